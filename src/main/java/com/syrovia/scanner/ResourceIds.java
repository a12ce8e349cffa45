/*
 * Holds integer identifiers for colors, drawables, view ids, layouts, one raw sound and strings,
 * with one nested class per kind, each holding only public static final int fields. Each value is
 * a compile-time constant, so Java copies it into every class that reads it, and a changed value
 * takes effect there only once those classes are compiled again. Within a nested class the fields
 * are listed in ASCII order of their names, not in order of value, so finding a field by its value
 * means scanning the whole class. Nothing here ties a constant to an actual resource, so a wrong
 * value shows up only where it is used.
 */
package com.syrovia.scanner;

public final class ResourceIds
{

    /**
     * Every color value lies between 0x7f080000 and 0x7f080044, but the span has unused values,
     * such as 0x7f08003e to 0x7f080042, so a value can't be derived from a field's position or
     * from the field count.
     */
    public final static class Colors
    {

        public static final int background_bottombar = 0x7f080002;

        public static final int background_busy_view = 0x7f080018;

        /**
         * The on_dark and on_light colors sit in matching positions, and each on_light value is
         * its on_dark counterpart plus 5: background_dark 0x7f080008 + 5 = background_light
         * 0x7f08000d, and border_color_on_dark 0x7f08000c + 5 = border_color_on_light 0x7f080011.
         * Nothing shown depends on that offset, so refer to each color by name.
         */
        public static final int background_dark = 0x7f080008;

        public static final int background_light = 0x7f08000d;

        public static final int background_popup_view = 0x7f080017;

        public static final int background_pressed = 0x7f080014;

        public static final int background_selected = 0x7f080013;

        public static final int background_title_opt_normal = 0x7f080006;

        public static final int background_title_opt_pressed = 0x7f080007;

        public static final int background_titlebar = 0x7f080000;

        public static final int bg_pressed_on_dark = 0x7f08000b;

        public static final int bg_pressed_on_light = 0x7f080010;

        public static final int border_color_on_dark = 0x7f08000c;

        public static final int border_color_on_light = 0x7f080011;

        public static final int foreground_bottombar = 0x7f080003;

        public static final int foreground_disabled = 0x7f080015;

        /**
         * Each _a color sits one above its base color: foreground_highlight 0x7f080004 and
         * foreground_highlight_a 0x7f080005. The on_dark pair (0x7f080009, 0x7f08000a) and the
         * on_light pair (0x7f08000e, 0x7f08000f) follow the same pattern.
         */
        public static final int foreground_highlight = 0x7f080004;

        public static final int foreground_highlight_a = 0x7f080005;

        public static final int foreground_on_dark = 0x7f080009;

        public static final int foreground_on_dark_a = 0x7f08000a;

        public static final int foreground_on_light = 0x7f08000e;

        public static final int foreground_on_light_a = 0x7f08000f;

        public static final int foreground_titlebar = 0x7f080001;

        public static final int highlight_on_light = 0x7f080012;

        /**
         * Colors.hotKey and Drawables.hotkey are separate fields whose names differ only in the
         * case of one letter, with values 0x7f08003d and 0x7f020020.
         */
        public static final int hotKey = 0x7f08003d;

        /**
         * The iOS_ colors fill 0x7f080019 through 0x7f080034 with no gaps, which is 28 values for
         * 28 fields, even though the alphabetical listing scatters them.
         */
        public static final int iOS_backgroundColor = 0x7f080019;

        public static final int iOS_backgroundDark = 0x7f08001b;

        public static final int iOS_backgroundHeader = 0x7f08001a;

        public static final int iOS_buttonForeColor = 0x7f080021;

        public static final int iOS_foregroundColor = 0x7f080029;

        public static final int iOS_groupBackColor = 0x7f08001c;

        public static final int iOS_hintButtonColor = 0x7f080028;

        public static final int iOS_hintTextColor = 0x7f08001f;

        public static final int iOS_inputHintColor = 0x7f080027;

        /**
         * By value the lighting colors run Normal 0x7f08002a, Pressed 0x7f08002b, Focused
         * 0x7f08002c, Selected 0x7f08002d and Disabled 0x7f08002e, which is not their order in
         * this list.
         */
        public static final int iOS_lightingColorDisabled = 0x7f08002e;

        public static final int iOS_lightingColorFocused = 0x7f08002c;

        public static final int iOS_lightingColorNormal = 0x7f08002a;

        public static final int iOS_lightingColorPressed = 0x7f08002b;

        public static final int iOS_lightingColorSelected = 0x7f08002d;

        public static final int iOS_listValueColor = 0x7f080022;

        public static final int iOS_negativeButtonColor = 0x7f080024;

        public static final int iOS_neutralButtonColor = 0x7f080025;

        public static final int iOS_pageArrowColor = 0x7f080023;

        public static final int iOS_positiveButtonColor = 0x7f080026;

        /**
         * The segment colors interleave by value: foregroundNormal 0x7f08002f, backgroundNormal
         * 0x7f080030, foregroundSelected 0x7f080031, backgroundSelected 0x7f080032,
         * backgroundPressed 0x7f080033, foregroundDisabled 0x7f080034. Only the background has a
         * pressed entry and only the foreground has a disabled one.
         */
        public static final int iOS_segmentBackgroundNormal = 0x7f080030;

        public static final int iOS_segmentBackgroundPressed = 0x7f080033;

        public static final int iOS_segmentBackgroundSelected = 0x7f080032;

        public static final int iOS_segmentForegroundDisabled = 0x7f080034;

        public static final int iOS_segmentForegroundNormal = 0x7f08002f;

        public static final int iOS_segmentForegroundSelected = 0x7f080031;

        public static final int iOS_selectedColor = 0x7f080020;

        public static final int iOS_seperatorColor = 0x7f08001d;

        public static final int iOS_seperatorDark = 0x7f08001e;

        public static final int input_hint_color = 0x7f080016;

        /**
         * possible_result_points, result_minor_text, result_points, result_text, result_view,
         * transparent, viewfinder_laser and viewfinder_mask form one consecutive run, from
         * 0x7f080035 to 0x7f08003c.
         */
        public static final int possible_result_points = 0x7f080035;

        public static final int result_minor_text = 0x7f080036;

        public static final int result_points = 0x7f080037;

        public static final int result_text = 0x7f080038;

        public static final int result_view = 0x7f080039;

        /**
         * These two hold the highest color values, 0x7f080043 and 0x7f080044, and come after the
         * unused span that follows hotKey.
         */
        public static final int selector_header_textcolor = 0x7f080043;

        public static final int selector_pager_textcolor_ios = 0x7f080044;

        public static final int transparent = 0x7f08003a;

        public static final int viewfinder_laser = 0x7f08003b;

        public static final int viewfinder_mask = 0x7f08003c;
    }

    /**
     * Drawable values lie between 0x7f020000 and 0x7f020078 with gaps; for example 0x7f020001 to
     * 0x7f020003 match no field, so values are not positions in this list.
     */
    public final static class Drawables
    {

        public static final int app_icon = 0x7f020000;

        /**
         * busy_00 through busy_11 are twelve consecutive values, 0x7f020004 to 0x7f02000f, so
         * frame n has the value busy_00 + n; for example busy_00 + 11 = 0x7f02000f = busy_11.
         */
        public static final int busy_00 = 0x7f020004;

        public static final int busy_01 = 0x7f020005;

        public static final int busy_02 = 0x7f020006;

        public static final int busy_03 = 0x7f020007;

        public static final int busy_04 = 0x7f020008;

        public static final int busy_05 = 0x7f020009;

        public static final int busy_06 = 0x7f02000a;

        public static final int busy_07 = 0x7f02000b;

        public static final int busy_08 = 0x7f02000c;

        public static final int busy_09 = 0x7f02000d;

        public static final int busy_10 = 0x7f02000e;

        public static final int busy_11 = 0x7f02000f;

        /**
         * Each normal/pressed pair uses two consecutive values with normal first: button_add
         * 0x7f020010/0x7f020011, button_subtract 0x7f020015/0x7f020016, icon_checked
         * 0x7f020024/0x7f020025 and icon_unchecked 0x7f020030/0x7f020031.
         */
        public static final int button_add_normal = 0x7f020010;

        public static final int button_add_pressed = 0x7f020011;

        public static final int button_subtract_normal = 0x7f020015;

        public static final int button_subtract_pressed = 0x7f020016;

        /**
         * The four capture_hotkey drawables run from 0x7f020018 to 0x7f02001b, and the four
         * dividers follow at 0x7f02001c to 0x7f02001f, each group in the same order as it is
         * listed here.
         */
        public static final int capture_hotkey_bg = 0x7f020018;

        public static final int capture_hotkey_close_flashlight = 0x7f020019;

        public static final int capture_hotkey_open_flashlight = 0x7f02001a;

        public static final int capture_hotkey_openpicture = 0x7f02001b;

        public static final int divider_horizontal_dark = 0x7f02001c;

        public static final int divider_horizontal_light = 0x7f02001d;

        public static final int divider_vertical_dark = 0x7f02001e;

        public static final int divider_vertical_light = 0x7f02001f;

        public static final int hotkey = 0x7f020020;

        public static final int hotkey_background = 0x7f020021;

        public static final int icon_cancel = 0x7f020023;

        public static final int icon_checked_normal = 0x7f020024;

        public static final int icon_checked_pressed = 0x7f020025;

        public static final int icon_listview_normal_end = 0x7f020027;

        public static final int icon_next = 0x7f020028;

        /**
         * By value icon_next 0x7f020028 comes first, then icon_page_left 0x7f020029,
         * icon_page_right 0x7f02002a and icon_prev 0x7f02002b, which matches the alphabetical
         * listing.
         */
        public static final int icon_page_left = 0x7f020029;

        public static final int icon_page_right = 0x7f02002a;

        public static final int icon_prev = 0x7f02002b;

        public static final int icon_search = 0x7f02002c;

        /**
         * The off state 0x7f02002d sits one below the on state 0x7f02002e.
         */
        public static final int icon_switcher_off = 0x7f02002d;

        public static final int icon_switcher_on = 0x7f02002e;

        public static final int icon_title_back = 0x7f02002f;

        public static final int icon_unchecked_normal = 0x7f020030;

        public static final int icon_unchecked_pressed = 0x7f020031;

        /**
         * After the icons the values jump from 0x7f020031 to 0x7f020048, so 0x7f020032 to
         * 0x7f020047 match no field here.
         */
        public static final int round_corner_border_button = 0x7f020048;

        public static final int round_corner_border_text = 0x7f020049;

        /**
         * The selector drawables fill 0x7f02004a to 0x7f020050 without gaps.
         */
        public static final int selector_button_add = 0x7f02004a;

        public static final int selector_button_subtract = 0x7f02004b;

        public static final int selector_check_state = 0x7f02004c;

        public static final int selector_header_bg = 0x7f02004d;

        public static final int selector_listitem_bg = 0x7f02004e;

        public static final int selector_title_opt_bg = 0x7f02004f;

        public static final int selector_toolbar_bg = 0x7f020050;

        /**
         * The header shapes run checked 0x7f02005a, normal 0x7f02005b, pressed 0x7f02005c.
         * shape_listview_bg and the two title_opt shapes follow, up to 0x7f02005f.
         */
        public static final int shape_header_checked = 0x7f02005a;

        public static final int shape_header_normal = 0x7f02005b;

        public static final int shape_header_pressed = 0x7f02005c;

        public static final int shape_listview_bg = 0x7f02005d;

        public static final int shape_title_opt_normal = 0x7f02005e;

        public static final int shape_title_opt_pressed = 0x7f02005f;

        /**
         * theme_background 0x7f020060 and the toolbar icons 0x7f020076 to 0x7f020078 hold the
         * highest drawable values; no field here uses 0x7f020061 to 0x7f020075.
         */
        public static final int theme_background = 0x7f020060;

        public static final int toolbar_icon_back = 0x7f020076;

        public static final int toolbar_icon_delete = 0x7f020077;

        public static final int toolbar_icon_new = 0x7f020078;
    }

    /**
     * View id values lie between 0x7f0a0000 and 0x7f0a00cc. Some names also appear in other nested
     * classes: btn_close is both Ids.btn_close 0x7f0a0047 and Strings.btn_close 0x7f060053. A
     * static import of both classes therefore makes the bare name ambiguous.
     */
    public final static class Ids
    {

        public static final int btn_close = 0x7f0a0047;

        public static final int btn_decode_img = 0x7f0a0045;

        public static final int btn_flash = 0x7f0a0046;

        /**
         * decode 0x7f0a0003, decode_failed 0x7f0a0004, decode_succeeded 0x7f0a0005, quit
         * 0x7f0a0006, execute_delay 0x7f0a0007 and decode_bitmap 0x7f0a0008 form one consecutive
         * run, even though they are spread apart in this alphabetical list.
         */
        public static final int decode = 0x7f0a0003;

        public static final int decode_bitmap = 0x7f0a0008;

        public static final int decode_failed = 0x7f0a0004;

        public static final int decode_succeeded = 0x7f0a0005;

        /**
         * tv_message_hint 0x7f0a00a6 is followed by the three dzview_progress ids in the order
         * progresscon 0x7f0a00a7, progresshint 0x7f0a00a8, progressbar 0x7f0a00a9.
         */
        public static final int dzview_progressbar = 0x7f0a00a9;

        public static final int dzview_progresscon = 0x7f0a00a7;

        public static final int dzview_progresshint = 0x7f0a00a8;

        public static final int execute_delay = 0x7f0a0007;

        /**
         * The ioslv ids run divider 0x7f0a0085, footer_sep, footer_hint, header_hint, header_sep
         * 0x7f0a0089, so by value each hint sits next to its own sep.
         */
        public static final int ioslv_divider = 0x7f0a0085;

        public static final int ioslv_footer_hint = 0x7f0a0087;

        public static final int ioslv_footer_sep = 0x7f0a0086;

        public static final int ioslv_header_hint = 0x7f0a0088;

        public static final int ioslv_header_sep = 0x7f0a0089;

        public static final int iv_busy_animation = 0x7f0a00c5;

        public static final int iv_busy_cancel = 0x7f0a00c7;

        public static final int iv_checkable = 0x7f0a0049;

        public static final int iv_container = 0x7f0a0048;

        public static final int iv_top_divider = 0x7f0a00c8;

        public static final int iv_value_edit = 0x7f0a0067;

        public static final int iv_value_hint = 0x7f0a0066;

        /**
         * Buttons and separators alternate by value: listitem_button_1 0x7f0a006a, listitem_sep_2
         * 0x7f0a006b, listitem_button_2 0x7f0a006c, and so on up to listitem_button_4 0x7f0a0070.
         * Then come listitem_name, listitem_sep and listitem_value at 0x7f0a0071 to 0x7f0a0073.
         */
        public static final int listitem_button_1 = 0x7f0a006a;

        public static final int listitem_button_2 = 0x7f0a006c;

        public static final int listitem_button_3 = 0x7f0a006e;

        public static final int listitem_button_4 = 0x7f0a0070;

        public static final int listitem_icon_begin = 0x7f0a0069;

        public static final int listitem_icon_end = 0x7f0a0079;

        public static final int listitem_name = 0x7f0a0071;

        public static final int listitem_segment = 0x7f0a009a;

        public static final int listitem_sep = 0x7f0a0072;

        public static final int listitem_sep_2 = 0x7f0a006b;

        public static final int listitem_sep_3 = 0x7f0a006d;

        public static final int listitem_sep_4 = 0x7f0a006f;

        public static final int listitem_stepper = 0x7f0a009d;

        public static final int listitem_switcher = 0x7f0a009e;

        public static final int listitem_value = 0x7f0a0073;

        public static final int listview_item = 0x7f0a0068;

        public static final int listview_item_line1 = 0x7f0a009b;

        public static final int listview_item_line2 = 0x7f0a009c;

        public static final int listview_title = 0x7f0a009f;

        public static final int listview_title_icon = 0x7f0a00a0;

        public static final int listview_title_name = 0x7f0a00a1;

        public static final int lv_group = 0x7f0a002c;

        public static final int lv_listview = 0x7f0a002d;

        public static final int lv_opt_container = 0x7f0a00cc;

        /**
         * The popup_view ids hold the three lowest values in this class: root 0x7f0a0000, back
         * 0x7f0a0001, view 0x7f0a0002.
         */
        public static final int popup_view_back = 0x7f0a0001;

        public static final int popup_view_root = 0x7f0a0000;

        public static final int popup_view_view = 0x7f0a0002;

        /**
         * preview_view, viewfinder_view, btn_decode_img, btn_flash, btn_close, iv_container and
         * iv_checkable run without gaps from 0x7f0a0043 to 0x7f0a0049.
         */
        public static final int preview_view = 0x7f0a0043;

        public static final int quit = 0x7f0a0006;

        /**
         * title_main 0x7f0a000c, title_main_left 0x7f0a000d, title_backicon 0x7f0a000e,
         * title_backtext 0x7f0a000f and title_main_ios 0x7f0a0010 are consecutive.
         */
        public static final int title_backicon = 0x7f0a000e;

        public static final int title_backtext = 0x7f0a000f;

        public static final int title_main = 0x7f0a000c;

        public static final int title_main_ios = 0x7f0a0010;

        public static final int title_main_left = 0x7f0a000d;

        public static final int title_mainicon = 0x7f0a00b6;

        public static final int title_mainname = 0x7f0a00b7;

        /**
         * By value the _2 option group comes first: option_2 0x7f0a00b8, opticon_2 0x7f0a00b9,
         * opttext_2 0x7f0a00ba, then option 0x7f0a00bb, opticon 0x7f0a00bc, opttext 0x7f0a00bd.
         */
        public static final int title_opticon = 0x7f0a00bc;

        public static final int title_opticon_2 = 0x7f0a00b9;

        public static final int title_option = 0x7f0a00bb;

        public static final int title_option_2 = 0x7f0a00b8;

        public static final int title_opttext = 0x7f0a00bd;

        public static final int title_opttext_2 = 0x7f0a00ba;

        /**
         * toolbar_view 0x7f0a00be comes before its two function groups, each in the order
         * container, icon, name: func1 at 0x7f0a00bf to 0x7f0a00c1 and func2 at 0x7f0a00c2 to
         * 0x7f0a00c4.
         */
        public static final int toolbar_func1 = 0x7f0a00bf;

        public static final int toolbar_func1_icon = 0x7f0a00c0;

        public static final int toolbar_func1_name = 0x7f0a00c1;

        public static final int toolbar_func2 = 0x7f0a00c2;

        public static final int toolbar_func2_icon = 0x7f0a00c3;

        public static final int toolbar_func2_name = 0x7f0a00c4;

        public static final int toolbar_view = 0x7f0a00be;

        public static final int tv_busy_hint = 0x7f0a00c6;

        /**
         * By value the confirm ids run cancel 0x7f0a00c9, title 0x7f0a00ca, ok 0x7f0a00cb.
         * lv_opt_container 0x7f0a00cc is the highest id in this class.
         */
        public static final int tv_confirm_cancel = 0x7f0a00c9;

        public static final int tv_confirm_ok = 0x7f0a00cb;

        public static final int tv_confirm_title = 0x7f0a00ca;

        public static final int tv_message_hint = 0x7f0a00a6;

        public static final int viewfinder_view = 0x7f0a0044;
    }

    /**
     * Layout values lie between 0x7f030001 and 0x7f030031, with unused values between them, such
     * as 0x7f030003 to 0x7f030005.
     */
    public final static class Layouts
    {

        public static final int activity_grouplist_ios = 0x7f030001;

        public static final int activity_listview_ios = 0x7f030002;

        public static final int capture = 0x7f030006;

        public static final int layout_checkable_item = 0x7f030007;

        public static final int layout_id_factory = 0x7f03000c;

        public static final int layout_input_value = 0x7f03000d;

        public static final int layout_item_buttons_2_ios = 0x7f03000e;

        public static final int layout_item_buttons_4_ios = 0x7f03000f;

        public static final int layout_item_list_divider_ios = 0x7f030015;

        public static final int layout_item_list_footer_ios = 0x7f030016;

        public static final int layout_item_list_header_ios = 0x7f030017;

        public static final int layout_item_list_hinter_ios = 0x7f030018;

        public static final int layout_item_list_margin_ios = 0x7f030019;

        public static final int layout_item_namevalue_ios = 0x7f03001b;

        /**
         * segmentvalue 0x7f03001e, segmentvalue_2 0x7f03001f, steppervalue, switchervalue,
         * text_button and titlebar run consecutively up to 0x7f030023.
         */
        public static final int layout_item_segmentvalue = 0x7f03001e;

        public static final int layout_item_segmentvalue_2 = 0x7f03001f;

        public static final int layout_item_steppervalue = 0x7f030020;

        public static final int layout_item_switchervalue = 0x7f030021;

        public static final int layout_item_text_button = 0x7f030022;

        public static final int layout_item_titlebar = 0x7f030023;

        public static final int layout_message_hint = 0x7f030025;

        public static final int layout_progressbar = 0x7f030026;

        /**
         * The title layouts android 0x7f03002a and ios 0x7f03002b are adjacent. They are followed
         * by layout_toolbar_bottom_2 0x7f03002c and the three popup_view layouts at 0x7f03002d to
         * 0x7f03002f.
         */
        public static final int layout_title_android = 0x7f03002a;

        public static final int layout_title_ios = 0x7f03002b;

        public static final int layout_toolbar_bottom_2 = 0x7f03002c;

        public static final int popup_view_busy_animation = 0x7f03002d;

        public static final int popup_view_list_confirm = 0x7f03002e;

        public static final int popup_view_list_toolbar = 0x7f03002f;

        public static final int view_checkable_text_ios = 0x7f030031;
    }

    public final static class Raws
    {

        public static final int beep = 0x7f050000;
    }

    /**
     * String values lie between 0x7f060000 and 0x7f060053. The DzCommon_, DzNetData_ and dzview_
     * prefixes group fields by name only: DzCommon_ values sit both below and above the str_ run,
     * so the prefixed values interleave with the unprefixed ones.
     */
    public final static class Strings
    {

        public static final int DzCommon_actual_language = 0x7f060002;

        public static final int DzCommon_app_path = 0x7f060001;

        public static final int DzCommon_autoCommit_format = 0x7f060027;

        public static final int DzCommon_debuggable = 0x7f060000;

        /**
         * By value the language strings run auto 0x7f060003, SIMPLIFIED_CHINESE 0x7f060004,
         * TRADITIONAL_CHINESE 0x7f060005, ENGLISH 0x7f060006, which is not the order in which they
         * are listed here.
         */
        public static final int DzCommon_language_ENGLISH = 0x7f060006;

        public static final int DzCommon_language_SIMPLIFIED_CHINESE = 0x7f060004;

        public static final int DzCommon_language_TRADITIONAL_CHINESE = 0x7f060005;

        public static final int DzCommon_language_auto = 0x7f060003;

        public static final int DzCommon_pleaseInputSomething = 0x7f060028;

        public static final int DzCommon_readWriteExternalStorage = 0x7f06002e;

        public static final int DzCommon_requestPermissions = 0x7f06002d;

        public static final int DzCommon_setTagKey_content = 0x7f06002f;

        public static final int DzCommon_shouldShowRequestPermissionRationale = 0x7f06002c;

        public static final int DzCommon_uncaughtExceptionDetail = 0x7f06002b;

        public static final int DzCommon_uncaughtExceptionMessage = 0x7f06002a;

        public static final int DzCommon_unknownError = 0x7f060029;

        public static final int DzNetData_user_agent = 0x7f060031;

        public static final int app_name = 0x7f060030;

        public static final int btn_close = 0x7f060053;

        public static final int dzview_back_quit_toast = 0x7f060038;

        public static final int dzview_check_update_url = 0x7f060032;

        public static final int dzview_msg_check_update = 0x7f06003f;

        public static final int dzview_msg_client_need_upgrade = 0x7f06003e;

        public static final int dzview_msg_downloading = 0x7f060043;

        public static final int dzview_msg_error_requesthttp = 0x7f060044;

        public static final int dzview_msg_no_update = 0x7f060041;

        public static final int dzview_msg_no_wifi_info = 0x7f060040;

        public static final int dzview_msg_not_open_network = 0x7f06003d;

        public static final int dzview_msg_update_info = 0x7f060042;

        public static final int dzview_prefer_iosstyle = 0x7f060034;

        public static final int dzview_setTagKey_itemBase = 0x7f060046;

        public static final int dzview_show_busy_delay = 0x7f060037;

        public static final int dzview_start_download_title = 0x7f060045;

        public static final int dzview_str_cancel_check = 0x7f06003a;

        public static final int dzview_str_cancel_download = 0x7f06003b;

        public static final int dzview_str_download_new = 0x7f060039;

        public static final int dzview_title_check_update = 0x7f06003c;

        public static final int dzview_translucent_navigationbar = 0x7f060036;

        public static final int dzview_translucent_statusbar = 0x7f060035;

        public static final int dzview_update_apk_name = 0x7f060033;

        /**
         * img_decode_img 0x7f060051, img_switch_flash 0x7f060052 and btn_close 0x7f060053 are
         * consecutive, and btn_close holds the highest string value.
         */
        public static final int img_decode_img = 0x7f060051;

        public static final int img_switch_flash = 0x7f060052;

        public static final int msg_camera_framework_bug = 0x7f06004a;

        public static final int msg_decode_image_fail = 0x7f06004f;

        /**
         * msg_default_format, msg_default_meta, msg_default_time and msg_default_type are
         * consecutive, at 0x7f06004b to 0x7f06004e.
         */
        public static final int msg_default_format = 0x7f06004b;

        public static final int msg_default_meta = 0x7f06004c;

        public static final int msg_default_time = 0x7f06004d;

        public static final int msg_default_type = 0x7f06004e;

        public static final int msg_file_not_exist = 0x7f060050;

        public static final int not_implemented = 0x7f060007;

        public static final int str_back = 0x7f06000f;

        public static final int str_cancel = 0x7f06000e;

        public static final int str_close = 0x7f06000a;

        /**
         * str_day 0x7f060025 and str_days 0x7f060026 are separate adjacent entries, and nothing
         * here chooses between them.
         */
        public static final int str_day = 0x7f060025;

        public static final int str_days = 0x7f060026;

        public static final int str_delete = 0x7f060011;

        public static final int str_download = 0x7f060012;

        /**
         * The str_ strings start at str_empty 0x7f060008, just after not_implemented 0x7f060007,
         * and end at str_days 0x7f060026.
         */
        public static final int str_empty = 0x7f060008;

        public static final int str_enquirement = 0x7f060013;

        public static final int str_find = 0x7f06001b;

        public static final int str_finish = 0x7f060010;

        public static final int str_have = 0x7f060021;

        public static final int str_information = 0x7f060014;

        public static final int str_m = 0x7f060023;

        public static final int str_mm = 0x7f060024;

        public static final int str_name = 0x7f06001f;

        public static final int str_new = 0x7f06001e;

        public static final int str_no = 0x7f06000c;

        public static final int str_none = 0x7f060022;

        public static final int str_notsave = 0x7f060017;

        public static final int str_number = 0x7f060009;

        public static final int str_ok = 0x7f06000d;

        public static final int str_query = 0x7f060015;

        public static final int str_refresh = 0x7f06001a;

        public static final int str_retry = 0x7f06001d;

        public static final int str_save = 0x7f060016;

        public static final int str_search = 0x7f060019;

        public static final int str_stop = 0x7f06001c;

        public static final int str_thinking = 0x7f060018;

        public static final int str_value = 0x7f060020;

        public static final int str_yes = 0x7f06000b;

        /**
         * title_layout_title 0x7f060047, title_decode_success 0x7f060048 and title_decode_fail
         * 0x7f060049 are consecutive; success comes before fail by value but after it in this
         * list.
         */
        public static final int title_decode_fail = 0x7f060049;

        public static final int title_decode_success = 0x7f060048;

        public static final int title_layout_title = 0x7f060047;
    }

}

/*
 * Maps resource names to fixed int identifiers in seven static holder classes: attributes, colors,
 * drawables, view ids, layouts, strings and styleable attribute sets. Nothing is computed or
 * changed at run time, because every member is a static final int or int array set by its own
 * initializer. Callers read a value as ResourceIds.Group.name and pass it to whatever lookup takes
 * such an id. The number ranges of the seven groups do not overlap, and the same simple name can
 * sit in two groups with different numbers, so the group qualifier is what picks the value. In
 * Styleable, each array is paired with index constants that select positions in it, and the two
 * have to be edited together.
 */
package com.syrovia.editor.label;

/**
 * Declared final, so no subclass can add entries. It has no instance fields and all its nested
 * classes are static, so a value is reached through the class names alone:
 * ResourceIds.Color.transparent reads 2131230778 with no object in hand.
 */
public final class ResourceIds {
	/**
	 * Six attribute ids that run without a gap from 2131427328 to 2131427333 in declaration order,
	 * so each one is the previous one plus one. These ints are constant variables under the Java
	 * language rules. Code that uses them is built with the number itself in place of a field
	 * read, so an edited value reaches that code only once it is rebuilt.
	 */
	public final static class Attr {
		public static final int PrintDarkness = 2131427328;
 		public static final int PrintSpeed = 2131427329;
 		public static final int GapType = 2131427330;
 		/**
 		 * Orientation is 2131427331, which is not the number of any of the four orientation_
 		 * entries in Drawable. The ranges of the two groups do not meet, so a value from here
 		 * cannot stand in for a drawable id.
 		 */
 		public static final int Orientation = 2131427331;
 		/**
 		 * DateFormat and TimeFormat are adjacent, at 2131427332 and 2131427333. They are separate
 		 * from Strings.DzLabelEditor_dateFormat_prop_name (2131099960) and
 		 * DzLabelEditor_timeFormat_prop_name (2131099961), whose names are alike but whose numbers
 		 * differ.
 		 */
 		public static final int DateFormat = 2131427332;
 		public static final int TimeFormat = 2131427333;
	}
    /**
     * Sixty-eight color ids, all between 2131230720 (background_titlebar) and 2131230788
     * (selector_pager_textcolor_ios), declared in an order that does not follow their values. In
     * that span only 2131230786 has no name here, so code that steps through the range numerically
     * would meet one number this group does not define. Refer to a color by its field, not by an
     * offset from a neighbour.
     */
    public final static class Color { 
        /**
         * For every dark/light pair named in this group (background, foreground, foreground _a,
         * bg_pressed, border_color), the light id is the dark id plus five. For example
         * bg_pressed_on_dark 2131230731 + 5 = 2131230736, which is bg_pressed_on_light.
         * highlight_on_light (2131230738) has no dark partner.
         */
        public static final int bg_pressed_on_dark = 2131230731;
        public static final int bg_pressed_on_light = 2131230736;
        public static final int border_color_on_dark = 2131230732;
        public static final int border_color_on_light = 2131230737;
        /**
         * The four editor_border ids are consecutive from 2131230782 (label) to 2131230785
         * (others), but they are declared in the order single, first, others, label. Choosing
         * between them by position, such as first versus others, means naming the field, since
         * declaration order here gives no numeric order.
         */
        public static final int editor_border_single = 2131230783;
        public static final int editor_border_first = 2131230784;
        public static final int editor_border_others = 2131230785;
        public static final int editor_border_label = 2131230782;
        public static final int foreground_bottombar = 2131230723;
        public static final int foreground_disabled = 2131230741;
        public static final int foreground_highlight = 2131230724;
        /**
         * Each _a color is its base color plus one: foreground_highlight 2131230724 and
         * foreground_highlight_a 2131230725, and likewise foreground_on_dark 2131230729 with
         * 2131230730, and foreground_on_light 2131230734 with 2131230735.
         */
        public static final int foreground_highlight_a = 2131230725;
        public static final int foreground_on_dark = 2131230729;
        public static final int foreground_on_dark_a = 2131230730;
        public static final int foreground_on_light = 2131230734;
        public static final int foreground_on_light_a = 2131230735;
        public static final int foreground_titlebar = 2131230721;
        public static final int highlight_on_light = 2131230738;
        public static final int transparent = 2131230778;
        public static final int viewfinder_mask = 2131230780;
        public static final int selector_header_textcolor = 2131230787;
        public static final int selector_pager_textcolor_ios = 2131230788;
        /**
         * hotKey here and hotkey in Drawable are two different fields, because Java names are
         * case-sensitive and the fields live in different classes. They hold 2131230781 and
         * 2130837536, and one cannot replace the other.
         */
        public static final int hotKey = 2131230781;
        public static final int iOS_backgroundColor = 2131230745;
        public static final int iOS_backgroundDark = 2131230747;
        public static final int iOS_backgroundHeader = 2131230746;
        public static final int iOS_buttonForeColor = 2131230753;
        public static final int iOS_foregroundColor = 2131230761;
        public static final int iOS_groupBackColor = 2131230748;
        public static final int iOS_hintButtonColor = 2131230760;
        public static final int iOS_hintTextColor = 2131230751;
        public static final int iOS_inputHintColor = 2131230759;
        /**
         * The five iOS_lightingColor ids run from 2131230762 to 2131230766 in the order normal,
         * pressed, focused, selected, disabled. Styleable.IOSImageView indexes 1 to 5 use the same
         * sequence of names, but those constants are array positions, not these numbers.
         */
        public static final int iOS_lightingColorDisabled = 2131230766;
        public static final int iOS_lightingColorFocused = 2131230764;
        public static final int iOS_lightingColorNormal = 2131230762;
        public static final int iOS_lightingColorPressed = 2131230763;
        public static final int iOS_lightingColorSelected = 2131230765;
        public static final int iOS_listValueColor = 2131230754;
        public static final int iOS_negativeButtonColor = 2131230756;
        public static final int iOS_neutralButtonColor = 2131230757;
        public static final int iOS_pageArrowColor = 2131230755;
        public static final int iOS_positiveButtonColor = 2131230758;
        /**
         * The six iOS_segment color ids fill 2131230767 to 2131230772. Foreground and background
         * alternate for normal (2131230767, 2131230768) and selected (2131230769, 2131230770),
         * then come background pressed (2131230771) and foreground disabled (2131230772).
         */
        public static final int iOS_segmentBackgroundNormal = 2131230768;
        public static final int iOS_segmentBackgroundPressed = 2131230771;
        public static final int iOS_segmentBackgroundSelected = 2131230770;
        public static final int iOS_segmentForegroundDisabled = 2131230772;
        public static final int iOS_segmentForegroundNormal = 2131230767;
        public static final int iOS_segmentForegroundSelected = 2131230769;
        public static final int iOS_selectedColor = 2131230752;
        public static final int iOS_seperatorColor = 2131230749;
        public static final int iOS_seperatorDark = 2131230750;
        public static final int input_hint_color = 2131230742;
        public static final int background_bottombar = 2131230722;
        public static final int background_busy_view = 2131230744;
        public static final int background_dark = 2131230728;
        public static final int background_light = 2131230733;
        public static final int background_popup_view = 2131230743;
        public static final int background_pressed = 2131230740;
        public static final int background_selected = 2131230739;
        public static final int background_title_opt_normal = 2131230726;
        public static final int background_title_opt_pressed = 2131230727;
        public static final int background_titlebar = 2131230720;
        /**
         * possible_result_points through result_view, then transparent, viewfinder_laser and
         * viewfinder_mask, form one unbroken run from 2131230773 to 2131230780, even though their
         * declarations are spread through the group.
         */
        public static final int possible_result_points = 2131230773;
        public static final int result_minor_text = 2131230774;
        public static final int result_points = 2131230775;
        public static final int result_text = 2131230776;
        public static final int result_view = 2131230777;
        public static final int viewfinder_laser = 2131230779;
    } 
    /**
     * Drawable ids from 2130837504 (app_icon) to 2130837625 (toolbar_icon_print), declared in
     * rising value order but with gaps. No name here holds 2130837522 to 2130837524, 2130837527,
     * 2130837556 to 2130837561, 2130837585 to 2130837593 or 2130837601 to 2130837621, so stepping
     * by one from a known id can land on a number this group does not define.
     */
    public final static class Drawable { 
        public static final int app_icon = 2130837504;
        public static final int bluetooth_connected = 2130837505;
        public static final int bluetooth_connecting = 2130837506;
        public static final int bluetooth_disconnected = 2130837507;
        /**
         * The twelve busy_ frames are consecutive, so frame n equals busy_00 + n for n from 0 to
         * 11. For example, 2130837508 + 5 = 2130837513 = busy_05. Arithmetic like this holds only
         * while the run stays unbroken, and busy_11 + 1 is button_add_normal, not another frame.
         */
        public static final int busy_00 = 2130837508;
        public static final int busy_01 = 2130837509;
        public static final int busy_02 = 2130837510;
        public static final int busy_03 = 2130837511;
        public static final int busy_04 = 2130837512;
        public static final int busy_05 = 2130837513;
        public static final int busy_06 = 2130837514;
        public static final int busy_07 = 2130837515;
        public static final int busy_08 = 2130837516;
        public static final int busy_09 = 2130837517;
        public static final int busy_10 = 2130837518;
        public static final int busy_11 = 2130837519;
        /**
         * Each normal/pressed button pair is adjacent: button_add_normal 2130837520 with _pressed
         * 2130837521, and button_subtract_normal 2130837525 with _pressed 2130837526.
         * selector_button_add and selector_button_subtract (2130837578, 2130837579) are separate
         * entries and equal neither member of either pair.
         */
        public static final int button_add_normal = 2130837520;
        public static final int button_add_pressed = 2130837521;
        public static final int button_subtract_normal = 2130837525;
        public static final int button_subtract_pressed = 2130837526;
        public static final int capture_hotkey_bg = 2130837528;
        public static final int capture_hotkey_close_flashlight = 2130837529;
        public static final int capture_hotkey_open_flashlight = 2130837530;
        public static final int capture_hotkey_openpicture = 2130837531;
        public static final int divider_horizontal_dark = 2130837532;
        public static final int divider_horizontal_light = 2130837533;
        public static final int divider_vertical_dark = 2130837534;
        public static final int divider_vertical_light = 2130837535;
        public static final int hotkey = 2130837536;
        public static final int hotkey_background = 2130837537;
        public static final int icon_action_scan = 2130837538;
        public static final int icon_cancel = 2130837539;
        /**
         * In both checked and unchecked pairs the pressed id is the normal id plus one
         * (2130837540/2130837541 and 2130837552/2130837553). selector_check_state at 2130837580 is
         * a distinct id of its own.
         */
        public static final int icon_checked_normal = 2130837540;
        public static final int icon_checked_pressed = 2130837541;
        public static final int icon_csv = 2130837542;
        public static final int icon_listview_normal_end = 2130837543;
        public static final int icon_next = 2130837544;
        public static final int icon_page_left = 2130837545;
        public static final int icon_page_right = 2130837546;
        public static final int icon_prev = 2130837547;
        public static final int icon_search = 2130837548;
        public static final int icon_switcher_off = 2130837549;
        public static final int icon_switcher_on = 2130837550;
        public static final int icon_title_back = 2130837551;
        public static final int icon_unchecked_normal = 2130837552;
        public static final int icon_unchecked_pressed = 2130837553;
        public static final int icon_xls = 2130837554;
        public static final int icon_xlsx = 2130837555;
        public static final int modifier_horizontal = 2130837562;
        public static final int modifier_vertical = 2130837563;
        /**
         * The orientation_ ids are consecutive but follow the order of their names, not of the
         * rotation: left90 2130837564, normal 2130837565, right90 2130837566, rotate180
         * 2130837567. Stepping by one from orientation_normal gives right90, and one more gives
         * rotate180, so any mapping from a rotation to one of these must use the fields.
         */
        public static final int orientation_left90 = 2130837564;
        public static final int orientation_normal = 2130837565;
        public static final int orientation_right90 = 2130837566;
        public static final int orientation_rotate180 = 2130837567;
        public static final int print_fenye_112233 = 2130837568;
        public static final int print_fenye_123123 = 2130837569;
        /**
         * printer_rssi_0 through printer_rssi_5 run from 2130837570 to 2130837575, so
         * printer_rssi_0 + k is level k for k from 0 to 5. For example, 2130837570 + 3 =
         * 2130837573 = printer_rssi_3. A k of 6 would give round_corner_border_button instead.
         */
        public static final int printer_rssi_0 = 2130837570;
        public static final int printer_rssi_1 = 2130837571;
        public static final int printer_rssi_2 = 2130837572;
        public static final int printer_rssi_3 = 2130837573;
        public static final int printer_rssi_4 = 2130837574;
        public static final int printer_rssi_5 = 2130837575;
        public static final int round_corner_border_button = 2130837576;
        public static final int round_corner_border_text = 2130837577;
        public static final int selector_button_add = 2130837578;
        public static final int selector_button_subtract = 2130837579;
        public static final int selector_check_state = 2130837580;
        public static final int selector_header_bg = 2130837581;
        public static final int selector_listitem_bg = 2130837582;
        public static final int selector_title_opt_bg = 2130837583;
        public static final int selector_toolbar_bg = 2130837584;
        /**
         * shape_header_checked, _normal and _pressed are consecutive (2130837594 to 2130837596),
         * and shape_title_opt_normal and _pressed follow at 2130837598 and 2130837599. The
         * selector_header_bg and selector_title_opt_bg ids (2130837581, 2130837583) are separate
         * entries.
         */
        public static final int shape_header_checked = 2130837594;
        public static final int shape_header_normal = 2130837595;
        public static final int shape_header_pressed = 2130837596;
        public static final int shape_listview_bg = 2130837597;
        public static final int shape_title_opt_normal = 2130837598;
        public static final int shape_title_opt_pressed = 2130837599;
        public static final int theme_background = 2130837600;
        /**
         * The four toolbar_icon_ ids close the group as one run, 2130837622 to 2130837625, after
         * the largest gap in the group.
         */
        public static final int toolbar_icon_back = 2130837622;
        public static final int toolbar_icon_delete = 2130837623;
        public static final int toolbar_icon_new = 2130837624;
        public static final int toolbar_icon_print = 2130837625;
    } 
    /**
     * View and message ids between 2131361792 and 2131361996, declared in an order that does not
     * follow their values. Some names here also appear in other groups with other numbers.
     * btn_close, for one, is 2131361863 here and 2131099731 in Strings, so an id from this group
     * must not be swapped for a like-named string id.
     */
    public final static class Id { 
        public static final int btn_close = 2131361863;
        public static final int btn_decode_img = 2131361861;
        public static final int btn_flash = 2131361862;
        /**
         * decode through full fill 2131361795 to 2131361803 with no gap, in the order decode,
         * decode_failed, decode_succeeded, quit, execute_delay, decode_bitmap, none, trigger,
         * full. popup_view_root, _back and _view take the three values just below that run,
         * 2131361792 to 2131361794.
         */
        public static final int decode = 2131361795;
        public static final int decode_bitmap = 2131361800;
        public static final int decode_failed = 2131361796;
        public static final int decode_succeeded = 2131361797;
        /**
         * The three dzview_progress ids are consecutive in the order progresscon 2131361959,
         * progresshint 2131361960, progressbar 2131361961, which differs from their declaration
         * order.
         */
        public static final int dzview_progressbar = 2131361961;
        public static final int dzview_progresscon = 2131361959;
        public static final int dzview_progresshint = 2131361960;
        public static final int execute_delay = 2131361799;
        public static final int full = 2131361803;
        public static final int img_item_printer_rssi = 2131361934;
        public static final int ioslv_divider = 2131361925;
        public static final int ioslv_footer_hint = 2131361927;
        public static final int ioslv_footer_sep = 2131361926;
        public static final int ioslv_header_hint = 2131361928;
        public static final int ioslv_header_sep = 2131361929;
        public static final int iv_busy_animation = 2131361989;
        public static final int iv_busy_cancel = 2131361991;
        public static final int iv_checkable = 2131361865;
        public static final int iv_container = 2131361864;
        public static final int iv_top_divider = 2131361992;
        public static final int iv_value_edit = 2131361895;
        public static final int iv_value_hint = 2131361894;
        /**
         * listitem_button_1 to _4 are not consecutive. They sit two apart (2131361898, 2131361900,
         * 2131361902, 2131361904) with listitem_sep_2, _sep_3 and _sep_4 between them, so button n
         * + 1 is button n + 2. listitem_sep itself is 2131361906, not 2131361897.
         */
        public static final int listitem_button_1 = 2131361898;
        public static final int listitem_button_2 = 2131361900;
        public static final int listitem_button_3 = 2131361902;
        public static final int listitem_button_4 = 2131361904;
        public static final int listitem_icon_begin = 2131361897;
        public static final int listitem_icon_end = 2131361913;
        public static final int listitem_icon_scan = 2131361945;
        public static final int listitem_name = 2131361905;
        public static final int listitem_segment = 2131361946;
        public static final int listitem_sep = 2131361906;
        public static final int listitem_sep_2 = 2131361899;
        public static final int listitem_sep_3 = 2131361901;
        public static final int listitem_sep_4 = 2131361903;
        public static final int listitem_stepper = 2131361949;
        public static final int listitem_switcher = 2131361950;
        public static final int listitem_value = 2131361907;
        public static final int listview_item = 2131361896;
        public static final int listview_item_line1 = 2131361947;
        public static final int listview_item_line2 = 2131361948;
        public static final int listview_title = 2131361951;
        public static final int listview_title_icon = 2131361952;
        public static final int listview_title_name = 2131361953;
        public static final int lv_group = 2131361836;
        public static final int lv_listview = 2131361837;
        public static final int lv_opt_container = 2131361996;
        public static final int none = 2131361801;
        public static final int popup_view_back = 2131361793;
        public static final int popup_view_root = 2131361792;
        public static final int popup_view_view = 2131361794;
        public static final int preview_view = 2131361859;
        public static final int quit = 2131361798;
        /**
         * title_main, title_main_left, title_backicon, title_backtext and title_main_ios hold
         * 2131361804 to 2131361808, directly after full. The option ids sit higher: title_option_2
         * 2131361976 and title_option 2131361979, each followed by its icon and text ids.
         */
        public static final int title_backicon = 2131361806;
        public static final int title_backtext = 2131361807;
        public static final int title_main = 2131361804;
        public static final int title_main_ios = 2131361808;
        public static final int title_main_left = 2131361805;
        public static final int title_mainicon = 2131361974;
        public static final int title_mainname = 2131361975;
        public static final int title_opticon = 2131361980;
        public static final int title_opticon_2 = 2131361977;
        public static final int title_option = 2131361979;
        public static final int title_option_2 = 2131361976;
        public static final int title_opttext = 2131361981;
        public static final int title_opttext_2 = 2131361978;
        /**
         * Each toolbar function has three consecutive ids in the order container, icon, name:
         * toolbar_func1 is 2131361983 to 2131361985 and toolbar_func2 is 2131361986 to 2131361988.
         * toolbar_view at 2131361982 comes just before both.
         */
        public static final int toolbar_func1 = 2131361983;
        public static final int toolbar_func1_icon = 2131361984;
        public static final int toolbar_func1_name = 2131361985;
        public static final int toolbar_func2 = 2131361986;
        public static final int toolbar_func2_icon = 2131361987;
        public static final int toolbar_func2_name = 2131361988;
        public static final int toolbar_view = 2131361982;
        /**
         * Every tr_item_ id is followed by its txt_item_ partner, one greater. For example
         * tr_item_connect_time 2131361935 pairs with txt_item_connect_time 2131361936.
         * txt_item_printer_bttype (2131361933) and img_item_printer_rssi (2131361934) have no
         * tr_item_ partner and sit between the name pair and the connect_time pair.
         */
        public static final int tr_item_connect_time = 2131361935;
        public static final int tr_item_printer_address = 2131361939;
        public static final int tr_item_printer_hardversion = 2131361943;
        public static final int tr_item_printer_name = 2131361931;
        public static final int tr_item_printer_softversion = 2131361941;
        public static final int tr_item_printer_type = 2131361937;
        public static final int trigger = 2131361802;
        /**
         * The busy ids run 2131361989 to 2131361991 (iv_busy_animation, tv_busy_hint,
         * iv_busy_cancel) and the confirm ids 2131361993 to 2131361995 (cancel, title, ok).
         * iv_top_divider at 2131361992 sits between those two runs, and lv_opt_container at
         * 2131361996 is the largest value in the group.
         */
        public static final int tv_busy_hint = 2131361990;
        public static final int tv_confirm_cancel = 2131361993;
        public static final int tv_confirm_ok = 2131361995;
        public static final int tv_confirm_title = 2131361994;
        public static final int tv_message_hint = 2131361958;
        public static final int txt_item_connect_time = 2131361936;
        public static final int txt_item_printer_address = 2131361940;
        public static final int txt_item_printer_bttype = 2131361933;
        public static final int txt_item_printer_hardversion = 2131361944;
        public static final int txt_item_printer_name = 2131361932;
        public static final int txt_item_printer_softversion = 2131361942;
        public static final int txt_item_printer_type = 2131361938;
        public static final int viewfinder_view = 2131361860;
    } 
    /**
     * Thirty-one layout ids, rising in declaration order from 2130903041 to 2130903089 but with
     * gaps. For example, nothing here holds 2130903043 to 2130903045 or 2130903056 to 2130903060.
     */
    public final static class Layout {
        public static final int activity_grouplist_ios = 2130903041;
        public static final int activity_listview_ios = 2130903042;
        public static final int capture = 2130903046;
        public static final int layout_checkable_item = 2130903047;
        public static final int layout_id_factory = 2130903052;
        public static final int layout_input_value = 2130903053;
        public static final int layout_item_buttons_2_ios = 2130903054;
        public static final int layout_item_buttons_4_ios = 2130903055;
        /**
         * The five layout_item_list_ ids, divider, footer, header, hinter and margin, are
         * consecutive from 2130903061 to 2130903065 in that order.
         */
        public static final int layout_item_list_divider_ios = 2130903061;
        public static final int layout_item_list_footer_ios = 2130903062;
        public static final int layout_item_list_header_ios = 2130903063;
        public static final int layout_item_list_hinter_ios = 2130903064;
        public static final int layout_item_list_margin_ios = 2130903065;
        public static final int layout_item_namevalue_ios = 2130903067;
        public static final int layout_item_printer = 2130903068;
        public static final int layout_item_scanvalue_ios = 2130903069;
        public static final int layout_item_segmentvalue = 2130903070;
        /**
         * layout_item_segmentvalue and layout_item_segmentvalue_2 are adjacent, at 2130903070 and
         * 2130903071, and are two separate layouts.
         */
        public static final int layout_item_segmentvalue_2 = 2130903071;
        public static final int layout_item_steppervalue = 2130903072;
        public static final int layout_item_switchervalue = 2130903073;
        public static final int layout_item_text_button = 2130903074;
        public static final int layout_item_titlebar = 2130903075;
        public static final int layout_message_hint = 2130903077;
        public static final int layout_progressbar = 2130903078;
        /**
         * layout_title_android and layout_title_ios are adjacent (2130903082, 2130903083).
         * layout_toolbar_bottom_2 follows at 2130903084 and the three popup_view_ layouts at
         * 2130903085 to 2130903087.
         */
        public static final int layout_title_android = 2130903082;
        public static final int layout_title_ios = 2130903083;
        public static final int layout_toolbar_bottom_2 = 2130903084;
        public static final int popup_view_busy_animation = 2130903085;
        public static final int popup_view_list_confirm = 2130903086;
        public static final int popup_view_list_toolbar = 2130903087;
        public static final int view_checkable_text_ios = 2130903089;
    } 
    /**
     * String ids from 2131099648 (DzCommon_debuggable) to 2131099968
     * (DzLabelEditor_pageNo_hint_info), declared in an order that does not follow their values. A
     * name prefix does not fix a range: the DzCommon_ entries fall in two runs, 2131099648 to
     * 2131099654 and 2131099687 to 2131099695, with the str_ ids and others between them.
     */
    public final static class Strings { 
        /**
         * The language entries run auto 2131099651, SIMPLIFIED_CHINESE 2131099652,
         * TRADITIONAL_CHINESE 2131099653, ENGLISH 2131099654, an order unlike the one in which
         * they are declared.
         */
        public static final int DzCommon_actual_language = 2131099650;
        public static final int DzCommon_app_path = 2131099649;
        public static final int DzCommon_autoCommit_format = 2131099687;
        public static final int DzCommon_debuggable = 2131099648;
        public static final int DzCommon_language_ENGLISH = 2131099654;
        public static final int DzCommon_language_SIMPLIFIED_CHINESE = 2131099652;
        public static final int DzCommon_language_TRADITIONAL_CHINESE = 2131099653;
        public static final int DzCommon_language_auto = 2131099651;
        public static final int DzCommon_pleaseInputSomething = 2131099688;
        public static final int DzCommon_readWriteExternalStorage = 2131099694;
        public static final int DzCommon_requestPermissions = 2131099693;
        public static final int DzCommon_setTagKey_content = 2131099695;
        public static final int DzCommon_shouldShowRequestPermissionRationale = 2131099692;
        public static final int DzCommon_uncaughtExceptionDetail = 2131099691;
        public static final int DzCommon_uncaughtExceptionMessage = 2131099690;
        public static final int DzCommon_unknownError = 2131099689;
        /**
         * The adjust button strings are consecutive in the order Position 2131099896, Space
         * 2131099897, Horizontal 2131099898, Vertical 2131099899.
         */
        public static final int DzLabelEditor_adjustHorizontal_buttons = 2131099898;
        public static final int DzLabelEditor_adjustPosition_buttons = 2131099896;
        public static final int DzLabelEditor_adjustSpace_buttons = 2131099897;
        public static final int DzLabelEditor_adjustVertical_buttons = 2131099899;
        public static final int DzLabelEditor_autoHeight_footerHint = 2131099917;
        public static final int DzLabelEditor_autoHeight_prop_name = 2131099916;
        public static final int DzLabelEditor_autoReturn_prop_name = 2131099915;
        /**
         * For both background and dataFile, the header hint comes first, then prop_name, select,
         * change, clear and none, in consecutive ids: 2131099866 to 2131099871 and 2131099872 to
         * 2131099877. dataSheet and dataColumn continue the dataFile run at 2131099878 and
         * 2131099879.
         */
        public static final int DzLabelEditor_background_change = 2131099869;
        public static final int DzLabelEditor_background_clear = 2131099870;
        public static final int DzLabelEditor_background_none = 2131099871;
        public static final int DzLabelEditor_background_prop_name = 2131099867;
        public static final int DzLabelEditor_background_select = 2131099868;
        /**
         * propHeaderHint_barcode (2131099931) is followed by barcodeType prop_name, general,
         * commodity and others at 2131099932 to 2131099935. general is therefore one below
         * commodity, though commodity is declared first.
         */
        public static final int DzLabelEditor_barcodeType_commodity = 2131099934;
        public static final int DzLabelEditor_barcodeType_general = 2131099933;
        public static final int DzLabelEditor_barcodeType_others = 2131099935;
        public static final int DzLabelEditor_barcodeType_prop_name = 2131099932;
        public static final int DzLabelEditor_base_directory = 2131099819;
        public static final int DzLabelEditor_charSpace_prop_name = 2131099912;
        public static final int DzLabelEditor_colorMode_prop_name = 2131099944;
        public static final int DzLabelEditor_colorMode_values = 2131099945;
        public static final int DzLabelEditor_contentType_prop_name = 2131099901;
        public static final int DzLabelEditor_contentType_values = 2131099902;
        public static final int DzLabelEditor_content_cant_degree_e = 2131099904;
        public static final int DzLabelEditor_content_cant_degree_i = 2131099905;
        public static final int DzLabelEditor_content_prop_name = 2131099900;
        public static final int DzLabelEditor_cornerWidth_prop_name = 2131099958;
        public static final int DzLabelEditor_dashGap_prop_name = 2131099952;
        public static final int DzLabelEditor_dataColumn_prop_name = 2131099879;
        public static final int DzLabelEditor_dataFile_change = 2131099875;
        public static final int DzLabelEditor_dataFile_clear = 2131099876;
        public static final int DzLabelEditor_dataFile_none = 2131099877;
        public static final int DzLabelEditor_dataFile_prop_name = 2131099873;
        public static final int DzLabelEditor_dataFile_select = 2131099874;
        public static final int DzLabelEditor_dataSheet_prop_name = 2131099878;
        /**
         * The dateDiff ids sit in the order prop_name 2131099962, after_n 2131099963, after_1
         * 2131099964, before_n 2131099965, before_1 2131099966. The _n form precedes the _1 form
         * in each direction.
         */
        public static final int DzLabelEditor_dateDiff_after_1 = 2131099964;
        public static final int DzLabelEditor_dateDiff_after_n = 2131099963;
        public static final int DzLabelEditor_dateDiff_before_1 = 2131099966;
        public static final int DzLabelEditor_dateDiff_before_n = 2131099965;
        public static final int DzLabelEditor_dateDiff_prop_name = 2131099962;
        public static final int DzLabelEditor_dateFormat_prop_name = 2131099960;
        public static final int DzLabelEditor_default_label_prefix = 2131099855;
        public static final int DzLabelEditor_degreeOffset_prop_name = 2131099910;
        public static final int DzLabelEditor_eccLevel_prop_name = 2131099929;
        public static final int DzLabelEditor_eccLevel_values = 2131099930;
        /**
         * The empty-content hints rise in the reverse of their declaration order: text 2131099820,
         * qrcode 2131099821, barcode 2131099822.
         */
        public static final int DzLabelEditor_empty_barcode_hint = 2131099822;
        public static final int DzLabelEditor_empty_qrcode_hint = 2131099821;
        public static final int DzLabelEditor_empty_text_hint = 2131099820;
        public static final int DzLabelEditor_filled_prop_name = 2131099956;
        /**
         * After propHeaderHint_font (2131099830), the font property names occupy 2131099831 to
         * 2131099836 as Name, Size, Bold, Italic, Underline, Strikeout.
         */
        public static final int DzLabelEditor_fontBold_prop_name = 2131099833;
        public static final int DzLabelEditor_fontItalic_prop_name = 2131099834;
        public static final int DzLabelEditor_fontName_prop_name = 2131099831;
        public static final int DzLabelEditor_fontSize_prop_name = 2131099832;
        public static final int DzLabelEditor_fontStrikeout_prop_name = 2131099836;
        public static final int DzLabelEditor_fontUnderline_prop_name = 2131099835;
        /**
         * The font_pound_ ids rise in the order 5_0, 5_5, 6_5, 7_5, 9_0, 10_5, 12_0, 14_0, 15_0,
         * 16_0, 18_0, 22_0, 24_0, 26_0, 36_0, 42_0, 54_0, from 2131099837 to 2131099853 with no
         * gap. That is not the order of their declarations, where 10_5 comes first and 5_0 appears
         * only after 54_0.
         */
        public static final int DzLabelEditor_font_pound_10_5 = 2131099842;
        public static final int DzLabelEditor_font_pound_12_0 = 2131099843;
        public static final int DzLabelEditor_font_pound_14_0 = 2131099844;
        public static final int DzLabelEditor_font_pound_15_0 = 2131099845;
        public static final int DzLabelEditor_font_pound_16_0 = 2131099846;
        public static final int DzLabelEditor_font_pound_18_0 = 2131099847;
        public static final int DzLabelEditor_font_pound_22_0 = 2131099848;
        public static final int DzLabelEditor_font_pound_24_0 = 2131099849;
        public static final int DzLabelEditor_font_pound_26_0 = 2131099850;
        public static final int DzLabelEditor_font_pound_36_0 = 2131099851;
        public static final int DzLabelEditor_font_pound_42_0 = 2131099852;
        public static final int DzLabelEditor_font_pound_54_0 = 2131099853;
        public static final int DzLabelEditor_font_pound_5_0 = 2131099837;
        public static final int DzLabelEditor_font_pound_5_5 = 2131099838;
        public static final int DzLabelEditor_font_pound_6_5 = 2131099839;
        public static final int DzLabelEditor_font_pound_7_5 = 2131099840;
        public static final int DzLabelEditor_font_pound_9_0 = 2131099841;
        public static final int DzLabelEditor_general_hint_mm = 2131099859;
        public static final int DzLabelEditor_height_input_title = 2131099895;
        public static final int DzLabelEditor_height_prop_name = 2131099894;
        public static final int DzLabelEditor_horAlignment_prop_name = 2131099826;
        public static final int DzLabelEditor_horAlignment_values = 2131099827;
        /**
         * Following the printParam and printOffset headers (2131099880, 2131099881), horOffset
         * holds prop_name, left and right at 2131099882 to 2131099884, and verOffset holds
         * prop_name, up and down at 2131099885 to 2131099887.
         */
        public static final int DzLabelEditor_horOffset_left = 2131099883;
        public static final int DzLabelEditor_horOffset_prop_name = 2131099882;
        public static final int DzLabelEditor_horOffset_right = 2131099884;
        public static final int DzLabelEditor_imageContent_none = 2131099943;
        public static final int DzLabelEditor_imageContent_prop_name = 2131099942;
        public static final int DzLabelEditor_input_value_cant_empty = 2131099857;
        public static final int DzLabelEditor_invalid_value = 2131099854;
        public static final int DzLabelEditor_isFlagLabel_prop_name = 2131099861;
        public static final int DzLabelEditor_isTile_prop_name = 2131099946;
        public static final int DzLabelEditor_label_name_already_exist = 2131099858;
        public static final int DzLabelEditor_label_name_cant_empty = 2131099856;
        public static final int DzLabelEditor_length_range_hint = 2131099824;
        public static final int DzLabelEditor_length_range_hint_f = 2131099825;
        public static final int DzLabelEditor_lineSpace_prop_name = 2131099913;
        public static final int DzLabelEditor_lineSpace_values = 2131099914;
        public static final int DzLabelEditor_lineType_prop_name = 2131099950;
        public static final int DzLabelEditor_lineType_values = 2131099951;
        public static final int DzLabelEditor_lineWidth_prop_name = 2131099957;
        public static final int DzLabelEditor_lockLabel_prop_name = 2131099909;
        /**
         * lockMovement's three states hold 2131099918 to 2131099920 (is_locked, is_locked_object,
         * is_unlocked). The two selectionMode strings follow at 2131099921 (multiple) and
         * 2131099922 (single), ahead of the propHeaderHint_content id at 2131099923.
         */
        public static final int DzLabelEditor_lockMovement_is_locked = 2131099918;
        public static final int DzLabelEditor_lockMovement_is_locked_object = 2131099919;
        public static final int DzLabelEditor_lockMovement_is_unlocked = 2131099920;
        public static final int DzLabelEditor_lockMovement_prop_name = 2131099907;
        public static final int DzLabelEditor_logoContent_prop_name = 2131099948;
        public static final int DzLabelEditor_min_bar_dots = 2131099823;
        public static final int DzLabelEditor_mirrorMode_prop_name = 2131099862;
        public static final int DzLabelEditor_pageNo_hint_info = 2131099968;
        public static final int DzLabelEditor_pageNo_prop_name = 2131099967;
        public static final int DzLabelEditor_printing_prop_name = 2131099908;
        /**
         * The propHeaderHint_ ids do not form one block; they range from 2131099830 (font) to
         * 2131099959 (date), each placed just before the property strings of its own section.
         */
        public static final int DzLabelEditor_propHeaderHint_background = 2131099866;
        public static final int DzLabelEditor_propHeaderHint_barcode = 2131099931;
        public static final int DzLabelEditor_propHeaderHint_content = 2131099923;
        public static final int DzLabelEditor_propHeaderHint_dataFile = 2131099872;
        public static final int DzLabelEditor_propHeaderHint_date = 2131099959;
        public static final int DzLabelEditor_propHeaderHint_font = 2131099830;
        public static final int DzLabelEditor_propHeaderHint_image = 2131099941;
        public static final int DzLabelEditor_propHeaderHint_label = 2131099860;
        public static final int DzLabelEditor_propHeaderHint_line = 2131099949;
        public static final int DzLabelEditor_propHeaderHint_logo = 2131099947;
        public static final int DzLabelEditor_propHeaderHint_orientation = 2131099924;
        public static final int DzLabelEditor_propHeaderHint_others = 2131099906;
        public static final int DzLabelEditor_propHeaderHint_position = 2131099925;
        public static final int DzLabelEditor_propHeaderHint_printOffset = 2131099881;
        public static final int DzLabelEditor_propHeaderHint_printParam = 2131099880;
        public static final int DzLabelEditor_propHeaderHint_qrcode = 2131099926;
        public static final int DzLabelEditor_propHeaderHint_rectangle = 2131099953;
        public static final int DzLabelEditor_propHeaderHint_text = 2131099911;
        public static final int DzLabelEditor_rectangleType_prop_name = 2131099954;
        public static final int DzLabelEditor_rectangleType_values = 2131099955;
        public static final int DzLabelEditor_select_dataFile_first = 2131099903;
        public static final int DzLabelEditor_selectionMode_is_multiple = 2131099921;
        public static final int DzLabelEditor_selectionMode_is_single = 2131099922;
        public static final int DzLabelEditor_showStartStop_prop_name = 2131099940;
        public static final int DzLabelEditor_showText_prop_name = 2131099939;
        public static final int DzLabelEditor_tailDirection_prop_name = 2131099863;
        public static final int DzLabelEditor_tailDirection_values = 2131099864;
        public static final int DzLabelEditor_tailLength_prop_name = 2131099865;
        public static final int DzLabelEditor_textAlignment_prop_name = 2131099938;
        public static final int DzLabelEditor_textPosition_prop_name = 2131099936;
        public static final int DzLabelEditor_textPosition_values = 2131099937;
        public static final int DzLabelEditor_timeFormat_prop_name = 2131099961;
        public static final int DzLabelEditor_verAlignment_prop_name = 2131099828;
        public static final int DzLabelEditor_verAlignment_values = 2131099829;
        public static final int DzLabelEditor_verOffset_down = 2131099887;
        public static final int DzLabelEditor_verOffset_prop_name = 2131099885;
        public static final int DzLabelEditor_verOffset_up = 2131099886;
        public static final int DzLabelEditor_width_input_title = 2131099893;
        public static final int DzLabelEditor_width_prop_name = 2131099892;
        /**
         * For x, y, width and height, each _input_title is its _prop_name plus one: x 2131099888
         * and 2131099889, y 2131099890 and 2131099891, width 2131099892 and 2131099893, height
         * 2131099894 and 2131099895.
         */
        public static final int DzLabelEditor_x_input_title = 2131099889;
        public static final int DzLabelEditor_x_prop_name = 2131099888;
        public static final int DzLabelEditor_y_input_title = 2131099891;
        public static final int DzLabelEditor_y_prop_name = 2131099890;
        public static final int DzLabelEditor_zoneSize_prop_name = 2131099927;
        public static final int DzLabelEditor_zoneSize_values = 2131099928;
        public static final int DzNetData_user_agent = 2131099697;
        public static final int DzPrinter_auto_bt_disconnect = 2131099735;
        public static final int DzPrinter_dual_ble_mac_prefix = 2131099736;
        public static final int DzPrinter_legacy_printer_names = 2131099733;
        public static final int DzPrinter_support_old_package = 2131099732;
        public static final int DzPrinter_support_super_bitmap = 2131099734;
        public static final int app_name = 2131099696;
        public static final int btn_close = 2131099731;
        public static final int button_background_print = 2131099791;
        public static final int button_cancel_print = 2131099790;
        public static final int button_clean_all_bond = 2131099766;
        public static final int button_keep_3_history = 2131099765;
        /**
         * The dzp_ label strings hold 2131099740 to 2131099745 as name, width, height,
         * print_direction, gaptype, gaplength. The printer_type_ strings come next at 2131099746
         * to 2131099749, then the dzp_progress_info_ strings from 2131099750.
         */
        public static final int dzp_label_gaplength = 2131099745;
        public static final int dzp_label_gaptype = 2131099744;
        public static final int dzp_label_height = 2131099742;
        public static final int dzp_label_name = 2131099740;
        public static final int dzp_label_width = 2131099741;
        public static final int dzp_print_direction = 2131099743;
        /**
         * The printer state strings run connecting 2131099756, connected 2131099757, disconnected
         * 2131099758, conn_failed 2131099759, directly after the six dzp_progress_info_ ids
         * (enabling, enabled, disabled, bonding, bonded, unbonded at 2131099750 to 2131099755).
         */
        public static final int dzp_printer_state_conn_failed = 2131099759;
        public static final int dzp_printer_state_connected = 2131099757;
        public static final int dzp_printer_state_connecting = 2131099756;
        public static final int dzp_printer_state_disconnected = 2131099758;
        public static final int dzp_progress_info_bonded = 2131099754;
        public static final int dzp_progress_info_bonding = 2131099753;
        public static final int dzp_progress_info_disabled = 2131099752;
        public static final int dzp_progress_info_enabled = 2131099751;
        public static final int dzp_progress_info_enabling = 2131099750;
        public static final int dzp_progress_info_unbonded = 2131099755;
        public static final int dzview_back_quit_toast = 2131099704;
        public static final int dzview_check_update_url = 2131099698;
        public static final int dzview_msg_check_update = 2131099711;
        public static final int dzview_msg_client_need_upgrade = 2131099710;
        public static final int dzview_msg_downloading = 2131099715;
        public static final int dzview_msg_error_requesthttp = 2131099716;
        public static final int dzview_msg_no_update = 2131099713;
        public static final int dzview_msg_no_wifi_info = 2131099712;
        public static final int dzview_msg_not_open_network = 2131099709;
        public static final int dzview_msg_update_info = 2131099714;
        public static final int dzview_prefer_iosstyle = 2131099700;
        public static final int dzview_setTagKey_itemBase = 2131099718;
        public static final int dzview_show_busy_delay = 2131099703;
        public static final int dzview_start_download_title = 2131099717;
        public static final int dzview_str_cancel_check = 2131099706;
        public static final int dzview_str_cancel_download = 2131099707;
        public static final int dzview_str_download_new = 2131099705;
        public static final int dzview_title_check_update = 2131099708;
        public static final int dzview_translucent_navigationbar = 2131099702;
        public static final int dzview_translucent_statusbar = 2131099701;
        public static final int dzview_update_apk_name = 2131099699;
        public static final int img_decode_img = 2131099729;
        public static final int img_switch_flash = 2131099730;
        public static final int item_connect_time = 2131099772;
        public static final int item_printer_address = 2131099774;
        public static final int item_printer_hardversion = 2131099776;
        public static final int item_printer_name = 2131099771;
        public static final int item_printer_softversion = 2131099775;
        public static final int item_printer_type = 2131099773;
        public static final int message_print_copysuccess = 2131099797;
        /**
         * The message_print_failed_ ids fill 2131099802 to 2131099816 with no gap, in the order
         * general, no_paper, cover_opened, tph_opened, no_ribbon, unmatched_ribbon, usedup_ribbon,
         * usedup_ribbon2, isprinting, isrotating, voltoolow, voltoohigh, tphnotfound, tphtoohot,
         * tphtoocold. usedup_ribbon and usedup_ribbon2 are two separate entries.
         */
        public static final int message_print_failed_cover_opened = 2131099804;
        public static final int message_print_failed_general = 2131099802;
        public static final int message_print_failed_isprinting = 2131099810;
        public static final int message_print_failed_isrotating = 2131099811;
        public static final int message_print_failed_no_paper = 2131099803;
        public static final int message_print_failed_no_ribbon = 2131099806;
        public static final int message_print_failed_tph_opened = 2131099805;
        public static final int message_print_failed_tphnotfound = 2131099814;
        public static final int message_print_failed_tphtoocold = 2131099816;
        public static final int message_print_failed_tphtoohot = 2131099815;
        public static final int message_print_failed_unmatched_ribbon = 2131099807;
        public static final int message_print_failed_usedup_ribbon = 2131099808;
        public static final int message_print_failed_usedup_ribbon2 = 2131099809;
        public static final int message_print_failed_voltoohigh = 2131099813;
        public static final int message_print_failed_voltoolow = 2131099812;
        public static final int message_print_startcopy = 2131099796;
        public static final int message_print_success = 2131099798;
        /**
         * The printer and print progress messages run without a gap from
         * message_printer_notconnected 2131099792 through connecting, reconnecting, connected,
         * print_startcopy, print_copysuccess, print_success, connect_success and connect_failed to
         * message_printer_connect_timeout 2131099801, just below message_print_failed_general.
         */
        public static final int message_printer_connect_failed = 2131099800;
        public static final int message_printer_connect_success = 2131099799;
        public static final int message_printer_connect_timeout = 2131099801;
        public static final int message_printer_connected = 2131099795;
        public static final int message_printer_connecting = 2131099793;
        public static final int message_printer_notconnected = 2131099792;
        public static final int message_printer_reconnecting = 2131099794;
        public static final int message_unbond_printer = 2131099768;
        public static final int msg_camera_framework_bug = 2131099722;
        public static final int msg_decode_image_fail = 2131099727;
        public static final int msg_default_format = 2131099723;
        public static final int msg_default_meta = 2131099724;
        public static final int msg_default_time = 2131099725;
        public static final int msg_default_type = 2131099726;
        public static final int msg_file_not_exist = 2131099728;
        public static final int not_implemented = 2131099655;
        /**
         * print_printNumber, printCopies, printDarkness and printSpeed hold 2131099779 to
         * 2131099782, with collateCopies, its on and off values, and directions at 2131099783 to
         * 2131099786. print_printDarkness shares a concept name with Attr.PrintDarkness but not a
         * number (2131099781 against 2131427328).
         */
        public static final int print_collateCopies = 2131099783;
        public static final int print_collateCopies_off = 2131099785;
        public static final int print_collateCopies_on = 2131099784;
        public static final int print_directions = 2131099786;
        public static final int print_printCopies = 2131099780;
        public static final int print_printDarkness = 2131099781;
        public static final int print_printNumber = 2131099779;
        public static final int print_printSpeed = 2131099782;
        public static final int print_param_default = 2131099817;
        public static final int print_param_default_s = 2131099818;
        public static final int printer_not_connected = 2131099739;
        public static final int printer_type_other_device = 2131099749;
        public static final int printer_type_otp_writer = 2131099748;
        public static final int printer_type_thermal_sensitive = 2131099747;
        public static final int printer_type_thermal_transfer = 2131099746;
        public static final int result_unbond_printers = 2131099769;
        public static final int result_unbond_printers_2 = 2131099770;
        /**
         * Apart from str_printer and str_print (2131099737, 2131099738), the str_ ids fill
         * 2131099656 to 2131099686 with no gap, from str_empty up to str_day and str_days, which
         * are adjacent at the top of that run.
         */
        public static final int str_back = 2131099663;
        public static final int str_cancel = 2131099662;
        public static final int str_close = 2131099658;
        public static final int str_day = 2131099685;
        public static final int str_days = 2131099686;
        public static final int str_delete = 2131099665;
        public static final int str_download = 2131099666;
        public static final int str_empty = 2131099656;
        public static final int str_enquirement = 2131099667;
        public static final int str_find = 2131099675;
        public static final int str_finish = 2131099664;
        public static final int str_have = 2131099681;
        public static final int str_information = 2131099668;
        public static final int str_m = 2131099683;
        public static final int str_mm = 2131099684;
        public static final int str_name = 2131099679;
        public static final int str_new = 2131099678;
        public static final int str_no = 2131099660;
        public static final int str_none = 2131099682;
        public static final int str_notsave = 2131099671;
        public static final int str_number = 2131099657;
        public static final int str_ok = 2131099661;
        public static final int str_print = 2131099738;
        public static final int str_printer = 2131099737;
        public static final int str_query = 2131099669;
        public static final int str_refresh = 2131099674;
        public static final int str_retry = 2131099677;
        public static final int str_save = 2131099670;
        public static final int str_search = 2131099673;
        public static final int str_stop = 2131099676;
        public static final int str_thinking = 2131099672;
        public static final int str_value = 2131099680;
        public static final int str_yes = 2131099659;
        /**
         * title_layout_title, title_decode_success and title_decode_fail are consecutive at
         * 2131099719 to 2131099721. The printer list titles follow elsewhere at 2131099760 to
         * 2131099764 as list, connected, history, bonded, searched.
         */
        public static final int title_decode_fail = 2131099721;
        public static final int title_decode_success = 2131099720;
        public static final int title_layout_title = 2131099719;
        public static final int title_print_state_failed = 2131099789;
        public static final int title_print_state_monitor = 2131099787;
        public static final int title_print_state_success = 2131099788;
        public static final int title_printer_bonded = 2131099763;
        public static final int title_printer_connected = 2131099761;
        public static final int title_printer_history = 2131099762;
        public static final int title_printer_list = 2131099760;
        public static final int title_printer_searched = 2131099764;
        public static final int title_unbond_printers = 2131099767;
        public static final int toast_discovery_started = 2131099777;
        public static final int toast_discovery_stoped = 2131099778;
    } 
    /**
     * Each attribute-set array here is paired with index constants named after it. An index picks
     * a position in the array, not an id, and each array's length equals the number of its index
     * constants, so every index is valid. Reordering an array without renumbering its indexes
     * makes a lookup return a different attribute id, and an index at or beyond the length throws
     * ArrayIndexOutOfBoundsException. Across the five arrays the elements are the 21 consecutive
     * values 2130771968 to 2130771988, each array rising in order.
     */
    public final static class Styleable { 
        /**
         * The brackets after the name are Java's older array declarator, so this field has the
         * same type, int[], as one declared with the brackets after int.
         */
        public static final int DzMarqueeView[] = {
            2130771968, 2130771969
        };
        public static final int DzMarqueeView_marqueeEnabled = 0;
        public static final int DzMarqueeView_adjustDrawablePadding = 1;
        /**
         * Six elements read with indexes 0 to 5. For example,
         * IOSImageView[IOSImageView_lightingColorPressed] is IOSImageView[2], which is 2130771972.
         */
        public static final int IOSImageView[] = {
            2130771970, 2130771971, 2130771972, 2130771973,
            2130771974, 2130771975
        };
        public static final int IOSImageView_foregroundColor = 0;
        public static final int IOSImageView_lightingColorNormal = 1;
        public static final int IOSImageView_lightingColorPressed = 2;
        public static final int IOSImageView_lightingColorFocused = 3;
        public static final int IOSImageView_lightingColorSelected = 4;
        public static final int IOSImageView_lightingColorDisabled = 5;
        /**
         * Nine elements, 2130771976 to 2130771984, read with indexes 0 to 8. For example,
         * IOSSegmentView[IOSSegmentView_segmentBackgroundPressed] is element 7, which is
         * 2130771983.
         */
        public static final int IOSSegmentView[] = {
            2130771976, 2130771977, 2130771978, 2130771979,
            2130771980, 2130771981, 2130771982, 2130771983,
            2130771984
        };
        public static final int IOSSegmentView_segmentContentList = 0;
        public static final int IOSSegmentView_segmentTextSize = 1;
        public static final int IOSSegmentView_segmentSeperatorWidth = 2;
        public static final int IOSSegmentView_segmentForegroundNormal = 3;
        public static final int IOSSegmentView_segmentBackgroundNormal = 4;
        public static final int IOSSegmentView_segmentForegroundSelected = 5;
        public static final int IOSSegmentView_segmentBackgroundSelected = 6;
        public static final int IOSSegmentView_segmentBackgroundPressed = 7;
        public static final int IOSSegmentView_segmentForegroundDisabled = 8;
        /**
         * Three elements read with indexes 0 (min), 1 (max) and 2 (value), so
         * IOSStepperView[IOSStepperView_stepperValue] is 2130771987.
         */
        public static final int IOSStepperView[] = {
            2130771985, 2130771986, 2130771987
        };
        public static final int IOSStepperView_stepperMinValue = 0;
        public static final int IOSStepperView_stepperMaxValue = 1;
        public static final int IOSStepperView_stepperValue = 2;
        /**
         * A one-element array, so LabelView_editMode, which is 0, is its only valid index and
         * selects 2130771988, the largest value among the attribute-set arrays.
         */
        public static final int LabelView[] = {
            2130771988
        };
        public static final int LabelView_editMode = 0;
    } 
}

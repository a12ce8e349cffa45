/*
 * Defines only int constants, grouped into the six nested classes AttrRes, ColorRes, DrawableRes,
 * IdRes, LayoutRes and StringRes, with no methods and no mutable state. Every member is a static
 * final int with a literal initializer, so each one is a compile-time constant. Within one nested
 * class, all values share the same upper 16 bits: 0x7f0b, 0x7f08, 0x7f02, 0x7f0a, 0x7f03 and
 * 0x7f06 in that order. The low 16 bits tell the entries apart. Several simple names appear in
 * more than one class with different values, so the class qualifier decides which number a
 * reference yields.
 */
package com.syrovia.ui.resource;

/**
 * Because every field below is a constant expression, Java copies its value into each class that
 * reads it when that class is compiled. Changing a number here therefore takes effect in a caller
 * only after the caller is recompiled too; until then it keeps the old value. The same property
 * lets these fields serve as switch case labels. Give any new entry a value whose upper 16 bits
 * match the rest of its nested class.
 */
public final class ResourceIds {

    /**
     * Holds seven values that run 0x7f0b0000 through 0x7f0b0006, one step apart and declared in
     * ascending order. The next free value after ScanInsertAs is therefore 0x7f0b0007.
     */
    public static final class AttrRes {
        /**
         * Splitting this value into halves gives 0x7f0b, shared by every AttrRes entry, and
         * 0x0000, its position within the class. ScanInsertAs, for example, has low half 0x0006.
         */
        public static final int PrintDarkness = 0x7f0b0000;
        public static final int PrintSpeed = 0x7f0b0001;
        public static final int GapType = 0x7f0b0002;
        public static final int Orientation = 0x7f0b0003;
        public static final int DateFormat = 0x7f0b0004;
        public static final int TimeFormat = 0x7f0b0005;
        public static final int ScanInsertAs = 0x7f0b0006;
    }

    /**
     * Its 69 constants use every value from 0x7f080000 to 0x7f080044 exactly once, with none
     * skipped or repeated. From background_popup_view onward, however, the order of declaration no
     * longer matches the order of values. A new entry's value therefore cannot be found by
     * counting lines; the next unused value is 0x7f080045.
     */
    public static final class ColorRes {
        /**
         * The first 22 entries, from background_titlebar to foreground_disabled, run 0x00 to 0x15
         * in declaration order.
         */
        public static final int background_titlebar = 0x7f080000;
        public static final int foreground_titlebar = 0x7f080001;
        public static final int background_bottombar = 0x7f080002;
        public static final int foreground_bottombar = 0x7f080003;
        public static final int foreground_highlight = 0x7f080004;
        public static final int foreground_highlight_a = 0x7f080005;
        public static final int background_title_opt_normal = 0x7f080006;
        public static final int background_title_opt_pressed = 0x7f080007;
        public static final int background_dark = 0x7f080008;
        public static final int foreground_on_dark = 0x7f080009;
        public static final int foreground_on_dark_a = 0x7f08000a;
        public static final int bg_pressed_on_dark = 0x7f08000b;
        public static final int border_color_on_dark = 0x7f08000c;
        public static final int background_light = 0x7f08000d;
        public static final int foreground_on_light = 0x7f08000e;
        public static final int foreground_on_light_a = 0x7f08000f;
        public static final int bg_pressed_on_light = 0x7f080010;
        public static final int border_color_on_light = 0x7f080011;
        public static final int highlight_on_light = 0x7f080012;
        public static final int background_selected = 0x7f080013;
        public static final int background_pressed = 0x7f080014;
        public static final int foreground_disabled = 0x7f080015;
        /**
         * background_popup_view (0x17) and background_busy_view (0x18) are declared before
         * input_hint_color, which holds the skipped 0x16. This is the first place where position
         * and value disagree.
         */
        public static final int background_popup_view = 0x7f080017;
        public static final int background_busy_view = 0x7f080018;
        public static final int input_hint_color = 0x7f080016;
        /**
         * The iOS_ entries take 0x19 through 0x34 but in mixed order. For example,
         * iOS_seperatorColor is 0x1d while iOS_backgroundDark, declared after it, is 0x1b.
         * iOS_groupBackColor, declared near the end of the run, fills 0x1c.
         */
        public static final int iOS_backgroundColor = 0x7f080019;
        public static final int iOS_backgroundHeader = 0x7f08001a;
        public static final int iOS_seperatorColor = 0x7f08001d;
        public static final int iOS_seperatorDark = 0x7f08001e;
        public static final int iOS_backgroundDark = 0x7f08001b;
        public static final int iOS_hintTextColor = 0x7f08001f;
        public static final int iOS_selectedColor = 0x7f080020;
        /**
         * iOS_listValueColor (0x22) and iOS_pageArrowColor (0x23) come before iOS_buttonForeColor,
         * which takes the skipped 0x21.
         */
        public static final int iOS_listValueColor = 0x7f080022;
        public static final int iOS_pageArrowColor = 0x7f080023;
        public static final int iOS_buttonForeColor = 0x7f080021;
        public static final int iOS_negativeButtonColor = 0x7f080024;
        public static final int iOS_neutralButtonColor = 0x7f080025;
        public static final int iOS_positiveButtonColor = 0x7f080026;
        public static final int iOS_inputHintColor = 0x7f080027;
        public static final int iOS_hintButtonColor = 0x7f080028;
        public static final int iOS_groupBackColor = 0x7f08001c;
        public static final int iOS_foregroundColor = 0x7f080029;
        /**
         * The five iOS_lightingColor entries are consecutive, 0x2a to 0x2e, so Normal + 4 =
         * 0x7f08002e = Disabled.
         */
        public static final int iOS_lightingColorNormal = 0x7f08002a;
        public static final int iOS_lightingColorPressed = 0x7f08002b;
        public static final int iOS_lightingColorFocused = 0x7f08002c;
        public static final int iOS_lightingColorSelected = 0x7f08002d;
        public static final int iOS_lightingColorDisabled = 0x7f08002e;
        /**
         * The six iOS_segment entries run consecutively from 0x2f to 0x34 in declaration order.
         */
        public static final int iOS_segmentForegroundNormal = 0x7f08002f;
        public static final int iOS_segmentBackgroundNormal = 0x7f080030;
        public static final int iOS_segmentForegroundSelected = 0x7f080031;
        public static final int iOS_segmentBackgroundSelected = 0x7f080032;
        public static final int iOS_segmentBackgroundPressed = 0x7f080033;
        public static final int iOS_segmentForegroundDisabled = 0x7f080034;
        /**
         * From here to the end of ColorRes, every value is one more than the one before it: 0x35
         * up to 0x44 for selector_pager_textcolor_ios.
         */
        public static final int possible_result_points = 0x7f080035;
        public static final int result_minor_text = 0x7f080036;
        public static final int result_points = 0x7f080037;
        public static final int result_text = 0x7f080038;
        public static final int result_view = 0x7f080039;
        public static final int transparent = 0x7f08003a;
        public static final int viewfinder_laser = 0x7f08003b;
        public static final int viewfinder_mask = 0x7f08003c;
        public static final int hotKey = 0x7f08003d;
        /**
         * The four editor_border entries are consecutive, 0x3e to 0x41, in the order label,
         * single, first, others.
         */
        public static final int editor_border_label = 0x7f08003e;
        public static final int editor_border_single = 0x7f08003f;
        public static final int editor_border_first = 0x7f080040;
        public static final int editor_border_others = 0x7f080041;
        public static final int toolact_foregroundColor = 0x7f080042;
        public static final int selector_header_textcolor = 0x7f080043;
        public static final int selector_pager_textcolor_ios = 0x7f080044;
    }

    /**
     * Its 131 constants use every value from 0x7f020000 to 0x7f020082 once. Ranked by value, the
     * names fall in alphabetical order, from app_icon at 0x00 to weida_bg_label at 0x82.
     * Declaration order differs from both, so a value must be read from its own line and not
     * inferred from its neighbours. The next unused value is 0x7f020083.
     */
    public static final class DrawableRes {
        public static final int app_icon = 0x7f020000;
        /**
         * theme_background (0x60) is declared right after app_icon (0x00), which shows how far
         * declaration position can be from value.
         */
        public static final int theme_background = 0x7f020060;
        public static final int icon_listview_normal_end = 0x7f020027;
        public static final int divider_horizontal_dark = 0x7f02001c;
        public static final int divider_horizontal_light = 0x7f02001d;
        public static final int divider_vertical_dark = 0x7f02001e;
        public static final int divider_vertical_light = 0x7f02001f;
        public static final int icon_title_back = 0x7f02002f;
        public static final int selector_toolbar_bg = 0x7f020050;
        public static final int shape_listview_bg = 0x7f02005d;
        public static final int selector_header_bg = 0x7f02004d;
        /**
         * printer_rssi_0 through printer_rssi_5 hold consecutive values, 0x42 to 0x47. For n from
         * 0 to 5, printer_rssi_0 + n therefore equals printer_rssi_n; for example, 0x7f020042 + 3
         * = 0x7f020045 = printer_rssi_3. Any value outside 0 to 5 lands on an unrelated constant:
         * + 6 gives 0x48, round_corner_border_button.
         */
        public static final int printer_rssi_0 = 0x7f020042;
        public static final int printer_rssi_1 = 0x7f020043;
        public static final int printer_rssi_2 = 0x7f020044;
        public static final int printer_rssi_3 = 0x7f020045;
        public static final int printer_rssi_4 = 0x7f020046;
        public static final int printer_rssi_5 = 0x7f020047;
        /**
         * main_alert is 0x34, and the five main_func entries after it run 0x35 to 0x39 in
         * declaration order.
         */
        public static final int main_alert = 0x7f020034;
        public static final int main_func_labels = 0x7f020035;
        public static final int main_func_newlabel = 0x7f020036;
        public static final int main_func_print = 0x7f020037;
        public static final int main_func_scan = 0x7f020038;
        public static final int main_func_setting = 0x7f020039;
        /**
         * The three bluetooth entries are consecutive, 0x01 to 0x03, directly after app_icon.
         */
        public static final int bluetooth_connected = 0x7f020001;
        public static final int bluetooth_connecting = 0x7f020002;
        public static final int bluetooth_disconnected = 0x7f020003;
        /**
         * These four button_ values are not in declaration order: upload is 0x17, more 0x13, share
         * 0x14 and delete 0x12. The add and subtract pairs further down fill 0x10, 0x11, 0x15 and
         * 0x16.
         */
        public static final int button_upload = 0x7f020017;
        public static final int button_more = 0x7f020013;
        public static final int button_share = 0x7f020014;
        public static final int button_delete = 0x7f020012;
        public static final int modifier_horizontal = 0x7f02003a;
        public static final int modifier_vertical = 0x7f02003b;
        public static final int round_corner_border_button = 0x7f020048;
        public static final int round_corner_border_text = 0x7f020049;
        /**
         * icon_next (0x28) is declared after icon_prev (0x2b) but has the lower value.
         * icon_page_left and icon_page_right sit at 0x29 and 0x2a between them.
         */
        public static final int icon_page_left = 0x7f020029;
        public static final int icon_page_right = 0x7f02002a;
        public static final int icon_prev = 0x7f02002b;
        public static final int icon_next = 0x7f020028;
        public static final int weida_bg_label = 0x7f020082;
        public static final int print_fenye_112233 = 0x7f020040;
        public static final int print_fenye_123123 = 0x7f020041;
        public static final int shape_title_opt_normal = 0x7f02005e;
        public static final int shape_title_opt_pressed = 0x7f02005f;
        public static final int hotkey = 0x7f020020;
        public static final int hotkey_background = 0x7f020021;
        /**
         * The four capture_hotkey entries are consecutive, 0x18 to 0x1b, in declaration order.
         */
        public static final int capture_hotkey_bg = 0x7f020018;
        public static final int capture_hotkey_close_flashlight = 0x7f020019;
        public static final int capture_hotkey_open_flashlight = 0x7f02001a;
        public static final int capture_hotkey_openpicture = 0x7f02001b;
        public static final int selector_button_add = 0x7f02004a;
        public static final int button_add_normal = 0x7f020010;
        public static final int button_add_pressed = 0x7f020011;
        public static final int selector_button_subtract = 0x7f02004b;
        public static final int button_subtract_normal = 0x7f020015;
        public static final int button_subtract_pressed = 0x7f020016;
        public static final int icon_search = 0x7f02002c;
        public static final int icon_cancel = 0x7f020023;
        /**
         * busy_00 through busy_11 are twelve consecutive values, 0x04 to 0x0f. busy_00 + k
         * therefore equals the entry with suffix k for k from 0 to 11; for example, 0x7f020004 +
         * 10 = 0x7f02000e = busy_10. At k = 12 the sum reaches 0x10, button_add_normal.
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
         * The unchecked pair is 0x30 and 0x31, while the checked pair below is 0x24 and 0x25. The
         * two states are not adjacent, so neither can be reached from the other by an offset.
         */
        public static final int icon_unchecked_normal = 0x7f020030;
        public static final int icon_unchecked_pressed = 0x7f020031;
        public static final int icon_checked_normal = 0x7f020024;
        public static final int icon_checked_pressed = 0x7f020025;
        public static final int selector_check_state = 0x7f02004c;
        /**
         * The nine setting_ entries run consecutively from 0x51 to 0x59 in declaration order.
         */
        public static final int setting_checknew = 0x7f020051;
        public static final int setting_default = 0x7f020052;
        public static final int setting_font = 0x7f020053;
        public static final int setting_history = 0x7f020054;
        public static final int setting_language = 0x7f020055;
        public static final int setting_logo = 0x7f020056;
        public static final int setting_printer = 0x7f020057;
        public static final int setting_tutorial = 0x7f020058;
        public static final int setting_version = 0x7f020059;
        /**
         * icon_switcher_on (0x2e) is declared before icon_switcher_off (0x2d) but has the higher
         * value.
         */
        public static final int icon_switcher_on = 0x7f02002e;
        public static final int icon_switcher_off = 0x7f02002d;
        /**
         * The three shape_header entries are declared normal, pressed, checked, but checked holds
         * the lowest value, 0x5a.
         */
        public static final int shape_header_normal = 0x7f02005b;
        public static final int shape_header_pressed = 0x7f02005c;
        public static final int shape_header_checked = 0x7f02005a;
        /**
         * The toolact_ names occupy 0x61 to 0x75, toolbar_icon_ 0x76 to 0x79 and toolbtn_ 0x7a to
         * 0x81. Within each prefix the values follow the names alphabetically, not the order of
         * declaration.
         */
        public static final int toolact_text = 0x7f020073;
        public static final int toolact_degree = 0x7f020064;
        public static final int toolact_qrcode = 0x7f02006d;
        public static final int toolact_barcode = 0x7f020061;
        public static final int toolact_table = 0x7f020072;
        public static final int toolact_date = 0x7f020063;
        public static final int toolact_logo = 0x7f020068;
        public static final int toolact_image = 0x7f020065;
        public static final int toolact_line = 0x7f020066;
        public static final int toolact_rectangle = 0x7f02006e;
        /**
         * toolbtn_single (0x7e) and toolact_single (0x71) differ only in prefix, and the two
         * prefixes take values from separate ranges.
         */
        public static final int toolbtn_single = 0x7f02007e;
        public static final int toolact_single = 0x7f020071;
        public static final int toolbtn_multiple = 0x7f02007b;
        public static final int toolact_multiple = 0x7f020069;
        public static final int toolact_lock = 0x7f020067;
        public static final int toolact_unlock = 0x7f020074;
        public static final int toolact_upload = 0x7f020075;
        public static final int toolbar_icon_new = 0x7f020078;
        public static final int toolact_new = 0x7f02006a;
        public static final int toolact_open = 0x7f02006b;
        public static final int toolact_save = 0x7f02006f;
        public static final int toolact_saveas = 0x7f020070;
        public static final int toolbtn_undo = 0x7f02007f;
        public static final int toolbtn_redo = 0x7f02007d;
        public static final int toolbtn_zoom_in = 0x7f020080;
        public static final int toolbtn_zoom_out = 0x7f020081;
        public static final int toolbtn_delete = 0x7f02007a;
        public static final int toolbar_icon_print = 0x7f020079;
        public static final int toolbtn_print = 0x7f02007c;
        public static final int toolact_print = 0x7f02006c;
        public static final int toolbar_icon_delete = 0x7f020077;
        public static final int toolbar_icon_back = 0x7f020076;
        /**
         * The three data file icon entries are consecutive: csv 0x26, xls 0x32, xlsx 0x33. The csv
         * value is apart from the other two.
         */
        public static final int icon_csv = 0x7f020026;
        public static final int icon_xls = 0x7f020032;
        public static final int icon_xlsx = 0x7f020033;
        public static final int selector_title_opt_bg = 0x7f02004f;
        public static final int selector_listitem_bg = 0x7f02004e;
        public static final int icon_action_scan = 0x7f020022;
        /**
         * The four orientation_ entries are declared in ascending order, 0x3c to 0x3f.
         */
        public static final int orientation_left90 = 0x7f02003c;
        public static final int orientation_normal = 0x7f02003d;
        public static final int orientation_right90 = 0x7f02003e;
        public static final int orientation_rotate180 = 0x7f02003f;
        /**
         * toolact_copy is declared last, yet its value 0x62 sits second in the toolact_ range,
         * between toolact_barcode (0x61) and toolact_date (0x63).
         */
        public static final int toolact_copy = 0x7f020062;
    }

    /**
     * Its values run from 0x7f0a0000 for popup_view_root, declared near the end, up to 0x7f0a00cd
     * for new_label_viewer. Declaration order and value order differ throughout, so each value
     * must be read from its own line. Several names here also exist in other classes with
     * different values; main_func_newlabel, for example, is 0x7f0a0039 here, 0x7f020036 in
     * DrawableRes and 0x7f06014a in StringRes. All are ints, so using the wrong class still
     * compiles and only yields a different number.
     */
    public static final class IdRes {
        /**
         * main_container_main_alert is 0x33. The three main_func entries after it are consecutive,
         * 0x39 to 0x3b, while the search_ entries below take 0x3c and 0x3d.
         */
        public static final int main_container_main_alert = 0x7f0a0033;
        public static final int main_func_newlabel = 0x7f0a0039;
        public static final int main_func_print = 0x7f0a003a;
        public static final int main_func_labels = 0x7f0a003b;
        public static final int search_container = 0x7f0a003c;
        public static final int search_editor = 0x7f0a003d;
        public static final int main_label_viewer = 0x7f0a0032;
        /**
         * cont_list_user, temp_list_user and temp_list_cloud are consecutive, 0xad to 0xaf.
         */
        public static final int cont_list_user = 0x7f0a00ad;
        public static final int temp_list_user = 0x7f0a00ae;
        public static final int temp_list_cloud = 0x7f0a00af;
        public static final int iv_pageright = 0x7f0a0023;
        public static final int lv_group = 0x7f0a002c;
        public static final int vp_label_browser = 0x7f0a001f;
        public static final int lv_logo_group = 0x7f0a002f;
        public static final int lv_logo_list = 0x7f0a0030;
        public static final int main_container_label_viewer = 0x7f0a0031;
        public static final int new_label_viewer = 0x7f0a00cd;
        public static final int lv_listview = 0x7f0a002d;
        /**
         * main_container_label_editor (0x1d) is one below main_container_label_browser (0x1e),
         * which is declared much further down.
         */
        public static final int main_container_label_editor = 0x7f0a001d;
        public static final int label_view_editor = 0x7f0a0083;
        /**
         * The item_label_ entries from orientation to name run consecutively, 0x7d to 0x82.
         * item_label_position (0x84) and label_view_editor (0x83) break that run.
         */
        public static final int item_label_orientation = 0x7f0a007d;
        public static final int item_label_share = 0x7f0a007e;
        public static final int item_label_upload = 0x7f0a007f;
        public static final int item_label_delete = 0x7f0a0080;
        public static final int item_label_more = 0x7f0a0081;
        public static final int item_label_name = 0x7f0a0082;
        /**
         * The four ioslv_ header and footer entries are 0x85 to 0x89, but are declared in a
         * different order from their values.
         */
        public static final int ioslv_divider = 0x7f0a0085;
        public static final int item_label_position = 0x7f0a0084;
        public static final int ioslv_footer_sep = 0x7f0a0086;
        public static final int ioslv_footer_hint = 0x7f0a0087;
        public static final int ioslv_header_hint = 0x7f0a0088;
        public static final int ioslv_header_sep = 0x7f0a0089;
        /**
         * In the printer rows below, each txt_ entry is exactly one above its tr_ partner. For
         * example, tr_item_connect_time is 0x8f and txt_item_connect_time is 0x90. The name row is
         * the one case with two further entries, txt_item_printer_bttype (0x8d) and
         * img_item_printer_rssi (0x8e), before the next tr_.
         */
        public static final int tr_item_printer_name = 0x7f0a008b;
        public static final int txt_item_printer_name = 0x7f0a008c;
        public static final int txt_item_printer_bttype = 0x7f0a008d;
        public static final int img_item_printer_rssi = 0x7f0a008e;
        public static final int tr_item_connect_time = 0x7f0a008f;
        public static final int txt_item_connect_time = 0x7f0a0090;
        public static final int tr_item_printer_type = 0x7f0a0091;
        public static final int txt_item_printer_type = 0x7f0a0092;
        public static final int tr_item_printer_address = 0x7f0a0093;
        public static final int txt_item_printer_address = 0x7f0a0094;
        public static final int tr_item_printer_softversion = 0x7f0a0095;
        public static final int txt_item_printer_softversion = 0x7f0a0096;
        public static final int tr_item_printer_hardversion = 0x7f0a0097;
        public static final int txt_item_printer_hardversion = 0x7f0a0098;
        /**
         * dzview_progressbar (0xa9) is declared before dzview_progresshint (0xa8).
         * dzview_progresscon, declared far below, takes 0xa7.
         */
        public static final int dzview_progressbar = 0x7f0a00a9;
        public static final int dzview_progresshint = 0x7f0a00a8;
        public static final int tv_message_hint = 0x7f0a00a6;
        public static final int cont_user_info = 0x7f0a00ab;
        /**
         * The four login_ entries are consecutive, 0xb2 to 0xb5, in declaration order.
         */
        public static final int login_factory = 0x7f0a00b2;
        public static final int login_name = 0x7f0a00b3;
        public static final int login_password = 0x7f0a00b4;
        public static final int login_login = 0x7f0a00b5;
        public static final int title_mainicon = 0x7f0a00b6;
        public static final int title_mainname = 0x7f0a00b7;
        /**
         * toolbar_func1, its icon and its name take 0xbf to 0xc1, and the func2 trio repeats the
         * pattern at 0xc2 to 0xc4. Each func2 value is its func1 counterpart plus 3, for example
         * 0x7f0a00c0 + 3 = 0x7f0a00c3 for the icon.
         */
        public static final int toolbar_func1 = 0x7f0a00bf;
        public static final int toolbar_func1_icon = 0x7f0a00c0;
        public static final int toolbar_func1_name = 0x7f0a00c1;
        public static final int toolbar_func2 = 0x7f0a00c2;
        public static final int toolbar_func2_icon = 0x7f0a00c3;
        public static final int toolbar_func2_name = 0x7f0a00c4;
        public static final int tv_busy_hint = 0x7f0a00c6;
        /**
         * tv_confirm_title (0xca) and tv_confirm_ok (0xcb) are adjacent. tv_confirm_cancel,
         * declared further down, takes 0xc9 just below them.
         */
        public static final int tv_confirm_title = 0x7f0a00ca;
        public static final int tv_confirm_ok = 0x7f0a00cb;
        public static final int tv_printlabel_name = 0x7f0a0035;
        public static final int vg_printer_name = 0x7f0a0036;
        public static final int tv_printer_name = 0x7f0a0038;
        /**
         * These three names hold consecutive values, 0x09 to 0x0b. decode_bitmap, declared next,
         * is 0x08, one below the first of them.
         */
        public static final int none = 0x7f0a0009;
        public static final int trigger = 0x7f0a000a;
        public static final int full = 0x7f0a000b;
        public static final int decode_bitmap = 0x7f0a0008;
        /**
         * tv_pageinfo (0x22) is declared before iv_pageleft (0x21), while iv_pageright (0x23)
         * appears near the top of the class.
         */
        public static final int tv_pageinfo = 0x7f0a0022;
        public static final int iv_pageleft = 0x7f0a0021;
        public static final int main_container_page = 0x7f0a0020;
        public static final int main_container_fragment = 0x7f0a0034;
        public static final int temp_pager = 0x7f0a0042;
        public static final int temp_panel_cloud = 0x7f0a00aa;
        /**
         * pager_radio_local (0x3f) and pager_radio_cloud (0x41) are not adjacent; search_start
         * takes 0x40 between them.
         */
        public static final int pager_radio_local = 0x7f0a003f;
        public static final int pager_radio_cloud = 0x7f0a0041;
        public static final int tool_action_multiple = 0x7f0a0062;
        public static final int pager_bar = 0x7f0a002a;
        /**
         * The four pager_radio entries from label to content are consecutive, 0x25 to 0x28, in
         * declaration order.
         */
        public static final int pager_radio_label = 0x7f0a0025;
        public static final int pager_radio_insert = 0x7f0a0026;
        public static final int pager_radio_property = 0x7f0a0027;
        public static final int pager_radio_content = 0x7f0a0028;
        /**
         * The tool_action_ values spread from 0x4c (text) to 0x64 (text_multiple), but are
         * declared in mixed order. tool_action_multiple, for instance, is 0x62 and is declared
         * well above tool_action_text.
         */
        public static final int tool_zone_insert = 0x7f0a004b;
        public static final int editor_tool_zone_container = 0x7f0a0024;
        public static final int tool_action_upload = 0x7f0a0061;
        public static final int tool_action_lock = 0x7f0a005d;
        public static final int tool_action_degree = 0x7f0a004d;
        public static final int tool_action_text = 0x7f0a004c;
        public static final int tool_action_qrcode = 0x7f0a004f;
        public static final int tool_action_barcode = 0x7f0a004e;
        public static final int tool_action_table = 0x7f0a0050;
        public static final int tool_action_date = 0x7f0a0051;
        public static final int tool_action_logo = 0x7f0a0052;
        public static final int tool_action_image = 0x7f0a0053;
        public static final int tool_action_line = 0x7f0a0054;
        public static final int tool_action_rectangle = 0x7f0a0055;
        public static final int tool_action_scan = 0x7f0a0056;
        /**
         * tool_zone_label (0x57) is followed directly in value by tool_action_new through
         * tool_action_copy (0x58 to 0x5c), declared here in the same order.
         */
        public static final int tool_zone_label = 0x7f0a0057;
        public static final int tool_action_new = 0x7f0a0058;
        public static final int tool_action_open = 0x7f0a0059;
        public static final int tool_action_save = 0x7f0a005a;
        public static final int tool_action_saveas = 0x7f0a005b;
        public static final int tool_action_copy = 0x7f0a005c;
        public static final int tool_zone_property = 0x7f0a0065;
        public static final int tool_action_text_lock = 0x7f0a005f;
        public static final int tool_action_text_multiple = 0x7f0a0064;
        public static final int tool_action_print = 0x7f0a0060;
        public static final int main_container_label_browser = 0x7f0a001e;
        public static final int pbar_container = 0x7f0a0029;
        public static final int font_list_container = 0x7f0a002e;
        public static final int iv_top_divider = 0x7f0a00c8;
        /**
         * title_input is 0x19, while title_print (0x17) and title_delete (0x18) below it are
         * lower.
         */
        public static final int title_input = 0x7f0a0019;
        public static final int title_print = 0x7f0a0017;
        public static final int title_delete = 0x7f0a0018;
        /**
         * The three input_ entries are consecutive, 0x1a to 0x1c, in declaration order.
         */
        public static final int input_cancel_button = 0x7f0a001a;
        public static final int input_content_editor = 0x7f0a001b;
        public static final int input_finish_button = 0x7f0a001c;
        public static final int search_button = 0x7f0a003e;
        public static final int search_start = 0x7f0a0040;
        /**
         * btn_decode_img, btn_flash and btn_close are consecutive, 0x45 to 0x47. viewfinder_view
         * (0x44) and preview_view (0x43) sit directly below them in value.
         */
        public static final int btn_decode_img = 0x7f0a0045;
        public static final int btn_flash = 0x7f0a0046;
        public static final int btn_close = 0x7f0a0047;
        public static final int viewfinder_view = 0x7f0a0044;
        public static final int preview_view = 0x7f0a0043;
        public static final int tool_action_image_multiple = 0x7f0a0063;
        public static final int tool_action_image_lock = 0x7f0a005e;
        public static final int tv_confirm_cancel = 0x7f0a00c9;
        public static final int lv_opt_container = 0x7f0a00cc;
        /**
         * The three popup_view_ entries hold the lowest values in the class, 0x00 to 0x02,
         * although they are declared near the end.
         */
        public static final int popup_view_root = 0x7f0a0000;
        public static final int popup_view_back = 0x7f0a0001;
        public static final int popup_view_view = 0x7f0a0002;
        /**
         * decode through execute_delay run consecutively from 0x03 to 0x07. decode_bitmap at 0x08
         * continues the run but is declared higher up.
         */
        public static final int decode = 0x7f0a0003;
        public static final int decode_failed = 0x7f0a0004;
        public static final int decode_succeeded = 0x7f0a0005;
        public static final int quit = 0x7f0a0006;
        public static final int execute_delay = 0x7f0a0007;
        /**
         * The title_ entries from title_main to title_redo run 0x0c to 0x16 in declaration order.
         * The gap they leave before input_cancel_button (0x1a) is filled by title_print,
         * title_delete and title_input, declared earlier.
         */
        public static final int title_main = 0x7f0a000c;
        public static final int title_main_left = 0x7f0a000d;
        public static final int title_backicon = 0x7f0a000e;
        public static final int title_backtext = 0x7f0a000f;
        public static final int title_main_ios = 0x7f0a0010;
        public static final int title_main_toolbar = 0x7f0a0011;
        public static final int title_multiple = 0x7f0a0012;
        public static final int title_zoom_out = 0x7f0a0013;
        public static final int title_zoom_in = 0x7f0a0014;
        public static final int title_undo = 0x7f0a0015;
        public static final int title_redo = 0x7f0a0016;
        public static final int tool_zone_pager = 0x7f0a002b;
        public static final int iv_printer_state = 0x7f0a0037;
        public static final int iv_container = 0x7f0a0048;
        public static final int iv_checkable = 0x7f0a0049;
        public static final int tool_zone_content = 0x7f0a004a;
        public static final int iv_value_hint = 0x7f0a0066;
        public static final int iv_value_edit = 0x7f0a0067;
        /**
         * listview_item is 0x68, and listitem_icon_begin follows at 0x69.
         */
        public static final int listview_item = 0x7f0a0068;
        public static final int listitem_icon_begin = 0x7f0a0069;
        /**
         * The button and separator entries interleave. listitem_button_n = 0x6a + 2(n - 1) for n
         * from 1 to 4, and listitem_sep_n = listitem_button_n - 1 for n from 2 to 4; for example,
         * listitem_button_3 = 0x6a + 4 = 0x6e and listitem_sep_3 = 0x6d. There is no
         * listitem_sep_1, so 0x69 is listitem_icon_begin.
         */
        public static final int listitem_button_1 = 0x7f0a006a;
        public static final int listitem_sep_2 = 0x7f0a006b;
        public static final int listitem_button_2 = 0x7f0a006c;
        public static final int listitem_sep_3 = 0x7f0a006d;
        public static final int listitem_button_3 = 0x7f0a006e;
        public static final int listitem_sep_4 = 0x7f0a006f;
        public static final int listitem_button_4 = 0x7f0a0070;
        /**
         * listitem_name through listitem_opened run consecutively from 0x71 to 0x7a.
         * listitem_image (0x8a), listitem_icon_scan (0x99) and listitem_segment (0x9a) sit outside
         * that run.
         */
        public static final int listitem_name = 0x7f0a0071;
        public static final int listitem_sep = 0x7f0a0072;
        public static final int listitem_value = 0x7f0a0073;
        public static final int listitem_download = 0x7f0a0074;
        public static final int listitem_progressbar = 0x7f0a0075;
        public static final int listitem_progressinfo = 0x7f0a0076;
        public static final int listitem_downloaded = 0x7f0a0077;
        public static final int listitem_percent = 0x7f0a0078;
        public static final int listitem_icon_end = 0x7f0a0079;
        public static final int listitem_opened = 0x7f0a007a;
        public static final int item_label_root = 0x7f0a007b;
        public static final int item_label_buttons = 0x7f0a007c;
        public static final int listitem_image = 0x7f0a008a;
        public static final int listitem_icon_scan = 0x7f0a0099;
        public static final int listitem_segment = 0x7f0a009a;
        /**
         * listview_item_line1 through listitem_publicVisit continue without a break from 0x9b to
         * 0xa5.
         */
        public static final int listview_item_line1 = 0x7f0a009b;
        public static final int listview_item_line2 = 0x7f0a009c;
        public static final int listitem_stepper = 0x7f0a009d;
        public static final int listitem_switcher = 0x7f0a009e;
        public static final int listview_title = 0x7f0a009f;
        public static final int listview_title_icon = 0x7f0a00a0;
        public static final int listview_title_name = 0x7f0a00a1;
        public static final int listitem_phone = 0x7f0a00a2;
        public static final int listitem_noPhone = 0x7f0a00a3;
        public static final int listitem_managerPassword = 0x7f0a00a4;
        public static final int listitem_publicVisit = 0x7f0a00a5;
        /**
         * dzview_progresscon (0xa7) is one below dzview_progresshint, declared near the top.
         */
        public static final int dzview_progresscon = 0x7f0a00a7;
        public static final int tool_expand_user_list = 0x7f0a00ac;
        public static final int temp_panel_local = 0x7f0a00b0;
        public static final int temp_panel_login = 0x7f0a00b1;
        /**
         * The title_option_2 trio (0xb8 to 0xba) has lower values than the title_option trio (0xbb
         * to 0xbd). Within each trio the option, icon and text entries are consecutive, so each _2
         * entry is its counterpart minus 3.
         */
        public static final int title_option_2 = 0x7f0a00b8;
        public static final int title_opticon_2 = 0x7f0a00b9;
        public static final int title_opttext_2 = 0x7f0a00ba;
        public static final int title_option = 0x7f0a00bb;
        public static final int title_opticon = 0x7f0a00bc;
        public static final int title_opttext = 0x7f0a00bd;
        /**
         * toolbar_view (0xbe) is one below toolbar_func1.
         */
        public static final int toolbar_view = 0x7f0a00be;
        /**
         * iv_busy_animation (0xc5) and iv_busy_cancel (0xc7) surround tv_busy_hint (0xc6), which
         * is declared higher up.
         */
        public static final int iv_busy_animation = 0x7f0a00c5;
        public static final int iv_busy_cancel = 0x7f0a00c7;
    }

    /**
     * Its 50 constants are declared in strictly ascending order, one step apart, from 0x7f030000
     * to 0x7f030031, and the names are alphabetical in the same order. The entry at zero-based
     * position n therefore has value 0x7f030000 + n; capture, at position 6, is 0x7f030006. An
     * entry inserted in the middle without renumbering would break that correspondence but not the
     * values already in use. The next free value is 0x7f030032.
     */
    public static final class LayoutRes {
        public static final int activity_editor = 0x7f030000;
        public static final int activity_grouplist_ios = 0x7f030001;
        public static final int activity_listview_ios = 0x7f030002;
        public static final int activity_logolist = 0x7f030003;
        public static final int activity_main = 0x7f030004;
        public static final int activity_templatelist = 0x7f030005;
        public static final int capture = 0x7f030006;
        public static final int layout_checkable_item = 0x7f030007;
        public static final int layout_editor_content = 0x7f030008;
        public static final int layout_editor_insert = 0x7f030009;
        public static final int layout_editor_label = 0x7f03000a;
        public static final int layout_editor_property = 0x7f03000b;
        public static final int layout_id_factory = 0x7f03000c;
        public static final int layout_input_value = 0x7f03000d;
        /**
         * layout_item_buttons_2_ios (0x0e) and layout_item_buttons_4_ios (0x0f) are adjacent
         * values, like every pair of neighbours in this class.
         */
        public static final int layout_item_buttons_2_ios = 0x7f03000e;
        public static final int layout_item_buttons_4_ios = 0x7f03000f;
        public static final int layout_item_fontinfo_ios = 0x7f030010;
        public static final int layout_item_group_container = 0x7f030011;
        public static final int layout_item_group_leaf = 0x7f030012;
        public static final int layout_item_label_full_ios = 0x7f030013;
        public static final int layout_item_label_part_ios = 0x7f030014;
        public static final int layout_item_list_divider_ios = 0x7f030015;
        public static final int layout_item_list_footer_ios = 0x7f030016;
        public static final int layout_item_list_header_ios = 0x7f030017;
        public static final int layout_item_list_hinter_ios = 0x7f030018;
        public static final int layout_item_list_margin_ios = 0x7f030019;
        public static final int layout_item_logo_image = 0x7f03001a;
        public static final int layout_item_namevalue_ios = 0x7f03001b;
        public static final int layout_item_printer = 0x7f03001c;
        public static final int layout_item_scanvalue_ios = 0x7f03001d;
        /**
         * layout_item_segmentvalue and layout_item_segmentvalue_2 are 0x1e and 0x1f.
         */
        public static final int layout_item_segmentvalue = 0x7f03001e;
        public static final int layout_item_segmentvalue_2 = 0x7f03001f;
        public static final int layout_item_steppervalue = 0x7f030020;
        public static final int layout_item_switchervalue = 0x7f030021;
        public static final int layout_item_text_button = 0x7f030022;
        public static final int layout_item_titlebar = 0x7f030023;
        public static final int layout_item_userinfo_ios = 0x7f030024;
        public static final int layout_message_hint = 0x7f030025;
        public static final int layout_progressbar = 0x7f030026;
        public static final int layout_templist_cloud = 0x7f030027;
        public static final int layout_templist_local = 0x7f030028;
        public static final int layout_templist_login = 0x7f030029;
        /**
         * layout_title_android (0x2a) and layout_title_ios (0x2b) are adjacent.
         */
        public static final int layout_title_android = 0x7f03002a;
        public static final int layout_title_ios = 0x7f03002b;
        public static final int layout_toolbar_bottom_2 = 0x7f03002c;
        /**
         * The four popup_view_ layouts close the class at 0x2d to 0x30, and
         * view_checkable_text_ios follows at 0x31.
         */
        public static final int popup_view_busy_animation = 0x7f03002d;
        public static final int popup_view_list_confirm = 0x7f03002e;
        public static final int popup_view_list_toolbar = 0x7f03002f;
        public static final int popup_view_newlabel = 0x7f030030;
        public static final int view_checkable_text_ios = 0x7f030031;
    }

    /**
     * Its values run from 0x7f060000 for DzCommon_debuggable to 0x7f0601c5 for
     * datafile_group_buttons. datafile_group_buttons is declared in the middle of the class, while
     * the last declared entry, linfo_refresh_template_list, is 0x7f0601c1. Long runs are declared
     * in ascending order, but many entries sit away from their numeric neighbours. Check the
     * highest value, not the last line, when choosing a new one.
     */
    public static final class StringRes {
        /**
         * The first nine entries, from DzCommon_debuggable to str_number, run consecutively from
         * 0x00 to 0x09.
         */
        public static final int DzCommon_debuggable = 0x7f060000;
        public static final int DzCommon_app_path = 0x7f060001;
        public static final int DzCommon_actual_language = 0x7f060002;
        public static final int DzCommon_language_auto = 0x7f060003;
        /**
         * After DzCommon_language_auto (0x03), the three language entries follow consecutively,
         * 0x04 to 0x06.
         */
        public static final int DzCommon_language_SIMPLIFIED_CHINESE = 0x7f060004;
        public static final int DzCommon_language_TRADITIONAL_CHINESE = 0x7f060005;
        public static final int DzCommon_language_ENGLISH = 0x7f060006;
        public static final int not_implemented = 0x7f060007;
        public static final int str_empty = 0x7f060008;
        public static final int str_number = 0x7f060009;
        /**
         * btn_close is 0x53, far from its str_ neighbours. The gap it leaves at 0x0a belongs to
         * str_close, declared much lower, which is also a separate constant from btn_close.
         */
        public static final int btn_close = 0x7f060053;
        public static final int str_yes = 0x7f06000b;
        public static final int str_no = 0x7f06000c;
        public static final int str_ok = 0x7f06000d;
        public static final int str_cancel = 0x7f06000e;
        /**
         * str_finish (0x10) is declared before str_back (0x0f), and str_information (0x14) before
         * str_enquirement (0x13).
         */
        public static final int str_finish = 0x7f060010;
        public static final int str_back = 0x7f06000f;
        public static final int str_delete = 0x7f060011;
        public static final int str_download = 0x7f060012;
        public static final int str_information = 0x7f060014;
        public static final int str_enquirement = 0x7f060013;
        /**
         * str_find (0x1b) follows str_enquirement, but 0x15 to 0x1a belong to the str_ entries
         * from str_query to str_refresh, declared further down.
         */
        public static final int str_find = 0x7f06001b;
        public static final int str_stop = 0x7f06001c;
        public static final int str_retry = 0x7f06001d;
        public static final int str_name = 0x7f06001f;
        public static final int str_value = 0x7f060020;
        public static final int str_m = 0x7f060023;
        public static final int str_mm = 0x7f060024;
        public static final int str_day = 0x7f060025;
        public static final int str_days = 0x7f060026;
        /**
         * The DzCommon_ entries from DzCommon_autoCommit_format to DzCommon_setTagKey_content run
         * consecutively from 0x27 to 0x2f. app_name follows at 0x30.
         */
        public static final int DzCommon_autoCommit_format = 0x7f060027;
        public static final int DzCommon_pleaseInputSomething = 0x7f060028;
        public static final int DzCommon_unknownError = 0x7f060029;
        public static final int DzCommon_uncaughtExceptionMessage = 0x7f06002a;
        public static final int DzCommon_uncaughtExceptionDetail = 0x7f06002b;
        public static final int DzCommon_shouldShowRequestPermissionRationale = 0x7f06002c;
        public static final int DzCommon_requestPermissions = 0x7f06002d;
        public static final int DzCommon_readWriteExternalStorage = 0x7f06002e;
        public static final int DzCommon_setTagKey_content = 0x7f06002f;
        public static final int app_name = 0x7f060030;
        public static final int DzNetData_user_agent = 0x7f060031;
        /**
         * dzview_update_apk_name (0x33) is declared before dzview_check_update_url (0x32),
         * although its value is one higher.
         */
        public static final int dzview_update_apk_name = 0x7f060033;
        public static final int dzview_check_update_url = 0x7f060032;
        public static final int dzview_prefer_iosstyle = 0x7f060034;
        public static final int dzview_translucent_statusbar = 0x7f060035;
        public static final int dzview_translucent_navigationbar = 0x7f060036;
        public static final int dzview_show_busy_delay = 0x7f060037;
        public static final int dzview_back_quit_toast = 0x7f060038;
        public static final int dzview_str_download_new = 0x7f060039;
        public static final int dzview_str_cancel_check = 0x7f06003a;
        public static final int dzview_str_cancel_download = 0x7f06003b;
        public static final int dzview_title_check_update = 0x7f06003c;
        /**
         * dzview_msg_check_update is 0x3f. The two entries declared after it, not_open_network
         * (0x3d) and client_need_upgrade (0x3e), lie between it and dzview_title_check_update
         * (0x3c).
         */
        public static final int dzview_msg_check_update = 0x7f06003f;
        public static final int dzview_msg_not_open_network = 0x7f06003d;
        public static final int dzview_msg_client_need_upgrade = 0x7f06003e;
        public static final int dzview_msg_no_wifi_info = 0x7f060040;
        public static final int dzview_msg_no_update = 0x7f060041;
        public static final int dzview_msg_update_info = 0x7f060042;
        public static final int dzview_msg_downloading = 0x7f060043;
        public static final int dzview_msg_error_requesthttp = 0x7f060044;
        public static final int dzview_start_download_title = 0x7f060045;
        public static final int dzview_setTagKey_itemBase = 0x7f060046;
        /**
         * title_layout_title through img_switch_flash run consecutively from 0x47 to 0x52.
         * btn_close at 0x53 continues the sequence.
         */
        public static final int title_layout_title = 0x7f060047;
        public static final int title_decode_success = 0x7f060048;
        public static final int title_decode_fail = 0x7f060049;
        public static final int msg_camera_framework_bug = 0x7f06004a;
        public static final int msg_default_format = 0x7f06004b;
        public static final int msg_default_meta = 0x7f06004c;
        public static final int msg_default_time = 0x7f06004d;
        public static final int msg_default_type = 0x7f06004e;
        public static final int msg_decode_image_fail = 0x7f06004f;
        public static final int msg_file_not_exist = 0x7f060050;
        public static final int img_decode_img = 0x7f060051;
        public static final int img_switch_flash = 0x7f060052;
        /**
         * The DzPrinter_ values are 0x54, 0x56, 0x55, 0x57 and 0x58, so support_super_bitmap and
         * legacy_printer_names are declared in reverse order of value.
         */
        public static final int DzPrinter_support_old_package = 0x7f060054;
        public static final int DzPrinter_support_super_bitmap = 0x7f060056;
        public static final int DzPrinter_legacy_printer_names = 0x7f060055;
        public static final int DzPrinter_auto_bt_disconnect = 0x7f060057;
        public static final int DzPrinter_dual_ble_mac_prefix = 0x7f060058;
        public static final int str_printer = 0x7f060059;
        /**
         * printer_not_connected is 0x5b. str_print, declared in a later block, takes 0x5a, one
         * below it.
         */
        public static final int printer_not_connected = 0x7f06005b;
        /**
         * dzp_print_direction (0x5f) is declared before the three dzp_label_ size entries (0x5c to
         * 0x5e), which it follows in value.
         */
        public static final int dzp_print_direction = 0x7f06005f;
        public static final int dzp_label_name = 0x7f06005c;
        public static final int dzp_label_width = 0x7f06005d;
        public static final int dzp_label_height = 0x7f06005e;
        public static final int dzp_label_gaptype = 0x7f060060;
        public static final int dzp_label_gaplength = 0x7f060061;
        /**
         * The four printer_type_ entries are consecutive, 0x62 to 0x65, in declaration order.
         */
        public static final int printer_type_thermal_transfer = 0x7f060062;
        public static final int printer_type_thermal_sensitive = 0x7f060063;
        public static final int printer_type_otp_writer = 0x7f060064;
        public static final int printer_type_other_device = 0x7f060065;
        /**
         * dzp_progress_info_enabled (0x67) is declared before dzp_progress_info_enabling (0x66).
         * The remaining bonding entries continue from 0x69 to 0x6b.
         */
        public static final int dzp_progress_info_enabled = 0x7f060067;
        public static final int dzp_progress_info_enabling = 0x7f060066;
        public static final int dzp_progress_info_disabled = 0x7f060068;
        public static final int dzp_progress_info_bonding = 0x7f060069;
        public static final int dzp_progress_info_bonded = 0x7f06006a;
        public static final int dzp_progress_info_unbonded = 0x7f06006b;
        /**
         * The four dzp_printer_state_ entries are consecutive, 0x6c to 0x6f, so connecting + 3 =
         * 0x7f06006f = conn_failed.
         */
        public static final int dzp_printer_state_connecting = 0x7f06006c;
        public static final int dzp_printer_state_connected = 0x7f06006d;
        public static final int dzp_printer_state_disconnected = 0x7f06006e;
        public static final int dzp_printer_state_conn_failed = 0x7f06006f;
        /**
         * title_printer_list through toast_discovery_stoped run consecutively from 0x70 to 0x82.
         */
        public static final int title_printer_list = 0x7f060070;
        public static final int title_printer_connected = 0x7f060071;
        public static final int title_printer_history = 0x7f060072;
        public static final int title_printer_bonded = 0x7f060073;
        public static final int title_printer_searched = 0x7f060074;
        public static final int button_keep_3_history = 0x7f060075;
        public static final int button_clean_all_bond = 0x7f060076;
        public static final int title_unbond_printers = 0x7f060077;
        public static final int message_unbond_printer = 0x7f060078;
        public static final int result_unbond_printers = 0x7f060079;
        public static final int result_unbond_printers_2 = 0x7f06007a;
        public static final int item_printer_name = 0x7f06007b;
        public static final int item_connect_time = 0x7f06007c;
        public static final int item_printer_type = 0x7f06007d;
        public static final int item_printer_address = 0x7f06007e;
        public static final int item_printer_softversion = 0x7f06007f;
        public static final int item_printer_hardversion = 0x7f060080;
        public static final int toast_discovery_started = 0x7f060081;
        public static final int toast_discovery_stoped = 0x7f060082;
        /**
         * print_directions is 0x8a. The two print_param_default entries after it are 0xa9 and
         * 0xaa, at the far end of the printer message range.
         */
        public static final int print_directions = 0x7f06008a;
        public static final int print_param_default = 0x7f0600a9;
        public static final int print_param_default_s = 0x7f0600aa;
        /**
         * button_cancel_print (0x8e) and button_background_print (0x8f) follow the three
         * title_print_state_ entries (0x8b to 0x8d), which are declared further down.
         */
        public static final int button_cancel_print = 0x7f06008e;
        public static final int button_background_print = 0x7f06008f;
        public static final int message_printer_notconnected = 0x7f060090;
        /**
         * message_printer_connecting (0x91) and message_printer_reconnecting (0x92) are declared
         * out of order around message_printer_connected (0x93).
         */
        public static final int message_printer_connecting = 0x7f060091;
        public static final int message_printer_connected = 0x7f060093;
        public static final int message_printer_reconnecting = 0x7f060092;
        public static final int message_print_startcopy = 0x7f060094;
        public static final int message_print_copysuccess = 0x7f060095;
        public static final int message_print_success = 0x7f060096;
        public static final int message_printer_connect_success = 0x7f060097;
        public static final int message_printer_connect_failed = 0x7f060098;
        public static final int message_printer_connect_timeout = 0x7f060099;
        /**
         * The message_print_failed_ values run from 0x9a up. tphnotfound is declared last but
         * holds 0xa6, below tphtoohot (0xa7) and tphtoocold (0xa8).
         */
        public static final int message_print_failed_general = 0x7f06009a;
        public static final int message_print_failed_no_paper = 0x7f06009b;
        public static final int message_print_failed_cover_opened = 0x7f06009c;
        public static final int message_print_failed_tph_opened = 0x7f06009d;
        public static final int message_print_failed_no_ribbon = 0x7f06009e;
        public static final int message_print_failed_unmatched_ribbon = 0x7f06009f;
        public static final int message_print_failed_usedup_ribbon = 0x7f0600a0;
        public static final int message_print_failed_usedup_ribbon2 = 0x7f0600a1;
        public static final int message_print_failed_isprinting = 0x7f0600a2;
        public static final int message_print_failed_isrotating = 0x7f0600a3;
        public static final int message_print_failed_voltoolow = 0x7f0600a4;
        public static final int message_print_failed_voltoohigh = 0x7f0600a5;
        public static final int message_print_failed_tphtoohot = 0x7f0600a7;
        public static final int message_print_failed_tphtoocold = 0x7f0600a8;
        public static final int message_print_failed_tphnotfound = 0x7f0600a6;
        public static final int title_print_state_monitor = 0x7f06008b;
        public static final int title_print_state_success = 0x7f06008c;
        public static final int title_print_state_failed = 0x7f06008d;
        /**
         * print_collateCopies and its on and off variants are 0x87 to 0x89. The four print_
         * entries after them fill 0x83 to 0x86 in declaration order.
         */
        public static final int print_collateCopies = 0x7f060087;
        public static final int print_collateCopies_on = 0x7f060088;
        public static final int print_collateCopies_off = 0x7f060089;
        public static final int print_printNumber = 0x7f060083;
        public static final int print_printCopies = 0x7f060084;
        public static final int print_printDarkness = 0x7f060085;
        public static final int print_printSpeed = 0x7f060086;
        /**
         * This group holds the highest values in the class, 0x1c2 to 0x1c5, in mixed order.
         * title_scan_content is 0x1c4, while the expand and collapse entries are 0x1c2 and 0x1c3.
         */
        public static final int title_scan_content = 0x7f0601c4;
        public static final int tool_expand_user_list = 0x7f0601c2;
        /**
         * label_local_folder (0x16f) and label_cloud_folder (0x170) fill the gap between
         * tool_action_scan (0x16e) and login_login (0x171) in the run further down.
         */
        public static final int label_local_folder = 0x7f06016f;
        public static final int label_cloud_folder = 0x7f060170;
        public static final int datafile_group_buttons = 0x7f0601c5;
        public static final int tool_collapse = 0x7f0601c3;
        /**
         * main_func_labels (0x14c) and main_func_setting (0x14d) fill the gap after
         * main_func_print (0x14b) in the later run.
         */
        public static final int main_func_labels = 0x7f06014c;
        public static final int main_func_setting = 0x7f06014d;
        /**
         * str_close (0x0a) and the str_ entries below it up to str_new (0x1e) fill the gaps left
         * in the early str_ block. str_print (0x5a) does the same next to printer_not_connected.
         */
        public static final int str_close = 0x7f06000a;
        public static final int str_query = 0x7f060015;
        public static final int str_save = 0x7f060016;
        public static final int str_notsave = 0x7f060017;
        public static final int str_thinking = 0x7f060018;
        public static final int str_search = 0x7f060019;
        public static final int str_refresh = 0x7f06001a;
        public static final int str_new = 0x7f06001e;
        public static final int str_have = 0x7f060021;
        public static final int str_none = 0x7f060022;
        public static final int str_print = 0x7f06005a;
        /**
         * From here to DzLabelEditor_pageNo_hint_info, the entries are declared in strictly
         * ascending order with no gaps. Each value is therefore 0x7f0600ab plus its zero-based
         * position in this run; the 150th entry is 0x7f0600ab + 149 = 0x7f060140.
         */
        public static final int DzLabelEditor_base_directory = 0x7f0600ab;
        public static final int DzLabelEditor_empty_text_hint = 0x7f0600ac;
        public static final int DzLabelEditor_empty_qrcode_hint = 0x7f0600ad;
        public static final int DzLabelEditor_empty_barcode_hint = 0x7f0600ae;
        public static final int DzLabelEditor_min_bar_dots = 0x7f0600af;
        public static final int DzLabelEditor_length_range_hint = 0x7f0600b0;
        public static final int DzLabelEditor_length_range_hint_f = 0x7f0600b1;
        public static final int DzLabelEditor_horAlignment_prop_name = 0x7f0600b2;
        public static final int DzLabelEditor_horAlignment_values = 0x7f0600b3;
        public static final int DzLabelEditor_verAlignment_prop_name = 0x7f0600b4;
        public static final int DzLabelEditor_verAlignment_values = 0x7f0600b5;
        public static final int DzLabelEditor_propHeaderHint_font = 0x7f0600b6;
        public static final int DzLabelEditor_fontName_prop_name = 0x7f0600b7;
        public static final int DzLabelEditor_fontSize_prop_name = 0x7f0600b8;
        public static final int DzLabelEditor_fontBold_prop_name = 0x7f0600b9;
        public static final int DzLabelEditor_fontItalic_prop_name = 0x7f0600ba;
        public static final int DzLabelEditor_fontUnderline_prop_name = 0x7f0600bb;
        public static final int DzLabelEditor_fontStrikeout_prop_name = 0x7f0600bc;
        /**
         * The seventeen font_pound entries are consecutive, 0xbd to 0xcd, in declaration order.
         * The entry at zero-based position k is therefore 0x7f0600bd + k; for example, k = 6 gives
         * 0x7f0600c3, DzLabelEditor_font_pound_12_0.
         */
        public static final int DzLabelEditor_font_pound_5_0 = 0x7f0600bd;
        public static final int DzLabelEditor_font_pound_5_5 = 0x7f0600be;
        public static final int DzLabelEditor_font_pound_6_5 = 0x7f0600bf;
        public static final int DzLabelEditor_font_pound_7_5 = 0x7f0600c0;
        public static final int DzLabelEditor_font_pound_9_0 = 0x7f0600c1;
        public static final int DzLabelEditor_font_pound_10_5 = 0x7f0600c2;
        public static final int DzLabelEditor_font_pound_12_0 = 0x7f0600c3;
        public static final int DzLabelEditor_font_pound_14_0 = 0x7f0600c4;
        public static final int DzLabelEditor_font_pound_15_0 = 0x7f0600c5;
        public static final int DzLabelEditor_font_pound_16_0 = 0x7f0600c6;
        public static final int DzLabelEditor_font_pound_18_0 = 0x7f0600c7;
        public static final int DzLabelEditor_font_pound_22_0 = 0x7f0600c8;
        public static final int DzLabelEditor_font_pound_24_0 = 0x7f0600c9;
        public static final int DzLabelEditor_font_pound_26_0 = 0x7f0600ca;
        public static final int DzLabelEditor_font_pound_36_0 = 0x7f0600cb;
        public static final int DzLabelEditor_font_pound_42_0 = 0x7f0600cc;
        public static final int DzLabelEditor_font_pound_54_0 = 0x7f0600cd;
        public static final int DzLabelEditor_invalid_value = 0x7f0600ce;
        public static final int DzLabelEditor_default_label_prefix = 0x7f0600cf;
        public static final int DzLabelEditor_label_name_cant_empty = 0x7f0600d0;
        public static final int DzLabelEditor_input_value_cant_empty = 0x7f0600d1;
        public static final int DzLabelEditor_label_name_already_exist = 0x7f0600d2;
        public static final int DzLabelEditor_general_hint_mm = 0x7f0600d3;
        public static final int DzLabelEditor_propHeaderHint_label = 0x7f0600d4;
        public static final int DzLabelEditor_isFlagLabel_prop_name = 0x7f0600d5;
        public static final int DzLabelEditor_mirrorMode_prop_name = 0x7f0600d6;
        public static final int DzLabelEditor_tailDirection_prop_name = 0x7f0600d7;
        public static final int DzLabelEditor_tailDirection_values = 0x7f0600d8;
        public static final int DzLabelEditor_tailLength_prop_name = 0x7f0600d9;
        public static final int DzLabelEditor_propHeaderHint_background = 0x7f0600da;
        public static final int DzLabelEditor_background_prop_name = 0x7f0600db;
        public static final int DzLabelEditor_background_select = 0x7f0600dc;
        public static final int DzLabelEditor_background_change = 0x7f0600dd;
        public static final int DzLabelEditor_background_clear = 0x7f0600de;
        public static final int DzLabelEditor_background_none = 0x7f0600df;
        public static final int DzLabelEditor_propHeaderHint_dataFile = 0x7f0600e0;
        public static final int DzLabelEditor_dataFile_prop_name = 0x7f0600e1;
        public static final int DzLabelEditor_dataFile_select = 0x7f0600e2;
        public static final int DzLabelEditor_dataFile_change = 0x7f0600e3;
        public static final int DzLabelEditor_dataFile_clear = 0x7f0600e4;
        public static final int DzLabelEditor_dataFile_none = 0x7f0600e5;
        public static final int DzLabelEditor_dataSheet_prop_name = 0x7f0600e6;
        public static final int DzLabelEditor_dataColumn_prop_name = 0x7f0600e7;
        public static final int DzLabelEditor_propHeaderHint_printParam = 0x7f0600e8;
        public static final int DzLabelEditor_propHeaderHint_printOffset = 0x7f0600e9;
        public static final int DzLabelEditor_horOffset_prop_name = 0x7f0600ea;
        public static final int DzLabelEditor_horOffset_left = 0x7f0600eb;
        public static final int DzLabelEditor_horOffset_right = 0x7f0600ec;
        public static final int DzLabelEditor_verOffset_prop_name = 0x7f0600ed;
        public static final int DzLabelEditor_verOffset_up = 0x7f0600ee;
        public static final int DzLabelEditor_verOffset_down = 0x7f0600ef;
        public static final int DzLabelEditor_x_prop_name = 0x7f0600f0;
        public static final int DzLabelEditor_x_input_title = 0x7f0600f1;
        public static final int DzLabelEditor_y_prop_name = 0x7f0600f2;
        public static final int DzLabelEditor_y_input_title = 0x7f0600f3;
        public static final int DzLabelEditor_width_prop_name = 0x7f0600f4;
        public static final int DzLabelEditor_width_input_title = 0x7f0600f5;
        public static final int DzLabelEditor_height_prop_name = 0x7f0600f6;
        public static final int DzLabelEditor_height_input_title = 0x7f0600f7;
        public static final int DzLabelEditor_adjustPosition_buttons = 0x7f0600f8;
        public static final int DzLabelEditor_adjustSpace_buttons = 0x7f0600f9;
        public static final int DzLabelEditor_adjustHorizontal_buttons = 0x7f0600fa;
        public static final int DzLabelEditor_adjustVertical_buttons = 0x7f0600fb;
        public static final int DzLabelEditor_content_prop_name = 0x7f0600fc;
        public static final int DzLabelEditor_contentType_prop_name = 0x7f0600fd;
        public static final int DzLabelEditor_contentType_values = 0x7f0600fe;
        public static final int DzLabelEditor_select_dataFile_first = 0x7f0600ff;
        /**
         * These two content_cant_degree entries are 0x100 and 0x101, where the low half first
         * needs a third hex digit. They are still consecutive with the entry before them.
         */
        public static final int DzLabelEditor_content_cant_degree_e = 0x7f060100;
        public static final int DzLabelEditor_content_cant_degree_i = 0x7f060101;
        public static final int DzLabelEditor_propHeaderHint_others = 0x7f060102;
        public static final int DzLabelEditor_lockMovement_prop_name = 0x7f060103;
        public static final int DzLabelEditor_printing_prop_name = 0x7f060104;
        public static final int DzLabelEditor_lockLabel_prop_name = 0x7f060105;
        public static final int DzLabelEditor_degreeOffset_prop_name = 0x7f060106;
        public static final int DzLabelEditor_propHeaderHint_text = 0x7f060107;
        public static final int DzLabelEditor_charSpace_prop_name = 0x7f060108;
        public static final int DzLabelEditor_lineSpace_prop_name = 0x7f060109;
        public static final int DzLabelEditor_lineSpace_values = 0x7f06010a;
        public static final int DzLabelEditor_autoReturn_prop_name = 0x7f06010b;
        public static final int DzLabelEditor_autoHeight_prop_name = 0x7f06010c;
        public static final int DzLabelEditor_autoHeight_footerHint = 0x7f06010d;
        public static final int DzLabelEditor_lockMovement_is_locked = 0x7f06010e;
        public static final int DzLabelEditor_lockMovement_is_locked_object = 0x7f06010f;
        public static final int DzLabelEditor_lockMovement_is_unlocked = 0x7f060110;
        public static final int DzLabelEditor_selectionMode_is_multiple = 0x7f060111;
        public static final int DzLabelEditor_selectionMode_is_single = 0x7f060112;
        public static final int DzLabelEditor_propHeaderHint_content = 0x7f060113;
        public static final int DzLabelEditor_propHeaderHint_orientation = 0x7f060114;
        public static final int DzLabelEditor_propHeaderHint_position = 0x7f060115;
        public static final int DzLabelEditor_propHeaderHint_qrcode = 0x7f060116;
        public static final int DzLabelEditor_zoneSize_prop_name = 0x7f060117;
        public static final int DzLabelEditor_zoneSize_values = 0x7f060118;
        public static final int DzLabelEditor_eccLevel_prop_name = 0x7f060119;
        public static final int DzLabelEditor_eccLevel_values = 0x7f06011a;
        public static final int DzLabelEditor_propHeaderHint_barcode = 0x7f06011b;
        public static final int DzLabelEditor_barcodeType_prop_name = 0x7f06011c;
        public static final int DzLabelEditor_barcodeType_general = 0x7f06011d;
        public static final int DzLabelEditor_barcodeType_commodity = 0x7f06011e;
        public static final int DzLabelEditor_barcodeType_others = 0x7f06011f;
        public static final int DzLabelEditor_textPosition_prop_name = 0x7f060120;
        public static final int DzLabelEditor_textPosition_values = 0x7f060121;
        public static final int DzLabelEditor_textAlignment_prop_name = 0x7f060122;
        public static final int DzLabelEditor_showText_prop_name = 0x7f060123;
        public static final int DzLabelEditor_showStartStop_prop_name = 0x7f060124;
        public static final int DzLabelEditor_propHeaderHint_image = 0x7f060125;
        public static final int DzLabelEditor_imageContent_prop_name = 0x7f060126;
        public static final int DzLabelEditor_imageContent_none = 0x7f060127;
        public static final int DzLabelEditor_colorMode_prop_name = 0x7f060128;
        public static final int DzLabelEditor_colorMode_values = 0x7f060129;
        public static final int DzLabelEditor_isTile_prop_name = 0x7f06012a;
        public static final int DzLabelEditor_propHeaderHint_logo = 0x7f06012b;
        public static final int DzLabelEditor_logoContent_prop_name = 0x7f06012c;
        public static final int DzLabelEditor_propHeaderHint_line = 0x7f06012d;
        public static final int DzLabelEditor_lineType_prop_name = 0x7f06012e;
        public static final int DzLabelEditor_lineType_values = 0x7f06012f;
        public static final int DzLabelEditor_dashGap_prop_name = 0x7f060130;
        public static final int DzLabelEditor_propHeaderHint_rectangle = 0x7f060131;
        public static final int DzLabelEditor_rectangleType_prop_name = 0x7f060132;
        public static final int DzLabelEditor_rectangleType_values = 0x7f060133;
        public static final int DzLabelEditor_filled_prop_name = 0x7f060134;
        public static final int DzLabelEditor_lineWidth_prop_name = 0x7f060135;
        public static final int DzLabelEditor_cornerWidth_prop_name = 0x7f060136;
        public static final int DzLabelEditor_propHeaderHint_date = 0x7f060137;
        public static final int DzLabelEditor_dateFormat_prop_name = 0x7f060138;
        public static final int DzLabelEditor_timeFormat_prop_name = 0x7f060139;
        public static final int DzLabelEditor_dateDiff_prop_name = 0x7f06013a;
        /**
         * The four dateDiff variants are consecutive, 0x13b to 0x13e, in the order after_n,
         * after_1, before_n, before_1.
         */
        public static final int DzLabelEditor_dateDiff_after_n = 0x7f06013b;
        public static final int DzLabelEditor_dateDiff_after_1 = 0x7f06013c;
        public static final int DzLabelEditor_dateDiff_before_n = 0x7f06013d;
        public static final int DzLabelEditor_dateDiff_before_1 = 0x7f06013e;
        public static final int DzLabelEditor_pageNo_prop_name = 0x7f06013f;
        public static final int DzLabelEditor_pageNo_hint_info = 0x7f060140;
        /**
         * From factory_name (0x141), values rise one at a time up to linfo_refresh_template_list
         * (0x1c1). The only breaks are 0x14c and 0x14d, held by main_func_labels and
         * main_func_setting, and 0x16f and 0x170, held by the two folder labels, all declared
         * higher up.
         */
        public static final int factory_name = 0x7f060141;
        public static final int cloud_url = 0x7f060142;
        public static final int webapi_font_type = 0x7f060143;
        public static final int webapi_logo_type = 0x7f060144;
        public static final int tutorial_url = 0x7f060145;
        public static final int webapi_language = 0x7f060146;
        public static final int default_degree_content = 0x7f060147;
        public static final int initing_waiting = 0x7f060148;
        public static final int label_not_opened = 0x7f060149;
        /**
         * main_func_newlabel (0x14a) and main_func_print (0x14b) are the first half of a
         * four-entry run. Its other two values are declared earlier in this class.
         */
        public static final int main_func_newlabel = 0x7f06014a;
        public static final int main_func_print = 0x7f06014b;
        public static final int pageinfo_hint = 0x7f06014e;
        public static final int pageinfo_format = 0x7f06014f;
        public static final int label_search_hint = 0x7f060150;
        public static final int option_title_print = 0x7f060151;
        public static final int option_title_version = 0x7f060152;
        public static final int item_print_darkness = 0x7f060153;
        public static final int item_print_speed = 0x7f060154;
        public static final int item_prop_label = 0x7f060155;
        public static final int item_prop_insert = 0x7f060156;
        public static final int item_prop_property = 0x7f060157;
        public static final int item_prop_content = 0x7f060158;
        /**
         * The tool_action_ strings run from 0x159 to 0x16e in declaration order. Their values are
         * unrelated to the IdRes and DrawableRes entries of similar name.
         */
        public static final int tool_action_new = 0x7f060159;
        public static final int tool_action_open = 0x7f06015a;
        public static final int tool_action_save = 0x7f06015b;
        public static final int tool_action_saveas = 0x7f06015c;
        public static final int tool_action_copy = 0x7f06015d;
        public static final int tool_action_lock = 0x7f06015e;
        public static final int tool_action_unlock = 0x7f06015f;
        public static final int tool_action_print = 0x7f060160;
        public static final int tool_action_upload = 0x7f060161;
        public static final int tool_action_multiple = 0x7f060162;
        public static final int tool_action_single = 0x7f060163;
        public static final int tool_action_text = 0x7f060164;
        public static final int tool_action_degree = 0x7f060165;
        public static final int tool_action_barcode = 0x7f060166;
        public static final int tool_action_qrcode = 0x7f060167;
        public static final int tool_action_image = 0x7f060168;
        public static final int tool_action_logo = 0x7f060169;
        public static final int tool_action_line = 0x7f06016a;
        public static final int tool_action_rectangle = 0x7f06016b;
        public static final int tool_action_table = 0x7f06016c;
        public static final int tool_action_date = 0x7f06016d;
        public static final int tool_action_scan = 0x7f06016e;
        public static final int login_login = 0x7f060171;
        public static final int login_factory_hint = 0x7f060172;
        public static final int login_name_hint = 0x7f060173;
        public static final int login_password_hint = 0x7f060174;
        public static final int login_footer_hint = 0x7f060175;
        public static final int file_download_net_error = 0x7f060176;
        public static final int info_isavailable = 0x7f060177;
        public static final int net_request_timeout = 0x7f060178;
        public static final int general_net_error = 0x7f060179;
        public static final int font_refresh_now = 0x7f06017a;
        public static final int font_refresh_none = 0x7f06017b;
        public static final int font_refresh_count = 0x7f06017c;
        public static final int font_refresh_over = 0x7f06017d;
        public static final int logo_refresh_now = 0x7f06017e;
        public static final int logo_refresh_none = 0x7f06017f;
        public static final int logo_refresh_count = 0x7f060180;
        public static final int logo_refresh_over = 0x7f060181;
        public static final int item_print_history = 0x7f060182;
        public static final int item_font_manager = 0x7f060183;
        public static final int item_logo_list = 0x7f060184;
        public static final int item_default_prop = 0x7f060185;
        public static final int item_multi_language = 0x7f060186;
        public static final int item_use_tutorial = 0x7f060187;
        public static final int item_current_version = 0x7f060188;
        public static final int item_check_newversion = 0x7f060189;
        public static final int item_data_file_list = 0x7f06018a;
        public static final int msg_connect_printer_first = 0x7f06018b;
        public static final int msg_new_label_first = 0x7f06018c;
        public static final int msg_label_save_success = 0x7f06018d;
        public static final int msg_label_save_failed = 0x7f06018e;
        public static final int msg_label_save_confirm = 0x7f06018f;
        public static final int msg_label_delete_ongoing = 0x7f060190;
        public static final int msg_label_delete_success = 0x7f060191;
        public static final int msg_label_delete_failed = 0x7f060192;
        public static final int msg_local_delete_title = 0x7f060193;
        public static final int msg_local_delete_message = 0x7f060194;
        public static final int msg_cloud_delete_title = 0x7f060195;
        public static final int msg_cloud_delete_message = 0x7f060196;
        public static final int msg_login_ongoing = 0x7f060197;
        public static final int msg_login_success_only = 0x7f060198;
        public static final int msg_login_success_sync = 0x7f060199;
        /**
         * The eight api_error_ entries are consecutive, 0x19a to 0x1a1, in declaration order.
         */
        public static final int api_error_wrong_password = 0x7f06019a;
        public static final int api_error_need_factory = 0x7f06019b;
        public static final int api_error_no_public_visit = 0x7f06019c;
        public static final int api_error_need_relogin = 0x7f06019d;
        public static final int api_error_invalid_obj = 0x7f06019e;
        public static final int api_error_invalid_file = 0x7f06019f;
        public static final int api_error_duplicate_name = 0x7f0601a0;
        public static final int api_error_same_password = 0x7f0601a1;
        public static final int msg_factory_name_cant_empty = 0x7f0601a2;
        public static final int msg_user_name_cant_empty = 0x7f0601a3;
        public static final int msg_label_refresh_now = 0x7f0601a4;
        public static final int msg_label_refresh_none = 0x7f0601a5;
        public static final int msg_label_sync_begin = 0x7f0601a6;
        public static final int msg_label_sync_ongoing = 0x7f0601a7;
        public static final int msg_label_sync_end = 0x7f0601a8;
        public static final int msg_label_sync_end2 = 0x7f0601a9;
        public static final int msg_xls_not_supported = 0x7f0601aa;
        public static final int msg_data_file_invalid = 0x7f0601ab;
        public static final int msg_data_file_no_data = 0x7f0601ac;
        public static final int msg_data_file_excel_success = 0x7f0601ad;
        public static final int msg_data_file_overwrite_query = 0x7f0601ae;
        /**
         * The linfo_, flag_ and related account entries that close the class run consecutively
         * from 0x1af to 0x1c1.
         */
        public static final int linfo_factory_name = 0x7f0601af;
        public static final int linfo_factory_phone = 0x7f0601b0;
        public static final int linfo_user_name = 0x7f0601b1;
        public static final int linfo_user_phone = 0x7f0601b2;
        public static final int linfo_logout = 0x7f0601b3;
        public static final int flag_no_user_phone = 0x7f0601b4;
        public static final int flag_has_manager_password = 0x7f0601b5;
        public static final int item_allow_public_visit = 0x7f0601b6;
        public static final int hint_allow_public_visit = 0x7f0601b7;
        public static final int title_my_account = 0x7f0601b8;
        public static final int linfo_manager_password = 0x7f0601b9;
        public static final int linfo_new_user = 0x7f0601ba;
        public static final int linfo_user_list = 0x7f0601bb;
        public static final int linfo_change_factory_password = 0x7f0601bc;
        public static final int linfo_set_manager_password = 0x7f0601bd;
        public static final int linfo_change_manager_password = 0x7f0601be;
        public static final int linfo_change_user_password = 0x7f0601bf;
        public static final int linfo_to_factory_cloud = 0x7f0601c0;
        /**
         * This is the last entry declared but not the highest value. The highest is
         * datafile_group_buttons (0x7f0601c5), so the next free value is 0x7f0601c6.
         */
        public static final int linfo_refresh_template_list = 0x7f0601c1;
    }
}

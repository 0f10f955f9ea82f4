/*
 * Maps layout names to fixed int values, one public static field per layout, sorted by name so
 * that values rise down the list. The fields are not final, so any code can reassign them, and
 * readers see the current value.
 */
package unnamed;

public abstract class LayoutIds {
    /**
     * The abc_ entries form one unbroken run in which each value is one above the previous, from
     * abc_action_bar_title_item to abc_tooltip.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * custom_dialog stands alone, far above the abc_ run and below the md_ entries.
     */
    public static int custom_dialog = 2131558737;
    /**
     * The md_color_ entries run consecutively up to md_color_grid_item_go_up.
     */
    public static int md_color_chooser_base_argb = 2131559122;
    public static int md_color_chooser_base_grid = 2131559123;
    public static int md_color_chooser_base_pager = 2131559124;
    public static int md_color_chooser_preview_frame = 2131559125;
    public static int md_color_grid_item = 2131559126;
    public static int md_color_grid_item_go_up = 2131559127;
    /**
     * Values skip ahead here and again after md_dialog_stub_buttons, so the md_ group is not one
     * contiguous run. Look values up by name, not by offset from a neighbour.
     */
    public static int md_dialog_base = 2131559131;
    public static int md_dialog_stub_buttons = 2131559132;
    public static int md_dialog_stub_message = 2131559134;
    public static int md_dialog_stub_recyclerview = 2131559135;
    public static int md_dialog_stub_scrollview = 2131559136;
    public static int md_dialog_stub_title = 2131559137;
    public static int md_listitem = 2131559138;
    public static int md_listitem_multichoice = 2131559139;
    public static int md_listitem_singlechoice = 2131559140;
    /**
     * The notification_ entries come in two runs: the action pair, then the four template entries
     * after a gap.
     */
    public static int notification_action = 2131559178;
    public static int notification_action_tombstone = 2131559179;
    public static int notification_template_custom_big = 2131559184;
    public static int notification_template_icon_group = 2131559185;
    public static int notification_template_part_chronometer = 2131559186;
    public static int notification_template_part_time = 2131559187;
    /**
     * The three select_dialog_ entries are consecutive. support_simple_spinner_dropdown_item
     * follows after a gap.
     */
    public static int select_dialog_item_material = 2131559766;
    public static int select_dialog_multichoice_material = 2131559767;
    public static int select_dialog_singlechoice_material = 2131559768;
    public static int support_simple_spinner_dropdown_item = 2131559775;
}

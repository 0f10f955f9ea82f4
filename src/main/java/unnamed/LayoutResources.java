/*
 * Holds integer IDs as public static fields, one field per name, in a class that cannot be
 * instantiated directly. The fields are not final, so they are not compile-time constants: other
 * classes read each value from the field at run time, and an assignment to one is seen by every
 * later reader.
 */
package unnamed;

/**
 * Declared abstract though it has no abstract methods, which blocks direct instantiation while
 * leaving every field reachable through the class name.
 */
public abstract class LayoutResources {
    /**
     * Names run in alphabetical order and values strictly increase with them, so no two fields
     * share a value; this first run counts up by one from 2131558428 to 2131558440.
     */
    public static int activity_app_picker = 2131558428;
    public static int activity_location_search = 2131558429;
    public static int activity_location_search_v2 = 2131558430;
    public static int agenda_days_widget = 2131558431;
    public static int agenda_header_widget = 2131558432;
    public static int app_shortcut_no_label_widget = 2131558433;
    public static int app_shortcut_widget = 2131558434;
    public static int banner_post_notifications_permission = 2131558435;
    public static int banner_read_storage_permission = 2131558436;
    public static int base_activity = 2131558437;
    public static int battery_progress_widget = 2131558438;
    public static int battery_small_info_widget = 2131558439;
    public static int bluetooth_toggle_widget = 2131558440;
    /**
     * Values jump by 201 after the previous field, then resume stepping by one through 2131558645.
     */
    public static int calendar_big_widget = 2131558641;
    public static int calendar_small_today_widget = 2131558642;
    public static int calendar_wide_day_events_widget = 2131558643;
    public static int calendar_wide_timeline_widget = 2131558644;
    public static int circle_analog_clock_widget = 2131558645;
    /**
     * Stands alone: 91 above the entry before it and 18 below the next.
     */
    public static int contacts_single_widget = 2131558736;
    /**
     * Eight consecutive values, 2131558754 to 2131558761, continuing without a gap into the next
     * field.
     */
    public static int fragment_analog_clock_configuration = 2131558754;
    public static int fragment_bluetooth_configuration = 2131558755;
    public static int fragment_calendar_configuration = 2131558756;
    public static int fragment_music_configuration = 2131558757;
    public static int fragment_notifications_configuration = 2131558758;
    public static int fragment_screentime_configuration = 2131558759;
    public static int fragment_weather_configuration = 2131558760;
    public static int fragment_wifi_configuration = 2131558761;
    public static int generic_dialog = 2131558762;
    /**
     * Jump of 301 from the previous value; the next two follow by one.
     */
    public static int google_extended_search_bar_widget = 2131559063;
    public static int google_search_bar_widget = 2131559064;
    public static int horizontal_digital_clock_widget = 2131559065;
    /**
     * Skips three values after 2131559065, so increments here are not always one.
     */
    public static int ios_square_battery_widget = 2131559069;
    /**
     * Start of an unbroken run from 2131559070 that continues through the layout_ fields to
     * 2131559100.
     */
    public static int item_agenda_day_header = 2131559070;
    public static int item_agenda_day_index = 2131559071;
    public static int item_app_info_picker = 2131559072;
    public static int item_calendar_big_event = 2131559073;
    public static int item_calendar_big_event_loading = 2131559074;
    public static int item_calendar_big_no_events = 2131559075;
    public static int item_calendar_daily_small = 2131559076;
    public static int item_calendar_daily_wide = 2131559077;
    public static int item_calendar_timeline_event = 2131559078;
    public static int item_calendar_timeline_loading = 2131559079;
    public static int item_location_search_result = 2131559080;
    public static int item_screentime_small = 2131559081;
    public static int item_screentime_small_loading = 2131559082;
    public static int item_timeline_day_header = 2131559083;
    public static int item_wallpaper_color_selection = 2131559084;
    public static int item_wallpaper_color_selection_v2 = 2131559085;
    public static int item_weather_daily_horizontal = 2131559086;
    public static int item_weather_daily_horizontal_loading = 2131559087;
    public static int item_weather_daily_vertical_loading = 2131559088;
    public static int item_weather_hourly_vertical = 2131559089;
    public static int just_digits_digital_clock_widget = 2131559090;
    public static int layout_app_to_open_selection = 2131559091;
    public static int layout_grant_bluetooth_access = 2131559092;
    public static int layout_grant_calendar_access = 2131559093;
    public static int layout_grant_notifications_access = 2131559094;
    public static int layout_grant_usage_access = 2131559095;
    public static int layout_grant_wifi_permission = 2131559096;
    public static int layout_location_selection = 2131559097;
    public static int layout_temperature_selection = 2131559098;
    public static int layout_wallpaper_color_selection = 2131559099;
    public static int layout_widget_shape = 2131559100;
    /**
     * After a gap of 75, the music fields take three consecutive values.
     */
    public static int music_small_rectangle_widget = 2131559175;
    public static int music_small_rounded_widget = 2131559176;
    public static int music_wide_widget = 2131559177;
    /**
     * Starts at 2131559180, five above the previous field; these four step by one.
     */
    public static int notification_rectangle_initial_widget = 2131559180;
    public static int notification_rectangle_widget = 2131559181;
    public static int notification_rounded_initial_widget = 2131559182;
    public static int notification_rounded_widget = 2131559183;
    /**
     * Sits between runs: 5 above the field before and 3 below the next.
     */
    public static int paginated_item_wallpaper_color_selection = 2131559188;
    public static int petals_analog_clock_widget = 2131559191;
    public static int photo_widget = 2131559192;
    public static int photo_widget_file_not_found = 2131559193;
    public static int photo_widget_fill = 2131559194;
    public static int photo_widget_preview = 2131559195;
    public static int quotes_widget = 2131559196;
    /**
     * Isolated value, 89 above the previous and 479 below the next.
     */
    public static int rectangle_basic_digital_clock_widget = 2131559285;
    public static int screentime_small_widget = 2131559764;
    public static int screentime_top_widget = 2131559765;
    /**
     * Eight above the previous field and followed directly by split_layout_widget_preview.
     */
    public static int small_basic_battery_widget = 2131559773;
    public static int split_layout_widget_preview = 2131559774;
    /**
     * Ten above the previous value and six below the next.
     */
    public static int vertical_digital_clock_widget = 2131559784;
    /**
     * Last run: fifteen consecutive values from 2131559790 to 2131559804.
     */
    public static int weather_calendar_widget = 2131559790;
    public static int weather_error_widget = 2131559791;
    public static int weather_loading_widget = 2131559792;
    public static int weather_small_details_widget = 2131559793;
    public static int weather_small_diagonal_widget = 2131559794;
    public static int weather_small_forecast_widget = 2131559795;
    public static int weather_small_horizontal_widget = 2131559796;
    public static int weather_small_location_widget = 2131559797;
    public static int weather_small_square_widget = 2131559798;
    public static int weather_wide_daily_and_hourly_widget = 2131559799;
    public static int weather_wide_daily_widget = 2131559800;
    public static int weather_wide_now_widget = 2131559801;
    public static int wi_fi_toggle_widget = 2131559802;
    public static int wide_blocks_clock_widget = 2131559803;
    /**
     * Largest value in the class, so the IDs here range from 2131558428 to 2131559804.
     */
    public static int widget_refresh_button = 2131559804;

}

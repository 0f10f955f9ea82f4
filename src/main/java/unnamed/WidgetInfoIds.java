/*
 * Maps widget and configuration names to fixed int values, one public static field per entry,
 * sorted by name so that values rise down the list. The fields are not final, so any code can
 * reassign them. The values are mostly consecutive, with two gaps noted below.
 */
package unnamed;

public abstract class WidgetInfoIds {
    /**
     * Values run one apart from here through circle_analog_clock_widget_info.
     */
    public static int agenda_days_widget_info = 2132148224;
    public static int agenda_header_widget_info = 2132148225;
    public static int app_shortcut_widget_info = 2132148226;
    public static int battery_aggregated_device_widget_info = 2132148227;
    public static int battery_progress_widget_info = 2132148228;
    public static int battery_small_info_widget_info = 2132148229;
    public static int bluetooth_battery_wide_widget_info = 2132148230;
    public static int bluetooth_toggle_widget_info = 2132148231;
    public static int calendar_big_widget_info = 2132148232;
    public static int calendar_small_today_widget_info = 2132148233;
    public static int calendar_wide_day_events_widget_info = 2132148234;
    public static int calendar_wide_timeline_widget_info = 2132148235;
    public static int circle_analog_clock_widget_info = 2132148236;
    /**
     * The value skips one here, so contacts_single_widget_info is two above the entry before it.
     */
    public static int contacts_single_widget_info = 2132148238;
    public static int glance_calendar_small_day_widget_info = 2132148239;
    public static int glance_calendar_small_just_day_widget_info = 2132148240;
    public static int glance_chrome_quick_actions_widget_info = 2132148241;
    public static int google_extended_search_bar_widget_info = 2132148242;
    public static int google_search_bar_widget_info = 2132148243;
    public static int horizontal_digital_clock_widget_info = 2132148244;
    public static int ios_square_battery_widget_info = 2132148245;
    public static int just_digits_digital_clock_widget_info = 2132148246;
    /**
     * The value jumps by five here, leaving a gap after just_digits_digital_clock_widget_info.
     */
    public static int music_small_widget_info = 2132148251;
    public static int music_wide_widget_info = 2132148252;
    /**
     * network_security_config is not a widget entry by name, yet it shares this table and its
     * numbering.
     */
    public static int network_security_config = 2132148253;
    public static int notification_widget_info = 2132148254;
    public static int petals_analog_clock_widget_info = 2132148255;
    public static int photo_widget_info = 2132148256;
    public static int quotes_widget_info = 2132148257;
    public static int rectangle_basic_digital_clock_widget_info = 2132148258;
    /**
     * remote_config_defaults also sits in the same consecutive run as the widget entries.
     */
    public static int remote_config_defaults = 2132148259;
    public static int screentime_small_widget_info = 2132148260;
    public static int screentime_top_widget_info = 2132148261;
    public static int small_basic_battery_widget_info = 2132148262;
    public static int vertical_digital_clock_widget_info = 2132148263;
    public static int weather_calendar_widget_info = 2132148264;
    public static int weather_small_details_widget_info = 2132148265;
    public static int weather_small_diagonal_widget_info = 2132148266;
    public static int weather_small_forecast_widget_info = 2132148267;
    public static int weather_small_horizontal_widget_info = 2132148268;
    public static int weather_small_location_widget_info = 2132148269;
    public static int weather_small_square_widget_info = 2132148270;
    public static int weather_wide_daily_and_hourly_widget_info = 2132148271;
    public static int weather_wide_daily_widget_info = 2132148272;
    public static int weather_wide_now_widget_info = 2132148273;
    public static int wi_fi_toggle_widget_info = 2132148274;
    public static int wide_blocks_clock_widget_info = 2132148275;
    /**
     * The widget_foundry_ entries run consecutively to the end. The last one ends in progress_info
     * rather than widget_info.
     */
    public static int widget_foundry_dashboard_widget_info = 2132148276;
    public static int widget_foundry_date_widget_info = 2132148277;
    public static int widget_foundry_digital_clock_widget_info = 2132148278;
    public static int widget_foundry_glow_analog_clock_widget_info = 2132148279;
    public static int widget_foundry_glyph_grid_widget_info = 2132148280;
    public static int widget_foundry_pixel_analog_clock_widget_info = 2132148281;
    public static int widget_foundry_remaining_screen_time_progress_info = 2132148282;
}

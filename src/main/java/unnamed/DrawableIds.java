/*
 * Keeps a table of named int values as public static fields, one per name, with no methods and no
 * state other than the fields themselves. The names are in alphabetical order, and read in that
 * order the values only grow, though many numbers in the run are skipped. No field is final, so
 * any code can overwrite a value at run time. Every reader then sees whatever was stored last, not
 * a value fixed at compile time.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so it is read through its name and not
 * instantiated directly. The implicit constructor still allows a subclass. None of these fields is
 * a constant variable in the Java sense, so none can be a case label in a switch; they must be
 * compared with if/else or looked up in a map.
 */
public abstract class DrawableIds {
    /**
     * The first value, 2131230889, is the lowest in the table, and each later line holds a larger
     * number. A new entry placed by name would need a value between its neighbours to keep that
     * rising order.
     */
    public static int agenda_day_today_background = 2131230889;
    public static int agenda_header_background = 2131230890;
    public static int android_12_widgets_128 = 2131230891;
    public static int android_12_widgets_green = 2131230892;
    public static int android_13_wallapaper = 2131230893;
    public static int android_clock_dial = 2131230894;
    public static int android_clock_hand_hour = 2131230895;
    public static int android_clock_hand_minute = 2131230896;
    public static int android_clock_hand_second = 2131230897;
    public static int android_widgets_wall = 2131230898;
    public static int app_logo_v2 = 2131230899;
    public static int app_widget_background = 2131230900;
    public static int app_widget_inner_view_background = 2131230901;
    public static int approve_folder = 2131230902;
    public static int autorenew_black_24dp = 2131230903;
    /**
     * The run jumps from 2131230903 to 2131230906, so no field here holds 2131230904 or
     * 2131230905, and looking up either number in this class finds nothing.
     */
    public static int background_circle = 2131230906;
    public static int battery_progress_background_full = 2131230907;
    public static int bell = 2131230908;
    public static int bolt_black_24dp = 2131230910;
    public static int bottomsheet_dialog_background = 2131230911;
    public static int button_with_state_background = 2131230920;
    public static int calendar_big_background = 2131230921;
    public static int calendar_big_background_header = 2131230922;
    public static int calendar_daily_rectangle_background = 2131230923;
    public static int card_rounded_corners_20 = 2131230924;
    public static int chrome_bottom_section_background = 2131230925;
    public static int chrome_search_box_background = 2131230926;
    public static int circle = 2131230927;
    public static int circle_clock_dial = 2131230928;
    public static int circle_small = 2131230929;
    public static int circle_watch_face = 2131230930;
    /**
     * clear_day, clearday and ic_clear_day hold three different values (2131230931, 2131230933 and
     * 2131231071), so names that look alike are not interchangeable.
     */
    public static int clear_day = 2131230931;
    public static int clear_night = 2131230932;
    /**
     * From here the table has families that share a stem and differ by suffix, such as clearday,
     * clearday_colorful5, clearday_colorful6, clearday_ios and clearday_minimal. The set of
     * suffixes varies by stem: clearnight and partlycloudynight have a _light entry, while cloudy,
     * fog and rain do not. A stem-and-suffix pair is therefore not guaranteed to exist.
     */
    public static int clearday = 2131230933;
    public static int clearday_colorful5 = 2131230934;
    public static int clearday_colorful6 = 2131230935;
    public static int clearday_ios = 2131230936;
    public static int clearday_minimal = 2131230937;
    public static int clearnight = 2131230938;
    public static int clearnight_colorful5 = 2131230939;
    public static int clearnight_colorful6 = 2131230940;
    public static int clearnight_ios = 2131230941;
    public static int clearnight_light = 2131230942;
    public static int clearnight_minimal = 2131230943;
    public static int cloudy = 2131230944;
    public static int cloudy_colorful5 = 2131230945;
    public static int cloudy_colorful6 = 2131230946;
    public static int cloudy_ios = 2131230947;
    public static int cloudy_minimal = 2131230948;
    /**
     * Values jump from 2131230948 to 2131230968 here, so the nineteen numbers in between belong to
     * no field in this table.
     */
    public static int contact_placeholder = 2131230968;
    /**
     * dashboard_black_24dp (2131230969) and ic_dashboard_black_24dp (2131231088) are separate
     * entries with separate values. The same holds for notifications_black_24dp and
     * ic_notifications_black_24dp.
     */
    public static int dashboard_black_24dp = 2131230969;
    public static int divider_horizontal = 2131230975;
    public static int done_outline_black_24dp = 2131230976;
    public static int double_arrow_right_black_24dp = 2131230977;
    public static int empty_circle = 2131230978;
    public static int example_appwidget_preview = 2131230979;
    public static int fog = 2131230980;
    public static int fog_colorful5 = 2131230981;
    public static int fog_colorful6 = 2131230982;
    public static int fog_ios = 2131230983;
    public static int fog_minimal = 2131230984;
    /**
     * The step from 2131230990 to glance_row_background_widget at 2131231013 skips twenty-two
     * numbers.
     */
    public static int glance_background_widget = 2131230990;
    public static int glance_row_background_widget = 2131231013;
    public static int googe_dino = 2131231020;
    public static int google_incognito = 2131231021;
    public static int hard_disk_drive = 2131231024;
    public static int haze_fog_dust_smoke = 2131231025;
    public static int ic_access = 2131231027;
    public static int ic_account_circle = 2131231028;
    public static int ic_add_black_24dp = 2131231029;
    public static int ic_add_circle = 2131231030;
    public static int ic_add_filled = 2131231031;
    public static int ic_alarm_black_24dp = 2131231032;
    public static int ic_album_white_24dp = 2131231033;
    public static int ic_app_generic = 2131231034;
    public static int ic_apps_black_24dp = 2131231035;
    public static int ic_arrow_back_black_24dp = 2131231037;
    public static int ic_arrow_forward_ios_black_24dp = 2131231038;
    public static int ic_arrow_right = 2131231039;
    public static int ic_arrow_right_outlined = 2131231040;
    public static int ic_battery_2 = 2131231041;
    public static int ic_battery_charging = 2131231042;
    public static int ic_battery_charging_full_black_24dp = 2131231043;
    public static int ic_battery_std_black_24dp = 2131231044;
    public static int ic_beach_access_black_24dp = 2131231045;
    public static int ic_bluetooth_disabled_black_24dp = 2131231046;
    public static int ic_bluetooth_enabled_black_24dp = 2131231047;
    public static int ic_book = 2131231048;
    public static int ic_calendar = 2131231050;
    public static int ic_calendar_2 = 2131231051;
    public static int ic_calendar_month_black_24dp = 2131231052;
    public static int ic_call = 2131231053;
    public static int ic_category_black_24dp = 2131231060;
    public static int ic_charge_low = 2131231061;
    public static int ic_chat = 2131231062;
    public static int ic_check_badge = 2131231063;
    public static int ic_chrome_incognito = 2131231067;
    public static int ic_chrome_mic = 2131231068;
    public static int ic_chrome_qr_code = 2131231069;
    public static int ic_clear_day = 2131231071;
    public static int ic_clear_night = 2131231072;
    public static int ic_clock_2 = 2131231074;
    public static int ic_clock_black_24dp = 2131231075;
    public static int ic_clock_hand_minutes = 2131231076;
    public static int ic_close_black_24dp = 2131231077;
    public static int ic_close_circle = 2131231078;
    public static int ic_cloudy = 2131231079;
    public static int ic_color_of_the_day = 2131231080;
    public static int ic_color_picker = 2131231081;
    public static int ic_color_picker_2 = 2131231082;
    public static int ic_colors_other = 2131231083;
    public static int ic_colors_wallpaper = 2131231084;
    public static int ic_contact = 2131231085;
    public static int ic_contacts = 2131231086;
    public static int ic_crown2 = 2131231087;
    public static int ic_dashboard_black_24dp = 2131231088;
    public static int ic_data_usage_black_24dp = 2131231089;
    public static int ic_diamond = 2131231090;
    public static int ic_edit_black_24dp = 2131231092;
    public static int ic_edit_location_alt_black_24dp = 2131231093;
    public static int ic_event_black_24dp = 2131231095;
    public static int ic_file_not_found = 2131231098;
    public static int ic_fog = 2131231099;
    public static int ic_glyphs = 2131231101;
    public static int ic_google = 2131231102;
    public static int ic_google_2 = 2131231103;
    public static int ic_google_assistant_logo = 2131231104;
    public static int ic_google_chrome_icon = 2131231105;
    public static int ic_google_lens = 2131231106;
    public static int ic_google_mic = 2131231107;
    public static int ic_graphic_eq_white_48dp = 2131231108;
    public static int ic_grid_view_black_24dp = 2131231109;
    public static int ic_headset_black_24dp = 2131231110;
    public static int ic_help_outlined = 2131231111;
    public static int ic_help_question = 2131231112;
    public static int ic_home = 2131231113;
    public static int ic_home_black_24dp = 2131231114;
    public static int ic_hot_temperature = 2131231115;
    public static int ic_hourglass = 2131231116;
    public static int ic_info = 2131231117;
    public static int ic_info_italic_2 = 2131231118;
    public static int ic_keyboard_command_key_black_24dp = 2131231121;
    public static int ic_launcher_background = 2131231122;
    public static int ic_launcher_foreground = 2131231123;
    public static int ic_launcher_round = 2131231124;
    public static int ic_location_pin_24dp = 2131231125;
    public static int ic_lock_alt = 2131231126;
    public static int ic_map_and_location = 2131231130;
    public static int ic_minimal_preview = 2131231131;
    public static int ic_mobile_2 = 2131231132;
    public static int ic_mobile_app = 2131231133;
    public static int ic_mobile_phone = 2131231134;
    public static int ic_music_2 = 2131231140;
    public static int ic_new = 2131231141;
    public static int ic_notifications_2 = 2131231142;
    public static int ic_notifications_black_24dp = 2131231143;
    public static int ic_notifications_none_black_24dp = 2131231144;
    public static int ic_partly_cloudy_day = 2131231145;
    public static int ic_partly_cloudy_night = 2131231146;
    public static int ic_partlycloudyday_minimal = 2131231147;
    public static int ic_pause_black_24dp = 2131231148;
    public static int ic_pause_circle_outline_white_24dp = 2131231149;
    public static int ic_permission_storage_minimal = 2131231150;
    public static int ic_photos = 2131231151;
    public static int ic_photos_2 = 2131231152;
    public static int ic_pick_folder = 2131231153;
    public static int ic_pick_image = 2131231154;
    public static int ic_play_arrow_black_24dp = 2131231155;
    public static int ic_play_circle_outline_white_24dp = 2131231156;
    public static int ic_quotes = 2131231157;
    public static int ic_rain = 2131231158;
    public static int ic_rain_sun = 2131231159;
    public static int ic_rate_star = 2131231160;
    public static int ic_refresh_circle = 2131231161;
    public static int ic_repeat_black_24dp = 2131231162;
    public static int ic_screentime = 2131231163;
    public static int ic_security_black_24dp = 2131231165;
    public static int ic_select = 2131231166;
    public static int ic_send_email = 2131231167;
    public static int ic_settings = 2131231168;
    public static int ic_shopping_basket_black_24dp = 2131231169;
    public static int ic_shuffle = 2131231170;
    public static int ic_skip_next_black_24dp = 2131231171;
    public static int ic_skip_previous_black_24dp = 2131231172;
    public static int ic_sleet = 2131231173;
    public static int ic_snow = 2131231174;
    public static int ic_sync_black_24dp = 2131231175;
    public static int ic_telegram = 2131231176;
    public static int ic_thunderstorm = 2131231177;
    public static int ic_trash = 2131231178;
    public static int ic_travel_explore_black_24dp = 2131231179;
    public static int ic_unkown_weather = 2131231183;
    public static int ic_videocam_black_24dp = 2131231184;
    public static int ic_videocam_off_black_24dp = 2131231185;
    public static int ic_warning_amber = 2131231186;
    public static int ic_weather = 2131231187;
    public static int ic_weather_frog = 2131231188;
    public static int ic_whatsapp = 2131231189;
    public static int ic_widget = 2131231190;
    public static int ic_widgets_black_24dp = 2131231191;
    public static int ic_wifi_disconnected = 2131231192;
    public static int ic_wifi_off = 2131231193;
    public static int ic_wifi_on = 2131231194;
    public static int ic_workspace_premium_black_24dp = 2131231195;
    public static int ic_youtube = 2131231196;
    public static int icon_rounded_background = 2131231203;
    public static int ios_16_wallapper_light = 2131231204;
    public static int ios_16_wallpaper_dark = 2131231205;
    public static int item_calendar_big_rectangle_background = 2131231206;
    public static int item_configure_background = 2131231207;
    public static int lock_black_24dp = 2131231208;
    /**
     * Between lock_black_24dp (2131231208) and not_available (2131231282) only mtbmb, at
     * 2131231243, is defined, leaving gaps on both sides of it.
     */
    public static int mtbmb = 2131231243;
    public static int not_available = 2131231282;
    public static int notifications_black_24dp = 2131231295;
    public static int notifications_illustration = 2131231296;
    public static int outlined_background = 2131231298;
    public static int partly_cloudy_day = 2131231299;
    public static int partly_cloudy_night = 2131231300;
    public static int partlycloudyday = 2131231301;
    public static int partlycloudyday_colorful5 = 2131231302;
    public static int partlycloudyday_colorful6 = 2131231303;
    public static int partlycloudyday_ios = 2131231304;
    public static int partlycloudyday_minimal = 2131231305;
    public static int partlycloudynight = 2131231306;
    public static int partlycloudynight_colorful5 = 2131231307;
    public static int partlycloudynight_colorful6 = 2131231308;
    public static int partlycloudynight_ios = 2131231309;
    public static int partlycloudynight_light = 2131231310;
    public static int partlycloudynight_minimal = 2131231311;
    public static int permission_denied_background = 2131231312;
    public static int phone = 2131231318;
    public static int photo_preview = 2131231319;
    public static int rain = 2131231320;
    public static int rain_colorful5 = 2131231321;
    public static int rain_colorful6 = 2131231322;
    public static int rain_ios = 2131231323;
    public static int rain_minimal = 2131231324;
    public static int rectangle_background_l = 2131231325;
    public static int rectangle_background_s = 2131231326;
    public static int rectangle_background_semitransparent = 2131231327;
    public static int rectangle_background_semitransparent_small_radius = 2131231328;
    public static int rectangle_background_semitransparent_xsmall_radius = 2131231329;
    public static int rectangle_background_small_radius = 2131231330;
    public static int rectangle_button_selected = 2131231331;
    public static int rectangle_button_unselected = 2131231332;
    public static int rectangle_header_semitransparent_small_radius = 2131231333;
    public static int rounded_background = 2131231334;
    public static int rounded_corners_rectangle_background = 2131231335;
    public static int rounded_corners_rectangle_background_shadow = 2131231336;
    public static int rounded_square = 2131231337;
    public static int selected_color_stroke = 2131231339;
    public static int settings = 2131231340;
    public static int setup_widget_1 = 2131231341;
    public static int setup_widget_2 = 2131231342;
    public static int setup_widget_3 = 2131231343;
    public static int showers_rain = 2131231344;
    public static int showers_snow = 2131231345;
    public static int sleet = 2131231346;
    public static int sleet_colorful5 = 2131231347;
    public static int sleet_colorful6 = 2131231348;
    public static int sleet_hail = 2131231349;
    public static int sleet_ios = 2131231350;
    public static int sleet_minimal = 2131231351;
    /**
     * snow starts at 2131231364, right after sleet_minimal at 2131231351, so twelve numbers are
     * skipped.
     */
    public static int snow = 2131231364;
    public static int snow_colorful5 = 2131231365;
    public static int snow_colorful6 = 2131231366;
    public static int snow_ios = 2131231367;
    public static int snow_minimal = 2131231368;
    public static int stroke_rounded_corners_background = 2131231369;
    public static int strong_thunderstorms = 2131231370;
    public static int temp_low_high = 2131231371;
    public static int temperature_celsius = 2131231372;
    public static int temperature_fahrenheit = 2131231373;
    public static int text_placeholder = 2131231375;
    public static int textview_ripple = 2131231376;
    public static int thermostat_black_24dp = 2131231377;
    public static int thunderstorm = 2131231378;
    public static int thunderstorm_colorful5 = 2131231379;
    public static int thunderstorm_colorful6 = 2131231380;
    public static int thunderstorm_ios = 2131231381;
    public static int thunderstorm_minimal = 2131231382;
    /**
     * The unknown family has no _ios entry, unlike thunderstorm just above. Its first value,
     * 2131231408, comes after a gap of twenty-five numbers.
     */
    public static int unknown = 2131231408;
    public static int unknown_colorful5 = 2131231409;
    public static int unknown_colorful6 = 2131231410;
    public static int unknown_minimal = 2131231411;
    public static int weather_daily_gridview_background_semitransparent = 2131231412;
    public static int weather_rounded_rotated_background = 2131231413;
    public static int wide_rounded_background = 2131231414;
    public static int widget_preview_photos = 2131231415;
    public static int widget_subtype_divider = 2131231416;
    public static int wind = 2131231417;
    public static int wind_colorful5 = 2131231418;
    public static int wind_colorful6 = 2131231419;
    public static int wind_ios = 2131231420;
    public static int wind_minimal = 2131231421;
    public static int windy_breezy = 2131231422;
    /**
     * The last entry, 2131231423, is the highest value in the table.
     */
    public static int woman_contacts = 2131231423;
}

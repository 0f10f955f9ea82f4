/*
 * Holds a table of named int values, one public static field per name, read through the class
 * itself; the class is abstract, so it cannot be instantiated directly. The fields are listed in
 * name order, and their values rise strictly down the list, with gaps between some neighbours.
 * Names that differ only by a numeric suffix sit on consecutive values. No field is final, so any
 * code can overwrite one at runtime, and every later reader sees the new value.
 */
package unnamed;

public abstract class ResourceIds {
    /**
     * Because these fields are not final, they are not compile-time constants: they cannot be used
     * as switch case labels, and each read fetches the current value instead of a copy inlined
     * when the reader was compiled.
     */
    public static int add_button = 2131361863;
    public static int background_daily_forecast = 2131361898;
    public static int background_header = 2131361899;
    public static int banner_post_notifications_permission = 2131361900;
    public static int banner_read_storage_permission = 2131361901;
    public static int bullet = 2131361917;
    public static int button_accept = 2131361919;
    public static int button_back = 2131361920;
    public static int button_basic_colors = 2131361921;
    public static int button_refresh = 2131361922;
    public static int button_retry = 2131361923;
    public static int button_search = 2131361924;
    public static int button_skip = 2131361925;
    public static int button_wallpaper_colors = 2131361926;
    public static int canvas = 2131361929;
    public static int card_location_search = 2131361930;
    public static int card_temperature_unit_selection = 2131361931;
    public static int cardview = 2131361932;
    public static int cardview_pick_app = 2131361933;
    public static int cardview_widget_shape = 2131361934;
    public static int color_selection = 2131362051;
    public static int color_selector_title = 2131362052;
    public static int compose_view_promotion = 2131362055;
    public static int container = 2131362061;
    public static int container_app_icon = 2131362062;
    public static int container_app_info = 2131362063;
    public static int container_buttons = 2131362064;
    public static int container_circles = 2131362065;
    /**
     * container_day (2131362067) and container_day_with_background (2131362068) are separate
     * adjacent values; choosing the wrong one silently picks the other entry rather than failing.
     */
    public static int container_daily_forecast = 2131362066;
    public static int container_day = 2131362067;
    public static int container_day_with_background = 2131362068;
    public static int container_details = 2131362069;
    public static int container_event_details = 2131362070;
    public static int container_extreme_temperatures = 2131362071;
    /**
     * container_forecast_1 to _3 take 2131362072 to 2131362074, so the n-th equals the first plus
     * n minus 1; any offset taken from the first entry stays valid only while this spacing holds.
     */
    public static int container_forecast_1 = 2131362072;
    public static int container_forecast_2 = 2131362073;
    public static int container_forecast_3 = 2131362074;
    public static int container_large = 2131362075;
    public static int container_medium = 2131362076;
    public static int container_no_events = 2131362077;
    public static int container_small = 2131362078;
    public static int container_temperatures = 2131362079;
    public static int container_week = 2131362080;
    public static int divider_week = 2131362130;
    public static int fragment_configuration = 2131362176;
    public static int gridview_days = 2131362691;
    public static int gridview_days_header = 2131362692;
    public static int gridview_events = 2131362693;
    public static int header = 2131362698;
    public static int header_background = 2131362699;
    public static int header_container = 2131362700;
    public static int hour_hand_color_selection = 2131362714;
    public static int icon_container = 2131362716;
    public static int imageview_add = 2131362728;
    public static int imageview_add_background = 2131362729;
    public static int imageview_app_color = 2131362730;
    /**
     * imageview_app_color_1 to _3 follow the unsuffixed imageview_app_color (2131362730) directly,
     * at 2131362731 to 2131362733.
     */
    public static int imageview_app_color_1 = 2131362731;
    public static int imageview_app_color_2 = 2131362732;
    public static int imageview_app_color_3 = 2131362733;
    public static int imageview_app_color_large = 2131362734;
    public static int imageview_app_color_medium = 2131362735;
    public static int imageview_app_color_small = 2131362736;
    public static int imageview_app_icon = 2131362737;
    public static int imageview_app_icon_background = 2131362738;
    public static int imageview_app_info_background = 2131362739;
    public static int imageview_app_logo = 2131362740;
    public static int imageview_badge = 2131362741;
    public static int imageview_battery = 2131362742;
    public static int imageview_battery_circle = 2131362743;
    public static int imageview_battery_full = 2131362744;
    public static int imageview_battery_progress = 2131362745;
    public static int imageview_battery_status = 2131362746;
    public static int imageview_bluetooth = 2131362747;
    public static int imageview_call = 2131362748;
    public static int imageview_call_background = 2131362749;
    public static int imageview_charging = 2131362750;
    public static int imageview_charging_icon = 2131362751;
    public static int imageview_circle_divider = 2131362752;
    public static int imageview_clock_face = 2131362753;
    public static int imageview_conditions = 2131362754;
    public static int imageview_contacts = 2131362755;
    public static int imageview_cover_art = 2131362756;
    public static int imageview_date = 2131362757;
    public static int imageview_device = 2131362758;
    public static int imageview_dino = 2131362759;
    public static int imageview_dot = 2131362760;
    /**
     * The three forecast icon values 2131362761 to 2131362763 match container_forecast_1 to _3 by
     * suffix only; the numbers themselves differ, so one set cannot be derived from the other by a
     * fixed offset.
     */
    public static int imageview_forecast_icon_1 = 2131362761;
    public static int imageview_forecast_icon_2 = 2131362762;
    public static int imageview_forecast_icon_3 = 2131362763;
    public static int imageview_google_logo = 2131362764;
    public static int imageview_header = 2131362765;
    public static int imageview_icon = 2131362766;
    public static int imageview_icon_background = 2131362767;
    public static int imageview_incognito = 2131362768;
    public static int imageview_lens = 2131362769;
    public static int imageview_line_bottom = 2131362770;
    public static int imageview_line_top = 2131362771;
    public static int imageview_location = 2131362772;
    public static int imageview_location_edit = 2131362773;
    public static int imageview_location_search = 2131362774;
    public static int imageview_message = 2131362775;
    public static int imageview_message_background = 2131362776;
    public static int imageview_mic = 2131362777;
    public static int imageview_next = 2131362778;
    public static int imageview_open = 2131362779;
    public static int imageview_play_pause = 2131362780;
    public static int imageview_previous = 2131362781;
    public static int imageview_recurrence = 2131362782;
    public static int imageview_selected = 2131362783;
    public static int imageview_temperature_unit = 2131362784;
    public static int imageview_thermostat = 2131362785;
    public static int imageview_today = 2131362786;
    public static int imageview_wallpaper_color = 2131362787;
    public static int imageview_wallpaper_dark = 2131362788;
    public static int imageview_wallpaper_light = 2131362789;
    public static int imageview_warning = 2131362790;
    public static int imageview_weather = 2131362791;
    public static int imageview_wifi = 2131362792;
    /**
     * item_1 to item_4 run 2131362802 to 2131362805; iv_widget follows at 2131362807, so
     * 2131362806 appears nowhere in this table.
     */
    public static int item_1 = 2131362802;
    public static int item_2 = 2131362803;
    public static int item_3 = 2131362804;
    public static int item_4 = 2131362805;
    public static int iv_widget = 2131362807;
    public static int layout_app_to_open_selection = 2131362814;
    public static int layout_grant_bluetooth_access = 2131362816;
    public static int layout_grant_calendar_access = 2131362817;
    public static int layout_grant_notifications_access = 2131362818;
    public static int layout_grant_usage_access = 2131362819;
    public static int layout_grant_wifi_access = 2131362820;
    public static int layout_refresh = 2131362821;
    public static int layout_widget_preview = 2131362824;
    public static int layout_widget_shape = 2131362825;
    public static int listview_daily = 2131362836;
    public static int listview_hourly = 2131362837;
    public static int listview_time = 2131362838;
    public static int loading = 2131362840;
    public static int location_search = 2131362842;
    public static int minutes_hand_color_selection = 2131362896;
    public static int navigation_about = 2131362931;
    public static int navigation_home = 2131362941;
    public static int no_events_today_background = 2131362950;
    public static int page_indicator = 2131362980;
    public static int post_notifications_container = 2131363003;
    public static int preview_root_container_dark = 2131363006;
    public static int preview_root_container_light = 2131363007;
    public static int progress = 2131363008;
    /**
     * The two radio button values 2131363014 and 2131363015 are immediately followed by their
     * group's value, 2131363016.
     */
    public static int radiobutton_temp_c = 2131363014;
    public static int radiobutton_temp_f = 2131363015;
    public static int radiobuttongroup_temp_unit = 2131363016;
    public static int read_storage_container = 2131363018;
    /**
     * recyclerView_apps has a capital V, unlike its neighbours; Java names are case-sensitive, so
     * every reference must use exactly this spelling.
     */
    public static int recyclerView_apps = 2131363020;
    public static int recyclerview_results = 2131363021;
    public static int recyclerview_wallpaper_colors = 2131363022;
    public static int root_background = 2131363039;
    public static int root_background_battery = 2131363040;
    public static int root_background_day = 2131363041;
    public static int root_background_fit = 2131363042;
    public static int root_background_left = 2131363043;
    public static int root_background_right = 2131363044;
    /**
     * root_container is 2131363045, and its _left and _right variants follow at 2131363046 and
     * 2131363047.
     */
    public static int root_container = 2131363045;
    public static int root_container_left = 2131363046;
    public static int root_container_right = 2131363047;
    public static int search_bar = 2131363064;
    public static int searchview = 2131363073;
    public static int switch_shape = 2131363128;
    public static int switch_show_seconds = 2131363129;
    /**
     * The seven textclock fields form one unbroken run, 2131363161 to 2131363167.
     */
    public static int textclock_am_pm = 2131363161;
    public static int textclock_date_day = 2131363162;
    public static int textclock_date_month_year = 2131363163;
    public static int textclock_hour = 2131363164;
    public static int textclock_hour_minutes = 2131363165;
    public static int textclock_minutes = 2131363166;
    public static int textclock_seconds = 2131363167;
    public static int textview_app_label = 2131363174;
    public static int textview_app_name = 2131363175;
    /**
     * textview_app_name_1 to _3 follow the unsuffixed textview_app_name (2131363175) at 2131363176
     * to 2131363178.
     */
    public static int textview_app_name_1 = 2131363176;
    public static int textview_app_name_2 = 2131363177;
    public static int textview_app_name_3 = 2131363178;
    public static int textview_author = 2131363179;
    public static int textview_battery_capacity = 2131363180;
    public static int textview_battery_health = 2131363181;
    public static int textview_battery_level = 2131363182;
    public static int textview_battery_level_label = 2131363183;
    public static int textview_battery_level_value = 2131363184;
    public static int textview_battery_status = 2131363185;
    public static int textview_battery_title = 2131363186;
    public static int textview_battery_voltage = 2131363187;
    public static int textview_bluetooth_label = 2131363188;
    public static int textview_bluetooth_status = 2131363189;
    public static int textview_color_type = 2131363190;
    public static int textview_conditions = 2131363191;
    public static int textview_contact_name = 2131363192;
    public static int textview_current_temperature = 2131363193;
    public static int textview_dark_mode = 2131363194;
    public static int textview_date = 2131363195;
    public static int textview_day = 2131363196;
    /**
     * textview_day_index (2131363197) and textview_dayindex (2131363202) are separate fields with
     * different values, as are textview_day_name and textview_dayname; switching from one spelling
     * to the other changes which value is read.
     */
    public static int textview_day_index = 2131363197;
    public static int textview_day_name = 2131363198;
    public static int textview_day_of_month = 2131363199;
    public static int textview_day_of_week = 2131363200;
    public static int textview_day_of_year = 2131363201;
    public static int textview_dayindex = 2131363202;
    public static int textview_dayname = 2131363203;
    public static int textview_details = 2131363204;
    public static int textview_error_message = 2131363205;
    public static int textview_feels_like_label = 2131363206;
    public static int textview_feels_like_value = 2131363207;
    /**
     * The forecast text fields come in three blocks of three: dayname 2131363208 to 2131363210,
     * temp_max 2131363211 to 2131363213, temp_min 2131363214 to 2131363216. Fields sharing a
     * suffix are 3 apart; for example, suffix _2 gives 2131363209, 2131363212 and 2131363215.
     */
    public static int textview_forecast_dayname_1 = 2131363208;
    public static int textview_forecast_dayname_2 = 2131363209;
    public static int textview_forecast_dayname_3 = 2131363210;
    public static int textview_forecast_temp_max_1 = 2131363211;
    public static int textview_forecast_temp_max_2 = 2131363212;
    public static int textview_forecast_temp_max_3 = 2131363213;
    public static int textview_forecast_temp_min_1 = 2131363214;
    public static int textview_forecast_temp_min_2 = 2131363215;
    public static int textview_forecast_temp_min_3 = 2131363216;
    public static int textview_header_day = 2131363217;
    public static int textview_hint = 2131363218;
    public static int textview_info = 2131363219;
    public static int textview_label = 2131363220;
    public static int textview_light_mode = 2131363221;
    public static int textview_location = 2131363222;
    public static int textview_message = 2131363223;
    public static int textview_month = 2131363224;
    public static int textview_month_year = 2131363225;
    public static int textview_no_events = 2131363226;
    public static int textview_no_more_events = 2131363227;
    public static int textview_precipitation_label = 2131363228;
    public static int textview_precipitation_value = 2131363229;
    public static int textview_quote = 2131363230;
    public static int textview_search = 2131363231;
    public static int textview_subtitle = 2131363232;
    public static int textview_temperature = 2131363233;
    public static int textview_temperature_max = 2131363234;
    public static int textview_temperature_min = 2131363235;
    public static int textview_temperatures_bullet = 2131363236;
    /**
     * textview_time is 2131363237; hour, large, medium, minutes and small follow it consecutively
     * up to 2131363242.
     */
    public static int textview_time = 2131363237;
    public static int textview_time_hour = 2131363238;
    public static int textview_time_large = 2131363239;
    public static int textview_time_medium = 2131363240;
    public static int textview_time_minutes = 2131363241;
    public static int textview_time_small = 2131363242;
    public static int textview_timestamp = 2131363243;
    public static int textview_title = 2131363244;
    public static int textview_today_no_events = 2131363245;
    public static int textview_total_time = 2131363246;
    public static int textview_week_details = 2131363247;
    public static int textview_wifi_label = 2131363248;
    public static int textview_wifi_status = 2131363249;
    public static int textview_wind_label = 2131363250;
    public static int textview_wind_value = 2131363251;
    /**
     * unlock_button stands alone at 2131363284, while view_tap_next and view_tap_previous form the
     * final adjacent pair, 2131363292 and 2131363293.
     */
    public static int unlock_button = 2131363284;
    public static int view_tap_next = 2131363292;
    public static int view_tap_previous = 2131363293;
}

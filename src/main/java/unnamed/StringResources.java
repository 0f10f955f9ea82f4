/*
 * Holds a flat table of named int values, one public static field per name, listed alphabetically
 * with values rising in the same order.
 */
package unnamed;

/**
 * Being abstract, it cannot be instantiated directly, so callers read its fields statically.
 */
public abstract class StringResources {
  /**
   * Fields are not final, so they are not compile-time constants. Each read fetches the current
   * field value at run time, and any code in the process can reassign it, which every later reader
   * then sees.
   */
  public static int accent_text_color = 2131951643;

  public static int add_widget = 2131951644;

  public static int all = 2131951645;

  public static int all_day_event = 2131951646;

  /**
   * Values skip numbers between neighbours, here from 2131951646 to 2131951650, so one field must
   * not be derived from another by adding an offset.
   */
  public static int app_information = 2131951650;

  public static int app_name = 2131951651;

  public static int app_not_selected = 2131951652;

  public static int app_version = 2131951653;

  public static int auto = 2131951655;

  public static int available = 2131951656;

  public static int background_color = 2131951657;

  public static int basic_colors = 2131951658;

  public static int battery_capacity = 2131951659;

  public static int battery_charging = 2131951660;

  public static int battery_discharging = 2131951661;

  public static int battery_health = 2131951662;

  public static int battery_health_cold = 2131951663;

  public static int battery_health_dead = 2131951664;

  public static int battery_health_failure = 2131951665;

  public static int battery_health_good = 2131951666;

  public static int battery_health_over_voltage = 2131951667;

  public static int battery_health_overheat = 2131951668;

  public static int battery_health_unknown = 2131951669;

  public static int battery_info = 2131951670;

  public static int battery_level = 2131951671;

  public static int battery_level_label = 2131951672;

  public static int battery_level_percentage = 2131951673;

  public static int battery_percentage = 2131951674;

  public static int battery_temperature = 2131951675;

  public static int battery_voltage = 2131951676;

  public static int best_value = 2131951677;

  public static int blocked = 2131951678;

  public static int bluetooth = 2131951679;

  public static int bluetooth_permission_denied_message = 2131951680;

  public static int browse_by_category = 2131951686;

  public static int button_add_widget = 2131951687;

  public static int button_allow = 2131951688;

  public static int button_continue = 2131951689;

  public static int button_deny = 2131951690;

  public static int button_ok = 2131951691;

  public static int button_skip = 2131951692;

  public static int button_start = 2131951693;

  public static int button_update_app = 2131951694;

  public static int buy_calendar_widgets_pack = 2131951695;

  public static int buy_premium_access = 2131951696;

  public static int buy_screentime_widgets_pack = 2131951697;

  public static int buy_usage_stats_widgets_pack = 2131951698;

  public static int buy_weather_widgets_pack = 2131951699;

  public static int calendar_event_until = 2131951700;

  public static int calendar_permission_denied_message = 2131951701;

  public static int camera_access = 2131951709;

  public static int cancel = 2131951710;

  public static int clear_search = 2131951714;

  public static int clock_digits_color = 2131951716;

  public static int clock_hour_hand_color = 2131951717;

  public static int clock_minute_hand_color = 2131951718;

  public static int close = 2131951719;

  public static int color_of_the_day = 2131951722;

  public static int color_of_the_day_desc = 2131951723;

  public static int color_scheme = 2131951724;

  public static int com_google_firebase_crashlytics_mapping_file_id = 2131951725;

  public static int com_google_firebase_crashlytics_version_control_info = 2131951726;

  public static int configure = 2131951745;

  public static int current_temperature = 2131951775;

  public static int daily_colors_preview_day = 2131951776;

  public static int daily_colors_preview_title = 2131951777;

  public static int dark_mode = 2131951778;

  public static int data_usage = 2131951779;

  public static int data_usage_value = 2131951780;

  public static int default_notification_channel_id = 2131951782;

  public static int default_web_client_id = 2131951784;

  public static int developer_options = 2131951785;

  public static int disabled = 2131951786;

  public static int disconnected = 2131951787;

  public static int discover_beautifully_crafted_widgets = 2131951788;

  public static int done = 2131951789;

  public static int dynamic = 2131951791;

  public static int enabled = 2131951792;

  public static int enhance_your_homescreen_message = 2131951793;

  public static int error_loading_quote_please_retry_later = 2131951796;

  public static int error_widget_pinning_not_supported_by_launcher = 2131951797;

  public static int explore = 2131951798;

  public static int explore_new = 2131951799;

  public static int explore_new_widgets = 2131951800;

  public static int explore_widgets = 2131951801;

  public static int expressions = 2131951803;

  public static int feedback = 2131951807;

  public static int feels_like = 2131951808;

  public static int force_false = 2131951809;

  public static int force_premium_override = 2131951810;

  public static int force_true = 2131951811;

  public static int foundry_dashboard_calendar = 2131951812;

  public static int foundry_dashboard_calendar_unavailable = 2131951813;

  public static int foundry_dashboard_color = 2131951814;

  public static int foundry_dashboard_description = 2131951815;

  public static int foundry_dashboard_load_error = 2131951816;

  public static int foundry_dashboard_loading = 2131951817;

  public static int foundry_dashboard_location = 2131951818;

  public static int foundry_dashboard_minutes = 2131951819;

  public static int foundry_dashboard_name = 2131951820;

  public static int foundry_dashboard_no_events = 2131951821;

  public static int foundry_dashboard_preview_event = 2131951822;

  public static int foundry_dashboard_rainy = 2131951823;

  public static int foundry_dashboard_save = 2131951824;

  public static int foundry_dashboard_save_error = 2131951825;

  public static int foundry_dashboard_starting = 2131951826;

  public static int foundry_dashboard_untitled_event = 2131951827;

  public static int foundry_dashboard_weather_unavailable = 2131951828;

  public static int foundry_digital_clock_name = 2131951829;

  public static int foundry_digital_clock_new_description = 2131951830;

  public static int foundry_glow_analog_clock_name = 2131951831;

  public static int foundry_glow_analog_clock_new_description = 2131951832;

  public static int foundry_glyph_grid_new_description = 2131951833;

  public static int foundry_pixel_clock_description = 2131951834;

  public static int foundry_pixel_clock_load_error = 2131951835;

  public static int foundry_pixel_clock_name = 2131951836;

  public static int foundry_pixel_clock_save_error = 2131951837;

  public static int foundry_pixel_clock_time = 2131951838;

  public static int foundry_screen_time_daily_limit = 2131951839;

  public static int foundry_screen_time_description = 2131951840;

  public static int foundry_screen_time_estimated = 2131951841;

  public static int foundry_screen_time_help = 2131951842;

  public static int foundry_screen_time_limit = 2131951843;

  public static int foundry_screen_time_limit_label = 2131951844;

  public static int foundry_screen_time_load_error = 2131951845;

  public static int foundry_screen_time_loading = 2131951846;

  public static int foundry_screen_time_name = 2131951847;

  public static int foundry_screen_time_permission = 2131951848;

  public static int foundry_screen_time_save_error = 2131951849;

  public static int foundry_screen_time_setup = 2131951850;

  public static int foundry_screen_time_summary = 2131951851;

  public static int foundry_screen_time_unavailable = 2131951852;

  public static int foundry_screen_time_unlock = 2131951853;

  public static int fresh_widgets = 2131951854;

  public static int fresh_widgets_description = 2131951855;

  public static int gcm_defaultSenderId = 2131951856;

  public static int generic_error = 2131951857;

  public static int get_it_now = 2131951858;

  public static int glyph_grid_preview_sample = 2131951862;

  public static int go_premium = 2131951863;

  public static int go_premium_details = 2131951864;

  public static int google_api_key = 2131951865;

  public static int google_app_id = 2131951866;

  public static int google_crash_reporting_api_key = 2131951867;

  public static int google_storage_bucket = 2131951868;

  public static int grant_bluetooth_access = 2131951869;

  public static int grant_calendar_access = 2131951870;

  public static int grant_calendar_access_toast_message = 2131951871;

  public static int grant_contacts_access = 2131951872;

  public static int grant_device_admin_permission = 2131951873;

  public static int grant_notification_access = 2131951874;

  public static int grant_permission = 2131951875;

  public static int grant_usage_access = 2131951876;

  public static int grant_wifi_state_access = 2131951877;

  public static int help = 2131951878;

  public static int help_article_body_1 = 2131951879;

  public static int high_temperature = 2131951881;

  public static int how_to_add_widgets_to_homescreen = 2131951882;

  public static int info = 2131951886;

  public static int light_mode = 2131951889;

  public static int limited_time_offer = 2131951890;

  public static int loading_widget_colors = 2131951891;

  public static int location_hint_minimum_size = 2131951892;

  public static int location_iq_api_key = 2131951893;

  public static int low_temperature = 2131951894;

  /**
   * Another jump, from 2131951894 to 2131951978, shows that alphabetical neighbours can be far
   * apart in value.
   */
  public static int made_in_romania = 2131951978;

  public static int message_grant_notification_access = 2131952002;

  public static int message_select_application = 2131952003;

  public static int message_widget_added = 2131952004;

  public static int messaging_app = 2131952005;

  public static int minutes_ago = 2131952006;

  /**
   * The value rises by 70 from minutes_ago, 2131952006 to 2131952076.
   */
  public static int new_widget = 2131952076;

  public static int new_widgets_sheet_action = 2131952077;

  public static int new_widgets_sheet_subtitle = 2131952078;

  public static int new_widgets_sheet_title = 2131952079;

  public static int no_categories_found = 2131952081;

  public static int no_categories_found_description = 2131952082;

  public static int no_connected_devices = 2131952083;

  public static int no_events_today = 2131952084;

  public static int no_more_events_today = 2131952085;

  public static int no_notifications = 2131952086;

  public static int no_widgets_found = 2131952087;

  public static int no_widgets_found_description = 2131952088;

  public static int none = 2131952089;

  public static int notification_open_app = 2131952091;

  public static int notification_post_permission_rationale = 2131952092;

  public static int notification_post_permission_title = 2131952093;

  public static int notification_refresh_widgets = 2131952094;

  public static int now = 2131952095;

  public static int one_time_payment_message = 2131952097;

  public static int or_choose_packs = 2131952098;

  public static int other_colors = 2131952099;

  public static int owned = 2131952100;

  public static int owned_packs = 2131952101;

  public static int permisison_permanently_denied = 2131952107;

  public static int permission_external_storage = 2131952108;

  public static int permission_external_storage_skip_warning = 2131952109;

  public static int permission_granted = 2131952110;

  public static int permssion_denied_message = 2131952118;

  public static int photo_widget_action_apply = 2131952119;

  public static int photo_widget_action_cancel = 2131952120;

  public static int photo_widget_action_confirm = 2131952121;

  public static int photo_widget_action_continue = 2131952122;

  public static int photo_widget_action_got_it = 2131952123;

  public static int photo_widget_action_no = 2131952124;

  public static int photo_widget_action_yes = 2131952125;

  public static int photo_widget_aspect_ratio_fill_widget = 2131952126;

  public static int photo_widget_aspect_ratio_original = 2131952127;

  public static int photo_widget_aspect_ratio_square = 2131952128;

  public static int photo_widget_aspect_ratio_tall = 2131952129;

  public static int photo_widget_aspect_ratio_title = 2131952130;

  public static int photo_widget_aspect_ratio_wide = 2131952131;

  public static int photo_widget_cd_change_source = 2131952132;

  public static int photo_widget_cd_host = 2131952133;

  public static int photo_widget_cd_open_folder_picker = 2131952134;

  public static int photo_widget_cd_open_photo_picker = 2131952135;

  public static int photo_widget_cd_toggle_shuffle = 2131952136;

  public static int photo_widget_configure_add_to_home = 2131952137;

  public static int photo_widget_configure_cycling_mode_disabled = 2131952138;

  public static int photo_widget_configure_cycling_mode_disabled_description = 2131952139;

  public static int photo_widget_configure_cycling_mode_interval = 2131952140;

  public static int photo_widget_configure_cycling_mode_interval_description = 2131952141;

  public static int photo_widget_configure_cycling_mode_schedule = 2131952142;

  public static int photo_widget_configure_cycling_mode_schedule_description = 2131952143;

  public static int photo_widget_configure_import_error = 2131952144;

  public static int photo_widget_configure_interval_current_label = 2131952145;

  public static int photo_widget_configure_interval_days_label = 2131952146;

  public static int photo_widget_configure_interval_hours_label = 2131952147;

  public static int photo_widget_configure_interval_minutes_label = 2131952148;

  public static int photo_widget_configure_interval_open_settings = 2131952149;

  public static int photo_widget_configure_interval_permission_dialog_description = 2131952150;

  public static int photo_widget_configure_interval_seconds_label = 2131952151;

  public static int photo_widget_configure_interval_warning = 2131952152;

  public static int photo_widget_configure_menu_remove = 2131952153;

  public static int photo_widget_configure_menu_source = 2131952154;

  public static int photo_widget_configure_missing_photos_error = 2131952155;

  public static int photo_widget_configure_navigate_back_warning = 2131952156;

  public static int photo_widget_configure_photos = 2131952157;

  public static int photo_widget_configure_photos_from_dir = 2131952158;

  public static int photo_widget_configure_photos_pending_deletion = 2131952159;

  public static int photo_widget_configure_pick_folder = 2131952160;

  public static int photo_widget_configure_pick_photo = 2131952161;

  public static int photo_widget_configure_schedule_add_new = 2131952162;

  public static int photo_widget_configure_schedule_limit_reached = 2131952163;

  public static int photo_widget_configure_schedule_placeholder = 2131952164;

  public static int photo_widget_configure_select_cycling_mode = 2131952165;

  public static int photo_widget_configure_shuffle_off = 2131952166;

  public static int photo_widget_configure_shuffle_on = 2131952167;

  public static int photo_widget_configure_source_description = 2131952168;

  public static int photo_widget_configure_source_keep_current = 2131952169;

  public static int photo_widget_configure_source_selection_directory_empty = 2131952170;

  public static int photo_widget_configure_source_selection_directory_non_empty = 2131952171;

  public static int photo_widget_configure_source_selection_photos = 2131952172;

  public static int photo_widget_configure_source_set_directory = 2131952173;

  public static int photo_widget_configure_source_set_photos = 2131952174;

  public static int photo_widget_configure_source_warning = 2131952175;

  public static int photo_widget_configure_too_many_photos_error = 2131952176;

  public static int photo_widget_source_directory = 2131952177;

  public static int photo_widget_source_photos = 2131952178;

  public static int photo_widget_time_picker_title = 2131952179;

  public static int pick_contact = 2131952180;

  public static int please_select_a_contact = 2131952181;

  public static int please_select_a_music_application = 2131952182;

  public static int please_set_location = 2131952183;

  public static int position_stack_api_key = 2131952184;

  public static int precipitation = 2131952185;

  public static int premium_badge_label = 2131952186;

  public static int premium_badge_pro = 2131952187;

  public static int premium_banner_benefit = 2131952188;

  public static int premium_banner_preview_discount = 2131952189;

  public static int premium_banner_preview_original_price = 2131952190;

  public static int premium_banner_preview_price = 2131952191;

  public static int premium_banner_previous_price = 2131952192;

  public static int premium_banner_title = 2131952193;

  public static int premium_banner_unlock = 2131952194;

  public static int premium_banner_view_options = 2131952195;

  public static int premium_promotion_description = 2131952196;

  public static int premium_widget = 2131952197;

  public static int premium_widget_info = 2131952198;

  public static int preparing_colors = 2131952199;

  public static int preview_contact_name = 2131952200;

  public static int preview_music_album = 2131952201;

  public static int preview_music_artist = 2131952202;

  public static int preview_music_title = 2131952203;

  public static int preview_notification_message = 2131952204;

  public static int preview_notification_title = 2131952205;

  public static int primary_color = 2131952207;

  public static int primary_text_color = 2131952208;

  public static int privacy = 2131952209;

  public static int privacy_about_group = 2131952210;

  public static int privacy_policy = 2131952211;

  public static int project_id = 2131952212;

  public static int rate_app = 2131952215;

  public static int rationale_read_storage_explanation = 2131952216;

  public static int rationale_read_storage_message = 2131952217;

  public static int rectangle_widget_design = 2131952219;

  public static int restore_purchase = 2131952220;

  public static int restore_purchase_result_message = 2131952221;

  public static int retry = 2131952222;

  public static int save_percent = 2131952223;

  public static int screen_time = 2131952237;

  public static int search = 2131952238;

  public static int search_categories = 2131952239;

  public static int search_for_a_location = 2131952240;

  public static int search_or_type_url = 2131952243;

  public static int search_widgets = 2131952244;

  public static int search_with_google = 2131952245;

  public static int secondary_color = 2131952249;

  public static int secondary_text_color = 2131952250;

  public static int see_whats_fresh = 2131952251;

  public static int select = 2131952252;

  public static int select_app = 2131952253;

  public static int select_app_to_open_on_tap = 2131952254;

  public static int select_music_app = 2131952255;

  public static int settings = 2131952257;

  public static int settings_subtitle = 2131952258;

  public static int setup_widget = 2131952259;

  public static int setup_widget_step_1 = 2131952260;

  public static int setup_widget_step_2 = 2131952261;

  public static int setup_widget_step_3 = 2131952262;

  public static int share_email_title = 2131952263;

  public static int share_no_intent_handler_found = 2131952264;

  public static int show_seconds_hand = 2131952265;

  public static int simulate_offer = 2131952268;

  public static int skip = 2131952269;

  public static int special_offer = 2131952271;

  public static int special_offer_description = 2131952272;

  public static int support_feedback_group = 2131952277;

  public static int support_me = 2131952278;

  public static int tab_about = 2131952281;

  public static int tab_home = 2131952282;

  public static int temperature_unit_label = 2131952286;

  public static int title_about = 2131952288;

  public static int title_home = 2131952289;

  public static int title_notifications = 2131952290;

  public static int today = 2131952292;

  public static int tomorrow = 2131952293;

  /**
   * The value rises by 11 from tomorrow, 2131952293 to 2131952304.
   */
  public static int ultimate_access = 2131952304;

  public static int unlock_benefits_message_1 = 2131952305;

  public static int unlock_benefits_message_2 = 2131952306;

  public static int unlock_benefits_title_1 = 2131952307;

  public static int unlock_benefits_title_2 = 2131952308;

  public static int unlock_premium_widgets = 2131952309;

  public static int upgrade_experience = 2131952310;

  public static int upgrade_experience_subtitle = 2131952311;

  public static int upgrade_now = 2131952312;

  public static int usage_stats_access_not_granted_message = 2131952313;

  public static int version = 2131952314;

  public static int wallpaper_colors = 2131952315;

  public static int warning_wallpaper_access = 2131952316;

  public static int warning_wallpaper_access_2 = 2131952317;

  public static int warning_wallpaper_access_overview = 2131952318;

  public static int watch_video_tutorials = 2131952319;

  public static int weather_data_source = 2131952320;

  public static int weather_frog = 2131952321;

  public static int welcome_message = 2131952322;

  public static int welcome_title = 2131952323;

  public static int widget_add_named = 2131952324;

  public static int widget_categories = 2131952325;

  public static int widget_category_app_shortcuts = 2131952326;

  public static int widget_category_battery = 2131952327;

  public static int widget_category_calendar = 2131952328;

  public static int widget_category_clock = 2131952329;

  public static int widget_category_contacts = 2131952330;

  public static int widget_category_controls = 2131952331;

  public static int widget_category_glyph_toys = 2131952332;

  public static int widget_category_google = 2131952333;

  public static int widget_category_music = 2131952334;

  public static int widget_category_new = 2131952335;

  public static int widget_category_notifications = 2131952336;

  public static int widget_category_photos = 2131952337;

  public static int widget_category_quotes = 2131952338;

  public static int widget_category_screentime = 2131952339;

  public static int widget_category_weather = 2131952340;

  public static int widget_count = 2131952341;

  public static int widget_defaults_corner_radius = 2131952342;

  public static int widget_defaults_cycling = 2131952343;

  public static int widget_defaults_explanation = 2131952344;

  public static int widget_defaults_reset = 2131952345;

  public static int widget_defaults_shape = 2131952346;

  public static int widget_defaults_shuffle = 2131952347;

  public static int widget_defaults_source = 2131952348;

  public static int widget_defaults_title = 2131952349;

  public static int widget_format_square = 2131952350;

  public static int widget_format_tall = 2131952351;

  public static int widget_format_wide = 2131952352;

  public static int widget_foundry_create_glyph_grid = 2131952353;

  public static int widget_foundry_glyph_grid = 2131952354;

  public static int widget_foundry_glyph_grid_text = 2131952355;

  public static int widget_name_agenda = 2131952356;

  public static int widget_name_battery_details = 2131952357;

  public static int widget_name_battery_level = 2131952358;

  public static int widget_name_battery_progress = 2131952359;

  public static int widget_name_block_clock = 2131952360;

  public static int widget_name_bluetooth_battery = 2131952361;

  public static int widget_name_calendar_date = 2131952362;

  public static int widget_name_calendar_day = 2131952363;

  public static int widget_name_chrome_actions = 2131952364;

  public static int widget_name_circle_clock = 2131952365;

  public static int widget_name_contact = 2131952366;

  public static int widget_name_daily_agenda = 2131952367;

  public static int widget_name_daily_forecast = 2131952368;

  public static int widget_name_day_events = 2131952369;

  public static int widget_name_device_battery = 2131952370;

  public static int widget_name_diagonal_weather = 2131952371;

  public static int widget_name_digits_clock = 2131952372;

  public static int widget_name_forecast = 2131952373;

  public static int widget_name_google_extended = 2131952374;

  public static int widget_name_google_search = 2131952375;

  public static int widget_name_horizontal_clock = 2131952376;

  public static int widget_name_horizontal_weather = 2131952377;

  public static int widget_name_hourly_forecast = 2131952378;

  public static int widget_name_ios_battery = 2131952379;

  public static int widget_name_location_weather = 2131952380;

  public static int widget_name_month_calendar = 2131952381;

  public static int widget_name_music_compact = 2131952382;

  public static int widget_name_music_controls = 2131952383;

  public static int widget_name_petals_clock = 2131952384;

  public static int widget_name_rectangle_clock = 2131952385;

  public static int widget_name_screen_time = 2131952386;

  public static int widget_name_square_weather = 2131952387;

  public static int widget_name_timeline = 2131952388;

  public static int widget_name_today = 2131952389;

  public static int widget_name_top_apps = 2131952390;

  public static int widget_name_vertical_clock = 2131952391;

  public static int widget_name_weather_calendar = 2131952392;

  public static int widget_name_weather_details = 2131952393;

  public static int widget_name_weather_now = 2131952394;

  public static int widget_picker_count = 2131952395;

  public static int widget_picker_new_subtitle = 2131952396;

  public static int widget_preview = 2131952397;

  public static int widget_preview_title = 2131952398;

  public static int widget_setup_info = 2131952399;

  public static int widgets_subtitle = 2131952400;

  public static int widgets_title = 2131952401;

  public static int wifi = 2131952402;

  public static int wifi_permission_rationale = 2131952403;

  /**
   * This is the last and largest value. The table holds 438 fields across the 762 numbers from
   * 2131951643 to 2131952404 inclusive, and the remainder are the gaps.
   */
  public static int wind = 2131952404;
}

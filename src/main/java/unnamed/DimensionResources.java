/*
 * Declares 901 named int values as public static fields and no methods, so the values are reached
 * only by reading a field through the class name. In declaration order the values rise: two single
 * values come first, then three runs that step by exactly one. The runs are 2131165301–2131165350,
 * 2131165386–2131166037 and 2131166072–2131166268, with jumps of 5, 28, 36 and 35 between the
 * pieces. No field is final, so each one is a single mutable variable shared by every reader in
 * the program. A read also starts this class's initialization on first use, instead of the value
 * being copied into the caller when it is compiled.
 */
package unnamed;

/**
 * Being abstract, the class can't be created with new. Because it declares no constructor, Java
 * supplies a public no-argument one, so a subclass can still be written. Its static fields then
 * stay single copies whether they are named through this class or through the subclass, and a
 * write through either name changes what both see.
 */
public abstract class DimensionResources {

	/**
	 * Smallest value in the class. Like every field here it lacks final, so Java does not treat it
	 * as a constant expression. It therefore cannot be a switch case label, so a match must use
	 * if/else with ==. Reading it from another class goes through this class at run time rather
	 * than being copied in when compiled.
	 */
	public static int appcompat_dialog_background_inset = 2131165268;

	/**
	 * Sits five above the previous field (2131165273 − 2131165268 = 5), the first place where the
	 * values stop stepping by one. Deriving a neighbour's value by adding a fixed offset only
	 * works inside an unbroken run, never across a jump like this one.
	 */
	public static int clock_face_margin_start = 2131165273;

	/**
	 * Jumps 28 past clock_face_margin_start (2131165301 − 2131165273 = 28) and opens a run of 50
	 * consecutive values. The run ends at design_textinput_caption_translate_y, where 2131165301 +
	 * 49 = 2131165350.
	 */
	public static int default_navigation_active_text_size = 2131165301;

	/**
	 * Exactly one above default_navigation_active_text_size. The names share the prefix
	 * default_navigation_ and "active" sorts before "text", so here list position, name order and
	 * value order agree.
	 */
	public static int default_navigation_text_size = 2131165302;

	/**
	 * Starts the design_ prefix at 2131165303. The prefix holds 48 gap-free values up to
	 * 2131165350 (350 − 303 + 1 = 48), so in this listing the field at zero-based position n
	 * within the prefix equals 2131165303 + n. For example, design_fab_border_width at n = 16 is
	 * 2131165319.
	 */
	public static int design_appbar_elevation = 2131165303;

	/**
	 * The max_width name sorts before min_width, so the maximum gets the lower value (…304 against
	 * …305). A value here reflects list position only and says nothing about which size is larger,
	 * so never compare two of these ints to decide a size relation.
	 */
	public static int design_bottom_navigation_active_item_max_width = 2131165304;

	public static int design_bottom_navigation_active_item_min_width = 2131165305;

	public static int design_bottom_navigation_active_text_size = 2131165306;

	public static int design_bottom_navigation_elevation = 2131165307;

	/**
	 * Shares the word height with many later fields such as m3_bottom_nav_min_height, but no value
	 * in the class is reused. Each number picks out exactly one field, and nothing links fields
	 * with similar suffixes across prefixes.
	 */
	public static int design_bottom_navigation_height = 2131165308;

	public static int design_bottom_navigation_icon_size = 2131165309;

	public static int design_bottom_navigation_item_max_width = 2131165310;

	public static int design_bottom_navigation_item_min_width = 2131165311;

	public static int design_bottom_navigation_label_padding = 2131165312;

	public static int design_bottom_navigation_margin = 2131165313;

	/**
	 * Value 2131165314, which is 2131165303 + 11. Eleven design_ names sort before it, from
	 * design_appbar_elevation through design_bottom_navigation_margin, so adding or removing a
	 * design_ field earlier in this order would shift the arithmetic for every field after it.
	 */
	public static int design_bottom_navigation_shadow_height = 2131165314;

	public static int design_bottom_navigation_text_size = 2131165315;

	public static int design_bottom_sheet_elevation = 2131165316;

	public static int design_bottom_sheet_modal_elevation = 2131165317;

	public static int design_bottom_sheet_peek_height_min = 2131165318;

	/**
	 * design_fab_border_width and m3_fab_border_width share the suffix but sit 527 apart
	 * (2131165846 − 2131165319). Any mapping between the two prefixes needs an explicit per-field
	 * table, not a fixed offset, because other pairs differ by other amounts.
	 */
	public static int design_fab_border_width = 2131165319;

	public static int design_fab_elevation = 2131165320;

	public static int design_fab_image_size = 2131165321;

	/**
	 * The "mini" name sorts before "normal", so design_fab_size_mini gets 2131165322 and
	 * design_fab_size_normal gets 2131165323. The smaller-sounding size having the smaller number
	 * is a coincidence of spelling, not a rule.
	 */
	public static int design_fab_size_mini = 2131165322;

	public static int design_fab_size_normal = 2131165323;

	public static int design_fab_translation_z_hovered_focused = 2131165324;

	public static int design_fab_translation_z_pressed = 2131165325;

	public static int design_navigation_elevation = 2131165326;

	public static int design_navigation_icon_padding = 2131165327;

	public static int design_navigation_icon_size = 2131165328;

	public static int design_navigation_item_horizontal_padding = 2131165329;

	public static int design_navigation_item_icon_padding = 2131165330;

	public static int design_navigation_item_vertical_padding = 2131165331;

	public static int design_navigation_max_width = 2131165332;

	public static int design_navigation_padding_bottom = 2131165333;

	public static int design_navigation_separator_vertical_padding = 2131165334;

	public static int design_snackbar_action_inline_max_width = 2131165335;

	/**
	 * Named as an alpha, yet declared exactly like the sizes around it as a plain int. The Java
	 * type records no unit or kind, so nothing but the name tells an alpha entry from a dimension
	 * entry.
	 */
	public static int design_snackbar_action_text_color_alpha = 2131165336;

	public static int design_snackbar_background_corner_radius = 2131165337;

	public static int design_snackbar_elevation = 2131165338;

	public static int design_snackbar_extra_spacing_horizontal = 2131165339;

	public static int design_snackbar_max_width = 2131165340;

	public static int design_snackbar_min_width = 2131165341;

	public static int design_snackbar_padding_horizontal = 2131165342;

	public static int design_snackbar_padding_vertical = 2131165343;

	/**
	 * The _2lines suffix makes this name longer than design_snackbar_padding_vertical with the
	 * same beginning, so it sorts right after it and takes 2131165344 = 2131165343 + 1.
	 */
	public static int design_snackbar_padding_vertical_2lines = 2131165344;

	public static int design_snackbar_text_size = 2131165345;

	public static int design_tab_max_width = 2131165346;

	public static int design_tab_scrollable_min_width = 2131165347;

	public static int design_tab_text_size = 2131165348;

	public static int design_tab_text_size_2line = 2131165349;

	/**
	 * Last value of the 50-field run. The next field jumps 36 to 2131165386, so no field in the
	 * class holds any of the 35 numbers from 2131165351 to 2131165385. Code that scans a numeric
	 * range must expect such holes.
	 */
	public static int design_textinput_caption_translate_y = 2131165350;

	/**
	 * Opens the longest run, 652 consecutive values, which ends at
	 * material_time_picker_minimum_screen_width. There 2131165386 + 651 = 2131166037, so the m3_
	 * and material_ prefixes together fill one unbroken span.
	 */
	public static int m3_alert_dialog_action_bottom_padding = 2131165386;

	public static int m3_alert_dialog_action_top_padding = 2131165387;

	public static int m3_alert_dialog_corner_size = 2131165388;

	public static int m3_alert_dialog_elevation = 2131165389;

	public static int m3_alert_dialog_icon_margin = 2131165390;

	public static int m3_alert_dialog_icon_size = 2131165391;

	/**
	 * Seventh alert-dialog entry, 2131165392 = 2131165386 + 6. The seven m3_alert_dialog_ names
	 * run from action_bottom_padding to title_bottom_margin in name order.
	 */
	public static int m3_alert_dialog_title_bottom_margin = 2131165392;

	/**
	 * Bottom margin for the expanded title.
	 */
	public static int m3_appbar_expanded_title_margin_bottom = 2131165393;

	/**
	 * Horizontal margin for the expanded title.
	 */
	public static int m3_appbar_expanded_title_margin_horizontal = 2131165394;

	/**
	 * The base name takes 2131165395 and its _large and _medium variants follow at 396 and 397.
	 * The bare name is a prefix of the others and so sorts first, and "large" precedes "medium".
	 */
	public static int m3_appbar_scrim_height_trigger = 2131165395;

	public static int m3_appbar_scrim_height_trigger_large = 2131165396;

	public static int m3_appbar_scrim_height_trigger_medium = 2131165397;

	/**
	 * "compact" sorts before "large" and "medium", so the compact size takes 2131165398 ahead of
	 * the four documented app bar sizes at 399–402.
	 */
	public static int m3_appbar_size_compact = 2131165398;

	/**
	 * Height of the large app bar.
	 */
	public static int m3_appbar_size_large = 2131165399;

	/**
	 * Height of the large app bar, with subtitle.
	 */
	public static int m3_appbar_size_large_with_subtitle = 2131165400;

	/**
	 * Height of the medium app bar.
	 */
	public static int m3_appbar_size_medium = 2131165401;

	/**
	 * Height of the medium app bar, with subtitle.
	 */
	public static int m3_appbar_size_medium_with_subtitle = 2131165402;

	/**
	 * Opens seven back-progress entries, 2131165403 through 2131165409. They are split into
	 * bottom, main and side container names, with the main container min_edge_gap sitting at
	 * 2131165406 between them.
	 */
	public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131165403;

	public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131165404;

	public static int m3_back_progress_main_container_max_translation_y = 2131165405;

	/**
	 * Minimum distance between the edge of a container and the edge of the screen.
	 */
	public static int m3_back_progress_main_container_min_edge_gap = 2131165406;

	/**
	 * Maximum distance of growth on scaleX for the side containers (left and right) in a back animation.
	 */
	public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131165407;

	/**
	 * Maximum distance of shrink on scaleX for the side containers (left and right) in a back animation.
	 */
	public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131165408;

	public static int m3_back_progress_side_container_max_scale_y_distance = 2131165409;

	/**
	 * Opens nine badge entries, 2131165410–2131165418. Every plain offset or size name is followed
	 * later by a with_text variant, so for example m3_badge_size 2131165412 and
	 * m3_badge_with_text_size 2131165416 differ by four.
	 */
	public static int m3_badge_horizontal_offset = 2131165410;

	public static int m3_badge_offset = 2131165411;

	public static int m3_badge_size = 2131165412;

	public static int m3_badge_vertical_offset = 2131165413;

	public static int m3_badge_with_text_horizontal_offset = 2131165414;

	public static int m3_badge_with_text_offset = 2131165415;

	public static int m3_badge_with_text_size = 2131165416;

	public static int m3_badge_with_text_vertical_offset = 2131165417;

	public static int m3_badge_with_text_vertical_padding = 2131165418;

	/**
	 * Opens seven bottom-nav item and height entries, 419–425. The expanded variant,
	 * "item_expanded_active…", sorts after "item_active_indicator_width" because "e" follows "a",
	 * so it lands at 2131165422.
	 */
	public static int m3_bottom_nav_item_active_indicator_height = 2131165419;

	public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165420;

	public static int m3_bottom_nav_item_active_indicator_width = 2131165421;

	public static int m3_bottom_nav_item_expanded_active_indicator_height = 2131165422;

	public static int m3_bottom_nav_item_padding_bottom = 2131165423;

	public static int m3_bottom_nav_item_padding_top = 2131165424;

	public static int m3_bottom_nav_min_height = 2131165425;

	public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131165426;

	public static int m3_bottom_sheet_elevation = 2131165427;

	public static int m3_bottom_sheet_modal_elevation = 2131165428;

	/**
	 * The m3 cradle margin is 2131165429 while mtrl_bottomappbar_fab_cradle_margin is 2131166087,
	 * 658 higher. The same suffix in the two prefixes never yields the same or a fixed-distance
	 * number.
	 */
	public static int m3_bottomappbar_fab_cradle_margin = 2131165429;

	public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165430;

	public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131165431;

	public static int m3_bottomappbar_fab_end_margin = 2131165432;

	/**
	 * Height for Bottom App Bar
	 */
	public static int m3_bottomappbar_height = 2131165433;

	public static int m3_bottomappbar_horizontal_padding = 2131165434;

	/**
	 * Opens 25 m3_btn_ entries, 2131165435 through 2131165459. dialog, disabled, elevated,
	 * elevation, icon, inset, max, padding, stroke, text and translation names follow one another
	 * in character order.
	 */
	public static int m3_btn_dialog_btn_min_width = 2131165435;

	public static int m3_btn_dialog_btn_spacing = 2131165436;

	public static int m3_btn_disabled_elevation = 2131165437;

	public static int m3_btn_disabled_translation_z = 2131165438;

	public static int m3_btn_elevated_translation_z_hovered = 2131165439;

	public static int m3_btn_elevation = 2131165440;

	public static int m3_btn_icon_btn_padding_left = 2131165441;

	public static int m3_btn_icon_btn_padding_right = 2131165442;

	/**
	 * Default padding for app:iconOnly buttons
	 */
	public static int m3_btn_icon_only_default_padding = 2131165443;

	public static int m3_btn_icon_only_default_size = 2131165444;

	public static int m3_btn_icon_only_icon_padding = 2131165445;

	/**
	 * Minimum width for app:iconOnly buttons
	 */
	public static int m3_btn_icon_only_min_width = 2131165446;

	/**
	 * m3_btn_inset, 2131165447, sits 653 below mtrl_btn_inset at 2131166100. Compare this with the
	 * 658 gap between the two cradle margins: the distances differ because each prefix holds a
	 * different number of names before the pair.
	 */
	public static int m3_btn_inset = 2131165447;

	public static int m3_btn_max_width = 2131165448;

	public static int m3_btn_padding_bottom = 2131165449;

	public static int m3_btn_padding_left = 2131165450;

	public static int m3_btn_padding_right = 2131165451;

	public static int m3_btn_padding_top = 2131165452;

	public static int m3_btn_stroke_size = 2131165453;

	public static int m3_btn_text_btn_icon_padding_left = 2131165454;

	public static int m3_btn_text_btn_icon_padding_right = 2131165455;

	public static int m3_btn_text_btn_padding_left = 2131165456;

	public static int m3_btn_text_btn_padding_right = 2131165457;

	/**
	 * Base and hovered translation values are adjacent, 2131165458 and 2131165459. "base" sorts
	 * before "hovered", so a state's value depends only on spelling order.
	 */
	public static int m3_btn_translation_z_base = 2131165458;

	public static int m3_btn_translation_z_hovered = 2131165459;

	/**
	 * Opens nine card entries, 460–468. The elevated_ variants (462–465) sit inside the plain ones
	 * because "elevated" sorts between "dragged" and "elevation", which splits the plain card
	 * values around them.
	 */
	public static int m3_card_disabled_z = 2131165460;

	public static int m3_card_dragged_z = 2131165461;

	public static int m3_card_elevated_disabled_z = 2131165462;

	public static int m3_card_elevated_dragged_z = 2131165463;

	public static int m3_card_elevated_elevation = 2131165464;

	public static int m3_card_elevated_hovered_z = 2131165465;

	public static int m3_card_elevation = 2131165466;

	public static int m3_card_hovered_z = 2131165467;

	public static int m3_card_stroke_width = 2131165468;

	/**
	 * Opens six carousel entries, 469–474, with the debug keyline width first by name. The
	 * small_item size max (473) precedes min (474), again because of spelling.
	 */
	public static int m3_carousel_debug_keyline_width = 2131165469;

	public static int m3_carousel_extra_small_item_size = 2131165470;

	public static int m3_carousel_gone_size = 2131165471;

	public static int m3_carousel_small_item_default_corner_size = 2131165472;

	public static int m3_carousel_small_item_size_max = 2131165473;

	public static int m3_carousel_small_item_size_min = 2131165474;

	/**
	 * Opens seven chip entries, 475–481, ending at the documented m3_chip_icon_size.
	 * checked_hovered precedes corner_size because "ch" sorts before "co".
	 */
	public static int m3_chip_checked_hovered_translation_z = 2131165475;

	public static int m3_chip_corner_size = 2131165476;

	public static int m3_chip_disabled_translation_z = 2131165477;

	public static int m3_chip_dragged_translation_z = 2131165478;

	public static int m3_chip_elevated_elevation = 2131165479;

	public static int m3_chip_hovered_translation_z = 2131165480;

	/**
	 * Standard size of icons in chips
	 */
	public static int m3_chip_icon_size = 2131165481;

	/**
	 * First of the m3_comp_ prefix at 2131165482. That prefix runs to
	 * m3_comp_toolbar_vibrant_disabled_label_text_opacity at 2131165831, 350 gap-free values (831
	 * − 482 + 1 = 350).
	 */
	public static int m3_comp_app_bar_container_elevation = 2131165482;

	/**
	 * Large App Bar Tokens
	 */
	public static int m3_comp_app_bar_large_container_height = 2131165483;

	/**
	 * The "flexible" name sorts after plain "container", so the flexible height (2131165484)
	 * follows the documented large container height (483) directly. The medium pair repeats this
	 * pattern at 485 and 486.
	 */
	public static int m3_comp_app_bar_large_flexible_container_height = 2131165484;

	/**
	 * Medium App Bar Tokens
	 */
	public static int m3_comp_app_bar_medium_container_height = 2131165485;

	public static int m3_comp_app_bar_medium_flexible_container_height = 2131165486;

	/**
	 * Standard App Bar Scroll Tokens
	 */
	public static int m3_comp_app_bar_on_scroll_container_elevation = 2131165487;

	/**
	 * Small App Bar Tokens
	 */
	public static int m3_comp_app_bar_small_container_height = 2131165488;

	/**
	 * Standard Assist Chip Tokens
	 */
	public static int m3_comp_assist_chip_container_height = 2131165489;

	/**
	 * Assist chip entries fill 489–493. elevated, flat and with_icon follow the container height
	 * in name order, with flat_container_elevation before flat_outline_width because "c" precedes
	 * "o".
	 */
	public static int m3_comp_assist_chip_elevated_container_elevation = 2131165490;

	public static int m3_comp_assist_chip_flat_container_elevation = 2131165491;

	public static int m3_comp_assist_chip_flat_outline_width = 2131165492;

	public static int m3_comp_assist_chip_with_icon_icon_size = 2131165493;

	/**
	 * badge_large_size (494) precedes badge_size (495) because "l" sorts before "s". The larger
	 * badge does not get a larger or a later slot for any reason but spelling.
	 */
	public static int m3_comp_badge_large_size = 2131165494;

	public static int m3_comp_badge_size = 2131165495;

	/**
	 * Bottom App Bar Tokens
	 */
	public static int m3_comp_bottom_app_bar_container_elevation = 2131165496;

	public static int m3_comp_bottom_app_bar_container_height = 2131165497;

	/**
	 * Four elevated and filled button elevation entries fill 498–501, each plain name followed by
	 * its disabled_ variant. disabled_ goes after the plain name here because the plain names end
	 * in "container…", which sorts before "disabled…".
	 */
	public static int m3_comp_button_elevated_container_elevation = 2131165498;

	public static int m3_comp_button_elevated_disabled_container_elevation = 2131165499;

	public static int m3_comp_button_filled_container_elevation = 2131165500;

	public static int m3_comp_button_filled_disabled_container_elevation = 2131165501;

	/**
	 * Default spacing between buttons
	 */
	public static int m3_comp_button_group_connected_small_between_space = 2131165502;

	public static int m3_comp_button_group_standard_small_between_space = 2131165503;

	/**
	 * Each button size holds the same five suffixes: icon_label_space, icon_size, leading_space,
	 * outlined_outline_width and trailing_space. Large is 504–508, medium 509–513, small 517–521,
	 * xlarge 526–530 and xsmall 531–535. The outlined, text and tonal entries between them break
	 * even spacing, so no single step maps one size to the next.
	 */
	public static int m3_comp_button_large_icon_label_space = 2131165504;

	public static int m3_comp_button_large_icon_size = 2131165505;

	public static int m3_comp_button_large_leading_space = 2131165506;

	public static int m3_comp_button_large_outlined_outline_width = 2131165507;

	public static int m3_comp_button_large_trailing_space = 2131165508;

	public static int m3_comp_button_medium_icon_label_space = 2131165509;

	public static int m3_comp_button_medium_icon_size = 2131165510;

	public static int m3_comp_button_medium_leading_space = 2131165511;

	public static int m3_comp_button_medium_outlined_outline_width = 2131165512;

	public static int m3_comp_button_medium_trailing_space = 2131165513;

	/**
	 * The three outlined state-layer opacities, 514–516, and the three text ones, 522–524, order
	 * their states focused, hovered, pressed. That is alphabetical, not the order in which a
	 * control would move through the states.
	 */
	public static int m3_comp_button_outlined_focused_state_layer_opacity = 2131165514;

	public static int m3_comp_button_outlined_hovered_state_layer_opacity = 2131165515;

	public static int m3_comp_button_outlined_pressed_state_layer_opacity = 2131165516;

	public static int m3_comp_button_small_icon_label_space = 2131165517;

	public static int m3_comp_button_small_icon_size = 2131165518;

	public static int m3_comp_button_small_leading_space = 2131165519;

	public static int m3_comp_button_small_outlined_outline_width = 2131165520;

	public static int m3_comp_button_small_trailing_space = 2131165521;

	public static int m3_comp_button_text_focused_state_layer_opacity = 2131165522;

	public static int m3_comp_button_text_hovered_state_layer_opacity = 2131165523;

	public static int m3_comp_button_text_pressed_state_layer_opacity = 2131165524;

	public static int m3_comp_button_tonal_container_elevation = 2131165525;

	public static int m3_comp_button_xlarge_icon_label_space = 2131165526;

	public static int m3_comp_button_xlarge_icon_size = 2131165527;

	public static int m3_comp_button_xlarge_leading_space = 2131165528;

	public static int m3_comp_button_xlarge_outlined_outline_width = 2131165529;

	public static int m3_comp_button_xlarge_trailing_space = 2131165530;

	public static int m3_comp_button_xsmall_icon_label_space = 2131165531;

	public static int m3_comp_button_xsmall_icon_size = 2131165532;

	public static int m3_comp_button_xsmall_leading_space = 2131165533;

	public static int m3_comp_button_xsmall_outlined_outline_width = 2131165534;

	public static int m3_comp_button_xsmall_trailing_space = 2131165535;

	/**
	 * Lone checkbox entry at 2131165536, placed between the xsmall button fields and the date
	 * picker tokens by name. Nothing else in the class carries a checkbox name.
	 */
	public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131165536;

	/**
	 * Date Picker Modal Tokens
	 */
	public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131165537;

	public static int m3_comp_date_picker_modal_header_container_height = 2131165538;

	public static int m3_comp_date_picker_modal_range_selection_header_container_height = 2131165539;

	/**
	 * Three divider thicknesses exist under different names: this one at 2131165540,
	 * m3_divider_heavy_thickness at 2131165833 and material_divider_thickness at 2131166017. Each
	 * is a separate mutable field, so setting one leaves the others unchanged.
	 */
	public static int m3_comp_divider_thickness = 2131165540;

	/**
	 * Standard Elevated Card Tokens
	 */
	public static int m3_comp_elevated_card_container_elevation = 2131165541;

	/**
	 * Elevated card icon size, 2131165542, follows the documented container elevation at 541.
	 * "container" sorts before "icon" within the elevated_card_ names.
	 */
	public static int m3_comp_elevated_card_icon_size = 2131165542;

	/**
	 * Large Extended FAB Tokens
	 */
	public static int m3_comp_extended_fab_large_container_height = 2131165543;

	/**
	 * Large extended FAB suffixes run icon_label_space, icon_size, leading_space, trailing_space
	 * at 544–547, after the container height at 543. The medium group (548–552) and small group
	 * (560–564) repeat the same five-slot pattern.
	 */
	public static int m3_comp_extended_fab_large_icon_label_space = 2131165544;

	public static int m3_comp_extended_fab_large_icon_size = 2131165545;

	public static int m3_comp_extended_fab_large_leading_space = 2131165546;

	public static int m3_comp_extended_fab_large_trailing_space = 2131165547;

	/**
	 * Medium Extended FAB Tokens
	 */
	public static int m3_comp_extended_fab_medium_container_height = 2131165548;

	public static int m3_comp_extended_fab_medium_icon_label_space = 2131165549;

	public static int m3_comp_extended_fab_medium_icon_size = 2131165550;

	public static int m3_comp_extended_fab_medium_leading_space = 2131165551;

	public static int m3_comp_extended_fab_medium_trailing_space = 2131165552;

	/**
	 * Seven primary-container entries, 553–559. The plain container elevation comes first, then
	 * for each state in focused, hovered, pressed order an elevation is followed by an opacity.
	 * Hovered opacity, for example, is 2131165553 + 4 = 2131165557.
	 */
	public static int m3_comp_extended_fab_primary_container_container_elevation = 2131165553;

	public static int m3_comp_extended_fab_primary_container_focused_container_elevation = 2131165554;

	public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity = 2131165555;

	public static int m3_comp_extended_fab_primary_container_hovered_container_elevation = 2131165556;

	public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity = 2131165557;

	public static int m3_comp_extended_fab_primary_container_pressed_container_elevation = 2131165558;

	public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity = 2131165559;

	/**
	 * Small Extended FAB Tokens
	 */
	public static int m3_comp_extended_fab_small_container_height = 2131165560;

	public static int m3_comp_extended_fab_small_icon_label_space = 2131165561;

	public static int m3_comp_extended_fab_small_icon_size = 2131165562;

	public static int m3_comp_extended_fab_small_leading_space = 2131165563;

	public static int m3_comp_extended_fab_small_trailing_space = 2131165564;

	/**
	 * Container height at 2131165565 comes before the documented m3_comp_fab_icon_size (566).
	 * "container" sorts before "icon", so that doc comment sits on the second FAB field rather
	 * than the first.
	 */
	public static int m3_comp_fab_container_height = 2131165565;

	/**
	 * Standard FAB Tokens
	 */
	public static int m3_comp_fab_icon_size = 2131165566;

	/**
	 * Large FAB Tokens
	 */
	public static int m3_comp_fab_large_container_height = 2131165567;

	public static int m3_comp_fab_large_icon_size = 2131165568;

	/**
	 * Medium FAB Tokens
	 */
	public static int m3_comp_fab_medium_container_height = 2131165569;

	/**
	 * Medium icon size 2131165570 ends the size-named FAB entries before the primary container
	 * group at 571–577. That group mirrors the extended FAB one: plain elevation, then elevation
	 * and opacity for focused, hovered and pressed.
	 */
	public static int m3_comp_fab_medium_icon_size = 2131165570;

	public static int m3_comp_fab_primary_container_container_elevation = 2131165571;

	public static int m3_comp_fab_primary_container_focused_container_elevation = 2131165572;

	public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131165573;

	public static int m3_comp_fab_primary_container_hovered_container_elevation = 2131165574;

	public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131165575;

	public static int m3_comp_fab_primary_container_pressed_container_elevation = 2131165576;

	public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131165577;

	/**
	 * Small FAB Tokens
	 */
	public static int m3_comp_fab_small_container_height = 2131165578;

	public static int m3_comp_fab_small_icon_size = 2131165579;

	/**
	 * Filled autocomplete menu elevation at 2131165580 sorts just before the documented filled
	 * card group (581–586). "autocomplete" precedes "card".
	 */
	public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131165580;

	/**
	 * Filled Card Tokens
	 */
	public static int m3_comp_filled_card_container_elevation = 2131165581;

	/**
	 * Filled card state opacities take 582, 583, 584 and 586 for dragged, focus, hover and
	 * pressed, while icon_size interrupts at 585. The sequence by state name is therefore not
	 * contiguous.
	 */
	public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131165582;

	public static int m3_comp_filled_card_focus_state_layer_opacity = 2131165583;

	public static int m3_comp_filled_card_hover_state_layer_opacity = 2131165584;

	public static int m3_comp_filled_card_icon_size = 2131165585;

	public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131165586;

	public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131165587;

	/**
	 * Standard Filter Chip Tokens
	 */
	public static int m3_comp_filter_chip_container_height = 2131165588;

	/**
	 * Filter chip entries fill 588–592. The elevated and flat container elevations take 589 and
	 * 590, and the flat unselected outline width takes 591.
	 */
	public static int m3_comp_filter_chip_elevated_container_elevation = 2131165589;

	public static int m3_comp_filter_chip_flat_container_elevation = 2131165590;

	public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131165591;

	public static int m3_comp_filter_chip_with_icon_icon_size = 2131165592;

	/**
	 * Opens 40 icon-button entries, 593–632: five sizes times eight suffixes each. A size's first
	 * field is 2131165593 + 8k, where k counts sizes in name order large, medium, small, xlarge,
	 * xsmall. For xlarge, k = 3 gives 593 + 24 = 617, which matches
	 * m3_comp_icon_button_xlarge_default_leading_space.
	 */
	public static int m3_comp_icon_button_large_default_leading_space = 2131165593;

	public static int m3_comp_icon_button_large_default_trailing_space = 2131165594;

	public static int m3_comp_icon_button_large_icon_size = 2131165595;

	public static int m3_comp_icon_button_large_narrow_leading_space = 2131165596;

	public static int m3_comp_icon_button_large_narrow_trailing_space = 2131165597;

	public static int m3_comp_icon_button_large_outlined_outline_width = 2131165598;

	public static int m3_comp_icon_button_large_wide_leading_space = 2131165599;

	public static int m3_comp_icon_button_large_wide_trailing_space = 2131165600;

	public static int m3_comp_icon_button_medium_default_leading_space = 2131165601;

	public static int m3_comp_icon_button_medium_default_trailing_space = 2131165602;

	/**
	 * Medium icon size is 2131165603 = 2131165601 + 2. Within every icon-button size, icon_size is
	 * the third of the eight suffixes, after default leading and default trailing space.
	 */
	public static int m3_comp_icon_button_medium_icon_size = 2131165603;

	public static int m3_comp_icon_button_medium_narrow_leading_space = 2131165604;

	public static int m3_comp_icon_button_medium_narrow_trailing_space = 2131165605;

	public static int m3_comp_icon_button_medium_outlined_outline_width = 2131165606;

	public static int m3_comp_icon_button_medium_wide_leading_space = 2131165607;

	public static int m3_comp_icon_button_medium_wide_trailing_space = 2131165608;

	public static int m3_comp_icon_button_small_default_leading_space = 2131165609;

	public static int m3_comp_icon_button_small_default_trailing_space = 2131165610;

	public static int m3_comp_icon_button_small_icon_size = 2131165611;

	public static int m3_comp_icon_button_small_narrow_leading_space = 2131165612;

	public static int m3_comp_icon_button_small_narrow_trailing_space = 2131165613;

	public static int m3_comp_icon_button_small_outlined_outline_width = 2131165614;

	public static int m3_comp_icon_button_small_wide_leading_space = 2131165615;

	/**
	 * Last small-size field, 2131165616 = 2131165609 + 7, the eighth slot. The next field begins
	 * xlarge at 617, which confirms the eight-per-size stride.
	 */
	public static int m3_comp_icon_button_small_wide_trailing_space = 2131165616;

	public static int m3_comp_icon_button_xlarge_default_leading_space = 2131165617;

	public static int m3_comp_icon_button_xlarge_default_trailing_space = 2131165618;

	public static int m3_comp_icon_button_xlarge_icon_size = 2131165619;

	public static int m3_comp_icon_button_xlarge_narrow_leading_space = 2131165620;

	public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131165621;

	public static int m3_comp_icon_button_xlarge_outlined_outline_width = 2131165622;

	public static int m3_comp_icon_button_xlarge_wide_leading_space = 2131165623;

	public static int m3_comp_icon_button_xlarge_wide_trailing_space = 2131165624;

	public static int m3_comp_icon_button_xsmall_default_leading_space = 2131165625;

	public static int m3_comp_icon_button_xsmall_default_trailing_space = 2131165626;

	public static int m3_comp_icon_button_xsmall_icon_size = 2131165627;

	public static int m3_comp_icon_button_xsmall_narrow_leading_space = 2131165628;

	public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131165629;

	public static int m3_comp_icon_button_xsmall_outlined_outline_width = 2131165630;

	public static int m3_comp_icon_button_xsmall_wide_leading_space = 2131165631;

	public static int m3_comp_icon_button_xsmall_wide_trailing_space = 2131165632;

	/**
	 * Standard Input Chip Tokens
	 */
	public static int m3_comp_input_chip_container_elevation = 2131165633;

	/**
	 * Input chip entries span 633–637. The container elevation precedes its height, and
	 * with_avatar sorts before with_leading_icon, so the avatar size takes 636.
	 */
	public static int m3_comp_input_chip_container_height = 2131165634;

	public static int m3_comp_input_chip_unselected_outline_width = 2131165635;

	public static int m3_comp_input_chip_with_avatar_avatar_size = 2131165636;

	public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131165637;

	/**
	 * Loading Indicator Tokens
	 */
	public static int m3_comp_loading_indicator_container_height = 2131165638;

	/**
	 * Loading indicator width, 2131165639, is one above the documented height at 638. "height"
	 * sorts before "width".
	 */
	public static int m3_comp_loading_indicator_container_width = 2131165639;

	public static int m3_comp_menu_container_elevation = 2131165640;

	/**
	 * Navigation Bar Tokens
	 */
	public static int m3_comp_nav_bar_container_elevation = 2131165641;

	/**
	 * Navigation bar entries fill 641–648, eight values. The horizontal indicator height at 644
	 * precedes icon_size at 645, and the three vertical entries follow at 646–648.
	 */
	public static int m3_comp_nav_bar_container_height = 2131165642;

	public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131165643;

	public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131165644;

	public static int m3_comp_nav_bar_item_icon_size = 2131165645;

	public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131165646;

	public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131165647;

	public static int m3_comp_nav_bar_item_vertical_container_between_space = 2131165648;

	/**
	 * Navigation Rail Tokens
	 */
	public static int m3_comp_nav_rail_collapsed_container_elevation = 2131165649;

	/**
	 * Navigation rail tokens fill 649–672, 24 values. "collapsed" entries come first, then
	 * "expanded" width maximum before minimum at 654 and 655, then the item_ entries.
	 */
	public static int m3_comp_nav_rail_collapsed_container_width = 2131165650;

	public static int m3_comp_nav_rail_collapsed_item_vertical_space = 2131165651;

	public static int m3_comp_nav_rail_collapsed_narrow_container_width = 2131165652;

	public static int m3_comp_nav_rail_collapsed_top_space = 2131165653;

	public static int m3_comp_nav_rail_expanded_container_width_maximum = 2131165654;

	public static int m3_comp_nav_rail_expanded_container_width_minimum = 2131165655;

	/**
	 * Active state-layer opacities run focused, hovered, pressed at 656, 657 and 658. These three
	 * are the only rail tokens named for states; the remaining item_ entries are sizes and spaces.
	 */
	public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131165656;

	public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131165657;

	public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131165658;

	public static int m3_comp_nav_rail_item_container_height = 2131165659;

	public static int m3_comp_nav_rail_item_container_vertical_space = 2131165660;

	public static int m3_comp_nav_rail_item_header_space_minimum = 2131165661;

	public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131165662;

	public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131165663;

	public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131165664;

	public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131165665;

	public static int m3_comp_nav_rail_item_icon_size = 2131165666;

	public static int m3_comp_nav_rail_item_short_container_height = 2131165667;

	public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131165668;

	public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131165669;

	public static int m3_comp_nav_rail_item_vertical_icon_label_space = 2131165670;

	public static int m3_comp_nav_rail_item_vertical_leading_space = 2131165671;

	public static int m3_comp_nav_rail_item_vertical_trailing_space = 2131165672;

	/**
	 * Navigation drawer entries fill 673–679. The modal and standard container elevations are
	 * split by pressed_state_layer_opacity at 678 because "pressed" sorts between "modal" and
	 * "standard".
	 */
	public static int m3_comp_navigation_drawer_container_width = 2131165673;

	public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131165674;

	public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131165675;

	public static int m3_comp_navigation_drawer_icon_size = 2131165676;

	public static int m3_comp_navigation_drawer_modal_container_elevation = 2131165677;

	public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131165678;

	public static int m3_comp_navigation_drawer_standard_container_elevation = 2131165679;

	public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131165680;

	/**
	 * Outlined Card Tokens
	 */
	public static int m3_comp_outlined_card_container_elevation = 2131165681;

	public static int m3_comp_outlined_card_disabled_outline_opacity = 2131165682;

	public static int m3_comp_outlined_card_icon_size = 2131165683;

	public static int m3_comp_outlined_card_outline_width = 2131165684;

	/**
	 * Three disabled opacities for input, label and supporting text take 685, 686 and 687. The two
	 * outline widths after them are focus_outline_width at 688 and outline_width at 689.
	 */
	public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131165685;

	public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131165686;

	public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131165687;

	public static int m3_comp_outlined_text_field_focus_outline_width = 2131165688;

	public static int m3_comp_outlined_text_field_outline_width = 2131165689;

	/**
	 * Primary Navigation Tabs Tokens
	 */
	public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131165690;

	public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131165691;

	public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131165692;

	public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131165693;

	public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131165694;

	public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131165695;

	public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131165696;

	public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131165697;

	/**
	 * Amplitude, 2131165698, sorts ahead of wavelength, so the doc comment naming the circular
	 * indicator group sits on the second circular field at 699 rather than the first. The circular
	 * entries run 698–703.
	 */
	public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude = 2131165698;

	/**
	 * Circular Progress Indicator Tokens
	 */
	public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength = 2131165699;

	public static int m3_comp_progress_indicator_circular_size = 2131165700;

	public static int m3_comp_progress_indicator_circular_track_active_indicator_space = 2131165701;

	public static int m3_comp_progress_indicator_circular_track_thickness = 2131165702;

	public static int m3_comp_progress_indicator_circular_with_wave_size = 2131165703;

	/**
	 * Linear progress entries fill 704–709. The indeterminate wavelength at 706 sits between the
	 * plain wavelength and stop_indicator_size, because "active…" sorts before "indeterminate…",
	 * which sorts before "stop…".
	 */
	public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude = 2131165704;

	public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength = 2131165705;

	public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength = 2131165706;

	public static int m3_comp_progress_indicator_linear_stop_indicator_size = 2131165707;

	public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131165708;

	public static int m3_comp_progress_indicator_linear_track_thickness = 2131165709;

	/**
	 * Eight radio button opacities, 710–717: two disabled, then three selected and three
	 * unselected, each triple ordered focus, hover, pressed.
	 */
	public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131165710;

	public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131165711;

	public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131165712;

	public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131165713;

	public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131165714;

	public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131165715;

	public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131165716;

	public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131165717;

	public static int m3_comp_scrim_container_opacity = 2131165718;

	/**
	 * Search bar avatar size, 2131165719, precedes the documented container elevation at 720.
	 * "avatar" sorts before "container", so the group's doc comment marks its second field.
	 */
	public static int m3_comp_search_bar_avatar_size = 2131165719;

	/**
	 * Standard Search Bar Tokens
	 */
	public static int m3_comp_search_bar_container_elevation = 2131165720;

	public static int m3_comp_search_bar_container_height = 2131165721;

	public static int m3_comp_search_bar_hover_state_layer_opacity = 2131165722;

	public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131165723;

	/**
	 * Standard Search View Tokens
	 */
	public static int m3_comp_search_view_container_elevation = 2131165724;

	/**
	 * Docked header height at 2131165725 precedes full_screen at 726 because "d" sorts before "f".
	 * Both follow the documented search view elevation at 724.
	 */
	public static int m3_comp_search_view_docked_header_container_height = 2131165725;

	public static int m3_comp_search_view_full_screen_header_container_height = 2131165726;

	/**
	 * Secondary Navigation Tabs Tokens
	 */
	public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131165727;

	public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131165728;

	public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131165729;

	public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131165730;

	/**
	 * Sheet entries fill 731–737: four bottom entries, then three side entries. The bottom drag
	 * handle height is 731 and its width 732.
	 */
	public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131165731;

	public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131165732;

	public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131165733;

	public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131165734;

	public static int m3_comp_sheet_side_docked_container_width = 2131165735;

	public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131165736;

	public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131165737;

	/**
	 * Slider Tokens
	 */
	public static int m3_comp_slider_active_handle_height = 2131165738;

	/**
	 * Slider tokens span 738–766, 29 values. The plain active_handle_* names come first, then
	 * disabled and inactive opacities, then the large, medium, small, xlarge and xsmall groups,
	 * with stop_indicator_size and value_indicator_active_bottom_space between small and xlarge.
	 */
	public static int m3_comp_slider_active_handle_leading_space = 2131165739;

	public static int m3_comp_slider_active_handle_width = 2131165740;

	public static int m3_comp_slider_active_stop_indicator_container_opacity = 2131165741;

	public static int m3_comp_slider_disabled_active_track_opacity = 2131165742;

	public static int m3_comp_slider_disabled_handle_opacity = 2131165743;

	public static int m3_comp_slider_disabled_inactive_track_opacity = 2131165744;

	public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131165745;

	public static int m3_comp_slider_inactive_track_height = 2131165746;

	/**
	 * Large Slider Tokens
	 */
	public static int m3_comp_slider_large_active_handle_height = 2131165747;

	/**
	 * Large slider entries fill 747–750: handle height, track height, track shape leading and icon
	 * size. The medium group at 751–754 repeats the same four suffixes.
	 */
	public static int m3_comp_slider_large_active_track_height = 2131165748;

	public static int m3_comp_slider_large_active_track_shape_leading = 2131165749;

	public static int m3_comp_slider_large_icon_size = 2131165750;

	/**
	 * Medium Slider Tokens
	 */
	public static int m3_comp_slider_medium_active_handle_height = 2131165751;

	public static int m3_comp_slider_medium_active_track_height = 2131165752;

	public static int m3_comp_slider_medium_active_track_shape_leading = 2131165753;

	public static int m3_comp_slider_medium_icon_size = 2131165754;

	/**
	 * The small slider group has only three entries (755–757) and no icon_size. That breaks the
	 * four-per-size stride, so the xlarge group starts at 760 rather than a multiple of four from
	 * 747.
	 */
	public static int m3_comp_slider_small_active_handle_height = 2131165755;

	public static int m3_comp_slider_small_active_track_height = 2131165756;

	public static int m3_comp_slider_small_active_track_shape_leading = 2131165757;

	public static int m3_comp_slider_stop_indicator_size = 2131165758;

	public static int m3_comp_slider_value_indicator_active_bottom_space = 2131165759;

	/**
	 * XLarge Slider Tokens
	 */
	public static int m3_comp_slider_xlarge_active_handle_height = 2131165760;

	public static int m3_comp_slider_xlarge_active_track_height = 2131165761;

	public static int m3_comp_slider_xlarge_active_track_shape_leading = 2131165762;

	public static int m3_comp_slider_xlarge_icon_size = 2131165763;

	/**
	 * XSmall Slider Tokens
	 */
	public static int m3_comp_slider_xsmall_active_handle_height = 2131165764;

	public static int m3_comp_slider_xsmall_active_track_height = 2131165765;

	public static int m3_comp_slider_xsmall_active_track_shape_leading = 2131165766;

	public static int m3_comp_snackbar_container_elevation = 2131165767;

	/**
	 * Opens 25 split-button entries, 768–792: five per size in name order large, medium, small,
	 * xlarge, xsmall. A size's first field is 2131165768 + 5k, so xsmall (k = 4) starts at 768 +
	 * 20 = 788, the value of m3_comp_split_button_xsmall_leading_button_leading_space.
	 */
	public static int m3_comp_split_button_large_leading_button_leading_space = 2131165768;

	public static int m3_comp_split_button_large_leading_button_trailing_space = 2131165769;

	public static int m3_comp_split_button_large_trailing_button_icon_size = 2131165770;

	public static int m3_comp_split_button_large_trailing_button_leading_space = 2131165771;

	public static int m3_comp_split_button_large_trailing_button_trailing_space = 2131165772;

	public static int m3_comp_split_button_medium_leading_button_leading_space = 2131165773;

	public static int m3_comp_split_button_medium_leading_button_trailing_space = 2131165774;

	/**
	 * Within each split-button size the trailing button icon size is the third of five slots. For
	 * medium, 2131165773 + 2 = 2131165775.
	 */
	public static int m3_comp_split_button_medium_trailing_button_icon_size = 2131165775;

	public static int m3_comp_split_button_medium_trailing_button_leading_space = 2131165776;

	public static int m3_comp_split_button_medium_trailing_button_trailing_space = 2131165777;

	public static int m3_comp_split_button_small_leading_button_leading_space = 2131165778;

	public static int m3_comp_split_button_small_leading_button_trailing_space = 2131165779;

	public static int m3_comp_split_button_small_trailing_button_icon_size = 2131165780;

	public static int m3_comp_split_button_small_trailing_button_leading_space = 2131165781;

	public static int m3_comp_split_button_small_trailing_button_trailing_space = 2131165782;

	public static int m3_comp_split_button_xlarge_leading_button_leading_space = 2131165783;

	public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131165784;

	public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131165785;

	public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131165786;

	public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131165787;

	public static int m3_comp_split_button_xsmall_leading_button_leading_space = 2131165788;

	public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131165789;

	public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131165790;

	public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131165791;

	public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131165792;

	/**
	 * Standard Suggestion Chip Tokens
	 */
	public static int m3_comp_suggestion_chip_container_height = 2131165793;

	/**
	 * Suggestion chip entries fill 793–797, the same elevated, flat elevation, flat outline and
	 * leading-icon order as the assist chip group earlier.
	 */
	public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131165794;

	public static int m3_comp_suggestion_chip_flat_container_elevation = 2131165795;

	public static int m3_comp_suggestion_chip_flat_outline_width = 2131165796;

	public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131165797;

	/**
	 * Switch Tokens
	 */
	public static int m3_comp_switch_disabled_selected_handle_opacity = 2131165798;

	/**
	 * Switch tokens fill 798–810, 13 values. The five disabled opacities come first, then selected
	 * states, then the two track sizes, then unselected states. The track height (806) and width
	 * (807) sit between the two state triples.
	 */
	public static int m3_comp_switch_disabled_selected_icon_opacity = 2131165799;

	public static int m3_comp_switch_disabled_track_opacity = 2131165800;

	public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131165801;

	public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131165802;

	public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131165803;

	public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131165804;

	public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131165805;

	public static int m3_comp_switch_track_height = 2131165806;

	public static int m3_comp_switch_track_width = 2131165807;

	public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131165808;

	public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131165809;

	public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131165810;

	/**
	 * Time Input Tokens
	 */
	public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131165811;

	/**
	 * Time Picker Tokens
	 */
	public static int m3_comp_time_picker_container_elevation = 2131165812;

	/**
	 * Time picker entries span 812–819: elevation, then period selector focus, hover, outline
	 * width and pressed, then time selector focus, hover and pressed. The outline width at 815
	 * interrupts the period selector's state opacities.
	 */
	public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131165813;

	public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131165814;

	public static int m3_comp_time_picker_period_selector_outline_width = 2131165815;

	public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131165816;

	public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131165817;

	public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131165818;

	public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131165819;

	/**
	 * Toolbar tokens fill 820–831, the end of the m3_comp_ prefix. docked, floating, standard and
	 * vibrant appear in name order, with each disabled icon opacity before its label text opacity.
	 */
	public static int m3_comp_toolbar_docked_container_height = 2131165820;

	public static int m3_comp_toolbar_docked_container_leading_space = 2131165821;

	public static int m3_comp_toolbar_docked_container_trailing_space = 2131165822;

	public static int m3_comp_toolbar_floating_container_elevation = 2131165823;

	public static int m3_comp_toolbar_floating_container_leading_space = 2131165824;

	public static int m3_comp_toolbar_floating_container_trailing_space = 2131165825;

	public static int m3_comp_toolbar_floating_horizontal_container_height = 2131165826;

	public static int m3_comp_toolbar_floating_vertical_container_width = 2131165827;

	public static int m3_comp_toolbar_standard_disabled_icon_opacity = 2131165828;

	public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131165829;

	public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131165830;

	public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131165831;

	/**
	 * m3_datepicker_elevation, 2131165832, is the first field after m3_comp_. "datepicker" sorts
	 * after "comp", so the shorter-prefixed m3_ entries resume here.
	 */
	public static int m3_datepicker_elevation = 2131165832;

	public static int m3_divider_heavy_thickness = 2131165833;

	/**
	 * Bottom padding for the extended FAB.
	 */
	public static int m3_extended_fab_bottom_padding = 2131165834;

	/**
	 * Disabled elevation and disabled translation_z are 835 and 836, between the documented bottom
	 * padding (834) and end padding (837). "disabled" sorts after "bottom" and before "end".
	 */
	public static int m3_extended_fab_disabled_elevation = 2131165835;

	public static int m3_extended_fab_disabled_translation_z = 2131165836;

	/**
	 * End padding for the extended FAB.
	 */
	public static int m3_extended_fab_end_padding = 2131165837;

	/**
	 * Icon padding for the extended FAB.
	 */
	public static int m3_extended_fab_icon_padding = 2131165838;

	/**
	 * Minimum height for the extended FAB.
	 */
	public static int m3_extended_fab_min_height = 2131165839;

	/**
	 * Start padding for the extended FAB.
	 */
	public static int m3_extended_fab_start_padding = 2131165840;

	/**
	 * Top padding for the extended FAB.
	 */
	public static int m3_extended_fab_top_padding = 2131165841;

	/**
	 * Extended FAB translation_z states base, focused, hovered and pressed take 842–845, following
	 * the six documented padding and min-height entries.
	 */
	public static int m3_extended_fab_translation_z_base = 2131165842;

	public static int m3_extended_fab_translation_z_focused = 2131165843;

	public static int m3_extended_fab_translation_z_hovered = 2131165844;

	public static int m3_extended_fab_translation_z_pressed = 2131165845;

	/**
	 * Border width and corner size, 846 and 847, come before the FAB tokens documented at 848.
	 * "border" and "corner" both sort before "disabled".
	 */
	public static int m3_fab_border_width = 2131165846;

	public static int m3_fab_corner_size = 2131165847;

	/**
	 * FAB tokens
	 */
	public static int m3_fab_disabled_elevation = 2131165848;

	public static int m3_fab_disabled_translation_z = 2131165849;

	public static int m3_fab_translation_z_base = 2131165850;

	public static int m3_fab_translation_z_focused = 2131165851;

	public static int m3_fab_translation_z_hovered = 2131165852;

	public static int m3_fab_translation_z_pressed = 2131165853;

	/**
	 * Floating toolbar min height and min width are 2131165854 and 2131165855. Height sorts first,
	 * as in the loading indicator pair.
	 */
	public static int m3_floatingtoolbar_min_height = 2131165854;

	public static int m3_floatingtoolbar_min_width = 2131165855;

	/**
	 * Large FAB max image size at 856 and size at 857 come before
	 * m3_large_text_vertical_offset_adjustment at 858, because "fab" sorts before "text".
	 */
	public static int m3_large_fab_max_image_size = 2131165856;

	public static int m3_large_fab_size = 2131165857;

	public static int m3_large_text_vertical_offset_adjustment = 2131165858;

	/**
	 * Container size 2131165859 and shape size 2131165860 are separate from
	 * m3_comp_loading_indicator_container_height and width at 638 and 639. The class holds four
	 * loading-indicator fields under two prefixes.
	 */
	public static int m3_loading_indicator_container_size = 2131165859;

	public static int m3_loading_indicator_shape_size = 2131165860;

	public static int m3_menu_elevation = 2131165861;

	public static int m3_multiline_hint_filled_text_extra_space = 2131165862;

	public static int m3_nav_badge_with_text_vertical_offset = 2131165863;

	/**
	 * Horizontal margin from the start of the drawer layout to the beginning of the navigation content.
	 */
	public static int m3_navigation_content_horizontal_margin = 2131165864;

	/**
	 * Bottom margin from the end of the drawer layout to the end of the divider.
	 */
	public static int m3_navigation_divider_bottom_margin = 2131165865;

	/**
	 * Top margin from the start of the drawer layout to the beginning of the divider.
	 */
	public static int m3_navigation_divider_top_margin = 2131165866;

	/**
	 * The corner size of the navigation drawer container in a drawer layout.
	 */
	public static int m3_navigation_drawer_layout_corner_size = 2131165867;

	/**
	 * Vertical Padding between icon/label and active indicator.
	 */
	public static int m3_navigation_item_active_indicator_label_padding = 2131165868;

	/**
	 * Expanded active indicator height default at 2131165869 follows the documented label padding
	 * at 868. "active_indicator_label" sorts before "expanded".
	 */
	public static int m3_navigation_item_expanded_active_indicator_height_default = 2131165869;

	/**
	 * Horizontal padding for text inside NavigationRail's items.
	 */
	public static int m3_navigation_item_horizontal_padding = 2131165870;

	/**
	 * Icon padding for Navigation's items.
	 */
	public static int m3_navigation_item_icon_padding = 2131165871;

	/**
	 * Leading/trailing space at 2131165872 sits between the documented icon padding (871) and the
	 * shape insets (873–876).
	 */
	public static int m3_navigation_item_leading_trailing_space = 2131165872;

	/**
	 * Negative number indicates outside distance and positive value indicates inside distance.
	 */
	public static int m3_navigation_item_shape_inset_bottom = 2131165873;

	/**
	 * The four shape insets run bottom, end, start, top at 873–876 by name, not by screen edge.
	 * Only the bottom inset carries the sign-convention comment, at 873.
	 */
	public static int m3_navigation_item_shape_inset_end = 2131165874;

	public static int m3_navigation_item_shape_inset_start = 2131165875;

	public static int m3_navigation_item_shape_inset_top = 2131165876;

	/**
	 * Vertical padding for text inside NavigationRail's items.
	 */
	public static int m3_navigation_item_vertical_padding = 2131165877;

	/**
	 * Horizontal padding for the divider in the navigation menu.
	 */
	public static int m3_navigation_menu_divider_horizontal_padding = 2131165878;

	public static int m3_navigation_menu_headline_horizontal_padding = 2131165879;

	/**
	 * The default width of a navigation rail.
	 */
	public static int m3_navigation_rail_default_width = 2131165880;

	/**
	 * Rail elevation at 2131165881 follows the documented default width at 880. The rail_ entries
	 * then continue to 2131165898.
	 */
	public static int m3_navigation_rail_elevation = 2131165881;

	public static int m3_navigation_rail_expanded_active_indicator_height = 2131165882;

	public static int m3_navigation_rail_expanded_item_spacing = 2131165883;

	public static int m3_navigation_rail_expanded_leading_trailing_space = 2131165884;

	/**
	 * Horizontal padding between navigation rail icon and label in the non-expanded form.
	 */
	public static int m3_navigation_rail_icon_label_horizontal_padding = 2131165885;

	/**
	 * Vertical padding between navigation rail icon and label.
	 */
	public static int m3_navigation_rail_icon_label_padding = 2131165886;

	public static int m3_navigation_rail_icon_size = 2131165887;

	/**
	 * The height of the NavigationRail's indicator.
	 */
	public static int m3_navigation_rail_item_active_indicator_height = 2131165888;

	/**
	 * Horizontal margin of the active indicator drawable relative to the item.
	 */
	public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131165889;

	/**
	 * The width of the NavigationRailItemView's active indicator, which shows/hides around the NavigationRailItemView's icon.
	 */
	public static int m3_navigation_rail_item_active_indicator_width = 2131165890;

	/**
	 * Item min height, then padding_bottom, padding_bottom_with_large_font, padding_top and
	 * padding_top_with_large_font at 891–895. Each large-font variant sits one above its plain
	 * padding.
	 */
	public static int m3_navigation_rail_item_min_height = 2131165891;

	public static int m3_navigation_rail_item_padding_bottom = 2131165892;

	public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131165893;

	public static int m3_navigation_rail_item_padding_top = 2131165894;

	public static int m3_navigation_rail_item_padding_top_with_large_font = 2131165895;

	/**
	 * Horizontal padding text that is present left and right of navigation rail item label.
	 */
	public static int m3_navigation_rail_label_padding_horizontal = 2131165896;

	/**
	 * The maximum width of an expanded navigation rail.
	 */
	public static int m3_navigation_rail_max_expanded_width = 2131165897;

	/**
	 * The minimum width of an expanded navigation rail.
	 */
	public static int m3_navigation_rail_min_expanded_width = 2131165898;

	public static int m3_navigation_subheader_horizontal_padding = 2131165899;

	/**
	 * Top margin from the divider in the navigation menu to the beginning of the subheader.
	 */
	public static int m3_navigation_subheader_top_margin = 2131165900;

	public static int m3_navigation_subheader_vertical_padding = 2131165901;

	/**
	 * Ripple alphas for default, focused, hovered and pressed take 902–905, and the documented
	 * selectable pressed alpha takes 906. "selectable" sorts last.
	 */
	public static int m3_ripple_default_alpha = 2131165902;

	public static int m3_ripple_focused_alpha = 2131165903;

	public static int m3_ripple_hovered_alpha = 2131165904;

	public static int m3_ripple_pressed_alpha = 2131165905;

	/**
	 * The alpha level for different states of the overlay for selectable material.
	 */
	public static int m3_ripple_selectable_pressed_alpha = 2131165906;

	/**
	 * Search bar entries fill 907–914: elevation, height, two margins, outlined stroke, padding
	 * start, text margin and text size. The search view's divider, elevation and height follow at
	 * 915–917.
	 */
	public static int m3_searchbar_elevation = 2131165907;

	public static int m3_searchbar_height = 2131165908;

	public static int m3_searchbar_margin_horizontal = 2131165909;

	public static int m3_searchbar_margin_vertical = 2131165910;

	public static int m3_searchbar_outlined_stroke_width = 2131165911;

	public static int m3_searchbar_padding_start = 2131165912;

	public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131165913;

	public static int m3_searchbar_text_size = 2131165914;

	public static int m3_searchview_divider_size = 2131165915;

	public static int m3_searchview_elevation = 2131165916;

	public static int m3_searchview_height = 2131165917;

	/**
	 * Side sheet entries fill 918–921: detached margin, modal elevation, standard elevation and
	 * width. The width differs from m3_comp_sheet_side_docked_container_width at 735 as a separate
	 * field.
	 */
	public static int m3_side_sheet_margin_detached = 2131165918;

	public static int m3_side_sheet_modal_elevation = 2131165919;

	public static int m3_side_sheet_standard_elevation = 2131165920;

	public static int m3_side_sheet_width = 2131165921;

	/**
	 * Alpha a simple item show for hover state.
	 */
	public static int m3_simple_item_color_hovered_alpha = 2131165922;

	/**
	 * Alpha a simple item show for selected state.
	 */
	public static int m3_simple_item_color_selected_alpha = 2131165923;

	public static int m3_slider_thumb_elevation = 2131165924;

	public static int m3_slider_track_icon_padding = 2131165925;

	public static int m3_small_fab_max_image_size = 2131165926;

	public static int m3_small_fab_size = 2131165927;

	/**
	 * Three snackbar action text alphas exist: design_ at 2131165336, this one at 2131165928 and
	 * mtrl_ at 2131166241. Each can be reassigned independently because none is final.
	 */
	public static int m3_snackbar_action_text_color_alpha = 2131165928;

	public static int m3_snackbar_margin = 2131165929;

	/**
	 * In this listing elevation level n equals 2131165930 + n for n from 0 to 5, so level3 is
	 * 2131165933. That holds only while nothing is declared between these six fields.
	 */
	public static int m3_sys_elevation_level0 = 2131165930;

	public static int m3_sys_elevation_level1 = 2131165931;

	public static int m3_sys_elevation_level2 = 2131165932;

	public static int m3_sys_elevation_level3 = 2131165933;

	public static int m3_sys_elevation_level4 = 2131165934;

	public static int m3_sys_elevation_level5 = 2131165935;

	/**
	 * Opens 36 easing entries, 936–971: nine curves with four controls each, in x1, x2, y1, y2
	 * order. The curves run emphasized_accelerate, emphasized_decelerate, legacy_accelerate,
	 * legacy, legacy_decelerate, linear, standard_accelerate, standard and standard_decelerate, so
	 * curve c starts at 2131165936 + 4c.
	 */
	public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131165936;

	public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131165937;

	public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131165938;

	public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131165939;

	public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131165940;

	public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131165941;

	public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131165942;

	public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131165943;

	public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131165944;

	public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131165945;

	public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131165946;

	public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131165947;

	/**
	 * The plain legacy curve, starting at 948, falls between legacy_accelerate and
	 * legacy_decelerate because "control" sorts between "accelerate" and "decelerate". Standard
	 * has the same layout at 960, 964 and 968.
	 */
	public static int m3_sys_motion_easing_legacy_control_x1 = 2131165948;

	public static int m3_sys_motion_easing_legacy_control_x2 = 2131165949;

	public static int m3_sys_motion_easing_legacy_control_y1 = 2131165950;

	public static int m3_sys_motion_easing_legacy_control_y2 = 2131165951;

	public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131165952;

	public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131165953;

	public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131165954;

	public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131165955;

	/**
	 * The linear curve is c = 5 in the nine-curve order, so its x1 is 2131165936 + 20 =
	 * 2131165956.
	 */
	public static int m3_sys_motion_easing_linear_control_x1 = 2131165956;

	public static int m3_sys_motion_easing_linear_control_x2 = 2131165957;

	public static int m3_sys_motion_easing_linear_control_y1 = 2131165958;

	public static int m3_sys_motion_easing_linear_control_y2 = 2131165959;

	public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131165960;

	public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131165961;

	public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131165962;

	public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131165963;

	public static int m3_sys_motion_easing_standard_control_x1 = 2131165964;

	public static int m3_sys_motion_easing_standard_control_x2 = 2131165965;

	public static int m3_sys_motion_easing_standard_control_y1 = 2131165966;

	public static int m3_sys_motion_easing_standard_control_y2 = 2131165967;

	public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131165968;

	public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131165969;

	public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131165970;

	public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131165971;

	/**
	 * Spring Damping and Stiffness
	 */
	public static int m3_sys_motion_standard_spring_default_effects_damping = 2131165972;

	/**
	 * The twelve spring entries, 972–983, are three speeds (default, fast, slow) times two kinds
	 * (effects, spatial) times damping then stiffness. Fast spatial stiffness is 2131165972 + 4 +
	 * 2 + 1 = 2131165979.
	 */
	public static int m3_sys_motion_standard_spring_default_effects_stiffness = 2131165973;

	public static int m3_sys_motion_standard_spring_default_spatial_damping = 2131165974;

	public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131165975;

	public static int m3_sys_motion_standard_spring_fast_effects_damping = 2131165976;

	public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131165977;

	public static int m3_sys_motion_standard_spring_fast_spatial_damping = 2131165978;

	public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131165979;

	public static int m3_sys_motion_standard_spring_slow_effects_damping = 2131165980;

	public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131165981;

	public static int m3_sys_motion_standard_spring_slow_spatial_damping = 2131165982;

	public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131165983;

	/**
	 * The nine corner values, 984–992, follow spelling, not size. extra_extra_large (984) comes
	 * before extra_small (987), and none (991) sits near the end, so adjacent numbers do not mean
	 * adjacent corner sizes.
	 */
	public static int m3_sys_shape_corner_value_extra_extra_large = 2131165984;

	public static int m3_sys_shape_corner_value_extra_large = 2131165985;

	public static int m3_sys_shape_corner_value_extra_large_increased = 2131165986;

	public static int m3_sys_shape_corner_value_extra_small = 2131165987;

	public static int m3_sys_shape_corner_value_large = 2131165988;

	public static int m3_sys_shape_corner_value_large_increased = 2131165989;

	public static int m3_sys_shape_corner_value_medium = 2131165990;

	public static int m3_sys_shape_corner_value_none = 2131165991;

	public static int m3_sys_shape_corner_value_small = 2131165992;

	/**
	 * State-layer opacities for dragged, focus, hover and pressed take 993–996.
	 */
	public static int m3_sys_state_dragged_state_layer_opacity = 2131165993;

	public static int m3_sys_state_focus_state_layer_opacity = 2131165994;

	public static int m3_sys_state_hover_state_layer_opacity = 2131165995;

	public static int m3_sys_state_pressed_state_layer_opacity = 2131165996;

	/**
	 * Display stroke width, 2131165997, precedes the documented window elevation at 998. "display"
	 * sorts before "window".
	 */
	public static int m3_timepicker_display_stroke_width = 2131165997;

	/**
	 * Elevation of the timepicker layout window.
	 */
	public static int m3_timepicker_window_elevation = 2131165998;

	/**
	 * Last m3_ field. The next value, 2131166000, begins the material_ prefix without a gap, so
	 * both prefixes share one unbroken run.
	 */
	public static int m3_toolbar_text_size_title = 2131165999;

	/**
	 * The maximum width of the bottom sheet.
	 */
	public static int material_bottom_sheet_max_width = 2131166000;

	/**
	 * The minimum height of the clock's header.
	 */
	public static int material_clock_display_height = 2131166001;

	/**
	 * The horizontal padding for the components in the clock's header.
	 */
	public static int material_clock_display_padding = 2131166002;

	/**
	 * The minimum width of the clock's header.
	 */
	public static int material_clock_display_width = 2131166003;

	/**
	 * material_clock_face_margin_bottom is 731 above the early clock_face_margin_start (2131166004
	 * − 2131165273). The two clock-face margins are unrelated fields, and bottom sorts ahead of
	 * the documented top margin at 005.
	 */
	public static int material_clock_face_margin_bottom = 2131166004;

	/**
	 * The margins for the clock's face.
	 */
	public static int material_clock_face_margin_top = 2131166005;

	/**
	 * The radius of the clock hand's center dot.
	 */
	public static int material_clock_hand_center_dot_radius = 2131166006;

	/**
	 * The padding on both sides of the clock hand. Used to make sure the hand covers the selected clock number.
	 */
	public static int material_clock_hand_padding = 2131166007;

	/**
	 * The stroke width of the clock's hand.
	 */
	public static int material_clock_hand_stroke_width = 2131166008;

	public static int material_clock_number_text_size = 2131166009;

	/**
	 * The height of the period toggle, also the height of its selection.
	 */
	public static int material_clock_period_toggle_height = 2131166010;

	/**
	 * The horizontal and vertical gaps, 011 and 012, sit between the documented period toggle
	 * height (010) and width (013). "horizontal" and "vertical" both sort between "height" and
	 * "width".
	 */
	public static int material_clock_period_toggle_horizontal_gap = 2131166011;

	public static int material_clock_period_toggle_vertical_gap = 2131166012;

	/**
	 * The width of the period toggle, also the width of its selection.
	 */
	public static int material_clock_period_toggle_width = 2131166013;

	/**
	 * The size of the clock.
	 */
	public static int material_clock_size = 2131166014;

	/**
	 * Cursor inset at 2131166015 precedes the documented cursor width. The material_ prefix as a
	 * whole spans 2131166000–2131166037, 38 values.
	 */
	public static int material_cursor_inset = 2131166015;

	/**
	 * The width of the cursor.
	 */
	public static int material_cursor_width = 2131166016;

	/**
	 * The standard thickness of divider
	 */
	public static int material_divider_thickness = 2131166017;

	/**
	 * The disabled opacity from the spec.
	 */
	public static int material_emphasis_disabled = 2131166018;

	/**
	 * The disabled background alpha value.
	 */
	public static int material_emphasis_disabled_background = 2131166019;

	/**
	 * high emphasis alpha value for type
	 */
	public static int material_emphasis_high_type = 2131166020;

	/**
	 * The medium emphasis alpha value.
	 */
	public static int material_emphasis_medium = 2131166021;

	/**
	 * The font-scale padding entries take 022–027. The filled edittext 1_3 and 2_0 pairs put
	 * bottom before top, then come the two box collapsed paddings.
	 */
	public static int material_filled_edittext_font_1_3_padding_bottom = 2131166022;

	public static int material_filled_edittext_font_1_3_padding_top = 2131166023;

	public static int material_filled_edittext_font_2_0_padding_bottom = 2131166024;

	public static int material_filled_edittext_font_2_0_padding_top = 2131166025;

	public static int material_font_1_3_box_collapsed_padding_top = 2131166026;

	public static int material_font_2_0_box_collapsed_padding_top = 2131166027;

	/**
	 * Error and Helper text margins
	 */
	public static int material_helper_text_default_padding_top = 2131166028;

	/**
	 * Horizontal padding for the 1_3 font scale at 029 and its top padding at 030 follow the
	 * documented default top padding at 028.
	 */
	public static int material_helper_text_font_1_3_padding_horizontal = 2131166029;

	public static int material_helper_text_font_1_3_padding_top = 2131166030;

	/**
	 * Margin size for prefix/suffix text views
	 */
	public static int material_input_text_to_prefix_suffix_padding = 2131166031;

	/**
	 * Default width at 2131166032 and max width at 033 come before the documented min width at
	 * 034. "default" and "max" both sort before "min".
	 */
	public static int material_textinput_default_width = 2131166032;

	public static int material_textinput_max_width = 2131166033;

	/**
	 * Width constraints for text input layout
	 */
	public static int material_textinput_min_width = 2131166034;

	/**
	 * Min width with label at 035 follows plain min width at 034. The two documented time picker
	 * minimum screen sizes then end the long run at 036 and 037.
	 */
	public static int material_textinput_min_width_with_label = 2131166035;

	/**
	 * The minimum screen height for which the clock can be used. Screens with smaller heights that this value should display the input mode by default.
	 */
	public static int material_time_picker_minimum_screen_height = 2131166036;

	/**
	 * The minimum screen width for which the clock can be used. Screens with smaller widths that this value should display the input mode by default.
	 */
	public static int material_time_picker_minimum_screen_width = 2131166037;

	/**
	 * Jumps 35 from 2131166037, so no field takes any of the 34 values 2131166038–2131166071. This
	 * opens the final run of 197 values through mtrl_transition_shared_axis_slide_distance, where
	 * 2131166072 + 196 = 2131166268.
	 */
	public static int mtrl_alert_dialog_background_inset_bottom = 2131166072;

	public static int mtrl_alert_dialog_background_inset_end = 2131166073;

	public static int mtrl_alert_dialog_background_inset_start = 2131166074;

	public static int mtrl_alert_dialog_background_inset_top = 2131166075;

	public static int mtrl_alert_dialog_picker_background_inset = 2131166076;

	/**
	 * Badge entries fill 077–084. mtrl_badge_size at 2131166079 is 667 above m3_badge_size at
	 * 2131165412, another example of the inconsistent distance between same-suffix fields in
	 * different prefixes.
	 */
	public static int mtrl_badge_horizontal_edge_offset = 2131166077;

	public static int mtrl_badge_long_text_horizontal_padding = 2131166078;

	public static int mtrl_badge_size = 2131166079;

	public static int mtrl_badge_text_horizontal_edge_offset = 2131166080;

	public static int mtrl_badge_text_size = 2131166081;

	public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166082;

	public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166083;

	public static int mtrl_badge_with_text_size = 2131166084;

	/**
	 * mtrl_bottomappbar_fabOffsetEndMode takes 085 ahead of fab_bottom_margin at 086. In character
	 * codes the capital O (79) sorts before the underscore (95), so the mixed-case name comes
	 * first.
	 */
	public static int mtrl_bottomappbar_fabOffsetEndMode = 2131166085;

	public static int mtrl_bottomappbar_fab_bottom_margin = 2131166086;

	public static int mtrl_bottomappbar_fab_cradle_margin = 2131166087;

	public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166088;

	public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166089;

	/**
	 * Height for Bottom App Bar
	 */
	public static int mtrl_bottomappbar_height = 2131166090;

	/**
	 * Button Shape Corner Radius
	 */
	public static int mtrl_btn_corner_radius = 2131166091;

	/**
	 * Text Button Min Width
	 */
	public static int mtrl_btn_dialog_btn_min_width = 2131166092;

	/**
	 * Button Elevation
	 */
	public static int mtrl_btn_disabled_elevation = 2131166093;

	/**
	 * Button z values appear as disabled_z, focused_z, hovered_z and pressed_z at 094, 096, 097
	 * and 107, separated by unrelated button entries. The documented mtrl_btn_z at 114 sorts last
	 * of all btn_ names.
	 */
	public static int mtrl_btn_disabled_z = 2131166094;

	public static int mtrl_btn_elevation = 2131166095;

	public static int mtrl_btn_focused_z = 2131166096;

	public static int mtrl_btn_hovered_z = 2131166097;

	/**
	 * Button Icon Properties
	 */
	public static int mtrl_btn_icon_btn_padding_left = 2131166098;

	public static int mtrl_btn_icon_padding = 2131166099;

	/**
	 * Button inset measurement
	 */
	public static int mtrl_btn_inset = 2131166100;

	public static int mtrl_btn_letter_spacing = 2131166101;

	/**
	 * Button Max Width
	 */
	public static int mtrl_btn_max_width = 2131166102;

	/**
	 * Button Padding
	 */
	public static int mtrl_btn_padding_bottom = 2131166103;

	public static int mtrl_btn_padding_left = 2131166104;

	public static int mtrl_btn_padding_right = 2131166105;

	public static int mtrl_btn_padding_top = 2131166106;

	public static int mtrl_btn_pressed_z = 2131166107;

	/**
	 * Snackbar Button
	 */
	public static int mtrl_btn_snackbar_margin_horizontal = 2131166108;

	/**
	 * Button strokeWidth
	 */
	public static int mtrl_btn_stroke_size = 2131166109;

	public static int mtrl_btn_text_btn_icon_padding = 2131166110;

	public static int mtrl_btn_text_btn_padding_left = 2131166111;

	public static int mtrl_btn_text_btn_padding_right = 2131166112;

	public static int mtrl_btn_text_size = 2131166113;

	/**
	 * Button z-axis measurements
	 */
	public static int mtrl_btn_z = 2131166114;

	/**
	 * Calendar entries span 115–155, 41 values. The confirm button min width sorts before the
	 * documented action height because "action_c" precedes "action_h".
	 */
	public static int mtrl_calendar_action_confirm_button_min_width = 2131166115;

	/**
	 * Calendar Action Container
	 */
	public static int mtrl_calendar_action_height = 2131166116;

	public static int mtrl_calendar_action_padding = 2131166117;

	/**
	 * Calendar Content Container
	 */
	public static int mtrl_calendar_bottom_padding = 2131166118;

	public static int mtrl_calendar_content_padding = 2131166119;

	/**
	 * Calendar View Day
	 */
	public static int mtrl_calendar_day_corner = 2131166120;

	/**
	 * Day height, horizontal padding, today stroke, vertical padding and width take 121–125. The
	 * year group at 151–155 repeats corner, height, horizontal padding, vertical padding and
	 * width, without the stroke.
	 */
	public static int mtrl_calendar_day_height = 2131166121;

	public static int mtrl_calendar_day_horizontal_padding = 2131166122;

	public static int mtrl_calendar_day_today_stroke = 2131166123;

	public static int mtrl_calendar_day_vertical_padding = 2131166124;

	public static int mtrl_calendar_day_width = 2131166125;

	public static int mtrl_calendar_days_of_week_height = 2131166126;

	public static int mtrl_calendar_dialog_background_inset = 2131166127;

	/**
	 * Calendar Header Container
	 */
	public static int mtrl_calendar_header_content_padding = 2131166128;

	public static int mtrl_calendar_header_content_padding_fullscreen = 2131166129;

	public static int mtrl_calendar_header_divider_thickness = 2131166130;

	public static int mtrl_calendar_header_height = 2131166131;

	public static int mtrl_calendar_header_height_fullscreen = 2131166132;

	public static int mtrl_calendar_header_selection_line_height = 2131166133;

	public static int mtrl_calendar_header_text_padding = 2131166134;

	public static int mtrl_calendar_header_toggle_margin_bottom = 2131166135;

	public static int mtrl_calendar_header_toggle_margin_top = 2131166136;

	public static int mtrl_calendar_landscape_header_width = 2131166137;

	/**
	 * Maximum default fullscreen minor axis, 2131166138, sits between landscape header width (137)
	 * and month horizontal padding (139) by name.
	 */
	public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166138;

	public static int mtrl_calendar_month_horizontal_padding = 2131166139;

	/**
	 * Calendar Month Container
	 */
	public static int mtrl_calendar_month_vertical_padding = 2131166140;

	public static int mtrl_calendar_navigation_bottom_padding = 2131166141;

	public static int mtrl_calendar_navigation_height = 2131166142;

	public static int mtrl_calendar_navigation_top_padding = 2131166143;

	/**
	 * Calendar Selected Header Views
	 */
	public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166144;

	public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131166145;

	public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166146;

	public static int mtrl_calendar_selection_text_baseline_to_top = 2131166147;

	public static int mtrl_calendar_text_input_padding_top = 2131166148;

	/**
	 * Calendar Header Title
	 */
	public static int mtrl_calendar_title_baseline_to_top = 2131166149;

	public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166150;

	/**
	 * Calendar View Year
	 */
	public static int mtrl_calendar_year_corner = 2131166151;

	public static int mtrl_calendar_year_height = 2131166152;

	public static int mtrl_calendar_year_horizontal_padding = 2131166153;

	public static int mtrl_calendar_year_vertical_padding = 2131166154;

	public static int mtrl_calendar_year_width = 2131166155;

	/**
	 * Card entries fill 156–161: checked icon margin and size, corner radius, dragged z, elevation
	 * and spacing.
	 */
	public static int mtrl_card_checked_icon_margin = 2131166156;

	public static int mtrl_card_checked_icon_size = 2131166157;

	public static int mtrl_card_corner_radius = 2131166158;

	public static int mtrl_card_dragged_z = 2131166159;

	public static int mtrl_card_elevation = 2131166160;

	public static int mtrl_card_spacing = 2131166161;

	public static int mtrl_chip_pressed_translation_z = 2131166162;

	public static int mtrl_chip_text_size = 2131166163;

	/**
	 * Exposed dropdown popup elevation, vertical offset and vertical padding take 164–166.
	 */
	public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131166164;

	public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166165;

	public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166166;

	/**
	 * Extended FAB measurements
	 */
	public static int mtrl_extended_fab_bottom_padding = 2131166167;

	/**
	 * Extended FAB entries span 167–182, sixteen values. Each padding with an _icon variant, end
	 * and start, puts the plain padding first, for example 171 then 172.
	 */
	public static int mtrl_extended_fab_disabled_elevation = 2131166168;

	public static int mtrl_extended_fab_disabled_translation_z = 2131166169;

	public static int mtrl_extended_fab_elevation = 2131166170;

	public static int mtrl_extended_fab_end_padding = 2131166171;

	public static int mtrl_extended_fab_end_padding_icon = 2131166172;

	public static int mtrl_extended_fab_icon_size = 2131166173;

	public static int mtrl_extended_fab_icon_text_spacing = 2131166174;

	public static int mtrl_extended_fab_min_height = 2131166175;

	public static int mtrl_extended_fab_min_width = 2131166176;

	public static int mtrl_extended_fab_start_padding = 2131166177;

	public static int mtrl_extended_fab_start_padding_icon = 2131166178;

	public static int mtrl_extended_fab_top_padding = 2131166179;

	public static int mtrl_extended_fab_translation_z_base = 2131166180;

	public static int mtrl_extended_fab_translation_z_hovered_focused = 2131166181;

	public static int mtrl_extended_fab_translation_z_pressed = 2131166182;

	/**
	 * Standard tokens
	 */
	public static int mtrl_fab_elevation = 2131166183;

	/**
	 * Min touch target at 184 follows the documented FAB elevation at 183. The class-wide
	 * mtrl_min_touch_target_size at 195 is a separate field.
	 */
	public static int mtrl_fab_min_touch_target = 2131166184;

	public static int mtrl_fab_translation_z_hovered_focused = 2131166185;

	public static int mtrl_fab_translation_z_pressed = 2131166186;

	/**
	 * High and low ripple alphas fill 187–194, each four in default, focused, hovered, pressed
	 * order. Low pressed is 2131166187 + 4 + 3 = 2131166194.
	 */
	public static int mtrl_high_ripple_default_alpha = 2131166187;

	public static int mtrl_high_ripple_focused_alpha = 2131166188;

	public static int mtrl_high_ripple_hovered_alpha = 2131166189;

	public static int mtrl_high_ripple_pressed_alpha = 2131166190;

	public static int mtrl_low_ripple_default_alpha = 2131166191;

	public static int mtrl_low_ripple_focused_alpha = 2131166192;

	public static int mtrl_low_ripple_hovered_alpha = 2131166193;

	public static int mtrl_low_ripple_pressed_alpha = 2131166194;

	/**
	 * The recommended minimum size for touch targets in material design and the expected size that touch targets will be given.
	 */
	public static int mtrl_min_touch_target_size = 2131166195;

	/**
	 * The default size of the icon in a navigation bar item
	 */
	public static int mtrl_navigation_bar_item_default_icon_size = 2131166196;

	/**
	 * The default margins of the icon in a navigation bar item
	 */
	public static int mtrl_navigation_bar_item_default_margin = 2131166197;

	/**
	 * Navigation elevation, 2131166198, falls between the navigation bar defaults (196–197) and
	 * the item entries (199–203).
	 */
	public static int mtrl_navigation_elevation = 2131166198;

	/**
	 * Horizontal padding for text inside NavigationRail's items.
	 */
	public static int mtrl_navigation_item_horizontal_padding = 2131166199;

	/**
	 * Icon padding for Navigation's items.
	 */
	public static int mtrl_navigation_item_icon_padding = 2131166200;

	/**
	 * Icon size for Navigation's items.
	 */
	public static int mtrl_navigation_item_icon_size = 2131166201;

	/**
	 * Vertical and horizontal margins for NavigationBarItemView's shape.
	 */
	public static int mtrl_navigation_item_shape_horizontal_margin = 2131166202;

	public static int mtrl_navigation_item_shape_vertical_margin = 2131166203;

	public static int mtrl_navigation_rail_active_text_size = 2131166204;

	/**
	 * Rail compact width at 205 and default width at 206. The m3_navigation_rail_default_width
	 * field is 326 below at 2131165880.
	 */
	public static int mtrl_navigation_rail_compact_width = 2131166205;

	public static int mtrl_navigation_rail_default_width = 2131166206;

	public static int mtrl_navigation_rail_elevation = 2131166207;

	public static int mtrl_navigation_rail_icon_margin = 2131166208;

	public static int mtrl_navigation_rail_icon_size = 2131166209;

	public static int mtrl_navigation_rail_margin = 2131166210;

	public static int mtrl_navigation_rail_text_bottom_margin = 2131166211;

	public static int mtrl_navigation_rail_text_size = 2131166212;

	/**
	 * Inset for progress drawables.
	 */
	public static int mtrl_progress_circular_inset = 2131166213;

	/**
	 * The circular progress insets run plain (213), extra_small, medium, small (214–216); the
	 * sizes repeat that order at 218–221. The plain name sorts first because it is a prefix of the
	 * others.
	 */
	public static int mtrl_progress_circular_inset_extra_small = 2131166214;

	public static int mtrl_progress_circular_inset_medium = 2131166215;

	public static int mtrl_progress_circular_inset_small = 2131166216;

	public static int mtrl_progress_circular_radius = 2131166217;

	public static int mtrl_progress_circular_size = 2131166218;

	public static int mtrl_progress_circular_size_extra_small = 2131166219;

	public static int mtrl_progress_circular_size_medium = 2131166220;

	public static int mtrl_progress_circular_size_small = 2131166221;

	public static int mtrl_progress_circular_track_thickness_extra_small = 2131166222;

	public static int mtrl_progress_circular_track_thickness_medium = 2131166223;

	public static int mtrl_progress_circular_track_thickness_small = 2131166224;

	public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131166225;

	public static int mtrl_progress_track_thickness = 2131166226;

	/**
	 * Component corner sizes run large, medium, small at 227–229, by spelling.
	 */
	public static int mtrl_shape_corner_size_large_component = 2131166227;

	public static int mtrl_shape_corner_size_medium_component = 2131166228;

	public static int mtrl_shape_corner_size_small_component = 2131166229;

	/**
	 * Slider entries span 230–240. The documented tick min spacing at 236 sorts before tick radius
	 * at 237.
	 */
	public static int mtrl_slider_halo_radius = 2131166230;

	public static int mtrl_slider_label_padding = 2131166231;

	public static int mtrl_slider_label_radius = 2131166232;

	public static int mtrl_slider_label_square_side = 2131166233;

	public static int mtrl_slider_thumb_elevation = 2131166234;

	public static int mtrl_slider_thumb_radius = 2131166235;

	/**
	 * Ticks are small circles on a slider. This defines their radius and spacing between them.
	 */
	public static int mtrl_slider_tick_min_spacing = 2131166236;

	public static int mtrl_slider_tick_radius = 2131166237;

	public static int mtrl_slider_track_height = 2131166238;

	public static int mtrl_slider_track_side_padding = 2131166239;

	public static int mtrl_slider_widget_height = 2131166240;

	/**
	 * Snackbar entries fill 241–246: action text alpha, background corner radius, overlay alpha,
	 * margin, message margin and horizontal padding.
	 */
	public static int mtrl_snackbar_action_text_color_alpha = 2131166241;

	public static int mtrl_snackbar_background_corner_radius = 2131166242;

	public static int mtrl_snackbar_background_overlay_color_alpha = 2131166243;

	public static int mtrl_snackbar_margin = 2131166244;

	public static int mtrl_snackbar_message_margin_horizontal = 2131166245;

	public static int mtrl_snackbar_padding_horizontal = 2131166246;

	/**
	 * Switch entries fill 247–252. Thumb elevation, icon size and size take 248–250, and track
	 * height then width take 251–252.
	 */
	public static int mtrl_switch_text_padding = 2131166247;

	public static int mtrl_switch_thumb_elevation = 2131166248;

	public static int mtrl_switch_thumb_icon_size = 2131166249;

	public static int mtrl_switch_thumb_size = 2131166250;

	public static int mtrl_switch_track_height = 2131166251;

	public static int mtrl_switch_track_width = 2131166252;

	/**
	 * The medium corner radius (253) precedes the small one (254) because "m" sorts before "s".
	 */
	public static int mtrl_textinput_box_corner_radius_medium = 2131166253;

	public static int mtrl_textinput_box_corner_radius_small = 2131166254;

	/**
	 * Box label cutout
	 */
	public static int mtrl_textinput_box_label_cutout_padding = 2131166255;

	/**
	 * Stroke widths
	 */
	public static int mtrl_textinput_box_stroke_width_default = 2131166256;

	public static int mtrl_textinput_box_stroke_width_focused = 2131166257;

	/**
	 * Counter margin, end icon margin, expanded padding and start icon margin fill 258–261, ending
	 * the textinput entries.
	 */
	public static int mtrl_textinput_counter_margin_start = 2131166258;

	public static int mtrl_textinput_end_icon_margin_start = 2131166259;

	public static int mtrl_textinput_outline_box_expanded_padding = 2131166260;

	public static int mtrl_textinput_start_icon_margin_end = 2131166261;

	/**
	 * Toolbar
	 */
	public static int mtrl_toolbar_default_height = 2131166262;

	/**
	 * Tooltips
	 */
	public static int mtrl_tooltip_arrowSize = 2131166263;

	/**
	 * In the tooltip names, cornerSize (264) follows arrowSize (263), and minHeight (265) precedes
	 * minWidth (266). The camelCase parts sort by their first letters like the rest of the file.
	 */
	public static int mtrl_tooltip_cornerSize = 2131166264;

	public static int mtrl_tooltip_minHeight = 2131166265;

	public static int mtrl_tooltip_minWidth = 2131166266;

	/**
	 * Second-to-last value. The final field, one above at 2131166268, is the largest and still
	 * 16317379 below Integer.MAX_VALUE (2147483647). A difference of any two values fits in an
	 * int, but a sum does not: 2131165268 + 2131165268 wraps to −32636760.
	 */
	public static int mtrl_tooltip_padding = 2131166267;

	/**
	 * Transitions
	 */
	public static int mtrl_transition_shared_axis_slide_distance = 2131166268;

}

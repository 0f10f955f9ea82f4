/*
 * Holds named int values, one per color name, as static fields grouped by name prefix; the class
 * has no methods, so callers only read the fields. Within each run of fields the values rise in
 * step with the names sorted as text, which is why a shade ending in 50 sits after the one ending
 * in 400. The fields are not final, so they are not compile-time constants: javac does not inline
 * them at use sites, each read fetches the field's current value, and any code can reassign one.
 */
package unnamed;

/**
 * Declared abstract, so it cannot be created with new; it only holds the static fields below,
 * which are read through the class name.
 */
public abstract class ColorResourceIds {
    /**
     * The first three fields stand apart from the prefixed groups; their values run one apart
     * (2131099675 to 2131099677), and the next group starts higher, at 2131099684.
     */
    public static int agenda_red = 2131099675;
    public static int android_green = 2131099676;
    public static int android_green_widget_background = 2131099677;
    /**
     * Each basic color comes as a pair, the plain name and a _dark name, and the dark entry's
     * value is one more than the plain one in every pair here, e.g. basic_black 2131099684 and
     * basic_black_dark 2131099685.
     */
    public static int basic_black = 2131099684;
    public static int basic_black_dark = 2131099685;
    public static int basic_blue = 2131099686;
    public static int basic_blue_dark = 2131099687;
    public static int basic_brown = 2131099688;
    public static int basic_brown_dark = 2131099689;
    public static int basic_cyan = 2131099690;
    public static int basic_cyan_dark = 2131099691;
    public static int basic_deep_purple = 2131099692;
    public static int basic_deep_purple_dark = 2131099693;
    public static int basic_green = 2131099694;
    public static int basic_green_dark = 2131099695;
    public static int basic_indigo = 2131099696;
    public static int basic_indigo_dark = 2131099697;
    /**
     * basic_indigo_darker is a separate color with its own _dark pair, not a third shade of the
     * basic_indigo pair; text sort places it right after basic_indigo_dark.
     */
    public static int basic_indigo_darker = 2131099698;
    public static int basic_indigo_darker_dark = 2131099699;
    public static int basic_lemon = 2131099700;
    public static int basic_lemon_dark = 2131099701;
    public static int basic_orange = 2131099702;
    public static int basic_orange_dark = 2131099703;
    public static int basic_pink = 2131099704;
    public static int basic_pink_dark = 2131099705;
    public static int basic_purple = 2131099706;
    public static int basic_purple_dark = 2131099707;
    public static int basic_red = 2131099708;
    public static int basic_red_dark = 2131099709;
    /**
     * The basic_text entries have no _dark partner; they are ten consecutive values from
     * 2131099710 to 2131099719, placed between basic_red_dark and basic_white because "text" sorts
     * between "red" and "white".
     */
    public static int basic_text_black = 2131099710;
    public static int basic_text_blue = 2131099711;
    public static int basic_text_brown = 2131099712;
    public static int basic_text_cyan = 2131099713;
    public static int basic_text_green = 2131099714;
    public static int basic_text_orange = 2131099715;
    public static int basic_text_purple = 2131099716;
    public static int basic_text_red = 2131099717;
    public static int basic_text_white = 2131099718;
    public static int basic_text_yellow = 2131099719;
    public static int basic_white = 2131099720;
    public static int basic_white_dark = 2131099721;
    public static int basic_yellow = 2131099722;
    public static int basic_yellow_dark = 2131099723;
    /**
     * Six consecutive values from 2131099724 to 2131099729 in name order; over_voltage comes
     * before overheat because an underscore sorts before the letter h.
     */
    public static int battery_health_cold = 2131099724;
    public static int battery_health_dead = 2131099725;
    public static int battery_health_failure = 2131099726;
    public static int battery_health_good = 2131099727;
    public static int battery_health_over_voltage = 2131099728;
    public static int battery_health_overheat = 2131099729;
    /**
     * Five values whose names give the two bounds of a range, 0_10 through 75_100; adjacent names
     * share an end point, so the names alone do not say which range a bound such as 10 falls in.
     */
    public static int battery_level_0_10 = 2131099730;
    public static int battery_level_10_25 = 2131099731;
    public static int battery_level_25_50 = 2131099732;
    public static int battery_level_50_75 = 2131099733;
    public static int battery_level_75_100 = 2131099734;
    /**
     * black here is its own field with its own value, separate from basic_black and md_black_1000;
     * white at the end of the class is separate in the same way.
     */
    public static int black = 2131099735;
    public static int bluetooth = 2131099736;
    public static int bnv_tab_item_foreground = 2131099737;
    /**
     * These fields run from 2131099752 to 2131099757 but skip 2131099756 between
     * color_text_primary and color_variant, so neighbouring names do not always differ by one and
     * one field's value cannot be computed from another's.
     */
    public static int color_background = 2131099752;
    public static int color_primary = 2131099753;
    public static int color_surface = 2131099754;
    public static int color_text_primary = 2131099755;
    public static int color_variant = 2131099757;
    /**
     * Seven default...Color fields; defaultVibrantColor is 2131099776, two past defaultMutedColor
     * at 2131099774, so this group also has a gap in its numbering.
     */
    public static int defaultDarkMutedColor = 2131099769;
    public static int defaultDarkVibrantColor = 2131099770;
    public static int defaultDominantColor = 2131099771;
    public static int defaultLightMutedColor = 2131099772;
    public static int defaultLightVibrantColor = 2131099773;
    public static int defaultMutedColor = 2131099774;
    public static int defaultVibrantColor = 2131099776;
    /**
     * These light_blue fields are distinct from the md_light_blue family below and carry different
     * values, e.g. light_blue_200 is 2131099869 while md_light_blue_200 is 2131100779.
     */
    public static int light_blue_200 = 2131099869;
    public static int light_blue_50 = 2131099870;
    public static int light_blue_600 = 2131099871;
    public static int light_blue_900 = 2131099872;
    /**
     * Each md_ color family lists shades 100 through 900 plus 50, and most families add A100,
     * A200, A400 and A700 for fourteen fields; md_blue_grey, md_brown and md_grey have only the
     * ten numbered shades.
     */
    public static int md_amber_100 = 2131100643;
    public static int md_amber_200 = 2131100644;
    public static int md_amber_300 = 2131100645;
    public static int md_amber_400 = 2131100646;
    /**
     * md_amber_50 is 2131100647, one after md_amber_400 and one before md_amber_500, because text
     * sort puts 50 between 400 and 500; every md_ family here places its 50 shade the same way, so
     * values do not rise with the shade number.
     */
    public static int md_amber_50 = 2131100647;
    public static int md_amber_500 = 2131100648;
    public static int md_amber_600 = 2131100649;
    public static int md_amber_700 = 2131100650;
    public static int md_amber_800 = 2131100651;
    public static int md_amber_900 = 2131100652;
    public static int md_amber_A100 = 2131100653;
    public static int md_amber_A200 = 2131100654;
    public static int md_amber_A400 = 2131100655;
    public static int md_amber_A700 = 2131100656;
    /**
     * md_black_1000 has no other shades; it sorts between md_amber_ and md_blue_ by text, just as
     * md_white_1000 sits between md_teal_ and md_yellow_.
     */
    public static int md_black_1000 = 2131100657;
    public static int md_blue_100 = 2131100658;
    public static int md_blue_200 = 2131100659;
    public static int md_blue_300 = 2131100660;
    public static int md_blue_400 = 2131100661;
    public static int md_blue_50 = 2131100662;
    public static int md_blue_500 = 2131100663;
    public static int md_blue_600 = 2131100664;
    public static int md_blue_700 = 2131100665;
    public static int md_blue_800 = 2131100666;
    public static int md_blue_900 = 2131100667;
    public static int md_blue_A100 = 2131100668;
    public static int md_blue_A200 = 2131100669;
    public static int md_blue_A400 = 2131100670;
    public static int md_blue_A700 = 2131100671;
    /**
     * md_blue_grey follows md_blue_A700 directly in the numbering, since in text sort an uppercase
     * A comes before a lowercase g.
     */
    public static int md_blue_grey_100 = 2131100672;
    public static int md_blue_grey_200 = 2131100673;
    public static int md_blue_grey_300 = 2131100674;
    public static int md_blue_grey_400 = 2131100675;
    public static int md_blue_grey_50 = 2131100676;
    public static int md_blue_grey_500 = 2131100677;
    public static int md_blue_grey_600 = 2131100678;
    public static int md_blue_grey_700 = 2131100679;
    public static int md_blue_grey_800 = 2131100680;
    public static int md_blue_grey_900 = 2131100681;
    /**
     * md_brown has only numbered shades; its last value, 2131100691 for md_brown_900, is three
     * below md_cyan_100 at 2131100694.
     */
    public static int md_brown_100 = 2131100682;
    public static int md_brown_200 = 2131100683;
    public static int md_brown_300 = 2131100684;
    public static int md_brown_400 = 2131100685;
    public static int md_brown_50 = 2131100686;
    public static int md_brown_500 = 2131100687;
    public static int md_brown_600 = 2131100688;
    public static int md_brown_700 = 2131100689;
    public static int md_brown_800 = 2131100690;
    public static int md_brown_900 = 2131100691;
    /**
     * The jump from md_brown_900 to md_cyan_100 shows that values between families are not always
     * contiguous.
     */
    public static int md_cyan_100 = 2131100694;
    public static int md_cyan_200 = 2131100695;
    public static int md_cyan_300 = 2131100696;
    public static int md_cyan_400 = 2131100697;
    public static int md_cyan_50 = 2131100698;
    public static int md_cyan_500 = 2131100699;
    public static int md_cyan_600 = 2131100700;
    public static int md_cyan_700 = 2131100701;
    public static int md_cyan_800 = 2131100702;
    public static int md_cyan_900 = 2131100703;
    public static int md_cyan_A100 = 2131100704;
    public static int md_cyan_A200 = 2131100705;
    public static int md_cyan_A400 = 2131100706;
    public static int md_cyan_A700 = 2131100707;
    public static int md_deep_orange_100 = 2131100708;
    public static int md_deep_orange_200 = 2131100709;
    public static int md_deep_orange_300 = 2131100710;
    public static int md_deep_orange_400 = 2131100711;
    public static int md_deep_orange_50 = 2131100712;
    public static int md_deep_orange_500 = 2131100713;
    public static int md_deep_orange_600 = 2131100714;
    public static int md_deep_orange_700 = 2131100715;
    public static int md_deep_orange_800 = 2131100716;
    public static int md_deep_orange_900 = 2131100717;
    public static int md_deep_orange_A100 = 2131100718;
    public static int md_deep_orange_A200 = 2131100719;
    public static int md_deep_orange_A400 = 2131100720;
    public static int md_deep_orange_A700 = 2131100721;
    public static int md_deep_purple_100 = 2131100722;
    public static int md_deep_purple_200 = 2131100723;
    public static int md_deep_purple_300 = 2131100724;
    public static int md_deep_purple_400 = 2131100725;
    public static int md_deep_purple_50 = 2131100726;
    public static int md_deep_purple_500 = 2131100727;
    public static int md_deep_purple_600 = 2131100728;
    public static int md_deep_purple_700 = 2131100729;
    public static int md_deep_purple_800 = 2131100730;
    public static int md_deep_purple_900 = 2131100731;
    public static int md_deep_purple_A100 = 2131100732;
    public static int md_deep_purple_A200 = 2131100733;
    public static int md_deep_purple_A400 = 2131100734;
    public static int md_deep_purple_A700 = 2131100735;
    /**
     * md_green_100 is 2131100740, five past md_deep_purple_A700 at 2131100735, another gap between
     * families.
     */
    public static int md_green_100 = 2131100740;
    public static int md_green_200 = 2131100741;
    public static int md_green_300 = 2131100742;
    public static int md_green_400 = 2131100743;
    public static int md_green_50 = 2131100744;
    public static int md_green_500 = 2131100745;
    public static int md_green_600 = 2131100746;
    public static int md_green_700 = 2131100747;
    public static int md_green_800 = 2131100748;
    public static int md_green_900 = 2131100749;
    public static int md_green_A100 = 2131100750;
    public static int md_green_A200 = 2131100751;
    public static int md_green_A400 = 2131100752;
    public static int md_green_A700 = 2131100753;
    /**
     * md_grey has ten shades and no A shades; its values continue directly from md_green_A700 at
     * 2131100753.
     */
    public static int md_grey_100 = 2131100754;
    public static int md_grey_200 = 2131100755;
    public static int md_grey_300 = 2131100756;
    public static int md_grey_400 = 2131100757;
    public static int md_grey_50 = 2131100758;
    public static int md_grey_500 = 2131100759;
    public static int md_grey_600 = 2131100760;
    public static int md_grey_700 = 2131100761;
    public static int md_grey_800 = 2131100762;
    public static int md_grey_900 = 2131100763;
    public static int md_indigo_100 = 2131100764;
    public static int md_indigo_200 = 2131100765;
    public static int md_indigo_300 = 2131100766;
    public static int md_indigo_400 = 2131100767;
    public static int md_indigo_50 = 2131100768;
    public static int md_indigo_500 = 2131100769;
    public static int md_indigo_600 = 2131100770;
    public static int md_indigo_700 = 2131100771;
    public static int md_indigo_800 = 2131100772;
    public static int md_indigo_900 = 2131100773;
    public static int md_indigo_A100 = 2131100774;
    public static int md_indigo_A200 = 2131100775;
    public static int md_indigo_A400 = 2131100776;
    public static int md_indigo_A700 = 2131100777;
    public static int md_light_blue_100 = 2131100778;
    public static int md_light_blue_200 = 2131100779;
    public static int md_light_blue_300 = 2131100780;
    public static int md_light_blue_400 = 2131100781;
    public static int md_light_blue_50 = 2131100782;
    public static int md_light_blue_500 = 2131100783;
    public static int md_light_blue_600 = 2131100784;
    public static int md_light_blue_700 = 2131100785;
    public static int md_light_blue_800 = 2131100786;
    public static int md_light_blue_900 = 2131100787;
    public static int md_light_blue_A100 = 2131100788;
    public static int md_light_blue_A200 = 2131100789;
    public static int md_light_blue_A400 = 2131100790;
    public static int md_light_blue_A700 = 2131100791;
    public static int md_light_green_100 = 2131100792;
    public static int md_light_green_200 = 2131100793;
    public static int md_light_green_300 = 2131100794;
    public static int md_light_green_400 = 2131100795;
    public static int md_light_green_50 = 2131100796;
    public static int md_light_green_500 = 2131100797;
    public static int md_light_green_600 = 2131100798;
    public static int md_light_green_700 = 2131100799;
    public static int md_light_green_800 = 2131100800;
    public static int md_light_green_900 = 2131100801;
    public static int md_light_green_A100 = 2131100802;
    public static int md_light_green_A200 = 2131100803;
    public static int md_light_green_A400 = 2131100804;
    public static int md_light_green_A700 = 2131100805;
    public static int md_lime_100 = 2131100806;
    public static int md_lime_200 = 2131100807;
    public static int md_lime_300 = 2131100808;
    public static int md_lime_400 = 2131100809;
    public static int md_lime_50 = 2131100810;
    public static int md_lime_500 = 2131100811;
    public static int md_lime_600 = 2131100812;
    public static int md_lime_700 = 2131100813;
    public static int md_lime_800 = 2131100814;
    public static int md_lime_900 = 2131100815;
    public static int md_lime_A100 = 2131100816;
    public static int md_lime_A200 = 2131100817;
    public static int md_lime_A400 = 2131100818;
    public static int md_lime_A700 = 2131100819;
    /**
     * md_orange_100 is 2131100821, two past md_lime_A700 at 2131100819.
     */
    public static int md_orange_100 = 2131100821;
    public static int md_orange_200 = 2131100822;
    public static int md_orange_300 = 2131100823;
    public static int md_orange_400 = 2131100824;
    public static int md_orange_50 = 2131100825;
    public static int md_orange_500 = 2131100826;
    public static int md_orange_600 = 2131100827;
    public static int md_orange_700 = 2131100828;
    public static int md_orange_800 = 2131100829;
    public static int md_orange_900 = 2131100830;
    public static int md_orange_A100 = 2131100831;
    public static int md_orange_A200 = 2131100832;
    public static int md_orange_A400 = 2131100833;
    public static int md_orange_A700 = 2131100834;
    public static int md_pink_100 = 2131100835;
    public static int md_pink_200 = 2131100836;
    public static int md_pink_300 = 2131100837;
    public static int md_pink_400 = 2131100838;
    public static int md_pink_50 = 2131100839;
    public static int md_pink_500 = 2131100840;
    public static int md_pink_600 = 2131100841;
    public static int md_pink_700 = 2131100842;
    public static int md_pink_800 = 2131100843;
    public static int md_pink_900 = 2131100844;
    public static int md_pink_A100 = 2131100845;
    public static int md_pink_A200 = 2131100846;
    public static int md_pink_A400 = 2131100847;
    public static int md_pink_A700 = 2131100848;
    public static int md_purple_100 = 2131100849;
    public static int md_purple_200 = 2131100850;
    public static int md_purple_300 = 2131100851;
    public static int md_purple_400 = 2131100852;
    public static int md_purple_50 = 2131100853;
    public static int md_purple_500 = 2131100854;
    public static int md_purple_600 = 2131100855;
    public static int md_purple_700 = 2131100856;
    public static int md_purple_800 = 2131100857;
    public static int md_purple_900 = 2131100858;
    public static int md_purple_A100 = 2131100859;
    public static int md_purple_A200 = 2131100860;
    public static int md_purple_A400 = 2131100861;
    public static int md_purple_A700 = 2131100862;
    public static int md_red_100 = 2131100863;
    public static int md_red_200 = 2131100864;
    public static int md_red_300 = 2131100865;
    public static int md_red_400 = 2131100866;
    public static int md_red_50 = 2131100867;
    public static int md_red_500 = 2131100868;
    public static int md_red_600 = 2131100869;
    public static int md_red_700 = 2131100870;
    public static int md_red_800 = 2131100871;
    public static int md_red_900 = 2131100872;
    public static int md_red_A100 = 2131100873;
    public static int md_red_A200 = 2131100874;
    public static int md_red_A400 = 2131100875;
    public static int md_red_A700 = 2131100876;
    public static int md_teal_100 = 2131100877;
    public static int md_teal_200 = 2131100878;
    public static int md_teal_300 = 2131100879;
    public static int md_teal_400 = 2131100880;
    public static int md_teal_50 = 2131100881;
    public static int md_teal_500 = 2131100882;
    public static int md_teal_600 = 2131100883;
    public static int md_teal_700 = 2131100884;
    public static int md_teal_800 = 2131100885;
    public static int md_teal_900 = 2131100886;
    public static int md_teal_A100 = 2131100887;
    public static int md_teal_A200 = 2131100888;
    public static int md_teal_A400 = 2131100889;
    public static int md_teal_A700 = 2131100890;
    /**
     * md_white_1000 sits one past md_teal_A700 and one before md_yellow_100 in both name order and
     * value.
     */
    public static int md_white_1000 = 2131100891;
    public static int md_yellow_100 = 2131100892;
    public static int md_yellow_200 = 2131100893;
    public static int md_yellow_300 = 2131100894;
    public static int md_yellow_400 = 2131100895;
    public static int md_yellow_50 = 2131100896;
    public static int md_yellow_500 = 2131100897;
    public static int md_yellow_600 = 2131100898;
    public static int md_yellow_700 = 2131100899;
    public static int md_yellow_800 = 2131100900;
    public static int md_yellow_900 = 2131100901;
    public static int md_yellow_A100 = 2131100902;
    public static int md_yellow_A200 = 2131100903;
    public static int md_yellow_A400 = 2131100904;
    public static int md_yellow_A700 = 2131100905;
    /**
     * selected_button_background and unselected_button_background are independent fields,
     * 2131100982 and 2131101017, with no numeric link between them.
     */
    public static int selected_button_background = 2131100982;
    /**
     * transparent is a plain field like the rest; its name gives no shade or family.
     */
    public static int transparent = 2131100992;
    public static int unselected_button_background = 2131101017;
    public static int white = 2131101021;
}

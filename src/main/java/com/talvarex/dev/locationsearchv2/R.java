package com.talvarex.dev.locationsearchv2;

public final class R {
    private R() {}

    public static final class color {
        public static int basic_red = 2131099708;
        public static int color_background = 2131099752;
        public static int color_surface = 2131099754;
        public static int color_text_primary = 2131099755;
        public static int color_text_secondary = 2131099756;
        public static int grey_secondary = 2131099864;

        private color() {}
    }

    public static final class drawable {
        public static int sll_ic_back = 2131231352;
        public static int sll_ic_back_arrow = 2131231353;
        public static int sll_ic_clock = 2131231354;
        public static int sll_ic_close_circled = 2131231355;
        public static int sll_ic_globe = 2131231356;
        public static int sll_ic_google_pin = 2131231357;
        public static int sll_ic_location_pin = 2131231358;
        public static int sll_ic_search_globe = 2131231359;
        public static int sll_lib_map_isometric = 2131231360;
        public static int sll_lib_page_not_found = 2131231361;
        public static int sll_lib_stroke_rounded_corners_background = 2131231362;
        public static int sll_lib_textview_ripple = 2131231363;

        private drawable() {}
    }

    public static final class string {
        public static int app_name = 2131951651;
        public static int lib_api_error = 2131951888;
        public static int location_hint_minimum_size = 2131951892;
        public static int location_iq_api_key = 2131951893;
        public static int position_stack_api_key = 2131952184;
        public static int recents = 2131952218;
        public static int search = 2131952238;
        public static int search_hint = 2131952241;

        private string() {}
    }

    public static final class xml {
        public static int network_security_config = 2132148253;

        private xml() {}
    }
}

package com.lorrenor.game.hexagon.game;

public final class R {
    public static final class anim {
        public static final int slide_left_in = 0x7f040000;
        public static final int slide_left_out = 0x7f040001;
        public static final int slide_right_in = 0x7f040002;
        public static final int slide_right_out = 0x7f040003;
    }
    public static final class array {
        public static final int tips_list = 0x7f070000;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int scopeUris = 0x7f010008;
    }
    public static final class color {
        public static final int black_color = 0x7f080000;
        public static final int button_back = 0x7f080001;
        public static final int button_back_high = 0x7f080002;
        public static final int button_text = 0x7f080003;
        public static final int common_google_signin_btn_text_dark = 0x7f080027;
        public static final int common_google_signin_btn_text_dark_default = 0x7f080004;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f080005;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f080006;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f080007;
        public static final int common_google_signin_btn_text_light = 0x7f080028;
        public static final int common_google_signin_btn_text_light_default = 0x7f080008;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f080009;
        public static final int common_google_signin_btn_text_light_focused = 0x7f08000a;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f08000b;
        public static final int common_plus_signin_btn_text_dark = 0x7f080029;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f08000c;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f08000d;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f08000e;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f08000f;
        public static final int common_plus_signin_btn_text_light = 0x7f08002a;
        public static final int common_plus_signin_btn_text_light_default = 0x7f080010;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f080011;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f080012;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f080013;
        public static final int hilight = 0x7f080014;
        public static final int hilight_select = 0x7f080015;
        public static final int list_normal = 0x7f080016;
        public static final int magic_flame = 0x7f080017;
        public static final int normal = 0x7f080018;
        public static final int normal_select = 0x7f080019;
        public static final int picker_high = 0x7f08001a;
        public static final int picker_start = 0x7f08001b;
        public static final int theme1 = 0x7f08001c;
        public static final int theme10 = 0x7f08001d;
        public static final int theme2 = 0x7f08001e;
        public static final int theme3 = 0x7f08001f;
        public static final int theme4 = 0x7f080020;
        public static final int theme5 = 0x7f080021;
        public static final int theme6 = 0x7f080022;
        public static final int theme7 = 0x7f080023;
        public static final int theme8 = 0x7f080024;
        public static final int theme9 = 0x7f080025;
        public static final int trans = 0x7f080026;
    }
    public static final class drawable {
        public static final int black_dot = 0x7f020000;
        public static final int common_full_open_on_phone = 0x7f020001;
        public static final int common_google_signin_btn_icon_dark = 0x7f020002;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020003;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020004;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020005;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020006;
        public static final int common_google_signin_btn_icon_light = 0x7f020007;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020008;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020009;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f02000a;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000b;
        public static final int common_google_signin_btn_text_dark = 0x7f02000c;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02000d;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02000e;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02000f;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020010;
        public static final int common_google_signin_btn_text_light = 0x7f020011;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020012;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020013;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020014;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020015;
        public static final int common_ic_googleplayservices = 0x7f020016;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020017;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020018;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020019;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f02001a;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f02001b;
        public static final int common_plus_signin_btn_icon_light = 0x7f02001c;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f02001d;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f02001e;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f02001f;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f020020;
        public static final int common_plus_signin_btn_text_dark = 0x7f020021;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f020022;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f020023;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f020024;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020025;
        public static final int common_plus_signin_btn_text_light = 0x7f020026;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020027;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020028;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020029;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f02002a;
        public static final int custom_new_button = 0x7f02002b;
        public static final int dot = 0x7f02002c;
        public static final int game_button_transparent = 0x7f02002d;
        public static final int ic_launcher = 0x7f02002e;
        public static final int textview_border_highlight = 0x7f02002f;
        public static final int textview_new_border = 0x7f020030;
    }
    public static final class id {
        public static final int adView = 0x7f0b000d;
        public static final int adjust_height = 0x7f0b0000;
        public static final int adjust_width = 0x7f0b0001;
        public static final int auto = 0x7f0b0006;
        public static final int dark = 0x7f0b0007;
        public static final int edit_text1 = 0x7f0b002a;
        public static final int edit_text2 = 0x7f0b002b;
        public static final int icon_only = 0x7f0b0003;
        public static final int image = 0x7f0b000a;
        public static final int layout0 = 0x7f0b0010;
        public static final int layout01 = 0x7f0b0011;
        public static final int layout1 = 0x7f0b000e;
        public static final int layout2 = 0x7f0b0012;
        public static final int layout3 = 0x7f0b0014;
        public static final int layout4 = 0x7f0b0016;
        public static final int layout5 = 0x7f0b0026;
        public static final int layout9 = 0x7f0b0028;
        public static final int layout_root = 0x7f0b0009;
        public static final int level_completed = 0x7f0b0024;
        public static final int light = 0x7f0b0008;
        public static final int myView = 0x7f0b001a;
        public static final int next_level = 0x7f0b0025;
        public static final int none = 0x7f0b0002;
        public static final int parent = 0x7f0b000c;
        public static final int play1 = 0x7f0b001d;
        public static final int play2 = 0x7f0b001f;
        public static final int play3 = 0x7f0b0021;
        public static final int play4 = 0x7f0b0023;
        public static final int rule1 = 0x7f0b002d;
        public static final int rule1_digit1 = 0x7f0b001c;
        public static final int rule1_digit2 = 0x7f0b001e;
        public static final int rule1_digit3 = 0x7f0b0020;
        public static final int rule1_digit4 = 0x7f0b0022;
        public static final int rule1_digit5 = 0x7f0b0031;
        public static final int rule1_digit6 = 0x7f0b0033;
        public static final int rule2 = 0x7f0b002e;
        public static final int rule3 = 0x7f0b002f;
        public static final int rule4 = 0x7f0b0030;
        public static final int rule5 = 0x7f0b0032;
        public static final int rule6 = 0x7f0b0034;
        public static final int rule_layout = 0x7f0b001b;
        public static final int set = 0x7f0b002c;
        public static final int standard = 0x7f0b0004;
        public static final int start = 0x7f0b0018;
        public static final int start_text = 0x7f0b0019;
        public static final int text = 0x7f0b000b;
        public static final int text1 = 0x7f0b000f;
        public static final int text2 = 0x7f0b0013;
        public static final int text3 = 0x7f0b0015;
        public static final int text4 = 0x7f0b0017;
        public static final int text5 = 0x7f0b0027;
        public static final int text9 = 0x7f0b0029;
        public static final int theme1 = 0x7f0b0035;
        public static final int theme10 = 0x7f0b0047;
        public static final int theme10_checkbox = 0x7f0b0048;
        public static final int theme1_checkbox = 0x7f0b0036;
        public static final int theme2 = 0x7f0b0037;
        public static final int theme2_checkbox = 0x7f0b0038;
        public static final int theme3 = 0x7f0b0039;
        public static final int theme3_checkbox = 0x7f0b003a;
        public static final int theme4 = 0x7f0b003b;
        public static final int theme4_checkbox = 0x7f0b003c;
        public static final int theme5 = 0x7f0b003d;
        public static final int theme5_checkbox = 0x7f0b003e;
        public static final int theme6 = 0x7f0b003f;
        public static final int theme6_checkbox = 0x7f0b0040;
        public static final int theme7 = 0x7f0b0041;
        public static final int theme7_checkbox = 0x7f0b0042;
        public static final int theme8 = 0x7f0b0043;
        public static final int theme8_checkbox = 0x7f0b0044;
        public static final int theme9 = 0x7f0b0045;
        public static final int theme9_checkbox = 0x7f0b0046;
        public static final int wide = 0x7f0b0005;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f090000;
    }
    public static final class layout {
        public static final int custom_progress = 0x7f030000;
        public static final int game_settings = 0x7f030001;
        public static final int hexagon_layout = 0x7f030002;
        public static final int how_to_play = 0x7f030003;
        public static final int level_completed_options = 0x7f030004;
        public static final int memory_game_options = 0x7f030005;
        public static final int more_apps = 0x7f030006;
        public static final int player_name = 0x7f030007;
        public static final int puzzle_rules = 0x7f030008;
        public static final int select_player = 0x7f030009;
        public static final int settings_changed = 0x7f03000a;
        public static final int theme_select = 0x7f03000b;
    }
    public static final class string {
        public static final int accept = 0x7f060014;
        public static final int app_name = 0x7f060015;
        public static final int app_not_found = 0x7f060016;
        public static final int banner_ad_unit_id = 0x7f060017;
        public static final int button_ok = 0x7f060018;
        public static final int clear_cell = 0x7f060019;
        public static final int common_google_play_services_enable_button = 0x7f060000;
        public static final int common_google_play_services_enable_text = 0x7f060001;
        public static final int common_google_play_services_enable_title = 0x7f060002;
        public static final int common_google_play_services_install_button = 0x7f060003;
        public static final int common_google_play_services_install_text_phone = 0x7f060004;
        public static final int common_google_play_services_install_text_tablet = 0x7f060005;
        public static final int common_google_play_services_install_title = 0x7f060006;
        public static final int common_google_play_services_notification_ticker = 0x7f060007;
        public static final int common_google_play_services_unknown_issue = 0x7f060008;
        public static final int common_google_play_services_unsupported_text = 0x7f060009;
        public static final int common_google_play_services_unsupported_title = 0x7f06000a;
        public static final int common_google_play_services_update_button = 0x7f06000b;
        public static final int common_google_play_services_update_text = 0x7f06000c;
        public static final int common_google_play_services_update_title = 0x7f06000d;
        public static final int common_google_play_services_updating_text = 0x7f06000e;
        public static final int common_google_play_services_updating_title = 0x7f06000f;
        public static final int common_google_play_services_wear_update_text = 0x7f060010;
        public static final int common_open_on_phone = 0x7f060011;
        public static final int common_signin_button_text = 0x7f060012;
        public static final int common_signin_button_text_long = 0x7f060013;
        public static final int create_calendar_message = 0x7f06001a;
        public static final int create_calendar_title = 0x7f06001b;
        public static final int decline = 0x7f06001c;
        public static final int digit0 = 0x7f06001d;
        public static final int digit1 = 0x7f06001e;
        public static final int digit10 = 0x7f06001f;
        public static final int digit11 = 0x7f060020;
        public static final int digit12 = 0x7f060021;
        public static final int digit13 = 0x7f060022;
        public static final int digit14 = 0x7f060023;
        public static final int digit15 = 0x7f060024;
        public static final int digit16 = 0x7f060025;
        public static final int digit2 = 0x7f060026;
        public static final int digit3 = 0x7f060027;
        public static final int digit4 = 0x7f060028;
        public static final int digit5 = 0x7f060029;
        public static final int digit6 = 0x7f06002a;
        public static final int digit7 = 0x7f06002b;
        public static final int digit8 = 0x7f06002c;
        public static final int digit9 = 0x7f06002d;
        public static final int digit_rule1 = 0x7f06002e;
        public static final int digit_rule2 = 0x7f06002f;
        public static final int digit_rule3 = 0x7f060030;
        public static final int digit_rule4 = 0x7f060031;
        public static final int digit_rule5 = 0x7f060032;
        public static final int digit_rule6 = 0x7f060033;
        public static final int edit_name = 0x7f060034;
        public static final int exit = 0x7f060035;
        public static final int ga_trackingId = 0x7f060036;
        public static final int game1 = 0x7f060037;
        public static final int game2 = 0x7f060038;
        public static final int game3 = 0x7f060039;
        public static final int gcm_defaultSenderId = 0x7f06003a;
        public static final int google_api_key = 0x7f06003b;
        public static final int google_app_id = 0x7f06003c;
        public static final int google_crash_reporting_api_key = 0x7f06003d;
        public static final int how_to_play = 0x7f06003e;
        public static final int instructions = 0x7f06003f;
        public static final int laoding = 0x7f060040;
        public static final int level1 = 0x7f060041;
        public static final int level10 = 0x7f060042;
        public static final int level11 = 0x7f060043;
        public static final int level12 = 0x7f060044;
        public static final int level13 = 0x7f060045;
        public static final int level2 = 0x7f060046;
        public static final int level3 = 0x7f060047;
        public static final int level4 = 0x7f060048;
        public static final int level5 = 0x7f060049;
        public static final int level6 = 0x7f06004a;
        public static final int level7 = 0x7f06004b;
        public static final int level8 = 0x7f06004c;
        public static final int level9 = 0x7f06004d;
        public static final int level_completed = 0x7f06004e;
        public static final int level_failed = 0x7f06004f;
        public static final int lost_message = 0x7f060050;
        public static final int message1 = 0x7f060051;
        public static final int message2 = 0x7f060052;
        public static final int more = 0x7f060053;
        public static final int more_puz = 0x7f060054;
        public static final int more_puzzles = 0x7f060055;
        public static final int my_mobile_turn = 0x7f060056;
        public static final int next_level = 0x7f060057;
        public static final int pick_number = 0x7f060058;
        public static final int play1 = 0x7f060059;
        public static final int play2 = 0x7f06005a;
        public static final int play3 = 0x7f06005b;
        public static final int play4 = 0x7f06005c;
        public static final int play5 = 0x7f06005d;
        public static final int play6 = 0x7f06005e;
        public static final int play_again = 0x7f06005f;
        public static final int play_game_now = 0x7f060060;
        public static final int play_mobile = 0x7f060061;
        public static final int play_mobile_name = 0x7f060062;
        public static final int player1_name = 0x7f060063;
        public static final int player1_won = 0x7f060064;
        public static final int player2_name = 0x7f060065;
        public static final int rule1 = 0x7f060066;
        public static final int rule2 = 0x7f060067;
        public static final int rule3 = 0x7f060068;
        public static final int rule4 = 0x7f060069;
        public static final int rule5 = 0x7f06006a;
        public static final int rule6 = 0x7f06006b;
        public static final int select_level = 0x7f06006c;
        public static final int select_player1 = 0x7f06006d;
        public static final int select_player2 = 0x7f06006e;
        public static final int set = 0x7f06006f;
        public static final int settings = 0x7f060070;
        public static final int skip = 0x7f060071;
        public static final int start = 0x7f060072;
        public static final int start_text = 0x7f060073;
        public static final int store_picture_message = 0x7f060074;
        public static final int store_picture_title = 0x7f060075;
        public static final int theme1 = 0x7f060076;
        public static final int theme10 = 0x7f060077;
        public static final int theme2 = 0x7f060078;
        public static final int theme3 = 0x7f060079;
        public static final int theme4 = 0x7f06007a;
        public static final int theme5 = 0x7f06007b;
        public static final int theme6 = 0x7f06007c;
        public static final int theme7 = 0x7f06007d;
        public static final int theme8 = 0x7f06007e;
        public static final int theme9 = 0x7f06007f;
        public static final int theme_changed = 0x7f060080;
        public static final int theme_settings = 0x7f060081;
        public static final int valid_name = 0x7f060082;
        public static final int wait = 0x7f060083;
        public static final int whose_turn_now = 0x7f060084;
        public static final int won_message = 0x7f060085;
    }
    public static final class style {
        public static final int Theme_IAPTheme = 0x7f0a0000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        /** Use with {@link #LoadingImageView}, {@link com.lorrenor.game.hexagon.game.R.attr#imageAspectRatioAdjust} */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** Use with {@link #LoadingImageView}, {@link com.lorrenor.game.hexagon.game.R.attr#imageAspectRatio} */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /** Use with {@link #LoadingImageView}, {@link com.lorrenor.game.hexagon.game.R.attr#circleCrop} */
        public static final int LoadingImageView_circleCrop = 2;
        /** Use with {@link #SignInButton}, {@link com.lorrenor.game.hexagon.game.R.attr#buttonSize} */
        public static final int SignInButton_buttonSize = 0;
        /** Use with {@link #SignInButton}, {@link com.lorrenor.game.hexagon.game.R.attr#colorScheme} */
        public static final int SignInButton_colorScheme = 1;
        /** Use with {@link #SignInButton}, {@link com.lorrenor.game.hexagon.game.R.attr#scopeUris} */
        public static final int SignInButton_scopeUris = 2;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
    }
    public static final class xml {
        public static final int global_tracker = 0x7f050000;
    }
}

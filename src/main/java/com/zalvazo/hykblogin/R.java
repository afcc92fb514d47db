package com.zalvazo.hykblogin;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int hykb_max_height = 2130837637;
    }

    public static final class color {
        public static final int black = 2130968606;
        public static final int hykb_black = 2130968628;
        public static final int hykb_gray = 2130968629;
        public static final int hykb_green = 2130968630;
        public static final int hykb_thin_gray = 2130968631;
        public static final int hykb_thin_green = 2130968632;
        public static final int hykb_white = 2130968633;
        public static final int purple_200 = 2130968657;
        public static final int purple_500 = 2130968658;
        public static final int purple_700 = 2130968659;
        public static final int teal_200 = 2130968672;
        public static final int teal_700 = 2130968673;
        public static final int white = 2130968684;

        private color() {
        }
    }

    public static final class drawable {
        public static final int hkyb_keyboard_delete = 2131099732;
        public static final int hykb_bg_anti_float_pop = 2131099733;
        public static final int hykb_bg_close_button = 2131099734;
        public static final int hykb_bg_corner_edit_normal = 2131099735;
        public static final int hykb_bg_default_dialog = 2131099736;
        public static final int hykb_bg_default_dialog_left_btn = 2131099737;
        public static final int hykb_bg_default_dialog_right_btn = 2131099738;
        public static final int hykb_bg_default_dialog_single_btn = 2131099739;
        public static final int hykb_bg_disable_button = 2131099740;
        public static final int hykb_bg_edit = 2131099741;
        public static final int hykb_bg_enable_button = 2131099742;
        public static final int hykb_bg_fcm_dialog = 2131099743;
        public static final int hykb_bg_float_pop = 2131099744;
        public static final int hykb_bg_keyboard_confirm_button_normal = 2131099745;
        public static final int hykb_bg_keyboard_confirm_button_press = 2131099746;
        public static final int hykb_bg_know_button = 2131099747;
        public static final int hykb_bg_network_bad = 2131099748;
        public static final int hykb_bg_open_button = 2131099749;
        public static final int hykb_bg_teen_dialog = 2131099750;
        public static final int hykb_ic_back_default = 2131099751;
        public static final int hykb_icon_anti_close_grey = 2131099752;
        public static final int hykb_icon_anti_switch_account = 2131099753;
        public static final int hykb_icon_shutoff = 2131099754;
        public static final int hykb_icon_teen_hint = 2131099755;
        public static final int hykb_img_teen_head = 2131099756;
        public static final int hykb_keyboard_delete = 2131099757;
        public static final int hykb_keyboard_delete_normal = 2131099758;
        public static final int hykb_keyboard_delete_pressed = 2131099759;
        public static final int hykb_switch_account = 2131099760;
        public static final int hykb_switch_account_bg = 2131099761;
        public static final int hykb_warm_tip_bg = 2131099762;
        public static final int ic_launcher_background = 2131099763;
        public static final int ic_launcher_foreground = 2131099764;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bettermovementmethod_highlight_background_span = 2131165217;
        public static final int bottom_layout = 2131165220;
        public static final int btn_close = 2131165221;
        public static final int btn_paste = 2131165222;
        public static final int btn_send = 2131165223;
        public static final int btn_sure = 2131165224;
        public static final int cancel_txt = 2131165228;
        public static final int common_dialog_web_webView = 2131165237;
        public static final int confirm_txt = 2131165239;
        public static final int content_txt = 2131165241;
        public static final int custom_key_board = 2131165244;
        public static final int dialog_all_layout = 2131165249;
        public static final int dialog_bottom_layout = 2131165250;
        public static final int dialog_content = 2131165251;
        public static final int dialog_content_layout = 2131165252;
        public static final int divider_view = 2131165254;
        public static final int dlg_btn_negative = 2131165255;
        public static final int edit_input = 2131165256;
        public static final int et_dialog_password = 2131165260;
        public static final int et_password = 2131165261;
        public static final int iv_close = 2131165277;
        public static final int iv_tip = 2131165280;
        public static final int ll_bottom = 2131165288;
        public static final int ll_container = 2131165289;
        public static final int ll_fcm = 2131165291;
        public static final int ll_input = 2131165292;
        public static final int ll_keyboard = 2131165293;
        public static final int ll_switch_account = 2131165294;
        public static final int tip_txt = 2131165352;
        public static final int title_txt = 2131165357;
        public static final int tv_close_fcm = 2131165377;
        public static final int tv_confirm = 2131165378;
        public static final int tv_content = 2131165379;
        public static final int tv_detail = 2131165380;
        public static final int tv_exit_game = 2131165382;
        public static final int tv_fcm = 2131165383;
        public static final int tv_get_password = 2131165384;
        public static final int tv_know = 2131165386;
        public static final int tv_open_fcm = 2131165387;
        public static final int tv_public_policy = 2131165391;
        public static final int tv_public_policy_tip = 2131165392;
        public static final int tv_switch_account = 2131165393;
        public static final int tv_tip = 2131165394;
        public static final int tv_tip_content = 2131165395;
        public static final int tv_tip_title = 2131165396;
        public static final int tv_title = 2131165397;
        public static final int tv_warm_tip = 2131165398;
        public static final int webView = 2131165403;

        private id() {
        }
    }

    public static final class layout {
        public static final int fcm_config_error_dialog = 2131296284;
        public static final int fcm_login_policy = 2131296285;
        public static final int hykb_activity_contact = 2131296286;
        public static final int hykb_activity_contact_land = 2131296287;
        public static final int hykb_activity_fcm_dialog = 2131296288;
        public static final int hykb_activity_fcm_dialog_land = 2131296289;
        public static final int hykb_activity_fcm_mode = 2131296290;
        public static final int hykb_activity_fcm_mode_land = 2131296291;
        public static final int hykb_activity_password = 2131296292;
        public static final int hykb_activity_password_land = 2131296293;
        public static final int hykb_anti_dialog_anti = 2131296294;
        public static final int hykb_anti_dialog_real_name = 2131296295;
        public static final int hykb_anti_float_pop = 2131296296;
        public static final int hykb_common_dialog_abstract_body = 2131296297;
        public static final int hykb_common_dialog_abstract_bottom = 2131296298;
        public static final int hykb_common_dialog_abstract_web = 2131296299;
        public static final int hykb_common_dialog_network_bad = 2131296300;
        public static final int hykb_common_dialog_tip = 2131296301;
        public static final int hykb_digit_keyboard = 2131296302;
        public static final int hykb_float_count_down = 2131296303;
        public static final int hykb_float_fcm = 2131296304;
        public static final int hykb_login_web_fragment = 2131296305;
        public static final int hykb_widget_float_pop = 2131296306;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131361794;
        public static final int ic_launcher_round = 2131361795;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131492893;
        public static final int hykb_common_anti_major = 2131492896;
        public static final int hykb_common_exit = 2131492897;
        public static final int hykb_common_login_exit_game = 2131492898;
        public static final int hykb_common_login_reset = 2131492899;
        public static final int hykb_common_login_switch = 2131492900;
        public static final int hykb_common_network_bad = 2131492901;
        public static final int hykb_common_network_bad_content = 2131492902;
        public static final int hykb_common_network_bad_tips = 2131492903;
        public static final int hykb_common_not_init = 2131492904;
        public static final int hykb_common_not_login = 2131492905;
        public static final int hykb_common_param_error = 2131492906;
        public static final int hykb_common_pay_dialog_close = 2131492907;
        public static final int hykb_common_pay_good = 2131492908;
        public static final int hykb_common_pay_good_long = 2131492909;
        public static final int hykb_common_pay_limit_dialog_close = 2131492910;
        public static final int hykb_common_pay_money = 2131492912;
        public static final int hykb_common_pay_money_long = 2131492913;
        public static final int hykb_common_pay_order_id = 2131492914;
        public static final int hykb_common_pay_order_id_long = 2131492915;
        public static final int hykb_common_pay_retry_dialog_close = 2131492916;
        public static final int hykb_common_server_exception = 2131492917;

        private string() {
        }
    }

    public static final class style {
        public static final int CommonDlgBottomTheme = 2131558563;
        public static final int CommonDlgTheme = 2131558564;
        public static final int TransparentTheme = 2131558691;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] HykbMaxHeightView = {
                2130837637
        };
        public static final int HykbMaxHeightView_hykb_max_height = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131689473;

        private xml() {
        }
    }
}

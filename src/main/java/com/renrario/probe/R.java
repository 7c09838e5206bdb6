package com.renrario.probe;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int ring1 = 0x7f110000;
        public static final int ring2 = 0x7f110001;
        public static final int ring3 = 0x7f110002;
        public static final int ring4 = 0x7f110003;
        public static final int ring5 = 0x7f110004;
        public static final int sound = 0x7f110005;

        private raw() {
        }
    }

    public static final class anim {
        public static final int bottom_anim_enter = 0x7f01000c;
        public static final int bottom_anim_exit = 0x7f01000d;

        private anim() {
        }
    }

    public static final class array {
        public static final int cattle_tmp = 0x7f030000;
        public static final int cattle_tmp_name = 0x7f030001;
        public static final int chicken_tmp = 0x7f030002;
        public static final int chicken_tmp_name = 0x7f030003;
        public static final int deer_tmp = 0x7f030004;
        public static final int deer_tmp_name = 0x7f030005;
        public static final int duck_tmp = 0x7f030006;
        public static final int duck_tmp_name = 0x7f030007;
        public static final int fish_tmp = 0x7f030008;
        public static final int fish_tmp_name = 0x7f030009;
        public static final int hamburg_tmp = 0x7f03000a;
        public static final int hamburg_tmp_name = 0x7f03000b;
        public static final int little_cattle_tmp = 0x7f03000c;
        public static final int little_cattle_tmp_name = 0x7f03000d;
        public static final int pig_tmp = 0x7f03000e;
        public static final int pig_tmp_name = 0x7f03000f;
        public static final int sheep_tmp = 0x7f030010;
        public static final int sheep_tmp_name = 0x7f030011;

        private array() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f12001b;
        public static final int back = 0x7f12001d;
        public static final int bluetooth = 0x7f12001e;
        public static final int cancel = 0x7f120021;
        public static final int connect_fail = 0x7f120027;
        public static final int connect_fail_more = 0x7f120028;
        public static final int connect_tip_4 = 0x7f120029;
        public static final int connect_tip_disconnect = 0x7f12002a;
        public static final int connect_tip_not_suport = 0x7f12002b;
        public static final int connect_tip_open_bluetooth = 0x7f12002c;
        public static final int device = 0x7f12002d;
        public static final int fd_refresh = 0x7f120032;
        public static final int food_cattle = 0x7f120033;
        public static final int food_chicken = 0x7f120034;
        public static final int food_deer = 0x7f120035;
        public static final int food_duck = 0x7f120036;
        public static final int food_fish = 0x7f120037;
        public static final int food_hamburg = 0x7f120038;
        public static final int food_list = 0x7f120039;
        public static final int food_little_cattle = 0x7f12003a;
        public static final int food_menu = 0x7f12003b;
        public static final int food_pig = 0x7f12003c;
        public static final int food_sheep = 0x7f12003d;
        public static final int food_temp = 0x7f12003e;
        public static final int food_temp2 = 0x7f12003f;
        public static final int food_timer = 0x7f120040;
        public static final int food_tip_reach_temperature = 0x7f120041;
        public static final int food_tip_reach_time = 0x7f120042;
        public static final int home_item_setting_time = 0x7f120044;
        public static final int home_itm_pre_setting = 0x7f120045;
        public static final int home_itm_probe = 0x7f120046;
        public static final int home_itm_setting_tmp = 0x7f120047;
        public static final int home_itm_stove_tmp = 0x7f120048;
        public static final int home_title = 0x7f120049;
        public static final int hours = 0x7f12004a;
        public static final int language = 0x7f12004d;
        public static final int language_ch = 0x7f12004e;
        public static final int language_de = 0x7f12004f;
        public static final int language_en = 0x7f120050;
        public static final int language_fr = 0x7f120051;
        public static final int language_jp = 0x7f120052;
        public static final int language_ko = 0x7f120053;
        public static final int min = 0x7f120068;
        public static final int no = 0x7f12008e;
        public static final int ok = 0x7f12008f;
        public static final int ok_1 = 0x7f120090;
        public static final int pause = 0x7f120096;
        public static final int reset = 0x7f120097;
        public static final int rest_language_tip = 0x7f120098;
        public static final int seconds = 0x7f12009a;
        public static final int setting = 0x7f12009b;
        public static final int setting_restart = 0x7f12009c;
        public static final int start = 0x7f12009d;
        public static final int tip = 0x7f12009f;
        public static final int tip_bluetooth_close = 0x7f1200a0;
        public static final int unit = 0x7f1200a1;
        public static final int warn_ling = 0x7f1200a2;
        public static final int warn_type = 0x7f1200a3;
        public static final int warn_vat = 0x7f1200a4;
        public static final int warn_vat_ling = 0x7f1200a5;

        private string() {
        }
    }

    public static final class dimen {
        public static final int home_probe_index_width = 0x7f07009b;
        public static final int home_probe_temp_margin = 0x7f07009c;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int dialog_confirm = 0x7f0c002d;
        public static final int dialog_devices_find = 0x7f0c002e;
        public static final int dialog_loading = 0x7f0c002f;
        public static final int dialog_tip = 0x7f0c0030;
        public static final int dialog_tip_err = 0x7f0c0031;
        public static final int dialog_tip_err_no_ble = 0x7f0c0032;
        public static final int fragment_find_devices = 0x7f0c0033;
        public static final int fragment_home = 0x7f0c0034;
        public static final int fragment_pre_setting = 0x7f0c0035;
        public static final int fragment_pre_setting_food = 0x7f0c0036;
        public static final int fragment_pre_temp = 0x7f0c0037;
        public static final int fragment_pre_timer = 0x7f0c0038;
        public static final int fragment_setting = 0x7f0c0039;
        public static final int item_find_device = 0x7f0c003a;
        public static final int item_find_devices_dialog = 0x7f0c003b;
        public static final int item_home_add = 0x7f0c003c;
        public static final int item_home_probe = 0x7f0c003d;
        public static final int item_pre_setting_cooke_type = 0x7f0c003e;
        public static final int item_pre_setting_food = 0x7f0c003f;

        private layout() {
        }
    }

    public static final class style {
        public static final int BottomToTopAnim = 0x7f1300e4;
        public static final int CustomSeekBar = 0x7f1300e8;
        public static final int MyAlertDialogTheme = 0x7f1300f4;
        public static final int MyBetttyStyle = 0x7f1300f5;
        public static final int MyNumberPickerStyle = 0x7f1300f6;
        public static final int Theme_Probe = 0x7f1301d7;

        private style() {
        }
    }

    public static final class id {
        public static final int action_homeFragment_to_preSettingFragment = 0x7f09003a;
        public static final int action_homeFragment_to_settingFragment = 0x7f09003b;
        public static final int action_preSettingFoodFragment_to_homeFragment = 0x7f090042;
        public static final int action_preSettingFragment_to_preSettingFoodFragment = 0x7f090043;
        public static final int action_preSettingFragment_to_preSettingTimerFragment = 0x7f090044;
        public static final int action_preSettingFragment_to_preSettingTmpFragment = 0x7f090045;
        public static final int action_preSettingTimerFragment_to_homeFragment = 0x7f090046;
        public static final int action_preSettingTmpFragment_to_homeFragment = 0x7f090047;
        public static final int arc_progress = 0x7f090054;
        public static final int back_btn = 0x7f09005b;
        public static final int back_ground = 0x7f09005c;
        public static final int back_nav = 0x7f09005d;
        public static final int betty = 0x7f090062;
        public static final int betty_progress = 0x7f090063;
        public static final int button3 = 0x7f090067;
        public static final int cancel = 0x7f09006a;
        public static final int connect_img = 0x7f090080;
        public static final int content = 0x7f090082;
        public static final int cooke_list = 0x7f090085;
        public static final int device_ll = 0x7f090099;
        public static final int device_name = 0x7f09009a;
        public static final int deyu = 0x7f09009b;
        public static final int fayu = 0x7f0900b7;
        public static final int food = 0x7f0900c0;
        public static final int food_current_tmp = 0x7f0900c1;
        public static final int food_img = 0x7f0900c2;
        public static final int hanyu = 0x7f0900ce;
        public static final int home = 0x7f0900d1;
        public static final int homeFragment = 0x7f0900d3;
        public static final int imageView = 0x7f0900db;
        public static final int imageView2 = 0x7f0900dc;
        public static final int imageView3 = 0x7f0900dd;
        public static final int imageView4 = 0x7f0900de;
        public static final int imageView5 = 0x7f0900df;
        public static final int img = 0x7f0900e0;
        public static final int index = 0x7f0900e1;
        public static final int linearLayout2 = 0x7f0900f4;
        public static final int list = 0x7f0900f5;
        public static final int ll = 0x7f0900f8;
        public static final int loadingProgressBar = 0x7f0900f9;
        public static final int name = 0x7f090132;
        public static final int nav_host_fragment = 0x7f090134;
        public static final int number = 0x7f090142;
        public static final int pick_hours = 0x7f090154;
        public static final int pick_min = 0x7f090155;
        public static final int pick_seconds = 0x7f090156;
        public static final int preSettingFoodFragment = 0x7f09015a;
        public static final int preSettingFragment = 0x7f09015b;
        public static final int preSettingTimerFragment = 0x7f09015c;
        public static final int preSettingTmpFragment = 0x7f09015d;
        public static final int probe_index = 0x7f09015e;
        public static final int probe_list = 0x7f09015f;
        public static final int probe_setting = 0x7f090160;
        public static final int refresh = 0x7f090166;
        public static final int reset_btn = 0x7f090167;
        public static final int ring_0 = 0x7f09016d;
        public static final int ring_1 = 0x7f09016e;
        public static final int ring_2 = 0x7f09016f;
        public static final int ring_3 = 0x7f090170;
        public static final int ring_4 = 0x7f090171;
        public static final int ring_5 = 0x7f090172;
        public static final int ring_6 = 0x7f090173;
        public static final int ring_7 = 0x7f090174;
        public static final int riyu = 0x7f090175;
        public static final int seekBar = 0x7f09018d;
        public static final int select_icon = 0x7f09018f;
        public static final int settingFragment = 0x7f090192;
        public static final int start_btn = 0x7f0901af;
        public static final int stove = 0x7f0901b3;
        public static final int stove_lab = 0x7f0901b4;
        public static final int stove_ll = 0x7f0901b5;
        public static final int submit = 0x7f0901b8;
        public static final int submit_btn = 0x7f0901ba;
        public static final int tem_lab = 0x7f0901c9;
        public static final int temp = 0x7f0901ca;
        public static final int temp_name = 0x7f0901cb;
        public static final int temperature = 0x7f0901cc;
        public static final int temperature_lab = 0x7f0901cd;
        public static final int temperature_ll = 0x7f0901ce;
        public static final int textView = 0x7f0901da;
        public static final int textView2 = 0x7f0901db;
        public static final int textView4 = 0x7f0901dc;
        public static final int timer = 0x7f0901e8;
        public static final int timer_lab = 0x7f0901e9;
        public static final int timer_ll = 0x7f0901ea;
        public static final int tip_content = 0x7f0901eb;
        public static final int tip_view = 0x7f0901ec;
        public static final int tip_view_content = 0x7f0901ed;
        public static final int tip_view_sub = 0x7f0901ee;
        public static final int top_ll = 0x7f0901f5;
        public static final int tv_h = 0x7f0901ff;
        public static final int tv_m = 0x7f090200;
        public static final int tv_s = 0x7f090201;
        public static final int view = 0x7f090207;
        public static final int warn_1 = 0x7f09020e;
        public static final int warn_2 = 0x7f09020f;
        public static final int warn_3 = 0x7f090210;
        public static final int warn_img = 0x7f090211;
        public static final int wendu_1 = 0x7f090212;
        public static final int wendu_2 = 0x7f090213;
        public static final int yingyu = 0x7f090218;
        public static final int zhongwen = 0x7f09021a;

        private id() {
        }
    }

    public static final class drawable {
        public static final int add = 0x7f080056;
        public static final int custom_seekbar_progress = 0x7f080061;
        public static final int custom_seekbar_thumb = 0x7f080062;
        public static final int ic_launcher_background = 0x7f08006a;
        public static final int ic_launcher_foreground = 0x7f08006b;
        public static final int icon_battery = 0x7f080070;
        public static final int icon_battery_empty = 0x7f080071;
        public static final int icon_battery_low = 0x7f080072;
        public static final int icon_device_connected = 0x7f080073;
        public static final int icon_food_select = 0x7f080074;
        public static final int icon_home_bluetooth = 0x7f080075;
        public static final int icon_home_pre_setting = 0x7f080076;
        public static final int icon_home_wifi = 0x7f080077;
        public static final int icon_home_wifi_no = 0x7f080078;
        public static final int icon_nav_back = 0x7f080079;
        public static final int icon_setting = 0x7f08007a;
        public static final int icon_setting_select = 0x7f08007b;
        public static final int icon_tip_err = 0x7f08007c;
        public static final int im_bg = 0x7f08007d;
        public static final int img_bg_top = 0x7f08007e;
        public static final int img_food_cattle = 0x7f08007f;
        public static final int img_food_chicken = 0x7f080080;
        public static final int img_food_deer = 0x7f080081;
        public static final int img_food_duck = 0x7f080082;
        public static final int img_food_fish = 0x7f080083;
        public static final int img_food_hamburg = 0x7f080084;
        public static final int img_food_little_cattle = 0x7f080085;
        public static final int img_food_pig = 0x7f080086;
        public static final int img_food_sheep = 0x7f080087;
        public static final int img_food_tempture = 0x7f080088;
        public static final int img_food_timer = 0x7f080089;
        public static final int img_probe_bg = 0x7f08008a;
        public static final int progress_h_green = 0x7f0800ac;
        public static final int react_radius_5 = 0x7f0800ad;
        public static final int react_radius_5_main_color = 0x7f0800ae;
        public static final int react_red_radius_5 = 0x7f0800af;
        public static final int react_white_radius_5 = 0x7f0800b0;
        public static final int sp_bg_gray_2 = 0x7f0800b1;
        public static final int sp_btn_main_color = 0x7f0800b2;
        public static final int sp_circle = 0x7f0800b3;
        public static final int sp_circle_e4 = 0x7f0800b4;
        public static final int sp_circle_green = 0x7f0800b5;
        public static final int sp_circle_main = 0x7f0800b6;
        public static final int sp_circle_purple = 0x7f0800b7;
        public static final int sp_circle_red = 0x7f0800b8;
        public static final int sp_circle_white = 0x7f0800b9;
        public static final int sp_rg_white = 0x7f0800ba;
        public static final int tv_bg_selector_bule_black = 0x7f0800be;
        public static final int tv_bg_selector_bule_black2 = 0x7f0800bf;
        public static final int tv_bg_selector_red_p = 0x7f0800c0;
        public static final int tv_color_selector_blue_black = 0x7f0800c1;
        public static final int tv_color_selector_whilte_mian = 0x7f0800c2;
        public static final int warn_icon = 0x7f0800c3;
        public static final int warning = 0x7f0800c4;
        public static final int wenduji = 0x7f0800c5;
        public static final int zhizhen = 0x7f0800c6;

        private drawable() {
        }
    }

    public static final class navigation {
        public static final int home = 0x7f0f0000;

        private navigation() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int blue_light = 0x7f060022;
        public static final int btn_bg_purple = 0x7f060029;
        public static final int divider_line_color = 0x7f06005b;
        public static final int divider_line_color_lv2 = 0x7f06005c;
        public static final int gray = 0x7f060061;
        public static final int green = 0x7f060062;
        public static final int green_light = 0x7f060063;
        public static final int ic_launcher_background = 0x7f060066;
        public static final int input__background_gray = 0x7f060067;
        public static final int line_gray = 0x7f060068;
        public static final int login_text_gray = 0x7f060069;
        public static final int main_color = 0x7f06006a;
        public static final int main_red = 0x7f06006b;
        public static final int orange = 0x7f0600c3;
        public static final int orange_light = 0x7f0600c4;
        public static final int orange_light2 = 0x7f0600c5;
        public static final int orange_light3 = 0x7f0600c6;
        public static final int page_gray_bg = 0x7f0600c7;
        public static final int page_normal_bg = 0x7f0600c8;
        public static final int page_purple_bg = 0x7f0600c9;
        public static final int pik = 0x7f0600ca;
        public static final int purple_200 = 0x7f0600d3;
        public static final int purple_700 = 0x7f0600d4;
        public static final int red = 0x7f0600d6;
        public static final int red6 = 0x7f0600d7;
        public static final int red_99 = 0x7f0600d8;
        public static final int teal_200 = 0x7f0600e5;
        public static final int teal_700 = 0x7f0600e6;
        public static final int text_gray_color = 0x7f0600e9;
        public static final int text_green = 0x7f0600ea;
        public static final int text_normal_colo_white = 0x7f0600eb;
        public static final int text_normal_color = 0x7f0600ec;
        public static final int text_red = 0x7f0600ed;
        public static final int text_tip_color = 0x7f0600ee;
        public static final int transparent = 0x7f0600f1;
        public static final int white = 0x7f0600f2;

        private color() {
        }
    }
}

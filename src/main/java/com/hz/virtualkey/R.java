package com.hz.virtualkey;

public final class R {
    public static final class anim {
        public static final int cycle_7 = 2130968576;
        public static final int fadescale_in = 2130968577;
        public static final int fadescale_out = 2130968578;
        public static final int layout_anim_slide_in_right = 2130968579;
        public static final int shake = 2130968580;
        public static final int slide_in_right = 2130968581;
        public static final int slide_out_right = 2130968582;
        public static final int zooin = 2130968583;
        public static final int zooout = 2130968584;
    }

    public static final class attr {
        public static final int adType = 2130771980;
        public static final int back_ground_color = 2130771968;
        public static final int backgroundColor = 2130771977;
        public static final int centered = 2130771976;
        public static final int coverDrawable = 2130771971;
        public static final int fillColor = 2130771973;
        public static final int radius = 2130771975;
        public static final int refreshInterval = 2130771979;
        public static final int sidebuffer = 2130771972;
        public static final int strokeColor = 2130771974;
        public static final int testing = 2130771978;
        public static final int title = 2130771969;
        public static final int width = 2130771970;
    }

    public static final class color {
        public static final int bg_dark = 2131165223;
        public static final int bg_light = 2131165222;
        public static final int bg_pic_coach = 2131165225;
        public static final int bg_pic_prop = 2131165227;
        public static final int bg_pic_star = 2131165226;
        public static final int bg_pic_user = 2131165224;
        public static final int bgcolor = 2131165190;
        public static final int black = 2131165220;
        public static final int button_color = 2131165230;
        public static final int button_sns_text_color = 2131165228;
        public static final int content_dark = 2131165191;
        public static final int content_light = 2131165192;
        public static final int content_light_light = 2131165193;
        public static final int contents_text = 2131165194;
        public static final int encode_view = 2131165195;
        public static final int help_button_view = 2131165196;
        public static final int help_view = 2131165197;
        public static final int info_orange = 2131165187;
        public static final int item_split_line = 2131165229;
        public static final int listview_selector = 2131165231;
        public static final int listwhite = 2131165184;
        public static final int maintitle = 2131165186;
        public static final int possible_result_points = 2131165198;
        public static final int red = 2131165221;
        public static final int register_back_color = 2131165218;
        public static final int result_image_border = 2131165199;
        public static final int result_minor_text = 2131165200;
        public static final int result_points = 2131165201;
        public static final int result_text = 2131165202;
        public static final int result_view = 2131165203;
        public static final int sbc_header_text = 2131165204;
        public static final int sbc_header_view = 2131165205;
        public static final int sbc_layout_view = 2131165207;
        public static final int sbc_list_item = 2131165206;
        public static final int sbc_page_number_text = 2131165208;
        public static final int sbc_snippet_text = 2131165209;
        public static final int share_text = 2131165210;
        public static final int share_view = 2131165211;
        public static final int status_text = 2131165213;
        public static final int status_view = 2131165212;
        public static final int text_color_big_title = 2131165188;
        public static final int text_color_item_info = 2131165189;
        public static final int title = 2131165219;
        public static final int transparent = 2131165214;
        public static final int viewfinder_frame = 2131165215;
        public static final int viewfinder_laser = 2131165216;
        public static final int viewfinder_mask = 2131165217;
        public static final int white = 2131165185;
    }

    public static final class dimen {
        public static final int button_height = 2131230727;
        public static final int component_height = 2131230720;
        public static final int component_margin_top = 2131230722;
        public static final int component_title_width = 2131230721;
        public static final int main_padding = 2131230723;
        public static final int scroll_view_width = 2131230724;
        public static final int text_view_height = 2131230725;
        public static final int text_view_height_high = 2131230726;
    }

    public static final class drawable {
        public static final int arrow = 2130837504;
        public static final int bar = 2130837505;
        public static final int bg_auto_draw = 2130837506;
        public static final int browse_bg_pressed = 2130837507;
        public static final int btn_black_cover = 2130837508;
        public static final int btn_cover_selector = 2130837509;
        public static final int btn_help = 2130837510;
        public static final int btn_orange_bg = 2130837511;
        public static final int btn_orange_bg_normal = 2130837512;
        public static final int btn_orange_bg_pressed = 2130837513;
        public static final int btn_pressed = 2130837514;
        public static final int btn_selector = 2130837515;
        public static final int btn_yellow_pressed = 2130837516;
        public static final int dialog_info = 2130837517;
        public static final int down = 2130837518;
        public static final int error = 2130837519;
        public static final int gradient = 2130837520;
        public static final int gray_bg = 2130837521;
        public static final int help = 2130837522;
        public static final int help_p = 2130837523;
        public static final int ic_launcher = 2130837524;
        public static final int icon = 2130837525;
        public static final int icons = 2130837526;
        public static final int info_card_full = 2130837527;
        public static final int left = 2130837528;
        public static final int line = 2130837529;
        public static final int magicbox = 2130837530;
        public static final int main_keyboard = 2130837531;
        public static final int main_ppt = 2130837532;
        public static final int mainabout = 2130837533;
        public static final int mainhelp = 2130837534;
        public static final int mainupdate = 2130837535;
        public static final int p1 = 2130837536;
        public static final int p10 = 2130837537;
        public static final int p11 = 2130837538;
        public static final int p12 = 2130837539;
        public static final int p13 = 2130837540;
        public static final int p2 = 2130837541;
        public static final int p3 = 2130837542;
        public static final int p4 = 2130837543;
        public static final int p5 = 2130837544;
        public static final int p6 = 2130837545;
        public static final int p7 = 2130837546;
        public static final int p8 = 2130837547;
        public static final int p9 = 2130837548;
        public static final int pause = 2130837549;
        public static final int play = 2130837550;
        public static final int right = 2130837551;
        public static final int title_bar = 2130837552;
        public static final int transparent = 2130837553;
        public static final int up = 2130837554;
        public static final int vk_button = 2130837555;
        public static final int vk_button_ctrl = 2130837556;
        public static final int vk_button_selected = 2130837557;
        public static final int vk_button_toggle_selected = 2130837558;
        public static final int vk_zoom = 2130837559;
        public static final int vk_zoom_handle = 2130837560;
        public static final int welcome = 2130837561;
    }

    public static final class id {
        public static final int AdLinearLayout = 2131492876;
        public static final int ScrollView = 2131492897;
        public static final int ScrollView01 = 2131492890;
        public static final int banquan = 2131492872;
        public static final int banquan1 = 2131492873;
        public static final int banquan2 = 2131492874;
        public static final int buttonAgree = 2131492884;
        public static final int buttonCloseDocument = 2131492925;
        public static final int buttonDown = 2131492933;
        public static final int buttonGetPc = 2131492921;
        public static final int buttonLink = 2131492944;
        public static final int buttonLink2KeyBoard = 2131492893;
        public static final int buttonLinkHost = 2131492920;
        public static final int buttonNegative = 2131492883;
        public static final int buttonOpenDocument = 2131492926;
        public static final int buttonPptNext = 2131492932;
        public static final int buttonPptPlay = 2131492931;
        public static final int buttonPptPrevious = 2131492930;
        public static final int buttonUp = 2131492928;
        public static final int demoView = 2131492942;
        public static final int editTextFileName = 2131492880;
        public static final int editTextIp = 2131492937;
        public static final int editTextPort = 2131492939;
        public static final int editTextPortScreen = 2131492941;
        public static final int exitImg = 2131492888;
        public static final int exitTitle = 2131492885;
        public static final int gridViewTools = 2131492922;
        public static final int headerRelativeLayout = 2131492864;
        public static final int imageView = 2131492891;
        public static final int imageViewGridItem = 2131492895;
        public static final int imageViewIcon = 2131492877;
        public static final int img_1 = 2131492899;
        public static final int img_10 = 2131492912;
        public static final int img_11 = 2131492913;
        public static final int img_2 = 2131492901;
        public static final int img_3 = 2131492902;
        public static final int img_4 = 2131492903;
        public static final int img_5 = 2131492905;
        public static final int img_6 = 2131492907;
        public static final int img_7 = 2131492909;
        public static final int img_8 = 2131492910;
        public static final int img_9 = 2131492911;
        public static final int linearLayoutBottom = 2131492924;
        public static final int linearLayoutBotton = 2131492929;
        public static final int linearLayoutExit = 2131492886;
        public static final int linearLayoutInputAreas = 2131492935;
        public static final int linearLayoutKeylist = 2131492915;
        public static final int linearLayoutTop = 2131492882;
        public static final int listViewBoxs = 2131492875;
        public static final int listViewCharactor = 2131492916;
        public static final int listViewHistoryCase = 2131492894;
        public static final int menuItemExit = 2131492948;
        public static final int menuItemLock = 2131492946;
        public static final int menuItemSave = 2131492949;
        public static final int menuItemUnLock = 2131492947;
        public static final int mouseView = 2131492914;
        public static final int phone = 2131492871;
        public static final int progressBarMore = 2131492945;
        public static final int relativeLayoutBottom = 2131492919;
        public static final int relativeLayoutGuid = 2131492927;
        public static final int relativeViewRoot = 2131492923;
        public static final int seekBar = 2131492943;
        public static final int shengming = 2131492867;
        public static final int systemadd = 2131492870;
        public static final int tex_1 = 2131492898;
        public static final int tex_2 = 2131492900;
        public static final int tex_3 = 2131492904;
        public static final int tex_4 = 2131492906;
        public static final int tex_5 = 2131492908;
        public static final int tex_about = 2131492865;
        public static final int tex_about1 = 2131492866;
        public static final int textLabel = 2131492892;
        public static final int textView = 2131492879;
        public static final int textViewAdDesc = 2131492889;
        public static final int textViewAdTitle = 2131492887;
        public static final int textViewChractor = 2131492918;
        public static final int textViewFocus = 2131492934;
        public static final int textViewId = 2131492896;
        public static final int textViewIp = 2131492936;
        public static final int textViewNotify = 2131492917;
        public static final int textViewPort = 2131492938;
        public static final int textViewPortScreen = 2131492940;
        public static final int txtViewNotify = 2131492878;
        public static final int viewLine1 = 2131492881;
        public static final int weburl = 2131492868;
        public static final int weibo = 2131492869;
    }

    public static final class layout {
        public static final int aboutus = 2130903040;
        public static final int box = 2130903041;
        public static final int box_item = 2130903042;
        public static final int dialog_savename = 2130903043;
        public static final int error_view = 2130903044;
        public static final int eui = 2130903045;
        public static final int exit_view = 2130903046;
        public static final int flow_item = 2130903047;
        public static final int forward = 2130903048;
        public static final int grid_view_item = 2130903049;
        public static final int help = 2130903050;
        public static final int keyboard = 2130903051;
        public static final int list_view_item = 2130903052;
        public static final int main = 2130903053;
        public static final int ppt_help = 2130903054;
        public static final int setting = 2130903055;
        public static final int welcome = 2130903056;
    }

    public static final class menu {
        public static final int menu_base = 2131427328;
        public static final int menu_keyboard = 2131427329;
    }

    public static final class raw {
        public static final int bad_water = 2131099648;
        public static final int beep = 2131099649;
        public static final int done = 2131099650;
        public static final int ken_down = 2131099651;
        public static final int open_close = 2131099652;
        public static final int slience_water = 2131099653;
    }

    public static final class string {
        public static final int app_boxs = 2131296259;
        public static final int app_boxs_app = 2131296260;
        public static final int app_how_to_use = 2131296258;
        public static final int app_link_set = 2131296261;
        public static final int app_lost_host = 2131296267;
        public static final int app_name = 2131296257;
        public static final int app_ppt_title = 2131296262;
        public static final int app_pure_mouse = 2131296264;
        public static final int app_remote_title = 2131296263;
        public static final int cancell = 2131296332;
        public static final int cancle = 2131296347;
        public static final int confirm = 2131296331;
        public static final int exception = 2131296338;
        public static final int exception_weibo = 2131296339;
        public static final int exit_app = 2131296344;
        public static final int filename = 2131296333;
        public static final int forward_activity_tonull = 2131296310;
        public static final int hello = 2131296256;
        public static final int keyboard_activity_file_name = 2131296289;
        public static final int keyboard_activity_lock_notify = 2131296294;
        public static final int keyboard_activity_noty = 2131296292;
        public static final int keyboard_activity_save_fail = 2131296290;
        public static final int keyboard_activity_save_hint = 2131296291;
        public static final int keyboard_activity_unlock_notify = 2131296295;
        public static final int keyboard_activity_use_mouse = 2131296293;
        public static final int link_host = 2131296268;
        public static final int loading = 2131296265;
        public static final int main_activity_get_pc = 2131296281;
        public static final int main_activity_help = 2131296269;
        public static final int main_activity_keyboard = 2131296270;
        public static final int main_activity_mouse = 2131296271;
        public static final int main_activity_ppt = 2131296273;
        public static final int main_activity_setting = 2131296272;
        public static final int main_activity_setting_button_link = 2131296280;
        public static final int main_activity_setting_ip = 2131296275;
        public static final int main_activity_setting_ip_host = 2131296276;
        public static final int main_activity_setting_port = 2131296277;
        public static final int main_activity_setting_port_edit = 2131296279;
        public static final int main_activity_setting_port_screen = 2131296278;
        public static final int main_activity_tools = 2131296274;
        public static final int menu_exit = 2131296324;
        public static final int menu_feed_back = 2131296328;
        public static final int menu_key_board_save = 2131296327;
        public static final int menu_lock = 2131296325;
        public static final int menu_lock_already = 2131296330;
        public static final int menu_unlock = 2131296326;
        public static final int menu_unlock_already = 2131296329;
        public static final int mouse_activity_close = 2131296300;
        public static final int mouse_activity_close_mouse_right = 2131296302;
        public static final int mouse_activity_close_window = 2131296301;
        public static final int mouse_activity_compute = 2131296308;
        public static final int mouse_activity_compute_scale = 2131296307;
        public static final int mouse_activity_compute_scale_fit = 2131296309;
        public static final int mouse_activity_enter = 2131296298;
        public static final int mouse_activity_lock_first = 2131296303;
        public static final int mouse_activity_menu_link_first = 2131296306;
        public static final int mouse_activity_menu_lock_first = 2131296305;
        public static final int mouse_activity_net = 2131296296;
        public static final int mouse_activity_open = 2131296297;
        public static final int mouse_activity_right_click = 2131296299;
        public static final int mouse_activity_stop_screen = 2131296304;
        public static final int mouse_sense = 2131296266;
        public static final int ok = 2131296346;
        public static final int ppt_activity_close = 2131296318;
        public static final int ppt_activity_escape = 2131296313;
        public static final int ppt_activity_next = 2131296315;
        public static final int ppt_activity_notify = 2131296311;
        public static final int ppt_activity_ok = 2131296316;
        public static final int ppt_activity_open = 2131296317;
        public static final int ppt_activity_play = 2131296312;
        public static final int ppt_activity_previous = 2131296314;
        public static final int question_exit = 2131296345;
        public static final int remote_activity_exec = 2131296320;
        public static final int remote_activity_lock_screen = 2131296323;
        public static final int remote_activity_shell_notify = 2131296319;
        public static final int remote_activity_shutdown = 2131296321;
        public static final int remote_activity_shutdown_cancell = 2131296322;
        public static final int setting_activity_setting_inputrtip = 2131296282;
        public static final int setting_activity_setting_link_fail = 2131296286;
        public static final int setting_activity_setting_link_net = 2131296285;
        public static final int setting_activity_setting_link_yourhost = 2131296284;
        public static final int setting_activity_setting_linking = 2131296283;
        public static final int setting_activity_setting_port = 2131296287;
        public static final int setting_activity_setting_radius = 2131296288;
        public static final int tab_2keyboard = 2131296335;
        public static final int tab_2mouse = 2131296334;
        public static final int tab_start_screen = 2131296336;
        public static final int tab_stop_screen = 2131296337;
        public static final int virtualkeyboard_bottom = 2131296341;
        public static final int virtualkeyboard_left = 2131296342;
        public static final int virtualkeyboard_right = 2131296343;
        public static final int virtualkeyboard_top = 2131296340;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int List = 2131361795;
        public static final int button = 2131361797;
        public static final int button_hight_light = 2131361798;
        public static final int edit_text = 2131361799;
        public static final int eui_text = 2131361796;
        public static final int item_scroll_split_line = 2131361800;
        public static final int item_show = 2131361794;
    }

    public static final class styleable {
        public static final int CircleFlowIndicator_centered = 3;
        public static final int CircleFlowIndicator_fillColor = 0;
        public static final int CircleFlowIndicator_radius = 2;
        public static final int CircleFlowIndicator_strokeColor = 1;
        public static final int CoverButton_coverDrawable = 0;
        public static final int ViewFlow_sidebuffer = 0;
        public static final int com_wooboo_adlib_android_WoobooAdView_adType = 3;
        public static final int com_wooboo_adlib_android_WoobooAdView_backgroundColor = 0;
        public static final int com_wooboo_adlib_android_WoobooAdView_refreshInterval = 2;
        public static final int com_wooboo_adlib_android_WoobooAdView_testing = 1;
        public static final int mouseView_back_ground_color = 0;
        public static final int mouseView_title = 1;
        public static final int mouseView_width = 2;
        public static final int[] CircleFlowIndicator = {2130771973, 2130771974, 2130771975, 2130771976};
        public static final int[] CoverButton = {2130771971};
        public static final int[] ViewFlow = {2130771972};
        public static final int[] com_wooboo_adlib_android_WoobooAdView = {2130771977, 2130771978, 2130771979,
                2130771980};
        public static final int[] mouseView = {2130771968, 2130771969, 2130771970};
    }

    public static final class xml {
        public static final int layout = 2131034112;
    }
}

package com.wireguard.android;

public final class R {
  private R() {}

  public static final class anim {
    public static int scale_down = 2130772000;

    public static int scale_up = 2130772001;

    private anim() {}
  }

  public static final class array {
    public static int subscriptions = 2130903045;

    private array() {}
  }

  public static final class attr {
    public static int colorBackground = 2130968821;

    public static int colorMultiselectActiveBackground = 2130968830;

    public static int gnt_template_type = 2130969080;

    public static int indicatorCount = 2130969126;

    public static int state_multiselected = 2130969558;

    private attr() {}
  }

  public static final class bool {
    public static int light_navigation_bar = 2131034118;

    public static int light_status_bar = 2131034119;

    private bool() {}
  }

  public static final class color {
    public static int almost_black = 2131099675;

    public static int azure = 2131099678;

    public static int black = 2131099684;

    public static int black_light = 2131099685;

    public static int blue = 2131099686;

    public static int blue_grey = 2131099687;

    public static int bright_light_green = 2131099694;

    public static int bright_turquoise_0 = 2131099695;

    public static int brownish_grey = 2131099696;

    public static int brownish_grey_40 = 2131099697;

    public static int brownish_grey_two = 2131099698;

    public static int button = 2131099703;

    public static int button_pressed = 2131099706;

    public static int charcoal_grey = 2131099711;

    public static int charcoal_grey_2 = 2131099712;

    public static int cobalt = 2131099714;

    public static int color_control_normal = 2131099715;

    public static int cool_grey = 2131099727;

    public static int coral = 2131099728;

    public static int cornflower = 2131099729;

    public static int dark_60 = 2131099730;

    public static int dark_grey = 2131099731;

    public static int dark_grey_blue = 2131099732;

    public static int dark_indigo = 2131099733;

    public static int dark_purple = 2131099734;

    public static int dark_sea_green = 2131099735;

    public static int dark_slate_blue = 2131099736;

    public static int debug_tag_color = 2131099737;

    public static int dodger_blue = 2131099780;

    public static int error_tag_color = 2131099783;

    public static int gnt_ad_green = 2131099786;

    public static int gnt_black = 2131099787;

    public static int gnt_blue = 2131099788;

    public static int gnt_gray = 2131099789;

    public static int gnt_green = 2131099790;

    public static int gnt_outline = 2131099791;

    public static int gnt_red = 2131099792;

    public static int gnt_test_background_color = 2131099793;

    public static int gnt_test_background_color_2 = 2131099794;

    public static int gnt_white = 2131099795;

    public static int gray = 2131099796;

    public static int green = 2131099797;

    public static int grey_oxford = 2131099798;

    public static int ic_launcher_background = 2131099801;

    public static int indigo = 2131099802;

    public static int info_tag_color = 2131099803;

    public static int irish_green = 2131099804;

    public static int light_grey = 2131099805;

    public static int light_purple = 2131099806;

    public static int light_red = 2131099807;

    public static int light_urple = 2131099808;

    public static int light_violet = 2131099809;

    public static int lightish_green = 2131099810;

    public static int liliac = 2131099811;

    public static int liliac_20 = 2131099812;

    public static int liliac_40 = 2131099813;

    public static int liliac_50 = 2131099814;

    public static int list_multiselect_background = 2131099815;

    public static int midnight = 2131100231;

    public static int mint = 2131100232;

    public static int mtrl_textinput_default_box_stroke_color = 2131100279;

    public static int navigation_bar_color = 2131100284;

    public static int pale_grey = 2131100287;

    public static int pale_lavender = 2131100288;

    public static int pale_lilac = 2131100289;

    public static int pale_mauve = 2131100290;

    public static int pale_purple = 2131100291;

    public static int pale_purple_20 = 2131100292;

    public static int pale_purple_50 = 2131100293;

    public static int pinkish_grey = 2131100294;

    public static int pinkish_grey_two = 2131100295;

    public static int primary_color = 2131100297;

    public static int primary_dark_color = 2131100298;

    public static int primary_light_color = 2131100301;

    public static int primary_text_color = 2131100304;

    public static int purple = 2131100309;

    public static int purple1 = 2131100310;

    public static int purple_blue = 2131100311;

    public static int purpley = 2131100312;

    public static int purplish_grey = 2131100313;

    public static int red = 2131100315;

    public static int salmon = 2131100318;

    public static int sapphire = 2131100319;

    public static int seaweed = 2131100320;

    public static int secondary_color = 2131100321;

    public static int secondary_dark_color = 2131100322;

    public static int secondary_light_color = 2131100323;

    public static int secondary_text_color = 2131100324;

    public static int shamrock = 2131100329;

    public static int silver_50 = 2131100330;

    public static int status_bar_color = 2131100331;

    public static int steel = 2131100332;

    public static int sunny_yellow = 2131100333;

    public static int tv_card_background = 2131100345;

    public static int tv_card_delete_background = 2131100346;

    public static int tv_primary_color = 2131100347;

    public static int twilight = 2131100348;

    public static int warm_grey = 2131100349;

    public static int warning_tag_color = 2131100350;

    public static int white = 2131100351;

    public static int white_20 = 2131100352;

    public static int white_40 = 2131100353;

    public static int white_50 = 2131100354;

    public static int white_60 = 2131100355;

    public static int white_80 = 2131100356;

    public static int yellowish_orange = 2131100357;

    private color() {}
  }

  public static final class dimen {
    public static int bottom_sheet_icon_padding = 2131166027;

    public static int bottom_sheet_item_height = 2131166028;

    public static int bottom_sheet_top_padding = 2131166029;

    public static int extra_margin = 2131166095;

    public static int fab_margin = 2131166096;

    public static int gnt_ad_indicator_bar_height = 2131166101;

    public static int gnt_ad_indicator_bottom_margin = 2131166102;

    public static int gnt_ad_indicator_height = 2131166103;

    public static int gnt_ad_indicator_text_size = 2131166104;

    public static int gnt_ad_indicator_top_margin = 2131166105;

    public static int gnt_ad_indicator_width = 2131166106;

    public static int gnt_default_margin = 2131166107;

    public static int gnt_media_view_weight = 2131166108;

    public static int gnt_medium_cta_button_height = 2131166109;

    public static int gnt_medium_template_bottom_weight = 2131166110;

    public static int gnt_medium_template_top_weight = 2131166111;

    public static int gnt_no_margin = 2131166112;

    public static int gnt_no_size = 2131166113;

    public static int gnt_small_cta_button_height = 2131166114;

    public static int gnt_text_row_weight = 2131166115;

    public static int gnt_text_size_large = 2131166116;

    public static int gnt_text_size_small = 2131166117;

    public static int normal_margin = 2131166516;

    public static int tunnel_list_placeholder_margin = 2131166565;

    private dimen() {}
  }

  public static final class drawable {
    public static int codelabs_logo = 2131230817;

    public static int connected = 2131230837;

    public static int drawable_background_purple = 2131230843;

    public static int drawable_btn_pressed = 2131230844;

    public static int drawable_btn_unpressed = 2131230845;

    public static int drawable_btn_unpressed_disable = 2131230846;

    public static int drawable_btn_unpressed_indigo = 2131230847;

    public static int drawable_btn_unpressed_red = 2131230848;

    public static int drawable_circle_gradient_purple_20 = 2131230849;

    public static int drawable_circle_gradient_purple_50 = 2131230850;

    public static int drawable_cursor = 2131230851;

    public static int drawable_dialog_bg = 2131230852;

    public static int drawable_edit = 2131230853;

    public static int drawable_edit_erorr = 2131230854;

    public static int drawable_edit_feedback = 2131230855;

    public static int drawable_outline = 2131230856;

    public static int drawable_rounded_liliac_40 = 2131230857;

    public static int drawable_rounded_liliac_40_border = 2131230858;

    public static int drawable_white_bg = 2131230859;

    public static int drawable_white_rounded = 2131230860;

    public static int flag_uae = 2131230863;

    public static int gnt_outline_shape = 2131230864;

    public static int gnt_rounded_corners_shape = 2131230865;

    public static int gradient_oval_bg = 2131230868;

    public static int ic_action_add_white = 2131230869;

    public static int ic_action_delete = 2131230870;

    public static int ic_action_edit = 2131230871;

    public static int ic_action_edit_white = 2131230872;

    public static int ic_action_generate = 2131230873;

    public static int ic_action_open_white = 2131230874;

    public static int ic_action_save = 2131230875;

    public static int ic_action_scan_qr_code_white = 2131230876;

    public static int ic_action_select_all = 2131230877;

    public static int ic_action_share_white = 2131230878;

    public static int ic_arrow_back = 2131230879;

    public static int ic_arrow_right = 2131230881;

    public static int ic_back = 2131230882;

    public static int ic_baseline_account_circle_24 = 2131230883;

    public static int ic_baseline_account_circle_24_white = 2131230884;

    public static int ic_baseline_cancel_24 = 2131230885;

    public static int ic_baseline_check_circle = 2131230886;

    public static int ic_baseline_check_circle_24 = 2131230887;

    public static int ic_baseline_edit_24 = 2131230888;

    public static int ic_baseline_error_24 = 2131230889;

    public static int ic_baseline_keyboard_arrow_right_24 = 2131230890;

    public static int ic_baseline_menu_24 = 2131230891;

    public static int ic_baseline_send_24 = 2131230892;

    public static int ic_coco_bold_menu = 2131230894;

    public static int ic_coco_bold_turn_off = 2131230895;

    public static int ic_cross = 2131230896;

    public static int ic_error = 2131230897;

    public static int ic_group_5539 = 2131230898;

    public static int ic_launcher_foreground = 2131230900;

    public static int ic_login = 2131230901;

    public static int ic_logo_text = 2131230902;

    public static int ic_off = 2131230910;

    public static int ic_on = 2131230911;

    public static int ic_premium = 2131230912;

    public static int ic_settings = 2131230913;

    public static int ic_text = 2131230914;

    public static int ic_tile = 2131230915;

    public static int ic_unckeck_circle = 2131230916;

    public static int icons_contact_black = 2131230917;

    public static int icons_edit_gradient = 2131230918;

    public static int icons_email_gradient = 2131230919;

    public static int icons_feedback_black = 2131230920;

    public static int icons_lock_gradient = 2131230921;

    public static int icons_logout_red = 2131230922;

    public static int icons_myaccount_gradient = 2131230923;

    public static int icons_privacy_policy_black = 2131230924;

    public static int icons_report_black = 2131230925;

    public static int icons_solid_black = 2131230926;

    public static int indicator_selected = 2131230927;

    public static int indicator_unselected = 2131230928;

    public static int intro_one = 2131230929;

    public static int intro_three = 2131230930;

    public static int intro_two = 2131230931;

    public static int list_item_background = 2131230932;

    public static int map = 2131230941;

    public static int menu_header_bg = 2131230952;

    public static int not_connected = 2131230964;

    public static int selector_btn = 2131230978;

    public static int selector_switch_track = 2131230979;

    public static int selector_trans = 2131230980;

    public static int selector_witch_thumb = 2131230981;

    public static int splash_logo = 2131230982;

    public static int tv_logo_banner = 2131230987;

    private drawable() {}
  }

  public static final class font {
    public static int poppins_bold = 2131296256;

    public static int poppins_light = 2131296257;

    public static int poppins_medium = 2131296258;

    public static int poppins_regular = 2131296259;

    public static int poppins_semibold = 2131296260;

    public static int tomorrow_medium = 2131296261;

    public static int tomorrow_regular = 2131296262;

    public static int tomorrow_semi_bold = 2131296263;

    private font() {}
  }

  public static final class id {
    public static int TitleEditTextStyle = 2131361806;

    public static int adView = 2131361863;

    public static int ad_notification_view = 2131361864;

    public static int add_peer_button = 2131361866;

    public static int addresses_label = 2131361867;

    public static int addresses_label_layout = 2131361868;

    public static int addresses_label_text = 2131361869;

    public static int addresses_text = 2131361870;

    public static int allowed_ips_label = 2131361877;

    public static int allowed_ips_label_layout = 2131361878;

    public static int allowed_ips_text = 2131361879;

    public static int animation_view = 2131361884;

    public static int app_icon = 2131361887;

    public static int app_list = 2131361888;

    public static int app_name = 2131361889;

    public static int applications_label = 2131361890;

    public static int applications_text = 2131361891;

    public static int background = 2131361900;

    public static int banner_logo = 2131361901;

    public static int body = 2131361908;

    public static int btnBrowse = 2131361919;

    public static int btnDone = 2131361920;

    public static int btnGetStarted = 2131361921;

    public static int btnManageSub = 2131361922;

    public static int btnOk = 2131361923;

    public static int btnOne = 2131361924;

    public static int btnRestore = 2131361925;

    public static int btnSendLink = 2131361926;

    public static int btnSendLog = 2131361927;

    public static int content = 2131361958;

    public static int create_empty = 2131361965;

    public static int create_fab = 2131361966;

    public static int create_from_file = 2131361967;

    public static int create_from_qrcode = 2131361968;

    public static int cta = 2131361969;

    public static int cvRegions = 2131361974;

    public static int delete = 2131361982;

    public static int delete_button = 2131361983;

    public static int detail_container = 2131361991;

    public static int dns_search_domain_text = 2131362000;

    public static int dns_search_domains_label = 2131362001;

    public static int dns_search_domains_text = 2131362002;

    public static int dns_servers_label = 2131362003;

    public static int dns_servers_label_layout = 2131362004;

    public static int dns_servers_text = 2131362005;

    public static int drawerLayout = 2131362014;

    public static int edConfirmPassword = 2131362020;

    public static int edEmailAddress = 2131362021;

    public static int edName = 2131362022;

    public static int edNewPassword = 2131362023;

    public static int edPassword = 2131362024;

    public static int edRemark = 2131362025;

    public static int endpoint_label = 2131362030;

    public static int endpoint_label_layout = 2131362031;

    public static int endpoint_text = 2131362032;

    public static int files_list = 2131362039;

    public static int files_root_label = 2131362040;

    public static int header = 2131362071;

    public static int headline = 2131362073;

    public static int icon = 2131362079;

    public static int imgBack = 2131362087;

    public static int imgCheck = 2131362088;

    public static int imgClose = 2131362089;

    public static int imgConnection = 2131362090;

    public static int imgFlag = 2131362091;

    public static int imgHeader = 2131362092;

    public static int imgIcon = 2131362093;

    public static int imgLogo = 2131362094;

    public static int imgMap = 2131362095;

    public static int imgMenu = 2131362096;

    public static int imgOnOff = 2131362097;

    public static int imgRegionFlag = 2131362098;

    public static int imgText = 2131362099;

    public static int import_button = 2131362101;

    public static int indicatorLayout = 2131362103;

    public static int interface_name_label = 2131362105;

    public static int interface_name_layout = 2131362106;

    public static int interface_name_text = 2131362107;

    public static int interface_title = 2131362108;

    public static int item_change_listener = 2131362116;

    public static int layout_container = 2131362122;

    public static int listen_port_label = 2131362133;

    public static int listen_port_label_layout = 2131362134;

    public static int listen_port_text = 2131362135;

    public static int llBg = 2131362136;

    public static int llByPremium = 2131362137;

    public static int llHeader = 2131362138;

    public static int llMain = 2131362139;

    public static int llOnOff = 2131362140;

    public static int llRegionSelected = 2131362141;

    public static int logo_placeholder = 2131362143;

    public static int main_activity_container = 2131362146;

    public static int main_container = 2131362147;

    public static int media_view = 2131362170;

    public static int menu_action_delete = 2131362171;

    public static int menu_action_edit = 2131362172;

    public static int menu_action_save = 2131362173;

    public static int menu_action_select_all = 2131362174;

    public static int menu_settings = 2131362175;

    public static int middle = 2131362177;

    public static int mtu_label = 2131362209;

    public static int mtu_label_layout = 2131362210;

    public static int mtu_text = 2131362211;

    public static int native_ad_view = 2131362213;

    public static int peer_title = 2131362250;

    public static int peers_layout = 2131362251;

    public static int persistent_keepalive_label = 2131362253;

    public static int persistent_keepalive_label_layout = 2131362254;

    public static int persistent_keepalive_text = 2131362255;

    public static int pre_shared_key_label = 2131362259;

    public static int pre_shared_key_label_layout = 2131362260;

    public static int pre_shared_key_text = 2131362261;

    public static int primary = 2131362265;

    public static int private_key_text = 2131362266;

    public static int private_key_text_layout = 2131362267;

    public static int progress_bar = 2131362268;

    public static int public_key_label = 2131362271;

    public static int public_key_label_layout = 2131362272;

    public static int public_key_text = 2131362273;

    public static int purchasedItem = 2131362274;

    public static int rating_bar = 2131362276;

    public static int relLayout = 2131362281;

    public static int rlBrowse = 2131362289;

    public static int root = 2131362290;

    public static int row_two = 2131362293;

    public static int rvRegion = 2131362295;

    public static int rvSubscription = 2131362296;

    public static int rvTimer = 2131362297;

    public static int save_log = 2131362298;

    public static int secondary = 2131362319;

    public static int selected_checkbox = 2131362324;

    public static int set_excluded_applications = 2131362326;

    public static int tIFeedback = 2131362368;

    public static int tabs = 2131362370;

    public static int trPrivacy = 2131362413;

    public static int trSubscription = 2131362414;

    public static int transfer_label = 2131362415;

    public static int transfer_text = 2131362416;

    public static int tunnel_delete = 2131362425;

    public static int tunnel_detail_card = 2131362426;

    public static int tunnel_list = 2131362427;

    public static int tunnel_list_item = 2131362428;

    public static int tunnel_name = 2131362429;

    public static int tunnel_name_text = 2131362430;

    public static int tunnel_name_text_layout = 2131362431;

    public static int tunnel_switch = 2131362432;

    public static int tunnel_transfer = 2131362433;

    public static int txtBuyPremium = 2131362434;

    public static int txtChangeTitle = 2131362435;

    public static int txtConnection = 2131362436;

    public static int txtDesc = 2131362437;

    public static int txtDescription = 2131362438;

    public static int txtDescription2 = 2131362439;

    public static int txtDescription3 = 2131362440;

    public static int txtDisconnect = 2131362441;

    public static int txtDuration = 2131362442;

    public static int txtErrorConfirmPassword = 2131362443;

    public static int txtErrorEmail = 2131362444;

    public static int txtErrorName = 2131362445;

    public static int txtErrorNewPassword = 2131362446;

    public static int txtErrorOldPassword = 2131362447;

    public static int txtExpiry = 2131362448;

    public static int txtMessage = 2131362449;

    public static int txtName = 2131362450;

    public static int txtNoThanks = 2131362451;

    public static int txtPing = 2131362452;

    public static int txtPrice = 2131362453;

    public static int txtPurchaseTitle = 2131362454;

    public static int txtRegionName = 2131362455;

    public static int txtServerCount = 2131362456;

    public static int txtSuggested = 2131362457;

    public static int txtTitle = 2131362458;

    public static int txtTwo = 2131362459;

    public static int txtVersion = 2131362460;

    public static int vpIntroSlider = 2131362474;

    private id() {}
  }

  public static final class layout {
    public static int activity_dashboard = 2131558428;

    public static int activity_intro_slider = 2131558429;

    public static int activity_splash = 2131558430;

    public static int activity_subscription = 2131558431;

    public static int add_tunnels_bottom_sheet = 2131558432;

    public static int app_list_dialog_fragment = 2131558433;

    public static int app_list_item = 2131558434;

    public static int bottom_sheet_change_password = 2131558435;

    public static int bottom_sheet_country = 2131558436;

    public static int bottom_sheet_forgot_password = 2131558437;

    public static int bottom_sheet_free_time = 2131558438;

    public static int bottom_sheet_update_name = 2131558439;

    public static int config_naming_dialog_fragment = 2131558442;

    public static int dialog_alert = 2131558459;

    public static int dialog_alert_confirmation = 2131558460;

    public static int dialog_alert_log = 2131558461;

    public static int dialog_loader = 2131558462;

    public static int fragment_intro1 = 2131558466;

    public static int fragment_intro2 = 2131558467;

    public static int fragment_intro3 = 2131558468;

    public static int gnt_medium_template_view = 2131558469;

    public static int gnt_small_template_view = 2131558470;

    public static int header = 2131558471;

    public static int item_region = 2131558473;

    public static int item_subscription = 2131558474;

    public static int main_activity = 2131558478;

    public static int notification_collapsed = 2131558524;

    public static int tunnel_detail_fragment = 2131558567;

    public static int tunnel_detail_peer = 2131558568;

    public static int tunnel_editor_fragment = 2131558569;

    public static int tunnel_editor_peer = 2131558570;

    public static int tunnel_list_fragment = 2131558571;

    public static int tunnel_list_item = 2131558572;

    public static int tv_activity = 2131558573;

    public static int tv_file_list_item = 2131558574;

    public static int tv_tunnel_list_item = 2131558575;

    private layout() {}
  }

  public static final class menu {
    public static int config_editor = 2131623936;

    public static int log_viewer = 2131623939;

    public static int main_activity = 2131623940;

    public static int tunnel_detail = 2131623941;

    public static int tunnel_list_action_mode = 2131623942;

    private menu() {}
  }

  public static final class mipmap {
    public static int banner = 2131689472;

    public static int ic_launcher = 2131689473;

    public static int ic_launcher_foreground = 2131689474;

    public static int ic_launcher_round = 2131689475;

    private mipmap() {}
  }

  public static final class plurals {
    public static int delete_error = 2131755008;

    public static int delete_success = 2131755009;

    public static int delete_title = 2131755010;

    public static int exclude_n_applications = 2131755011;

    public static int import_partial_success = 2131755012;

    public static int import_total_success = 2131755013;

    public static int include_n_applications = 2131755014;

    public static int n_excluded_applications = 2131755016;

    public static int n_included_applications = 2131755017;

    public static int persistent_keepalive_seconds_suffix = 2131755018;

    public static int persistent_keepalive_seconds_unit = 2131755019;

    public static int set_excluded_applications = 2131755020;

    public static int set_included_applications = 2131755021;

    private plurals() {}
  }

  public static final class raw {
    public static int loader = 2131820545;

    private raw() {}
  }

  public static final class string {
    public static int _00_00_00 = 2131886080;

    public static int add_peer = 2131886108;

    public static int addresses = 2131886109;

    public static int alert = 2131886110;

    public static int all_applications = 2131886111;

    public static int allow_remote_control_intents_summary_off = 2131886112;

    public static int allow_remote_control_intents_summary_on = 2131886113;

    public static int allow_remote_control_intents_title = 2131886114;

    public static int allowed_ips = 2131886115;

    public static int already_have_an_account = 2131886116;

    public static int already_registered = 2131886117;

    public static int app_link_play_store = 2131886119;

    public static int app_name = 2131886120;

    public static int applications = 2131886122;

    public static int available_regions_to_connect = 2131886123;

    public static int available_servers = 2131886124;

    public static int bad_config_context = 2131886125;

    public static int bad_config_context_top_level = 2131886126;

    public static int bad_config_error = 2131886127;

    public static int bad_config_explanation_pka = 2131886128;

    public static int bad_config_explanation_positive_number = 2131886129;

    public static int bad_config_explanation_udp_port = 2131886130;

    public static int bad_config_reason_invalid_key = 2131886131;

    public static int bad_config_reason_invalid_number = 2131886132;

    public static int bad_config_reason_invalid_value = 2131886133;

    public static int bad_config_reason_missing_attribute = 2131886134;

    public static int bad_config_reason_missing_section = 2131886135;

    public static int bad_config_reason_syntax_error = 2131886136;

    public static int bad_config_reason_unknown_attribute = 2131886137;

    public static int bad_config_reason_unknown_section = 2131886138;

    public static int bad_config_reason_value_out_of_range = 2131886139;

    public static int bad_extension_error = 2131886140;

    public static int banner_id = 2131886141;

    public static int be_aware_connect_with_care = 2131886142;

    public static int biometric_auth_error = 2131886143;

    public static int biometric_auth_error_reason = 2131886144;

    public static int biometric_prompt_private_key_title = 2131886145;

    public static int biometric_prompt_zip_exporter_title = 2131886146;

    public static int blorem_ipsum_dolor_sit_amet = 2131886147;

    public static int buy_premium = 2131886150;

    public static int buy_your_pricing_plans = 2131886151;

    public static int cancel = 2131886152;

    public static int change_password = 2131886153;

    public static int change_password_desc = 2131886154;

    public static int change_to = 2131886155;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886161;

    public static int config_delete_error = 2131886180;

    public static int config_exists_error = 2131886181;

    public static int config_file_exists_error = 2131886182;

    public static int config_not_found_error = 2131886183;

    public static int config_rename_error = 2131886184;

    public static int config_save_error = 2131886185;

    public static int config_save_success = 2131886186;

    public static int confirm_password = 2131886188;

    public static int contact_us = 2131886189;

    public static int copied_to_clipboard = 2131886190;

    public static int create_a_new_account = 2131886193;

    public static int create_account = 2131886194;

    public static int create_activity_title = 2131886195;

    public static int create_bin_dir_error = 2131886196;

    public static int create_downloads_file_error = 2131886197;

    public static int create_empty = 2131886198;

    public static int create_from_file = 2131886199;

    public static int create_from_qr_code = 2131886200;

    public static int create_output_dir_error = 2131886201;

    public static int create_temp_dir_error = 2131886202;

    public static int create_tunnel = 2131886203;

    public static int create_your_account = 2131886204;

    public static int current_ip_193_212_211_124 = 2131886205;

    public static int dark_theme_summary_off = 2131886206;

    public static int dark_theme_summary_on = 2131886207;

    public static int dark_theme_title = 2131886208;

    public static int default_web_client_id = 2131886210;

    public static int delete = 2131886211;

    public static int delete_account = 2131886212;

    public static int disable_config_export_description = 2131886213;

    public static int disable_config_export_title = 2131886214;

    public static int dns_search_domains = 2131886215;

    public static int dns_servers = 2131886216;

    public static int don_t_have_an_account = 2131886217;

    public static int done = 2131886218;

    public static int edit = 2131886219;

    public static int email = 2131886220;

    public static int email_address = 2131886221;

    public static int endpoint = 2131886222;

    public static int enjoy_getvpn_with_high_speed_servers_across_the_globe_with_complete_accessibility = 2131886223;

    public static int enter_the_4_digit_code_we_have_sent_to_your_email_address = 2131886224;

    public static int errorCode = 2131886225;

    public static int error_down = 2131886226;

    public static int error_fetching_apps = 2131886227;

    public static int error_root = 2131886229;

    public static int error_up = 2131886230;

    public static int exclude_from_tunnel = 2131886231;

    public static int exclude_private_ips = 2131886232;

    public static int expires_in = 2131886234;

    public static int feedback = 2131886241;

    public static int first_name = 2131886249;

    public static int forgot_password = 2131886250;

    public static int forgot_password_desc = 2131886251;

    public static int forgot_password_text = 2131886252;

    public static int free_trial = 2131886253;

    public static int free_user = 2131886254;

    public static int full_name = 2131886255;

    public static int gcm_defaultSenderId = 2131886256;

    public static int generate_new_private_key = 2131886257;

    public static int generic_error = 2131886258;

    public static int get_started = 2131886262;

    public static int go_gaming = 2131886263;

    public static int google_api_key = 2131886264;

    public static int google_app_id = 2131886265;

    public static int google_crash_reporting_api_key = 2131886266;

    public static int google_play = 2131886267;

    public static int google_storage_bucket = 2131886268;

    public static int hint_automatic = 2131886270;

    public static int hint_generated = 2131886271;

    public static int hint_optional = 2131886272;

    public static int hint_optional_discouraged = 2131886273;

    public static int hint_random = 2131886274;

    public static int how_much_do_you_enjoy_getvpn = 2131886275;

    public static int i_agree_to_the = 2131886276;

    public static int illegal_filename_error = 2131886278;

    public static int import_error = 2131886279;

    public static int import_from_qr_code = 2131886280;

    public static int import_success = 2131886281;

    public static int include_in_tunnel = 2131886282;

    public static int interface_title = 2131886283;

    public static int interstitial_ad_unit_id = 2131886284;

    public static int key_contents_error = 2131886286;

    public static int key_length_error = 2131886287;

    public static int key_length_explanation_base64 = 2131886288;

    public static int key_length_explanation_binary = 2131886289;

    public static int key_length_explanation_hex = 2131886290;

    public static int last_name = 2131886291;

    public static int listen_port = 2131886292;

    public static int log_export_error = 2131886293;

    public static int log_export_subject = 2131886294;

    public static int log_export_success = 2131886295;

    public static int log_export_title = 2131886296;

    public static int log_saver_activity_label = 2131886297;

    public static int log_viewer_pref_summary = 2131886298;

    public static int log_viewer_pref_title = 2131886299;

    public static int log_viewer_title = 2131886300;

    public static int logcat_error = 2131886301;

    public static int login = 2131886302;

    public static int login_to_your_account = 2131886303;

    public static int logout = 2131886304;

    public static int manage_subscriptions = 2131886330;

    public static int module_enabler_disabled_summary = 2131886351;

    public static int module_enabler_disabled_title = 2131886352;

    public static int module_enabler_enabled_summary = 2131886353;

    public static int module_enabler_enabled_title = 2131886354;

    public static int module_installer_error = 2131886355;

    public static int module_installer_initial = 2131886356;

    public static int module_installer_not_found = 2131886357;

    public static int module_installer_title = 2131886358;

    public static int module_installer_working = 2131886359;

    public static int module_version_error = 2131886360;

    public static int monthly = 2131886361;

    public static int mtu = 2131886398;

    public static int multiple_tunnels_summary_off = 2131886399;

    public static int multiple_tunnels_summary_on = 2131886400;

    public static int multiple_tunnels_title = 2131886401;

    public static int my_account = 2131886402;

    public static int my_profile = 2131886403;

    public static int name = 2131886404;

    public static int native_ad_unit_id = 2131886405;

    public static int networkError = 2131886406;

    public static int new_password = 2131886407;

    public static int next = 2131886408;

    public static int noInternetConnection = 2131886409;

    public static int no_config_error = 2131886410;

    public static int no_configs_error = 2131886411;

    public static int no_thanks = 2131886412;

    public static int no_tunnels_error = 2131886413;

    public static int not_connected = 2131886414;

    public static int ok = 2131886423;

    public static int old_password = 2131886424;

    public static int open_app_ad_unit_id = 2131886425;

    public static int parse_error_generic = 2131886426;

    public static int parse_error_inet_address = 2131886427;

    public static int parse_error_inet_endpoint = 2131886428;

    public static int parse_error_inet_network = 2131886429;

    public static int parse_error_integer = 2131886430;

    public static int parse_error_reason = 2131886431;

    public static int password = 2131886432;

    public static int password_not_match = 2131886433;

    public static int peer = 2131886439;

    public static int permission_description = 2131886440;

    public static int permission_label = 2131886441;

    public static int persistent_keepalive = 2131886442;

    public static int please_wait = 2131886443;

    public static int pre_shared_key = 2131886444;

    public static int pre_shared_key_enabled = 2131886445;

    public static int premium = 2131886447;

    public static int press_here_to_connect = 2131886448;

    public static int privacy_policy = 2131886449;

    public static int privacy_policy_underline = 2131886450;

    public static int private_key = 2131886451;

    public static int profile = 2131886452;

    public static int project_id = 2131886453;

    public static int protect_your_internet_connection_and_privacy_through_an_encrypted_tunnel_for_your_data = 2131886454;

    public static int public_key = 2131886455;

    public static int qr_code_hint = 2131886456;

    public static int remaining_rewarded_time = 2131886457;

    public static int remember_me = 2131886458;

    public static int report_an_issue = 2131886459;

    public static int required = 2131886460;

    public static int resend_in = 2131886461;

    public static int reset_password = 2131886462;

    public static int reset_password_desc = 2131886463;

    public static int restore_on_boot_summary_off = 2131886464;

    public static int restore_on_boot_summary_on = 2131886465;

    public static int restore_on_boot_title = 2131886466;

    public static int restore_purchases = 2131886467;

    public static int reward_ad_unit_id = 2131886468;

    public static int save = 2131886476;

    public static int seconds = 2131886478;

    public static int select_all = 2131886479;

    public static int send_feedback = 2131886480;

    public static int send_link = 2131886481;

    public static int send_your_feedback = 2131886482;

    public static int set_new_password = 2131886483;

    public static int settings = 2131886484;

    public static int share = 2131886485;

    public static int shared_pref_purchased_product_id = 2131886486;

    public static int shared_pref_purchased_token = 2131886487;

    public static int shared_pref_sub_type = 2131886488;

    public static int shell_exit_status_read_error = 2131886489;

    public static int shell_marker_count_error = 2131886490;

    public static int shell_start_error = 2131886491;

    public static int sign_in = 2131886492;

    public static int sign_up = 2131886493;

    public static int sign_up_and_get_3x_more_free_time = 2131886494;

    public static int simple_to_use_and_reliable_enough_that_it_doesn_t_interrupt_your_gaming_sessions = 2131886495;

    public static int something_wrong = 2131886496;

    public static int status = 2131886497;

    public static int subscribe = 2131886499;

    public static int subscribed = 2131886500;

    public static int subscription = 2131886501;

    public static int subscription_monthly_name = 2131886502;

    public static int subscription_plans = 2131886503;

    public static int subscription_yearly_name = 2131886504;

    public static int success_application_will_restart = 2131886505;

    public static int super_fast_vpn = 2131886507;

    public static int super_secure_getvpn = 2131886508;

    public static int terms_amp_conditions = 2131886509;

    public static int terms_and_conditions = 2131886510;

    public static int todo = 2131886511;

    public static int toggle_all = 2131886512;

    public static int toggle_error = 2131886513;

    public static int tools_installer_already = 2131886514;

    public static int tools_installer_failure = 2131886515;

    public static int tools_installer_initial = 2131886516;

    public static int tools_installer_initial_magisk = 2131886517;

    public static int tools_installer_initial_system = 2131886518;

    public static int tools_installer_success_magisk = 2131886519;

    public static int tools_installer_success_system = 2131886520;

    public static int tools_installer_title = 2131886521;

    public static int tools_installer_working = 2131886522;

    public static int tools_unavailable_error = 2131886523;

    public static int transfer = 2131886524;

    public static int transfer_bytes = 2131886525;

    public static int transfer_gibibytes = 2131886526;

    public static int transfer_kibibytes = 2131886527;

    public static int transfer_mibibytes = 2131886528;

    public static int transfer_rx_tx = 2131886529;

    public static int transfer_tibibytes = 2131886530;

    public static int tun_create_error = 2131886531;

    public static int tunnel_config_error = 2131886532;

    public static int tunnel_create_error = 2131886533;

    public static int tunnel_create_success = 2131886534;

    public static int tunnel_dns_failure = 2131886535;

    public static int tunnel_error_already_exists = 2131886536;

    public static int tunnel_error_invalid_name = 2131886537;

    public static int tunnel_list_placeholder = 2131886538;

    public static int tunnel_name = 2131886539;

    public static int tunnel_on_error = 2131886540;

    public static int tunnel_rename_error = 2131886541;

    public static int tunnel_rename_success = 2131886542;

    public static int tv_add_tunnel_get_started = 2131886543;

    public static int tv_delete = 2131886544;

    public static int tv_no_file_picker = 2131886545;

    public static int tv_select_a_storage_drive = 2131886546;

    public static int type_name_go_userspace = 2131886547;

    public static int type_name_kernel_module = 2131886548;

    public static int unbeatable_gaming_experience = 2131886549;

    public static int unknownReason = 2131886550;

    public static int unknown_error = 2131886551;

    public static int update = 2131886552;

    public static int update_card = 2131886553;

    public static int update_message = 2131886554;

    public static int update_your_name = 2131886555;

    public static int upgrade = 2131886556;

    public static int use_all_applications = 2131886557;

    public static int verify = 2131886560;

    public static int verify_your_account = 2131886561;

    public static int verify_your_email_address = 2131886562;

    public static int version_summary = 2131886563;

    public static int version_summary_checking = 2131886564;

    public static int version_summary_unknown = 2131886565;

    public static int version_title = 2131886566;

    public static int vpn_not_authorized_error = 2131886567;

    public static int vpn_start_error = 2131886568;

    public static int waseem = 2131886569;

    public static int we_have_sent_you_a_4_digit_otp_code_at = 2131886570;

    public static int yearly = 2131886571;

    public static int you_re_connected = 2131886572;

    public static int you_re_not_connected = 2131886573;

    public static int your_current_subscription = 2131886574;

    public static int your_gaming_connection = 2131886575;

    public static int zip_export_error = 2131886576;

    public static int zip_export_success = 2131886577;

    public static int zip_export_summary = 2131886578;

    public static int zip_export_title = 2131886579;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131951624;

    public static int AppTheme_Dialog = 2131951625;

    public static int AppTheme_MaterialCardView = 2131951626;

    public static int Body = 2131951893;

    public static int BottomSheetDialogTheme = 2131951894;

    public static int ButtonStyle = 2131951895;

    public static int ButtonText = 2131951896;

    public static int DetailText = 2131951900;

    public static int EditTextStyle = 2131951901;

    public static int ErrorEditTextStyle = 2131951903;

    public static int Heading = 2131951904;

    public static int Heading2 = 2131951905;

    public static int IpAddress = 2131951906;

    public static int ModalHeading = 2131951926;

    public static int NoBackgroundTheme = 2131951927;

    public static int PlaceholderText = 2131951930;

    public static int RatingBar = 2131951976;

    public static int SCBSwitch = 2131951994;

    public static int SectionText = 2131951995;

    public static int StatusTitle = 2131952028;

    public static int SubHeading = 2131952029;

    public static int TextInputLayoutBase = 2131952143;

    public static int TextStyle = 2131952144;

    public static int TextStyle10 = 2131952145;

    public static int TextStyle11 = 2131952146;

    public static int TextStyle12 = 2131952147;

    public static int TextStyle13 = 2131952148;

    public static int TextStyle14 = 2131952149;

    public static int TextStyle15 = 2131952150;

    public static int TextStyle16 = 2131952151;

    public static int TextStyle17 = 2131952152;

    public static int TextStyle19 = 2131952153;

    public static int TextStyle2 = 2131952154;

    public static int TextStyle20 = 2131952155;

    public static int TextStyle3 = 2131952156;

    public static int TextStyle4 = 2131952157;

    public static int TextStyle5 = 2131952158;

    public static int TextStyle6 = 2131952159;

    public static int TextStyle7 = 2131952160;

    public static int TextStyle8 = 2131952161;

    public static int TextStyle9 = 2131952162;

    public static int TextStyleBold = 2131952163;

    public static int ThemeOverlay_AppTheme_TextInputEditText_OutlinedBox = 2131952276;

    public static int TitleEditTextStyle = 2131952366;

    public static int TitleText = 2131952367;

    public static int TvTheme = 2131952368;

    public static int TvTheme_MaterialCardView = 2131952369;

    public static int WireGuardTheme = 2131952717;

    public static int bottomSheetDialog = 2131952718;

    private style() {}
  }

  public static final class styleable {
    public static int IndicatorLayout_indicatorCount = 0;

    public static int Multiselected_colorMultiselectActiveBackground = 0;

    public static int Multiselected_state_multiselected = 1;

    public static int TemplateView_gnt_template_type = 0;

    public static int[] IndicatorLayout = new int[] { 2130969126 };

    public static int[] Multiselected = new int[] { 2130968830, 2130969558 };

    public static int[] TemplateView = new int[] { 2130969080 };

    public static int custom_color_colorBackground = 0;

    public static int[] custom_color = new int[] { 2130968821 };

    private styleable() {}
  }

  public static final class xml {
    public static int app_restrictions = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int preferences = 2132082691;

    private xml() {}
  }
}

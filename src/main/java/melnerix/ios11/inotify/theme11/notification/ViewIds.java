/*
 * Maps 330 names to int constants that share the high half 0x7f08, with low halves running from
 * 0x0000 (standard) to 0x0149 (bottom_name). Fields appear roughly by name rather than by value,
 * so constants with adjacent values are scattered through the class; the short hex numbers in the
 * comments below are these low halves.
 */
package melnerix.ios11.inotify.theme11.notification;

/**
 * The class has only static fields and so carries no state; code reads a constant as ViewIds.title
 * and needs no instance to do so.
 */
public final class ViewIds {
	/**
	 * Itemname starts with a capital I, which sorts ahead of every lowercase initial, so it comes
	 * first; Java names are case sensitive, so it must be written exactly this way.
	 */
	public static final int Itemname = 0x7f0800e8;
	/**
	 * action0 (0x126) and cancel_action (0x127) are declared far apart but are numerically
	 * adjacent, as are media_actions (0x129) and action_divider (0x12a).
	 */
	public static final int action0 = 0x7f080126;
	/**
	 * These entries share the run 0x77 to 0x7d with decor_content_parent: action_bar_root 0x77,
	 * action_mode_bar_stub 0x78, action_mode_bar 0x79, decor_content_parent 0x7a,
	 * action_bar_container 0x7b, action_bar 0x7c, action_context_bar 0x7d.
	 */
	public static final int action_bar = 0x7f08007c;
	public static final int action_bar_activity_content = 0x7f08004b;
	public static final int action_bar_container = 0x7f08007b;
	public static final int action_bar_root = 0x7f080077;
	public static final int action_bar_spinner = 0x7f08004a;
	public static final int action_bar_subtitle = 0x7f08005d;
	public static final int action_bar_title = 0x7f08005c;
	public static final int action_context_bar = 0x7f08007d;
	public static final int action_divider = 0x7f08012a;
	public static final int action_menu_divider = 0x7f08004d;
	public static final int action_menu_presenter = 0x7f08004e;
	public static final int action_mode_bar = 0x7f080079;
	public static final int action_mode_bar_stub = 0x7f080078;
	public static final int action_mode_close_button = 0x7f08005e;
	public static final int activity_chooser_view_content = 0x7f08005f;
	/**
	 * adjust_width (0x08) is one below adjust_height (0x09) even though it is declared after it,
	 * so declaration order here says nothing about value order.
	 */
	public static final int adjust_height = 0x7f080009;
	public static final int adjust_width = 0x7f080008;
	public static final int album_art = 0x7f080118;
	public static final int album_text = 0x7f08011b;
	public static final int alertTitle = 0x7f08006b;
	/**
	 * always (0x42) is part of a run with never (0x40), ifRoom (0x41), withText (0x43) and
	 * collapseActionView (0x44).
	 */
	public static final int always = 0x7f080042;
	/**
	 * The dark, light and light_with_border variants hold 0x22 to 0x24 and plain android_pay holds
	 * 0x28, while classic, grayscale and monochrome fill 0x25 to 0x27 between them.
	 */
	public static final int android_pay = 0x7f080028;
	public static final int android_pay_dark = 0x7f080022;
	public static final int android_pay_light = 0x7f080023;
	public static final int android_pay_light_with_border = 0x7f080024;
	public static final int appname_layout = 0x7f080144;
	public static final int artist_text = 0x7f08011a;
	public static final int auto = 0x7f080005;
	/**
	 * beginning (0x45), middle (0x46) and end (0x47) are consecutive in that order.
	 */
	public static final int beginning = 0x7f080045;
	/**
	 * bevel lies in the block stroke 0x55, fill 0x56, butt 0x57, round 0x58, square 0x59, bevel
	 * 0x5a, miter 0x5b.
	 */
	public static final int bevel = 0x7f08005a;
	public static final int blurring_view = 0x7f0800ee;
	public static final int book_now = 0x7f08001d;
	/**
	 * bottom (0x2e) sits with left 0x2b, right 0x2c and top 0x2d; lay_down 0x2f and pull_out 0x30
	 * follow, then horizontal 0x31 and vertical 0x32.
	 */
	public static final int bottom = 0x7f08002e;
	public static final int bottom_gridview = 0x7f080147;
	public static final int bottom_icon = 0x7f080148;
	public static final int bottom_name = 0x7f080149;
	/**
	 * btn_calendar (0xca) and text_calendar (0xcb) are adjacent, with tv_dayofweek 0xc8 and tv_day
	 * 0xc9 just below them.
	 */
	public static final int btn_calendar = 0x7f0800ca;
	public static final int butt = 0x7f080057;
	public static final int buttonPanel = 0x7f080066;
	public static final int buttons_container = 0x7f08011d;
	public static final int buyButton = 0x7f080014;
	public static final int buy_now = 0x7f08001c;
	public static final int buy_with = 0x7f080018;
	public static final int buy_with_google = 0x7f08001b;
	public static final int cancel_action = 0x7f080127;
	public static final int cast_notification_id = 0x7f080006;
	public static final int checkbox = 0x7f080074;
	public static final int chronometer = 0x7f08012d;
	/**
	 * The five ckb_layout_slideup entries span 0xa6 to 0xaa, but by value their order is
	 * data_connect, wifi, bluetooth, mute, orientation rather than the alphabetical order shown.
	 */
	public static final int ckb_layout_slideup_bluetooth = 0x7f0800a8;
	public static final int ckb_layout_slideup_data_connect = 0x7f0800a6;
	public static final int ckb_layout_slideup_mute = 0x7f0800a9;
	public static final int ckb_layout_slideup_orientation = 0x7f0800aa;
	public static final int ckb_layout_slideup_wifi = 0x7f0800a7;
	public static final int classic = 0x7f080025;
	public static final int collapseActionView = 0x7f080044;
	public static final int colorPickerView = 0x7f080107;
	/**
	 * The colorpickerview__ fields hold 0x51 to 0x54, with the new panel (0x53) one above the old
	 * (0x52).
	 */
	public static final int colorpickerview__color_panel_new = 0x7f080053;
	public static final int colorpickerview__color_panel_old = 0x7f080052;
	public static final int colorpickerview__color_picker_view = 0x7f080051;
	public static final int colorpickerview__preference_preview_color_panel = 0x7f080054;
	public static final int container = 0x7f0800ea;
	public static final int contentPanel = 0x7f08006c;
	public static final int custom = 0x7f080072;
	public static final int customPanel = 0x7f080071;
	/**
	 * dark (0x03) and light (0x04) are separate from holo_dark (0x0e) and holo_light (0x0f); the
	 * extra word in the name selects a different number.
	 */
	public static final int dark = 0x7f080003;
	public static final int decor_content_parent = 0x7f08007a;
	public static final int default_activity_button = 0x7f080062;
	public static final int disableHome = 0x7f08003a;
	public static final int donate_with = 0x7f08001a;
	public static final int donate_with_google = 0x7f08001e;
	public static final int dsb_volume_mode = 0x7f080123;
	public static final int ed_name = 0x7f0800c4;
	public static final int edit_query = 0x7f08007e;
	public static final int end = 0x7f080047;
	public static final int end_padder = 0x7f080132;
	public static final int exit_page_appicon = 0x7f080143;
	public static final int exit_page_appname = 0x7f080146;
	public static final int expand_activities_button = 0x7f080060;
	public static final int expanded_menu = 0x7f080073;
	public static final int fill = 0x7f080056;
	public static final int frm_bigContentView = 0x7f0800d7;
	public static final int google_ad_banner = 0x7f0800a3;
	public static final int google_wallet_classic = 0x7f08001f;
	public static final int google_wallet_grayscale = 0x7f080020;
	public static final int google_wallet_monochrome = 0x7f080021;
	public static final int gr_search_app = 0x7f0800f2;
	public static final int gr_showApp = 0x7f0800ba;
	public static final int grayscale = 0x7f080026;
	public static final int gridView = 0x7f0800e1;
	public static final int holo_dark = 0x7f08000e;
	public static final int holo_light = 0x7f08000f;
	public static final int home = 0x7f080048;
	public static final int homeAsUp = 0x7f080037;
	public static final int home_view = 0x7f0800fe;
	public static final int horizontal = 0x7f080031;
	public static final int hybrid = 0x7f08000d;
	public static final int icon = 0x7f080064;
	public static final int icon_download = 0x7f080145;
	public static final int icon_lay = 0x7f080142;
	public static final int icon_only = 0x7f080002;
	public static final int ifRoom = 0x7f080041;
	public static final int image = 0x7f080061;
	public static final int imageView1 = 0x7f0800bd;
	public static final int imageView2 = 0x7f0800bc;
	public static final int imgService = 0x7f080125;
	public static final int imgSmartControl = 0x7f0800ff;
	public static final int img_airplane = 0x7f0800da;
	/**
	 * rlt_appN, img_appN and img_deleteAppN come in triples spaced three apart: rlt_appN is 0xab +
	 * 3(N-1), img_appN is one more and img_deleteAppN two more. For N = 3 that gives 0xb1, 0xb2
	 * and 0xb3.
	 */
	public static final int img_app1 = 0x7f0800ac;
	public static final int img_app2 = 0x7f0800af;
	public static final int img_app3 = 0x7f0800b2;
	public static final int img_app4 = 0x7f0800b5;
	public static final int img_app5 = 0x7f0800b8;
	public static final int img_app_install = 0x7f0800f5;
	/**
	 * img_batt1 to img_batt4 are consecutive, 0x10a to 0x10d, so the digit and the value rise
	 * together.
	 */
	public static final int img_batt1 = 0x7f08010a;
	public static final int img_batt2 = 0x7f08010b;
	public static final int img_batt3 = 0x7f08010c;
	public static final int img_batt4 = 0x7f08010d;
	/**
	 * img_batter (0x114), img_batty (0x93), lnl_batter (0x112) and tv_batter (0x113) are four
	 * distinct values despite the shared stem.
	 */
	public static final int img_batter = 0x7f080114;
	public static final int img_batty = 0x7f080093;
	/**
	 * img_bluetooth (0x111) and img_blutooth (0xdc) differ by one letter and hold unrelated
	 * values; the compiler accepts either, so the spelling alone decides which number is used.
	 */
	public static final int img_bluetooth = 0x7f080111;
	public static final int img_blur = 0x7f0800ed;
	public static final int img_blutooth = 0x7f0800dc;
	public static final int img_charging = 0x7f080115;
	public static final int img_clock = 0x7f0800de;
	public static final int img_control = 0x7f08009e;
	public static final int img_custom_name = 0x7f080095;
	public static final int img_deleteApp1 = 0x7f0800ad;
	public static final int img_deleteApp2 = 0x7f0800b0;
	public static final int img_deleteApp3 = 0x7f0800b3;
	public static final int img_deleteApp4 = 0x7f0800b6;
	public static final int img_deleteApp5 = 0x7f0800b9;
	public static final int img_enable = 0x7f08008c;
	public static final int img_flash = 0x7f0800dd;
	public static final int img_layout_slideup_arrow = 0x7f0800a5;
	public static final int img_plane = 0x7f080110;
	public static final int img_rate = 0x7f0800a2;
	public static final int img_setting = 0x7f0800df;
	public static final int img_share = 0x7f0800a0;
	public static final int img_show_battery = 0x7f080092;
	public static final int img_show_strength = 0x7f08008f;
	public static final int img_signal = 0x7f080090;
	public static final int img_smart = 0x7f08009d;
	public static final int img_statusbarColor = 0x7f080099;
	public static final int img_textColor = 0x7f08009b;
	public static final int img_time = 0x7f080097;
	public static final int img_wifi = 0x7f0800db;
	/**
	 * The imv_layout_slideup entries run 0xc0 to 0xc3 in the order flash, timmer, calculator,
	 * camera, which again differs from their declaration order.
	 */
	public static final int imv_layout_slideup_calculator = 0x7f0800c2;
	public static final int imv_layout_slideup_camera = 0x7f0800c3;
	public static final int imv_layout_slideup_flash = 0x7f0800c0;
	public static final int imv_layout_slideup_timmer = 0x7f0800c1;
	public static final int info = 0x7f080131;
	/**
	 * melnerix is declared out of name order, between info and
	 * item_touch_helper_previous_elevation, and holds 0xec, between rl_callnoti 0xeb and img_blur
	 * 0xed.
	 */
	public static final int melnerix = 0x7f0800ec;
	public static final int item_touch_helper_previous_elevation = 0x7f08002a;
	public static final int lay_down = 0x7f08002f;
	public static final int layout = 0x7f08013c;
	public static final int left = 0x7f08002b;
	public static final int light = 0x7f080004;
	public static final int line1 = 0x7f08012b;
	public static final int line3 = 0x7f08012f;
	public static final int linePickerColorText = 0x7f080104;
	public static final int link_layout = 0x7f0800fc;
	public static final int listMode = 0x7f080033;
	public static final int listView_exit = 0x7f080140;
	public static final int list_item = 0x7f080063;
	public static final int llService = 0x7f080124;
	public static final int ll_night_shift = 0x7f0800be;
	public static final int ln_battery = 0x7f080091;
	/**
	 * Each ln_ entry here is followed directly by an img_ value: ln_enable 0x8b then img_enable
	 * 0x8c, ln_signal 0x8e then img_show_strength 0x8f, ln_battery 0x91 then img_show_battery
	 * 0x92, ln_mobiname 0x94 then img_custom_name 0x95, ln_formatTime 0x96 then img_time 0x97,
	 * ln_statusbarColor 0x98 then img_statusbarColor 0x99, ln_textColor 0x9a then img_textColor
	 * 0x9b.
	 */
	public static final int ln_enable = 0x7f08008b;
	public static final int ln_formatTime = 0x7f080096;
	public static final int ln_mobiname = 0x7f080094;
	public static final int ln_signal = 0x7f08008e;
	public static final int ln_statusbarColor = 0x7f080098;
	public static final int ln_textColor = 0x7f08009a;
	public static final int lnl_batter = 0x7f080112;
	public static final int lnl_clearn = 0x7f0800e4;
	public static final int lnl_content = 0x7f0800ef;
	/**
	 * lnl_event 0xcd, lv_event_today 0xce, lnl_today 0xcf and tv_noEvent 0xd0 run in sequence. The
	 * tomorrow fields continue it: text_tomorow 0xd1, view2 0xd2, lnl_tomorrowParent 0xd3,
	 * lv_event_tomorrow 0xd4, lnl_tomorrow 0xd5 and tv_noEventTomorrow 0xd6.
	 */
	public static final int lnl_event = 0x7f0800cd;
	public static final int lnl_inforNoti = 0x7f0800e6;
	public static final int lnl_inforSong = 0x7f080117;
	public static final int lnl_search_adapter = 0x7f0800f4;
	public static final int lnl_task = 0x7f0800d9;
	public static final int lnl_today = 0x7f0800cf;
	public static final int lnl_tomorrow = 0x7f0800d5;
	public static final int lnl_tomorrowParent = 0x7f0800d3;
	public static final int lnl_volum = 0x7f08011f;
	public static final int logo_only = 0x7f080019;
	public static final int lv_event_today = 0x7f0800ce;
	public static final int lv_event_tomorrow = 0x7f0800d4;
	public static final int lv_font_statutsbar = 0x7f080106;
	/**
	 * match_parent holds 0x7f080016 and wrap_content 0x7f080017, like their neighbours, and
	 * nothing in this class gives them any size meaning; every field is a plain int, so passing
	 * one where some other int is expected still compiles.
	 */
	public static final int match_parent = 0x7f080016;
	public static final int media_actions = 0x7f080129;
	public static final int middle = 0x7f080046;
	public static final int miter = 0x7f08005b;
	public static final int monochrome = 0x7f080027;
	public static final int multiply = 0x7f08003e;
	public static final int never = 0x7f080040;
	/**
	 * prev_button 0x120, play_pause_button 0x121 and next_button 0x122 run in that order, followed
	 * by dsb_volume_mode 0x123, llService 0x124 and imgService 0x125.
	 */
	public static final int next_button = 0x7f080122;
	public static final int no = 0x7f080141;
	public static final int none = 0x7f080007;
	public static final int normal = 0x7f08000a;
	public static final int parentPanel = 0x7f080068;
	/**
	 * The place_autocomplete entries fill 0x133 to 0x13a in the order search_button, search_input,
	 * clear_button, separator, powered_by_google, progress, prediction_primary_text,
	 * prediction_secondary_text.
	 */
	public static final int place_autocomplete_clear_button = 0x7f080135;
	public static final int place_autocomplete_powered_by_google = 0x7f080137;
	public static final int place_autocomplete_prediction_primary_text = 0x7f080139;
	public static final int place_autocomplete_prediction_secondary_text = 0x7f08013a;
	public static final int place_autocomplete_progress = 0x7f080138;
	public static final int place_autocomplete_search_button = 0x7f080133;
	public static final int place_autocomplete_search_input = 0x7f080134;
	public static final int place_autocomplete_separator = 0x7f080136;
	public static final int play_pause_button = 0x7f080121;
	public static final int prev_button = 0x7f080120;
	public static final int production = 0x7f080010;
	public static final int progress_circular = 0x7f08004f;
	public static final int progress_horizontal = 0x7f080050;
	public static final int pull_out = 0x7f080030;
	public static final int radio = 0x7f080076;
	public static final int rate_lay = 0x7f0800a1;
	public static final int right = 0x7f08002c;
	public static final int rl_callnoti = 0x7f0800eb;
	public static final int rlt_app1 = 0x7f0800ab;
	public static final int rlt_app2 = 0x7f0800ae;
	public static final int rlt_app3 = 0x7f0800b1;
	public static final int rlt_app4 = 0x7f0800b4;
	public static final int rlt_app5 = 0x7f0800b7;
	public static final int rlt_control = 0x7f08009c;
	public static final int rlt_scrubber = 0x7f08011c;
	public static final int rlt_slideup = 0x7f0800a4;
	public static final int rlt_statusbar = 0x7f080109;
	public static final int round = 0x7f080058;
	public static final int row_tv_event = 0x7f08013b;
	public static final int sandbox = 0x7f080012;
	public static final int satellite = 0x7f08000b;
	public static final int screen = 0x7f08003f;
	/**
	 * scrollIndicatorUp 0x6d and scrollIndicatorDown 0x70 bracket scrollView 0x6e and
	 * textSpacerNoButtons 0x6f.
	 */
	public static final int scrollIndicatorDown = 0x7f080070;
	public static final int scrollIndicatorUp = 0x7f08006d;
	public static final int scrollView = 0x7f08006e;
	public static final int scroll_infor = 0x7f0800c7;
	public static final int searchView_apps = 0x7f0800f0;
	/**
	 * search_bar 0x7f through search_voice_btn 0x89 form a block that also takes in submit_area
	 * 0x87, with edit_query 0x7e just before it and select_dialog_listview 0x8a just after.
	 */
	public static final int search_badge = 0x7f080080;
	public static final int search_bar = 0x7f08007f;
	public static final int search_button = 0x7f080081;
	public static final int search_close_btn = 0x7f080086;
	public static final int search_edit_frame = 0x7f080082;
	public static final int search_go_btn = 0x7f080088;
	public static final int search_mag_icon = 0x7f080083;
	public static final int search_plate = 0x7f080084;
	public static final int search_src_text = 0x7f080085;
	public static final int search_voice_btn = 0x7f080089;
	public static final int select_dialog_listview = 0x7f08008a;
	public static final int selectionDetails = 0x7f080015;
	public static final int share_lay = 0x7f08009f;
	public static final int shortcut = 0x7f080075;
	/**
	 * useLogo 0x35, showHome 0x36, homeAsUp 0x37, showTitle 0x38, showCustom 0x39 and disableHome
	 * 0x3a are consecutive, preceded by listMode 0x33 and tabMode 0x34.
	 */
	public static final int showCustom = 0x7f080039;
	public static final int showHome = 0x7f080036;
	public static final int showTitle = 0x7f080038;
	public static final int skb_layout_slideup_brightness = 0x7f0800bb;
	public static final int slide = 0x7f080029;
	public static final int sliding_layout = 0x7f080100;
	public static final int spacer = 0x7f080067;
	public static final int split_action_bar = 0x7f08004c;
	public static final int square = 0x7f080059;
	/**
	 * src_over 0x3b, src_in 0x3c and src_atop 0x3d continue into multiply 0x3e and screen 0x3f.
	 */
	public static final int src_atop = 0x7f08003d;
	public static final int src_in = 0x7f08003c;
	public static final int src_over = 0x7f08003b;
	/**
	 * standard holds the lowest value in the class, 0x7f080000, with wide 0x01 and icon_only 0x02
	 * right after it.
	 */
	public static final int standard = 0x7f080000;
	public static final int startAppBanner = 0x7f0800fd;
	public static final int status_bar_latest_event_content = 0x7f080128;
	public static final int strict_sandbox = 0x7f080013;
	public static final int stroke = 0x7f080055;
	public static final int submit_area = 0x7f080087;
	public static final int swipe = 0x7f0800e3;
	public static final int tabMode = 0x7f080034;
	public static final int terrain = 0x7f08000c;
	public static final int test = 0x7f080011;
	/**
	 * text (0x130) is above text2 (0x12e); around them, line1 0x12b, time 0x12c, chronometer
	 * 0x12d, line3 0x12f, info 0x131 and end_padder 0x132 complete the run.
	 */
	public static final int text = 0x7f080130;
	public static final int text2 = 0x7f08012e;
	public static final int textBack = 0x7f0800f8;
	/**
	 * textClock_12, textClock_12a and textClock_24 hold 0xf9 to 0xfb; text_clock, with an
	 * underscore and a lowercase c, is a separate field at 0x10f.
	 */
	public static final int textClock_12 = 0x7f0800f9;
	public static final int textClock_12a = 0x7f0800fa;
	public static final int textClock_24 = 0x7f0800fb;
	public static final int textSpacerNoButtons = 0x7f08006f;
	public static final int text_calendar = 0x7f0800cb;
	public static final int text_clock = 0x7f08010f;
	public static final int text_content = 0x7f0800e9;
	public static final int text_time = 0x7f0800e7;
	public static final int text_tomorow = 0x7f0800d1;
	public static final int time = 0x7f08012c;
	public static final int title = 0x7f080065;
	public static final int title_template = 0x7f08006a;
	public static final int title_text = 0x7f080119;
	public static final int top = 0x7f08002d;
	public static final int topPanel = 0x7f080069;
	public static final int top_lay = 0x7f08013e;
	public static final int track_scrubber = 0x7f08011e;
	public static final int tv_batter = 0x7f080113;
	/**
	 * tv_cancel (0xe0) and tv_cancle (0xc5) are two fields with two values, since the transposed
	 * letters are part of the name; tv_cancle sits next to tv_ok at 0xc6.
	 */
	public static final int tv_cancel = 0x7f0800e0;
	public static final int tv_cancle = 0x7f0800c5;
	public static final int tv_day = 0x7f0800c9;
	public static final int tv_dayofweek = 0x7f0800c8;
	public static final int tv_doneSetColorStatusBar = 0x7f080108;
	public static final int tv_enable_melnerix = 0x7f08008d;
	public static final int tv_font = 0x7f080105;
	public static final int tv_formatTime = 0x7f0800f7;
	public static final int tv_mobi = 0x7f08010e;
	public static final int tv_nameAppInstall = 0x7f0800f6;
	public static final int tv_nameLeft = 0x7f0800f3;
	public static final int tv_noEvent = 0x7f0800d0;
	public static final int tv_noEventTomorrow = 0x7f0800d6;
	public static final int tv_nullnoti = 0x7f0800e2;
	public static final int tv_ok = 0x7f0800c6;
	public static final int tv_setColor = 0x7f080102;
	public static final int tv_title_color = 0x7f080103;
	public static final int tv_trash = 0x7f0800e5;
	public static final int txt_night_shift = 0x7f0800bf;
	public static final int up = 0x7f080049;
	public static final int useLogo = 0x7f080035;
	public static final int vertical = 0x7f080032;
	/**
	 * view, view1 and view2 hold 0x116, 0xcc and 0xd2, so the digit in a name does not predict its
	 * value.
	 */
	public static final int view = 0x7f080116;
	public static final int view1 = 0x7f0800cc;
	public static final int view2 = 0x7f0800d2;
	public static final int viewPager = 0x7f0800f1;
	public static final int view_above_task = 0x7f0800d8;
	/**
	 * LayoutIds also declares view_add, with 0x7f03003f against 0x7f08013d here; both are int, so
	 * an unqualified mix-up compiles without complaint.
	 */
	public static final int view_add = 0x7f08013d;
	public static final int vpr_slidingup_content = 0x7f080101;
	public static final int wide = 0x7f080001;
	public static final int withText = 0x7f080043;
	public static final int wrap_content = 0x7f080017;
	/**
	 * yes (0x13f) is declared last, yet no (0x141) and several others hold larger values; the
	 * largest, 0x149, belongs to bottom_name.
	 */
	public static final int yes = 0x7f08013f;
}

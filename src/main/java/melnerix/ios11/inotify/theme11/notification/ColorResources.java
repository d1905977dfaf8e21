/*
 * Holds color resource ids as public static final int constants, one per name, with no methods, no
 * other state and nothing that looks an id up. Each field is a compile-time constant, so Java
 * copies its value into every class that reads it, and a changed number here only reaches those
 * classes once they are recompiled. Fields are listed alphabetically by name, not by value, and
 * all values lie between 2131296256 and 2131296455. That range sits wholly below the one in
 * DimenResources, so a color id here never equals a dimension id there.
 */
package melnerix.ios11.inotify.theme11.notification;

/**
 * Color resource ids.
 */
public final class ColorResources {
    /**
     * Neighbouring names do not carry neighbouring values: this id is 2131296435, while
     * abc_input_method_navigation_guard three fields below is 2131296304. No id should be derived
     * from another by adding or subtracting.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131296435;
    public static final int abc_background_cache_hint_selector_material_light = 2131296436;
    public static final int abc_color_highlight_material = 2131296437;
    public static final int abc_input_method_navigation_guard = 2131296304;
    public static final int abc_primary_text_disable_only_material_dark = 2131296438;
    public static final int abc_primary_text_disable_only_material_light = 2131296439;
    /**
     * This pair differs by one with dark lower, 2131296440 against 2131296441, but that order does
     * not hold for every pair. For accent_material the dark id 2131296318 is one above the light
     * id 2131296317.
     */
    public static final int abc_primary_text_material_dark = 2131296440;
    public static final int abc_primary_text_material_light = 2131296441;
    public static final int abc_search_url_text = 2131296442;
    /**
     * The three search url states do not follow their name order in value: normal is 2131296301,
     * selected 2131296302 and pressed 2131296303.
     */
    public static final int abc_search_url_text_normal = 2131296301;
    public static final int abc_search_url_text_pressed = 2131296303;
    public static final int abc_search_url_text_selected = 2131296302;
    public static final int abc_secondary_text_material_dark = 2131296443;
    public static final int abc_secondary_text_material_light = 2131296444;
    public static final int accent_material_dark = 2131296318;
    public static final int accent_material_light = 2131296317;
    public static final int background_floating_material_dark = 2131296309;
    public static final int background_floating_material_light = 2131296310;
    public static final int background_material_dark = 2131296307;
    public static final int background_material_light = 2131296308;
    /**
     * From here, names in this class that carry no library-style prefix rise by one in
     * alphabetical order. For example black is 2131296359, blur_while 2131296360, color 2131296361
     * and color_a 2131296362. Entries with other prefixes sit between them in the listing but not
     * in this number run.
     */
    public static final int black = 2131296359;
    public static final int blur_while = 2131296360;
    public static final int bright_foreground_disabled_material_dark = 2131296327;
    public static final int bright_foreground_disabled_material_light = 2131296328;
    public static final int bright_foreground_inverse_material_dark = 2131296329;
    public static final int bright_foreground_inverse_material_light = 2131296330;
    public static final int bright_foreground_material_dark = 2131296325;
    public static final int bright_foreground_material_light = 2131296326;
    public static final int button_material_dark = 2131296319;
    public static final int button_material_light = 2131296320;
    public static final int cardview_dark_background = 2131296293;
    public static final int cardview_light_background = 2131296292;
    public static final int cardview_shadow_end_color = 2131296295;
    public static final int cardview_shadow_start_color = 2131296294;
    /**
     * The color run continues without a gap through color_z at 2131296421. For example
     * color_accent is 2131296363, one above color_a, and color_b is 2131296365, after color_amber
     * at 2131296364.
     */
    public static final int color = 2131296361;
    public static final int color_a = 2131296362;
    public static final int color_accent = 2131296363;
    public static final int color_amber = 2131296364;
    public static final int color_b = 2131296365;
    public static final int color_bg_rlt_arrow = 2131296366;
    public static final int color_blue = 2131296367;
    public static final int color_blue_grey = 2131296368;
    public static final int color_brown = 2131296369;
    public static final int color_c = 2131296370;
    public static final int color_category = 2131296371;
    public static final int color_content_anoty = 2131296372;
    public static final int color_content_noti = 2131296373;
    public static final int color_cyan = 2131296374;
    public static final int color_d = 2131296375;
    public static final int color_deep_orange = 2131296376;
    public static final int color_deep_purple = 2131296377;
    public static final int color_e = 2131296378;
    public static final int color_f = 2131296379;
    public static final int color_g = 2131296380;
    public static final int color_green = 2131296381;
    public static final int color_grey = 2131296382;
    public static final int color_h = 2131296383;
    public static final int color_i = 2131296384;
    public static final int color_indigo = 2131296385;
    public static final int color_j = 2131296386;
    public static final int color_k = 2131296387;
    public static final int color_l = 2131296388;
    public static final int color_light_blue = 2131296389;
    public static final int color_light_green = 2131296390;
    public static final int color_lime = 2131296391;
    public static final int color_m = 2131296392;
    public static final int color_n = 2131296393;
    public static final int color_o = 2131296394;
    public static final int color_orange = 2131296395;
    public static final int color_p = 2131296396;
    public static final int color_panel = 2131296397;
    public static final int color_pink = 2131296398;
    public static final int color_primary = 2131296399;
    public static final int color_primary_dark = 2131296400;
    public static final int color_primary_search = 2131296401;
    public static final int color_purple = 2131296402;
    public static final int color_q = 2131296403;
    public static final int color_qe = 2131296404;
    public static final int color_qr = 2131296405;
    public static final int color_qt = 2131296406;
    public static final int color_r = 2131296407;
    public static final int color_red = 2131296408;
    public static final int color_s = 2131296409;
    public static final int color_t = 2131296410;
    public static final int color_teal = 2131296411;
    public static final int color_text = 2131296412;
    public static final int color_text_title = 2131296413;
    public static final int color_u = 2131296414;
    public static final int color_v = 2131296415;
    public static final int color_volume = 2131296416;
    public static final int color_w = 2131296417;
    public static final int color_x = 2131296418;
    public static final int color_y = 2131296419;
    public static final int color_yellow = 2131296420;
    public static final int color_z = 2131296421;
    public static final int common_action_bar_splitter = 2131296264;
    public static final int common_google_signin_btn_text_dark = 2131296445;
    /**
     * The four plain states of this group take consecutive ids in a different order from their
     * names: default 2131296265, pressed 2131296266, disabled 2131296267 and focused 2131296268.
     * The unsuffixed common_google_signin_btn_text_dark above is 2131296445, far outside that
     * block.
     */
    public static final int common_google_signin_btn_text_dark_default = 2131296265;
    public static final int common_google_signin_btn_text_dark_disabled = 2131296267;
    public static final int common_google_signin_btn_text_dark_focused = 2131296268;
    public static final int common_google_signin_btn_text_dark_pressed = 2131296266;
    public static final int common_google_signin_btn_text_light = 2131296446;
    public static final int common_google_signin_btn_text_light_default = 2131296269;
    public static final int common_google_signin_btn_text_light_disabled = 2131296271;
    public static final int common_google_signin_btn_text_light_focused = 2131296272;
    public static final int common_google_signin_btn_text_light_pressed = 2131296270;
    public static final int common_plus_signin_btn_text_dark = 2131296447;
    /**
     * The same state order, default, pressed, disabled, focused, holds here from 2131296256 to
     * 2131296259, the lowest values in the class.
     */
    public static final int common_plus_signin_btn_text_dark_default = 2131296256;
    public static final int common_plus_signin_btn_text_dark_disabled = 2131296258;
    public static final int common_plus_signin_btn_text_dark_focused = 2131296259;
    public static final int common_plus_signin_btn_text_dark_pressed = 2131296257;
    public static final int common_plus_signin_btn_text_light = 2131296448;
    public static final int common_plus_signin_btn_text_light_default = 2131296260;
    public static final int common_plus_signin_btn_text_light_disabled = 2131296262;
    public static final int common_plus_signin_btn_text_light_focused = 2131296263;
    public static final int common_plus_signin_btn_text_light_pressed = 2131296261;
    public static final int default_overlay_color = 2131296422;
    public static final int dim_foreground_disabled_material_dark = 2131296333;
    public static final int dim_foreground_disabled_material_light = 2131296334;
    public static final int dim_foreground_material_dark = 2131296331;
    public static final int dim_foreground_material_light = 2131296332;
    public static final int dsb_disabled_color = 2131296298;
    public static final int dsb_progress_color = 2131296296;
    /**
     * This id belongs to a second alphabetical run from 2131296435 to 2131296455, apart from the
     * dsb_ ids at 2131296296 to 2131296300. The three dsb list names sit together at 2131296449,
     * 2131296450 and 2131296451.
     */
    public static final int dsb_progress_color_list = 2131296449;
    public static final int dsb_ripple_color_focused = 2131296300;
    public static final int dsb_ripple_color_list = 2131296450;
    public static final int dsb_ripple_color_pressed = 2131296299;
    public static final int dsb_track_color = 2131296297;
    public static final int dsb_track_color_list = 2131296451;
    public static final int error_color = 2131296423;
    /**
     * exit_color is 2131296434, one above white at 2131296433. It therefore falls outside the
     * alphabetical order of the run that ends with white.
     */
    public static final int exit_color = 2131296434;
    public static final int foreground_material_dark = 2131296305;
    public static final int foreground_material_light = 2131296306;
    public static final int highlighted_text_material_dark = 2131296337;
    public static final int highlighted_text_material_light = 2131296338;
    public static final int hint_foreground_material_dark = 2131296335;
    public static final int hint_foreground_material_light = 2131296336;
    public static final int material_blue_grey_800 = 2131296356;
    public static final int material_blue_grey_900 = 2131296357;
    public static final int material_blue_grey_950 = 2131296358;
    public static final int material_deep_teal_200 = 2131296354;
    public static final int material_deep_teal_500 = 2131296355;
    public static final int material_grey_100 = 2131296352;
    public static final int material_grey_300 = 2131296351;
    public static final int material_grey_50 = 2131296353;
    public static final int material_grey_600 = 2131296350;
    public static final int material_grey_800 = 2131296349;
    public static final int material_grey_850 = 2131296348;
    public static final int material_grey_900 = 2131296347;
    public static final int place_autocomplete_prediction_primary_text = 2131296275;
    public static final int place_autocomplete_prediction_primary_text_highlight = 2131296276;
    public static final int place_autocomplete_prediction_secondary_text = 2131296277;
    public static final int place_autocomplete_search_hint = 2131296274;
    public static final int place_autocomplete_search_text = 2131296273;
    public static final int place_autocomplete_separator = 2131296278;
    public static final int primary_dark_material_dark = 2131296313;
    public static final int primary_dark_material_light = 2131296314;
    public static final int primary_material_dark = 2131296311;
    public static final int primary_material_light = 2131296312;
    public static final int primary_text_default_material_dark = 2131296341;
    /**
     * Dark and light ids of one name are not always adjacent. The light id here is 2131296339 and
     * the dark one 2131296341, with secondary_text_default_material_light at 2131296340 between
     * them.
     */
    public static final int primary_text_default_material_light = 2131296339;
    public static final int primary_text_disabled_material_dark = 2131296345;
    public static final int primary_text_disabled_material_light = 2131296343;
    public static final int psts_background_tab_pressed = 2131296424;
    public static final int psts_background_tab_pressed_ripple = 2131296425;
    public static final int red_press = 2131296426;
    public static final int ripple_material_dark = 2131296315;
    public static final int ripple_material_light = 2131296316;
    public static final int secondary_text_default_material_dark = 2131296342;
    public static final int secondary_text_default_material_light = 2131296340;
    public static final int secondary_text_disabled_material_dark = 2131296346;
    public static final int secondary_text_disabled_material_light = 2131296344;
    public static final int switch_ios_disenable = 2131296427;
    public static final int switch_thumb_disabled_material_dark = 2131296323;
    public static final int switch_thumb_disabled_material_light = 2131296324;
    public static final int switch_thumb_material_dark = 2131296452;
    public static final int switch_thumb_material_light = 2131296453;
    public static final int switch_thumb_normal_material_dark = 2131296321;
    public static final int switch_thumb_normal_material_light = 2131296322;
    public static final int trans_black = 2131296428;
    /**
     * From default_overlay_color at 2131296422 to white at 2131296433, these entries continue the
     * one-step run after color_z at 2131296421.
     */
    public static final int transparentBlack100 = 2131296429;
    public static final int transparentWhile0 = 2131296430;
    public static final int transparentWhile25 = 2131296431;
    public static final int transparentWhile50 = 2131296432;
    public static final int wallet_bright_foreground_disabled_holo_light = 2131296284;
    public static final int wallet_bright_foreground_holo_dark = 2131296279;
    public static final int wallet_bright_foreground_holo_light = 2131296285;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131296281;
    public static final int wallet_dim_foreground_holo_dark = 2131296280;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296283;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131296282;
    public static final int wallet_highlighted_text_holo_dark = 2131296289;
    public static final int wallet_highlighted_text_holo_light = 2131296288;
    public static final int wallet_hint_foreground_holo_dark = 2131296287;
    public static final int wallet_hint_foreground_holo_light = 2131296286;
    public static final int wallet_holo_blue_light = 2131296290;
    public static final int wallet_link_text_light = 2131296291;
    /**
     * These two wallet ids are 2131296454 and 2131296455, the top of the high run. The other
     * wallet ids lie between 2131296279 and 2131296291, so a check by name prefix and a check by
     * one value range would not agree.
     */
    public static final int wallet_primary_text_holo_light = 2131296454;
    public static final int wallet_secondary_text_holo_dark = 2131296455;
    public static final int white = 2131296433;
}

/*
 * Holds dimension resource ids as public static final int constants, one per name, with no
 * methods, no other state and nothing that looks an id up. As compile-time constants, the values
 * are copied into every class that reads them, so callers must be recompiled to see a changed
 * number. Fields are listed alphabetically by name, not by value, and all values lie between
 * 2131361792 and 2131361996. That range sits wholly above the one in ColorResources, so no id here
 * equals a color id there.
 */
package melnerix.ios11.inotify.theme11.notification;

/**
 * Dimension resource ids.
 */
public final class DimenResources {
    /**
     * Name order and value order differ right away: content_inset is 2131361849 and
     * default_height, listed next, is 2131361848.
     */
    public static final int abc_action_bar_content_inset_material = 2131361849;
    public static final int abc_action_bar_default_height_material = 2131361848;
    public static final int abc_action_bar_default_padding_end_material = 2131361851;
    /**
     * This padding id is 2131361884, well away from its padding_start and padding_end siblings at
     * 2131361850 and 2131361851. Related names do not imply nearby values.
     */
    public static final int abc_action_bar_default_padding_material = 2131361884;
    public static final int abc_action_bar_default_padding_start_material = 2131361850;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361852;
    public static final int abc_action_bar_navigation_padding_start_material = 2131361889;
    public static final int abc_action_bar_overflow_padding_end_material = 2131361857;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361856;
    public static final int abc_action_bar_progress_bar_size = 2131361814;
    public static final int abc_action_bar_stacked_max_height = 2131361813;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361812;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361854;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361853;
    public static final int abc_action_button_min_height_material = 2131361860;
    public static final int abc_action_button_min_width_material = 2131361859;
    public static final int abc_action_button_min_width_overflow_material = 2131361858;
    public static final int abc_alert_dialog_button_bar_height = 2131361838;
    public static final int abc_button_inset_horizontal_material = 2131361826;
    public static final int abc_button_inset_vertical_material = 2131361825;
    public static final int abc_button_padding_horizontal_material = 2131361828;
    public static final int abc_button_padding_vertical_material = 2131361827;
    public static final int abc_config_prefDialogWidth = 2131361811;
    public static final int abc_control_corner_material = 2131361831;
    public static final int abc_control_inset_material = 2131361829;
    public static final int abc_control_padding_material = 2131361830;
    public static final int abc_dialog_fixed_height_major = 2131361823;
    public static final int abc_dialog_fixed_height_minor = 2131361824;
    public static final int abc_dialog_fixed_width_major = 2131361821;
    public static final int abc_dialog_fixed_width_minor = 2131361822;
    public static final int abc_dialog_list_padding_vertical_material = 2131361839;
    public static final int abc_dialog_min_width_major = 2131361841;
    public static final int abc_dialog_min_width_minor = 2131361842;
    public static final int abc_dialog_padding_material = 2131361836;
    public static final int abc_dialog_padding_top_material = 2131361837;
    /**
     * In this pair the dark id is one above the light id, 2131361878 against 2131361877. The
     * unprefixed disabled_alpha pair lower down keeps that order too, at 2131361807 and
     * 2131361806.
     */
    public static final int abc_disabled_alpha_material_dark = 2131361878;
    public static final int abc_disabled_alpha_material_light = 2131361877;
    public static final int abc_dropdownitem_icon_width = 2131361820;
    public static final int abc_dropdownitem_text_padding_left = 2131361818;
    public static final int abc_dropdownitem_text_padding_right = 2131361819;
    public static final int abc_edit_text_inset_bottom_material = 2131361834;
    public static final int abc_edit_text_inset_horizontal_material = 2131361832;
    public static final int abc_edit_text_inset_top_material = 2131361833;
    public static final int abc_floating_window_z = 2131361876;
    public static final int abc_list_item_padding_horizontal_material = 2131361855;
    public static final int abc_panel_menu_list_width = 2131361815;
    public static final int abc_search_view_preferred_width = 2131361817;
    public static final int abc_search_view_text_min_width = 2131361816;
    public static final int abc_seekbar_track_background_height_material = 2131361879;
    public static final int abc_seekbar_track_progress_height_material = 2131361880;
    public static final int abc_select_dialog_padding_start_material = 2131361840;
    public static final int abc_switch_padding = 2131361835;
    /**
     * The text size ids rise in an order unrelated to their names. display_4 is 2131361861,
     * display_3 2131361862, display_2 2131361863, display_1 2131361864, headline 2131361865, and
     * small is last at 2131361875.
     */
    public static final int abc_text_size_body_1_material = 2131361870;
    public static final int abc_text_size_body_2_material = 2131361869;
    public static final int abc_text_size_button_material = 2131361872;
    public static final int abc_text_size_caption_material = 2131361871;
    public static final int abc_text_size_display_1_material = 2131361864;
    public static final int abc_text_size_display_2_material = 2131361863;
    public static final int abc_text_size_display_3_material = 2131361862;
    public static final int abc_text_size_display_4_material = 2131361861;
    public static final int abc_text_size_headline_material = 2131361865;
    public static final int abc_text_size_large_material = 2131361873;
    public static final int abc_text_size_medium_material = 2131361874;
    public static final int abc_text_size_menu_material = 2131361868;
    public static final int abc_text_size_small_material = 2131361875;
    public static final int abc_text_size_subhead_material = 2131361867;
    public static final int abc_text_size_subtitle_material_toolbar = 2131361847;
    public static final int abc_text_size_title_material = 2131361866;
    public static final int abc_text_size_title_material_toolbar = 2131361846;
    /**
     * From here the names without a library-style prefix rise by one in alphabetical order, from
     * 2131361898 to width_80dp at 2131361996. The exceptions are listed below.
     */
    public static final int activity_horizontal_margin = 2131361898;
    public static final int activity_vertical_margin = 2131361899;
    public static final int appbar_elevation = 2131361900;
    public static final int cardview_compat_inset_shadow = 2131361804;
    public static final int cardview_default_elevation = 2131361803;
    public static final int cardview_default_radius = 2131361802;
    public static final int colorpickerview__dialog_preview_height = 2131361883;
    public static final int colorpickerview__dialog_preview_width = 2131361882;
    public static final int colorpickerview__required_padding = 2131361881;
    public static final int dialog_fixed_height_major = 2131361885;
    public static final int dialog_fixed_height_minor = 2131361886;
    public static final int dialog_fixed_width_major = 2131361887;
    public static final int dialog_fixed_width_minor = 2131361888;
    public static final int disabled_alpha_material_dark = 2131361807;
    public static final int disabled_alpha_material_light = 2131361806;
    public static final int fab_border_width = 2131361901;
    public static final int fab_content_size = 2131361902;
    public static final int fab_elevation = 2131361903;
    public static final int fab_size_mini = 2131361904;
    public static final int fab_size_normal = 2131361905;
    public static final int fab_translation_z_pressed = 2131361906;
    /**
     * Names are compared character by character, not by the number inside them. So height_150dp
     * (2131361912) precedes height_15dp (2131361913), and height_1dp (2131361915) comes after
     * height_160dp (2131361914).
     */
    public static final int height_03dp = 2131361907;
    public static final int height_100dp = 2131361908;
    public static final int height_110dp = 2131361909;
    public static final int height_115dp = 2131361910;
    public static final int height_120dp = 2131361911;
    public static final int height_150dp = 2131361912;
    public static final int height_15dp = 2131361913;
    public static final int height_160dp = 2131361914;
    public static final int height_1dp = 2131361915;
    public static final int height_20dp = 2131361916;
    public static final int height_220dp = 2131361917;
    public static final int height_2dp = 2131361918;
    public static final int height_30dp = 2131361919;
    public static final int height_35dp = 2131361920;
    public static final int height_36dp = 2131361921;
    public static final int height_40dp = 2131361922;
    public static final int height_50dp = 2131361923;
    public static final int height_5dp = 2131361924;
    public static final int height_60dp = 2131361925;
    public static final int height_70dp = 2131361926;
    public static final int height_80dp = 2131361927;
    public static final int height_90dp = 2131361928;
    public static final int highlight_alpha_material_colored = 2131361810;
    public static final int highlight_alpha_material_dark = 2131361809;
    public static final int highlight_alpha_material_light = 2131361808;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361805;
    public static final int navigation_elevation = 2131361929;
    public static final int navigation_icon_padding = 2131361930;
    public static final int navigation_icon_size = 2131361931;
    public static final int navigation_max_width = 2131361932;
    public static final int navigation_padding_bottom = 2131361933;
    /**
     * navigation_padding_top_default is 2131361897, one below the run that starts at
     * activity_horizontal_margin. It is the one navigation_ entry not placed between
     * navigation_max_width at 2131361932 and navigation_separator_vertical_padding at 2131361934.
     */
    public static final int navigation_padding_top_default = 2131361897;
    public static final int navigation_separator_vertical_padding = 2131361934;
    /**
     * Here width has the lower id: notification_large_icon_width is 2131361843, one below the
     * height entry at 2131361844.
     */
    public static final int notification_large_icon_height = 2131361844;
    public static final int notification_large_icon_width = 2131361843;
    public static final int notification_subtext_size = 2131361845;
    public static final int p10dp = 2131361935;
    public static final int p15dp = 2131361936;
    public static final int p17dp = 2131361937;
    /**
     * p20 and p20dp are separate constants, 2131361938 and 2131361939. The shorter name sorts
     * first.
     */
    public static final int p20 = 2131361938;
    public static final int p20dp = 2131361939;
    public static final int p22dp = 2131361940;
    public static final int p24dp = 2131361941;
    public static final int p25dp = 2131361942;
    public static final int p27dp = 2131361943;
    public static final int p30dp = 2131361944;
    public static final int p35dp = 2131361945;
    public static final int p3dp = 2131361946;
    public static final int p40dp = 2131361947;
    public static final int p45dp = 2131361948;
    public static final int p47dp = 2131361949;
    public static final int p50dp = 2131361950;
    public static final int p5dp = 2131361951;
    public static final int p60dp = 2131361952;
    public static final int p80dp = 2131361953;
    public static final int p8dp = 2131361954;
    public static final int padding_img = 2131361955;
    /**
     * The place_autocomplete ids are the lowest in the class, 2131361792 to 2131361801, but they
     * are not in name order. button_padding is 2131361792, progress_size 2131361793 and the two
     * powered_by_google entries end the block at 2131361800 and 2131361801.
     */
    public static final int place_autocomplete_button_padding = 2131361792;
    public static final int place_autocomplete_powered_by_google_height = 2131361800;
    public static final int place_autocomplete_powered_by_google_start = 2131361801;
    public static final int place_autocomplete_prediction_height = 2131361795;
    public static final int place_autocomplete_prediction_horizontal_margin = 2131361796;
    public static final int place_autocomplete_prediction_primary_text = 2131361797;
    public static final int place_autocomplete_prediction_secondary_text = 2131361798;
    public static final int place_autocomplete_progress_horizontal_margin = 2131361794;
    public static final int place_autocomplete_progress_size = 2131361793;
    public static final int place_autocomplete_separator_start = 2131361799;
    /**
     * Snackbar ids are split into two groups. Six of them lie between 2131361890 and 2131361895,
     * while elevation, both non-2lines paddings and text_size sit inside the alphabetical run at
     * 2131361956 to 2131361959.
     */
    public static final int snackbar_action_inline_max_width = 2131361890;
    public static final int snackbar_background_corner_radius = 2131361891;
    public static final int snackbar_elevation = 2131361956;
    public static final int snackbar_extra_spacing_horizontal = 2131361892;
    public static final int snackbar_max_width = 2131361893;
    public static final int snackbar_min_width = 2131361894;
    public static final int snackbar_padding_horizontal = 2131361957;
    public static final int snackbar_padding_vertical = 2131361958;
    public static final int snackbar_padding_vertical_2lines = 2131361895;
    public static final int snackbar_text_size = 2131361959;
    public static final int tab_max_width = 2131361960;
    public static final int tab_min_width = 2131361896;
    /**
     * The same character-by-character order puts text_sz_8sp and text_sz_9sp after text_sz_50sp,
     * as 2131361980 and 2131361981.
     */
    public static final int text_sz_10sp = 2131361961;
    public static final int text_sz_11sp = 2131361962;
    public static final int text_sz_12sp = 2131361963;
    public static final int text_sz_13sp = 2131361964;
    public static final int text_sz_14sp = 2131361965;
    public static final int text_sz_15sp = 2131361966;
    public static final int text_sz_16sp = 2131361967;
    public static final int text_sz_17sp = 2131361968;
    public static final int text_sz_18sp = 2131361969;
    public static final int text_sz_19sp = 2131361970;
    public static final int text_sz_20sp = 2131361971;
    public static final int text_sz_22sp = 2131361972;
    public static final int text_sz_23sp = 2131361973;
    public static final int text_sz_25sp = 2131361974;
    public static final int text_sz_28sp = 2131361975;
    public static final int text_sz_30sp = 2131361976;
    public static final int text_sz_35sp = 2131361977;
    public static final int text_sz_40sp = 2131361978;
    public static final int text_sz_50sp = 2131361979;
    public static final int text_sz_8sp = 2131361980;
    public static final int text_sz_9sp = 2131361981;
    /**
     * Width names mix forms with and without a dp suffix, and all of them sort as plain text.
     * width_150dp is 2131361984 and width_15dp 2131361985, and the last name, width_80dp, holds
     * the class's highest id, 2131361996.
     */
    public static final int width_120 = 2131361982;
    public static final int width_140 = 2131361983;
    public static final int width_150dp = 2131361984;
    public static final int width_15dp = 2131361985;
    public static final int width_160 = 2131361986;
    public static final int width_200 = 2131361987;
    public static final int width_20dp = 2131361988;
    public static final int width_240dp = 2131361989;
    public static final int width_250 = 2131361990;
    public static final int width_30dp = 2131361991;
    public static final int width_40dp = 2131361992;
    public static final int width_50dp = 2131361993;
    public static final int width_60dp = 2131361994;
    public static final int width_70dp = 2131361995;
    public static final int width_80dp = 2131361996;
}

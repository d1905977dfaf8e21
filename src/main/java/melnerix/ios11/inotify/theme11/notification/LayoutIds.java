/*
 * Maps 68 names to int constants 0x7f030000 through 0x7f030043, declared in rising value order one
 * apart, so each value's low half equals the field's zero-based position in the class.
 */
package melnerix.ios11.inotify.theme11.notification;

/**
 * Each field is static final and set from a literal, which makes it a compile-time constant. Other
 * classes compile the number itself into their own code, so a changed value reaches them only when
 * they are recompiled. The same property lets these names serve as switch case labels.
 */
public final class LayoutIds {
	/**
	 * The abc_ entries open the sequence and end with abc_select_dialog_material at 0x0018, and
	 * activity_main follows directly at 0x0019.
	 */
	public static final int abc_action_bar_title_item = 0x7f030000;
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
	public static final int abc_action_menu_item_layout = 0x7f030003;
	public static final int abc_action_menu_layout = 0x7f030004;
	public static final int abc_action_mode_bar = 0x7f030005;
	public static final int abc_action_mode_close_item_material = 0x7f030006;
	public static final int abc_activity_chooser_view = 0x7f030007;
	public static final int abc_activity_chooser_view_list_item = 0x7f030008;
	public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
	public static final int abc_alert_dialog_material = 0x7f03000a;
	public static final int abc_dialog_title_material = 0x7f03000b;
	public static final int abc_expanded_menu_layout = 0x7f03000c;
	public static final int abc_list_menu_item_checkbox = 0x7f03000d;
	public static final int abc_list_menu_item_icon = 0x7f03000e;
	public static final int abc_list_menu_item_layout = 0x7f03000f;
	public static final int abc_list_menu_item_radio = 0x7f030010;
	public static final int abc_popup_menu_item_layout = 0x7f030011;
	public static final int abc_screen_content_include = 0x7f030012;
	public static final int abc_screen_simple = 0x7f030013;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
	public static final int abc_screen_toolbar = 0x7f030015;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
	public static final int abc_search_view = 0x7f030017;
	public static final int abc_select_dialog_material = 0x7f030018;
	public static final int activity_main = 0x7f030019;
	/**
	 * The double underscore belongs to the Java name as written; the two colorpickerview__ fields
	 * take 0x001a and 0x001b.
	 */
	public static final int colorpickerview__dialog_color_picker = 0x7f03001a;
	public static final int colorpickerview__preference_preview_layout = 0x7f03001b;
	public static final int control_page_function_layout = 0x7f03001c;
	public static final int custom_dialog = 0x7f03001d;
	public static final int fragment_note = 0x7f03001e;
	public static final int fragment_noti = 0x7f03001f;
	public static final int grid_item = 0x7f030020;
	public static final int melnerix_layout = 0x7f030021;
	/**
	 * melnerix_layout and inotylayout differ only by an underscore and hold different IDs, 0x0021 and
	 * 0x0022; picking the wrong one inflates a different layout without any error.
	 */
	public static final int inotylayout = 0x7f030022;
	public static final int item_list_font = 0x7f030023;
	public static final int item_search_adapter = 0x7f030024;
	public static final int layout_select_format_time = 0x7f030025;
	public static final int layout_service_control = 0x7f030026;
	public static final int layout_set_text_statusbar = 0x7f030027;
	public static final int layout_setcolor_statusbar = 0x7f030028;
	public static final int layout_statusbar = 0x7f030029;
	public static final int layout_tranferent = 0x7f03002a;
	public static final int music_page_layout = 0x7f03002b;
	public static final int night_service = 0x7f03002c;
	/**
	 * notification_media_action through notification_template_part_time form an unbroken block of
	 * eight, 0x002d to 0x0034.
	 */
	public static final int notification_media_action = 0x7f03002d;
	public static final int notification_media_cancel_action = 0x7f03002e;
	public static final int notification_template_big_media = 0x7f03002f;
	public static final int notification_template_big_media_narrow = 0x7f030030;
	public static final int notification_template_lines = 0x7f030031;
	public static final int notification_template_media = 0x7f030032;
	public static final int notification_template_part_chronometer = 0x7f030033;
	public static final int notification_template_part_time = 0x7f030034;
	/**
	 * ViewIds also has a field named place_autocomplete_progress, holding 0x7f080138. Both are
	 * plain int, so using one class's name where the other was meant still compiles and quietly
	 * yields a different number.
	 */
	public static final int place_autocomplete_fragment = 0x7f030035;
	public static final int place_autocomplete_item_powered_by_google = 0x7f030036;
	public static final int place_autocomplete_item_prediction = 0x7f030037;
	public static final int place_autocomplete_progress = 0x7f030038;
	public static final int row_list_event = 0x7f030039;
	public static final int select_dialog_item_material = 0x7f03003a;
	public static final int select_dialog_multichoice_material = 0x7f03003b;
	public static final int select_dialog_singlechoice_material = 0x7f03003c;
	public static final int splash = 0x7f03003d;
	public static final int support_simple_spinner_dropdown_item = 0x7f03003e;
	/**
	 * view_add also has a namesake in ViewIds, 0x7f08013d against 0x7f03003f here, and only the
	 * class qualifier tells the two apart.
	 */
	public static final int view_add = 0x7f03003f;
	public static final int yuth_exit_link_layout = 0x7f030040;
	public static final int yuth_exit_listview_listitem = 0x7f030041;
	public static final int yuth_front_link_layout = 0x7f030042;
	/**
	 * This is the highest value in the class, so the next value in the sequence would be
	 * 0x7f030044.
	 */
	public static final int yuth_front_listitem = 0x7f030043;
}

/*
 * Maps eleven names to int constants that share the high half 0x7f0b, with low halves 0x0000
 * through 0x000a each used exactly once.
 */
package melnerix.ios11.inotify.theme11.notification;

/**
 * Fields are ordered by name, not value: google_play_services_version holds the lowest,
 * 0x7f0b0000, and p_80 the highest, 0x7f0b000a, so finding an unused value means reading every
 * line.
 */
public final class DimenIds {
	public static final int abc_config_activityDefaultDur = 0x7f0b0002;
	public static final int abc_config_activityShortDur = 0x7f0b0001;
	public static final int abc_max_action_buttons = 0x7f0b0005;
	public static final int cancel_button_image_alpha = 0x7f0b0004;
	public static final int default_blur_radius = 0x7f0b0007;
	public static final int default_downsample_factor = 0x7f0b0008;
	public static final int google_play_services_version = 0x7f0b0000;
	public static final int p_100 = 0x7f0b0009;
	public static final int p_80 = 0x7f0b000a;
	public static final int snackbar_text_max_lines = 0x7f0b0006;
	public static final int status_bar_notification_info_maxnum = 0x7f0b0003;
}

/*
 * Maps seven names to int constants 0x7f050000 through 0x7f050006, declared in rising order one
 * apart, with gtm_analytics first and the six imgview_ fields after it.
 */
package melnerix.ios11.inotify.theme11.notification;

public final class MiscIds {
	public static final int gtm_analytics = 0x7f050000;
	public static final int imgview_diamond = 0x7f050001;
	public static final int imgview_heart = 0x7f050002;
	public static final int imgview_hexagon = 0x7f050003;
	public static final int imgview_octogon = 0x7f050004;
	public static final int imgview_pentagon = 0x7f050005;
	public static final int imgview_star = 0x7f050006;
}

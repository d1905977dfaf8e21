/*
 * Holds a single integer resource identifier constant, named rainbow, for lookup elsewhere.
 */
package melnerix.ios11.inotify.theme11.notification;

public final class ColorIds {
    public static final int rainbow = 2131558400;

    public ColorIds() {
    }
}

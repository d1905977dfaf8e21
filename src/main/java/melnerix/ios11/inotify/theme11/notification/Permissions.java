/*
 * Holds a custom permission name as one public constant for reference elsewhere.
 */
package melnerix.ios11.inotify.theme11.notification;

public final class Permissions {
    public static final String PERMISSION = "melnerix.ios11.inotify.theme11.notification.permission.C2D_MESSAGE";

    public Permissions() {
    }
}

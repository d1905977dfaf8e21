/*
 * Declares an empty public class with no fields or methods.
 */
package melnerix.ios11.inotify.theme11.notification;

public class ThemeHolder {
}

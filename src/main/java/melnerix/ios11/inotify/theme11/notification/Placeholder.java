/*
 * Empty final class with only a public no-argument constructor and no other members.
 */
package melnerix.ios11.inotify.theme11.notification;

public final class Placeholder {
    public Placeholder() {
    }
}

/*
 * Tracking sink; the adapter listeners shown always pass true with a key.
 */
package melnerix.ios11.inotify.theme11.notification.callback;

public interface TrackingCallback {
    void track(boolean keyIsStatic, String key);
}

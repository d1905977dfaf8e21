/*
 * Receives a loaded app icon Drawable together with its package name.
 */
package melnerix.ios11.inotify.theme11.notification.callback;

import android.graphics.drawable.Drawable;

public interface AppIconCallback {
    void onIconLoaded(String packageName, Drawable appIcon);
}

/*
 * Binder handed to in-process clients, giving them direct access to the notification service
 * instance through getService.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.os.Binder;

public class LocalBinder extends Binder {
    final Yuth_NotificationServiceStatusBar service;

    public LocalBinder(Yuth_NotificationServiceStatusBar service) {
        this.service = service;
    }

    public Yuth_NotificationServiceStatusBar getService() {
        return this.service;
    }
}

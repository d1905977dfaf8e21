/*
 * Handles a tap on a NotificationGridAdapter row's icon. It sends the content intent, starts
 * Yuth_NotificationServiceStatusBar, broadcasts closeNotification and reports the position to
 * OnItemRemovedListener.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Intent;
import android.view.View;

import melnerix.ios11.inotify.theme11.notification.Yuth_NotificationServiceStatusBar;
import melnerix.ios11.inotify.theme11.notification.models.NotificationModel;

class IconClickListener implements View.OnClickListener {
    final NotificationGridAdapter adapter;
    private final NotificationModel model;
    private final int position;

    IconClickListener(NotificationGridAdapter adapter, NotificationModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    public void onClick(View v /* icon*/) {
        try {
            // If the send throws, for example because the intent is null or cancelled, the
            // remaining three steps are skipped and the exception is only printed.
            this.model.getContentIntent().send();
            this.adapter.context.startService(new Intent(this.adapter.context, Yuth_NotificationServiceStatusBar.class));
            this.adapter.sendCloseBroadcast();
            this.adapter.listener.onItemRemoved(this.position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

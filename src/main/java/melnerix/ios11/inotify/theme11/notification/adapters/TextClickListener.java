/*
 * Handles a tap on a NotificationGridAdapter row's message text. It sends the content intent,
 * starts Yuth_NotificationServiceStatusBar, broadcasts closeNotification and reports the position
 * to OnItemRemovedListener.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Intent;
import android.view.View;

import melnerix.ios11.inotify.theme11.notification.Yuth_NotificationServiceStatusBar;
import melnerix.ios11.inotify.theme11.notification.models.NotificationModel;

class TextClickListener implements View.OnClickListener {
    final NotificationGridAdapter adapter;
    private final NotificationModel model;
    private final int position;

    TextClickListener(NotificationGridAdapter adapter, NotificationModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    public void onClick(View v) {
        try {
            // If the send throws, the catch skips the service start, the broadcast and the
            // removal, so the row stays.
            this.model.getContentIntent().send();
            this.adapter.context.startService(new Intent(this.adapter.context, Yuth_NotificationServiceStatusBar.class));
            this.adapter.sendCloseBroadcast();
            this.adapter.listener.onItemRemoved(this.position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

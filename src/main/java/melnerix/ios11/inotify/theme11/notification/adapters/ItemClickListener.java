/*
 * Handles a tap on a whole NotificationGridAdapter row. It only sends the notification's content
 * intent: it starts no service, sends no close broadcast and removes nothing. Any exception is
 * printed and ignored.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.view.View;

import melnerix.ios11.inotify.theme11.notification.models.NotificationModel;

class ItemClickListener implements View.OnClickListener {
    final NotificationGridAdapter adapter;
    private final NotificationModel model;

    ItemClickListener(NotificationGridAdapter adapter, NotificationModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    public void onClick(View v) {
        try {
            this.model.getContentIntent().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles a tap on a NotificationGridAdapter row's name view. It does the same four steps as the
 * other row listeners, but starts Yuth_NotificationServiceStatusBar before sending the content
 * intent.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Intent;
import android.view.View;

import melnerix.ios11.inotify.theme11.notification.Yuth_NotificationServiceStatusBar;
import melnerix.ios11.inotify.theme11.notification.models.NotificationModel;

class TitleClickListener implements View.OnClickListener {
    final NotificationGridAdapter adapter;
    private final NotificationModel model;
    private final int position;

    TitleClickListener(NotificationGridAdapter adapter, NotificationModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    public void onClick(View v) {
        try {
            // Because the service starts first, it is started even when the send that follows
            // throws. In that case only the close broadcast and the removal are skipped.
            this.adapter.context.startService(new Intent(this.adapter.context, Yuth_NotificationServiceStatusBar.class));
            this.model.getContentIntent().send();
            this.adapter.sendCloseBroadcast();
            this.adapter.listener.onItemRemoved(this.position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles a tap on a NotificationGridAdapter row's trash button by reporting that row's captured
 * position to OnItemRemovedListener, and nothing else.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.view.View;

//trash view clicked
class TrashClickListener implements View.OnClickListener {
    final NotificationGridAdapter adapter;
    private final int position;

    TrashClickListener(NotificationGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v /* trash*/) {
        // No intent is sent and no close broadcast goes out, so the panel stays open after the
        // removal.
        this.adapter.listener.onItemRemoved(this.position);
    }
}

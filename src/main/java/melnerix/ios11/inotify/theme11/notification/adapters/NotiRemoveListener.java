/*
 * Reacts to a single notification being removed from the grid. It tracks a key for the removed
 * item and deletes it from the shared list. It then refreshes the grid and shows the empty message
 * once no notifications are left.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.models.NotificationModel;

class NotiRemoveListener implements OnItemRemovedListener {
    final CalendarPagerAdapter pager ;

    private final TextView cancelTextView;
    private final TextView nullTextView;

    NotiRemoveListener(CalendarPagerAdapter pager, TextView cancelTextView, TextView nullTextView) {this.pager = pager;
        this.cancelTextView = cancelTextView;
        this.nullTextView = nullTextView;
    }

    @Override
    public void onItemRemoved(int position) {
        // The key is read before the removal, while the position still points at the removed item.
        // Below API 21 the priority is tracked as a string; otherwise the tag is tracked.
        if (Build.VERSION.SDK_INT < 21)
            pager.tracker.track(true, "" + ((NotificationModel) pager.notifications.get(position)).getPriority());
        else
            pager.tracker.track(true, ((NotificationModel) pager.notifications.get(position)).getTag());
        pager.notifications.remove(position);
        pager.notiAdapter.notifyDataSetChanged();
        pager.notiGrid.setSelected(false);
        // Only the last removal switches views. For example, removing one item from three leaves
        // two, so the grid stays; removing the only item leaves zero, so the empty state is shown.
        if (pager.notifications.size() == 0) {
            pager.notiGrid.setVisibility(View.GONE);
            cancelTextView.setVisibility(View.GONE);
            nullTextView.setVisibility(View.VISIBLE);
            nullTextView.setText(pager.context.getResources().getString(R.string.no_noti));
        }
    }
}

/*
 * Handles the clear-all tap on the notification page. It records the "clearAllNoti" key, empties
 * the shared notifications list and refreshes the grid adapter. It then shows the no-notification
 * message in place of the grid. It relies on notiAdapter and notiGrid being set when page 1 was
 * inflated.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.view.View;
import android.widget.TextView;

import melnerix.ios11.inotify.theme11.notification.R;

class ClearAllClickListener implements View.OnClickListener {
    final CalendarPagerAdapter pager ;

    private final TextView cancelTextView;
    private final TextView nullTextView;

    ClearAllClickListener(CalendarPagerAdapter pager, TextView cancelTextView, TextView nullTextView) {
        this.pager = pager;
        this.cancelTextView = cancelTextView;
        this.nullTextView = nullTextView;
    }

    @Override
    public void onClick(View view) {
            // The key is tracked before the list is cleared.
            pager.tracker.track(true,"clearAllNoti");
                        pager.notifications.clear();
                        pager.notiAdapter.notifyDataSetChanged();
                        pager.notiGrid.setSelected(false);
                        pager.notiGrid.setVisibility(View.GONE);
                        cancelTextView.setVisibility(View.GONE);
                        nullTextView.setVisibility(View.VISIBLE);
                        nullTextView.setText(pager.context.getResources().getString(R.string.no_noti));
    }
}

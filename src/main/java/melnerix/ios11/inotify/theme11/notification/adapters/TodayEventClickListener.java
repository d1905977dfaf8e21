/*
 * Opens a tapped event from today's list in the calendar app, then asks for the notification panel
 * to close. The view URI is built by appending the item's getComposer() value to the calendar
 * provider's events path.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import melnerix.ios11.inotify.theme11.notification.models.TrackInfo;

class TodayEventClickListener implements AdapterView.OnItemClickListener {
    final CalendarPagerAdapter pager ;

    TodayEventClickListener(CalendarPagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                                int position, long id) {
            // item click
            TrackInfo track = (TrackInfo) adapterView.getItemAtPosition(position);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("content://com.android.calendar/events/"
                    + track.getComposer()));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not an
            // Activity. NO_HISTORY keeps the opened screen out of the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            pager.context.startActivity(intent);
        // The close broadcast is sent only after startActivity returns without throwing.
        pager.closeNotificationPanel();
        }
}

/*
 * Same as the today-list handler, but for tomorrow's list: it opens the tapped event's calendar
 * URI built from getComposer(), then closes the notification panel.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import melnerix.ios11.inotify.theme11.notification.models.TrackInfo;

class TomorrowEventClickListener implements AdapterView.OnItemClickListener {
    final CalendarPagerAdapter pager ;

    TomorrowEventClickListener(CalendarPagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        TrackInfo track = (TrackInfo) adapterView.getItemAtPosition(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("content://com.android.calendar/events/"
                + track.getComposer()));
        // The flags match the today handler; NEW_TASK allows the launch from a Context that is not
        // an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        pager.context.startActivity(intent);
        pager.closeNotificationPanel();
    }
}

package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A tap on today's empty-list text opens the system calendar at today, then closes the panel.
 */
class TodayNoEventClickListener implements View.OnClickListener {
    final CalendarPagerAdapter pager;

    TodayNoEventClickListener(CalendarPagerAdapter pager) {
        this.pager = pager;
    }

    /** The time the calendar opens at. */
    long openAt() {
        // Overridden by TomorrowNoEventClickListener; subclasses change only the time.
        return System.currentTimeMillis();
    }

    @Override
    public void onClick(View v) {
        long millis = openAt();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The calendar time URI takes the time as epoch milliseconds.
        intent.setData(Uri.parse("content://com.android.calendar/time/" + millis));
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        pager.context.startActivity(intent);
        // Closed after the start, so the panel does not stay over the calendar.
        pager.closeNotificationPanel();
    }
}

package melnerix.ios11.inotify.theme11.notification.adapters;

import java.util.Calendar;

/**
 * A tap on tomorrow's empty-list text opens the system calendar at tomorrow, then closes the panel.
 */
class TomorrowNoEventClickListener extends TodayNoEventClickListener {

    TomorrowNoEventClickListener(CalendarPagerAdapter pager) {
        super(pager);
    }

    @Override
    long openAt() {
        Calendar calendar = Calendar.getInstance();
        // Adds one calendar day and keeps the time of day: 09:30 now opens at 09:30 tomorrow.
        calendar.add(Calendar.DATE, 1);
        return calendar.getTimeInMillis();
    }
}

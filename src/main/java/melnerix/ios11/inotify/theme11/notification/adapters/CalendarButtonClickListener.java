package melnerix.ios11.inotify.theme11.notification.adapters;

/**
 * The calendar button opens the system calendar at today, then closes the panel, as a tap on
 * today's empty-list text does.
 */
class CalendarButtonClickListener extends TodayNoEventClickListener {

    CalendarButtonClickListener(CalendarPagerAdapter pager) {
        // Adds nothing, so it keeps openAt's current time.
        super(pager);
    }
}

/*
 * Tests of the calendar page, the pager's page 0, fed by PanelHost's Calendar provider. Before
 * each test the default zone is replaced by one in which the current instant is 08:00, and after
 * each test the saved zone is restored. The first test checks the date header, and that only
 * today's and tomorrow's future events are listed, each with its date and time. Tapping an event
 * opens its event URI and closes the panel. With no events, the no-event texts and the calendar
 * button open a time URI for now or for 24 hours ahead.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melnerix.ios11.inotify.theme11.notification.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarPageTest {
	private static final long HOUR = 3600 * 1000;
	private final PanelHost host = new PanelHost();
	private final TimeZone zone = TimeZone.getDefault();
	private long now;

	/** A zone where it is now 08:00, so that today's and tomorrow's events fit whenever the test runs. */
	@Before
	public void eightInTheMorning() {
		now = System.currentTimeMillis();
		// The offset is 8 h minus the time since UTC midnight, so local time is 08:00. For
		// example, at 15:00 UTC the offset is -7 h. The offset always lies between -16 h and +8 h,
		// which fits an int of milliseconds.
		TimeZone.setDefault(new SimpleTimeZone((int) (8 * HOUR - now % (24 * HOUR)), "morning"));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	private long event(String title, long start) {
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("dtstart", start);
		values.put("dtend", start + HOUR);
		Uri uri = host.app.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), values);
		// The provider returns the events URI with the new row id appended, so the last segment is
		// the id.
		return Long.parseLong(uri.getLastPathSegment());
	}

	private View view(int id) {
		return host.page(0).findViewById(id);
	}

	/** The row at the position, as the list shows it when scrolled there. */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * This also consumes the started activity, so each tap's intent is read exactly once.
	 */
	private String opened() {
		assertFalse(host.isOpen());
		Intent intent = shadowOf(host.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void thePageShowsTheDateAndTodaysAndTomorrowsEvents() {
		// In the 08:00 zone: Breakfast at 07:00 is already past and is left out. Standup at 09:00
		// and Lunch at 12:00 fall today, and Dentist at 10:00 falls tomorrow. Flight, 50 hours
		// ahead, is beyond tomorrow and is not shown.
		event("Breakfast", now - HOUR);
		long standup = event("Standup", now + HOUR);
		event("Lunch", now + 4 * HOUR);
		long dentist = event("Dentist", now + 26 * HOUR);
		event("Flight", now + 50 * HOUR);
		host.start();
		assertEquals(new SimpleDateFormat("EEEE,").format(new Date(now)), ((TextView) view(R.id.tv_dayofweek)).getText());
		assertEquals(new SimpleDateFormat("MMM dd").format(new Date(now)), ((TextView) view(R.id.tv_day)).getText());
		// These hold the no-event texts, so they hide while their lists have rows.
		assertEquals(View.GONE, view(R.id.lnl_today).getVisibility());
		assertEquals(View.GONE, view(R.id.lnl_tomorrow).getVisibility());
		ListView today = (ListView) view(R.id.lv_event_today), tomorrow = (ListView) view(R.id.lv_event_tomorrow);
		String day = new SimpleDateFormat("dd/MM/yyyy").format(new Date(now));
		String next = new SimpleDateFormat("dd/MM/yyyy").format(new Date(now + 24 * HOUR));
		assertEquals(2, today.getCount());
		// Rows read as the title, " at ", the date as dd/MM/yyyy, then a 12-hour time with AM or
		// PM.
		assertEquals("Standup at " + day + " 09:00 AM", ((TextView) row(today, 0)).getText());
		assertEquals("Lunch at " + day + " 12:00 PM", ((TextView) row(today, 1)).getText());
		assertEquals(1, tomorrow.getCount());
		assertEquals("Dentist at " + next + " 10:00 AM", ((TextView) row(tomorrow, 0)).getText());

		host.open();
		today.performItemClick(row(today, 0), 0, 0);
		host.idle();
		assertEquals("content://com.android.calendar/events/" + standup, opened());
		host.open();
		tomorrow.performItemClick(row(tomorrow, 0), 0, 0);
		host.idle();
		assertEquals("content://com.android.calendar/events/" + dentist, opened());
	}

	@Test
	public void withoutEventsTheNoEventTextsAndTheButtonOpenTheCalendarApp() {
		host.start();
		assertEquals(View.VISIBLE, view(R.id.lnl_today).getVisibility());
		assertEquals(View.GONE, view(R.id.lv_event_today).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.lnl_tomorrow).getVisibility());
		assertEquals(View.GONE, view(R.id.lv_event_tomorrow).getVisibility());
		int[] taps = { R.id.tv_noEvent, R.id.tv_noEventTomorrow, R.id.btn_calendar };
		// The tomorrow text's URI carries the current time plus 24 hours; the other two carry the
		// current time.
		long[] days = { 0, 24 * HOUR, 0 };
		for (int i = 0; i < taps.length; i++) {
			host.open();
			long before = System.currentTimeMillis();
			view(taps[i]).performClick();
			host.idle();
			String time = opened();
			assertTrue(time, time.startsWith("content://com.android.calendar/time/"));
			// With the day offset removed, the URI time must lie between just before the click and
			// just after it. This shows the time is taken at the click.
			long at = Long.parseLong(Uri.parse(time).getLastPathSegment()) - days[i];
			assertTrue(at >= before && at <= System.currentTimeMillis());
		}
	}
}

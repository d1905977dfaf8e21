/*
 * Tests of the notifications page, the pager's page 1. Notifications are posted to the listener
 * through PanelHost.post before host.start, or posted and removed while the service runs. The grid
 * lists them newest first with an age label. Tapping a row opens its content intent, closes the
 * panel and removes the notification, while the trash removes it and leaves the panel open. The
 * cancel text clears everything and shows the empty text. A notification whose icon yields no
 * bitmap still gets a row and can be trashed.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melnerix.ios11.inotify.theme11.notification.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationsPageTest {
	private final PanelHost host = new PanelHost();

	private GridView grid() {
		return host.page(1).findViewById(R.id.gridView);
	}

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The row at the position, as the grid shows it when scrolled there. */
	private View row(int position) {
		// A null convertView builds the row fresh, as when it scrolls into view.
		return grid().getAdapter().getView(position, null, grid());
	}

	@Test
	public void theGridShowsTheNotificationsNewestFirstWithTheirAge() {
		// Ages and their labels: 5 s gives "just now", 90 s gives "a minute ago", 3 h 1 min gives
		// "3 hours ago", and 30 h gives "yesterday". Rows sort by post time, newest first.
		host.post(1, "Family", "see you", 30 * 3600);
		host.post(2, "Work", "report due", 3 * 3600 + 60);
		host.post(3, "Chat", "lunch?", 90);
		host.post(4, "Mail", "new message", 5);
		host.start();
		String[][] expected = { { "Mail", "new message", "just now" }, { "Chat", "lunch?", "a minute ago" },
				{ "Work", "report due", "3 hours ago" }, { "Family", "see you", "yesterday" } };
		assertEquals(4, grid().getCount());
		for (int i = 0; i < 4; i++) {
			View row = row(i);
			assertEquals(expected[i][0], text(row, R.id.Itemname));
			assertEquals(expected[i][1], text(row, R.id.text_content));
			assertEquals(expected[i][2], text(row, R.id.text_time));
		}
		assertEquals(View.GONE, host.page(1).findViewById(R.id.tv_nullnoti).getVisibility());
	}

	@Test
	public void tappingANotificationOpensItClosesThePanelAndRemovesIt() {
		// All five posts are 10 s old. The top row shows text 5, then 4 and 3 as each is removed.
		for (int i = 1; i <= 5; i++)
			host.post(i, "Title " + i, "text " + i, 10);
		host.start();
		int[] parts = { R.id.text_content, R.id.Itemname, R.id.icon };
		// Each pass taps a different part of the top row: text, title, then icon. Every part opens
		// the intent, closes the panel, and removes the notification from the listener and from
		// the grid.
		for (int i = 0; i < parts.length; i++) {
			host.open();
			grid().getChildAt(0).findViewById(parts[i]).performClick();
			host.idle();
			Intent opened = shadowOf(host.app).getNextStartedActivity();
			assertEquals("text " + (5 - i), opened.getStringExtra("text"));
			assertFalse(host.isOpen());
			assertEquals(4 - i, host.listener.getActiveNotifications().length);
			assertEquals(4 - i, grid().getCount());
		}
		host.open();
		// After three removals, rows hold text 2 and text 1. Trashing the second row drops text 1
		// and leaves the panel open.
		grid().getChildAt(1).findViewById(R.id.tv_trash).performClick();
		host.idle();
		assertTrue(host.isOpen());
		assertEquals(1, grid().getCount());
		assertEquals("text 2", text(row(0), R.id.text_content));

		host.page(1).findViewById(R.id.tv_cancel).performClick();
		host.idle();
		assertEquals(View.GONE, grid().getVisibility());
		assertEquals(View.GONE, host.page(1).findViewById(R.id.tv_cancel).getVisibility());
		assertEquals("No notifications", text(host.page(1), R.id.tv_nullnoti));
		// The clear-all leaves "clearAllNoti" in the service's pendingCommand.
		assertEquals("clearAllNoti", host.service.pendingCommand);
	}

	@Test
	public void aNotificationPostedAndCancelledWhileTheBarRunsComesAndGoesInTheGrid() {
		host.post(1, "Mail", "new message", 60);
		host.start();
		// Posted after start with age 0. The service only learns of it through the
		// onNotificationPosted call below, and it sorts above the minute-old Mail.
		String key = host.post(2, "Parcel", "Delivered to your door", 0);
		StatusBarNotification parcel = host.listener.getActiveNotifications(new String[] { key })[0];
		host.listener.onNotificationPosted(parcel, host.listener.getCurrentRanking());
		host.open();
		assertEquals(2, grid().getCount());
		assertEquals("Delivered to your door", text(row(0), R.id.text_content));

		// its app cancels it: the system drops it from the active list and tells the listener
		host.swipe(true, 290, 270, 250);
		host.listener.cancelNotification(key);
		host.listener.onNotificationRemoved(parcel, host.listener.getCurrentRanking());
		host.open();
		assertEquals(1, grid().getCount());
		assertEquals("new message", text(row(0), R.id.text_content));
	}

	@Test
	public void aNotificationWhoseIconGivesNoBytesGoesWithItsTrash() {
		host.post(1, "Mail", "new message", 60);
		// a colour has no size to draw a bitmap at
		Notification noIcon = new Notification.Builder(host.app, "channel").setSmallIcon(R.color.default_overlay_color)
				.setContentText("no icon").build();
		// Added with no content intent and no set post time, so the loop below finds its row by
		// text rather than by position.
		shadowOf(host.listener).addActiveNotification(host.app.getPackageName(), 2, noIcon);
		host.start();
		host.open();
		for (int i = 0; i < grid().getChildCount(); i++)
			if (text(grid().getChildAt(i), R.id.text_content).equals("no icon"))
				grid().getChildAt(i).findViewById(R.id.tv_trash).performClick();
		host.idle();
		assertEquals(1, grid().getCount());
		assertEquals("new message", text(row(0), R.id.text_content));
	}

	@Test
	public void anEmptyListShowsNoNotifications() {
		host.start();
		// With no notifications, the grid hides and tv_nullnoti shows "No notifications".
		assertEquals(View.GONE, grid().getVisibility());
		assertEquals(View.VISIBLE, host.page(1).findViewById(R.id.tv_nullnoti).getVisibility());
		assertEquals("No notifications", text(host.page(1), R.id.tv_nullnoti));
	}
}

/*
 * Robolectric tests that drive the notification panel overlay through a PanelHost, which posts
 * notifications, starts the service and plays swipes. Drags and flings open and close the panel,
 * and dismissals made in the open panel reach the notification listener only once it closes.
 * assertPanel checks three window parameters that must change together. started and stopped read
 * the queues of service intents the application shadow records.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import melnerix.ios11.inotify.theme11.notification.R;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
	/**
	 * JUnit makes a new PanelTest for each test method, so each test gets its own PanelHost.
	 */
	private final PanelHost host = new PanelHost();

	/**
	 * Open means the panel window sits at y 0 and the transparent layer fills 300 px from the
	 * bottom. Closed means the panel is pushed up by screenHeight - peekHeight, and the layer is a
	 * peekHeight strip at the top. For example, with a 900 px screen and a 50 px peek, a closed
	 * panel has y -850.
	 */
	private void assertPanel(boolean open) {
		Yuth_StatusBarNotificationService service = host.service;
		assertEquals(open ? 0 : service.peekHeight - host.screenHeight(), service.panelParams.y);
		assertEquals(open ? Gravity.BOTTOM : Gravity.TOP, service.transparentParams.gravity);
		assertEquals(open ? 300 : service.peekHeight, service.transparentParams.height);
	}

	private String stopped() {
		// Each call takes the next intent off the shadow's queue and gives null once the queue is
		// empty, so one assertion uses up one start or stop.
		Intent intent = shadowOf(host.app).getNextStoppedService();
		return intent == null ? null : intent.getComponent().getShortClassName();
	}

	private String started() {
		Intent intent = shadowOf(host.app).getNextStartedService();
		return intent == null ? null : intent.getComponent().getShortClassName();
	}

	@Test
	public void dragsPastTwoThirdsOfTheScreenOpenAndCloseThePanel() {
		host.app.getSharedPreferences("SAVE", 0).edit().putBoolean("CONTROL_NOW", true).commit();
		host.start();
		// If screenHeight were 900, twoThirds would be 600. The drag from 10 to 609 moves 599 px
		// and leaves the panel closed, and the drag from 10 to 610 moves 600 px and opens it. An
		// opening drag therefore needs at least two-thirds of the screen.
		int twoThirds = host.screenHeight() * 2 / 3;
		host.swipe(false, 10, 100, 9 + twoThirds);
		assertPanel(false);
		assertEquals(".service.Yuth_SmartControlService", started());

		host.swipe(false, 10, 100, 10 + twoThirds);
		assertPanel(true);
		assertEquals(".service.Yuth_SmartControlService", stopped());

		// Closing is stricter: moving up exactly twoThirds keeps the panel open, and only
		// twoThirds + 1 closes it.
		host.swipe(false, 290, 100, 290 - twoThirds);
		assertPanel(true);
		host.swipe(false, 290, 100, 289 - twoThirds);
		assertPanel(false);
		assertEquals(".service.Yuth_SmartControlService", started());
	}

	@Test
	public void aFlingOpensAndClosesThePanel() {
		// CONTROL_NOW is not saved here, so opening and closing starts and stops no service. A
		// fling moves only 20 px and still toggles the panel.
		host.start();
		host.swipe(true, 10, 30, 50);
		assertPanel(true);
		host.swipe(true, 290, 270, 250);
		assertPanel(false);
		assertNull(stopped());
		assertNull(started());
	}

	@Test
	public void closingSendsTheQueuedClearRequestsToTheListener() {
		String first = host.post(1, "Mail", "first", 10);
		host.post(2, "Mail", "second", 10);
		host.post(3, "Chat", "third", 10);
		host.start();
		host.open();
		GridView grid = host.page(1).findViewById(R.id.gridView);
		grid.getChildAt(0).findViewById(R.id.tv_trash).performClick();
		// Runs the main looper's queued work so the second click lands on the grid as it stands
		// after the first dismissal.
		host.idle();
		grid.getChildAt(0).findViewById(R.id.tv_trash).performClick();
		LocalBroadcastManager.getInstance(host.app).sendBroadcast(new Intent("closeNotification"));
		host.idle();
		// Both trash clicks are applied to the listener only on this close, which leaves just the
		// first notification.
		assertPanel(false);
		StatusBarNotification[] left = host.listener.getActiveNotifications();
		assertEquals(1, left.length);
		assertEquals(first, left[0].getKey());

		host.open();
		host.page(1).findViewById(R.id.tv_cancel).performClick();
		// The cancel-all from tv_cancel is likewise sent to the listener only when this drag
		// closes the panel.
		host.swipe(false, 290, 100, -100);
		assertPanel(false);
		assertEquals(0, host.listener.getActiveNotifications().length);
	}
}

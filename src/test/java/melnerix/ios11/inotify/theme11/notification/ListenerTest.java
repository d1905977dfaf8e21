/*
 * Tests of the notification listener service: what connecting and disconnecting store and start,
 * which binder `onBind` returns, and how it answers command broadcasts on `ACTION`. Active
 * notifications are seeded through `ShadowNotificationListenerService`. `send` broadcasts a
 * `commandMelnerix` value (`list`, `clearnoti` or `clearallnoti`) and idles the main looper so the
 * service's receiver runs. `AsyncTask`s run inline, so the `list` reply broadcast is out by the
 * time `send` returns.
 */
package melnerix.ios11.inotify.theme11.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

import melnerix.ios11.inotify.theme11.notification.models.NotificationModel;
import melnerix.ios11.inotify.theme11.notification.service.Yuth_StatusBarNotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ListenerTest {
	/**
	 * The action the listener's receiver handles. `send` adds this package, so only this app gets
	 * it.
	 */
	private static final String ACTION = "com.noti.NOTIFICATION_LISTENER_SERVICE";
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void runTasksInOrder() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@Test
	public void connectingStoresAccessAndStartsTheOverlayDisconnectingClearsIt() {
		ComponentName component = new ComponentName(app, Yuth_NotificationServiceStatusBar.class);
		// Grants the component listener access in the shadowed manager before the service is
		// created.
		shadowOf(app.getSystemService(NotificationManager.class)).setNotificationListenerAccessGranted(component, true);
		ServiceController<Yuth_NotificationServiceStatusBar> controller = Robolectric.buildService(Yuth_NotificationServiceStatusBar.class).create();

		// Called directly, since no system binds the service in this test.
		controller.get().onListenerConnected();
		// Both preference files get the flag, and both are cleared again on disconnect.
		assertTrue(app.getSharedPreferences("SAVE", 0).getBoolean("ACCESS", false));
		assertTrue(app.getSharedPreferences("iControl", 0).getBoolean("ENABLE_melneRix", false));
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(Yuth_StatusBarNotificationService.class.getName(), started.getComponent().getClassName());

		controller.get().onListenerDisconnected();
		assertFalse(app.getSharedPreferences("SAVE", 0).getBoolean("ACCESS", true));
		assertFalse(app.getSharedPreferences("iControl", 0).getBoolean("ENABLE_melneRix", true));

		// the music page's bind action gets the local binder; the system's bind gets the listener's own
		Intent musicBind = new Intent("icontrol.ads.lockscreen.com.icontrolos10.BIND_RC_CONTROL_SERVICE");
		// The music bind action gets a `LocalBinder` whose service is this same instance. The
		// system interface does not.
		assertSame(controller.get(), ((LocalBinder) controller.get().onBind(musicBind)).getService());
		assertFalse(controller.get().onBind(new Intent(NotificationListenerService.SERVICE_INTERFACE)) instanceof LocalBinder);
	}

	@Test
	public void listCommandSendsTheActiveNotificationsBackNewestFirst() {
		Yuth_NotificationServiceStatusBar listener = Robolectric.buildService(Yuth_NotificationServiceStatusBar.class).create().get();
		ShadowNotificationListenerService system = shadowOf(listener);
		Notification large = new Notification.Builder(app).setSmallIcon(R.drawable.yuth_ic_add)
				.setContentTitle("Anna").setContentText("Hello").build();
		// Set directly, so Anna's notification carries a 40 by 30 large icon.
		large.largeIcon = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		// `addActiveNotification` returns the key the models are matched by.
		String withLargeIcon = system.addActiveNotification(app.getPackageName(), 1, large);
		String withSmallIcon = system.addActiveNotification(app.getPackageName(), 2, new Notification.Builder(app)
				.setSmallIcon(R.drawable.yuth_ic_add).setContentTitle("Ben").setContentText("Lunch?").build());
		// A bare `Notification` has no title or text, and its icon is set through the field.
		Notification withoutText = new Notification();
		withoutText.icon = android.R.drawable.star_on;
		String fromOtherApp = system.addActiveNotification("com.example.other", 3, withoutText);

		send("list", null);
		ArrayList<NotificationModel> models = null;
		// The last broadcast with `seriinoty` wins. If none arrives, `models` stays null and the
		// size check throws.
		for (Intent intent : shadowOf(app).getBroadcastIntents())
			if (intent.hasExtra("seriinoty"))
				models = intent.getParcelableArrayListExtra("seriinoty");

		// Newest first is the reverse of adding order: other, Ben, Anna.
		assertEquals(3, models.size());
		NotificationModel other = models.get(0), ben = models.get(1), anna = models.get(2);
		assertEquals(fromOtherApp, other.getTag());
		// `getTitle` holds the content text and `getSubText` the content title, as the Ben and
		// Anna checks show.
		assertNull(other.getTitle());
		assertNull(other.getSubText());
		assertEquals(withSmallIcon, ben.getTag());
		assertEquals("Lunch?", ben.getTitle());
		assertEquals("Ben", ben.getSubText());
		assertEquals(withLargeIcon, anna.getTag());
		assertEquals("Hello", anna.getTitle());
		assertEquals("Anna", anna.getSubText());
		// The first active notification is Anna's, the first added, and its post time becomes the
		// model's timestamp.
		assertEquals(listener.getActiveNotifications()[0].getPostTime(), anna.getTimestamp());
		// The large icon keeps its 40 by 30 size. Ben's small icon comes out 24 by 24, and the
		// other app's 48 by 48.
		assertSize(40, 30, anna);
		assertSize(24, 24, ben);
		assertSize(48, 48, other);
	}

	@Test
	public void clearCommandsCancelOneOrAllAndStopWhenTheListenerIsDestroyed() {
		ServiceController<Yuth_NotificationServiceStatusBar> controller = Robolectric.buildService(Yuth_NotificationServiceStatusBar.class).create();
		ShadowNotificationListenerService system = shadowOf(controller.get());
		String first = system.addActiveNotification(app.getPackageName(), 1, new Notification());
		String second = system.addActiveNotification(app.getPackageName(), 2, new Notification());
		String third = system.addActiveNotification(app.getPackageName(), 3, new Notification());

		// Only the named key is cancelled, and the rest keep their order.
		send("clearnoti", second);
		assertArrayEquals(new String[] { first, third }, keys(controller.get()));
		send("clearallnoti", null);
		assertEquals(0, keys(controller.get()).length);

		system.addActiveNotification(app.getPackageName(), 4, new Notification());
		// After destroy the receiver no longer reacts, so notification 4 survives `clearallnoti`.
		controller.destroy();
		send("clearallnoti", null);
		assertEquals(1, keys(controller.get()).length);
	}

	private void send(String command, String key) {
		Intent intent = new Intent(ACTION).setPackage(app.getPackageName()).putExtra("commandMelnerix", command);
		if (key != null)
			intent.putExtra("idNotyRemove", key);
		app.sendBroadcast(intent);
		// Broadcasts are delivered on the main looper, so the idle runs the receiver before the
		// test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Keys in the order the listener reports them, for comparison with the seeded keys.
	 */
	private static String[] keys(Yuth_NotificationServiceStatusBar listener) {
		StatusBarNotification[] active = listener.getActiveNotifications();
		String[] keys = new String[active.length];
		for (int i = 0; i < active.length; i++)
			keys[i] = active[i].getKey();
		return keys;
	}

	private static void assertSize(int width, int height, NotificationModel model) {
		// Decodes the model's icon bytes to read the stored size.
		Bitmap icon = BitmapFactory.decodeByteArray(model.getIconBytes(), 0, model.getIconBytes().length);
		assertEquals(width, icon.getWidth());
		assertEquals(height, icon.getHeight());
	}
}

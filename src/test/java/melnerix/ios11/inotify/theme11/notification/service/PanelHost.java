package melnerix.ios11.inotify.theme11.notification.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.Yuth_NotificationServiceStatusBar;

/**
 * The device around the panel: grants notification access, connects the listener (which starts the
 * status bar service), posts notifications and moves a finger over the touch strip.
 */
final class PanelHost {
	final Application app = RuntimeEnvironment.getApplication();
	final Yuth_NotificationServiceStatusBar listener;
	Yuth_StatusBarNotificationService service;
	/**
	 * This is the event time in ms for touches. It only grows, so every gesture has later times
	 * than the one before.
	 */
	private long clock = 1000;

	/** The device's calendar: an events table for content://com.android.calendar/events. */
	public static class Calendar extends ContentProvider {
		/**
		 * An in-memory database, new for each provider instance.
		 */
		final SQLiteDatabase events = SQLiteDatabase.create(null);

		@Override
		public boolean onCreate() {
			// Events are stored with these columns; the tests insert title, dtstart and dtend.
			events.execSQL("create table events (_id integer primary key, title text, description text, dtstart integer,"
					+ " dtend integer, eventTimezone text, eventLocation text)");
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) {
			return events.query("events", projection, selection, arguments, null, null, order);
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// The new row id is appended to the uri, which the tests read back as the event id.
			return ContentUris.withAppendedId(uri, events.insert("events", null, values));
		}

		@Override
		public int delete(Uri uri, String selection, String[] arguments) {
			return events.delete("events", selection, arguments);
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
			// Updates change nothing and report 0 rows.
			return 0;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}
	}

	PanelHost() {
		// Robolectric makes a new application for each test, but the support library's local broadcast
		// manager would keep the previous test's receivers.
		ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
		// The provider is registered under the calendar authority so the service's queries reach
		// this table.
		Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
		// AsyncTasks run on the calling thread, so their results are in place when the call
		// returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// This gives the service a SIM operator name to read.
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperatorName("Carrier");
		// This grants the listener notification access through the secure setting that lists
		// enabled listeners.
		Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
				new ComponentName(app, Yuth_NotificationServiceStatusBar.class).flattenToString());
		listener = Robolectric.buildService(Yuth_NotificationServiceStatusBar.class).create().get();
	}

	/** Posts a notification of this app, as many seconds old as given, whose tap opens the view intent of its text. */
	String post(int id, String title, String text, long ageSeconds) {
		// The request code is the id. Intents that differ only in extras match, so without
		// distinct codes all notifications would share one PendingIntent.
		PendingIntent open = PendingIntent.getActivity(app, id, new Intent(Intent.ACTION_VIEW).putExtra("text", text),
				PendingIntent.FLAG_IMMUTABLE);
		Notification notification = new Notification.Builder(app, "channel").setSmallIcon(R.drawable.icon128)
				.setContentTitle(title).setContentText(text).setContentIntent(open).build();
		// The post time is now minus the age. The returned key identifies the notification to the
		// listener.
		return shadowOf(listener).addActiveNotification(new StatusBarNotification(app.getPackageName(), app.getPackageName(),
				id, null, Process.myUid(), 0, notification, UserHandle.getUserHandleForUid(Process.myUid()), null,
				System.currentTimeMillis() - ageSeconds * 1000));
	}

	/** The listener connects and starts the service. */
	Yuth_StatusBarNotificationService start() {
		sendBatteryAtFirstInflation(app, new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50));
		// Connecting makes the listener start the service, and that start intent is the one the
		// service is built with.
		listener.onListenerConnected();
		service = Robolectric.buildService(Yuth_StatusBarNotificationService.class, shadowOf(app).getNextStartedService())
				.create().startCommand(0, 1).get();
		idle();
		return service;
	}

	/**
	 * A device hands its sticky battery state to a new receiver after the registering call returns; Robolectric does
	 * so inside the call, before the service has its views. So the state is sent once the service has registered its
	 * receivers (at its first inflation), and reaches them on idle.
	 */
	static void sendBatteryAtFirstInflation(Application app, Intent battery) {
		LayoutInflater.from(app).setFactory(new LayoutInflater.Factory() {
			@Override
			public View onCreateView(String name, Context context, AttributeSet attrs) {
				// registerReceiver with a null receiver returns the current sticky intent. The
				// state is therefore sent only once, however many views are inflated.
				if (app.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)) == null)
					app.sendStickyBroadcast(battery);
				// Returning null lets the inflater create the view as usual.
				return null;
			}
		});
	}

	/** Runs what the main thread has queued. */
	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	int screenHeight() {
		return app.getResources().getDisplayMetrics().heightPixels;
	}

	/** The view of the pager's page at the position (0 calendar, 1 notifications). */
	View page(int position) {
		ViewPager pager = service.viewPager;
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).findViewById(position == 0 ? R.id.tv_day : R.id.gridView) != null)
				return pager.getChildAt(i);
		return null;
	}

	/** A finger on the touch strip from y to each further y, 20 ms a step; it rests 500 ms before lifting unless flung. */
	void swipe(boolean fling, int... ys) {
		long down = clock;
		touch(down, MotionEvent.ACTION_DOWN, ys[0]);
		for (int i = 1; i < ys.length; i++)
			touch(down, MotionEvent.ACTION_MOVE, ys[i]);
		if (!fling) {
			// Resting 500 ms with a final move at the same y gives zero velocity at lift, so the
			// gesture is not read as a fling.
			clock += 500;
			touch(down, MotionEvent.ACTION_MOVE, ys[ys.length - 1]);
		}
		touch(down, MotionEvent.ACTION_UP, ys[ys.length - 1]);
		// A 1000 ms gap keeps successive gestures apart in time.
		clock += 1000;
		idle();
	}

	private void touch(long down, int action, int y) {
		clock += 20;
		// x is fixed at 100; only y moves.
		MotionEvent event = MotionEvent.obtain(down, clock, action, 100, y, 0);
		service.transparentLayer.findViewById(R.id.view).dispatchTouchEvent(event);
		event.recycle();
	}

	/** Opens the panel with a drag down over the whole screen. */
	void open() {
		// The drag runs from 10 px below the top to 10 px above the bottom, passing the middle.
		swipe(false, 10, screenHeight() / 2, screenHeight() - 10);
	}

	boolean isOpen() {
		// The panel counts as open when its window sits at y 0.
		return service.panelParams.y == 0;
	}
}

/*
 * Robolectric tests of the Home screen and the three settings screens it opens. They check what
 * each row does with the `ACCESS` flag in the `SAVE` preferences set or cleared, what it writes
 * there, and which local broadcasts it sends. `home` stores the flag, registers a receiver that
 * collects six broadcast actions into `received`, and opens Home. `screen` always holds the last
 * opened activity, which `tap`, `touch` and `switchImage` act on. `openFromHome` builds the next
 * screen from the exact intent Home started. Each tap or touch idles the main looper so queued
 * work and local broadcasts are delivered before asserting.
 */
package melnerix.ios11.inotify.theme11.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import melnerix.ios11.inotify.theme11.notification.models.LabelHolder;
import melnerix.ios11.inotify.theme11.notification.service.Yuth_SmartControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The same preferences file the app reads and writes. Mode 0 is private.
	 */
	private final SharedPreferences prefs = app.getSharedPreferences("SAVE", 0);
	/**
	 * Broadcasts in delivery order, so tests can check them by index.
	 */
	private final List<Intent> received = new ArrayList<>();
	private Activity screen;

	private Yuth_HomeActivity home(boolean access) {
		// `commit` writes synchronously, so the flag is stored before Home's `onCreate` reads it.
		prefs.edit().putBoolean("ACCESS", access).commit();
		IntentFilter filter = new IntentFilter();
		for (String action : new String[] { "custom-event-name", "custom_name", "setFormatTime", "setColorStatusBar",
				"setColorTextStatusBar", "setFontTextStatusBar" })
			filter.addAction(action);
		// Registered before Home opens, so no broadcast Home sends is missed.
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent);
			}
		}, filter);
		return open(Yuth_HomeActivity.class, new Intent(app, Yuth_HomeActivity.class));
	}

	private <T extends Activity> T open(Class<T> type, Intent intent) {
		// `setup` takes the activity through create, start and resume, and the result replaces
		// `screen`.
		screen = Robolectric.buildActivity(type, intent).setup().get();
		return type.cast(screen);
	}

	/** Taps a row of Home and opens the screen it starts. */
	private void openFromHome(int row, Class<? extends Activity> type) {
		tap(row);
		Intent next = shadowOf(app).getNextStartedActivity();
		// Checks the started class before building it, so a wrong target fails here.
		assertEquals(type.getName(), next.getComponent().getClassName());
		open(type, next);
	}

	private void tap(int id) {
		screen.findViewById(id).performClick();
		// Local broadcasts are delivered through the main looper, so the idle makes them reach
		// `received`.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void touch(int id, float x, float y, int action) {
		screen.findViewById(id).dispatchTouchEvent(
				MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int switchImage(int id) {
		// Tells which drawable resource the switch background was created from, which shows its on
		// or off state.
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void accessRowOpensNotificationListenerSettings() {
		home(false);
		tap(R.id.ln_enable);
		// This row works without access and opens the system listener settings.
		assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
	}

	@Test
	public void signalAndBatteryRowsFlipTheirSwitchOnlyWithAccess() {
		home(false);
		// Without access, both rows only show the toast: nothing is saved and nothing is sent.
		tap(R.id.ln_signal);
		tap(R.id.ln_battery);
		assertEquals(app.getString(R.string.enable_melnerix), ShadowToast.getTextOfLatestToast());
		assertFalse(prefs.contains("SIGNAL") || prefs.contains("BATTERY"));
		assertTrue(received.isEmpty());

		// Changed after Home is open, so the rows read the flag at tap time.
		prefs.edit().putBoolean("ACCESS", true).commit();
		int[][] rows = { { R.id.ln_signal, R.id.img_signal }, { R.id.ln_battery, R.id.img_batty } };
		String[] keys = { "SIGNAL", "BATTERY" };
		for (int i = 0; i < 2; i++) {
			// Both switches show on before any tap, so the first tap turns them off.
			tap(rows[i][0]);
			// The default `true` makes this pass only if `false` was actually stored. The default
			// `false` below does the same for `true`.
			assertFalse(prefs.getBoolean(keys[i], true));
			assertEquals(R.drawable.yuth_switch_off, switchImage(rows[i][1]));
			tap(rows[i][0]);
			assertTrue(prefs.getBoolean(keys[i], false));
			assertEquals(R.drawable.yuth_switch_on, switchImage(rows[i][1]));
		}
		// Four taps give four broadcasts, and the last, from battery, is `custom-event-name`.
		assertEquals(4, received.size());
		assertEquals("custom-event-name", received.get(3).getAction());
	}

	@Test
	public void settingsRowsOpenNothingWithoutAccess() {
		home(false);
		int[] rows = { R.id.ln_mobiname, R.id.ln_formatTime, R.id.ln_statusbarColor, R.id.ln_textColor };
		for (int row : rows) {
			// Reset so each row's own toast is checked, not one left over from an earlier row.
			ShadowToast.reset();
			tap(row);
			assertEquals(app.getString(R.string.enable_melnerix), ShadowToast.getTextOfLatestToast());
		}
		// No row started a screen or opened a dialog.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertNull(ShadowDialog.getLatestDialog());
	}

	/** Opens the carrier name dialog from Home, types the text and closes the dialog with the button. */
	private void nameDialog(String text, int button) {
		tap(R.id.ln_mobiname);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.ed_name)).setText(text);
		// The idle lets the button's work run before the dialog is checked as closed.
		dialog.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void carrierNameDialogSavesTheTrimmedNameOnOkOnly() {
		home(true);
		// Leading and trailing spaces are trimmed, and OK sends `custom_name`.
		nameDialog("  My Carrier ", R.id.tv_ok);
		assertEquals("My Carrier", prefs.getString("MOBINAME", null));
		assertEquals("custom_name", received.get(0).getAction());
		// An empty name is stored as `""`, not removed.
		nameDialog("", R.id.tv_ok);
		assertEquals("", prefs.getString("MOBINAME", null));
		nameDialog("Discarded", R.id.tv_cancle);
		assertEquals("", prefs.getString("MOBINAME", null));
		// Only the two OK presses broadcast. Cancel kept the earlier value and sent nothing.
		assertEquals(2, received.size());
	}

	@Test
	public void timeFormatScreenSavesEachFormatAndBackCloses() {
		// The time screen runs `AsyncTask` work, which runs inline here.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		home(true);
		openFromHome(R.id.ln_formatTime, Yuth_SetTimeActivity.class);
		int[] clocks = { R.id.textClock_12, R.id.textClock_12a, R.id.textClock_24 };
		String[] formats = { "Time_12", "Time_12a", "Time_24" };
		for (int i = 0; i < 3; i++) {
			// Nothing else is broadcast, so tap `i` produces `received.get(i)`.
			tap(clocks[i]);
			assertEquals(formats[i], prefs.getString("FORMATTIME", null));
			assertEquals("setFormatTime", received.get(i).getAction());
		}
		assertEquals(3, received.size());
		tap(R.id.textBack);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void statusbarColourScreenSendsEachTouchedColourAndSavesTheLastOnDone() {
		home(true);
		openFromHome(R.id.ln_statusbarColor, Yuth_SetStatusbarColorActivity.class);
		View picker = screen.findViewById(R.id.colorPickerView);
		touch(R.id.colorPickerView, 1, 1, MotionEvent.ACTION_DOWN);
		// A second point at half the width and a third of the height. Each `ACTION_DOWN` only
		// sends its colour.
		touch(R.id.colorPickerView, picker.getWidth() / 2f, picker.getHeight() / 3f, MotionEvent.ACTION_DOWN);
		assertEquals(2, received.size());
		int first = received.get(0).getIntExtra("color", 0), second = received.get(1).getIntExtra("color", 0);
		assertEquals("setColorStatusBar", received.get(1).getAction());
		// The two points gave different colours.
		assertNotEquals(first, second);
		// Nothing is saved until Done.
		assertFalse(prefs.contains("SETSTATUSBAR"));
		tap(R.id.tv_doneSetColorStatusBar);
		// Done stores the last sent colour, then closes the screen.
		assertEquals(second, prefs.getInt("SETSTATUSBAR", 0));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void textColourAndFontScreenSavesAndSendsEachChoice() {
		home(true);
		openFromHome(R.id.ln_textColor, Yuth_StatusbarColorActivity.class);
		// An x of 1 should pick the first colour and an x of `width - 1` the last.
		int[] rainbow = app.getResources().getIntArray(R.array.rainbow);
		View line = screen.findViewById(R.id.linePickerColorText);
		// `ACTION_UP` both saves and broadcasts the colour.
		touch(R.id.linePickerColorText, 1, 1, MotionEvent.ACTION_UP);
		assertEquals(rainbow[0], prefs.getInt("SET_COLOR_TEXT_STATUSBAR", 0));
		touch(R.id.linePickerColorText, line.getWidth() - 1, 1, MotionEvent.ACTION_UP);
		assertEquals(rainbow[rainbow.length - 1], prefs.getInt("SET_COLOR_TEXT_STATUSBAR", 0));
		assertEquals("setColorTextStatusBar", received.get(1).getAction());
		assertEquals(rainbow[rainbow.length - 1], received.get(1).getIntExtra("colorText", 0));

		ListView fonts = screen.findViewById(R.id.lv_font_statutsbar);
		// Only one font is listed.
		assertEquals(1, fonts.getAdapter().getCount());
		assertEquals("fontsan.otf", ((LabelHolder) fonts.getAdapter().getItem(0)).getLabel());
		fonts.performItemClick(fonts.getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("fontsan.otf", prefs.getString("SET_FONT_TEXT_STATUSBAR", null));
		// Index 2 comes after the two colour broadcasts.
		assertEquals("setFontTextStatusBar", received.get(2).getAction());
		assertEquals("fontsan.otf", received.get(2).getStringExtra("nameFont"));
	}

	@Test
	public void controlRowStartsSmartControlWithAccessAndStopsItWithout() {
		home(false);
		tap(R.id.rlt_control);
		assertEquals(app.getString(R.string.enable_melnerix), ShadowToast.getTextOfLatestToast());
		assertFalse(prefs.getBoolean("CONTROL_NOW", false));
		// Without access, no flag is set and no service is started.
		assertNull(shadowOf(app).getNextStartedService());

		prefs.edit().putBoolean("ACCESS", true).commit();
		tap(R.id.rlt_control);
		assertTrue(prefs.getBoolean("CONTROL_NOW", false));
		assertEquals(R.drawable.yuth_switch_on, switchImage(R.id.img_control));
		assertEquals(Yuth_SmartControlService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		// Turning off works without access: the flag clears and the service is stopped.
		prefs.edit().putBoolean("ACCESS", false).commit();
		tap(R.id.rlt_control);
		assertFalse(prefs.getBoolean("CONTROL_NOW", true));
		assertEquals(R.drawable.yuth_switch_off, switchImage(R.id.img_control));
		assertEquals(Yuth_SmartControlService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void shareAndRateCarryTheStoreLinkOfThisPackage() {
		// Share and rate need no access.
		home(false);
		tap(R.id.share_lay);
		Intent chooser = shadowOf(app).getNextStartedActivity();
		// The chooser wraps the send intent in `EXTRA_INTENT`.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Only the ending is checked, so the link's prefix may vary.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

		tap(R.id.rate_lay);
		assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(app).getNextStartedActivity().getData());

		// With no store app to take market://, the web page opens.
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName());
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		shadowOf(app).checkActivities(true);
		tap(R.id.rate_lay);
		assertEquals(web, shadowOf(app).getNextStartedActivity().getData());
	}

	@Test
	public void backOpensExitAndFinishesHome() {
		// Back starts the exit screen and finishes Home.
		home(false).onBackPressed();
		assertEquals(ExitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}

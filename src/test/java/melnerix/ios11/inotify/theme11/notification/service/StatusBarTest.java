/*
 * Robolectric tests of the status bar overlay service. Each test starts the service with a chosen
 * battery intent and changes device state or the "SAVE" preferences. It then sends system or local
 * broadcasts, drains the main looper with idle() and reads the service's views. setUpDevice runs
 * before every test and gives each one a ready SIM named "Carrier X" and AsyncTasks that run
 * inline. The helpers at the end build battery intents and GSM signal strengths and count visible
 * signal bars and registered list receivers.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.Yuth_NotificationServiceStatusBar;
import melnerix.ios11.inotify.theme11.notification.Yuth_SetTimeActivity;
import melnerix.ios11.inotify.theme11.notification.adapters.CalendarPagerAdapter;
import melnerix.ios11.inotify.theme11.notification.models.NotificationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
public class StatusBarTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ShadowTelephonyManager telephony;

	@Before
	public void setUpDevice() {
		// AsyncTask work then runs at once on the calling thread, so its results are in place
		// after a single idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		telephony = shadowOf(app.getSystemService(TelephonyManager.class));
		// The carrier text falls back to this operator name when MOBINAME is empty or unset, as
		// the checks on "Carrier X" rely on.
		telephony.setSimOperatorName("Carrier X");
		telephony.setSimState(TelephonyManager.SIM_STATE_READY);
	}

	@Test
	public void startAddsTheWindowsAndShowsTheSavedLook() {
		// These values are saved before start so the service reads them at creation. Per the
		// assertions, Time_12 becomes "hh:mm", ln_battery follows SIGNAL and batteryText follows
		// BATTERY, which defaults to shown.
		app.getSharedPreferences("SAVE", 0).edit().putString("MOBINAME", "My Net").putString("FORMATTIME", "Time_12")
				.putInt("SET_COLOR_TEXT_STATUSBAR", Color.RED).putInt("SETSTATUSBAR", Color.BLUE).putBoolean("SIGNAL", false)
				.putString("SET_FONT_TEXT_STATUSBAR", "fontsan.otf").commit();
		// Status 0 with USB plugged still shows the charging icon. The icon is visible when the
		// status is CHARGING or the plugged value is non-zero, as the other start calls show.
		Yuth_StatusBarNotificationService service = start(battery(40, 0, BatteryManager.BATTERY_PLUGGED_USB)).get();

		for (View window : new View[] { service.statusBarView, service.transparentLayer, service.panelLayer, service.addLayer })
			assertTrue(window.isAttachedToWindow());
		assertEquals("My Net", service.carrierText.getText().toString());
		assertEquals("hh:mm", service.clock.getFormat12Hour());
		assertEquals(Typeface.createFromAsset(app.getAssets(), "fonts/fontsan.otf"), service.clock.getTypeface());
		assertEquals(Color.RED, service.clock.getCurrentTextColor());
		assertEquals(Color.RED, service.carrierText.getCurrentTextColor());
		assertEquals(Color.BLUE, ((ColorDrawable) service.statusBarContainer.getBackground()).getColor());
		assertEquals(View.GONE, service.statusBarView.findViewById(R.id.ln_battery).getVisibility());
		assertEquals(View.VISIBLE, service.batteryText.getVisibility());
		assertEquals("40%", service.batteryText.getText().toString());
		assertEquals(View.VISIBLE, service.chargingIcon.getVisibility());

		// the full-height probe hides the status bar while an app fills the screen, upright (height) or turned (width)
		int probeHeight = service.addLayer.getHeight();
		assertTrue(probeHeight > 0);
		int[][] savedHeightAndWidth = { { probeHeight, 0 }, { 0, probeHeight }, { 0, 0 } };
		int[] statusBar = { View.GONE, View.GONE, View.VISIBLE };
		for (int i = 0; i < statusBar.length; i++) {
			app.getSharedPreferences("SAVE", 0).edit().putInt("FULL_SCREEN_HEIGHT", savedHeightAndWidth[i][0])
					.putInt("FULL_SCREEN_WIDTH", savedHeightAndWidth[i][1]).commit();
			// Dispatching global layout by hand makes the service check the saved sizes again
			// without a real relayout. The all-zero row shows the bar again.
			service.addLayer.getViewTreeObserver().dispatchOnGlobalLayout();
			assertEquals(statusBar[i], service.statusBarView.getVisibility());
		}
	}

	@Test
	public void statusBarFollowsBatteryPowerWifiAirplaneBluetoothAndSignal() {
		Yuth_StatusBarNotificationService service = start(battery(55, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)).get();
		assertEquals(View.INVISIBLE, service.chargingIcon.getVisibility());
		// Each pair is a battery level and the fill image expected for it. For example, 10 gives
		// the 20 percent image and 75 gives the 80 percent one.
		int[][] levelImages = { { 3, R.drawable.yuth_pin_5percent }, { 10, R.drawable.yuth_pin_20percent },
				{ 55, R.drawable.yuth_pin_60percent }, { 75, R.drawable.yuth_pin_80percent }, { 100, R.drawable.yuth_battery_fill } };
		for (int[] levelImage : levelImages) {
			// Sent sticky, so the latest battery state also stays available to later
			// registrations.
			app.sendStickyBroadcast(battery(levelImage[0], BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
			idle();
			assertEquals(levelImage[0] + "%", service.batteryText.getText().toString());
			assertEquals(levelImage[1], shadowOf(service.batteryFillIcon.getDrawable()).getCreatedFromResId());
		}

		// The power broadcasts toggle the charging icon on their own, without a new battery
		// intent.
		sendAndIdle(new Intent(Intent.ACTION_POWER_CONNECTED));
		assertEquals(View.VISIBLE, service.chargingIcon.getVisibility());
		sendAndIdle(new Intent(Intent.ACTION_POWER_DISCONNECTED));
		assertEquals(View.INVISIBLE, service.chargingIcon.getVisibility());

		WifiManager wifi = app.getSystemService(WifiManager.class);
		// With no scan results at all, enabling wifi already shows the icon.
		shadowOf(wifi).setScanResults(new ArrayList<>());
		wifi.setWifiEnabled(true);
		sendAndIdle(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
		assertEquals(View.VISIBLE, service.wifiIcon.getVisibility());
		// connected at -56 dBm, 44/45 of the way from -100 to -55 (Robolectric's signal levels take that share from
		// its setting): level 3 of the platform's 0 to 4, two bars of three
		WifiInfo connection = ShadowWifiInfo.newInstance();
		shadowOf(connection).setBSSID("00:11:22:33:44:55");
		shadowOf(connection).setRssi(-56);
		shadowOf(wifi).setConnectionInfo(connection);
		ShadowWifiManager.setSignalLevelInPercent(44 / 45f);
		ScanResult network = new ScanResult();
		network.BSSID = "00:11:22:33:44:55";
		network.level = -40;
		shadowOf(wifi).setScanResults(Arrays.asList(network));
		sendAndIdle(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
		assertEquals(R.drawable.yuth_wifi_black_2, shadowOf(service.wifiIcon.getDrawable()).getCreatedFromResId());
		// Sets the shadow's static level share back to 1.
		ShadowWifiManager.setSignalLevelInPercent(1);
		wifi.setWifiEnabled(false);
		sendAndIdle(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
		assertEquals(View.GONE, service.wifiIcon.getVisibility());

		// Airplane mode is read from Settings.Global, so the setting is written before the
		// broadcast. While it is on, the plane icon replaces the carrier text.
		Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
		sendAndIdle(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
		assertEquals(View.VISIBLE, service.planeIcon.getVisibility());
		assertEquals(View.GONE, service.carrierText.getVisibility());
		Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
		sendAndIdle(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
		assertEquals(View.GONE, service.planeIcon.getVisibility());
		assertEquals(View.VISIBLE, service.carrierText.getVisibility());

		int[] bluetoothStates = { BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF };
		int[] bluetoothIcons = { View.VISIBLE, View.VISIBLE, View.GONE };
		for (int i = 0; i < bluetoothStates.length; i++) {
			// The adapter state and the broadcast extra are kept equal. TURNING_OFF still shows
			// the icon, and only OFF hides it.
			shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(bluetoothStates[i]);
			sendAndIdle(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, bluetoothStates[i]));
			assertEquals(bluetoothIcons[i], service.bluetoothIcon.getVisibility());
		}

		// Each pair is an ASU value and the bars expected. ASU 12 becomes -89 dBm in setSignal and
		// lights three bars.
		int[][] signalBars = { { 0, 0 }, { 3, 1 }, { 12, 3 }, { 20, 4 } };
		for (int[] signalBar : signalBars) {
			setSignal(signalBar[0]);
			assertEquals(signalBar[1], visibleBars(service));
		}
		// With no SIM, no bars show even at full strength.
		telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		setSignal(20);
		assertEquals(0, visibleBars(service));
	}

	@Test
	public void statusBarFollowsTheAppsLocalBroadcasts() {
		Yuth_StatusBarNotificationService service = start(battery(80, BatteryManager.BATTERY_STATUS_CHARGING, 0)).get();
		assertEquals(View.VISIBLE, service.chargingIcon.getVisibility());
		assertEquals("Carrier X", service.carrierText.getText().toString());
		assertEquals(Color.WHITE, service.carrierText.getCurrentTextColor());
		assertEquals(Color.BLACK, ((ColorDrawable) service.statusBarContainer.getBackground()).getColor());

		// An empty saved name falls back to the operator name.
		save("MOBINAME", "");
		sendLocal(new Intent("custom_name"));
		assertEquals("Carrier X", service.carrierText.getText().toString());
		save("MOBINAME", "My Net");
		sendLocal(new Intent("custom_name"));
		assertEquals("My Net", service.carrierText.getText().toString());
		// A blank operator name shows the no_sim text even though "My Net" is still saved and the
		// SIM state is READY.
		telephony.setSimOperatorName(" ");
		sendLocal(new Intent("custom_name"));
		assertEquals(app.getString(R.string.no_sim), service.carrierText.getText().toString());

		app.getSharedPreferences("SAVE", 0).edit().putBoolean("SIGNAL", true).putBoolean("BATTERY", false).commit();
		// This broadcast makes the service reread SIGNAL and BATTERY, which flip the two battery
		// views from how they started.
		sendLocal(new Intent("custom-event-name"));
		assertEquals(View.VISIBLE, service.statusBarView.findViewById(R.id.ln_battery).getVisibility());
		assertEquals(View.GONE, service.batteryText.getVisibility());

		sendLocal(new Intent("setColorStatusBar").putExtra("color", Color.GREEN));
		assertEquals(Color.GREEN, ((ColorDrawable) service.statusBarContainer.getBackground()).getColor());

		sendLocal(new Intent("setColorTextStatusBar").putExtra("colorText", Color.YELLOW));
		assertEquals(Color.YELLOW, service.clock.getCurrentTextColor());
		assertEquals(Color.YELLOW, service.batteryText.getCurrentTextColor());
		// Icons take the text colour as an SRC_ATOP tint, not as a text colour.
		assertEquals(new PorterDuffColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_ATOP), service.wifiIcon.getColorFilter());

		// Setting a different face first proves that the font broadcast is what changes it.
		service.carrierText.setTypeface(Typeface.MONOSPACE);
		sendLocal(new Intent("setFontTextStatusBar").putExtra("nameFont", "fontsan.otf"));
		assertEquals(Typeface.createFromAsset(app.getAssets(), "fonts/fontsan.otf"), service.carrierText.getTypeface());
	}

	@Test
	public void startCommandAsksAnEnabledListenerForTheListAndRebuildsThePager() {
		ServiceController<Yuth_StatusBarNotificationService> controller = start(battery(20, 0, BatteryManager.BATTERY_PLUGGED_AC));
		Yuth_StatusBarNotificationService service = controller.get();
		assertEquals(View.VISIBLE, service.chargingIcon.getVisibility());
		// Registers PanelHost.Calendar under the com.android.calendar authority before the pager
		// is rebuilt.
		Robolectric.setupContentProvider(PanelHost.Calendar.class, "com.android.calendar");
		Yuth_NotificationServiceStatusBar listener = Robolectric.buildService(Yuth_NotificationServiceStatusBar.class).create().get();
		Notification notification = new Notification.Builder(app).setSmallIcon(R.drawable.yuth_ic_add).setContentText("Hello").build();
		shadowOf(listener).addActiveNotification(app.getPackageName(), 1, notification);

		// The listener is not yet in enabled_notification_listeners, so no "list" request is
		// broadcast.
		controller.startCommand(0, 1);
		idle();
		assertFalse(listRequested());

		Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
				new ComponentName(app, Yuth_NotificationServiceStatusBar.class).flattenToString());
		// Once the listener is enabled, the start command broadcasts the request. The one active
		// notification then arrives in pendingItems, and the pager gets a CalendarPagerAdapter.
		controller.startCommand(0, 2);
		idle();
		assertTrue(listRequested());
		PagerAdapter adapter = service.viewPager.getAdapter();
		assertTrue(adapter instanceof CalendarPagerAdapter);
		assertEquals("Hello", ((NotificationModel) service.pendingItems.get(0)).getTitle());

		// This broadcast leaves the same adapter in place, so it does not rebuild the pager.
		sendAndIdle(new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE").setPackage(app.getPackageName()));
		assertSame(adapter, service.viewPager.getAdapter());
	}

	@Test
	public void eachTimeFormatRowShowsItsPatternOnA12And24HourPhone() {
		Calendar now = Calendar.getInstance();
		now.set(Calendar.HOUR_OF_DAY, 13);
		now.set(Calendar.MINUTE, 45);
		SystemClock.setCurrentTimeMillis(now.getTimeInMillis());
		Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
		// With no FORMATTIME saved, the clock shows 24-hour "13:45" even though the phone is set
		// to 12-hour.
		Yuth_StatusBarNotificationService service = new PanelHost().start();
		assertEquals("13:45", service.clock.getText().toString());

		Activity timeScreen = Robolectric.buildActivity(Yuth_SetTimeActivity.class).setup().get();
		int[] rows = { R.id.textClock_12, R.id.textClock_12a, R.id.textClock_24 };
		String[] shown = { "01:45", "01:45 PM", "13:45" };
		// Each row forces its own pattern whatever the phone's 12/24 setting is. For 13:45 that
		// gives 01:45, 01:45 PM and 13:45.
		for (String phone : new String[] { "12", "24" }) {
			Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, phone);
			for (int i = 0; i < rows.length; i++) {
				timeScreen.findViewById(rows[i]).performClick();
				idle();
				assertEquals(phone + "-hour phone", shown[i], service.clock.getText().toString());
			}
		}
	}

	@Test
	public void destroyedServiceTakesItsWindowsAndListenersAway() {
		Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
				new ComponentName(app, Yuth_NotificationServiceStatusBar.class).flattenToString());
		// Two start commands with an enabled listener still register a single
		// NotificationListReceiver.
		ServiceController<Yuth_StatusBarNotificationService> controller = start(battery(50, 0, 0)).startCommand(0, 1).startCommand(0, 2);
		assertEquals(1, listReceivers());
		Yuth_StatusBarNotificationService service = controller.get();
		// ASU 3 lights one bar. After destroy, ASU 20 still shows one bar, so the signal listener
		// is gone.
		setSignal(3);
		controller.destroy();
		for (View window : new View[] { service.statusBarView, service.transparentLayer, service.panelLayer, service.addLayer })
			assertFalse(window.isAttachedToWindow());
		assertEquals(0, listReceivers());
		// The local name broadcast no longer reaches the destroyed service.
		save("MOBINAME", "After");
		sendLocal(new Intent("custom_name"));
		assertEquals("Carrier X", service.carrierText.getText().toString());
		setSignal(20);
		assertEquals(1, visibleBars(service));
	}

	/**
	 * Counts only receivers of class NotificationListReceiver among all the receivers registered
	 * on the application.
	 */
	private int listReceivers() {
		int receivers = 0;
		for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers())
			if (wrapper.getBroadcastReceiver() instanceof NotificationListReceiver)
				receivers++;
		return receivers;
	}

	/** Starts the overlay as the system does, the device's battery state as given. */
	private ServiceController<Yuth_StatusBarNotificationService> start(Intent battery) {
		// Called before create().
		PanelHost.sendBatteryAtFirstInflation(app, battery);
		ServiceController<Yuth_StatusBarNotificationService> controller = Robolectric.buildService(Yuth_StatusBarNotificationService.class).create();
		// Runs the work posted during onCreate so the views are filled before the test reads them.
		idle();
		return controller;
	}

	/**
	 * Scans every broadcast the application has sent so far, so once a "list" request is sent this
	 * stays true for the rest of the test.
	 */
	private boolean listRequested() {
		for (Intent intent : shadowOf(app).getBroadcastIntents())
			if ("list".equals(intent.getStringExtra("commandMelnerix")))
				return true;
		return false;
	}

	private static Intent battery(int level, int status, int plugged) {
		return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
				.putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
	}

	private void setSignal(int asu) {
		// Turns ASU into a GSM RSSI in dBm as 2 * asu - 113, so 3 gives -107 and 20 gives -73. The
		// idle then lets the service's signal callback run.
		CellSignalStrength gsm = CellSignalStrengthGsmBuilder.newBuilder().setRssi(2 * asu - 113).build();
		telephony.setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Arrays.asList(gsm)).build());
		idle();
	}

	/**
	 * Only VISIBLE counts, so INVISIBLE and GONE bars are both left out.
	 */
	private static int visibleBars(Yuth_StatusBarNotificationService service) {
		int bars = 0;
		for (ImageView bar : new ImageView[] { service.signalIcon1, service.signalIcon2, service.signalIcon3, service.signalIcon4 })
			if (bar.getVisibility() == View.VISIBLE)
				bars++;
		return bars;
	}

	private void save(String key, String value) {
		// commit writes at once, so the next broadcast already sees the value.
		app.getSharedPreferences("SAVE", 0).edit().putString(key, value).commit();
	}

	private void sendLocal(Intent intent) {
		// LocalBroadcastManager hands the intent to its receivers through a main-thread handler,
		// which is why idle() must follow.
		LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
		idle();
	}

	private void sendAndIdle(Intent intent) {
		app.sendBroadcast(intent);
		idle();
	}

	private static void idle() {
		// Runs everything queued on the paused main looper, including broadcast deliveries and
		// posted view work.
		shadowOf(Looper.getMainLooper()).idle();
	}
}

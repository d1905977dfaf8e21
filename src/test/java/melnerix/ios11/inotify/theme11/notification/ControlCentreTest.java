/*
 * Tests the control centre under Robolectric by starting its service and working the two windows
 * that service adds last: the panel, then the handle strip. Touch sequences are replayed on the
 * strip with a synthetic clock, so each gesture is either a slow drag or a fast fling, and the
 * tests check the panel's window y against open (0) and hidden. Other tests click views on the
 * panel's first page and check what lands in device settings, the camera, started activities and
 * services, toasts, and the app slots stored in "iControl". The final tests check that a stopped
 * service removes its windows, that blur drawing copes with no wallpaper, and that the pager drops
 * its pages.
 */
package melnerix.ios11.inotify.theme11.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.renderscript.RenderScript;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRenderScript;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import melnerix.ios11.inotify.theme11.notification.customviews.ShakeAnimationUtils;
import melnerix.ios11.inotify.theme11.notification.layouts.Yuth_AllFunctionNotyLayout;
import melnerix.ios11.inotify.theme11.notification.models.MediaItem;
import melnerix.ios11.inotify.theme11.notification.service.Yuth_NightModeService;
import melnerix.ios11.inotify.theme11.notification.service.Yuth_SmartControlService;

@RunWith(RobolectricTestRunner.class)
public class ControlCentreTest {
	// The default screen is 320 x 470 px: the panel is 314 px high and hides at y = -314 - 320 / 4.
	private static final int HIDDEN = -394;
	/**
	 * Robolectric gives each test a fresh application, so preferences and settings written by one
	 * test do not carry into the next.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences slots = app.getSharedPreferences("iControl", 0);
	/**
	 * The event clock only moves forward, so every touch is later than the one before. The gaps
	 * passed to touch set how fast a gesture looks.
	 */
	private long time;

	private List<View> windows() {
		// Lists every view added through the window manager, in the order it was added.
		return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
	}

	/** 1 is the handle strip, 2 the panel of the last control service started. */
	private WindowManager.LayoutParams window(int fromEnd) {
		// Relies on the control service adding the panel before the strip, with no window added
		// after them.
		return (WindowManager.LayoutParams) windows().get(windows().size() - fromEnd).getLayoutParams();
	}

	private Yuth_AllFunctionNotyLayout startControlCentre() {
		Robolectric.buildService(Yuth_SmartControlService.class).create();
		// Runs work posted to the main thread, so the panel's views are built before the test
		// looks at them.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup panel = (ViewGroup) windows().get(windows().size() - 2);
		// Walks a fixed child path: the panel's third child holds the pager, and the pager's first
		// child is the first page.
		ViewGroup pager = (ViewGroup) ((ViewGroup) panel.getChildAt(2)).getChildAt(0);
		return (Yuth_AllFunctionNotyLayout) pager.getChildAt(0);
	}

	private void touch(int action, float y, long after) {
		time += after;
		// The down time is 0 and x stays at 100; only y and the event time change between calls.
		windows().get(windows().size() - 1).dispatchTouchEvent(MotionEvent.obtain(0, time, action, 100, y, 0));
	}

	/** A slow drag: the finger rests before it lifts, so no fling. */
	private void drag(float from, float to) {
		touch(MotionEvent.ACTION_DOWN, from, 1000);
		// 500 ms before the move and 500 ms before the lift keep the speed low.
		touch(MotionEvent.ACTION_MOVE, to, 500);
		touch(MotionEvent.ACTION_UP, to, 500);
	}

	private void fling(float from, float to) {
		touch(MotionEvent.ACTION_DOWN, from, 1000);
		// Gaps of 10 ms move the finger 310 px in 20 ms for 460 to 150, which is about 15,500
		// px/s.
		touch(MotionEvent.ACTION_MOVE, (from + to) / 2, 10);
		touch(MotionEvent.ACTION_UP, to, 10);
	}

	private void tap(View page, int id) {
		// performClick calls the listener directly, with no touch; idling then runs whatever the
		// click posted.
		page.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void addLauncherApp(String packageName) {
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// An activity with a MAIN/LAUNCHER filter makes the package appear as a launchable app.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
	}

	/** Taps the app's row in the grid; returns the icon the row showed. */
	private Drawable pick(View page, String packageName) {
		GridView grid = page.findViewById(R.id.gr_showApp);
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			if (((MediaItem) grid.getAdapter().getItem(i)).getSubtitle().equals(packageName)) {
				// getView with a null convert view builds a new row, and clicking its
				// lnl_search_adapter view fires the row's click handling. The helper returns null
				// when no row matches.
				grid.getAdapter().getView(i, null, grid).findViewById(R.id.lnl_search_adapter).performClick();
				return ((MediaItem) grid.getAdapter().getItem(i)).getIcon();
			}
		return null;
	}

	@Test
	public void homeControlRowStartsThePanelThatDragsFlingsAndCloses() {
		// Access is granted first, the flag a connected listener writes.
		app.getSharedPreferences("SAVE", 0).edit().putBoolean("ACCESS", true).commit();
		Yuth_HomeActivity home = Robolectric.buildActivity(Yuth_HomeActivity.class).setup().get();
		home.findViewById(R.id.rlt_control).performClick();
		// The click only asks for the service. Robolectric does not run started services, so the
		// test builds one from the captured intent.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(Yuth_SmartControlService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(Yuth_SmartControlService.class, started).create();
		assertEquals(HIDDEN, window(2).y);
		// The hidden strip is 320 / 25 = 12 px high.
		assertEquals(320 / 25, window(1).height);

		// Dragging up from near the bottom of the 470 px screen opens the panel, and the strip
		// moves to y = 314, the panel's bottom edge.
		drag(460, 200);
		assertEquals(0, window(2).y);
		assertEquals(314, window(1).y);
		drag(300, 400);
		assertEquals(HIDDEN, window(2).y);
		assertEquals(0, window(1).y);

		fling(460, 150);
		assertEquals(0, window(2).y);
		fling(150, 460);
		assertEquals(HIDDEN, window(2).y);

		fling(460, 150);
		// A local "closePanel" broadcast hides the panel too, and afterwards the strip is 320 / 24
		// = 13 px high.
		LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("closePanel"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(HIDDEN, window(2).y);
		assertEquals(320 / 24, window(1).height);
		// The panel still opens by drag after being closed by broadcast.
		drag(460, 200);
		assertEquals(0, window(2).y);
	}

	@Test
	public void dragsSnapBackShortOfTheirThreshold() {
		startControlCentre();
		// Ending at 320 leaves the panel hidden, while ending at 314 opens it. From 300 on the
		// open panel, ending at 234 keeps it open, while ending at 235 hides it. Each pair pins a
		// threshold to one pixel.
		drag(460, 320);
		assertEquals(HIDDEN, window(2).y);
		drag(460, 314);
		assertEquals(0, window(2).y);
		drag(300, 234);
		assertEquals(0, window(2).y);
		assertEquals(314, window(1).y);
		drag(300, 235);
		assertEquals(HIDDEN, window(2).y);
	}

	@Test
	public void togglesStartAsTheDeviceIsAndWriteIt() {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Every device state starts on before the page is built, so each checkbox should read
		// checked.
		wifi.setWifiEnabled(true);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		View page = startControlCentre();
		int[] toggles = { R.id.ckb_layout_slideup_wifi, R.id.ckb_layout_slideup_bluetooth, R.id.ckb_layout_slideup_mute,
				R.id.ckb_layout_slideup_orientation };
		for (int toggle : toggles) {
			assertTrue(((CheckBox) page.findViewById(toggle)).isChecked());
			// Each tap flips the matching device state; a second pass below flips it back.
			tap(page, toggle);
		}
		assertFalse(wifi.isWifiEnabled());
		assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		// The -1 default tells an absent setting apart from a written 0.
		assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));
		for (int toggle : toggles)
			tap(page, toggle);
		assertTrue(wifi.isWifiEnabled());
		assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));

		SeekBar brightness = page.findViewById(R.id.skb_layout_slideup_brightness);
		// The maximum matches the 0–255 range of the system brightness setting.
		assertEquals(255, brightness.getMax());
		brightness.setProgress(200);
		assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
	}

	@Test
	public void ringerCyclesBetweenSilentAndNormalAndBrightnessKeepsAFloor() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Vibrate counts as not muted. From there, taps go to silent and then to normal.
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
		View page = startControlCentre();
		CheckBox mute = page.findViewById(R.id.ckb_layout_slideup_mute);
		assertFalse(mute.isChecked());
		assertFalse(((CheckBox) page.findViewById(R.id.ckb_layout_slideup_wifi)).isChecked());
		assertFalse(((CheckBox) page.findViewById(R.id.ckb_layout_slideup_orientation)).isChecked());
		tap(page, R.id.ckb_layout_slideup_mute);
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		tap(page, R.id.ckb_layout_slideup_mute);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

		SeekBar brightness = page.findViewById(R.id.skb_layout_slideup_brightness);
		brightness.setProgress(11);
		brightness.setProgress(10);
		brightness.setProgress(0);
		// Setting the bar to 10 and then to 0 leaves the stored brightness at 11.
		assertEquals(11, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
	}

	@Test
	public void flashTogglesTheTorchOrSaysThereIsNone() {
		// The flash feature is declared, so a tap takes the torch path rather than the "no flash!"
		// toast.
		shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
		View page = startControlCentre();
		tap(page, R.id.imv_layout_slideup_flash);
		// The camera sits in a static field of the layout, which the test reads by reflection.
		Camera camera = ReflectionHelpers.getStaticField(Yuth_AllFunctionNotyLayout.class, "camera");
		assertEquals("torch", camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());
		ImageView flash = page.findViewById(R.id.imv_layout_slideup_flash);
		assertEquals(R.drawable.yuth_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());
		tap(page, R.id.imv_layout_slideup_flash);
		assertEquals("off", camera.getParameters().getFlashMode());
		assertFalse(shadowOf(camera).isPreviewing());
		// The second tap stops the preview and releases the camera.
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(R.drawable.yuth_flash_off, shadowOf(flash.getDrawable()).getCreatedFromResId());
		assertNull(ShadowToast.getLatestToast());

		// With the feature removed, a third tap only shows the toast and starts no preview.
		shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", false);
		tap(page, R.id.imv_layout_slideup_flash);
		assertEquals("no flash!", ShadowToast.getTextOfLatestToast());
		assertFalse(shadowOf(camera).isPreviewing());
	}

	/** A camera that another app holds. */
	@Implements(Camera.class)
	public static class ShadowBusyCamera {
		@Implementation
		protected static Camera open() {
			// Replaces Camera.open for this test only, so opening fails as it does when another
			// app holds the camera.
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	@Test
	@Config(shadows = ShadowBusyCamera.class)
	public void flashSaysSoWhileTheCameraIsBusy() {
		// Cleared so the tap has to call the failing open.
		ReflectionHelpers.setStaticField(Yuth_AllFunctionNotyLayout.class, "camera", null);
		shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
		View page = startControlCentre();
		tap(page, R.id.imv_layout_slideup_flash);
		assertEquals("camera busy!", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.yuth_flash_off, shadowOf(((ImageView) page.findViewById(R.id.imv_layout_slideup_flash)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void launchersStartTheirIntentAndClosePanel() {
		View page = startControlCentre();
		Object[][] launchers = { { R.id.imv_layout_slideup_timmer, AlarmClock.ACTION_SET_ALARM },
				{ R.id.imv_layout_slideup_calculator, Intent.ACTION_MAIN },
				{ R.id.imv_layout_slideup_camera, MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA },
				{ R.id.ckb_layout_slideup_data_connect, Settings.ACTION_WIRELESS_SETTINGS } };
		for (Object[] launcher : launchers) {
			// The panel is opened before each tap so that its closing can be seen.
			fling(460, 150);
			tap(page, (Integer) launcher[0]);
			Intent started = shadowOf(app).getNextStartedActivity();
			assertEquals(launcher[1], started.getAction());
			// The activities are started from a service context, which needs
			// FLAG_ACTIVITY_NEW_TASK.
			assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
			assertEquals(HIDDEN, window(2).y);
		}
		// Exactly one activity was started per launcher.
		assertTrue(shadowOf(app).getNextStartedActivity() == null);
	}

	@Test
	public void calculatorFallsBackToAnInstalledCalculatorPackage() {
		// With activity checking on, an intent that nothing resolves starts nothing, yet the panel
		// still closes.
		shadowOf(app).checkActivities(true);
		View page = startControlCentre();
		fling(460, 150);
		tap(page, R.id.imv_layout_slideup_calculator);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(HIDDEN, window(2).y);

		addLauncherApp("com.example.notes");
		addLauncherApp("org.example.calculator");
		tap(page, R.id.imv_layout_slideup_calculator);
		// Of the two launcher apps added, the calculator package is the one started.
		assertEquals("org.example.calculator", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void nightShiftStartsAndStopsTheTintOverlay() {
		View page = startControlCentre();
		// Counted first, so the overlay shows up as exactly one extra window.
		int windowsBefore = windows().size();
		tap(page, R.id.ll_night_shift);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(Yuth_NightModeService.class.getName(), started.getComponent().getClassName());
		ServiceController<Yuth_NightModeService> night = Robolectric.buildService(Yuth_NightModeService.class, started).create();
		assertEquals(windowsBefore + 1, windows().size());
		// The overlay was added last, so window(1) is now its parameters, not the strip's.
		assertEquals(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, window(1).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		assertEquals(1, Settings.System.getInt(app.getContentResolver(), "screen_brightness_mode", -1));
		assertTrue(app.getSharedPreferences("DATANAME", 0).getBoolean("OnOffServiceNight", false));
		assertEquals(" ON", ((TextView) page.findViewById(R.id.txt_night_shift)).getText().toString());

		tap(page, R.id.ll_night_shift);
		assertEquals(Yuth_NightModeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// Stopping a service does not destroy it under Robolectric, so the test destroys it to
		// remove the overlay.
		night.destroy();
		assertEquals(windowsBefore, windows().size());
		assertEquals(0, Settings.System.getInt(app.getContentResolver(), "screen_brightness_mode", -1));
		assertFalse(app.getSharedPreferences("DATANAME", 0).getBoolean("OnOffServiceNight", true));
		assertEquals(" OFF", ((TextView) page.findViewById(R.id.txt_night_shift)).getText().toString());
	}

	@Test
	public void appSlotsArePickedLaunchedDeletedAndShownAgain() {
		ShakeAnimationUtils.shakeEnabled = false;
		addLauncherApp("com.example.mail");
		View page = startControlCentre();
		// No idling while the slots shake: the shake restarts itself for as long as it runs.
		page.findViewById(R.id.img_app3).performClick();
		// Clicking an empty slot opens the app grid and sets the slots shaking.
		assertEquals(View.VISIBLE, page.findViewById(R.id.gr_showApp).getVisibility());
		assertTrue(page.findViewById(R.id.img_app1).getAnimation() != null);
		// The pick fills slot 1, the first empty slot, not the slot that was clicked, and shows
		// the very drawable the grid row held.
		assertSame(pick(page, "com.example.mail"), ((ImageView) page.findViewById(R.id.img_app1)).getDrawable());
		assertEquals("com.example.mail", slots.getString("PACKAGE_APP_1", ""));
		assertEquals(View.VISIBLE, page.findViewById(R.id.rlt_app1).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.gr_showApp).getVisibility());
		assertNull(page.findViewById(R.id.img_app1).getAnimation());

		fling(460, 150);
		tap(page, R.id.img_app1);
		assertEquals("com.example.mail", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		assertEquals(HIDDEN, window(2).y);

		// A long press shows the delete button on every slot, up to slot 5.
		page.findViewById(R.id.img_app1).performLongClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.img_deleteApp1).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.img_deleteApp5).getVisibility());
		tap(page, R.id.img_deleteApp1);
		// Deleting stores an empty string rather than removing the key; the null default would
		// reveal a removed key.
		assertEquals("", slots.getString("PACKAGE_APP_1", null));
		assertEquals(R.drawable.yuth_ic_add, shadowOf(((ImageView) page.findViewById(R.id.img_app1)).getDrawable()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, page.findViewById(R.id.img_deleteApp1).getVisibility());

		Drawable mailIcon = new ColorDrawable(Color.RED);
		shadowOf(app.getPackageManager()).setApplicationIcon("com.example.mail", mailIcon);
		// A page built afterwards reads the slots from preferences. Slot 3 gets the package
		// manager's icon, and slot 2, whose package is not installed, stays hidden.
		slots.edit().putString("PACKAGE_APP_3", "com.example.mail").putString("PACKAGE_APP_2", "com.example.removed").commit();
		View next = startControlCentre();
		assertSame(mailIcon, ((ImageView) next.findViewById(R.id.img_app3)).getDrawable());
		assertEquals(View.VISIBLE, next.findViewById(R.id.rlt_app4).getVisibility());
		assertEquals(View.INVISIBLE, next.findViewById(R.id.rlt_app2).getVisibility());

		// its app loses its launcher activity: the slot's tap starts nothing
		shadowOf(app.getPackageManager()).clearIntentFilterForActivity(new ComponentName("com.example.mail", "com.example.mail.Main"));
		// Once the package has no launcher activity, tapping its slot starts nothing.
		tap(next, R.id.img_app3);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void picksFromEmptySlotThreeFillSlotsInTheirOrder() {
		ShakeAnimationUtils.shakeEnabled = false;
		addLauncherApp("com.example.mail");
		slots.edit().putString("PACKAGE_APP_1", "com.example.mail").commit();
		View page = startControlCentre();
		// With slot 1 already filled, picks made through slot 3's click fill slots 2, 4, 5 and
		// then 3.
		for (String slot : new String[] { "2", "4", "5", "3" }) {
			page.findViewById(R.id.img_app3).performClick();
			pick(page, "com.example.mail");
			assertEquals("com.example.mail", slots.getString("PACKAGE_APP_" + slot, ""));
		}

		// A long press on a filled slot followed by a pick replaces that slot's app.
		page.findViewById(R.id.img_app4).performLongClick();
		pick(page, app.getPackageName());
		assertEquals(app.getPackageName(), slots.getString("PACKAGE_APP_4", ""));
	}

	@Test
	public void stoppedServiceTakesItsWindowsAndReceiverAway() {
		int before = windows().size();
		ServiceController<Yuth_SmartControlService> control = Robolectric.buildService(Yuth_SmartControlService.class).create();
		// Each control service adds two windows.
		assertEquals(before + 2, windows().size());
		control.destroy();
		assertEquals(before, windows().size());
		// a receiver left registered would move the removed windows, and the window manager refuses that
		LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("closePanel"));
		// Passes if no exception is thrown.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void blurDrawsWithoutAWallpaperAndAgainAfterAMove() {
		startControlCentre();
		ViewGroup panel = (ViewGroup) windows().get(windows().size() - 2);
		// no wallpaper: the blurred image has no height
		assertEquals(0, panel.getChildAt(0).getHeight());
		// Drawing onto a screen-sized bitmap must not throw while there is no wallpaper.
		panel.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));

		View blur = panel.getChildAt(1);
		// Detaching and re-attaching the blur view must leave its RenderScript usable.
		panel.removeView(blur);
		panel.addView(blur);
		RenderScript renderScript = ReflectionHelpers.getField(blur, "renderScript");
		assertFalse(((ShadowRenderScript) Shadow.extract(renderScript)).isDestroyed());
	}

	@Test
	public void pagerDroppingItsPagesRemovesThem() {
		ViewPager pager = (ViewPager) startControlCentre().getParent();
		// Removing the adapter should remove every page view from the pager.
		pager.setAdapter(null);
		assertEquals(0, pager.getChildCount());
	}
}

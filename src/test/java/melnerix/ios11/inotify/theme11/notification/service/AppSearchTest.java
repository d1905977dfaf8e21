/*
 * Tests of the panel's app search, driven through PanelHost. Launcher apps are added before
 * host.start, so the service lists them when it starts. Focusing the search view hides the pager,
 * shows the app grid and raises the soft keyboard. Queries filter the grid by label regardless of
 * case, and the cancel text restores the pager. A tap launches the app and closes the panel, but
 * an entry that lost its launcher filter starts nothing. The last test checks the icon size at
 * xxhdpi and that Yuth_SmartControlService's grid also lists the app.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.models.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class AppSearchTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh host.
	 */
	private final PanelHost host = new PanelHost();

	/** The names of the apps the search grid shows, sorted. */
	private List<String> shownApps() {
		// Builds each position's view with a null convertView to read its label. Sorting makes the
		// result independent of the adapter's order.
		GridView grid = host.service.appGrid;
		List<String> names = new ArrayList<>();
		for (int i = 0; i < grid.getCount(); i++)
			names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_nameAppInstall)).getText().toString());
		Collections.sort(names);
		return names;
	}

	/** Installs an app whose launcher activity has the platform's default (adaptive) icon. */
	private void addLauncherApp(String name) {
		// The package is "com.example." plus the lower-cased name, and the activity class is
		// fixed. The MAIN and LAUNCHER filter makes the activity appear in launcher queries, and
		// nonLocalizedLabel is its shown name.
		ShadowPackageManager packages = shadowOf(host.app.getPackageManager());
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		ComponentName component = new ComponentName("com.example." + name.toLowerCase(), "com.example.Main");
		packages.addActivityIfNotPresent(component).nonLocalizedLabel = name;
		packages.addIntentFilterForActivity(component, launcher);
	}

	@Test
	public void searchingFiltersTheInstalledAppsAndATapLaunchesOne() {
		for (String name : new String[] { "Calendar", "Camera", "Calculator" })
			addLauncherApp(name);
		Yuth_StatusBarNotificationService service = host.start();
		host.open();
		InputMethodManager keyboard = host.app.getSystemService(InputMethodManager.class);
		// The keyboard stays hidden until the search view takes focus.
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		assertEquals(View.VISIBLE, service.viewPager.getVisibility());
		assertEquals(View.GONE, service.appGrid.getVisibility());

		service.appSearchView.requestFocus();
		host.idle();
		assertEquals(View.GONE, service.viewPager.getVisibility());
		assertEquals(View.VISIBLE, service.appGrid.getVisibility());
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		// Besides the three added apps, the grid lists a fourth entry labelled Notification Panel.
		List<String> all = List.of("Calculator", "Calendar", "Camera", "Notification Panel");
		assertEquals(all, shownApps());

		// "CAL" keeps Calculator and Calendar but not Camera. "cAmE" keeps Camera, so matching
		// ignores case. An empty query brings every app back.
		service.appSearchView.setQuery("CAL", false);
		host.idle();
		assertEquals(List.of("Calculator", "Calendar"), shownApps());
		service.appSearchView.setQuery("", false);
		host.idle();
		assertEquals(all, shownApps());
		service.appSearchView.setQuery("cAmE", false);
		host.idle();
		assertEquals(List.of("Camera"), shownApps());

		// After the "cAmE" filter, Camera is the only child. Its tap starts com.example.camera and
		// closes the panel.
		service.appGrid.getChildAt(0).performClick();
		host.idle();
		assertEquals("com.example.camera", shadowOf(host.app).getNextStartedActivity().getComponent().getPackageName());
		assertFalse(host.isOpen());

		service.cancelText.performClick();
		host.idle();
		assertEquals(View.VISIBLE, service.viewPager.getVisibility());
		assertEquals(View.GONE, service.appGrid.getVisibility());
	}

	@Test
	public void aListedAppThatLostItsLauncherActivityStartsNothingAndThePanelStaysOpen() {
		addLauncherApp("Camera");
		Yuth_StatusBarNotificationService service = host.start();
		host.open();
		// The launcher filter is removed after the service has already listed the app, so the grid
		// still shows it when searched.
		shadowOf(host.app.getPackageManager()).clearIntentFilterForActivity(new ComponentName("com.example.camera", "com.example.Main"));
		service.appSearchView.requestFocus();
		service.appSearchView.setQuery("Camera", false);
		host.idle();
		service.appGrid.getChildAt(0).performClick();
		host.idle();
		assertNull(shadowOf(host.app).getNextStartedActivity());
		assertTrue(host.isOpen());
	}

	@Test
	@Config(qualifiers = "w393dp-h851dp-xxhdpi")
	public void onAPhonesDensityAnAdaptiveIconAppShowsInThePanelAndControlCentreGrids() {
		addLauncherApp("Maps");
		Yuth_StatusBarNotificationService service = host.start();
		assertTrue(service.statusBarView.isAttachedToWindow());
		Bitmap icon = null;
		for (int i = 0; i < service.appGrid.getCount(); i++) {
			View row = service.appGrid.getAdapter().getView(i, null, service.appGrid);
			if (((TextView) row.findViewById(R.id.tv_nameAppInstall)).getText().toString().equals("Maps"))
				icon = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.img_app_install)).getDrawable()).getBitmap();
		}
		assertEquals(144, icon.getWidth());

		// The control-centre service is built after the status bar service; idle lets its grid
		// fill. Its items carry the package name as their subtitle.
		Yuth_SmartControlService control = Robolectric.buildService(Yuth_SmartControlService.class).create().get();
		host.idle();
		GridView controlGrid = control.pager.findViewById(R.id.gr_showApp);
		List<String> listed = new ArrayList<>();
		for (int i = 0; i < controlGrid.getCount(); i++)
			listed.add(((MediaItem) controlGrid.getAdapter().getItem(i)).getSubtitle());
		assertTrue(listed.contains("com.example.maps"));
	}
}

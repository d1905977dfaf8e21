package melnerix.ios11.inotify.theme11.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import melnerix.ios11.inotify.theme11.notification.R;

@RunWith(RobolectricTestRunner.class)
public class AppSearchTest {
	private final PanelHost host = new PanelHost();

	/** The names of the apps the search grid shows, sorted. */
	private List<String> shownApps() {
		GridView grid = host.service.appGrid;
		List<String> names = new ArrayList<>();
		for (int i = 0; i < grid.getCount(); i++)
			names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_nameAppInstall)).getText().toString());
		Collections.sort(names);
		return names;
	}

	@Test
	public void searchingFiltersTheInstalledAppsAndATapLaunchesOne() {
		ShadowPackageManager packages = shadowOf(host.app.getPackageManager());
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		for (String name : new String[] { "Calendar", "Camera", "Calculator" }) {
			ComponentName component = new ComponentName("com.example." + name.toLowerCase(), "com.example.Main");
			packages.addActivityIfNotPresent(component).nonLocalizedLabel = name;
			packages.addIntentFilterForActivity(component, launcher);
		}
		Yuth_StatusBarNotificationService service = host.start();
		host.open();
		InputMethodManager keyboard = host.app.getSystemService(InputMethodManager.class);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		assertEquals(View.VISIBLE, service.viewPager.getVisibility());
		assertEquals(View.GONE, service.appGrid.getVisibility());

		service.appSearchView.requestFocus();
		host.idle();
		assertEquals(View.GONE, service.viewPager.getVisibility());
		assertEquals(View.VISIBLE, service.appGrid.getVisibility());
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		List<String> all = List.of("Calculator", "Calendar", "Camera", "Notification Panel");
		assertEquals(all, shownApps());

		service.appSearchView.setQuery("CAL", false);
		host.idle();
		assertEquals(List.of("Calculator", "Calendar"), shownApps());
		service.appSearchView.setQuery("", false);
		host.idle();
		assertEquals(all, shownApps());
		service.appSearchView.setQuery("cAmE", false);
		host.idle();
		assertEquals(List.of("Camera"), shownApps());

		service.appGrid.getChildAt(0).performClick();
		host.idle();
		assertEquals("com.example.camera", shadowOf(host.app).getNextStartedActivity().getComponent().getPackageName());
		assertFalse(host.isOpen());

		service.cancelText.performClick();
		host.idle();
		assertEquals(View.VISIBLE, service.viewPager.getVisibility());
		assertEquals(View.GONE, service.appGrid.getVisibility());
	}
}

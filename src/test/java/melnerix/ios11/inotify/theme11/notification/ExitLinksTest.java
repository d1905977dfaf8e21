/*
 * Robolectric tests of the exit screen's app list and the time screen's link panel, both of which
 * fetch other apps from the `serverUrl` set on the activity. Before each test, a local
 * `HttpServer` starts. It answers the first list POST with four other apps plus this app, answers
 * every later list POST with cut-off JSON, and serves image bytes under `/icon/`. `AsyncTask`
 * bodies run inline, so the list request is done once `open` returns. Icons arrive later and are
 * polled for. The reply depends on how many posts came before, so tests that need the broken reply
 * first open a screen that takes the good one.
 */
package melnerix.ios11.inotify.theme11.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ExitLinksTest {
	/**
	 * The order of rows that `exitListShowsOtherAppsWithIconsAndOpensTheirStorePage` expects. The
	 * reply also lists this app last, and that entry is expected to be left out, so the screens
	 * hold `OTHERS.length` (4) items, not 5.
	 */
	private static final String[] OTHERS = { "com.example.alpha", "com.example.beta", "com.example.gamma",
			"com.example.delta" };
	private final Application app = RuntimeEnvironment.getApplication();
	/** Request bodies of the list, and the paths of the icons asked for. */
	private final List<String> posted = new CopyOnWriteArrayList<>(),
			iconsServed = new CopyOnWriteArrayList<>();
	private HttpServer server;
	/**
	 * Base address of the local server, with the port the OS picked.
	 */
	private String url;

	/** Answers the first list request with the four other apps and this app, every later one with broken JSON. */
	@Before
	public void startServer() throws Exception {
		// Runs `AsyncTask` work on the calling thread, so the list request and its parsing finish
		// inside setup. Results posted to the main looper still need an idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Port 0 binds any free port, so the port can only be read after `create`, which is why
		// `url` is set on the next line.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		url = "http://127.0.0.1:" + server.getAddress().getPort();
		// Built after `url` is set, because each entry embeds `url` in its icon address.
		StringBuilder data = new StringBuilder("{\"data\":[");
		for (String packageName : OTHERS)
			data.append(entry(packageName)).append(',');
		data.append(entry(app.getPackageName())).append("]}");
		byte[] icon;
		// Serves a real image from the app's own resources, so the screens can decode what they
		// download.
		try (InputStream png = app.getResources().openRawResource(R.drawable.icon128)) {
			icon = png.readAllBytes();
		}
		// One handler for every path. Paths under `/icon/` are logged and get the image. Anything
		// else counts as a list request, and its body is logged.
		server.createContext("/", exchange -> {
			byte[] reply;
			if (exchange.getRequestURI().getPath().startsWith("/icon/")) {
				iconsServed.add(exchange.getRequestURI().getPath());
				reply = icon;
			} else {
				posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				// `posted.size()` is read after the add, so 1 means the first list request of this
				// test. For example, the second request sees 2 and gets `{"data":[{"AppName"`,
				// which cannot be parsed.
				reply = (posted.size() == 1 ? data.toString() : "{\"data\":[{\"AppName\"").getBytes(StandardCharsets.UTF_8);
			}
			// The declared length matches the bytes written, and `close` ends the exchange.
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
	}

	/**
	 * For `com.example.alpha` this gives name and package both `com.example.alpha` and icon `url +
	 * "/icon/com.example.alpha"`. Using the package as the name lets rows be compared with
	 * `OTHERS`.
	 */
	private String entry(String packageName) {
		return "{\"AppName\":\"" + packageName + "\",\"PkgName\":\"" + packageName + "\",\"AppIcon\":\"" + url
				+ "/icon/" + packageName + "\"}";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * `serverUrl` must be set on the instance before `setup()` runs `onCreate`. Any type other
	 * than `ExitActivity` is cast to `Yuth_SetTimeActivity`. The idle applies work that the tasks
	 * posted to the main looper.
	 */
	private <T extends Activity> T open(Class<T> type, String serverUrl) {
		ActivityController<T> controller = Robolectric.buildActivity(type);
		if (type == ExitActivity.class)
			((ExitActivity) controller.get()).serverUrl = serverUrl;
		else
			((Yuth_SetTimeActivity) controller.get()).serverUrl = serverUrl;
		T activity = controller.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Whether every row's icon has been replaced by the one loaded from the server. */
	private boolean iconsShown(ListView list, Drawable.ConstantState placeholder) {
		// Idles first so icons delivered from other threads are applied. A row still sharing the
		// placeholder's `ConstantState` has no loaded icon. A list with no child views counts as
		// shown.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < list.getChildCount(); i++)
			if (((ImageView) list.getChildAt(i).findViewById(R.id.exit_page_appicon)).getDrawable().getConstantState() == placeholder)
				return false;
		return true;
	}

	/**
	 * Assumes the tap starts an activity. If none is started, `getNextStartedActivity` gives
	 * `null` and `getData` throws.
	 */
	private Uri tapItem(AdapterView<?> list, int position) {
		list.performItemClick(list.getChildAt(position), position, position);
		return shadowOf(app).getNextStartedActivity().getData();
	}

	private Uri market(String packageName) {
		return Uri.parse("market://details?id=" + packageName);
	}

	@Test
	public void exitButtonsCloseOrGoBackHome() {
		// An empty URL is enough, since only the two buttons are checked. A second screen is
		// opened for `no` because the first is already finishing.
		ExitActivity exit = open(ExitActivity.class, "");
		exit.findViewById(R.id.yes).performClick();
		assertTrue(exit.isFinishing());

		exit = open(ExitActivity.class, "");
		exit.findViewById(R.id.no).performClick();
		assertEquals(Yuth_HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(exit.isFinishing());
	}

	@Test
	public void exitListShowsOtherAppsWithIconsAndOpensTheirStorePage() throws Exception {
		ExitActivity exit = open(ExitActivity.class, url);
		// The list request carries this app's package as a form body.
		assertEquals("packagename=" + app.getPackageName(), posted.get(0));
		ListView list = exit.findViewById(R.id.listView_exit);
		assertEquals(OTHERS.length, list.getAdapter().getCount());
		for (int i = 0; i < OTHERS.length; i++)
			assertEquals(OTHERS[i], ((TextView) list.getChildAt(i).findViewById(R.id.exit_page_appname)).getText());
		// Drawables inflated from the same resource share one `ConstantState`, so reference
		// equality spots rows still showing the loading image.
		Drawable.ConstantState placeholder = exit.getDrawable(R.drawable.exit_sample_loading).getConstantState();
		// Polls up to 800 times 25 ms, so at most about 20 s for the icon downloads.
		for (int wait = 0; wait < 800 && !iconsShown(list, placeholder); wait++)
			Thread.sleep(25);
		assertTrue(iconsShown(list, placeholder));
		// The set ignores repeated fetches. Exactly four distinct icon paths means the four other
		// apps' icons were fetched and this app's was not.
		assertEquals(OTHERS.length, new HashSet<>(iconsServed).size());

		assertEquals(market(OTHERS[1]), tapItem(list, 1));
		// With no store app to take market://, the web page opens.
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + OTHERS[2]);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		shadowOf(app).checkActivities(true);
		assertEquals(web, tapItem(list, 2));
	}

	@Test
	public void exitListIsEmptyOnABrokenOrNoReplyAndNotLoadedWithoutNetwork() throws Exception {
		open(ExitActivity.class, url); // takes the good reply
		ExitActivity exit = open(ExitActivity.class, url);
		// Two posts show the second screen really asked and got the broken reply, and it shows no
		// rows.
		assertEquals(2, posted.size());
		assertEquals(0, ((ListView) exit.findViewById(R.id.listView_exit)).getAdapter().getCount());
		int closedPort;
		// Opening and closing a `ServerSocket` yields a port with nothing listening, so the
		// connection is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		exit = open(ExitActivity.class, "http://127.0.0.1:" + closedPort);
		assertEquals(0, ((ListView) exit.findViewById(R.id.listView_exit)).getAdapter().getCount());

		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network makes the screen treat the device as offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		exit = open(ExitActivity.class, url);
		assertEquals("Please Connect Internet !!!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Still 2, so no request was made offline, and the adapter is never set.
		assertEquals(2, posted.size());
		assertNull(((ListView) exit.findViewById(R.id.listView_exit)).getAdapter());
	}

	@Test
	public void timeScreenLinkPanelShowsThreeDistinctOtherAppsAndOpensTheirStorePage() {
		Yuth_SetTimeActivity time = open(Yuth_SetTimeActivity.class, url);
		View panel = time.findViewById(R.id.link_layout);
		assertEquals(View.VISIBLE, panel.getVisibility());
		AdapterView<?> grid = panel.findViewById(R.id.bottom_gridview);
		// The grid shows 3 of the 4 apps. Which 3 is not fixed, so the names are checked as a set.
		assertEquals(3, grid.getAdapter().getCount());
		Set<String> shown = new HashSet<>();
		for (int i = 0; i < 3; i++)
			shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.bottom_name)).getText().toString());
		assertEquals(3, shown.size());
		assertTrue(Arrays.asList(OTHERS).containsAll(shown));
		// `appItems` still holds all four apps after this app is dropped.
		assertEquals(OTHERS.length, time.appItems.size());
		// The `""` concatenation turns the `CharSequence` into a `String` for `market`.
		String tapped = "" + ((TextView) grid.getChildAt(0).findViewById(R.id.bottom_name)).getText();
		assertEquals(market(tapped), tapItem(grid, 0));
	}

	@Test
	public void timeScreenShowsNoPanelWithoutAReply() {
		// The exit screen takes the good reply, so the time screen gets the broken one.
		open(ExitActivity.class, url);
		View brokenReply = open(Yuth_SetTimeActivity.class, url).findViewById(R.id.link_layout);
		View noServer = open(Yuth_SetTimeActivity.class, "").findViewById(R.id.link_layout);
		// Only the exit screen and the broken-reply time screen posted. The empty URL made no
		// request.
		assertEquals(2, posted.size());
		assertEquals(View.GONE, brokenReply.getVisibility());
		assertEquals(View.GONE, noServer.getVisibility());
	}
}

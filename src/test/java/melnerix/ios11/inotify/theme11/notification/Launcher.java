package melnerix.ios11.inotify.theme11.notification;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the phone's launcher with Robolectric as the host: starts Splash as the launcher does, lets its
 * timers run, follows the activity it starts and prints that screen. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Activity screen = launch();
		System.out.println("Screen: " + screen.getClass().getName());
		for (String label : labels(screen.getWindow().getDecorView()))
			System.out.println("  " + label);
	}

	/** Launches Splash, lets its 10 s timeout pass and returns the activity Splash started, created and resumed. */
	@SuppressWarnings("unchecked")
	static Activity launch() throws ClassNotFoundException {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Splash splash = Robolectric.buildActivity(Splash.class, main).setup().get();
		// Moves the main looper clock on 10 s, so Splash's delayed start runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The class is looked up by the name in the started intent; a missing class throws
		// ClassNotFoundException.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/**
	 * Collects non-empty texts depth first, in child order; an invisible view hides its whole
	 * subtree.
	 */
	static List<String> labels(View view) {
		List<String> labels = new ArrayList<>();
		if (view.getVisibility() != View.VISIBLE)
			return labels;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			labels.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				labels.addAll(labels(((ViewGroup) view).getChildAt(i)));
		return labels;
	}
}

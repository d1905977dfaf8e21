/*
 * Checks that Splash starts Home only when its 10 s timer ends, and that a back press on Splash
 * stops it from starting anything. The first test also opens Home from the intent Splash sent. It
 * checks that every row has a click listener, checks the starting switch images, and checks that a
 * positive screen height was saved.
 */
package melnerix.ios11.inotify.theme11.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashHandsOverToHomeAfterItsTimeout() {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		// At 9900 ms nothing is started yet, and `peek` leaves the queue untouched.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
		assertNull(shadowOf(splash.get()).peekNextStartedActivity());

		// The last 100 ms completes the 10 s timeout, and Home starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(Yuth_HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
		// Splash went on without showing an ad.
		assertFalse(splash.get().adShown);

		Yuth_HomeActivity home = Robolectric.buildActivity(Yuth_HomeActivity.class, next).setup().get();
		int[] rows = { R.id.ln_enable, R.id.ln_signal, R.id.ln_battery, R.id.ln_mobiname, R.id.ln_formatTime,
				R.id.ln_statusbarColor, R.id.ln_textColor, R.id.rlt_control, R.id.share_lay, R.id.rate_lay };
		for (int row : rows)
			assertTrue(home.findViewById(row).hasOnClickListeners());
		// On a fresh start the signal and battery switches show on, and control shows off.
		assertEquals(R.drawable.yuth_switch_on, shadowOf(home.findViewById(R.id.img_signal).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.yuth_switch_on, shadowOf(home.findViewById(R.id.img_batty).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.yuth_switch_off, shadowOf(home.findViewById(R.id.img_control).getBackground()).getCreatedFromResId());
		// The default -1 makes a missing value fail, so Home must store a positive height.
		assertTrue(home.getSharedPreferences("SAVE", 0).getInt("FULL_SCREEN_HEIGHT", -1) > 0);
	}

	@Test
	public void splashLeftWithBackOpensNothingLater() {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		splash.get().onBackPressed();
		// The full 10 s passes and nothing is started after back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
		assertNull(shadowOf(splash.get()).peekNextStartedActivity());
	}
}

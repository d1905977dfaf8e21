/*
 * Robolectric tests of the music page, Yuth_MusicNotyLayout. The first test finds the page inside
 * the panel that Yuth_SmartControlService opens. It checks that the volume bar drives the music
 * stream, and that buttons do nothing while the page has no bound service. The second test binds
 * the page to Yuth_NotificationServiceStatusBar by hand. Its button presses then reach
 * PlayerShadow as media key pairs, and user scrubbing reaches it as seeks. The third test feeds
 * client updates straight to the page's listener and reads back the text, art, progress and play
 * button.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataEditor;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.Yuth_NotificationServiceStatusBar;
import melnerix.ios11.inotify.theme11.notification.service.Yuth_SmartControlService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MusicTest.PlayerShadow.class)
public class MusicTest {
	/** The RemoteController of a device with one player, 30 s into its track: keys and seeks reach the player. */
	@Implements(RemoteController.class)
	public static class PlayerShadow {
		/**
		 * Shared by every test of the class because it is static. Each key is stored as its int
		 * code plus " down" or " up", and each seek as "seek " plus the millisecond position.
		 * Tests clear it before they compare.
		 */
		static final List<String> sent = new ArrayList<>();

		@Implementation
		protected boolean sendMediaKeyEvent(KeyEvent key) {
			sent.add(key.getKeyCode() + (key.getAction() == KeyEvent.ACTION_DOWN ? " down" : " up"));
			return true;
		}

		@Implementation
		protected boolean seekTo(long position) {
			sent.add("seek " + position);
			return true;
		}

		@Implementation
		protected long getEstimatedMediaPosition() {
			// A fixed 30000 ms. With a 200000 ms track, the scrubber's progress is 100 * 30000 /
			// 200000 = 15, as checked in the second test.
			return 30000;
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();

	private void press(View page, int button) {
		page.findViewById(button).performClick();
	}

	@Test
	public void volumeBarRunsOverTheMusicStreamAndThePageBuildsUnbound() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Set before the service is created, so the volume bar starts from 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		// Written with commit before the service is created, so the service can read it during
		// onCreate.
		app.getSharedPreferences("iControl", 0).edit().putBoolean("ENABLE_melneRix", true).commit();
		Robolectric.buildService(Yuth_SmartControlService.class).create();
		// Runs queued main-thread work so the service's windows are added before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
		// The panel is taken as the second-to-last added window. The page is then reached by a
		// fixed child path: the panel's third child, that child's first child, and its second
		// child. Any change to the panel layout breaks this lookup.
		ViewGroup panel = (ViewGroup) windows.get(windows.size() - 2);
		Yuth_MusicNotyLayout page = (Yuth_MusicNotyLayout) ((ViewGroup) ((ViewGroup) panel.getChildAt(2)).getChildAt(0)).getChildAt(1);

		DiscreteSeekBar volume = page.findViewById(R.id.dsb_volume_mode);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
		assertEquals(4, volume.getProgress());
		// Moving the bar writes the same value into the music stream, so 9 is read back from
		// AudioManager.
		volume.setProgress(9);
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// No bind happened, so the presses below must not fail and statusBar stays null.
		assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
		press(page, R.id.play_pause_button);
		press(page, R.id.next_button);
		assertNull(page.statusBar);
	}

	@Test
	public void boundPageSendsMediaKeysAndSeeksThroughTheListener() {
		PlayerShadow.sent.clear();
		Yuth_NotificationServiceStatusBar listener = Robolectric.buildService(Yuth_NotificationServiceStatusBar.class).create().get();
		Yuth_MusicNotyLayout page = new Yuth_MusicNotyLayout(app);
		// What connectService does on a platform that has IRemoteControlDisplay, up to the bind's answer.
		page.trackScrubber.setOnSeekBarChangeListener(new SeekBarListener(page));
		// Hands the listener's binder to the connection as a successful bind would. assertSame
		// shows that the page then holds the listener instance itself.
		new MusicServiceConnection(page).onServiceConnected(null,
				listener.onBind(new Intent("icontrol.ads.lockscreen.com.icontrolos10.BIND_RC_CONTROL_SERVICE")));
		assertSame(listener, page.statusBar);

		press(page, R.id.play_pause_button);
		// The listener reports PLAYING, which swaps the button to the pause icon.
		listener.onClientPlaybackStateUpdate(RemoteControlClient.PLAYSTATE_PLAYING);
		assertEquals(R.drawable.yuth_ic_media_pause, shadowOf(page.playPauseButton.getDrawable()).getCreatedFromResId());
		press(page, R.id.play_pause_button);
		press(page, R.id.next_button);
		press(page, R.id.prev_button);
		List<String> pressed = new ArrayList<>();
		// Each press gives a down event and then an up event, in press order: play/pause twice,
		// then next, then previous.
		for (int key : new int[] { KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT,
				KeyEvent.KEYCODE_MEDIA_PREVIOUS })
			pressed.addAll(Arrays.asList(key + " down", key + " up"));
		assertEquals(pressed, PlayerShadow.sent);

		// The RemoteController exists only to obtain a MetadataEditor. The 200000 ms duration lets
		// a seek be turned into a position.
		RemoteController.MetadataEditor track = new RemoteController(app, listener).editMetadata();
		track.putLong(MediaMetadataRetriever.METADATA_KEY_DURATION, 200000);
		listener.onClientMetadataUpdate(track);
		PlayerShadow.sent.clear();
		// A programmatic setProgress is not a user change, so no seek is recorded; only the next
		// line's seek appears.
		page.trackScrubber.setProgress(30);
		// Calls setProgressInternal with fromUser true, as a drag would. 50 of 100 on a 200000 ms
		// track gives "seek 100000".
		ReflectionHelpers.callInstanceMethod(ProgressBar.class, page.trackScrubber, "setProgressInternal",
				ClassParameter.from(int.class, 50), ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
		assertEquals(Arrays.asList("seek 100000"), PlayerShadow.sent);

		// The position-update flag enables the scrubber. After idle, the progress comes from
		// PlayerShadow's 30000 ms estimate.
		listener.onClientTransportControlUpdate(RemoteControlClient.FLAG_KEY_MEDIA_POSITION_UPDATE);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.trackScrubber.isEnabled());
		assertEquals(100 * 30000 / 200000, page.trackScrubber.getProgress());
		// A zero flag set disables the scrubber again.
		listener.onClientTransportControlUpdate(0);
		assertFalse(page.trackScrubber.isEnabled());
		listener.unregister();
	}

	@Test
	public void clientUpdatesFillTheTrackAndSwapThePlayButton() {
		Yuth_MusicNotyLayout page = new Yuth_MusicNotyLayout(app);
		// The page's own update listener is used directly, with no bind.
		RemoteController.OnClientUpdateListener updates = page.clientUpdateListener;
		Bitmap art = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		RemoteController.MetadataEditor track = new RemoteController(app, updates).editMetadata();
		track.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, "Song").putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band")
				.putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "Record").putLong(MediaMetadataRetriever.METADATA_KEY_DURATION, 200000)
				.putBitmap(MediaMetadataEditor.BITMAP_KEY_ARTWORK, art);
		updates.onClientMetadataUpdate(track);
		assertEquals("Song", page.titleText.getText().toString());
		assertEquals("Band", page.artistText.getText().toString());
		assertEquals("Record", page.albumText.getText().toString());
		assertSame(art, ((BitmapDrawable) page.albumArt.getDrawable()).getBitmap());

		// Progress is a percentage of the duration: 50000 of 200000 gives 25. While PLAYING,
		// paused reads true and the button shows the pause icon.
		updates.onClientPlaybackStateUpdate(RemoteControlClient.PLAYSTATE_PLAYING, 0, 50000, 1f);
		assertEquals(25, page.trackScrubber.getProgress());
		assertTrue(page.paused);
		assertEquals(R.drawable.yuth_ic_media_pause, shadowOf(page.playPauseButton.getDrawable()).getCreatedFromResId());
		// 100000 of 200000 gives 50. While PAUSED, paused reads false and the play icon shows.
		updates.onClientPlaybackStateUpdate(RemoteControlClient.PLAYSTATE_PAUSED, 0, 100000, 1f);
		assertEquals(50, page.trackScrubber.getProgress());
		assertFalse(page.paused);
		assertEquals(R.drawable.yuth_ic_media_play, shadowOf(page.playPauseButton.getDrawable()).getCreatedFromResId());

		// An update carrying only an album artist. The artist falls back to it, and title and
		// album show R.string.unknown. The duration becomes 1, not 0, and the art is cleared to a
		// null bitmap.
		RemoteController.MetadataEditor bare = new RemoteController(app, updates).editMetadata();
		bare.putString(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST, "Orchestra");
		updates.onClientMetadataUpdate(bare);
		assertEquals("Orchestra", page.artistText.getText().toString());
		assertEquals(app.getString(R.string.unknown), page.titleText.getText().toString());
		assertEquals(app.getString(R.string.unknown), page.albumText.getText().toString());
		assertEquals(1, page.duration);
		assertNull(((BitmapDrawable) page.albumArt.getDrawable()).getBitmap());
	}
}

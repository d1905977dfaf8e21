/*
 * Applies each DiscreteSeekBar change directly as the music stream volume through the AudioManager
 * passed in by the layout.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import android.media.AudioManager;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener;

class VolumeChangeListener implements OnProgressChangeListener {
    final Yuth_MusicNotyLayout layout;

    private final AudioManager audioManager;

    VolumeChangeListener(Yuth_MusicNotyLayout layout, AudioManager audioManager) {
        this.layout = layout;
        this.audioManager = audioManager;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // The slider's max is set to the stream's max volume in Yuth_MusicNotyLayout, so value is
        // already a volume index. Flags 0 means no system volume panel and no sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}

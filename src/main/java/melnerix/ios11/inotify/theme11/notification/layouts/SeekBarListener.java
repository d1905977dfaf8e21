/*
 * Links the layout's scrubber to the service: a drag stops the layout's progressUpdater so it
 * doesn't move the thumb under the finger, releasing reposts it, and user-made progress changes
 * seek the service.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Yuth_MusicNotyLayout layout;

    SeekBarListener(Yuth_MusicNotyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.layout.playing && fromUser) {
            // Maps progress to milliseconds: progress 50 of max 100 on a 200000 ms track seeks to
            // 100000 ms.
            this.layout.statusBar.seekTo((long) ((progress * this.layout.duration) / seekBar.getMax()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.layout.handler.removeCallbacks(this.layout.progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.layout.handler.post(this.layout.progressUpdater);
    }
}

/*
 * Moves the track scrubber to match playback position and reschedules itself once a second on the
 * layout's handler.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

class MusicProgressUpdater implements Runnable {

    final Yuth_MusicNotyLayout layout;

    MusicProgressUpdater(Yuth_MusicNotyLayout layout) {
        this.layout = layout;
    }

    public void run() {
        // The updater stops rescheduling once playing turns false or duration is 0, which also
        // avoids dividing by zero.
        if (layout.playing && layout.duration != 0) {
            layout.trackScrubber.setProgress(
                    (int) (layout.statusBar.getPosition() * layout.trackScrubber.getMax() / layout.duration));
            this.layout.handler.postDelayed(this, 1000);
        }
    }
}

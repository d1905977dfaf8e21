package melnerix.ios11.inotify.theme11.notification.layouts;

class MusicProgressUpdater3 implements Runnable {

    final Yuth_MusicNotyLayout layout;

    MusicProgressUpdater3(Yuth_MusicNotyLayout layout) {
        this.layout = layout;
    }

    public void run() {
        // Same as MusicProgressUpdater: scales position to the scrubber range and repeats every
        // second while playing.
        if (layout.playing && layout.duration != 0) {
            layout.trackScrubber.setProgress(
                    (int) (layout.statusBar.getPosition() * layout.trackScrubber.getMax() / layout.duration));
            this.layout.handler.postDelayed(this, 1000);
        }
    }
}

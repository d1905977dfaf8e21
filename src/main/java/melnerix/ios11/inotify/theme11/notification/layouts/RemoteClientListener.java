package melnerix.ios11.inotify.theme11.notification.layouts;

import android.media.RemoteController;

import melnerix.ios11.inotify.theme11.notification.R;

/**
 * Pushes remote player metadata and state into the music layout. It also tracks whether the client
 * reports the flag tested below.
 */
class RemoteClientListener implements RemoteController.OnClientUpdateListener {
    final Yuth_MusicNotyLayout layout;
    /**
     * Mirrors the last transport-control flag result. A playback update only restarts the updater
     * when this is set.
     */
    private boolean playing = false;

    RemoteClientListener(Yuth_MusicNotyLayout layout) {
        this.layout = layout;
    }

    private boolean isPlayFlagSet(int flags) {
        // Tests a single bit of the transport-control flags; other bits are ignored.
        return (flags & 256) != 0;
    }

    @Override
    public void onClientChange(boolean clearing) {
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        // The artist falls back to a second metadata key, then to the localized "unknown" text.
        this.layout.artistText.setText(metadataEditor.getString(2, metadataEditor.getString(13, this.layout.getContext().getString(R.string.unknown))));
        this.layout.titleText.setText(metadataEditor.getString(7, this.layout.getContext().getString(R.string.unknown)));
        this.layout.albumText.setText(metadataEditor.getString(1, this.layout.getContext().getString(R.string.unknown)));
        // Defaults to 1 rather than 0 so the seek and progress divisions never divide by zero when
        // no duration is reported.
        this.layout.duration = metadataEditor.getLong(9, 1L);
        // A null bitmap clears any previous album art.
        this.layout.albumArt.setImageBitmap(metadataEditor.getBitmap(100, null));
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        // Only state 3 starts the updater and shows the pause icon. Every other state stops
        // polling and shows the play icon.
        switch (state) {
            case 3:
                // Posting only when the transport flag was seen keeps polling off for clients that
                // cannot be controlled.
                if (this.playing) {
                    this.layout.handler.post(this.layout.progressUpdater);
                }
                this.layout.paused = true;
                this.layout.playPauseButton.setImageDrawable(this.layout.getContext().getResources().getDrawable(R.drawable.yuth_ic_media_pause));
                return;
            default:
                this.layout.handler.removeCallbacks(this.layout.progressUpdater);
                this.layout.paused = false;
                this.layout.playPauseButton.setImageDrawable(this.layout.getContext().getResources().getDrawable(R.drawable.yuth_ic_media_play));
                return;
        }
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        switch (state) {
            case 3:
                if (this.playing) {
                    this.layout.handler.post(this.layout.progressUpdater);
                }
                this.layout.paused = true;
                this.layout.playPauseButton.setImageDrawable(this.layout.getContext().getResources().getDrawable(R.drawable.yuth_ic_media_pause));
                break;
            default:
                this.layout.handler.removeCallbacks(this.layout.progressUpdater);
                this.layout.paused = false;
                this.layout.playPauseButton.setImageDrawable(this.layout.getContext().getResources().getDrawable(R.drawable.yuth_ic_media_play));
                break;
        }
        // The guard avoids a division by zero. Multiplying by the max in long keeps a large
        // position from overflowing int, e.g. max 100, position 60000 ms, duration 120000 ms gives
        // 50.
        if (this.layout.duration != 0) {
            this.layout.trackScrubber.setProgress((int) ((((long) this.layout.trackScrubber.getMax()) * currentPosMs) / this.layout.duration));
        }
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
        // Enables scrubbing only while the flag is present, and stops polling otherwise.
        this.playing = isPlayFlagSet(transportControlFlags);
        if (this.playing) {
            this.layout.trackScrubber.setEnabled(true);
            this.layout.handler.post(this.layout.progressUpdater);
            return;
        }
        this.layout.trackScrubber.setEnabled(false);
        this.layout.handler.removeCallbacks(this.layout.progressUpdater);
    }
}

/*
 * Feeds remote media client callbacks into the music layout. Metadata fills the artist, title,
 * album, artwork and duration. Playback state swaps the play/pause icon and sets the layout's
 * paused flag. Transport flags decide whether the scrubber is enabled and whether the layout's
 * progressUpdater is posted to its handler. The duration saved on metadata updates is what later
 * turns a reported playback position into scrubber progress.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;

import melnerix.ios11.inotify.theme11.notification.R;

class RemoteClientListener implements RemoteController.OnClientUpdateListener {
    final Yuth_MusicNotyLayout layout;
    /**
     * Holds whether the client reports position updates, set only by transport control updates and
     * separate from the layout's own playing flag; it gates reposting the updater when playback
     * resumes.
     */
    private boolean playing = false;

    RemoteClientListener(Yuth_MusicNotyLayout layout) {
        this.layout = layout;
    }

    /**
     * True when the transport flags include the media position update bit, tested with a bitwise
     * and.
     */
    private boolean isPositionUpdateFlagSet(int flags) {
        return (flags & RemoteControlClient.FLAG_KEY_MEDIA_POSITION_UPDATE) != 0;
    }

    @Override
    public void onClientChange(boolean clearing) {
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        // Artist falls back to album artist and then to the unknown string; title and album fall
        // back straight to unknown.
        this.layout.artistText.setText(metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST,
                metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST, this.layout.getContext().getString(R.string.unknown))));
        this.layout.titleText.setText(metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, this.layout.getContext().getString(R.string.unknown)));
        this.layout.albumText.setText(metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, this.layout.getContext().getString(R.string.unknown)));
        // A missing duration reads as 1 ms rather than 0.
        this.layout.duration = metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, 1L);
        // Artwork is null when the client sends none, and that null goes straight to the image
        // view.
        this.layout.albumArt.setImageBitmap(metadataEditor.getBitmap(RemoteController.MetadataEditor.BITMAP_KEY_ARTWORK, null));
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        // Only the playing state starts the updater and shows the pause icon. Every other state stops
        // polling and shows the play icon.
        switch (state) {
            case RemoteControlClient.PLAYSTATE_PLAYING:
                if (this.playing) {
                    // The updater is posted only when the client reports position updates; paused
                    // is set true and the pause icon shown either way.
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
            case RemoteControlClient.PLAYSTATE_PLAYING:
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
        // Progress is max times position over duration, computed in long: with max 1000, position
        // 30000 ms and duration 120000 ms it becomes 250. The zero check keeps the division
        // defined.
        if (this.layout.duration != 0) {
            this.layout.trackScrubber.setProgress((int) ((((long) this.layout.trackScrubber.getMax()) * currentPosMs) / this.layout.duration));
        }
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
        // Position-update support enables the scrubber and starts the updater; without it the
        // scrubber is disabled and any queued updater run is removed.
        this.playing = isPositionUpdateFlagSet(transportControlFlags);
        if (this.playing) {
            this.layout.trackScrubber.setEnabled(true);
            this.layout.handler.post(this.layout.progressUpdater);
            return;
        }
        this.layout.trackScrubber.setEnabled(false);
        this.layout.handler.removeCallbacks(this.layout.progressUpdater);
    }
}

/*
 * Handles a tap on the album art: it closes the panel through the layout's local broadcast, then
 * launches an activity for the music player action.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import android.content.Intent;
import android.view.View;

class MusicPlayerClickListener implements View.OnClickListener {
    final Yuth_MusicNotyLayout layout;

    MusicPlayerClickListener(Yuth_MusicNotyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.sendClosePanelBroadcast();

        Intent intent = new Intent("android.intent.action.MUSIC_PLAYER");
        // FLAG_ACTIVITY_NEW_TASK is required when the view's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        layout.getContext().startActivity(intent);
    }
}

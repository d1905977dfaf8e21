/*
 * Binds the music layout to its backing service: on connect it stores the service on the layout,
 * hooks the layout's client update listener into it and raises the layout's playing flag, which
 * the seek bar listener checks before seeking; disconnecting lowers that flag.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import melnerix.ios11.inotify.theme11.notification.LocalBinder;

class MusicServiceConnection implements ServiceConnection {
    final Yuth_MusicNotyLayout layout;

    MusicServiceConnection(Yuth_MusicNotyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is cast to LocalBinder, and statusBar has to be assigned first because the
        // next two calls go through it.
        this.layout.statusBar = ((LocalBinder) binder).getService();
        this.layout.statusBar.registerRemoteController();
        this.layout.statusBar.setClientUpdateListener(this.layout.clientUpdateListener);
        this.layout.playing = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.layout.playing = false;
    }
}

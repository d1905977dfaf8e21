/*
 * Receives ExitLoadTask's result on the looper thread it was created on. Message 0 shows the
 * shuffled apps when any were picked; 99 and all other codes are ignored.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final ExitActivity activity;

    ExitHandler(ExitActivity exit) {
        this.activity = exit;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (this.activity.selectedApps.size() > 0) {
                    this.activity.showList(this.activity.selectedApps);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

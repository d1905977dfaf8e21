/*
 * Receives RandomItemsTask's result on the looper thread it was created on. Message 0 shows the
 * picked apps through showLinks when at least one was picked; 99 and all other codes are ignored.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.os.Handler;
import android.os.Message;

class TimeHandler extends Handler {
    final Yuth_SetTimeActivity activity;

    TimeHandler(Yuth_SetTimeActivity timeActivity) {
        this.activity = timeActivity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (this.activity.selectedApps.size() > 0) {
                    this.activity.showLinks(this.activity.selectedApps);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

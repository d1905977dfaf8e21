/*
 * Receives command broadcasts for the notification listener service and dispatches on the
 * "commandMelnerix" extra, matched case-insensitively. "clearnoti" cancels one notification,
 * "list" starts a NotificationLoader that rebuilds and broadcasts the active list, and
 * "clearallnoti" cancels them all. A missing command does nothing, and a BadParcelableException
 * raised while reading extras is logged and swallowed.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Build;
import android.util.Log;

class CommandReceiver extends BroadcastReceiver {
    final Yuth_NotificationServiceStatusBar service;

    CommandReceiver(Yuth_NotificationServiceStatusBar service) {
        this.service = service;
    }

    public void onReceive(Context context, Intent intent) {
        try {
            String mycommand = intent.getStringExtra("commandMelnerix");
            Log.d("thunt", "called: " + mycommand);
            if (mycommand != null) {
                String packageNoti;
                if (intent.getStringExtra("commandMelnerix").equalsIgnoreCase("clearnoti")) {
                    packageNoti = intent.getStringExtra("packagerNoti");
                    String tagNoti = intent.getStringExtra("tagNoti");
                    // Below API 21 a cancel needs package, tag and a numeric id, so "idNotyRemove"
                    // must then parse as an integer or a NumberFormatException escapes, since only
                    // BadParcelableException is caught. From API 21 on, the same extra is used as
                    // the notification key.
                    if (Build.VERSION.SDK_INT < 21) {
                        this.service.cancelNotification(packageNoti, tagNoti, Integer.parseInt(intent.getStringExtra("idNotyRemove")));
                        // Returning here keeps a clearnoti command from reaching the later checks.
                        return;
                    } else {
                        this.service.cancelNotification(intent.getStringExtra("idNotyRemove"));
                        return;
                    }
                }
                if (intent.getStringExtra("commandMelnerix").equalsIgnoreCase("list")) {
                    new NotificationLoader(this.service).execute();
                }
                if (intent.getStringExtra("commandMelnerix").equalsIgnoreCase("clearallnoti")) {
                    this.service.cancelAllNotifications();
                }
            }
        } catch (BadParcelableException e) {
            e.printStackTrace();
        }
    }
}

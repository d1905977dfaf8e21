/*
 * Handles a close click on the time-setting screen: it loads the activity's startAppAd, triggers
 * its back-press handling, then finishes the activity.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.view.View;

class AdCloseClickListener implements View.OnClickListener {
    final Yuth_SetTimeActivity activity;

    AdCloseClickListener(Yuth_SetTimeActivity timeActivity) {
        this.activity = timeActivity;
    }

    public void onClick(View view) {
        this.activity.startAppAd.loadAd();
        this.activity.startAppAd.onBackPressed();
        this.activity.finish();
    }
}

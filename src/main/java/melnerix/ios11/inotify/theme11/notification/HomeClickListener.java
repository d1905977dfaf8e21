/*
 * Leaves the exit screen for the home screen: it starts Yuth_HomeActivity, then finishes
 * ExitActivity so the exit screen drops off the back stack.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final ExitActivity activity;

    HomeClickListener(ExitActivity exit) {
        this.activity = exit;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Yuth_HomeActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}

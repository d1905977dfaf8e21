/*
 * Closes the exit screen when the attached view is clicked, by finishing ExitActivity with no
 * other work.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ExitActivity activity;

    CloseClickListener(ExitActivity exit) {
        this.activity = exit;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}

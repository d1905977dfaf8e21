/*
 * Stores "Time_12" as the clock format and refreshes the screen. The activity's preferences must
 * already be assigned, because this listener never opens them.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.SharedPreferences;
import android.view.View;

class Time12ClickListener implements View.OnClickListener {
    final Yuth_SetTimeActivity activity;

    Time12ClickListener(Yuth_SetTimeActivity timeActivity) {
        this.activity = timeActivity;
    }

    public void onClick(View view) {
        SharedPreferences.Editor editor = this.activity.preferences.edit();
        editor.putString("FORMATTIME", "Time_12");
        editor.commit();
        this.activity.updateTimeFormat();
    }
}

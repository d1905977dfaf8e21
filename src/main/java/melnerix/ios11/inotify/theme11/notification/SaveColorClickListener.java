/*
 * Save button for the status bar color. If an interstitial ad is loaded, it is shown and the
 * method returns without saving; AdSaveExitListener's onAdClosed performs the same save and
 * finish. Otherwise the selected color is committed under "SETSTATUSBAR" and the screen finishes.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class SaveColorClickListener implements View.OnClickListener {
    final Yuth_SetStatusbarColorActivity activity;

    SaveColorClickListener(Yuth_SetStatusbarColorActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
            return;
        }
        this.activity.preferences = this.activity.getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.activity.preferences.edit();
        editor.putInt("SETSTATUSBAR", this.activity.selectedColor);
        editor.commit();
        this.activity.finish();
    }
}

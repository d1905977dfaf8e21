/*
 * Saves the picked status bar color and closes the color screen once the interstitial ad is
 * dismissed; the load and failure callbacks do nothing.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;

class AdSaveExitListener extends AdListener {
    final Yuth_SetStatusbarColorActivity activity;

    AdSaveExitListener(Yuth_SetStatusbarColorActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
        // Writes the same "SAVE"/"SETSTATUSBAR" entry that SaveColorClickListener writes when no
        // ad is loaded, so the color is saved on both paths.
        this.activity.preferences = this.activity.getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.activity.preferences.edit();
        editor.putInt("SETSTATUSBAR", this.activity.selectedColor);
        editor.commit();
        this.activity.finish();
    }

    public void onAdFailedToLoad(int i) {
    }
}

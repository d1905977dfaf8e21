/*
 * Applies and saves a text color picked for the status bar. The preview is updated first, then the
 * color is stored in textColor and committed under "SET_COLOR_TEXT_STATUSBAR" in the "SAVE"
 * preferences.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Context;
import android.content.SharedPreferences;

import uz.shift.colorpicker.ColorSelectionListener;

class StatusbarColorCallback implements ColorSelectionListener {
    final Yuth_StatusbarColorActivity activity;

    StatusbarColorCallback(Yuth_StatusbarColorActivity statusbarColorActivity) {
        this.activity = statusbarColorActivity;
    }

    public void onColorSelected(int color) {
        this.activity.updateTextColor(color);
        this.activity.textColor = color;
        // The preferences are reopened on every pick, so saving does not rely on the field being
        // set earlier.
        this.activity.preferences = this.activity.getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.activity.preferences.edit();
        editor.putInt("SET_COLOR_TEXT_STATUSBAR", this.activity.textColor);
        editor.commit();
    }
}

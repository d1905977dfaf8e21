/*
 * Applies and saves a font chosen from the status bar font list. The clicked position's
 * LabelHolder label becomes fontName, the preview text is updated, and the name is committed under
 * "SET_FONT_TEXT_STATUSBAR" in the "SAVE" preferences.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import melnerix.ios11.inotify.theme11.notification.models.LabelHolder;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final Yuth_StatusbarColorActivity activity;

    FontItemClickListener(Yuth_StatusbarColorActivity statusbarColorActivity) {
        this.activity = statusbarColorActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.fontName = ((LabelHolder) this.activity.fontList.get(position)).getLabel();
        this.activity.updateTextFont(this.activity.fontName);
        // The preferences are reopened on every click, so this does not depend on an earlier
        // assignment of the field.
        this.activity.preferences = this.activity.getSharedPreferences("SAVE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.activity.preferences.edit();
        editor.putString("SET_FONT_TEXT_STATUSBAR", this.activity.fontName);
        // commit writes synchronously, so the choice is stored before the click returns.
        editor.commit();
    }
}

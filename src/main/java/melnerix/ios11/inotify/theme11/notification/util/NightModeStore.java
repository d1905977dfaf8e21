/*
 * Stores two on/off flags in the private preferences file "DATANAME". Each getter defaults to
 * false when its key has never been written. Each setter commits at once, so the value is on disk
 * when the call returns.
 */
package melnerix.ios11.inotify.theme11.notification.util;

import android.content.Context;
import android.content.SharedPreferences;

public class NightModeStore {

    private Context context;
    private SharedPreferences prefs;

    public NightModeStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("DATANAME", Context.MODE_PRIVATE);
    }

    /**
     * @return true if the control service is on, false if it is off
     */
    public Boolean getServiceControl() {
        return prefs.getBoolean("OnOffServiceControl", false);
    }

    /**
     * putBoolean takes a primitive, so a null argument throws a NullPointerException on unboxing.
     */
    public void setServiceControl(Boolean b) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("OnOffServiceControl", b);
        // commit writes synchronously on the calling thread; its success result is not checked.
        editor.commit();
    }

    public Boolean getServiceNight() {
        return prefs.getBoolean("OnOffServiceNight", false);
    }

    public void setServiceNight(Boolean b) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("OnOffServiceNight", b);
        editor.commit();
    }
}

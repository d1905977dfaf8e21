package melnerix.ios11.inotify.theme11.notification.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

/**
 * Night shift: while the service runs, a full-screen overlay window tints the screen warm. The
 * window takes no touches and no focus, so everything under it works as before.
 */
public class Yuth_NightModeService extends Service {
    private WindowManager windowManager;
    private View tintView;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        this.tintView = new View(this);
        // Translucent amber.
        this.tintView.setBackgroundColor(0x55FF8C00);
        // Type 2006 is a system overlay; flags 280 are not focusable (8), not touchable (16) and
        // laid out over the whole screen (256).
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, 2006, 280, -3);
        this.windowManager.addView(this.tintView, params);
    }

    @Override
    public void onDestroy() {
        this.windowManager.removeView(this.tintView);
        super.onDestroy();
    }
}

package melnerix.ios11.inotify.theme11.notification.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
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
        // Started, not bound: the tint lasts from startService until stopService destroys the
        // service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept so that onDestroy removes the view through the same window manager that added it.
        this.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        this.tintView = new View(this);
        // Translucent amber.
        this.tintView.setBackgroundColor(0x55FF8C00);
        // A system overlay that is not focusable, not touchable and laid out over the whole screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        // The view is kept in tintView so onDestroy can remove this exact instance, which ends the
        // tint.
        this.windowManager.addView(this.tintView, params);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy; a window still added after the service dies is leaked.
        this.windowManager.removeView(this.tintView);
        super.onDestroy();
    }
}

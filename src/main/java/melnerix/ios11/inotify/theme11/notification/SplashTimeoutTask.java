/*
 * Runnable that acts only while splash.adShown is set. It clears the flag, starts
 * Yuth_HomeActivity and finishes the splash; otherwise it does nothing.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Intent;

class SplashTimeoutTask implements Runnable {
    final Splash splash;

    SplashTimeoutTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (splash.adShown) {
            Intent i = new Intent(splash, Yuth_HomeActivity.class);
            splash.adShown = false;
            splash.startActivity(i);
            splash.finish();
        }
    }
}

/*
 * Delayed fallback that SplashAdListener posts 3 s after an ad fails to load. If splash.adShown is
 * still set, it clears the flag, opens Yuth_HomeActivity and finishes the splash.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Intent;

class SplashHomeRunnable implements Runnable {

    final SplashAdListener adListener;


    SplashHomeRunnable(SplashAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        if (adListener.splash.adShown) {
            Intent i = new Intent(adListener.splash, Yuth_HomeActivity.class);
            adListener.splash.adShown = false;
            adListener.splash.startActivity(i);
            adListener.splash.finish();
        }

    }
}

package melnerix.ios11.inotify.theme11.notification;

import android.content.Intent;
import android.os.Handler;

/**
 * Ad callbacks for the splash; adShown guards the move to the home screen so it happens once.
 */
class SplashAdListener extends com.google.android.gms.ads.AdListener {

    final Splash splash;

    SplashAdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        if (splash.adShown) {
            Intent i = new Intent(splash, Yuth_HomeActivity.class);
            // Cleared before starting the home screen so the other paths skip their navigation.
            splash.adShown = false;
            splash.startActivity(i);
            splash.finish();
        }
    }

    // Show the ad once it has loaded
    @Override
    public void onAdLoaded() {
        // Shown only if loaded and the splash is still waiting.
        if (splash.interstitialAd.isLoaded() && splash.adShown)
            splash.interstitialAd.show();
    }


    // If the ad didn't load go to the activity after 3 s
    @Override
    public void onAdFailedToLoad(int i) {
        // Falls back to the home screen after 3000 ms.
        new Handler().postDelayed(new SplashHomeRunnable(this), 3000);
    }
}

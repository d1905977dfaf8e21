/*
 * Ad listener for Yuth_HomeActivity that acts only when the ad is closed. It starts
 * Yuth_StatusbarColorActivity, then calls the home activity's loadAds. Loaded and failed ads are
 * ignored.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Intent;

class HomeStatusbarListener extends com.google.android.gms.ads.AdListener {

    final Yuth_HomeActivity homeActivity;


    HomeStatusbarListener(Yuth_HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdClosed() {
        homeActivity.startActivity(new Intent(homeActivity, Yuth_StatusbarColorActivity.class));
        homeActivity.loadAds();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}

/*
 * Ad listener for Yuth_HomeActivity where only closing the ad does anything: it opens
 * Yuth_SetStatusbarColorActivity, then calls the home activity's loadAds. A loaded or failed ad is
 * ignored.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Intent;

class HomeSetStatusbarListener extends com.google.android.gms.ads.AdListener {

    final Yuth_HomeActivity homeActivity;


    HomeSetStatusbarListener(Yuth_HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdClosed() {
        homeActivity.startActivity(new Intent(homeActivity, Yuth_SetStatusbarColorActivity.class));
        homeActivity.loadAds();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}

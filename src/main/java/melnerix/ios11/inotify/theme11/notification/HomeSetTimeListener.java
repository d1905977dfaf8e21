/*
 * Ad listener for Yuth_HomeActivity that opens Yuth_SetTimeActivity when the ad is closed and then
 * calls the home activity's loadAds. Load success and load failure do nothing.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.content.Intent;

class HomeSetTimeListener extends com.google.android.gms.ads.AdListener {

    final Yuth_HomeActivity homeActivity;


    HomeSetTimeListener(Yuth_HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdClosed() {
        homeActivity.startActivity(new Intent(homeActivity, Yuth_SetTimeActivity.class));
        homeActivity.loadAds();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}

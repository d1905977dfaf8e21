// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads): the ad stand-ins here never
// load or show an ad, so they never call these methods.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

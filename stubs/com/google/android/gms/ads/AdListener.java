// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads): the ad stand-ins here never
// load or show an ad, so they never call these methods.
package com.google.android.gms.ads;

public abstract class AdListener {

    // Ad loaded.
    public void a() {
    }

    // Ad closed.
    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

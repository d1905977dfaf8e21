// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads): it never loads or shows
// an ad and never calls its listener; isLoaded() is always false.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    // Nothing is requested.
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    // Nothing to show.
    public void show() {
    }
}

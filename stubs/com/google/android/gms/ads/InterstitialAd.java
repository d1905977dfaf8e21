// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads): it never loads or shows
// an ad and never calls its listener; d() (loaded) is always false.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    // Ad unit id.
    public void a(String adUnitId) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(AdListener listener) {
    }

    // Load: nothing is requested.
    public void a(AdRequest request) {
    }

    // Loaded.
    public boolean d() {
        return false;
    }

    // Show: nothing to show.
    public void g() {
    }
}

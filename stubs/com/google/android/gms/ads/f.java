// Stand-in for Google Mobile Ads' request builder (com.google.android.gms.ads.f, AdRequest.Builder):
// a() builds an empty AdRequest.
package com.google.android.gms.ads;

public final class f {

    public AdRequest a() {
        return new AdRequest();
    }
}

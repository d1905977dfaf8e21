// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads): an empty request that
// its Builder makes and the ad stand-ins take and ignore.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads' banner AdView (com.google.android.gms.ads): an empty View inflated
// from layouts; it never loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Nothing is requested.
    public void loadAd(AdRequest request) {
    }
}

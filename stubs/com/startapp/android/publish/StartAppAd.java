// Stand-in for the StartApp SDK's StartAppAd (com.startapp.android.publish): it never loads or shows an ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void showAd() {
    }

    public void onBackPressed() {
    }
}

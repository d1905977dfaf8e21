/*
 * Subclass of d that makes WebViews transparent: a does this at once after the base setup when g()
 * is "interstitial", and c posts an f$1 that makes the view transparent again one second later.
 */
package com.startapp.android.publish.c;

import android.graphics.Color;
import android.os.Handler;
import android.webkit.WebView;

public class f extends d {
    @Override
    public void a(WebView view) {
        super.a(view);
        if (g().equals("interstitial")) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void c(WebView view) {
        new Handler().postDelayed(new f$1(this, view), 1000L);
    }
}

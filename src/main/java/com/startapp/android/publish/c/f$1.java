/*
 * Runnable that sets the captured WebView's background to transparent; any exception from that
 * call is caught and ignored, so the posted task cannot crash the thread it runs on.
 */
package com.startapp.android.publish.c;

import android.graphics.Color;
import android.webkit.WebView;

class f$1 implements Runnable {
    final f b;
    final WebView a;

    f$1(f outer, WebView view) {
        b = outer;
        a = view;
    }

    @Override
    public void run() {
        try {
            a.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
        }
    }
}

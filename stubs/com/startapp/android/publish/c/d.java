// Stand-in for the StartApp SDK's class com.startapp.android.publish.c.d, the outer class of the pieces
// d$2, d$3, d$4, d$6 and the superclass of c.f in src/main/java: only the members those pieces touch.
// It shows nothing; it has no inner classes, so its class files do not clash with the pieces' d$N.
package com.startapp.android.publish.c;

import android.webkit.WebView;

public class d {
    WebView c_4;

    void b(WebView view) {
    }

    public void a(WebView view) {
    }

    protected void c(WebView view) {
    }

    // Ad type.
    String g() {
        return "";
    }
}

// Stand-in for the StartApp SDK's class com.startapp.android.publish.i.b: only the static method the
// piece c/d$6 in src/main/java calls; it does nothing.
package com.startapp.android.publish.i;

import android.webkit.WebView;

public class b {

    public static void b(WebView view) {
    }
}

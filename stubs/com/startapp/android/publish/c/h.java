// Stand-in for the StartApp SDK's class com.startapp.android.publish.c.h, the outer class of the pieces
// h$5, h$6, h$7 in src/main/java: only the members those pieces touch; it shows nothing.
package com.startapp.android.publish.c;

import android.view.View;

public class h {
    boolean u;
    View g;

    void e(int value) {
    }

    void f(int value) {
    }
}

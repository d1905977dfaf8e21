// Stand-in for the StartApp SDK's class com.startapp.android.publish.f.h, the outer class of the pieces
// h$1 and h$1$1 in src/main/java: only the members those pieces call; it requests nothing.
package com.startapp.android.publish.f;

public class h {

    Boolean c() {
        return Boolean.FALSE;
    }

    void a(Boolean result) {
    }
}

// Stand-in for the StartApp SDK's class com.startapp.android.publish.f.d, the outer class of the pieces
// d$1 and d$1$1 in src/main/java: only the members those pieces call; it requests nothing.
package com.startapp.android.publish.f;

public class d {

    Boolean d() {
        return Boolean.FALSE;
    }

    void a(Boolean result) {
    }
}

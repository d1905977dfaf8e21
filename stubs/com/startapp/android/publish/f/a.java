// Stand-in for the StartApp SDK's class com.startapp.android.publish.f.a, the outer class of the piece
// a$1 in src/main/java: only the member that piece calls; it does nothing.
package com.startapp.android.publish.f;

public class a {

    void b() {
    }
}

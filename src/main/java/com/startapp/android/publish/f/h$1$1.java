/*
 * Runnable that passes the stored Boolean to the a method of the h that its h$1 holds.
 */
package com.startapp.android.publish.f;

class h$1$1 implements Runnable {
    final h$1 b;
    final Boolean a;

    h$1$1(h$1 outer, Boolean result) {
        b = outer;
        a = result;
    }

    @Override
    public void run() {
        b.a.a(a);
    }
}

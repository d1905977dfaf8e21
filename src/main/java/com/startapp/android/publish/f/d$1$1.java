/*
 * Runnable that passes the stored Boolean to the a method of the d that its d$1 holds.
 */
package com.startapp.android.publish.f;

class d$1$1 implements Runnable {
    final d$1 b;
    final Boolean a;

    d$1$1(d$1 outer, Boolean result) {
        b = outer;
        a = result;
    }

    @Override
    public void run() {
        b.a.a(a);
    }
}

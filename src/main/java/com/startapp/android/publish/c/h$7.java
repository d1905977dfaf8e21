/*
 * Runnable that calls the outer h's f method with the stored int.
 */
package com.startapp.android.publish.c;

class h$7 implements Runnable {
    final h b;
    final int a;

    h$7(h outer, int delay) {
        b = outer;
        a = delay;
    }

    @Override
    public void run() {
        b.f(a);
    }
}

/*
 * Runnable that calls the outer h's e method with the stored int.
 */
package com.startapp.android.publish.c;

class h$6 implements Runnable {
    final h b;
    final int a;

    h$6(h outer, int delay) {
        b = outer;
        a = delay;
    }

    @Override
    public void run() {
        b.e(a);
    }
}

/*
 * Runnable that calls the outer d's b method with that object's c_4 field.
 */
package com.startapp.android.publish.c;

class d$2 implements Runnable {
    final d a;

    d$2(d outer) {
        a = outer;
    }

    @Override
    public void run() {
        a.b(a.c_4);
    }
}

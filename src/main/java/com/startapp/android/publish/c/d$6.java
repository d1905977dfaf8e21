/*
 * Runnable that passes the outer d's c_4 field to i.b.b, and skips the call while c_4 is null.
 */
package com.startapp.android.publish.c;

class d$6 implements Runnable {
    final d a;

    d$6(d outer) {
        a = outer;
    }

    @Override
    public void run() {
        if (a.c_4 != null) {
            com.startapp.android.publish.i.b.b(a.c_4);
        }
    }
}

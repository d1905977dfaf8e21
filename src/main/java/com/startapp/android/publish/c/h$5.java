package com.startapp.android.publish.c;

class h$5 implements Runnable {
    final h a;

    h$5(h outer) {
        a = outer;
    }

    @Override
    public void run() {
        // Hides g (4 is INVISIBLE) only while u is false.
        if (!a.u) {
            a.g.setVisibility(4);
        }
    }
}

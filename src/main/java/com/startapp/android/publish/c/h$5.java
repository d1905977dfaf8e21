package com.startapp.android.publish.c;

import android.view.View;

class h$5 implements Runnable {
    final h a;

    h$5(h outer) {
        a = outer;
    }

    @Override
    public void run() {
        // Hides g only while u is false.
        if (!a.u) {
            a.g.setVisibility(View.INVISIBLE);
        }
    }
}

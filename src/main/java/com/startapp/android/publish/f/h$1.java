/*
 * Background job that calls the outer h's c method at background priority, then posts the Boolean
 * result to the main looper in an h$1$1, so h's a method gets it on the main thread.
 */
package com.startapp.android.publish.f;

import android.os.Handler;
import android.os.Looper;

class h$1 implements Runnable {
    final h a;

    h$1(h outer) {
        a = outer;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        Boolean result = a.c();
        new Handler(Looper.getMainLooper()).post(new h$1$1(this, result));
    }
}

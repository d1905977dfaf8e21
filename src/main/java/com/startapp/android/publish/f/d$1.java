/*
 * Background job that calls the outer d's d method at background priority, then posts the Boolean
 * result to the main looper in a d$1$1, so d's a method gets it on the main thread.
 */
package com.startapp.android.publish.f;

import android.os.Handler;
import android.os.Looper;

class d$1 implements Runnable {
    final d a;

    d$1(d outer) {
        a = outer;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        Boolean result = a.d();
        new Handler(Looper.getMainLooper()).post(new d$1$1(this, result));
    }
}

package com.startapp.android.publish.f;

class a$1 implements Runnable {
    final a a;

    a$1(a outer) {
        a = outer;
    }

    @Override
    public void run() {
        // Priority 10 is THREAD_PRIORITY_BACKGROUND.
        android.os.Process.setThreadPriority(10);
        a.b();
    }
}

/*
 * Runnable that lowers its own thread to background priority and then calls the outer a's b
 * method.
 */
package com.startapp.android.publish.f;

class a$1 implements Runnable {
    final a a;

    a$1(a outer) {
        a = outer;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        a.b();
    }
}

package com.startapp.android.publish.c;

import android.view.MotionEvent;
import android.view.View;

class d$4 implements View.OnTouchListener {
    final d a;

    d$4(d outer) {
        a = outer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Action 2 is ACTION_MOVE; only move events are consumed.
        return event.getAction() == 2;
    }
}

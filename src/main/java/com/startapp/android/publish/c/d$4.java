/*
 * Touch listener whose boolean result tells Android whether the event is used up, so down, up and
 * other non-move actions still reach the view's own handling.
 */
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
        // Only move events are consumed.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}

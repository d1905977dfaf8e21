/*
 * Long-click listener that returns true for every long click, marking it handled without doing
 * anything else.
 */
package com.startapp.android.publish.c;

import android.view.View;

class d$3 implements View.OnLongClickListener {
    final d a;

    d$3(d outer) {
        a = outer;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}

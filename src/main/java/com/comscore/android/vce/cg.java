/*
 * Runnable that passes the captured view and flag to Vce.access$3000 when run, swallowing any
 * exception.
 */
package com.comscore.android.vce;

import android.view.View;

class cg implements Runnable {

    final View a;
    final boolean b;
    final Vce c;

    cg(Vce vce, View view, boolean flag) {
        this.c = vce;
        this.a = view;
        this.b = flag;
    }

    public void run() {
        try {
            Vce.access$3000(c, a, b);
        } catch (Exception ignored) {
        }
    }
}

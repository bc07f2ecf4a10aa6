/*
 * Runnable that passes the captured view array and flag to Vce.access$3200 when run, swallowing
 * any exception.
 */
package com.comscore.android.vce;

import android.view.View;

class ch implements Runnable {

    final Vce c;
    final View a[];
    final boolean b;

    ch(Vce vce, View views[], boolean flag) {
        this.c = vce;
        this.a = views;
        this.b = flag;
    }

    public void run() {
        try {
            Vce.access$3200(c, a, b);
        } catch (Exception ignored) {
        }
    }
}

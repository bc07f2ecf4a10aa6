/*
 * Runnable that applies scale a to the tracker held in b.b through u.access$3200.
 */
package com.comscore.android.vce;

class y implements Runnable {

    final x b;
    final float a;

    y(x owner, float scale) {
        this.b = owner;
        this.a = scale;
    }

    public void run() {
        try {
            u.access$3200(b.b, a);
        } catch (Exception ignored) { }
    }
}

// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the measured state of one tracked view: load state,
// proxy state (1 in use, 0 not) and window focus.
package com.comscore.android.vce;

class cb {

    private int loadState = -1;
    private int proxyState = -1;
    private boolean focused;

    synchronized void a(int state) {
        loadState = state;
    }

    synchronized void b(int state) {
        proxyState = state;
    }

    synchronized void a(boolean hasFocus) {
        focused = hasFocus;
    }

    @Override
    public synchronized String toString() {
        return loadState + "-" + proxyState + "-" + (focused ? 1 : 0);
    }
}

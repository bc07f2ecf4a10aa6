// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the periodic check of the WebView's scale.
package com.comscore.android.vce;

class ah implements Runnable {

    final u a;

    ah(u tracker) {
        this.a = tracker;
    }

    public void run() {
        a.W();
    }
}

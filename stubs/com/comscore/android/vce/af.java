// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the poll that checks whether the WebView's client is still the proxy.
package com.comscore.android.vce;

class af implements Runnable {

    final u a;

    af(u tracker) {
        this.a = tracker;
    }

    public void run() {
        a.O();
    }
}

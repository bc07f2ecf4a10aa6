// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the one-time proxy injection step (no script: see ce).
package com.comscore.android.vce;

import android.webkit.WebView;

class w implements Runnable {

    final u a;
    final WebView b;

    w(u tracker, WebView webView) {
        this.a = tracker;
        this.b = webView;
    }

    public void run() {
        a.b.m().a(b, a.L(), a.i + "-inject-gg-proxy");
    }
}

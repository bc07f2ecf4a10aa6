// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: turns JavaScript on in the ad's WebView when asked,
// as the measurement needs it.
package com.comscore.android.vce;

import android.webkit.WebView;

class v implements Runnable {

    final u a;
    final WebView b;
    final boolean c;

    v(u tracker, WebView webView, boolean enable) {
        this.a = tracker;
        this.b = webView;
        this.c = enable;
    }

    public void run() {
        if (c) {
            b.getSettings().setJavaScriptEnabled(true);
        }
    }
}

// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: applies the WebView's current scale on the main thread.
package com.comscore.android.vce;

import android.webkit.WebView;

class aj implements Runnable {

    final u a;
    final WebView b;

    aj(u tracker, WebView webView) {
        this.a = tracker;
        this.b = webView;
    }

    public void run() {
        u.access$2800(a, b.getScaleX());
    }
}

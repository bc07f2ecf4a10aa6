// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: reads the WebView's scale (below API 19) and hands it to
// y on the main thread.
package com.comscore.android.vce;

import android.webkit.WebView;

class x implements Runnable {

    final u b;
    final WebView a;

    x(u tracker, WebView webView) {
        this.b = tracker;
        this.a = webView;
    }

    public void run() {
        b.b.b().a(new y(this, a.getScaleX()));
    }
}

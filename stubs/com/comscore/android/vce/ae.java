// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the extra load step for WebViews whose earlier client
// was a MoPub one.
package com.comscore.android.vce;

import android.webkit.WebView;

class ae implements Runnable {

    final u a;
    final WebView b;

    ae(u tracker, WebView webView) {
        this.a = tracker;
        this.b = webView;
    }

    public void run() {
        a.M();
    }
}

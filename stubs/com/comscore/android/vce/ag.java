// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: puts a WebViewClient on the WebView.
package com.comscore.android.vce;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ag implements Runnable {

    final u a;
    final WebView b;
    final WebViewClient c;

    ag(u tracker, WebView webView, WebViewClient client) {
        this.a = tracker;
        this.b = webView;
        this.c = client;
    }

    public void run() {
        b.setWebViewClient(c);
    }
}

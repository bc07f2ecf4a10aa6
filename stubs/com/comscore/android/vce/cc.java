// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: reads the WebViewClient a WebView has now.
package com.comscore.android.vce;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class cc {

    WebViewClient a(WebView webView) {
        return webView.getWebViewClient();
    }
}

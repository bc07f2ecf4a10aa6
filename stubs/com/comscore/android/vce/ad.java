// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the WebViewClient proxy from API 21 on; it also passes
// link loading on to the earlier client.
package com.comscore.android.vce;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ad extends aa {

    ad(u tracker) {
        super(tracker);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WebViewClient client = earlierClient();
        return client != null && client.shouldOverrideUrlLoading(view, request);
    }
}

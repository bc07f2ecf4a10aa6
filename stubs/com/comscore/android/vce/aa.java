// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the WebViewClient proxy: it tells the tracker when a
// page starts and finishes and passes both on to the client the WebView had before.
package com.comscore.android.vce;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class aa extends WebViewClient {

    final u a;

    aa(u tracker) {
        this.a = tracker;
    }

    WebViewClient earlierClient() {
        ci<WebViewClient> earlier = a.k;
        return earlier == null ? null : earlier.get();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        a.V();
        WebViewClient client = earlierClient();
        if (client != null) {
            client.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        a.U();
        WebViewClient client = earlierClient();
        if (client != null) {
            client.onPageFinished(view, url);
        }
    }
}

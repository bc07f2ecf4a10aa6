// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the script side. comScore's measurement script is the
// SDK's own and is not part of this stand-in, so nothing is injected, and no domain is white- or
// blacklisted.
package com.comscore.android.vce;

import android.webkit.WebView;

import java.util.Collections;
import java.util.Set;

class ce {

    void a(WebView webView, String adId, String event) {
    }

    void a(WebView webView, String event) {
    }

    Set<String> c() {
        return Collections.emptySet();
    }

    Set<String> d() {
        return Collections.emptySet();
    }
}

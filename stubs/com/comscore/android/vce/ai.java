// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the pre-draw listener that measures the WebView.
package com.comscore.android.vce;

import android.view.ViewTreeObserver;

class ai implements ViewTreeObserver.OnPreDrawListener {

    final u a;

    ai(u tracker) {
        this.a = tracker;
    }

    public boolean onPreDraw() {
        a.T();
        return true;
    }
}

// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: whether a view is on screen.
package com.comscore.android.vce;

import android.graphics.Rect;
import android.view.View;

final class ca {

    private ca() {
    }

    static boolean a(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}

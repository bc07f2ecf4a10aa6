// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: a weak reference, so a tracker never keeps a view or
// activity alive.
package com.comscore.android.vce;

import java.lang.ref.WeakReference;

class ci<T> extends WeakReference<T> {

    ci(T referent) {
        super(referent);
    }
}

// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the public entry point; it keeps the set of views it
// was asked to track (cg and ch run those requests later).
package com.comscore.android.vce;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class Vce {

    private final Set<View> trackedViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private synchronized void a(View view, boolean track) {
        if (view == null) {
            return;
        }
        if (track) {
            trackedViews.add(view);
        } else {
            trackedViews.remove(view);
        }
    }

    static void access$3000(Vce vce, View view, boolean track) {
        vce.a(view, track);
    }

    static void access$3200(Vce vce, View[] views, boolean track) {
        for (View view : views) {
            vce.a(view, track);
        }
    }
}

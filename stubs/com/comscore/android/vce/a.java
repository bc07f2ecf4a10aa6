// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the base of a tracker for one ad view (u is the
// WebView one). It measures whether the view is on screen and at what scale, and reports its state
// to the owner's track manager under the tag it was made with.
package com.comscore.android.vce;

import android.app.Activity;
import android.view.View;

abstract class a {

    final i b;
    final cb c = new cb();
    final ci<Activity> d;
    ci<? extends View> e;
    final float f;

    private final String tag;
    private float scaleX = 1;
    private float scaleY = 1;
    private boolean visible;

    a(i owner, Activity activity, View view, String systemTag, String adType) {
        b = owner;
        d = new ci<>(activity);
        e = new ci<>(view);
        f = activity.getResources().getDisplayMetrics().density;
        tag = systemTag + ":" + adType;
    }

    boolean d() {
        View view = e.get();
        return view != null && ca.a(view);
    }

    void a(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    void B() {
        visible = d();
    }

    void E() {
        B();
        F();
    }

    void F() {
        b.c().a(tag, K());
    }

    String K() {
        return c + "-" + (visible ? 1 : 0) + "-" + scaleX + "x" + scaleY;
    }

    void j() {
        c();
    }

    void l() {
        c.b(0);
    }

    abstract void A();

    abstract void C();

    abstract void J();

    abstract boolean z();

    abstract void c();

    abstract boolean h();

    abstract void i();

    abstract void k();

    abstract void m();

    abstract void q();

    abstract void s();

    abstract void w();

    abstract void x();
}

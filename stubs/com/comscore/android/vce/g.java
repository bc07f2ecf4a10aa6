// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: timing limits: poll period l, pre-draw period o and
// throttle p in ms; at most m polls and n re-applied proxies.
package com.comscore.android.vce;

final class g {

    static final long l = 500;
    static final int m = 20;
    static final int n = 3;
    static final long o = 250;
    static final long p = 100;

    private g() {
    }
}

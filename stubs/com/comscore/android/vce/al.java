// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the page-left step of the tracker.
package com.comscore.android.vce;

class al implements Runnable {

    final u a;

    al(u tracker) {
        this.a = tracker;
    }

    public void run() {
        a.ab();
    }
}

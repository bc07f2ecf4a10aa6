// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the page-loaded step of the tracker.
package com.comscore.android.vce;

class ak implements Runnable {

    final u a;

    ak(u tracker) {
        this.a = tracker;
    }

    public void run() {
        a.aa();
    }
}

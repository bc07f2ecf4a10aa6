// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the owner of the trackers and their helpers.
package com.comscore.android.vce;

class i {

    private final cc clients = new cc();
    private final cd scheduler = new cd();
    private final h trackManager = new h();
    private final ce scripts = new ce();

    cc a() {
        return clients;
    }

    cd b() {
        return scheduler;
    }

    h c() {
        return trackManager;
    }

    ce m() {
        return scripts;
    }
}

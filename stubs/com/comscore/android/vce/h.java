// Stand-in for part of comScore's ad viewability SDK (com.comscore.android.vce), which the
// first-commit files cg, ch, u and y belong to: the track manager: the last reported state of each
// tracked ad id.
package com.comscore.android.vce;

import java.util.HashMap;
import java.util.Map;

class h {

    private final Map<String, String> states = new HashMap<String, String>();

    synchronized boolean b(String adId) {
        return states.containsKey(adId);
    }

    synchronized void a(String adId, String state) {
        states.put(adId, state);
    }

    synchronized void a(String adId) {
        states.remove(adId);
    }
}

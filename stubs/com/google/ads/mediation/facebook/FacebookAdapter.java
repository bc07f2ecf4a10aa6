// Stand-in for the AdMob mediation adapter com.google.ads.mediation.facebook.FacebookAdapter: the
// game names only its class, as the key of the extras bundle it adds to an ad request.
package com.google.ads.mediation.facebook;

public final class FacebookAdapter {
}

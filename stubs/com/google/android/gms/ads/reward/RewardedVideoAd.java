// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.reward.RewardedVideoAd, as
// handed out by MobileAds.getRewardedVideoAdInstance (see there for what the stand-in does).
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();
}

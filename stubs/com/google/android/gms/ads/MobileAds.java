// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.MobileAds: hands out the
// rewarded-video ad. That ad loads at once, shows nothing, and reports what a fully watched video
// reports: opened, started, completed, the reward (one unit of "reward"), closed. See LocalAd.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {

    static final String REWARD_TYPE = "reward";
    static final int REWARD_AMOUNT = 1;

    private static RewardedVideoAd rewardedVideoAd;

    private MobileAds() {
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new LocalRewardedVideoAd();
        }
        ((LocalAd) rewardedVideoAd).context = context;
        return rewardedVideoAd;
    }

    private static final class LocalRewardedVideoAd extends LocalAd implements RewardedVideoAd {

        private RewardedVideoAdListener listener;

        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        /**
         * The ad unit id and request are ignored, so every load fills and
         * onRewardedVideoAdFailedToLoad is never reported, unlike the SDK, which loads for that ad
         * unit and can fail.
         */
        public void loadAd(String adUnitId, AdRequest request) {
            fill();
        }

        @Override
        void reportLoaded() {
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        }

        @Override
        void reportWatched() {
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new LocalRewardItem(REWARD_TYPE, REWARD_AMOUNT));
            }
        }

        @Override
        void reportClosed() {
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }
    }

    private static final class LocalRewardItem implements RewardItem {

        private final String type;
        private final int amount;

        LocalRewardItem(String type, int amount) {
            this.type = type;
            this.amount = amount;
        }

        public String getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }
    }
}

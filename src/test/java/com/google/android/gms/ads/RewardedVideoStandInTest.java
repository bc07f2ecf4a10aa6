package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The rewarded-video stand-in loads at once and, once shown, reports the reward of a watched video. */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoStandInTest {

    @Test
    public void shownVideoReportsItsReward() {
        final List<String> events = new ArrayList<String>();
        RewardedVideoAd ad = MobileAds.getRewardedVideoAdInstance(RuntimeEnvironment.getApplication());
        ad.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            public void onRewardedVideoAdLoaded() { events.add("loaded"); }
            public void onRewardedVideoAdOpened() { events.add("opened"); }
            public void onRewardedVideoStarted() { events.add("started"); }
            public void onRewardedVideoAdClosed() { events.add("closed"); }
            public void onRewarded(RewardItem item) { events.add("rewarded " + item.getAmount() + " " + item.getType()); }
            public void onRewardedVideoAdLeftApplication() { events.add("left"); }
            public void onRewardedVideoAdFailedToLoad(int errorCode) { events.add("failed"); }
            public void onRewardedVideoCompleted() { events.add("completed"); }
        });

        ad.loadAd("unit", new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());

        ad.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isLoaded());
        assertEquals("[loaded, opened, started, completed, rewarded 1 reward, closed]", events.toString());
    }
}

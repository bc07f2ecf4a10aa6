package com.garlevel.adssdk.videoads;

import android.app.Activity;

import com.garlevel.adssdk.AdsConstants;
import com.garlevel.adssdk.Analytics;
import com.garlevel.utility.GameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * The rewarded video of the ads network (AdMob, REWARDED_VIDEO_ID). A video is loaded at init and
 * again after each one closes; a video watched to the end hands its reward to
 * GameActivity.rewardedVideoCompleted, which routes it. In the premium (ad-free) version no video
 * is offered or shown.
 */
public class RewardedVideoAd implements RewardedVideoAdListener {

	private static RewardedVideoAd instance;

	/** Video ads are part of the ad rotation (AppOnAds copies this into enableVideoAds). */
	public static boolean showVideoAds = true;

	private com.google.android.gms.ads.reward.RewardedVideoAd videoAd;

	private RewardedVideoAd() {
	}

	public static RewardedVideoAd getInstance() {
		if (instance == null) {
			instance = new RewardedVideoAd();
		}
		return instance;
	}

	public void init(Activity activity) {
		videoAd = MobileAds.getRewardedVideoAdInstance(activity);
		videoAd.setRewardedVideoAdListener(this);
		load();
	}

	private void load() {
		if (videoAd != null && !videoAd.isLoaded()) {
			videoAd.loadAd(AdsConstants.REWARDED_VIDEO_ID, new AdRequest.Builder().build());
		}
	}

	public void pause() {
	}

	public void resume() {
		load();
	}

	public boolean isRewardedVideoAdAvailable() {
		return !GameActivity.premiumVesion && videoAd != null && videoAd.isLoaded();
	}

	public void showRewardedAd() {
		if (isRewardedVideoAdAvailable()) {
			videoAd.show();
		} else {
			Analytics.getInstance().rewardedVideoAdInventryLeft();
		}
	}

	@Override
	public void onRewardedVideoAdLoaded() {
	}

	@Override
	public void onRewardedVideoAdOpened() {
		Analytics.getInstance().rewardedVideoAdShown();
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public void onRewardedVideoAdClosed() {
		load();
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
		GameActivity.getInstance().rewardedVideoCompleted();
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onRewardedVideoCompleted() {
	}
}

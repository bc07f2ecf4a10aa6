package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;

/**
 * One full-screen ad network in the waterfall. getName() is the network name reported to the
 * listener.
 */
public abstract class AppOnFullScreenAbstractAd {

	protected final Activity activity;
	protected final ApponAdsListener apponAdsListener;

	public AppOnFullScreenAbstractAd(Activity activity, ApponAdsListener listener) {
		this.activity = activity;
		this.apponAdsListener = listener;
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public abstract void fetchAd();

	public abstract boolean isAdLoaded();

	public abstract void displayAd();

	public abstract void setRetryCount(int retryCount);

	public abstract int getRetrayCount();
}

package com.garlevel.adssdk.adsai;

import android.app.Activity;

import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.adssdk.apponadaptor.AppOnAdmobFullscreenAd;
import com.garlevel.adssdk.apponadaptor.AppOnAppNextFullscreenAd;
import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;
import com.garlevel.utility.GameActivity;

import java.util.ArrayList;

/**
 * The waterfall of full-screen ad adapters: loadWaterfallAD fetches them in the order the
 * WaterfallGenerator gives, the next one when the one before fails to load; a closed ad asks for
 * a reload. Nothing is fetched in the premium version.
 */
public class AdsAI implements ApponAdsListener {

	/** Set when the AppNext SDK cannot run here; disables every AppNext adapter. */
	public static boolean appnext_Crash = false;

	private final AppOnAds appOnAds;
	private final ArrayList<AppOnFullScreenAbstractAd> adapters = new ArrayList<AppOnFullScreenAbstractAd>();
	private final WaterfallGenerator waterfallGenerator;
	private int current = -1;

	public AdsAI(Activity activity, AppOnAds appOnAds) {
		this.appOnAds = appOnAds;
		adapters.add(new AppOnAdmobFullscreenAd(activity, this));
		adapters.add(new AppOnAppNextFullscreenAd(activity, this));
		String[] names = new String[adapters.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = adapters.get(i).getName();
		}
		waterfallGenerator = new WaterfallGenerator(names);
	}

	public WaterfallGenerator getWaterfallGenerator() {
		return waterfallGenerator;
	}

	private AppOnFullScreenAbstractAd getAdapter(String name) {
		for (AppOnFullScreenAbstractAd ad : adapters) {
			if (ad.getName().equals(name)) {
				return ad;
			}
		}
		return null;
	}

	/** Starts the waterfall from its first network. */
	public void loadWaterfallAD() {
		current = -1;
		fetchNext();
	}

	private void fetchNext() {
		if (GameActivity.premiumVesion) {
			return;
		}
		String[] waterfall = waterfallGenerator.getWaterfall();
		while (++current < waterfall.length) {
			AppOnFullScreenAbstractAd ad = getAdapter(waterfall[current]);
			if (ad != null) {
				if (!ad.isAdLoaded()) {
					ad.fetchAd();
				}
				return;
			}
		}
	}

	@Override
	public void adLoaded(String name) {
	}

	@Override
	public void adFailedToLoad(String name) {
		appOnAds.inventryLeftEmptry(name);
		fetchNext();
	}

	@Override
	public void adClicked(String name) {
		appOnAds.adClickedForAnalytics(name);
	}

	@Override
	public void adDisplayed(String name, AppOnFullScreenAbstractAd ad) {
		appOnAds.adShownForAnalytics(name);
	}

	@Override
	public void adClosed(String name, AppOnFullScreenAbstractAd ad) {
	}

	@Override
	public void requestReload(String name) {
		appOnAds.reloadMopubAd(name);
	}
}

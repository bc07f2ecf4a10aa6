package com.garlevel.adssdk;

import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;

/**
 * Events of a full-screen ad adapter, each with the adapter's network name.
 */
public interface ApponAdsListener {

	public void adLoaded(String name);

	public void adFailedToLoad(String name);

	public void adClicked(String name);

	public void adDisplayed(String name, AppOnFullScreenAbstractAd ad);

	public void adClosed(String name, AppOnFullScreenAbstractAd ad);

	public void requestReload(String name);
}

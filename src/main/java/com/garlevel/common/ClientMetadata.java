package com.garlevel.common;

/**
 * What is known about this device for ads: its advertising id. GpsHelper finds none (see there),
 * so there is no metadata: getInstance() returns null.
 */
public class ClientMetadata {

	private static ClientMetadata instance;

	private String adsID;

	public static ClientMetadata getInstance() {
		return instance;
	}

	public String getAdvertisingId() {
		return adsID;
	}

	public String getmAdsID() {
		return adsID;
	}
}

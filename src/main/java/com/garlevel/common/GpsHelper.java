package com.garlevel.common;

import android.content.Context;

/**
 * Fetches the device's advertising id for ClientMetadata. The id comes from Google Play
 * services' advertising-id client, which this build does not include, so no id is known and the
 * listener is told at once that the fetch is over.
 */
public class GpsHelper {

	public interface GpsHelperListener {
		public void onFetchAdInfoCompleted();
	}

	public static void fetchAdvertisingInfoAsync(Context context, GpsHelperListener listener) {
		if (listener != null) {
			listener.onFetchAdInfoCompleted();
		}
	}
}

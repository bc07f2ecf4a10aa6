/*
 * Application subclass with multidex support that initializes the Facebook SDK once when the
 * process starts.
 */
package com.garlevel.domesticdiva;

import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;

public class MyApplication extends MultiDexApplication {
	@Override
	public void onCreate() {
		super.onCreate();

		FacebookSdk.sdkInitialize(getApplicationContext());
	}
}

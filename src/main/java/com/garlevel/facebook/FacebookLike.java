/*
 * Opens a fixed page in the browser when the device is online, then reports the like to the
 * manager, which grants the reward once. getInstance refreshes the action reference on each call.
 */
package com.garlevel.facebook;

import android.content.Intent;
import android.net.Uri;

import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.utility.GameActivity;

public class FacebookLike {

	private static FacebookLike instance;
	private static FacebookAction facebookAction;

	private FacebookLike() {

	}

	public static FacebookLike getInstance() {
		if (instance == null) {
			instance = new FacebookLike();
		}
		facebookAction = FacebookManager.getInstance();
		return instance;
	}

	public boolean doFaceBookLike() {
		// When offline, this shows a message and returns false, and nothing is opened or rewarded.
		if (!KitchenStoryMidlet.getInstance().apponAds.isOnline()) {
			GameActivity.DisplayMsg(StringConstants.PLEASE_CHECK_NETWORK_CONNECTION);
			return false;
		}

		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.facebook.com/examplegames"));
		KitchenStoryMidlet.getInstance().startActivity(browserIntent);

		if (facebookAction != null) {
			facebookAction.onFbLikeComplete();
		}

		return true;
	}

}

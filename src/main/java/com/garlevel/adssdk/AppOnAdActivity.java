/*
 * Base activity that ties the ad, analytics, rewarded-video and reminder services to the activity
 * lifecycle. onCreate publishes the instance through the static adsActivity and starts a country
 * lookup that fills ServerConstant fields. It then prepares the shared static AppOnAds and
 * GlobalStorage, and 50 ms later decides whether to reset the reminder alarm. onPause, onResume
 * and onDestroy detach, reattach and destroy the ads object and pause or resume rewarded video.
 * Dialogs are shown or dismissed by posting to adsHandler, and the wait dialog is tracked in
 * waitDialog.
 */
package com.garlevel.adssdk;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import org.json.JSONObject;

public abstract class AppOnAdActivity extends AppOnBillingActivity {

	private Handler adsHandler;
	private Dialog waitDialog;
	public static AppOnAdActivity adsActivity;
	public static AppOnAds apponAds;
	public static final String ALARM = "ALARMON";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This assignment must come before the GlobalStorage init, which reads the instance back
		// through getAdsActivity(). Each new instance replaces the previous one.
		adsActivity = this;
		adsHandler = new Handler();

		RestHelper.getInst().getCountry(new NordeLioResponce() {

			@Override
			public void handleResponce(JSONObject responce, VolleyError error) {
				System.out.println("VOLLEY: getCountry success: " + responce.toString());

				try {
					// getString and getLong throw when Country or Time is missing. The catch then
					// skips the later fields, while earlier assignments stay.
					ServerConstant.COUNTRY_NAME = responce.getString("Country");
					
					if(responce.has("Code")) {
						ServerConstant.COUNTRY_CODE = responce.getString("Code");
						// For example, a Code of "IN" is stored as "in". With no Code key, the
						// previous COUNTRY_CODE is kept and still written to storage below.
						ServerConstant.COUNTRY_CODE = ServerConstant.COUNTRY_CODE.toLowerCase();
					}

					ServerConstant.SERVER_TIME = responce.getLong("Time");
					
					GlobalStorage.getInstance().addValue("SS_usercountry", ServerConstant.COUNTRY_CODE);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new NordeLioResponce() {

			@Override
			public void handleResponce(JSONObject responce, VolleyError error) {
				System.out.println("VOLLEY: getCountry Error: " + error);
			}
		});

		Analytics.getInstance().initFlurry(this);
		// The static object outlives this activity, so a recreated activity reuses it and setup
		// runs again with the new instance.
		if (apponAds == null)
			apponAds = new AppOnAds();
		apponAds.setup(this);
		GlobalStorage.getInstance().init(AppOnAdActivity.getAdsActivity(), true);

		RewardedVideoAd.getInstance().init(this);
		// Only a stored "true" or "false" (any case) changes the flag. The DEFAULT_ALERT_ON check
		// runs after the stored value has been read.
		GameActivity.handler.postDelayed(new Runnable() {
			public void run() {
				if (GlobalStorage.getInstance().getValue(ALARM) != null) {
					if (GlobalStorage.getInstance().getValue(ALARM).toString().equalsIgnoreCase("false"))
						AdsConstants.DEFAULT_ALERT_ON = false;
					else if (GlobalStorage.getInstance().getValue(ALARM).toString().equalsIgnoreCase("true"))
						AdsConstants.DEFAULT_ALERT_ON = true;
				}
				if (AdsConstants.DEFAULT_ALERT_ON)
					RemindersAlerts.resetAlarm(true, AppOnAdActivity.this, "1st");
			}
		}, 50);

	}

	@Override
	protected void onStart() {
		Log.e("onStart", " wasPaused: " + GameActivity.wasPaused);
		super.onStart();
		Analytics.getInstance().initAnalytics(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Analytics.getInstance().endAnalytics(this);
	}

	public static AppOnAdActivity getAdsActivity() {
		return adsActivity;
	}

	public Handler getAdsHandler() {
		return adsHandler;
	}

	/**
	 * Runs on adsHandler and does nothing if the wait dialog was never created or is already
	 * hidden.
	 */
	public void dissmissAdsDialogue() {
		if (adsHandler != null) {
			adsHandler.post(new Runnable() {
				public void run() {
					if (waitDialog != null) {
						if (waitDialog.isShowing()) {
							waitDialog.dismiss();
						}
					}
				}
			});
		}
	}

	public void showAdsDialogue(final int id) {
		// Only the house-ad id passes this check, so the wait dialog is never shown through this
		// method. Exceptions from show() are caught.
		if (adsHandler != null && id == AppOnAds.STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG) {
			adsHandler.post(new Runnable() {
				public void run() {
					Dialog dialog = createAdsDialogue(id);
					if (dialog != null) {
						try {
							dialog.show();
						} catch (Exception ex) {
							System.out.println();
						}
					}
				}
			});
		}
	}

	protected Dialog createAdsDialogue(int id) {
		Dialog dialog = null;
		// The user cannot cancel the wait dialog, so it stays until dissmissAdsDialogue closes it
		// through waitDialog. The house-ad dialog below is not tracked.
		if (id == AppOnAds.STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
			dialog = new ProgressDialog(this);
			((ProgressDialog) dialog).requestWindowFeature(Window.FEATURE_NO_TITLE);
			((ProgressDialog) dialog).setMessage("Please wait... loading ads");
			dialog.setCancelable(false);
			waitDialog = dialog;
			return dialog;
		}

		else if (id == AppOnAds.STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG) {
			dialog = apponAds.getHouseAdDialog();
			return dialog;
		}
		return null;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		apponAds.dettachActivity();
		RewardedVideoAd.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An object created here is attached, but setup is not called on it, since setup runs only
		// in onCreate. excecuteDismissEntry runs only for an object that already existed.
		if (apponAds == null) {
			apponAds = new AppOnAds();
			apponAds.attachActivity(this);

		} else {

			apponAds.attachActivity(this);
			AppOnAdActivity.apponAds.excecuteDismissEntry();
		}
		// The dismissal runs later, when adsHandler processes the posted task.
		if (waitDialog != null) {
			if (waitDialog.isShowing()) {
				dissmissAdsDialogue();
			}
		}
		RewardedVideoAd.getInstance().resume();
	}

	

	/**
	 * PackageManager throws NameNotFoundException for a package that is not installed, and that
	 * becomes false.
	 */
	public boolean isPackageExists(String targetPackage) {
		PackageManager pm = this.getPackageManager();
		try {
			pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}
	
	@Override
	public String getPackageName() {
		try {
			// Returns null if the application context lookup throws.
			return getApplicationContext().getPackageName();
		} catch (Exception e) {

		}
		return null;
	}

	@Override
	public void onDestroy() {

		// The static reference is not cleared, so the next onCreate calls setup on this same
		// object.
		if (apponAds != null) {
			apponAds.destroy();
		}
		super.onDestroy();
	}


}

/*
 * Handles sharing a store link, liking a page, friend lists for invites, and the gem rewards for
 * these. The like and share completion callbacks each credit gems once, store their flags through
 * GlobalStorage, and queue a thank-you dialog on the game handler. loadRms restores those flags,
 * counters and lists, and should run before the callbacks, or a finished like or share could be
 * rewarded again. The friend lists and counters are static and shared with other classes, such as
 * the picker adapter.
 */
package com.garlevel.facebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;

import com.garlevel.adssdk.Analytics;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.menu.WinMenu;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;
import com.facebook.share.model.ShareLinkContent;

import java.util.ArrayList;
import java.util.List;

public class FacebookManager implements FacebookAction {

	private static FacebookManager instance;
	/**
	 * Set to the main activity when the singleton is first created.
	 */
	public static Context activityContext;
	public static List<Friends> friend_List = new ArrayList<Friends>();
	public static List<Friends> unlock_friend_List = new ArrayList<Friends>();
	public static List<Friends> skip_level_friend_List = new ArrayList<Friends>();
	/**
	 * The friends chosen in the picker; the adapter adds and removes entries here.
	 */
	public static List<Friends> selected_friend_List = new ArrayList<Friends>();

	ShareLinkContent content;

	/**
	 * Of these storage keys, loadRms reads only TOTAL_INVITE_SUPPLY_KEY.
	 */
	public final static String LEVEL_UNLOCK_KEY = "DIVA_level_unlock";
	public final static String TOTAL_LEVEL_UNLOCK_KEY = "DIVA_total_level_unlock";

	public final static String INVITE_SUPPLY_KEY = "DIVA_invite_supply";
	public final static String TOTAL_INVITE_SUPPLY_KEY = "DIVA_total_invite_supply";

	public final static String INVITE_SKIP_KEY = "DIVA_invite_skip";
	public final static String TOTAL_INVITE_SKIP_KEY = "DIVA_total_invite_skip";

	public static int TOTAL_LEVEL_UNLOCK_COUNT;
	public static int LEVEL_UNLOCK_COUNT = 0;
	public static int LEVEL_UNLOCK_SKIP;

	public static int TOTAL_INVITE_SUPPLY_COUNT = 0;
	public static int INVITE_SUPPLY_COUNT = 0;

	public static int TOTAL_INVITE_SKIP_COUNT;
	public static int INVITE_SKIP_COUNT;

	public static boolean isVodafoneShare = false;

	private boolean isShearCompleted = false;

	private boolean isLikeCompleted = false;

	public static FacebookManager getInstance() {
		if (instance == null) {
			instance = new FacebookManager();
		}
		return instance;
	}

	private FacebookManager() {
		activityContext = KitchenStoryMidlet.getInstance();

	}

	/**
	 * Delegates to FacebookLike, which checks connectivity and then calls onFbLikeComplete on this
	 * manager.
	 */
	public void doLike() {
		FacebookLike.getInstance().doFaceBookLike();
	}

	public ShareLinkContent getContent() {
		return content;
	}

	public void setContent(ShareLinkContent content) {
		this.content = content;
	}

	public void doShear() {
		String fb_shear_title = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(784);
		String fb_shear_description = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(785);

		// The title and description come from the canvas string table, and the content is kept in
		// a field for getContent.
		content = new ShareLinkContent.Builder().setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.garlevel.domesticdiva&referrer=utm_source%3Dfacebookshare")).setContentDescription(fb_shear_description).setContentTitle(fb_shear_title).setImageUrl(Uri.parse("http://www.studio.example/icons/ks.png")).build();
		setContent(content);

		// This only shows the share dialog; the reward comes later, when onFbShearComplete is
		// called.
		GameActivity.getInstance().getShareDialog().show(content);
	}

	public static final boolean checkInternetConnection() {
		ConnectivityManager cm = (ConnectivityManager) KitchenStoryMidlet.getInstance().getSystemService(KitchenStoryMidlet.CONNECTIVITY_SERVICE);

		// Reports connected whenever some network is active, without testing whether it reaches
		// the internet.
		if (cm == null || cm.getActiveNetworkInfo() == null) {
			return false;
		}
		return true;
	}

	public AlertDialog myFacebookDialogBox;
	public AlertDialog myFacebookLikeDialogBox;

	private void publishFeedDialog() {
	}

	public void setShearCompleted(boolean isShearCompleted) {
		this.isShearCompleted = isShearCompleted;
	}

	public boolean isShearCompleted() {
		return isShearCompleted;
	}

	public void doVodafoneShear() {

	}

	/**
	 * The number of share rewards granted so far, stored as DIVA_FACEBOOK_COUNT.
	 */
	private int fbcount;

	public int getFbcount() {
		return fbcount;
	}

	public void setFbcount(int fbcount) {
		this.fbcount = fbcount;
	}

	public void setLikeCompleted(boolean isLikeCompleted) {
		this.isLikeCompleted = isLikeCompleted;
	}

	public boolean isAlreadyLiked() {
		return isLikeCompleted;
	}

	@Override
	public void onFbShearComplete() {
		// Rewards at most once, because the stored count keeps the gate shut after a reload. For
		// example, fbcount 0 passes, is stored as 1, and the next call sees 1 and skips.
		if (!isShearCompleted && fbcount < 1) {

			fbcount++;
			GlobalStorage.getInstance().addValue("DIVA_FACEBOOK_COUNT", fbcount);
			GlobalStorage.getInstance().addValue("DIVA_FACEBOOK_SHEAR", isShearCompleted);

			Analytics.FBShear();
			WinMenu.getInstance().setFbShearInvisible();
			// Credits GEMS_ON_FACEBOOK_SHEAR gems through the currency helper.
			ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS, ShopConstant.GEMS_ON_FACEBOOK_SHEAR);
			GameActivity.getInstance();
			// Posting to the game handler builds and shows the dialog on that handler's thread
			// rather than inside the callback.
			GameActivity.getHandler().post(new Runnable() {
				public void run() {
					FacebookManager.this.facebookShareDialog().show();
				}
			});
		}
	}

	@Override
	public void onFbLikeComplete() {
		// The flag is set and stored before the gems are added, so any later callback grants
		// nothing.
		if (!isAlreadyLiked()) {
			Analytics.FBLike();
			isLikeCompleted = true;
			GlobalStorage.getInstance().addValue("DIVA_FACEBOOK_LIKE", isLikeCompleted);
			ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS, ShopConstant.GEMS_ON_FACEBOOK_LIKE);
			GameActivity.getInstance();
			// The thank-you dialog appears after 3000 ms.
			GameActivity.getHandler().postDelayed(new Runnable() {
				public void run() {
					FacebookManager.this.facebookLikeDialog().show();
				}
			}, 3000);
		}
	}

	/**
	 * Each value is applied only when its key is present, so a missing key keeps the field's
	 * current value. Stored values must match the cast types, or a ClassCastException is thrown.
	 */
	public void loadRms() {
		Object object = GlobalStorage.getInstance().getValue("DIVA_FACEBOOK_LIKE");
		if (object != null)
			isLikeCompleted = (Boolean) object;

		object = GlobalStorage.getInstance().getValue("DIVA_FACEBOOK_COUNT");
		if (object != null)
			fbcount = (Integer) object;

		object = GlobalStorage.getInstance().getValue("DIVA_FACEBOOK_SHEAR");
		if (object != null)
			isShearCompleted = ((Boolean) object);

		object = GlobalStorage.getInstance().getValue("SHILPA_LEVEL_UNLOCK_SKIP_COUNT");
		if (object != null)
			LEVEL_UNLOCK_SKIP = ((Integer) object);

		object = GlobalStorage.getInstance().getValue(TOTAL_INVITE_SUPPLY_KEY);
		if (object != null)
			TOTAL_INVITE_SUPPLY_COUNT = ((Integer) object);

		// Writing the skip count back at once means the key exists after the first load, even when
		// it was absent.
		GlobalStorage.getInstance().addValue("SHILPA_LEVEL_UNLOCK_SKIP_COUNT", LEVEL_UNLOCK_SKIP);

		// What is left of each invite list after the picker's invites.
		object = GlobalStorage.getInstance().getValue("SHILPA_FACEBOOK_FRIEND_LIST");
		if (object != null)
			friend_List = (List<Friends>) object;

		object = GlobalStorage.getInstance().getValue("SHILPA_SKIP_LEVEL_FRIEND_LIST");
		if (object != null)
			skip_level_friend_List = (List<Friends>) object;

		object = GlobalStorage.getInstance().getValue("SHILPA_UNLOCK_FACEBOOK_FRIEND_LIST");
		if (object != null)
			unlock_friend_List = (List<Friends>) object;
	}

	public AlertDialog facebookShareDialog() {
		myFacebookDialogBox = null;
		// Each call builds a new dialog and replaces this field, which the button and back-key
		// handlers use to dismiss it.
		myFacebookDialogBox = new AlertDialog.Builder(KitchenStoryMidlet.getInstance()).setTitle(StringConstants.FACEBOOK_SHARE_REWAD).setMessage(StringConstants.THANX_YOU_GET + " 50 " + StringConstants.gems).setNeutralButton((String) KitchenStoryCanvas.getInstance().getVector().elementAt(790), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int which) {
				SoundManager.getInstance().playSound(7);
				myFacebookDialogBox.dismiss();
			}
		}).setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					SoundManager.getInstance().playSound(7);
					myFacebookDialogBox.dismiss();
				}
				// Returning false lets the dialog's own back-key handling run as well after the
				// manual dismiss.
				return false;
			}
		}).create();
		myFacebookDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
		return myFacebookDialogBox;
	}

	public AlertDialog facebookLikeDialog() {
		myFacebookLikeDialogBox = null;
		// Same pattern as facebookShareDialog, using the like reward's title and amount.
		myFacebookLikeDialogBox = new AlertDialog.Builder(KitchenStoryMidlet.getInstance()).setTitle(StringConstants.FACEBOOK_LIKE_REWAD).setMessage(StringConstants.THANX_YOU_GET + " 20 " + StringConstants.gems).setNeutralButton((String) KitchenStoryCanvas.getInstance().getVector().elementAt(790), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int which) {
				SoundManager.getInstance().playSound(7);
				myFacebookLikeDialogBox.dismiss();
			}
		}).setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					SoundManager.getInstance().playSound(7);
					myFacebookLikeDialogBox.dismiss();
				}
				return false;
			}
		}).create();
		myFacebookLikeDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
		return myFacebookLikeDialogBox;
	}

}

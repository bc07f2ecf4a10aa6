package com.garlevel.utility;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.apponadaptor.AdmobAdForMuliplayer;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.facebook.Friends;
import com.garlevel.helper.ObjectiveInfo;
import com.garlevel.menu.AddCustomerTimeMenu;
import com.garlevel.menu.MenuResult;
import com.garlevel.menu.RewardMenu;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.resdownloader.CallBacks;
import com.garlevel.resdownloader.ZipAndUnzipUtil;
import com.garlevel.rewards.RewardCallBack;
import com.garlevel.rewards.RewardEngine;
import com.garlevel.rewards.Rewards;
import com.garlevel.social.FacebookLoginMenu;
import com.garlevel.social.InviteFriendMenuCustom;
import com.garlevel.social.Request_Send_Friend_MenuCustom;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The game's activity: shows the game canvas in a DrawView, runs its thread while the activity is
 * in the foreground, restores the ad-free purchase, starts the reward timers and the daily reward
 * check, and gives the game dialogs, toasts, sign-in and rewarded videos. Everything that touches
 * the UI is posted to the main-thread handler, as the game calls it from its own threads.
 */
public abstract class GameActivity extends AppOnAdActivity implements RewardCallBack {

	/**
	 * Main-thread handler. Made with the class, because AppOnAdActivity.onCreate posts to it before
	 * this class's own onCreate runs.
	 */
	public static Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * True once "Go Ad Free" has been bought: set by the purchase, and at start from the stored
	 * "SHILPA_premium".
	 */
	public static boolean premiumVesion = false;

	public static boolean wasScreenOn = true;
	public static boolean wasPaused = false;

	/**
	 * Where the next rewarded video's reward goes: supplies, energy (challenge result) or gems.
	 */
	public static boolean isSupplyVideoReward = false;
	public static boolean isEnergyVideoReward = false;

	/**
	 * The app's versionName.
	 */
	public static String version;

	/**
	 * The download that asked for the storage permission, and whether it was one of the online
	 * kitchens (OnlineDataCallBacks) or the game data (CallBacks).
	 */
	public static int clickedId = -1;
	public static boolean permissionRequestedFromNewClasses = false;

	/**
	 * Currency a watched video gives (supplies or gems).
	 */
	private static final int VIDEO_REWARD = 10;

	private static final int REQUEST_CODE_STORAGE = 90;

	private static GameActivity instance;

	private static ProgressDialog progressDialog;

	private DrawView drawView;
	private boolean isInForground = false;
	private TimerRewardsEngine supplyEngine;
	private GoogleApiClient apiClient;
	private GameRequestDialog requestDialog;
	private ShareDialog shareDialog;
	private FirebaseAnalytics firebaseAnalytics;
	private CallbackManager callbackManager;

	private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			wasScreenOn = !Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
		}
	};

	public GameActivity() {
		instance = this;
	}

	public static GameActivity getInstance() {
		return instance;
	}

	public static Handler getHandler() {
		return handler;
	}

	public abstract void currencyReceived(int value, int pricePoint);

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	/**
	 * Saves the game; called when the activity goes to the background.
	 */
	public abstract void saveRMS();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);

		premiumVesion = "true".equals(GlobalStorage.getInstance().getValue("SHILPA_premium"));
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		supplyEngine = new TimerRewardsEngine();
		supplyEngine.startTimerRewardEngine(this);
		AdmobAdForMuliplayer.getInstance().init(this);

		CallBacks.getInstance().load();
		OnlineDataCallBacks.getInstance().load();

		new RewardEngine().checkReward(this, this, true);

		IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(screenReceiver, screenFilter, Context.RECEIVER_NOT_EXPORTED);

		drawView = new DrawView(this, null);
		setContentView(drawView);

		callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			public void onSuccess(LoginResult result) {
				onFacebookLogin(result.getAccessToken());
			}

			public void onCancel() {
			}

			public void onError(FacebookException error) {
			}
		});
	}

	/**
	 * Facebook login done: the player's Facebook id and name go to the profile and the server, the
	 * friends fill the invite and the request/send supply lists (a friend keeps its saved
	 * cool-downs), and the login prompt closes.
	 */
	void onFacebookLogin(AccessToken token) {
		ServerConstant.FACEBOOK_ID = token.getUserId();
		ServerConstant.USER_PROFILE.setFbid(token.getUserId());
		new GraphRequest(token, "me", null, HttpMethod.GET, new GraphRequest.Callback() {
			public void onCompleted(GraphResponse response) {
				JSONObject me = response.getJSONObject();
				if (me != null) {
					ServerConstant.USER_PROFILE.setName(me.optString("name"));
					ServerConstant.USER_PROFILE.setPicture_url(pictureUrl(me));
				}
				ServerConstant.USER_PROFILE.saveRms();
				RestHelper.getInst().updateProfile(null, null);
			}
		}).executeAsync();
		new GraphRequest(token, "me/friends", null, HttpMethod.GET, new GraphRequest.Callback() {
			public void onCompleted(GraphResponse response) {
				JSONArray data = response.getJSONObject() == null ? null : response.getJSONObject().optJSONArray("data");
				Request_Send_Supply_Menu.loadFriend();
				Request_Send_Supply_Menu.loadFriend_Request();
				InviteFriendMenuCustom.friendsArrayList.clear();
				Request_Send_Supply_Menu.request_friend_menuCustoms.clear();
				Request_Send_Supply_Menu.send_friend_menuCustoms.clear();
				for (int i = 0; data != null && i < data.length(); i++) {
					JSONObject f = data.optJSONObject(i);
					Friends friend = new Friends(f.optString("id"), pictureUrl(f),
							f.optString("first_name"), f.optString("last_name"), f.optString("name"));
					InviteFriendMenuCustom.friendsArrayList.add(friend);
					Request_Send_Supply_Menu.request_friend_menuCustoms.add(new Request_Send_Friend_MenuCustom(saved(Request_Send_Supply_Menu.saveFriendList_Request, friend)));
					Request_Send_Supply_Menu.send_friend_menuCustoms.add(new Request_Send_Friend_MenuCustom(saved(Request_Send_Supply_Menu.saveFriendList, friend)));
				}
				// The invite picker's lists: every friend, until what is left of a list after its invites is saved.
				if (GlobalStorage.getInstance().getValue("SHILPA_FACEBOOK_FRIEND_LIST") == null)
					FacebookManager.friend_List = new ArrayList<Friends>(InviteFriendMenuCustom.friendsArrayList);
				if (GlobalStorage.getInstance().getValue("SHILPA_SKIP_LEVEL_FRIEND_LIST") == null)
					FacebookManager.skip_level_friend_List = new ArrayList<Friends>(InviteFriendMenuCustom.friendsArrayList);
				if (GlobalStorage.getInstance().getValue("SHILPA_UNLOCK_FACEBOOK_FRIEND_LIST") == null)
					FacebookManager.unlock_friend_List = new ArrayList<Friends>(InviteFriendMenuCustom.friendsArrayList);
				if (Social_Menu.getInstance().getContainer() != null) {
					Social_Menu.getInstance().addFriends();
					Social_Menu.getInstance().inviteSetVisible();
					Social_Menu.getInstance().showLoginVisible();
				}
			}
		}).executeAsync();
		if (KitchenStoryCanvas.getCanvasState() == 52
				|| (KitchenStoryCanvas.getCanvasState() == 11 && KitchenStoryEngine.getEngnieState() == 58)) {
			FacebookLoginMenu.getInstance().OnBackPressed();
		}
	}

	private static String pictureUrl(JSONObject o) {
		JSONObject picture = o.optJSONObject("picture");
		JSONObject data = picture == null ? null : picture.optJSONObject("data");
		return data == null ? "" : data.optString("url");
	}

	private static Friends saved(List<Friends> savedFriends, Friends friend) {
		for (Friends f : savedFriends) {
			if (f.getId().equalsIgnoreCase(friend.getId())) {
				return f;
			}
		}
		return friend;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isInForground = true;
		wasPaused = false;
		drawView.getCanvas().showNotify();
		drawView.threadStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		isInForground = false;
		wasPaused = true;
		drawView.getCanvas().hideNotify();
		drawView.threadStop();
		// The saved game is read in during the boot states 0, 34 and 35; saving before that would
		// write the defaults over it.
		int canvasState = KitchenStoryCanvas.getCanvasState();
		if (canvasState != 0 && canvasState != 34 && canvasState != 35) {
			saveRMS();
		}
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (callbackManager != null) {
			callbackManager.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Storage permission asked for a download: once granted, the download that asked goes on.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode != REQUEST_CODE_STORAGE || grantResults.length == 0
				|| grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		if (!checkInternetConnection()) {
			showInfoAlert("Please check your Internet connetion", "Check Network");
		} else if (permissionRequestedFromNewClasses) {
			if (clickedId >= 0 && OnlineDataCallBacks.onlineZipURLs[clickedId] != null) {
				OnlineDataCallBacks.callForUnzipData(clickedId);
			}
		} else if (ZipAndUnzipUtil.zipURL != null) {
			CallBacks.callForUnzipData();
		}
	}

	public DrawView getCanvas() {
		return drawView;
	}

	public boolean isInForground() {
		return isInForground;
	}

	/**
	 * True while the activity is on screen.
	 */
	public boolean iSpresent() {
		return isInForground && wasScreenOn;
	}

	/**
	 * The J2ME end of the application: closes the activity.
	 */
	public void notifyDestroyed() {
		finish();
	}

	public TimerRewardsEngine getSupplyEngine() {
		return supplyEngine;
	}

	public int getCurrentGemsForWatchVideo() {
		return VIDEO_REWARD;
	}

	public static boolean checkInternetConnection() {
		GameActivity activity = instance;
		if (activity == null) {
			return false;
		}
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	public static void showInfoAlert(final String message, final String title) {
		handler.post(new Runnable() {
			public void run() {
				new AlertDialog.Builder(instance).setTitle(title).setMessage(message)
						.setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}

	public static void DisplayMsg(final String message) {
		handler.post(new Runnable() {
			public void run() {
				Toast.makeText(instance, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showToast(String message) {
		DisplayMsg(message);
	}

	public void showDailyRewardPopup(int gems) {
		DisplayMsg("+" + gems + " " + StringConstants.gems);
	}

	/**
	 * Shows a progress dialog; id only names the caller, one dialog is shown at a time.
	 */
	public void showProgressDialog(final String title, final String message, int id) {
		handler.post(new Runnable() {
			public void run() {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = new ProgressDialog(GameActivity.this);
				progressDialog.setTitle(title);
				progressDialog.setMessage(message);
				progressDialog.setCancelable(false);
				progressDialog.show();
			}
		});
	}

	/**
	 * Closes the progress dialog that is open, whichever id showed it (the game shows with one
	 * set of ids and dismisses with another).
	 */
	public static void dismissProgressDialog(int id) {
		handler.post(new Runnable() {
			public void run() {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}
		});
	}

	/**
	 * Hides the ad banner. The game shows ads only as full-screen interstitials and videos, so no
	 * banner is ever up.
	 */
	public static void disableAdvertise() {
	}

	/**
	 * Opens the offer wall. No offer wall network is part of the game, so there is none to open.
	 */
	public void showofferwall() {
	}

	public static void showRewardedAddVideo() {
		handler.post(new Runnable() {
			public void run() {
				RewardedVideoAd.getInstance().showRewardedAd();
			}
		});
	}

	/**
	 * A rewarded video was watched to the end: the reward goes to whatever started it. Extra
	 * customers (AddCustomerTimeMenu), energy (challenge result), a premium ingredient
	 * (ObjectiveInfo), the doubled daily reward (RewardMenu), else currency: supplies when
	 * isSupplyVideoReward is set, gems otherwise.
	 */
	public void rewardedVideoCompleted() {
		if (AddCustomerTimeMenu.addCustomerVideo) {
			AddCustomerTimeMenu.addCustomerVideo = false;
			AddCustomerTimeMenu.getInstance().addCustomer();
		} else if (isEnergyVideoReward) {
			isEnergyVideoReward = false;
			MenuResult.getInstance().setVideoWatched(true);
		} else if (Constants.isPremiumIngWatchVideo) {
			Constants.isPremiumIngWatchVideo = false;
			ObjectiveInfo.getInstance().onVideoComplete();
		} else if (RewardMenu.CLAIM_2X) {
			Rewards.gaveRewardOnWatchVideo();
		} else {
			currencyReceived(getCurrentGemsForWatchVideo(), -1);
		}
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public boolean isSignedIn() {
		return apiClient != null && apiClient.isConnected();
	}

	/**
	 * Signs the player in to the games service; the result comes to onSignInSucceeded or
	 * onSignInFailed.
	 */
	public void beginUserInitiatedSignIn() {
		handler.post(new Runnable() {
			public void run() {
				if (apiClient == null) {
					apiClient = new GoogleApiClient.Builder(GameActivity.this).addApi(Games.API)
							.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
								@Override
								public void onConnected(Bundle connectionHint) {
									onSignInSucceeded();
								}

								@Override
								public void onConnectionSuspended(int cause) {
								}
							}).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
								@Override
								public void onConnectionFailed(ConnectionResult result) {
									onSignInFailed();
								}
							}).build();
				}
				apiClient.connect();
			}
		});
	}

	public void signOut() {
		if (apiClient != null) {
			apiClient.disconnect();
		}
	}

	public GameRequestDialog getDialog() {
		if (requestDialog == null) {
			requestDialog = new GameRequestDialog(this);
		}
		return requestDialog;
	}

	public ShareDialog getShareDialog() {
		if (shareDialog == null) {
			shareDialog = new ShareDialog(this);
		}
		return shareDialog;
	}

	public FirebaseAnalytics getmFirebaseAnalytics() {
		if (firebaseAnalytics == null) {
			firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		}
		return firebaseAnalytics;
	}
}

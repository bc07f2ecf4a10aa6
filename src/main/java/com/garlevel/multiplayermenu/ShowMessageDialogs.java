/*
 * Full-screen dialog that offers Google sign-in, Facebook login and a back button, each of which
 * first resets the profile menu to its normal state. The constructor inflates the layout, wires
 * all three buttons to onClick and builds the shared static GoogleApiClient. The Google button
 * starts the sign-in intent through the owning activity, so the result arrives in that activity's
 * onActivityResult. When the client reports a connection, onConnected reads the current person's
 * photo URL, passes it to the profile menu, then clears the default account and revokes access.
 * onStop disconnects the client if it is still connected.
 */
package com.garlevel.multiplayermenu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.miniframework.Util;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.Plus;

import java.util.Arrays;

public class ShowMessageDialogs extends Dialog implements android.view.View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	private static final String TAG = "MainActivity";
	private static final int RC_SIGN_IN = 1001;

	/**
	 * Static, so code outside the dialog can reach it; every construction through the Activity
	 * constructor replaces it with a new client built on the GameActivity instance.
	 */
	public static GoogleApiClient mGoogleApiClient;

	private boolean mIntentInProgress;

	private ConnectionResult mConnectionResult;

	private boolean mSignInClicked;

	/**
	 * Set only by the Activity constructor; it is the Toast context and the activity that launches
	 * the sign-in intent.
	 */
	Activity activity = null;

	ImageView okbtn = null;
	ImageView MessageBox = null;
	private static final int PROFILE_PIC_SIZE = 400;
	ImageView nobtn, yesbtn, facebookButton, cancel;
	SignInButton signB;

	/**
	 * Builds a bare dialog: no layout, buttons or Google client are set up, and activity stays
	 * null.
	 */
	public ShowMessageDialogs(Context context, boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public ShowMessageDialogs(Activity a) {

		super(a, com.garlevel.domesticdiva.R.style.Theme_MyTheme);
		
		activity = a;
		this.setContentView(com.garlevel.domesticdiva.R.layout.custom);
		RelativeLayout layout = (RelativeLayout) findViewById(com.garlevel.domesticdiva.R.id.relative);
		// Stretches the root to at least the game's screen size so the overlay covers the whole
		// screen.
		layout.setMinimumWidth(Constants.SCREEN_WIDTH);
		layout.setMinimumHeight(Constants.SCREEN_HEIGHT);

		// ARGB with alpha 0xCC (204 of 255, about 80 percent) gives a dark translucent veil over
		// the game behind.
		layout.setBackgroundColor(0xCC000000);

		signB = (SignInButton) findViewById(com.garlevel.domesticdiva.R.id.btn_sign_in);
		signB.setOnClickListener(this);

		facebookButton = (ImageView) findViewById(com.garlevel.domesticdiva.R.id.facebook_OK);
		facebookButton.setOnClickListener(this);

		cancel = (ImageView) findViewById(com.garlevel.domesticdiva.R.id.cancle);
		cancel.setImageBitmap(Constants.MENU_IMAGE_BACK.getImage());
		cancel.setOnClickListener(this);

		// A failure here is only logged, and mGoogleApiClient keeps its earlier value, possibly
		// null; the null checks in onConnectionSuspended, onStop and getProfileInformation depend
		// on that.
		try {
			// Asks for email, id, profile and the plus.login scope; Plus.API is added so
			// getProfileInformation can read the current person.
			GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestId()
					.requestScopes(new Scope("profile")).requestScopes(new Scope("https://www.googleapis.com/auth/plus.login")).requestProfile().build();
			// The client is only built here, not connected.
			mGoogleApiClient = new GoogleApiClient.Builder(GameActivity.getInstance())
					.addApi(Auth.GOOGLE_SIGN_IN_API, gso)
					.addApi(Plus.API).build();
		} catch (Exception e) {
			System.out.println("ShowMessageDialog: " + e.getMessage());
			e.printStackTrace();
		}

	}

	public void dismissDiglog() {
		dismiss();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Called by the client once it connects: clears the sign-in flag, shows a toast, then
		// fetches the profile picture.
		mSignInClicked = false;
		Toast.makeText(activity, "User is connected!", Toast.LENGTH_LONG).show();

		// Get user's information
		getProfileInformation();
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Reconnects straight away whenever the connection is suspended.
		if (mGoogleApiClient != null) {
			mGoogleApiClient.connect();
		}
	}

	@Override
	public void onClick(View view) {

		// Every branch resets ProfileMenu to NORMAL_MENU; the Google branch is the only one that
		// leaves the dialog open.
		switch (view.getId()) {
			case com.garlevel.domesticdiva.R.id.btn_sign_in:
				ProfileMenu.getInstance().setState(ProfileMenu.NORMAL_MENU);
				signInWithGplus();
				break;

			case com.garlevel.domesticdiva.R.id.facebook_OK:
				ProfileMenu.getInstance().setState(ProfileMenu.NORMAL_MENU);
				SoundManager.getInstance().playSound(7);
				dismiss();

				// With an existing Facebook token the profile menu just refreshes its URL;
				// otherwise any old session is logged out and a new login asks for three read
				// permissions, hosted by GameActivity.
				if (AccessToken.getCurrentAccessToken() != null) {
					ProfileMenu.getInstance().setUrl();
				} else {
					LoginManager.getInstance().logOut();
					LoginManager.getInstance().logInWithReadPermissions(GameActivity.getInstance(),
							Arrays.asList("public_profile", "user_friends", "read_custom_friendlists"));
				}
				break;

			case com.garlevel.domesticdiva.R.id.cancle:
				ProfileMenu.getInstance().setState(ProfileMenu.NORMAL_MENU);
				dismiss();
				break;
		}

	}

	private void signInWithGplus() {
		Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
		// 1001 equals RC_SIGN_IN, so the activity must match that request code when the result
		// comes back.
		activity.startActivityForResult(signInIntent, 1001);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();

		if (mGoogleApiClient != null) {
			if (mGoogleApiClient.isConnected()) {
				mGoogleApiClient.disconnect();
			}
		}
	}

	/**
	 * Fetches the signed-in user's profile picture URL and passes it to the profile menu.
	 * */
	private void getProfileInformation() {
		try {
			if (mGoogleApiClient != null) {

				// The loadVisible result is only logged; the request runs asynchronously and does
				// not feed the photo lookup below.
				Plus.PeopleApi.loadVisible(mGoogleApiClient, "me").setResultCallback(new ResultCallback<Result>() {
					@Override
					public void onResult(Result result) {
						System.out.println("ShowMessageDialog: onSignInSucceeded() Plus.PeopleApi.loadVisible: " + result.getStatus());
					}
				});

			}
			System.out.println("ShowMessageDialog: onSignInSucceeded() " + Plus.PeopleApi.getCurrentPerson(mGoogleApiClient));
			if (Plus.PeopleApi.getCurrentPerson(mGoogleApiClient) != null) {
				String personPhotoUrl = Plus.PeopleApi.getCurrentPerson(mGoogleApiClient).getImage().getUrl();
				System.out.println("ShowMessageDialog onSignInSucceeded() NamePhoto : " + personPhotoUrl);
				// Clearing the cached bitmap and calling newTask on the picture control makes it
				// reload before the new URL is passed to ProfileMenu.
				MultiPlayerConstants.profilePic = null;
				ProfilePicControl profilePicControl = (ProfilePicControl) Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(),
						8);
				profilePicControl.newTask();
				ProfileMenu.getInstance().setprofileData(personPhotoUrl);

				// Once the URL is captured, the account is cleared and access revoked, so no
				// default account remains for the next sign-in; the revoke status is only logged.
				Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
				Plus.AccountApi.revokeAccessAndDisconnect(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {

					@Override
					public void onResult(Status status) {
						System.out.println("arg0." + status.getStatusCode());
						System.out.println("arg0." + status.getStatus());
					}
				});
			} else {
				Toast.makeText(activity, "Person information is null", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

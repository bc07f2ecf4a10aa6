/*
 * Singleton that shows the game's Facebook invite prompts as AlertDialogs on the current
 * GameActivity and opens Facebook_Friend_List when the player accepts. Touching outside does not
 * close these dialogs, but the Back key does, and the key listener consumes that press.
 */
package com.garlevel.facebook;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.utility.GameActivity;
import com.facebook.FacebookSdk;

public class FbInvites {

	/**
	 * Created lazily by getInstance on the first call and then reused.
	 */
	private static FbInvites instance;

	private FbInvites() {

	}

	public static FbInvites getInstance() {

		if (instance == null)
			instance = new FbInvites();

		return instance;
	}

	/**
	 * show picks which message and title strings are taken from the canvas string table. The
	 * accept button opens the friend picker only when the Facebook SDK is initialized and
	 * otherwise just dismisses the dialog.
	 */
	public void open(boolean show) {
		GameActivity activity = GameActivity.getInstance();

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (show) {
			builder.setMessage((String) KitchenStoryCanvas.getInstance().getVector().elementAt(495));
		} else {
			builder.setMessage((String) KitchenStoryCanvas.getInstance().getVector().elementAt(496));
		}
		if (show) {
			builder.setTitle((String) KitchenStoryCanvas.getInstance().getVector().elementAt(819));
		} else {
			builder.setTitle((String) KitchenStoryCanvas.getInstance().getVector().elementAt(498));
		}
		builder.setCancelable(false);
		builder.setPositiveButton((String) KitchenStoryCanvas.getInstance().getVector().elementAt(637),
				new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, int id) {
						dialog.dismiss();
						if(FacebookSdk.isInitialized()) {
							InviteFriendFacebook();
						}
					}
				});

		builder.setNegativeButton((String) KitchenStoryCanvas.getInstance().getVector().elementAt(638),
				new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Returning true marks the Back press as handled, so it does not reach the
				// activity behind.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					return true;
				}
				return false;
			}
		});
		final AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Shows a fixed English notice with a single button that only dismisses it.
	 */
	public void SupplyFullPopup() {
		GameActivity activity = GameActivity.getInstance();

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		builder.setTitle("Supply Full");
		builder.setMessage("Your supply is Full.");

		builder.setCancelable(false);
		builder.setPositiveButton((String) KitchenStoryCanvas.getInstance().getVector().elementAt(790),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();

					}
				});

		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					return true;
				}
				return false;
			}
		});
		final AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Opens the friend picker, which lists the friends for the invite mode that the caller set.
	 */
	public void InviteFriendFacebook() {
		GameActivity activity = GameActivity.getInstance();
		// Started from the GameActivity instance, so the picker opens over the game even when this
		// is called from a dialog callback.
		activity.startActivity(new Intent(activity, Facebook_Friend_List.class));
	}

}

/*
 * Shows one exit-confirmation dialog, built on the GameActivity handler thread and cached in a
 * static field until it is dismissed. Yes plays a sound and destroys the app. No or the Back key
 * clears the showing flag, dismisses the dialog and plays a looping sound.
 */
package com.garlevel.domesticdiva;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

public class ExitScreen {
public static boolean isRateUSAlertShowing;
public static boolean isExitAlertShowing;


public static void rateUsAndExit(final boolean isRateUS) {

	// Building and showing the dialog are posted to the activity handler, so callers on any thread
	// can use this; any exception is only printed.
	GameActivity.getHandler().post(new Runnable() {
		@Override
		public void run() {

			try {
				exitShowDialogBox().show();
				// Set only after show() returns without throwing.
				isExitAlertShowing = true;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	});

}


public static AlertDialog exitShowDialogBox() {

	// A cached dialog that has not been dismissed yet is returned as is, so repeated calls never
	// stack a second dialog.
	if (myQuittingDialogBox != null) {

		return myQuittingDialogBox;
	}

	myQuittingDialogBox = new AlertDialog.Builder(KitchenStoryMidlet.getInstance()).setTitle(StringConstants.EXIT)
			.setMessage(StringConstants.DO_YOU_WANT_TO_EXIT).setCancelable(false).setIcon(R.mipmap.shilpaicon)
			.setPositiveButton(StringConstants.Yes, new DialogInterface.OnClickListener() {

		
				public void onClick(DialogInterface dialog, int which) {
					if (Constants.success) {
					}	
					SoundManager.getInstance().playSound(7);
					isExitAlertShowing = false;

					KitchenStoryMidlet.getInstance().destroyApp(true);
				}
			}).setNegativeButton(StringConstants.No, new DialogInterface.OnClickListener() {

		
				public void onClick(DialogInterface dialog, int which) {
					isExitAlertShowing = false;

					if (myQuittingDialogBox != null) {
						myQuittingDialogBox.dismiss();
					}
					SoundManager.getInstance().playSound(1, true);
				}
			}).setOnKeyListener(new DialogInterface.OnKeyListener() {

		
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						isExitAlertShowing = false;

						if (myQuittingDialogBox != null) {
							myQuittingDialogBox.dismiss();
						}
						SoundManager.getInstance().playSound(1, true);
					}
					return false;
				}
			}).create();

	// Clearing the cache on dismiss makes the next call build a fresh dialog; this is also why the
	// button handlers check the field for null.
	myQuittingDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {

		
		public void onDismiss(DialogInterface dialog) {
			myQuittingDialogBox = null;
		}
	});
	return myQuittingDialogBox;
}

public static AlertDialog myQuittingDialogBox;
}

/*
 * Drives the challenge handler through the game activity. The first press shows a terms dialog,
 * and confirming it reaches canvas state 43, sets the playing flag and stores the played flag. A
 * second press from state 7 shows no dialog and goes to 43 again. Starting play switches to state
 * 9 with the current level at or above UNLOCK_LEVEL.
 */
package com.garlevel.vodaphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.R;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The challenge mode: the first entry asks to accept its terms and then opens the intro (43); later
 * entries go straight there; Play starts a match at level 25 or above (level loading, 9).
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeModeTest {

	@Test
	public void termsOnceThenIntroAndPlayStartsMatch() throws Exception {
		localserver.LocalServer.start();
		Robolectric.buildActivity(KitchenStoryMidlet.class).create();

		VodaPhoneHandler.getInstance().onChallengeVodaPhonePressed();
		// The dialog goes up through the main looper, so the looper is idled before the dialog is
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
		assertEquals(43, KitchenStoryCanvas.getCanvasState());
		assertTrue(Constants.isPlayingVodaPhoneMode);
		assertEquals(true, GlobalStorage.getInstance().getValue("SHILPA_IS_VODAPHONE_PLAYED"));

		// Clearing the recorded dialogs lets the null check below prove that the second press
		// shows none.
		ShadowAlertDialog.reset();
		// Moving the canvas away from 43 means reaching 43 again shows that the second press
		// acted.
		KitchenStoryCanvas.getInstance().setCanvasState(7);
		VodaPhoneHandler.getInstance().onChallengeVodaPhonePressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(43, KitchenStoryCanvas.getCanvasState());

		VodaPhoneHandler.getInstance().onVodaPhoneGamePlayStarted();
		assertEquals(9, KitchenStoryCanvas.getCanvasState());
		assertTrue(VodaPhoneHandler.currentLevel >= VodaPhoneHandler.UNLOCK_LEVEL);
	}
}

package com.garlevel.domesticdiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelCreator;
import com.garlevel.menu.HudMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The end of a career level (levels 1-4 open): level 3 ended with its objective met is won,
 * so the chef's win leads straight to the result screen 18, whose Next opens level 4; level 4
 * ended short of its objective shows the fail banner 60, then 18, whose Home leads to the map.
 * The house ad that the result requests is closed as a player would.
 */
public class ResultScreenTest extends GameHost {

	@Override
	@Test
	public void run() throws Exception {
		GlobalStorage.getInstance().init(RuntimeEnvironment.getApplication(), true);
		GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", true);
		GlobalStorage.getInstance().addValue("PLAYER_LANGUAGE_Index", 0);
		GlobalStorage.getInstance().addValue("SHILPA_UNLOCKED_LEVEL_COUNT", 4);
		start();
		for (int i = 0; i < 120 && KitchenStoryCanvas.getCanvasState() != 7; i++) {
			pass(250);
		}
		pass(1500);
		int[] c = MapHubTest.marker(2);
		tapAt(c[0], c[1]);

		assertFalse(playToResult(true));
		pass(3000);
		tap(KitchenStoryCanvas.getInstance().getContainerWinMenu(), 56);
		waitFor(31);
		assertEquals(3, Constants.USER_CURRENT_LEVEL_ID);

		assertEquals(true, playToResult(false));
		pass(3000);
		tap(KitchenStoryCanvas.getInstance().getContainerWinMenu(), 54);
		for (int i = 0; i < 40 && KitchenStoryCanvas.getCanvasState() != 7; i++) {
			pass(250);
		}
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
	}

	/** Plays the selected level from its objective screen to the result 18; true if the fail banner showed. */
	boolean playToResult(boolean objectiveMet) {
		boolean ended = false, failBanner = false;
		for (int i = 0; i < 200 && !(ended && KitchenStoryEngine.getEngnieState() == 18); i++) {
			pass(250);
			closeAd();
			switch (KitchenStoryEngine.getEngnieState()) {
			case 25: // unlock popup
				tapAt(640, 400);
				break;
			case 28: // market
				if (i % 8 == 0) {
					tap(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 26);
				}
				break;
			case 31:
				tap(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 11);
				break;
			case 32: // the new recipe's page
				controller.get().onBackPressed();
				break;
			case 15:
				if (!ended && i > 30) {
					if (objectiveMet) {
						LevelCreator.TEMP_LEVEL_COIN_COUNT = DailyObjectiveDesigner.objAim;
						// the coin flight and stars popup that a played level ends with
						ReflectionHelpers.setField(HudMenu.getInstance(), "threeStarAnimOver", true);
					}
					LevelCreator.getInstance().setLevelOver(true);
					ended = true;
				}
				break;
			case 60:
				failBanner = true;
				break;
			}
		}
		assertEquals(18, KitchenStoryEngine.getEngnieState());
		return failBanner;
	}

	void waitFor(int state) {
		for (int i = 0; i < 80 && KitchenStoryEngine.getEngnieState() != state; i++) {
			pass(250);
			closeAd();
		}
		assertEquals(state, KitchenStoryEngine.getEngnieState());
	}

	static void closeAd() {
		Dialog d = ShadowDialog.getLatestDialog();
		if (d instanceof com.garlevel.adssdk.housead.HouseAdDialog && d.isShowing()) {
			d.cancel();
		}
	}

	void tap(Container root, int id) {
		Control c = Util.findControl(root, id);
		tapAt(Util.getActualX(c) + Math.min(c.getWidth(), W - Util.getActualX(c)) / 2, Util.getActualY(c) + Math.min(c.getHeight(), H - Util.getActualY(c)) / 2);
	}

	void tapAt(int x, int y) {
		touch(android.view.MotionEvent.ACTION_DOWN, x, y);
		touch(android.view.MotionEvent.ACTION_UP, x, y);
		pass(300);
	}
}

package com.garlevel.domesticdiva;

import android.app.Dialog;
import android.graphics.Bitmap;

import com.garlevel.levels.LevelCreator;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.GlobalStorage;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ResultProbeTest extends GameHost {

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
		boolean forced = false;
		int shot = 0;
		for (int i = 0; i < 200; i++) {
			pass(250);
			int cs = KitchenStoryCanvas.getCanvasState(), es = KitchenStoryEngine.getEngnieState();
			Dialog d = ShadowDialog.getLatestDialog();
			System.out.println("PROBE " + i + " canvas " + cs + " engine " + es + " dialog " + (d != null && d.isShowing() ? d.getClass().getSimpleName() : "-") + " time " + LevelCreator.CURRENT_TIME);
			if (es == 31 && KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu() != null) {
				tap(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 11);
			}
			if (cs == 11 && es == 25) {
				tapAt(640, 400);
			}
			if (es == 28 && i % 8 == 0) {
				tap(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 26);
			}
			if (es == 32) {
				controller.get().onBackPressed();
			}
			if (es == 15 && !forced && i > 30) {
				LevelCreator.CURRENT_TIME = 2;
				forced = true;
			}
			if ((es == 60 || es == 18 || es == 62) && shot < 12) {
				synchronized (view.getHolder()) {
					try (FileOutputStream out = new FileOutputStream("/tmp/shots-result/p" + (shot++) + ".png")) {
						frame.compress(Bitmap.CompressFormat.PNG, 100, out);
					}
				}
			}
			if (es == 18 && shot > 3) break;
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

package com.garlevel.domesticdiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.garlevel.adssdk.Rectangle;
import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.utility.GlobalStorage;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The run command's dialog steps on the map (back names the dialog in front, a tap goes to its window, button presses
 * one of its buttons), the save kept in a data folder when the player leaves, and a game left while it loads that
 * starts on return.
 */
public class HostStepsTest extends MapHubTest {

	@Override
	@Test
	public void run() throws Exception {
		startAtMap();
		dialogStepsEndTheGame();
		leavingKeepsTheSave();
	}

	/** The player switches away while the game loads, before its surface is up, and comes back: the game still starts. */
	@Override
	void start() throws java.io.IOException {
		localserver.LocalServer.start();
		controller = Robolectric.buildActivity(KitchenStoryMidlet.class).create().start().resume().visible();
		pass(300);
		controller.pause();
		pass(300);
		controller.resume();
		showSurface();
	}

	void dialogStepsEndTheGame() throws Exception {
		// the sign-in reward that greets the player on the map is answered first
		assertTrue(step("button positive").endsWith("engine state 0"));
		String line = step("back");
		assertTrue(line, line.endsWith("dialog HouseAdDialog"));
		HouseAdDialog ad = (HouseAdDialog) dialog();
		Bitmap image = ad.getHouseAd().getLoadedImage();
		Rectangle close = ad.getHouseAd().getHouseAdEvents().get(0).getRect();
		line = step("tap " + (((W - image.getWidth()) >> 1) + close.getX() + close.getW() / 2) + " " + (((H - image.getHeight()) >> 1) + close.getY() + close.getH() / 2));
		assertTrue(line, line.endsWith("dialog AlertDialog \"" + StringConstants.EXIT + "\" negative \"No\" positive \"Yes\""));
		assertTrue(step("button positive").endsWith("game finished"));
	}

	void leavingKeepsTheSave() throws Exception {
		ShopConstant.CURRENT_GEMS = Constants.currency.setAtStart(123);
		File dir = Files.createTempDirectory("data").toFile();
		leave(dir);
		File data = RuntimeEnvironment.getApplication().getDataDir();
		new File(data, "databases/gamedata").delete();
		copy(dir, data);
		GlobalStorage.getInstance().init(RuntimeEnvironment.getApplication(), true);
		assertEquals(123, Constants.currency.getOriginal((Integer) GlobalStorage.getInstance().getValue("DIVA_CURRENT_GEMS")));
		assertEquals(4, GlobalStorage.getInstance().getValue("SHILPA_UNLOCKED_LEVEL_COUNT"));
	}
}

/*
 * Loads each listed .menuex screen from src/main/assets through Util.loadContainer and checks it
 * against its own text. Each class= entry must name a CustomControl subclass with an (int, int)
 * constructor, and is then rewritten to Probe. Each id= line must resolve through Util.findControl
 * to a control whose type matches its keyword in TYPES. The test then pins parent links,
 * animations and weights that other code reaches by id.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.animation.StartAnimationLinearMoveIn;
import com.garlevel.miniframework.controls.CustomControl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Every screen file loads into a tree covering the screen, and each control a line declares is
 * found by its id with the type the line names. The game's custom control classes must exist
 * with an (int id, int identifier) constructor; they are swapped for a plain probe here because
 * they measure themselves with the game's loaded art.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

	/**
	 * A fixed 40 by 30 preferred size gives the layout a measurable custom control without any
	 * art, and its input and paint hooks do nothing.
	 */
	public static class Probe extends CustomControl {
		public Probe(int id, int identifier) {
		}

		public int getPreferredWidth() {
			return 40;
		}

		public int getPreferredHeight() {
			return 30;
		}

		public void callpointerPressed(int x, int y) {
		}

		public void callpointerRealease(int x, int y) {
		}

		public void paint(Canvas canvas, Paint paint) {
		}
	}

	/**
	 * Asset names under src/main/assets, without the .menuex extension.
	 */
	static final String[] SCREENS = { "hudmenu", "ingameMenu", "taskMenu", "recBook", "upgradePopUp", "unlockpopup",
			"Objective_Info", "addCustomer", "confirmation", "rateus", "dailyObjective", "dailyreward", "failMenu",
			"goalMenu", "globalMenu", "google", "facebookLogin", "languageExport", "setting", "horizontalsetting",
			"store", "refiil_supply", "supply_upgrade", "social", "inviteSupply", "wonmenu", "menu_result",
			"menu_win_result" };

	/**
	 * Maps a line's leading keyword to the simple class name its loaded control must have.
	 * Keywords not listed here go unchecked.
	 */
	static final String[][] TYPES = { { "scroll", "ScrollableContainer" }, { "container", "Container" },
			{ "text", "TextControl" }, { "mtext", "MultilineTextControl" }, { "image", "ImageControl" },
			{ "tabs", "TabControl" }, { "tab", "TabPane" }, { "custom", "Probe" } };

	/**
	 * Reads the screen text, validates and replaces its custom classes, lays it out, then checks
	 * every id line. It returns the root for further structural asserts.
	 */
	static ScrollableContainer load(String name, int screenW, int screenH) throws Exception {
		String text = new String(Files.readAllBytes(new File("src/main/assets/" + name + ".menuex").toPath()),
				StandardCharsets.UTF_8);
		// Each class is resolved with initialize set to false, so its static setup never runs.
		// getConstructor throws if the (int, int) constructor is missing.
		Matcher m = Pattern.compile("class=(\\S+)").matcher(text);
		while (m.find()) {
			Class<?> c = Class.forName(m.group(1), false, ScreensTest.class.getClassLoader());
			assertTrue(name + " " + c, CustomControl.class.isAssignableFrom(c));
			c.getConstructor(int.class, int.class);
		}
		// quoteReplacement stops the $ in the nested Probe class name from being read as a group
		// reference.
		text = text.replaceAll("class=\\S+", Matcher.quoteReplacement("class=" + Probe.class.getName()));
		// Screens named menu_ use a 480 by 320 design and the rest use 1280 by 800, before being
		// fitted to the given screen size.
		boolean small = name.startsWith("menu_");
		ScrollableContainer root = Util.loadContainer(text.getBytes(StandardCharsets.UTF_8), small ? 480 : 1280,
				small ? 320 : 800, screenW, screenH, true);
		for (String line : text.split("\n")) {
			// Group 1 is the leading keyword and group 2 the id. Lines starting with # are skipped
			// even when they carry an id.
			Matcher id = Pattern.compile("^\\s*(\\w+) .*\\bid=(\\d+)").matcher(line);
			if (!id.find() || line.trim().startsWith("#"))
				continue;
			Control c = Util.findControl(root, Integer.parseInt(id.group(2)));
			assertNotNull(name + ": " + line, c);
			// For example, a line starting "text id=3" must load as a TextControl.
			for (String[] t : TYPES)
				if (t[0].equals(id.group(1)))
					assertEquals(name + ": " + line, t[1], c.getClass().getSimpleName());
		}
		return root;
	}

	@Test
	public void everyScreenLoadsWithItsControls() throws Exception {
		for (String name : SCREENS) {
			// At 1920 by 1080 every root must fill the screen, whatever its design size.
			ScrollableContainer root = load(name, 1920, 1080);
			assertEquals(1920, root.getWidth());
			assertEquals(1080, root.getHeight());
		}
		// structure the game's code relies on
		ScrollableContainer hud = load("hudmenu", 1280, 800);
		// Control 4 of hudmenu must sit directly inside control 7, so moving it elsewhere in the
		// file breaks this.
		assertSame(Util.findControl(hud, 7), Util.findControl(hud, 4).getParent());
		ScrollableContainer objective = load("dailyObjective", 1280, 800);
		assertSame(Util.findControl(objective, 16), Util.findControl(objective, 19).getParent());
		assertSame(Util.findControl(objective, 20), Util.findControl(objective, 14).getParent());
		assertSame(Util.findControl(objective, 20), Util.findControl(objective, 9).getParent());
		ScrollableContainer reward = load("dailyreward", 1280, 800);
		for (int id : new int[] { 5, 6, 7, 10 })
			assertSame(Util.findControl(reward, 12), Util.findControl(reward, id).getParent());
		// Both panels must slide in with a linear move-in and must have no end animation.
		for (String name : new String[] { "failMenu", "goalMenu" }) {
			Control panel = Util.findControl(load(name, 1280, 800), 1);
			assertTrue(panel.getStartAnimation() instanceof StartAnimationLinearMoveIn);
			assertNull(panel.getEndAnimation());
		}
		// Control 3 of both settings screens must have an end animation.
		for (String name : new String[] { "setting", "horizontalsetting" })
			assertNotNull(Util.findControl(load(name, 1280, 800), 3).getEndAnimation());
		// Control 1 of confirmation must have a positive width weight.
		assertTrue(Util.findControl(load("confirmation", 1280, 800), 1).getWidthWeight() > 0);
	}
}

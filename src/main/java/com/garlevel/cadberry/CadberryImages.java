/*
 * Shows downloaded sponsor bitmaps over whichever screen the canvas is on, and turns taps on them
 * into a browser intent for Constants.clickable_link. paint() picks positions by canvas state, and
 * by engine state inside state 11. It stores them in two hit rectangles and sets
 * isShowingaCadBerry. pointerPressed() and pointerReleased() then test touches against those
 * rectangles, so they act on whatever the latest paint() stored. loadSpnserAdScreen() starts the
 * download chain that fills the bitmaps. Nothing here runs while
 * Constants.IS_CADBERRY_MODE_ENABELED is false.
 */
package com.garlevel.cadberry;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import com.garlevel.chef1utencils.Refrigerator;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.MainMenu;
import com.garlevel.util.Util;
import com.garlevel.utility.GameActivity;

public class CadberryImages {

	/**
	 * Created on the first getInstance() call; the check is not synchronized.
	 */
	public static CadberryImages instance;

	public static CadberryImages getInstance() {
		if (instance == null) {
			instance = new CadberryImages();
		}
		return instance;
	}

	/**
	 * Gates drawing of the splash logo (states 1/35) and the level-loading image (engine state
	 * 20); this class only ever clears it, through reset().
	 */
	public static boolean isScreenPainted;

	/**
	 * Two hit rectangles: X/Y with sposerAdWidth/Height, and X1/Y1 with the ...1 sizes; any value
	 * a state does not rewrite keeps its previous content.
	 */
	int sponserAdX, sponserAdY, sponserAdX1, sponserAdY1, sposerAdWidth, sposerAdHeight, sposerAd1Width, sposerAd1Height;
	/**
	 * Set by pointerPressed on a hit and cleared at the end of every pointerReleased.
	 */
	boolean isPressedCadBerry = false;
	/**
	 * Presses are ignored while this is false; paint sets it only in states that show a sponsor.
	 */
	boolean isShowingaCadBerry = false;

	/**
	 * Size of the first rectangle as last stored by paint; 0 until such a state has been painted.
	 */
	public int getSposerAdWidth() {
		return sposerAdWidth;
	}

	public int getSposerAdHeight() {
		return sposerAdHeight;
	}

	/**
	 * DownloadImageLink's onPostExecute parses its result and may start DownloadImage for the
	 * bitmaps; an exception while starting is printed and dropped.
	 */
	public void loadSpnserAdScreen() {
		try {
			new DownloadImageLink().execute("request");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void paint(final Canvas g, final Paint p) {
		if (!Constants.IS_CADBERRY_MODE_ENABELED) {
			return;
		}
		switch (KitchenStoryCanvas.getCanvasState()) {
		// menu
		case 6: {
			// Without the menu image this state changes nothing, so the showing flag and
			// rectangles carry over.
			if (Constants.CADBERRY_MAIN_MENU_IMG != null) {
				isShowingaCadBerry = true;
				// The first rectangle moves to the menu pocket but keeps the width and height
				// stored by an earlier state.
				sponserAdX = MainMenu.getInstance().getCadBerryPocketX();
				sponserAdY = MainMenu.getInstance().getCadBerryPocketY();
				sponserAdX1 = Util.getScaleValue(5, Constants.X_SCALE);
				int topsoiHeight = Constants.IAP_UI.getFrameHeight(0);
				// Image bottom sits 5 scaled units plus the IAP frame height above the screen
				// bottom: screen 720, image 100, gap 5, frame 60 gives 720 - 165 = 555.
				sponserAdY1 = Constants.SCREEN_HEIGHT - (Constants.CADBERRY_MAIN_MENU_IMG.getHeight() + Util.getScaleValue(5, Constants.Y_SCALE) + topsoiHeight);

				if (Constants.CADBERRY_MAIN_MENU_IMG != null) {

					sposerAd1Width = Constants.CADBERRY_MAIN_MENU_IMG.getWidth();
					sposerAd1Height = Constants.CADBERRY_MAIN_MENU_IMG.getHeight();

					// The rectangle is stored even in menu state 2, where nothing is drawn, so
					// taps there can still hit it.
					if (MainMenu.getInstance().getState() != 2) {
						GraphicsUtil.drawBitmap(g, Constants.CADBERRY_MAIN_MENU_IMG, sponserAdX1, sponserAdY1, 0, p);
					}
				}
				reset();
			}
		}
			break;
		// in game
		case 11: {
			paintSponserAdIngame(KitchenStoryEngine.getEngnieState(), g, p);
		}
			break;
		// splash screen loading
		case 1:
		case 35: {
			if (Constants.CADBERRY_SPLASH_LOGO != null) {
				// Centres the logo: screen width 720 and logo width 200 give 360 - 100 = 260.
				sponserAdX = (Constants.SCREEN_WIDTH >> 1) - (Constants.CADBERRY_SPLASH_LOGO.getWidth() >> 1);
				// Places the logo above the loading image: 1.5 loading heights up from the bottom,
				// then minus the logo height and 2 scaled units. With screen 720, loading 40, logo
				// 100 and gap 2, that is 720 - 60 - 102 = 558.
				sponserAdY = Constants.SCREEN_HEIGHT - (Constants.IMG_LOADING_0.getHeight() + (Constants.IMG_LOADING_0.getHeight() >> 1));
				sponserAdY -= (Constants.CADBERRY_SPLASH_LOGO.getHeight() + com.garlevel.miniframework.Util.getScaleValue(2, Constants.Y_SCALE));
				// The position is computed every frame, but the size is stored and the logo drawn
				// only while isScreenPainted is true.
				if (Constants.CADBERRY_SPLASH_LOGO != null && isScreenPainted) {
					sposerAdWidth = Constants.CADBERRY_SPLASH_LOGO.getWidth();
					sposerAdHeight = Constants.CADBERRY_SPLASH_LOGO.getHeight();
					GraphicsUtil.drawBitmap(g, Constants.CADBERRY_SPLASH_LOGO, sponserAdX, sponserAdY, 0, p);
				}
			}
			if (Constants.CADBERRY_MAIN_MENU_IMG != null) {
				// Overwrites the logo position just computed with a top-right spot 10 scaled units
				// from the edges.
				sponserAdX = Constants.SCREEN_WIDTH - Constants.CADBERRY_MAIN_MENU_IMG.getWidth() - Util.getScaleValue(10, Constants.X_SCALE);
				sponserAdY = Util.getScaleValue(10, Constants.Y_SCALE);

				// The second rectangle is where the menu image is drawn: 10 units from the right
				// and 5 above the bottom, whatever isScreenPainted is.
				sponserAdX1 = Constants.SCREEN_WIDTH - Constants.CADBERRY_MAIN_MENU_IMG.getWidth() - Util.getScaleValue(10, Constants.X_SCALE);
				sponserAdY1 = Constants.SCREEN_HEIGHT - (Constants.CADBERRY_MAIN_MENU_IMG.getHeight() + Util.getScaleValue(5, Constants.Y_SCALE));
				sposerAd1Width = Constants.CADBERRY_MAIN_MENU_IMG.getWidth();
				sposerAd1Height = Constants.CADBERRY_MAIN_MENU_IMG.getHeight();
				GraphicsUtil.drawBitmap(g, Constants.CADBERRY_MAIN_MENU_IMG, sponserAdX1, sponserAdY1, 0, p);
			}
		}
			break;
		// menu loading
		case 5:
			break;
		case 9:
			break;

		// Other states hide the sponsor, so presses are ignored until a showing state is painted
		// again.
		default: {
			isShowingaCadBerry = false;
			reset();
		}
			break;
		}
	}

	/**
	 * Draws only in engine state 20; state 15 just sets the tap area and state 18 changes nothing.
	 */
	private void paintSponserAdIngame(int currentEngnieState, final Canvas g, final Paint p) {
		switch (currentEngnieState) {
		// playing
		case 15: {
			isShowingaCadBerry = true;
			sponserAdX = Refrigerator.getCadBerryPocketX();
			sponserAdY = Refrigerator.getCadBerryPocketY();

			// The tap area takes the in-game image's size at the refrigerator pocket; this method
			// draws nothing for state 15.
			sposerAdWidth = Constants.CADBERRY_INGAME_IMG.getWidth();
			sposerAdHeight = Constants.CADBERRY_INGAME_IMG.getHeight();
			reset();
		}
			break;
		// level loading
		case 20:{
			if (Constants.CADBERRY_INGAME_LOADING_IMG != null) {
				isShowingaCadBerry = true;
				// Minus binds tighter than >>, so this is (screen width - image width) / 2: 720
				// and 300 give 210.
				sponserAdX = Constants.SCREEN_WIDTH - Constants.CADBERRY_INGAME_LOADING_IMG.getWidth() >> 1;
				// Combined height of the first two images in the menu's loading animation pack.
				int loading = MainMenu.getInstance().getLoadingEanimGroup().getImagePack().getImage(0).getHeight() + MainMenu.getInstance().getLoadingEanimGroup().getImagePack().getImage(1).getHeight();
				sponserAdY = Constants.SCREEN_HEIGHT >> 1;
				sponserAdY = sponserAdY - (loading >> 1);
				// The image sits just above a block of that height centred vertically: screen 720,
				// loading 80, image 100 gives 360 - 40 - 100 = 220.
				sponserAdY -= Constants.CADBERRY_INGAME_LOADING_IMG.getHeight();
				if (Constants.CADBERRY_INGAME_LOADING_IMG != null && isScreenPainted) {
					sposerAdWidth = Constants.CADBERRY_INGAME_LOADING_IMG.getWidth();
					sposerAdHeight = Constants.CADBERRY_INGAME_LOADING_IMG.getHeight();
					GraphicsUtil.drawBitmap(g, Constants.CADBERRY_INGAME_LOADING_IMG, sponserAdX, sponserAdY, 0, p);
				}
			}
		}
			break;

		case 30:{
			// Only clears the draw gate; the rectangles and the showing flag remain as before.
			reset();
		}
			break;

		// won
		case 18:{

		}
			// State 18 changes nothing here, so the earlier rectangles decide taps, and
			// ingamePointerReleased opens the link for this state.
			break;

		default:
			isShowingaCadBerry = false;
			reset();
			break;
		}
	}

	public void pointerPressed(int x, int y) {
		if (!Constants.IS_CADBERRY_MODE_ENABELED) {
			return;
		}
		// Both rectangles are checked only while a sponsor is showing; a miss leaves the flag as
		// it was.
		if (isShowingaCadBerry && Util.isInRect(sponserAdX, sponserAdY, sposerAdWidth, sposerAdHeight, x, y)) {
			isPressedCadBerry = true;
		} else if (isShowingaCadBerry && Util.isInRect(sponserAdX1, sponserAdY1, sposerAd1Width, sposerAd1Height, x, y)) {
			isPressedCadBerry = true;
		}
	}

	/**
	 * The first rectangle is tested first, so where the two overlap its switch runs. Only canvas
	 * state 6, or state 11 with engine state 18, opens the link; other states only log.
	 */
	public void pointerReleased(int x, int y) {
		if (!Constants.IS_CADBERRY_MODE_ENABELED) {
			return;
		}

		if (isPressedCadBerry && Util.isInRect(sponserAdX, sponserAdY, sposerAdWidth, sposerAdHeight, x, y)) {
			switch (KitchenStoryCanvas.getCanvasState()) {
			case 6: {
				System.out.println("COUNTRY: MENU_STATE");
				// ACTION_VIEW on the parsed link lets the system pick an app that handles the URI.
				GameActivity.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.clickable_link)));
			}
				break;
			case 11: {
				System.out.println("COUNTRY: INGAME_STATE");
				ingamePointerReleased(KitchenStoryEngine.getEngnieState());
			}
				break;
			case 1:
			case 35: {
				System.out.println("COUNTRY: SPLASH_SCREEN_LOADING STATE");
				break;
			}

			case 5:
			case 9: {
				System.out.println("COUNTRY: MENU_LOADINT_STATE");
				break;
			}

			default:
				break;
			}
		} else if (isPressedCadBerry && Util.isInRect(sponserAdX1, sponserAdY1, sposerAd1Width, sposerAd1Height, x, y)) {
			switch (KitchenStoryCanvas.getCanvasState()) {
			case 6: {
				System.out.println("COUNTRY: MENU_STATE =============");
				GameActivity.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.clickable_link)));
			}
				break;
			case 11: {
				System.out.println("COUNTRY: INGAME_STATE =============");
				ingamePointerReleased(KitchenStoryEngine.getEngnieState());
			}
				break;
			case 5: {
				System.out.println("COUNTRY: MENU_LOADING_STATE============");
				break;
			}
			case 9: {
				System.out.println("COUNTRY: MENU_LOADING_STATE============");
				break;
			}

			default:
				break;
			}
		}
		// Cleared on every release, hit or miss, so one press can launch the link at most once.
		isPressedCadBerry = false;
	}

	/**
	 * Only engine state 18 launches the link; states not listed do nothing.
	 */
	private void ingamePointerReleased(int currentEngnieState) {
		switch (currentEngnieState) {
		case 15: {
			System.out.println("COUNTRY: INGAME_PLAYING_STATE");
		}
			break;
		case 18:{
			System.out.println("COUNTRY: INGAME_WON_STATE");
			GameActivity.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.clickable_link)));
		}
			break;
		case 20:{
			System.out.println("COUNTRY: INGAME_LEVEL_LOADING_STATE");
		}
			break;
		case 30:{
			System.out.println("COUNTRY: INGAME_QUEST_STATE");
		}
			break;
		}
	}

	/**
	 * Static, so the draw gate can be cleared without an instance.
	 */
	public static void reset() {
		isScreenPainted = false;
	}

}

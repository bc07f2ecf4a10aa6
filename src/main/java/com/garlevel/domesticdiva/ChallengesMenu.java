/*
 * Runs the level-map screen as a singleton. loadchallagesScreen builds the map, the settings strip
 * and the HUD container and hands the HUD to the canvas, and paintChallengesItem draws each HUD
 * control by its id. Touches flow through pointerPressed, pointerDragged and pointerReleased.
 * While the settings strip is open every event goes to the settings container; otherwise a press
 * is taken first by the claim button, then by a HUD item, and only then by the map, and a HUD item
 * acts only when the finger is lifted over the same item. The static medal table is kept apart
 * from the screen state: loadMedals fills it, saveMedal updates it, and it is written whole to
 * GlobalStorage.
 */
package com.garlevel.domesticdiva;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ChallengesHorizontalSettingMenu;
import com.garlevel.menu.HudMenu;
import com.garlevel.menu.Map;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;

/**
 * The level map screen (canvas state 7): the Map with its level markers, the HUD of
 * /challengesmenu.menuex (settings button, coins, gems, supplies) and the settings strip. The mail
 * and sponsor buttons are painted and handled by the canvas for this state. Also keeps the medal of
 * every level.
 */
public class ChallengesMenu {

	/**
	 * Values of state. In SettingState the setting button is neither drawn nor hit-tested, and all
	 * pointer input goes to containerSettingMenu.
	 */
	public static final int NormalState = 0;
	public static final int SettingState = 1;

	/**
	 * HUD control ids in /challengesmenu.menuex.
	 */
	private static final int ID_SETTING = 1;
	private static final int ID_COINS = 2;
	private static final int ID_GEMS = 3;
	private static final int ID_SUPPLY = 4;

	/**
	 * Best medal per level id: 0 three stars, 1 two, 2 one, 3 won without a star, -1 never won.
	 */
	public static int[] LEVEL_MEDELS = newMedals();

	/**
	 * Created on the first getInstance call and then reused, so the fields below keep their values
	 * when the screen is left and reopened.
	 */
	private static ChallengesMenu instance;

	/**
	 * Null before loadchallagesScreen, after unloadchallagesScreen, and when its file fails to
	 * load on a first load; paintChallenges draws nothing while it is null.
	 */
	private ScrollableContainer challengesHudMenu;
	/**
	 * Supplied from outside through setContainerSettingMenu. The pointer handlers call it without
	 * a null check once state is SettingState, so it must be set before the setting button can be
	 * released.
	 */
	private ScrollableContainer containerSettingMenu;
	private int state = NormalState;
	private boolean isreset = false;
	/**
	 * Set by a successful claim; paintSupply plays starEffect while it is true and clears it when
	 * the effect ends.
	 */
	private boolean paintSupplyEffect = false;
	private Effect auntyEffect;
	private Effect starEffect;
	/**
	 * Id of the HUD item the current press began on, or -1. It also selects the enlarged drawing
	 * and stops map dragging.
	 */
	private int pressedId = -1;
	/**
	 * True while a press that began on the claim button is held.
	 */
	private boolean claimPressed = false;

	/**
	 * Text area {x, y, w, h} of the coin, gem and supply frames, relative to the frame's origin,
	 * filled from the UI sheet at load.
	 */
	private int[] coinText = new int[4];
	private int[] gemText = new int[4];
	private int[] supplyText = new int[4];

	private ChallengesMenu() {
	}

	public static ChallengesMenu getInstance() {
		if (instance == null) {
			instance = new ChallengesMenu();
		}
		return instance;
	}

	private static int[] newMedals() {
		// Sized once, when the class is first used, from the level count reported then; every
		// entry starts at -1, meaning never won.
		int[] medals = new int[GallaryScreen.getTotalLevels()];
		java.util.Arrays.fill(medals, -1);
		return medals;
	}

	public void loadchallagesScreen() {
		Map.getInstance().load();
		ChallengesHorizontalSettingMenu.getInstance().load();
		try {
			// The layout is designed for 1280x800 and scaled to the screen. If reading fails the
			// exception is only printed and challengesHudMenu keeps its old value.
			challengesHudMenu = Util.loadContainer(GTantra.getFileByteData("/challengesmenu.menuex", GameActivity.getInstance()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ResourceManager.getInstance().clear();
		Util.prepareDisplay(challengesHudMenu);
		KitchenStoryCanvas.getInstance().setChallengesMenuContainer(challengesHudMenu);

		// The effects are clones of shared group entries, reset on every load, so they run from
		// the start each time the screen opens.
		auntyEffect = Constants.arrowEffectGroup.getEffect(1).clone();
		auntyEffect.reset();
		starEffect = Constants.starEffectGroup.getEffect(3).clone();
		starEffect.reset();

		// The coin and gem text areas come from collision rect 0 of their frames, the supply area
		// from rect 1 of its frame.
		Constants.UI.getCollisionRect(20, coinText, 0);
		Constants.UI.getCollisionRect(21, gemText, 0);
		Constants.UI.getCollisionRect(38, supplyText, 1);
		// A screen reopened after leaving with the strip open starts with the strip closed.
		state = NormalState;
	}

	public void unloadchallagesScreen() {
		Map.getInstance().unLoad();
		challengesHudMenu = null;
		KitchenStoryCanvas.getInstance().setChallengesMenuContainer(null);
	}

	public void update() {
		Map.getInstance().updateMap();
	}

	public void paintChallenges(Canvas canvas, Paint paint) {
		if (challengesHudMenu == null) {
			return;
		}
		// Drawn back to front: the map, the HUD over it, then the settings strip on top while it
		// is open.
		Map.getInstance().paintMap(canvas, paint);
		challengesHudMenu.paintUI(canvas, paint);
		if (state == SettingState) {
			ChallengesHorizontalSettingMenu.getInstance().paint(canvas, paint);
		}
	}

	/**
	 * Draws one HUD item of /challengesmenu.menuex, by control id.
	 */
	public void paintChallengesItem(Canvas canvas, int id, int identifier, int x, int y, int w, int h, Paint paint) {
		switch (id) {
		case ID_SETTING:
			// Hidden while the strip is open, which matches getHudItemAt skipping this button in
			// that state.
			if (state == NormalState) {
				paintButton(canvas, Constants.MENU_IMAGE_Setting.getImage(), x, y, w, h, pressedId == ID_SETTING, paint);
			}
			break;
		case ID_COINS:
			paintCounter(canvas, 20, coinText, Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "", x, y, pressedId == ID_COINS, paint);
			break;
		case ID_GEMS:
			paintCounter(canvas, 21, gemText, Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "", x, y, pressedId == ID_GEMS, paint);
			break;
		case ID_SUPPLY:
			paintSupply(canvas, x, y, paint);
			break;
		default:
			break;
		}
	}

	private void paintButton(Canvas canvas, android.graphics.Bitmap icon, int x, int y, int w, int h, boolean pressed, Paint paint) {
		canvas.save();
		if (pressed) {
			// A held button is drawn 10% larger about its centre; save and restore keep the scale
			// from reaching later drawing.
			canvas.scale(1.1f, 1.1f, x + (w >> 1), y + (h >> 1));
		}
		GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
		// The icon is centred by halving the leftover space: a 100-wide box with a 60-wide icon
		// puts it at x + 20.
		GraphicsUtil.drawBitmap(canvas, icon, x + ((w - icon.getWidth()) >> 1), y + ((h - icon.getHeight()) >> 1), 0, paint);
		canvas.restore();
	}

	private void paintCounter(Canvas canvas, int frame, int[] textRect, String text, int x, int y, boolean pressed, Paint paint) {
		canvas.save();
		if (pressed) {
			// Held counters grow 20% about the centre of their UI frame, not of the control.
			canvas.scale(1.2f, 1.2f, x + (Constants.UI.getFrameWidth(frame) >> 1), y + (Constants.UI.getFrameHeight(frame) >> 1));
		}
		Constants.UI.DrawFrame(canvas, frame, x, y, 0, paint);
		Constants.FONT_NUMBER.setColor(28);
		// The text is centred in its area: an area at x 10 that is 80 wide, with text 30 wide,
		// draws at x + 10 + 25.
		Constants.FONT_NUMBER.drawString(canvas, text, x + textRect[0] + ((textRect[2] - Constants.FONT_NUMBER.getStringWidth(text)) >> 1),
				y + textRect[1] + ((textRect[3] - Constants.FONT_NUMBER.getStringHeight(text)) >> 1), 0, paint);
		canvas.restore();
	}

	/**
	 * Supplies with, while generated supplies wait and there is room, a claim button; otherwise
	 * the time to the next batch (or Full).
	 */
	private void paintSupply(Canvas canvas, int x, int y, Paint paint) {
		// The refill check runs while painting. With no batch waiting, room left and the timer
		// reading "Available", one batch is added to the generated count and saved. The count is
		// then non-zero, so the check stays off until the batch is claimed.
		if (Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) == 0 && !ShopConstant.IsSupplyFull()
				&& GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(0).equals("Available")) {
			ShopConstant.GENERATED_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(ShopConstant.GENERATED_SUPPLY_COUNT,
					ShopConstant.get_SUPPLY_INCREMENTOR_ON_GENERATION());
			ShopConstant.saveGeneratedSupplies();
		}
		paintCounter(canvas, 38, supplyText, Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT) + "", x, y, pressedId == ID_SUPPLY, paint);
		int[] status = statusRect();
		int bx = x + status[0], by = y + status[1];
		if (isClaimable()) {
			String text = ShopConstant.GetSupplyCountText() + " " + StringConstants.Claim1;
			canvas.save();
			if (claimPressed) {
				// Unlike the HUD items, the claim button shrinks to 90% while held.
				canvas.scale(0.9f, 0.9f, bx + (status[2] >> 1), by + (status[3] >> 1));
			}
			canvas.drawBitmap(Constants.PlayBg.getImage(), null, new Rect(bx, by, bx + status[2], by + status[3]), paint);
			Constants.FONT_NUMBER.setColor(28);
			Constants.FONT_NUMBER.drawString(canvas, text, bx + ((status[2] - Constants.FONT_NUMBER.getStringWidth(text)) >> 1),
					by + ((status[3] - Constants.FONT_NUMBER.getStringHeight(text)) >> 1), 0, paint);
			canvas.restore();
		} else {
			// Full shows when supplies are unlimited or full; otherwise the supply engine's time
			// text shows.
			String text = ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE || ShopConstant.IsSupplyFull() ? StringConstants.Full
					: GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(0);
			Constants.FONT_NUMBER.setColor(28);
			Constants.FONT_NUMBER.drawString(canvas, text, bx + ((status[2] - Constants.FONT_NUMBER.getStringWidth(text)) >> 1),
					by + ((status[3] - Constants.FONT_NUMBER.getStringHeight(text)) >> 1), 0, paint);
		}
		if (paintSupplyEffect) {
			// The sound plays while the effect is at its first time frame.
			if (starEffect.getTimeFrameId() == 0) {
				SoundManager.getInstance().playSound(13);
			}
			starEffect.paint(canvas, x + supplyText[0] + (supplyText[2] >> 1), y + supplyText[1] + (supplyText[3] >> 1), false, 0, paint);
			// Once the effect is over it is reset, so the next claim replays it from the start.
			if (starEffect.isEffectOver()) {
				paintSupplyEffect = false;
				starEffect.reset();
			}
		}
	}

	private boolean isClaimable() {
		// Claimable while a generated batch waits and supplies are not full; both paintSupply and
		// isOnClaimButton use this test.
		return Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) > 0 && !ShopConstant.IsSupplyFull();
	}

	/**
	 * HUD item under the point, or -1. Coins, gems and supplies are hit on their UI frames, which
	 * may be wider than the control.
	 */
	private int getHudItemAt(int x, int y) {
		// Items are tested in this order and the first hit wins; a frame of -1 means the control's
		// own size is used.
		int[] ids = { ID_SETTING, ID_COINS, ID_GEMS, ID_SUPPLY };
		int[] frames = { -1, 20, 21, 38 };
		for (int i = 0; i < ids.length; i++) {
			Control control = Util.findControl(challengesHudMenu, ids[i]);
			// Missing controls are skipped, and so is the setting button while the strip is open.
			if (control == null || (ids[i] == ID_SETTING && state != NormalState)) {
				continue;
			}
			int w = frames[i] < 0 ? control.getWidth() : Constants.UI.getFrameWidth(frames[i]);
			int h = frames[i] < 0 ? control.getHeight() : Constants.UI.getFrameHeight(frames[i]);
			if (Util.isInRect(Util.getActualX(control), Util.getActualY(control), w, h, x, y)) {
				return ids[i];
			}
		}
		return -1;
	}

	/**
	 * Where the supply control shows the time to the next batch or the claim button: its part right
	 * of the count (which stands in the first quarter), relative to the control.
	 */
	private int[] statusRect() {
		// Expects the supply control to exist; isOnClaimButton checks for it before calling here.
		Control control = Util.findControl(challengesHudMenu, ID_SUPPLY);
		// The count takes the first quarter of the control: a 400-wide control gives a status area
		// at x 100 that is 300 wide.
		int left = control.getWidth() >> 2;
		return new int[] { left, 0, control.getWidth() - left, control.getHeight() };
	}

	private boolean isOnClaimButton(int x, int y) {
		Control control = Util.findControl(challengesHudMenu, ID_SUPPLY);
		if (control == null || !isClaimable()) {
			return false;
		}
		int[] status = statusRect();
		return Util.isInRect(Util.getActualX(control) + status[0], Util.getActualY(control) + status[1], status[2], status[3], x, y);
	}

	public void pointerPressed(int x, int y) {
		if (state == SettingState) {
			containerSettingMenu.pointerPressed(x, y);
			return;
		}
		// Checked before the HUD items because the claim button lies inside the supply control.
		// Otherwise the press would count as a supply press and open the supply menu.
		if (isOnClaimButton(x, y)) {
			claimPressed = true;
			return;
		}
		pressedId = getHudItemAt(x, y);
		if (pressedId != -1) {
			// Sound 7 marks a press on a HUD item, and the map then receives nothing.
			SoundManager.getInstance().playSound(7);
			return;
		}
		Map.getInstance().pointerPressed(x, y);
	}

	/**
	 * A HUD item acts when the finger is lifted over it: settings opens the strip, coins the coin
	 * shop (22), gems the gem shop (21), supplies the supply menu (53) or, on the claim button,
	 * claims the waiting supplies.
	 */
	public void pointerReleased(int x, int y) {
		if (state == SettingState) {
			containerSettingMenu.pointerReleased(x, y);
			return;
		}
		if (claimPressed) {
			claimPressed = false;
			// The claim goes through only if the finger is still on the button and supplies are
			// still claimable.
			if (isOnClaimButton(x, y)) {
				ShopConstant.reset();
				Constants.isClaimButtonHelpOver = true;
				paintSupplyEffect = true;
				starEffect.reset();
			}
			return;
		}
		if (pressedId != -1) {
			int released = getHudItemAt(x, y);
			int pressed = pressedId;
			// Cleared before the comparison, so a release away from the item cancels it and leaves
			// nothing pressed.
			pressedId = -1;
			if (released != pressed) {
				return;
			}
			switch (pressed) {
			case ID_SETTING:
				state = SettingState;
				Util.prepareDisplay(containerSettingMenu);
				break;
			case ID_COINS:
				KitchenStoryCanvas.getInstance().setCanvasState(22);
				break;
			case ID_GEMS:
				KitchenStoryCanvas.getInstance().setCanvasState(21);
				break;
			case ID_SUPPLY:
				// With unlimited supplies, the supply menu does not open.
				if (!ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
					KitchenStoryCanvas.getInstance().setCanvasState(53);
				}
				break;
			default:
				break;
			}
			return;
		}
		Map.getInstance().pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		if (state == SettingState) {
			containerSettingMenu.pointerDragged(x, y);
			return;
		}
		// While a HUD item or the claim button is held, drags do not move the map.
		if (pressedId == -1 && !claimPressed) {
			Map.getInstance().pointerDragged(x, y);
		}
	}

	/**
	 * Returns to the normal state with nothing held and prepares both containers again.
	 */
	public void reset() {
		state = NormalState;
		pressedId = -1;
		claimPressed = false;
		Util.prepareDisplay(containerSettingMenu);
		Util.prepareDisplay(challengesHudMenu);
	}

	public void resetSettingMenu() {
		// Only closes the strip; a held press is kept.
		state = NormalState;
	}

	public void setIsreset(boolean isreset) {
		this.isreset = isreset;
	}

	public int getState() {
		return state;
	}

	/**
	 * Back closes the settings strip, otherwise asks whether to leave the game.
	 */
	public void OnBackPressed() {
		if (state == SettingState) {
			resetSettingMenu();
		} else {
			ExitScreen.rateUsAndExit(true);
		}
	}

	public ScrollableContainer getChallengesHudMenu() {
		return challengesHudMenu;
	}

	public ScrollableContainer getContainerSettingMenu() {
		return containerSettingMenu;
	}

	public void setContainerSettingMenu(ScrollableContainer containerSettingMenu) {
		this.containerSettingMenu = containerSettingMenu;
	}

	public boolean isPaintSupplyEffect() {
		return paintSupplyEffect;
	}

	public void setPaintSupplyEffect(boolean paintSupplyEffect) {
		this.paintSupplyEffect = paintSupplyEffect;
	}

	public Effect getAuntyEffect() {
		return auntyEffect;
	}

	/**
	 * After a win: keeps the better medal of the current level and, when it was the newest
	 * unlocked level, unlocks the next one.
	 */
	public static void SaveData() {
		// The HUD's star count is stored for the current level id.
		saveMedal(Constants.USER_CURRENT_LEVEL_ID, HudMenu.getInstance().getLevelStar());
	}

	public static void saveMedal(int levelId, int stars) {
		// Lower is better: 3 stars give medal 0 and 0 stars give 3. With a stored 2 (one star), a
		// two-star win stores 1, while a no-star win (medal 3) leaves 2; a stored -1 is always
		// replaced.
		int medal = 3 - stars;
		if (LEVEL_MEDELS[levelId] < 0 || medal < LEVEL_MEDELS[levelId]) {
			LEVEL_MEDELS[levelId] = medal;
		}
		// The table is written after every call, whether it changed or not.
		saveMedals();
		// Only a win on the newest unlocked level unlocks the next one; replaying an older level
		// does not.
		if (levelId == GallaryScreen.getUnlockedLevelMap() - 1) {
			GallaryScreen.Unlock_Level_saveData();
		}
	}

	public static void saveMedals() {
		GlobalStorage.getInstance().addValue("SHILPA_LEVEL_MEDELS", LEVEL_MEDELS);
	}

	/**
	 * Restores the medals and the unlocked levels.
	 */
	public static void loadMedals() {
		// Reset first so that levels the save lacks read as never won. Copying only the shorter
		// length keeps a save of another size in bounds: 20 saved entries copied into 30 leave the
		// last 10 at -1.
		java.util.Arrays.fill(LEVEL_MEDELS, -1);
		int[] saved = (int[]) GlobalStorage.getInstance().getValue("SHILPA_LEVEL_MEDELS");
		if (saved != null) {
			System.arraycopy(saved, 0, LEVEL_MEDELS, 0, Math.min(saved.length, LEVEL_MEDELS.length));
		}
		// The unlocked levels are restored together with the medals.
		GallaryScreen.loadData();
	}
}

/*
 * Shows the shop card for the shoe upgrade and applies purchases. The upgrade level is a static
 * index shared by every instance and saved through GlobalStorage. It selects the price, the speed
 * text, the shoe frame and whether the card shows MAX. setValues must run after the card is
 * positioned, because paint draws only at the coordinates it caches. A tap released in engine
 * state 28 opens UpgradePopUp with this control; upgrade then spends gems, raises the chef's
 * movement speed and saves both values, and later puts the card back in its container.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.chef.Chef;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.menu.TaskMenu;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.popup.UpgradePopUp;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;

public class ShoeCustomControl extends CustomControl {

	/**
	 * getUpgradePrice prices only id 10, so a card built with any other id starts with a price of
	 * 0.
	 */
	private int id;
	public String name;
	public boolean isControlSelected;

	int price = 0;
	int x = 0;
	int y = 0;
	int w = 0;
	int h = 0;
	private boolean isunlocked = false;
	int circleRadius = Util.getScaleValue(3, Constants.X_SCALE);
	int circleXPadding = Util.getScaleValue(3, Constants.X_SCALE);
	int circleYPadding = Util.getScaleValue(3, Constants.X_SCALE);
	private ENAnimation starEffect = null;
	private Effect redMarkEffect = null;
	private boolean startAnim = false;
	private int animMaxCount = 200;
	private int animCurrentCount = 0;
	private boolean unlockEffectPlayed = false;
	private boolean isupgraded = false;
	private boolean isLaterPressed = false;
	/**
	 * Percentage passed to getModuleHeight when placing the shoe image. setMachinePer raises it to
	 * 90 for ids 1, 3 and 4.
	 */
	int machinePer = 65;

	boolean isClicked = false;

	/**
	 * Number of upgrades bought, from 0 to MAX_SHOE_UPGRADE. It is static, so every card and the
	 * load and save methods share it.
	 */
	public static int current_upgrade_index = 0;
	/**
	 * Indexed by current_upgrade_index. The fourth entry is read only as the price after the last
	 * upgrade, when the card already shows MAX instead of a price.
	 */
	private static final int[] Shoe_price = { 450, 650, 800, 850 };
	private static final int[] Shoe_Faster = { 10, 20, 30, 30 };
	/**
	 * One entry is added to LevelDesigner.CHEF_MOVEMENT_SPEED per upgrade, so all three upgrades
	 * add 2.45 + 3.45 + 7.54 = 13.44 to the starting speed.
	 */
	private float[] chef_movement_speed = { 2.45f, 3.45f, 7.54f, 9.54f };
	public static final int MAX_SHOE_UPGRADE = 3;

	public ShoeCustomControl(int id) {
		this.id = id;
		unlockEffectPlayed = true;
		isunlocked = true;
		price = getUpgradePrice(id);
		name = "Speedy Shoes";

		setSelectable(true);
		setVisible(true);
		starEffect = Constants.UI_BUTTON.getAnimation(4).clone();
		redMarkEffect = Constants.arrowEffectGroup.getEffect(6).clone();
		redMarkEffect.reset();

	}

	public void reset() {
		redMarkEffect.reset();
	}

	public int getPrice() {
		return price;
	}

	int getUpgradePrice(int id) {

		switch (id) {

		case 10:

			// Reads the shared index at call time, so a card built after loadUpgradeIndex shows
			// the price of the next level.
			return Shoe_price[current_upgrade_index];

		default:
			return 0;
		}
	}

	/**
	 * Stores the index under "shoe_upgrade", the key loadUpgradeIndex reads back.
	 */
	public static void saveUpgradeIndex() {
		System.out.println("Shoe Upgrade index: " + current_upgrade_index);
		GlobalStorage.getInstance().addValue("shoe_upgrade",
				current_upgrade_index);
	}

	public static void saveMovementSpeed() {

		System.out.println("Shoe Upgrade index: "
				+ LevelDesigner.CHEF_MOVEMENT_SPEED);
		GlobalStorage.getInstance().addValue("CHEF_MOVEMENT_SPEED",
				LevelDesigner.CHEF_MOVEMENT_SPEED);
	}

	public static void load_Chef_movement_speed() {
		// The stored speed replaces LevelDesigner's value only when something exists under the
		// key; otherwise the current value stays.
		if (GlobalStorage.getInstance().getValue("CHEF_MOVEMENT_SPEED") != null) {
			LevelDesigner.CHEF_MOVEMENT_SPEED = ((Float) GlobalStorage
					.getInstance().getValue("CHEF_MOVEMENT_SPEED"))
					.floatValue();

		}
		System.out.println("CHEF_MOVEMENT_SPEED: "
				+ LevelDesigner.CHEF_MOVEMENT_SPEED);
	}

	public static void loadUpgradeIndex() {

		// With nothing saved, the index stays at 0, the first level.
		if (GlobalStorage.getInstance().getValue("shoe_upgrade") != null) {
			current_upgrade_index = ((Integer) GlobalStorage.getInstance()
					.getValue("shoe_upgrade")).intValue();

		}
		System.out.println("Shoe Upgrade index: " + current_upgrade_index);
	}

	private void setMachinePer(int id) {

		switch (this.id) {

		case 4:

		case 1:

		case 3:
			machinePer = 90;
			break;

		default:
			break;
		}
	}

	public int getApplianceId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Must run after the card's position is set and again whenever the price changes, because the
	 * width of the price text decides where the coin is placed.
	 */
	public void setValues() {
		x = getX();
		y = getY();
		w = getPreferredWidth();
		h = getPreferredHeight();

		buttonX = x + TaskMenu.FRAME_COIN_RECT[0];
		buttonY = y + TaskMenu.FRAME_COIN_RECT[1];
		buttonWidth = TaskMenu.FRAME_COIN_RECT[2];
		buttonheight = TaskMenu.FRAME_COIN_RECT[3];

		setMachinePer(id);

		// For Coin Icon
		int coinIconWidth = Constants.UI.getFrameWidth(52);
		int coinIconHeight = Constants.UI.getFrameHeight(52);

		Constants.FONT_NUMBER.setColor(7);

		int priceTextWidth = Constants.FONT_NUMBER.getStringWidth(" " + price);

		// calculate total width
		int totalWidth = coinIconWidth + priceTextWidth;
		int totalHeight = coinIconHeight;

		// Centres the coin icon and price text as one group inside the button rect. For example, a
		// 100 wide button holding a 20 wide coin and 40 wide text gives coinX = buttonX + 20, with
		// the text starting at buttonX + 40.
		coinX = buttonX + ((buttonWidth - totalWidth) >> 1);
		coinY = buttonY + ((buttonheight - totalHeight) >> 1);

		buttonTextX = coinX + coinIconWidth;
		buttonTextY = coinY
				+ ((coinIconHeight - Constants.FONT_NUMBER.getStringHeight(" "
						+ price)) >> 1);

		// MAX is centred on its own width, because it replaces the coin and price once all
		// upgrades are bought.
		buttonMaxX = buttonX
				+ ((buttonWidth - Constants.FONT_NUMBER
						.getStringWidth(StringConstants.MAX)) >> 1);
		buttonMaxY = buttonY
				+ ((buttonheight - Constants.FONT_NUMBER
						.getStringHeight(StringConstants.MAX)) >> 1);

		// For machine name
		nameX = x + TaskMenu.FRAME_TITTLE_RECT[0] + (TaskMenu.FRAME_TITTLE_RECT[2] >> 1);
		nameY = y + TaskMenu.FRAME_TITTLE_RECT[1] + (TaskMenu.FRAME_TITTLE_RECT[3] >> 1);

		// For machine text
		textX = x + TaskMenu.FRAME_SUB_TITTLE_RECT[0] + (TaskMenu.FRAME_SUB_TITTLE_RECT[2] >> 1);
		textY = y + TaskMenu.FRAME_SUB_TITTLE_RECT[1] + (TaskMenu.FRAME_SUB_TITTLE_RECT[3] >> 1);

		// for machine image
		imgX = x + TaskMenu.FRAME_IMAGE_RECT[0] + (TaskMenu.FRAME_IMAGE_RECT[2] >> 1);
		// Places the image so its bottom meets the bottom of the image rect, using the module
		// height reported for machinePer.
		imgY = y
				+ TaskMenu.FRAME_IMAGE_RECT[1]
				+ TaskMenu.FRAME_IMAGE_RECT[3]
				- Constants.ShoeGTantra.getModuleHeight(0, true, machinePer);

		// speed text rect
		speedTextX = x + TaskMenu.FRAME_SPEED_TEXT_RECT[0]
				+ (TaskMenu.FRAME_SPEED_TEXT_RECT[2] >> 1);
		speedTextY = y + TaskMenu.FRAME_SPEED_TEXT_RECT[1]
				+ (TaskMenu.FRAME_SPEED_TEXT_RECT[3] >> 1);
	}

	private int getFontColor(int crrentReward) {
		switch (crrentReward) {
		case 1:
			return 2;
		case 2:
			return 41;
		case 3:
			return 42;
		case 4:
			return 43;
		}

		return 2;
	}

	/**
	 * Becomes true after three upgrades. upgrade increments the index only while it is below this
	 * bound, so the index stops at 3.
	 */
	boolean isUpgradeMaxCompleted() {
		return current_upgrade_index >= MAX_SHOE_UPGRADE;
	}

	private int buttonX;
	private int buttonY;
	private int buttonWidth;
	private int buttonheight;

	private int coinX;
	private int coinY;

	private int nameX;
	private int nameY;
	private int textX;
	private int textY;
	private int buttonTextX;
	private int buttonTextY;

	private int buttonMaxX;
	private int buttonMaxY;

	private int imgX;
	private int imgY;
	private int speedTextX;
	private int speedTextY;

	private void paintMax(Canvas canvas, String text, int x, int y, Paint paint) {

		Constants.FONT_NUMBER.setColor(122);
		Constants.FONT_NUMBER.drawString(canvas, text, buttonMaxX, buttonMaxY,
				0, paint);

	}

	private void paintButton(Canvas canvas, String text, int x, int y,
			Paint paint) {

		Constants.UI.DrawFrame(canvas, 55,
				coinX, coinY, 0, paint);

		Constants.FONT_NUMBER.setColor(122);
		Constants.FONT_NUMBER.drawString(canvas, text, buttonTextX,
				buttonTextY, 0, paint);
	}

	private void paintText(Canvas canvas, int x, int y, int width, int height,
			Paint paint) {

		if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) {
			Constants.FONT_IMPACT.setColor(124);
		} else {
			Constants.FONT_IMPACT.setColor(123);
		}

		// The value depends only on the shared index. At index 1, for example, it reads
		// Shoe_Faster[1] and shows Speed: 20x.
		String text = StringConstants.Speed
				+ ": " + getShoeSpeed(id) + "x";

		Constants.FONT_IMPACT
				.drawString(canvas, text, x, y, 272, paint);

	}

	private int getShoeSpeed(int id) {

		return ShoeCustomControl.Shoe_Faster[current_upgrade_index];
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		Constants.CARD_GTANTRA.DrawFrame(canvas,
				0, x, y, 0, paint);

		// Levels 0 and 1 both use shoe frame 0, while levels 2 and 3 use frames 1 and 2.
		if (current_upgrade_index == 0) {

			Constants.ShoeGTantra.DrawFrame(canvas, 0, imgX, imgY, 0, true,
					65.0f, Tint.getInstance()
							.getHdPaint());
		} else if (current_upgrade_index == 1) {

			Constants.ShoeGTantra.DrawFrame(canvas, 0, imgX, imgY, 0, true,
					65.0f, Tint.getInstance()
							.getHdPaint());
		} else if (current_upgrade_index == 2) {

			Constants.ShoeGTantra.DrawFrame(canvas, 1, imgX, imgY, 0, true,
					65.0f, Tint.getInstance()
							.getHdPaint());
		} else if (current_upgrade_index == 3) {

			Constants.ShoeGTantra.DrawFrame(canvas, 2, imgX, imgY, 0, true,
					65.0f, Tint.getInstance()
							.getHdPaint());
		}

		Constants.FONT_IMPACT.setColor(121);

		Constants.FONT_IMPACT
				.drawString(canvas, name, nameX, nameY, 272, paint);

		// Below the maximum the card shows the next upgrade number, the speed line and the price
		// button; index 0, for example, shows Upgrade 1. At the maximum, only MAX is drawn in the
		// button area.
		if (!isUpgradeMaxCompleted()) {
			Constants.FONT_IMPACT.setColor(120);

			final String moreRewardText = StringConstants.Upgrade
					+ " " + (current_upgrade_index + 1);

			Constants.FONT_IMPACT.drawString(canvas, moreRewardText, textX,
					textY, 272, paint);
		}

		// paint text
		if (!isUpgradeMaxCompleted()) {
			paintText(canvas, speedTextX, speedTextY, width, height, paint);
		}

		if (isUpgradeMaxCompleted()) {
			paintMax(canvas, StringConstants.MAX, buttonX, buttonY, paint);
		} else {
			paintButton(canvas, " " + price, buttonX, buttonY,
					paint);
		}
	}

	/**
	 * True once the star animation has finished, as long as later has not been called outside a
	 * paused level.
	 */
	public boolean isEffectOver() {
		return starEffect.isAnimOver() && !isLaterPressed;
	}

	@Override
	public int getPreferredHeight() {

		return Constants.CARD_GTANTRA.getFrameHeight(0);

	}

	@Override
	public int getPreferredWidth() {

		return Constants.CARD_GTANTRA.getFrameWidth(0);
	}

	@Override
	public void callpointerPressed(int x, int y) {
		isClicked = true;
	}

	@Override
	public void callpointerRealease(int x, int y) {
		// Acts only when a press on this card came first. isClicked is cleared on every path, so a
		// later stray release does nothing.
		if (isClicked) {

			if (isUpgradeMaxCompleted()) {
				isClicked = false;
				return;
			}

			// The popup opens only in engine state 28; in any other state the tap is dropped.
			if (KitchenStoryEngine.getEngnieState() == 28) {
				Tint.getInstance().getNormalPaint().setColor(0xFFFF0000);
				SoundManager.getInstance().playSound(7);
				UpgradePopUp.getInstance().CreateShoeUpgradePopup(id, price,
						name, this, false, false, false);
			}
		}
		isClicked = false;
	}

	public void later(boolean isPauseLevel) {

		redMarkEffect.reset();
		// Calls from a paused level leave isLaterPressed unchanged, so isEffectOver can still
		// return true.
		if (!isPauseLevel) {
			isLaterPressed = true;
		}
		startAnim = true;
		animCurrentCount = 0;

		// Hands the card and its parent to TaskMenu to show the container again.
		TaskMenu.getInstance().showConatiner(getParent(), this);
	}

	public void upgrade(boolean onlyUpgradeForTest, boolean is_from_dialog) {

		if (current_upgrade_index < MAX_SHOE_UPGRADE) {

			// Compares the gem balance from currency.getOriginal with the price for the current
			// level. If gems are short, or the maximum is already reached, control goes to the
			// coin purchase flow with the popup's backup state set to NEW_STATE.
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= Shoe_price[current_upgrade_index]) {

				ShopConstant.CURRENT_GEMS = Constants.currency
						.getGoldCoinsBySub(ShopConstant.CURRENT_GEMS,
								Shoe_price[current_upgrade_index]);

				ShopConstant.saveGems();

				// Worked example from index 0 with at least 450 gems: 450 are subtracted and
				// saved, the speed rises by 2.45 and is passed to Chef, the index becomes 1 and
				// the price becomes 650. From index 2, the index becomes 3 and the price reads
				// Shoe_price[3], which is 850.
				LevelDesigner.CHEF_MOVEMENT_SPEED = LevelDesigner.CHEF_MOVEMENT_SPEED
						+ chef_movement_speed[current_upgrade_index];

				Chef.getInstance().setSpeed(
						LevelDesigner.CHEF_MOVEMENT_SPEED);

				// The index is raised before saving, so the stored value is the new level. It is
				// also raised before the price lookup, so price holds the next level's cost.
				current_upgrade_index++;
				ShoeCustomControl.saveMovementSpeed();
				ShoeCustomControl.saveUpgradeIndex();

				startAnim = false;

				isupgraded = true;
				SoundManager.getInstance().playSound(25);

				price = ShoeCustomControl.Shoe_price[current_upgrade_index];

			} else {
				UpgradePopUp.getInstance().setBackupState(UpgradePopUp.NEW_STATE);

				ConfirmationMenu.getInstance().directCall_CoinPurchased();
			}
		} else {
			UpgradePopUp.getInstance().setBackupState(UpgradePopUp.NEW_STATE);

			ConfirmationMenu.getInstance().directCall_CoinPurchased();
		}

	}

	private void saveGame_TO_Server() {
	}

	@Override
	public int getClassCode() {
		return 0;
	}

}

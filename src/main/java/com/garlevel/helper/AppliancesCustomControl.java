/*
 * Draws one appliance card in the task menu and turns taps on it into upgrade popups. The
 * constructor reads the appliance's unlock state, price and name. setValues must run after the
 * control is placed, because paint uses only the positions it caches. paint draws the card, the
 * speed text and, for unlocked appliances, a red recommendation mark, the price or MAX button, the
 * required banner and a star burst. The popup calls back into later or upgrade.
 * TaskMenu.createPopUpAllowed is shared as a gate: opening a popup clears it, and finished mark or
 * star animations set it again.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.menu.TaskMenu;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.popup.UpgradePopUp;
import com.garlevel.tint.Tint;
import com.garlevel.utility.SoundManager;

public class AppliancesCustomControl extends CustomControl {

	public String name;

	public boolean isControlSelected;

	int price = 0;

	int x = 0, y = 0, w = 0, h = 0;
	private int textX;
	private int textY;

	private int imgX;
	private int imgY;

	private int coinX;
	private int coinY;
	private int nameX;
	private int nameY;
	private int speedTextX;
	private int speedTextY;

	private int buttonX;
	private int buttonY;
	private int buttonWidth;
	private int buttonheight;

	private int buttonTextX;
	private int buttonTextY;
	private int buttonMaxX;
	private int buttonMaxY;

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

	private int id;

	public AppliancesCustomControl(int id) {

		this.id = id;
		// Captured once. If the unlock popup is flagged as shown only after construction, paint
		// plays the star burst for this card one time.
		unlockEffectPlayed = UtencilsIds.utnsilsUnlockedPopUPShown[this.id];

		isunlocked = UtencilsIds.isunlock(id);

		this.price = Ingredient_Apliance_Upgrade_Cost
				.getApplianceUpgradePrice(id);
		this.name = UtencilsIds.getApplianceName(id);
		setSelectable(true);
		setVisible(true);

		starEffect = Constants.UI_BUTTON.getAnimation(4).clone();
		this.redMarkEffect = Constants.arrowEffectGroup.getEffect(6).clone();
		redMarkEffect.reset();

		// startAnim makes paint run the timed red-mark animation.
		if (Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeHelpOver(this.id)) {
			startAnim = true;
		}
	}

	public void reset() {
		redMarkEffect.reset();
		if (Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeHelpOver(this.id)) {
			startAnim = true;
		}
	}

	public int getPrice() {
		return price;
	}

	public void setValues() {
		this.x = getX();
		this.y = getY();
		this.w = getPreferredWidth();
		this.h = getPreferredHeight();

		// FRAME_COIN_RECT holds the button's x, y, width and height as offsets from the card.
		this.buttonX = x + TaskMenu.FRAME_COIN_RECT[0];
		this.buttonY = y + TaskMenu.FRAME_COIN_RECT[1];
		this.buttonWidth = TaskMenu.FRAME_COIN_RECT[2];
		this.buttonheight = TaskMenu.FRAME_COIN_RECT[3];

		setMachinePer(id);

		int idth = Constants.UI.getFrameWidth(52);
		int ighthh = Constants.UI.getFrameHeight(52);
		Constants.FONT_NUMBER.setColor(7);

		// The coin icon and " price" text are centred as one block. For example, a button width of
		// 100, an icon of 20 and text of 40 give coinX = buttonX + 20, and the text starts right
		// after the icon.
		this.coinX = buttonX
				+ ((buttonWidth - (idth + Constants.FONT_NUMBER
						.getStringWidth(" " + price))) >> 1);
		this.coinY = buttonY + (((buttonheight - ighthh) >> 1));

		this.buttonTextX = coinX + (idth);
		this.buttonTextY = coinY
				+ ((ighthh - Constants.FONT_NUMBER.getStringHeight(" " + price)) >> 1);

		this.buttonMaxX = buttonX
				+ ((buttonWidth - Constants.FONT_NUMBER
						.getStringWidth(StringConstants.MAX)) >> 1);
		this.buttonMaxY = buttonY
				+ ((buttonheight - Constants.FONT_NUMBER
						.getStringHeight(StringConstants.MAX)) >> 1);

		this.nameX = x + TaskMenu.FRAME_TITTLE_RECT[0] + ((TaskMenu.FRAME_TITTLE_RECT[2]) >> 1);
		this.nameY = y + TaskMenu.FRAME_TITTLE_RECT[1] + (TaskMenu.FRAME_TITTLE_RECT[3] >> 1);

		this.textX = x + TaskMenu.FRAME_SUB_TITTLE_RECT[0]
				+ ((TaskMenu.FRAME_SUB_TITTLE_RECT[2]) >> 1);
		this.textY = y + TaskMenu.FRAME_SUB_TITTLE_RECT[1]
				+ (TaskMenu.FRAME_SUB_TITTLE_RECT[3] >> 1);

		// The image is centred horizontally and bottom-aligned in FRAME_IMAGE_RECT, using the size
		// scaled by machinePer.
		this.imgX = x
				+ TaskMenu.FRAME_IMAGE_RECT[0]
				+ ((TaskMenu.FRAME_IMAGE_RECT[2]) >> 1)
				- (UtencilsIds.getrescaleWidth(this.id, machinePer) >> 1);
		this.imgY = y + TaskMenu.FRAME_IMAGE_RECT[1] + (TaskMenu.FRAME_IMAGE_RECT[3])
				- UtencilsIds.getrescaleHeight(this.id, machinePer);

		this.speedTextX = x + TaskMenu.FRAME_SPEED_TEXT_RECT[0]
				+ ((TaskMenu.FRAME_SPEED_TEXT_RECT[2]) >> 1);
		this.speedTextY = y + TaskMenu.FRAME_SPEED_TEXT_RECT[1]
				+ (TaskMenu.FRAME_SPEED_TEXT_RECT[3] >> 1);

		// Fixed per-appliance nudges: id 0 moves left, and ids 1 and 7 move up.
		if (this.id == 0) {
			this.imgX -= Util.getScaleValue(5, Constants.Y_SCALE);
		}

		if (this.id == 7 || this.id == 1) {
			this.imgY -= Util.getScaleValue(5, Constants.Y_SCALE);
		}

	}

	/**
	 * Percentage scale for the image: 100 unless setMachinePer lowers it to 90 for ids 1, 3 and 4.
	 */
	int machinePer = 100;

	// some appliances are drawn smaller inside the card
	private void setMachinePer(int id) {

		if (id == 4) {
			machinePer = 90;

		} else if (id == 1) {
			machinePer = 90;

		} else if (id == 3) {
			machinePer = 90;

		}
	}

	public int getApplianceId() {
		return this.id;
	}

	public String getName() {
		return name;
	}

	/**
	 * All checks must pass: not at max, exact and general recommendation both available, first
	 * help done, and the gate open. Clearing the gate keeps other cards from opening a popup until
	 * something sets it again.
	 */
	public void createExactRecommendedUpgradePopUp() {
		if (Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeMaxCompleted(id) == false
				&& Ingredient_Apliance_Upgrade_Cost.appliancesExactRecommendedUpgradeAvailable(id)
				&& Ingredient_Apliance_Upgrade_Cost.appliancesRecommendedUpgradeAvailable(id)
				&& Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeHelpOver(id) && TaskMenu.createPopUpAllowed) {
			UpgradePopUp.getInstance().CreateAppliancesUpgradePopup(id, price,
					name, this, true, false, false);
			TaskMenu.createPopUpAllowed = false;

		}

	}

	public void createUpgradePopUp() {

		if (Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeMaxCompleted(id) == false
				&& Ingredient_Apliance_Upgrade_Cost.appliancesRecommendedUpgradeAvailable(id)
				&& Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeHelpOver(id) && TaskMenu.createPopUpAllowed) {
			UpgradePopUp.getInstance().CreateAppliancesUpgradePopup(id, price,
					name, this, true, false, false);
			TaskMenu.createPopUpAllowed = false;
		}
	}

	/**
	 * Opens the first-time upgrade help. Because the help is marked over before the popup opens,
	 * this returns true at most once per appliance. Later prompts go through createUpgradePopUp.
	 */
	public boolean createUpgradeHelpPopUp() {

		if (UtencilsIds.utnsilsUnlockedPopUPShown[this.id] == true
				&& Ingredient_Apliance_Upgrade_Cost.appliancesRecommendedUpgradeAvailable(this.id) == true
				&& Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeHelpOver(this.id) == false
				&& TaskMenu.createPopUpAllowed) {
			Ingredient_Apliance_Upgrade_Cost.setApplianceUpgradeHelpOver(this.id);
			UpgradePopUp.getInstance().CreateAppliancesUpgradePopup(this.id,
					price, name, this, true, false, false);
			TaskMenu.createPopUpAllowed = false;
			return true;
		}
		return false;
	}

	/**
	 * Returns false on every path, whether or not the popup opened. isReqiuredUpgrade reports the
	 * condition itself.
	 */
	public boolean createReqiuredPopUp() {
		if (Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeMaxCompleted(id) == false
				&& Ingredient_Apliance_Upgrade_Cost.appliancesRequiredUpgradeAvailable(id)) {
			if (Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeHelpOver(id)
					&& TaskMenu.createPopUpAllowed) {
				UpgradePopUp.getInstance().CreateAppliancesUpgradePopup(id,
						price, name, this, true, true, false);
				TaskMenu.createPopUpAllowed = false;
			}
		}

		return false;
	}

	public boolean isReqiuredUpgrade() {
		if (Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeMaxCompleted(id) == false
				&& Ingredient_Apliance_Upgrade_Cost.appliancesRequiredUpgradeAvailable(id)) {
			return true;
		}
		return false;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		// Read once per frame. It decides both the second card frame and the required label.
		boolean resultUpgrade = Ingredient_Apliance_Upgrade_Cost
				.appliancesRequiredUpgradeAvailable(id);
		Constants.CARD_GTANTRA.DrawFrame(canvas, 0, x, y, 0, paint);

		// DRAW IMAGE
		UtencilsIds.paintAppliancesImg(canvas, id, this.imgX, this.imgY,
				machinePer, paint);

		// DRAW NAME
		Constants.FONT_IMPACT.setColor(121);
		Constants.FONT_IMPACT.drawString(canvas, name, nameX, nameY,
				272, paint);

		// DRAW UPGRADE LEVEL
		if(Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeMaxCompleted(id) == false) {
			Constants.FONT_IMPACT.setColor(120);
			Constants.FONT_IMPACT.drawString(
					canvas,
					(StringConstants.Upgrade + " " + (Ingredient_Apliance_Upgrade_Cost
							.getApplianceLevel(id))), textX, textY,
					272, paint);
		}

		// DRAW SPEED
		paintText(canvas, speedTextX, speedTextY, width, height, paint);

		// Everything below applies only to unlocked appliances whose unlock popup has been shown.
		if (isunlocked && UtencilsIds.utnsilsUnlockedPopUPShown[id]) {

			if (Ingredient_Apliance_Upgrade_Cost.appliancesRecommendedUpgradeAvailable(id)) {
				boolean isAliasnceHelpOver = Ingredient_Apliance_Upgrade_Cost
						.isApplianceUpgradeHelpOver(id);
				if (isAliasnceHelpOver) {

					// animCurrentCount counts paint calls. From 0 it climbs to 200 over 200
					// frames. On the 201st frame it resets and clears startAnim, but the mark is
					// still drawn that frame.
					if (startAnim) {
						if (animCurrentCount < animMaxCount) {
							animCurrentCount++;
						} else {
							animCurrentCount = 0;
							startAnim = false;
						}

						int circleCenterX = x + w - circleXPadding;
						int circleCenterY = y + circleYPadding;
						redMarkEffect.paint(canvas, circleCenterX,
								circleCenterY, false, 0, paint);
						// After a "later", the gate reopens only once the mark's effect has
						// finished, so no popup appears over the running mark.
						if (redMarkEffect.isEffectOver()) {

							if (isLaterPressed) {

								if (TaskMenu.createPopUpAllowed == false) {
									TaskMenu.createPopUpAllowed = true;
								}
								isLaterPressed = false;

							}
						}

					} else {
						// Outside the timed animation, the mark is drawn only if its effect has
						// already finished.
						if (redMarkEffect.isEffectOver()) {
							int circleCenterX = x + w - circleXPadding;
							int circleCenterY = y + circleYPadding;

							redMarkEffect.paint(canvas, circleCenterX,
									circleCenterY, false, 0, paint);
							if (redMarkEffect.isEffectOver() && isLaterPressed) {
								if (TaskMenu.createPopUpAllowed == false) {
									TaskMenu.createPopUpAllowed = true;
								}
								isLaterPressed = false;
							}
						}
					}
				}
			}

			// DRAW COIN BUTTON
			if (Ingredient_Apliance_Upgrade_Cost
					.isApplianceUpgradeMaxCompleted(id)) {
				paintMax(canvas, StringConstants.MAX, buttonX, buttonY, paint);
			} else {
				paintButton(canvas, (" " + price), buttonX, buttonY, paint);
			}

			if (resultUpgrade) {
				Constants.CARD_GTANTRA.DrawFrame(canvas, 1, x, y, 0, paint);
				Constants.FONT_IMPACT.setColor(2);
				// The banner text comes from entry 994 of the canvas string vector and is drawn at
				// FRAME_REQUIRED_RECT's left edge, vertically centred.
				Constants.FONT_IMPACT.drawString(canvas,
						(String) KitchenStoryCanvas.getInstance().getVector().elementAt(994) + " ", x
								+ TaskMenu.FRAME_REQUIRED_RECT[0], y
								+ TaskMenu.FRAME_REQUIRED_RECT[1]
								+ (TaskMenu.FRAME_REQUIRED_RECT[3] >> 1),
						256, paint);
			}
			// The star animation first plays as the unlock burst. After that it runs only when
			// upgrade has set isupgraded. Sound 26 starts at frame 0. When the animation ends, the
			// gate reopens and the animation is reset for the next use.
			if (!starEffect.isAnimOver()) {

				if (unlockEffectPlayed == false) {
					if (starEffect.getCurrentTimeFrame() == 0)
						SoundManager.getInstance().playSound(26);
					starEffect.render(canvas, x + (w >> 1), y + (h >> 1),
							Constants.UI_BUTTON, paint, false);
					if (starEffect.isAnimOver()) {
						if (TaskMenu.createPopUpAllowed == false) {
							TaskMenu.createPopUpAllowed = true;
						}
						unlockEffectPlayed = true;
						starEffect.reset();
					}

				} else {
					if (isupgraded) {
						if (starEffect.getCurrentTimeFrame() == 0)
							SoundManager.getInstance().playSound(26);
						starEffect.render(canvas, x + (w >> 1), y + (h >> 1),
								Constants.UI_BUTTON, paint, false);
						if (starEffect.isAnimOver()) {
							if (TaskMenu.createPopUpAllowed == false) {
								TaskMenu.createPopUpAllowed = true;
							}
							isupgraded = false;
							starEffect.reset();
						}
					}
				}
			}
		}
	}

	private void paintText(Canvas canvas, int x, int y, int width, int height,
			Paint paint) {

		// Language index 2 gets its own text colour. The text reads "Speed: <n>x".
		if (KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 2) {
			Constants.FONT_IMPACT.setColor(124);
		} else {
			Constants.FONT_IMPACT.setColor(123);
		}
		String ot = StringConstants.Speed + ": "
				+ Ingredient_Apliance_Upgrade_Cost.getApplianceSpeed(id) + "x";
		Constants.FONT_IMPACT.drawString(canvas, ot, x, y,
				272, paint);

	}

	/**
	 * Draws at the coinX and buttonTextX positions cached by setValues, not at the x and y
	 * arguments.
	 */
	private void paintButton(Canvas canvas, String text, int x, int y,
			Paint paint) {

		Constants.UI.DrawFrame(canvas, 52, this.coinX, this.coinY, 0, paint);
		Constants.FONT_NUMBER.setColor(122);
		Constants.FONT_NUMBER.drawString(canvas, text, this.buttonTextX,
				this.buttonTextY, 0, paint);
	}

	private void paintMax(Canvas canvas, String text, int x, int y, Paint paint) {

		Constants.FONT_NUMBER.setColor(122);
		Constants.FONT_NUMBER.drawString(canvas, text, this.buttonMaxX,
				this.buttonMaxY, 0, paint);

	}

	/**
	 * The size is the card frame's size, so setValues's w and h match the drawn card.
	 */
	@Override
	public int getPreferredHeight() {
		return Constants.CARD_GTANTRA.getFrameHeight(0);
	}

	@Override
	public int getPreferredWidth() {
		return Constants.CARD_GTANTRA.getFrameWidth(0);
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	boolean isClicked = false;

	/**
	 * Pressing only arms the control; the release does the work. A release with no press on this
	 * control does nothing.
	 */
	@Override
	public void callpointerPressed(int x, int y) {

		isClicked = true;
	}

	@Override
	public void callpointerRealease(int x, int y) {

		if (isClicked) {

			// At maximum level a tap opens no popup.
			if (Ingredient_Apliance_Upgrade_Cost
					.isApplianceUpgradeMaxCompleted(id)) {

				isClicked = false;
				return;
			}

			boolean resultUpgrade = Ingredient_Apliance_Upgrade_Cost
					.appliancesRequiredUpgradeAvailable(id);

			boolean isUpgradeRecomended = Ingredient_Apliance_Upgrade_Cost.appliancesRecommendedUpgradeAvailable(id)
					&& Ingredient_Apliance_Upgrade_Cost	.isApplianceUpgradeHelpOver(id);
			
					
			// In engine state 28, a tap within twice circleRadius of the red mark opens the popup
			// with its first flag false. It then returns early, skipping the general path. The
			// mark's centre here uses getX and getY, not the cached x and y.
			if (isUpgradeRecomended &&		
					KitchenStoryEngine.getEngnieState() == 28) {

				int circleCenterX = getX() + w - circleXPadding;
				int circleCenterY = getY() + circleYPadding;

				Tint.getInstance().getNormalPaint().setColor(Color.RED);

				if (com.garlevel.utility.Util.isPointInCircle(circleCenterX, circleCenterY,
						circleRadius << 1, x, y)) {

					SoundManager.getInstance().playSound(7);
					UpgradePopUp.getInstance().CreateAppliancesUpgradePopup(
							id, price, name, this, false, resultUpgrade, false);
					return;
				}
			}

			// Otherwise the required flag picks which popup variant opens.
			if (resultUpgrade) {
				UpgradePopUp.getInstance().CreateAppliancesUpgradePopup(id,
						price, name, this, true, resultUpgrade, false);

			} else {
				UpgradePopUp.getInstance().CreateAppliancesUpgradePopup(id,
						price, name, this, false, false, false);

			}
			SoundManager.getInstance().playSound(7);
		}
		isClicked = false;

	}

	/**
	 * Restarts the red mark and its 200-frame animation. Unless this comes from a required
	 * upgrade, isLaterPressed stays set until the mark finishes. Until then, isEffectOver returns
	 * false and the gate stays closed.
	 */
	public void later(boolean isLaterFromRequired) {
		redMarkEffect.reset();
		if (isLaterFromRequired == false) {
			isLaterPressed = true;
		}
		startAnim = true;
		animCurrentCount = 0;
		TaskMenu.getInstance().showConatiner(getParent(), this);
	}

	public void upgrade(boolean isForCoin, boolean isRecommential) {
		// On success, the first and second upgrade-help flags are set in that order, one per
		// upgrade, and each is saved. Once both are set, neither changes again.
		if (Ingredient_Apliance_Upgrade_Cost.UpgradeAppliances(id)) {
			if(Constants.upgradeFirstHelpOver == false){
				Constants.upgradeFirstHelpOver = true;
				Constants.saveUpgradeHelpRms();
			}else if(Constants.upgradeSecondHelpOver == false){
				Constants.upgradeSecondHelpOver = true;
				Constants.saveUpgradeHelpRms();
			}
			// Stopping the mark and setting isupgraded makes paint play the star burst. The price
			// is then refreshed for the next level.
			startAnim = false;
			isupgraded = true;
			SoundManager.getInstance().playSound(25);

			this.price = Ingredient_Apliance_Upgrade_Cost
					.getApplianceUpgradePrice(id);

			FlurryAnalyticsData.getInstance().updateUpgradeSequence();
			
			if(isRecommential){
				Analytics.recommendedUpgradePopupMadeUpgrade(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, name, Ingredient_Apliance_Upgrade_Cost.getApplianceIndex(id));
			}
			else{
				Analytics.upgradePopupBoughtUpgrade(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, name, "N/A", Ingredient_Apliance_Upgrade_Cost.getApplianceIndex(id));
			}
			saveGame_TO_Server();

		} else {
			// On failure, a coin-driven attempt keeps the gate closed through isLaterPressed. The
			// popup keeps NEW_STATE as its backup state, and the coin purchase flow opens.
			if (isForCoin) {
				isLaterPressed = true;
			}
			UpgradePopUp.getInstance().setBackupState(UpgradePopUp.NEW_STATE);
			ConfirmationMenu.getInstance().directCall_CoinPurchased();
		}
	}

	public boolean isEffectOver() {
		// Reports false while the star animation runs or a "later" is still pending.
		if (!(starEffect.isAnimOver())
				|| isLaterPressed)
			return false;
		return true;
	}

	private void saveGame_TO_Server() {
	}
	
	private int getFontColor(int id){
		
		// Maps 1 to colour 2, 2 to 41, 3 to 42 and 4 to 43. Any other id gets 2.
		switch (id) {
        case 1:
        	return 2;
        
        case 2:
        	return 41;
        
       case 3:
        	return 42;
        
       case 4:
        	return 43;
        
        default:
        	return 2;
		}
		
	}

}

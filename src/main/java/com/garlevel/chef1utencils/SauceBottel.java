/*
 * Runs a two-press sauce minigame on a bottle utensil. The first press with a correct ingredient
 * starts cooking, turns on saucer mode and registers the bottle with the engine while a shaking
 * effect and a moving bar play. The second press reads the bar's frame to set the sauce amount and
 * quality, then plays the drop effect. updateUtencils finishes the dish on the drop's last frame
 * and, once the drop ends, calls the press handler again to hand the dish over. Online and offline
 * instances keep separate global flags and chef singletons, and loadUtencils must run first
 * because it creates the effects the other methods use.
 */
package com.garlevel.chef1utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GTantra;
import com.garlevel.help.HelpGenerator;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.recepie.ReceipeChecker;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.utility.SoundManager;

public class SauceBottel extends UtencilsCharacteristics {

	/**
	 * Each is a clone, so every bottle keeps its own frame position.
	 */
	private Effect effectShaking = null;
	private Effect effectDrop = null;
	private Effect effectBar = null;
	public static final int CHEF_POSITION_ID = 14;

	public static final int CHEF_POSITION_ID2 = 116;

	/**
	 * Label boxes for the Low and High texts, filled in by loadUtencils.
	 */
	private int lowX, lowY, lowW, lowH;
	private int highX, highY, highW, highH;

	private static final int BOTTLE_FRAME = 7;

	/**
	 * Set by the second press, which locks in the bar choice.
	 */
	private boolean putSauce = false;
	/**
	 * Stays 0 until the second press, then holds 1 to 3.
	 */
	private int sauceSize = 0;

	public SauceBottel(int x, int y, int isactive, boolean is_online) {
		super(x, y, is_online);
		if (isactive != -1) {
			isActivated = true;
		}
		// The first activated bottle marks utensil slot 10 as unlocked for the whole game.
		if (isActivated && !UtencilsIds.utnsilsUnlocked[10]) {
			UtencilsIds.utnsilsUnlocked[10] = true;
		}
	}

	@Override
	protected void resetUtencil() {
		iscooking = false;
		iscookingcompleted = false;
		receipeObject.reset();
		deliveryObject.reset();
		putSauce = false;
		// Clears only the mode flags of this instance's side, so an online and an offline bottle
		// don't disturb each other.
		if (isOnlineUtencil) {
			Constants.Is_ONLINE_First_Saucer_Dropping_Sauce = false;
			Constants.Is_ONLINE_First_Saucer_Mode_On = false;
		} else {
			Constants.Is_First_Saucer_Dropping_Sauce = false;
			Constants.Is_First_Saucer_Mode_On = false;
		}
		effectDrop.reset();
		sauceSize = 0;
	}

	// The bar frame at the moment of the press decides the sauce amount and quality.
	private void onShakingBottelPress() {

		// Frames 0-1 and 15 give size 3 with quality pulled toward 30, frames 2-6 and 10-14 give
		// size 2 toward 100, and frames 7-9 give size 1 toward 60. The recipe id grows by the
		// size, and quality below 100 is averaged with the target, e.g. 80 on a middle frame gives
		// (80 + 100) >> 1 = 90. Quality of 100 or more is replaced by the target, and any frame
		// outside 0-15 leaves the recipe and sauceSize unchanged.
		int index = effectBar.getTimeFrameId();
		if ((index >= 0 && index <= 1) || index == 15) {
			sauceSize = 3;
			receipeObject.setReceipeId(receipeObject.getReceipeId() + sauceSize);
			if (receipeObject.getReceipeQuality() < 100) {
				receipeObject.setReceipeQuality(((receipeObject.getReceipeQuality() + 30) >> 1));
			} else {
				receipeObject.setReceipeQuality(30);

			}

		} else if ((index >= 2 && index <= 6) || (index >= 10 && index <= 14)) {

			sauceSize = 2;
			receipeObject.setReceipeId(receipeObject.getReceipeId() + sauceSize);
			if (receipeObject.getReceipeQuality() < 100) {
				receipeObject.setReceipeQuality(((receipeObject.getReceipeQuality() + 100) >> 1));
			} else {
				receipeObject.setReceipeQuality(100);

			}
		} else if ((index >= 7 && index <= 9)) {

			sauceSize = 1;
			receipeObject.setReceipeId(receipeObject.getReceipeId() + sauceSize);
			if (receipeObject.getReceipeQuality() < 100) {
				receipeObject.setReceipeQuality(((receipeObject.getReceipeQuality() + 60) >> 1));
			} else {
				receipeObject.setReceipeQuality(60);

			}
		}
	}

	@Override
	protected void updateUtencils() {

		if (iscooking) {
			// The iscookingcompleted check makes this run once, on the drop effect's frame
			// getMaxFrame() - 1, copying the finished recipe into the delivery object.
			if (putSauce && !iscookingcompleted && effectDrop.getTimeFrameId() == effectDrop.getMaxFrame() - 1 && !iscookingcompleted) {
				onDishCompleted();
				deliveryObject.copy(receipeObject);
				iscookingcompleted = true;
				HelpGenerator.getInstance().onPointerPressed(true);
			}

			// After the drop finishes, the press handler is re-entered, and with both cooking
			// flags set it takes the hand-over branch if a chef hand is free.
			if (putSauce && iscookingcompleted && effectDrop.isEffectOver()) {
				onUtenCilsPointerPressed();
			}
		}
	}

	@Override
	protected void paintUtencils(Canvas c, Paint p) {
		if (isOnlineUtencil) {
			// Nothing is painted here while this side's saucer-mode flag is on.
			if (!Constants.Is_ONLINE_First_Saucer_Mode_On) {
				paintSauceBottel(c, p);
			}
		} else if (!Constants.Is_First_Saucer_Mode_On) {
			paintSauceBottel(c, p);
		}
	}

	public void paintSauceBottel(Canvas c, Paint p) {
		if (iscooking) {
			// The effects are drawn one bottle-frame height above y, while the plain bottle frame
			// is drawn at y.
			int sauceHeight = Constants.SaucerGTantra.getFrameHeight(BOTTLE_FRAME);
			if (!iscookingcompleted) {

				if (putSauce) {
					if (effectDrop.getTimeFrameId() == 0)
						SoundManager.getInstance().playSound(24);

					effectDrop.paint(c, x, y - sauceHeight, false, 0, p);
					// During the drop, the bar is shown at its current frame with paintFrame
					// instead of being played.
					effectBar.paintFrame(c, x, y - sauceHeight, effectBar.getTimeFrameId(), p);

					paintText(c, p);

				} else {
					effectShaking.paint(c, x, y - sauceHeight, true, 0, p);
					effectBar.paint(c, x, y - sauceHeight, true, 0, p);
					paintText(c, p);

				}
			} else {
				if (putSauce && iscookingcompleted && !effectDrop.isEffectOver()) {
					effectDrop.paint(c, x, y - sauceHeight, false, 0, p);
					effectBar.paintFrame(c, x, y - sauceHeight, effectBar.getTimeFrameId(), p);
					paintText(c, p);
				} else {
					// Once the drop effect is over, only the still bottle remains.
					Constants.SaucerGTantra.DrawFrame(c, BOTTLE_FRAME, x, y, 0, p);
				}
			}
			// The dish plate appears as soon as a recipe id is set, before any sauce is added.
			if (receipeObject.getReceipeId() != -1) {
				paintDishes(c, p);
			}
		} else {
			if (!isOnlineUtencil) {
				Constants.SaucerGTantra.DrawFrame(c, BOTTLE_FRAME, x, y, 0, p);
			}
		}

	}

	private void paintText(Canvas c, Paint p) {

		Constants.FONT_ARIAL.setColor(14);
		// Each label's x is its box's horizontal midpoint, and its y centres the string height
		// within the box.
		Constants.FONT_ARIAL.drawString(c, StringConstants.Low, lowX + (lowW >> 1),
				lowY + ((lowH - Constants.FONT_ARIAL.getStringHeight(StringConstants.Low)) >> 1), 0, p);

		Constants.FONT_ARIAL.setColor(19);
		Constants.FONT_ARIAL.drawString(c, StringConstants.High, highX + (highW >> 1),
				highY + ((highH - Constants.FONT_ARIAL.getStringHeight(StringConstants.High)) >> 1), 0,
				p);
	}

	public void paintDishes(Canvas c, Paint p) {
		Constants.UI.DrawFrame(c, 4, dishX, dishY, 0, p);
		if (sauceSize != 0 && iscookingcompleted) {
			// The sauced dish frame is shown only after completion with a nonzero size, and recipe
			// 23's frame is shown otherwise.
			Constants.DISH.DrawFrame(c, RecepieIds.getDishFrameId(receipeObject.getReceipeId()), dishX, dishY, 0, p);
		} else {
			Constants.DISH.DrawFrame(c, RecepieIds.getDishFrameId(23), dishX, dishY, 0, p);
		}
	}

	@Override
	protected void loadUtencils() {

		// The sprite data and the effect group are loaded once and shared by all bottles.
		if (!Constants.SaucerGTantra.Isloaded()) {
			Constants.SaucerGTantra.Load(GTantra.getFileByteData("p7.GT", KitchenStoryMidlet.getInstance()), false);
		}

		try {
			ResourceManager.getInstance().setGTantraResource(0, Constants.SaucerGTantra);

			if (Constants.SketchUpEffectGroup == null) {
				Constants.SketchUpEffectGroup = Util.loadEffect(GTantra.getFileByteData("/p7.effect", KitchenStoryMidlet.getInstance()),
						false, true);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		effectShaking = Constants.SketchUpEffectGroup.getEffect(0).clone();
		effectDrop = Constants.SketchUpEffectGroup.getEffect(1).clone();
		effectBar = Constants.SketchUpEffectGroup.getEffect(2).clone();

		int collision[] = new int[4];
		Constants.SaucerGTantra.getCollisionRect(BOTTLE_FRAME, collision, 0);
		// The dish sits at the offset of the bottle frame's collision rect 0.
		dishX = x + collision[0];
		dishY = y + collision[1];

		Constants.SaucerGTantra.getCollisionRect(2, collision, 1);
		// The Low box takes frame 2's collision rect 1 and is moved right of the bottle by 1.25
		// bottle widths (width 40 gives 50) and up by the bottle height. The High box uses rect 0
		// and shares the Low box's x.
		lowX = x + (Constants.SaucerGTantra.getFrameWidth(BOTTLE_FRAME) + (Constants.SaucerGTantra.getFrameWidth(BOTTLE_FRAME) >> 2))
				+ collision[0];
		lowY = y + collision[1] - Constants.SaucerGTantra.getFrameHeight(BOTTLE_FRAME);
		lowW = collision[2];
		lowH = collision[3];

		Constants.SaucerGTantra.getCollisionRect(2, collision, 0);
		highX = lowX;
		highY = y + collision[1] - Constants.SaucerGTantra.getFrameHeight(BOTTLE_FRAME);
		highW = collision[2];
		highH = collision[3];

	}

	@Override
	protected void unLoadUtencils() {
		// Dropping the shared effect group forces the next load to read it again.
		Constants.SketchUpEffectGroup = null;
		if (Constants.SaucerGTantra.Isloaded()) {
			Constants.SaucerGTantra.unload();
		}
	}

	@Override
	protected void onUtenCilsPointerPressed() {
		if (isOnlineUtencil) {
			if (!iscooking) {
				// Cooking starts only for a correct ingredient, but the online chef is reset
				// either way.
				if (ReceipeChecker.isCorrectIngredient(this)) {
					HelpGenerator.getInstance().onPointerPressed(false);
					sauceSize = 0;
					iscooking = true;
					iscookingcompleted = false;
					putSauce = false;
					Constants.Is_ONLINE_First_Saucer_Dropping_Sauce = false;
					effectDrop.reset();
					Constants.Is_ONLINE_First_Saucer_Mode_On = true;
					KitchenStoryEngine.getInstance().setOnlineBottel(this);
				}
				OnlineChef.getInstance().reset();
			} else if (!putSauce && receipeObject.getReceipeId() != -1 && iscooking && !iscookingcompleted
					&& (OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty())) {
				// The second press needs a set recipe, unfinished cooking and a free chef hand,
				// and it leaves saucer mode and unregisters the bottle from the engine.
				putSauce = true;
				Constants.Is_ONLINE_First_Saucer_Dropping_Sauce = true;
				onShakingBottelPress();
				OnlineChef.getInstance().reset();
				KitchenStoryEngine.getInstance().setOnlineBottel(null);
				Constants.Is_ONLINE_First_Saucer_Mode_On = false;
			} else if (iscooking && iscookingcompleted) {
				// Hand-over needs a free hand, and without one only the chef is reset.
				if (OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty()) {
					onDishReady(false);
					receipeObject.reset();
					iscooking = false;
					iscookingcompleted = false;
					effectDrop.reset();
					putSauce = false;
					Constants.Is_ONLINE_First_Saucer_Dropping_Sauce = false;
					HelpGenerator.getInstance().onPointerPressed(true);
				}
				OnlineChef.getInstance().reset();
			}
		} else if (!iscooking) {
			// The offline path mirrors the online one, using Chef and the offline flags.
			if (ReceipeChecker.isCorrectIngredient(this)) {
				HelpGenerator.getInstance().onPointerPressed(false);
				sauceSize = 0;
				iscooking = true;
				iscookingcompleted = false;
				putSauce = false;
				Constants.Is_First_Saucer_Dropping_Sauce = false;
				effectDrop.reset();
				Constants.Is_First_Saucer_Mode_On = true;
				KitchenStoryEngine.getInstance().setBottel(this);
			}
			Chef.getInstance().reset();
		} else if (!putSauce && receipeObject.getReceipeId() != -1 && iscooking && !iscookingcompleted
				&& (Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty())) {
			putSauce = true;
			Constants.Is_First_Saucer_Dropping_Sauce = true;
			onShakingBottelPress();
			Chef.getInstance().reset();
			KitchenStoryEngine.getInstance().setBottel(null);
			Constants.Is_First_Saucer_Mode_On = false;
		} else if (iscooking && iscookingcompleted) {
			if (Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty()) {
				onDishReady(false);
				receipeObject.reset();
				iscooking = false;
				iscookingcompleted = false;
				effectDrop.reset();
				putSauce = false;
				Constants.Is_First_Saucer_Dropping_Sauce = false;
				HelpGenerator.getInstance().onPointerPressed(true);
			}
			Chef.getInstance().reset();
		}
	}

	public boolean isPutSauce() {
		return putSauce;
	}

	public boolean pointerPressedSauceBottel(int px, int py) {
		int offY = Constants.SaucerGTantra.getFrameHeight(BOTTLE_FRAME);
		if (iscooking && !iscookingcompleted && !putSauce) {
			// While shaking or after a completed drop, the hit area reaches one bottle height
			// above and is doubled in height, and in every state it is widened by a quarter width
			// on the left, e.g. width 40 gives x - 10 and width 60.
			return com.garlevel.utility.Util.isInRect((getX() - (getWidth() >> 2)), getY() - offY, getWidth() + (getWidth() >> 1), getHeight() << 1, px, py);

		} else if (iscooking && iscookingcompleted && putSauce) {
			return com.garlevel.utility.Util.isInRect((getX() - (getWidth() >> 2)), getY() - offY, getWidth() + (getWidth() >> 1), getHeight() << 1, px, py);

		} else {
			return com.garlevel.utility.Util.isInRect((getX() - (getWidth() >> 2)), getY(), getWidth() + (getWidth() >> 1), getHeight(), px, py);
		}

	}

	@Override
	protected void reset() {
		// Only the drop effect is rewound, and the cooking flags are left as they are.
		effectDrop.reset();
	}

	@Override
	protected void setReceipeCookingTime() {
		if (Constants.isPlayingVodaPhoneMode) {

		} else {

		}
	}

	private boolean isPastaIngredient() {

		return false;
	}

	@Override
	public void completeDishForcefully() {

	}

	@Override
	public void dishBurnForcefully(long burnTime) {

	}
}

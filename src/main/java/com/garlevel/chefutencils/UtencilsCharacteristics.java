/*
 * Base class for kitchen machines laid out on the background effect group. The constructor places
 * each machine from its shape rectangle, and an online machine is re-centred on a second shape's
 * centre. update and paint do nothing until setActivated(true), and then call the subclass hooks.
 * An online machine is drawn at half scale and translucent. setReceipeId resets the machine,
 * stores the recipe and asks the subclass for a cooking time, and onDishReady moves the delivery
 * object into the first free hand of the local or online chef.
 */
package com.garlevel.chefutencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.HandObject;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chef1utencils.CubBoard;
import com.garlevel.chef1utencils.Refrigerator;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.recepie.RecepieIds;

public abstract class UtencilsCharacteristics {

	int index;

	protected int machineActualId = 0;

	protected int id, x, y, width, height;

	public boolean isOnlineUtencil = false;

	protected boolean isActivated = false;
	protected boolean iscooking = false;
	protected boolean iscookingcompleted = false;

	protected int dishX, dishY;

	protected GAnim gAnimEmpty = null;
	protected GAnim gAnimCooking = null;
	protected Effect effectCooking = null;

	protected HandObject receipeObject = new HandObject();
	protected HandObject deliveryObject = new HandObject();

	protected boolean painttick = false;
	protected Effect disheffect = null;

	protected Effect fastMachineEffect = null;

	protected int pivotX, pivotY;

	private int onlineMachineupgradedIndex;

	/**
	 * Shape coordinates are relative to the screen centre, so half the screen size is added. For
	 * example, on an 800x480 screen a shape at x -100 gives x 300. For an online machine with a
	 * 60-wide rect, a hashCodeOf shape at x 0 and width 100 gives pivotX 400+50=450 and x
	 * 450-30=420, centring the machine there.
	 */
	public UtencilsCharacteristics(int id, int hashCodeOf, boolean isOnlineUtencil) {
		this.isOnlineUtencil = isOnlineUtencil;

		// Each machine plays its own clone of the group effect, reset before first use, so its
		// arrow and star effects keep their own state.
		disheffect = Constants.arrowEffectGroup.getEffect(4).clone();
		disheffect.reset();
		fastMachineEffect = Constants.starEffectGroup.getEffect(1).clone();
		fastMachineEffect.reset();

		this.id = id;
		int xOffset = Constants.SCREEN_WIDTH >> 1;
		int yOffset = Constants.SCREEN_HEIGHT >> 1;

		ERect rect = (ERect) Util.findShape(Constants.bgEffectGroup, this.id);
		x = rect.getX() + xOffset;
		y = rect.getY() + yOffset;
		width = rect.getWidth();
		height = rect.getHeight();
		if (this.isOnlineUtencil) {
			rect = (ERect) Util.findShape(Constants.bgEffectGroup, hashCodeOf);

			pivotX = xOffset + rect.getX() + (rect.getWidth() >> 1);
			pivotY = yOffset + rect.getY() + (rect.getHeight() >> 1);
			x = pivotX - (width >> 1);
			y = pivotY - (height >> 1);
		}
	}

	long oppCompletedTime = -1;

	public void setOppCompletedTime(long oppCompletedTime) {
		this.oppCompletedTime = oppCompletedTime;
	}

	public int getPivotX() {
		return pivotX;
	}

	public int getPivotY() {
		return pivotY;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public void setActivated(boolean activated) {
		this.isActivated = activated;
	}

	/**
	 * Final so that deactivated machines are always skipped, whatever the subclass does.
	 */
	public final void update() {
		if (isActivated) {
			updateUtencils();
		}
	}

	protected abstract void updateUtencils();

	public GAnim getgAnimEmpty() {
		return gAnimEmpty;
	}

	/**
	 * Online machines are scaled by 0.5 around the pivot, so they shrink towards their own centre.
	 * The save/restore pair undoes the scale, and alpha is put back to 255 because the caller's
	 * Paint is reused for later drawing.
	 */
	public final void paint(Canvas canvas, Paint paint) {
		if (isOnlineUtencil) {
			canvas.save();
			canvas.scale(.5f, .5f, pivotX, pivotY);
			paint.setAlpha(150);
			if (isActivated) {

				paintUtencils(canvas, paint);
			}
			paint.setAlpha(255);
			canvas.restore();
		} else {
			if (isActivated) {

				paintUtencils(canvas, paint);
			}
		}
	}

	protected abstract void paintUtencils(Canvas canvas, Paint paint);

	public int getId() {
		return id;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Refrigerator and CubBoard use their own hit tests, and other machines test their x, y, width
	 * and height rectangle. The method returns false while the machine is not activated.
	 */
	public boolean pointerPressed(int pX, int pY, int pointerId) {
		boolean isPointerInsideTheBound = false;
		if (isActivated) {
			if (this instanceof Refrigerator) {
				isPointerInsideTheBound = ((Refrigerator) this).pointerPressedRefrigerator(pX, pY);
				if (isPointerInsideTheBound && ((Refrigerator) this).getIngredient() != null) {
					((Refrigerator) this).getIngredient().getIndex();
				}
			} else if (this instanceof CubBoard) {
				isPointerInsideTheBound = ((CubBoard) this).pointerPressedCupBoard(pX, pY);
				if (isPointerInsideTheBound && ((CubBoard) this).getIngredient() != null) {
					((CubBoard) this).getIngredient().getIndex();
				}
			} else {
				isPointerInsideTheBound = com.garlevel.utility.Util.isInRect(getX(), getY(), getWidth(), getHeight(),
						pX, pY);
			}
		}

		return isPointerInsideTheBound;
	}

	private int subMachineIndex = -1;

	private int getSubMacineIndex() {
		return subMachineIndex;
	}

	public void setSubMachineIndex(int subMachineIndex) {
		this.subMachineIndex = subMachineIndex;
	}

	protected abstract void unLoadUtencils();

	protected abstract void loadUtencils();

	public void load() {
		loadUtencils();
	}

	public void unload() {
		unLoadUtencils();
	}

	protected abstract void onUtenCilsPointerPressed();

	public void onPointerPressed() {
		onUtenCilsPointerPressed();
	}

	public int getReadyReceipeId() {
		return receipeObject.getReceipeId();
	}

	protected abstract void resetUtencil();

	protected abstract void setReceipeCookingTime();

	protected boolean isRunningDishBurn = false;

	/**
	 * The left hand is tried before the right, and if both hands are full nothing is handed over.
	 * An empty dish hands the fixed id 47 with quality 0, and otherwise the delivery object's id
	 * and quality are used. receipeObject is cleared only when cooking had completed. Clearing
	 * isRunningDishBurn lets onDishBurnt trigger again.
	 */
	protected void onDishReady(boolean isEmptyDish) {
		isRunningDishBurn = false;
		if (isOnlineUtencil) {
			if (OnlineChef.getInstance().IsLeftHandEmpty()) {
				if (isEmptyDish) {
					OnlineChef.getInstance().setLeftHandId_Q(47, 0);
				} else {
					OnlineChef.getInstance().setLeftHandId_Q(deliveryObject.getReceipeId(),
							deliveryObject.getReceipeQuality());
				}

				if (iscookingcompleted) {
					receipeObject.reset();
				}
			} else if (OnlineChef.getInstance().IsRightHandEmpty()) {
				if (isEmptyDish) {
					OnlineChef.getInstance().setRightHandId_Q(47, 0);
				} else {
					OnlineChef.getInstance().setRightHandId_Q(deliveryObject.getReceipeId(),
							deliveryObject.getReceipeQuality());
				}
				if (iscookingcompleted) {
					receipeObject.reset();
				}
			}

		} else {
			if (Chef.getInstance().IsLeftHandEmpty()) {
				if (isEmptyDish) {
					Chef.getInstance().setLeftHandId_Q(47, 0);
				} else {
					Chef.getInstance().setLeftHandId_Q(deliveryObject.getReceipeId(),
							deliveryObject.getReceipeQuality());
				}
				if (iscookingcompleted) {
					receipeObject.reset();
				}
			} else if (Chef.getInstance().IsRightHandEmpty()) {
				if (isEmptyDish) {
					Chef.getInstance().setRightHandId_Q(47, 0);
				} else {

					Chef.getInstance().setRightHandId_Q(deliveryObject.getReceipeId(),
							deliveryObject.getReceipeQuality());
				}
				if (iscookingcompleted) {
					receipeObject.reset();
				}
			}
		}
	}

	/**
	 * The subclass reset runs before the new recipe is stored, and the cooking-time hook runs
	 * after, so that hook can read the new id and quality.
	 */
	public void setReceipeId(int receipeId, int dishQuality) {
		doReset();
		receipeObject.setReceipeId(receipeId);
		receipeObject.setReceipeQuality(dishQuality);
		setCookingTime();
	}

	/**
	 * Resetting the arrow effect replays it each time a recipe is set.
	 */
	private void setCookingTime() {
		setReceipeCookingTime();

		disheffect.reset();
	}

	private void doReset() {
		reset();
	}

	protected abstract void reset();

	public abstract void completeDishForcefully();

	public abstract void dishBurnForcefully(long burnTime);

	public void onDishCompleted() {
	}

	/**
	 * UI frame 4 is drawn as a backdrop at dishX and dishY, then the recipe's dish frame on top.
	 * The arrow effect is overlaid until it reports it is over.
	 */
	public void paintDish(Canvas canvas, Paint paint) {
		Constants.UI.DrawFrame(canvas, 4, dishX, dishY, 0, paint);
		Constants.DISH.DrawFrame(canvas, RecepieIds.getDishFrameId(receipeObject.getReceipeId()), dishX, dishY, 0,
				paint);
		if (!disheffect.isEffectOver()) {
			disheffect.paint(canvas, dishX, dishY, false, 0, paint);
		}
	}

	/**
	 * The star effect shows only while the global boost flag is set and this machine has not
	 * finished cooking.
	 */
	public void paintFasterEffect(Canvas canvas, Paint paint) {
		if (Constants.ISMACHINEBOOSTED && !iscookingcompleted) {
			fastMachineEffect.paint(canvas, dishX, dishY, true, 0, paint);
		}
	}

	/**
	 * This acts only in online play and only for the local machine. The flag makes
	 * dishBurnForcefully(0) run once per dish, until onDishReady clears it.
	 */
	public void onDishBurnt() {
		if (Constants.isPlayingOnline) {
			if (!isOnlineUtencil) {
				if (!isRunningDishBurn) {
					dishBurnForcefully(0);
					isRunningDishBurn = true;
				}
			}
		}

	}

	public boolean iscooking() {
		return iscooking;
	}

	public boolean iscookingcompleted() {
		return iscookingcompleted;
	}

	public Effect getFastMachineEffect() {
		return fastMachineEffect;
	}

	public static int ONLINE_DISH_COOKING_DELAY = 200;
	public static int ONLINE_DISH_BURN_DELAY = 200;

	public void setMachineActualId(int machineActualId) {
		this.machineActualId = machineActualId;
	}

	public int getMachineActualId() {
		return machineActualId;
	}

	/**
	 * The local upgrade index is looked up from machineActualId each call, while the online index
	 * is only the value last stored by setOnlineMachineupgradedIndex.
	 */
	public int getMachineUpgradeIndex() {
		return Ingredient_Apliance_Upgrade_Cost.getApplianceIndex(machineActualId);
	}

	public int getOnlineMachineUpgradeIndex() {
		return onlineMachineupgradedIndex;
	}

	public void setOnlineMachineupgradedIndex(int onlineMachineupgradedIndex) {
		this.onlineMachineupgradedIndex = onlineMachineupgradedIndex;
	}

}

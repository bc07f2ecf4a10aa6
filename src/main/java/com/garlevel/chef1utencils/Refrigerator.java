/*
 * Provides the fridge utensil, whose only visible use is the offline refrigerator image, plus a
 * press handler that fetches an ingredient. A press inside its bounds flags the customer
 * generator, asks the ingredient generator which ingredient sits at the press point and stores the
 * result for getIngredient. The constructor fills a static activation array that every instance
 * shares. Two static helpers place the pocket image between two background shapes.
 */
package com.garlevel.chef1utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.customers.CustomerGenerator;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.effectengine.ERect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ingredients.IngredientCharacteristics;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.utility.Util;

public class Refrigerator extends UtencilsCharacteristics {

	/**
	 * Shared by every instance, and each constructor call replaces it with a fresh copy of the
	 * caller's array.
	 */
	public static int[] isActiveArray;
	public static final int CHEF_POSITION_ID = 12;

	private IngredientCharacteristics ingredient = null;

	public Refrigerator(int x, int y, int[] isactive, boolean is_online) {
		super(x, y, is_online);
		// Copies the array rather than keeping the caller's reference, and activates the utensil
		// if any entry is not -1, e.g. {-1, -1, 3} activates it while {-1, -1} does not.
		isActiveArray = new int[isactive.length];
		for (int i = 0; i < isActiveArray.length; i++) {
			isActiveArray[i] = isactive[i];

			if (isActiveArray[i] != -1 && !isActivated) {
				isActivated = true;

			}

		}
	}

	@Override
	protected void onUtenCilsPointerPressed() {

		// A press on the fridge itself only clears the chef that matches this utensil's online or
		// offline mode.
		if (isOnlineUtencil) {
			OnlineChef.getInstance().reset();
		} else {
			Chef.getInstance().reset();
		}

	}

	@Override
	protected void resetUtencil() {

	}

	@Override
	public void completeDishForcefully() {

	}

	@Override
	public void dishBurnForcefully(long burnTime) {

	}

	@Override
	protected void updateUtencils() {

	}

	@Override
	protected void paintUtencils(Canvas c, Paint p) {
		// Online instances draw nothing here.
		if (!isOnlineUtencil) {
			GraphicsUtil.drawBitmap(c, Constants.IMG_REFRIGERATOR.getImage(), x, y, 0, p);
		}
	}

	@Override
	protected void loadUtencils() {
		Constants.IMG_REFRIGERATOR.loadImage();
	}

	@Override
	protected void unLoadUtencils() {
		if (!Constants.IMG_REFRIGERATOR.isNull()) {
			Constants.IMG_REFRIGERATOR.clear();
		}

	}

	public boolean pointerPressedRefrigerator(int px, int py) {

		// Returns true to consume the press, after storing whatever the ingredient generator
		// reports for that point, even when the point hits no ingredient inside the fridge.
		if (Util.isInRect(getX(), getY(), getWidth(), getHeight(), px, py)) {
			CustomerGenerator.ispointerPressed = true;
			SetIngredient(IngredientGenerator.getInstance().refrigeratorPointerPressed(px, py));
			return true;
		}
		return false;
	}

	public void SetIngredient(IngredientCharacteristics ingredient) {
		this.ingredient = ingredient;
	}

	public IngredientCharacteristics getIngredient() {
		return this.ingredient;
	}

	@Override
	protected void reset() {

	}

	@Override
	protected void setReceipeCookingTime() {
		if (Constants.isPlayingVodaPhoneMode) {

		} else {

		}
	}

	public static int getCadBerryPocketX() {

		// Shapes 31 and 32 are offsets from the screen centre; the pocket image is centred
		// horizontally in the span from shape 31 to shape 32 plus the fridge width, then moved
		// left 4 scaled units, e.g. width 480, x31 -100, x32 20, fridge 60, image 40 gives 140 +
		// ((180 - 40) >> 1) = 210 before the shift.
		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup, 31);
		ERect rect31 = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup, 32);
		int xcadberry = (Constants.SCREEN_WIDTH >> 1) + rect.getX();
		int widthcad = (Constants.SCREEN_WIDTH >> 1) + rect31.getX() + Constants.IMG_REFRIGERATOR.getWidth() - xcadberry;

		xcadberry = xcadberry + ((widthcad - Constants.CADBERRY_INGAME_IMG.getWidth()) >> 1);
		xcadberry = xcadberry - com.garlevel.miniframework.Util.getScaleValue(4, Constants.X_SCALE);
		return xcadberry;
	}

	public static int getCadBerryPocketY() {
		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup, 32);
		// The image is vertically centred on shape 32's y offset from the screen centre, then
		// moved down 5 scaled units.
		int ycadberry = (Constants.SCREEN_HEIGHT >> 1) + rect.getY();
		ycadberry = ycadberry - (Constants.CADBERRY_INGAME_IMG.getHeight() >> 1);
		ycadberry = ycadberry + com.garlevel.miniframework.Util.getScaleValue(5, Constants.Y_SCALE);
		return ycadberry;
	}

}

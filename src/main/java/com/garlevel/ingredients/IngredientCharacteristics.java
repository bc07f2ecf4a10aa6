/*
 * Abstract base for an on-screen ingredient whose place comes from two shapes in
 * Constants.bgEffectGroup: a bounding rectangle and a standing point. The shape coordinates are
 * relative to the screen centre, and the constructor turns them into screen coordinates. The
 * public update, paint, load, unload and pointerPressed calls each pass straight to a subclass
 * hook. IngredientGenerator later assigns the index and premium flag. machineId says which machine
 * owns the ingredient.
 */
package com.garlevel.ingredients;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GTantra;

public abstract class IngredientCharacteristics {

	/**
	 * Ingredient identifier that IngredientGenerator's lookups compare against.
	 */
	protected final int id;

	protected int x, y;
	protected int width, height;
	protected int standingX, standingY;
	
	protected GTantra ingredientGTantra = null;
	protected boolean pointerPressed = false;
	/**
	 * 1 means refrigerator and 2 means cupboard; any other value is neither.
	 */
	private int machineId = -1;
	/**
	 * Stays -1 until the generator stores this ingredient's position in its machine's list.
	 */
	private int index = -1;
	private boolean isPremim = false;
	/**
	 * The value that the generator's id lookups return.
	 */
	protected final int partId;
	
	
	public IngredientCharacteristics(int partId, int id, int shapeId, int standing_shapeId, GTantra gTantra, int machineid) {
		this.id = id;
		this.partId = partId;
 		int halfScreenWidth = Constants.SCREEN_WIDTH >> 1;
		int halfScreenHeight = Constants.SCREEN_HEIGHT >> 1;

		// The cast fails with a ClassCastException if the shape is not an ERect. For example, a
		// shape x of -100 on an 800-wide screen gives x = 300.
		ERect selectedBaseShape = (ERect) Util.findShape(Constants.bgEffectGroup, shapeId);
		x = (selectedBaseShape.getX() + halfScreenWidth);
		y = (selectedBaseShape.getY() + halfScreenHeight);
		width = selectedBaseShape.getWidth();
		height = selectedBaseShape.getHeight();
		
		// Only the position of the standing shape is used; its size is ignored.
		selectedBaseShape = (ERect) Util.findShape(Constants.bgEffectGroup, standing_shapeId);
		standingX = halfScreenWidth + selectedBaseShape.getX() ;
		standingY = halfScreenHeight + selectedBaseShape.getY();
		
		this.ingredientGTantra = gTantra;
		machineId = machineid;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	public int getIndex() {
		return index;
	}
	
	public void setPremim(boolean isPremim) {
		this.isPremim = isPremim;
	}
	
	public boolean isPremim() {
		return isPremim;
	}

	public int getPartId() {
		return partId;
	}
	
	/**
	 * Final, so subclasses change behaviour only through updateIng.
	 */
	public final void update() {
		updateIng();
	}
	protected abstract void updateIng();

	public final void paint(Canvas canvas, Paint paint) {
		paintIng(canvas, paint);
	}
	protected abstract void paintIng(Canvas canvas, Paint paint);
	
	protected abstract void loadIng();
	
	public void load() {
		loadIng();
	}

	protected abstract void unLoadIng();
	
	public void unload(){
		unLoadIng();
	}

	/**
	 * Returns true when the subclass handled the press. The generator stops at the first true.
	 */
	public boolean pointerPressed(int x, int y) {
		return onIngPointerPressed(x, y);
	}
	protected abstract boolean onIngPointerPressed(int x, int y);

	public int getIngredientId() {
		return id;
	}
	
	public int getStandingX() {
		return standingX;
	}

	public int getStandingY() {
		return standingY;
	}
	
	public boolean isRefrigeratorIngredient(){
		return machineId == 1;
	}

	public boolean isCubboardIngredient(){
		return machineId == 2;
	}

}

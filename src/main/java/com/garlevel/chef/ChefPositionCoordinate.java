/*
 * Looks up the background shape whose id matches this position and turns it into screen
 * coordinates. It keeps the shape's bounds, uses the rectangle's centre as the standing point, and
 * tests touches against the bounds.
 */
package com.garlevel.chef;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;

public class ChefPositionCoordinate {

	int id = -1;
	int x, y, width, height;
	int standingX, standingY;

	public ChefPositionCoordinate(int id) {
		this.id = id;
		int sw = Constants.SCREEN_WIDTH >> 1;
		int sh = Constants.SCREEN_HEIGHT >> 1;
		// Shape coordinates are relative to the screen centre, so half the screen size is added:
		// on an 800x480 screen a rect at (-100, 20) lands at (300, 260).
		ERect rect = (ERect) Util.findShape(Constants.bgEffectGroup, id);
		
		x = sw + rect.getX();
		y = sh + rect.getY();
		width = rect.getWidth();
		height = rect.getHeight();
		// The standing point is the rectangle's centre, found by integer halving.
		standingX = x + (width >> 1);
		standingY = y + (height >> 1);
	}
	
	public void paint(Canvas canvas,
			Paint mPaint) {
	}
	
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

	public int getStandingX() {
		return standingX;
	}

	public int getStandingY() {
		return standingY;
	}

	/**
	 * A touch counts when it falls inside the stored rectangle.
	 */
	public boolean pointerPressed(int pointerX, int pointerY) {
		return com.garlevel.utility.Util.isInRect(getX(), getY(), getWidth(), getHeight(), pointerX, pointerY);
	}
}

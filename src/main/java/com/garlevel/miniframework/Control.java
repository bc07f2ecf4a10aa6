/*
 * Holds the geometry, padding, colours, selection flags and animations shared by every UI element.
 * A parent Container sizes each control through measure, which resolves fixed, weighted or wrap
 * sizes, and then positions it with setPosition. paintControl translates to getX and getY, which
 * add the relative-location padding, the animation offset and the parent's content offset to the
 * stored position. Both painting and hit testing use those same getters. The selected flag is set
 * by Container during a press and read while painting.
 */
package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.miniframework.animation.EndAnimation;
import com.garlevel.miniframework.animation.StartAnimation;
import com.garlevel.miniframework.layout.RelativeLocation;

/**
 * Base of every UI element. Positions (x, y) are relative to the parent's content origin,
 * sizes are screen pixels. Layout is done by the parent's LinearLayout (see Container).
 */
public abstract class Control {

	protected int x, y;
	protected int width, height;
	/**
	 * -1 until setId is called.
	 */
	private int id = -1;
	private Container parent;
	private boolean visible = true;
	private boolean selectable;
	/**
	 * Written by Container's pointer handling. It drives the selection overlay or the selection
	 * background.
	 */
	boolean selected;
	private boolean clickable;
	private boolean skipParentWrapSizeCalc;
	/** a tap on it plays the end animations of its tree (layout flag "close") */
	boolean closesRoot;

	private int widthWeight, heightWeight;
	/** fixed size in screen pixels, -1 = none */
	int fixedWidth = -1, fixedHeight = -1;
	/**
	 * Read only by resolveWidth, and it has no height counterpart.
	 */
	private int sizeSettingX;

	protected int padLeft, padRight, padTop, padBottom;

	private boolean hasBgColor, hasBorderColor, hasSelectionBgColor;
	private int bgColor, borderColor, selectionBgColor;
	private int borderThickness;
	protected Bitmap bgImage;

	private final RelativeLocation relativeLocation = new RelativeLocation();
	private StartAnimation startAnimation = new StartAnimation();
	private EndAnimation endAnimation;
	/** offset applied by a running start/end animation */
	int animDx, animDy;
	private float controlScale;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getX() {
		// Example: x=10, relative padding 4, animDx=-20 and a parent offset of 0 give -6. Hit
		// tests use this too, so an animated control is hit where it is drawn.
		return x + relativeLocation.getAdditionalPaddingX() + animDx + (parent != null ? parent.getContentOffsetX() : 0);
	}

	public int getY() {
		return y + relativeLocation.getAdditionalPaddingY() + animDy + (parent != null ? parent.getContentOffsetY() : 0);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setWidth(int width) {
		// Also recording the size as fixed lets the next measure keep it when no weight overrides
		// it, or when sizeSettingX is 2.
		this.width = width;
		fixedWidth = width;
	}

	public void setHeight(int height) {
		this.height = height;
		fixedHeight = height;
	}

	/** Natural width (text or image size); custom controls override it. */
	public int getPreferredWidth() {
		// The image's natural size plus padding. Without an image, only the padding remains.
		return (bgImage != null ? bgImage.getWidth() : 0) + padLeft + padRight;
	}

	public int getPreferredHeight() {
		return (bgImage != null ? bgImage.getHeight() : 0) + padTop + padBottom;
	}

	/** Width used when neither weight nor fixed width is given; availW = parent's inner width. */
	protected int getWrapWidth(int availW) {
		return getPreferredWidth();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setBgColor(int color) {
		bgColor = color;
		hasBgColor = true;
	}

	public void setBorderColor(int color) {
		borderColor = color;
		hasBorderColor = true;
	}

	public void setBorderThickness(int thickness) {
		borderThickness = thickness;
	}

	public int getBorderThickness() {
		return borderThickness;
	}

	public void setSelectionBgColor(int color) {
		selectionBgColor = color;
		hasSelectionBgColor = true;
	}

	public void setBgImage(Bitmap image) {
		bgImage = image;
	}

	public void setWidthWeight(int weight) {
		widthWeight = weight;
	}

	public void setHeightWeight(int weight) {
		heightWeight = weight;
	}

	public int getWidthWeight() {
		return widthWeight;
	}

	public int getHeightWeight() {
		return heightWeight;
	}

	public void setSkipParentWrapSizeCalc(boolean skip) {
		skipParentWrapSizeCalc = skip;
	}

	public boolean isSkipParentWrapSizeCalc() {
		return skipParentWrapSizeCalc;
	}

	/** 0 = weight or preferred width, 1 = preferred width, 2 = the width given by setWidth. */
	public void setSizeSettingX(int sizeSettingX) {
		this.sizeSettingX = sizeSettingX;
	}

	/** Sizes given through setWidth/setHeight are already screen pixels: nothing to scale. */
	public void port() {
	}

	public Container getParent() {
		return parent;
	}

	void setParent(Container parent) {
		this.parent = parent;
	}

	public RelativeLocation getRelativeLocation() {
		return relativeLocation;
	}

	public StartAnimation getStartAnimation() {
		return startAnimation;
	}

	public void setStartAnimation(StartAnimation animation) {
		startAnimation = animation;
		// The animation is used before any check, so null throws here. setEndAnimation does accept
		// null.
		animation.registerControl(this);
	}

	public EndAnimation getEndAnimation() {
		return endAnimation;
	}

	public void setEndAnimation(EndAnimation animation) {
		endAnimation = animation;
		if (animation != null)
			animation.registerControl(this);
	}

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}

	public boolean isClickable() {
		return clickable;
	}

	public float getControlScale() {
		return controlScale;
	}

	public void setAnimationOffset(int dx, int dy) {
		animDx = dx;
		animDy = dy;
	}

	/** Draws the control's content in local coordinates (0, 0, width, height). */
	public abstract void paint(Canvas canvas, Paint paint);

	/** Computes width and height from weights, fixed size or preferred size. */
	protected void measure(int availW, int availH) {
		int w = resolveWidth(availW);
		// A negative result from resolveWidth means wrap, which falls back to getWrapWidth. Height
		// falls back to the preferred height.
		width = w < 0 ? getWrapWidth(availW) : w;
		int h = resolveHeight(availH);
		height = h < 0 ? getPreferredHeight() : h;
	}

	int resolveWidth(int availW) {
		// The order of checks decides the result. Mode 2 with a fixed width takes it. Mode 1
		// always wraps. Otherwise a positive weight takes that percentage, e.g. 300*25/100=75. A
		// negative weight gives 0. Anything else yields fixedWidth, which is -1, meaning wrap,
		// when unset. Mode 2 without a fixed width falls through to the weight checks.
		if (sizeSettingX == 2 && fixedWidth >= 0)
			return fixedWidth;
		if (sizeSettingX == 1)
			return -1;
		if (widthWeight > 0)
			return availW * widthWeight / 100;
		if (widthWeight < 0)
			return 0;
		return fixedWidth;
	}

	int resolveHeight(int availH) {
		// Height has no mode switch; a weight always beats a fixed height.
		if (heightWeight > 0)
			return availH * heightWeight / 100;
		if (heightWeight < 0)
			return 0;
		return fixedHeight;
	}

	protected void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/** Paints background, content and border at the control's position in the parent. */
	protected void paintControl(Canvas canvas, Paint paint) {
		if (!visible)
			return;
		// The translation is undone by restore, so siblings paint from the parent's origin. The
		// order is background, content, border, then a translucent white overlay for a selected
		// selectable control that has no selection background colour.
		canvas.save();
		canvas.translate(getX(), getY());
		paintBackground(canvas, paint);
		paint(canvas, paint);
		paintBorder(canvas, paint);
		if (selected && selectable && !hasSelectionBgColor) {
			int color = paint.getColor();
			paint.setColor(0x50FFFFFF);
			canvas.drawRect(0, 0, width, height, paint);
			paint.setColor(color);
		}
		canvas.restore();
	}

	void paintBackground(Canvas canvas, Paint paint) {
		int color = paint.getColor();
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		// The selection colour replaces the normal background only while selected. With neither
		// colour set, nothing is filled.
		if (selected && hasSelectionBgColor) {
			paint.setColor(selectionBgColor);
			canvas.drawRect(0, 0, width, height, paint);
		} else if (hasBgColor) {
			paint.setColor(bgColor);
			canvas.drawRect(0, 0, width, height, paint);
		}
		// The caller's colour and style are restored before the bitmap is drawn. The bitmap is
		// scaled to the full bounds, over any fill.
		paint.setColor(color);
		paint.setStyle(style);
		if (bgImage != null)
			canvas.drawBitmap(bgImage, null, new Rect(0, 0, width, height), paint);
	}

	void paintBorder(Canvas canvas, Paint paint) {
		if (!hasBorderColor || borderThickness <= 0)
			return;
		int color = paint.getColor();
		Paint.Style style = paint.getStyle();
		float stroke = paint.getStrokeWidth();
		paint.setColor(borderColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(borderThickness);
		// The stroke is centred on the rectangle's edge, so it is inset by half the thickness to
		// keep the border inside the bounds. Example: thickness 4 draws from 2 to width-2 and
		// covers pixels 0 to 4.
		float half = borderThickness / 2f;
		canvas.drawRect(half, half, width - half, height - half, paint);
		paint.setColor(color);
		paint.setStyle(style);
		paint.setStrokeWidth(stroke);
	}

	/** Topmost container of this control. */
	Control getRoot() {
		// Follows parent links to the top and returns the control itself when it has no parent.
		// EventQueue and click handling use this to match events to a tree.
		Control c = this;
		while (c.getParent() != null)
			c = c.getParent();
		return c;
	}
}

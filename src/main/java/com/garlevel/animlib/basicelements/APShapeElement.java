package com.garlevel.animlib.basicelements;

/**
 * An element of an animation time frame: a box relative to the animation origin. With an image
 * index it draws that image of the group's ImagePack at (x, y); with an id it is a named box
 * (collision rect or anchor) that is not drawn.
 */
public class APShapeElement {
	public int id = -1;
	public int image = -1;
	private int x, y;
	public int width, height;

	public APShapeElement(int id, int image, int x, int y, int width, int height) {
		this.id = id;
		this.image = image;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void port(int percentX, int percentY) {
		x = com.garlevel.util.Util.getScaleValue(x, percentX);
		y = com.garlevel.util.Util.getScaleValue(y, percentY);
		width = com.garlevel.util.Util.getScaleValue(width, percentX);
		height = com.garlevel.util.Util.getScaleValue(height, percentY);
	}
}

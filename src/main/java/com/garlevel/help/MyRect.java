/*
 * Holds an int rectangle as a corner plus a size; width and height are stored as given, without
 * any check for negative values.
 */
package com.garlevel.help;

/**
 * Immutable int rectangle: top-left corner, width and height.
 */
public class MyRect {

	private final int x, y, width, height;

	public MyRect(int x, int y, int width, int height) {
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

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}

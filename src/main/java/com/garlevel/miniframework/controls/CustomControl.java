package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Control;

/**
 * A control painted by game code. Layout files name the subclass; the loader creates it with its
 * public (int id, int identifier) constructor. paint draws in local coordinates; pointer calls get
 * coordinates in the parent's space (compare with getX()/getY()).
 */
public abstract class CustomControl extends Control {

	private int identifier;

	public CustomControl() {
	}

	public CustomControl(int id) {
		setId(id);
	}

	public void setIdentifier(int identifier) {
		this.identifier = identifier;
	}

	public int getIdentifier() {
		return identifier;
	}

	@Override
	public abstract int getPreferredWidth();

	@Override
	public abstract int getPreferredHeight();

	public abstract void callpointerPressed(int x, int y);

	public abstract void callpointerRealease(int x, int y);

	public int getClassCode() {
		return 0;
	}
}

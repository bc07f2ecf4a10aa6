package com.garlevel.miniframework.controls;

import com.garlevel.miniframework.Container;

/** One page of a TabControl; its content is its children, its header is its TabButton. */
public class TabPane extends Container {

	private final TabButton tabButton = new TabButton(this);

	public TabButton getTabButton() {
		return tabButton;
	}

	boolean isSelectedPane() {
		return !(getParent() instanceof TabControl) || ((TabControl) getParent()).getSelectedPane() == this;
	}

	@Override
	public boolean isVisible() {
		return super.isVisible() && isSelectedPane();
	}

	@Override
	public boolean isSkipParentWrapSizeCalc() {
		return super.isSkipParentWrapSizeCalc() || !isSelectedPane();
	}
}

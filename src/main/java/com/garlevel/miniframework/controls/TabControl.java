/*
 * Shows a row of tab buttons above a set of pages, one page at a time. Each layout pass refills
 * the header with the TabButton of each TabPane child. It then lays out the header followed by all
 * children vertically and moves every unselected pane onto the selected pane's spot. TabPane hides
 * those panes and leaves them out of wrap sizing.
 */
package com.garlevel.miniframework.controls;

import java.util.Vector;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.layout.Layout;
import com.garlevel.miniframework.layout.LinearLayout;

/**
 * Tab buttons in a row above the selected page. Its children are TabPanes; only the selected
 * pane is shown, and a tap on a tab button selects its pane.
 */
public class TabControl extends Container {

	private int selectedIndex;
	/**
	 * A button click selects the index found for its pane and re-lays out the whole control, so
	 * the header and the pages follow the new selection; an index out of range leaves the
	 * selection unchanged.
	 */
	private final Container header = new Container() {
		@Override
		protected void childClicked(Control child) {
			if (child instanceof TabButton) {
				setSelectedIndex(getChildrenIndex(((TabButton) child).getTabPane()));
				Util.reallignContainer(TabControl.this);
			}
		}
	};
	private final Vector<Control> layoutChildren = new Vector<Control>();

	public TabControl() {
		((LinearLayout) header.getLayout()).setOrientation(LinearLayout.HORIZONTAL);
		((LinearLayout) header.getLayout()).setHAlign(Layout.ALIGN_START);
		((LinearLayout) getLayout()).setOrientation(LinearLayout.VERTICAL);
		((LinearLayout) getLayout()).setHAlign(Layout.ALIGN_START);
		((LinearLayout) getLayout()).setVAlign(Layout.ALIGN_START);
		adoptChild(header);
	}

	/** Gap between the tab buttons. */
	public int getPadding() {
		return ((LinearLayout) header.getLayout()).getGap();
	}

	public void setPadding(int padding) {
		((LinearLayout) header.getLayout()).setGap(padding);
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int index) {
		// The index counts every child, TabPanes or not; -1 or an index past the last child is
		// ignored and the old selection stays.
		if (index >= 0 && index < childrens.size())
			selectedIndex = index;
	}

	TabPane getSelectedPane() {
		if (selectedIndex < childrens.size() && childrens.elementAt(selectedIndex) instanceof TabPane)
			return (TabPane) childrens.elementAt(selectedIndex);
		return null;
	}

	@Override
	protected Vector<Control> getLayoutChildren() {
		// The buttons are rebuilt on each pass, so added or removed panes show up without further
		// bookkeeping.
		header.removeAll();
		for (int i = 0; i < childrens.size(); i++)
			if (childrens.elementAt(i) instanceof TabPane)
				header.addChildren(((TabPane) childrens.elementAt(i)).getTabButton());
		layoutChildren.removeAllElements();
		layoutChildren.addElement(header);
		layoutChildren.addAll(childrens);
		return layoutChildren;
	}

	@Override
	protected void arrange() {
		super.arrange();
		// every page sits where the selected one is
		TabPane selected = getSelectedPane();
		if (selected == null)
			return;
		for (int i = 0; i < childrens.size(); i++) {
			Control c = childrens.elementAt(i);
			if (c != selected && c instanceof TabPane) {
				placeAt(c, selected);
			}
		}
	}
}

/*
 * A chat list item with no drawing of its own: paint hands its id and identifier to
 * ChatMenu.paintItem at 0,0 with its 1 by 1 preferred size, and presses and releases do nothing.
 */
package com.garlevel.multiplayermenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.CustomControl;

public class ChatMenuCustomControl extends CustomControl{
	public int identifier;
	public int id;

	public ChatMenuCustomControl(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public int getPreferredHeight() {
		return 1;
	}

	@Override
	public int getPreferredWidth() {
		return 1;
	}

	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		ChatMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
	}

}

/*
 * A custom control whose drawing is handed to the shared ObjectiveInfo: its id picks what
 * paintItem draws, and its identifier picks its preferred size. The pointer callbacks are empty
 * because presses reach ObjectiveInfo through the container's event manager.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;

public class ObjectiveInfoCustom extends CustomControl {

	public boolean isControlSelected;

	public int id;

	public int identifier;

	int xScale = 100;

	public ObjectiveInfoCustom(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
		xScale = ((Constants.SCREEN_WIDTH - 1280) * 100) / 1280;
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
			// Painted at local origin 0,0 with its own preferred size, which paintItem uses to
			// centre images inside the control.
			ObjectiveInfo.getInstance().paintItem(canvas, id, identifier, 0, 0,
					getPreferredWidth(), getPreferredHeight(), paint);
	}

	@Override
	public void callpointerPressed(int px, int py) {
	}

	@Override
	public void callpointerRealease(int px, int py) {
	}

	@Override
	public int getPreferredWidth() {
		// 81 and 82 are the button backgrounds, 83 is the ingredient image
		switch (identifier) {
		case 81:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 100);
		case 82:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 100);
		case 83:
			return Constants.UI.getFrameWidth(41);
		// Unknown identifiers get a 1 by 1 size, so they take almost no layout space.
		default:
			return 1;
		}
	}

	@Override
	public int getPreferredHeight() {
		switch (identifier) {
		case 81:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 100);
		case 82:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 100);
		case 83:
			return Constants.UI.getFrameHeight(41);
		default:
			return 1;
		}
	}
}

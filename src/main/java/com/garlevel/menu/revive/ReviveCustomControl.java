/*
 * A control that draws nothing and ignores pointer input, so it only reserves space in a layout.
 * Its size depends on the identifier set in the constructor: 94 takes a rescaled size from two
 * background images, 95 takes the size of a loading image, and any other value falls back to the
 * fixed default stored at construction.
 */
package com.garlevel.menu.revive;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;

public class ReviveCustomControl extends CustomControl {
	public int id;
	private int preferWidth, preferHeight;

	public ReviveCustomControl(int id, int identity) {
		super(id);
		setIdentifier(identity);
		this.id = id;
		this.preferWidth = Constants.BUY_GEMS_WIDTH;
		this.preferHeight = Constants.BUY_GEMS_HEIGHT;

	}

	@Override
	public void callpointerPressed(int x, int y) {

	}

	@Override
	public void callpointerRealease(int x, int y) {

	}

	@Override
	public int getClassCode() {
		return -1;
	}

	@Override
	public int getPreferredHeight() {
		switch (getIdentifier()) {
		case 94:
			// Height is derived from DemoBg at 110 while width comes from PlayBg at 90, so the two
			// axes use different source images and scales.
			return GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 110);
		case 95:
			return Constants.IMG_LOADING_0.getHeight();

		}
		return preferHeight;
	}

	@Override
	public int getPreferredWidth() {
		switch (getIdentifier()) {
		case 94:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 90);
		case 95:
			return Constants.IMG_LOADING_0.getWidth();
		}
		return preferWidth;
	}

	@Override
	public void paint(Canvas g, Paint paint) {

	}

}

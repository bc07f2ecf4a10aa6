/*
 * A back button control that takes its size from the button background image, read once in the
 * constructor. When selected it draws the background and the back icon enlarged to 110 and centred
 * in that size. Otherwise it draws both at natural size. Pointer callbacks are empty, so it only
 * handles painting.
 */
package com.garlevel.menu.supplies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class SuppliesbackButtonCustomCtrl extends CustomControl {

	private int preferWidth, preferHeight;

	public SuppliesbackButtonCustomCtrl(int id, int identity) {
		super(id);
		setIdentifier(identity);
		// The image must already be loaded here, because the size is captured once and never
		// re-read.
		this.preferWidth = Constants.MENU_IMAGE_BTN_BG.getWidth();
		this.preferHeight = Constants.MENU_IMAGE_BTN_BG.getHeight();

	}

	@Override
	public void callpointerPressed(int x, int y) {

	}

	@Override
	public void callpointerRealease(int x, int y) {

	}

	@Override
	public int getClassCode() {
		// Returns 0, where the other custom controls in these menus return -1.
		return 0;
	}

	@Override
	public int getPreferredHeight() {
		return preferHeight;
	}

	@Override
	public int getPreferredWidth() {
		return preferWidth;
	}

	@Override
	public void paint(Canvas g, Paint paint) {
		// Enlarged images are centred in the unscaled box, so the offset goes negative. For
		// example, a box 100 wide with a rescaled width of 110 gives x = (100 - 110) >> 1 = -5,
		// and the image spills 5 pixels past each side.
		if (isSelected()) {
			int width = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BTN_BG.getWidth(),
					110);
			int height = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BTN_BG.getHeight(),
					110);
			// The selected state draws with the Tint HD paint instead of the paint argument.
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(),
					(this.preferWidth - width >> 1), (this.preferHeight - height >> 1),
					110.0F, Tint.getInstance().getHdPaint());

			width = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BACK.getWidth(),
					110);
			height = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BACK.getHeight(),
					110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BACK.getImage(),
					(this.preferWidth - width >> 1), (this.preferHeight - height >> 1),
					110.0F, Tint.getInstance().getHdPaint());

		} else {
			// When not selected, both images are drawn at natural size, the background at the origin and the back icon centred on it.
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), 0, 0, 0, paint);
			// Subtraction binds tighter than the shift, so this is half the size difference.
			int backX = Constants.MENU_IMAGE_BTN_BG.getWidth() - Constants.MENU_IMAGE_BACK.getWidth() >> 1;
			int backY = Constants.MENU_IMAGE_BTN_BG.getHeight() - Constants.MENU_IMAGE_BACK.getHeight() >> 1;
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BACK.getImage(), backX, backY, 0, paint);

		}
	}

}

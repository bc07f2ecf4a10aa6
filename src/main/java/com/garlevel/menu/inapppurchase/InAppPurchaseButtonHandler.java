/*
 * Draws the shop roof and the tab buttons of the in-app purchase menu. The constructor sizes the
 * control from the roof or the tab image according to its identifier. paint instead picks what to
 * draw from getId(): the roof, or one of three tabs. Each tab shows the selected image when
 * InAppPurchaseMenu's state matches it. Two tabs carry an icon and one carries a localized Free
 * label, and pointer events do nothing.
 */
package com.garlevel.menu.inapppurchase;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.utility.Util;

public class InAppPurchaseButtonHandler extends CustomControl {

	private int preferWidth = 20;
	private int preferHeight = 20;
	private int iconX, iconY;

	public InAppPurchaseButtonHandler(int classcode, int identifier) {
		super(classcode);
		super.setIdentifier(identifier);

		// Other identifiers keep the default 20 by 20 size and an icon offset of 0,0.
		switch (identifier) {
		case 7020: // shop roof
			preferWidth = Constants.SHOP_ROOF.getWidth();
			preferHeight = Constants.SHOP_ROOF.getHeight();
			break;

		case 7021: // tab button

			preferWidth = Constants.IAP_TAB_BUTTON.getWidth();
			preferHeight = Constants.IAP_TAB_BUTTON.getHeight();

			// The icon is centred in the tab and then moved up-left by 5 scaled units: a 120 wide
			// tab and a 40 wide icon with a scale of 1 give (120 - 40) / 2 - 5 = 35.
			iconX = (preferWidth - Constants.UI.getModuleImage(31).getWidth() >> 1) - Util.getScaleValue(5, Constants.MASTER_Y_SCALE);
			iconY = (preferHeight - Constants.UI.getModuleImage(31).getHeight() >> 1) - Util.getScaleValue(5, Constants.MASTER_Y_SCALE);
			break;

		}

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		// This switches on getId(), not on the identifier given to the constructor, so the size
		// and the drawing are chosen by separate values.
		switch (super.getId()) {
		case 11:
			GraphicsUtil.drawBitmap(canvas, Constants.SHOP_ROOF.getImage(), preferWidth >> 1, preferHeight >> 1, 80, paint);
			break;

		case 14:

			// Tabs 14, 15 and 16 show the selected image when the menu state is 2, 0 and 1
			// respectively, so exactly one of them looks selected for each of these states.
			if (InAppPurchaseMenu.getInstance().getState() == 2) {
				GraphicsUtil.drawBitmap(canvas, Constants.IAP_TAB_SEL_BUTTON.getImage(), 0, 0, 0, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.IAP_TAB_BUTTON.getImage(), 0, 0, 0, paint);
			}
			GraphicsUtil.paintRescaleImageAtCenter(canvas, Constants.UI.getModuleImage(31), iconX, iconY, 90, paint);
			break;

		case 15:

			if (InAppPurchaseMenu.getInstance().getState() == 0) {
				GraphicsUtil.drawBitmap(canvas, Constants.IAP_TAB_SEL_BUTTON.getImage(), 0, 0, 0, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.IAP_TAB_BUTTON.getImage(), 0, 0, 0, paint);
			}
			// The icon offsets are the ones computed in the constructor from the size of module
			// image 31.
			GraphicsUtil.paintRescaleImageAtCenter(canvas, Constants.UI.getModuleImage(32), iconX, iconY, 100, paint);
			break;

		case 16:
			if (InAppPurchaseMenu.getInstance().getState() == 1) {
				GraphicsUtil.drawBitmap(canvas, Constants.IAP_TAB_SEL_BUTTON.getImage(), 0, 0, 0, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.IAP_TAB_BUTTON.getImage(), 0, 0, 0, paint);
			}

			// The font colour for the Free label depends on the language: languages 3 and 4 share
			// one colour, 1 and 2 another, and all others a third.
			if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
				Constants.FONT_IMPACT.setColor(96);

			} else if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 ||KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2 ) {
				Constants.FONT_IMPACT.setColor(97);
			} else {
				Constants.FONT_IMPACT.setColor(94);
			}
			// The label is drawn at the tab centre.
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.Free, preferWidth >> 1, preferHeight >> 1, 272, paint);

			break;

		}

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
	public int getClassCode() {
		// Returns 0 regardless of the classcode given to the constructor.
		return 0;
	}

	@Override
	public void callpointerPressed(int x, int y) {

	}

	@Override
	public void callpointerRealease(int x, int y) {

	}

	public void setText() {

	}
}

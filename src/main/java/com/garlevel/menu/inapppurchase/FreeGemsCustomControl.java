/*
 * Draws one card of the free-gems offer: a video reward, a Tapjoy offer or a Facebook like, chosen
 * by identifier 7013, 7014 or 7015. The constructor fixes the card size from the yellow card image
 * and lays out scaled rectangles for title, subtitle, button text and icon. paint then draws the
 * background, title, subtitle, button text and icon in that order. It sets the texts again on
 * every call, so they follow the current language. A pointer press sets a flag that paint
 * consumes, drawing the card slightly enlarged for one frame.
 */
package com.garlevel.menu.inapppurchase;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.Resources;
import com.garlevel.utility.Util;

public class FreeGemsCustomControl extends CustomControl {

	/**
	 * Percent scales of the yellow card image, used both for the preferred size and when painting
	 * the background, so the two stay in step.
	 */
	public static int scalePercentForYelloeCardX = 122;
	public static int scalePercentForYelloeCardY = 150;

	public static int _padding = Util.getScaleValue(25, Constants.MASTER_Y_SCALE);
	/**
	 * Set by reset to a random value between 10 and 20.
	 */
	private int MAX_LOAD_TIME;
	private int preferWidth = 20;
	private int preferHeight = 20;
	private boolean isPressed = false;

	private int identifier = -1;

	public FreeGemsCustomControl(int classcode, int identifier) {

		super(classcode);
		super.setIdentifier(identifier);
		this.identifier = identifier;
		// Integer arithmetic truncates: a 150 px wide card image gives 150 * 122 / 100 = 183, and
		// a 100 px tall one gives 100 * 150 / 100 = 150.
		preferWidth = Constants.CARD_YELLOW_IMG.getWidth() * scalePercentForYelloeCardX / 100;
		preferHeight = Constants.CARD_YELLOW_IMG.getHeight() * scalePercentForYelloeCardY / 100;
		playButtonText = "";
		title = "";
		subTitle = "";
		padding = Util.getScaleValue(10, Constants.MASTER_Y_SCALE);
		playButtonX = Util.getScaleValue(30, Constants.MASTER_Y_SCALE);
		playButtonY = Util.getScaleValue(215, Constants.MASTER_Y_SCALE);
		playButtonW = Util.getScaleValue(142, Constants.MASTER_Y_SCALE);
		playButtonH = Util.getScaleValue(42, Constants.MASTER_Y_SCALE);
		// At the 720 resolution the button text area sits higher and is slightly taller than the
		// default layout.
		if (Resources.is_720Res) {
			playButtonY = Util.getScaleValue(175, Constants.MASTER_Y_SCALE);
			playButtonH = Util.getScaleValue(45, Constants.MASTER_Y_SCALE);
		}

		titleX = Util.getScaleValue(100, Constants.MASTER_Y_SCALE);
		titleY = Util.getScaleValue(30, Constants.MASTER_Y_SCALE);
		titleW = Util.getScaleValue(165, Constants.MASTER_Y_SCALE);
		titleH = Util.getScaleValue(42, Constants.MASTER_Y_SCALE);

		subTitleX = Util.getScaleValue(10, Constants.MASTER_Y_SCALE);
		subTitleY = Util.getScaleValue(162, Constants.MASTER_Y_SCALE);
		subTitleW = Util.getScaleValue(170, Constants.MASTER_Y_SCALE);
		subTitleH = Util.getScaleValue(42, Constants.MASTER_Y_SCALE);

		// Any other identifier keeps empty texts and an icon position of 0,0, and paint then draws
		// no icon.
		switch (this.identifier) {
		case 7013: // video reward card
			playButtonText = StringConstants.Earn;
			title = StringConstants.Watch;
			subTitle = "";
			// Subtraction binds tighter than the shift, so this is (preferWidth - iconWidth) / 2,
			// centering the icon horizontally: 183 wide card and 80 wide icon give 51.
			packBitmapX = preferWidth - Constants.IMG_VIDEO.getWidth() >> 1;
			packBitmapY = Util.getScaleValue(58, Constants.MASTER_Y_SCALE);
			break;

		case 7014: // Tapjoy card
			playButtonText = StringConstants.Earn;
			title = StringConstants.Tapjoy;
			subTitle = "";
			packBitmapX = preferWidth - Constants.IMG_Tapjoy.getWidth() >> 1;
			packBitmapY = Util.getScaleValue(58, Constants.MASTER_Y_SCALE);
			break;

		case 7015: // Facebook like card
			playButtonText = StringConstants.Like;
			title = StringConstants.Facebook;
			// these languages put the reward on a second line
			if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
				// The newline makes drawPage put the reward amount on its own line for languages 1
				// to 4.
				subTitle = StringConstants.Get + "\n * 20";
			} else {
				subTitle = StringConstants.Get + " * 20";
			}
			packBitmapX = preferWidth - Constants.IMG_FB_INVITE.getWidth() >> 1;
			packBitmapY = Util.getScaleValue(58, Constants.MASTER_Y_SCALE);
			break;
		}

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		// The scale is around the card centre, so a press enlarges the card by 2% without shifting
		// it; it is matched by the restore at the end of paint.
		if (isPressed) {
			canvas.save();
			canvas.scale(1.02f, 1.02f, preferWidth >> 1, preferHeight >> 1);
		}
		GraphicsUtil.paintRescaleImage(canvas, Constants.CARD_YELLOW_IMG.getImage(), 0, 0, scalePercentForYelloeCardX, scalePercentForYelloeCardY,
				Tint.getInstance().getPaintNormal());
		Constants.FONT_IMPACT.setColor(90);
		// The texts are assigned again here from StringConstants rather than relying on the
		// constructor, so a change of StringConstants or of the selected language shows on the
		// next frame.
		switch (identifier) {
		case 7013:
			playButtonText = StringConstants.Earn;
			title = StringConstants.Watch;
			subTitle = "";
			break;

		case 7014:
			playButtonText = StringConstants.Earn;
			title = StringConstants.Tapjoy;
			subTitle = "";
			break;

		case 7015:
			playButtonText = StringConstants.Like;
			title = StringConstants.Facebook;
			if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
				subTitle = StringConstants.Get + "\n * 20";
			} else {
				subTitle = StringConstants.Get + " * 20";
			}
			break;
		}
		Constants.FONT_IMPACT.drawString(canvas, title, titleX, titleY, 272, paint);

		// The video and Tapjoy cards have an empty subtitle, so only the Facebook card reaches
		// this block.
		if (!subTitle.equalsIgnoreCase("")) {
			Constants.FONT_ARIAL.setColor(9);
			if (super.getIdentifier() == 7015) {
				// Once the page is already liked, the reward line is no longer drawn.
				if (!FacebookManager.getInstance().isAlreadyLiked()) {
					Constants.FONT_ARIAL.drawPage(canvas, subTitle, subTitleX, subTitleY, subTitleW, subTitleH,
							272, paint);
				}
			} else {
				Constants.FONT_ARIAL.drawPage(canvas, subTitle, subTitleX, subTitleY, subTitleW, subTitleH, 272, paint);
			}
		}

		if (this.getIdentifier() == 7014 || this.getIdentifier() == 7013) {
			if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
				Constants.FONT_IMPACT.setColor(100);
			} else
				Constants.FONT_IMPACT.setColor(99);
		} else {
			Constants.FONT_IMPACT.setColor(99);
		}
		// The button text is drawn at the midpoint of the play-button rectangle, for example 30 +
		// 71 and 215 + 21 in unscaled units.
		Constants.FONT_IMPACT.drawString(canvas, playButtonText, playButtonX + (playButtonW >> 1),
				playButtonY + (playButtonH >> 1), 272, paint);

		switch (super.getIdentifier()) {
		case 7013:

			GraphicsUtil.paintRescaleImageAtCenter(canvas, Constants.IMG_VIDEO.getImage(), packBitmapX, packBitmapY, 70, paint);
			break;

		case 7014:
			GraphicsUtil.paintRescaleImageAtCenter(canvas, Constants.IMG_Tapjoy.getImage(), packBitmapX, packBitmapY, 70, paint);
			break;
		case 7015:
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_FB_INVITE.getImage(), packBitmapX, packBitmapY, 0, Tint.getInstance().getPaintNormal());
			break;
		}
		// Clearing the flag after a single frame means the enlarged look lasts only while
		// callpointerPressed keeps setting it.
		if (isPressed) {

			canvas.restore();// scaling
			isPressed = false;
		}

	}

	/**
	 * Restores isgetNext and picks a new random MAX_LOAD_TIME.
	 */
	public void reset() {
		isgetNext = true;
		MAX_LOAD_TIME = Util.getRandomNumber(10, 20);
	}

	public void unload() {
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
		// Returns 0 for every instance, whatever classcode the constructor passed to super.
		return 0;
	}

	private boolean isCompleteAnimOver = true;
	private boolean isgetNext = true;
	private int startAnimCounter = 0;

	@Override
	public void callpointerPressed(int x, int y) {
		// Read and cleared by the next paint.
		isPressed = true;

	}

	@Override
	public void callpointerRealease(int x, int y) {

	}

	private void getNextPoint() {

	}

	private void paintStarEffect(Canvas canvas, Paint paint) {

	}

	private String playButtonText;
	private String title;
	private String subTitle;
	int padding;

	int playButtonX, playButtonY, playButtonW, playButtonH;
	int titleX, titleY, titleW, titleH;
	int subTitleX, subTitleY, subTitleW, subTitleH;
	int packBitmapX, packBitmapY;
}

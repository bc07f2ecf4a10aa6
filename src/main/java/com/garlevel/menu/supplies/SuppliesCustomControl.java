/*
 * Draws one card of a supplies shop menu and handles taps on its button; the identifier passed to
 * the constructor (2050 to 2055) picks the card's content and action. The constructor sets the
 * card size and title box. load() measures a scaled PlayBg image to place the button and sets each
 * card's title, icon and offer positions. reset() fills in the shown price for 2051 and 2052. A
 * pointer release over the button only sets isPressed; the next paint() draws the enlarged button,
 * runs checkEvent() and clears the flag, so the action fires from the paint pass and load() must
 * run before painting or hit testing.
 */
package com.garlevel.menu.supplies;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.facebook.FbInvites;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;
import com.facebook.FacebookSdk;

public class SuppliesCustomControl extends CustomControl {

	String title;
	private int offerX, offerY;
	private int iconY , iconX;
	boolean isButtonPressed = false;
	/**
	 * Filled by load() from collision rectangle 0 of IAP_UI frame 4; read in case 2051 as x and y
	 * offsets from the badge origin plus a width and height for the first badge text.
	 */
	private int[] textStrin1 = new int[4];
	/**
	 * Same as textStrin1 but from collision rectangle 1, used for the second badge text.
	 */
	private int[] textStrin2 = new int[4];
	/**
	 * Button rectangle relative to the card's top-left corner, set by load(); the hit test adds
	 * getX() and getY() to move it into pointer coordinates.
	 */
	private int buttonW, buttonH, buttonX, buttonY;

	private int buttonStringW, buttonStringH, buttonStringX, buttonStringY;

	/**
	 * Set by an accepted tap and cleared after one pressed frame, so several releases before the
	 * next paint still give a single checkEvent call.
	 */
	boolean isPressed = false;
	int padding = Util.getScaleValue(10, Constants.MASTER_Y_SCALE);

	/**
	 * Scale applied about the button's centre for the one frame drawn while isPressed is set.
	 */
	private float scaleFacotr = 1.2f;
	private String oldPrice = "$0.99";
	/**
	 * Label of the price button for 2050, 2051 and 2052; reset() replaces it for 2051 and 2052.
	 */
	private String newPrice = "$0.99";
	private String buttonString;

	private int preferWidth;
	private int preferHeight;
	private int titleX, titleY;
	private int titleW, titleH;
	private int videoButtonX;
	private int videoButtonY;

	/**
	 * The title box starts one padding in from the sides and two paddings down, and is 20 percent
	 * of the card height; e.g. with padding 10 and width 400 it spans x 10 to 390 at y 20.
	 */
	public SuppliesCustomControl(int ORIENTATION_LANDSCAPE, int type) {
		super(ORIENTATION_LANDSCAPE);

		super.setIdentifier(type);
		preferWidth = Constants.BUY_GEMS_WIDTH;
		preferHeight = Constants.BUY_GEMS_HEIGHT;

		titleX = padding;
		titleY = titleX * 2;
		titleW = preferWidth - 2 * (titleX);
		titleH = preferHeight * 20 / 100;
	}

	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {
		// Each case accepts the tap only while its offer can still be bought; for 2050 to 2053 and
		// 2055 this is the same test paintCardDetails uses to gray the button, so a grayed button
		// ignores taps.
		if (Util.isInRect(getX() + buttonX, getY() + buttonY, buttonW, buttonH, x, y)) {
			switch (super.getIdentifier()) {
				case 2050:
					if (!ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
						isPressed = true;
					}

					break;
				case 2051:
					if (!ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE && !ShopConstant.BUY_SUPPLIES_TIME_PACK) {
						isPressed = true;
					}
					break;
				case 2052:
					if (!ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
						isPressed = true;
					}
					break;
				case 2053:
					if (ShopConstant.IsSupplyPurchaseAvialable(30)) {
						isPressed = true;
					}
					break;
				case 2054:
					// Also needs the supply engine's slot-1 timer text to equal "Available" and
					// the invite reward still open, either not completed or fewer than 3 invite
					// supplies counted.
					if(GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(1).equals("Available") && (!Supplies.isFbInviteComplete || FacebookManager.TOTAL_INVITE_SUPPLY_COUNT < 3) && ShopConstant.IsSupplyPurchaseAvialable(30)) {
					    // Without an initialised Facebook SDK the tap is dropped with no feedback.
					    if(FacebookSdk.isInitialized()) {
						isPressed = true;
					    }
					}
					break;
				case 2055:
					// The cost checked is the current gems-for-video amount rather than the fixed
					// 30 of 2053 and 2054.
					if(ShopConstant.IsSupplyPurchaseAvialable(GameActivity.getInstance().getCurrentGemsForWatchVideo()) && Supplies.isVideoAvailable) {
						isPressed = true;
					}
					break;
			}
		}
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	public void load(int orientation_landscape) {
		Constants.IAP_UI.getCollisionRect(4, textStrin1, 0);
		Constants.IAP_UI.getCollisionRect(4, textStrin2, 1);
		// The 70 percent scale matches the 70 passed to paintRescaleImage where the button is
		// drawn, so the hit rectangle and the drawn button share a size.
		Bitmap scalebit = GraphicsUtil.getResizedBitmap(Constants.PlayBg.getImage(), Constants.PlayBg.getHeight() * 70 / 100, Constants.PlayBg.getWidth() * 70 / 100);

		buttonX = (preferWidth - scalebit.getWidth()) >> 1;

		// Places the button's top half its height plus one padding above the card bottom; e.g.
		// card height 300, button height 80 and padding 10 give buttonY 250, so the button runs
		// from 250 to 330, 30 past the card's edge.
		buttonY = (preferHeight - (((scalebit.getHeight()) >> 1) + padding));

		buttonW = scalebit.getWidth();
		buttonH = scalebit.getHeight();
		
		buttonStringX = (preferWidth - scalebit.getWidth()) >> 1;
		buttonStringY = (preferHeight - (((scalebit.getHeight()) >> 1) + padding));

		buttonStringW = scalebit.getWidth();
		// The text box matches the button except that it is one padding shorter.
		buttonStringH = (scalebit.getHeight()) - padding;

		switch (super.getIdentifier()) {

		case 2055: {
			// The title is entry 989 of the canvas string vector.
			title = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(989);
			
			iconX = (padding * 2) + padding;
		
			// The icon is scaled to 120 percent here only to measure it, the same 120 used when it
			// is painted; the offer text goes two paddings right of it at the icon's vertical
			// middle.
			Bitmap icon = GraphicsUtil.getResizedBitmap(Constants.VIDEO_2X_REWARD_MEUN.getImage(), Constants.VIDEO_2X_REWARD_MEUN.getHeight() * 120 / 100, Constants.VIDEO_2X_REWARD_MEUN.getWidth() * 120 / 100);
			
			offerX = iconX + icon.getWidth() + (padding * 2);
			iconY = titleY + titleH + padding;
			
			offerY = iconY+(icon.getHeight()>>1);
			break;
		}

		case 2050:
			title = StringConstants.EXTRA_SUPPLIES_ON_EACH_TIME;
			// Offer text goes at the card's centre point.
			offerX = preferWidth >> 1;
			iconY = titleY + titleH;
			offerY = preferHeight >> 1;
			break;

		case 2051:
			// Only offerY is needed here; paintCardDetails derives the rest of the 2051 layout
			// from it.
			offerY = titleY + titleH + padding;

			title = StringConstants.REDUCE_WATING_TIME_FOR_SUPPLIES;
			break;

		case 2052:
			iconX = padding << 1;
			title = StringConstants.INCREASE_HOLDING_CAPACITY;
			iconY = titleY + titleH + padding;
			// The holding-capacity image is drawn unscaled, so its raw width places the offer text
			// half a padding to its right.
			offerX = iconX + Constants.IMG_HOLDING_CAPCITY.getWidth() + (padding >> 1);
			offerY = (preferHeight >> 1) + padding;
			break;
		case 2053:
			break;

		case 2054: {
			title = StringConstants.FACEBOOK_INVITE;
			iconX = (padding * 2) + padding;
			// Scaled to 85 percent to match the 85 used when the icon is painted.
			Bitmap icon = GraphicsUtil.getResizedBitmap(Constants.IMG_FB_INVITE.getImage(), Constants.IMG_FB_INVITE.getHeight() * 85 / 100, Constants.IMG_FB_INVITE.getWidth() * 85 / 100);
			offerX = iconX + icon.getWidth() + (padding * 2);

			iconY = titleY + titleH + padding;
			offerY = preferHeight >> 1;
			break;
		}
		}

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		Constants.FONT_IMPACT.setColor(68);
		Constants.FONT_IMPACT.drawPage(canvas, title, titleX, titleY, titleW, titleH, 20, paint);
		// Details get the normal paint for enabled parts and the gray tint paint for disabled
		// buttons.
		paintCardDetails(canvas, Tint.getInstance().getPaintNormal(),Tint.getInstance().getPaintGrayImageTint());
		// Cases 2050 and 2051 set this shared paint's stroke width to 2 for their strike-through
		// lines, so it is put back to 1 after each frame.
		Tint.getInstance().getPaintNormal().setStrokeWidth(1);

	}

	private void paintCardDetails(Canvas canvas, Paint paint, Paint paint2) {
		switch (super.getIdentifier()) {
		case 2055:
	
			// Draws the video icon at 120 percent; load() measured it at the same scale.
			GraphicsUtil.paintRescaleImage(canvas, Constants.VIDEO_2X_REWARD_MEUN.getImage(), iconX, iconY, 120, paint);
		
			Constants.FONT_IMPACT.setColor(72);
			Constants.FONT_IMPACT.drawString(canvas, "" + GameActivity.getInstance().getCurrentGemsForWatchVideo(), offerX, offerY, 257, paint);
			

			// Pressed frame: the button is drawn enlarged about its centre inside save/restore,
			// then the card's action runs and the flag clears; every case below repeats this
			// pattern.
			if (isPressed) {
				canvas.save();
				canvas.scale(scaleFacotr, scaleFacotr, buttonX + (buttonW) / 2, buttonY + buttonH / 2);
				GraphicsUtil.paintRescaleImage(canvas, Constants.MarketBg.getImage(), buttonX, buttonY, 70, paint);
				Constants.FONT_IMPACT.setColor(2);
				Constants.FONT_IMPACT.drawPage(canvas, StringConstants.WATCH, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);
				canvas.restore();
				checkEvent();
				isPressed = false;
			} else {
				Constants.FONT_IMPACT.setColor(2);
				// Same test as the tap handler, so the gray version is shown exactly when taps are
				// refused.
				if (ShopConstant.IsSupplyPurchaseAvialable(GameActivity.getInstance().getCurrentGemsForWatchVideo()) && Supplies.isVideoAvailable) {
					GraphicsUtil.paintRescaleImage(canvas, Constants.MarketBg.getImage(), buttonX, buttonY, 70, paint);
					Constants.FONT_IMPACT.drawPage(canvas, StringConstants.WATCH, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);
				} else {
					GraphicsUtil.paintRescaleImage(canvas, Constants.MarketBg.getImage(), buttonX, buttonY, 70, paint2);
					Constants.FONT_IMPACT.drawPage(canvas, StringConstants.WATCH, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint2);
				}
			}

			
			break;
			
		case 2050:

			Constants.FONT_IMPACT.setColor(72);
			Constants.FONT_IMPACT.drawString(canvas, "+30", offerX, offerY, 272, paint);

			Constants.FONT_ARIAL.setColor(9);
			// The old price is centred over the button, one padding above its top edge.
			int width = Constants.FONT_ARIAL.getStringWidth(oldPrice);
			int oldPriceX = buttonX + (buttonW - width) / 2;
			int h = Constants.FONT_ARIAL.getStringHeight(oldPrice);
			Constants.FONT_ARIAL.drawString(canvas, oldPrice, oldPriceX, buttonY - padding, 9, paint);
			paint.setColor(Color.RED);
			paint.setStrokeWidth(2);
			if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
				paint.setStrokeWidth(1);
			}
			// The red line crosses the old price at half the text height, reaching one padding
			// left and two paddings right of the text.
			GraphicsUtil.drawLine(oldPriceX - padding, buttonY - padding - (h >> 1), oldPriceX + width + 2 * padding, buttonY - padding - (h >> 1), canvas, paint);

			Constants.FONT_IMPACT.setColor(2);
			if (isPressed) {
				canvas.save();
				canvas.scale(scaleFacotr, scaleFacotr, buttonX + (buttonW) / 2, buttonY + buttonH / 2);
				GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);
				Constants.FONT_IMPACT.drawPage(canvas, newPrice, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);
				canvas.restore();
				checkEvent();
				isPressed = false;
			} else {
				Constants.FONT_IMPACT.setColor(2);
				// Grayed once unlimited supplies are held, matching the tap handler's refusal.
				if (ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
					GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint2);
					Constants.FONT_IMPACT.drawPage(canvas, newPrice, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint2);
				} else {
					GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);
					Constants.FONT_IMPACT.drawPage(canvas, newPrice, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);
				}
			}

			break;
		case 2051:

			Constants.FONT_IMPACT.setColor(5);
			width = Constants.FONT_IMPACT.getStringWidth("4");
			h = Constants.FONT_IMPACT.getStringHeight("4");
			// The offer area's left half is w wide and h2 tall below offerY; e.g. width 400 and
			// padding 10 give w = 190, and a 30-pixel-wide "4" gets xx = 80 + 20 = 100.
			int w = (preferWidth >> 1) - padding;
			int h2 = (preferHeight * 70 / 100) - (Constants.PlayBg.getHeight() >> 1);
			int xx = ((w - width) >> 1) + padding * 2;
			int yy = offerY + ((h2 - h) >> 1);

			Constants.FONT_IMPACT.drawString(canvas, "4", xx, yy, 0, paint);
			paint.setStrokeWidth(2);
			if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
				paint.setStrokeWidth(1);
			}
			paint.setColor(Color.RED);
			// A slanted line from below-left to above-right of the "4", drawn in red with the
			// stroke width set just above.
			GraphicsUtil.drawLine(xx - (padding << 1), yy + h - (padding >> 1), xx + width + (2 * padding), yy, canvas, paint);
			Constants.FONT_IMPACT.setColor(72);
			// The "2" fills the top half of the right-hand box starting at x = w, and entry 871
			// the bottom half.
			Constants.FONT_IMPACT.drawPage(canvas, "2", w, offerY, w, h2 >> 1, 272, paint);

			Constants.FONT_IMPACT.setColor(63);
			Constants.FONT_IMPACT.drawPage(canvas, (String) KitchenStoryCanvas.getInstance().getVector().elementAt(871), w, offerY + (h2 >> 1) - (padding >> 1), w, h2 >> 1, 272, paint);

			if (isPressed) {
				canvas.save();
				canvas.scale(scaleFacotr, scaleFacotr, buttonX + (buttonW) / 2, buttonY + buttonH / 2);
				GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);
				Constants.FONT_IMPACT.setColor(2);
				Constants.FONT_IMPACT.drawPage(canvas, newPrice, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);
				canvas.restore();
				checkEvent();
				isPressed = false;
			} else {
				Constants.FONT_IMPACT.setColor(2);
				// Grayed when unlimited supplies are held or the time pack has been bought, the
				// same two flags the tap handler checks.
				if (ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE || ShopConstant.BUY_SUPPLIES_TIME_PACK) {
					GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint2);
					Constants.FONT_IMPACT.drawPage(canvas, newPrice, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint2);
				} else {
					GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);
					Constants.FONT_IMPACT.drawPage(canvas, newPrice, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);
				}
			}

			int sh = Constants.IAP_UI.getFrameHeight(4);
			int sw = Constants.IAP_UI.getFrameWidth(4);

			// rotated badge in the top-right corner
			int x = preferWidth - (sw >> 1) - (padding >> 1);
			// The badge frame is centred on the card's top edge, and the rotation pivots 35
			// degrees about its centre point on that edge; it is drawn after the button so it sits
			// on top.
			int y = -(sh >> 1);
			canvas.save();
			canvas.rotate(35, preferWidth - (sw >> 1), 0);
			Constants.IAP_UI.DrawFrame(canvas, 4, x, y, 0, paint);
			Constants.FONT_IMPACT.setColor(77);
			// Entries 872 and 873 are placed in the frame's two collision rectangles loaded by
			// load(), offset from the badge origin.
			Constants.FONT_IMPACT.drawPage(canvas, (String) KitchenStoryCanvas.getInstance().getVector().elementAt(872), x + textStrin1[0], y + textStrin1[1], textStrin1[2], textStrin1[3], 24, paint);
			Constants.FONT_IMPACT.drawPage(canvas, (String) KitchenStoryCanvas.getInstance().getVector().elementAt(873), x + textStrin2[0], y + textStrin2[1], textStrin2[2], textStrin2[3], 20, paint);
			canvas.restore();

			break;

		case 2052:

			// Drawn unscaled, as load() assumed when placing the offer text.
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_HOLDING_CAPCITY.getImage(), iconX, iconY, 0, paint);

			Constants.FONT_IMPACT.setColor(72);

			Constants.FONT_IMPACT.drawString(canvas, "+50", offerX, offerY, 257, paint);

			if (isPressed) {
				canvas.save();
				canvas.scale(scaleFacotr, scaleFacotr, buttonX + (buttonW) / 2, buttonY + buttonH / 2);
				GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);
				Constants.FONT_IMPACT.setColor(2);
				Constants.FONT_IMPACT.drawPage(canvas, newPrice, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);
				canvas.restore();
				checkEvent();
				isPressed = false;
			} else {
				Constants.FONT_IMPACT.setColor(2);

				if (ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
					GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint2);
					Constants.FONT_IMPACT.drawPage(canvas, newPrice, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint2);
				} else {
					GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);
					Constants.FONT_IMPACT.drawPage(canvas, newPrice, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);
				}
			}

			break;

		case 2053:

			Constants.FONT_IMPACT.setColor(72);
			Constants.FONT_IMPACT.drawString(canvas, "30", offerX, offerY, 257, paint);

			if (isPressed) {
				canvas.save();
				canvas.scale(scaleFacotr, scaleFacotr, buttonX + (buttonW) / 2, buttonY + buttonH / 2);

				GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);

				Constants.FONT_IMPACT.setColor(2);
				// This box equals the buttonString rectangle, since load() gives it the same
				// position and width and a height one padding shorter.
				Constants.FONT_IMPACT.drawPage(canvas, "` 100", buttonX, buttonY, buttonW, buttonH - padding, 272, paint);

				canvas.restore();
				checkEvent();
				isPressed = false;
			} else {
				Constants.FONT_IMPACT.setColor(2);
				// Gray when a purchase costing 30 is not available, matching the tap handler.
				if (!ShopConstant.IsSupplyPurchaseAvialable(30)) {
					GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint2);
					Constants.FONT_IMPACT.drawPage(canvas, "` 100", buttonX, buttonY, buttonW, buttonH - padding, 272, paint2);
				} else {

					GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);
					Constants.FONT_IMPACT.drawPage(canvas, "` 100", buttonX, buttonY, buttonW, buttonH - padding, 272, paint);
				}
			}

			break;
		case 2054:
			GraphicsUtil.paintRescaleImage(canvas, Constants.IMG_FB_INVITE.getImage(), iconX, iconY, 85, paint);

			Constants.FONT_IMPACT.setColor(72);
			Constants.FONT_IMPACT.drawString(canvas, "30", offerX, offerY, 257, paint);

			// Once the invite is complete and at least 3 invite supplies are counted, no button is
			// drawn, leaving only the icon and the "30" offer.
			if (Supplies.isFbInviteComplete && FacebookManager.TOTAL_INVITE_SUPPLY_COUNT >= 3) {
				break;
			} else {
				// The label is the supply engine's slot-1 timer text, replaced by the Invite
				// string while that text reads "Available".
				buttonString = GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(1);
				if(GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(1).equals("Available")) {
					buttonString = StringConstants.Invite;
				}
				
				if (isPressed) {
					canvas.save();
					canvas.scale(scaleFacotr, scaleFacotr, buttonX + (buttonW) / 2, buttonY + buttonH / 2);

					GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);

					Constants.FONT_IMPACT.setColor(2);

					Constants.FONT_IMPACT.drawPage(canvas, buttonString, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);

					canvas.restore();
					checkEvent();
					isPressed = false;
				} else {

					// Graying depends only on the purchase check; the timer and SDK conditions
					// take effect only in the tap handler.
					if (!ShopConstant.IsSupplyPurchaseAvialable(30)) {
						GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint2);
						Constants.FONT_IMPACT.setColor(2);
						Constants.FONT_IMPACT.drawPage(canvas, buttonString, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint2);

					}

					else {

						GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), buttonX, buttonY, 70, paint);
						Constants.FONT_IMPACT.setColor(2);
						Constants.FONT_IMPACT.drawPage(canvas, buttonString, buttonStringX, buttonStringY, buttonStringW, buttonStringH, 272, paint);
					}

				}

			}

			break;

		}
	}

	/** This method is called to check which event is gonna to perform on button press. */
	private void checkEvent() {
		// Called once per accepted tap from the pressed frame; identifiers 2051, 2052 and 2055
		// match no case here and do nothing.
		switch (super.getIdentifier()) {
			case 2050:
				ConfirmationMenu.getInstance().setIscreated(false);
				break;
			case 2053:
				// Forwards the confirmation menu's current type to its yes handler.
				ConfirmationMenu.getInstance().onButtonYesPointerPressed(ConfirmationMenu.getInstance().type);
				break;
			case 2054:
				// These flags are set before the SDK check, so they stay set even when no invite
				// is opened.
				Constants.supply_invite_bool = true;
				Constants.skip_invite_bool = false;
				Constants.unlocl_level_bool = false;
				if(FacebookSdk.isInitialized()) {
				    // With the SDK ready, the confirmation menu's no handler runs first, then the
				    // Facebook invite is started.
				    ConfirmationMenu.getInstance().onButtonNoPointerPressed(ConfirmationMenu.getInstance().type);
				    FbInvites.getInstance().InviteFriendFacebook();
				}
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

	public void reset() {
		// Fills newPrice from the store's SKU price map before the card is shown, using SKU index
		// 8 for 2052 and 7 for 2051; other identifiers keep their current price.
		switch (super.getIdentifier()) {
			case 2052:
				String holdingCapacityPrice = (String) KitchenStoryMidlet.getInstance().getSkuPrices().get(KitchenStoryMidlet.getInstance().getSKUName(8));
				// A missing price entry falls back to a fixed default label.
				if (holdingCapacityPrice != null) {
					newPrice = holdingCapacityPrice;
				} else {
					newPrice = "$0.99";
				}
				break;
			case 2051:
				String extraSupplyPrice = (String) KitchenStoryMidlet.getInstance().getSkuPrices().get(KitchenStoryMidlet.getInstance().getSKUName(7));
				if (extraSupplyPrice != null) {
					newPrice = extraSupplyPrice;
				} else {
					newPrice = "$1.99";
				}
				break;
			case 2050:
				break;
			case 2053:
				break;
		}
	}
}

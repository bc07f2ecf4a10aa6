/*
 * Shows one supply notification as a list row and handles its single action button. The
 * constructor reads the notification, chooses send or accept mode from its message text, and
 * starts an asynchronous download of the sender's picture, which replaces the placeholder bitmap
 * when it arrives. A tap on the button either sends supplies back or credits 10 supplies. In both
 * cases the notification leaves ServerConstant.notication_list (the list MessageButton counts),
 * that list is saved, and the row is removed from Social_Menu. Drawing uses local coordinates, and
 * hit testing adds the row's own position.
 */
package com.garlevel.social;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ImageDownload;
import com.garlevel.menu.LoadImageTask;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;
import com.nordelio.RestHelper;
import com.server.Notification_of_Gift;
import com.server.ServerConstant;

public class MessageCustomControl extends CustomControl implements ImageDownload {
	/**
	 * Row modes; type stays -1 when the message matches neither known text.
	 */
	public static final int REQUEST_SUPPLY = 0;
	public static final int SEND_SUPPLY = 1;
	String name = null;
	String deviceId = null;
	String fb_id = null;
	String str_msg = null;
	int parent_width = 0;
	String msg = null;
	int type = -1;
	String request_id = null;
	int img_ht = 0;
	int img_wt = 0;
	int x1 = 0, y1 = 0;
	/**
	 * Picture shown in the row: the resized placeholder first, then the downloaded image resized
	 * to the same size.
	 */
	Bitmap img;
	Notification_of_Gift listOfGift;

	/**
	 * p_width becomes the row's preferred width. listOfGift.getMsg() must be non-null, because
	 * equalsIgnoreCase is called on it.
	 */
	public MessageCustomControl(Notification_of_Gift listOfGift, Bitmap bitmap, int p_width) {
		img_ht = GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_FB_INVITE.getHeight(), 75);
		img_wt =GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_FB_INVITE.getWidth(), 75);
		// The placeholder is scaled to 75% of the invite image's dimensions, so the row keeps the
		// same picture slot before and after the download.
		img = GraphicsUtil.getResizedBitmap(bitmap,  GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_FB_INVITE.getHeight(), 75),GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_FB_INVITE.getWidth(), 75) );
		this.listOfGift = listOfGift;
		parent_width = p_width;
		LoadImageTask task = new LoadImageTask(this);
		fb_id = listOfGift.getFbid();
		name = listOfGift.getName();
		deviceId = listOfGift.getDeviceID();
		msg = listOfGift.getMsg();
		// request_id holds the same value as fb_id; it is the id handed to the send calls.
		request_id = listOfGift.getFbid();
		
		// A message of "gift_received" shows Accept; "gift_requested" shows Send. Any other text
		// leaves the button with no effect.
		if (msg.equalsIgnoreCase("gift_received")) {
			type = SEND_SUPPLY;

		}
		if (msg.equalsIgnoreCase("gift_requested")) {
			type = REQUEST_SUPPLY;
		}

		// The download starts only when a picture URL exists. A failure is logged, and the row
		// keeps the placeholder.
		try {
			if (this.listOfGift.getPicture_url() != null) {
				task.execute(this.listOfGift.getPicture_url());
			}
		} catch (Exception e) {
			System.out.println("playblazer: MessageCustomControl at loading Image : " + e.getMessage());
			e.printStackTrace();
		}

		setBorderThickness(0);

	}

	public String getRequest_id() {
		return request_id;
	}

	/**
	 * Only the button area at the right end of the row reacts; the removal and save steps run in
	 * the press handler itself.
	 */
	@Override
	public void callpointerPressed(int x, int y) {
		// Converts the button's local left edge, as used in paint, to screen coordinates by adding
		// the row's x.
		x1 = getX()+ (getPreferredWidth() -Constants.PlayBg.getWidth() - com.garlevel.miniframework.Util.getScaleValue(2, Constants.X_SCALE));
		if (Util.isInRect(x1, getY(), Constants.PlayBg.getWidth(),Constants.PlayBg.getHeight(), x, y)) {
			if (type == REQUEST_SUPPLY) {
				System.out.println("Reqest ID: " + request_id);
				if (request_id != null) {
					// Sends to the stored id, then removes the notification, saves the list and
					// drops this row, so it cannot be answered twice.
					RestHelper.getInst().SendGiftToBunch( request_id);
					ServerConstant.notication_list.remove(listOfGift);
					Notification_of_Gift.saveRMS();
					Social_Menu.getInstance().removeMessageControl(this);
				}
				// Runs whenever the tap is in request mode, including when request_id is null.
				Request_Send_Supply_Menu.getInstance().sendGiftFacebook(false, request_id, fb_id);
			} else if (type == SEND_SUPPLY) {
				// Adds 10 to the supply count through the currency helper, saves the count, then
				// runs the supply check.
				ShopConstant.CURRENT_SUPPLY_COUNT =Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_SUPPLY_COUNT, 10);
				ShopConstant.saveSupplies();
				ShopConstant.checkSupply();

				ServerConstant.notication_list.remove(listOfGift);
				Notification_of_Gift.saveRMS();
				Social_Menu.getInstance().removeMessageControl(this);
			}

		}

	}

	@Override
	public void callpointerRealease(int x, int y) {
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Translucent purple row background drawn from the local origin.
		paint.setColor(0xaa6916bb);
		GraphicsUtil.fillRoundRect(0, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint);
		// Clears colour and other settings before the bitmaps are drawn.
		paint.reset();
		// x1 acts as a running horizontal cursor: picture, supplies image, then the text column.
		x1 = Util.getScaleValue(5, Constants.X_SCALE);
		// Subtraction binds tighter than >>, so this is (row height - picture height) / 2: a
		// height of 60 and a picture of 40 give 10.
		GraphicsUtil.drawBitmap(canvas, img, x1, getPreferredHeight() - img_ht >> 1, 0, paint);
		x1 = x1 + img_wt + Util.getScaleValue(2, Constants.X_SCALE);
		final int scalePercent =75;
		int ht = GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_REFILL_BIG_IMAGE.getHeight(), scalePercent);
		GraphicsUtil.paintRescaleImage(canvas, Constants.IMG_REFILL_BIG_IMAGE.getImage(), x1, getPreferredHeight() - ht >> 1, scalePercent, scalePercent, paint);
		x1 = x1 + GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_REFILL_BIG_IMAGE.getWidth(), scalePercent)+ Util.getScaleValue(5, Constants.X_SCALE);
		Constants.FONT_IMPACT.setColor(2);
		// Name sits just above the vertical middle and the message just below it.
		y1 = (getPreferredHeight() >> 1) - Constants.FONT_IMPACT.getFontHeight()- Util.getScaleValue(2, Constants.X_SCALE);
		Constants.FONT_IMPACT.drawString(canvas, name, x1, y1, 0, paint);

		if (type == SEND_SUPPLY) {
			str_msg = StringConstants.Your_friend_has_sent_you_supplies;

		} else if (type == REQUEST_SUPPLY) {
			str_msg = StringConstants.Your_friend_requested_to_send_supplies;
		}

		Constants.FONT_IMPACT.setColor(0x45);
		y1 = (getPreferredHeight() >> 1) + Util.getScaleValue(2, Constants.Y_SCALE);
		Constants.FONT_IMPACT.drawString(canvas, str_msg, x1, y1, 0, paint);
		// Button's left edge inside the row; the label below is centred against it.
		x1 = (getPreferredWidth() -Constants.PlayBg.getWidth() - com.garlevel.miniframework.Util.getScaleValue(2, Constants.X_SCALE));
		GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(),(getPreferredWidth() - Constants.PlayBg.getWidth()	- com.garlevel.miniframework.Util.getScaleValue(2, Constants.X_SCALE)),
				(getPreferredHeight() - Constants.PlayBg.getHeight() >> 1), 0, paint);

		Constants.FONT_IMPACT.setColor(85);
		if (type == SEND_SUPPLY) {
			str_msg = StringConstants.Accept;
		} else if (type == REQUEST_SUPPLY) {
			str_msg = StringConstants.Send;
		}
		// Centres the label: the left edge plus half of (button width - text width).
		x1 = (x1 + (Constants.PlayBg.getWidth() - Constants.FONT_IMPACT.getStringWidth(str_msg) >> 1));
		y1 = (getPreferredHeight() - Constants.FONT_IMPACT.getStringHeight(str_msg) >> 1);
		Constants.FONT_IMPACT.drawString(canvas, str_msg, x1, y1, 0, paint);

	}

	/**
	 * Row height follows the button image plus 10 scaled units.
	 */
	@Override
	public int getPreferredHeight() {
		return Constants.PlayBg.getHeight() + Util.getScaleValue(10, Constants.Y_SCALE);
	}

	/**
	 * Returns the width given to the constructor; the local sum is not what is returned.
	 */
	@Override
	public int getPreferredWidth() {
		int width = 0;
		Constants.FONT_IMPACT.setColor(0x55);
		width = Util.getScaleValue(5, Constants.X_SCALE) + GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_FB_INVITE.getWidth(),75) + Util.getScaleValue(5, Constants.X_SCALE)
				+ GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_REFILL_BIG_IMAGE.getWidth(),75) + Util.getScaleValue(5, Constants.X_SCALE)
				+ Constants.FONT_IMPACT.getStringWidth(StringConstants.Your_friend_has_sent_you_supplies)
				+ Util.getScaleValue(5, Constants.X_SCALE) + Constants.PlayBg.getWidth()
				+ Util.getScaleValue(5, Constants.X_SCALE);

		return parent_width;
	}

	/**
	 * Called when the picture task finishes. A null bitmap keeps the placeholder; otherwise the
	 * image is resized to the placeholder's current size.
	 */
	@Override
	public void imageDownloadComplete(Bitmap bitmap) {
		if(bitmap ==null){
			System.out.println("playblazer: imageDownload Completed="+bitmap);
		}else{
			img = GraphicsUtil.getResizedBitmap(bitmap, img.getWidth(), img.getHeight());
			System.out.println("playblazer: imageDownload Completed="+bitmap);
		}
		
	}

}

/*
 * Draws one element of the daily reward screen, chosen by two codes: id picks what paint draws and
 * identifier picks the size reported to layout. The constructor reads five layout rectangles from
 * frame 0 of the reward sprite sheet. They place the gem amount, the day label, the card size, the
 * gem image centre and the Today/Tomorrow text. Day cards show the prize from Prizes.DAY_REWARDS,
 * with a rotating triangle burst when showEffect marks the highlighted card. The collect and video
 * buttons keep no press state of their own: paint reads and clears static flags in RewardMenu and
 * sets the flags that lead to collecting the reward.
 */
package com.garlevel.rewards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.levels.Prizes;
import com.garlevel.menu.RewardMenu;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.ProjectileMotion;
import com.garlevel.utility.Resources;
import com.garlevel.utility.Util;

public class Rewards extends CustomControl {

	/**
	 * Current start angle of the triangle burst in degrees, advanced by 10 each time the burst is
	 * drawn.
	 */
	int rotatingAngle = 10;

	/**
	 * Number of triangles in the burst; 360 divided by this gives their spacing, 60 degrees for 6.
	 */
	int tringlesCount = 6;

	/**
	 * Angular span of each triangle, added to its start angle; paintTringLeEffect widens it for
	 * the xlarges and xhres resource sets.
	 */
	int tringleWidth = Util.getScaleValue(5, Constants.X_SCALE);

	private int id;

	private int identifier;

	/**
	 * Scaled once at class load. _PADDING lifts the video button contents, and SMALL_PADDING
	 * offsets its mark and its text to either side of the centre.
	 */
	public static int PADDING = Util.getScaleValue(18, Constants.X_SCALE);
	public static int _PADDING = Util.getScaleValue(4, Constants.MASTER_Y_SCALE);
	public static int SMALL_PADDING = Util.getScaleValue(35, Constants.MASTER_Y_SCALE);
	public static int DISTANCE = Util.getScaleValue(10, Constants.X_SCALE);
	boolean showEffect = false;

	/**
	 * id must match a case in paint for anything to be drawn. identifier must be 301, 302 or 303
	 * for a size larger than 1 by 1.
	 */
	public Rewards(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;

		int[] arr = new int[4];

		// The same four-int array is refilled for each rectangle as x, y, width, height, so each
		// value is copied out before the next call.
		KitchenStoryCanvas.getInstance().getRewardGtantra().getCollisionRect(0, arr, 0);

		gemX = arr[0];

		gemY = arr[1];

		gemW = arr[2];

		gemH = arr[3];

		KitchenStoryCanvas.getInstance().getRewardGtantra().getCollisionRect(0, arr, 1);
		dayX = arr[0];

		dayY = arr[1];

		dayW = arr[2];

		dayH = arr[3];

		// Only the width and height of rectangle 2 are kept; they size the card when identifier is
		// 301.
		KitchenStoryCanvas.getInstance().getRewardGtantra().getCollisionRect(0, arr, 2);
		width = arr[2];

		height = arr[3];

		// Rectangle 3 gives the point the gem image is centred on.
		KitchenStoryCanvas.getInstance().getRewardGtantra().getCollisionRect(0, arr, 3);

		imgX = arr[0];

		imgY = arr[1];

		KitchenStoryCanvas.getInstance().getRewardGtantra().getCollisionRect(0, arr, 4);
		dayTextX = arr[0];

		dayTextY = arr[1];

		dayTextW = arr[2];

		dayTextH = arr[3];

	}

	public boolean isShowEffect() {
		return showEffect;
	}

	public void setShowEffect(boolean showEffect) {
		this.showEffect = showEffect;
	}

	private int gemX;
	private int gemY;

	private int gemW;
	private int gemH;

	private int dayX;
	private int dayY;

	private int dayW;
	private int dayH;

	/**
	 * Both pointer handlers do nothing; presses take effect only through the RewardMenu flags read
	 * in paint.
	 */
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
	public void paint(Canvas canvas, Paint paint) {

		int w = getPreferredWidth();
		int h = getPreferredHeight();

		// Ids 5, 6, 7 and 10 map to day cards 1 to 4, and the day must stay in that range because
		// paintReward indexes Prizes.DAY_REWARDS with day - 1. Any other id draws nothing.
		switch (id) {
		case 5: {

			paintReward(canvas, 1, 0, 0, w, h, paint);
			break;
		}

		case 6: {

			paintReward(canvas, 2, 0, 0, w, h, paint);
			break;
		}
		case 7: {

			paintReward(canvas, 3, 0, 0, w, h, paint);
			break;
		}
		case 10: {
			paintReward(canvas, 4, 0, 0, w, h, paint);
			break;
		}

		case 11: {
			paintButton(canvas, 0, 0, Constants.PlayBg.getWidth(), Constants.PlayBg.getHeight(), paint);

			break;
		}
		case 13: {
			Constants.FONT_IMPACT.setColor(12);
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.CONGRATULATIONS, 0, 0, w, h, 272, paint);
			break;
		}
		case 15: {
			paintVideoRewardButton(canvas, 0, 0, Constants.PlayBg.getWidth(), Constants.PlayBg.getHeight(), paint);
			break;
		}
		}
	}

	private int imgX;
	private int imgY;

	private void paintButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {

		// A press is consumed by the next paint: that paint clears the flag and sets
		// collectReward, so this branch runs once per press.
		if (RewardMenu.buttonPressed) {
			canvas.save();
			canvas.scale(1.0f, 1.0f, x + (width >> 1), y + (height >> 1));

			GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(), x, y, 0, paint);

			Constants.FONT_IMPACT.setColor(1);
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.COLLECT, x + ((width - Constants.FONT_IMPACT.getStringWidth(StringConstants.COLLECT)) >> 1), y
					+ ((height - Constants.FONT_IMPACT.getStringHeight(StringConstants.COLLECT)) >> 1), 0, paint);

			canvas.restore();
			RewardMenu.buttonPressed = false;

			if (!RewardMenu.collectReward) {
				RewardMenu.collectReward = true;
			}
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(), x, y, 0, paint);

			Constants.FONT_IMPACT.setColor(1);
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.COLLECT, x + ((width - Constants.FONT_IMPACT.getStringWidth(StringConstants.COLLECT)) >> 1), y
					+ ((height - Constants.FONT_IMPACT.getStringHeight(StringConstants.COLLECT)) >> 1), 0, paint);
		}

	}

	private void paintVideoRewardButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		// A new 70 percent copy of the first gem pack image is made on every paint call.
		Bitmap bm = GraphicsUtil.getResizedBitmap(Constants.GEMS_PACK_1_IMG.getImage(), (Constants.GEMS_PACK_1_IMG.getHeight() * 70) / 100, (Constants.GEMS_PACK_1_IMG.getWidth() * 70) / 100);

		// On a press, CLAIM_2X is set and claimByWatchingVideo runs from inside paint before the
		// pressed flag is cleared. Clearing the flag keeps the ad or store popup to one request
		// per press.
		if (RewardMenu.watchVideobuttonPressed) {
			canvas.save();
			canvas.scale(1.0f, 1.0f, x + (width >> 1), y + (height >> 1));

			GraphicsUtil.drawBitmap(canvas, Constants.MarketBg.getImage(), x, y, 0, paint);

			Constants.FONT_IMPACT.setColor(5);

			GraphicsUtil.drawBitmap(canvas, bm, x + (width >> 1), y + (height >> 1) - _PADDING, 0x50, paint);

			Constants.FONT_IMPACT.drawString(canvas, "_", (x + (width >> 1) - SMALL_PADDING), y + (height >> 1) - _PADDING, 258, paint);

			Constants.FONT_IMPACT.setColor(84);
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.WATCH_VIDEO_AND_COLLECT_2X, (x + (width >> 1) + SMALL_PADDING), y + (height >> 1) - _PADDING, 257, paint);

			canvas.restore();
			if (!RewardMenu.CLAIM_2X) {
				RewardMenu.CLAIM_2X = true;
			}
			claimByWatchingVideo();
			RewardMenu.watchVideobuttonPressed = false;
		} else {

			GraphicsUtil.drawBitmap(canvas, Constants.MarketBg.getImage(), x, y, 0, paint);

			Constants.FONT_IMPACT.setColor(5);
			GraphicsUtil.drawBitmap(canvas, bm, x + (width >> 1), y + (height >> 1) - _PADDING, 0x50, paint);

			Constants.FONT_IMPACT.drawString(canvas, "_", (x + (width >> 1) - SMALL_PADDING), y + (height >> 1) - _PADDING, 258, paint);
			Constants.FONT_IMPACT.setColor(84);
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.WATCH_VIDEO_AND_COLLECT_2X, (x + (width >> 1) + SMALL_PADDING), (y + (height >> 1) - _PADDING), 257, paint);
		}

	}

	/**
	 * Shows a rewarded video when one is available, otherwise opens the in-app purchase popup;
	 * this method sets no reward flag itself.
	 */
	public void claimByWatchingVideo() {
		if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
			GameActivity.showRewardedAddVideo();
		} else {
			InAppPurchaseMenu.getInstance().showPopUp();
		}

	}

	/**
	 * Sets the same collectReward flag that a press of the collect button sets.
	 */
	public static void gaveRewardOnWatchVideo() {
		if (!RewardMenu.collectReward) {
			RewardMenu.collectReward = true;
		}
	}

	private int dayTextX;
	private int dayTextY;

	private int dayTextW;
	private int dayTextH;

	private int width;
	private int height;

	private void paintReward(Canvas canvas, int day, int x, int y, int w, int h, Paint paint) {

		// showEffect marks the highlighted card. It gets a yellow background, a rotating burst
		// around the gem centre with a radius of half the card width, and the Today label.
		if (showEffect) {
			GraphicsUtil.drawBitmap(canvas, Constants.CARD_YELLOW_IMG.getImage(), x, y, 0, paint);

			paintTringLeEffect(canvas, x + imgX, y + imgY, w >> 1);

			Constants.FONT_IMPACT.setColor(36);

			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.Today, x + dayTextX, y + dayTextY, dayTextW, dayTextH, 272, paint);

			Constants.FONT_IMPACT.setColor(38);
		} else {
			// Other cards draw the card image rescaled with the factors 65 and 53, centred in the
			// w by h area.
			int presentView = GraphicsUtil.getRescaleIamgeWidth(Constants.CARD_GTANTRA.getModuleWidth(0), 65);
			int presentDimensions = GraphicsUtil.getRescaleIamgeHeight(Constants.CARD_GTANTRA.getModuleHeight(0), 53);
			GraphicsUtil.paintRescaleImage(canvas, Constants.CARD_GTANTRA.getModuleImage(0), x + ((w - presentView) >> 1), y + ((h - presentDimensions) >> 1), 65, 53, Tint.getInstance().getHdPaint());

			// Example: with RewardMenu.presentDay at 3, the day 2 card gets the Tomorrow label.
			if (day + 1 == RewardMenu.presentDay) {
				Constants.FONT_IMPACT.setColor(36);

				Constants.FONT_IMPACT.drawPage(canvas, StringConstants.Tomorrow, x + dayTextX, y + dayTextY, dayTextW, dayTextH, 272, paint);
			}
			Constants.FONT_IMPACT.setColor(39);
		}
		// Each gem image is offset by half the size of the first pack image, so all four are
		// placed around imgX, imgY as if they had that size.
		switch (day) {

		case 1: {

			GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_1_IMG.getImage(), x + imgX - (Constants.GEMS_PACK_1_IMG.getWidth() >> 1), y + imgY - (Constants.GEMS_PACK_1_IMG.getHeight() >> 1), 0,
					paint);
			break;
		}
		case 2: {

			GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_2_IMG.getImage(), x + imgX - (Constants.GEMS_PACK_1_IMG.getWidth() >> 1), y + imgY - (Constants.GEMS_PACK_1_IMG.getHeight() >> 1), 0,
					paint);
			break;
		}
		case 3: {

			GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_3_IMG.getImage(), x + imgX - (Constants.GEMS_PACK_1_IMG.getWidth() >> 1), y + imgY - (Constants.GEMS_PACK_1_IMG.getHeight() >> 1), 0,
					paint);
			break;
		}
		case 4: {

			GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_6_IMG.getImage(), x + imgX - (Constants.GEMS_PACK_1_IMG.getWidth() >> 1), y + imgY - (Constants.GEMS_PACK_1_IMG.getHeight() >> 1), 0,
					paint);
			break;
		}

		}

		// Day 4 is labelled with a trailing plus, as in "Day 4+". It is drawn as a single string
		// at the centre of the day rectangle instead of as a page inside it.
		if (day == 4) {

			Constants.FONT_IMPACT.setColor(102);
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.DAY + " " + day + "+", x + dayX + (dayW >> 1), y + dayY + (dayH >> 1), 272, paint);
			Constants.FONT_IMPACT.setColor(92);
			Constants.FONT_IMPACT.drawPage(canvas, " " + Prizes.DAY_REWARDS[day - 1], x + gemX, y + gemY, gemW, gemH, 272, paint);
		} else {
			Constants.FONT_IMPACT.setColor(102);
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.DAY + " " + day, x + dayX, y + dayY, dayW, dayH, 272, paint);

			Constants.FONT_IMPACT.setColor(92);
			Constants.FONT_IMPACT.drawPage(canvas, " " + Prizes.DAY_REWARDS[day - 1], x + gemX, y + gemY, gemW, gemH, 272, paint);
		}

	}

	public void paintTringLeEffect(Canvas canvas, int x, int y, int radious) {

		// The two largest resource sets widen each triangle to a scaled 10, up from the default
		// scaled 5.
		if (Resources.getResDirectory().equals("xlarges")) {
			tringleWidth = Util.getScaleValue(10, Constants.X_SCALE);
		} else if (Resources.getResDirectory().equals("xhres")) {
			tringleWidth = Util.getScaleValue(10, Constants.X_SCALE);
		}
		// Advances the burst 10 degrees per call and wraps to 0 on reaching 360, so it turns one
		// step on every repaint.
		rotatingAngle += 10;

		if (rotatingAngle >= 360) {
			rotatingAngle = 0;
		}
		// Example: after the wrap to 0, the six triangles start at 60, 120, 180, 240, 300 and 360
		// degrees.
		int angle = rotatingAngle;
		Paint paint = new Paint();
		for (int rotate = 0; rotate < tringlesCount; rotate++) {
			angle += 360 / tringlesCount;

			// Shifting right by 14 treats the sine and cosine results as fixed-point values with
			// 14 fraction bits, giving points radious pixels from the centre.
			int x1 = x + ((ProjectileMotion.cos(angle) * radious) >> 14);

			int y1 = y + ((ProjectileMotion.sin(angle) * radious) >> 14);

			int x2 = x + ((ProjectileMotion.cos(angle + tringleWidth) * radious) >> 14);

			int y2 = y + ((ProjectileMotion.sin(angle + tringleWidth) * radious) >> 14);
			// Half-transparent white in ARGB; each triangle joins the centre to two points on the
			// circle.
			paint.setColor(0x80FFFFFF);
			GraphicsUtil.fillTriangle(canvas, paint, x, y, x1, y1, x2, y2);
		}
	}

	@Override
	public int getPreferredWidth() {

		// 301 is a day card sized by layout rectangle 2, and 302 and 303 take the button
		// background size. Anything else reports 1 by 1.
		if (this.identifier == 301) {
			return width;
		}
		if (this.identifier == 302) {
			return Constants.PlayBg.getWidth();
		}
		if (this.identifier == 303) {
			return Constants.PlayBg.getWidth();
		}
		return 1;
	}

	@Override
	public int getPreferredHeight() {

		// Follows the same identifier cases as getPreferredWidth, returning heights.
		if (this.identifier == 301) {
			return height;
		}
		if (this.identifier == 302) {
			return Constants.PlayBg.getHeight();
		}
		if (this.identifier == 303) {
			return Constants.PlayBg.getHeight();
		}
		return 1;
	}

}

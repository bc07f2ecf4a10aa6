/*
 * Connects the coin shop screen to the in-app purchase menu singleton. Painting and touch input go
 * straight to InAppPurchaseMenu, while a back press is stored by setBackPressed and handed on in
 * the next update. paintItem draws the player's coin count centred in a box inside UI frame 44.
 * That box is read by load(), so load() must run before paintItem; until then the box offsets are
 * zero. Marking a purchase restarts the menu's coin effect.
 */
package com.garlevel.inapppurchase;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;

public class CoinPurchase {
	private static CoinPurchase instance = null;
	private int  backupState = -1;
	/**
	 * Set from outside by setBackPressed and used up by update, so the back action runs in the
	 * update pass instead of at the moment the flag is set.
	 */
	private boolean backPressed = false;
	public static CoinPurchase getInstance() {
		if (instance == null) {
			instance = new CoinPurchase();
		}
		return instance;
	}

	public void paint(Canvas canvas, Paint paint) {
		InAppPurchaseMenu.getInstance().paint(canvas, paint);
	}

	public void update() {
		if(backPressed){
			OnBackPressed();
			// Cleared after the call, so one press produces exactly one OnBackPressed.
			backPressed = false;
		}
	}

	public void pointerPressed(int x, int y) {
		InAppPurchaseMenu.getInstance().pointerPressed(x, y);
	}
	public void pointerReleased(int x, int y) {
		InAppPurchaseMenu.getInstance().pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		InAppPurchaseMenu.getInstance().pointerDragged(x, y);
	}

	public void reloadText() {
	
	}
	
	public void reset() {
		
	}
	
	public void load() {
		loadXY();
	}
	
	private void settexts() {

	}

	private void loadXY() {
		int xywh []  = new int[4];
		// Fills xywh with rectangle 0 of UI frame 44, the same frame paintItem draws. The values
		// are kept as offsets from the frame's origin.
		Constants.UI.getCollisionRect(44 , xywh , 0);
		coinTextX = xywh[0];
		coinTextY = xywh[1];
		coinTextW = xywh[2];
		coinTextH = xywh[3];
	}

	private void paintBackButton(int x, int y ,int xAnchor, int yAnchor , Canvas canvas, Paint paint) {
	}

	private void purchaseCoins(int value) {
	}
	/**
	 * Text box relative to the frame origin. All four are 0 until load() has called loadXY.
	 */
	private int coinTextX , coinTextY , coinTextW , coinTextH ;
	public void paintItem(Canvas canvas, int yadd, int ydraw, int x, int y, int w, int h, Paint paint) {
		String text = Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "";
		Constants.UI.DrawFrame(canvas, 44, x, y, 0, paint);
		Constants.FONT_NUMBER.setColor(28);
		// Centres the text in the box: x + coinTextX + (coinTextW - textWidth) / 2, and the same
		// for y. For example, with coinTextW 100 and a text width of 40, the text starts 30 pixels
		// into the box. Text wider than the box gives a negative offset and overflows evenly on
		// both sides.
		Constants.FONT_NUMBER.drawString(canvas, text, x + coinTextX + ((coinTextW - Constants.FONT_NUMBER.getStringWidth(text)) >> 1), y + coinTextY +((coinTextH - Constants.FONT_NUMBER.getStringHeight(text)) >> 1), 0, paint);
	}

	private void showToast() {
	}

	public void onGemsPointerPressed() {
		InAppPurchaseMenu.getInstance().changeState(0);
	}

	public void OnBackPressed() {
		InAppPurchaseMenu.getInstance().OnBackPressed();
	}

	public int getBackupState() {
		return backupState;
	}
	
	
	private boolean ispurchased = false;
	/**
	 * Setting true turns on the menu's coin effect and resets it so it plays from the start.
	 * Setting false only stores the flag.
	 */
	public void setIspurchased(boolean ispurchased) {
		this.ispurchased = ispurchased;
		if(ispurchased){
			// Start the coin effect
			InAppPurchaseMenu.getInstance().setPlayCoinEffect(true);
			InAppPurchaseMenu.getInstance().getCoinStarEffect().reset();
		}
	}
	public boolean ispurchased() {
		return ispurchased;
	}

	public void setBackPressed(boolean backPressed) {
		this.backPressed = backPressed;
	}
}

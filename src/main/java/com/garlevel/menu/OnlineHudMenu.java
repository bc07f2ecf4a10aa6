/*
 * Holds the online match HUD state for the local player and the opponent: the served counts, the
 * running popularity totals and the perfect-serve counts, plus layout values used as hit
 * rectangles. Score calls feed the counters and restart a glow counter for the matching side.
 * paint draws the HUD parts, the chat button, the heart effect, the chat overlay and a recipe-book
 * button in the bottom-right corner, and update advances the heart HUD and the chat menu.
 * pointerPressed sends taps to the chat button, the two profile photos (which switch the engine to
 * state 33) and, in engine state 15, the recipe-book button.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.multiplayermenu.ChatMenu;
import com.garlevel.util.Util;

public class OnlineHudMenu {
	/**
	 * getInstance creates an object only while this field is null, so one object is shared until
	 * the field is reassigned.
	 */
	public static OnlineHudMenu onlineHudMenu;
	int countWidth;
	int countHeight;
	int CountY;
	int opponentPhotoX;
	int playerPhotoX;
	int photoHeight;
	int onlineCountX;
	int onlineBarX;
	int barWidth;
	int barHeight;
	int barY;
	int onlineCurrentBarWidth;
	int photoWidth;
	int chatWidth;
	int chatX;
	int chatY;
	int chatHeight;
	int photoY;
	int playerCountX;
	int playerBarX;
	int opponentCurrentBarWidth;
	int customerCountY;
	public static int ONLINE_FRAME_ID_FULL = 49;
	public static int ONLINE_COLLOSION_RECT_ID  = 0;
	public static int PLAYER_COLLOSION_RECT_ID  = 0;
	public static int SERVED_COLLOSION_RECT_ID  = 1;
	public static int PHOTO_COLLISION_RECT_ID  = 2;
	public static int CHAT_COLLISION_RECT_ID  = 3;
	public static int ONLINE_FILL_FRAME  = 51;
	public static int ONLINE_FRAME_ID_PHOTO  = 53;
	public static int ONLINE_FRAME_ID_POPULARITY  = 54;
	public static int ONLINE_FRAME_ID_CUSTOMER_COUNT  = 55;
	public static int PLAYER_FRAME_ID_PHOTO  = 56;
	public static int PLAYER_FRAME_ID_POPULARITY  = 57;
	public static int PLAYER_FILL_FRAME = 52;
	public static int PLAYER_FRAME_ID_CUSTOMER_COUNT = 58;
	public static int PLAYER_FRAME_ID_FULL = 50;
	public int getPlayerPrefectServeCount() {
		return playerPrefectServeCount;
	}
	public int getOnlinePrefectServeCount() {
		return onlinePrefectServeCount;
	}
	/**
	 * Takes no argument and adds one to the count on each call, rather than setting a value.
	 */
	public void setPlayerPrefectServeCount() {
		playerPrefectServeCount++;
	}
	public void setOnlinePrefectServeCount() {
		onlinePrefectServeCount++;
	}
	int customerCountHeight;
	int customerCountWidth;
	int customerCountX;
	int customerCountHudX;
	int customerCountHudY;
	int playerServedCount;
	int opponentServedCount;
	int onlinePlayerPopularity = 0;
	int playerPopularity = 0;
	int playerPrefectServeCount = 0;
	int onlinePrefectServeCount = 0;
	int totalPopulartity = 0 ;
	public int getPlayerServedCount() {
		return playerServedCount;
	}
	public int getOpponentServedCount() {
		return opponentServedCount;
	}
	/**
	 * Each call is one served customer for the opponent: it adds i to the running total instead of
	 * replacing it, adds one to the served count, and restarts the online glow from 0. Only a
	 * value of exactly 100 also counts as a perfect serve; for example, calls with 100 and then 60
	 * give popularity 160, served 2, perfect 1.
	 */
	public void setOnlinePlayerPopularity(int i) {
		if(i == 100) {
			setOnlinePrefectServeCount();
		}
		glowOnlineHud = true;
		glowCounterOnline = 0;
		setOpponentServedCount(opponentServedCount+1);
		onlinePlayerPopularity = onlinePlayerPopularity + i;
	}
	/**
	 * Same as the online version but for the local player's counters and glow.
	 */
	public void setPlayerPopularity(int i) {
		if(i == 100) {
			setPlayerPrefectServeCount();
		}
		glowPlayerHud = true;
		glowCounterPlayer = 0;
		setPlayerServedCount(playerServedCount+1);
		playerPopularity = playerPopularity + i;
	}
	public int getPhotoY() {
		return photoY;
	}
	public int getPhotoWidth() {
		return photoWidth;
	}
	public int getPhotoHeight() {
		return photoHeight;
	}
	public int getPlayerPhotoX() {
		return playerPhotoX;
	}
	public int getOpponentPhotoX() {
		return opponentPhotoX;
	}
	public int getCountY() {
		return CountY;
	}
	public int getCountWidth() {
		return countWidth;
	}
	
	public int getOnlineCountX() {
		return onlineCountX;
	}
	public int getCountHeight() {
		return countHeight;
	}
	public int getPlayerCountX() {
		return playerCountX;
	}
	public int getOpponentBarX() {
		return onlineBarX;
	}
	public int getBarWidth() {
		return barWidth;
	}
	public int getBarHeight() {
		return barHeight;
	}
	public int getBarY() {
		return barY;
	}
	public int getPlayerBarX() {
		return playerBarX;
	}
	public int getTotalPopulartity() {
		return totalPopulartity;
	}
	public void setOpponentServedCount(int opponentServedCount) {
		this.opponentServedCount = opponentServedCount;
	}
	public void setPlayerServedCount(int playerServedCount) {
		this.playerServedCount = playerServedCount;
	}
	/**
	 * Stored on its own; the popularity setters above never change it.
	 */
	public void setTotalPopulartity(int totalPopulartity) {
		this.totalPopulartity = totalPopulartity;
	}
	public int getOnlinePlayerPopularity() {
		return onlinePlayerPopularity;
	}
	public int getPlayerPopularity() {
		return playerPopularity;
	}
	public static OnlineHudMenu getInstance() {
		if(onlineHudMenu == null) {
			onlineHudMenu = new OnlineHudMenu();
		}
		return onlineHudMenu;
	}
	public void load() {
	}
	/**
	 * paint.reset clears state left by earlier draws before any HUD part is drawn. The chat menu
	 * is painted after the heart effect, so it is drawn over it.
	 */
	public void paint(Canvas g, Paint paint) {
		paint.reset();
		paintOnlineHud(g, paint);
		 paintPlayerHUd(g, paint);
		// Restores full opacity after the two HUD panels, so the customer count, chat button and
		// later layers are drawn opaque.
		paint.setAlpha(255);
		paintCustomerCount(g, paint);
		paintChatButton(g, chatX, chatY, chatWidth, chatHeight, paint);
		HudMenu.getInstance().paintHeartEffect(g, paint);
		ChatMenu.getInstance().paint(g, paint);
		// The recipe button's position comes from its image size, which puts it flush with the
		// bottom-right corner; an 800x480 screen with a 100x60 image places it at (700, 420).
		int widthRecipee = Constants.RECEIPE_BTN_BG.getImage().getWidth();
		int heightRecipee  = Constants.RECEIPE_BTN_BG.getImage().getHeight();
		paintButtonReceipeBook(g, Constants.SCREEN_WIDTH - widthRecipee , Constants.SCREEN_HEIGHT - heightRecipee  , widthRecipee, heightRecipee , paint);
		
	}
	private void callAnalytics() {
	}
	
	
	public void unload() {
	}
	public void update() {
		HudMenu.getInstance().updateHeartHud();
		ChatMenu.getInstance().update();
	}
	public void paintOnlineHud(Canvas g, Paint paint) {
		
	}
	public void paintPlayerHUd(Canvas g, Paint paint) {
		
	}
	
	private void paintCustomerCount(Canvas g, Paint paint) {
		
	}
	
	/**
	 * The popularity setters reset these to 0 each time a side scores.
	 */
	int glowCounterOnline = 0;
	int glowCounterPlayer = 0;
	int maxHudGlowCounter = 10;
	boolean glowPlayerHud = false;
	boolean glowOnlineHud = false;
	int[] collisionArray = new int[4];
	
	/**
	 * The chat check runs first and does not stop the photo checks. The two photo checks are
	 * separate ifs, so if the rectangles overlapped, the player photo would be handled last and
	 * would decide the profile.
	 */
	public void pointerPressed(int x, int y) {
		onchatPressed( x,  y);
		// tapping a photo opens the in-game profile of that player
		if(Util.isInRect(opponentPhotoX, photoY, photoWidth, photoHeight, x, y)) {
			IngameProfileMenu.getInstance().setPlayerProfile(false);
			IngameProfileMenu.getInstance().changeText();
			KitchenStoryEngine.getInstance().setEngnieState(33);
		}
		
		
		if(Util.isInRect(playerPhotoX, photoY, photoWidth, photoHeight, x, y)) {
			IngameProfileMenu.getInstance().setPlayerProfile(true);
			IngameProfileMenu.getInstance().changeText();
			KitchenStoryEngine.getInstance().setEngnieState(33);
		}
		// The recipe button takes taps only in engine state 15, and uses the same rectangle that
		// paint draws it in.
		if(KitchenStoryEngine.getEngnieState() == 15) {
			int widthRecipee = Constants.RECEIPE_BTN_BG.getImage().getWidth();
			int heightRecipee  = Constants.RECEIPE_BTN_BG.getImage().getHeight();
			if(Util.isInRect(Constants.SCREEN_WIDTH - widthRecipee , Constants.SCREEN_HEIGHT - heightRecipee  , Constants.RECEIPE_BTN_BG.getImage().getWidth(), Constants.RECEIPE_BTN_BG.getImage().getHeight(), x, y)){
				recBookPionterPressed = true;
			}
		}
	}
	/**
	 * Only sets the flag; repeated taps leave it true.
	 */
	public void onchatPressed(int x, int y) {
		if (Util.isInRect(chatX, chatY, chatWidth, chatHeight, x, y)) {
			if(!chatButtionPressed) {
				chatButtionPressed = true;
			}
		}
	}
	private boolean chatButtionPressed = false;
	private void paintChatButton(Canvas g, int destX, int destY, int width, int height, Paint paint) {
		
	}
	public int getChatX() {
		return chatX;
	}
	public int getChatY() {
		return chatY;
	}
	public int getChatWidth() {
		return chatWidth;
	}
	public int getChatHeight() {
		return chatHeight;
	}
	public void calculateStars() {
		
	}
	
	private void paintButtonReceipeBook(Canvas g, int destX, int destY, int width, int height, Paint paint) {
		
	}
	boolean recBookPionterPressed = false;
	
}

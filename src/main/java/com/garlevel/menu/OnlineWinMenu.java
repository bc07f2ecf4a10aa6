/*
 * Draws and handles touch input for the result screen after an online match. Each paint compares
 * the two popularity scores to pick a player win, an opponent win or a draw. It then paints a
 * matching full-screen gradient, the control tree, both HUDs, a reward line, chat, a confetti
 * burst and a vertically bobbing advertisement icon. One lazily created instance holds the state
 * shared by the paint, update and pointer calls: reward values, pressed-button flags and the
 * icon's bob offset. Controls in the tree call back into paintWinMenuItem, which picks a painter
 * from a numeric type code.
 */
package com.garlevel.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;

import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.conflity.ConflityBlastObject;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.OnlineWinCustomControl;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.multiplayermenu.ChatMenu;
import com.garlevel.util.Util;
import com.garlevel.utility.GlobalStorage;

import java.util.Vector;

public class OnlineWinMenu {

	/**
	 * The single shared instance, created on the first getInstance call and kept afterwards.
	 */
	private static OnlineWinMenu onlineMenu;
	public static int WinnerAnimX = 0;
	public static int WinnerAnimY = 0;
	public static int WinnerX = 0;
	public static int WinnerY = 0;
	ScrollableContainer winMenu;
	public static int CHEF_HAT_HEIGHT = 0;
	public static int CHEF_HAT_Y = 0;
	public static int CHEF_HAT_WIDTH = 0;
	public static int CHEF_HAT_X = 0;
	private int cadBerryPocketX;
	private int cadBerryPocketY;
	/**
	 * Current vertical offset of the ad icon. paintWinMenu changes it by one scaled unit per
	 * frame, and maxPadding bounds its upward swing.
	 */
	int yPaddingForAd = Util.getScaleValue(3, Constants.Y_SCALE);
	int maxPadding = Util.getScaleValue(3, Constants.Y_SCALE);
	public static int StarInfoFrameId = 11;

	public static int StarInfoCollisionRect_1 = 0;
	public static int StarInfoCollisionRect_2 = 0;
	public static int StarInfoCollisionRect_3 = 0;
	public static int CHAT_COLLISION_RECT_ID = 3;

	public static int PlayerStarFrameId_ALL_STARS = 1;
	public static int PlayerStarFrameId_TWO_STARS = 2;
	public static int PlayerStarFrameId_ONE_STARS = 3;
	public static int PlayerStarFrameId_NO_STARS = 4;
	public static int OpponentStarFrameId_NO_STARS = 5;
	public static int OpponentStarFrameId_ONE_STARS = 6;
	public static int OpponentStarFrameId_TWO_STARS = 7;
	public static int OpponentStarFrameId_ALL_STARS = 8;
	public static int PlayerShieldsFrameId = 10;
	/**
	 * Centre point of the ad icon, used both to draw it and to build its touch hit box.
	 */
	int resortAdX = 0;
	int resortAdY = 0;
	boolean isOpponentLeft = false;
	boolean isRewardedGem = false;
	int chefHatsRewarded = 0;
	public static int INFO_1_X = 0;
	public static int INFO_2_X = 0;
	public static int INFO_3_X = 0;
	public static int INFO_1_Y = 0;
	public static int INFO_2_Y = 0;
	public static int INFO_3_Y = 0;
	public static int INFO_WIDTH = 0;

	public static int INFO_HEIGHT = 0;
	public static int PLAYER_FRAME_ID_FULL = 50;
	/**
	 * Overwritten on every paintWinMenu call from the popularity comparison, so a value from
	 * setPlayerWon only lasts until the next frame is painted.
	 */
	boolean isPlayerWon = true;
	int playerStarCount = 0;
	int opponentStarCount = 0;
	int onlinePlayerPopularity = 0;
	int playerPopularity = 0;
	
	int chatX;
	int chatY;
	int chatWidth;
	int chatHeight;
	int playerNameX;
	int playerNameY;
	int nameWidth;
	int nameHeight;
	
	int[] collisionRect = new int[4];
	public void setRewardedGem(boolean rewardedGem) {
		isRewardedGem = rewardedGem;
	}

	public boolean isRewardedGem() {
		return isRewardedGem;
	}

	public int getChefHatsRewarded() {
		return chefHatsRewarded;
	}

	public void setChefHatsRewarded(int chefHatsRewarded) {
		this.chefHatsRewarded = chefHatsRewarded;
	}

	/**
	 * The constructor reads Constants.arrowEffectGroup and the canvas string vector, so both must
	 * be loaded before the first call.
	 */
	public static OnlineWinMenu getInstance() {
		if (onlineMenu == null) {
			onlineMenu = new OnlineWinMenu();
		}
		return onlineMenu;
	}

	public void setPlayerWon(boolean isPlayerWon) {
		this.isPlayerWon = isPlayerWon;
	}

	public boolean isPlayerWon() {
		return isPlayerWon;
	}

	public void setPlayerStarCount(int playerStarCount) {
		this.playerStarCount = playerStarCount;
	}

	public void setOpponentStarCount(int oppnentStarCount) {
		this.opponentStarCount = oppnentStarCount;
	}

	public void setPlayerPopularity(int playerPopularity) {
		this.playerPopularity = playerPopularity;
	}

	public int getPlayerPopularity() {
		return playerPopularity;
	}

	public void setOnlinePlayerPopularity(int onlinePopularity) {
		this.onlinePlayerPopularity = onlinePopularity;
	}

	public int getOnlinePlayerPopularity() {
		return onlinePlayerPopularity;
	}

	public int getPlayerStarCount() {
		return playerStarCount;
	}

	public int getOpponentStarCount() {
		return opponentStarCount;
	}

	/**
	 * Advances the ad index cyclically and stores it in GlobalStorage. For example, with three
	 * entries the counter goes 0, 1, 2, then wraps back to 0.
	 */
	public static void changeNativeAd() {
		Constants.NATIVE_AD_COUNTER++;
		if (Constants.NATIVE_AD_COUNTER >= Constants.NATIVE_ADS.length) {
			Constants.NATIVE_AD_COUNTER = 0;
		}
		GlobalStorage.getInstance().addValue("SHILPA_NATIVE_AD_COUNTER",
				Constants.NATIVE_AD_COUNTER);
	}

	/**
	 * Gradient colour pairs for fillGradientRect. The draw pair combines the non-zero end of the
	 * opponent-win pair with the non-zero end of the player-win pair.
	 */
	int[] collorsPLayerWin = { 0, 0xee002a7e };
	int[] collorsopponentWin = { 0xee903643, 0 };
	int[] collorsDrawn = { 0xee903643, 0xee002a7e};

	/**
	 * Any exception from loadOnlineWinMenu is swallowed, so the confetti and effect group below
	 * are still built.
	 */
	private OnlineWinMenu() {
		try {
			loadOnlineWinMenu();
		} catch (Exception e) {
		}
		// Both bursts are centred on the flipped (right) side. One uses FONT_BLUE_COLOR and the
		// other FONT_RED_COLOR, and paintWinMenu chooses between them by outcome.
		onlineWinEffect = new BlastConfetti();
		onlineWinEffect.initBlast(OnlineBoardMap.FONT_BLUE_COLOR, true);
		playerWinEffect = new BlastConfetti();
		playerWinEffect.initBlast(OnlineBoardMap.FONT_RED_COLOR, true);

		effectGrup = new EffectGroup(KitchenStoryCanvas.getInstance()
				.getVector().elementAt(677).toString(), true);

	}

	private void loadOnlineWinMenu() throws Exception {

	}

	public void load() {

	}

	public void unload() {

	}

	/**
	 * A burst of six coloured effect pieces placed symmetrically around a centre point. Each piece
	 * gets a random start delay so they do not all fire together.
	 */
	public class BlastConfetti {
		private final int MAX_DELAY = 30;

		private Vector<ConflityBlastObject> vector = new Vector<ConflityBlastObject>();

		private BlastConfetti() {
		}

		/**
		 * Clears the old pieces first, so calling this again replaces the burst rather than adding
		 * six more pieces.
		 */
		public void initBlast(int color, boolean isFlip) {
			vector.removeAllElements();

			// blast centre: a quarter screen right (flipped) or left of the middle, at half height
			int x = Constants.SCREEN_WIDTH / 2;
			int y = Constants.SCREEN_HEIGHT;
			if (isFlip) {
				x = Constants.SCREEN_WIDTH / 2 + Constants.SCREEN_WIDTH / 4;
				y = Constants.SCREEN_HEIGHT;
			} else {
				x = Constants.SCREEN_WIDTH / 2 - Constants.SCREEN_WIDTH / 4;
			}
			y = y / 2;

			// Example on an 800x480 screen with isFlip true: the centre is (600,240), and the six
			// pieces land at (400,300), (800,300), (500,180), (700,180), (500,300) and (700,300).
			// Each effect is cloned before being recoloured, so the shared group effect is not the
			// one given the colour.
			Effect effect1 = Constants.arrowEffectGroup.getEffect(2).clone();
			effect1.setBgColorCustom(color);
			vector.addElement(new ConflityBlastObject(effect1,
					x - Constants.SCREEN_WIDTH / 4,
					y + Constants.SCREEN_HEIGHT / 8, com.garlevel.utility.Util
					.getRandom(MAX_DELAY)));
			Effect effect1Ref = Constants.arrowEffectGroup.getEffect(2)
					.clone();
			effect1Ref.setBgColorCustom(color);
			vector.addElement(new ConflityBlastObject(effect1Ref,
					x + Constants.SCREEN_WIDTH / 4,
					y + Constants.SCREEN_HEIGHT / 8, com.garlevel.utility.Util
					.getRandom(MAX_DELAY)));

			Effect effect2 = Constants.arrowEffectGroup.getEffect(2).clone();
			effect2.setBgColorCustom(color);
			vector.addElement(new ConflityBlastObject(effect2,
					x - Constants.SCREEN_WIDTH / 8,
					y - Constants.SCREEN_HEIGHT / 8, com.garlevel.utility.Util
					.getRandom(MAX_DELAY)));
			Effect effect2Ref = Constants.arrowEffectGroup.getEffect(2)
					.clone();
			effect2Ref.setBgColorCustom(color);
			vector.addElement(new ConflityBlastObject(effect2Ref,
					x + Constants.SCREEN_WIDTH / 8,
					y - Constants.SCREEN_HEIGHT / 8, com.garlevel.utility.Util
					.getRandom(MAX_DELAY)));

			Effect effect3 = Constants.arrowEffectGroup.getEffect(2).clone();
			effect3.setBgColorCustom(color);
			vector.addElement(new ConflityBlastObject(effect3,
					x - Constants.SCREEN_WIDTH / 8,
					y + Constants.SCREEN_HEIGHT / 8,
					com.garlevel.utility.Util.getRandom(MAX_DELAY)));
			Effect effect3Ref = Constants.arrowEffectGroup.getEffect(2)
					.clone();
			effect3Ref.setBgColorCustom(color);
			vector.addElement(new ConflityBlastObject(effect3Ref,
					x + Constants.SCREEN_WIDTH / 8,
					y + Constants.SCREEN_HEIGHT / 8, com.garlevel.utility.Util
					.getRandom(MAX_DELAY)));

		}

		/**
		 * Pieces are drawn in insertion order, so later pieces overlap earlier ones.
		 */
		public void paint(Canvas canvas, Paint paint) {

			for (int i = 0; i < vector.size(); i++) {
				vector.elementAt(i).paint(canvas, paint);
			}
		}

		/**
		 * Returns false at the first piece whose animation is not over.
		 */
		public boolean isAllBlastPainted() {
			boolean isPaint = false;
			for (int i = 0; i < vector.size(); i++) {
				isPaint = vector.elementAt(i).getAnim().isEffectOver();
				if (!isPaint) {
					return isPaint;
				}
			}
			// Reached only when every piece has finished, and also when the list is empty.
			isPaint = true;
			return isPaint;
		}

		/**
		 * Resets each piece in place; positions and delays chosen by initBlast are kept.
		 */
		public void reset() {
			for (int i = 0; i < vector.size(); i++) {
				vector.elementAt(i).reset();
			}
		}

		/**
		 * Returns the internal list itself, so changes made by a caller affect what paint draws.
		 */
		public Vector getVector() {
			return vector;
		}
	}

	BlastConfetti onlineWinEffect;
	BlastConfetti playerWinEffect;
	EffectGroup effectGrup;
	boolean adShown = false;
	/**
	 * -1 makes paintWinMenu show a separate message instead of a count; a positive value shows the
	 * count with a gem or coin suffix.
	 */
	int coinsRewarded = 0;
	public void setAdShown(boolean adShown) {
		this.adShown = adShown;
	}

	public boolean isAdShown() {
		return adShown;
	}

	public void setCoinsRewarded(int coinsRewarded) {
		this.coinsRewarded = coinsRewarded;
	}

	public int getCoinsRewarded() {
		return coinsRewarded;
	}
	boolean drawn = false;
	boolean isMovingUp = false;

	
	/**
	 * Example outcome: online 12 against player 9 is an opponent win and turns on the online HUD
	 * glow; 9 against 12 turns on the player HUD glow; equal scores mark a draw and leave both
	 * glow flags unchanged.
	 */
	public void paintWinMenu(Canvas canvas, Paint paint) {
		if(onlinePlayerPopularity>playerPopularity){
			 isPlayerWon = false;
			 drawn = false;
			if(!OnlineHudMenu.getInstance().glowOnlineHud){
				OnlineHudMenu.getInstance().glowOnlineHud = true;
			}
			
		}else if (onlinePlayerPopularity<playerPopularity) {
			isPlayerWon = true;
			drawn = false;
			if(!OnlineHudMenu.getInstance().glowPlayerHud){
				OnlineHudMenu.getInstance().glowPlayerHud = true;
			}
		}else if(onlinePlayerPopularity==playerPopularity){
			isPlayerWon = false;
			drawn = true;
		}
		// The draw check comes first because isPlayerWon is false both on a draw and on a loss.
		if (drawn) {
			GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, canvas, paint, collorsDrawn);
		}else if(isPlayerWon){
			GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, canvas, paint, collorsPLayerWin);
		}else{
			GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, canvas, paint,collorsopponentWin);
		}

		// The control tree is painted over the background, and the HUDs are painted on top of it.
		winMenu.paintUI(canvas, paint);

		OnlineHudMenu.getInstance().paintOnlineHud(canvas, paint);
		OnlineHudMenu.getInstance().paintPlayerHUd(canvas, paint);

		// Control 7 anchors the reward line, which is centred horizontally under it and 10 scaled
		// units below its bottom edge.
		CustomControl control = (CustomControl) com.garlevel.miniframework.Util.findControl(winMenu, 7);
		
		Constants.FONT_IMPACT.setColor(50);
		// With -1, string 854 replaces the count. A positive count with isRewardedGem gets the "*"
		// suffix. All other cases, including zero, use "|".
		if(coinsRewarded == -1){
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawString(
					canvas,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(854),
							com.garlevel.miniframework.Util.getActualX(control) + (control.getPreferredWidth() >> 1),
							com.garlevel.miniframework.Util.getActualY(control) + control.getPreferredHeight()
									+ Util.getScaleValue(10, Constants.Y_SCALE), 272,
									paint);
		} else if(coinsRewarded > 0){
			if(isRewardedGem){
				Constants.FONT_IMPACT.drawString(
						canvas,
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(695)
								+ " "+ coinsRewarded + "*",
								com.garlevel.miniframework.Util.getActualX(control) + (control.getPreferredWidth() >> 1),
								com.garlevel.miniframework.Util.getActualY(control) + control.getPreferredHeight()
										+ Util.getScaleValue(10, Constants.Y_SCALE), 272,
										paint);
			} else {
				Constants.FONT_IMPACT.drawString(
						canvas,
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(695)
								+ " "+ coinsRewarded + "|",
								com.garlevel.miniframework.Util.getActualX(control) + (control.getPreferredWidth() >> 1),
								com.garlevel.miniframework.Util.getActualY(control) + control.getPreferredHeight()
										+ Util.getScaleValue(10, Constants.Y_SCALE), 272,
										paint);
			}
		} else{
			Constants.FONT_IMPACT
			.drawString(
					canvas,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(695)
							+ " "+ coinsRewarded + "|",
							com.garlevel.miniframework.Util.getActualX(control) + (control.getPreferredWidth() >> 1),
							com.garlevel.miniframework.Util.getActualY(control) + control.getPreferredHeight()
									+ Util.getScaleValue(10, Constants.Y_SCALE), 272,
									paint);
		}
		
		// The chat button is painted before the chat menu so an open chat overlay covers it.
		paintChatButton(canvas, chatX, chatY, chatWidth, chatHeight, paint);
		ChatMenu.getInstance().paint(canvas, paint);
   		// On a loss, the FONT_RED_COLOR burst plays until control 4's start animation is over,
   		// then the FONT_BLUE_COLOR burst takes its place. On a win or draw, the FONT_RED_COLOR
   		// burst is used throughout.
   		if (!drawn && !isPlayerWon()) {
     		if (((OnlineWinCustomControl) com.garlevel.miniframework.Util.findControl(winMenu, 4))
					.getStartAnimation().isAnimationOver()) {
     			onlineWinEffect.paint(canvas, paint);
			} else {
				playerWinEffect.paint(canvas, paint);
			}
		} else {
			playerWinEffect.paint(canvas, paint);
		}
		// The icon follows the current NATIVE_ADS entry. A name matching none of the cases draws
		// nothing, while touches on the hit box are still handled.
		if(isMovingUp){
			switch (Constants.NATIVE_ADS[Constants.NATIVE_AD_COUNTER]) {
				case "Resort tycoon": {
					GraphicsUtil.drawBitmap(canvas, Constants.RESORT_AD_ICON.getImage(), resortAdX,
							resortAdY+yPaddingForAd, 80, paint);
					break;
				}
				case "Mancala": {
					GraphicsUtil.drawBitmap(canvas, Constants.MANCALA_AD_ICON.getImage(), resortAdX,
							resortAdY+yPaddingForAd, 80, paint);
					break;
				}
				case "Restaurant tycoon": {
					GraphicsUtil.drawBitmap(canvas, Constants.RESTAURANT_AD_ICON.getImage(), resortAdX,
							resortAdY+yPaddingForAd, 80, paint);
					break;
				}
			}
		}else{
			// While moving down, the icon is drawn at resortAdY minus (maxPadding minus the
			// absolute offset).
			switch (Constants.NATIVE_ADS[Constants.NATIVE_AD_COUNTER]) {
			case "Resort tycoon": {
				GraphicsUtil.drawBitmap(canvas, Constants.RESORT_AD_ICON.getImage(), resortAdX,
						resortAdY-(maxPadding -Math.abs(yPaddingForAd)), 80, paint);
				break;
			}
			case "Mancala": {
				GraphicsUtil.drawBitmap(canvas, Constants.MANCALA_AD_ICON.getImage(), resortAdX,
						resortAdY-(maxPadding -Math.abs(yPaddingForAd)), 80, paint);
				break;
			}
			case "Restaurant tycoon": {
				GraphicsUtil.drawBitmap(canvas, Constants.RESTAURANT_AD_ICON.getImage(), resortAdX,
						resortAdY-(maxPadding -Math.abs(yPaddingForAd)), 80, paint);
				break;
			}
		}
		}
		
		// bob the ad icon up and down
		if(isMovingUp){
			// Example with a unit of 1 and maxPadding 3: rising frames draw at +0, +1 and +2, and
			// the offset reaches 3 and flips direction. The down branch turns 3 into -2 and draws
			// at -1, then turns -2 into 3, which is non-negative, so the offset resets to 0 and
			// rises again.
			yPaddingForAd += Util.getScaleValue(1, Constants.Y_SCALE);
			if(yPaddingForAd>=maxPadding){
				yPaddingForAd = maxPadding;
				isMovingUp = false;
			}
		}else{
			yPaddingForAd -= Util.getScaleValue(1, Constants.Y_SCALE);
			yPaddingForAd = -yPaddingForAd;
			if(yPaddingForAd>=0){
				yPaddingForAd = 0;
				isMovingUp = true;
			}
		}
	}
	
	/**
	 * Only the chat menu advances here. Confetti and the ad bob advance inside paintWinMenu, so
	 * their speed follows the paint rate.
	 */
	public void updateWinMenu() {
		ChatMenu.getInstance().update();
	}

	private void paintChatButton(Canvas canvas, int x, int y, int width,
            int height, Paint paint) {

    }
	public void onchatPressed(int x, int y) {
	      if (Util.isInRect(chatX, chatY, chatWidth,
	              chatHeight, x, y)) {
	          if (!chatButtionPressed) {
	              chatButtionPressed = true;
	          }

	      }
	}
	/**
	 * Each touch goes to the control tree first, then the chat rectangle, then the ad icon.
	 */
	public void pointerPressedWinMenu(int x, int y) {

		winMenu.pointerPressed(x, y);
		onchatPressed(x, y);
		// The hit box is centred on (resortAdX, resortAdY) and sized by RESORT_AD_ICON whatever ad
		// is shown, without the bob offset. For example, a 64x64 icon at (100,200) covers x 68 to
		// 132 and y 168 to 232.
		if (Util.isInRect(resortAdX-(Constants.RESORT_AD_ICON.getWidth() >> 1), resortAdY - (Constants.RESORT_AD_ICON.getHeight() >> 1),
				Constants.RESORT_AD_ICON.getWidth(), Constants.RESORT_AD_ICON.getHeight(), x, y)) {
			try {
			switch (Constants.NATIVE_ADS[Constants.NATIVE_AD_COUNTER]) {
				case "Resort tycoon": {
					KitchenStoryMidlet.getInstance().startActivity(
							new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=com.garlevel.resorttycoon")));
					break;
				}
				case "Mancala": {
					KitchenStoryMidlet.getInstance().startActivity(
							new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=com.garlevel.mancala")));
					break;
				}
				case "Restaurant tycoon": {
					KitchenStoryMidlet.getInstance().startActivity(
							new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=com.garlevel.restauranttycoon")));
					break;
				}
			}
			} catch (ActivityNotFoundException e) {
			}
			
			
			
			// The click is logged after the intent attempt, even when no activity was found or the
			// name matched no case.
			CustomAnalytics.nativeAdClicked(Constants.NATIVE_ADS[Constants.NATIVE_AD_COUNTER]);
		}
		
	}

	private boolean chatButtionPressed = false;
	public void setBackPressed(boolean isBackPressed) {
		this.isBackPressed = isBackPressed;
	}

	public void setPlayPressed(boolean isPlayPressed) {
		this.isPlayPressed = isPlayPressed;
	}
	boolean isBackPressed = false;
	boolean isPlayPressed = false;
	boolean isHomePressed;
	boolean isReplayPressed;

	public void setHomePressed(boolean isHomePressed) {
		this.isHomePressed = isHomePressed;
	}

	public void setReplayPressed(boolean isReplayPressed) {
		this.isReplayPressed = isReplayPressed;
	}

	public boolean isHomePressed() {
		return isHomePressed;
	}

	public boolean isReplayPressed() {
		return isReplayPressed;
	}

	/**
	 * Only the back and replay flags are cleared on release; the play and home flags keep their
	 * values.
	 */
	public void pointerReleasedWinMenu(int x, int y) {

		winMenu.pointerReleased(x, y);
		isBackPressed = false;
		isReplayPressed = false;
	}

	
	public void pointerDraggedWinMenu(int x, int y) {

		winMenu.pointerDragged(x, y);
	}

	/**
	 * Painting callback from the controls in winMenu, selected by a type code from 2001 to 2008;
	 * any other code paints nothing.
	 */
	public void paintWinMenuItem(Canvas canvas, int id, int x, int y, int type,
			int width, int height, Paint paint) {
		OnlineWinCustomControl control = (OnlineWinCustomControl) com.garlevel.miniframework.Util
				.findControl(winMenu, id);
		switch (type) {
		case 2001:
			paintOpponentStarSystem(canvas, x, y, width, height, paint);
			break;
		case 2002:
			paintStarInfo(canvas, x, y, width, height, paint);
			break;
		case 2003:
			paintPlayerStarSystem(canvas, x, y, width, height, paint);
			break;
		case 2004:
			paintPlayerShields(canvas, x, y, width, height, paint);
			break;
		case 2005:
			paintBackButton(canvas, x, y, width, height, paint);
			break;
		case 2006:
			paintReplayButton(canvas, x, y, width, height, paint);
			break;
		case 2007:
			paintVs(canvas, x, y, width, height, paint);
			break;
		case 2008:
			paintTotalChefHats(canvas, x, y, width, height, paint);
			break;
		default:
			break;
		}
	}

	private void paintPlayerShields(Canvas canvas, int x, int y, int width,
			int height, Paint paint) {
		
	}

	private void paintPlayerStarSystem(Canvas canvas, int x, int y, int width,
			int height, Paint paint) {
		
	}

	private void paintOpponentStarSystem(Canvas canvas, int x, int y,
			int width, int height, Paint paint) {
		
	}

	private void paintStarInfo(Canvas canvas, int x, int y, int width,
			int height, Paint paint) {
		
	}

	/**
	 * Draws string 855 at (x,y). getVSWidth and getVSHeight measure the same string after setting
	 * the same colour, so the layout matches what is drawn here.
	 */
	private void paintVs(Canvas canvas, int x, int y, int width, int height,
			Paint paint) {

		Constants.FONT_IMPACT.setColor(11);
		Constants.FONT_IMPACT
				.drawString(
						canvas,
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(855), x, y,
						0, paint);
	}

	/**
	 * When pressed, the button is drawn inside save and restore with a 1.1 scale, so the
	 * enlargement does not affect anything drawn afterwards.
	 */
	private void paintReplayButton(Canvas canvas, int x, int y, int width,
			int height, Paint paint) {
		if (isReplayPressed) {
			canvas.save();
			canvas.scale(1.1f, 1.1f, Constants.PlayBg.getWidth() >> 1, Constants.PlayBg.getHeight() >> 1);
			// The image is placed by an offset of half the PlayBg size from (x,y), and the label
			// is laid out in a box of the same size.
			GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(), x
					+ (Constants.PlayBg.getWidth() >> 1), y
					+ (Constants.PlayBg.getHeight() >> 1), 80, paint);
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawPage(canvas,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(856), x, y,
					Constants.PlayBg.getWidth(), Constants.PlayBg.getHeight(),
					272, paint);
			canvas.restore();
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(), x
					+ (Constants.PlayBg.getWidth() >> 1), y
					+ (Constants.PlayBg.getHeight() >> 1), 80, paint);
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawPage(canvas,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(856), x, y,
					Constants.PlayBg.getWidth(), Constants.PlayBg.getHeight(),
					272, paint);
	
		}
	}

	/**
	 * Same pressed and unpressed handling as the replay button, but with DemoBg and string 857,
	 * laid out with PlayBg's dimensions.
	 */
	private void paintBackButton(Canvas canvas, int x, int y, int width,
			int height, Paint paint) {

		if (isBackPressed) {
			canvas.save();
			canvas.scale(1.1f, 1.1f, Constants.PlayBg.getWidth() >> 1, Constants.PlayBg.getHeight() >> 1);
			GraphicsUtil.drawBitmap(canvas, Constants.DemoBg.getImage(), x
					+ (Constants.PlayBg.getWidth() >> 1), y
					+ (Constants.PlayBg.getHeight() >> 1), 80, paint);
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawPage(canvas,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(857), x, y,
					Constants.PlayBg.getWidth(), Constants.PlayBg.getHeight(),
					272, paint);
			canvas.restore();
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.DemoBg.getImage(), x
					+ (Constants.PlayBg.getWidth() >> 1), y
					+ (Constants.PlayBg.getHeight() >> 1), 80, paint);
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawPage(canvas,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(857), x, y,
					Constants.PlayBg.getWidth(), Constants.PlayBg.getHeight(),
					272, paint);
		}
	}
	private int hatTextWidth;
	private int hatTextHeight;
	private int hatTextX;
	private int hatTextY;
	private void paintTotalChefHats(Canvas canvas, int x, int y, int width,
			int height, Paint paint) {

	}

	int currentAngle = 0;
	int counter = 0;
	int uptdateAngle = 20;

	/**
	 * The image is first moved so its centre sits at the origin, so the rotation pivots on its
	 * centre. It is then rotated by angle degrees and moved to (x,y). The shared matrix is reset
	 * afterwards so the next call starts from identity.
	 */
	public static void drawRotatedImage(Bitmap image, int angle, int x, int y,Canvas canvas,Paint paint) {


		matrix.postScale(1, 1);
		matrix.postTranslate(-image.getWidth() / 2,
				-image.getHeight() / 2);
		matrix.postRotate(angle);
		matrix.postTranslate(x,y);
		canvas.drawBitmap(image, matrix, paint);
		matrix.reset();
	}

	/**
	 * Shared by every drawRotatedImage call and reset at the end of each draw.
	 */
	static Matrix matrix= new Matrix();

	public void setAchievedHighestPopularity(boolean achievedHighestPopularity) {
		this.achievedHighestPopularity = achievedHighestPopularity;
	}



	public void setAchievedCustomerServed(boolean achievedCustomerServed) {
		this.achievedCustomerServed = achievedCustomerServed;
	}

	public void setAchievedHighestDishes(boolean achievedHighestDishes) {
		this.achievedHighestDishes = achievedHighestDishes;
	}
	boolean achievedHighestPopularity = false;

	boolean achievedCustomerServed = false;
	boolean achievedHighestDishes = false;

	public int getVSWidth() {
		// Set to the same colour as paintVs before measuring.
		Constants.FONT_IMPACT.setColor(11);
		return Constants.FONT_IMPACT.getStringWidth((String) KitchenStoryCanvas
				.getInstance().getVector()
				.elementAt(855));
	}

	public int getVSHeight() {
		Constants.FONT_IMPACT.setColor(11);
		return Constants.FONT_IMPACT.getStringHeight((String) KitchenStoryCanvas
				.getInstance().getVector()
				.elementAt(855));
	}
	/**
	 * Returns the stored x minus the width of Constants.RIGHT.
	 */
	public int getCadBerryPocketX(){
		return cadBerryPocketX-Constants.RIGHT.getWidth();
		
	}
	/**
	 * Recomputed on every call from container 8, so the value follows that container if it moves.
	 * For example, a container at y 300 with height 120 and a 60-pixel image gives 300 + 30 = 330,
	 * which vertically centres the image in the container.
	 */
	public int getCadBerryPocketY(){
		cadBerryPocketY = com.garlevel.miniframework.Util.getActualY((Container)(com.garlevel.miniframework.Util.findControl(winMenu, 8)));
		cadBerryPocketY = cadBerryPocketY + (((((Container)(com.garlevel.miniframework.Util.findControl(winMenu, 8))).getHeight() - Constants.CADBERRY_LEVEL_WON_IMG.getHeight())>>1));
		
		return cadBerryPocketY;
	}

}

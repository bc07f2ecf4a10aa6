/*
 * Runs the screen shown before a level starts, which lists the objective, the recipes, the premium
 * ingredients, the storage booster, the supply counter and the leaderboard, and starts the level.
 * load builds the layout and caches screen positions, update handles deferred popups and the
 * flying supply icon, and paint draws everything and the tutorial overlays. Touch handlers only
 * set pointer flags; the paint methods act on those flags on the next frame, where they draw a
 * pressed image and then change the engine state or call a handler. The play flow runs
 * playPointerPressed, then paintplayButton setting playPressed, then update calling onPlayPressed,
 * then initAnim starting the flight, then onPlayAnimOver charging supplies. paintHelp sets
 * isPaintHelp and isShowingStorageHelp each frame, and the pointer handlers read them to block
 * input outside the active tutorial step.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.chef1utencils.Storage;
import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.ELine;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.AppliancesCustomControl;
import com.garlevel.helper.InGameMenuCustomControl;
import com.garlevel.helper.ObjectiveInfo;
import com.garlevel.helper.ReceipeControl;
import com.garlevel.helper.ShoeCustomControl;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.supplies.Refilll_Upgrade_Menu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.popup.GenericPopUpMenu;
import com.garlevel.popup.UnlockPopUp;
import com.garlevel.popup.WinRewardPopUpMenu;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.social.FriendsAndGloble;
import com.garlevel.social.SignAndLoading;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GameThread;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.LineWalker;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.facebook.AccessToken;
import com.server.ServerConstant;

import java.util.ArrayList;

/**
 * Every piece of menu state lives in one shared instance, so values left from one visit carry into
 * the next unless load resets them. load does not reset the market or premium tutorial flags or
 * ispurchasedStorage, so those persist for the life of the instance.
 */
public class ObjectiveMenu {

	
	/**
	 * Created on the first getInstance call and never replaced; unLoad releases effects and the
	 * container but keeps this object.
	 */
	private static ObjectiveMenu instance;
	/**
	 * playX/playY/playW/playH are the absolute bounds of layout control 11, set in loadXY after
	 * the layout is realigned. closeX/closeY are set in setObjevtiveText. The customerText values
	 * are offsets inside UI frame 37 or 75 and are added to the control origin passed to
	 * paintItem.
	 */
	private int playX, playY, playW, playH, closeX, closeY,customerTextX, customerTextY, customerTextW, customerTextH;
	/**
	 * The coin values are offsets within UI frame 52 (rects 0 and 1). The pirceText values are
	 * offsets within frame 41, used to centre the booster price in paintStorageBooster. None of
	 * these are absolute, so each paint adds them to the control's x and y.
	 */
	private int coinTextX, coinTextY, coinTextW, coinTextH, coinX, coinY, coinW, coinH, pirceTextX, pirceTextY, pirceTextWidth, pirceTextHeight;
	/**
	 * PlayIconCenter is the target of the flying supply icon and supplyIconCenter is its start;
	 * both are absolute. The supplyText values are offsets inside frame 38 used to centre the
	 * supply count.
	 */
	private int PlayIconCenterX, PlayIconCenterY, supplyIconCenterX, supplyIconCenterY, supplyTextY, supplyTextX, supplyTextW, supplyTextH;
	/**
	 * SupplyCollision is the absolute hit area for opening the refill screen (frame 38, rect 3).
	 * The SupplyButton values describe the claim button: its size comes from PlayBg scaled to
	 * buttonPercentage, and its offset from rect 4.
	 */
	private int SupplyCollisionX, SupplyCollisionY, SupplyCollisionW, SupplyCollisionH, SupplyButtonH, SupplyButtonW, SupplyButtonX, SupplyButtonY;
	private int SupplyButtonCollisionX, SupplyButtonCollisionY;
	/**
	 * The supplyTime values are offsets inside frame 38 (rect 2) for the countdown text. The
	 * coin_Text values are offsets inside frame 20 for the coin balance drawn by paintCoins.
	 */
	private int supplyTimeX, supplyTimeY, supplyTimeW, supplyTimeH, coin_TextX, coin_TextY, coin_TextWidth, coin_TextHeight;
			
	/**
	 * The title values are offsets inside frame 54. btnX/btnY are written by paintHelpText on
	 * every frame the storage help bubble is drawn, and pointerPressedObjectiveMenu hit-tests the
	 * OK button at that last painted position. tickX/tickY place the tick inside frame 46.
	 */
	private int titleX, titleY, titleW, titleH, btnX, btnY, tickX, tickY;
	private ENAnimation starEffectOnHudSupply = null;
	private ENAnimation  starEffectOnPremium= null;
	/**
	 * storageHelpOver1 and storageHelpOver2 are the two steps of the level-5 storage tutorial: the
	 * first is set by tapping OK in the bubble, the second by tapping the booster box afterwards.
	 * load sets both when the storage is already purchased, so the tutorial is skipped.
	 */
	private boolean timeHelpOver1 = true,timeHelpOver2 = true,storageHelpOver1 = false,storageHelpOver2 = false;
	/**
	 * True between load and unLoad.
	 */
	private static boolean loadMenu;
	/**
	 * These paddings are scaled once, when the class initialises, against the scale constants at
	 * that moment; paintText and paintHelpText use them to size the bubble around wrapped text.
	 */
	private static final int xPadding=Util.getScaleValue(10, Constants.X_SCALE);
	private static final int yPadding=Util.getScaleValue(15, Constants.Y_SCALE);
	private static final int xPadding1 = Util.getScaleValue(5, Constants.X_SCALE);
	private static final int yPadding1 = Util.getScaleValue(5, Constants.Y_SCALE);
	private int rectThickness = com.garlevel.utility.Util.getScaleValue(2, Constants.Y_SCALE);
	private int strWidth = com.garlevel.utility.Util.getScaleValue(100, Constants.X_SCALE);
	private int storageBoxX,storageBoxY, storageBoxW, storageBoxH;
	private boolean isObjectiveInfoState = false;
	private int mod = 12;
	/**
	 * backCounter counts up to maxCounter (20) in update and goes back to 0 when a tap reaches the
	 * normal branch after it has reached 20. blinkCounter grows by one per update with no bound.
	 */
	private int blinkCounter = 0, backCounter = 0, maxCounter = 20, blinKTextX, blinKTextY, coinFrameW, coinFrameH, customerFrameW, customerFrameH;
	Control control = null;
	private int timeBoxX, timeBoxY, timeBoxW, timeBoxH;
	/**
	 * Filled from outside this class. update moves them into leaderboard container 48 when the
	 * matching FETCHED flag is set, and the FriendsAndGloble controls themselves are reused as
	 * children, not copied.
	 */
	public static ArrayList<FriendsAndGloble> GloblesArrayList = new ArrayList<FriendsAndGloble>();
	public static ArrayList<FriendsAndGloble> friendsArrayList = new ArrayList<FriendsAndGloble>();
	public static boolean IS_FRIEND_DATA_FETCHED = false;
	public static boolean IS_GLOBAL_DATA_FETCHED = false;
	public static boolean showLastHelp = false;
	private int starCount = 0;
	/**
	 * showHelp is true only when the popup chain in update, or checkUpgrade, left
	 * TaskMenu.createPopUpAllowed true and no recommended upgrade is pending. It gates
	 * onPlayPressed and the tutorial overlays. isRequiredUpgrade is refreshed every update and
	 * shows the red mark on the market button.
	 */
	private boolean showHelp = false,isRequiredUpgrade = false;
	private boolean isPlayHelpOver = false,isMarKetHelpOver=false,isPremiumIntroHelpOver=false,isPremiumPurchaseHelpOver=false;
	/**
	 * Persisted in GlobalStorage by giftSupplies and read back in load, so the low-supply gift
	 * popup appears at most once per stored profile.
	 */
	private boolean IS_SUPPLY_GIFTED =false;
	boolean isMovingUp = false;
	int yPaddingForAd = com.garlevel.util.Util.getScaleValue(2, Constants.Y_SCALE);
	int maxPadding = com.garlevel.util.Util.getScaleValue(2, Constants.Y_SCALE);
	long timeHolder = System.currentTimeMillis();
	int dailoguewidth = Util.getScaleValue(80, Constants.X_SCALE);
	/**
	 * Cleared at the start of every paintHelp and set when a tutorial overlay is drawn. The
	 * pointer handlers therefore act on the overlay from the previous paint.
	 */
	boolean isPaintHelp = false;
	
	private ObjectiveMenu() {
	}
	
/**
 * Lazy singleton accessor with no locking; the instance is created on the first call.
 */
public static ObjectiveMenu getInstance() {
		
		if(instance == null) {
			instance = new ObjectiveMenu();
			
		}
		return instance;
	}
	
public void update(){
	// Friend data replaces the leaderboard only when more than one entry arrived. Otherwise a
	// logged-in user gets the global list once its reply has arrived. With one or no friend
	// entry and no login, the flag stays set and this is retried every update.
	if(IS_FRIEND_DATA_FETCHED){
		if(friendsArrayList.size()>1){
			System.out.println("ObjectMenu: ========== "+friendsArrayList.size());
			setFriendsLeaderboard();
			IS_FRIEND_DATA_FETCHED = false;
		}else if(IS_GLOBAL_DATA_FETCHED && AccessToken.getCurrentAccessToken() != null){
			setGlobalLeaderboard();
			IS_GLOBAL_DATA_FETCHED = false;
			IS_FRIEND_DATA_FETCHED = false;
		}
	}
	
	
	// backCounter stops at maxCounter, so a later tap in pointerPressedObjectiveMenu sees it at 20
	// and restarts it from 0.
	blinkCounter++;
	if(backCounter<maxCounter){
		backCounter++;
	}
	
	// Centres the frame-17 icon plus the "10 Play" label as one group inside the play button, then
	// takes the icon's centre as the flight target. Example: playW 200, icon width 40, label width
	// 100 gives a spare of (200 - 140) >> 1 = 30, plus 40 >> 1 = 20, so the target is playX + 50.
	PlayIconCenterY = playY + (playH >> 1);
	Constants.FONT_NUMBER.setColor(29);
	PlayIconCenterX = playX + ((Constants.UI.getFrameWidth(17) >> 1) + ((playW - (Constants.UI.getFrameWidth(17) + Constants.FONT_NUMBER.getStringWidth("10 "+StringConstants.Play)))>>1));
	
	// playPressed is set by paintplayButton after it draws the pressed frame, so the play action
	// runs here one update after the paint that consumed the tap, and is cleared so it runs once.
	if(playPressed){
		onPlayPressed();
		playPressed = false;
	}
	
	PlayIconCenterY = playY + (playH >> 1);
	Constants.FONT_NUMBER.setColor(28);
	PlayIconCenterX = playX + ((Constants.UI.getFrameWidth(17) >> 1) + ((playW - (Constants.UI.getFrameWidth(17) + Constants.FONT_NUMBER.getStringWidth("10 "+StringConstants.Play)))>>1));
	// the supply icon flies to the play button: it grows on the first half of the path and shrinks on the second
	if(supplyParabolicPath.isInited()) {
		// Once the path ends, the icon stays at the final point for maxSupplyCounter (5) more
		// updates before onPlayAnimOver fires. supplyCounter is zeroed so the next flight waits
		// the same time.
		if(supplyParabolicPath.isOver()) {
			if(supplyCounter>=maxSupplyCounter) {
				supplyParabolicPath.setInited(false);
				onPlayAnimOver();
				supplyCounter=0;
			}else {
				supplyCounter++;
			}
			
		}else if(supplyParabolicPath.isHalfCompleted()) {
			supplyParabolicPath.update(speed);
			if(supplyPercentage>100) {
				supplyPercentage = supplyPercentage-supplyChanger;
			}else {
				supplyPercentage=100;
			}
		}else {
			
			// The path only moves once the scale is above 150, which is 200 minus a quarter. The
			// scale starts at 100 and gains 10 per update, so the first six updates only grow the
			// icon in place (100 up to 160), and movement starts on the seventh while the scale
			// climbs to 200.
			if(supplyPercentage>(maxSupplyPercentage-(maxSupplyPercentage>>2))) {
				supplyParabolicPath.update(speed);	
			}
			
			if(supplyPercentage<maxSupplyPercentage) {
				supplyPercentage = supplyPercentage + supplyChanger;
			}else {
				supplyPercentage = maxSupplyPercentage;
			}
			
		}
	}
	
	// Recomputed every update, even while popups are open, so the market caution mark follows the
	// current appliance state.
	isRequiredUpgrade = isUpgradeRequired();

	// The popup chain runs only while none of the three popup menus is open. Each stage requires
	// TaskMenu.createPopUpAllowed, and the stages shown here clear it when they open a popup, so
	// earlier stages win: supply gift, then appliance unlock, then upgrade help, then exact
	// recommended upgrade, then recommended upgrade from the usage queue.
	if(!ConfirmationMenu.getInstance().isCreated() && !GenericPopUpMenu.getInstance().isCreated() && !WinRewardPopUpMenu.getInstance().isCreated()){
		
		// The gift is not offered while the supply icon is flying toward the play button.
		if(!supplyParabolicPath.isInited() && KitchenStoryEngine.getEngnieState() == 31)
			giftSupplies();
		

		if(TaskMenu.createPopUpAllowed && KitchenStoryEngine.getEngnieState() == 31){
			
			// The first appliance that is unlocked, present for the current user index and not yet
			// announced gets its unlock popup. The break limits this to one popup per update, and
			// the flag clearing stops the later stages on the same update.
			for (int i = 0; i < UtencilsIds.utnsilsIds.length; i++) {
				if(UtencilsIds.isunlock(UtencilsIds.utnsilsIds[i]) && !UtencilsIds.utnsilsUnlockedPopUPShown[i] && UtencilsIds.isPresent(UtencilsIds.utnsilsIds[i], Constants.USER_CURRENT_INDEX) ){
					UnlockPopUp.getInstance().createAppliancesUnlockPopup(UtencilsIds.utnsilsIds[i], i);
					TaskMenu.createPopUpAllowed = false;
					break;
				}
			}			
		}
	
		
		if(TaskMenu.createPopUpAllowed && KitchenStoryEngine.getEngnieState() == 31){
			// Task-menu container 6 is assumed to hold only ShoeCustomControl and
			// AppliancesCustomControl children: shoes are skipped and every other child is cast to
			// AppliancesCustomControl. A child of any other type would raise ClassCastException
			// here.
			ScrollableContainer container = ((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 6));
			for (int i = 0; i < container.getChildrens().size(); i++) {
				if(container.getChild(i) instanceof ShoeCustomControl)
					continue;
				AppliancesCustomControl appliancesCustomControl = (AppliancesCustomControl) container.getChild(i);
				// Stops at the first appliance that reports it showed an upgrade help popup; that
				// popup also cancels any pending recommended-upgrade popup.
				if(appliancesCustomControl.createUpgradeHelpPopUp()){
					if(Constants.createRecommendedUpgrade){
						Constants.createRecommendedUpgrade = false;
					}
					break;
				}
			}
			
		}
		
		// loadObjectiveMenu sets CheckExactRecommendedUpgrade, so this check runs once per menu
		// load. It ends either when an appliance opens its popup (detected by createPopUpAllowed
		// going false) or after a full pass opens none. Appliances whose upgrade-cost index is 0
		// are not asked.
		if(TaskMenu.createPopUpAllowed && Constants.CheckExactRecommendedUpgrade){
			
			if(KitchenStoryEngine.getEngnieState() == 31){
				ScrollableContainer container = ((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 6));
				for (int i = 0; i < container.getChildrens().size(); i++) {
					if(container.getChild(i) instanceof ShoeCustomControl)
						continue;
					AppliancesCustomControl appliancesCustomControl = (AppliancesCustomControl) container.getChild(i);
					int index = Ingredient_Apliance_Upgrade_Cost.getApplianceIndex(appliancesCustomControl.getApplianceId());
					if(index !=0){
						appliancesCustomControl.createExactRecommendedUpgradePopUp();
						if(!TaskMenu.createPopUpAllowed){
							if(Constants.createRecommendedUpgrade){
								Constants.createRecommendedUpgrade = false;
							}
							if(Constants.CheckExactRecommendedUpgrade){
								Constants.CheckExactRecommendedUpgrade = false;
							}
							break;
						}
					}				
				}
				if(TaskMenu.createPopUpAllowed && Constants.CheckExactRecommendedUpgrade){
					Constants.CheckExactRecommendedUpgrade = false;
				}
			}
		
		}
		
		// Works through UtencilsIds.USAGE_VECTOR from the front. For each child matching the head
		// id it tries a popup; if one opens, the whole queue is dropped, otherwise the head is
		// removed and the scan moves on. The child index is not reset, so a later id whose control
		// sits earlier in the container is only found on a following update.
		if(TaskMenu.createPopUpAllowed && Constants.createRecommendedUpgrade){
			if(KitchenStoryEngine.getEngnieState() == 31 && !UtencilsIds.USAGE_VECTOR.isEmpty()){
				ScrollableContainer container = ((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 6));
				for (int i = 0; i < container.getChildrens().size(); i++) {
					if(container.getChild(i) instanceof ShoeCustomControl)
						continue;
					AppliancesCustomControl appliancesCustomControl = (AppliancesCustomControl) container.getChild(i);
					if(!UtencilsIds.USAGE_VECTOR.isEmpty() && appliancesCustomControl.getApplianceId() == (Integer) UtencilsIds.USAGE_VECTOR.firstElement()){
						appliancesCustomControl.createUpgradePopUp();
						if(!TaskMenu.createPopUpAllowed ){
							UtencilsIds.USAGE_VECTOR.removeAllElements();
							Constants.createRecommendedUpgrade = false;
							break;
						}else{
							UtencilsIds.USAGE_VECTOR.remove(0);
						}
					}				
				}
			}
			// The recommended flag is cleared whenever the queue is empty, even outside engine
			// state 31.
			if(UtencilsIds.USAGE_VECTOR.isEmpty()){
				Constants.createRecommendedUpgrade = false;
			}
		}
		
		
		// showHelp ends up true only when no popup took the frame and no recommended upgrade is
		// still queued; while a popup menu is open it is forced false.
		if(!TaskMenu.createPopUpAllowed || Constants.createRecommendedUpgrade){
			showHelp = false;	
			}else{
				showHelp = true;
			}	

	}else
		showHelp = false;

}

	/**
	 * Returns true as soon as any non-shoe appliance in task-menu container 6 needs an upgrade,
	 * and false when the engine state is not 31 or when no appliance does.
	 */
	private boolean isUpgradeRequired(){
		
		if(KitchenStoryEngine.getEngnieState() == 31){
			ScrollableContainer container = ((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 6));
			for (int i = 0; i < container.getChildrens().size(); i++) {
				if(container.getChild(i) instanceof ShoeCustomControl)
					continue;
				AppliancesCustomControl appliancesCustomControl = (AppliancesCustomControl) container.getChild(i);
				if(appliancesCustomControl.isReqiuredUpgrade()){
					return true;
				}							
			}
	}
		return false;

	}
	/**
	 * Called from onPlayPressed to give required-upgrade popups a last chance before the level
	 * starts. Unlike the loops in update, it tests instanceof, so non-appliance children are
	 * skipped without casting. It recomputes showHelp so the caller can abort if a popup opened.
	 */
	private void checkUpgrade() {
		if(TaskMenu.createPopUpAllowed && KitchenStoryEngine.getEngnieState() == 31){
			ScrollableContainer container = ((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 6));
			for (int i = 0; i < container.getChildrens().size(); i++) {
				if(container.getChild(i) instanceof AppliancesCustomControl ){
					AppliancesCustomControl appliancesCustomControl = (AppliancesCustomControl) container.getChild(i);
					if(appliancesCustomControl.createReqiuredPopUp()){
						break;
					}		
				}	
			}
	}
		
		if(!TaskMenu.createPopUpAllowed || Constants.createRecommendedUpgrade){
			showHelp = false;	
			}else{
				showHelp = true;
			}	
	}
	/**
	 * The draw order sets the layering: the challenges map, a 150-alpha dim, the layout, the close
	 * and play buttons, the flying icon above the play button, then the info overlay with a
	 * stronger 200-alpha dim, and the tutorial help on top of everything.
	 */
	public void paint(Canvas canvas, Paint paint){
		

		if(KitchenStoryCanvas.getInstance().getMapMenu() != null)
			KitchenStoryCanvas.getInstance().getMapMenu().paintChallenges(canvas, Tint.getInstance().getNormalPaint());
		KitchenStoryCanvas.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu().paintUI(canvas, paint);
		
		paintButtonclose(canvas,closeX,closeY,Constants.MENU_IMAGE_BTN_BG.getWidth(), Constants.MENU_IMAGE_BTN_BG.getHeight(), paint);
		paintplayButton(canvas,playX,playY,playW,playH,paint);
		// During flight the icon is drawn scaled by supplyPercentage (100 to 200) with the HD
		// paint. Once the path ends it is drawn unscaled at the final point until onPlayAnimOver
		// runs.
		if(supplyParabolicPath.isInited()) {
			if(supplyParabolicPath.isOver()) {
				Constants.UI.DrawFrame(canvas, 17, supplyParabolicPath.getFinalX(), supplyParabolicPath.getFinalY(), 0, paint);
			}else {
				Constants.UI.DrawFrame(canvas, 17, supplyParabolicPath.getX(), supplyParabolicPath.getY(), 0, true, supplyPercentage, Tint.getInstance().getHdPaint());
			}
		}
		if(isObjectiveInfoState){

			KitchenStoryCanvas.getInstance().paintAplha(canvas, 200, Tint.getInstance().getNormalPaint());
			ObjectiveInfo.getInstance().paint(canvas, paint);
			
		}
		
		paintHelp(canvas, paint);
		
		// The premium recommendation hint appears only for the listed level ids and never over the
		// info overlay.
		if(!isObjectiveInfoState)
			if(Constants.USER_CURRENT_LEVEL_ID == 65 || Constants.USER_CURRENT_LEVEL_ID == 70
			|| Constants.USER_CURRENT_LEVEL_ID == 78 || Constants.USER_CURRENT_LEVEL_ID == 79
			|| Constants.USER_CURRENT_LEVEL_ID == 82 || Constants.USER_CURRENT_LEVEL_ID == 89)
			paintPremiumIngregrate(canvas, paint);
		
		
	}
	
	/**
	 * Anchors the hint 5 scaled pixels left of control 15 and at its vertical centre; that point
	 * becomes the arrow tip in paintPremiumText.
	 */
	private void paintPremiumIngregrate(Canvas canvas, Paint paint){
		Control control = (Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 15));
		
		int x = Util.getActualX(control) - Util.getScaleValue(5, Constants.X_SCALE);
		int y = Util.getActualY(control)+ (control.getHeight() >> 1);
		paintPremiumText(canvas, StringConstants.premium_ingredient_recommended , x, y,paint);
	}
	
	
	/**
	 * Draws a white rounded box, sized for the text wrapped at 100 scaled pixels, directly above
	 * an arrow whose length is the vertical span of shape 2 in effect 9. Example: 2 lines of
	 * height 20 plus 2×5 padding gives textHeight 50; with an arrow span of 30, the box top is y -
	 * 80 and the arrow is drawn from y - 30.
	 */
	private void paintPremiumText(Canvas canvas, String text, int x, int y, Paint paint) {
		
		Tint.getInstance().getNormalPaint().setColor(0xFFFFFFFF);
		Constants.FONT_ARIAL.setColor(99);
		int totalLines = Constants.FONT_ARIAL.getNumberOfLines(text, com.garlevel.utility.Util.getScaleValue(100, Constants.X_SCALE));
		int textHeight = totalLines * Constants.FONT_ARIAL.getTotalHeight()+ (yPadding1 << 1);
		int textWidth = com.garlevel.utility.Util.getScaleValue(95, Constants.X_SCALE) + (xPadding1 << 1 )+ Util.getScaleValue(4, Constants.X_SCALE);
		EffectLayer arrowEffectLayer = Constants.arrowEffectGroup.getEffect(9).getEffectLayers().get(0);
		ELine arrowheadDto = (ELine) arrowEffectLayer.getTimeFrame(0).getShapes().get(2);

		GraphicsUtil.fillRoundRectWithType(1, 0xFFFFFFFF,
				x - Util.getScaleValue(20, Constants.X_SCALE),
				y - (Math.abs(arrowheadDto.getY() - arrowheadDto.getY2()) + textHeight),
				textWidth, textHeight, canvas,
				Tint.getInstance().getNormalPaint(), textHeight/GraphicsUtil.smallest,textHeight/GraphicsUtil.smallest);

		GraphicsUtil.drawRoundBorderWithRounder(canvas, 
				x - Util.getScaleValue(20, Constants.X_SCALE),
				y - (Math.abs(arrowheadDto.getY() - arrowheadDto.getY2()) + textHeight),
				textWidth, textHeight, 255, 0xFF006600, 1, 
				Tint.getInstance().getNormalPaint(), textHeight/GraphicsUtil.smallest,textHeight/GraphicsUtil.smallest);
		premium_arrow_effect.paint(canvas,x, y - Math.abs(arrowheadDto.getY() - arrowheadDto.getY2()), true, 0,  paint);
		// Horizontal centring uses the width of premium_ingredient_recommended rather than of the
		// text argument; the only caller passes that same string, so the two agree.
		Constants.FONT_ARIAL.drawString(canvas, text,
				x - Util.getScaleValue(20, Constants.X_SCALE) + ((textWidth - Constants.FONT_ARIAL.getStringWidth(StringConstants.premium_ingredient_recommended)) >> 1),
				y- (Math.abs(arrowheadDto.getY() - arrowheadDto.getY2()) + textHeight) - ((Constants.FONT_ARIAL.getStringHeight(StringConstants.premium_ingredient_recommended)- textHeight) >> 1),
				0, paint);
	}
	
	
	/**
	 * The two shine loops alternate. marketShineAnim renders until it is over, then playShineAnim
	 * renders, and when that one ends both are reset, so the market shine starts again.
	 */
	ENAnimation playShineAnim, marketShineAnim;
	/**
	 * One play costs 10 supplies, the same amount onPlayAnimOver subtracts. Below that, unless
	 * supplies are unlimited, engine state 54 is entered with the not-available flag set instead
	 * of starting the flight.
	 */
	private void initAnim(){
		
		if(ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE || Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT) >= 10) {
			
			TaskMenu.isSupply_Not_Availbale = false;
			
			// The path is initialised only once, so repeated play presses during a flight neither
			// restart it nor replay the sound.
			if(!supplyParabolicPath.isInited()) {
				supplyParabolicPath.init(supplyIconCenterX, supplyIconCenterY, PlayIconCenterX, PlayIconCenterY);
				SoundManager.getInstance().playSound(20);	
			}
		}else {
			TaskMenu.isSupply_Not_Availbale = true;
			KitchenStoryEngine.setEngnieState(54);
		}
		
	}

	public boolean getIsObjectiveInfoState() {
		return isObjectiveInfoState;
	}

	public void setIsObjectiveInfoState(boolean isObjectiveInfoState) {
		this.isObjectiveInfoState = isObjectiveInfoState;
	}

	/**
	 * The order matters. loadObjevtive fills DailyObjectiveDesigner before setObjevtiveText reads
	 * it. loadObjectiveMenu builds the container that every later findControl uses.
	 * setObjevtiveText removes controls and realigns before loadXY reads their final positions,
	 * and setValues needs container 48.
	 */
	public void load() {
		
		if(GlobalStorage.getInstance().getValue("SHILPA_IS_SUPPLY_GIFTED") != null)	
			IS_SUPPLY_GIFTED = (boolean) GlobalStorage.getInstance().getValue("SHILPA_IS_SUPPLY_GIFTED");
		
		// The play-button tutorial is armed only when the unlocked map count is 2 or 3; otherwise
		// it counts as done.
		if(GallaryScreen.getUnlockedLevelMap() == 3 || GallaryScreen.getUnlockedLevelMap() == 2){
			isPlayHelpOver =  false;
		}else
			isPlayHelpOver = true;
		
		redMarkEffect = Constants.arrowEffectGroup.getEffect(6).clone();
		redMarkEffect.reset();
		// Premium purchases are per visit: both slots start unbought on every load.
		isPurchased = new boolean[]{false,false};
		if(ispurchasedStorage){
			storageHelpOver1 = true;
			storageHelpOver2 = true;
		}
		// Level id + 1 is the number shown in the title (see paintTittle), so this arms the time
		// help on level 7 only.
		if(Constants.USER_CURRENT_LEVEL_ID + 1 == 7 ){
			timeHelpOver1 = false;
			timeHelpOver2 = false;
		}
		// Each shine animation is cloned so this menu owns its own frame state, independent of the
		// shared UI_BUTTON animations.
		playShineAnim = Constants.UI_BUTTON.getAnimation(0).clone();
		playShineAnim.setControlFps(true);
		playShineAnim.reset();
		marketShineAnim = Constants.UI_BUTTON.getAnimation(0).clone();
		marketShineAnim.setControlFps(true);
		marketShineAnim.reset();
		playPointerPressed = false;
		timePointerPressed = false;
		storagePointerPressed = false;
		storageBuyPointerPressed = false;
		auntyEffect = Constants.arrowEffectGroup.getEffect(1).clone();
		premium_arrow_effect = Constants.arrowEffectGroup.getEffect(9).clone();
		handEffect = Constants.arrowEffectGroup.getEffect(3).clone();
		arrowEffect = Constants.arrowEffectGroup.getEffect(0).clone();
		isObjectiveInfoState = false;
		loadObjevtive();	
		loadObjectiveMenu();
		loadMenu = true;
		control = Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 1);
		setObjevtiveText();

		disbaleContainer_No_38();
		loadXY();
		ObjectiveInfo.getInstance().load();
		setValues();
		starEffectOnHudSupply = Constants.UI_BUTTON.getAnimation(5).clone();
		starEffectOnPremium  = Constants.UI_BUTTON.getAnimation(6).clone();
	}
	
	/**
	 * Reads five collision rects of UI frame 38. Rect 0 is the icon centre, made absolute with
	 * control 46's origin. Rects 1 and 2 are the count and timer text boxes, kept as offsets. Rect
	 * 3 is the tap area, made absolute. Rect 4 anchors the claim button, which is centred
	 * vertically on rect 4's y.
	 */
	private void loadSupplyXY() {
		
		int [] x = new int[4];
		
		InGameMenuCustomControl supplyCustomControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 46));
		
		Constants.UI.getCollisionRect(38, x, 0);
		supplyIconCenterX = Util.getActualX(supplyCustomControl) + x[0];
		supplyIconCenterY = Util.getActualY(supplyCustomControl) + x[1];
		
		Constants.UI.getCollisionRect(38, x, 1);
		supplyTextX = x[0];
		supplyTextY = x[1];
		supplyTextW = x[2];
		supplyTextH = x[3];
		
		Constants.UI.getCollisionRect(38, x, 2);
		supplyTimeX = x[0];
		supplyTimeY = x[1];
		supplyTimeW = x[2];
		supplyTimeH = x[3];
		
		Constants.UI.getCollisionRect(38, x, 3);
		SupplyCollisionX = Util.getActualX(supplyCustomControl) + x[0];
		SupplyCollisionY = Util.getActualY(supplyCustomControl) + x[1];
		SupplyCollisionW = x[2];
		SupplyCollisionH = x[3];
		
		Constants.UI.getCollisionRect(38, x, 4);
		SupplyButtonW = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), buttonPercentage);
		SupplyButtonH = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), buttonPercentage);
		SupplyButtonX = x[0];
		SupplyButtonY = x[1] - (SupplyButtonH>>1);
		SupplyButtonCollisionY = Util.getActualY(supplyCustomControl) + x[1] - (SupplyButtonH>>1);
		SupplyButtonCollisionX = Util.getActualX(supplyCustomControl) + SupplyButtonX;
		
		
	}
	
	/**
	 * buttonPercentage is the scale applied to PlayBg for the claim button size. speed is the
	 * scaled distance passed to LineWalker.update each update. supplyPercentage runs between 100
	 * and maxSupplyPercentage (200) in steps of supplyChanger (10) while the supply icon flies.
	 */
	private int buttonPercentage = 85;
	private LineWalker supplyParabolicPath = new LineWalker();
	private int speed = Util.getScaleValue(40, Constants.Y_SCALE);
	private int supplyCounter = 0;
	private int maxSupplyCounter = 5;
	private int supplyPercentage = 100;
	private int maxSupplyPercentage = 200;
	private int supplyChanger = 10;
	/**
	 * Must run after the layout is realigned, because it caches absolute positions of controls 11,
	 * 46 and 8 that later hit tests and paints use without recomputing.
	 */
	private void loadXY(){
		InGameMenuCustomControl playCustomControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 11));
		playW = playCustomControl.getWidth();
		playH = playCustomControl.getHeight();
		playX = Util.getActualX(playCustomControl);
		playY = Util.getActualY(playCustomControl);
	
		PlayIconCenterY = playY + (playH >> 1);
		Constants.FONT_NUMBER.setColor(29);
		PlayIconCenterX = playX + ((Constants.UI.getFrameWidth(17) >> 1) + ((playW - (Constants.UI.getFrameWidth(17) + Constants.FONT_NUMBER.getStringWidth("10 "+StringConstants.Play)))>>1));
		
		loadSupplyXY();

		starEffect1 = Constants.starEffectGroup.getEffect(3).clone();
		starEffect1.reset();
		
		starEffect2 = Constants.starEffectGroup.getEffect(3).clone();
		starEffect2.reset();
		int [] x = new int[4];
		Constants.UI.getCollisionRect(20, x, 0);
		coin_TextX = x[0];
		coin_TextY = x[1];
		coin_TextWidth = x[2];
		coin_TextHeight = x[3];
		
		Constants.UI.getCollisionRect(54, x, 0);
		titleX = x[0];	titleY = x[1];	titleW= x[2];	titleH= x[3];
  
		Constants.UI.getCollisionRect(52, x, 0);
		coinX = x[0];	coinY = x[1];	coinW= x[2];	coinH= x[3];
		
		Constants.UI.getCollisionRect(52, x, 1);
		coinTextX = x[0];  coinTextY = x[1]; coinTextW= x[2];  coinTextH= x[3];
		
		// A level with MAX_TIME_PER_LEVEL 0 shows a customer count in frame 37; any other value
		// shows a countdown in frame 75. loadObjectiveMenu and paintItem case 24 make the same
		// choice, so these offsets match the frame that is drawn.
		if(LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0) {
			Constants.UI.getCollisionRect(37, x, 1);
			customerTextX = x[0];	customerTextY = x[1];	customerTextW= x[2];	customerTextH= x[3];
			
		}else {
			Constants.UI.getCollisionRect(75, x, 1);
			customerTextX = x[0];	customerTextY = x[1];	customerTextW= x[2];	customerTextH= x[3];
			
		}
		
		Constants.UI.getCollisionRect(41, x, 0);
		pirceTextX = x[0];	pirceTextY = x[1];	pirceTextWidth= x[2];	pirceTextHeight= x[3];
		
		Constants.UI.getCollisionRect(46, x, 0);
		tickX = x[0];	tickY = x[1];
		
		Constants.UI.getCollisionRect(21, x, 0);
		gemTextX = x[0];	gemTextY = x[1];	gemTextWidth= x[2];	gemTextHeight= x[3];
		
		// The storage box rect is refreshed only when the level offers the booster; otherwise the
		// fields keep their earlier values or 0, and every use of them is gated on availability or
		// on level 5.
		if(LevelCreator.getInstance().isStorageBoosterAvailable()){
			InGameMenuCustomControl storageCustomControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 8));
			storageBoxX = Util.getActualX(storageCustomControl);
			storageBoxY = Util.getActualY(storageCustomControl);
			storageBoxW = storageCustomControl.getPreferredWidth();
			storageBoxH = storageCustomControl.getPreferredHeight();
		}
		
	}
	
	public int getCustomerFrameWidth(){
		return customerFrameW;
	}
	
	public int getCustomerFrameHeight(){
		return customerFrameH;
	}

	public int getCoinFrameWidth(){
		return coinFrameW;
	}
	
	public int getCoinFrameHeight(){
		return coinFrameH;
	}
		
	/**
	 * Reads the objective for level id + 1 and resets DailyObjectiveDesigner first. Types 0, 1, 2,
	 * 4 and 5 copy the aim, and type 1 also copies the dish subtype. Type 3 and unknown types keep
	 * whatever reset left.
	 */
	private void loadObjevtive() {
		int[] currentObjective = DailyObjectiveDesigner.getObjectiveAtLevel(Constants.USER_CURRENT_LEVEL_ID+1);
		DailyObjectiveDesigner.reset();
		DailyObjectiveDesigner.objType = currentObjective[0];
		switch (currentObjective[0]) {
		case 1 :
			DailyObjectiveDesigner.objAim = currentObjective[1];
			DailyObjectiveDesigner.objSubType = currentObjective[2];
			break;
		case 2 : 
			DailyObjectiveDesigner.objAim = currentObjective[1];
			break;
		case 0 : 
			DailyObjectiveDesigner.objAim = currentObjective[1];
			break;
		case 5 :
			DailyObjectiveDesigner.objAim = currentObjective[1];
			break;
		case 4 :
			DailyObjectiveDesigner.objAim = currentObjective[1];
			break;
		default: break;
		}
	}
		
	/**
	 * Builds the objective sentence from the type set by loadObjevtive. Type 5 shows string 840
	 * with the aim until the level has three stars, then string 841 with the level's coin count.
	 * Palette 105 is chosen in every language branch.
	 */
	private void setObjevtiveText() {
				
		Container container = (Container) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 18);
		TextControl objectiveText = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 2);
		objectiveText.setFont(Constants.FONT_IMPACT);
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2)
		{
			if(Resources.getResDirectory().equalsIgnoreCase("lres")){
				objectiveText.setPallate(105);
			}
			else {
				objectiveText.setPallate(105);
			}
		}
		else{
			objectiveText.setPallate(105);	
		}
		
		
		switch (DailyObjectiveDesigner.objType) {
		
		case 1 :
			objectiveText.setText(StringConstants.Serve+" "+DailyObjectiveDesigner.objAim + " "+
			RecepieIds.getDishName(DailyObjectiveDesigner.objSubType)+".");
			break;
		case 2 : 
			objectiveText.setText(StringConstants.Serve+" "+DailyObjectiveDesigner.objAim + " " +StringConstants.customers+".");
			break;
		case 0 : 
			objectiveText.setText(StringConstants.EARN+" "+DailyObjectiveDesigner.objAim + " " +StringConstants.POPULARITY+".");
			break;
		case 5 :
			if(getStarCount(Constants.USER_CURRENT_LEVEL_ID) != 3)
				objectiveText.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(840)+" : | "+DailyObjectiveDesigner.objAim);
			else
				objectiveText.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(841)+" : | "+ LevelCreator.LEVEL_COIN_COUNT[Constants.USER_CURRENT_LEVEL_ID]);
			break;
		case 3 :
			objectiveText.setText(StringConstants.Dont_Burn_Any_Dish);
			break;
		case 4 :
			objectiveText.setText(StringConstants.Serve+" "+DailyObjectiveDesigner.objAim + " " +StringConstants.perfect_dishes+".");
			break;
		default: break;
		}
		
		TextControl playTextControl = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 10);
		playTextControl.setFont(Constants.FONT_IMPACT);
		playTextControl.setPallate(105);
		playTextControl.setSelectionPallate(105);
		playTextControl.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(842));
		
		TextControl premiumText = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 15);
		premiumText.setFont(Constants.FONT_IMPACT);
		premiumText.setPallate(99);                
		premiumText.setSelectionPallate(99);
		premiumText.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(843));
		
		TextControl storageText = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 32);
		storageText.setFont(Constants.FONT_IMPACT);
		storageText.setPallate(105);
		storageText.setSelectionPallate(105);
		storageText.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(666));
		
		
		TextControl leaderboardTitle = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 37);
		leaderboardTitle.setFont(Constants.FONT_IMPACT);
		leaderboardTitle.setPallate(2);                
		leaderboardTitle.setSelectionPallate(2);        
		leaderboardTitle.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(844));
		
		MultilineTextControl loginText = (MultilineTextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 40);
		loginText.setFont(Constants.FONT_IMPACT);
		loginText.setPallate(106);                
		loginText.setSelectionPallate(106);        
		loginText.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(845));
		
		ScrollableContainer scrollableContainer = (ScrollableContainer)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 47);
		// The recipe list is rebuilt from scratch on each load, so children from a previous level
		// never remain.
		scrollableContainer.removeAll();
		for (int i = 0; i < LevelCreator.getInstance().getLevelReceipeIdVector().size(); i++) {
			addReceipe(LevelCreator.getInstance().getLevelReceipeIdVector().elementAt(i), scrollableContainer,i);
		}
	
		// Sizes the premium slot to the larger ingredient module plus 2×offset. Control 19, the
		// second slot, is removed when only one ingredient is shown, and on the level-id-2
		// tutorial until both premium steps are done. Premium container 14 is removed when there
		// are none, leaving ingMaxW and ingMaxH at 0.
		if(Constants.USER_CURRENT_LEVEL_ID == 2 && GallaryScreen.getUnlockedLevelMap() == 3 && !isPremiumIntroHelpOver && !isPremiumPurchaseHelpOver ){
			ingMaxW = offset + offset + Constants.DISH.getModuleWidth(IngredientIds.getIngModuleId(LevelCreator.getInstance().getPremiumIngredients().get(0).getId())) ;           
			ingMaxH = offset + offset + Constants.DISH.getModuleHeight(IngredientIds.getIngModuleId(LevelCreator.getInstance().getPremiumIngredients().get(0).getId()));
			((Container)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 16)).removeChildren(Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 19));
		}
		else if(LevelCreator.getInstance().getPremiumIngredients().size() >= 2){
			ingMaxW = offset + offset + Math.max(Constants.DISH.getModuleWidth(IngredientIds.getIngModuleId(LevelCreator.getInstance().getPremiumIngredients().get(0).getId())), Constants.DISH.getModuleWidth(IngredientIds.getIngModuleId(LevelCreator.getInstance().getPremiumIngredients().get(1).getId())));           
			ingMaxH = offset +offset + Math.max(Constants.DISH.getModuleHeight(IngredientIds.getIngModuleId(LevelCreator.getInstance().getPremiumIngredients().get(0).getId())), Constants.DISH.getModuleHeight(IngredientIds.getIngModuleId(LevelCreator.getInstance().getPremiumIngredients().get(1).getId())));
		}else if(LevelCreator.getInstance().getPremiumIngredients().size() == 1){
			ingMaxW = offset + offset + Constants.DISH.getModuleWidth(IngredientIds.getIngModuleId(LevelCreator.getInstance().getPremiumIngredients().get(0).getId()));
			ingMaxH = offset + offset + Constants.DISH.getModuleHeight(IngredientIds.getIngModuleId(LevelCreator.getInstance().getPremiumIngredients().get(0).getId()));
			((Container)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 16)).removeChildren(Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 19));
		}else if(LevelCreator.getInstance().getPremiumIngredients().size() == 0){
			ingMaxW  = ingMaxH = 0;
			((Container)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 20)).removeChildren(Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 14));
		}
		// A shown slot is widened to at least the width of frame 77's rect 0, the FREE banner, so
		// the banner never overhangs the box. The rect offsets themselves are used later in
		// paintPreMiumIngredient.
		if(ingMaxW != 0 ){
			Constants.UI.getCollisionRect(77, ingBgRect, 0);
			ingMaxW = Math.max(ingBgRect[2],ingMaxW);
		}
		Constants.UI.getCollisionRect(77, ingFreeRect, 1);
		
		// Removes storage control 9 when the level has no booster. All removals happen before the
		// single realign below, so positions are measured once on the final layout.
		if(!LevelCreator.getInstance().isStorageBoosterAvailable()){
			((Container)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 20)).removeChildren(Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 9));
		}
		
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu());

		Constants.FONT_IMPACT.setColor(12);
		// The close button is centred on the top-right corner of container 18. The blink text is
		// centred 10 scaled pixels below that container.
		closeX = Util.getActualX(container) + container.getWidth() - (Constants.MENU_IMAGE_BTN_BG.getWidth()>>1) ;
		closeY = Util.getActualY(container)- (Constants.MENU_IMAGE_BTN_BG.getHeight()>>1) ;
		blinKTextX = Util.getActualX(container) + ((container.getWidth() - Constants.FONT_IMPACT.getStringWidth(StringConstants.TOUCH_TO_CONTINUE))>>1);
		blinKTextY = Util.getActualY(container) + container.getHeight() + Util.getScaleValue(10, Constants.Y_SCALE);
		starCount = getStarCount(Constants.USER_CURRENT_LEVEL_ID);
		
	}
	
	/**
	 * Only the last recipe in the level list can be flagged new, and only when it is also the last
	 * recipe overall and differs from the stored newReceipeId. Storing it stops the same recipe
	 * being flagged on later visits. An empty list leaves SHOW_NEW_ICON unchanged.
	 */
	private void addReceipe(int newReceipeId, ScrollableContainer scrollableContainer,int i) {
		ReceipeControl rc = new ReceipeControl(newReceipeId, 10);
		rc.setBorderColor(0xFFFFFFFF);	
		if(i == (LevelCreator.getInstance().getLevelReceipeIdVector().size()-1)){
			if(Constants.newReceipeId != newReceipeId && newReceipeId == LevelCreator.getInstance().getReceipeIdVector().lastElement()){
				rc.setIsnew(true);
				Constants.newReceipeId = newReceipeId;
				Constants.SHOW_NEW_ICON = true;
			}else
				Constants.SHOW_NEW_ICON = false;
		}	 
		scrollableContainer.addChildren(rc);
	}

	/**
	 * Maps the medal index to stars: 0 gives 3, 1 gives 2, 2 gives 1, and anything else gives 0.
	 * Example: medal 1 returns 2, so paintItem lights stars 28 and 29 and leaves 30 inactive.
	 */
	public int getStarCount(int levelId){
		
		if(ChallengesMenu.LEVEL_MEDELS[levelId] == 0){
			return 3;
		}else if(ChallengesMenu.LEVEL_MEDELS[levelId] == 1){
			return 2;
		}else if(ChallengesMenu.LEVEL_MEDELS[levelId] == 2){
			return 1;
		}else	
			return 0;
		
	}
	/**
	 * Arms the one-time exact recommended-upgrade check, then reads frame sizes for the customer
	 * or timer badge and the coin badge. Fonts, images and nine-patch boxes are registered in
	 * ResourceManager slots, the 1280×800 layout file is scaled to the screen, and the slots are
	 * cleared at the end. If loading throws, the exception is printed and the canvas keeps its
	 * previous container.
	 */
	public void loadObjectiveMenu(){
		Constants.CheckExactRecommendedUpgrade = true;
		int [] r = new int[4];
		
		if(LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0) {
			Constants.UI.getCollisionRect(37, r, 2);
			customerFrameW = r[2];
			customerFrameH = r[3];
		}else {
			Constants.UI.getCollisionRect(75, r, 2);
			customerFrameW = r[2];
			customerFrameH = r[3];
		}
		
		Constants.UI.getCollisionRect(52, r, 2);
		coinFrameW = r[2];
		coinFrameH = r[3];
		
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);
			ResourceManager.getInstance().setImageResource(0, Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(1, Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(2, Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(3, Constants.CD4.getImage());
			ResourceManager.getInstance().setImageResource(4, Constants.C1.getImage());
			ResourceManager.getInstance().setImageResource(5, Constants.C2.getImage());
			ResourceManager.getInstance().setImageResource(6, Constants.C3.getImage());
			ResourceManager.getInstance().setImageResource(7, Constants.C4.getImage());
			ResourceManager.getInstance().setImageResource(8, Constants.PlayBg.getImage());
			ResourceManager.getInstance().setImageResource(9, Constants.PlayBg.getImage());
			ResourceManager.getInstance().setImageResource(10, Constants.SB1.getImage());
			ResourceManager.getInstance().setImageResource(11, Constants.SB2.getImage());
			ResourceManager.getInstance().setImageResource(12, Constants.SB3.getImage());
			ResourceManager.getInstance().setImageResource(13, Constants.SB4.getImage());
			ResourceManager.getInstance().setImageResource(14, Constants.CN1.getImage());
			ResourceManager.getInstance().setImageResource(15, Constants.CN2.getImage());
			ResourceManager.getInstance().setImageResource(16, Constants.CN3.getImage());
			ResourceManager.getInstance().setImageResource(17, Constants.CN4.getImage());
			
			NinePatchPNGBox c = new NinePatchPNGBox(Constants.C1.getImage(), Constants.C2.getImage(), Constants.C3.getImage(), -1, Constants.C4.getImage(), Constants.C5.getImage(), Constants.C6.getImage(), Constants.C7.getImage(), Constants.C8.getImage(), Constants.C9.getImage());
			NinePatchPNGBox cd = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage(), Constants.CD9.getImage());
			NinePatchPNGBox cd2 = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD4.getImage(), Constants.CD2.getImage(), Constants.CD5.getImage(), Constants.CD9.getImage());
			NinePatchPNGBox sb = new NinePatchPNGBox(Constants.SB2.getImage(), Constants.SB2.getImage(), Constants.SB3.getImage(), -1, Constants.SB4.getImage(), Constants.SB5.getImage(), Constants.SB6.getImage(), Constants.SB10.getImage(), Constants.SB8.getImage(), Constants.SB5.getImage());
			NinePatchPNGBox cn = new NinePatchPNGBox(Constants.CN1.getImage(), Constants.CN2.getImage(), Constants.CN3.getImage(), -1, Constants.CN4.getImage(), Constants.CN5.getImage(), Constants.CN6.getImage(), Constants.CN7.getImage(), Constants.CN8.getImage(), Constants.CN9.getImage());
			NinePatchPNGBox cw = new NinePatchPNGBox(Constants.W1.getImage(), Constants.W2.getImage(), Constants.W3.getImage(), -1, Constants.W4.getImage(), Constants.W5.getImage(), Constants.W6.getImage(), Constants.W7.getImage(), Constants.W8.getImage(), Constants.W9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(0, c);
			ResourceManager.getInstance().setPNGBoxResource(1, cd);
			ResourceManager.getInstance().setPNGBoxResource(2, cd2);
			ResourceManager.getInstance().setPNGBoxResource(3, sb);
			ResourceManager.getInstance().setPNGBoxResource(4, cn);
			ResourceManager.getInstance().setPNGBoxResource(5, cw);
			
			KitchenStoryCanvas.getInstance().setContainerLevelObjectiveMenu(Util.loadContainer(GTantra.getFileByteData("/dailyObjective.menuex", GameActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			
			// On the "lres" resource set, container 35 gets a width weight of 20.
			if(Resources.getResDirectory().equals("lres")){
				Container container = (Container) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 35);
				container.setWidthWeight(20);
			}
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		ResourceManager.getInstance().clear();
	}
	
	/**
	 * Drops the effects and the layout container and unloads ObjectiveInfo; load must run again
	 * before this menu is updated or painted.
	 */
	public void unLoad(){
		loadMenu = false;
		auntyEffect = null;
		premium_arrow_effect= null;
		handEffect = null;
		arrowEffect = null;
		control = null;
		redMarkEffect = null;
		KitchenStoryCanvas.getInstance().setContainerLevelObjectiveMenu(null);
		ObjectiveInfo.getInstance().unLoad();
	}
	
	/**
	 * Offers supplies once, when fewer than the 10 a play costs remain and no popup is pending.
	 * The flag is saved to GlobalStorage immediately, so the gift is never offered again, even
	 * after a restart.
	 */
	void giftSupplies() {
		if(TaskMenu.createPopUpAllowed && Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT)<10 && !IS_SUPPLY_GIFTED) {
			UnlockPopUp.getInstance().createSuppliesGiftPopup();
			TaskMenu.createPopUpAllowed = false;
			IS_SUPPLY_GIFTED = true;
			GlobalStorage.getInstance().addValue("SHILPA_IS_SUPPLY_GIFTED", IS_SUPPLY_GIFTED);
		}
	}
	
	/**
	 * Back goes to the info overlay first. Back is ignored while the supply icon is flying, so the
	 * level start cannot be cancelled once the charge is pending.
	 */
	public void onBackPressed(){
		
		if(isObjectiveInfoState ){
			ObjectiveInfo.getInstance().onBackPressed();
		}else if(!supplyParabolicPath.isInited()){ 
			// A booster selected on this visit but not played is given back when the menu closes.
			if(storagePointerPressed && Constants.USER_CURRENT_LEVEL_ID + 1 != 5){
				storagePointerPressed = false;
				ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS, LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID));
			}
			// Leaves the menu for canvas state 5.
			KitchenStoryCanvas.getInstance().setCanvasState(5);
			saveGame_TO_Server();
		}
		
	}
	
	/**
	 * Tutorial states take priority and swallow every tap except on their target: the market step,
	 * the last play help, the two premium steps and the first play help. Next come taps on the
	 * info overlay. Otherwise buttons are hit-tested in a fixed order and the first hit returns,
	 * so overlapping areas resolve to the earlier test.
	 */
	public void pointerPressedObjectiveMenu(int x, int y){
		
		if(isPaintHelp && !isMarKetHelpOver && GallaryScreen.getUnlockedLevelMap() == 8 && Constants.USER_CURRENT_LEVEL_ID == 7 ){
			
			InGameMenuCustomControl  marketControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 26));
			if(Util.isInActualRect(marketControl, x, y)){
				isMarKetHelpOver = true;
				SoundManager.getInstance().playSound(7);
				marketPointerPressed = true;
			}
			
		}else if( isPaintHelp && showHelp && showLastHelp ) {
			if(Util.isInRect(playX, playY, playW, playH, x, y)){
				playPointerPressed = true;
				showLastHelp = false;
			}
		}else if(!isShowingStorageHelp && isPaintHelp && (!isPremiumIntroHelpOver || !isPremiumPurchaseHelpOver) && GallaryScreen.getUnlockedLevelMap() == 3 && Constants.USER_CURRENT_LEVEL_ID == 2){
			if(!isPremiumIntroHelpOver){
				InGameMenuCustomControl  ingControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 17));
				if(Util.isInActualRect(ingControl, x, y)){
					isPremiumIntroHelpOver = true;
					ing1PonterPressed = true;
					SoundManager.getInstance().playSound(7);
				}
			}else if(! isPremiumPurchaseHelpOver){
				if(!isObjectiveInfoState )
					return;
				Control buyControl = Util.findControl(KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu(), 6);
				if(Util.isInActualRect(buyControl, x, y)){
					// During the purchase step the buy button gets a full press and release sent
					// straight to the info container, so that button alone responds.
					KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu().pointerPressed(x, y);
					KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu().pointerReleased(x, y);
				}
			}
		}else if(!isShowingStorageHelp && isPaintHelp && showHelp && !isPlayHelpOver){
				if(Util.isInRect(playX, playY, playW, playH, x, y)){
					playPointerPressed = true;
					isPlayHelpOver = true;
				}
		}else if(isObjectiveInfoState){
			ObjectiveInfo.getInstance().pointerPressedObjectiveMenu(x, y);
		}else{
			if(backCounter>=maxCounter ) {
				backCounter = 0;
			}
			
			// The claim button works only when generated supplies are waiting and the store is not
			// full; the claim itself and the star effect happen when paint sees the flags.
			if(!isShowingStorageHelp && Util.isInRect(SupplyButtonCollisionX, SupplyButtonCollisionY, SupplyButtonW, SupplyButtonH, x, y)
					&& Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT)>0) {
				
				if(ShopConstant.IsSupplyFull()) {
					return;
				}
				claimPonterPressed = true;
				if(!paintSupplyEffect)
					paintSupplyEffect = true;
				return;
			}
			if(!isShowingStorageHelp && !ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE &&  Util.isInRect(SupplyCollisionX, SupplyCollisionY, SupplyCollisionW, SupplyCollisionH, x, y)){
					SoundManager.getInstance().playSound(7);
					supplyPonterPressed = true;
					return;
			}
			if(!isShowingStorageHelp && Util.isInRect(closeX, closeY, Constants.MENU_IMAGE_BTN_BG.getWidth(), Constants.MENU_IMAGE_BTN_BG.getHeight(), x, y)){
				SoundManager.getInstance().playSound(7);
				closePionterPressed = true;
				return;
			}
			// On level 5 the booster is a tutorial: tapping OK (at btnX/btnY from the last
			// paintHelpText) completes step one, and tapping the box afterwards selects the
			// booster for free. Elsewhere a tap toggles it, charging gems when enough are held or
			// opening the gem purchase otherwise. Example: price 5 with 12 gems leaves 7, and
			// tapping again refunds back to 12.
			if(LevelCreator.getInstance().isStorageBoosterAvailable() && !ispurchasedStorage){
				
				if(Constants.USER_CURRENT_LEVEL_ID + 1 == 5  && Util.isInRect(btnX, btnY, Constants.PlayBg.getWidth(), Constants.PlayBg.getHeight(), x, y) && !storageHelpOver1 && !storageHelpOver2){
					SoundManager.getInstance().playSound(7);
					storageHelpOver1 = true;
				}else if(Util.isInRect(storageBoxX, storageBoxY, storageBoxW, storageBoxH, x, y)){
					SoundManager.getInstance().playSound(7);
					if(Constants.USER_CURRENT_LEVEL_ID + 1 == 5){
						if(storageHelpOver1){
							storagePointerPressed = true;
							storageHelpOver2 = true;
						}
						return;
					}
					if(!storagePointerPressed ){
						if(Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID) ){
							storagePointerPressed = true;
							ShopConstant.CURRENT_GEMS = Constants.currency.getGemsBySub(ShopConstant.CURRENT_GEMS, LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID));
						}else{
							ConfirmationMenu.getInstance().directCall_GemsPurchased();
						}
					}else{
						storagePointerPressed = false;
						ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS, LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID));
					}
					return;
				}
			}
			// On level 5 every remaining button ignores taps until both storage tutorial steps are
			// done.
			if(Constants.USER_CURRENT_LEVEL_ID + 1 == 5 && ( !storageHelpOver1  || !storageHelpOver2)){
				return;
			}
			if(Util.isInActualRect(((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 11)), x, y)){
				playPointerPressed = true;
				return;
			}
			if(Util.isInActualRect(((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 12)), x, y)){
				SoundManager.getInstance().playSound(7);
				gemsPonterPressed = true;
				return;
			}
			if(Util.isInActualRect(((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 26)), x, y)){
				SoundManager.getInstance().playSound(7);
				marketPointerPressed = true;
				return;
			}
			if(Util.isInActualRect(((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 44)), x, y)){
				SoundManager.getInstance().playSound(7);
				coinPonterPressed = true;
				return;
			}
			if(Util.isInActualRect(((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 42)), x, y)){
				SoundManager.getInstance().playSound(7);
				fbPointerPressed = true;
				return;
			}
			// Control 17 is the first premium ingredient and 19 the second. Control 19 may have
			// been removed in setObjevtiveText, hence the null check before hit-testing it.
			if(LevelCreator.getInstance().getPremiumIngredients().size() >= 2){
				InGameMenuCustomControl  ingControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 17));
				if(ingControl!=null && Util.isInActualRect(ingControl, x, y)){
					SoundManager.getInstance().playSound(7);
					ing1PonterPressed = true;
					return;
				}else if((ingControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 19))) != null  &&  Util.isInActualRect(ingControl, x, y)){
					SoundManager.getInstance().playSound(7);
					ing2PonterPressed = true;
					return;
				}
			}else if(LevelCreator.getInstance().getPremiumIngredients().size() == 1){
				InGameMenuCustomControl  ingControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 17));
				if(ingControl!=null && Util.isInActualRect(ingControl, x, y)){
					SoundManager.getInstance().playSound(7);
					ing1PonterPressed = true;
					return;
				}
			}
			// A tap that hit none of the named buttons goes to the layout container.
			KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu().pointerPressed(x, y);
		}
	}

	/**
	 * Mirrors the branch order of the press handler so tutorial states also swallow releases. The
	 * premium intro step accepts a release inside the first ingredient too, so either half of the
	 * tap completes it.
	 */
	public void pointerReleasedObjectiveMenu(int x, int y){
		if(isPaintHelp && !isMarKetHelpOver && GallaryScreen.getUnlockedLevelMap() == 8 && Constants.USER_CURRENT_LEVEL_ID == 7 ){
			
		}else if( isPaintHelp && showHelp && showLastHelp ) {
			
		}else if(!isShowingStorageHelp && isPaintHelp && (!isPremiumIntroHelpOver || !isPremiumPurchaseHelpOver) && GallaryScreen.getUnlockedLevelMap() == 3 && Constants.USER_CURRENT_LEVEL_ID == 2){
			if(!isPremiumIntroHelpOver){
				InGameMenuCustomControl  ingControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 17));
				if(Util.isInActualRect(ingControl, x, y)){
					isPremiumIntroHelpOver = true;
					ing1PonterPressed = true;
					SoundManager.getInstance().playSound(7);
				}
			}else if(! isPremiumPurchaseHelpOver){
				if(!isObjectiveInfoState )
					return;
				Control buyControl = Util.findControl(KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu(), 6);
				if(Util.isInActualRect(buyControl, x, y)){
					KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu().pointerPressed(x, y);
					KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu().pointerReleased(x, y);
				}
			}
		}else if(isPaintHelp && showHelp && !isPlayHelpOver){
		}else if(isObjectiveInfoState ){
			 ObjectiveInfo.getInstance().pointerReleasedObjectiveMenu(x,y);
		}else{
			KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu().pointerReleased(x, y);
		}
	
	}
	
	/**
	 * Drags are swallowed while any tutorial overlay was painted; the premium branch here checks
	 * only isPaintHelp and an unfinished premium step, without the level and map conditions used
	 * by the press handler.
	 */
	public void pointerDraggedObjectiveMenu(int x, int y){
		if(isPaintHelp && !isMarKetHelpOver && GallaryScreen.getUnlockedLevelMap() == 8 && Constants.USER_CURRENT_LEVEL_ID == 7 ){
			
		}else if( isPaintHelp && showHelp && showLastHelp ) {
			
		}else if(isPaintHelp && (!isPremiumIntroHelpOver || !isPremiumPurchaseHelpOver)){
			
		}else if(isPaintHelp && showHelp  && !isPlayHelpOver){
		}else if(isObjectiveInfoState ){
			 ObjectiveInfo.getInstance().pointerDraggedObjectiveMenu(x,y);
		}else{
			KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu().pointerDragged(x, y);
		}
	}

	/**
	 * Draws the objective icon centred in w×h. Dish frames for types 1, 3 and 4 are placed at the
	 * centre, pushed down a quarter of their height. UI modules for types 0, 2 and 5 are centred
	 * by their size. Example: w 100 and a module width of 40 give x + 30.
	 */
	private void PaintImage(Canvas canvas, int x, int y, int w, int h,  Paint paint) {
		switch (DailyObjectiveDesigner.objType) {
		case 1:
			int frameId = RecepieIds.getDishFrameId(DailyObjectiveDesigner.objSubType);
			Constants.DISH.DrawFrame(canvas, frameId, x + (w >> 1), (y) +(h >> 1) + (Constants.DISH.getFrameHeight(frameId) >> 2), 0, paint);
			break;

		case 2:
			Constants.UI.DrawModule(canvas, 35, x + ((w - Constants.UI.getModuleWidth(35)) >> 1), y + ((h - Constants.UI.getModuleHeight(35)) >> 1), 0, paint);
			break;
		
		case 0:
			Constants.UI.DrawModule(canvas, 30, x + ((w - Constants.UI.getModuleWidth(30)) >> 1), y + ((h - Constants.UI.getModuleHeight(30)) >> 1), 0, paint);
			break;
		
		case 5:
			Constants.UI.DrawModule(canvas, 31, x + ((w - Constants.UI.getModuleWidth(31)) >> 1), y + ((h - Constants.UI.getModuleHeight(31)) >> 1), 0, paint);
			break;
		case 3:
			frameId = RecepieIds.getDishBanBurnFrameId();
			Constants.DISH.DrawFrame(canvas, frameId, x + (w >> 1), y + (h >> 1) + (Constants.DISH.getFrameHeight(frameId) >> 2), 0, paint);
			break;
		
		case 4:
			frameId = RecepieIds.getDishPerfectFrameId();
			Constants.DISH.DrawFrame(canvas, frameId, x + (w >> 1), y + (h >> 1) + (Constants.DISH.getFrameHeight(frameId) >> 2), 0, paint);
			break;
		
		default:
			break;
	}
		
	}
	
	/**
	 * Returns the width of the image PaintImage would draw for the current objective type, or 1
	 * for unknown types so the caller never gets 0.
	 */
	public int getFrameWidth() {
		int width = 1;
		
		switch (DailyObjectiveDesigner.objType) {
		case 1:
			int frameId = RecepieIds.getDishFrameId(DailyObjectiveDesigner.objSubType);
			width = Constants.DISH.getFrameWidth(frameId);
			break;

		case 2:
			width = Constants.UI.getModuleWidth(35);
			break;
		
		case 0:
			width = Constants.UI.getModuleWidth(30);
			break;
		
		case 5:
			width = Constants.UI.getModuleWidth(31);
			break;
		case 3:
			frameId = RecepieIds.getDishBanBurnFrameId();
			width = Constants.DISH.getFrameWidth(frameId);
			break;
		case 4:
			frameId = RecepieIds.getDishPerfectFrameId();
			width = Constants.DISH.getFrameWidth(frameId);
			break;
		default:
			break;
	}
		return width;
	}
	
	/**
	 * Height counterpart of getFrameWidth, with the same type-to-image choice and the same default
	 * of 1.
	 */
	public int getFrameHeight() {
		int height = 1;
		
		switch (DailyObjectiveDesigner.objType) {
		case 1:
			int frameId = RecepieIds.getDishFrameId(DailyObjectiveDesigner.objSubType);
			height = Constants.DISH.getFrameHeight(frameId);
			break;

		case 2:
			height = Constants.UI.getModuleHeight(35);
			break;
		
		case 0:
			height = Constants.UI.getModuleHeight(30);
			break;
		
		case 5:
			height = Constants.UI.getModuleHeight(31);
			break;
		case 3:
			frameId = RecepieIds.getDishBanBurnFrameId();
			height = Constants.DISH.getFrameHeight(frameId);
			break;
		case 4:
			frameId = RecepieIds.getDishPerfectFrameId();
			height = Constants.DISH.getFrameHeight(frameId);
			break;
		default:
			break;
	}
		return height;
	}

	/**
	 * Draws the layout's custom controls by control id at the given origin; ids not listed draw
	 * nothing.
	 */
	public void paintItem(Canvas canvas, int id, int imgid, int x, int y,
			int w, int h, Paint paint) {
		
		switch (id) {
		case 3 :
			PaintImage(canvas, x, y, w, h, paint);
			break;
		
		case 17 :
			paintPreMiumIngredient(0, LevelCreator.getInstance().getPremiumIngredients().get(0).getId(), x, y, w, h, canvas, paint);
			break;
		
		case 19 :
			paintPreMiumIngredient(1, LevelCreator.getInstance().getPremiumIngredients().get(1).getId(), x, y, w, h, canvas, paint);
			break;
		
		case 24 : 
			if(LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0) {
				Constants.UI.DrawFrame(canvas, 37, x, y, 0, paint);
				Constants.FONT_IMPACT.setColor(105);
				Constants.FONT_IMPACT.drawString(canvas, " "+ LevelCreator.MAX_CUSTOMER_SERVED_COUNT, x +customerTextX, y + customerTextY +  (customerTextH >> 1), 257, paint);
			}else {
				Constants.UI.DrawFrame(canvas, 75, x, y, 0, paint);
				Constants.FONT_IMPACT.setColor(105);
			
				// CURRENT_TIME counts frames, so dividing by GameThread.FPS gives seconds.
				// Example: 5430 frames at 30 FPS is 181 s, which is 3 min 1 s and prints "03:01".
				// Minutes of 10 or more are printed without padding.
				int minute = LevelCreator.CURRENT_TIME/GameThread.FPS/60;
				int sec = (LevelCreator.CURRENT_TIME/GameThread.FPS)%60;
				String toPaint ;
				if(minute<10){
					if(sec<10){
						toPaint = "0"+minute+":"+"0"+sec;
					}else{
						toPaint = "0"+minute+":"+sec;
					}
				}else{
					if(sec<10){
						toPaint = minute+":"+"0"+sec;
					}else{
						toPaint = minute+":"+sec;
					}
				}
				Constants.FONT_IMPACT.drawString(canvas,toPaint , x +customerTextX+ (customerTextW >> 1), y + customerTextY +  (customerTextH >> 1), 272, paint);
			}
			break;
		
		case 26 :
			paintMarketButton(canvas, x, y, w, h, paint);
			break;
		
		case 46 :  
			
			// When no supplies have been generated, the timer reads "Available" and the store is
			// not full, one generation increment is credited and saved. When generated supplies
			// already exist and the store is not full, only reset runs. Nothing is drawn for this
			// control on frames that take either of these two branches.
			if(Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) == 0 && GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(0).equals("Available") && !ShopConstant.IsSupplyFull()){
				
				ShopConstant.GENERATED_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(ShopConstant.GENERATED_SUPPLY_COUNT, ShopConstant.get_SUPPLY_INCREMENTOR_ON_GENERATION());
				ShopConstant.saveGeneratedSupplies();
				ShopConstant.reset();
				
			}else if(Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) > 0 && !ShopConstant.IsSupplyFull()) {
				
				ShopConstant.reset();
				
			}else
				paintSupplyWithTimer(canvas, x,y,w,h,paint);
			
			break;
		
		case 7 : case 8:
			paintStorageBooster(x, y, w, h, canvas, paint);
			break;
		
		case 12 :
			
			// A gem press shows frame 21 at 120%, centred on its normal spot, and switches to
			// engine state 21 on the same frame; clearing the flag makes it fire once.
			String gemsText = "" + Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS);
			if(gemsPonterPressed){
				Constants.FONT_IMPACT.setColor(2);
				Constants.UI.DrawFrame(canvas, 21, x+((Constants.UI.getFrameWidth(21) - Constants.UI.getFrameWidth(21, true, 120.0F)) >> 1), y+((Constants.UI.getFrameHeight(21) - Constants.UI.getFrameHeight(21, true, 120.0F)) >> 1), 0, true, 120.0F, Tint.getInstance().getHdPaint());
				gemsPonterPressed = false;
				KitchenStoryEngine.setEngnieState(21);
				Constants.FONT_IMPACT.drawString(canvas, gemsText, x +gemTextX + ((gemTextWidth - Constants.FONT_IMPACT.getStringWidth(gemsText)) >> 1), y + gemTextY +  ((gemTextHeight - Constants.FONT_IMPACT.getStringHeight(gemsText)) >> 1), 0, paint);
			}else{
				Constants.UI.DrawFrame(canvas, 21, x, y, 0, paint);
				Constants.FONT_NUMBER.setColor(28);
				Constants.FONT_NUMBER.drawString(canvas, gemsText, x +gemTextX + ((gemTextWidth - Constants.FONT_NUMBER.getStringWidth(gemsText)) >> 1), y + gemTextY +  ((gemTextHeight - Constants.FONT_NUMBER.getStringHeight(gemsText)) >> 1), 0, paint);
			}
			break;
			
		case 28 :

			// Each star slot draws the inactive star, then overlays the active one when starCount
			// reaches that slot's number (1, 2 or 3).
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(), x, y, 0, paint);
			if(starCount >= 1)
				GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(), x, y, 0, paint);
			break;
		case 29 :

			GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(), x, y, 0, paint);
			if(starCount >= 2)
				GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(), x, y, 0, paint);
			break;
		case 30 :

			GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(), x, y, 0, paint);
			if(starCount >= 3)
				GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(), x, y, 0, paint);
			break;

		case 41:
			
			Tint.getInstance().getNormalPaint().setColor(0xFFEFEAE1);
			// Draws the coin badge with the fixed label " x300" over a light box filled at coin
			// rect 0.
			GraphicsUtil.fillRoundRect(x + coinX, y + coinY, coinW, coinH, canvas, Tint.getInstance().getNormalPaint());	
			GraphicsUtil.fillRoundRect(x + coinX, y + coinY, coinW, coinH, canvas, Tint.getInstance().getNormalPaint());
			Constants.UI.DrawFrame(canvas, 52, x, y, 0, paint);
			Constants.FONT_IMPACT.setColor(106);
			Constants.FONT_IMPACT.drawPage(canvas, " x300", x +coinTextX, y + coinTextY, coinTextW, coinTextH, 257, paint);
			break;
		
		case 42 : 
			
			paintFbButton(canvas, x,y,w,h, paint);
			break;
			
		case 43 : 
			
			paintTittle(canvas, x, y, w, h, paint);
			break;
		
		case 44 : 
			paintCoins(canvas, x, y, w, h, paint);break;
		
		default:
			break;
		}
	}

	/**
	 * Same pattern as the gem counter: a pending press draws frame 20 at 120%, enters engine state
	 * 22 and clears the flag; either way the balance is centred in the coin_Text box.
	 */
	public void paintCoins(Canvas canvas, int x, int y, int w, int h, Paint paint){

		
		String coinsText = "" + Constants.currency.getOriginal(ShopConstant.CURRENT_COINS);
		if(coinPonterPressed){
			Constants.UI.DrawFrame(canvas, 20, x+((Constants.UI.getFrameWidth(20) - Constants.UI.getFrameWidth(20, true, 120.0F)) >> 1), y+((Constants.UI.getFrameHeight(20) - Constants.UI.getFrameHeight(20, true, 120.0F)) >> 1), 0, true, 120.0F, Tint.getInstance().getHdPaint());
			coinPonterPressed = false;
			KitchenStoryEngine.setEngnieState(22);
			Constants.FONT_NUMBER.setColor(28);
			Constants.FONT_NUMBER.drawString(canvas, coinsText, x +coin_TextX + ((coin_TextWidth - Constants.FONT_NUMBER.getStringWidth(coinsText)) >> 1), y + coin_TextY +  ((coin_TextHeight - Constants.FONT_NUMBER.getStringHeight(coinsText)) >> 1), 0, paint);			
		}else{
		Constants.UI.DrawFrame(canvas, 20, x, y, 0, paint);
		Constants.FONT_NUMBER.setColor(28);
		Constants.FONT_NUMBER.drawString(canvas, coinsText, x +coin_TextX + ((coin_TextWidth - Constants.FONT_NUMBER.getStringWidth(coinsText)) >> 1), y + coin_TextY +  ((coin_TextHeight - Constants.FONT_NUMBER.getStringHeight(coinsText)) >> 1), 0, paint);			
		}
	}
	
	
	/**
	 * Pressed draws the background scaled 0.7×0.9 instead of the normal 0.6×0.8, then switches to
	 * engine state 28 on the same frame. The shine shows only with no tutorial overlay and no info
	 * overlay, in engine state 31. The red caution mark is drawn only in the unpressed state and
	 * only when an upgrade is required.
	 */
	private void paintMarketButton(Canvas canvas, int x, int y, int w, int h, Paint paint){
	if(marketPointerPressed){			
			canvas.save();
			canvas.scale((float)0.7, (float) 0.9,x + (w >> 1) , y + (h >> 1));
			GraphicsUtil.drawBitmap(canvas, Constants.DemoBg.getImage(), x + ((w - Constants.DemoBg.getWidth()) >> 1), y + ((h - Constants.DemoBg.getHeight()) >> 1), 0, Tint.getInstance().getHdPaint());
			if( (!isPaintHelp || !showHelp || isPlayHelpOver)&& !showLastHelp && !isShowingStorageHelp && !marketShineAnim.isAnimOver() && KitchenStoryEngine.getEngnieState() == 31 && !isObjectiveInfoState && !isPaintHelp){
				marketShineAnim.render(canvas, x + ((w - Constants.DemoBg.getWidth()) >> 1), y + ((h - Constants.DemoBg.getHeight()) >> 1), Constants.UI_BUTTON, paint, false);
			}
			canvas.restore();
			
			Constants.FONT_IMPACT.setColor(107);
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.MARKET, x, y, w, h, 272, paint);
			marketPointerPressed = false;
			KitchenStoryEngine.setEngnieState(28);
	}else{
		
		
		canvas.save();
			canvas.scale((float)0.6, (float) 0.8,x + (w >> 1) , y + (h >> 1));
		GraphicsUtil.drawBitmap(canvas, Constants.DemoBg.getImage(), x + ((w - Constants.DemoBg.getWidth()) >> 1), y + ((h - Constants.DemoBg.getHeight()) >> 1), 0, Tint.getInstance().getHdPaint());
		if( (!isPaintHelp || !showHelp || isPlayHelpOver)&& !showLastHelp && !isShowingStorageHelp && !marketShineAnim.isAnimOver() && KitchenStoryEngine.getEngnieState() == 31 && !isObjectiveInfoState && !isPaintHelp){
			marketShineAnim.render(canvas, x + ((w - Constants.DemoBg.getWidth()) >> 1), y + ((h - Constants.DemoBg.getHeight()) >> 1), Constants.UI_BUTTON, paint, false);
		}
		canvas.restore();
		
		Constants.FONT_IMPACT.setColor(107);
		Constants.FONT_IMPACT.drawPage(canvas, StringConstants.MARKET, x, y, w, h, 272, paint);
		if(isRequiredUpgrade)
			paintCaution(canvas, ((w - GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 60))>>1) + x, ((h - GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 80))>>1) + y, paint);
	}

	}

	private Effect redMarkEffect = null;
	
	int circleXPadding = Util.getScaleValue(1,Constants.X_SCALE);
	int circleYPadding = Util.getScaleValue(3, Constants.X_SCALE);

	/**
	 * Draws the red mark effect at the given point, offset by circleXPadding and circleYPadding;
	 * redMarkEffect is cloned in load.
	 */
	private void paintCaution(Canvas canvas, int x, int y, Paint paint) {
		redMarkEffect.paint(canvas ,x + circleXPadding, y + circleYPadding, false, 0, paint);
		
	}
	
	/**
	 * Draws the login button: the icon sits half an icon width inside the left edge, followed by
	 * the label, both vertically centred. A pending press draws it 10% larger and enters engine
	 * state 58 through callFbLoginDialog.
	 */
	private void paintFbButton(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		if(fbPointerPressed){
			
			canvas.save();
			canvas.scale((float)1.1, (float) 1.1,x + (w >> 1) , y + (h >> 1));

			GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), x + ((w - GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 60)) >> 1), y + ((h - GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 80)) >> 1), 60.0F, 80.0F, Tint.getInstance().getHdPaint());
			
			String fbLogin = " Log In";
			Constants.FONT_IMPACT.setColor(108);
				
			int buttonWidth = Constants.FONT_IMPACT.getStringWidth(fbLogin) + Constants.IMG_FB.getWidth();
			int buttonX = x + (Constants.IMG_FB.getWidth() >> 1);
			int buttonY = y + (h >> 1);
			

			GraphicsUtil.drawBitmap(canvas, Constants.IMG_FB.getImage(), buttonX, buttonY - (Constants.IMG_FB.getHeight() >> 1), 0, paint);
			Constants.FONT_IMPACT.drawString(canvas, fbLogin, buttonX + Constants.IMG_FB.getWidth(), buttonY - (Constants.FONT_IMPACT.getStringHeight(fbLogin) >> 1), 0, paint);
			canvas.restore();
			callFbLoginDialog();
			fbPointerPressed = false;
		}else{
			GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), x + ((w - GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 60)) >> 1), y + ((h - GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 80)) >> 1), 60.0F, 80.0F, Tint.getInstance().getHdPaint());

			int y2 = y + (h >> 1);
			Constants.FONT_IMPACT.setColor(108);
			
			String fbLogin = " Log In";
			int buttonWidth = Constants.FONT_IMPACT.getStringWidth(fbLogin) + Constants.IMG_FB.getWidth();
			int x2 = x + (Constants.IMG_FB.getWidth() >> 1);
			
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_FB.getImage(), x2, y2 - (Constants.IMG_FB.getHeight() >> 1), 0, paint);
			
			Constants.FONT_IMPACT.drawString(canvas, fbLogin, x2 + Constants.IMG_FB.getWidth(), y2 - (Constants.FONT_IMPACT.getStringHeight(fbLogin) >> 1), 0, paint);
		}
		 
	}
	
	private void callFbLoginDialog(){
		KitchenStoryEngine.setEngnieState(58);
	}
	
	/**
	 * Pressed draws the background at 0.9×1.1 instead of 0.8×1.0, then sets playPressed so update
	 * runs onPlayPressed next. The label is the frame-17 icon plus "10 " and the play text,
	 * centred as one group. Example: w 200, icon 40 and text 100 give startX = x + 30 + 20 for the
	 * icon centre.
	 */
	private void paintplayButton(Canvas canvas, int x, int y, int w, int h, Paint paint){
		if(playPointerPressed){	
			canvas.save();
			canvas.scale((float)0.9, (float) 1.1,x + (w >> 1) , y + (h >> 1));
			GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(), x + ((w - Constants.PlayBg.getWidth()) >> 1), y + ((h - Constants.PlayBg.getHeight()) >> 1), 0, Tint.getInstance().getHdPaint());
			if((!isPaintHelp || !showHelp || isPlayHelpOver) && !showLastHelp  &&  !isShowingStorageHelp && marketShineAnim.isAnimOver() && !playShineAnim.isAnimOver() && KitchenStoryEngine.getEngnieState() == 31 && !isObjectiveInfoState && !isPaintHelp){
				playShineAnim.renderWitoutPaint(canvas, x + ((w - Constants.PlayBg.getWidth()) >> 1), y + ((h - Constants.PlayBg.getHeight()) >> 1), Constants.UI_BUTTON, paint, true);
				if(playShineAnim.isAnimOver()){
					marketShineAnim.reset();playShineAnim.reset();
				}
			}
			canvas.restore();
			
			canvas.save();
			canvas.scale((float)1.1, (float) 1.1,x + (w >> 1) , y + (h >> 1) + (h >> 1));
			// The label colour depends on the selected language index: 2 uses 109, 1, 3 and 4 use
			// 108, and all others use 107.
			if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2)
				Constants.FONT_IMPACT.setColor(109);
			else if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 )
				Constants.FONT_IMPACT.setColor(108);
			else
				Constants.FONT_IMPACT.setColor(107);
			String playText = "10 "+StringConstants.Play;
			int totalX = Constants.UI.getFrameWidth(17) + Constants.FONT_IMPACT.getStringWidth(playText);

			int rectY = y + (h >> 1);
			int startX = x + ((w - totalX) >> 1) + (Constants.UI.getFrameWidth(17)>>1);
			
			Constants.UI.DrawFrame(canvas, 17, startX, rectY, 0, paint);
			Constants.FONT_IMPACT.drawString(canvas, playText, startX + (Constants.UI.getFrameWidth(17)>>1), rectY - (Constants.FONT_IMPACT.getStringHeight(playText)>>1), 0, paint);

			playPointerPressed = false;
			playPressed = true;
			canvas.restore();

			}else{
				canvas.save();
				canvas.scale((float)0.8, (float) 1.0,x + (w >> 1) , y + (h >> 1));
				GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(), x + ((w - Constants.PlayBg.getWidth()) >> 1), y + ((h - Constants.PlayBg.getHeight()) >> 1), 0, Tint.getInstance().getHdPaint());
				if((!isPaintHelp || !showHelp || isPlayHelpOver) && !showLastHelp  &&  !isShowingStorageHelp && marketShineAnim.isAnimOver() && !playShineAnim.isAnimOver() && KitchenStoryEngine.getEngnieState() == 31 && !isObjectiveInfoState && !isPaintHelp){
					playShineAnim.renderWitoutPaint(canvas, x + ((w - Constants.PlayBg.getWidth()) >> 1), y + ((h - Constants.PlayBg.getHeight()) >> 1), Constants.UI_BUTTON, paint, true);
					if(playShineAnim.isAnimOver()){
						marketShineAnim.reset();playShineAnim.reset();
					}
				}
				canvas.restore();
				
			if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2)
				Constants.FONT_IMPACT.setColor(109);
			else if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 )
				Constants.FONT_IMPACT.setColor(108);
			else
				Constants.FONT_IMPACT.setColor(107);
			String playText = "10 "+StringConstants.Play;
			int totalX = Constants.UI.getFrameWidth(17) + Constants.FONT_IMPACT.getStringWidth(playText);

			int rectY = y + (h >> 1);
			int startX = x + ((w - totalX) >> 1) + (Constants.UI.getFrameWidth(17)>>1);
			
			Constants.UI.DrawFrame(canvas, 17, startX, rectY, 0, paint);
			Constants.FONT_IMPACT.drawString(canvas, playText, startX + (Constants.UI.getFrameWidth(17)>>1), rectY - (Constants.FONT_IMPACT.getStringHeight(playText)>>1), 0, paint);
			}
	}
	private boolean paintSupplyEffect=  false;
	private boolean supplyPonterPressed = false;
	/**
	 * Resets add_customer_time, then aborts if a popup is pending (showHelp false). checkUpgrade
	 * gets one more chance to open a required-upgrade popup, which also aborts the start. Only
	 * then is the storage lock settled and the flight started.
	 */
	private void onPlayPressed(){
		ServerConstant.add_customer_time = 0;
		
		if(!showHelp){
			return;
		}
		
		checkUpgrade();
		if(!showHelp){
			return;
		}
		
		// Storage is unlocked when the booster was selected on this visit, which also counts a
		// power use, or when it is permanently purchased; otherwise it is locked for the level.
		if(LevelCreator.getInstance().isStorageBoosterAvailable()){
			if(storagePointerPressed){
				Storage.isLocked = false;
				LevelCreator.getInstance().increasePowerCount();
				Analytics.storageBooster(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX);
			}else if(ispurchasedStorage){
				Storage.isLocked = false;
			}else{
				Storage.isLocked = true;
			}
		}
		Analytics.preLevelScreenObjectivesButtonClicked(Constants.USER_CURRENT_LEVEL_ID);
		initAnim();
	}
	
	/**
	 * Charges the same 10 supplies initAnim checked for, unless supplies are unlimited, and saves
	 * them before unloading the map and entering engine state 59.
	 */
	private void onPlayAnimOver() {
		
		if(!ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
			ShopConstant.CURRENT_SUPPLY_COUNT  = Constants.currency.getGoldCoinsBySub(ShopConstant.CURRENT_SUPPLY_COUNT, 10);
			ShopConstant.saveSupplies();
		}
		
		KitchenStoryCanvas.getInstance().unloadMap();
	 	KitchenStoryEngine.setEngnieState(59);
		SoundManager.getInstance().playSound(18);
		
	}
	private boolean ing1PonterPressed = false;
	/**
	 * One purchased flag per premium slot, cleared on load and set by
	 * onObjectiveInfoPointerPressed; a purchased slot shows a tick and no longer opens the info
	 * overlay.
	 */
	boolean [] isPurchased = {false,false};

	private boolean ing2PonterPressed = false;
	private boolean coinPonterPressed = false;
	private boolean timePointerPressed = false;
	private boolean  storagePointerPressed = false;
	private boolean storageBuyPointerPressed = false;
	private boolean  playPointerPressed = false;
	private boolean marketPointerPressed=false;
	private boolean  fbPointerPressed = false;
	private boolean gemsPonterPressed = false;
	private boolean playPressed =false;
	private boolean ispurchasedStorage = false;
	private boolean closePionterPressed=false;
	private boolean claimPonterPressed=false;
	boolean isShowingStorageHelp = false;
	
	public void setIspurchasedStorage(boolean ispurchasedStorage){
		this.ispurchasedStorage = ispurchasedStorage;
	}
		
	/**
	 * Restores the stored storage purchase when the key exists; otherwise the current value is
	 * kept.
	 */
	public void loadPurchaseRms(){
		if(GlobalStorage.getInstance().getValue("SHILPA_ispurchasedStorage") != null)
			ispurchasedStorage = (boolean) GlobalStorage.getInstance().getValue("SHILPA_ispurchasedStorage");
	}
	
	public boolean isPurchasedStorage(){
		return ispurchasedStorage;
	}
		
	private Effect handEffect, arrowEffect, auntyEffect;
	private Effect premium_arrow_effect;
	private Effect starEffect1,starEffect2;
	/**
	 * Shows "Free" on level 5 or when the storage is purchased. Otherwise the price is followed by
	 * the gem module at 50%, centred as one group inside the price box. The tick shows while the
	 * booster is selected or purchased.
	 */
	private void paintStorageBooster(int x, int y, int w, int h, Canvas canvas, Paint paint){
		
		Constants.UI.DrawFrame(canvas, 46, x, y, 0, paint);
		if((Constants.USER_CURRENT_LEVEL_ID + 1 == 5) || isPurchasedStorage()) {
			Constants.FONT_NUMBER.setColor(53);
			Constants.FONT_NUMBER.drawPage(canvas, "Free", x +pirceTextX, y + pirceTextY, pirceTextWidth, pirceTextHeight, 272, paint);
		}else {
			
			String price = LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID)+" ";	
		
			Constants.FONT_NUMBER.setColor(53);
			int textWidth = Constants.FONT_NUMBER.getStringWidth(price) + Constants.UI.getModuleWidth(32, true, 50);
			int start = x + pirceTextX + ((pirceTextWidth - textWidth ) >> 1);
			int textY = y + pirceTextY + ((pirceTextHeight - Constants.FONT_NUMBER.getStringHeight(price) ) >> 1);
			Constants.FONT_NUMBER.drawString(canvas, price, start , textY, 0, paint);
			start = start + Constants.FONT_NUMBER.getStringWidth(price);
			textY = y + pirceTextY + ((pirceTextHeight - Constants.UI.getModuleHeight(32, true, 50)) >> 1);
			
			Constants.UI.DrawModule(canvas, 32, start , textY, 0,true, 50.0F, Tint.getInstance().getHdPaint());
			
		}
		if(storagePointerPressed || ispurchasedStorage)
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_TICK.getImage(), x + tickX, y + tickY, 0, paint);
	}
	
	
	private void paintTittle(Canvas canvas, int x, int y, int w, int h, Paint paint){
		
		Constants.UI.DrawFrame(canvas, 54, x, y, 0, paint);
		Constants.FONT_IMPACT.setColor(12);
		// The title is string 650 followed by the level number, id + 1.
		Constants.FONT_IMPACT.drawPage(canvas, (String)KitchenStoryCanvas.getInstance().getVector().elementAt(650)+" "+(Constants.USER_CURRENT_LEVEL_ID+1), x +titleX, y + titleY, titleW, titleH, 272, paint);
	}

	
	/**
	 * Pressed draws the background and cross at 110%, centred on the normal spot, then runs
	 * onBackPressed from within paint; the flag is cleared first so it fires once.
	 */
	private void paintButtonclose(Canvas canvas, int x, int y, int w, int h, Paint paint){
		if(closePionterPressed){	
			int imgW = GraphicsUtil.getRescaleIamgeWidth(w, 110);
			int imgH = GraphicsUtil.getRescaleIamgeHeight(h, 110);
			
			GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED_BG.getImage(), x + ((w - imgW) >> 1),  y + ((h - imgH) >> 1), 110.0F, Tint.getInstance().getHdPaint());
			
			imgW = GraphicsUtil.getRescaleIamgeWidth(Constants.ClOSE_RED.getWidth(), 110);
			imgH = GraphicsUtil.getRescaleIamgeHeight(Constants.ClOSE_RED.getHeight(), 110);
		
			GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED.getImage(), x + ((w - imgW) >> 1),  y + ((h - imgH) >> 1), 110.0F,  Tint.getInstance().getHdPaint());
			closePionterPressed = false;
			onBackPressed();
		}else{
			
			GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED_BG.getImage(), x, y, 0, paint);
			
			int startX=x + ((w - Constants.ClOSE_RED.getWidth()) >> 1);
			int startY=y + ((h - Constants.ClOSE_RED.getHeight()) >> 1);
			
			GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED.getImage(), startX, startY, 0, paint);
			
		}
	}
	/**
	 * Plays the star animation once when the refill menu requests it, then resets the animation
	 * and clears the request.
	 */
	private void paintEffectOnHudSupply(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		
		if(Refilll_Upgrade_Menu.getInstance().isShowEffectOnHudSupply()){
			
			if(!starEffectOnHudSupply.isAnimOver()) {
				starEffectOnHudSupply.render(canvas, x + (w >> 1), y + (h >> 1), Constants.UI_BUTTON, paint, false);
			 }else{
			 	starEffectOnHudSupply.reset();	
			 	Refilll_Upgrade_Menu.getInstance().setIsShowEffectOnHudSupply(false);
			}
		}
	}
	
	/**
	 * Draws the supply count and the timer text. The timer shows Full when supplies are unlimited
	 * or full, otherwise the supply engine's text. The status words "Available", "Check Network."
	 * and "Featching" use the Arial font with colour 37; countdown text uses the number font with
	 * colour 133. A pending press enters the refill state through onsupplyPressed.
	 */
	public void paintSupplyWithTimer(Canvas canvas, int x, int y, int w, int h, Paint paint){
		
		String countText = ""+Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT);
		if(supplyPonterPressed){

				Constants.UI.DrawFrame(canvas, 38, x, y, 0, paint);
				Constants.UI.DrawFrame(canvas, 16, x+((Constants.UI.getFrameWidth(16) - Constants.UI.getFrameWidth(16, true, 110.0F)) >> 1), y+((Constants.UI.getFrameHeight(16) - Constants.UI.getFrameHeight(16, true, 110.0F)) >> 1), 0, true, 110.0F, Tint.getInstance().getHdPaint());
				onsupplyPressed();
				supplyPonterPressed = false;
				Constants.FONT_NUMBER.setColor(28);

				Constants.FONT_NUMBER.drawString(canvas, countText, x +supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(countText)) >> 1), y + supplyTextY +  ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(countText)) >> 1), 0, paint);			
			}else{
				Constants.UI.DrawFrame(canvas, 38, x, y, 0, paint);
				Constants.FONT_NUMBER.setColor(28);
				Constants.FONT_NUMBER.drawString(canvas, countText, x +supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(countText)) >> 1), y + supplyTextY +  ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(countText)) >> 1), 0, paint);			
			}
		// The claim star effect plays only while the engine is in state 28.
		if(paintSupplyEffect  && KitchenStoryEngine.getEngnieState() == 28) {
			paintStarEffect2(canvas,x+supplyTextX + ((supplyTextW ) >> 1), y + supplyTextY +  ((supplyTextH ) >> 1), paint);
		}
		paintEffectOnHudSupply(canvas, x, y, Constants.UI.getFrameWidth(16), Constants.UI.getFrameHeight(16), paint);
		
		String currentTimeText;
		
		if(ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE || ShopConstant.IsSupplyFull()) {
			currentTimeText = StringConstants.Full;
		}else {
			currentTimeText = GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(0);
		}
		
		
		if(currentTimeText.equals("Available") || currentTimeText.equals("Check Network.") || currentTimeText.equals("Featching")){
			Constants.FONT_ARIAL.setColor(37);
			Constants.FONT_ARIAL.drawString(canvas, currentTimeText, x + supplyTimeX + ((supplyTimeW - Constants.FONT_ARIAL.getStringWidth(currentTimeText)) >> 1), y + supplyTimeY +  ((supplyTimeH - Constants.FONT_ARIAL.getStringHeight(currentTimeText)) >> 1), 0, paint);
		}else{
			
			if(ShopConstant.IsSupplyFull()) {
				Constants.FONT_NUMBER.setColor(133);
				Constants.FONT_NUMBER.drawString(canvas, currentTimeText, x + supplyTimeX + ((supplyTimeW - Constants.FONT_NUMBER.getStringWidth(currentTimeText)) >> 1), y + supplyTimeY +  ((supplyTimeH - Constants.FONT_NUMBER.getStringHeight(currentTimeText)) >> 1), 0, paint);
			}else {
				Constants.FONT_NUMBER.setColor(133);
				Constants.FONT_NUMBER.drawString(canvas, currentTimeText, x + supplyTimeX + ((supplyTimeW - Constants.FONT_NUMBER.getStringWidth(currentTimeText)) >> 1), y + supplyTimeY +  ((supplyTimeH - Constants.FONT_NUMBER.getStringHeight(currentTimeText)) >> 1), 0, paint);
			}
			
		}
		
	}
	
	
	/**
	 * Plays sound 13 on the effect's first time frame and paints it until it ends; it is not reset
	 * here.
	 */
	private void paintStarEffect1(Canvas canvas, int x, int y, Paint paint) {
		if(starEffect1.getTimeFrameId() == 0){
			SoundManager.getInstance().playSound(13);
		}
		if(!starEffect1.isEffectOver()){
			starEffect1.paint(canvas, x, y, false,0, paint);
		}
		
	}
	/**
	 * Like paintStarEffect1, but when the effect ends it clears paintSupplyEffect and resets, so
	 * each claim plays it exactly once.
	 */
	private void paintStarEffect2(Canvas canvas, int x, int y, Paint paint) {
		if(starEffect2.getTimeFrameId() == 0){
			SoundManager.getInstance().playSound(13);
		}
		if(!starEffect2.isEffectOver()){
			starEffect2.paint(canvas, x, y, false,0, paint);
			if(starEffect2.isEffectOver()){
				paintSupplyEffect = false;
				starEffect2.reset();
			}
			
		}
		
	}
	
	/**
	 * Enters engine state 54, the same state initAnim uses when supplies are short, but with the
	 * not-available flag cleared.
	 */
	private void onsupplyPressed(){
		TaskMenu.isSupply_Not_Availbale = false;
		KitchenStoryEngine.setEngnieState(54);
		
	}

	public boolean isPaintSupplyEffect() {
		return paintSupplyEffect;
	}

	public void setPaintSupplyEffect(boolean paintSupplyEffect) {
		this.paintSupplyEffect = paintSupplyEffect;
	}

	/**
	 * With a valid, unexpired access token, container 38 is hidden and removed from layout sizing
	 * (weights -1 and skip-parent-wrap), then the layout is realigned. Without a token, or with an
	 * expired one, nothing changes; a missing container is also a no-op.
	 */
	public void disbaleContainer_No_38(){

		if(AccessToken.getCurrentAccessToken() == null || AccessToken.getCurrentAccessToken().isExpired()){
			
		}else{
			if(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu()==null){
				return;
			}
			ScrollableContainer container = ((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 38));
			container.setVisible(false);
			container.setSkipParentWrapSizeCalc(true);
			container.setWidthWeight(-1);
			container.setHeightWeight(-1);
	
			Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu());
		}
	}
	
	/**
	 * Replaces the children of leaderboard container 48 with the shared friend controls, calling
	 * init after each is added, then restores title 844 and realigns. Does nothing when the menu
	 * is not loaded.
	 */
	public void setFriendsLeaderboard() {
		if(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu() != null) {
			
			System.out.println("ObjectMenu  Friend Leaderboard");
			System.out.println("ObjectMenu=======11111");
			ScrollableContainer sc = ((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 48));
			sc.removeAll();
			sc.setBorderThickness(0);
			
			System.out.println("ObjectMenu=======2222222");
			System.out.println("playblazer: SIZE friendsArrayList: "+friendsArrayList.size()) ;
			
			
				for (int i = 0; i < friendsArrayList.size(); i++) {
					System.out.println("ObjectMenu=======333333333333 ");
					FriendsAndGloble control = friendsArrayList.get(i);
					sc.addChildren(control);
					control.init();
					
				}

			TextControl titleControl = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 37);
			titleControl.setFont(Constants.FONT_IMPACT);
			titleControl.setPallate(2);                
			titleControl.setSelectionPallate(2);        
			titleControl.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(844));
			
			Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu());
			
		}
		
}
	
	/**
	 * Same as setFriendsLeaderboard but fills container 48 from the global list and titles it with
	 * the Global string.
	 */
	public void setGlobalLeaderboard() {
		if(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu() != null) {
			ScrollableContainer sc = ((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 48));
			sc.removeAll();
			sc.setBorderThickness(0);
			for (int i = 0; i < GloblesArrayList.size(); i++) {	
				FriendsAndGloble control = GloblesArrayList.get(i);
				sc.addChildren(control);
				control.init();
					
				}
				
			
			TextControl titleControl = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 37);
			titleControl.setFont(Constants.FONT_IMPACT);
			titleControl.setPallate(2);                
			titleControl.setSelectionPallate(2);        
			titleControl.setText(StringConstants.Global);
			Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu());
		}
	}

	
	/**
	 * Puts a single sign-in entry in leaderboard container 48, sized to the container. It shows
	 * success with loading off when the access token is valid, and a not-logged-in entry
	 * otherwise; update replaces it when leaderboard data arrives.
	 */
	public void setValues(){
		ScrollableContainer sc = ((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 48));
		sc.removeAll();
		sc.setBorderThickness(0);
		System.out.println("playblazer: SIZE friendsArrayList" + friendsArrayList.size());
		
		if(AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()){
			
			SignAndLoading singInContainer = new SignAndLoading();
			singInContainer.init(sc.getWidth(), sc.getHeight());

			singInContainer.setIsSignEntry(true);
			singInContainer.setLoginSuccess(true);
			singInContainer.setIsLoadingEntry(false);	
			sc.addChildren(singInContainer);	
			
		}else{
			SignAndLoading singInContainer = new SignAndLoading();
			singInContainer.init(sc.getWidth(), sc.getHeight());

			singInContainer.setIsSignEntry(true);
			singInContainer.setLoginSuccess(false);
			sc.addChildren(singInContainer);	
		}
	}
	
	int offset =Util.getScaleValue(2, Constants.Y_SCALE);
	
	private int gemTextX = 0, gemTextY = 0, gemTextWidth = 0, gemTextHeight = 0;
	
	
	/**
	 * Clears both help flags, then draws at most one overlay; the first matching branch wins.
	 * Nothing is drawn while the appliance-6 unlock popup is pending on map 3, or outside engine
	 * state 31. The two storage steps set only isShowingStorageHelp; every later branch sets
	 * isPaintHelp, which the pointer handlers read.
	 */
	private void paintHelp(Canvas canvas, Paint paint) {
		isPaintHelp = false;
		isShowingStorageHelp=false;
		if(GallaryScreen.getUnlockedLevelMap() == 3 && UtencilsIds.isunlock(6) && !UtencilsIds.utnsilsUnlockedPopUPShown[6]  && UtencilsIds.isPresent(UtencilsIds.utnsilsIds[6], Constants.USER_CURRENT_INDEX) ) {
			return;
		}else if(KitchenStoryEngine.getEngnieState() != 31){
			return;
		}else	if(UtencilsIds.utnsilsUnlockedPopUPShown[2] && Constants.USER_CURRENT_LEVEL_ID + 1 == 5 && !storageHelpOver1 && !storageHelpOver2){
			isShowingStorageHelp = true;
			paintHelpText(canvas, StringConstants.STORAGE_BOOSTER_HELP_TEXT, storageBoxX, storageBoxY, storageBoxW, storageBoxH, paint);
			arrowEffect.paint(canvas, storageBoxX, storageBoxY, true, 135, 0,0,0, paint);
		}
		else if(UtencilsIds.utnsilsUnlockedPopUPShown[2] && Constants.USER_CURRENT_LEVEL_ID + 1 == 5 && storageHelpOver1 && !storageHelpOver2){			 
			 isShowingStorageHelp = true;
			 GraphicsUtil.drawReverseRectangles(canvas, storageBoxX, storageBoxY, storageBoxW, storageBoxH, 170, 0xFF000000, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint());
			 GraphicsUtil.drawBorder(canvas, storageBoxX,storageBoxY, storageBoxW, storageBoxH, 255, 0xFFFEB221, rectThickness, Tint.getInstance().getNormalPaint());
			 handEffect.paint(canvas, storageBoxX + storageBoxW, storageBoxY + storageBoxH, true, 315, 0,0,0, paint);
		}else if(showHelp && !isPlayHelpOver && GallaryScreen.getUnlockedLevelMap() == 2 && Constants.USER_CURRENT_LEVEL_ID == 1){
			isPaintHelp = true;
			GraphicsUtil.drawReverseRectangles(canvas, playX - (xPadding >> 1), playY - (yPadding >> 1), playW + (xPadding), playH + (yPadding), 170, 0xFF000000, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint());
			GraphicsUtil.drawBorder(canvas, playX - (xPadding >> 1), playY - (yPadding >> 1), playW + (xPadding), playH + (yPadding), 255, 0xFFFEB221, rectThickness, Tint.getInstance().getNormalPaint());
			paintText(canvas, StringConstants.Ready_to_start_health_cooking, playX,playY - (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)), paint);
			handEffect.paint(canvas, playX,playY, true, 135, 0,0,0, paint);
		}else if(showHelp && !isMarKetHelpOver && GallaryScreen.getUnlockedLevelMap() == 8 && Constants.USER_CURRENT_LEVEL_ID == 7 ){
			isPaintHelp = true;
			InGameMenuCustomControl  marketControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 26));
			int x = Util.getActualX(marketControl);
			int y = Util.getActualY(marketControl);
			int w = marketControl.getWidth();
			int h = marketControl.getHeight();
			
			GraphicsUtil.drawReverseRectangles(canvas, x , y , w, h, 170, 0xFF000000, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint());
			GraphicsUtil.drawBorder(canvas, x ,y , w, h, 255, 0xFFFEB221, rectThickness, Tint.getInstance().getNormalPaint());
			paintText(canvas,(String)KitchenStoryCanvas.getInstance().getVector().elementAt(849), (x + (Constants.IMG_SHILPA.getWidth() >> 1)),y - (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)), paint);
			handEffect.paint(canvas, x,y, true, 135, 0,0,0, paint);
		}else if(!isPremiumIntroHelpOver && GallaryScreen.getUnlockedLevelMap() == 3 && Constants.USER_CURRENT_LEVEL_ID == 2){
			isPaintHelp = true;
			Control premiumContainer = (Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 14));
			int x = Util.getActualX(premiumContainer);
			int y = Util.getActualY(premiumContainer);
			GraphicsUtil.drawReverseRectangles(canvas, x , y , premiumContainer.getWidth(), premiumContainer.getHeight(), 170, 0xFF000000, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint());
			GraphicsUtil.drawBorder(canvas, x , y ,  premiumContainer.getWidth(), premiumContainer.getHeight(), 255, 0xFFFEB221, rectThickness, Tint.getInstance().getNormalPaint());
			paintText(canvas,(String)KitchenStoryCanvas.getInstance().getVector().elementAt(850), (x + Constants.IMG_SHILPA.getWidth()), y - (Constants.IMG_ARROW.getHeight() >> 2), paint);
			Control ingControl = ((InGameMenuCustomControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 17));
			x = Util.getActualX(ingControl) + ingControl.getWidth();
			y = Util.getActualY(ingControl) + ingControl.getHeight();
			handEffect.paint(canvas, x, y, true, 315, 0,0,0, paint);
		}else if(isPremiumIntroHelpOver && !isPremiumPurchaseHelpOver && isObjectiveInfoState && GallaryScreen.getUnlockedLevelMap() == 3 && Constants.USER_CURRENT_LEVEL_ID == 2){
			isPaintHelp = true;
			Control buyControl = Util.findControl(KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu(), 6);
			int x = Util.getActualX(buyControl) + buyControl.getWidth();
			int y = Util.getActualY(buyControl) + buyControl.getHeight();
			paintText(canvas,(String)KitchenStoryCanvas.getInstance().getVector().elementAt(851), x, y + (Constants.IMG_ARROW.getHeight()>>1) , paint);
			handEffect.paint(canvas, x, y, true, 315, 0,0,0, paint);
		}else if(showHelp && !isPlayHelpOver && GallaryScreen.getUnlockedLevelMap() == 3 && Constants.USER_CURRENT_LEVEL_ID == 2){
			isPaintHelp = true;
			GraphicsUtil.drawReverseRectangles(canvas, playX - (xPadding >> 1), playY - (yPadding >> 1), playW + (xPadding), playH + (yPadding), 170, 0xFF000000, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint());
			GraphicsUtil.drawBorder(canvas, playX - (xPadding >> 1), playY - (yPadding >> 1), playW + (xPadding), playH + (yPadding), 255, 0xFFFEB221, rectThickness, Tint.getInstance().getNormalPaint());
			paintText(canvas,(String)KitchenStoryCanvas.getInstance().getVector().elementAt(852), playX,playY - (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)), paint);
			handEffect.paint(canvas, playX,playY, true, 135, 0,0,0, paint);
		}else if(showHelp && showLastHelp && GallaryScreen.getUnlockedLevelMap() == 7 && Constants.USER_CURRENT_LEVEL_ID == 6){
			isPaintHelp = true;
			GraphicsUtil.drawReverseRectangles(canvas, playX - (xPadding >> 1), playY - (yPadding >> 1), playW + (xPadding), playH + (yPadding), 170, 0xFF000000, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint());
			GraphicsUtil.drawBorder(canvas, playX - (xPadding >> 1), playY - (yPadding >> 1), playW + (xPadding), playH + (yPadding), 255, 0xFFFEB221, rectThickness, Tint.getInstance().getNormalPaint());
			paintText(canvas,(String)KitchenStoryCanvas.getInstance().getVector().elementAt(853), playX,playY - (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)), paint);
			handEffect.paint(canvas, playX,playY, true, 135, 0,0,0, paint);
		}
	}

	/**
	 * Centres a light ingMaxW×ingMaxH box and the ingredient module in the slot. A pending tap on
	 * the slot opens the info overlay, unless the slot is already bought. Unbought slots get
	 * module 20 at 60% on the box's top-right corner, plus a FREE banner when a rewarded video is
	 * ready. Bought slots show a tick and the sparkle.
	 */
	private void paintPreMiumIngredient(int index,int id, int x, int y, int w, int h, Canvas canvas, Paint paint){
		
		Tint.getInstance().getNormalPaint().setColor(0xFFEFEAE1);
		GraphicsUtil.fillRect(x + ((w - ingMaxW) >> 1), y + ((h - ingMaxH) >> 1), ingMaxW, ingMaxH, canvas, Tint.getInstance().getNormalPaint());	
		GraphicsUtil.fillRect(x + ((w - ingMaxW) >> 1), y+ ((h - ingMaxH) >> 1), ingMaxW, ingMaxH, canvas, Tint.getInstance().getNormalPaint());
		int ingID = IngredientIds.getIngModuleId(id);
		int startX = x + ((w - Constants.DISH.getModuleWidth(ingID)) >> 1);
		int startY = y+ ((h - Constants.DISH.getModuleHeight(ingID)) >> 1);
		Constants.DISH.DrawModule(canvas, ingID,startX  ,startY , 0, paint);
		if(ing1PonterPressed && index == 0){
			if(!isPurchased[index]){
				setValues(index, id);
			}
			ing1PonterPressed =false;
		}else if(ing2PonterPressed && index == 1){ 
			if(!isPurchased[index]){
				setValues(index, id);
			}
			ing2PonterPressed = false;
		}

		if(!isPurchased[index]){
			int strH = GraphicsUtil.getRescaleIamgeHeight(Constants.UI.getModuleImage(20).getHeight(), 60);
			// The badge sits half outside the box corner. For example, a scaled height of 21
			// shifts it 10 left of the right edge and 11 above the top edge.
			GraphicsUtil.paintRescaleImage(canvas, Constants.UI.getModuleImage(20), x + ((w - ingMaxW) >> 1) + ingMaxW - (strH >> 1), y + ((h - ingMaxH) >> 1) - (strH - (strH >> 1)), 60.0F, paint);
			if(RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()){
				Tint.getInstance().getNormalPaint().setColor(0x90666666);
				GraphicsUtil.fillRect(x + (w >> 1) + ingBgRect[0], y + (h >> 1) + (ingMaxH >> 1) + ingBgRect[1], ingBgRect[2], ingBgRect[3], canvas, Tint.getInstance().getNormalPaint());
				Tint.getInstance().getNormalPaint().setColor(0xFF28A6E3);
				GraphicsUtil.fillRect(x + (w >> 1) + ingBgRect[0], y + (h >> 1) + (ingMaxH >> 1) - rectThickness + ingBgRect[1], ingBgRect[2], ingBgRect[3], canvas, Tint.getInstance().getNormalPaint());
				Tint.getInstance().getNormalPaint().setColor(0xFFFFFFFF);
				GraphicsUtil.drawRect(x + (w >> 1) + ingBgRect[0], y + (h >> 1) + (ingMaxH >> 1) - rectThickness + ingBgRect[1], ingBgRect[2], ingBgRect[3], canvas, Tint.getInstance().getNormalPaint());
				Constants.FONT_IMPACT.setColor(68);
				int endPoint = ingFreeRect[0] + (x + (w >> 1)) + (ingFreeRect[2] >> 1);
				int topValue = y + (h >> 1) + (ingMaxH >> 1) - rectThickness + ingFreeRect[1] + (ingFreeRect[3] >> 1);
				Constants.FONT_IMPACT.drawString(canvas, "FREE", endPoint, topValue, 272, paint);
				Constants.UI.DrawFrame(canvas, 77, (x + (w >> 1)), y + (h >> 1) + (ingMaxH >> 1) - rectThickness, 0, paint);
			}
		}else {
			int strH = GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_TICK.getHeight(), 60);
			GraphicsUtil.paintRescaleImage(canvas, Constants.IMG_TICK.getImage(), x + ((w - ingMaxW) >> 1) + ingMaxW - (strH >> 1), y + ((h - ingMaxH) >> 1) - (strH - (strH >> 1)), 60.0F, paint);
			paintEffectOnPremium(canvas, x, y, w, h, paint,index);
		}
	}
	
	
	/**
	 * Plays the sparkle once on the slot that ObjectiveInfo names, then resets it and clears
	 * ObjectiveInfo's request.
	 */
	private void paintEffectOnPremium(Canvas canvas, int x, int y, int w, int h, Paint paint, int index) {
		if(ObjectiveInfo.getInstance().isShowEffectOnPremium() && ObjectiveInfo.getInstance().getPrimiumIndx() == index){
			if(!starEffectOnPremium.isAnimOver()) {
				starEffectOnPremium.render(canvas, x + (w >> 1), y + (h >> 1), Constants.UI_BUTTON, paint, false);
			}else{
				starEffectOnPremium.reset();	
				ObjectiveInfo.getInstance().setIsShowEffectOnPremium(false);
			}
		}
		
	}

	private int ingMaxW, ingMaxH;
	private int[] ingBgRect = new int[4];
	private int[] ingFreeRect = new int[4];
	/**
	 * Opens the info overlay for a premium slot; index is the slot and value the ingredient id.
	 */
	private void setValues(int index, int value) {
		isObjectiveInfoState = true;
		ObjectiveInfo.getInstance().setValue(index, value);
	}
	
	/**
	 * Marks a slot bought once and passes its ingredient id to IngredientGenerator; repeat calls
	 * for a bought slot do nothing, and indices other than 0 and 1 are ignored. Buying the first
	 * slot during the tutorial completes the purchase step and re-arms the play-button help that
	 * follows it.
	 */
	public void onObjectiveInfoPointerPressed(int index, int value) {
		 if(index == 0){
				if(!isPurchased[index]){
					isPurchased[index] = true;
					IngredientGenerator.getInstance().setPremiumIng(value);
					if(!isPremiumPurchaseHelpOver && isObjectiveInfoState && isPaintHelp ){
						isPremiumPurchaseHelpOver = true;
						isPlayHelpOver = false;
					}
				}
	}else  if(index == 1){
			if(!isPurchased[index]){
				isPurchased[index] = true;
				IngredientGenerator.getInstance().setPremiumIng(value);
			}
  		}
	}

	
	/**
	 * Draws a tutorial bubble strWidth wide plus xPadding on each side, and as tall as the wrapped
	 * lines plus 2×yPadding, centred on x. Normally the bubble ends above y; during the purchase
	 * step it is placed below y. Example: 3 lines of 18 with yPadding 15 give height 84, so an
	 * anchor at 400 moves to 316 and the box top is 301.
	 */
	private void paintText(Canvas canvas, String str, int x, int y, Paint paint) {
		Tint.getInstance().getNormalPaint().setColor(0xFFFAFAC2);
		Constants.FONT_ARIAL.setColor(131);
		int yPadding1 = yPadding;
		int totalLines = Constants.FONT_ARIAL.getNumberOfLines(str, strWidth);
		int textHeight = totalLines * Constants.FONT_ARIAL.getTotalHeight(); 
		textHeight += (yPadding1 << 1);
		int textWidth = strWidth + (xPadding << 1);
		y-= textHeight;	
			
		if(isPremiumIntroHelpOver && !isPremiumPurchaseHelpOver && isObjectiveInfoState){
			y+= textHeight;
		}
		x = x - (textWidth >> 1);
		int rectOffsetX = x - xPadding;
		int rectOffsetY = y - yPadding;  
		
		GraphicsUtil.fillRoundRectWithType(1, 0xFFFAFAC2, rectOffsetX, rectOffsetY, textWidth,
				textHeight, canvas, Tint.getInstance().getNormalPaint(), textHeight/GraphicsUtil.smallest,textHeight/GraphicsUtil.smallest);

		GraphicsUtil.drawRoundBorderWithRounder(canvas, rectOffsetX,
				rectOffsetY, textWidth, textHeight, 255, 0xFFFEB221, rectThickness << 1,
				Tint.getInstance().getNormalPaint(), textHeight/GraphicsUtil.smallest,textHeight/GraphicsUtil.smallest);
		Constants.FONT_ARIAL.drawPage(canvas, str, x, y, strWidth, textHeight - (yPadding1 << 1), 20, paint);

		GraphicsUtil.drawBitmap(canvas, Constants.IMG_SHILPA.getImage(), rectOffsetX - (Constants.IMG_SHILPA.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1)), rectOffsetY + ((textHeight - Constants.IMG_SHILPA.getHeight()) >> 1) -rectThickness, 0, paint);
		int yPos = rectOffsetY + ((textHeight - Constants.IMG_SHILPA.getHeight()) >> 1);
		int add;
		// When the portrait image is taller than the bubble its centred top would rise above the
		// bubble, so the side effect is pinned to yPadding below the bubble top instead.
		if (yPos < rectOffsetY) {
			yPos = rectOffsetY + yPadding;
			add = yPadding >> 1; 
		} else {
			add = yPadding >> 1;
			add += yPadding;
		}
		auntyEffect.paint(canvas, rectOffsetX, yPos + add, true, 0, paint);
	}

	/**
	 * Same bubble as paintText, but it first spotlights the given rect, lifts the anchor by seven
	 * eighths of the arrow height, and adds an OK button at the bubble's bottom-right. That
	 * button's position is stored in btnX/btnY for the level-5 storage tap test.
	 */
	private void paintHelpText(Canvas canvas, String str, int x, int y, int w, int h, Paint paint) {
		GraphicsUtil.drawReverseRectangles(canvas, x, y, w, h, 170, 0xFF000000, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint());
		GraphicsUtil.drawBorder(canvas, x ,y , w, h, 255, 0xFFFEB221, rectThickness, Tint.getInstance().getNormalPaint());
		y = y - (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3));
		Tint.getInstance().getNormalPaint().setColor(0xFFFAFAC2);
		Constants.FONT_ARIAL.setColor(131);
		int yPadding1 = yPadding;
		int totalLines = Constants.FONT_ARIAL.getNumberOfLines(str, strWidth);
		int textHeight = totalLines * Constants.FONT_ARIAL.getTotalHeight(); 

		textHeight += (yPadding1 << 1);
		int textWidth = strWidth + (xPadding << 1);
		y-= textHeight;
		if(isPremiumIntroHelpOver && !isPremiumPurchaseHelpOver && isObjectiveInfoState){
			y+= textHeight;
		}
		x = x - (textWidth >> 1);
		int rectOffsetX = x - xPadding;
		int rectOffsetY = y - yPadding;  
		
		GraphicsUtil.fillRoundRectWithType(1, 0xFFFAFAC2, rectOffsetX, rectOffsetY, textWidth,
				textHeight, canvas, Tint.getInstance().getNormalPaint(), textHeight/GraphicsUtil.smallest,textHeight/GraphicsUtil.smallest);

		GraphicsUtil.drawRoundBorderWithRounder(canvas, rectOffsetX,
				rectOffsetY, textWidth, textHeight, 255, 0xFFFEB221, rectThickness << 1,
				Tint.getInstance().getNormalPaint(), textHeight/GraphicsUtil.smallest,textHeight/GraphicsUtil.smallest);
		Constants.FONT_ARIAL.drawPage(canvas, str, x, y, strWidth, textHeight - (yPadding1 << 1), 20, paint);

		GraphicsUtil.drawBitmap(canvas, Constants.IMG_SHILPA.getImage(), rectOffsetX - (Constants.IMG_SHILPA.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1)), rectOffsetY + ((textHeight - Constants.IMG_SHILPA.getHeight()) >> 1) -rectThickness, 0, paint);
		int yPos = rectOffsetY + ((textHeight - Constants.IMG_SHILPA.getHeight()) >> 1);
		int add;
		if (yPos < rectOffsetY) {
			yPos = rectOffsetY + yPadding;
			add = yPadding >> 1; 
		} else {
			add = yPadding >> 1;
			add += yPadding;
		}
		auntyEffect.paint(canvas, rectOffsetX, yPos+ add, true, 0, paint);
		int cW = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), 80);
		int cH = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getHeight(), 100);
		btnX = rectOffsetX + textWidth - (cW + (cW >> 3));
		btnY = rectOffsetY + textHeight - ((Constants.PlayBg.getHeight() >> 2)) - rectThickness;
		GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), btnX + ((cW - GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), 80)) >> 1), btnY + ((cH - GraphicsUtil.getRescaleIamgeHeight(Constants.MarketBg.getHeight(), 100)) >> 1), 80.0F, 100.0F, Tint.getInstance().getHdPaint());
		Constants.FONT_IMPACT.setColor(107);
		Constants.FONT_IMPACT.drawPage(canvas, StringConstants.OK, btnX, btnY, cW, cH, 272, paint);
	}
	private void paintBuyStorageBooster(int x, int y, int w, int h, Canvas canvas,
			Paint paint) {
		
	}

private void saveGame_TO_Server(){
		
	}
}

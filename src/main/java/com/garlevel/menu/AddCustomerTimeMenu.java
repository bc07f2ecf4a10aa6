/*
 * Runs the popup offered when a level is about to end, which lets the player pay 40 gems or watch
 * a rewarded video to get more time and customers. load() builds the menu container from
 * "/addCustomer.menuex", reads the level objective and caches layout rectangles. A press on the
 * buy or video button only sets a pointer flag. The next paintItem draws the button once and turns
 * that flag into playPressed or watchVideoPressed, and update() acts on it on the following tick.
 * addCustomer() changes shared static counters on LevelCreator, LevelDesigner and
 * CustomerGenerator, then sets engine state 15. unLoad() drops the container, so load() must run
 * again before painting or input.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.customers.Customer1;
import com.garlevel.customers.CustomerGenerator;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.InGameMenuCustomControl;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;

/**
 * Singleton whose flags carry a button press from the pointer handlers, through painting, to
 * update().
 */
public class AddCustomerTimeMenu {
  
    private int btnX, btnY, tickX, tickY;

    private boolean timeHelpOver1 = false;
    private boolean timeHelpOver2 = false;
    private boolean storageHelpOver1 = false;
    private boolean storageHelpOver2 = false;
    private int rectThickness = com.garlevel.utility.Util.getScaleValue(1, Constants.Y_SCALE);
    private int mod = 12;
    /**
     * Increases once per update() call with no upper limit.
     */
    private int blinkCounter = 0;
    /**
     * Increases with each update() until it reaches maxCounter (20), then stays there.
     */
    private int backCounter = 0;
    private int maxCounter = 20;
   
    Control control = null;
    int dailoguewidth = Util.getScaleValue(80, Constants.X_SCALE);
    /**
     * Filled from collision rectangles 21 (gem text) and 41 (price text) by loadXY().
     */
    private int gemTextX=0,gemTextY=0,gemTextWidth=0,gemTextHeight=0,pirceTextX,pirceTextY,pirceTextWidth,pirceTextHeight;
    
    private static AddCustomerTimeMenu instance;
    /**
     * Set true at the end of load() and false in unLoad().
     */
    private static boolean loadMenu;

    /**
     * playPointerPressed and WatchVideoPointerPressed are set by pointerPressedObjectiveMenu and
     * cleared by the paint code that turns them into playPressed and watchVideoPressed.
     */
    private boolean timePointerPressed = false, storagePointerPressed = false, storageBuyPointerPressed = false, playPointerPressed = false,WatchVideoPointerPressed=false;
    private boolean watchVideoPressed=false;
    private boolean gemsPonterPressed = false;
  
    private boolean playPressed=false;

    private boolean ispurchasedStorage=false;
    
    private static final int xPadding = Util.getScaleValue(5, Constants.X_SCALE);
    private static final int   yPadding =  Util.getScaleValue(5, Constants.Y_SCALE);
	private int titleX,titleY,titleW,titleH,textBoxH,textBoxW,textBoxX,textBoxY,blinKTextX,blinKTextY;
	private Effect auntyEffect,handEffect,arrowEffect;
	/**
	 * Static, and set true by update() just before the rewarded video is shown, so it can be read
	 * without the menu instance.
	 */
	public static boolean addCustomerVideo=false;

	private AddCustomerTimeMenu() {
	}

	/**
	 * Creates the instance on the first call and returns the same one afterwards, so the fields
	 * below persist between load() and unLoad().
	 */
	public static AddCustomerTimeMenu getInstance() {
		if (instance == null)
			instance = new AddCustomerTimeMenu();
		return instance;
	}
	/**
	 * Called each tick; a button press set during painting is acted on here on the next call.
	 */
	public void update(){
    	blinkCounter++;
        if(backCounter < maxCounter)
        	backCounter++;
        // The flag is cleared first, so each press is handled once even though the purchase
        // changes state elsewhere.
        if(playPressed){
        	playPressed=false;
        	// The purchase needs at least 40 gems. With 55 the getGemsBySub result for 40 replaces
        	// CURRENT_GEMS and is saved before addCustomer() runs; with 39 nothing is charged.
        	if(com.garlevel.domesticdiva.Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>=40){
    			CustomAnalytics.soClosedGems(com.garlevel.domesticdiva.Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS));
        		ShopConstant.CURRENT_GEMS = com.garlevel.domesticdiva.Constants.currency.getGemsBySub(ShopConstant.CURRENT_GEMS, 40);
        		ShopConstant.saveGems();
        		addCustomer();
        		
        	}else{
        		// When there are too few gems, state 21 goes to the engine if the canvas is in
        		// state 11, and to the canvas otherwise.
        		if(KitchenStoryCanvas.getCanvasState()==11){
        			KitchenStoryEngine.setEngnieState(21);
        			
        		}else{
        			KitchenStoryCanvas.getInstance().setCanvasState(21);
        		}
        	}
        	
        }
        
        if(watchVideoPressed){
        	watchVideoPressed=false;
        	
			// The flag is raised only when an ad can actually be shown; otherwise the in-app
			// purchase popup opens.
			if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
				AddCustomerTimeMenu.addCustomerVideo=true;
				CustomAnalytics.soClosedVideo();
				GameActivity.showRewardedAddVideo();
			} else {
				InAppPurchaseMenu.getInstance().showPopUp();
			}
			
        }


     
        
	}
	/**
	 * Grants the extension. Time and customers are added either when the timer is at 0 or when the
	 * objective is still open, and in both cases all queued customers must already have come. In
	 * every branch the engine then moves to state 15.
	 */
	public void addCustomer(){
		// First branch: the timer has run out and the customer count has reached either the total
		// or the served maximum.
		if(LevelCreator.CURRENT_TIME==0 && (LevelCreator.CURRENT_CUSTOMER_COUNT==LevelCreator.TOTAL_NO_CUSTOMERS || LevelCreator.CURRENT_CUSTOMER_COUNT==LevelCreator.MAX_CUSTOMER_SERVED_COUNT)){
			int timeToAdd = 0;
			LevelCreator.CURRENT_TIME 			+= 230;
			LevelDesigner.MAX_TIME_AT_LEVEL		+= 230;
			timeToAdd = LevelCreator.SHOW_TIME;
				// The customer rows come from the next level id (current id plus 1), and each row
				// gives the three constructor arguments.
				int customerArray [][]=LevelDesigner.CreateCustomerOfType(Constants.USER_CURRENT_LEVEL_ID+1);
				// TOTAL_NO_CUSTOMERS is raised by the whole batch before the loop adds it, and
				// MAX_CUSTOMER_SERVED_COUNT is raised by the same amount after it, so the gap
				// between them stays the same.
				LevelCreator.TOTAL_NO_CUSTOMERS += customerArray.length;
				for(int i=0;i<customerArray.length;i++){
					CustomerGenerator.UNIIQUE_COUNTER++;
					LevelCreator.getInstance().getLevelCreatorCustomerVector().add(new Customer1(customerArray[i][0],customerArray[i][1],customerArray[i][2],CustomerGenerator.UNIIQUE_COUNTER));
				}
				LevelCreator.MAX_CUSTOMER_SERVED_COUNT+=customerArray.length;
				// Pads the queue by reusing rows until the total meets the maximum. With 3 rows,
				// total 5 and maximum 9, both rise by 3 to 8 and 12, then rows 0, 1, 2, 0 are
				// added, bringing the total to 12. Level id 0 is never padded.
				if(LevelCreator.TOTAL_NO_CUSTOMERS < LevelCreator.MAX_CUSTOMER_SERVED_COUNT && Constants.USER_CURRENT_LEVEL_ID!=0){
					int i=0;
					// cycle through the generated customers until the served count is reached
					while(true){
						while(LevelCreator.TOTAL_NO_CUSTOMERS < LevelCreator.MAX_CUSTOMER_SERVED_COUNT){
							CustomerGenerator.UNIIQUE_COUNTER++;
							LevelCreator.getInstance().getLevelCreatorCustomerVector().add(new Customer1(customerArray[i][0],customerArray[i][1],customerArray[i][2],CustomerGenerator.UNIIQUE_COUNTER));
							LevelCreator.TOTAL_NO_CUSTOMERS++;
							i++;
							if(i==customerArray.length){
								i=0;
								continue;	
							}
						}
					break;	
					}
					
				}
			// Only after the queue is filled is createCustomer called to start spawning from it.
			CustomerGenerator.getInstance().createCustomer();
		}else if(LevelCreator.CURRENT_TIME!=0 && !DailyObjectiveDesigner.isObjevtiveAchived() && Constants.USER_CURRENT_LEVEL_ID!=0 && (LevelCreator.CURRENT_CUSTOMER_COUNT==LevelCreator.TOTAL_NO_CUSTOMERS|| LevelCreator.CURRENT_CUSTOMER_COUNT==LevelCreator.MAX_CUSTOMER_SERVED_COUNT)){
			int timeToAdd = 0;
			LevelCreator.CURRENT_TIME 			+= 230;
			LevelDesigner.MAX_TIME_AT_LEVEL		+= 230;
			timeToAdd = LevelCreator.SHOW_TIME;
			int customerArray [][]=LevelDesigner.CreateCustomerOfType(Constants.USER_CURRENT_LEVEL_ID+1);
				LevelCreator.TOTAL_NO_CUSTOMERS += customerArray.length;
				for(int i=0;i<customerArray.length;i++){
					CustomerGenerator.UNIIQUE_COUNTER++;
					LevelCreator.getInstance().getLevelCreatorCustomerVector().add(new Customer1(customerArray[i][0],customerArray[i][1],customerArray[i][2],CustomerGenerator.UNIIQUE_COUNTER));
				}
				LevelCreator.MAX_CUSTOMER_SERVED_COUNT+=customerArray.length;
				if(LevelCreator.TOTAL_NO_CUSTOMERS < LevelCreator.MAX_CUSTOMER_SERVED_COUNT && Constants.USER_CURRENT_LEVEL_ID!=0){
					int i=0;
					while(true){
						while(LevelCreator.TOTAL_NO_CUSTOMERS < LevelCreator.MAX_CUSTOMER_SERVED_COUNT){
							CustomerGenerator.UNIIQUE_COUNTER++;
							LevelCreator.getInstance().getLevelCreatorCustomerVector().add(new Customer1(customerArray[i][0],customerArray[i][1],customerArray[i][2],CustomerGenerator.UNIIQUE_COUNTER));
							LevelCreator.TOTAL_NO_CUSTOMERS++;
							i++;
							if(i==customerArray.length){
								i=0;
								continue;	
							}
						}
					break;	
					}
				}
			CustomerGenerator.getInstance().createCustomer();
		}else{
			if(LevelCreator.CURRENT_TIME==0){
				int timeToAdd = 0;
				LevelCreator.CURRENT_TIME 			+= 230;
				LevelDesigner.MAX_TIME_AT_LEVEL		+= 230;
				timeToAdd = LevelCreator.SHOW_TIME;
				
			}else{
				HudMenu.getInstance().caculateHeartCount();
				LevelCreator.getInstance().setLevelOver(true);

			}
		}
		KitchenStoryEngine.setEngnieState(15);
		
	}
	/**
	 * Draws a dark layer with alpha 150 over the game, then the menu container on top of it.
	 */
	public void paint(Canvas canvas, Paint paint){
		

		KitchenStoryCanvas.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
		KitchenStoryCanvas.getInstance().getContainerAddCustomerMenu().paintUI(canvas, paint);
	}
	private void paintForeGround(Canvas canvas, Paint paint){
		paintText(canvas, paint);
	}
	/**
	 * Resets the press flags, sets up the effects, builds the container, and then positions the
	 * text. Both setObjevtiveText and the findControl call need the container that
	 * loadObjectiveMenu creates, so they must come after it.
	 */
	public void load(){
		if(ispurchasedStorage){
			storageHelpOver1=true;
			storageHelpOver2=true;
		}
		// On level 7 (the id plus 1 equals 7) both time help flags are cleared, so that help is
		// shown again.
		if(Constants.USER_CURRENT_LEVEL_ID+1==7){
			timeHelpOver1 = false;
			timeHelpOver2 = false;
		}
		playPointerPressed = false;
		timePointerPressed = false; storagePointerPressed = false; storageBuyPointerPressed = false;
		
	
		
		auntyEffect=Constants.arrowEffectGroup.getEffect(1).clone();;
		handEffect=Constants.arrowEffectGroup.getEffect(3).clone();;
		arrowEffect=Constants.arrowEffectGroup.getEffect(0).clone();;
		loadObjevtive();
		loadObjectiveMenu();
		loadMenu = true;
		setObjevtiveText();
		control = Util.findControl(KitchenStoryCanvas.getInstance().getContainerAddCustomerMenu(), 1);
		loadXY();

	}
	/**
	 * Works out the title box size and places it centred over container 1, with half of its height
	 * above the container's top edge. If the container is 300 wide and the box 200, the box starts
	 * 50 to the right of the container. The blinking text sits 10 scaled units below the
	 * container.
	 */
	public void showPerfectHelp(){

		Constants.FONT_IMPACT.setColor(12);
		textBoxW = Constants.FONT_IMPACT.getStringWidth(StringConstants.So_Close)+ Util.getScaleValue(15, Constants.X_SCALE);
		textBoxH = Constants.FONT_IMPACT.getStringHeight(StringConstants.So_Close) + Util.getScaleValue(10, Constants.Y_SCALE);

		Container container = (Container) Util.findControl(KitchenStoryCanvas.getInstance().getContainerAddCustomerMenu(), 1);
	
        textBoxX = Util.getActualX(container)+((container.getWidth()-textBoxW)>>1);
        textBoxY = Util.getActualY(container)-(textBoxH>>1);
	
        blinKTextX = Util.getActualX(container) + ((container.getWidth() - Constants.FONT_IMPACT.getStringWidth(StringConstants.TOUCH_TO_CONTINUE))>>1);
        blinKTextY = Util.getActualY(container) + container.getHeight() + Util.getScaleValue(10, Constants.Y_SCALE);
    
		control = Util.findControl(KitchenStoryCanvas.getInstance().getContainerAddCustomerMenu(), 1);

		loadXY();

	}
	/**
	 * The same rect array is reused for each lookup, so each field copies its values before the
	 * next getCollisionRect call overwrites them. The title rectangle, 54, later gives the offsets
	 * for the title text in paintItem case 29.
	 */
	private void loadXY(){
		int[] rect = new int[4];
		Constants.UI.getCollisionRect(41, rect, 0); 
		pirceTextX = rect[0];
		pirceTextY = rect[1];
		pirceTextWidth = rect[2];
		pirceTextHeight = rect[3];
		
		Constants.UI.getCollisionRect(46, rect, 0); 
		tickX = rect[0];
		tickY = rect[1];

		Constants.UI.getCollisionRect(21, rect, 0); 
		gemTextX = rect[0];
		gemTextY = rect[1];
		gemTextWidth = rect[2];
		gemTextHeight = rect[3];
		int[] rectT = new int[4];
		
		Constants.UI.getCollisionRect(54, rectT, 0); 
		titleX = rectT[0];
		titleY = rectT[1];
		titleW = rectT[2];
		titleH = rectT[3];
		

	}
	/**
	 * Index 0 of the objective row is the type. Types 0, 2, 4 and 5 read an aim from index 1, type
	 * 1 also reads a subtype from index 2, and type 3 reads nothing more. reset() is called before
	 * the new values are written.
	 */
	private void loadObjevtive(){
		int objevtiveArray[];
		objevtiveArray=DailyObjectiveDesigner.getObjectiveAtLevel((Constants.USER_CURRENT_LEVEL_ID+1));
		DailyObjectiveDesigner.reset();
		DailyObjectiveDesigner.objType=objevtiveArray[0];
		switch (objevtiveArray[0]) {
		case 0:
			
			DailyObjectiveDesigner.objAim=objevtiveArray[1];
			break;
		case 1:
			
			DailyObjectiveDesigner.objAim=objevtiveArray[1];
			DailyObjectiveDesigner.objSubType=objevtiveArray[2];
			break;
		case 2:
		
			DailyObjectiveDesigner.objAim=objevtiveArray[1];
			break;
		case 3:
			break;
		case 4:
			
			DailyObjectiveDesigner.objAim=objevtiveArray[1];
			break;
		case 5:
			
			DailyObjectiveDesigner.objAim=objevtiveArray[1];
			break;
	
		default:
			break;
		}
	
	}
	/**
	 * Widens container 1 for some languages and resolution folders: languages 1, 3 and 8 get
	 * weight 65 on lres, mres and hres, and language 2 gets 80 on lres and mres. This runs after
	 * loadObjectiveMenu, so on lres it replaces the weight of 60 set there.
	 */
	private void setObjevtiveText() {
		Container container = (Container) Util.findControl(
				KitchenStoryCanvas.getInstance()
						.getContainerAddCustomerMenu(), 1);
		if (KitchenStoryCanvas
				.getInstance()
				.getLocalizedText()
				.getLanguageSelected() == 3
				|| KitchenStoryCanvas
						.getInstance()
						.getLocalizedText()
						.getLanguageSelected() == 1
				|| KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 8) {
			if (Resources.getResDirectory().equalsIgnoreCase("lres")
					|| Resources.getResDirectory().equalsIgnoreCase("mres")
					|| Resources.getResDirectory().equalsIgnoreCase("hres"))
				container.setWidthWeight(65);
		}else if (KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 2) {
			if (Resources.getResDirectory().equalsIgnoreCase("lres")
					|| Resources.getResDirectory().equalsIgnoreCase("mres"))
				container.setWidthWeight(80);
		}
		// The container is realigned after the weight change so the new width takes effect before
		// it is read for positions.
		Util.reallignContainer(KitchenStoryCanvas.getInstance()
				.getContainerAddCustomerMenu());

		Constants.FONT_IMPACT.setColor(12);
		
		textBoxW = Constants.FONT_IMPACT.getStringWidth(StringConstants.So_Close)
				+ Util.getScaleValue(15, Constants.X_SCALE);
		
		textBoxH = Constants.FONT_IMPACT.getStringHeight(StringConstants.So_Close)
				+ Util.getScaleValue(10, Constants.Y_SCALE);
		
		textBoxX = Util.getActualX(container) + ((container.getWidth() - textBoxW) >> 1);
		textBoxY = Util.getActualY(container) - (textBoxH >> 1);
		
	}
	/**
	 * Fills ResourceManager slots with one font, six images and two nine-patch boxes, and only
	 * then loads the layout. The layout is made for 1280x800 and is scaled to the screen. The
	 * slots are cleared after the try/catch whether or not loading succeeded.
	 */
	public void loadObjectiveMenu() {

		try {
			Constants.ClOSE_RED.loadImage();
			Constants.ClOSE_RED_BG.loadImage();

			ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);

			ResourceManager.getInstance().setImageResource(0, Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(1, Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(2, Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(3, Constants.CD4.getImage());
			ResourceManager.getInstance().setImageResource(4, Constants.ClOSE_RED.getImage());
			ResourceManager.getInstance().setImageResource(5, Constants.ClOSE_RED_BG.getImage());

			NinePatchPNGBox ninePatchPNGBox = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(),
					Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage(), Constants.CD9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(0, ninePatchPNGBox);

			ninePatchPNGBox = new NinePatchPNGBox(Constants.CN1.getImage(), Constants.CN2.getImage(), Constants.CN3.getImage(), -1, Constants.CN4.getImage(), Constants.CN5.getImage(), Constants.CN6.getImage(), Constants.CN7.getImage(),
					Constants.CN8.getImage(), Constants.CN9.getImage());

			ResourceManager.getInstance().setPNGBoxResource(1, ninePatchPNGBox);

			KitchenStoryCanvas.getInstance()
					.setContainerAddCustomerMenu(
							Util.loadContainer(GTantra.getFileByteData("/addCustomer.menuex", GameActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH,
									Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			if (Resources.getResDirectory().equals("lres")) {
				Container container = (Container) Util.findControl(
						KitchenStoryCanvas.getInstance()
								.getContainerAddCustomerMenu(), 1);
				container.setWidthWeight(60);
			}
			// Only control 26, the close button, is handled here: hearts are counted, the level
			// ends, and the engine moves to state 15. Buy and video presses are caught before they
			// reach the container.
			KitchenStoryCanvas.getInstance().getContainerAddCustomerMenu().setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if ((event.getEventId() == Event.EVENT_CLICK || event.getEventId() == Event.EVENT_QUEUED)
							) {
						// close button ends the level
						if (event.getSource().getId() == 26) {
							HudMenu.getInstance().caculateHeartCount();
							LevelCreator.getInstance().setLevelOver(true);
							KitchenStoryEngine.setEngnieState(15);
						}
					
					}

				}
				

			});
		} catch (Exception e) {
			// A failure is only printed, so load() carries on with whatever container is set.
			e.printStackTrace();
		}
		ResourceManager.getInstance().clear();
	
	}
	/**
	 * Sets the container to null, so load() has to run before paint or any pointer method is
	 * called again.
	 */
	public void unLoad(){
		loadMenu=false;
		auntyEffect=null;
		handEffect=null;
		arrowEffect=null;
		control = null;
		KitchenStoryCanvas.getInstance().setContainerAddCustomerMenu(null);
	}
	/**
	 * Control 24 (buy) is tested first, then 25 (video). A hit on either sets a flag and returns
	 * without passing the press to the container; any other press goes to the container.
	 */
	public void pointerPressedObjectiveMenu(int x, int y) {
		InGameMenuCustomControl playNowMenu = (InGameMenuCustomControl) Util
				.findControl(KitchenStoryCanvas.getInstance()
						.getContainerAddCustomerMenu(), 24);
		if (Util.isInActualRect(playNowMenu, x, y)) {
			playPointerPressed = true;
			return;
		}
		InGameMenuCustomControl videoPlay = (InGameMenuCustomControl) Util
				.findControl(KitchenStoryCanvas.getInstance()
						.getContainerAddCustomerMenu(), 25);
		if (Util.isInActualRect(videoPlay, x, y)) {
			WatchVideoPointerPressed = true;
			return;
		}
		KitchenStoryCanvas.getInstance().getContainerAddCustomerMenu().pointerPressed(x, y);
		
	}

	public void pointerReleasedObjectiveMenu(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerAddCustomerMenu().pointerReleased(x, y);
	}

	public void pointerDraggedObjectiveMenu(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerAddCustomerMenu().pointerDragged(x, y);
	}

	

	
	/**
	 * Decides which icon paintItem draws for control 27: 1 draws module 35, 0 draws module 40, and
	 * the starting value -1 draws nothing. It is set by updateMenu.
	 */
	int addType = -1;
	/**
	 * Gives the icon width for the current objective type, from a UI module or a dish frame. Any
	 * type outside 0 to 5 gives 1; getFrameHeight below works the same way.
	 */
	public int getFrameWidth() {
		switch (DailyObjectiveDesigner.objType) {
		case 0:
			return com.garlevel.domesticdiva.Constants.UI.getModuleWidth(30);
		case 1:
			return com.garlevel.domesticdiva.Constants.DISH.getFrameWidth(RecepieIds.getDishFrameId(DailyObjectiveDesigner.objSubType));
		case 2:
			return com.garlevel.domesticdiva.Constants.UI.getModuleWidth(35);
		case 3:
			return com.garlevel.domesticdiva.Constants.DISH.getFrameWidth(RecepieIds.getDishBanBurnFrameId());
		case 4:
			return com.garlevel.domesticdiva.Constants.DISH.getFrameWidth(RecepieIds.getDishPerfectFrameId());
		case 5:
			return com.garlevel.domesticdiva.Constants.UI.getModuleWidth(31);
		};
		return 1;
	}
	public int getFrameHeight() {
		switch (DailyObjectiveDesigner.objType) {
		case 0:
			return com.garlevel.domesticdiva.Constants.UI.getModuleHeight(30);
		case 1:
			 return com.garlevel.domesticdiva.Constants.DISH.getFrameHeight(RecepieIds.getDishFrameId(DailyObjectiveDesigner.objSubType));
		case 2:
			return com.garlevel.domesticdiva.Constants.UI.getModuleHeight(35);
		case 3:
			 return com.garlevel.domesticdiva.Constants.DISH.getFrameHeight(RecepieIds.getDishBanBurnFrameId());
		case 4:
			 return com.garlevel.domesticdiva.Constants.DISH.getFrameHeight(RecepieIds.getDishPerfectFrameId());
		case 5:
			 return com.garlevel.domesticdiva.Constants.UI.getModuleHeight(31);
		};
		 return 1;
	}
	/**
	 * Drawing callback for each custom control id; ids without a case draw nothing.
	 */
	public void paintItem(Canvas canvas, int id, int subId, int x, int y,
			int w, int h, Paint paint) {
		switch (id) {
	
		case 24:
			paintplayButton(canvas, x, y, w, h, paint);
			break;

		case 25:
		{
			// Both branches draw the same thing. The pressed branch also swaps the pointer flag
			// for watchVideoPressed, which update() handles on its next call.
			if(WatchVideoPointerPressed){
			GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(), x, y,
					0, paint);
			GraphicsUtil
					.drawBitmap(canvas, Constants.VIDEO_2X_REWARD_MEUN.getImage(),
							x + Util.getScaleValue(2, Constants.X_SCALE), y
									+ ((h - Constants.VIDEO_2X_REWARD_MEUN
											.getHeight()) >> 1), 0, paint);
			Constants.FONT_IMPACT.setColor(2);
			// The label begins just right of the video icon. Its width is the control width minus
			// the icon width and 4 scaled units.
			Constants.FONT_IMPACT.drawPage(canvas, "Watch Video", x
					+ Util.getScaleValue(2, Constants.X_SCALE)
					+ Constants.VIDEO_2X_REWARD_MEUN.getWidth(), y,
					w- (Constants.VIDEO_2X_REWARD_MEUN.getWidth() + Util
							.getScaleValue(4, Constants.X_SCALE)), h,
					272, paint);
			// the press is drawn once, then handled in update()
			WatchVideoPointerPressed=false;
			watchVideoPressed=true;
			}else{
				GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(), x, y,
						0, paint);
				GraphicsUtil
						.drawBitmap(canvas, Constants.VIDEO_2X_REWARD_MEUN.getImage(),
								x + Util.getScaleValue(2, Constants.X_SCALE), y
										+ ((h - Constants.VIDEO_2X_REWARD_MEUN
												.getHeight()) >> 1), 0, paint);
				Constants.FONT_IMPACT.setColor(2);
				Constants.FONT_IMPACT.drawPage(canvas, "Watch Video", x
						+ Util.getScaleValue(2, Constants.X_SCALE)
						+ Constants.VIDEO_2X_REWARD_MEUN.getWidth(), y,
						w- (Constants.VIDEO_2X_REWARD_MEUN.getWidth() + Util
								.getScaleValue(4, Constants.X_SCALE)), h,
						272, paint);
				
			}
		}
			break;
		case 27:
			switch (addType) {
			case 1:
				// Centres the module in the control. With w=100 and a module 60 wide, it is drawn
				// at x+20.
				com.garlevel.domesticdiva.Constants.UI.DrawModule(canvas, 35, 
						x + ((w - com.garlevel.domesticdiva.Constants.UI.getModuleWidth(35))>>1), y + ((h - com.garlevel.domesticdiva.Constants.UI.getModuleHeight(35))>>1), 0, paint);
				break;
			case 0:
				com.garlevel.domesticdiva.Constants.UI.DrawModule(canvas, 40, 
						x + ((w - com.garlevel.domesticdiva.Constants.UI.getModuleWidth(40))>>1), y + ((h - com.garlevel.domesticdiva.Constants.UI.getModuleHeight(40))>>1), 0, paint);
				break;
			}
			break;
		case 29:
			// Title frame 54, with the title text placed inside the rectangle that loadXY read.
			com.garlevel.domesticdiva.Constants.UI.DrawFrame(canvas, 54, x, y, 0, paint);
			com.garlevel.domesticdiva.Constants.FONT_IMPACT.setColor(12);
			com.garlevel.domesticdiva.Constants.FONT_IMPACT.drawPage(canvas,StringConstants.So_Close, x+titleX, y+titleY, titleW, titleH, 272, paint);
			break;
		case 30:
			
			break;
		case 21:
			break;
		case 22:
			
			
			break;

		case 23:
			
			break;
		case 2:

			break;

		case 4:

			break;
		case 5:
			break;

		case 6:
			break;

		case 7:
			break;

		case 8:

			
			break;

		case 9:
			
			break;

		case 10:

			break;

		case 11:
			break;

		case 12:

			break;

		case 13:

			break;

		case 14:

			break;

		case 15:
			break;

		case 16:

			break;

		case 17:

			break;

		case 18:

			break;

		case 19:

			break;

		default:
			break;
		}
	}



	/**
	 * When pressed, DemoBg is drawn scaled by 120 and offset by half the difference between
	 * PlayBg's size and its scaled size, and the label turns colour 12. The press is drawn for one
	 * frame, then becomes playPressed.
	 */
	private void paintplayButton(Canvas canvas, int x, int y, int w, int h,
			Paint paint) {
		if (playPointerPressed) {
			GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(),
					x
							+ ((Constants.PlayBg.getWidth() - GraphicsUtil
									.getRescaleIamgeWidth(
											Constants.PlayBg.getWidth(), 120)) >> 1),
					y
							+ ((Constants.PlayBg.getHeight() - GraphicsUtil
									.getRescaleIamgeHeight(
											Constants.PlayBg.getHeight(), 120)) >> 1),
					120.0F, com.garlevel.tint.Tint.getInstance().getHdPaint());

			Constants.FONT_IMPACT.setColor(12);
			Constants.FONT_IMPACT.drawPage(canvas, "Buy * 40", x, y, w, h, 272, paint);
			
			playPressed=true;
			playPointerPressed = false;
		} else {

			GraphicsUtil.drawBitmap(canvas, Constants.DemoBg.getImage(), x, y,
					0, paint);
			Constants.FONT_IMPACT.setColor(1);
			Constants.FONT_IMPACT.drawPage(canvas, "Buy * 40", x, y, w, h, 272, paint);
		}
	}
	
	/**
	 * Back goes the same way as the buy button: on the next update() it charges 40 gems if there
	 * are enough, or otherwise moves to state 21.
	 */
	public void onBackPressed() {
		playPressed=true;
	}

	/**
	 * Picks the icon type and the label text. 0 selects the time offer, and any other value the
	 * customer offer. Controls 26, 20 and 21 must exist, so the container has to be loaded first.
	 * The container is realigned last so the new text sizes are used.
	 */
	public void updateMenu(int houseAdd) {
		this.addType = houseAdd;
		ImageControl closeButton = (ImageControl) Util.findControl(
				KitchenStoryCanvas.getInstance()
						.getContainerAddCustomerMenu(), 26);
		closeButton.setIcon( Constants.ClOSE_RED.getImage()); 
		closeButton.setBgImage( Constants.ClOSE_RED_BG.getImage());
		
		TextControl textControl = (TextControl) Util.findControl(
				KitchenStoryCanvas.getInstance()
						.getContainerAddCustomerMenu(), 20);
		textControl.setFont( Constants.FONT_IMPACT);
		textControl.setPallate(131);
		textControl.setSelectionPallate(131);
		
		if(houseAdd==0)
			textControl.setText("Add 15 second time");
		else
			textControl.setText("Add 3 customers");
		
		textControl = (TextControl) Util.findControl(
				KitchenStoryCanvas.getInstance()
						.getContainerAddCustomerMenu(), 21);
		textControl.setFont( Constants.FONT_ARIAL);
		textControl.setPallate(130);
		textControl.setSelectionPallate(130);
		
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerAddCustomerMenu());
	}


    private void paintText(Canvas canvas, Paint paint){
    	
    }
    
    private void paintHelpText(Canvas canvas, String data, int x, int y, int w, int h, Paint paint) {
	}
}

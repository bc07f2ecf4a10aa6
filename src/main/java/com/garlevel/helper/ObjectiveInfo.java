/*
 * Runs a popup that unlocks a premium ingredient in one of two ways: paying a fixed coin cost or
 * watching a rewarded video. It works through one shared instance. load builds the container from
 * a menu file and wires its event manager; setValue must come after it because it writes into that
 * container's controls. Button presses only raise flags, and the matching actions run later from
 * paintItem, which is called while the controls are painted, so buying, starting the video and
 * finishing the unlock all happen during painting. A star animation has to reach its end before
 * ObjectiveMenu is told which ingredient at primiumIndx was chosen.
 */
package com.garlevel.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

public class ObjectiveInfo {

	/**
	 * Created on the first getInstance call and then reused for every later call.
	 */
	private static ObjectiveInfo instance;

	private int primiumIndx;
	/**
	 * Rotation in degrees of the image behind the ingredient. paintItem adds 10 per frame and
	 * wraps to 0 at 360, so one full turn takes 36 frames.
	 */
	private int angle = 0;
	private int moduleid;
	private int primiumIngradiantId;
	/**
	 * Set from animation 4 of Constants.UI_BUTTON in load. isStarEffect is true while it plays,
	 * and its end gates both unlock paths.
	 */
	private ENAnimation starEffect = null;
	private boolean  isStarEffect;

	/**
	 * Set by the event manager on a press and acted on by paintItem on the following frames.
	 * setVideoAdsBtnVisibility clears both this flag and isVideoPressed.
	 */
	private boolean yesPointerPressed = false;
	private boolean isVideoPressed = false;
	/**
	 * True once onVideoComplete has run. It switches onButtonVideoPointerPressed from starting a
	 * video to finishing the unlock.
	 */
	private boolean isVideoEffect;
	/**
	 * Scale percentages for the idle and pressed button backgrounds; the pressed look is drawn at
	 * 100 against 90 when idle.
	 */
	private int normalPercentage = 90;
	private int pressedPercentage = 100;
	
	private int normalheight;
	private int normalWidth;
	
	private int pressedBtnheight;
	private int pressedBtnWidth;
    private Bitmap bmp;
    /**
     * Set by pointerPressedObjectiveMenu on a hit and cleared by the next paint, which draws the
     * pressed look once and then closes the popup.
     */
    private boolean closePionterPressed = false;
    /**
     * Top-left corner of the close button, computed in setText so the button straddles the
     * top-right corner of container 1.
     */
    private int closeX;
    private int closeY;
    /**
     * Coin price of the unlock. setValue sets it to 50, and the yes button shows it.
     */
    private int cost;
    /**
     * Raised when an unlock completes and lowered when a star effect starts. Other code reads it
     * through isShowEffectOnPremium.
     */
    private boolean isShowEffectOnPremium;

	private ObjectiveInfo() {
	}

	public static ObjectiveInfo getInstance() {
		if (instance == null) {
			instance = new ObjectiveInfo();
		}
		return instance;
	}

	public int getPrimiumIndx() {
		return primiumIndx;
	}
	/**
	 * Points the popup at one premium ingredient. It resolves the ingredient's module id and
	 * image, fills controls 10 and 16, fixes the cost, and resets the press flags and the video
	 * button. It reads the container, so load must have run first.
	 */
	public void setValue(int indx, int ingrdiantid) {
		primiumIndx = indx;
		primiumIngradiantId = ingrdiantid;
		moduleid = IngredientIds.getIngModuleId(primiumIngradiantId);
		bmp = Constants.DISH.getModuleImage(moduleid);
		((MultilineTextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu(),
				10)).setText(StringConstants.PRIMIAM);
		TextControl title = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance()
				.getContainerObjectiveInfoMenu(), 16);
		title.setText(IngredientIds.getIngName(primiumIngradiantId));
		title.setPallate(113);
		cost = 50;
		setVideoAdsBtnVisibility();
		
	}
	
	/**
	 * setText and the close-button position depend on the container that loadMenu creates, hence
	 * this order. The final realign lays the controls out again after their text changes.
	 */
	public void load() {
		loadMenu();
		setText();
		starEffect = Constants.UI_BUTTON
				.getAnimation(4).clone();
		isStarEffect = false;
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu());
	}

	/**
	 * Caches geometry used every frame: the close-button position and the normal and pressed sizes
	 * derived from PlayBg. It also sets fonts and colours for controls 10 and 13.
	 */
	private void setText() {
		Container cont = (Container) Util.findControl(KitchenStoryCanvas.getInstance()
				.getContainerObjectiveInfoMenu(), 1);
		// Example: for a container at x 200 with width 600 and an 80-pixel-wide button, closeX =
		// 200 + 600 - 40 = 760, which puts the button's centre on the container's right edge.
		closeX = Util.getActualX(cont) + cont.getWidth()
				- (Constants.MENU_IMAGE_BTN_BG.getWidth() >> 1);
		closeY = Util.getActualY(cont)
				- (Constants.MENU_IMAGE_BTN_BG.getHeight() >> 1);
		
		normalheight = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), normalPercentage);
		normalWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), normalPercentage);
		
		pressedBtnheight = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), pressedPercentage);
		pressedBtnWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), pressedPercentage);
		
		
		MultilineTextControl step = (MultilineTextControl) Util.findControl(KitchenStoryCanvas.getInstance()
				.getContainerObjectiveInfoMenu(), 10);
		step.setFont(Constants.FONT_IMPACT);
		step.setPallate(106);
		
		TextControl lockLable = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance()
				.getContainerObjectiveInfoMenu(), 13);
		lockLable.setFont(Constants.FONT_IMPACT);
		lockLable.setPallate(12);
		lockLable.setText(StringConstants.confirmObjective);
     }
	
	/**
	 * Shows video control 17 only when a rewarded ad is ready. When hidden, the control is also
	 * left out of the parent's wrap size, so the container can shrink instead of keeping an empty
	 * slot.
	 */
	public void setVideoAdsBtnVisibility() {
		CustomControl buyBox = (CustomControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu(),
				17);
		if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
			buyBox.setVisible(true);
			buyBox.setSelectable(true);
			buyBox.setSkipParentWrapSizeCalc(false);
		} else {
			buyBox.setVisible(false);
			buyBox.setSelectable(false);
			buyBox.setSkipParentWrapSizeCalc(true);
		}
		
		// Starts a fresh attempt by clearing the video-effect flag, the shared watch flag and both
		// press flags, so state left from an earlier popup cannot trigger actions.
		isVideoEffect = false;
		Constants.isPremiumIngWatchVideo = false;

		isVideoPressed = false;
		yesPointerPressed = false;
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu());
	}
	
	
	/**
	 * The resource slots filled here are the indices the menu file refers to for its font, button
	 * images and nine-patch box. They are cleared after loading, so they only matter during
	 * Util.loadContainer.
	 */
	public void loadMenu() {
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);
			ResourceManager.getInstance().setImageResource(0, Constants.DemoBg.getImage());//yes_bg_menuobjective
			ResourceManager.getInstance().setImageResource(1, Constants.MarketBg.getImage());//video_bg_menuobjective

     		ResourceManager.getInstance().setImageResource(2, Constants.SB1.getImage());
			ResourceManager.getInstance().setImageResource(3, Constants.SB2.getImage());
			ResourceManager.getInstance().setImageResource(4, Constants.SB3.getImage());
			ResourceManager.getInstance().setImageResource(5, Constants.SB4.getImage());

		
		
			NinePatchPNGBox S_LEVEL_PLAY_UI_BOX = new NinePatchPNGBox(Constants.SB1.getImage(), 
					Constants.SB2.getImage(), Constants.SB3.getImage(), -1, Constants.SB4.getImage(), 
					Constants.SB5.getImage(), Constants.SB6.getImage(), 
					Constants.SB7.getImage(), Constants.SB8.getImage(), Constants.SB9.getImage());
		
			ResourceManager.getInstance().setPNGBoxResource(0, S_LEVEL_PLAY_UI_BOX);
	
			// The layout is authored for 1280 by 800 and scaled to the actual screen size.
			KitchenStoryCanvas.getInstance().setContainerObjectiveInfoMenu(Util.loadContainer(GTantra.getFileByteData("/Objective_Info.menuex",	GameActivity.getInstance()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,Constants.isMobileTouch));
			// Events only play a sound and set flags. The real work is done by paintItem, so it
			// runs on the drawing path rather than inside the event.
			KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu().setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Queued events and click events both count as a press.
					if (event.getEventId() == Event.EVENT_QUEUED ||event.getEventId() == Event.EVENT_CLICK) {
						switch (event.getSource().getId()) {
						case 6: {
							SoundManager.getInstance().playSound(7);
							yesPointerPressed = true;
						}
							break;
						case 17: {
							SoundManager.getInstance().playSound(7);
							isVideoPressed = true;
							
							// The button may still be visible from an earlier availability check,
							// so availability is tested again here. The toast is posted through
							// the activity's handler so it runs on that handler's thread.
							if(!RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()){
								GameActivity.getHandler().post(new Runnable() {

									@Override
									public void run() {
										Toast.makeText(GameActivity.getInstance(),
												StringConstants.Sorry_No_Videos_available_this_time_Please_come_back_later,
												Toast.LENGTH_LONG).show();

									}
								});
								
							}
							
						}
							default:
								break;
						}
					}
				}
			});
			
		} catch (Exception e) {
			// On failure the stack trace is printed and the resource slots are still cleared
			// below, but the container may be left unset.
			e.printStackTrace();
		}
		ResourceManager.getInstance().clear();
	} 

	 /**
	  * Drops the container, so load must run again before any method that reaches it.
	  */
	 public void unLoad(){
	    	KitchenStoryCanvas.getInstance().setContainerObjectiveInfoMenu(null);
	    }

	public void update() {
	}
	
	public void pointerPressedObjectiveMenu(int x,int y) {
		
		 // The close button is tested first and a hit is not forwarded, so a touch on its area
		 // never reaches the controls beneath it.
		 if(Util.isInRect(closeX, closeY, Constants.MENU_IMAGE_BTN_BG.getWidth(), Constants.MENU_IMAGE_BTN_BG.getHeight(), x, y)){
			SoundManager.getInstance().playSound(7);
			closePionterPressed = true;
			return;
		}
		KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu().pointerPressed(x, y);
	}
	
	public void pointerReleasedObjectiveMenu(int x,int y) {
		KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu().pointerReleased(x, y);
	}
	public void pointerDraggedObjectiveMenu(int x,int y) {
		KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu().pointerDragged(x, y);
	}
	
	/**
	 * Called every frame while a paid unlock is pending. Frame 1 restarts the star effect, plays
	 * its sound and sets isStarEffect. Later frames leave the flag set until isAnimOver turns
	 * true, which clears it and lets onButtonYesPointerPressed complete.
	 */
	public void reset(){
		if (!isStarEffect) {
			starEffect.reset();
			isStarEffect = true;
			SoundManager.getInstance().playSound(34);
			isShowEffectOnPremium=false;
		}
		if(starEffect.isAnimOver()){
			isStarEffect=false;
		}
	}
	/**
	 * Dispatches on the control id that ObjectiveInfoCustom passes in: 17 is the video button, 14
	 * the ingredient and 6 the yes button. px and py are the control's local origin, and preW and
	 * preH are its size.
	 */
	public void paintItem(Canvas canvas, int containerId, int id, int px, int py, int preW, int preH,
			Paint paint) {
		switch (containerId) {

		case 17: {
			if (isVideoPressed) {
				paintButtionVideo(canvas, "_ " + StringConstants.VIDEO_WATCH, px, py,preW, preH, true, paint);
				onButtonVideoPointerPressed();
			} else {
				paintButtionVideo(canvas, "_ " + StringConstants.VIDEO_WATCH, px, py,preW, preH, false, paint);
			}
		}
		break;
		case 14:{
		   
			 // Shift binds looser than minus, so px + (preW - w >> 1) equals px + (preW - w) / 2,
			 // which centres the image. For preW 200 and w 160, the image starts 20 pixels in.
			 GraphicsUtil.paintRoatateImage(canvas, Constants.UNLOCK_RotatingBg.getImage(), px
			   + (preW - Constants.UNLOCK_RotatingBg.getWidth() >> 1), py
			   + (preH - Constants.UNLOCK_RotatingBg.getHeight() >> 1), angle, true, 50,
			   Tint.getInstance().getHdPaint());
			 angle += 10;
			  if (angle >= 360) {
			   angle = 0;
			  }
           
			  // px and py are reused to hold the ingredient's top-left, so the star effect below
			  // can be centred on the same image.
			  px = px+(preW-Constants.DISH.getModuleWidth(moduleid)>>1);
			  py = py+(preH-Constants.DISH.getModuleHeight(moduleid)>>1);
			   
			   Constants.DISH.DrawModule(canvas, moduleid, px, py, 0, paint);
			   if (isStarEffect) {
				   if (!starEffect.isAnimOver()) {
					   starEffect.render(canvas,px+ (Constants.DISH.getModuleWidth(moduleid) >> 1),
							   py + (Constants.DISH.getModuleHeight(moduleid) >> 1),	Constants.UI_BUTTON,
							   paint, false);
				   }
			   }
		}
		break;
		case 6:{
			if (yesPointerPressed) {
				paintButtionYes(canvas, "| " + cost, px, py,preW, preH, true, paint);
				// With too few coins the press is dropped, the popup closes, and the engine
				// switches to state 22 with 31 recorded as the previous state.
				if (Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= cost) {
					onButtonYesPointerPressed();
				} else {
					yesPointerPressed = false;
					ObjectiveMenu.getInstance().setIsObjectiveInfoState(false);
					KitchenStoryEngine.setPrevousEngineState(31);
					KitchenStoryEngine.setEngnieState(22);
				}
			} else {
				paintButtionYes(canvas, "| " + cost, px, py,preW, preH, false, paint);
			}
		}
		break;
		}
	}
	
	/**
	 * Draws MarketBg at the pressed or normal scale, centred with the PlayBg-based sizes from
	 * setText, then centres the label on top. Languages 3 and 4 use font colour 3; all others use
	 * 12.
	 */
	private void paintButtionVideo(Canvas canvas, String str, int px, int py, int preW, int preH, boolean isSelected, Paint paint) {
		if (isSelected) {
			GraphicsUtil.paintRescaleImage(canvas, Constants.MarketBg.getImage(), (px + (preW
					- pressedBtnWidth >> 1)), (py
					+ (preH - pressedBtnheight >> 1)),
					pressedPercentage , paint);
			if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
				Constants.FONT_IMPACT.setColor(3);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			
			Constants.FONT_IMPACT.drawString(canvas, str, px
					+ (preW - Constants.FONT_IMPACT.getStringWidth(str) >> 1),
					py + (preH - Constants.FONT_IMPACT.getStringHeight(str) >> 1), 0, paint);
		} else {
			GraphicsUtil.paintRescaleImage(canvas, Constants.MarketBg.getImage(), (px + (preW
					- normalWidth >> 1)), (py
					+ (preH - normalheight >> 1)),
					normalPercentage , paint);
			if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
				Constants.FONT_IMPACT.setColor(3);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			Constants.FONT_IMPACT.drawString(canvas, str, px
					+ (preW - Constants.FONT_IMPACT.getStringWidth(str) >> 1),
					py + (preH - Constants.FONT_IMPACT.getStringHeight(str) >> 1), 0, paint);
		}
	}

	/**
	 * Same layout as paintButtionVideo, but with DemoBg and the coin price as the label.
	 */
	private void paintButtionYes(Canvas canvas, String str, int px, int py, int preW, int preH, boolean isSelected, Paint paint) {
		if (isSelected) {
			GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), (px + (preW
					- pressedBtnWidth >> 1)), (py
					+ (preH - pressedBtnheight >> 1)),
					pressedPercentage , paint);
			if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
				Constants.FONT_IMPACT.setColor(3);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			
			Constants.FONT_IMPACT.drawString(canvas, str, px
					+ (preW - Constants.FONT_IMPACT.getStringWidth(str) >> 1),
					py + (preH - Constants.FONT_IMPACT.getStringHeight(str) >> 1), 0, paint);
		} else {
			GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), (px + (preW
					- normalWidth >> 1)), (py
					+ (preH - normalheight >> 1)),
					normalPercentage , paint);
			if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
				Constants.FONT_IMPACT.setColor(3);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			Constants.FONT_IMPACT.drawString(canvas, str, px
					+ (preW - Constants.FONT_IMPACT.getStringWidth(str) >> 1),
					py + (preH - Constants.FONT_IMPACT.getStringHeight(str) >> 1), 0, paint);
		}
	}
	
	/**
	 * Runs every frame while the video button is pressed. Before a video completes, it starts the
	 * ad once; the shared watch flag keeps later frames from starting it again. If no ad is ready,
	 * it shows a toast and drops the press. After onVideoComplete, it waits for the star effect to
	 * end, then hands the ingredient to ObjectiveMenu and closes the popup. That branch runs only
	 * once the shared flag is false again.
	 */
	private void onButtonVideoPointerPressed() {
		if (Constants.isPremiumIngWatchVideo != true) {
			if(!isVideoEffect){
				if(RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()){
					GameActivity.showRewardedAddVideo();
					Constants.isPremiumIngWatchVideo = true;
				}else{
					GameActivity.getHandler().post(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(GameActivity.getInstance(),
									StringConstants.Sorry_No_Videos_available_this_time_Please_come_back_later,
									Toast.LENGTH_LONG).show();
						}
					});
					isVideoPressed = false;
				}
			}else{
				if(starEffect.isAnimOver()){
					isStarEffect=false;
				}
				if(!isStarEffect){
					isVideoPressed = false;
					isShowEffectOnPremium=true;
					isVideoEffect=false;
					ObjectiveMenu.getInstance().onObjectiveInfoPointerPressed(primiumIndx,primiumIngradiantId);
					ObjectiveMenu.getInstance().setIsObjectiveInfoState(false);
				}
			}
		}
	}
	public boolean isShowEffectOnPremium() {
		return isShowEffectOnPremium;
	}
	public void setIsShowEffectOnPremium(boolean isShowEffectOnPremium) {
		this.isShowEffectOnPremium = isShowEffectOnPremium;
	}

	/**
	 * Coins are deducted, saved and the choice passed on only on the frame where reset reports the
	 * star effect finished. Because yesPointerPressed is then cleared, the price is taken once.
	 */
	private void onButtonYesPointerPressed() {
		reset();
		if (!isStarEffect) {
			yesPointerPressed = false;
			isShowEffectOnPremium=true;
			ShopConstant.CURRENT_COINS = Constants.currency.getGoldCoinsBySub(ShopConstant.CURRENT_COINS,cost);
			ShopConstant.saveCoins();
			ObjectiveMenu.getInstance().onObjectiveInfoPointerPressed(primiumIndx,primiumIngradiantId);
			ObjectiveMenu.getInstance().setIsObjectiveInfoState(false);
		}
	}
	
	/**
	 * Starts the star effect unless one is already playing, and marks the video as earned. The
	 * unlock itself is finished on a later frame by onButtonVideoPointerPressed.
	 */
	public void onVideoComplete() {
		if (!isStarEffect) {
			starEffect.reset();
			isStarEffect = true;
			SoundManager.getInstance().playSound(34);
			isShowEffectOnPremium=false;
		}
		isVideoEffect=true;
	}

	/**
	 * The close button is drawn after the container so it sits on top of it.
	 */
	public void paint(Canvas canvas, Paint paint) {
		KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu().paintUI(canvas, paint);
		paintButtonclose(canvas, closeX, closeY, Constants.MENU_IMAGE_BTN_BG.getWidth(),
				Constants.MENU_IMAGE_BTN_BG.getHeight(), paint);
	}
	
	/**
	 * A pending close press is drawn once at 110 percent, then cleared, and the popup is closed
	 * through onBackPressed within that same paint.
	 */
	private void paintButtonclose(Canvas canvas, int px, int py, int preW, int preH, Paint paint) {
		int per = 110;
		if (closePionterPressed) {
			int w = GraphicsUtil.getRescaleIamgeWidth(preW, per);
			int h = GraphicsUtil.getRescaleIamgeHeight(preH, per);
			GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED_BG.getImage(),
					px + (preW - w >> 1), py
							+ (preH - h >> 1), per,
					Tint.getInstance().getHdPaint());
			
			w = GraphicsUtil.getRescaleIamgeWidth(Constants.ClOSE_RED.getWidth(), per);
			h = GraphicsUtil.getRescaleIamgeHeight(Constants.ClOSE_RED.getHeight(), per);
			GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED.getImage(),
					px + (preW - w >> 1), py
							+ (preH - h >> 1), per,
					Tint.getInstance().getHdPaint());
			closePionterPressed = false;
			onBackPressed();

		}  else {
			GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED_BG.getImage(), px, py, 0,paint);
			int x = px + (preW - Constants.ClOSE_RED.getWidth() >> 1);
			int y = py + (preH - Constants.ClOSE_RED.getHeight() >> 1);
			GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED.getImage(), x,  y, 0,paint);
		}
	}

	/**
	 * Only clears ObjectiveMenu's info state. The press flags are left for setValue to reset.
	 */
	public void onBackPressed() {
		ObjectiveMenu.getInstance().setIsObjectiveInfoState(false);
		
	}
	public int getDishPreferedHeight() {
		return 0;
	}
	public int getDishPreferedWidth() {
		return 0;
	}
	
}

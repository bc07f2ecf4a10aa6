/*
 * Runs the "get more supplies" overlay, a singleton that offers four ways to restore supplies:
 * asking friends, watching rewarded videos, spending gems on a full refill, or opening upgrades.
 * load() reads the layout into refill_supplies_container and attaches a click handler, so it must
 * run before paint or any pointer method. Clicks mostly just set flags such as refillPressed and
 * backPionterPressed, and paintItem, which draws each control by id, acts on them during the next
 * paint. A gem refill waits until the star animation has finished before it changes gems and
 * supplies. The video watch count is a static value saved in GlobalStorage under its own key.
 */
package com.garlevel.menu.supplies;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.facebook.FbInvites;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.tint.Tint;
import com.garlevel.util.Util;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;
import com.facebook.AccessToken;
import com.server.ServerConstant;

public class Refilll_Upgrade_Menu {

	private static Refilll_Upgrade_Menu instance;
	/**
	 * Built by loadMenu and stays null until then; every paint, pointer and text call goes through
	 * it.
	 */
	private ScrollableContainer refill_supplies_container;

	private Refilll_Upgrade_Menu() {

	}
	
	/**
	 * Counts rewarded videos in the current cycle, from 0 up to 4 as claimByWatchingVideo moves
	 * it; static, so it is shared by every use of the class.
	 */
	public static int VIDOE_WATCH_COUNT = 0;
	public void saveVIDEOWATCHCOUNT(){
        GlobalStorage.getInstance().addValue("DEV_NEW_VIDEO_WATCH_COUNT", VIDOE_WATCH_COUNT);
    }
    
    public void loadVIDEO_WATCHCOUNT(){
        // Overwrites the count only when a stored value exists, so on a first run it keeps its
        // current value, normally 0.
        if(GlobalStorage.getInstance().getValue("DEV_NEW_VIDEO_WATCH_COUNT")!= null){
        	VIDOE_WATCH_COUNT = (Integer) GlobalStorage.getInstance().getValue("DEV_NEW_VIDEO_WATCH_COUNT");
        }
    }

	public static Refilll_Upgrade_Menu getInstance() {
		if (instance == null) {
			instance = new Refilll_Upgrade_Menu();

		}
		return instance;
	}
	
	/**
	 * Screen-space rectangles for the title frame, the title text and the gem number, all set
	 * during load().
	 */
	private int textBoxX, textBoxY, textBoxW, textBoxH;
	private int title_textX, title_textY, title_textW, title_textH;
	private int gemTextX, gemTextY, gemTextW, gemTextH;
	private int gemHudCenterX, gemHudCenterY;
	/**
	 * Layout-unit values that loadXY converts to screen pixels.
	 */
	private int THICKNESS = 2;
	private int padding = 2;
	int count = 0;
	
	private void loadXY() {
		THICKNESS = Util.getScaleValue(THICKNESS, Constants.X_SCALE);
		padding = Util.getScaleValue(padding, Constants.X_SCALE);
		// Collision rect 45 of the UI sprite gives the gem number area relative to the frame's
		// origin, as x, y, w, h in temp.
		Constants.UI.getCollisionRect(45, temp, 0);
		gemTextX = temp[0];
		gemTextY = temp[1];
		gemTextW = temp[2];
		gemTextH = temp[3];
		// Centre of the gem number area on screen, offset by the same scaled 5 that paint passes
		// to paintGems as the HUD origin.
		gemHudCenterX = com.garlevel.miniframework.Util.getScaleValue(5, Constants.X_SCALE) + gemTextX + (gemTextW >> 1);
		gemHudCenterY = com.garlevel.miniframework.Util.getScaleValue(5, Constants.Y_SCALE) + gemTextY + (gemTextH >> 1);
	}
	int[] temp = new int[4];

	public void load() {
		// The stored count is loaded first so the video button shows the right text from the first
		// frame.
		loadVIDEO_WATCHCOUNT();
		Constants.IMG_REFILL_BIG_IMAGE.loadImage();
		Constants.IMG_SUPPLY_UPGRADE.loadImage();
		Constants.WIN_FLOW_EFFECT.loadImage();
		Constants.DemoBg.loadImage();
		Constants.PlayBg.loadImage();
		Constants.redBtn.loadImage();
		Constants.ClOSE_RED_BG.loadImage();
		Constants.WRONG.loadImage();
		textBoxW = Constants.UI.getFrameWidth(54);
		textBoxH = Constants.UI.getFrameHeight(54);
		// loadMenu has to come before setText and findControl because it creates the container
		// they search.
		loadMenu();
		setText();
		// isStarEffect starts false, so the first reset() call restarts this animation.
		starEffect = Constants.UI_BUTTON.getAnimation(4).clone();
		isStarEffect = false;
		// The upgrade control, id 14, is hidden, set to weight -1 and left out of its parent's
		// wrap size, and the realign then lays the other controls out again without it.
		CustomControl customControl = (CustomControl) com.garlevel.miniframework.Util.findControl(refill_supplies_container, 14);
		customControl.setWidthWeight(-1);
		customControl.setHeightWeight(-1);
		customControl.setSkipParentWrapSizeCalc(true);
		customControl.setVisible(false);
		com.garlevel.miniframework.Util.reallignContainer(refill_supplies_container);
		int []collision=new int[4];
		Constants.UI.getCollisionRect(54, collision, 0);
		// Control 15 is the panel the title frame is placed on.
		Container title = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(refill_supplies_container,
				15);
		// The title frame is centred across the panel and straddles its top edge; for example, a
		// panel at x 400 that is 480 wide with a 300-wide frame gives textBoxX = 400 + 90 = 490.
		textBoxX = com.garlevel.miniframework.Util.getActualX(title) + ((title.getWidth() - textBoxW) >> 1);
		textBoxY = com.garlevel.miniframework.Util.getActualY(title) - (textBoxH >> 1);
		// The text box is collision rect 54 of the frame, moved to where the frame is drawn.
		title_textX = textBoxX + collision[0];
		title_textY = textBoxY + collision[1];
		title_textW = collision[2];
		title_textH = collision[3];
		loadXY();
		// The panel gets a nine-patch border built from the nine corner, edge and centre images,
		// with -1 in the fourth slot.
		title.setNinePatchCornerPngBox(new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage(), Constants.CD9.getImage()));

	}

	private void loadMenu() {
		try {
			// The font and image slots are filled before the layout is parsed.
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);
			ResourceManager.getInstance().setImageResource(0, Constants.ClOSE_RED_BG.getImage());
			ResourceManager.getInstance().setImageResource(1, Constants.ClOSE_BLUE.getImage());
			// The layout is authored for 1280x800 and scaled to the real screen size.
			refill_supplies_container = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/refiil_supply.menuex", GameActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			refill_supplies_container.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Only click events are handled, dispatched on the id of the control that sent
					// them.
					if (event.getEventId() == Event.EVENT_CLICK) {
						switch (event.getSource().getId()) {

						// Request, video and refill all stop with the "supply full" popup when
						// supplies are already full.
						case 10:
							if(ShopConstant.IsSupplyFull()){
								FbInvites.getInstance().SupplyFullPopup();
								return;
							}
							// With a Facebook access token the request screen (state 56) opens and
							// its request flags are set; without one, state 52 is shown.
							if (AccessToken.getCurrentAccessToken()!= null) {
								reqButtonPressed =true;
								Request_Send_Supply_Menu.isRequest_supply_pressed=true;
								KitchenStoryCanvas.getInstance().setCanvasState(56);
							} else {
								KitchenStoryCanvas.getInstance().setCanvasState(52);
							}
							break;
						case 11:
							if(ShopConstant.IsSupplyFull()){
								FbInvites.getInstance().SupplyFullPopup();
								return;
							}
							claimByWatchingVideo();
							break;
						// Only the gem balance is checked here. The deduction happens later in
						// onRefillSupply, which runs after paintRefillButton sees refillPressed.
						case 12:
							if(ShopConstant.IsSupplyFull()){
								FbInvites.getInstance().SupplyFullPopup();
								return;
							}
							if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>=ShopConstant.GEMS_FOR_REFILL_SUPPLY)
							{
								refillPressed = true;
							} else {
								ConfirmationMenu.getInstance().directCall_GemsPurchased();
							}

							break;
						case 16:
							OnBackPressed();
							break;
						// From canvas state 11 the engine state changes to 50; otherwise the
						// canvas moves to state 51.
						case 14:
							if (KitchenStoryCanvas.getCanvasState() == 11) {
								KitchenStoryEngine.setEngnieState(50);
							} else {
								KitchenStoryCanvas.getInstance().setCanvasState(51);
							}
							break;
						case 59:
							// The back action runs from paintButtonBack on the next frame, so the
							// pressed look is drawn once first.
							backPionterPressed = true;
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			// On failure only the stack trace is printed, and refill_supplies_container keeps its
			// previous value.
			e.printStackTrace();
		}
	}

	public void setText() {
		// Controls 4 and 8 take strings 866 and 867 from the canvas's string vector, each with its
		// own palette for normal and selected states.
		TextControl textControl = (TextControl) com.garlevel.miniframework.Util.findControl(refill_supplies_container, 4);
		textControl.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(866));
		textControl.setFont(Constants.FONT_IMPACT);
		textControl.setSelectionFont(Constants.FONT_IMPACT);
		textControl.setPallate(103);
		textControl.setSelectionPallate(103);
		TextControl textControl1 = (TextControl) com.garlevel.miniframework.Util.findControl(refill_supplies_container, 8);
		textControl1.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(867));
		textControl1.setFont(Constants.FONT_IMPACT);
		textControl1.setSelectionFont(Constants.FONT_IMPACT);
		textControl1.setPallate(112);
		textControl1.setSelectionPallate(112);

	}

	public void paint(Canvas canvas, Paint paint) {
		// The screen is dimmed at alpha 180, then the container, the gem HUD at a scaled (5, 5)
		// and the title are drawn in that order, so the title sits on top of the panel.
		KitchenStoryCanvas.getInstance().paintAplha(canvas, 180, Tint.getInstance().getNormalPaint());
		refill_supplies_container.paintUI(canvas, paint);
		paintGems(canvas, paint, Util.getScaleValue(5, Constants.X_SCALE), Util.getScaleValue(5, Constants.Y_SCALE));
		paintTitle(canvas, paint);
	}

	public void paintTitle(Canvas canvas, Paint paint) {
		Constants.UI.DrawFrame(canvas, 54, textBoxX, textBoxY, 0,paint);
		
		// The title colour depends on the selected language index; any index other than 1 to 4
		// uses colour 12.
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2 ||  KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ){
		    Constants.FONT_IMPACT.setColor(108);
		}else if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 ){
		    Constants.FONT_IMPACT.setColor(109);
		}else{
		    Constants.FONT_IMPACT.setColor(12);
		}
	    Constants.FONT_IMPACT.drawPage(canvas, StringConstants.GET_MORE_SUPPLIES, title_textX, title_textY, title_textW, title_textH, 272, paint);
	}

	public void paintGems(Canvas canvas, Paint paint, int x, int y) {
		// This local count hides the field of the same name.
		int count = Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS);
		String msg = ""+count;
		Constants.UI.DrawFrame(canvas, 45, x, y, 0, paint);
		Constants.FONT_NUMBER.setColor(28);
		// The number is centred in the gem text rect; for example, a 100-wide rect and a 40-wide
		// string give an offset of 30.
		Constants.FONT_NUMBER.drawString(canvas, msg, x + gemTextX + ((gemTextW - Constants.FONT_NUMBER.getStringWidth(msg)) >> 1), y + gemTextY
				+ ((gemTextH - Constants.FONT_NUMBER.getStringHeight(msg)) >> 1), 0, paint);
	}

	public void paintItem(Canvas canvas, int id, int index, int x, int y, int w, int h, Paint paint, int option, int itemImageId) {
		// Draws one control chosen by its layout id; ids not listed here draw nothing from this
		// method.
		switch (id) {

		case 10:
			paintRequestButton(canvas, paint, x, y, w, h);
			break;
		case 11:
			// While an ad is available, the button pulses by being scaled about its own centre.
			if(RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()){
				canvas.save();
				 canvas.scale(value, value, x+w/2, y+h/2);
				 paintWatchVideoButton(canvas, x, y, w, h, paint);
				  canvas.restore();
				  
				  // The scale is updated after drawing, by 0.02 per frame: from 1 it rises to
				  // 1.02, the check above 1.0 turns it downward until it is about 0.9, and then it
				  // rises again.
				  if(value <= 0.9f){
						isScale = false;
					}
					if(value > 1.0f){
						isScale = true;
					}
					if(isScale){
						value = value-0.02f;
					}else{
						value = value+0.02f;
					}
			}else{
				paintWatchVideoButton(canvas, x, y, w, h, paint);
			}
			break;
		case 12:
			paintRefillButton(canvas, x, y, w, h, paint);
			break;
		case 57:
			paintIconButton(canvas, paint, x, y, w, h);
			break;
		case 14:
			paintUpgradeButton(canvas, x, y, w, h, paint);
			break;
        case 6:
		    paintPlayerStarSystem(canvas, x, y, w, h, paint);
		    break;
        case 59:
            paintButtonBack(canvas, x, y, w, h, paint);
            break;
		}
	}
    private void paintButtonBack(Canvas canvas, int x, int y, int w, int h, Paint paint) {
        // In the pressed state the background and icon are drawn at 110% and centred, so a
        // 100-wide slot shifts the image 5 pixels left.
        if (backPionterPressed) {
            int width = GraphicsUtil.getRescaleIamgeWidth(w, 110);
            int height = GraphicsUtil.getRescaleIamgeHeight(h, 110);
            GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x + ((w - width) >> 1), y + ((h - height) >> 1), 110.0F, Tint.getInstance().getHdPaint());
    
            int width1 = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BACK.getWidth(), 110);
            int height2 = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BACK.getHeight(), 110);
            GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BACK.getImage(), x + ((w - width1) >> 1), y + ((h - height2) >> 1), 110.0F, Tint.getInstance().getHdPaint());
            // The flags are cleared before navigating so the back action fires only once per
            // press.
            backPionterPressed = false;
            Constants.IS_BACK_PRESSED = false;
            OnBackPressed();
        } else {
            // In the normal state both images are drawn at their own size, with the icon centred
            // in the slot.
            GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
            int xPos = x + ((w - Constants.MENU_IMAGE_BACK.getWidth()) >> 1);
            int yPos = y + ((h - Constants.MENU_IMAGE_BACK.getHeight()) >> 1);
            GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BACK.getImage(), xPos, yPos, 0, paint);
        }
    
    }

	private void paintRequestButton(Canvas canvas, Paint paint, int x, int y, int w, int h) {
	    // The size is computed with the same 90% and 110% used for painting, so the label is
	    // centred on the drawn image rather than on the slot.
	    int width = GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 90);   
	    int height = GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 110);    
	    GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), x, y, 90.0F, 110.0F, paint);
	    Constants.FONT_IMPACT.setColor(12);    
	    Constants.FONT_IMPACT.drawString(canvas, StringConstants.Request, x + (width >> 1) - (Constants.FONT_IMPACT.getStringWidth(StringConstants.Request) >> 1), y
	            + (height >> 1) - (Constants.FONT_IMPACT.getStringHeight(StringConstants.Request) >> 1), 0, paint);
	}
	
	private void paintWatchVideoButton(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		
	
	    int width = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 90);
	    int height = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 110);
	    // A quarter of the drawn width, used to centre the video icon in the left part of the
	    // button.
	    int width1 = width >> 1;

        GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), x, y, 90.0F, 110.0F, paint);
	    
	    // Text below the middle starts one third of the way across the button and fills the rest
	    // of its width.
	    int margin = (width/3);

		Constants.FONT_IMPACT.setColor(12);
		// The icon is resized from the scaled button size on every paint and kept in the shared
		// bmp_video_2x.
		bmp_video_2x = GraphicsUtil.getResizedBitmap(Constants.VIDEO_2X_REWARD_MEUN.getImage(), (height*60)/100, (width*30)/100);
        
		GraphicsUtil.drawBitmap(canvas, bmp_video_2x, x + (width1 >> 1) - (bmp_video_2x.getWidth() >> 1) - Util.getScaleValue(+2, Constants.X_SCALE), y + (height >> 1) - ((bmp_video_2x.getHeight() >> 1)), 0, paint);
		if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
			Constants.FONT_IMPACT.setColor(108);
		}else if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 ){
		    Constants.FONT_IMPACT.setColor(109);
		}else{
		    Constants.FONT_IMPACT.setColor(12);
		}
		
	    Constants.FONT_IMPACT.drawString(canvas, StringConstants.Watch, x + (width1 ) - Util.getScaleValue(+5, Constants.X_SCALE), y + (h >> 1) - Constants.FONT_IMPACT.getStringHeight(StringConstants.Watch), 0, paint);
		// Once three or more videos have been counted, the button shows the time text for reward 6
		// instead of the free supply label.
		if (VIDOE_WATCH_COUNT >= 3) {
			Constants.FONT_IMPACT.setColor(33);
			Constants.FONT_IMPACT.drawPage(canvas,"" + GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(6), x + ((margin)), y
			        + (h >> 1) + com.garlevel.miniframework.Util.getScaleValue(+2, Constants.Y_SCALE), w - (margin), (h >> 2), 272, paint);
		} else {
			// Language indices 1 to 5 use colour 49 and any other index uses 3.
			if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4){
				Constants.FONT_IMPACT.setColor(49);
			    }else{
				Constants.FONT_IMPACT.setColor(3);
			    }
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.Free_Supply, x + ((margin)), y + (h >> 1) + com.garlevel.miniframework.Util.getScaleValue(+2, Constants.Y_SCALE), w - (margin), (h >> 2), 272, paint);
		}
	}

	/**
	 * Per-frame UI state: the pulse scale and direction of the video button, and the press flags
	 * that click handling sets and painting consumes.
	 */
	boolean isScale = false;
	float value = 1;
	boolean backPionterPressed=false;
	boolean reqButtonPressed = false;
	boolean watchVideobuttonPressed = false;
	boolean upgradePressed = false;
	boolean refillPressed = false;
	private void paintUpgradeButton(Canvas canvas, int x, int y, int w, int h, Paint paint) {

		// The red button is drawn at 100% width and 110% height, and the same percentages are used
		// to compute its size.
		int width = GraphicsUtil.getRescaleIamgeWidth(Constants.redBtn.getWidth(), 100);
		int height = GraphicsUtil.getRescaleIamgeHeight(Constants.redBtn.getHeight(), 110);
		GraphicsUtil.paintRescaleImage(canvas, Constants.redBtn.getImage(), x, y, 100.0F, 110.0F, paint);

		
		// The upgrade icon is drawn at 80% of its size and centred in the left third of the
		// button, with the label after that third.
		bmp = GraphicsUtil.getResizedBitmap(Constants.IMG_SUPPLY_UPGRADE.getImage(), (Constants.IMG_SUPPLY_UPGRADE.getHeight()*80)/100, (Constants.IMG_SUPPLY_UPGRADE.getWidth()*80)/100);
		int margin = (width/3);

        int x1 = x + (((width/3) - bmp.getWidth())>>1);
        GraphicsUtil.drawBitmap(canvas, bmp, x1 + com.garlevel.miniframework.Util.getScaleValue(+2, Constants.X_SCALE) , y + (((height) - bmp.getHeight())>>1), 0, paint);
		Constants.FONT_IMPACT.setColor(12);
		Constants.FONT_IMPACT.drawString(canvas, StringConstants.Upgrades, x + (margin) + Util.getScaleValue(+2, Constants.X_SCALE), y + ((height >> 1) - (Constants.FONT_IMPACT.getStringHeight(StringConstants.Upgrades) >> 1)), 0, paint);

	}

	/**
	 * Working bitmaps that are resized again on each paint; bmp_video_2x is written by both the
	 * video button and the star glow.
	 */
	Bitmap bmp,bmp_video_2x = null;
	private boolean isStarEffect;
	
	private ENAnimation starEffect = null;
	
	/**
	 * Rotation of the glow in paintPlayerStarSystem, advanced by uptdateAngle degrees each paint.
	 */
	int currentAngle = 0;
	int counter = 0;
	int uptdateAngle = 20; 
	
	private void paintRefillButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		
		if (refillPressed) {
			
			 // The pressed image is drawn at 100%x115% instead of 90%x110%, shifted by half of
			 // each size difference (a negative offset), so it grows around the same
			 // top-left-based centre.
			 int width1 = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 90);
			  int width2 = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 100);
			  int height1 = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 110);
			  int height2 = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 115);
			  GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), x + ((width1 - width2) >> 1), y
	                    + ((height1 - height2) >> 1), 100.0F, 115.0F, Tint.getInstance().getHdPaint());
	
			int imgWidth = Constants.UI.getFrameWidth(31, true, 60.0F);
			int imgHeight = Constants.UI.getFrameHeight(31, true, 60.0F);

            Constants.FONT_IMPACT.setColor(12);
			// xx is the left edge of the whole "Refill" + gem icon + cost group, chosen so that
			// the group is centred in the slot.
			int xx = x + (width >> 1) - ((Constants.FONT_IMPACT.getStringWidth(StringConstants.Refill + " ") + Constants.FONT_IMPACT.getStringWidth(" " + ShopConstant.GEMS_FOR_REFILL_SUPPLY) + imgWidth) >> 1);
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.Refill + " ", xx, y + (height >> 1) - (Constants.FONT_IMPACT.getStringHeight(StringConstants.Refill) >> 1), 0, paint);
	
			Constants.UI.DrawFrame(canvas, 31, (xx + Constants.FONT_IMPACT.getStringWidth(StringConstants.Refill + " ")), y + (height >> 1) - (imgHeight >> 1), 0, true, 60.0F, Tint.getInstance().getHdPaint());
			Constants.FONT_IMPACT.drawString(canvas, "" + ShopConstant.GEMS_FOR_REFILL_SUPPLY, xx + Constants.FONT_IMPACT.getStringWidth(StringConstants.Refill + " ") + imgWidth, y + (height >> 1) - (Constants.FONT_IMPACT.getStringHeight(StringConstants.Refill) >> 1), 0, paint);
			// Called on every frame while refillPressed stays set; the refill only takes effect
			// once the star animation has finished.
			onRefillSupply();
			
		} else {
			// In the unpressed state there are two lines: the label just above the middle, and the
			// gem icon with the cost just below it, each centred on its own width.
			GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), x, y, 90.0F, 110.0F, paint);
            int imgWidth = Constants.UI.getFrameWidth(31, true, 55.0F);
            Constants.UI.getFrameHeight(31, true, 55.0F);

            if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3){
    	        Constants.FONT_IMPACT.setColor(108);
    	    }else if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 ){
    	        Constants.FONT_IMPACT.setColor(109);
    	    }else{
    	        Constants.FONT_IMPACT.setColor(12);
    	    }
            
			int str1Width = Constants.FONT_IMPACT.getStringWidth(StringConstants.Refill + " ");
			int str2Width = Constants.FONT_IMPACT.getStringWidth(" " + ShopConstant.GEMS_FOR_REFILL_SUPPLY) + imgWidth;
			Constants.FONT_IMPACT.drawString(canvas, "" + StringConstants.Refill, x + ((width  >> 1) - (str1Width >> 1)), y + (height >> 1)
			        - (Constants.FONT_IMPACT.getStringHeight(StringConstants.Refill + " ")) - com.garlevel.miniframework.Util.getScaleValue(+2, Constants.Y_SCALE), 0, paint);
			Constants.UI.DrawFrame(canvas, 31, x + ((width >> 1) - (str2Width >> 1)), y + (height >> 1), 0, true, 55.0F, Tint.getInstance().getHdPaint());
	
	
			Constants.FONT_IMPACT.drawString(canvas, "" + ShopConstant.GEMS_FOR_REFILL_SUPPLY, x + ((width >> 1) - (str2Width >> 1)) + imgWidth, y + (height >> 1) + com.garlevel.miniframework.Util.getScaleValue(+2, Constants.Y_SCALE), 0, paint);
		}
	}
	public void claimByWatchingVideo() {
	    // The analytics event is sent on every tap, whether or not an ad is available.
	    Analytics.watch_video_supplies("WATCH_VIDEO_SUPPLY", ServerConstant.COUNTRY_NAME);
        if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
            GameActivity.isSupplyVideoReward = true;
            // For these five countries the ad is shown and the menu closes without touching
            // VIDOE_WATCH_COUNT.
            if (ServerConstant.COUNTRY_NAME.equalsIgnoreCase("india") || ServerConstant.COUNTRY_NAME.equalsIgnoreCase("indonesia") || ServerConstant.COUNTRY_NAME.equalsIgnoreCase("philippines")
                    || ServerConstant.COUNTRY_NAME.equalsIgnoreCase("brazil") || ServerConstant.COUNTRY_NAME.equalsIgnoreCase("russia")) {
                GameActivity.showRewardedAddVideo();
                OnBackPressed();
            } else {
                // When the reward-6 timer has run out, the reward is claimed and the cycle starts
                // again from 0.
                if (GameActivity.getInstance().getSupplyEngine().isRewardAvaiable(6)) {
                    GameActivity.getInstance().getSupplyEngine().rewardClaimed(6, GameActivity.getInstance());
                    VIDOE_WATCH_COUNT = 0;
                }
                // Taps move the count 0→1, 1→2 and 2→3, showing an ad each time; the fourth tap
                // moves it 3→4 and starts the reward-6 timer without an ad, and at 4 a tap does
                // nothing until the timer clears it.
                if (VIDOE_WATCH_COUNT < 3) {
                    VIDOE_WATCH_COUNT++;
                    saveVIDEOWATCHCOUNT();
                    GameActivity.showRewardedAddVideo();
                } else if (VIDOE_WATCH_COUNT == 3) {
                    VIDOE_WATCH_COUNT++;
                    saveVIDEOWATCHCOUNT();
                    GameActivity.getInstance().getSupplyEngine().initRewardTimer(GameActivity.getInstance(), 6);
                    GameActivity.getInstance().getSupplyEngine().startTimerRewardEngine(GameActivity.getInstance());
                }
            }
        } else {
            // With no ad ready, the in-app purchase popup is shown.
            InAppPurchaseMenu.getInstance().showPopUp();
        }
    }
	
	private void onRefillSupply() {
		// The first call starts the star animation and returns here because isStarEffect is now
		// true; later frames return too until reset() sees the animation end and clears the flag.
		reset();
		if(isStarEffect) return;
		refillPressed = false;
		isShowEffectOnHudSupply = true;
		{
			// Gems and supplies are changed only through the currency helpers, because the stored
			// values are read back through getOriginal.
			ShopConstant.CURRENT_GEMS = Constants.currency.getGemsBySub(ShopConstant.CURRENT_GEMS,ShopConstant.GEMS_FOR_REFILL_SUPPLY);
			int presentCount = Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT);
			int orignalMax = Constants.currency.getOriginal(ShopConstant.SUPPLY_MAX_COUNT);
			// Supplies are set to the maximum by subtracting the present count and then adding the
			// maximum; for example 3 of 10 goes to 0 and then to 10.
			ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsBySub(ShopConstant.CURRENT_SUPPLY_COUNT, presentCount);
			ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_SUPPLY_COUNT, orignalMax);
			// Both balances are saved before the menu closes.
			ShopConstant.saveSupplies();
			ShopConstant.saveGems();
			OnBackPressed();
		}
	}

	private void paintIconButton(Canvas canvas, Paint paint, int x, int y, int width, int height) {
		// The large refill image is centred in its slot at its natural size.
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_REFILL_BIG_IMAGE.getImage(), x + ((width - Constants.IMG_REFILL_BIG_IMAGE.getWidth()) >> 1), y + ((height - Constants.IMG_REFILL_BIG_IMAGE.getHeight()) >> 1), 0, paint);
	}

	public void pointerPressed(int x, int y) {
		// Touches go to the container, which sends clicks to the handler attached in loadMenu.
		refill_supplies_container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		refill_supplies_container.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		refill_supplies_container.pointerDragged(x, y);
	}

	public void OnBackPressed() {
		// Both branches play sound 7; from canvas state 11 the engine moves to state 31, and from
		// any other state the canvas moves to state 7.
		if (KitchenStoryCanvas.getCanvasState() == 11) {
			SoundManager.getInstance().playSound(7);
			KitchenStoryEngine.setEngnieState(31);
		} else {
			SoundManager.getInstance().playSound(7);
			KitchenStoryCanvas.getInstance().setCanvasState(7);
		}
	}

	public void reset() {
		 // Restarts the star animation and its sound only when no effect is running, and clears
		 // the HUD flag while it plays; a finished animation clears isStarEffect.
		 if(!isStarEffect)
         {
             starEffect.reset();
             isStarEffect = true;
             isShowEffectOnHudSupply = false;
             SoundManager.getInstance().playSound(34);
         }
         if (starEffect.isAnimOver())
         {
             isStarEffect = false;
         }
	}

	
	private void paintPlayerStarSystem(Canvas canvas, int x, int y, int w, int h, Paint paint) {
	    // The glow is drawn at full alpha on the shared paint, and paint.reset() afterwards
	    // returns it to defaults for the draws that follow.
	    paint.setAlpha(255);
        // The glow is resized to 70% on every paint.
        bmp_video_2x = GraphicsUtil.getResizedBitmap(Constants.WIN_FLOW_EFFECT.getImage(), (Constants.WIN_FLOW_EFFECT.getHeight() * 70) / 100,
                (Constants.WIN_FLOW_EFFECT.getWidth() * 70) / 100);
        
        drawRotatedImage(bmp_video_2x, currentAngle, x+(w>>1), y+(h>>1), canvas, paint);

        // The angle wraps at 360; with a step of 20, 340 goes to 360 and then to 0.
        currentAngle = currentAngle + uptdateAngle;
        if (currentAngle >= 360)
            currentAngle = (currentAngle % 360);
        
        paint.reset();
        
        GraphicsUtil.drawBitmap(canvas, Constants.IMG_REFILL_BIG_IMAGE.getImage(), (x+(w>>1)) - (Constants.IMG_REFILL_BIG_IMAGE.getWidth() >> 1),
                (y +((h>>1) - (Constants.IMG_REFILL_BIG_IMAGE.getHeight() >> 1))), 0, paint);

        // The star burst is drawn over the image only while it has been started and is still
        // playing.
        if (isStarEffect && !starEffect.isAnimOver()) {
            starEffect.render(canvas, (x+(w>>1)), (y+(h>>1)), Constants.UI_BUTTON, paint, false);
        }
    }
	
	 static Matrix matrix = new Matrix();
	 
	  /**
	   * Rotates the bitmap about its own centre and places that centre at (xpos, ypos) by moving
	   * the centre to the origin, rotating, and then moving it to the target.
	   */
	  public static void drawRotatedImage(Bitmap bitmap, int angle, int xpos, int ypos, Canvas cc, Paint paint)
	    {
	        int x = xpos;
	        int y = ypos;
	        matrix.postScale(1f, 1f);
	        matrix.postTranslate(-bitmap.getWidth() / 2, -bitmap.getHeight() / 2);
	        matrix.postRotate(angle);
	        matrix.postTranslate(x, y);
	        cc.drawBitmap(bitmap, matrix, paint);
	        // The shared static matrix is reset after drawing so the next call starts from
	        // identity.
	        matrix.reset();
	    }

    /**
     * Set after a gem refill completes and cleared when a new star effect starts; other screens
     * read and change it through the accessors below.
     */
    private boolean isShowEffectOnHudSupply = false;

    public boolean isShowEffectOnHudSupply() {
        return isShowEffectOnHudSupply;
    }

    public void setIsShowEffectOnHudSupply(boolean isShowEffectOnHudSupply) {
        this.isShowEffectOnHudSupply = isShowEffectOnHudSupply;
    }
    
    public void reloadText() {
        // Does nothing until load() has built the container; otherwise it applies the texts again
        // and redoes the layout for the new string sizes.
        if(refill_supplies_container !=null){
            setText();
            com.garlevel.miniframework.Util.reallignContainer(refill_supplies_container);
        }
    }
}

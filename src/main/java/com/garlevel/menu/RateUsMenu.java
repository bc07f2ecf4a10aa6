/*
 * Shows a modal popup asking the player to rate the game, and decides how often it appears. load
 * reads the stored rating state and builds the popup container, then setText finds its controls
 * and caches the screen positions that paint and paintItem use. Button presses from the container
 * only set flags; the next paint of that button draws it enlarged, runs its action and clears the
 * flag, so each action happens inside painting. The static rating fields are kept in
 * GlobalStorage, and the engine goes back to its previous state when the popup closes.
 */
package com.garlevel.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class RateUsMenu {

	private static RateUsMenu instance;
	/**
	 * Set by the container's event handler and pointerPressed; paint and paintItem read them, run
	 * the action and then clear them.
	 */
	private boolean yesPointerPressed = false;
	private boolean noPointerPressed = false;
	private boolean closePionterPressed = false;

	/**
	 * Top-left of heading frame 54 in screen pixels; setText computes it and paintText reads it.
	 */
	private int recTextBoxX, recTextBoxY;
	private int textBoxX, textBoxY;
	/**
	 * Top-left of the close button; pointerPressed hit-tests the size of MENU_IMAGE_BTN_BG at this
	 * point.
	 */
	private int closeX, closeY;
	/**
	 * Bottom-right corner of container 9, used as the position for frame 0 of Constants.UIRateus.
	 */
	private int shilpaX, shilpaY;
	
	
	
	/**
	 * Static and kept in GlobalStorage, so the values hold across instances; loadValues refills
	 * them and the button handlers and isRateUsAvailable write them back.
	 */
	public static boolean rateNever;
	public static boolean rateActivated ;
	public static int rateCounter;
	/**
	 * Scaled sizes of MarketBg at normalPercentage and pressedPercentage; setText fills them, so
	 * it must run before paintButtionNo.
	 */
	private int normalWidth;
	private int normalheight;
	private int pressedBtnWidth;
	private int pressedBtnheight;
	private int normalPercentage = 110;
	private int pressedPercentage = 120;

	
	private RateUsMenu() {
	}

	/**
	 * Creates the single instance on first call and returns it on every later call.
	 */
	public static RateUsMenu getInstance() {
		if (instance == null) {
			instance = new RateUsMenu();
		}
		return instance;
	}
	
	 
	/**
	 * Paints from back to front: an overlay with alpha 0xaa (170 of 255), the container, the
	 * heading, the close button and last frame 0 of UIRateus. This needs load to have run and
	 * unLoad not to have run since, because the container is read through the canvas.
	 */
	public void paint(Canvas g, Paint paint) {
		KitchenStoryCanvas.getInstance().paintAplha(g, 0xaa, Tint.getInstance().getNormalPaint());
		KitchenStoryCanvas.getInstance().getContainerRateUsPopUp().paintUI(g, paint);
		paintText(g, paint);
		paintButtonclose(g, closeX, closeY, Constants.MENU_IMAGE_BTN_BG.getWidth(), Constants.MENU_IMAGE_BTN_BG.getHeight(), paint);
		Constants.UIRateus.DrawFrame(g, 0, shilpaX, shilpaY, 0, paint);
	}
	
	

	/**
	 * Stored values are read before the container is built.
	 */
	public void load() {
		loadValues();
		loadRateUsMenu();
	}
	
	/**
	 * The font, images and nine-patch boxes are put in ResourceManager slots before the layout
	 * loads, so that Util.loadContainer can use them. The layout is scaled from 1280x800 to the
	 * screen size. Any exception ends the load at that step and is swallowed. The slots are
	 * cleared afterwards whether or not loading worked.
	 */
	public void loadRateUsMenu() {
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);
			ResourceManager.getInstance().setImageResource(0, Constants.DemoBg.getImage());
			ResourceManager.getInstance().setImageResource(1, Constants.MarketBg.getImage());

			ResourceManager.getInstance().setImageResource(2, Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(3, Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(4, Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(5, Constants.CD4.getImage());

			NinePatchPNGBox cdNinePatchBox = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage(), Constants.CD9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(0, cdNinePatchBox);

			NinePatchPNGBox cnNinePatchBox = new NinePatchPNGBox(Constants.CN1.getImage(), Constants.CN2.getImage(), Constants.CN3.getImage(), -1, Constants.CN4.getImage(), Constants.CN5.getImage(), Constants.CN6.getImage(), Constants.CN7.getImage(), Constants.CN8.getImage(), Constants.CN9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(1, cnNinePatchBox);

			KitchenStoryCanvas.getInstance().setContainerRateUsPopUp(Util.loadContainer(GTantra.getFileByteData("/rateus.menuex", GameActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			// setText looks up controls inside the popup container, so it has to run after
			// setContainerRateUsPopUp.
			setText();

			Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerRateUsPopUp());
			KitchenStoryCanvas.getInstance().getContainerRateUsPopUp().setEventManager(new EventManager() {

				public void event(Event event) {

					// Queued and click events both count as presses. Controls other than 6 and 7
					// are ignored.
					if(event.getEventId()==Event.EVENT_QUEUED || event.getEventId()==Event.EVENT_CLICK ) {
						switch(event.getSource().getId()) {  
						case 6:
							{
								SoundManager.getInstance().playSound(7);

								yesPointerPressed = true;

							}
							break;
						case 7:
							{
								SoundManager.getInstance().playSound(7);

								noPointerPressed = true;
							}
							break;
						}
					}

				}
			});
		} catch (Exception e) {
		}
		
		ResourceManager.getInstance().clear();
	}

	/**
	 * After this the container reference is null, so paint and the pointer methods need load to
	 * run again before use.
	 */
	public void unLoad() {
		KitchenStoryCanvas.getInstance().setContainerRateUsPopUp(null);
	}

	/**
	 * Sets the body text of control 10, narrows containers 1 and 11 to width weight 70 for the
	 * lres and mres directories, and caches every screen position that paint uses. The weights
	 * change before the positions are read from container 1.
	 */
	public void setText() {
		String text = null;
		MultilineTextControl textControl = (MultilineTextControl)Util.findControl(KitchenStoryCanvas.getInstance().getContainerRateUsPopUp(), 10);
		text = StringConstants.RATEUS_INFO;
		textControl.setText(text);
		textControl.setPallate(89);
		textControl.setSelectionPallate(89);
		Constants.FONT_IMPACT.setColor(0x0c);

		Container conWueEndMessageText= (Container)Util.findControl(KitchenStoryCanvas.getInstance().getContainerRateUsPopUp(), 1);
		if(Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres") ) {
			conWueEndMessageText.setWidthWeight(70);
			Container con = (Container)Util.findControl(KitchenStoryCanvas.getInstance().getContainerRateUsPopUp(), 11);
			con.setWidthWeight(70);
		}
		
		int[] textRect = new int[4]; 
		Constants.UI.getCollisionRect(54, textRect, 0);

		// Heading frame and title text position
		recTextBoxX = Util.getActualX(conWueEndMessageText) + ((conWueEndMessageText.getWidth() - Constants.UI.getFrameWidth(54))>>1);
		recTextBoxY = Util.getActualY(conWueEndMessageText)  - (Constants.UI.getFrameHeight(54)>>1);
		// Centres the title inside frame 54's collision rect, which holds x, y, width and height.
		// Example: rect x 10 and width 200 with a title 120 wide gives recTextBoxX + 10 + 40.
		textBoxX = recTextBoxX + textRect[ 0 ]+( ( textRect[ 2 ] - Constants.FONT_IMPACT.getStringWidth( StringConstants.RATEUS) ) >>1 );
		textBoxY = recTextBoxY +  textRect[ 1 ] + ( ( textRect[ 3 ] - Constants.FONT_IMPACT.getStringHeight(StringConstants.RATEUS) ) >>1 );


		// Puts the close button on container 1's top-right corner, with half of it past the edge,
		// then clamps it to the screen. Example: container x 100, width 1000, button 80 gives
		// 1060. On a screen 1100 wide, 1060 + 80 = 1140 is too wide, so it becomes 1020.
		closeX = Util.getActualX(conWueEndMessageText) + conWueEndMessageText.getWidth() - (Constants.MENU_IMAGE_BTN_BG.getWidth()>>1);
		if (closeX + Constants.MENU_IMAGE_BTN_BG.getWidth() > Constants.SCREEN_WIDTH) {
			closeX = Constants.SCREEN_WIDTH - Constants.MENU_IMAGE_BTN_BG.getWidth();
		}
		// The close button sits across the container's top edge.
		closeY = Util.getActualY(conWueEndMessageText) - (Constants.MENU_IMAGE_BTN_BG.getHeight()>>1);
		
		
		Container conUiShilpa = (Container)Util.findControl(KitchenStoryCanvas.getInstance().getContainerRateUsPopUp(), 9);
		shilpaX= Util.getActualX(conUiShilpa) +conUiShilpa.getWidth();
		shilpaY= Util.getActualY(conUiShilpa)+conUiShilpa.getHeight();
		
		// The "not now" background is sized from MarketBg, the image it paints (the yes button's DemoBg is centred on its own
		// size when painted) at 110% normal and 120% pressed. Example: width
		// 100 gives 110 and 120, and in a 150-wide slot the pressed image is offset by
		// (150-120)>>1 = 15.
		normalheight = GraphicsUtil.getRescaleIamgeHeight(Constants.MarketBg.getHeight(), normalPercentage);
        normalWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), normalPercentage);

        pressedBtnheight = GraphicsUtil.getRescaleIamgeHeight(Constants.MarketBg.getHeight(), pressedPercentage);
        pressedBtnWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), pressedPercentage);
	}
	
	
	
	private void paintText(Canvas g, Paint paint) {
		Constants.UI.DrawFrame(g, 54, recTextBoxX, recTextBoxY, 0, paint);
		// The font colour is shared, and other painters change it, so it is set again before each
		// draw.
		Constants.FONT_IMPACT.setColor(0x0c);
		Constants.FONT_IMPACT.drawString(g, StringConstants.RATEUS, textBoxX, textBoxY, 0, paint);
	}
	
	
	int count = 0;	
	/**
	 * Once pressed, the background and the icon are drawn at 110% and centred on the w by h button
	 * box. Example: w 80 gives newW 88 and an offset of -4. The pressed look lasts one frame,
	 * because the flag is cleared and the close action runs straight after drawing.
	 */
	private void paintButtonclose(Canvas g, int x, int y, int w, int h, Paint paint) {
		if (closePionterPressed) {
			int newW = GraphicsUtil.getRescaleIamgeWidth(w, 110);
			int newH = GraphicsUtil.getRescaleIamgeHeight(h, 110);
			GraphicsUtil.paintRescaleImage(g, Constants.ClOSE_RED_BG.getImage(), x + ((w - newW) >> 1), y + ((h - newH) >> 1), 110.0F, Tint.getInstance().getHdPaint());

			newW = GraphicsUtil.getRescaleIamgeWidth(Constants.ClOSE_RED.getWidth(), 110);
			newH = GraphicsUtil.getRescaleIamgeHeight(Constants.ClOSE_RED.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(g, Constants.ClOSE_RED.getImage(), x + ((w - newW) >> 1), y + ((h - newH) >> 1), 110.0F, Tint.getInstance().getHdPaint());
			closePionterPressed = false;
			onclosePressed();
		} else {
			// When not pressed, the background is drawn at x, y and the icon is centred inside the
			// w by h box.
			GraphicsUtil.drawBitmap(g, Constants.ClOSE_RED_BG.getImage(), x, y, 0, paint);
			x = x + ((w - Constants.ClOSE_RED.getWidth()) >> 1);
			y = y + ((h - Constants.ClOSE_RED.getHeight()) >> 1);
			GraphicsUtil.drawBitmap(g, Constants.ClOSE_RED.getImage(), x, y, 0, paint);
		}
	}

	/**
	 * Only acts when the previous engine state is 18. Otherwise the press is used up and the popup
	 * stays open.
	 */
	public void onclosePressed() {
		if(KitchenStoryEngine.getPrevousEngineState()==18) {
			KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
		}
	}
	
	/**
	 * The close rectangle is tested first, so a press on it never reaches the container's
	 * controls.
	 */
	public void pointerPressed(int x, int y) {

		if (Util.isInRect(closeX, closeY, Constants.MENU_IMAGE_BTN_BG.getWidth(),Constants.MENU_IMAGE_BTN_BG.getHeight(), x, y)) {
			SoundManager.getInstance().playSound(7);
			closePionterPressed = true;
		} else {
			KitchenStoryCanvas.getInstance().getContainerRateUsPopUp().pointerPressed(x, y);
		}
	}

	public void pointerReleased(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerRateUsPopUp().pointerReleased(x, y);
	}
	public void update() {}

	public void pointerDragged(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerRateUsPopUp().pointerDragged(x, y);
	}

	// Control 6 is the rate button, control 7 the "not now" button
	public void paintItem(Canvas g, int id, int paintId, int x, int y, int w, int h, Paint paint) {
		// Language 0 uses the Lets_Do_It label and every other language uses Sure. When pressed,
		// the button is drawn enlarged, then the rate action runs and the flag is cleared.
		switch (id) {
		case 6:
			{
				if(yesPointerPressed) {
					String txt = null;
					if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==0) {
						txt = StringConstants.Lets_Do_It;
						paintButtionYes(g, txt, x, y, w, h ,true, paint);
					}else{
						txt = StringConstants.Sure;
						paintButtionYes(g, txt, x, y, w, h ,true, paint);
					}
					onButtonYesPointerPressed();
					yesPointerPressed = false;
				}else {
					String txt = null;
					if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==0) {
						txt = StringConstants.Lets_Do_It;
						paintButtionYes(g, txt, x, y, w, h ,false, paint);
					}else{
						txt = StringConstants.Sure;
						paintButtionYes(g, txt, x, y, w, h ,false, paint);
					}
				}

			}
			break;
			
		case 7:
			{
				// Draws the pressed look once, then runs the dismiss action and clears the flag.
				if(noPointerPressed) {
					String txt = StringConstants.NOT_NOW;
					paintButtionNo(g, txt, x, y, w, h, true, paint);
					onButtonNoPointerPressed();
					noPointerPressed = false;
				}else {
					String txt = StringConstants.NOT_NOW;
					paintButtionNo(g, txt, x, y, w, h, false, paint);
				}

			}
			break;
		}
	}

	/**
	 * Centres MarketBg in the slot using the sizes cached by setText. The label colour depends on
	 * the resource directory and the language: for lres or mres, languages 3, 4 and 9 give 0x31,
	 * language 6 gives 0x03 and others give 0x02, and every other directory gives 0x0c. The label
	 * is centred by its measured width and height.
	 */
	private void paintButtionNo(Canvas g, String string, int x, int y, int w, int h, boolean down, Paint paint) {
		if(down) {
			GraphicsUtil.paintRescaleImage(g, Constants.MarketBg.getImage(),x + ((w - pressedBtnWidth) >> 1) , y + ((h - pressedBtnheight) >> 1),pressedPercentage,paint );
			if(Resources.getResDirectory().equalsIgnoreCase("mres") || Resources.getResDirectory().equalsIgnoreCase("lres") ){
				if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==4 ||  KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==3
						|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==9 ) {
					Constants.FONT_IMPACT.setColor(0x0031);	
				}else if( KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==6)
					Constants.FONT_IMPACT.setColor(0x0003);	
				else {
					Constants.FONT_IMPACT.setColor(0x0002);	
				}
			}
				else 
					Constants.FONT_IMPACT.setColor(0x0c);

			Constants.FONT_IMPACT.drawString(g, string, x + ((w - Constants.FONT_IMPACT.getStringWidth(string )) >> 1), y + ((h - Constants.FONT_IMPACT.getStringHeight(string)) >> 1), 0, paint);
		}else {
			GraphicsUtil.paintRescaleImage(g, Constants.MarketBg.getImage(),x + ((w - normalWidth) >> 1) , y + ((h - normalheight) >> 1),normalPercentage,paint );
			if(Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres") ) {
				if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==4 ||  KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==3
						|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==9 ) {
					Constants.FONT_IMPACT.setColor(0x0031);	
				}else if( KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==6)
					Constants.FONT_IMPACT.setColor(0x0003);	
				else {
					Constants.FONT_IMPACT.setColor(0x0002);	
				}
			}
				else 
					Constants.FONT_IMPACT.setColor(0x0c);

			Constants.FONT_IMPACT.drawString(g, string, x + ((w - Constants.FONT_IMPACT.getStringWidth(string )) >> 1), y + ((h - Constants.FONT_IMPACT.getStringHeight(string)) >> 1), 0, paint);
		}

	}
	/**
	 * Works out the scaled DemoBg size on each call. Languages 3 and 4 get colour 0x03 and others
	 * get 0x0c.
	 */
	private void paintButtionYes(Canvas g, String string, int x, int y, int w, int h, boolean down, Paint paint) {
		if(down) {
			GraphicsUtil.paintRescaleImage(g, Constants.DemoBg.getImage(),x + ((w - GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), pressedPercentage)) >> 1) , y + ((h - GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), pressedPercentage)) >> 1),pressedPercentage,paint );
			if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==4 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==3 )
				Constants.FONT_IMPACT.setColor(0x0003);	
			else 
				Constants.FONT_IMPACT.setColor(0x0c);

			Constants.FONT_IMPACT.drawString(g, string, x + ((w - Constants.FONT_IMPACT.getStringWidth(string )) >> 1), y + ((h - Constants.FONT_IMPACT.getStringHeight(string)) >> 1), 0, paint);
		}else {
			GraphicsUtil.paintRescaleImage(g, Constants.DemoBg.getImage(),x + ((w - GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), normalPercentage)) >> 1) , y + ((h - GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), normalPercentage)) >> 1),normalPercentage,paint );
			if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==4 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==3 )
				Constants.FONT_IMPACT.setColor(0x0003);	
			else 
				Constants.FONT_IMPACT.setColor(0x0c);

			Constants.FONT_IMPACT.drawString(g, string, x + ((w - Constants.FONT_IMPACT.getStringWidth(string )) >> 1), y + ((h - Constants.FONT_IMPACT.getStringHeight(string)) >> 1), 0, paint);
		}
		
	}
	
	/**
	 * Writes to storage only when the counter is at least 8. It always returns the engine to its
	 * previous state.
	 */
	private void onButtonNoPointerPressed() {
		if(rateCounter>=8) {
			GlobalStorage.getInstance().addValue("SHILPA_SDD_rate", rateNever);
			GlobalStorage.getInstance().addValue("SHILPA_SDD_counter", rateCounter);
		}
		KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());

	}

	private void onButtonNeverPressed() {
		rateNever = true;
		GlobalStorage.getInstance().addValue("SHILPA_SDD_rate", rateNever);
		GlobalStorage.getInstance().addValue("SHILPA_SDD_counter", rateCounter);
		KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
		
    }
	
	/**
	 * Setting rateNever and storing it makes isRateUsAvailable return false from now on. The
	 * engine state is restored before the market URI is launched. If no activity can handle it,
	 * the exception is ignored and the popup is already closed.
	 */
	private void onButtonYesPointerPressed() {
		 rateNever = true;
		 GlobalStorage.getInstance().addValue("SHILPA_SDD_rate", rateNever);
		 GlobalStorage.getInstance().addValue("SHILPA_SDD_counter", rateCounter);
		 KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
		 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garlevel.domesticdiva"));
		 try {
	         KitchenStoryMidlet.getInstance().startActivity(intent);
		 } catch (ActivityNotFoundException e) {
		 }
		 
	}
	/**
	 * A key is read only when it is present, so a missing key leaves the field at its current
	 * value (false or 0 on a first run). The casts expect the stored values to be a Boolean and an
	 * Integer.
	 */
	private void loadValues(){
		if(GlobalStorage.getInstance().getValue("SHILPA_SDD_rate")!=null) {
			rateNever = (Boolean)GlobalStorage.getInstance().getValue("SHILPA_SDD_rate");
			rateNever = rateNever;
		}
		if(GlobalStorage.getInstance().getValue("SHILPA_rateactivated")!=null) {
			rateActivated = (Boolean)GlobalStorage.getInstance().getValue("SHILPA_rateactivated");
			rateActivated = rateActivated;
		}
		if(GlobalStorage.getInstance().getValue("SHILPA_SDD_counter")!=null) {
			rateCounter = (Integer)GlobalStorage.getInstance().getValue("SHILPA_SDD_counter");
		}
	}
	// Activates from level 4 on; the popup is offered whenever the stored counter is back at 0
	public boolean isRateUsAvailable(){
		// rateNever is checked first, so nothing is written once the player has rated.
		if(rateNever)
			return false;
		else if(Constants.USER_CURRENT_LEVEL_ID>=4 && !rateActivated) {
			rateActivated = true;
			GlobalStorage.getInstance().addValue("SHILPA_rateactivated", rateActivated);
		}
		    // Counter trace: at 0 the popup is offered and the counter becomes 1. On the next call
		    // it rises to 2, goes back to 0 and returns false. The call after that offers the
		    // popup again. A call made when the previous state is 19 and the counter is not 0
		    // changes nothing and returns false.
		    if(!rateNever && rateActivated && rateCounter==0) {
			rateCounter++;
			GlobalStorage.getInstance().addValue("SHILPA_SDD_counter", rateCounter);
			return true;
		}else if( rateActivated && !rateNever && KitchenStoryEngine.getPrevousEngineState()!= 19) {
			rateCounter++;
			if(rateCounter>=2) {
				rateCounter = 0;
			}
			GlobalStorage.getInstance().addValue("SHILPA_SDD_counter", rateCounter);
			return false;
		}else {
			return false;	
		}
		
	}
}

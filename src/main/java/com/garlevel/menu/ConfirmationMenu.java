/*
 * Shows one shared modal confirmation popup for gem purchases (30 supplies for 100 gems, and
 * storage, time and speed boosts priced per level by LevelDesigner) and for out-of-gems,
 * out-of-coins and out-of-supplies prompts. load() builds the popup container once from a layout
 * file and records its base size weights. CreatePopup then fills the message, button labels and
 * title for one type, resizes the container and reads the button hit rectangles from the new
 * layout. Each frame, paint() dims the screen and draws either the Supplies screen or the
 * container plus title; pointerReleased only records which button rectangle was hit, and the
 * action runs when paintItem next draws that button. The handlers deduct gems, save, apply the
 * effect and close by clearing iscreated, or route to the gem or coin purchase screens by changing
 * the canvas or engine state.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.chef.Chef;
import com.garlevel.chef1utencils.Storage;
import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.ConfirmationCustomcontrol;
import com.garlevel.inapppurchase.CoinPurchase;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.supplies.Refilll_Upgrade_Menu;
import com.garlevel.menu.supplies.Supplies;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.popup.UpgradePopUp;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class ConfirmationMenu {

	
	/**
	 * The constructor is private so getInstance is the only way to get the popup; every caller
	 * shares one instance with its type, flags and button rectangles.
	 */
	private ConfirmationMenu()
	{
		
	}
	
	/**
	 * Lets outside code open or close the popup without CreatePopup; clearing it stops paint from
	 * drawing and lets the next CreatePopup run, since both overloads return early while it is
	 * true.
	 */
	public void setIscreated(boolean iscreated) {
		this.iscreated = iscreated;
	}

	private static ConfirmationMenu instance;
	
	/**
	 * Hit rectangles in screen coordinates of the Yes (control 13), No (control 11) and Free
	 * (control 16) buttons, refreshed by layOutButtons each time a popup is created.
	 */
	private int yesX, yesY, yesW, yesH;
	private int noX, noY, noW, noH;
	private int freeX, freeY, freeW, freeH;
	/**
	 * recTextBox is where title frame 54 is drawn and textBox is where the title string goes
	 * inside it; setValues computes both.
	 */
	private int textBoxX, textBoxY;
	private int recTextBoxX, recTextBoxY;

	/**
	 * Set by pointerReleased and consumed by paintItem, which runs the matching handler and clears
	 * the flag, so a tap acts on the next draw rather than inside the touch event.
	 */
	private boolean yesPointerPressed = false;
	private boolean noPointerPressed = false;
	private boolean freePointerPressed = false;
	
	/**
	 * Popup kinds passed to CreatePopup and kept in type; the switches in the creators and in the
	 * three button handlers are keyed on these values.
	 */
	public static final int Supply_Purchase = 0;
	public static final int Storage_Purchase = 1;
	public static final int Time_Purchase = 2;
	public static final int Speed_Purchase = 3;
	public static final int NOT_ENOUGH_GEMS = 4;
	public static final int NOT_ENOUGH_COINS = 5;
	public static final int NOT_ENOUGH_SUPPLY = 6;

	/**
	 * Button labels for the current popup; free is only assigned for NOT_ENOUGH_SUPPLY, the only
	 * type that shows the Free button.
	 */
	private String yes, no, free;

	/**
	 * Stays -1 until the first CreatePopup, and -1 matches no case in the handlers.
	 */
	public int type = -1;
	private String strTitle;

	private boolean isloaded = false;
	private boolean iscreated = false;
	
	/**
	 * Only set by the two-argument CreatePopup; the Storage_Purchase Yes handler calls process on
	 * it after taking the gems.
	 */
	private Storage storage = null;// Instance of Storage

	public int getType() {
		return type;
	}

	public static ConfirmationMenu getInstance() {
		if (instance == null)
			instance = new ConfirmationMenu();
		return instance;
	}

	/**
	 * Only the supply screen has per-frame logic; other types stay unchanged until a button acts.
	 */
	public void update() {
		if (type  == Supply_Purchase) {
			Supplies.getInstance().update();
		}

	}

	/**
	 * Draws only while a popup is open. Supply_Purchase hands the whole body to Supplies over a
	 * darker backdrop (alpha 190); every other type draws the container at alpha 140 and then the
	 * title frame on top of it.
	 */
	public void paint(Canvas c, Paint paint) {
		
		if (iscreated) {

			if (type == Speed_Purchase) {		
				// The speed popup runs the media sound check on every frame it is shown.
				SoundManager.getInstance().CheckMediaSound();
			}
			
			if (type  == Supply_Purchase) {
				KitchenStoryCanvas.getInstance().paintAplha(c, 190,Tint.getInstance().getNormalPaint());
				Supplies.getInstance().paint(c, paint);
			}else{
				KitchenStoryCanvas.getInstance().paintAplha(c, 140,Tint.getInstance().getNormalPaint());
				KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp().paintUI(c, paint);
				paintText(c, paint);
			}

			
		}
	}

	/**
	 * Guards loadConfirmationMenu so the layout is parsed and the base weights captured once;
	 * loadConfirmationMenu is public and can still be called directly.
	 */
	public void load() {
		if (!isloaded) {
			loadConfirmationMenu();
			isloaded = true;
		}
	}

	/**
	 * Overload for popups that need a Storage object. Only Storage_Purchase gets text and labels
	 * here; with too few gems it clears iscreated and hands off to the gem purchase flow. The
	 * weight reset, layout and realignment after the if run in both branches.
	 */
	public void CreatePopup(int type,Storage storage) {
		
		if (iscreated)
			return;
		iscreated = true;
		MultilineTextControl textControl = (MultilineTextControl) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 15);
		this.type = type;

		if (type == Storage_Purchase) {
		
			// Compares the balance read through currency.getOriginal with the level's price, and
			// the same price is read again for the message, so the shown and checked amounts
			// agree.
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>=LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID)) {
				this.storage = storage;				
				textControl.setFont(Constants.FONT_IMPACT);
				textControl.setPallate(1);
				textControl.setText(StringConstants.Would_you_like_to_unlock_Storage_for + LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID) + " * ?");

				yes = StringConstants.Yes;
				no = StringConstants.No;
				strTitle=StringConstants.UNLOCK_STORAGE_TITLE;
			}else{				
				iscreated = false;
				notEnoughGems();
			}
		
		}
		resetContainerWeights();
		layOutButtons();

		

		// Realigns again after layOutButtons; the button rectangles stored above come from the
		// earlier realignment inside layOutButtons.
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp());

	}

	/**
	 * Centres frame 54 horizontally on container 1 and makes it straddle the container's top edge
	 * (its y minus half the frame height), then centres the title in the frame's collision
	 * rectangle. Example: container x 300, width 600 and frame width 400 give recTextBoxX 400;
	 * rect x 20, width 360 and a title 160 wide give textBoxX 400 + 20 + 100 = 520. Needs a
	 * realigned container and strTitle already set, which layOutButtons provides.
	 */
	private void setValues() {
		
		Constants.FONT_IMPACT.setColor(12);
		
		Container container = (Container) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 1);

		int[] rect = new int[4];
		Constants.UI.getCollisionRect(54, rect, 0);
		recTextBoxX = Util.getActualX(container)
				+ ((container.getWidth() - Constants.UI.getFrameWidth(54)) >> 1);
		recTextBoxY = Util.getActualY(container)
				- ((Constants.UI.getFrameHeight(54)) >> 1);
		textBoxX = recTextBoxX + rect[0]
				+ ((rect[2] - Constants.FONT_IMPACT.getStringWidth(strTitle)) >> 1);
		textBoxY = recTextBoxY + rect[1]
				+ ((rect[3] - Constants.FONT_IMPACT.getStringHeight(strTitle)) >> 1);
	}

	/**
	 * Base width and height weights of container 1 as loaded from the layout; 0 until
	 * loadConfirmationMenu reaches the capture step.
	 */
	int containterW = 0;
	int containterH = 0;

	/**
	 * Restores container 1 to its loaded weights so the enlargement applied for NOT_ENOUGH_SUPPLY
	 * does not carry over into later popups of other types.
	 */
	private void resetContainerWeights() {
		Container container = (Container) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 1);
		container.setWidthWeight(containterW);
		container.setHeightWeight(containterH);
	}

	/**
	 * Main creator. Returns at once while a popup is open, so code that chains popups clears
	 * iscreated first. It styles the message control (id 15), stores type, resets weights, fills
	 * message, labels and title per type and lays out the buttons. For time and speed with too few
	 * gems it clears iscreated and moves to gem purchase, and layOutButtons still runs afterwards.
	 */
	public void CreatePopup(int n) {
		if (iscreated)
		{ 
			return;
		}
		iscreated = true;
		MultilineTextControl textControl = (MultilineTextControl) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 15);
			textControl.setFont(Constants.FONT_IMPACT);
			textControl.setPallate(105);

		type = n;
		resetContainerWeights();

		switch (n) {
		case Supply_Purchase: {
			/**
			 * Reset Supplies Menu
			 */
			Supplies.getInstance().reset();
			// Offers 30 supplies for 100 gems; the Yes handler uses the same two literals, so a
			// price change must touch both places.
			textControl.setText(StringConstants.Would_you_like_to_buy + " @ "
					+ 30 + " "
					+ StringConstants.For + " * " + 100 + " ?");

			yes = StringConstants.Buy;
			no = StringConstants.Later;
			
			strTitle=StringConstants.BUY_SUPPLY_TITLE;
			break;
		}
		case Time_Purchase: {
			// Checked before the popup is shown: with too few gems the confirmation is skipped and
			// the gem flow opens. The Yes handler checks the balance again before deducting.
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>=LevelDesigner.get_TIME_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID)) {
				textControl.setText(StringConstants.Would_you_like_to_increase_time_for + " "
						+ LevelDesigner
								.get_TIME_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID)
						+ " * ?");

				yes = StringConstants.Yes;
				no = StringConstants.No;
				strTitle=StringConstants.INCREASE_TIME_TITLE;
			}else{				
				iscreated = false;
				notEnoughGems();
			}
			
			break;
		}
		case Speed_Purchase: {
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>=LevelDesigner.get_SPEED_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID)) {
				textControl.setText(StringConstants.Would_you_like_to_boost_appliances_speed_for + " "
						+ LevelDesigner
								.get_SPEED_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID)
						+ " * ?");

				yes = StringConstants.Yes;
				no = StringConstants.No;
				
				strTitle=StringConstants.BOOST_SPEED_TITLE;
			}else{
				iscreated = false;
				notEnoughGems();
				break;
			}
			break;
		}
		case NOT_ENOUGH_GEMS: {			
			textControl.setText(StringConstants.You_ran_out_of_gems + " *"
					+ StringConstants.would_you_like_to_go_to_the_shop_and_buy_some_more);

			yes = StringConstants.Yes;
			no = StringConstants.No;
			strTitle=StringConstants.NOT_ENOUGH_GEMS_TITLE;
			break;
		}

		case NOT_ENOUGH_COINS: {
			
			textControl
					.setText(StringConstants.Sorry_you_dont_have_enough_coins
							+ " | "
							+ StringConstants.to_make_the_upgrade_Do_you_want_to_buy_more_coins);

			yes = StringConstants.Yes;
			no = StringConstants.No;
			
			strTitle=StringConstants.NOT_ENOUGH_COINS_TITLE;
			break;
		}

		// Enlarges container 1 above its base weights for this type only, by an amount that
		// depends on the resource directory; for example, hres with base 60 by 40 becomes 68 by
		// 58. A directory name not listed keeps the base weights set by resetContainerWeights.
		case NOT_ENOUGH_SUPPLY: {
			Container container = (Container) Util.findControl(KitchenStoryCanvas.getInstance()
					.getContainerConfirmationPopUp(), 1);
			if (Resources.getResDirectory().equalsIgnoreCase("xlarges")
					|| Resources.getResDirectory().equalsIgnoreCase("xhres")) {
				container.setWidthWeight(containterW + 10);
				container.setHeightWeight(containterH + 25);
			} else if (Resources.getResDirectory().equalsIgnoreCase("xres")
					|| Resources.getResDirectory().equalsIgnoreCase("hres")) {
				container.setWidthWeight(containterW + 8);
				container.setHeightWeight(containterH + 18);
			} else if (Resources.getResDirectory().equalsIgnoreCase("lres")
					|| Resources.getResDirectory().equalsIgnoreCase("mres")) {
				container.setWidthWeight(containterW + 8);
				container.setHeightWeight(containterH + 15);
			}

			// Same 30-for-100 offer as Supply_Purchase, and the Yes handler runs the same purchase
			// code for both.
			textControl.setText(StringConstants.Oh_no_You_dont_have_enough_supplies + " @. "
					+ StringConstants.Would_you_like_to_buy + " "
					+ 30 + " "
					+ StringConstants.supplies + " " + StringConstants.For + " "
					+ 100 + " * ?");

			yes = StringConstants.Buy;
			no = StringConstants.Later;
			// The only type that sets free; layOutButtons shows control 16 only for this type.
			free = StringConstants.Get_free + " @";
			
			strTitle=StringConstants.NOT_ENOUGH_SUPPLY_TITLE;
			break;
		}

		}

		layOutButtons();

	}

	/**
	 * Lays the popup out for the current type and reads the No, Yes and Free buttons' hit
	 * rectangles from the new layout.
	 */
	private void layOutButtons() {
		ConfirmationCustomcontrol control = (ConfirmationCustomcontrol) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 16);
		// The Free control (16) is made visible and counted in the parent's wrap-size calculation
		// only for NOT_ENOUGH_SUPPLY; other types hide it and skip it in that calculation.
		if (type != NOT_ENOUGH_SUPPLY) {
			control.setVisible(false);
			control.setSkipParentWrapSizeCalc(true);
		} else {
			control.setVisible(true);
			control.setSkipParentWrapSizeCalc(false);
		}

		// Realignment must come before setValues and the rectangle reads, because both take actual
		// positions from the freshly laid-out container.
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp());
		setValues();
		control = (ConfirmationCustomcontrol) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 11);
		// The hit size is the control's preferred width and height, placed at its actual top-left
		// corner.
		noX = Util.getActualX(control);
		noY = Util.getActualY(control);
		noW = control.getPreferredWidth();
		noH = control.getPreferredHeight();

		control = (ConfirmationCustomcontrol) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 13);
		yesX = Util.getActualX(control);
		yesY = Util.getActualY(control);
		yesW = control.getPreferredWidth();
		yesH = control.getPreferredHeight();

		control = (ConfirmationCustomcontrol) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 16);

		freeX = Util.getActualX(control);
		freeY = Util.getActualY(control);
		freeW = control.getPreferredWidth();
		freeH = control.getPreferredHeight();

	}

	/**
	 * Draws frame 54 and the title at positions cached by setValues; nothing is recomputed per
	 * frame, so a new strTitle is only placed correctly after a new layout.
	 */
	private void paintText(Canvas c, Paint paint) {
		Constants.UI.DrawFrame(c, 54, recTextBoxX, recTextBoxY, 0, paint);
		Constants.FONT_IMPACT.setColor(12);
		Constants.FONT_IMPACT.drawString(c, strTitle, textBoxX, textBoxY, 0, paint);
	}

	/**
	 * Fills ResourceManager font slots 0 and 1, image slots 0 to 3 and two nine-patch box slots (0
	 * from the CD images, 1 from the CN images) right before loading the layout, then calls clear
	 * afterwards. Any exception is swallowed and skips the remaining steps, including the base
	 * weight capture, so the weights stay 0.
	 */
	public void loadConfirmationMenu() {
		try {			
			//Set Fonts
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_IMPACT);
			
			//Set Image Resources
			ResourceManager.getInstance().setImageResource(0,Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(1,Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(2,Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(3,Constants.CD4.getImage());
			
			//Set PNGBox Res
			NinePatchPNGBox disablePNGBox = new NinePatchPNGBox(Constants.CD1.getImage(),
					Constants.CD2.getImage(),
					Constants.CD3.getImage(),
					-1,
					Constants.CD4.getImage(),
					Constants.CD5.getImage(),
					Constants.CD6.getImage(),
					Constants.CD7.getImage(),
					Constants.CD8.getImage(),
					Constants.CD9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(0,disablePNGBox);
			
			//Set PNGBox Res
			NinePatchPNGBox enablePNGBox = new NinePatchPNGBox(Constants.CN1.getImage(),
					Constants.CN2.getImage(),
					Constants.CN3.getImage(),
					-1,
					Constants.CN4.getImage(),
					Constants.CN5.getImage(),
					Constants.CN6.getImage(),
					Constants.CN7.getImage(),
					Constants.CN8.getImage(),
					Constants.CN9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(1,enablePNGBox);
			// Loads confirmation.menuex with a 1280 by 800 reference size and the current screen
			// size, and stores the container on the canvas, where every other method here looks it
			// up.
			KitchenStoryCanvas.getInstance().setContainerConfirmationPopUp(Util.loadContainer(GTantra.getFileByteData("/confirmation.menuex", GameActivity.getInstance()),
					1280,
					800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			Container container = (Container) Util.findControl(
					KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 1);
			// These become the base values that resetContainerWeights restores.
			containterH = container.getHeightWeight();
			containterW = container.getWidthWeight();
			
		} catch (Exception e) {
		}
		
		ResourceManager.getInstance().clear();

	}
	public boolean isCreated() {
		return iscreated;
	}

	/**
	 * Presses only reach the supply screen; the popup's own buttons respond to release alone.
	 */
	public void pointerPressed(int x, int y) {
		if (type  == Supply_Purchase) {
			Supplies.getInstance().pointerPressed(x, y);
		}

	}

	/**
	 * The supply screen sees the release first. Then at most one flag is set, tested in the order
	 * No, Yes, Free, so overlapping rectangles favour No; the action waits for paintItem.
	 */
	public void pointerReleased(int x, int y) {
		if (type  == Supply_Purchase) {
			Supplies.getInstance().pointerReleased(x, y);
		}
		if (Util.isInRect(noX, noY, noW, noH, x, y)) {
			noPointerPressed = true;
		} else if (Util.isInRect(yesX, yesY, yesW, yesH, x, y)) {
			yesPointerPressed = true;

		} else if (Util.isInRect(freeX, freeY, freeW, freeH, x, y)) {
			freePointerPressed = true;

		}
	}

	public void pointerDragged(int x, int y) {
		if (type == Supply_Purchase) {
			Supplies.getInstance().pointerDragged(x, y);
		}

	}

	/**
	 * Receives a control id and its drawn rectangle; ids 11, 16 and 13 are the No, Free and Yes
	 * buttons read in layOutButtons, and other ids draw nothing. When a button's flag is set it
	 * draws the pressed look, runs the handler for the current type and clears the flag, so the
	 * handler runs once when that button is next drawn.
	 */
	public void paintItem(Canvas c, int id, int idc, int x, int y, int w,
			int h, Paint paint) {
		switch (id) {
		case 11: {
			if (noPointerPressed) {
				paintButtionNo(c, no, x, y, w, h, true, paint);
				// The flag is cleared after the handler, which may already have closed this popup
				// or opened another.
				onButtonNoPointerPressed(type);
				noPointerPressed=false;
			} else
				paintButtionNo(c, no, x, y, w, h, false, paint);

			break;
		}
		case 16: {
			if (freePointerPressed) {
				paintButtionFree(c, free, x, y, w, h, true, paint);
				onButtonFreeSupplyPointerPressed(type);
				freePointerPressed=false;
			} else
				paintButtionFree(c, free, x, y, w, h, false, paint);
			break;
		}
		case 13: {
			if (yesPointerPressed) {
				paintButtionYes(c, yes, x, y, w, h, true, paint);
				onButtonYesPointerPressed(type);
				yesPointerPressed=false;
			} else
				paintButtionYes(c, yes, x, y, w, h, false, paint);
			break;
		}
		}
	}

	/**
	 * Pressed buttons are scaled by 1.1 about their centre and drawn with the HD paint; for
	 * example, x 100, y 50, w 200, h 80 scale around (200, 90). save and restore keep the scale
	 * off later drawing, and the label is centred by halving the leftover width and height.
	 */
	private void paintButtionNo(Canvas c, String text, int x, int y, int w,
			int h, boolean pressed, Paint paint) {
		if (pressed) {
			c.save();
			c.scale(1.1f, 1.1f, x + (w >> 1), y + (h >> 1));
			GraphicsUtil.drawBitmap(c, Constants.MarketBg.getImage(), x, y, 0,
					Tint.getInstance().getHdPaint());
			Constants.FONT_IMPACT.setColor(12);
			Constants.FONT_IMPACT
					.drawString(
							c,
							text,
							x
									+ ((w - Constants.FONT_IMPACT
											.getStringWidth(text)) >> 1), y
									+ ((h - Constants.FONT_IMPACT
											.getStringHeight(text)) >> 1), 0,
							paint);
			c.restore();
		} else {
			GraphicsUtil.drawBitmap(c, Constants.MarketBg.getImage(), x, y, 0,
					paint);
			Constants.FONT_IMPACT.setColor(12);
			Constants.FONT_IMPACT
					.drawString(
							c,
							text,
							x
									+ ((w - Constants.FONT_IMPACT
											.getStringWidth(text)) >> 1), y
									+ ((h - Constants.FONT_IMPACT
											.getStringHeight(text)) >> 1), 0,
							paint);
		}

	}

	/**
	 * Same pressed and idle handling on the DemoBg image, with one special case: for language 4 on
	 * the lres or mres directory the image is rescaled with arguments 135 and 105, and the label
	 * is centred over the width returned for 130 instead of w.
	 */
	private void paintButtionFree(Canvas c, String text, int x, int y, int w,
			int h, boolean pressed, Paint paint) {
		if (((KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2 || KitchenStoryCanvas
				.getInstance().getLocalizedText()
				.getLanguageSelected() == 9
				|| KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 1 || KitchenStoryCanvas
				.getInstance().getLocalizedText()
				.getLanguageSelected() == 3 || KitchenStoryCanvas
				.getInstance().getLocalizedText()
				.getLanguageSelected() == 8 || KitchenStoryCanvas
				.getInstance().getLocalizedText()
				.getLanguageSelected() == 4) && (Resources
				.getResDirectory().equalsIgnoreCase("lres") || Resources
				.getResDirectory().equalsIgnoreCase("mres")))) {
			Constants.FONT_IMPACT.setColor(12);
		} else
			Constants.FONT_IMPACT.setColor(12);
		if (pressed) {
			c.save();
			c.scale(1.1f, 1.1f, x + (w >> 1), y + (h >> 1));
			if (KitchenStoryCanvas.getInstance().getLocalizedText()
					.getLanguageSelected() == 4) {
				if (Resources.getResDirectory().equalsIgnoreCase("lres")
						|| Resources.getResDirectory().equalsIgnoreCase("mres")) {
					GraphicsUtil.paintRescaleImage(c, Constants.DemoBg
							.getImage(), x, y, 135, 105, Tint.getInstance()
							.getHdPaint());
					int w1 = GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg
							.getWidth(), 130);
					Constants.FONT_IMPACT
							.drawString(
									c,
									text,
									x
											+ ((w1 - Constants.FONT_IMPACT
													.getStringWidth(text)) >> 1), y
											+ ((h - Constants.FONT_IMPACT
													.getStringHeight(text)) >> 1),
									0, paint);
				} else {
					GraphicsUtil.drawBitmap(c, Constants.DemoBg.getImage(), x,
							y, 0, Tint.getInstance().getHdPaint());
					Constants.FONT_IMPACT
							.drawString(
									c,
									text,
									x
											+ ((w - Constants.FONT_IMPACT
													.getStringWidth(text)) >> 1), y
											+ ((h - Constants.FONT_IMPACT
													.getStringHeight(text)) >> 1),
									0, paint);
				}
			} else {
				GraphicsUtil.drawBitmap(c, Constants.DemoBg.getImage(), x, y,
						0, paint);
				Constants.FONT_IMPACT
						.drawString(
								c,
								text,
								x
										+ ((w - Constants.FONT_IMPACT
												.getStringWidth(text)) >> 1), y
										+ ((h - Constants.FONT_IMPACT
												.getStringHeight(text)) >> 1), 0,
								paint);
			}
			c.restore();
		} else {
			if (KitchenStoryCanvas.getInstance().getLocalizedText()
					.getLanguageSelected() == 4) {
				if (Resources.getResDirectory().equalsIgnoreCase("lres")
						|| Resources.getResDirectory().equalsIgnoreCase("mres")) {
					GraphicsUtil.paintRescaleImage(c, Constants.DemoBg
							.getImage(), x, y, 135, 105, Tint.getInstance()
							.getHdPaint());
					int w1 = GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg
							.getWidth(), 130);
					Constants.FONT_IMPACT
							.drawString(
									c,
									text,
									x
											+ ((w1 - Constants.FONT_IMPACT
													.getStringWidth(text)) >> 1), y
											+ ((h - Constants.FONT_IMPACT
													.getStringHeight(text)) >> 1),
									0, paint);
				} else {
					GraphicsUtil.drawBitmap(c, Constants.DemoBg.getImage(), x,
							y, 0, Tint.getInstance().getHdPaint());
					Constants.FONT_IMPACT
							.drawString(
									c,
									text,
									x
											+ ((w - Constants.FONT_IMPACT
													.getStringWidth(text)) >> 1), y
											+ ((h - Constants.FONT_IMPACT
													.getStringHeight(text)) >> 1),
									0, paint);
				}
			} else {
				GraphicsUtil.drawBitmap(c, Constants.DemoBg.getImage(), x, y,
						0, paint);
				Constants.FONT_IMPACT
						.drawString(
								c,
								text,
								x
										+ ((w - Constants.FONT_IMPACT
												.getStringWidth(text)) >> 1), y
										+ ((h - Constants.FONT_IMPACT
												.getStringHeight(text)) >> 1), 0,
								paint);
			}
		}

	}

	/**
	 * Draws on the PlayBg image with the same scaling and centring as paintButtionNo.
	 */
	private void paintButtionYes(Canvas c, String text, int x, int y, int w,
			int h, boolean pressed, Paint paint) {
		if (pressed) {
			c.save();
			c.scale(1.1f, 1.1f, x + (w >> 1), y + (h >> 1));
			GraphicsUtil.drawBitmap(c, Constants.PlayBg.getImage(), x, y, 0,
					Tint.getInstance().getHdPaint());
			Constants.FONT_IMPACT.setColor(12);
			Constants.FONT_IMPACT
					.drawString(
							c,
							text,
							x
									+ ((w - Constants.FONT_IMPACT
											.getStringWidth(text)) >> 1), y
									+ ((h - Constants.FONT_IMPACT
											.getStringHeight(text)) >> 1), 0,
							paint);
			c.restore();
		} else {
			GraphicsUtil.drawBitmap(c, Constants.PlayBg.getImage(), x, y, 0,
					paint);
			Constants.FONT_IMPACT.setColor(12);
			Constants.FONT_IMPACT
					.drawString(
							c,
							text,
							x
									+ ((w - Constants.FONT_IMPACT
											.getStringWidth(text)) >> 1), y
									+ ((h - Constants.FONT_IMPACT
											.getStringHeight(text)) >> 1), 0,
							paint);
		}

	}

	/**
	 * Every type only closes the popup, except Storage_Purchase, which also resets the Chef
	 * singleton; onBackPressed routes here too.
	 */
	public void onButtonNoPointerPressed(int type) {
		switch (type) {
		case Supply_Purchase: {
			iscreated = false;
			break;
		}
		case Storage_Purchase: {
			iscreated = false;
			Chef.getInstance().reset();
			break;
		}
		case Time_Purchase: {
			iscreated = false;
			break;
		}
		case Speed_Purchase: {
			iscreated = false;

			break;
		}
		case NOT_ENOUGH_GEMS:
			iscreated = false;
			break;

		case NOT_ENOUGH_COINS:
			iscreated = false;
			break;

		case NOT_ENOUGH_SUPPLY:
			iscreated = false;
			break;
		}

	}

	/**
	 * Only NOT_ENOUGH_SUPPLY does more than close. It clears iscreated first, because CreatePopup
	 * returns early while it is set, then reopens the popup as Supply_Purchase so the supply
	 * screen takes over.
	 */
	public void onButtonFreeSupplyPointerPressed(int type) {
		switch (type) {
		case Supply_Purchase: {
			iscreated = false;
			break;
		}
		case Storage_Purchase: {
			iscreated = false;
			Chef.getInstance().reset();
			break;
		}
		case Time_Purchase: {
			iscreated = false;
			break;
		}
		case Speed_Purchase: {
			iscreated = false;
			break;
		}
		case NOT_ENOUGH_GEMS:
			iscreated = false;
			break;

		case NOT_ENOUGH_COINS:
			iscreated = false;
			break;

		case NOT_ENOUGH_SUPPLY:
			iscreated = false;
			getInstance().CreatePopup(Supply_Purchase);
			break;
		}

	}

	/**
	 * Each purchase case rechecks the balance at tap time, deducts through currency.getGemsBySub,
	 * applies the effect, saves and closes; with too few gems it closes and calls notEnoughGems.
	 * NOT_ENOUGH_GEMS and NOT_ENOUGH_COINS go straight to the gem or coin purchase flows.
	 */
	public void onButtonYesPointerPressed(int type) {
		
		switch (type) {
		case Supply_Purchase: {
			// Fixed price matching the popup text: 150 gems become 50 and the supply count rises
			// by 30.
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>= 100) {
				ShopConstant.CURRENT_GEMS = Constants.currency.getGemsBySub(ShopConstant.CURRENT_GEMS,100);
				ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_SUPPLY_COUNT,
						30);
				Refilll_Upgrade_Menu.getInstance().setIsShowEffectOnHudSupply(true);
				ShopConstant.saveGems();
				ShopConstant.saveSupplies();
				ShopConstant.checkSupply();
				Analytics.boughtSupplies(Constants.USER_CURRENT_LEVEL_ID);
				
				// Turns on the supply effect of the current menu: TaskMenu or ObjectiveMenu for
				// canvas state 11 with engine state 28 or 31, OpponentChallengesMenu for canvas
				// state 8, ChallengesMenu for 7. Other states get only the HUD effect set above.
				if(KitchenStoryCanvas.getCanvasState() == 11){
					if(KitchenStoryEngine.getEngnieState() == 28){
						if(!TaskMenu.getInstance().isPaintSupplyEffect())
							TaskMenu.getInstance().setPaintSupplyEffect(true);
					} else if(KitchenStoryEngine.getEngnieState() == 31){
						if(!ObjectiveMenu.getInstance().isPaintSupplyEffect())
							ObjectiveMenu.getInstance().setPaintSupplyEffect(true);
					}
				} else if(KitchenStoryCanvas.getCanvasState() == 8){
					if(!OpponentChallengesMenu.getInstance().isPaintSupplyEffect())
						OpponentChallengesMenu.getInstance().setPaintSupplyEffect(true);
				}else if (KitchenStoryCanvas.getCanvasState()  == 7) {
					if(!ChallengesMenu.getInstance().isPaintSupplyEffect())
						ChallengesMenu.getInstance().setPaintSupplyEffect(true);
				} 
				
				iscreated = false;
				
			} else {
				iscreated = false;
				notEnoughGems();

			}
			break;
		}
		case Storage_Purchase: {
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>=LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID)) {
				
				ShopConstant.CURRENT_GEMS = Constants.currency.getGemsBySub(ShopConstant.CURRENT_GEMS,LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID));
				// Relies on storage set by the two-argument CreatePopup; the one-argument overload
				// never assigns it.
				storage.process();
				ShopConstant.saveGems();
				iscreated = false;
			}else{			
				iscreated = false;
				notEnoughGems();
			}
			
			break;
		}
		case Time_Purchase: {
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>=LevelDesigner
					.get_TIME_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID)) {
				
				ShopConstant.CURRENT_GEMS = Constants.currency.getGemsBySub(ShopConstant.CURRENT_GEMS,LevelDesigner
						.get_TIME_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID));
				// Time is added through LevelCreator only after the gems are taken, and saveGems
				// then persists the new balance.
				LevelCreator.getInstance().BoostTime();
				ShopConstant.saveGems();
				iscreated = false;
			} else {
				iscreated = false;
				notEnoughGems();

			}
			break;
		}
		case Speed_Purchase: {
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>=LevelDesigner
					.get_SPEED_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID)) {
				
				ShopConstant.CURRENT_GEMS = Constants.currency.getGemsBySub(ShopConstant.CURRENT_GEMS,LevelDesigner
						.get_SPEED_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID));
				// The booster count is raised before the analytics call, so the reported count
				// includes this purchase.
				Constants.ISMACHINEBOOSTED = true;
				ShopConstant.saveGems();
				LevelCreator.getInstance().increaseSpeedBooster();
				
				Analytics.speedBooster(Constants.USER_CURRENT_LEVEL_ID,Constants.USER_CURRENT_INDEX,LevelCreator.getInstance().getSpeedBoosterCount());
				iscreated = false;
			} else {
				iscreated = false;
				notEnoughGems();

			}
			break;
		}
		case NOT_ENOUGH_GEMS:
			iscreated = false;
			directCall_GemsPurchased();
			break;

		case NOT_ENOUGH_COINS:
			iscreated = false;
			directCall_CoinPurchased();
			break;

		// Same purchase as Supply_Purchase: 100 gems for 30 supplies with the same saves, effects
		// and state checks.
		case NOT_ENOUGH_SUPPLY:
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)>= 100) {
				ShopConstant.CURRENT_GEMS = Constants.currency.getGemsBySub(ShopConstant.CURRENT_GEMS,100);
				ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_SUPPLY_COUNT,
						30);
				Refilll_Upgrade_Menu.getInstance().setIsShowEffectOnHudSupply(true);
				ShopConstant.saveGems();
				ShopConstant.saveSupplies();
				ShopConstant.checkSupply();
				Analytics.boughtSupplies(Constants.USER_CURRENT_LEVEL_ID);
				
				if(KitchenStoryCanvas.getCanvasState() == 11){
					if(KitchenStoryEngine.getEngnieState() == 28){
						if(!TaskMenu.getInstance().isPaintSupplyEffect())
							TaskMenu.getInstance().setPaintSupplyEffect(true);
					} else if(KitchenStoryEngine.getEngnieState() == 31){
						if(!ObjectiveMenu.getInstance().isPaintSupplyEffect())
							ObjectiveMenu.getInstance().setPaintSupplyEffect(true);
					}
				} else if(KitchenStoryCanvas.getCanvasState() == 8){
					if(!OpponentChallengesMenu.getInstance().isPaintSupplyEffect())
						OpponentChallengesMenu.getInstance().setPaintSupplyEffect(true);
				}else if (KitchenStoryCanvas.getCanvasState()  == 7) {
					if(!ChallengesMenu.getInstance().isPaintSupplyEffect())
						ChallengesMenu.getInstance().setPaintSupplyEffect(true);
				} 
				
				iscreated = false;
				
			} else {
				iscreated = false;
				notEnoughGems();
			}
			break;
		}

	}

	/**
	 * Goes straight to the gem purchase flow without showing the NOT_ENOUGH_GEMS popup.
	 */
	private void notEnoughGems() {
		directCall_GemsPurchased();
	}

	/**
	 * Back acts as No for the current type.
	 */
	public void onBackPressed() {
		onButtonNoPointerPressed(type);
	}

	public void unLoad() {

	}

	public void reloadText() {

	}

	/**
	 * Picks where gem purchase opens from the canvas and engine states. Canvas 11 with engine 22,
	 * or canvas 22, opens gems directly in CoinPurchase and closes this popup. Canvas 11 with any
	 * other engine state switches the engine to 21, and any other canvas switches the canvas to
	 * 21; both leave iscreated as it was. gemsPopCreated is set on every path.
	 */
	public void directCall_GemsPurchased() {
		// Purchase menu opened from the engine
		if (KitchenStoryCanvas.getCanvasState() == 11) {

			if (KitchenStoryEngine.getEngnieState() == 22) {
				UpgradePopUp.gemsPopCreated = true;
				CoinPurchase.getInstance().onGemsPointerPressed();
				iscreated = false;

			} else {
				UpgradePopUp.gemsPopCreated = true;
				KitchenStoryEngine.setEngnieState(21);

			}

		} else if (KitchenStoryCanvas.getCanvasState() == 22) {
			UpgradePopUp.gemsPopCreated = true;
			CoinPurchase.getInstance().onGemsPointerPressed();
			iscreated = false;
		} else {
			UpgradePopUp.gemsPopCreated = true;
			KitchenStoryCanvas.getInstance().setCanvasState(21);

		}

	}

	/**
	 * In canvas state 11 it switches the engine to 22. Before that, when the engine state is 24,
	 * it saves the previous engine state (31 or 28) on UpgradePopUp, and other previous states
	 * leave the saved value untouched; when the engine state is not 24 it saves -1. Other canvases
	 * switch the canvas to 22. coinPopCreated is set on both paths.
	 */
	public void directCall_CoinPurchased() {

		if (KitchenStoryCanvas.getCanvasState() == 11) {
			// store prevous engine state
			if (KitchenStoryEngine.getEngnieState() == 24) {

				if (KitchenStoryEngine.getPrevousEngineState() == 31) {
					UpgradePopUp.getInstance().setSavedPrevousState(31);
				} else if (KitchenStoryEngine.getPrevousEngineState() == 28) {
					UpgradePopUp.getInstance().setSavedPrevousState(28);
				}

			} else {
				UpgradePopUp.getInstance().setSavedPrevousState(-1);
			}

			UpgradePopUp.coinPopCreated = true;
			KitchenStoryEngine.setEngnieState(22);

		} else {
			UpgradePopUp.coinPopCreated = true;
			KitchenStoryCanvas.getInstance().setCanvasState(22);

		}

	}

}

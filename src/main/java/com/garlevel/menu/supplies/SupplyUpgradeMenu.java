/*
 * A singleton popup menu that offers two supply upgrade purchases and shows the player's gem count
 * and a title. load must run before paint or any pointer call. It loads the images, then builds
 * the layout and its click handler in loadMenu, then works out the title frame and gem HUD
 * positions and fills the text controls. Pointer events are forwarded to the container, whose
 * handler starts purchases 7 and 8 on the activity's handler or closes the menu. paint draws a dim
 * overlay, the layout, the gem HUD and the title frame in that order.
 */
package com.garlevel.menu.supplies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class SupplyUpgradeMenu {
	private ScrollableContainer container;
	private static SupplyUpgradeMenu instance;

	private int textBoxX, textBoxY, textBoxW, textBoxH;
	private int title_textX,title_textY , title_textW ,title_textH;
	
	private int gemTextX, gemTextY, gemTextW, gemTextH;

	/**
	 * Scratch array that loadXY fills with the gem frame's collision rectangle as x, y, width and
	 * height.
	 */
	int[] temp = new int[4];

	private int gemHudCenterX;
	private int gemHudCenterY;
	
	public static SupplyUpgradeMenu getInstance() {
		if (instance == null)
			instance = new SupplyUpgradeMenu();
		return instance;
	}

	private SupplyUpgradeMenu() {

	}

	private void loadXY() {
		Constants.UI.getCollisionRect(45, temp, 0);
		gemTextX = temp[0];
		gemTextY = temp[1];
		gemTextW = temp[2];
		gemTextH = temp[3];
		// The centre is the rectangle's midpoint plus a scaled 5. For a rect at x 20 with width 60
		// it is scaled5 + 20 + 30.
		gemHudCenterX = Util.getScaleValue(5, Constants.X_SCALE) + gemTextX + (gemTextW >> 1);
		gemHudCenterY = Util.getScaleValue(5, Constants.X_SCALE) + gemTextY + (gemTextH >> 1);
	
	}
	/**
	 * The images are loaded first because loadMenu reads their bitmaps into resource slots.
	 */
	public void load() {
		Constants.IMG_SUPPLY_UPGRADE.loadImage();
		Constants.IMG_SUPPLIES_WAITING_TIME.loadImage();
		Constants.IMG_HOLDING_CAPCITY.loadImage();
		Constants.ClOSE_RED_BG.loadImage();
		Constants.WRONG.loadImage();
		Constants.IMG_CARD_YELLOW.loadImage();
		
		loadMenu();
		Container textContainer = (ScrollableContainer) Util.findControl(container, 1);
		textContainer.setNinePatchCornerPngBox(new NinePatchPNGBox(Constants.CD1.getImage(),
				Constants.CD2.getImage(), Constants.CD3.getImage(), -1, Constants.CD4.getImage(), 
				Constants.CD5.getImage(), Constants.CD6.getImage(), Constants.CD7.getImage(),
				Constants.CD8.getImage(), Constants.CD9.getImage()));
		// On the low and medium resolution directories the text container gets a width weight of
		// 80.
		if(Resources.getResDirectory().equalsIgnoreCase("lres")
				|| Resources.getResDirectory().equalsIgnoreCase("mres")) {
			textContainer.setWidthWeight(80);
		}
		
		// This local array shadows the field temp and receives frame 54's collision rectangle.
		int[] temp = new int[4];
		Constants.UI.getCollisionRect(54, temp,0);
		textBoxW = Constants.UI.getFrameWidth(54);
		textBoxH = Constants.UI.getFrameHeight(54);
		// The title frame is centred horizontally over the text container, and its vertical middle
		// sits on the container's top edge. For example, a container at x 100 and 600 wide with a
		// frame 400 wide gives 100 + 100 = 200.
		textBoxX = Util.getActualX(textContainer)
				+ (textContainer.getWidth() - textBoxW >> 1);
		textBoxY = Util.getActualY(textContainer) - (textBoxH >> 1);
		
		title_textX = textBoxX + temp[0];
		title_textY = textBoxY + temp[1];
		title_textW = temp[2];
		title_textH = temp[3];

		loadXY();
		setText();

		// Runs last, after the width weight and texts have changed, so the layout is recomputed
		// with them.
		Util.reallignContainer(container);
	}

	private void loadMenu() {
		try {
			ResourceManager.getInstance().setFontResource(0,
					Constants.FONT_IMPACT);
			ResourceManager.getInstance().setImageResource(0,
					Constants.ClOSE_BLUE.getImage());
			ResourceManager.getInstance().setImageResource(2,
					Constants.ClOSE_RED_BG.getImage());
			
			// Each side is multiplied by 175 and then divided by 100 in integer maths, so a 40
			// pixel side becomes 70.
			ResourceManager.getInstance().setImageResource(
					3,
					GraphicsUtil.getResizedBitmap(Constants.IMG_CARD_YELLOW.getImage(),
							Constants.IMG_CARD_YELLOW.getHeight()* 175 / 100,
							Constants.IMG_CARD_YELLOW.getWidth() * 175/ 100));
			
			ResourceManager.getInstance().setImageResource(17,
					Constants.IMG_HOLDING_CAPCITY.getImage());
			ResourceManager.getInstance().setImageResource(18,
					Constants.IMG_SUPPLY_UPGRADE.getImage());
			
			
			// The layout was authored for 1280 by 800 and is loaded against the real screen size.
			container = Util.loadContainer(
					GTantra.getFileByteData("/supply_upgrade.menuex", GameActivity.getInstance()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			container.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					System.out.println("Supply ========="+event.getSource().getId());
					// Only event id 4 is handled; other event ids are ignored.
					switch (event.getEventId()) {
					case 4:
						// click: 10 and 20 are the purchase buttons, 4 and 44 close the menu
						switch (event.getSource().getId()) {
						case 10:
							SoundManager.getInstance().playSound(7);
							// The purchase is posted to the activity handler, so it runs later on
							// that handler's thread rather than inside event dispatch.
							GameActivity.getHandler().post(new Runnable() {
								
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(7);
								}
							});
							break;
							
						case 20:
							SoundManager.getInstance().playSound(7);
							GameActivity.getHandler().post(new Runnable() {
								
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(8);
								}
							});
							break;
						case 4:
						case 44:

							OnBackPressed();
							break;
						}
					}
				}
			});

		} catch (Exception e) {
			// Any failure is only printed, so load continues and container keeps its previous
			// value, which is null on the first load.
			e.printStackTrace();
		}

	}

	public void setText() {
		TextControl powerUpTextControl = (TextControl) Util.findControl(container,
				6);
		// Texts come from the canvas's string vector by fixed index, and each control gets the
		// font and a palette index.
		powerUpTextControl.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(874));
		powerUpTextControl.setFont(Constants.FONT_IMPACT);
		powerUpTextControl.setPallate(103);
		
		TextControl BuyHerotextControl = (TextControl) Util.findControl(container,
				13);
		BuyHerotextControl.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(875));
		BuyHerotextControl.setFont(Constants.FONT_IMPACT);
		BuyHerotextControl.setPallate(112);
		
		BuyHerotextControl = (TextControl) Util.findControl(container,
				15);
		BuyHerotextControl.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(876));
		BuyHerotextControl.setFont(Constants.FONT_IMPACT);
		BuyHerotextControl.setPallate(112);
		
		BuyHerotextControl = (TextControl) Util.findControl(container,
				23);
		BuyHerotextControl.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(877));
		BuyHerotextControl.setFont(Constants.FONT_IMPACT);
		BuyHerotextControl.setPallate(112);
		
		BuyHerotextControl = (TextControl) Util.findControl(container,
				24);
		BuyHerotextControl.setText((String)KitchenStoryCanvas.getInstance().getVector().elementAt(982));
		BuyHerotextControl.setFont(Constants.FONT_IMPACT);
		BuyHerotextControl.setPallate(112);
		
		
		
		BuyHerotextControl = (TextControl) Util.findControl(container,
				17);
		// These labels prepend fixed amounts to a looked-up string, while controls 11 and 29 get a
		// literal price.
		BuyHerotextControl.setText("50% "+(String)KitchenStoryCanvas.getInstance().getVector().elementAt(998));
		BuyHerotextControl.setFont(Constants.FONT_IMPACT);
		BuyHerotextControl.setPallate(92);
		
		BuyHerotextControl = (TextControl) Util.findControl(container,
				26);
		BuyHerotextControl.setText("+10 "+(String)KitchenStoryCanvas.getInstance().getVector().elementAt(402));
		BuyHerotextControl.setFont(Constants.FONT_IMPACT);
		BuyHerotextControl.setPallate(92);
		
		BuyHerotextControl = (TextControl) Util.findControl(container,
				11);
		BuyHerotextControl.setText("$1.99");
		BuyHerotextControl.setFont(Constants.FONT_IMPACT);
		BuyHerotextControl.setPallate(99);
		
		
		BuyHerotextControl = (TextControl) Util.findControl(container,
				29);
		BuyHerotextControl.setText("$1.99");
		BuyHerotextControl.setFont(Constants.FONT_IMPACT);
		BuyHerotextControl.setPallate(99);
	}

	public void update() {

	}

	public void paint(Canvas g, Paint paint) {
		// The overlay is drawn first and the title last, so the title frame sits on top of the
		// layout.
		KitchenStoryCanvas.getInstance().paintAplha(g, 190, Tint.getInstance().getNormalPaint());
		container.paintUI(g, paint);
		paintGems(g, paint, com.garlevel.util.Util.getScaleValue(5, Constants.X_SCALE),
				com.garlevel.util.Util.getScaleValue(5, Constants.Y_SCALE));
		paintTitle(g, paint);
	}

	public void paintTitle(Canvas canvas, Paint paint) {
		Constants.UI.DrawFrame(canvas, 54, textBoxX, textBoxY, 0, paint);
		Constants.FONT_IMPACT.setColor(12);
		Constants.FONT_IMPACT.drawPage(canvas, StringConstants.SUPPLY_UPGRADE, title_textX,
				title_textY, title_textW, title_textH,
				272, paint);

	}
	public void paintGems(Canvas g, Paint paint, int x, int y) {
		// The number text is centred inside the gem frame's text rectangle. For a width of 80 and
		// a string 30 wide it starts 25 pixels in, and the vertical position is found the same
		// way.
		String goldString = Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "";

		Constants.UI.DrawFrame(g, 45, x, y, 0, paint);

		Constants.FONT_NUMBER.setColor(28);
		Constants.FONT_NUMBER.drawString(
				g,
				goldString,
				x + gemTextX
						+ (gemTextW - Constants.FONT_NUMBER.getStringWidth(goldString) >>1),
				y + gemTextY
						+ (gemTextH - Constants.FONT_NUMBER.getStringHeight(goldString) >>1),
				0, paint);
	}
	public void pointerPressed(int x, int y) {
		container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		container.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);
	}

	/**
	 * Plays the same sound as the purchase buttons. If the canvas is in state 11, it switches the
	 * engine to state 54; in any other state it sets the canvas state to 53.
	 */
	public void OnBackPressed() {
		SoundManager.getInstance().playSound(7);
		if( KitchenStoryCanvas.getCanvasState() == 11){
			KitchenStoryEngine.setEngnieState(54);
		}else{
			KitchenStoryCanvas.getInstance().setCanvasState(53);
		}
	}
}

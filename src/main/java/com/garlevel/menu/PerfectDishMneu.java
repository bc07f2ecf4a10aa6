/*
 * Runs the perfect-dish popup as a single shared instance whose UI container is kept by
 * KitchenStoryCanvas. paintPerfectDishMenu darkens the scene and then paints the container, which
 * calls back into paintItem for each item by control id. A tap on the got-it control only sets a
 * flag. The next paint draws the enlarged button, plays a sound, switches the engine to state 31
 * and clears the flag. Other pointer events go to the container. unloadPerfectDishMneu sets the
 * container to null, so painting and input need a new container before they run again.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.SoundManager;

public class PerfectDishMneu
{
	private static PerfectDishMneu instance;

	public static PerfectDishMneu getInstance() {
		if (instance == null) {
			instance = new PerfectDishMneu();
		}
		return instance;
	}
	 

	public void loadPerfectDishMneu() {
	}
	
	/**
	 * Gives control 22 the Perfect string and uses palette 1 for both its normal and selected
	 * states, so the label looks the same when selected.
	 */
	private void setText() {
		TextControl tc = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerPerfectDishMneu(), 22);
		tc.setText(StringConstants.Perfect);
		tc.setPallate(1);
		tc.setSelectionPallate(1);
	}

	public void unloadPerfectDishMneu() {
		KitchenStoryCanvas.getInstance().setContainerPerfectDishMneu(null);
	}

	public void paintPerfectDishMenu(Canvas g, Paint paint) {
		// The overlay with value 170 is drawn first, so the container is painted on top of the
		// darkened scene.
		KitchenStoryCanvas.getInstance().paintAplha(g, 170, Tint.getInstance().getNormalPaint()) ;
		KitchenStoryCanvas.getInstance().getContainerPerfectDishMneu().paintUI(g, paint);
	}

	/**
	 * type is the container's control id; ids other than 7, 8, 21 and 19 draw nothing.
	 */
	public void paintItem(Canvas g, int type, int index, int x, int y, int w, int h, Paint paint) {
		switch (type) {
		case 7:
			paintFirstImage(g, x, y, w, h, paint);
			break;
		case 8:
			paintSecondImage(g, x, y, w, h, paint);
			break;
			
		case 21:
			paintDish(g, x, y, w, h, paint);
			break;
			
		case 19:
			paintGotItButton(g, x, y, w, h, paint);
			break;
		}

	}

	private void paintGotItButton(Canvas g, int destX, int destY, int width, int height, Paint paint) {
		// Pressed state: the image is drawn at 120 percent and shifted so it stays centred. If a
		// 200-wide image rescales to 240, the offset is (200 - 240) >> 1 = -20.
		if(gotItPointerPressed){
			// pressed state: button drawn rescaled to 120 percent, centred on its normal position
			GraphicsUtil.paintRescaleImage(g, Constants.PlayBg.getImage(), destX
					+ ((Constants.PlayBg.getWidth() - GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 120)) >> 1), destY
					+ ((Constants.PlayBg.getHeight() - GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 120)) >> 1)
					, 120.0F, Tint.getInstance().getHdPaint());
			
			Constants.FONT_IMPACT.setColor(12);
			Constants.FONT_IMPACT.drawPage(g, StringConstants.Got_IT, destX, destY, width, height, 272 , paint);
			// The action runs during paint, one frame after the tap. The flag is cleared right
			// after, so it runs once per tap.
			ongotItPressed();
			gotItPointerPressed = false;
		}else{
			GraphicsUtil.drawBitmap(g, Constants.PlayBg.getImage(), destX, destY, 0, paint);
			Constants.FONT_IMPACT.drawPage(g, StringConstants.Got_IT, destX, destY, width, height, 272 , paint);
		}
	
	}
	private void ongotItPressed() {
		SoundManager.getInstance().playSound(7);
		KitchenStoryEngine.setEngnieState(31);
		
	}


	private void paintSecondImage(Canvas g, int destX, int destY, int width, int height, Paint paint) {
		Constants.UI.DrawFrame(g, 48, destX, destY, 0, paint);
		
	}
	private void paintFirstImage(Canvas g, int destX, int destY, int width, int height, Paint paint) {
		Constants.UI.DrawFrame(g, 47, destX, destY, 0, paint);

	}
	
	private void paintDish(Canvas g, int destX, int destY, int width, int height, Paint paint) {
		// Anchors the dish at the horizontal centre and three quarters of the way down; a height
		// of 80 gives 80 - 20 = 60.
		Constants.DISH.DrawFrame(g, RecepieIds.getDishPerfectFrameId(), destX + (width >> 1), destY + (height - (height >> 2)), 0, paint);
	}
	
	public void pointerPressed(int x, int y) {
		// A hit on the got-it control returns early, so the container never gets that press.
		if (Util.isInActualRect(Util.findControl(KitchenStoryCanvas.getInstance().getContainerPerfectDishMneu(), 19), x, y)) {
			gotItPointerPressed = true;
			return;
		}
		KitchenStoryCanvas.getInstance().getContainerPerfectDishMneu().pointerPressed(x, y);
		
	}
	
	public void pointerReleased(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerPerfectDishMneu().pointerReleased(x, y);
	}
	public void pointerDragged(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerPerfectDishMneu().pointerDragged(x, y);
	}
	private boolean gotItPointerPressed  = false;
	

}

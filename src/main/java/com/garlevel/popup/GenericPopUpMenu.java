/*
 * A single shared pop-up that congratulates the player or reports an achieved quest, drawn on top
 * of the game. createPopUp fills in the title and body text for the chosen type and lays out a
 * title box and a blinking prompt around control 1 of the global pop-up container. update advances
 * two frame counters while the pop-up is up, and paint uses them to show the prompt after a short
 * delay. pointerPressedGlobalMenu accepts a touch only after the same delay, runs that type's
 * action when the engine state is 18, and hides the pop-up. loadMenu must run before createPopUp,
 * because the container is read back from KitchenStoryCanvas, where loadMenu stores it.
 */
package com.garlevel.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.conflity.ConflityBlast;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.levels.LevelCreator;
import com.garlevel.menu.HudMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Util;

public class GenericPopUpMenu {

	private static GenericPopUpMenu instance;

	/**
	 * Thickness of the title box border in pixels, scaled from 1 by the Y scale.
	 */
	private int rectThickness = Util.getScaleValue(1, Constants.Y_SCALE);
	private String tittle;

	private int textBoxX, textBoxY, textBoxW, textBoxH;

	private int blinKTextX, blinKTextY;

	/**
	 * blinkCounter goes up once per update and is wrapped back to 0 in paintText. backCounter
	 * counts frames since createPopUp and stops at maxCounter, so touches and the prompt wait 20
	 * updates.
	 */
	private int blinkCounter = 0;
	/**
	 * With a period of 12, the prompt is visible while blinkCounter % 12 is 0 to 5, which is six
	 * frames on and six frames off.
	 */
	private int mod = 12;
	private int maxCounter = 20;
	private int backCounter = 0;
	
	/**
	 * Values accepted by createPopUp and kept in type to pick the paint effect and the touch
	 * action.
	 */
	public static final int Rewarded = 0;
	public static final int Congrajulations = 1;
	public static final int ObjecvtiveAchieved = 2;
	

	/**
	 * Gates update, paint and touch handling, and it is cleared by the first accepted touch. While
	 * it is true, createPopUp returns at once, so an open pop-up keeps its text and delay.
	 */
	private boolean isCreated = false;
	
	/**
	 * -1 until the first createPopUp. The value stays after the pop-up is hidden.
	 */
	private int type = -1;

	private GenericPopUpMenu() {
	}

	public static GenericPopUpMenu getInstance() {
		if (instance == null) {
			instance = new GenericPopUpMenu();
		}
		return instance;
	}

	/**
	 * Runs only while the pop-up is up. backCounter saturates at maxCounter, while blinkCounter is
	 * left for paintText to wrap.
	 */
	public void update() {

		if (isCreated) {
			blinkCounter++;

			if (backCounter < maxCounter) {
				backCounter++;
			}
			
		}

	}

	public void paint(Canvas canvas, Paint paint) {

		if (isCreated) {

			// A translucent layer at alpha 170 is drawn first so the pop-up stands out from the
			// game behind it.
			KitchenStoryCanvas.getInstance().paintAplha(canvas, 170,
					Tint.getInstance().getNormalPaint());

			// The blast effect plays only for the two congratulation types, and beneath the
			// container body.
			if(type==Congrajulations || type==ObjecvtiveAchieved){
				ConflityBlast.getInstace().paint(canvas, paint);
			}

			// body burger paint
			KitchenStoryCanvas.getInstance().getContainerGlobalPopUpMenu()
					.paintUI(canvas, paint);

			// Painted after the container so the title box sits over the container's top edge.
			paintText(canvas, paint);
		}

	}

	private void paintText(Canvas canvas, Paint paint) {

		// text as Cogratulation or quest info

		Tint.getInstance().getNormalPaint().setColor(0xff134659);
		GraphicsUtil.fillRoundRect(textBoxX, textBoxY, textBoxW, textBoxH,
				canvas, Tint.getInstance().getNormalPaint());
		GraphicsUtil.drawRoundBorder(canvas, textBoxX, textBoxY, textBoxW,
				textBoxH, 255, 0xfffeffff, rectThickness, Tint.getInstance()
						.getNormalPaint());

		Constants.FONT_IMPACT.setColor(12);
		// Centres the title inside its box: x = textBoxX + (textBoxW - width) / 2. For example, a
		// box 120 wide with a title 100 wide puts the text 10 pixels in.
		Constants.FONT_IMPACT
				.drawString(
						canvas,
						tittle,
						textBoxX
								+ ((textBoxW - Constants.FONT_IMPACT
										.getStringWidth(tittle)) >> 1),
						textBoxY
								+ ((textBoxH - Constants.FONT_IMPACT
										.getStringHeight(tittle)) >> 1), 0,
						paint);

		// blink text
		if (backCounter >= maxCounter) {

			// These tests accept the remainders 0 to 5 out of 12, so the prompt shows for the
			// first half of each cycle.
			if (blinkCounter % mod == 0 || blinkCounter % mod == 1
					|| blinkCounter % mod == 2 || blinkCounter % mod == 3
					|| blinkCounter % mod == 4 || blinkCounter % mod == 5) {

				Constants.FONT_IMPACT.setColor(12);
				Constants.FONT_IMPACT
						.drawString(canvas,
								StringConstants.TOUCH_TO_CONTINUE, blinKTextX,
								blinKTextY, 0, paint);
			}

			// Reset at exactly mod so the counter stays small. The remainder tests above give the
			// same on/off pattern either way.
			if (blinkCounter == mod)
				blinkCounter = 0;

		}

	}

	public void load() {
		loadMenu();
	}

	public boolean isCreated() {
		return isCreated;
	}

	/**
	 * Controls 2 (body text) and 1 (header) are looked up in the loaded global container. For the
	 * two congratulation types, the text is set and the pop-up is marked as shown.
	 */
	public void createPopUp(int type) {

		if (isCreated) {
			return;
		}

		
		
		// get text box refrence
		this.type  =type;
		// Restarts the delay before the prompt shows and touches are accepted.
		backCounter = 0;
		MultilineTextControl tempText = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(
				KitchenStoryCanvas.getInstance()
						.getContainerGlobalPopUpMenu(), 2);
		tempText.setFont(Constants.FONT_IMPACT);
		tempText.setPallate(1);

		switch (type) {
		case Rewarded:
			break;
		case Congrajulations:
			// set unique text for level

			tittle = StringConstants.CONGRATULATIONS;
			// Area index 6 gets a fixed message. Any other index builds the text from the AREAS
			// entry for the current area.
			if (Constants.USER_CURRENT_INDEX == 6) {
				tempText.setText(StringConstants.Merry_Christmas);
			} else {
				tempText.setText(StringConstants.You_have_successfully_taken_over
						+ " "
						+ StringConstants.AREAS[Constants.USER_CURRENT_INDEX]
						+ ". " + StringConstants.New_location_is_waiting_for_you);
			}

			isCreated = true;
			break;

		case ObjecvtiveAchieved:
			// set unique text for quest
			tittle = StringConstants.CONGRATULATIONS;
			tempText.setText(StringConstants.You_have_successfully_achieved_some_quest_at
					+ " "
					+ StringConstants.AREAS[Constants.USER_CURRENT_INDEX]
					+ " " + StringConstants.go_and_collect_it);
			isCreated = true;
			break;

		}

		// calculate other field width, height and x , y position;

		Constants.FONT_IMPACT.setColor(12);
		// The title box is the title's size plus scaled padding of 15 across and 10 down, so the
		// title has about 7 pixels of margin on each side.
		textBoxW = Constants.FONT_IMPACT.getStringWidth(tittle)
				+ com.garlevel.miniframework.Util.getScaleValue(15,
						Constants.X_SCALE);
		textBoxH = Constants.FONT_IMPACT.getStringHeight(tittle)
				+ com.garlevel.miniframework.Util.getScaleValue(10,
						Constants.Y_SCALE);

		// get body burger reference
		Container containerHeader = (Container) com.garlevel.miniframework.Util.findControl(
				KitchenStoryCanvas.getInstance()
						.getContainerGlobalPopUpMenu(), 1);
		// Centred across the header and straddling its top edge: y = headerTop - h/2. For example,
		// a header top at 200 and a box height of 40 give y = 180, so the box spans 180 to 220.
		textBoxX = com.garlevel.miniframework.Util.getActualX(containerHeader)
				+ ((containerHeader.getWidth() - textBoxW) >> 1);
		textBoxY = com.garlevel.miniframework.Util.getActualY(containerHeader)
				- (textBoxH >> 1);

		// The prompt is centred across the header, with a scaled gap of 10 below the header's
		// bottom edge.
		blinKTextX = com.garlevel.miniframework.Util.getActualX(containerHeader)
				+ ((containerHeader.getWidth() - Constants.FONT_IMPACT
						.getStringWidth(StringConstants.TOUCH_TO_CONTINUE)) >> 1);
		blinKTextY = com.garlevel.miniframework.Util.getActualY(containerHeader)
				+ containerHeader.getHeight()
				+ com.garlevel.miniframework.Util.getScaleValue(10, Constants.Y_SCALE);

		// Realigns the container after its body text has changed.
		com.garlevel.miniframework.Util.reallignContainer(KitchenStoryCanvas.getInstance()
				.getContainerGlobalPopUpMenu());

	}

	/**
	 * Registers images CD1 to CD4 in slots 0 to 3 and a nine-patch box built from CD1 to CD9 in
	 * box slot 0. It then builds the container from "/globalMenu.menuex", laid out for 1280x800
	 * and scaled to the screen size. Any exception is swallowed and the container is left as it
	 * was.
	 */
	public void loadMenu() {

		try {
			ResourceManager.getInstance().setImageResource(
					0,
					Constants.CD1.getImage());

			ResourceManager.getInstance().setImageResource(
					1,
					Constants.CD2.getImage());

			ResourceManager.getInstance().setImageResource(
					2,
					Constants.CD3.getImage());

			ResourceManager.getInstance().setImageResource(
					3,
					Constants.CD4.getImage());

			NinePatchPNGBox box = new NinePatchPNGBox(Constants.CD1.getImage(),
					Constants.CD2.getImage(), Constants.CD3.getImage(), -1,
					Constants.CD4.getImage(), Constants.CD5.getImage(),
					Constants.CD6.getImage(), Constants.CD7.getImage(),
					Constants.CD8.getImage(), Constants.CD9.getImage());

			ResourceManager.getInstance().setPNGBoxResource(0, box);

			KitchenStoryCanvas
					.getInstance()
					.setContainerGlobalPopUpMenu(
							com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData(
									"/globalMenu.menuex", GameActivity.getInstance()),
									1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

		} catch (Exception e) {
		}

		// Runs whether or not loading succeeded, after loadContainer has built the controls from
		// the registered slots.
		ResourceManager.getInstance().clear();

	}

	/**
	 * Drops the container, so loadMenu must run again before createPopUp.
	 */
	public void unLoad() {
		KitchenStoryCanvas.getInstance().setContainerGlobalPopUpMenu(null);
	}

	/**
	 * The touch position is not used. Any accepted touch hides the pop-up, but the type's action
	 * runs only when the engine state is 18.
	 */
	public void pointerPressedGlobalMenu(int x, int y) {
		
		if(isCreated && backCounter >= maxCounter){
			if(type==this.Rewarded && KitchenStoryEngine.getEngnieState()==18){
				// set rewards
				Container containerHeader = (Container) com.garlevel.miniframework.Util.findControl(
						KitchenStoryCanvas.getInstance()
								.getContainerGlobalPopUpMenu(), 1);
				// Gem effect with an amount of 10, starting from the header's centre.
				HudMenu.getInstance().addGemsEffect(com.garlevel.miniframework.Util.getActualX(containerHeader) + (containerHeader.getWidth() >> 1), com.garlevel.miniframework.Util.getActualY(containerHeader) + (containerHeader.getHeight() >> 1), 10);
			}else if(type==this.Congrajulations && KitchenStoryEngine.getEngnieState()==18){
				//nothing to do
			}else if(type==this.ObjecvtiveAchieved && KitchenStoryEngine.getEngnieState()==18){
				// An achieved quest sets the quest-menu flag, moves to the next level and switches
				// the engine to state 20.
				Constants.gotoQuestMenu = true;
				LevelCreator.getInstance().gotoNextLevel();
				KitchenStoryEngine.setEngnieState(20);
			}
			isCreated = false;
		}
	}

}

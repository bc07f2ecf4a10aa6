/*
 * Singleton reward pop-up that is drawn over the game only while the engine state is 18.
 * createWinRewardPopUp fills text control 14, lays out the menu and measures a title box placed
 * over container 1. update advances frame counters, and paint draws a dimmed backdrop, the menu UI
 * and the title box. A tap on control 50, accepted only once backCounter reaches maxCounter, sets
 * a flag that the next paint of that control consumes to grant 10 gems and close the pop-up. paint
 * also runs the ConflityBlast effect for as long as WinMenu requests it.
 */
package com.garlevel.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.conflity.ConflityBlast;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.WinCustomcontrol;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.HudMenu;
import com.garlevel.menu.WinMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;

public class WinRewardPopUpMenu {

	/**
	 * Border thickness of the title box: one unit scaled by the Y scale.
	 */
	private int rectThickness = com.garlevel.utility.Util.getScaleValue(1, Constants.Y_SCALE);
	
	


	private int textBoxW;



	/**
	 * Blink period in frames; blinkCounter is compared against it in paintText.
	 */
	private int mod = 12;
	private int blinkCounter = 0;
	/**
	 * backCounter counts frames since creation and stops at maxCounter (20); taps on the claim
	 * control are ignored until it gets there.
	 */
	private int backCounter = 0;
	private int maxCounter = 20;
	/**
	 * Gates update, paint and taps; it is cleared on claim, or when paint finds the engine outside
	 * state 18.
	 */
	private boolean isCreated = false;

	/**
	 * The only type value that pointerPressedGlobalMenu accepts.
	 */
	public static final int Rewarded = 0;
	private int type = -1;
	private String tittle;
	private int textBoxX;
	private int textBoxY;
	private int textBoxH;
	private int blinKTextX;
	private int blinKTextY;
	private boolean claimPointerPressed = false;
	
	private static WinRewardPopUpMenu instance;
	/**
	 * Private constructor, so the single instance comes only from getInstance.
	 */
	private WinRewardPopUpMenu()
	{
		
	}

	public static WinRewardPopUpMenu getInstance() {

		if (instance == null)
			instance = new WinRewardPopUpMenu();

		return instance;
	}

	/**
	 * Called once per frame; the counters move only while the pop-up is shown.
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
			// If the engine has left state 18, the pop-up is dismissed on this paint instead of
			// being drawn.
			if (KitchenStoryEngine.getEngnieState() == 18) {
				// The backdrop, at alpha 170, is painted first so the menu UI lands on top of it.
				KitchenStoryCanvas.getInstance().paintAplha(canvas, 170, (Tint.getInstance().getNormalPaint()));
				KitchenStoryCanvas.getInstance().getWinReawrdPopUpMenu().paintUI(canvas, paint);

				// Controls 25 and 26 are looked up, and their actual position and preferred size
				// are passed to paintEffectItem.
				WinCustomcontrol win_sale_off = (WinCustomcontrol) Util.findControl(
						KitchenStoryCanvas.getInstance().getWinReawrdPopUpMenu(), 25);

				paintEffectItem(canvas, 25, Util.getActualX(win_sale_off), Util.getActualY(win_sale_off),
						win_sale_off.getPreferredWidth(), win_sale_off.getPreferredHeight(), paint);

				WinCustomcontrol win_sale_off_glow = (WinCustomcontrol) Util.findControl(
						KitchenStoryCanvas.getInstance().getWinReawrdPopUpMenu(), 26);

				paintEffectItem(canvas, 26, Util.getActualX(win_sale_off_glow),
						Util.getActualY(win_sale_off_glow), win_sale_off_glow.getPreferredWidth(),
						win_sale_off_glow.getPreferredHeight(), paint);

				paintText(canvas, paint);
			}

			else {
				isCreated = false;
			}
		}

		// The blast runs independently of isCreated; its flag is cleared once every blast has
		// painted or the state leaves 18, so it stops either way.
		if (WinMenu.getInstance().isPaintConflity()) {

			if (KitchenStoryEngine.getEngnieState() == 18) {
				ConflityBlast.getInstace().paint(canvas, paint);

				if (ConflityBlast.getInstace().isAllBlastPainted()) {
					WinMenu.getInstance().setPaintConflity(false);
				}
			} else {
				WinMenu.getInstance().setPaintConflity(false);
			}

		}
	}

	/**
	 * Fills the box, draws its border, then centres the title. For example, a box 100 wide with a
	 * title 60 wide puts the text at textBoxX + 20.
	 */
	private void paintText(Canvas canvas, Paint paint) {
		Tint.getInstance().getNormalPaint().setColor(0xFF134659);
		GraphicsUtil.fillRoundRect(textBoxX, textBoxY, textBoxW, textBoxH, canvas,Tint.getInstance().getNormalPaint());

		
		GraphicsUtil.drawRoundBorder(canvas, textBoxX, textBoxY, textBoxW, textBoxH, 255, 0xFFFEFFFF, rectThickness,Tint.getInstance().getNormalPaint());

		Constants.FONT_IMPACT.setColor(12);
		Constants.FONT_IMPACT.drawString(canvas, tittle, textBoxX + ((textBoxW - (Constants.FONT_IMPACT.getStringWidth(tittle))) >> 1), textBoxY
				+ ((textBoxH - (Constants.FONT_IMPACT.getStringHeight(tittle))) >> 1), 0, paint);

		if (backCounter >= maxCounter) {
			if (blinkCounter % mod == 0 || blinkCounter % mod == 1|| blinkCounter % mod == 2|| blinkCounter % mod == 3 || blinkCounter % mod == 4) {
			}
			if (blinkCounter == mod) {
				blinkCounter = 0;
			}
		}

	}

	public void load() {
		loadMenu();
	}

	public boolean isCreated() {
		return isCreated;
	}

	/**
	 * Ignored while the pop-up is already shown. It needs the menu from getWinReawrdPopUpMenu to
	 * be set, because it looks up controls 14 and 1 there.
	 */
	public void createWinRewardPopUp(int type) {

		if (isCreated) {
			return;
		}

		this.type = type;
		// Resetting backCounter restarts the delay before a claim tap counts.
		backCounter = 0;
		TextControl tc;

		tc = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getWinReawrdPopUpMenu(), 14);
		tc.setFont(Constants.FONT_IMPACT);
		tc.setPallate(27);

		tittle = StringConstants.PERFECTION_REWARD;
		String text = StringConstants.Rewarded+" 10 *";

		tc.setText(text);

		isCreated = true;

		// The layout must run before container 1's actual X and Y are read below, so the box
		// positions follow the laid-out menu.
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getWinReawrdPopUpMenu());

		Constants.FONT_IMPACT.setColor(12);
		// The box pads the title by 15 scaled units across and 10 scaled units down.
		textBoxW = Constants.FONT_IMPACT.getStringWidth(tittle) + Util.getScaleValue(15, Constants.X_SCALE);
		textBoxH = Constants.FONT_IMPACT.getStringHeight(tittle) + Util.getScaleValue(10, Constants.Y_SCALE);

		Container winRewardPopUpCont = (Container) Util.findControl(KitchenStoryCanvas.getInstance().getWinReawrdPopUpMenu(), 1);
		textBoxX = Util.getActualX(winRewardPopUpCont) + ((winRewardPopUpCont.getWidth() - textBoxW) >> 1);
		// Subtracting half the box height makes the box straddle the container's top edge.
		textBoxY = Util.getActualY(winRewardPopUpCont) - (textBoxH >> 1);

		blinKTextX = Util.getActualX(winRewardPopUpCont) + ((winRewardPopUpCont.getWidth() - Constants.FONT_IMPACT.getStringWidth(StringConstants.TOUCH_TO_CONTINUE)) >> 1);
		// The tap hint is centred under the container, 10 scaled units below its bottom edge.
		blinKTextY = Util.getActualY(winRewardPopUpCont) + winRewardPopUpCont.getHeight() + Util.getScaleValue(10, Constants.Y_SCALE);

	}

	/**
	 * Paint callback for each custom control id: 48, 49 and 50 are drawn here, and any other id
	 * draws nothing.
	 */
	public void paintItem(Canvas canvas, int id, int index, int x, int y, int actualWidth, int actualHeight, Paint paint) {

	

		switch (id) 
		{
		

			case 48:
			{
				GraphicsUtil.fillRoundRectWithType(1, 0xFF057AA5, x, y, actualWidth, actualHeight, canvas,Tint.getInstance().getNormalPaint());
				Constants.FONT_NUMBER.setColor(28);
				
			    // The icon starts one space width in from the left, and the label begins right
			    // after the icon's width at 50 percent scale.
			    int text_x=x+Constants.FONT_NUMBER.getStringWidth(" ");
				//paint icon
				int text_y = y + ((actualHeight - Constants.UI.getModuleHeight(30, true, 50)) >> 1);
				Constants.UI.DrawModule(canvas, 30, text_x, text_y, 0, true, 50f, Tint.getInstance().getHdPaint());
				
			    //paint text to the right of the icon
				paintTextAtLeft(Constants.FONT_NUMBER," "+StringConstants.Customer_POPULARITY, text_x + Constants.UI.getModuleWidth(30, true, 50), y , actualWidth, actualHeight, canvas, paint);
			}
			break;
			
			case 49:
			{
				GraphicsUtil.fillRoundRectWithType(4, 0xFF1D42C7, x, y, actualWidth, actualHeight, canvas,Tint.getInstance().getNormalPaint());
				Constants.FONT_NUMBER.setColor(28);
				
				// Multiplication binds before string concatenation, so a heart count of 350 and a
				// maximum of 5 customers renders as "350/500".
				paintText(Constants.FONT_NUMBER, LevelCreator.LEVEL_HEART_COUNT[Constants.USER_CURRENT_LEVEL_ID]+"/"+LevelDesigner.MAX_CUSTOMERS_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID]*100 , x, y, actualWidth, actualHeight, canvas, paint);				
			}
			
			break;
			case 50:
			{
				paintClaim(canvas, x, y, actualWidth, actualHeight, paint);
			}
			break;
		
		
			
		}

	}

	/**
	 * Starts the gem effect from the centre of control 50, adds 10 gems and closes the pop-up.
	 */
	public void onClaimedPressed() {
		WinCustomcontrol cc_claim = (WinCustomcontrol) Util.findControl(KitchenStoryCanvas.getInstance().getWinReawrdPopUpMenu(), 50);
		
		HudMenu.getInstance().addGemsEffect(Util.getActualX(cc_claim) +(cc_claim.getWidth()>>1), Util.getActualY(cc_claim) +(cc_claim.getHeight()>>1), 10 );
		
		WinMenu.getInstance().addGemsEarned(10);
		isCreated = false;
	}
	
	private void paintClaim(Canvas canvas, int x, int y, int actualWidth, int actualHeight, Paint paint) {

		// The press is resolved during paint. The pressed frame draws the image rescaled to 120,
		// then grants the reward and clears the flag, so one tap claims once. A width of 100
		// rescaled to 120 gives offset -10, which keeps the larger image centred.
		if (claimPointerPressed) {

			GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), x
					+ ((Constants.PlayBg.getWidth() - GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 120)) >> 1), y
					+ ((Constants.PlayBg.getHeight() - GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 120)) >> 1), 120, Tint.getInstance().getHdPaint());
			
			Constants.FONT_IMPACT.setColor(13);
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.Claim1, x, y, actualWidth, actualHeight, 272, paint);

			onClaimedPressed();
			claimPointerPressed = false;

		} else {
			
			GraphicsUtil.drawBitmap(canvas, Constants.PlayBg.getImage(), x, y, 0, paint);
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.Claim1, x, y, actualWidth, actualHeight, 272, paint);
		}

	}

	/**
	 * Centres the text both across and down inside the given rectangle.
	 */
	private void paintText(GFont font , String text , int x , int y , int actualWidth , int actualHeight  ,Canvas canvas, Paint paint){
		font.drawString(canvas, text , x + ((actualWidth - (font.getStringWidth(text))) >> 1), y
				+ ((actualHeight - (font.getStringHeight(text))) >> 1), 0, paint);
	}

	
	/**
	 * Draws the text left-aligned at x and centres it only vertically.
	 */
	private void paintTextAtLeft(GFont font , String text , int x , int y , int actualWidth , int actualHeight  ,Canvas canvas, Paint paint){
		font.drawString(canvas, text , x , y
				+ ((actualHeight - (font.getStringHeight(text))) >> 1), 0, paint);
	}
	
	 /**
	  * Drops the menu reference held by the canvas; every control lookup in this class goes
	  * through that reference.
	  */
	 public void unLoad() {
	 KitchenStoryCanvas.getInstance().setWinReawrdPopUpMenu(null);
	 }

	/**
	 * Only arms the claim: the point must lie inside control 50 while the pop-up is shown, the
	 * delay has elapsed, type is Rewarded and the state is 18. The reward itself is granted in
	 * paintClaim.
	 */
	public void pointerPressedGlobalMenu(int x, int y) {


		WinCustomcontrol cc_claim;
		if (isCreated && backCounter >= maxCounter && type == Rewarded) {

			if (KitchenStoryEngine.getEngnieState() == 18) {

				cc_claim = (WinCustomcontrol) Util.findControl(KitchenStoryCanvas.getInstance().getWinReawrdPopUpMenu(), 50);
				if (Util.isInActualRect(cc_claim, x, y)) {
					claimPointerPressed = true;
				}

			}
		}
		

	}


	public void paintEffectItem(Canvas canvas, int id, int actualX, int actualY, final int preferredWidth, int preferredHeight, Paint paint) {
		
	}

	public void loadMenu() {
	}

	
}

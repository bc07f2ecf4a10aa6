/*
 * Runs the quest menu's open and close animation and forwards touch input to the quest menu
 * container owned by KitchenStoryCanvas, with one shared instance holding all state. reset clears
 * the flags and, if that container exists, sets the forward walk flag and takes a pivot from the
 * centre of control 35. updatePercentage then calls increment once per call until the animation
 * ends, keeping control 33 hidden while it runs. onclose switches to the reverse walk, which
 * decrement drives back down. The helper paint methods lay out reward rows, the quest button and a
 * help box with the layout arithmetic shown in each.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Mycustomcontrol;
import com.garlevel.miniframework.Util;
import com.garlevel.tint.Tint;

public class QuestMenu {

	/**
	 * Number of scale steps; the scale passed to setControlScale is currentsteps divided by this.
	 */
	private int steps = 3;
	/**
	 * Step counter shared by increment and decrement; reset sets it to 0, while onclose leaves it
	 * where the forward run ended.
	 */
	private int currentsteps;
	private boolean isanimOver = false;
	private int textY;
	private int pivotX;
	private int pivotY;
	private int claim1X;
	private int claim1Y;
	private int claim2X;
	private int claim2Y;
	private int claim3X;
	private int claim3Y;
	
	private static QuestMenu instance;
	private int questX;
	private int questY;
	private int questW;
	private int questH;
	/**
	 * Border width for the help box, scaled from 1 unit on the Y axis.
	 */
	private int rectThickness=com.garlevel.utility.Util.getScaleValue(1, Constants.Y_SCALE);
	private boolean isDailogueLineWalkerInited = false;
	private boolean isReverseDailogueLineWalkerInited = false;
	/**
	 * Inner margin between the help box edge and its text, added on each side.
	 */
	private static final int xPadding = Util.getScaleValue(5,Constants.X_SCALE);
	private static final int yPadding = Util.getScaleValue(5,Constants.Y_SCALE);
	/**
	 * Set elsewhere; paintButtonTask draws the pressed look for one frame and then clears it.
	 */
	private boolean questPointerPressed = false;
	private boolean task1PointerPressed = false;
	private boolean task2PointerPressed = false;
	private boolean task3PointerPressed = false;
	private Effect auntyEffect;
	private Effect handEffect;
	/**
	 * Current control scale written by increment and decrement; 0 once an animation has finished.
	 */
	float scale=0;
	private QuestMenu()
	{
		
		
	}
	/**
	 * Starts true; onclose sets it to true again only on level 2 when it had been false.
	 */
	private boolean isQuestHelpOver = true;
	private boolean isPointerPressed = false;
	/**
	 * Creates the shared instance on the first call and returns that same object afterwards.
	 */
	public static QuestMenu getInstance()
	{
		if (instance == null) {
			instance = new QuestMenu();
		}
		return instance;
	}
	
	private void loadObjectives() {
		
	}
	
	private void loadText()
	{
		
	}

	public void reset()
	{
		
		
		isDailogueLineWalkerInited = false;
		isReverseDailogueLineWalkerInited = false;
		isanimOver = false;
		currentsteps =0;
	
		
	
		
		// Without the container there is no control 35 to measure, so both walk flags stay false
		// and updatePercentage does nothing.
		if (KitchenStoryCanvas.getInstance().getContainerQuestMenu() != null) {
			initDailogueLineWalker();
		}
		
	}


	/**
	 * While a walk runs, control 33 is hidden and the scale is stepped; once isanimOver is set,
	 * control 33 is shown again. Only the forward branch calls setStars.
	 */
	private void updatePercentage() {
		if (isDailogueLineWalkerInited) {
			if (!isanimOver) {
				increment();
				Util.findControl(KitchenStoryCanvas.getInstance()
						.getContainerQuestMenu(), 33)
						.setVisible(false);

			} else {
				setStars();
				Util.findControl(KitchenStoryCanvas.getInstance()
						.getContainerQuestMenu(), 33)
						.setVisible(true);
			}

		} else if (isReverseDailogueLineWalkerInited) {

			if (!isanimOver) {
				decrement();
				Util.findControl(KitchenStoryCanvas.getInstance()
						.getContainerQuestMenu(), 33)
						.setVisible(false);
			} else {
				Util.findControl(KitchenStoryCanvas.getInstance()
						.getContainerQuestMenu(), 33)
						.setVisible(true);
			}

		}

	}

	private void setStars() {
	}


	public void load() {

	}

	public void unLoad() {

	}

	public void paint(Canvas canvas, Paint paint) {

	}

	private int PaintTypeImage(Canvas canvas, int x, int y, int imageWidth,
			int imageHeight, int nuOfTypes, int TypeId, int state, Paint paint) {

		return 1;

	}

	private int getTypeHeight(int TypeId, int state) {
		return 1;
	}

	private int getTypeWidth(int TypeId, int state) {
		return 1;
	}

	public void paintItem(Canvas canvas, int x, int y, int itemW, int itemH,
			int TypeId, int state, Paint paint) {

	}

	public int getWidth(int state) {
		return 0;
	}

	public int getHeight(int state) {

		return 1;
	}

	public void update() {

	}

	private void initDailogueLineWalker() {

		Mycustomcontrol quest = (Mycustomcontrol) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerQuestMenu(),
				35);
		// Pivot is the centre of control 35 in screen coordinates: its actual position plus half
		// its width and height.
		pivotX = Util.getActualX(quest) + (quest.getWidth() >> 1) ;
		pivotY = Util.getActualY(quest) + (quest.getHeight() >> 1) ;

		isDailogueLineWalkerInited = true;

	}



	

	private void addGems(int gems) {

		// The gem total is recalculated through the currency helper first and then saved, so the
		// stored value matches the new total.
		ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(
				ShopConstant.CURRENT_GEMS, gems);
		ShopConstant.saveGems();

	}

	
	private void paintReward(Canvas canvas, String data, int x, int y, int w,
			int h, Paint paint) {
		Constants.FONT_ARIAL.setColor(20);
		// Centres the two-line block within h: the label height plus the height of frame 31. For
		// example, with h=100, a frame of 40 and a label of 20, yTemp is y+20.
		int yTemp = y
				+ (h - (Constants.UI.getFrameHeight(31) + Constants.FONT_ARIAL
						.getStringHeight(StringConstants.REWARD)) >> 1) ;

		Constants.FONT_ARIAL.drawString(
				canvas,
				StringConstants.REWARD,
				x + ((w - (Constants.FONT_ARIAL
						.getStringWidth(StringConstants.REWARD))) >> 1) , yTemp, 0, paint);

		// Shifts x so that the "+amount" text and frame 31 together are centred within w, because
		// the frame is drawn right after the text.
		x += (w - (Constants.UI.getFrameWidth(31) + Constants.FONT_ARIAL
				.getStringWidth("+" + data))) >> 1;
		y = yTemp + Constants.FONT_ARIAL.getStringHeight(StringConstants.REWARD);

		// The amount text is centred vertically against the frame's height on the second line.
		Constants.FONT_ARIAL
				.drawString(
						canvas,
						"+" + data,
						x + 0,
						y
								+ ((Constants.UI.getFrameHeight(31) - Constants.FONT_ARIAL
										.getStringHeight("+" + data)) >> 1),
						0, paint);

		x += Constants.FONT_ARIAL.getStringWidth("+" + data);

		Constants.UI.DrawFrame(canvas, 31, x, y, 0, paint);

	}
	
	/**
	 * Lays out the same way as paintReward, but sets font colour 48 instead of 20.
	 */
	private void paintRewardClaim(Canvas canvas, String data, int x, int y, int w, int h,
			Paint paint) {
		Constants.FONT_ARIAL.setColor(48);
		int yTemp = y + (h - (Constants.UI.getFrameHeight(31) + Constants.FONT_ARIAL
				.getStringHeight(StringConstants.REWARD)) >> 1);

		Constants.FONT_ARIAL
				.drawString(
						canvas,
						StringConstants.REWARD,
						x + ((w - (Constants.FONT_ARIAL
								.getStringWidth(StringConstants.REWARD))) >> 1), yTemp, 0,
						paint);

		x += (w - (Constants.UI.getFrameWidth(31) + Constants.FONT_ARIAL
				.getStringWidth("+" + data))) >> 1 ;
		y = yTemp + Constants.FONT_ARIAL.getStringHeight(StringConstants.REWARD);

		Constants.FONT_ARIAL
				.drawString(
						canvas,
						"+" + data,
						x + 0,
						y
								+ ((Constants.UI.getFrameHeight(31) - Constants.FONT_ARIAL
										.getStringHeight("+" + data)) >> 1),
						0, paint);

		x += Constants.FONT_ARIAL.getStringWidth("+" + data);

		Constants.UI.DrawFrame(canvas, 31, x, y, 0, paint);

	}
	/**
	 * Lays out the same way as paintRewardClaim, with StringConstants.Rewarded as the label, which
	 * is also used for the height and centring.
	 */
	private void paintRewardClaimed(Canvas canvas, String data, int x, int y, int w, int h,
			Paint paint) {
		Constants.FONT_ARIAL.setColor(48);
		int yTemp = y + (h - (Constants.UI.getFrameHeight(31) + Constants.FONT_ARIAL
				.getStringHeight(StringConstants.Rewarded)) >> 1);

		Constants.FONT_ARIAL
				.drawString(
						canvas,
						StringConstants.Rewarded,
						x + ((w - (Constants.FONT_ARIAL
								.getStringWidth(StringConstants.Rewarded))) >> 1), yTemp, 0,
						paint);

		x += (w - (Constants.UI.getFrameWidth(31) + Constants.FONT_ARIAL
				.getStringWidth("+" + data))) >> 1;
		y = yTemp + Constants.FONT_ARIAL.getStringHeight(StringConstants.Rewarded);

		Constants.FONT_ARIAL
				.drawString(
						canvas,
						"+" + data,
						x + 0,
						y
								+ ((Constants.UI.getFrameHeight(31) - Constants.FONT_ARIAL
										.getStringHeight("+" + data)) >> 1),
						0, paint);

		x += Constants.FONT_ARIAL.getStringWidth("+" + data);

		Constants.UI.DrawFrame(canvas, 31, x, y, 0, paint);

	}
	private void paintButtonTask(Canvas canvas, int x, int y, int blockWidth,
			int blockHeight, Paint paint) {
		
		// Pressed state: the background and icon are each rescaled with factor 110 and re-centred
		// within the block, so they grow around the same centre.
		if (questPointerPressed) {
			int buttonWidth = blockWidth;
			int buttonHeight = blockHeight;
			int scaleBtn = 110;
			buttonWidth = GraphicsUtil.getRescaleIamgeWidth(buttonWidth, scaleBtn);
			buttonHeight = GraphicsUtil
					.getRescaleIamgeHeight(buttonHeight, scaleBtn);
			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG
					.getImage(), x + ((blockWidth - buttonWidth) >> 1), y
					+ ((blockHeight - buttonHeight) >> 1), scaleBtn,
					Tint.getInstance().getHdPaint());
			
			buttonWidth = Constants.ICN_QUEST.getWidth();
			buttonHeight = Constants.ICN_QUEST.getHeight();
			buttonWidth = GraphicsUtil.getRescaleIamgeWidth(buttonWidth, scaleBtn);
			buttonHeight = GraphicsUtil.getRescaleIamgeHeight(buttonHeight, scaleBtn);
			
			GraphicsUtil.paintRescaleImage(canvas, Constants.ICN_QUEST.getImage(), x + ((blockWidth - buttonWidth) >> 1), y
					+ ((blockHeight - buttonHeight)>> 1), scaleBtn, Tint.getInstance().getHdPaint());
						
			// The flag is cleared after one painted frame. onclose then starts the reverse walk
			// only if the current animation has already finished.
			questPointerPressed=false;
			onclose();
			
	
		} else {

			GraphicsUtil.drawBitmap(canvas,
					Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			// Unpressed state: the icon is centred on the background image's own size rather than
			// on the block size.
			x += (Constants.MENU_IMAGE_BTN_BG.getWidth() - Constants.ICN_QUEST
					.getWidth()) >> 1;
			y += (Constants.MENU_IMAGE_BTN_BG.getHeight() - Constants.ICN_QUEST
					.getHeight()) >> 1;

			GraphicsUtil.drawBitmap(canvas,
					Constants.ICN_QUEST.getImage(), x, y, 0, paint);
			
		}
	}
	
	private void paintHelpText(Canvas canvas,String text,int layoutx,int layouty,
			int layoutW, int layoutH, Paint guiPaint) 
	{
	
		 // The box is half the screen wide and as tall as the wrapped lines. For example, with an
		 // 800-pixel screen, 3 lines of 20 pixels and padding of 5, it is 410 by 70.
		 int totalWidth = Constants.SCREEN_WIDTH >> 1;
		 Constants.FONT_ARIAL.setColor(7);
		 int totalHeight = Constants.FONT_ARIAL.getNumberOfLines(text, totalWidth) * Constants.FONT_ARIAL.getTotalHeight();
		 // The box starts at the right edge of the layout and its bottom edge sits at the field
		 // textY, because the local textY is only declared further down.
		 int rectX = layoutx + layoutW;
		 int rectY = textY - totalHeight ;
		 int rectW  = totalWidth;
		 int rectH  = totalHeight;
	
		 int arrowImageWidth = (Constants.IMG_ARROW.getWidth()>>2); // 4th part
		 
		 rectX -= xPadding;
		 rectY -= yPadding;
		 rectW += xPadding << 1;
		 rectH += yPadding << 1;
		 Tint.getInstance().getNormalPaint().setColor(0xFFFAFAC2);
		 GraphicsUtil.fillRoundRect(rectX, rectY, rectW, rectH, canvas,Tint.getInstance().getNormalPaint());
		 GraphicsUtil.drawRoundBorder(canvas, rectX, rectY, rectW, rectH,255, 0xFFFEB221, rectThickness, Tint.getInstance().getNormalPaint());
		 
		 // text sits inside the padded rectangle
		 int textX = rectX + xPadding;
		 int textY = rectY + yPadding;
		
		
		 Constants.FONT_ARIAL.setColor(7);
		 Constants.FONT_ARIAL.drawPage(canvas, text, textX, textY, totalWidth, totalHeight, 5, guiPaint);
		 
		  
		 // The image is placed left of the box with a gap of a quarter of the arrow image's width
		 // and is centred vertically on the box.
		 int tempX = rectX - (Constants.IMG_SHILPA.getWidth() + arrowImageWidth );
	  
		 GraphicsUtil.drawBitmap(canvas, Constants.IMG_SHILPA.getImage(), tempX,
	  				rectY + ((rectH - Constants.IMG_SHILPA.getHeight()) >> 1), 0, guiPaint);
	  
		 int tempY  = rectY + ((rectH - Constants.IMG_SHILPA.getHeight()) >> 1) ;
		 // If the centred image top is above the text top, the effect is placed just below the
		 // text top; otherwise it is placed just below the image top.
		 if(tempY < textY)
			tempY = textY + yPadding ;
			else tempY += yPadding ;
		 auntyEffect.paint(canvas,rectX,tempY,true,0,guiPaint);
		 // The hand effect is placed at the text's left edge and at the vertical middle of the
		 // layout area.
		 handEffect.paint(canvas,textX,layouty + (layoutH >> 1),true,250,0,0,0,guiPaint);
	}

	 

	public void pointerPressedQuestMenu(int x, int y) {
		isPointerPressed = true;
		KitchenStoryCanvas.getInstance().getContainerQuestMenu().pointerPressed(x, y);
	}
	
	/**
	 * Closing has no effect while a walk is still animating, so a close request during the opening
	 * steps is dropped.
	 */
	public void onclose() {
		
		if (isanimOver) {

			if (Constants.USER_CURRENT_LEVEL_ID == 2
					&& !isQuestHelpOver) {
				
				isQuestHelpOver = true;					
			}
			
			isDailogueLineWalkerInited = false;
			isReverseDailogueLineWalkerInited = true;
			isanimOver = false;
			
			
		}
	}
	
	/**
	 * A release is forwarded only after a press that went through this class, so a stray release
	 * never reaches the container.
	 */
	public void pointerReleasedQuestMenu(int x, int y) {
		if(isPointerPressed)
		{
			isPointerPressed=false;
			KitchenStoryCanvas.getInstance().getContainerQuestMenu().pointerReleased(x, y);
		}

	}

	

	public void pointerDraggedQuestMenu(int x, int y) {
	
		
		// Drags are forwarded without checking for a press first.
		KitchenStoryCanvas.getInstance().getContainerQuestMenu()
		.pointerDragged(x, y);
		
	}
	
	public float getControlScale() {

		return this.scale;

	}
	
	public void setControlScale(float scale) {
		this.scale = scale;
	}
	
	

	/**
	 * With steps=3 and a start of 0, the scale goes 1/3, 2/3 and 1. On the fourth call
	 * currentsteps becomes 4, which is above 3, so the animation ends and the scale is set to 0.
	 */
	public void increment() {

		setControlScale(getIncreasedScaleValue());
		currentsteps++;
		if (currentsteps > steps) {
			isanimOver = true;
			setControlScale(0);
		}

	}

	/**
	 * Starting from 4 after an opening, the scale goes 1, 2/3, 1/3 and 0. The walk ends when
	 * currentsteps reaches 0.
	 */
	public void decrement() {
		setControlScale(getDecreasedScaleValue());
		currentsteps--;
		if (currentsteps <= 0) {
			isanimOver = true;
			setControlScale(0);
		}

	}

	/**
	 * Computes the next step's fraction before the counter moves; the float cast prevents integer
	 * division from truncating it to 0.
	 */
	float getIncreasedScaleValue() {

		return (float) (currentsteps + 1) / steps;

	}

	float getDecreasedScaleValue() {

		return (float) (currentsteps - 1) / steps;

	}

	public boolean isanimOver() {
		return isanimOver;

	}

	public int getCadBerryPocketX() {

		Container container = (Container) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerQuestMenu(),
				6);

		return Util.getActualX(container);

	}

	/**
	 * Returns the actual Y of control 6 plus half the difference between its height and the
	 * loading image's height, which centres that image vertically in it.
	 */
	public int getCadBerryPocketY() {
		Container container = (Container) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerQuestMenu(),
				6);

		return Util.getActualY(container)
				+ ((container.getHeight() - Constants.CADBERRY_INGAME_LOADING_IMG
						.getHeight()) >> 1);

	}


}

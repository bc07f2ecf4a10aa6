/*
 * Shows the "target failed" popup as a single shared instance over the game screen. load() must
 * run first: it builds the fail-menu container from a menu file and registered images, then fills
 * its text control with the objective and, for timed levels, the elapsed time. update() is then
 * called once per frame. It waits for the container's start animation, holds the popup for about
 * forty updates, slides it out downward and sets engine state 18 once the slide-out ends. paint()
 * dims the screen, then draws the menu and a red-tinted frame carrying the centred fail title.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.animation.EndAnimationLinearMoveOut;
import com.garlevel.miniframework.animation.StartAnimation;
import com.garlevel.miniframework.animation.StartAnimationLinearMoveIn;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GameThread;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

/**
 * @Description This class is responsible for displaying the popup shown when the level target is failed.
 *
 */
public class FailPopup {

	/**
	 * Top-left of frame 76. It is centred horizontally over the container and raised by half the
	 * frame's height, so the frame straddles the container's top edge.
	 */
	private int recTextBoxX;
	private int recTextBoxY;

	/**
	 * Position of the fail title, centred inside the frame's collision rect after that rect is
	 * scaled by percent.
	 */
	private int textBoxX;
	private int textBoxY;

	private int btnX;
	private int btnY;

	/**
	 * Number of updates the popup stays still after its start animation ends. visibleCounter
	 * counts those updates and is reset to 0 in setText().
	 */
	private int maxVisibleCounter = 40;
	private int visibleCounter = 0;
	private int speed;

	/**
	 * Flags that move the popup forward once each. moveIn is set when the start animation ends,
	 * moveOut when the end animation is installed, and isStateChanged when the engine state has
	 * been switched.
	 */
	private boolean moveOut = false;
	private boolean moveIn = false;
	private boolean isStateChanged = false;
	private int rectThickness = Util.getScaleValue(1, Constants.Y_SCALE);

	private static FailPopup instance;
	private ScrollableContainer container = null;
	/**
	 * Collision rect of frame 76, filled in setText(). Indexes 0 and 1 are offsets inside the
	 * frame; 2 and 3 are its width and height before scaling.
	 */
	private int[] temp = null;
	/**
	 * True between load() and unLoad().
	 */
	private static boolean loadMenu;

	
	/**
	 * Scale in percent applied to frame 76 and to its collision rect when placing the title.
	 */
	private int percent = 110;
	private int percentHeight = 110;
	int dailoguewidth =  com.garlevel.miniframework.Util.getScaleValue(80, Constants.X_SCALE);

	/**
	 * @Description Constructor of {@link FailPopup}
	 */
	private FailPopup() {
		 
		 
	}

	/**
	 * Returns {@link FailPopup} instance
	 */
	public static FailPopup getInstance() {
		// The instance is created on the first call and reused afterwards, so the popup's state
		// carries over between showings until setText() resets it.
		if (instance == null) {
			instance = new FailPopup();
		}
		return instance;
	}

	/**
	 * Function to set popup values
	 */
	private void setValues() {
		// Font colour depends on the selected language: 1, 2 and 4 use 13, 3 uses 14, and every
		// other language uses 12. The same choice is repeated in paintText() and setText().
		if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
			Constants.FONT_IMPACT.setColor(13);

		} else if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3

		) {
			Constants.FONT_IMPACT.setColor(14);

		} else {
			Constants.FONT_IMPACT.setColor(12);

		}

		// Example: with a container width of 600 and a scaled frame width of 400, the frame starts
		// 100 pixels right of the container's actual x.
		recTextBoxX = com.garlevel.miniframework.Util.getActualX(container)+((container.getWidth() -  Constants.UI.getFrameWidth(76, true, percent))>>1);
		recTextBoxY = com.garlevel.miniframework.Util.getActualY(container)- ((Constants.UI.getFrameHeight(76, true, percent))>>1);
		 
		

		/**
		 * FOR TEXT
		 */
		textBoxX = recTextBoxX + (temp[0]) +  ((((temp[2] * percent / 100))- Constants.FONT_IMPACT.getStringWidth(StringConstants.TargetFail) ) >> 1);
		
		
		textBoxY = recTextBoxY + (temp[1]) + ((((temp[3] * percent / 100)) - Constants.FONT_IMPACT.getStringHeight(StringConstants.TargetFail) ) >> 1) ;
	}

	/**
	 * Function to update popup
	 */
	public void update() {

		// container is set only by setText(), so update() before load() would throw a
		// NullPointerException.
		if (!moveIn && container.getStartAnimation().isAnimationOver()) {
			moveIn = true;
		}
		if (moveIn) {
			// The counter first exceeds 40 on the 42nd update after moveIn becomes true; from then
			// on the exit is attempted.
			if (visibleCounter > maxVisibleCounter) {
				if (!moveOut) { 
					// Checking for a null end animation makes sure the slide-out is built and the
					// sound played only once.
					if (container.getEndAnimation() == null) { 
						SoundManager.getInstance().playSound(18);
						EndAnimationLinearMoveOut moveOutanimation = new EndAnimationLinearMoveOut();
						moveOutanimation.setDirection(StartAnimation.DIRECTION_BOTTOM);
						moveOutanimation.setMovementType(0);
						// The cast requires the menu file to give the container a
						// StartAnimationLinearMoveIn; any other start animation type throws
						// ClassCastException. Reusing its speed makes the exit move at the entry's
						// pace.
						moveOutanimation
								.setSpeed(((StartAnimationLinearMoveIn) container.getStartAnimation()).getSpeed());
						moveOutanimation.setRefrenceFrom(0);
						moveOutanimation.registerControl(container);
						container.setEndAnimation(moveOutanimation);
						moveOutanimation.reset();

						// The container is made clickable and queued on the event queue so it can
						// be processed while it moves out.
						container.setClickable(true);
						EventQueue.getInstance().addEvent(new Event(Event.EVENT_QUEUED, container, null));
						moveOut = true;
					}

				}

			} else {
				visibleCounter++;
			}
		}

		if (!isStateChanged && moveOut) {
			// Engine state 18 is set once, when the slide-out finishes. isStateChanged stops later
			// updates from setting it again.
			if (container.getEndAnimation().isAnimationOver()) {
				KitchenStoryEngine.setEngnieState(18);
				isStateChanged = true;
			}

		}

	}

	/**
	 * Function to paint popup on canvas
	 */
	public void paint(Canvas canvas, Paint mPaint) {
		// Drawing order matters: a 170-alpha overlay first, then the menu, then the frame and
		// title on top.
		KitchenStoryCanvas.getInstance().paintAplha(canvas, 170, Tint.getInstance().getNormalPaint());
		KitchenStoryCanvas.getInstance().getContainerFailMenu().paintUI(canvas, mPaint);
		paintForeGround(canvas, mPaint);
		
	}
	
	
	
	

	/**
	 * Function to paint foreground
	 */
	private void paintForeGround(Canvas canvas, Paint mPaint) {

		paintText(canvas, mPaint);
	}

	/**
	 * Function to paint text
	 */
	private void paintText(Canvas canvas, Paint mPaint) {

		// Positions are recomputed on every paint because the container moves during its start and
		// end animations, and the frame must follow it.
		setValues();
		
		Constants.UI.DrawFrame(canvas, 76, recTextBoxX, recTextBoxY, 0,true, percent, Tint.getInstance().getPaintRedFailTint());

		if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
			Constants.FONT_IMPACT.setColor(13);

		} else if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3

		) {
			Constants.FONT_IMPACT.setColor(14);

		} else {
			Constants.FONT_IMPACT.setColor(12);

		}
		Constants.FONT_IMPACT.drawString(canvas, StringConstants.TargetFail, textBoxX, textBoxY,
				0, mPaint);		

	}

	/**
	 * Function to load resources and initialize the popup state
	 */
	public void load() {
		// loadGoalMenu() must come before setText(), because setText() looks up controls inside
		// the container it creates.
		loadGoalMenu();
		loadMenu = true;
		setText();

	}
	
	
	
	/**
	 * Function to set Text
	 */
	private void setText() {
		// Resetting the counter and flags lets the same instance be shown again after a previous
		// run.
		visibleCounter = 0;
		speed = Util.getScaleValue(50, Constants.Y_SCALE);
		moveOut = false;
		moveIn = false;
		isStateChanged = false;
		// Control 12 is the popup's text control. Palette 105 is applied in every language branch.
		TextControl textControl = (TextControl) com.garlevel.miniframework.Util.findControl(KitchenStoryCanvas.getInstance().getContainerFailMenu(), 12);
		textControl.setFont(Constants.FONT_IMPACT);
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
			if(Resources.getResDirectory().equalsIgnoreCase("lres")) {
				textControl.setPallate(105);
			} else {
				textControl.setPallate(105);
			}
		}
		else {
			textControl.setPallate(105);
		}
		// A non-zero MAX_TIME_AT_LEVEL marks a timed level. CURRENT_TIME is divided by
		// GameThread.FPS to get seconds. Example: 75 seconds gives min 1 and sec 15, which
		// produces "01:15". A minute count of 100 or more prints three digits.
		if(LevelDesigner.MAX_TIME_AT_LEVEL != 0){		
			String timeText = "";
			int min = ((LevelCreator.CURRENT_TIME/GameThread.FPS)/60);
			int sec = ((LevelCreator.CURRENT_TIME/GameThread.FPS)%60);
			if (min < 10) {
				if (sec < 10) {
					timeText = "0" + min + ":" + "0" + sec;					
				} else {
					timeText = "0" + min + ":" + sec;
				}
			} else {
				if (sec < 10) {
					timeText = min + ":" + "0" + sec;					
				} else {
					timeText = min + ":" + sec;
				}
			}
			// Text is built as EARN, " | ", the objective aim, string 674 from the canvas vector,
			// then " [ " and the time.
			textControl.setText(StringConstants.EARN +" | " + DailyObjectiveDesigner.objAim+" "+ KitchenStoryCanvas.getInstance().getVector().elementAt(674)+" [ "+ timeText);
		}
		else
		{
			textControl.setText(StringConstants.EARN +" | " + DailyObjectiveDesigner.objAim+ "." );
		}
		// Control 1 is the scrollable container that the animations move and that the frame is
		// placed against.
		container = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(KitchenStoryCanvas.getInstance().getContainerFailMenu(), 1);
		Constants.FONT_IMPACT.setColor(12);
		temp= new int[4];
		 // The collision rect must be read before the text positions below, which index temp.
		 Constants.UI.getCollisionRect(76, temp, 0);
		 
		 if ( KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
					|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 ) { 
				Constants.FONT_IMPACT.setColor(13);

			} else if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
					 		 
						) { 
				Constants.FONT_IMPACT.setColor(14);
			}else{
				Constants.FONT_IMPACT.setColor(12);

			} 


			recTextBoxX = com.garlevel.miniframework.Util.getActualX(container)+((container.getWidth() -  Constants.UI.getFrameWidth(76, true, percent))>>1);
			recTextBoxY = com.garlevel.miniframework.Util.getActualY(container)- ((Constants.UI.getFrameHeight(76, true, percent))>>1);

			/**
			 * FOR TEXT
			 */
			textBoxX = recTextBoxX + (temp[0] ) + ((((temp[2] * percent / 100) )- Constants.FONT_IMPACT.getStringWidth(StringConstants.TargetFail) ) >> 1);
			textBoxY = recTextBoxY + (temp[1] )  + ((((temp[3] * percent / 100) )- Constants.FONT_IMPACT.getStringHeight(StringConstants.TargetFail) ) >> 1)	;
			
			
			// The container is realigned after its text changes so the new text size is laid out.
			com.garlevel.miniframework.Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerFailMenu());
			
		}

	/**
	 * Function to load menu
	 */
	public void loadGoalMenu() {
		// Any exception is printed and swallowed, so a failed load leaves the fail menu unset and
		// later calls fail on null.
		try {

			// Font and image slots are registered before loadContainer() so the menu file can
			// refer to them by index. Slots 4 to 7 repeat CD1 to CD4.
			ResourceManager.getInstance().setFontResource(0,Constants.FONT_IMPACT);
			
		
			ResourceManager.getInstance().setImageResource(0, Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(1, Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(2, Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(3, Constants.CD4.getImage());
			ResourceManager.getInstance().setImageResource(4, Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(5, Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(6, Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(7, Constants.CD4.getImage());
			ResourceManager.getInstance().setImageResource(8, Constants.WRONG.getImage());

			NinePatchPNGBox box = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(),
					Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(),
					 Constants.CD6.getImage(),Constants.CD7.getImage(), Constants.CD8.getImage(), Constants.CD9.getImage());
			// Nine-patch box 0 uses the CD images and box 1 the CN images. Both take -1 in their
			// fourth argument.
			ResourceManager.getInstance().setPNGBoxResource(0, box);
			
			box = new NinePatchPNGBox(Constants.CN1.getImage(), Constants.CN2.getImage(),
					Constants.CN3.getImage(), -1, Constants.CN4.getImage(), Constants.CN5.getImage(),
					 Constants.CN6.getImage(),Constants.CN7.getImage(), Constants.CN8.getImage(), Constants.CN9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(1, box);
			
			// The menu is laid out for 1280 by 800 and scaled to the real screen size.
			KitchenStoryCanvas.getInstance().setContainerFailMenu(
					com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/failMenu.menuex", GameActivity.getInstance()),
							1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			// The event manager only reads each event's id, so popup events trigger no action.
			KitchenStoryCanvas.getInstance().getContainerFailMenu().setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					event.getEventId();
				}
			});

			// The shared resource slots are emptied once the container is built, so they must be
			// filled again before any later load.
			ResourceManager.getInstance().clear();
			com.garlevel.miniframework.Util.prepareDisplay(KitchenStoryCanvas.getInstance().getContainerFailMenu());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * After unLoad(), update() and paint() would hit a null container or menu until load() runs
	 * again.
	 */
	public void unLoad() {
		loadMenu = false;
		container = null;
		KitchenStoryCanvas.getInstance().setContainerFailMenu(null);
	}

	/**
	 * Function to handle pointer released 
	 */
	public void pointerReleasedObjectiveMenu(int x, int y) {
		
		
	}

	/**
	 * Function to handle pointer Pressed 
	 */
	public void pointerPressedObjectiveMenu(int x, int y) {
	
		
	}

	/**
	 * Function to handle pointer Dragged 
	 */
	public void pointerDraggedObjectiveMenu(int x, int y) {
		 
		
	}

}

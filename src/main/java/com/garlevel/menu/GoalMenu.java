/*
 * Shows a level's goal banner as a singleton overlay. load builds the menu container from a menu
 * file, fills its text control from StringConstants.EARN and DailyObjectiveDesigner.objAim (plus
 * the time on timed levels) and caches the layout. Each update waits for the container's slide-in
 * to finish and holds it for a counted number of calls. It then slides the container out downward
 * and, once that ends, switches the engine state a single time, possibly starting help or the
 * recipe book demo. paint draws an alpha layer, the container and a Toadays_Goal label, and
 * depends on load having run first.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.help.HelpGenerator;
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

public class GoalMenu {
	private static GoalMenu instance;
	private int btnX;
	private int btnY;
	private int recTextBoxX;
	private int recTextBoxY;
	private int textBoxX;
	private int textBoxY;
	/**
	 * After the slide-in ends, visibleCounter climbs from 0 to 41 before the slide-out starts, so
	 * 41 update calls at this value.
	 */
	private int maxVisibleCounter = 40;
	private int visibleCounter = 0;
	/**
	 * moveIn, moveOut and isStateChanged latch in that order and are reset together by setText.
	 */
	private boolean moveOut = false;
	private boolean moveIn = false;
	private boolean isStateChanged = false;
	private int speed;
	private int rectThickness =Util.getScaleValue(1, Constants.Y_SCALE);
	private static boolean loadMenu;

	private ScrollableContainer container = null;
	/**
	 * Holds the collision rect of UI frame 54, read as x, y offset then width, height. setText
	 * fills it, and the label is centered inside it.
	 */
	private int[] temp = null;

	private GoalMenu() {

	}

	public static GoalMenu getInstance() {

		if (instance == null) {
			instance = new GoalMenu();
		}
		return instance;
	}

	int dailoguewidth = com.garlevel.miniframework.Util.getScaleValue(80,
			Constants.X_SCALE);

	/**
	 * Repeats setText's layout steps from the container's current position, so the label follows
	 * the container while it animates. It needs container and temp already set.
	 */
	private void setValues() {
		
		// Languages 1, 2 and 3 use color 108, language 4 uses 109 and any other uses 12.
		if ((KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 2)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 1)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3)) {
			Constants.FONT_IMPACT.setColor(108);
		} else if (KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 4) {
			Constants.FONT_IMPACT.setColor(109);
		} else {
			Constants.FONT_IMPACT.setColor(12);
		}
		
// Centers frame 54 horizontally on the container: a container at x 100 with width 600 and a frame
// width of 400 gives 100 + 100 = 200.
recTextBoxX = com.garlevel.miniframework.Util.getActualX(container)
		+ ((container.getWidth() - Constants.UI.getFrameWidth(54)) >> 1);

// Puts the frame's vertical middle on the container's top edge.
recTextBoxY = com.garlevel.miniframework.Util.getActualY(container)
		- (Constants.UI.getFrameHeight(54)>> 1);

// Subtraction binds tighter than >>, so this centers the label in the rect: rect x 10, width 200
// and string width 120 give 10 + 40 = 50 past recTextBoxX.
textBoxX = recTextBoxX + (temp[0] + (temp[2] - Constants.FONT_IMPACT.getStringWidth(StringConstants.Toadays_Goal) >> 1));

textBoxY = recTextBoxY + (temp[1] + (temp[3] - Constants.FONT_IMPACT.getStringHeight(StringConstants.Toadays_Goal) >> 1));

	}

	public void update() {

		// to show anm moveout after a specific interval of time

		if (!moveIn && container.getStartAnimation().isAnimationOver()) {

			moveIn = true;
		}

		if (moveIn) {
			if( visibleCounter <= maxVisibleCounter){
			visibleCounter += 1;
			}
			else{
				// The moveOut flag and the null check keep the slide-out from being built more
				// than once.
				if (!moveOut && (container.getEndAnimation() == null)) {
					SoundManager.getInstance().playSound(18);
					EndAnimationLinearMoveOut animation1 = new EndAnimationLinearMoveOut();
					animation1.setDirection(StartAnimation.DIRECTION_BOTTOM);
					animation1.setMovementType(0);
					// The cast requires the loaded start animation to be a
					// StartAnimationLinearMoveIn, and reusing its speed makes the exit as fast as
					// the entry.
					animation1.setSpeed(((StartAnimationLinearMoveIn) container
							.getStartAnimation()).getSpeed());
					animation1.setRefrenceFrom(0);
					animation1.registerControl(container);
					container.setEndAnimation(animation1);
					animation1.reset();
					container.setClickable(true);

					// Posts event 0 for the container to the shared queue. The container's own
					// event manager ignores event ids.
					Event eventLoading = new Event(
							0, container, null);

					EventQueue.getInstance().addEvent(eventLoading);

					moveOut = true;

				}
			}
		}

		 // Runs once after the slide-out ends, and isStateChanged blocks repeats until setText
		 // clears it.
		 if (!isStateChanged && moveOut && container.getEndAnimation().isAnimationOver()) {
			 
			 // Help 40 appears only when the unlocked level map is 3, the next level id is 3 and
			 // book help is off. Recording the recipe id also makes the demo test below fail.
			 if((GallaryScreen.getUnlockedLevelMap()==3) && ((Constants.USER_CURRENT_LEVEL_ID+1)==3) && !HelpGenerator.showBookHelp )
			 {
				 HelpGenerator.getInstance().CreateHelp(40, false,null);
				 Constants.NewHelpShownReceipeId  = Constants.newReceipeId;

			 }
			 

			// State 15 stands unless the demo branch replaces it with 32.
			KitchenStoryEngine.setEngnieState(15);
			// Shows the recipe book demo for the new recipe unless the next level is 3, the new
			// icon was pressed, the current level id is 0 or 1, or this recipe was already shown.
			if ((Constants.USER_CURRENT_LEVEL_ID+1) != 3 && Constants.IsNewIconPressed==false
					&& Constants.USER_CURRENT_LEVEL_ID != 1
					&& Constants.USER_CURRENT_LEVEL_ID != 0 && Constants.NewHelpShownReceipeId != Constants.newReceipeId)
			{
				ReceipeBookMenu.getInstance().setCurrentReceipeId(Constants.newReceipeId);
				Constants.NewHelpShownReceipeId  = Constants.newReceipeId;
				KitchenStoryEngine.setEngnieState(32);
				ReceipeBookMenu.getInstance().ShowDemo(true);

			}
			else
				KitchenStoryEngine.setEngnieState(15);
			
			isStateChanged = true;

		}


	}

	
	public void paint(Canvas g, Paint p) {
	
		// The alpha-170 layer is drawn first so the container and label appear on top of it.
		KitchenStoryCanvas.getInstance().paintAplha(g,170,Tint.getInstance()
				.getNormalPaint());
		KitchenStoryCanvas.getInstance().getContainerGoalMenu()
				.paintUI(g, p);
		paintForeGround(g, p);

	}

	private void paintForeGround(Canvas g, Paint p) 
	{


		paintText(g, p);
	
	}



	
	private void paintText(Canvas g, Paint p) {
		// Layout is recomputed on every frame because the container's position changes during its
		// animations.
		setValues();
		Constants.UI.DrawFrame(g, 54, recTextBoxX, recTextBoxY, 0, p);
		if ((KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 2)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 1)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3)) {
			Constants.FONT_IMPACT.setColor(108);
		} else if (KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 4) {
			Constants.FONT_IMPACT.setColor(109);
		} else {
			Constants.FONT_IMPACT.setColor(12);
		}

		Constants.FONT_IMPACT.drawString(g, StringConstants.Toadays_Goal, textBoxX, textBoxY,
				0, p);

	}
	
	

	public void load() {

		// The container must exist before setText, which looks up controls inside it.
		loadGoalMenu();
		loadMenu = true;
		setText();

	}

	private void setText() {
		// Resetting these lets a reloaded menu run its slide-in, hold and slide-out again.
		visibleCounter = 0;
		speed = Util.getScaleValue(50, Constants.Y_SCALE);
		moveOut = false;
		moveIn = false;
		isStateChanged = false;

		// The cast assumes control 12 of the goal container is a TextControl.
		TextControl tc = (TextControl) com.garlevel.miniframework.Util
				.findControl(
						KitchenStoryCanvas.getInstance()
								.getContainerGoalMenu(), 12);

		tc.setFont(Constants.FONT_IMPACT);

		// Every branch sets palette 105, whatever the language or resource directory.
		if ((KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 1)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 2)) {
			if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
				tc.setPallate(105);
			} else {
				tc.setPallate(105);
			}
		} else {
			tc.setPallate(105);
		}

		if (LevelDesigner.MAX_TIME_AT_LEVEL != 0) {
			// Converts frames to seconds: with FPS 30, CURRENT_TIME 3900 is 130 s, so min is 2 and
			// sec is 10, shown as 02:10.
			int sec = (LevelCreator.CURRENT_TIME / GameThread.FPS) % 60;
			int min = ((LevelCreator.CURRENT_TIME / GameThread.FPS) / 60);

			String time ="";
				
			// Values below 10 are zero-padded. Minutes of 10 or more print unpadded, as in 12:05.
			if(min<10){
				if(sec<10){
					
						time = "0"+min + ":0"+sec;
					}
					else{
						time = "0"+min + ":"+sec;
					}
					
				}
				
			
			
			else{
				
				
				if(sec<10){
					
						time = min + ":0"+sec;
					}
					else{
						time = min + ":"+sec;
					}
			}
			
				tc.setText(StringConstants.EARN + " | " + DailyObjectiveDesigner.objAim + " "+ (String) KitchenStoryCanvas.getInstance().getVector().elementAt(674) +" [ " + time);

		} else {
			// Untimed levels (MAX_TIME_AT_LEVEL of 0) show only the aim, followed by a period.
			tc.setText(StringConstants.EARN + " | "
					 + DailyObjectiveDesigner.objAim + ".");

		}

		// Control 1's position anchors the label, and its animations drive update.
		container = (ScrollableContainer) com.garlevel.miniframework.Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerGoalMenu(), 1);

	

		Constants.FONT_IMPACT.setColor(12);
		temp = new int[4];
		Constants.UI.getCollisionRect(54 ,temp,0);

		if ((KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 2)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 1)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3)) {
			Constants.FONT_IMPACT.setColor(108);
		} else if (KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 4) {
			Constants.FONT_IMPACT.setColor(109);
		} else {
			Constants.FONT_IMPACT.setColor(12);
		}
		
	recTextBoxX = com.garlevel.miniframework.Util.getActualX(container)
				+ ((container.getWidth() - Constants.UI.getFrameWidth(54)) >> 1);

		recTextBoxY = com.garlevel.miniframework.Util.getActualY(container)
				- (Constants.UI.getFrameHeight(54)>> 1);

		textBoxX = recTextBoxX + (temp[0] + (temp[2] - Constants.FONT_IMPACT.getStringWidth(StringConstants.Toadays_Goal) >> 1));

		textBoxY = recTextBoxY + (temp[1] + (temp[3] - Constants.FONT_IMPACT.getStringHeight(StringConstants.Toadays_Goal) >> 1));


	
		com.garlevel.miniframework.Util.reallignContainer(KitchenStoryCanvas
				.getInstance().getContainerGoalMenu());

	}

	public void loadGoalMenu() {
		try {
			
			// Numbered font, image and nine-patch slots are filled before the menu file is loaded
			// and cleared right after it.
			ResourceManager.getInstance().setFontResource(
					0, Constants.FONT_IMPACT);

			// Content menu resource

			ResourceManager.getInstance().setImageResource(
					0, Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(
					1, Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(
					2, Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(
					3, Constants.CD4.getImage());
			ResourceManager.getInstance().setImageResource(
					4, Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(
					5, Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(
					6, Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(
					7, Constants.CD4.getImage());

			NinePatchPNGBox box = new NinePatchPNGBox(Constants.CD1.getImage(),
					Constants.CD2.getImage(), Constants.CD3.getImage(), -1,
					Constants.CD4.getImage(), Constants.CD5.getImage(),
					Constants.CD6.getImage(), Constants.CD7.getImage(),
					Constants.CD8.getImage(), Constants.CD9.getImage());
			// Slot 0 gets the box built from the CD images and slot 1 the box built from the CN
			// images.
			ResourceManager.getInstance().setPNGBoxResource(
					0, box);

			NinePatchPNGBox box1 = new NinePatchPNGBox(Constants.CN1.getImage(),
					Constants.CN2.getImage(), Constants.CN3.getImage(), -1,
					Constants.CN4.getImage(), Constants.CN5.getImage(),
					Constants.CN6.getImage(), Constants.CN7.getImage(),
					Constants.CN8.getImage(), Constants.CN9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(
					1, box1);

			// The layout is given as 1280x800 along with the actual screen size for scaling.
			KitchenStoryCanvas.getInstance().setContainerGoalMenu(
					com.garlevel.miniframework.Util.loadContainer(
							GTantra.getFileByteData("/goalMenu.menuex",GameActivity.getInstance()),
							1280, 800,
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
							Constants.isMobileTouch));

			// The handler reads the event id but acts on nothing.
			KitchenStoryCanvas.getInstance().getContainerGoalMenu()
					.setEventManager(new EventManager() {

						@Override
						public void event(Event e) {

							e.getEventId();
						}
					});

			ResourceManager.getInstance().clear();
			com.garlevel.miniframework.Util.prepareDisplay(KitchenStoryCanvas
					.getInstance().getContainerGoalMenu());

		} catch (Exception e) {

			// Failures are only printed, and load still goes on to setText afterward.
			e.printStackTrace();
		}

	}

	/**
	 * Clears both container references, so load must run again before update or paint.
	 */
	public void unLoad() {
		loadMenu = false;
		container = null;
		KitchenStoryCanvas.getInstance().setContainerGoalMenu(null);
	}

	public void pointerPressedObjectiveMenu(int retX, int retY) {

	}

	public void pointerReleasedObjectiveMenu(int retX, int retY) {

	}

	public void pointerDraggedObjectiveMenu(int retX, int retY) {

	}

}

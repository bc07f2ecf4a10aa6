/*
 * Shows a full-screen recipe book with a scrollable list of the current level's dishes, a help
 * panel that lists the cooking steps of the selected dish, a title, a close button and a demo
 * button. One shared instance is set up by load(), which reads the menu layout, places the title
 * and buttons, fills the dish list and starts an opening animation. After that the engine drives
 * it through update(), paint(), paintItem() and the pointer methods. Touches only set pressed
 * flags, and the matching close or demo action runs on the next paint. The opening and closing
 * animations scale the whole menu around a pivot chosen from the engine's previous state, and
 * closing hands control to an engine state taken from the backup or previous state.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.helper.DishHelpCustomControl;
import com.garlevel.helper.DishesCustomControl;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.levels.LevelCreator;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.Mycustomcontrol;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

/**
 * All state lives in the single instance. The engine's previous and backup states decide how the
 * menu animates, which buttons react and which state closing returns to.
 */
public class ReceipeBookMenu {

	/* instance of the class ReceipeBookMenu */
	private static ReceipeBookMenu instance;

	/**
	 * Recipe whose help is shown. It starts at 10, which is the first dish id that addDishHelp
	 * handles.
	 */
	int currentReceipeId = 10;
	/**
	 * Recipe whose help rows are currently in control 7. It is -1 until the first build, so the
	 * first update() always fills the panel.
	 */
	int latestReceipeId = -1;

	/*
	 * x co-ordinate and y co-ordinate of the close button in recepie book.
	 */
	private int closeX;
	private int closeY;
	/**
	 * Set by pointerPressedRecBookMenu and cleared by paintButtonclose, which then calls
	 * onclosePressed. The close action therefore fires on the frame after the touch, not when the
	 * finger is released.
	 */
	private boolean closePionterPressed = false;

	/*
	 * the thickness of the rectangle in recepte book menu
	 */
	private int rectThickness = com.garlevel.utility.Util.getScaleValue(1, Constants.Y_SCALE);

	/*
	 * pressed state of the demo and play buttons in recepie book.
	 */
	private boolean demobuttonPressed = false;
	private boolean playbuttonPressed = false;

	/* width and height of the demo button text */
	private int demoTextW, demoTextH;

	/*
	 * location of the play button, and location and size of the demo button
	 * in recepie book.
	 */
	private int playX, playY;
	/**
	 * Demo hit box in screen pixels. buttonWidth and buttonheight also size the play hit box
	 * tested in pointerPressedRecBookMenu.
	 */
	private int buttonY, buttonheight, buttonX, buttonWidth;

	/**
	 * Percent sizes of DemoBg: 90 for one frame after the demo button is pressed, 80 otherwise.
	 */
	private int buttonPercentage = 90;
	private int normalPercentage = 80;

	/*
	 * rescaleWidth, rescaleheight : to set width and height of image to be
	 * rescaled.
	 */
	private int rescaleWidth, rescaleheight, pivotX, pivotY, pivot1X, pivot1Y, pivot2X, pivot2Y;

	/*
	 * playTextW, playTextH : width and height of the string play in recepie
	 * book.
	 */
	private int playTextW, playTextH, normalheight, normalWidth;

	/**
	 * Factor that scales the whole menu around pivotX and pivotY during either animation. It is
	 * set back to 0 when either animation ends.
	 */
	float scale = 0;
	/**
	 * Flags for the opening (forward) and closing (reverse) animations. resetScaler,
	 * initDailogueLineWalker and onclosePressed set at most one of them at a time, and isanimOver
	 * marks the running one as finished.
	 */
	private boolean isDailogueLineWalkerInited = false;
	private boolean isReverseDailogueLineWalkerInited = false;
	private boolean isanimOver = false;
	/**
	 * Opening takes steps = 3 scaled frames (1/3, 2/3, 1). Closing takes reversesteps = 5 frames
	 * (0.8 down to 0). currentsteps counts frames in either direction.
	 */
	private int steps = 3, reversesteps = 5, currentsteps;
	/**
	 * When true, the demo button works even if the previous engine state is 15. onclosePressed
	 * clears it.
	 */
	private boolean showDemo;

	/*
	 * for the recepie Book heading
	 */
	private int recTextBoxX, recTextBoxY, recTextX, recTextY;

	/*
	 * private constructor to intialise the object of the ReceipeBook Menu
	 * class.
	 */
	private ReceipeBookMenu() {
	}

	/*
	 * setter for the current id of the recepie
	 */
	public void setCurrentReceipeId(int id) {
		// reset() looks up the dish list in the loaded container, so load() must have run first.
		// The help panel itself is rebuilt on the next update().
		this.currentReceipeId = id;
		reset();
	}

	/*
	 * getter for the current Id
	 */
	public int getCurrentReceipeId() {
		return currentReceipeId;
	}

	/*
	 * method to intialise the instance
	 */
	public static ReceipeBookMenu getInstance() {
		// Created on first use with no locking. Every caller then shares the same flags, positions
		// and pivots.
		if (instance == null) {
			instance = new ReceipeBookMenu();
		}
		return instance;

	}

	/**
	 * Called every frame. It picks the animation pivot, advances the animation one step, and
	 * rebuilds the help panel (control 7) when the selected recipe changed or the panel is empty.
	 */
	public void update() {
		// Previous states 31 and 15 scale around the centre of HUD control 13 (pivot1). Any other
		// state scales around the task menu's recipe-book rectangle (pivot2).
		// initDailogueLineWalker computes both pivots.
		if (KitchenStoryEngine.getPrevousEngineState() == 31
				|| KitchenStoryEngine.getPrevousEngineState() == 15) {
			pivotX = pivot1X;
			pivotY = pivot1Y;
		} else {
			pivotX = pivot2X;
			pivotY = pivot2Y;
		}
		updatePercentage();
		// A changed selection, for example from 10 to 12, clears the old rows and adds the two
		// rows of case 12 on this same frame. latestReceipeId is updated before addDishHelp, which
		// reads it for the title.
		if (latestReceipeId != currentReceipeId) {
			ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(),
					7);
			scrollableContainer.removeAll();
			latestReceipeId = currentReceipeId;
			addDishHelp(latestReceipeId, scrollableContainer);
		} else if (latestReceipeId != -1 && latestReceipeId == currentReceipeId) {

			// The same recipe with an empty panel also triggers a rebuild. This happens, for
			// example, after load() builds a fresh container while currentReceipeId is unchanged.
			ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(),
					7);
			if (scrollableContainer.isEmpty()) {
				scrollableContainer.removeAll();
				latestReceipeId = currentReceipeId;
				addDishHelp(latestReceipeId, scrollableContainer);
			}

		}

	}

	/**
	 * Previous state 28 freezes the animation. Neither counter moves, so the scale keeps its
	 * current value for as long as that state holds.
	 */
	private void updatePercentage() {
		if (KitchenStoryEngine.getPrevousEngineState() == 28) {
			return;
		}
		// Only one direction advances per call, and the forward flag is checked first.
		if (isDailogueLineWalkerInited) {
			if (!isanimOver) {
				increment();
			}
		} else if (isReverseDailogueLineWalkerInited) {
			if (!isanimOver) {
				decrement();
			}

		}
	}

	/**
	 * Sets the title to the dish name, adds one DishHelpCustomControl row per preparation step in
	 * the order written, then realigns the panel. Each row takes the dish id, an input frame, a 0
	 * or 17 value, an output frame, a GTantra constant with the integer always paired with it
	 * (ChopperGTantra with 2, GrillerGTantra with 1, StreamerGTantra with 3, and so on), and up to
	 * two extra frames, where -1 means none.
	 */
	private void addDishHelp(int dishID, ScrollableContainer scrollableContainer) {
		TextControl tc = (TextControl) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(), 10);
		tc.setFont(Constants.FONT_IMPACT);
		tc.setPallate(7);
		// Uses latestReceipeId rather than dishID. update() always sets the two equal before
		// calling, so both give the same name.
		tc.setText(RecepieIds.getDishName(latestReceipeId));

		/* one help row is added for every preparation step of the dish */
		switch (dishID) {
			case 10:
			{
				DishHelpCustomControl dishHelpCustomControl = new DishHelpCustomControl(dishID, 0, RecepieIds.getDishFrameId(dishID),
						RecepieIds.getDishFrameId(dishID), Constants.LemonJuicerGTantra, 5, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
			}
				break;
			case 11:
			{
				DishHelpCustomControl dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(49),
						17, RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra,
						2, 10, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
			}
				break;
			// Two chained rows. The first produces the frame of dish 43, and the second takes that
			// frame as its input to reach dish 12.
			case 12:
			{
				DishHelpCustomControl dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(50),
						0, RecepieIds.getDishFrameId(43), Constants.StreamerGTantra, 3,
						IngredientIds.getIngFrameId(51), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(43), 0,
						RecepieIds.getDishFrameId(dishID), Constants.GrinderGTantra, 4, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

			}
				break;
			case 13:
			{
				DishHelpCustomControl dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(51),
						0, RecepieIds.getDishFrameId(dishID), Constants.GrillerGTantra, 1, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

			}
				break;
			case 14:
			{
				DishHelpCustomControl dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(50),
						0, RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2,
						IngredientIds.getIngFrameId(52), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

			}
				break;
			// The first two rows repeat cases 13 and 14 exactly, producing the frames of dishes 13
			// and 14. The third row combines the dish 14 frame with the dish 13 frame to reach
			// dish 15.
			case 15:
			{
				DishHelpCustomControl dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(51),
						0, RecepieIds.getDishFrameId(13), Constants.GrillerGTantra, 1, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(50), 0,
						RecepieIds.getDishFrameId(14), Constants.ChopperGTantra, 2, IngredientIds.getIngFrameId(52), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(14), 17,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, RecepieIds.getDishFrameId(13), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

			}
				break;
			case 16:
				// This case has no braces, so the declaration belongs to the whole switch block.
				// Every later case assigns to this same variable, and wrapping this case in braces
				// would leave those cases without a declaration.
				DishHelpCustomControl dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(49),
						0, RecepieIds.getDishFrameId(dishID), Constants.FryingPanGTantra, 0,
						IngredientIds.getIngFrameId(54), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;

			case 17:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(55), 0,
						RecepieIds.getDishFrameId(dishID), Constants.ToasterGTantra, 6, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			// Repeats case 17's ToasterGTantra step, then combines ingredient 56 with the dish 17
			// frame to reach dish 18.
			case 18:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(55), 0,
						RecepieIds.getDishFrameId(17), Constants.ToasterGTantra, 6, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(56), 17,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, RecepieIds.getDishFrameId(17), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 19:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(50), 0,
						RecepieIds.getDishFrameId(dishID), Constants.GrinderGTantra, 4, IngredientIds.getIngFrameId(53),
						IngredientIds.getIngFrameId(58));
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 20:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(56),
						0, RecepieIds.getDishFrameId(dishID), Constants.GrinderGTantra, 4,
						IngredientIds.getIngFrameId(53), IngredientIds.getIngFrameId(58));
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 21:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(57),
						0, RecepieIds.getDishFrameId(dishID), Constants.StreamerGTantra, 3, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			// The first two rows repeat cases 21 and 17. The last row combines the dish 21 frame
			// with the dish 17 frame.
			case 22:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(57),
						0, RecepieIds.getDishFrameId(21), Constants.StreamerGTantra, 3, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(55),
						0, RecepieIds.getDishFrameId(17), Constants.ToasterGTantra, 6, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(21), 17,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, RecepieIds.getDishFrameId(17), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 23:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(54),
						0, RecepieIds.getDishFrameId(dishID), Constants.GrillerGTantra, 1, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			// Follows the same pattern as case 15, with the grilled dish 23 frame in place of dish
			// 13.
			case 24:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(54),
						0, RecepieIds.getDishFrameId(23), Constants.GrillerGTantra, 1, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(50),
						0, RecepieIds.getDishFrameId(14), Constants.ChopperGTantra, 2,
						IngredientIds.getIngFrameId(52), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(14), 17,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, RecepieIds.getDishFrameId(23), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 25:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(57),
						0, RecepieIds.getDishFrameId(dishID), Constants.FryingPanGTantra, 0, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 26:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(59),
						0, RecepieIds.getDishFrameId(dishID), Constants.JuicerGTantra, 9, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 27:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(60),
						0, RecepieIds.getDishFrameId(dishID), Constants.JuicerGTantra, 9, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 28:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(59),
						0, RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2,
						IngredientIds.getIngFrameId(53), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 29:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(61),
						0, RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2,
						IngredientIds.getIngFrameId(60), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 30:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(65),
						0, RecepieIds.getDishFrameId(dishID), Constants.BowlGTantra, 8,
						IngredientIds.getIngFrameId(66), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			// Repeats cases 30 and 28 to get the dish 30 and dish 28 frames, then combines dish 28
			// with dish 30 to reach dish 31. Case 32 does the same with dish 29 in place of dish
			// 28.
			case 31:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(65),
						0, RecepieIds.getDishFrameId(30), Constants.BowlGTantra, 8,
						IngredientIds.getIngFrameId(66), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(59),
						0, RecepieIds.getDishFrameId(28), Constants.ChopperGTantra, 2,
						IngredientIds.getIngFrameId(53), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(28), 17,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, RecepieIds.getDishFrameId(30), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 32:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(65),
						0, RecepieIds.getDishFrameId(30), Constants.BowlGTantra, 8,
						IngredientIds.getIngFrameId(66), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(61),
						0, RecepieIds.getDishFrameId(29), Constants.ChopperGTantra, 2,
						IngredientIds.getIngFrameId(60), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(29), 17,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, RecepieIds.getDishFrameId(30), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			// Cases 33 and 34 start from the toasted dish 17 frame. They add a StreamerGTantra
			// step to dish 44 or dish 45 and finish with a ChopperGTantra step combining the two.
			case 33:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(55),
						0, RecepieIds.getDishFrameId(17), Constants.ToasterGTantra, 6, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(61),
						0, RecepieIds.getDishFrameId(44), Constants.StreamerGTantra, 3, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(17), 17,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, RecepieIds.getDishFrameId(44), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 34:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(55),
						0, RecepieIds.getDishFrameId(17), Constants.ToasterGTantra, 6, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(60),
						0, RecepieIds.getDishFrameId(45), Constants.StreamerGTantra, 3, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(17), 17,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, RecepieIds.getDishFrameId(45), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 35:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(64),
						0, RecepieIds.getDishFrameId(35), Constants.StreamerGTantra, 3, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 36:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(66),
						0, RecepieIds.getDishFrameId(dishID), Constants.GrinderGTantra, 4, IngredientIds.getIngFrameId(53), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 37:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(66),
						0, RecepieIds.getDishFrameId(dishID), Constants.GrinderGTantra, 4, IngredientIds.getIngFrameId(61), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 38:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(63),
						0, RecepieIds.getDishFrameId(46), Constants.GrillerGTantra, 1, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(46), 0,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 39:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(63),
						0, RecepieIds.getDishFrameId(46), Constants.GrillerGTantra, 1, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(55),
						0, RecepieIds.getDishFrameId(17), Constants.ToasterGTantra, 6, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(17), 17,
						RecepieIds.getDishFrameId(dishID), Constants.ChopperGTantra, 2, RecepieIds.getDishFrameId(46), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 40:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(64),
						0, RecepieIds.getDishFrameId(35), Constants.StreamerGTantra, 3, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(62),
						0, RecepieIds.getDishFrameId(42), Constants.GrillerGTantra, 1, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(42), 0,
						RecepieIds.getDishFrameId(dishID), Constants.BowlGTantra, 8, RecepieIds.getDishFrameId(35), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			// The longest chain, with four rows: dish 35 via StreamerGTantra, dish 46 via
			// GrillerGTantra, dish 46 to dish 38 via ChopperGTantra, then dish 38 with dish 35 via
			// BowlGTantra to dish 41.
			case 41:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(64),
						0, RecepieIds.getDishFrameId(35), Constants.StreamerGTantra, 3, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(63),
						0, RecepieIds.getDishFrameId(46), Constants.GrillerGTantra, 1, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(46), 0,
						RecepieIds.getDishFrameId(38), Constants.ChopperGTantra, 2, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);

				dishHelpCustomControl = new DishHelpCustomControl(dishID, RecepieIds.getDishFrameId(38), 0,
						RecepieIds.getDishFrameId(dishID), Constants.BowlGTantra, 8, RecepieIds.getDishFrameId(35), -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
			case 42:
				dishHelpCustomControl = new DishHelpCustomControl(dishID, IngredientIds.getIngFrameId(62),
						0, RecepieIds.getDishFrameId(42), Constants.GrillerGTantra, 1, -1, -1);
				scrollableContainer.addChildren(dishHelpCustomControl);
				break;
		}
		// Runs even when no case matches, which is any id outside 10 to 42. The panel then stays
		// empty, and update() repeats the rebuild on each call while it does.
		Util.reallignContainer(scrollableContainer);
	}

	/**
	 * Dims whatever lies behind with alpha 180. It then draws the menu unscaled when the previous
	 * state is 31, and through the animation otherwise.
	 */
	public void paint(Canvas canvas, Paint paint) {
		KitchenStoryCanvas.getInstance().paintAplha(canvas, 180, Tint.getInstance().getNormalPaint());
		if (KitchenStoryEngine.getPrevousEngineState() == 31) {
			paintInNormalMode(canvas, paint);
		} else {
			paintInAnimMode(canvas, paint);
		}
	}

	/**
	 * If neither animation flag is set, nothing is drawn. The forward animation draws scaled
	 * around the pivot until it finishes, then at full size. The reverse animation always draws
	 * scaled, and on its finished frame the scale is already 0 while the engine state is switched
	 * away.
	 */
	private void paintInAnimMode(Canvas canvas, Paint paint) {
		if (isDailogueLineWalkerInited) {
			if (isanimOver) {
				paintInNormalMode(canvas, paint);
			} else {
				// save and restore keep the scale from affecting later drawing on the same canvas.
				canvas.save();
				canvas.scale(getControlScale(), getControlScale(), pivotX, pivotY);
				paintInNormalMode(canvas, paint);
				canvas.restore();
			}
		} else if (isReverseDailogueLineWalkerInited) {
			if (isanimOver) {
				// Previous state 29 leads to 31. Every other previous state, including 15, is
				// restored as it was.
				if (KitchenStoryEngine.getPrevousEngineState() == 29) {
					KitchenStoryEngine.setEngnieState(31);
				} else if (KitchenStoryEngine.getPrevousEngineState() == 15) {
					KitchenStoryEngine.setEngnieState(15);
				} else {
					KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
				}

			}
			canvas.save();
			canvas.scale(getControlScale(), getControlScale(), pivotX, pivotY);
			paintInNormalMode(canvas, paint);
			canvas.restore();
		}
	}

	/**
	 * Draws the layout, then the title, then the close button. The close button comes last so it
	 * lies over the container's top edge.
	 */
	private void paintInNormalMode(Canvas canvas, Paint paint) {
		KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu().paintUI(canvas, paint);
		paintText(canvas, paint);
		paintButtonclose(canvas, closeX, closeY, Constants.MENU_IMAGE_BTN_BG.getWidth(), Constants.MENU_IMAGE_BTN_BG.getHeight(), paint);
	}

	/**
	 * Frame 54 of Constants.UI is the title box. loadXY has already centred the text position
	 * inside that frame's collision rectangle.
	 */
	private void paintText(Canvas canvas, Paint paint) {

		/****** PAINT NINEPATCH TITTLE ******/

		Constants.UI.DrawFrame(canvas, 54, recTextBoxX, recTextBoxY, 0, paint);
		Constants.FONT_IMPACT.setColor(12);
		Constants.FONT_IMPACT.drawString(canvas, StringConstants.RECIPES, recTextX, recTextY, 0, paint);

	}

	/**
	 * When pressed, the background and icon are drawn at 110 percent, centred on the normal box,
	 * and then the close action runs. The shift binds more loosely than the subtraction. For
	 * example, if width 80 rescales to 88, x + (80 - 88 >> 1) gives x - 4, so the larger image
	 * spreads evenly on both sides.
	 */
	private void paintButtonclose(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		if (closePionterPressed) {
			int reWidth = GraphicsUtil.getRescaleIamgeWidth(width, 110);
			int reHeight = GraphicsUtil.getRescaleIamgeHeight(height, 110);
			GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED_BG.getImage(), x + (width - reWidth >> 1), y + (height - reHeight >> 1),
					110.0F, Tint.getInstance().getHdPaint());

			/****** PAINT CLOSE IMAGE ******/

			int reWidthUI = GraphicsUtil.getRescaleIamgeWidth(Constants.ClOSE_RED.getWidth(), 110);
			int reHeightUI = GraphicsUtil.getRescaleIamgeHeight(Constants.ClOSE_RED.getHeight(), 110);

			GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED.getImage(), x + (width - reWidthUI >> 1), y + (height - reHeightUI >> 1),
					110.0F, Tint.getInstance().getHdPaint());

			// Cleared before onclosePressed, so each touch triggers the close logic once.
			closePionterPressed = false;
			onclosePressed();
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED_BG.getImage(), x, y, 0, paint);
			// These locals shadow the closeX and closeY fields and only centre the icon within the
			// background.
			int closeX = x + (width - Constants.ClOSE_RED.getWidth() >> 1);
			int closeY = y + (height - Constants.ClOSE_RED.getHeight() >> 1);
			GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED.getImage(), closeX, closeY, 0, paint);

			/****** CLOSE BUTTON PAINTING ENDS ******/

		}
	}

	/**
	 * Registers images and three nine-patch boxes with ResourceManager. It then builds the menu
	 * container from /recBook.menuex, whose layout is given at 1280 by 800 and scaled to the
	 * screen size, and installs its event manager.
	 */
	public void loadRecBookMenu() {

		try {
			// Image slots 0 to 3 get CN1 to CN4 and slots 4 to 7 get C1 to C4. The CN, C and CD
			// nine-patch sets become PNG boxes 0, 1 and 2.
			ResourceManager.getInstance().setImageResource(0, Constants.CN1.getImage());
			ResourceManager.getInstance().setImageResource(1, Constants.CN2.getImage());
			ResourceManager.getInstance().setImageResource(2, Constants.CN3.getImage());
			ResourceManager.getInstance().setImageResource(3, Constants.CN4.getImage());
			ResourceManager.getInstance().setImageResource(4, Constants.C1.getImage());
			ResourceManager.getInstance().setImageResource(5, Constants.C2.getImage());
			ResourceManager.getInstance().setImageResource(6, Constants.C3.getImage());
			ResourceManager.getInstance().setImageResource(7, Constants.C4.getImage());

			NinePatchPNGBox ninePatchPNGBox_Chocolate1 = new NinePatchPNGBox(Constants.CN1.getImage(), Constants.CN2.getImage(),
					Constants.CN3.getImage(), -1, Constants.CN4.getImage(), Constants.CN5.getImage(),
					Constants.CN6.getImage(), Constants.CN7.getImage(), Constants.CN8.getImage(), Constants.CN9.getImage());

			ResourceManager.getInstance().setPNGBoxResource(0, ninePatchPNGBox_Chocolate1);

			NinePatchPNGBox ninePatchPNGBox1 = new NinePatchPNGBox(Constants.C1.getImage(), Constants.C2.getImage(), Constants.C3.getImage(),
					-1, Constants.C4.getImage(), Constants.C5.getImage(), Constants.C6.getImage(),
					Constants.C7.getImage(), Constants.C8.getImage(), Constants.C9.getImage());

			ResourceManager.getInstance().setPNGBoxResource(1, ninePatchPNGBox1);

			NinePatchPNGBox ninePatchPNGBox_Deep1 = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(),
					Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(),
					Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage(), Constants.CD9.getImage());

			ResourceManager.getInstance().setPNGBoxResource(2, ninePatchPNGBox_Deep1);

			KitchenStoryCanvas.getInstance().setContainerReceipeBookMenu(
					Util.loadContainer(GTantra.getFileByteData("/recBook.menuex", GameActivity.getInstance()), 1280,
							800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu().setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					if (event.getEventId() != Event.EVENT_CLICK) {
						event.getEventId();
					}

				}
			});

		}
		catch (Exception e) {
		}
		// Runs whether or not loading threw. Any exception is swallowed, so on failure the canvas
		// keeps whatever menu container it held before.
		ResourceManager.getInstance().clear();
	}

	/**
	 * After this, resetScaler skips the animation setup. Methods that look up controls in the menu
	 * container must not run until load() is called again.
	 */
	public void unload() {
		KitchenStoryCanvas.getInstance().setContainerReceipeBookMenu(null);
	}

	/**
	 * Only records presses. The container receives the event first, then the demo and close flags
	 * are set and sound 7 plays, and the actions run on the next paint. The demo box is ignored
	 * when the previous state is 15 unless showDemo is set, which matches the grey look
	 * paintDemoButton uses then.
	 */
	public void pointerPressedRecBookMenu(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu().pointerPressed(x, y);
		if (KitchenStoryEngine.getPrevousEngineState() != 15 || showDemo) {
			if (Util.isInRect(buttonX, buttonY, buttonWidth, buttonheight, x, y)) {
				demobuttonPressed = true;
				SoundManager.getInstance().playSound(7);
			}

		}
		if (KitchenStoryEngine.getPrevousEngineState() != 15) {
			if (KitchenStoryEngine.getPrevousEngineState() != 28 && KitchenStoryEngine.getBackUpState() != 28) {
				Util.isInRect(playX, playY, buttonWidth, buttonheight, x, y);
			}
		}

		// The close hit box is the MENU_IMAGE_BTN_BG size at closeX and closeY from loadXY, the
		// same box that paintButtonclose draws in.
		if (Util.isInRect(closeX, closeY, Constants.MENU_IMAGE_BTN_BG.getWidth(), Constants.MENU_IMAGE_BTN_BG.getHeight(), x, y)) {
			SoundManager.getInstance().playSound(7);
			closePionterPressed = true;
		}
	}

	/**
	 * Released events go only to the container. The demo and close buttons act on press, not on
	 * release.
	 */
	public void pointerReleasedRecBookMenu(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu().pointerReleased(x, y);
	}

	public void pointerDraggedRecBookMenu(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu().pointerDragged(x, y);
	}

	/**
	 * Performs the full setup in a fixed order: build the container, set control 1 to width weight
	 * 92 for the lres resource set, lay everything out, read the laid-out positions in loadXY,
	 * fill the dish list and start the opening animation. loadXY must come after reallignContainer
	 * because it reads actual control positions.
	 */
	public void load() {
		loadRecBookMenu();
		ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(),
				1);
		if (Resources.getResDirectory().equalsIgnoreCase("lres")) {

			((ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(), 1))
					.setWidthWeight(92);
		}
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu());
		loadXY();
		createCustomObjects();
		resetScaler();
	}

	/**
	 * Fills control 6 with one DishesCustomControl per recipe id of the current level, in the
	 * vector's order, replacing any earlier entries. The whole container is realigned afterwards
	 * so the new entries are laid out.
	 */
	private void createCustomObjects() {
		ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(),
				6);
		scrollableContainer.removeAll();
		for (int i = 0; i < LevelCreator.getInstance().getLevelReceipeIdVector().size(); i++) {
			addDishes(LevelCreator.getInstance().getLevelReceipeIdVector().elementAt(i), scrollableContainer);
		}
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu());

	}

	/**
	 * Selects the first entry whose id equals currentReceipeId. If none matches, nothing is
	 * selected. Every child of control 6 is cast to DishesCustomControl, which holds because
	 * createCustomObjects only adds that type.
	 */
	public void reset() {
		ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(),
				6);
		for (int i = 0; i < scrollableContainer.getChildrens().size(); i++) {
			DishesCustomControl customControl = (DishesCustomControl) scrollableContainer.getChildrens().elementAt(i);
			if (customControl.id == getCurrentReceipeId()) {
				Util.selectControl((DishesCustomControl) scrollableContainer.getChildrens().elementAt(i));
				break;
			}
		}
	}

	private void addDishes(int dishId, ScrollableContainer scrollableContainer) {
		DishesCustomControl dishesCustomControl = new DishesCustomControl(dishId);
		dishesCustomControl.setValues();
		dishesCustomControl.setBorderColor(Color.WHITE);
		scrollableContainer.addChildren(dishesCustomControl);
	}

	/**
	 * Computes positions for the title, close, demo and play buttons from the laid-out container.
	 * It also computes the rescaled demo sizes and label extents that the paint methods reuse
	 * every frame.
	 */
	private void loadXY() {

		/*
		 * setting recepte book menu text starting co-ordinates
		 */
		Constants.FONT_IMPACT.setColor(12);
		int[] rect = new int[4];
		Constants.UI.getCollisionRect(54, rect, 0);
		Container container1 = (Container) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(), 1);
		// The title box is centred horizontally on container 1, and its vertical middle sits on
		// the container's top edge.
		recTextBoxX = (Util.getActualX(container1) + (container1.getWidth() - Constants.UI.getFrameWidth(54) >> 1));
		recTextBoxY = Util.getActualY(container1) - (Constants.UI.getFrameHeight(54) >> 1);
		// rect holds the x, y, width and height of frame 54's collision area, and the text is
		// centred in it. With rect {10, 5, 200, 40} and a 120 by 30 string, the text starts at box
		// x + 10 + 40 and box y + 5 + 5.
		recTextX = recTextBoxX + rect[0] + (rect[2] - Constants.FONT_IMPACT.getStringWidth(StringConstants.RECIPES) >> 1);
		recTextY = recTextBoxY + rect[1] + (rect[3] - Constants.FONT_IMPACT.getStringHeight(StringConstants.RECIPES) >> 1);

		/* setting xy of the close button */

		Container container = (Container) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(), 1);
		// The close button is centred on container 1's right edge, then pulled left if it would
		// pass the screen's right side. For example, a right edge at 1260 with an 80-wide button
		// gives 1220, and since 1220 + 80 exceeds a 1280 screen, closeX becomes 1200.
		closeX = Util.getActualX(container) + container.getWidth() - (Constants.MENU_IMAGE_BTN_BG.getWidth() >> 1);
		if (closeX + Constants.MENU_IMAGE_BTN_BG.getWidth() > Constants.SCREEN_WIDTH) {
			closeX = Constants.SCREEN_WIDTH - Constants.MENU_IMAGE_BTN_BG.getWidth();
		}
		// Like the title, the button straddles the container's top edge.
		closeY = Util.getActualY(container) - (Constants.MENU_IMAGE_BTN_BG.getHeight() >> 1);

		/******* demo button loading **********/

		rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), buttonPercentage);
		rescaleheight = GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), buttonPercentage);
		normalheight = GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), normalPercentage);
		normalWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), normalPercentage);

		if (Resources.getResDirectory().equals("lres")) {
			Constants.FONT_IMPACT.setColor(12);
		} else {
			Constants.FONT_IMPACT.setColor(12);
		}

		// Label extents are measured once here and reused by paintDemoButton to centre the text.
		demoTextW = Constants.FONT_IMPACT.getStringWidth(StringConstants.Demo);
		demoTextH = Constants.FONT_IMPACT.getStringHeight(StringConstants.Demo);
		playTextW = Constants.FONT_IMPACT.getStringWidth(StringConstants.Play);
		playTextH = Constants.FONT_IMPACT.getStringHeight(StringConstants.Play);

		Mycustomcontrol demo = (Mycustomcontrol) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(), 8);
		buttonX = Util.getActualX(demo);
		buttonY = Util.getActualY(demo);
		// The demo hit box is the full PlayBg size of the control, around the button drawn at 80% or
		// 90% of DemoBg in its centre.
		buttonWidth = Constants.PlayBg.getWidth();
		buttonheight = Constants.PlayBg.getHeight();
		Mycustomcontrol play = (Mycustomcontrol) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(), 9);
		playX = Util.getActualX(play);
		playY = Util.getActualY(play);
		// Only for lres: if the play control overflows the right edge, play and demo both move
		// left by the overflow, and the demo control gets matching negative padding so its drawn
		// position follows the hit box. For example, playX 1220 with width 100 on a 1280 screen
		// gives diff 40, so playX becomes 1180 and buttonX drops by 40.
		if (Resources.getResDirectory().equals("lres")) {
			if (playX + buttonWidth > Constants.SCREEN_WIDTH) {
				int diff = (playX + buttonWidth) - (Constants.SCREEN_WIDTH);
				playX -= diff;
				buttonX -= diff;
				demo = (Mycustomcontrol) Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(), 8);
				demo.getRelativeLocation().setAdditionalPaddingX(-diff);
			}
		}
	}

	/**
	 * Clears both animation flags. If a container is loaded, it restarts the opening animation
	 * from step 0.
	 */
	public void resetScaler() {
		isDailogueLineWalkerInited = false;
		isReverseDailogueLineWalkerInited = false;
		if (KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu() != null) {
			initDailogueLineWalker();
		}
	}

	/**
	 * Computes both pivots: the centre of HUD control 13 and the centre of the task menu's
	 * recipe-book rectangle. Any exception is printed and leaves isDailogueLineWalkerInited false,
	 * and in that case paintInAnimMode draws nothing.
	 */
	private void initDailogueLineWalker() {
		try {
			Mycustomcontrol customcontrol = (Mycustomcontrol) Util.findControl(KitchenStoryCanvas.getInstance().getContainerHudMenu(), 13);
			pivot1X = Util.getActualX(customcontrol) + (customcontrol.getWidth() >> 1);
			pivot1Y = Util.getActualY(customcontrol) + (customcontrol.getHeight() >> 1);

			pivot2X = TaskMenu.getInstance().getRecBookX() + (TaskMenu.getInstance().getRecBookW() >> 1);
			pivot2Y = TaskMenu.getInstance().getRecBookY() + (TaskMenu.getInstance().getRecBookH() >> 1);

			// Set only after both pivots are known, because an exception above skips these lines.
			isDailogueLineWalkerInited = true;
			isanimOver = false;
			currentsteps = 0;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setControlScale(float value) {
		this.scale = value;
	}

	/**
	 * current scale used for the open and close animation of the menu
	 */
	public float getControlScale() {
		return scale;
	}

	/**
	 * One opening frame. scale = (currentsteps + 1) / 3 is taken before the count rises, giving
	 * 1/3, 2/3 and 1 on the first three calls. The fourth call reaches currentsteps 4 > 3, marks
	 * the animation over and sets the scale to 0, after which paintInAnimMode draws at full size.
	 */
	public void increment() {

		float tempScale = getIncreasedScaleValue();
		setControlScale(tempScale);
		currentsteps++;
		if (currentsteps > steps) {
			isanimOver = true;

			setControlScale(0);

		}

	}

	/**
	 * One closing frame, counting down from the 6 that onclosePressed sets. currentsteps 5, 4, 3,
	 * 2 and 1 give (n - 1) / 5 = 0.8, 0.6, 0.4, 0.2 and 0. The sixth call reaches 0, computes
	 * -0.2, marks the animation over and clamps the scale to 0.
	 */
	public void decrement() {

		currentsteps--;
		float tempScale = getDecreasedScaleValue();
		setControlScale(tempScale);
		if (currentsteps <= 0) {
			isanimOver = true;
			if (getControlScale() < 0) {
				setControlScale(0);
			}

		}

	}

	/**
	 * Reads the count before increment() raises it, so the first opening frame is (0 + 1) / 3.
	 */
	float getIncreasedScaleValue() {
		return (float) (currentsteps + 1) / (float) steps;
	}

	/**
	 * Reads the count after decrement() lowers it, so the first closing frame is (5 - 1) / 5 =
	 * 0.8.
	 */
	float getDecreasedScaleValue() {
		return (float) (currentsteps - 1) / (float) reversesteps;
	}

	/**
	 * Ids 8 and 9 are the demo and play controls that loadXY also looks up. Any other id draws
	 * nothing here.
	 */
	public void paintItem(Canvas canvas, int id, int pallate, int x, int y, int width, int height, Paint paint) {
		switch (id) {
			case 8:
				paintDemoButton(canvas, x, y, width, height, paint);
				break;
			case 9:
				paintPlayButton(canvas, x, y, width, height, paint);
				break;

		}

	}

	/**
	 * Has three looks. When the previous state is 15 and showDemo is off, it is grey at 80 percent
	 * with text colour 55. For one frame after a press, it is 90 percent with the HD paint, and
	 * that frame clears the flag and runs onDemoPressed. Otherwise it is 80 percent with the given
	 * paint.
	 */
	private void paintDemoButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		if (KitchenStoryEngine.getPrevousEngineState() == 15 && !showDemo) {

			GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), (width - normalWidth >> 1) + +x, y + (height - normalheight >> 1),
					normalPercentage, Tint.getInstance().getPaintGrayImageTint());
			if (Resources.getResDirectory().equals("lres")) {
				Constants.FONT_IMPACT.setColor(55);
			} else {
				Constants.FONT_IMPACT.setColor(55);
			}
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.Demo, x + (width - demoTextW >> 1), y + (height - demoTextH >> 1), 0, paint);
		} else if (demobuttonPressed) {
			GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), (width - rescaleWidth >> 1) + +x, y + (height - rescaleheight >> 1),
					buttonPercentage, Tint.getInstance().getHdPaint());
			demobuttonPressed = false;
			if (Resources.getResDirectory().equals("lres")) {
				Constants.FONT_IMPACT.setColor(12);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.Demo, x + (width - demoTextW >> 1), y + (height - demoTextH >> 1), 0, paint);
			onDemoPressed();
		} else {
			GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), (width - normalWidth >> 1) + +x, y + (height - normalheight >> 1),
					normalPercentage, paint);
			if (Resources.getResDirectory().equals("lres")) {
				Constants.FONT_IMPACT.setColor(12);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			Constants.FONT_IMPACT.drawString(canvas, StringConstants.Demo, x + (width - demoTextW >> 1), y + (height - demoTextH >> 1), 0, paint);
		}
	}

	/**
	 * Logs the click and builds the help for the current recipe. It saves the previous state as
	 * the backup, so onclosePressed can return there later, then switches the engine to state 15.
	 */
	private void onDemoPressed() {
		Analytics.demoButtonClicked(Constants.USER_CURRENT_LEVEL_ID, RecepieIds.getDishName(getInstance().currentReceipeId));
		HelpGenerator.getInstance().CreateHelp(RecepieIds.getDishHelpId(getInstance().currentReceipeId, -1), false, null);
		KitchenStoryEngine.setBackUpState(KitchenStoryEngine.getPrevousEngineState());
		KitchenStoryEngine.setEngnieState(15);
	}

	private void paintPlayButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {
	}

	/**
	 * Checks in order. A saved backup state comes first, with 29 mapped to 31, and is then reset
	 * to -1. Otherwise previous state 31 is returned to directly, matching the unanimated paint
	 * for that state. Otherwise the closing animation starts, but only once opening has finished,
	 * so a close during opening has no effect.
	 */
	public void onclosePressed() {
		if (showDemo) {
			showDemo = false;
		}
		if (KitchenStoryEngine.getBackUpState() != -1) {
			if (KitchenStoryEngine.getBackUpState() == 29) {
				KitchenStoryEngine.setEngnieState(31);
			} else {
				KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getBackUpState());
			}
			KitchenStoryEngine.setBackUpState(-1);

		}
		else if (KitchenStoryEngine.getPrevousEngineState() == 31) {
			KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
		} else if (isanimOver) {
			isDailogueLineWalkerInited = false;
			isReverseDailogueLineWalkerInited = true;
			isanimOver = false;
			// Starting at 6 lets the first decrement() land on 5, which gives scale 0.8.
			currentsteps = (reversesteps + 1);
		}
	}

	public void ShowDemo(boolean isDemo) {
		// Makes the demo button react even when the previous state is 15. onclosePressed sets it
		// back to false.
		this.showDemo = isDemo;
	}
}

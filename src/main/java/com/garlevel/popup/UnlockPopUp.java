/*
 * Shows a modal popup when a supply refill is granted or when an appliance, one ingredient or a
 * group of ingredients is unlocked, drawn over the task or objective menu. One shared instance is
 * used. load() builds the UI container and the star effect. A create method records what to show
 * and sets engine state 25. update() advances the rotation and blink counters, and paint() with
 * paintItem() draws each frame. pointerReleased() does nothing until control 5's start animation
 * ends; it then records the item as shown, saves that, and moves the engine through states 31 and
 * 28.
 */
package com.garlevel.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.AppliancesCustomControl;
import com.garlevel.helper.ShoeCustomControl;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.menu.TaskMenu;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

public class UnlockPopUp {

	private static UnlockPopUp instance;
	/**
	 * Reset by every create method and painted at the item's centre until it reports itself over;
	 * it is null before load() and after unLoad(), so the create methods and paintItem need load()
	 * to have run.
	 */
	private Effect starEffect;

	/**
	 * Chooses which of the four constants below drives drawing in paintItem and the action in
	 * pointerReleased; it defaults to 0, the Ingredient case.
	 */
	private int type;
	private static final int Ingredient = 0;
	private static final int Appliances = 1;
	private static final int GroupIngredient = 2;
	private static final int Supplies = 3;
	/**
	 * Length of the blink cycle in update ticks: with 12, the touch prompt shows while
	 * blinkCounter % 12 is 0 to 5 and hides from 6 to 11.
	 */
	private int mod = 12;
	private int blinkCounter = 0;

	/**
	 * Set only by createAppliancesUnlockPopup for appliance id 6; paintHelp also checks the level
	 * before drawing the help bubble.
	 */
	private boolean showMachineHelp = false;

	/**
	 * Background rotation in degrees, stepped by 10 on each update after the intro animation, so
	 * one full turn takes 36 updates.
	 */
	private int angle = 0;

	/**
	 * Single-item data: id1 is the appliance or ingredient id, moduleId1 is the DISH module drawn
	 * for an ingredient, and index is the position in utnsilsIds or ING_ARRAY that pointerReleased
	 * uses.
	 */
	private int id1;
	private int moduleId1;

	private int index = -1;

	/**
	 * Parallel arrays for the group popup, one entry per ingredient: id, DISH module and ING_ARRAY
	 * index.
	 */
	private int[] id;
	private int[] moduleId;
	private int[] indexes;

	/**
	 * Width of the single row of group items including gaps, used to centre the row in paintItem.
	 */
	private int totalWidth = 0;
	private int padding = Util.getScaleValue(3, Constants.X_SCALE);

	/**
	 * Makes update() play sound 34 once per popup, on the first update after a create call.
	 */
	private boolean playSound = false;

	private UnlockPopUp() {

	}

	public static UnlockPopUp getInstance() {
		if (instance == null) {
			instance = new UnlockPopUp();
		}
		return instance;
	}

	/**
	 * Must run before any create method, since those call reset on starEffect.
	 */
	public void load() {

		loadPopup();

		starEffect = Constants.starEffectGroup.getEffect(0).clone();
	}

	public void createSuppliesGiftPopup() {
		
		// The refill caption image is loaded here and cleared again in pointerReleased when the
		// supplies popup is dismissed.
		Constants.REFILL_TEXT.loadImage();
		
		
		angle = 0;
		type = Supplies;

		starEffect.reset();
		// Control 5 plays the opening animation; while it runs, update, paintItem and
		// pointerReleased skip their animated and touch handling.
		Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 5)
				.setVisible(true);

		// The supplies popup hides control 3, which the unlock popups show.
		Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 3)
				.setVisible(false);
		ImageControl imageControl = (ImageControl) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 4);
		imageControl.setIcon(Constants.REFILL_TEXT.getImage());
		// Realigned after the visibility and icon changes so the layout reflects them.
		Util.reallignContainer(KitchenStoryCanvas.getInstance()
				.getContainerUnlockMenu());
		playSound = true;
		KitchenStoryEngine
				.setEngnieState(25);
		
		
		// refill the current supplies up to the maximum
		int currentSupply = Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT) ;
		int totalSupply = Constants.currency.getOriginal(ShopConstant.SUPPLY_MAX_COUNT) ;
		
		
		// Subtracting the current amount and then adding the maximum through the currency helper
		// leaves the stored count at the maximum: with 3 of 10 it goes to 0 and then to 10, and
		// saveSupplies persists it.
		ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsBySub(ShopConstant.CURRENT_SUPPLY_COUNT, currentSupply) ;
		ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_SUPPLY_COUNT, totalSupply) ;
		ShopConstant.saveSupplies();
		
		
	}

	public void createAppliancesUnlockPopup(int id, int index) {
		this.id1 = id;
		angle = 0;
		type = Appliances;
		starEffect.reset();

		this.index = index;
		Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 5)
				.setVisible(true);

		Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 3)
				.setVisible(true);
		ImageControl imageControl = (ImageControl) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 4);
		imageControl.setIcon(Constants.UNLOCK_TEXT.getImage());
		Util.reallignContainer(KitchenStoryCanvas.getInstance()
				.getContainerUnlockMenu());
		playSound = true;
		KitchenStoryEngine
				.setEngnieState(25);
		// Cleared first so a flag from an earlier appliance popup does not carry over.
		showMachineHelp = false;
		if (id == 6) {
			showMachineHelp = true;
		}

	}

	/**
	 * index must be a valid position in IngredientIds.ING_ARRAY, because pointerReleased uses it
	 * there and in ingredientUnlockedPopUpShown.
	 */
	public void createIngredientUnlockPopup(int id1, int moduleId, int index) {
		type = Ingredient;
		this.id1 = id1;
		this.moduleId1 = moduleId;
		this.index = index;

		angle = 0;
		starEffect.reset();
		Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 5)
				.setVisible(true);
		Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 3)
				.setVisible(true);

		ImageControl imageControl = (ImageControl) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 4);
		imageControl.setIcon(Constants.UNLOCK_TEXT.getImage());
		Util.reallignContainer(KitchenStoryCanvas.getInstance()
				.getContainerUnlockMenu());

		playSound = true;
		KitchenStoryEngine
				.setEngnieState(25);
	}

	/**
	 * `vec` holds Integer indexes into `ING_ARRAY`. Controls 3 and 4 are set here to the unlock
	 * state.
	 */
	public void createIngredientGroupUnlockPopup(Vector vec) {
		type = GroupIngredient;

		// The arrays are sized to the vector, so an empty vector leaves them empty and totalWidth
		// at 0; an element that is not an Integer throws ClassCastException.
		id = new int[vec.size()];
		moduleId = new int[vec.size()];
		indexes = new int[vec.size()];
		totalWidth = 0;
		for (int iter = 0; iter < vec.size(); iter++) {
			int index = ((Integer) vec.elementAt(iter)).intValue();
			id[iter] = IngredientIds.ING_ARRAY[index];
			moduleId[iter] = IngredientIds.getIngModuleId(IngredientIds.ING_ARRAY[index]);
			indexes[iter] = index;
			totalWidth += Constants.DISH.getModuleWidth(moduleId[iter]);
		}
		// Adds one padding gap between neighbours: widths 40, 50 and 60 with padding 3 give 150 +
		// 2 * 3 = 156.
		if (vec.size() > 1) {
			totalWidth += (vec.size() - 1) * padding;
		}

		angle = 0;
		starEffect.reset();
		Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 5)
				.setVisible(true);
		Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 3)
				.setVisible(true);
		((ImageControl) Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerUnlockMenu(), 4))
				.setIcon(Constants.UNLOCK_TEXT.getImage());

		Util.reallignContainer(KitchenStoryCanvas.getInstance()
				.getContainerUnlockMenu());
		playSound = true;
		KitchenStoryEngine
				.setEngnieState(25);
	}

	/**
	 * After this, load() must run again before the popup is used, since starEffect and the
	 * container are null.
	 */
	public void unLoad() {

		starEffect = null;
		
		KitchenStoryCanvas.getInstance().setContainerUnlockMenu(null);
	}

	public void update() {

		// Nothing moves until control 5's start animation ends; after that the control is hidden,
		// and each update turns the background and advances the blink counter.
		if (Util
				.findControl(
						KitchenStoryCanvas.getInstance()
								.getContainerUnlockMenu(), 5)
				.getStartAnimation().isAnimationOver()) {
			Util.findControl(
					KitchenStoryCanvas.getInstance().getContainerUnlockMenu(),
					5).setVisible(false);
			angle += 10;

			if (angle >= 360) {
				angle = 0;
			}
			blinkCounter++;
		}
		if(playSound)
		{
			SoundManager.getInstance().playSound(34);
			playSound = false;
		}

	}

	public void paint(Canvas g, Paint paint) {
		// Repaints the screen behind the popup: the task menu when the previous engine state was
		// 28, otherwise the objective menu. It is then dimmed with alpha 180 before the container
		// and the help bubble are drawn.
		if (KitchenStoryEngine.getPrevousEngineState() == 28) {
			TaskMenu.getInstance().paint(g, paint);
		} else {
			ObjectiveMenu.getInstance().paint(g, paint);
		}
		KitchenStoryCanvas.getInstance().paintAplha(g, 180, Tint.getInstance().getNormalPaint());
		KitchenStoryCanvas.getInstance().getContainerUnlockMenu()
				.paintUI(g, paint);

		paintHelp(g, paint);

	}

	private void loadPopup() {
		try {
			// The container file refers to images by slot, so slots 0 to 2 are filled before
			// loading and cleared once the container is built.
			ResourceManager.getInstance().setImageResource(0,
					Constants.UNLOCK_RotatingBg.getImage());
			ResourceManager.getInstance().setImageResource(1,
					Constants.UNLOCK_NEW.getImage());
			ResourceManager.getInstance().setImageResource(2,
					Constants.UNLOCK_TEXT.getImage());

			// The layout is authored for 1280x800 and scaled to the current screen size.
			KitchenStoryCanvas
					.getInstance()
					.setContainerUnlockMenu(
							Util.loadContainer(
									GTantra.getFileByteData("/unlockpopup.menuex",
											GameActivity.getInstance()), 1280,
									800, Constants.SCREEN_WIDTH,
									Constants.SCREEN_HEIGHT,
									Constants.isMobileTouch));
			Util.reallignContainer(KitchenStoryCanvas.getInstance()
					.getContainerUnlockMenu());
		} catch (Exception e) {
		}

		ResourceManager.getInstance().clear();
	}

	public void pointerDragged(int x, int y) {

	}

	public void pointerPressed(int x, int y) {

	}

	public void pointerReleased(int x, int y) {
		// Touches are ignored until the opening animation finishes.
		if (Util
				.findControl(
						KitchenStoryCanvas.getInstance()
								.getContainerUnlockMenu(), 5)
				.getStartAnimation().isAnimationOver()) {
			if (type == Supplies) {
				SoundManager.getInstance().playSound(7);	
			} else if (type == Appliances) {

				// Opens the matching appliance in the task menu, then marks this appliance's popup
				// as shown and saves that flag.
				selectAppliance(UtencilsIds.utnsilsIds[index]);

				UtencilsIds.utnsilsUnlockedPopUPShown[index] = true;
				UtencilsIds.saveUnlockPopUpRMS();

			} else if (type == Ingredient) {
				selectIngredient(IngredientIds.ING_ARRAY[index]);
				IngredientIds.ingredientUnlockedPopUpShown[index] = true;
				IngredientIds.saveUnlockPopUpRMS();
			}else if(type == GroupIngredient){
				// Each ingredient in the group is marked, with a single save after the loop.
				for (int iter = 0; iter < indexes.length; iter++) {
					selectIngredient(IngredientIds.ING_ARRAY[indexes[iter]]);
					IngredientIds.ingredientUnlockedPopUpShown[indexes[iter]] = true;
				}
				IngredientIds.saveUnlockPopUpRMS();
			}
			// Every dismissal passes through engine state 31. Unlock popups then move on to state
			// 28, while the supplies popup stays in 31 and frees its caption image.
			KitchenStoryEngine
					.setEngnieState(31);
			if (type != Supplies) {
				KitchenStoryEngine
				.setEngnieState(28);
			}
			else
			{
				Constants.REFILL_TEXT.clear();
			}

			if (!TaskMenu.createPopUpAllowed) {
				TaskMenu.createPopUpAllowed = true;
			}
		}
	}

	/**
	 * Draws the popup content inside the rectangle x, y, width, height, for the type set by the
	 * last create method.
	 */
	public void paintItem(Canvas g, int x, int y, int width, int height,
			Paint paint) {
		if (Util
				.findControl(
						KitchenStoryCanvas.getInstance()
								.getContainerUnlockMenu(), 5)
				.getStartAnimation().isAnimationOver()) {
			GraphicsUtil.paintRoatateImage(g, Constants.UNLOCK_RotatingBg
					.getImage(), x, y, angle, Tint.getInstance().getHdPaint());
			// the prompt is visible during the first half of each blink cycle
			if (blinkCounter % mod == 0 || blinkCounter % mod == 1
					|| blinkCounter % mod == 2 || blinkCounter % mod == 3
					|| blinkCounter % mod == 4 || blinkCounter % mod == 5) {

				Constants.FONT_IMPACT.setColor(12);
				Constants.FONT_IMPACT.drawString(
						g,
						StringConstants.TOUCH_TO_CONTINUE,
						x
								+ ((width - Constants.FONT_IMPACT.getStringWidth(StringConstants.TOUCH_TO_CONTINUE)) >> 1),
						y
								+ height
								+ (Constants.FONT_IMPACT.getStringHeight(StringConstants.TOUCH_TO_CONTINUE) << 1), 0, paint);
			}

			// The reset happens at 12 rather than 11; 12 % 12 is 0, so the counter stays in the
			// visible phase across the reset.
			if (blinkCounter == mod) {
				blinkCounter = 0;
			}
		}

		// The star effect is centred in the rectangle and drawn until it finishes.
		if (!starEffect.isEffectOver()) {
			starEffect.paint(g, x + (width >> 1), y + (height >> 1), false,
					0, paint);
		}

		// Appliances are drawn rescaled at 100 and the refill image at 150, each centred using its
		// rescaled size.
		if (type == Appliances) {
			UtencilsIds.paintAppliancesImg(g, id1, x
					+ ((width - UtencilsIds.getrescaleWidth(id1,100)) >> 1), y
					+ ((height - UtencilsIds.getrescaleHeight(id1,100)) >> 1), 100, paint);
		} else if (type == Ingredient) {
			Constants.DISH.DrawModule(g, moduleId1, x
					+ ((width - Constants.DISH.getModuleWidth(moduleId1)) >> 1), y
					+ ((height - Constants.DISH.getModuleHeight(moduleId1)) >> 1), 0, paint);
		}else if (type == Supplies) {
			GraphicsUtil.paintRescaleImage(g, Constants.IMG_REFILL_BIG_IMAGE.getImage(), x
					+ ((width - GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_REFILL_BIG_IMAGE.getWidth(),150)) >> 1), y
					+ ((height - GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_REFILL_BIG_IMAGE.getHeight(),150)) >> 1), 150, paint);
		} else if (type == GroupIngredient) {
			// Three items form a triangle. Item 1 ends at the centre line and item 2 starts
			// padding/2 to the right of it, both with their top 2 * padding above the centre. Item
			// 0 is centred horizontally with its bottom padding/2 above that row.
			if(indexes.length == 3)
			{
				// two ingredients side by side, the first one centred above them
				    int startX = x + (width >> 1);
				    startX -= Constants.DISH.getModuleWidth(moduleId[1]);
				    int xPosi = x + ((width - Constants.DISH.getModuleWidth(moduleId[0])) >> 1);
				    int ypos = y + (height>>1) - (padding>>1) - (padding<<1) - (Constants.DISH.getModuleHeight(moduleId[0]));
					Constants.DISH.DrawModule(g, moduleId[1], startX,
							y + (height>>1) - (padding<<1), 0, paint);
					Constants.DISH.DrawModule(g, moduleId[0], xPosi,
							ypos, 0, paint);
					startX = x + (width >> 1);
					Constants.DISH.DrawModule(g, moduleId[2], startX + (padding>>1),
							y + (height>>1) - ((padding<<1)), 0, paint);
			}
			else {
				// Any other count is laid out in one row centred by totalWidth, with each item
				// centred vertically.
				int startX = x+((width - totalWidth) >> 1);
				for (int iter = 0; iter < indexes.length; iter++) {
					Constants.DISH.DrawModule(g, moduleId[iter],startX,
							y + ((height - Constants.DISH.getModuleHeight(moduleId[iter])) >> 1), 0, paint);
					startX += Constants.DISH.getModuleWidth(moduleId[iter]) + padding;
				}
			}
		}
	}
    private void paintHelp(Canvas canvas, Paint paint)
    {
    	isPaintHelp = false;
    	// The bubble is shown only while the unlocked level map is 3, the current level id plus
    	// one is 3, and the popup is for appliance id 6.
    	if (GallaryScreen.getUnlockedLevelMap() == 3
    			&& (Constants.USER_CURRENT_LEVEL_ID + 1) == 3 && showMachineHelp && type == Appliances ) {

			// Anchors the bubble at the top-right corner of the appliance as centred on screen at
			// scale 100, raised by seven eighths of the arrow height: an arrow 64 high raises it
			// by 56.
			int x = (Constants.SCREEN_WIDTH>>1) + (UtencilsIds.getrescaleWidth(id1, 100)>>1);
			int y = (Constants.SCREEN_HEIGHT>>1) - (UtencilsIds.getrescaleHeight(id1,100)>>1);
			paintText(canvas, StringConstants.Awesome_You_got_a_new_appliance_in_your_kitchen , x,
					y- (Constants.IMG_ARROW.getHeight()-(Constants.IMG_ARROW.getHeight()>>3)), paint);

    	}   }
    
    
    /**
     * Scaled sizes for the help bubble: border thickness, text wrap width and inner padding.
     */
    private int rectThickness = com.garlevel.utility.Util.getScaleValue(2, Constants.Y_SCALE);
    private int strWidth = com.garlevel.utility.Util.getScaleValue(100, Constants.X_SCALE);
    private int xPadding = com.garlevel.utility.Util.getScaleValue(10, Constants.X_SCALE);
	private int yPadding = com.garlevel.utility.Util.getScaleValue(15, Constants.Y_SCALE);
	boolean isPaintHelp = false;
	/**
	 * Draws a rounded box whose bottom sits yPadding above recty, with text wrapped to strWidth, a
	 * character image to its left, and the ChallengesMenu effect at the box's left edge.
	 */
	private void paintText(Canvas canvas, String text, int rectx, int recty , Paint paint) {
		Tint.getInstance().getNormalPaint().setColor(-329022);
		Constants.FONT_ARIAL.setColor(131);
		int width = strWidth;
		int strHeight = Constants.FONT_ARIAL.getNumberOfLines(text, strWidth)
				* Constants.FONT_ARIAL.getTotalHeight();

		// The box height covers the wrapped lines plus padding above and below; recty is then
		// moved up by that height so the text starts at the top, inside the padding.
		int height = 2 * yPadding + strHeight;
		recty -= height;
		int x = rectx - xPadding;
		int y = recty - yPadding;
		int arc = height / GraphicsUtil.smallest;
		GraphicsUtil.fillRoundRectWithType(1, -329022, x, y,
				2 * xPadding + width, height , canvas, Tint.getInstance().getNormalPaint(), arc, arc);
		GraphicsUtil.drawRoundBorderWithRounder(canvas, x, y, xPadding * 2 + width, height, 255,
				-85471, rectThickness << 1,Tint.getInstance().getNormalPaint(), arc, arc);
        Constants.FONT_ARIAL.drawPage(canvas, text, rectx, recty, strWidth, strHeight, 272, paint);
        GraphicsUtil.drawBitmap(canvas, Constants.IMG_SHILPA.getImage(),
        		(rectx - xPadding) - (Constants.IMG_SHILPA.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1)),
        		(((height - Constants.IMG_SHILPA.getHeight())>>1) + y)-rectThickness, 0, paint);
        int ycord;
		// When the character image is taller than the box, its centred offset is negative, so the
		// effect is placed from the box top instead: height 80 and image 100 give -10, so y + 1.5
		// * yPadding is used.
		if(((height - Constants.IMG_SHILPA.getHeight())>>1) + y < y )
			ycord = y + yPadding + (yPadding>>1);
		else
			ycord = ((height - Constants.IMG_SHILPA.getHeight())>>1) + y + yPadding + (yPadding>>1);
	  ChallengesMenu.getInstance().getAuntyEffect().paint(canvas, (rectx - xPadding), ycord, true, 0, paint);
	}
	/**
	 * Walks control 6 of the task menu container, skipping ShoeCustomControl children and treating
	 * every other child as an appliance control; each child whose appliance id matches is shown.
	 */
	private void selectAppliance(int id)
	{
		ScrollableContainer cont = (ScrollableContainer) (Util.findControl(
				KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 6));
		for (int iter = 0; iter < cont.getChildrens().size(); iter++) {
			if(cont.getChild(iter) instanceof ShoeCustomControl)
			{
				continue;
			}
			AppliancesCustomControl applicontrol = (AppliancesCustomControl) cont.getChild(iter);
			if (applicontrol.getApplianceId() == id) {
				TaskMenu.getInstance().showConatiner(cont, applicontrol);
			}
		}
	}
	private void selectIngredient(int id)
	{

	}
}

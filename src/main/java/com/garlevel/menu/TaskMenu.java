/*
 * Runs the task menu screen as one shared instance: load() takes copies of the arrow and star
 * effects, reads card layout rectangles and builds the menu container from the taskMenu.menuex
 * layout. The container's scrollable list is then filled with a shoe control followed by the
 * unlocked appliance controls, sorted by upgrade index. Several taps are only recorded in boolean
 * flags, either by the pointer handlers or by the container's event manager. The paint method that
 * draws each button reads and clears its flag on a later frame, where it draws the pressed look
 * and switches engine state. update() handles a deferred system back press and tries the unlock
 * and upgrade popups in a fixed order, each gated by the static createPopUpAllowed. Two static
 * help modes, showUpgradeHelp and ShowCloseHelp, limit touches to one highlighted control and draw
 * a darkened overlay with a text bubble.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.chefutencils.UtencilsIds;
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
import com.garlevel.helper.IngredientCustomControl;
import com.garlevel.helper.ReceipeControl;
import com.garlevel.helper.ShoeCustomControl;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.levels.LevelCreator;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.Mycustomcontrol;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.popup.GenericPopUpMenu;
import com.garlevel.popup.UnlockPopUp;
import com.garlevel.popup.WinRewardPopUpMenu;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

public class TaskMenu {

    /**
     * Delay before the play hand appears: 6 * 1000 gives 6000 milliseconds.
     */
    private static final int        PLAY_HAND_DELAY_TIME                           = 6 * 1000;

    /**
     * How long the play hand stays shown: 1 * 1000 gives 1000 milliseconds.
     */
    private static final int        PLAY_HAND_SHOW_TIME                            = 1 * 1000;

    /**
     * The one shared instance, made on the first getInstance() call. The constructor is private,
     * so getInstance() is the only way to get a TaskMenu.
     */
    private static TaskMenu         instance                                       = null;

    /**
     * Padding for help bubbles, scaled from a base of 10 (X) and 15 (Y). Bubbles get a full
     * padding on each side. The highlight rectangle around a control is widened by half of
     * xPadding and raised by half of yPadding.
     */
    private static final int        xPadding                                       = Util.getScaleValue(10, Constants.X_SCALE);
    private static final int        yPadding                                       = Util.getScaleValue(15, Constants.Y_SCALE);

    /**
     * Static gate for the popup stages in update(). load() sets it back to true, and update()
     * clears it when it opens an unlock popup. Each later stage checks it again, so once a popup
     * call clears it the remaining stages are skipped.
     */
    public static boolean           createPopUpAllowed                             = true;

    /**
     * Line thickness used for the help borders.
     */
    private int                     rectThickness                                  = com.garlevel.utility.Util.getScaleValue(2, Constants.Y_SCALE);

    private int                     playX                                          = 0;
    private int                     playY                                          = 0;
    private int                     playW                                          = 0;
    private int                     playH                                          = 0;

    private int                     titleX                                         = 0;
    private int                     titleY                                         = 0;
    private int                     titleW                                         = 0;
    private int                     titleH                                         = 0;

    private int                     ourheartTextX                                  = 0;
    private int                     ourheartTextY                                  = 0;
    private int                     ourheartTextWidth                              = 0;
    private int                     ourheartTextHeight                             = 0;

    private int                     ouractualHeartTextX;
    private int                     ouractualHeartTextY;

    private int                     coinTextX;
    private int                     coinTextY;
    private int                     coinTextWidth;
    private int                     coinTextHeight;

    private int                     gemTextX;
    private int                     gemTextY;
    private int                     gemTextWidth;
    private int                     gemTextHeight;

    private int                     utencilTextBoxX;
    private int                     utencilTextBoxY;
    private int                     utencilTextBoxW;
    private int                     utencilTextBoxH;

    private int                     ingTextBoxX;
    private int                     ingTextBoxY;
    private int                     ingTextBoxW;
    private int                     ingTextBoxH;

    private int                     recBookX;
    private int                     recBookY;
    private int                     recBookW;
    private int                     recBookH;

    private int                     questX;
    private int                     questY;
    private int                     questW;
    private int                     questH;

    /**
     * Collision rectangles of card frame 1, filled by loadCollisionsOfCard() as x, y, width and
     * height. They are public static and are overwritten on every load().
     */
    public static int[]             FRAME_TITTLE_RECT                              = new int[4];
    public static int[]             FRAME_SUB_TITTLE_RECT                          = new int[4];
    public static int[]             FRAME_REQUIRED_RECT                            = new int[4];
    public static int[]             FRAME_COIN_RECT                                = new int[4];
    public static int[]             FRAME_IMAGE_RECT                               = new int[4];
    public static int[]             FRAME_SPEED_TEXT_RECT                          = new int[4];

    /**
     * Number of whole 600-heart steps in the total, set in loadXY().
     */
    private int                     DISPLAY_POULARITY_COUNT;

    /**
     * Hearts left over after those whole steps; for a non-negative total this is 0 to 599, and it
     * drives the heart bar width.
     */
    private int                     DISPLAY_HEART_COUNT;

    /**
     * Width of a help text column, 100 scaled by the X factor. Help text wraps at this width, and
     * each bubble is this width plus twice xPadding. paintSupplyWithClaim() and paintplayButton()
     * declare a local with the same name that hides this field.
     */
    private int                     strWidth                                       = Util.getScaleValue(100, Constants.X_SCALE);

    /**
     * Scale percentage for the claim button image. loadSupplyXY() sizes the button's hit box with
     * the same value, so the drawn button and its touch area match.
     */
    private int                     buttonPercentage                               = 85;

    /**
     * Tutorial progress flags. isReceipeHelpOver starts true, so the level-1 bubble placement in
     * paintHelpText() and its update in paintButtonReceipeBook() apply only while it is false.
     */
    private boolean                 isPlayHelpOver                                 = false;
    private boolean                 isReceipeHelpOver                              = true;

    private boolean                 isQuestHelpOver                                = true;

    /**
     * Press flags: each is set when a tap lands on its button and is cleared by the paint method
     * that draws that button. The button's action therefore runs during painting, on the next
     * frame that draws it.
     */
    private boolean                 playPointerPressed                             = false;

    private boolean                 coinPonterPressed                              = false;

    private boolean                 gemsPonterPressed                              = false;

    /**
     * Static help modes. While either one is true, the pointer handlers only accept touches inside
     * the highlighted control, and OnSystemBackPressed() is refused.
     */
    public static boolean           showUpgradeHelp                                = false;

    public static boolean           ShowCloseHelp                                  = false;

    /**
     * Set by the event manager for control 26. paintButtonclose() reads it, and so does
     * paintButtonBack().
     */
    private boolean                 backPionterPressed                             = false;

    private boolean                 taskPionterPressed                             = false;

    private boolean                 recBookPionterPressed                          = false;

    private boolean                 supplyPonterPressed                            = false;

    private boolean                 claimPonterPressed                             = false;

    public static boolean           isSupply_Not_Availbale                         = false;

    /**
     * True while the star effect over the supply count should play. A valid claim tap sets it, and
     * paintStarEffect2() clears it when the effect ends.
     */
    private boolean                 paintSupplyEffect                              = false;

    /**
     * Millisecond timestamp. update() sets it only while it is still 0; reset() sets it to one
     * second before now.
     */
    private long                    holdTime                                       = 0;

    private boolean                 taskMenuPointerPressed                         = false;

    /**
     * Effects taken with clone() in load() and set to null in unload(). The paint and help methods
     * use them directly, so those methods must only run between the two calls.
     */
    private Effect                  auntyEffect;

    private Effect                  handEffect;

    private boolean                 showHelp                                       = false;

    private Effect                  starEffect1;

    private Effect                  starEffect2;

    /**
     * Tap area of the supply frame in screen coordinates. loadSupplyXY() adds the on-screen
     * position of control 18 to the rectangle stored in the frame.
     */
    private int                     SupplyCollisionX;

    private int                     SupplyCollisionY;

    private int                     SupplyCollisionW;

    private int                     SupplyCollisionH;

    /**
     * Set by OnSystemBackPressed() and handled at the start of the next update(). A system back
     * press therefore runs OnBackPressed() inside the update loop, not inside the caller.
     */
    private boolean                 systembackPressed                              = false;

    /**
     * Boxes for the supply count and timer text, measured from the frame's origin. The paint
     * methods add the x and y they are given.
     */
    private int                     supplyTextX;

    private int                     supplyTextY;

    private int                     supplyTextW;

    private int                     supplyTextH;

    private int                     supplyTimeX;

    private int                     supplyTimeY;

    private int                     supplyTimeW;

    private int                     supplyTimeH;

    /**
     * Claim button position measured from the supply frame, used when painting.
     * SupplyButtonCollisionX and SupplyButtonCollisionY hold the same point in screen coordinates,
     * for hit tests.
     */
    private int                     SupplyButtonX;

    private int                     SupplyButtonY;

    private int                     SupplyButtonW;

    private int                     SupplyButtonH;

    private int                     SupplyButtonCollisionX;

    private int                     SupplyButtonCollisionY;

    /**
     * Reads collision rectangles 1 to 4 of UI frame 38 into the supply fields, reusing one array.
     * Control 18 must already be laid out, because the tap rectangles add its actual position.
     */
    private void loadSupplyXY() {
        int value[] = new int[4];
    Mycustomcontrol supplyControl = (Mycustomcontrol) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                18);

    // Rectangle 1 is the count text box and rectangle 2 the timer text box. Both stay measured
    // from the frame, because the paint methods receive the frame position.
    Constants.UI.getCollisionRect(38, value, 1);
    supplyTextX = value[0];
    supplyTextY = value[1];
    supplyTextW = value[2];
    supplyTextH = value[3];

    Constants.UI.getCollisionRect(38, value, 2);
    supplyTimeX = value[0];
    supplyTimeY = value[1];
    supplyTimeW = value[2];
    supplyTimeH = value[3];

    Constants.UI.getCollisionRect(38, value, 3);
    // Only the tap rectangle and the button hit point get the control's screen offset.
    SupplyCollisionX = Util.getActualX(supplyControl) + value[0];
    SupplyCollisionY = Util.getActualY(supplyControl) + value[1];
    SupplyCollisionW = value[2];
    SupplyCollisionH = value[3];

    Constants.UI.getCollisionRect(38, value, 4);
    // The button size is the PlayBg image scaled by buttonPercentage, the same scale
    // paintRescaleImage uses when painting the button.
    SupplyButtonW = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), buttonPercentage);
    SupplyButtonH = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), buttonPercentage);
    SupplyButtonX = value[0];
    // value[1] is used as the button's vertical middle. For example, with a button 80 px high, the
    // top becomes value[1] - 40.
    SupplyButtonY = value[1] - (SupplyButtonH >> 1);
    SupplyButtonCollisionY = Util.getActualY(supplyControl) + (value[1] - (SupplyButtonH >> 1));
    SupplyButtonCollisionX = Util.getActualX(supplyControl) + SupplyButtonX;

    }

    /**
     * Fills the layout fields read by the paint methods. It must run after the container is
     * loaded, created and aligned, because loadSupplyXY() reads control positions.
     */
    private void loadXY() {

        // Example: 1450 total hearts gives a whole count of 2 (1450 / 600) and a bar value of 250
        // (1450 % 600).
        DISPLAY_POULARITY_COUNT = (LevelCreator.getTotalHearts()) / 600;

        DISPLAY_HEART_COUNT = (LevelCreator.getTotalHearts()) % 600;

        loadSupplyXY();

        int value[] = new int[4];

        Constants.UI.getCollisionRect(54, value, 0);
        titleX = value[0];
        titleY = value[1];
        titleW = value[2];
        titleH = value[3];

        Constants.UI.getCollisionRect(20, value, 0);
        coinTextX = value[0];
        coinTextY = value[1];
        coinTextWidth = value[2];
        coinTextHeight = value[3];

        Constants.UI.getCollisionRect(22, value, 0);
        ourheartTextX = value[0];
        ourheartTextY = value[1];
        ourheartTextWidth = value[2];
        ourheartTextHeight = value[3];
        // On the lres resource set, the heart bar box moves one pixel right and one pixel down.
        if (Resources.getResDirectory().equals("lres")) {
            ourheartTextX++;
            ourheartTextY++;
        }

        Constants.UI.getCollisionRect(22, value, 1);
        // The anchor for the heart count is the centre of rectangle 1: its x plus half its width,
        // and its y plus half its height.
        ouractualHeartTextX = value[0] + (value[2] >> 1);
        ouractualHeartTextY = value[1] + (value[3] >> 1);

        Constants.UI.getCollisionRect(21, value, 0);
        gemTextX = value[0];
        gemTextY = value[1];
        gemTextWidth = value[2];
        gemTextHeight = value[3];

        // FONT_IMPACT is shared font state. Colour 12 is set here, but paintTittle() sets its own
        // colour before drawing.
        Constants.FONT_IMPACT.setColor(12);
        setObjevtiveText();

    }

    /**
     * Builds the container. It registers a font, images and nine-patch boxes in ResourceManager
     * slots, loads the layout, adds the list controls, computes the layout fields and installs the
     * event handler. An exception skips the remaining steps in the try block and is only printed.
     */
    private void loadTaskMenu() {
        try {
		    // Image slots 4 to 7 repeat the images in slots 0 to 3.
		    ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);
            ResourceManager.getInstance().setImageResource(0, Constants.CD1.getImage());
            ResourceManager.getInstance().setImageResource(1, Constants.CD2.getImage());
            ResourceManager.getInstance().setImageResource(2, Constants.CD3.getImage());
            ResourceManager.getInstance().setImageResource(3, Constants.CD4.getImage());
            ResourceManager.getInstance().setImageResource(4, Constants.CD1.getImage());
            ResourceManager.getInstance().setImageResource(5, Constants.CD2.getImage());
            ResourceManager.getInstance().setImageResource(6, Constants.CD3.getImage());
            ResourceManager.getInstance().setImageResource(7, Constants.CD4.getImage());
            // The roof image is resized with its transparency kept: at its own size on lres, and
            // 130% wide at full height on other resource sets.
            if (Resources.getResDirectory().equals("lres"))
            {
                ResourceManager.getInstance().setImageResource(8, com.garlevel.utility.Util.resizeImageWithTransperency(Constants.SHOP_ROOF.getImage(),
                            Constants.SHOP_ROOF.getWidth() * 100 / 100, Constants.SHOP_ROOF.getHeight() * 100 / 100));
            }
            else
            {
            ResourceManager.getInstance().setImageResource(8, com.garlevel.utility.Util.resizeImageWithTransperency(Constants.SHOP_ROOF.getImage(),
                    Constants.SHOP_ROOF.getWidth() * 130 / 100, Constants.SHOP_ROOF.getHeight() * 100 / 100));
            }

            ResourceManager.getInstance().setImageResource(9, Constants.MENU_IMAGE_BTN_BG.getImage());
            // Two nine-patch boxes, one built from the CD images and one from the C images, go
            // into box slots 0 and 1.
            NinePatchPNGBox ninepatch = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(), -1, Constants.CD4.getImage(),
                    Constants.CD5.getImage(), Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage(), Constants.CD9.getImage());

            NinePatchPNGBox ninepatch1 = new NinePatchPNGBox(Constants.C1.getImage(), Constants.C2.getImage(), Constants.C3.getImage(), -1, Constants.C4.getImage(),
                    Constants.C5.getImage(), Constants.C6.getImage(), Constants.C7.getImage(), Constants.C8.getImage(), Constants.C9.getImage());

            ResourceManager.getInstance().setPNGBoxResource(0, ninepatch);
            ResourceManager.getInstance().setPNGBoxResource(1, ninepatch1);
			
            // The layout is read from the taskMenu.menuex data file. It is loaded with a 1280 by
            // 800 design size, the current screen size and the touch mode.
            KitchenStoryCanvas
                            .getInstance()
                            .setContainerTaskMenu(
                                            Util.loadContainer(
                                            		GTantra.getFileByteData("/taskMenu.menuex",GameActivity.getInstance()),
                                                            1280,
                                                            800,
                                                            Constants.SCREEN_WIDTH,
                                                            Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

            // Control 9 is cast to Container and passed to Constants.setOffset(); the cast throws
            // if the layout gives that id another type.
            Constants.setOffset((Container) (Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                            9)));

            createCustomsObjects();

            // Aligning after the list is filled and before loadXY() means that control 18's
            // position, which loadSupplyXY() reads, comes from a finished layout.
            Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerTaskMenu());

            loadXY();

            Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerTaskMenu());

            KitchenStoryCanvas.getInstance().getContainerTaskMenu().setEventManager(new EventManager() {

                    @Override
                    public void event(Event evt) {
                            // Click and queued events are handled the same way. For ids 10, 11 and
                            // 26 the handler only plays sound 7 and sets a flag. paintItem() sends
                            // the same ids to paintGems(), paintCoins() and paintButtonclose(),
                            // which act on those flags.
                            if (evt.getEventId() == Event.EVENT_CLICK || evt.getEventId() == Event.EVENT_QUEUED) {
                                    if (evt.getSource().getId() == 10) {
                                            SoundManager.getInstance().playSound(7);
                                            gemsPonterPressed = true;
                                    } else if (evt.getSource().getId() == 11) {
                                            SoundManager.getInstance().playSound(7);
                                            coinPonterPressed = true;
                                    } else if (evt.getSource().getId() == 26) {
                                            SoundManager.getInstance().playSound(7);
                                            backPionterPressed = true;
                                    }
                            }
                    }

            });
        } catch (Exception e) {
                e.printStackTrace();
        }

        // Runs after the try block whether or not it threw, and empties the resource slots filled
        // above.
        ResourceManager.getInstance().clear();

}

    /**
     * Rebuilds scrollable control 6 from scratch. The shoe control (id 10) is added first, then
     * one appliance control for each qualifying appliance id. The list is then sorted by upgrade
     * index, and appliances without a recommended upgrade are moved to the end.
     */
    private void createCustomsObjects() {

            ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                            6);

            scrollableContainer.removeAll();

            addShoe_Control(10, scrollableContainer);

            for (int i = 0; i < UtencilsIds.utnsilsIds.length; i++) {
                // An id is skipped if it is 10 or 5, if it is locked, or if it is not present at
                // Constants.USER_CURRENT_INDEX.
                if (UtencilsIds.utnsilsIds[i] == 10 || UtencilsIds.utnsilsIds[i] == 5 || !UtencilsIds.isunlock(UtencilsIds.utnsilsIds[i]) || !UtencilsIds.isPresent(UtencilsIds.utnsilsIds[i], Constants.USER_CURRENT_INDEX)) {
                        continue;
                }
                addAppliances(UtencilsIds.utnsilsIds[i], scrollableContainer);
            }

            // order the appliances by their upgrade index
            for (int i = 0; i < scrollableContainer.getChildrens().size() - 1; i++) {
                    // Exchange sort: each later appliance whose index is not greater than the one
                    // at i is swapped into slot i. Equal indexes also swap, because the test is
                    // >=. Example: after the shoe, indexes [3, 1, 2] become [1, 3, 2], and the
                    // next pass swaps 3 and 2 to give [1, 2, 3].
                    if (scrollableContainer.getChild(i) instanceof AppliancesCustomControl) {

                            int beforeVal = Ingredient_Apliance_Upgrade_Cost
                                            .getApplianceIndex(((AppliancesCustomControl) scrollableContainer.getChild(i)).getApplianceId());

                            for (int j = i + 1; j < scrollableContainer.getChildrens().size(); j++) {

                                    if (scrollableContainer.getChild(j) instanceof AppliancesCustomControl) {
                                            int afterVal = Ingredient_Apliance_Upgrade_Cost.getApplianceIndex(((AppliancesCustomControl) scrollableContainer
                                                            .getChild(j)).getApplianceId());
                                            if (beforeVal >= afterVal) {
                                                    AppliancesCustomControl control1 = (AppliancesCustomControl) scrollableContainer.getChild(i);
                                                    AppliancesCustomControl control2 = (AppliancesCustomControl) scrollableContainer.getChild(j);
                                                    // Removing at i and inserting at i keeps the list
                                                    // length the same, so j still points at the other
                                                    // control for the second remove and insert.
                                                    scrollableContainer.removeChildrenAtIndex(i);
                                                    scrollableContainer.addChildrenAtIndex(control2, i);
                                                    scrollableContainer.removeChildrenAtIndex(j);
                                                    scrollableContainer.addChildrenAtIndex(control1, j);
                                                    // beforeVal is read again so that later comparisons
                                                    // use the control now at i.
                                                    beforeVal = Ingredient_Apliance_Upgrade_Cost.getApplianceIndex(((AppliancesCustomControl) scrollableContainer.getChild(i))
                                                                    .getApplianceId());
                                            }

                                    }
                            }
                    }
            }

            // move appliances without a recommended upgrade to the end
            Vector controlVector = new Vector();

            for (int i = 0; i < scrollableContainer.getChildrens().size(); i++) {
                    if (scrollableContainer.getChild(i) instanceof AppliancesCustomControl) {
                            AppliancesCustomControl control = (AppliancesCustomControl) scrollableContainer.getChild(i);
                            if (!Ingredient_Apliance_Upgrade_Cost.appliancesRecommendedUpgradeAvailable(control.getApplianceId())) {
                                    controlVector.add(control);
                            }
                    }
            }

            // The removed controls are added back at the end in the order collected. Each of the
            // two groups therefore keeps its sorted order.
            scrollableContainer.getChildrens().removeAll(controlVector);

            for (int i = 0; i < controlVector.size(); i++) {
                    scrollableContainer.addChildren((Control) controlVector.elementAt(i));
            }

            controlVector.removeAllElements();
    }

    /**
     * Adds a recipe control. Only the control at the last index of the level recipe list can be
     * marked new. It is new when its id is the last id of the full recipe list and differs from
     * Constants.newReceipeId. Storing the id means a later rebuild for the same recipe sets
     * SHOW_NEW_ICON to false instead.
     */
    private void addReceipe(int id, ScrollableContainer scrollableContainer, int ind) {
            ReceipeControl control = new ReceipeControl(id, 10);
            control.setBorderColor(-1);
            if (ind == LevelCreator.getInstance().getLevelReceipeIdVector().size() - 1) {
                    // check is it new recipe
                    if (Constants.newReceipeId != id && id == LevelCreator.getInstance().getReceipeIdVector().lastElement()) {
                            control.setIsnew(true);
                            Constants.newReceipeId = id;
                            Constants.SHOW_NEW_ICON = true;
                    } else {
                            Constants.SHOW_NEW_ICON = false;
                    }
            }
            scrollableContainer.addChildren(control);
    }

    /**
     * Ingredient controls also receive the list position ind in their constructor. As with the
     * other list controls, setValues() runs before the control is added.
     */
    private void addIngredient(int id, ScrollableContainer scrollableContainer, int ind) {
            IngredientCustomControl control = new IngredientCustomControl(id, ind);
            control.setValues();
            control.setBorderColor(-1);
            scrollableContainer.addChildren(control);

    }

    /**
     * createCustomsObjects() adds the shoe control first. The appliance sort compares only
     * appliance controls, so the shoe keeps its place at the start.
     */
    private void addShoe_Control(int id, ScrollableContainer scrollableContainer) {
            ShoeCustomControl control = new ShoeCustomControl(id);
            control.setValues();
            control.setBorderColor(-1);
            scrollableContainer.addChildren(control);
    }

    /**
     * Every appliance control is set up with setValues() and border colour -1 before it is
     * appended to the list.
     */
    private void addAppliances(int id, ScrollableContainer scrollableContainer) {
            AppliancesCustomControl control = new AppliancesCustomControl(id);
            control.setValues();
            control.setBorderColor(-1);
            scrollableContainer.addChildren(control);
    }

    /**
     * Copies collision rectangles 0, 1, 2, 3, 6 and 7 of card frame 1 into the public FRAME_*
     * arrays.
     */
    void loadCollisionsOfCard() {
        Constants.CARD_GTANTRA.getCollisionRect(1, FRAME_TITTLE_RECT, 0);
        Constants.CARD_GTANTRA.getCollisionRect(1, FRAME_SUB_TITTLE_RECT, 1);
        Constants.CARD_GTANTRA.getCollisionRect(1, FRAME_REQUIRED_RECT, 2);
        Constants.CARD_GTANTRA.getCollisionRect(1, FRAME_COIN_RECT, 3);
        Constants.CARD_GTANTRA.getCollisionRect(1, FRAME_IMAGE_RECT, 6);
        Constants.CARD_GTANTRA.getCollisionRect(1, FRAME_SPEED_TEXT_RECT, 7);
    }

    /**
     * Prepares the screen each time it is shown. It reopens the popup gate, takes the effects,
     * clears IsNewIconPressed, reads the card rectangles and then builds the container. Both the
     * effects and the container must exist before paint() or update() runs.
     */
    public void load() {
            createPopUpAllowed = true;

            auntyEffect = Constants.arrowEffectGroup.getEffect(1).clone();
            handEffect = Constants.arrowEffectGroup.getEffect(3).clone();
            starEffect1 = Constants.starEffectGroup.getEffect(3).clone();
            // Each star effect is reset after cloning, so it starts from its first frame when it
            // is first painted.
            starEffect1.reset();
            starEffect2 = Constants.starEffectGroup.getEffect(3).clone();
            starEffect2.reset();

            Constants.IsNewIconPressed = false;

            loadCollisionsOfCard();

            loadTaskMenu();

    }

    /**
     * Drops the effects and the container. After this, load() must run again before paint(),
     * update() or the pointer handlers are used, because they all look up the container.
     */
    public void unload() {
            auntyEffect = null;
            handEffect = null;
            starEffect1 = null;
            starEffect2 = null;

            KitchenStoryCanvas.getInstance().setContainerTaskMenu(null);
    }

    public static TaskMenu getInstance() {

            if (instance == null) {
                    instance = new TaskMenu();
            }

            return instance;
    }

    private TaskMenu() {

    }

    public boolean isPaintSupplyEffect() {
            return paintSupplyEffect;
    }

    public void setPaintSupplyEffect(boolean paintSupplyEffect) {
        this.paintSupplyEffect = paintSupplyEffect;
    }

    /**
     * Runs once per frame. A pending system back press is handled first and ends the call.
     * Otherwise, when no confirmation, generic or reward popup is open, it tries in order:
     * appliance unlock, upgrade help, exact recommended upgrade, and usage-based upgrade. Each of
     * these runs only in engine state 28.
     */
    public void update() {

            if (systembackPressed) {
                    OnBackPressed();
                    systembackPressed = false;
                    return;
            }

            // holdTime is only set here while it is still 0; reset() also moves it.
            if (holdTime == 0) {
                    holdTime = System.currentTimeMillis();
            }

            /**
             * While a generic, confirmation or reward popup is open, no further
             * popup is created
             */
            if (!ConfirmationMenu.getInstance().isCreated() && !GenericPopUpMenu.getInstance().isCreated()
                            && !WinRewardPopUpMenu.getInstance().isCreated()) {

                    if (createPopUpAllowed && KitchenStoryEngine.getEngnieState() == 28) {
                            for (int i = 0; i < UtencilsIds.utnsilsIds.length; i++) {
                                    // This branch gives unlock popups priority over every upgrade
                                    // popup. The appliance id is used for the unlock check and the
                                    // loop index i as the position in utnsilsUnlockedPopUPShown.
                                    if (UtencilsIds.isunlock(UtencilsIds.utnsilsIds[i]) && !UtencilsIds.utnsilsUnlockedPopUPShown[i]
                                                    && UtencilsIds.isPresent(UtencilsIds.utnsilsIds[i], Constants.USER_CURRENT_INDEX)) {
                                            UnlockPopUp.getInstance().createAppliancesUnlockPopup(UtencilsIds.utnsilsIds[i], i);
                                            createPopUpAllowed = false;
                                            break;
                                    }
                            }
                    }

                    // Asks each appliance control, in list order, to create its upgrade help
                    // popup, and stops at the first one that returns true. This stage does not
                    // clear createPopUpAllowed itself, so the later stages still test it.
                    if (createPopUpAllowed && KitchenStoryEngine.getEngnieState() == 28) {
                            ScrollableContainer container = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                            6);
                            for (int i = 0; i < container.getChildrens().size(); i++) {
                                    if (!(container.getChild(i) instanceof ShoeCustomControl)) {
                                            // Every child that is not the shoe is cast to
                                            // AppliancesCustomControl, which matches what
                                            // createCustomsObjects() puts in the list.
                                            AppliancesCustomControl control = (AppliancesCustomControl) container.getChild(i);
                                            if (control.createUpgradeHelpPopUp()) {
                                                    if (Constants.createRecommendedUpgrade) {
                                                            Constants.createRecommendedUpgrade = false;
                                                    }
                                                    break;
                                            }
                                    }
                            }
                    }

                    // Appliances with upgrade index 0 are skipped. If a
                    // createExactRecommendedUpgradePopUp() call clears createPopUpAllowed, both
                    // recommendation flags are turned off and the loop stops. If no call clears
                    // it, CheckExactRecommendedUpgrade is still turned off afterwards, so this
                    // stage runs once each time that flag is set.
                    if (createPopUpAllowed && Constants.CheckExactRecommendedUpgrade && KitchenStoryEngine.getEngnieState() == 28) {
                            ScrollableContainer container = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                            6);
                            for (int i = 0; i < container.getChildrens().size(); i++) {

                                    if (!(container.getChild(i) instanceof ShoeCustomControl)) {
                                            AppliancesCustomControl control = (AppliancesCustomControl) container.getChild(i);
                                            int size = Ingredient_Apliance_Upgrade_Cost.getApplianceIndex(control.getApplianceId());
                                            if (size == 0) {
                                                    continue;
                                            }
                                            control.createExactRecommendedUpgradePopUp();
                                            if (!createPopUpAllowed) {

                                                    if (Constants.createRecommendedUpgrade) {
                                                            Constants.createRecommendedUpgrade = false;
                                                    }

                                                    if (Constants.CheckExactRecommendedUpgrade) {
                                                            Constants.CheckExactRecommendedUpgrade = false;
                                                    }
                                                    break;
                                            }
                                    }

                            }
                            if (createPopUpAllowed) {
                                    if (Constants.CheckExactRecommendedUpgrade) {
                                            Constants.CheckExactRecommendedUpgrade = false;
                                    }
                            }
                    }

                    // Looks through the list for the appliance at the head of USAGE_VECTOR. A
                    // match that opens a popup empties the vector. A match that opens no popup
                    // drops the head, and the scan continues with later children. Example: vector
                    // [4, 2] and list order [2, 4]: child 2 does not match 4, child 4 matches
                    // without a popup, the vector becomes [2], and the flag stays set for the next
                    // update().
                    if (createPopUpAllowed && Constants.createRecommendedUpgrade) {

                            if (KitchenStoryEngine.getEngnieState() == 28) {

                                    if (!UtencilsIds.USAGE_VECTOR.isEmpty()) {
                                            ScrollableContainer container = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance()
                                                            .getContainerTaskMenu(), 6);

                                            for (int i = 0; i < container.getChildrens().size(); i++) {

                                                    if (!(container.getChild(i) instanceof ShoeCustomControl)) {
                                                            AppliancesCustomControl control = (AppliancesCustomControl) container.getChild(i);
                                                            // The vector is checked again because remove(0) can
                                                            // empty it during the loop, and firstElement() on an
                                                            // empty Vector throws.
                                                            if (!UtencilsIds.USAGE_VECTOR.isEmpty() && control.getApplianceId() == (Integer) UtencilsIds.USAGE_VECTOR.firstElement()) {
                                                                    control.createUpgradePopUp();
                                                                    if (!createPopUpAllowed) {
                                                                            UtencilsIds.USAGE_VECTOR.removeAllElements();
                                                                            Constants.createRecommendedUpgrade = false;
                                                                            break;
                                                                    } else {
                                                                            UtencilsIds.USAGE_VECTOR.remove(0);
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                            }

                            // Outside state 28 the vector is left alone, so the flag is cleared
                            // here only if the vector was already empty.
                            if (UtencilsIds.USAGE_VECTOR.isEmpty()) {
                                    Constants.createRecommendedUpgrade = false;
                            }
                    }
            }

    }

    /**
     * Paints the objective menu underneath, then a full-screen paintAplha layer at 150, then the
     * menu container, then any help overlay on top.
     */
    public void paint(Canvas c, Paint p) {

            ObjectiveMenu.getInstance().paint(c, p);

            KitchenStoryCanvas.getInstance().paintAplha(c, 150, Tint.getInstance().getNormalPaint());

            KitchenStoryCanvas.getInstance().getContainerTaskMenu().paintUI(c, p);

            paintHelp(c, p);

    }

    /**
     * Draws at most one help overlay. Upgrade help takes priority and returns early; close help is
     * drawn only when upgrade help is off.
     */
    private void paintHelp(Canvas c, Paint p) {

            if (showUpgradeHelp) {

                    // UPGRADE HELP

                    ScrollableContainer container = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                    6);
                    // The highlighted control is the appliance whose id is 0. The pointer handlers
                    // repeat the same search, so the highlight and the accepted touch area are the
                    // same control.
                    AppliancesCustomControl control = null;
                    for (int i = 0; i < container.getChildrens().size(); i++) {
                            if (!(container.getChild(i) instanceof ShoeCustomControl)) {
                                    if (((AppliancesCustomControl) container.getChild(i)).getApplianceId() == 0) {
                                            control = ((AppliancesCustomControl) container.getChild(i));
                                            break;
                                    }

                            }
                    }
                    // Coordinates come from Util.getActualX and getActualY, which give screen
                    // positions; the overlay is drawn in screen space.
                    int x = Util.getActualX(control);
                    int y = Util.getActualY(control);
                    int w = control.getWidth();
                    int h = control.getHeight();
                    paintHelpText(c, (String) KitchenStoryCanvas.getInstance().getVector().elementAt(858), x, y, w, h, p);
                    return;
            }

            if (ShowCloseHelp) {
                    Control control = Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 26);
                    int x = Util.getActualX(control);
                    int y = Util.getActualY(control);
                    int w = control.getWidth();
                    int h = control.getHeight();
                    // drawReverseRectangles receives the control rectangle and the full screen
                    // with alpha 170 and colour -16777216. A full-alpha border is then drawn
                    // around the close control.
                    GraphicsUtil.drawReverseRectangles(c, x, y, w, h, 170, -16777216,
                                    0, 0, Constants.SCREEN_WIDTH,
                                    Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint());
                    GraphicsUtil.drawBorder(c, x, y, w, h, 255, -85471, rectThickness, Tint.getInstance().getNormalPaint());

                    // The bubble sits below the control by the arrow height minus one eighth of
                    // it. For example, an arrow 64 px high leaves a 56 px gap.
                    paintText(c, (String) KitchenStoryCanvas.getInstance().getVector().elementAt(859), x,
                                    y + h + (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)), p);
                    // The hand effect is drawn at the close control's lower-left corner with 45.
                    handEffect.paint(c, x, y + h, true, 45, 0, 0, 0, p);
            }
    }

    private void setObjevtiveText() {
    }

    /**
     * Draws the highlight around (x, y, w, h), then a rounded bubble with the wrapped text above
     * the control, a bitmap left of the bubble, the aunty effect, and the hand effect pointing at
     * the control.
     */
    private void paintHelpText(Canvas c, String text, int x, int y, int w, int h, Paint p) {
            GraphicsUtil.drawReverseRectangles(c, x, y - (yPadding >> 1), w + (xPadding >> 1), h + (yPadding >> 1), 170,
                            -16777216, 0, 0, Constants.SCREEN_WIDTH,
                            Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint());
            GraphicsUtil.drawBorder(c, x, y - (yPadding >> 1), w + (xPadding >> 1), h + (yPadding >> 1), 255, -85471, rectThickness,
                            Tint.getInstance().getNormalPaint());
            Constants.FONT_ARIAL.setColor(131);

            // Text height is the line count at strWidth times the font's line height. Example: 3
            // lines of 22 px gives 66; with a 64 px arrow, textY becomes y - (64 - 8 + 66) = y -
            // 122.
            int heightForText = Constants.FONT_ARIAL.getNumberOfLines(text, strWidth) * Constants.FONT_ARIAL.getTotalHeight();
            // the text box sits above the highlighted control, leaving room for the arrow
            int textY = y - (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3) + heightForText);

            // On level 1, while neither play help nor receipe help is over, the bubble sits left
            // of the control: its text starts strWidth before x, and the hand is drawn at (x, y)
            // with 135. Otherwise the bubble starts at the control's right edge.
            if (Constants.USER_CURRENT_LEVEL_ID == 1 && !isPlayHelpOver && !isReceipeHelpOver) {
                    int textX = x - strWidth;
                    int x1 = textX - xPadding;
                    int y1 = textY - yPadding;
                    // The bubble has a full padding on each side: its width is strWidth + 2 *
                    // xPadding, and its height is the text height + 2 * yPadding.
                    int h1 = heightForText + (yPadding << 1);
                    int w1 = strWidth + (xPadding << 1);

                    Tint.getInstance().getNormalPaint().setColor(-329022);
                    // The corner radius is the bubble height divided by GraphicsUtil.smallest, so
                    // taller bubbles get rounder corners.
                    GraphicsUtil.fillRoundRectWithType(1, -329022, x1, y1, w1, h1, c, Tint.getInstance().getNormalPaint(), h1
                                    / GraphicsUtil.smallest, h1 / GraphicsUtil.smallest);
                    GraphicsUtil.drawRoundBorderWithRounder(c, x1, y1, w1, h1, 255, -85471, rectThickness << 1,
                                    Tint.getInstance().getNormalPaint(), h1 / GraphicsUtil.smallest, h1 / GraphicsUtil.smallest);
                    Constants.FONT_ARIAL.drawPage(c, text, textX, textY, strWidth, heightForText, 20, p);

                    // The bitmap's right edge sits half an arrow width left of the bubble, and the
                    // bitmap is centred vertically on the bubble, raised by rectThickness.
                    GraphicsUtil.drawBitmap(c, Constants.IMG_SHILPA.getImage(), x1 - (Constants.IMG_SHILPA.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1)), y1
                                    + ((h1 - Constants.IMG_SHILPA.getHeight()) >> 1) - rectThickness, 0, p);

                    // If the bitmap is taller than the bubble, (h1 - height) >> 1 is negative and
                    // auntyY ends up above y1. It is then placed 1.5 * yPadding below the bubble
                    // top; with yPadding 15 that is 15 + 7 = 22 px. Otherwise the same 22 px is
                    // added to the centred position.
                    int auntyY = y1 + ((h1 - Constants.IMG_SHILPA.getHeight()) >> 1);
                    if (auntyY < y1) {
                            auntyY = y1 + yPadding + (yPadding >> 1);
                    } else {
                            auntyY += yPadding + (yPadding >> 1);
                    }

                    auntyEffect.paint(c, x1, auntyY, true, 0, p);

                    handEffect.paint(c, x, y, true, 135, 0, 0, 0, p);

            } else {
                    // In this branch the bubble's left edge is the control's right edge minus
                    // xPadding, so it overlaps the highlight slightly.
                    int textX = x + w;
                    int x1 = textX - xPadding;
                    int y1 = textY - yPadding;
                    int h1 = heightForText + (yPadding << 1);
                    int w1 = strWidth + (xPadding << 1);

                    Tint.getInstance().getNormalPaint().setColor(-329022);
                    GraphicsUtil.fillRoundRectWithType(1, -329022, x1, y1, w1, h1, c, Tint.getInstance().getNormalPaint(), h1
                                    / GraphicsUtil.smallest, h1 / GraphicsUtil.smallest);
                    GraphicsUtil.drawRoundBorderWithRounder(c, x1, y1, w1, h1, 255, -85471, rectThickness << 1,
                                    Tint.getInstance().getNormalPaint(), h1 / GraphicsUtil.smallest, h1 / GraphicsUtil.smallest);
                    Constants.FONT_ARIAL.drawPage(c, text, textX, textY, strWidth, heightForText, 20, p);
                    GraphicsUtil.drawBitmap(c, Constants.IMG_SHILPA.getImage(), x1 - (Constants.IMG_SHILPA.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1)), y1
                                    + ((h1 - Constants.IMG_SHILPA.getHeight()) >> 1) - rectThickness, 0, p);

                    // Same clamping rule as in the level-1 branch.
                    int auntyY = y1 + ((h1 - Constants.IMG_SHILPA.getHeight()) >> 1);
                    if (auntyY < y1) {
                            auntyY = y1 + yPadding + (yPadding >> 1);
                    } else {
                            auntyY += yPadding + (yPadding >> 1);
                    }

                    auntyEffect.paint(c, x1, auntyY, true, 0, p);

                    // The hand is drawn at the control's right edge, level with its top, with 225.
                    handEffect.paint(c, textX, y, true, 225, 0, 0, 0, p);
            }

    }
    /**
     * Only calls onPlayPressed(). paintplayButton() calls it when showHelp is set.
     */
    private void initAnim() {
            onPlayPressed();
    }

    private void saveGame_TO_Server() {

    }

    private void onsupplyPressed() {

    }

    /**
     * Moves the engine to state 31, the same state that OnBackPressed() sets.
     */
    private void onPlayPressed() {
            KitchenStoryEngine.setEngnieState(31);

    }

    /**
     * Handles a touch down. In close help, only touches on control 26 pass; in upgrade help, only
     * touches on the appliance with id 0. A touch that passes sets taskMenuPointerPressed, so that
     * the matching release is forwarded.
     */
    public void pointerPressedTaskMenu(final int x, final int y) {
            if (ShowCloseHelp) {
                    if (!Util.isInActualRect(Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                    26), x, y)) {
                            return;
                    }
            }

            if (showUpgradeHelp) {
                    ScrollableContainer container = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                    6);
                    Control con = null;
                    for (int i = 0; i < container.getChildrens().size(); i++) {
                            if (!(container.getChild(i) instanceof ShoeCustomControl)) {
                                    if (((AppliancesCustomControl) container.getChild(i)).getApplianceId() == 0) {
                                            con = container.getChild(i);
                                            break;
                                    }
                            }
                    }

                    if (!Util.isInActualRect(con, x, y)) {
                            return;
                    }
            }
            taskMenuPointerPressed = true;

    // A claim tap counts only when the generated supply count is above 0, and it is ignored
    // completely when supplies are full. A valid tap sets claimPonterPressed and starts the star
    // effect; paintSupplyWithClaim() performs the claim when it next paints.
    if (Util.isInRect(SupplyButtonCollisionX, SupplyButtonCollisionY, SupplyButtonW, SupplyButtonH, x, y)
                && (Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) > 0)) {
            if (ShopConstant.IsSupplyFull()) {
                return;
            }
            claimPonterPressed = true;
            if (!paintSupplyEffect) {
                paintSupplyEffect = true;
            }
        } else {
                // Until the claim help is over, any touch outside the button is dropped whenever a
                // claim is possible and supplies are not full. The player must claim first.
                if (!Constants.isClaimButtonHelpOver && Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) > 0
                        && !ShopConstant.IsSupplyFull()) {
                    return;

                }

                // The supply frame can be tapped only when unlimited supplies are off. Any other
                // touch goes to the container.
                if (!ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE
                        && Util.isInRect(SupplyCollisionX, SupplyCollisionY, SupplyCollisionW, SupplyCollisionH, x, y)) {
                    supplyPonterPressed = true;
                } else {

                    KitchenStoryCanvas.getInstance().getContainerTaskMenu().pointerPressed(x, y);

                }
        }
    }

    /**
     * Applies the same help gates as the press handler, then forwards the release only if a press
     * was recorded. The mark is cleared first, so one press forwards at most one release.
     */
    public void pointerReleasedTaskMenu(final int x, final int y) {


            if (ShowCloseHelp) {
                    if (!Util.isInActualRect(Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                    26), x, y)) {
                            return;
                    }
            }

            if (showUpgradeHelp) {
                    ScrollableContainer container = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                    6);
                    Control con = null;
                    for (int i = 0; i < container.getChildrens().size(); i++) {
                            if (!(container.getChild(i) instanceof ShoeCustomControl)) {
                                    if (((AppliancesCustomControl) container.getChild(i)).getApplianceId() == 0) {
                                            con = container.getChild(i);
                                            break;
                                    }
                            }
                    }

                    if (!Util.isInActualRect(con, x, y)) {
                            return;
                    }
            }

            if (taskMenuPointerPressed) {
                    taskMenuPointerPressed = false;
                    // The claim gate is checked after clearing the mark, so a dropped release does
                    // not carry over to the next touch.
                    if (!Constants.isClaimButtonHelpOver && Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) > 0
                            && !ShopConstant.IsSupplyFull()) {
                        return;
                    }

                    KitchenStoryCanvas.getInstance().getContainerTaskMenu().pointerReleased(x, y);
            }
    }

    /**
     * A drag does not need a recorded press, but the help and claim gates still apply before it
     * reaches the container.
     */
    public void pointerDraggedTaskMenu(final int x, final int y) {

            if (ShowCloseHelp) {
                    if (!Util.isInActualRect(Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                    26), x, y)) {
                            return;
                    }
            }

            if (showUpgradeHelp) {
                    ScrollableContainer container = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                    6);
                    Control con = null;
                    for (int i = 0; i < container.getChildrens().size(); i++) {
                            if (!(container.getChild(i) instanceof ShoeCustomControl)) {
                                    if (((AppliancesCustomControl) container.getChild(i)).getApplianceId() == 0) {
                                            con = container.getChild(i);
                                            break;
                                    }
                            }
                    }

                    if (!Util.isInActualRect(con, x, y)) {
                            return;
                    }
            }
            if (!Constants.isClaimButtonHelpOver && Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) > 0
                    && !ShopConstant.IsSupplyFull()) {
        return;
    }

    KitchenStoryCanvas.getInstance().getContainerTaskMenu().pointerDragged(x, y);
    }

    /**
     * Returns false only on level 1 before play help is over, or on level 2 before quest help is
     * over; every other case returns true.
     */
    public boolean isHelpOver() {

            if (Constants.USER_CURRENT_LEVEL_ID == 1 && !isPlayHelpOver) {
                    return false;
            }

            if (Constants.USER_CURRENT_LEVEL_ID == 2 && !isQuestHelpOver) {
                    return false;
            }

            return true;
    }

    public int getRecBookX() {
            return recBookX;
    }

    public int getRecBookY() {
            return recBookY;
    }

    public int getRecBookW() {
            return recBookW;
    }

    public int getRecBookH() {
            return recBookH;
    }

    /**
     * Selects the child at the control's index in the container, passing false. The container must
     * be a ScrollableContainer, or the cast throws.
     */
    public void showConatiner(Container container, Control control) {
            ((ScrollableContainer) container).selectChild(container.getChildrenIndex(control), false);
    }

    /**
     * Closes the menu by setting engine state 31, except during upgrade help, when back does
     * nothing. Leaving close help turns it off; if the next level is 7 and GallaryScreen reports
     * 7, it also sets ObjectiveMenu.showLastHelp.
     */
    public void OnBackPressed() {

        if ((showUpgradeHelp)) {
                return;
        }

        if (ShowCloseHelp) {
                ShowCloseHelp = false;
                // USER_CURRENT_LEVEL_ID + 1 equals 7 only when the current level id is 6.
                if ((Constants.USER_CURRENT_LEVEL_ID + 1) == 7 && GallaryScreen.getUnlockedLevelMap() == 7) {
                        ObjectiveMenu.showLastHelp = true;
                }
        }

        KitchenStoryEngine.setEngnieState(31);
    }

    /**
     * Only records the press; update() runs OnBackPressed() on its next call. The press is refused
     * while either help mode is on.
     */
    public void OnSystemBackPressed() {

            if (!isBackPressAllowed()) {
                    return;
            }

            if (!systembackPressed) {
                    systembackPressed = true;
            }
    }

    private boolean isBackPressAllowed() {

            if (showUpgradeHelp) {
                    return false;
            }

            if (ShowCloseHelp) {
                    return false;
            }

            return true;

    }

    /**
     * Draws a bubble whose text column ends at x. The text starts at x - strWidth and y +
     * textHeight, with the padded rounded box around it, then the bitmap and aunty effect at its
     * left. Example: 2 lines of 22 px give textHeight 44, h1 = 44 + 30 = 74, and y1 = y + 44 - 15.
     */
    private void paintText(Canvas c, String text, int x, int y, Paint p) {

            Tint.getInstance().getNormalPaint().setColor(-329022);
            Constants.FONT_ARIAL.setColor(131);
            int textHeight = Constants.FONT_ARIAL.getNumberOfLines(text, strWidth) * Constants.FONT_ARIAL.getTotalHeight();
            int h1 = textHeight + (yPadding << 1);
            int w1 = strWidth + (xPadding << 1);
            int x1 = x - strWidth - xPadding;
            int y1 = y + textHeight - yPadding;
            GraphicsUtil.fillRoundRectWithType(1, -329022, x1, y1, w1, h1, c, Tint.getInstance().getNormalPaint(), h1
                            / GraphicsUtil.smallest, h1 / GraphicsUtil.smallest);
            GraphicsUtil.drawRoundBorderWithRounder(c, x1, y1, w1, h1, 255, -85471, rectThickness << 1,
                            Tint.getInstance().getNormalPaint(), h1 / GraphicsUtil.smallest, h1 / GraphicsUtil.smallest);
            Constants.FONT_ARIAL.drawPage(c, text, x - strWidth, y + textHeight, strWidth, textHeight, 20, p);
            GraphicsUtil.drawBitmap(c, Constants.IMG_SHILPA.getImage(), x1 - (Constants.IMG_SHILPA.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1)), y1
                            + ((h1 - Constants.IMG_SHILPA.getHeight()) >> 1) - rectThickness, 0, p);

            // Same clamping as in paintHelpText(): a bitmap taller than the box is placed 1.5 *
            // yPadding below the box top.
            int auntyY = y1 + ((h1 - Constants.IMG_SHILPA.getHeight()) >> 1);
            if (auntyY < y1) {
                    auntyY = y1 + yPadding + (yPadding >> 1);
            } else {
                    auntyY += yPadding + (yPadding >> 1);
            }

            auntyEffect.paint(c, x1, auntyY, true, 0, p);
    }

    /**
     * Draws two filled rounded boxes, for ingredients and appliances, each with a border and a
     * centred label. The label x is box x + (box width - text width) / 2; for example, a 200 px
     * box with a 120 px label starts it 40 px in.
     */
    private void paintTextBox(Canvas c, Paint p) {
            Tint.getInstance().getNormalPaint().setColor(-14708301);
            GraphicsUtil.fillRoundRect(ingTextBoxX, ingTextBoxY, ingTextBoxW, ingTextBoxH, c, Tint.getInstance().getNormalPaint());
            GraphicsUtil.drawRoundBorder(c, ingTextBoxX, ingTextBoxY, ingTextBoxW, ingTextBoxH, 255, -65537, rectThickness,
                            Tint.getInstance().getNormalPaint());
            Constants.FONT_IMPACT.setColor(12);
            Constants.FONT_IMPACT.drawString(c, StringConstants.InggredientsUpgrade, ingTextBoxX + ((ingTextBoxW - Constants.FONT_IMPACT.getStringWidth(StringConstants.InggredientsUpgrade)) >> 1), ingTextBoxY + ((ingTextBoxH - Constants.FONT_IMPACT.getStringHeight(StringConstants.InggredientsUpgrade)) >> 1), 0, p);

            Tint.getInstance().getNormalPaint().setColor(-14708301);
            GraphicsUtil.fillRoundRect(utencilTextBoxX, utencilTextBoxY, utencilTextBoxW, utencilTextBoxH, c, Tint.getInstance().getNormalPaint());
            GraphicsUtil.drawRoundBorder(c, utencilTextBoxX, utencilTextBoxY, utencilTextBoxW, utencilTextBoxH, 255, -65537,
                            rectThickness, Tint.getInstance().getNormalPaint());
            Constants.FONT_IMPACT.setColor(12);
            Constants.FONT_IMPACT.drawString(c, StringConstants.AppliancesUpgrade, utencilTextBoxX + ((utencilTextBoxW - Constants.FONT_IMPACT.getStringWidth(StringConstants.AppliancesUpgrade)) >> 1), utencilTextBoxY + ((utencilTextBoxH - Constants.FONT_IMPACT.getStringHeight(StringConstants.AppliancesUpgrade)) >> 1), 0, p);

    }

    /**
     * When the press flag is set, the recipe book button is drawn at 110%, centred on its normal
     * box, and the book opens: engine state 32, logged through Analytics. Otherwise the button is
     * drawn at normal size.
     */
    private void paintButtonReceipeBook(Canvas c, int x, int y, int w, int h, Paint p) {

            if (recBookPionterPressed) {
                    // To centre a scaled-up image, the offset (w - scaled) / 2 is negative. For
                    // example, w 100 at 110% gives 110 and an offset of -5.
                    int rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(w, 110);
                    int rescaleHeight = GraphicsUtil.getRescaleIamgeHeight(h, 110);
                    GraphicsUtil.paintRescaleImage(c, Constants.RECEIPE_BTN_BG.getImage(), x + ((w - rescaleWidth) >> 1), y + ((h - rescaleHeight) >> 1), 110,
                                    Tint.getInstance().getHdPaint());

                    rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.ICN_RECEIPE.getWidth(), 110);
                    rescaleHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.ICN_RECEIPE.getHeight(), 110);
                    GraphicsUtil.paintRescaleImage(c, Constants.ICN_RECEIPE.getImage(), x + ((w - rescaleWidth) >> 1), y + ((h - rescaleHeight) >> 1), 110, Tint
                                    .getInstance().getHdPaint());

                    recBookPionterPressed = false;
                    if (Constants.USER_CURRENT_LEVEL_ID == 1 && !isPlayHelpOver && !isReceipeHelpOver) {
                            isReceipeHelpOver = true;
                    }

                    Constants.IsNewIconPressed = true;

                    // The book opens on the new recipe while SHOW_NEW_ICON is set, and otherwise
                    // on the level's last recipe. NewHelpShownReceipeId takes newReceipeId in both
                    // cases.
                    if (!Constants.SHOW_NEW_ICON) {
                            ReceipeBookMenu.getInstance().setCurrentReceipeId(LevelCreator.getInstance().getLevelReceipeIdVector().lastElement());
                    } else {
                            ReceipeBookMenu.getInstance().setCurrentReceipeId(Constants.newReceipeId);
                    }
                    Constants.NewHelpShownReceipeId = Constants.newReceipeId;
                    Analytics.recipeBookButtonClicked(Constants.USER_CURRENT_LEVEL_ID, "ObjectiveScreen");

                    KitchenStoryEngine.setEngnieState(32);
            } else {
                    GraphicsUtil.drawBitmap(c, Constants.RECEIPE_BTN_BG.getImage(), x, y, 0, p);
                    int x1 = x + ((w - Constants.ICN_RECEIPE.getWidth()) >> 1);
                    int y1 = y + ((h - Constants.ICN_RECEIPE.getHeight()) >> 1);
                    GraphicsUtil.drawBitmap(c, Constants.ICN_RECEIPE.getImage(), x1, y1, 0, p);
            }
    }

    /**
     * Draws frame 22, the partial heart bar, the whole count centred on the anchor from loadXY(),
     * and the text heartCount/600 centred in the bar box.
     */
    private void paintOurPopularity(int countPopularity, int heartCount, int x, int y, Canvas c, Paint p) {
            String num = "" + countPopularity;
            Constants.UI.DrawFrame(c, 22, x, y, 0, p);
            paintOurHeartBar(c, heartCount, x, y, p);
            Constants.FONT_NUMBER.setColor(28);
            // Counts of 100 or more use number colour 33 instead of 28.
            if (countPopularity >= 100) {
                    Constants.FONT_NUMBER.setColor(33);
            }
            Constants.FONT_NUMBER.drawString(c, num, x + ouractualHeartTextX - (Constants.FONT_NUMBER.getStringWidth(num) >> 1), y + ouractualHeartTextY - (Constants.FONT_NUMBER.getStringHeight(num) >> 1), 0, p);

            num = heartCount + "/600";

            Constants.FONT_NUMBER.drawString(c, num, x + ourheartTextX + ((ourheartTextWidth - Constants.FONT_NUMBER.getStringWidth(num)) >> 1), y + ourheartTextY + ((ourheartTextHeight - Constants.FONT_NUMBER.getStringHeight(num)) >> 1), 0, p);

    }

    /**
     * Clips the bar drawing to a width in proportion to indexPercentage out of 600, then restores
     * the canvas. Example: a 300 px bar with 250 hearts gives 300 * 250 / 600 = 125 px.
     * Multiplying before dividing keeps small counts from rounding to zero.
     */
    private void paintOurHeartBar(Canvas c, int indexPercentage, int x, int y, Paint p) {
            int actualRectWidth = ourheartTextWidth * indexPercentage / 600;
            c.save();
            c.clipRect(x + ourheartTextX, y + ourheartTextY, x + ourheartTextX + actualRectWidth, y + ourheartTextY + ourheartTextHeight);
            Constants.drawFeelingBar(c, 23, x, y, 0, p);
            c.restore();
    }

    /**
     * Draws frame 54 and string 656 from the canvas text vector, laid out in the title box from
     * loadXY() with flag 272.
     */
    private void paintTittle(Canvas c, int x, int y, int w, int h, Paint p) {
        Constants.UI.DrawFrame(c, 54, x, y, 0, p);
        Constants.FONT_IMPACT.setColor(1);

        Constants.FONT_IMPACT.drawPage(c, (String) KitchenStoryCanvas.getInstance().getVector().elementAt(656), x + titleX, y + titleY, titleW, titleH,
                        272, p);

    }
    
    /**
     * Called with a custom control id. Ids 10, 11, 27 and 26 are painted here; any other id draws
     * nothing.
     */
    public void paintItem(Canvas c, int customControlId, int customId, int x, int y, int width, int height, Paint p) {
        switch (customControlId) {
        case 10:
            paintGems(c, x, y, width, height, p);
            break;

        case 11:
            paintCoins(c, x, y, width, height, p);
            break;
        case 27:
            paintTittle(c, x, y, width, height, p);
            break;

        case 26:
            paintButtonclose(c, x, y, width, height, p);
            break;
        }
    }

    /**
     * Paints frame 16 with the current supply count, the star effect while it is active in state
     * 28, and the claim button. A supply press draws frame 16 once at 110% and clears the flag. A
     * claim press draws the button shrunk to 90% around its centre, then performs the claim.
     */
    public void paintSupplyWithClaim(Canvas c, int x, int y, int width, int height, Paint p) {

        // paint supply.......
        String num = "" + Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT);
        if (supplyPonterPressed) {
            // The offsets (normal size - scaled size) / 2 keep the 110% frame centred on its
            // normal position.
            Constants.UI.DrawFrame(c, 16, x
                    + ((Constants.UI.getFrameWidth(16) - Constants.UI.getFrameWidth(
                            16, true, 110)) >> 1), y
                    + ((Constants.UI.getFrameHeight(16) - Constants.UI.getFrameHeight(
                                    16, true, 110)) >> 1), 0, true, 110, Tint.getInstance().getHdPaint());
            onsupplyPressed();
            supplyPonterPressed = false;
            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(c, num,
                    x + supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(num)) >> 1),
                    y + supplyTextY + ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(num)) >> 1), 0, p);

        } else {
            Constants.UI.DrawFrame(c, 16, x, y, 0, p);
            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(c, num, x + supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(num)) >> 1),
                    y + supplyTextY + ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(num)) >> 1), 0, p);

        }

        if (paintSupplyEffect) {

            if (KitchenStoryEngine.getEngnieState() == 28) {
                paintStarEffect2(c, x + supplyTextX + (supplyTextW >> 1), y + supplyTextY + (supplyTextH >> 1), p);
            }
        }

        // paint claim button.......
        if (claimPonterPressed) {
            c.save();
            // c.scale with a pivot shrinks everything drawn before restore(), around the button's
            // centre.
            c.scale(0.9f, 0.9f, x + SupplyButtonX + (SupplyButtonW >> 1), y + SupplyButtonY + (SupplyButtonH >> 1));
            int tempX = x + SupplyButtonX;
            int tempY = y + SupplyButtonY;

            GraphicsUtil.paintRescaleImage(c, Constants.PlayBg.getImage(), tempX, tempY, buttonPercentage, Tint.getInstance().getHdPaint());

            // Frame 17 and the label are centred vertically on the button's middle.
            tempY = tempY + (SupplyButtonH >> 1);

            Constants.FONT_NUMBER.setColor(28);

            num = ShopConstant.GetSupplyCountText() + " " + StringConstants.Claim1;

            // The label row is frame 17 followed by the text, and strWidth is their combined
            // width, so both are centred together. Example: a 200 px button, 30 px frame and 90 px
            // text give a 120 px row, and tempX moves by 15 + 40 = 55.
            int strWidth = Constants.FONT_NUMBER.getStringWidth(num) + Constants.UI.getFrameWidth(17);
            tempX = tempX + ((Constants.UI.getFrameWidth(17) >> 1) + ((SupplyButtonW - strWidth) >> 1));

            Constants.UI.DrawFrame(c, 17, tempX, tempY, 0, p);

            int stringY = tempY - (Constants.FONT_NUMBER.getStringHeight(num) >> 1);
            int stringX = tempX + (Constants.UI.getFrameWidth(17) >> 1);

            Constants.FONT_NUMBER.drawString(c, num, stringX, stringY, 0, p);
            c.restore();
            // The claim is applied here, during painting, one frame after the tap. The claim help
            // is marked over and starEffect1 is reset afterwards.
            ShopConstant.reset();

            if (!Constants.isClaimButtonHelpOver) {
                Constants.isClaimButtonHelpOver = true;
            }

            starEffect1.reset();
            claimPonterPressed = false;

        } else {

            int tempX = x + SupplyButtonX;
            int tempY = y + SupplyButtonY;
            GraphicsUtil.paintRescaleImage(c, Constants.PlayBg.getImage(), tempX, tempY, buttonPercentage, Tint.getInstance().getHdPaint());

            tempY = tempY + (SupplyButtonH >> 1);

            Constants.FONT_NUMBER.setColor(28);

            // When supplies are full, the label reads Full instead of the supply count and claim
            // text.
            if (ShopConstant.IsSupplyFull()) {
                num = StringConstants.Full;
            } else {
                num = ShopConstant.GetSupplyCountText() + " " + StringConstants.Claim1;
            }

            int strWidth = Constants.FONT_NUMBER.getStringWidth(num) + Constants.UI.getFrameWidth(17);
            tempX = tempX + ((Constants.UI.getFrameWidth(17) >> 1) + ((SupplyButtonW - strWidth) >> 1));

            Constants.UI.DrawFrame(c, 17, tempX, tempY, 0, p);

            int stringY = tempY - (Constants.FONT_NUMBER.getStringHeight(num) >> 1);
            int stringX = tempX + (Constants.UI.getFrameWidth(17) >> 1);
            Constants.FONT_NUMBER.drawString(c, num, stringX, stringY, 0, p);

        }
    }

    /**
     * Works like paintSupplyWithClaim() but uses frame 38 and a status line instead of a claim
     * button. The status is Full when supplies are unlimited or full, and otherwise the supply
     * engine's text for timer 0.
     */
    public void paintSupplyWithTimer(Canvas c, int x, int y, int width, int height, Paint p) {

        // paint supply.......
        String num1 = "";
        String num = "" + Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT);
        if (supplyPonterPressed) {
    Constants.UI.DrawFrame(c, 38, x, y, 0, p);
    Constants.UI.DrawFrame(c, 16,
                    x + ((Constants.UI.getFrameWidth(16) - Constants.UI.getFrameWidth(
                            16, true, 110)) >> 1), y
                    + ((Constants.UI.getFrameHeight(16) - Constants.UI.getFrameHeight(
                                    16, true, 110)) >> 1), 0, true, 110, Tint.getInstance().getHdPaint());
            onsupplyPressed();
            supplyPonterPressed = false;
            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(c, num,
                    x + supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(num)) >> 1),
                    y + supplyTextY + ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(num)) >> 1), 0, p);

        } else {
            Constants.UI.DrawFrame(c, 38, x, y, 0, p);
            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(c, num, x + supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(num)) >> 1),
                    y + supplyTextY + ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(num)) >> 1), 0, p);

        }

        if (paintSupplyEffect) {
            if (KitchenStoryEngine.getEngnieState() == 28) {
                paintStarEffect2(c, x + supplyTextX + (supplyTextW >> 1), y + supplyTextY + (supplyTextH >> 1), p);
            }
        }

        // Three literal status strings are drawn in FONT_ARIAL with colour 37. Any other text,
        // whether Full or a timer, is drawn in FONT_NUMBER with colour 28, set above.
        if (ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE || ShopConstant.IsSupplyFull()) {
            num1 = StringConstants.Full;
        } else {
            num1 = GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(0);
    }

        // paint supply status text
        if (num1.equals("Available") || num1.equals("Check Network.") || num1.equals("Featching")) {
            Constants.FONT_ARIAL.setColor(37);
            Constants.FONT_ARIAL.drawString(c, num1,
                    x + supplyTimeX + ((supplyTimeW - Constants.FONT_ARIAL.getStringWidth(num1)) >> 1),
                    y + supplyTimeY + ((supplyTimeH - Constants.FONT_ARIAL.getStringHeight(num1)) >> 1), 0, p);
        } else {
            if (ShopConstant.IsSupplyFull()) {
                // paint Full string
                Constants.FONT_NUMBER.drawString(c, num1,
                        x + supplyTimeX + ((supplyTimeW - Constants.FONT_NUMBER.getStringWidth(num1)) >> 1),
                        y + supplyTimeY + ((supplyTimeH - Constants.FONT_NUMBER.getStringHeight(num1)) >> 1), 0, p);
            } else {
                // paint supply timer
                Constants.FONT_NUMBER.drawString(c, num1,
                        x + supplyTimeX + ((supplyTimeW - Constants.FONT_NUMBER.getStringWidth(num1)) >> 1),
                        y + supplyTimeY + ((supplyTimeH - Constants.FONT_NUMBER.getStringHeight(num1)) >> 1), 0, p);
            }
        }

    }

    /**
     * Plays sound 13 while the effect is at time frame 0, and paints the effect until it ends.
     * Unlike paintStarEffect2(), it does not reset itself.
     */
    private void paintStarEffect1(Canvas c, int x, int y, Paint p) {
            if (starEffect1.getTimeFrameId() == 0) {
                    SoundManager.getInstance().playSound(13);
            }
            if (!starEffect1.isEffectOver()) {
                    starEffect1.paint(c, x, y, false, 0, p);
            }
    }

    /**
     * When the effect finishes during this paint, paintSupplyEffect is cleared and the effect is
     * reset. The next claim then replays it, and sound 13 plays again at frame 0.
     */
    private void paintStarEffect2(Canvas c, int x, int y, Paint p) {
            if (starEffect2.getTimeFrameId() == 0) {
                    SoundManager.getInstance().playSound(13);
            }
            if (!starEffect2.isEffectOver()) {
                    starEffect2.paint(c, x, y, false, 0, p);

                    if (starEffect2.isEffectOver()) {
                            paintSupplyEffect = false;
                            starEffect2.reset();
                    }
            }
    }

    /**
     * Draws the play button with the label "10" plus the Play string. When pressed, it draws once
     * at 110% around its centre, clears the flag, and starts play through initAnim() if showHelp
     * is set.
     */
    public void paintplayButton(Canvas c, int x, int y, int width, int height, Paint p) {

        if (playPointerPressed) {

            c.save();

            int tempX = y + (height >> 1);
            c.scale(1.1f, 1.1f, x + (width >> 1), tempX);

            GraphicsUtil.drawBitmap(c, Constants.PlayBg.getImage(), x, y, 0, Tint.getInstance().getHdPaint());

            Constants.FONT_NUMBER.setColor(28);

            String num = 10 + " " + StringConstants.Play;

            int strWidth = Constants.FONT_NUMBER.getStringWidth(num) + Constants.UI.getFrameWidth(17);
            // The label is centred the same way as the claim button's: frame 17 plus the text
            // width, split evenly about the button width.
            tempX = x + ((Constants.UI.getFrameWidth(17) >> 1) + ((width - strWidth) >> 1));

            Constants.UI.DrawFrame(c, 17, tempX, (y + (height >> 1)), 0, p);

            int stringY = y + (height >> 1) - (Constants.FONT_NUMBER.getStringHeight(num) >> 1);
            int stringX = tempX + (Constants.UI.getFrameWidth(17) >> 1);

            Constants.FONT_NUMBER.drawString(c, num, stringX, stringY, 0, p);
            c.restore();
            playPointerPressed = false;
            saveGame_TO_Server();
            if (showHelp) {
                initAnim();
            }
        } else {
            GraphicsUtil.drawBitmap(c, Constants.PlayBg.getImage(), x, y, 0, Tint.getInstance().getHdPaint());

            int tempX = y + (height >> 1);
            Constants.FONT_NUMBER.setColor(28);
            String num = 10 + " " + StringConstants.Play;
            int strWidth = Constants.FONT_NUMBER.getStringWidth(num) + Constants.UI.getFrameWidth(17);
            tempX = x + ((Constants.UI.getFrameWidth(17) >> 1) + ((width - strWidth) >> 1));
            Constants.UI.DrawFrame(c, 17, tempX, (y + (height >> 1)), 0, p);

            int stringY = y + (height >> 1) - (Constants.FONT_NUMBER.getStringHeight(num) >> 1);
            int stringX = tempX + (Constants.UI.getFrameWidth(17) >> 1);
            Constants.FONT_NUMBER.drawString(c, num, stringX, stringY, 0, p);
        }

    }

    /**
     * When pressed, frame 21 is drawn at 120%, centred, the flag is cleared and the engine
     * switches to state 21. The gem count is drawn in the text box from loadXY() in both cases.
     */
    public void paintGems(Canvas c, int x, int y, int w, int h, Paint p) {

            String num = Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "";
            if (gemsPonterPressed) {

                // Example: a frame 100 px wide drawn at 120 px gives lx = x - 10.
                int lx = x + ((Constants.UI.getFrameWidth(21) - Constants.UI.getFrameWidth(21, true, 120)) >> 1);
                int ly = y + ((Constants.UI.getFrameHeight(21) - Constants.UI.getFrameHeight(21, true, 120)) >> 1);
                Constants.UI.DrawFrame(c, 21, lx, ly, 0, true, 120, Tint.getInstance().getHdPaint());
                gemsPonterPressed = false;

                KitchenStoryEngine.setEngnieState(21);

                Constants.FONT_NUMBER.setColor(28);
                Constants.FONT_NUMBER.drawString(c, num, x + gemTextX
                                + ((gemTextWidth - Constants.FONT_NUMBER.getStringWidth(num)) >> 1), y + gemTextY
                                + ((gemTextHeight - Constants.FONT_NUMBER.getStringHeight(num)) >> 1), 0, p);

            } else {

                Constants.UI.DrawFrame(c, 21, x, y, 0, p);
                Constants.FONT_NUMBER.setColor(28);
                Constants.FONT_NUMBER.drawString(c, num, x + gemTextX
                                + ((gemTextWidth - Constants.FONT_NUMBER.getStringWidth(num)) >> 1), y + gemTextY
                                + ((gemTextHeight - Constants.FONT_NUMBER.getStringHeight(num)) >> 1), 0, p);
            }

    }

    /**
     * Same as paintGems(), but with frame 20, the coin count and engine state 22.
     */
    public void paintCoins(Canvas c, int x, int y, int w, int h, Paint p) {

            String num = Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "";
            if (coinPonterPressed) {
                int lx = x + ((Constants.UI.getFrameWidth(20) - Constants.UI.getFrameWidth(20, true, 120)) >> 1);
                int ly = y + ((Constants.UI.getFrameHeight(20) - Constants.UI.getFrameHeight(20, true, 120)) >> 1);
                Constants.UI.DrawFrame(c, 20, lx, ly, 0, true, 120, Tint.getInstance().getHdPaint());
                
                coinPonterPressed = false;
                
                KitchenStoryEngine.setEngnieState(22);

                Constants.FONT_NUMBER.setColor(28);
                Constants.FONT_NUMBER.drawString(c, num, x + coinTextX
                                + ((coinTextWidth - Constants.FONT_NUMBER.getStringWidth(num)) >> 1), y + coinTextY
                                + ((coinTextHeight - Constants.FONT_NUMBER.getStringHeight(num)) >> 1), 0, p);
            } else {
                Constants.UI.DrawFrame(c, 20, x, y, 0, p);
                Constants.FONT_NUMBER.setColor(28);
                Constants.FONT_NUMBER.drawString(c, num, x + coinTextX
                                + ((coinTextWidth - Constants.FONT_NUMBER.getStringWidth(num)) >> 1), y + coinTextY
                                + ((coinTextHeight - Constants.FONT_NUMBER.getStringHeight(num)) >> 1), 0, p);
            }

    }

    /**
     * Clears any recorded press and sets holdTime to one second ago. If the container exists, it
     * also resets every appliance control. The null check lets this run before load() or after
     * unload().
     */
    public void reset() {
            holdTime = System.currentTimeMillis();
            holdTime -= 1000;
            taskMenuPointerPressed = false;
            if (KitchenStoryCanvas.getInstance().getContainerTaskMenu() != null) {
                    ScrollableContainer container = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(),
                                    6);
                    for (int i = 0; i < container.getChildrens().size(); i++) {
                            if (!(container.getChild(i) instanceof ShoeCustomControl)) {
                                    ((AppliancesCustomControl) container.getChild(i)).reset();
                            }
                    }
            }
    }

    /**
     * Width of the picture for the current daily objective type 0 to 5. Types 1, 3 and 4 use dish
     * frames, the others use UI modules, and any other type returns 1.
     */
    public int getFrameWidth() {
        switch (DailyObjectiveDesigner.objType) {
        case 0:
            return Constants.UI.getModuleWidth(30);
        case 1:
            return Constants.DISH.getFrameWidth(RecepieIds.getDishFrameId(DailyObjectiveDesigner.objSubType));
        case 2:
            return Constants.UI.getModuleWidth(35);
        case 3:
            return Constants.DISH.getFrameWidth(RecepieIds.getDishBanBurnFrameId());
        case 4:
            return Constants.DISH.getFrameWidth(RecepieIds.getDishPerfectFrameId());
        case 5:
            return Constants.UI.getModuleWidth(31);
        }

        return 1;
    }

    /**
     * Height counterpart of getFrameWidth(), with the same type cases and the same fallback of 1.
     */
    public int getFrameHeight() {
        switch (DailyObjectiveDesigner.objType) {
        case 0:
            return Constants.UI.getModuleHeight(30);
        case 1:
            return Constants.DISH.getFrameHeight(RecepieIds.getDishFrameId(DailyObjectiveDesigner.objSubType));
        case 2:
            return Constants.UI.getModuleHeight(35);
        case 3:
            return Constants.DISH.getFrameHeight(RecepieIds.getDishBanBurnFrameId());
        case 4:
            return Constants.DISH.getFrameHeight(RecepieIds.getDishPerfectFrameId());
        case 5:
            return Constants.UI.getModuleHeight(31);
        }
        return 1;
    }

    /**
     * Draws the dish frame for customControlId, shifted back by the x and y of UI frame 4.
     */
    public void paintDish(Canvas c, int customControlId, int customId, int x, int y, int width, int height, Paint p) {
        int xTemp = x - Constants.UI.getFrameX(4);
        int yTemp = y - Constants.UI.getFrameY(4);

        Constants.DISH.DrawFrame(c, RecepieIds.getDishFrameId(customControlId), xTemp, yTemp, 0, p);

    }

    /**
     * When pressed, draws the close button at 110% and then calls OnBackPressed(), which leaves
     * the menu unless upgrade help is active.
     */
    private void paintButtonclose(Canvas c, int x, int y, int w, int h, Paint p) {
            if (backPionterPressed) {
                    int rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(w, 110);
                    int rescaleHeight = GraphicsUtil.getRescaleIamgeHeight(h, 110);
                    GraphicsUtil.paintRescaleImage(c, Constants.ClOSE_RED_BG.getImage(), x + ((w - rescaleWidth) >> 1), y + ((h - rescaleHeight) >> 1), 110,
                                    Tint.getInstance().getHdPaint());

                    rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.ClOSE_RED.getWidth(), 110);
                    rescaleHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.ClOSE_RED.getHeight(), 110);

                    GraphicsUtil.paintRescaleImage(c, Constants.ClOSE_RED.getImage(), x + ((w - rescaleWidth) >> 1), y + ((h - rescaleHeight) >> 1), 110, Tint
                                    .getInstance().getHdPaint());
                    backPionterPressed = false;
                    OnBackPressed();
            } else {
                    GraphicsUtil.drawBitmap(c, Constants.ClOSE_RED_BG.getImage(), x, y, 0, p);
                    int x1 = x + ((w - Constants.ClOSE_RED.getWidth()) >> 1);
                    int y1 = y + ((h - Constants.ClOSE_RED.getHeight()) >> 1);
                    GraphicsUtil.drawBitmap(c, Constants.ClOSE_RED.getImage(), x1, y1, 0, p);
            }
    }

    /**
     * Same pattern as paintButtonclose(), but with the back images; it also clears
     * Constants.IS_BACK_PRESSED before calling OnBackPressed().
     */
    private void paintButtonBack(Canvas c, int x, int y, int w, int h, Paint p) {
            if (backPionterPressed) {
                    int rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(w, 110);
                    int rescaleHeight = GraphicsUtil.getRescaleIamgeHeight(h, 110);
                    GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x + ((w - rescaleWidth) >> 1), y + ((h - rescaleHeight) >> 1), 110,
                                    Tint.getInstance().getHdPaint());

                    rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BACK.getWidth(), 110);
                    rescaleHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BACK.getHeight(), 110);

                    GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BACK.getImage(), x + ((w - rescaleWidth) >> 1), y + ((h - rescaleHeight) >> 1), 110,
                                    Tint.getInstance().getHdPaint());
                    backPionterPressed = false;
                    Constants.IS_BACK_PRESSED = false;
                    OnBackPressed();
            } else {
                    GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, p);
                    int x1 = x + ((w - Constants.MENU_IMAGE_BACK.getWidth()) >> 1);
                    int y1 = y + ((h - Constants.MENU_IMAGE_BACK.getHeight()) >> 1);
                    GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BACK.getImage(), x1, y1, 0, p);
            }
    }

    /**
     * When pressed, draws the task button at 110%, ends level-2 quest help, and switches the
     * engine to state 30.
     */
    private void paintButtonTask(Canvas c, int x, int y, int w, int h, Paint p) {
            if (taskPionterPressed) {

                    int rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(w, 110);
                    int rescaleHeight = GraphicsUtil.getRescaleIamgeHeight(h, 110);
                    GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x + ((w - rescaleWidth) >> 1), y + ((h - rescaleHeight) >> 1), 110,
                                    Tint.getInstance().getHdPaint());

                    rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.ICN_QUEST.getWidth(), 110);
                    rescaleHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.ICN_QUEST.getHeight(), 110);

                    GraphicsUtil.paintRescaleImage(c, Constants.ICN_QUEST.getImage(), x + ((w - rescaleWidth) >> 1), y + ((h - rescaleHeight) >> 1), 110,
                                    Tint.getInstance().getHdPaint());

                    taskPionterPressed = false;

                    if (Constants.USER_CURRENT_LEVEL_ID == 2 && !isQuestHelpOver) {
                            isQuestHelpOver = true;
                    }

                    saveGame_TO_Server();

                    KitchenStoryEngine.setEngnieState(30);
            } else {
                    GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, p);
                    int x1 = x + ((w - Constants.ICN_QUEST.getWidth()) >> 1);
                    int y1 = y + ((h - Constants.ICN_QUEST.getHeight()) >> 1);
                    GraphicsUtil.drawBitmap(c, Constants.ICN_QUEST.getImage(), x1, y1, 0, p);
            }

    }

    /**
     * Draws the objective picture centred in (x, y, w, h). Modules are offset by (w - width) / 2
     * and (h - height) / 2.
     */
    private void PaintImage(Canvas c, int x, int y, int w, int h, Paint p) {
            int levelObjectiveType = DailyObjectiveDesigner.objType;
            switch (levelObjectiveType) {
            case 0:
                    Constants.UI.DrawModule(c, 30, x + ((w - Constants.UI.getModuleWidth(30)) >> 1),
                                    y + ((h - Constants.UI.getModuleHeight(30)) >> 1), 0, p);
                    break;

            case 1:
                    int dishId = RecepieIds.getDishFrameId(DailyObjectiveDesigner.objSubType);
                    // Dish frames are drawn at the box centre, lowered by one eighth of the frame
                    // height; for example, an 80 px frame moves down 10 px.
                    Constants.DISH.DrawFrame(c, dishId, x + (w >> 1), y + (h >> 1) + (Constants.DISH.getFrameHeight(dishId) >> 3), 0, p);
                    break;

            case 2:
                    Constants.UI.DrawModule(c, 35, x + ((w - Constants.UI.getModuleWidth(35)) >> 1),
                                    y + ((h - Constants.UI.getModuleHeight(35)) >> 1), 0, p);
                    break;

            case 3:
                    dishId = RecepieIds.getDishBanBurnFrameId();
                    Constants.DISH.DrawFrame(c, dishId, x + (w >> 1), y + (h >> 1) + (Constants.DISH.getFrameHeight(dishId) >> 3), 0, p);
                    break;

            case 4:
                    dishId = RecepieIds.getDishPerfectFrameId();
                    Constants.DISH.DrawFrame(c, dishId, x + (w >> 1), y + (h >> 1) + (Constants.DISH.getFrameHeight(dishId) >> 3), 0, p);
                    break;

            case 5:
                    Constants.UI.DrawModule(c, 31, x + ((w - Constants.UI.getModuleWidth(31)) >> 1),
                                    y + ((h - Constants.UI.getModuleHeight(31)) >> 1), 0, p);
                    break;
            }
    }

}

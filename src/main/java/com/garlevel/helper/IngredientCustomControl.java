/*
 * Draws one ingredient row of an upgrade list and opens the upgrade popup for it. The row holds
 * the dish image, the name, the grade, the profit text and a price button, which becomes a MAX
 * label at the top grade; a locked image is drawn instead until the ingredient is unlocked and its
 * unlock popup has been shown. setValues caches the layout from the control's current position and
 * must run before paint. A tap only sets a flag, and the next paint opens the popup, whose result
 * comes back through upgrade or later. Rows coordinate through the static
 * TaskMenu.createPopUpAllowed flag, so only one popup opens automatically at a time.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.menu.TaskMenu;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.popup.UpgradePopUp;
import com.garlevel.tint.Tint;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class IngredientCustomControl extends CustomControl {

    /**
     * x, y, w and h are cached by setValues and used by paint and the hit tests, so they stay
     * stale until setValues runs again after a move or resize.
     */
    int     price       = 0;
    int     x           = 0;
    int     y           = 0;
    int     w           = 0;
    int     h           = 0;
    int     ofset       = 0;
    int     xPadding    = 0;
    int     yPadding    = 0;
    int     fontBoxH    = 0;
    int     maxImageW   = 0;

    private int     id;
    private int     index;
    private int     moduleId;
    private int     dishx;
    private int     dishy;
    private int     textx;
    private int     texty;

    /**
     * buttonX and buttonY come from setValues; coinX, coinY, buttonTextX and buttonTextY come from
     * placePrice and depend on the current price.
     */
    private int     buttonX, buttonY, buttonWidth, buttonheight, coinX, coinY, buttonTextX, buttonTextY, buttonMaxX, buttonMaxY;
    /**
     * Set by a tap and cleared by the next paintButton, so a press takes effect only on a frame in
     * which the price button is drawn.
     */
    private boolean buttonPressed      = false;

    /**
     * Button size at buttonPercentage + 10, used to draw the enlarged pressed frame.
     */
    private int     rescaleheight, rescaleWidth;

    private boolean isunlocked         = false;

    private String  name;
    /**
     * The tap test in callpointerPressed uses twice this radius.
     */
    int             circleRadius       = Util.getScaleValue(3, Constants.X_SCALE);
    int             circleXPadding     = Util.getScaleValue(3, Constants.X_SCALE);
    int             circleYPadding     = Util.getScaleValue(3, Constants.X_SCALE);

    /**
     * Copied from the static unlock-popup array at construction; while it is false, the star
     * effect plays once and then sets it.
     */
    private boolean popUpShown         = false;
    /**
     * Set by a successful upgrade so that the star effect plays again.
     */
    private boolean isupgraded         = false;

    /**
     * Scale percentage for the PlayBg button image; the constructor lowers it to 55 when the
     * resource value is 0.
     */
    private int     buttonPercentage   = 80;

    public boolean  isControlSelected;

    /**
     * Set by later, or by a failed upgrade from the task popup. It is cleared once the red marker
     * effect finishes, which also reopens createPopUpAllowed, and while it is set isEffectOver
     * returns false.
     */
    private boolean isLaterPressed = false;

    /**
     * Reads unlock state, sprite module, price and name from the static tables, and clones the
     * shared star and marker effects instead of animating the group instances. The glow starts at
     * once if the upgrade help for this ingredient is already over.
     */
    public IngredientCustomControl(int ingredientId, int ingredientIndex) {
        if (Resources.getResValue() == 0) {
            buttonPercentage = 55;
        }
        this.id = ingredientId;
        this.index = ingredientIndex;
        popUpShown = IngredientIds.ingredientUnlockedPopUpShown[index];
        isunlocked = IngredientIds.isUnlocked(ingredientId);
        moduleId = IngredientIds.getIngModuleId(ingredientId);
        price = Ingredient_Apliance_Upgrade_Cost.getIngredientUpgradePrice(ingredientId);
        name = IngredientIds.getIngName(ingredientId);
        starEffect = Constants.starEffectGroup.getEffect(3).clone();
        redMarkEffect = Constants.arrowEffectGroup.getEffect(6).clone();
        if (Ingredient_Apliance_Upgrade_Cost.isIngredientUpgradeHelpOver(id))
            startAnim = true;
        setSelectable(true);
        setVisible(true);
    }

    @Override
    public int getClassCode() {
        return 0;
    }

    public int getIngredientId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Must be called after the control is positioned and before paint. maxImageW is the width of
     * one reference dish module, chosen by USER_CURRENT_INDEX, so that every dish is centred
     * within the same column width.
     */
    public void setValues() {
        x = getX();
        y = getY();
        w = getPreferredWidth();
        h = getPreferredHeight();

        if (Constants.USER_CURRENT_INDEX <= 2) {

            maxImageW = Constants.DISH.getModuleWidth(4);
        } else if (Constants.USER_CURRENT_INDEX == 5) {

            maxImageW = Constants.DISH.getModuleWidth(1);
        } else if (Constants.USER_CURRENT_INDEX == 6) {

            maxImageW = Constants.DISH.getModuleWidth(6);
        } else {
            maxImageW = Constants.DISH.getModuleWidth(19);
        }
        ofset = Util.getScaleValue(1, Constants.X_SCALE);
        xPadding = Util.getScaleValue(2, Constants.X_SCALE);
        if (Resources.getResDirectory().equals("lres"))
            yPadding = Util.getScaleValue(1, Constants.Y_SCALE);
        else
            yPadding = Util.getScaleValue(5, Constants.Y_SCALE);

        // fontBoxH covers three text lines: twice yPadding, plus one Arial height and two Impact
        // heights. With yPadding 5, Arial 10 and Impact 12, that gives 10 + 10 + 24 = 44.
        fontBoxH = ((yPadding << 1) + Constants.FONT_ARIAL.getStringHeight(name));

        fontBoxH += Constants.FONT_IMPACT.getStringHeight(name) << 1;

        buttonheight = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), buttonPercentage);
        buttonWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), buttonPercentage);

        rescaleheight = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), buttonPercentage + 10);
        rescaleWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), buttonPercentage + 10);

        // The button hangs past the bottom-right corner by 1/8 of its width and 1/4 of its height.
        // With a width of 80, buttonX = x + w - 70, so it extends 10 past the right edge.
        buttonX = x + w - (buttonWidth - (buttonWidth >> 3));
        buttonY = (y + h) - (buttonheight - (buttonheight >> 2));

        // placePrice reads buttonX and buttonY, so it has to run after them.
        placePrice();

        buttonMaxX = buttonX + ((buttonWidth - Constants.FONT_NUMBER.getStringWidth(StringConstants.MAX)) >> 1);
        buttonMaxY = buttonY + ((buttonheight - Constants.FONT_NUMBER.getStringHeight(StringConstants.MAX)) >> 1);

        // Centres the dish horizontally inside the maxImageW column after ofset, and vertically
        // within h.
        dishx = x + ofset + ((maxImageW - (Constants.DISH.getModuleWidth(moduleId))) >> 1);
        dishy = y + ((h - Constants.DISH.getModuleHeight(moduleId)) >> 1);

        textx = x + ofset + maxImageW + xPadding;
        // Centres the whole fontBoxH text block vertically in the row.
        texty = y + ((h - fontBoxH) >> 1);

    }

    /** Places the coin icon and the price on the button, centred together for the current price. */
    private void placePrice() {
        // The coin is UI frame 31 drawn at 70% scale; the same frame and scale are passed to
        // DrawFrame in paintButton.
        int fW = Constants.UI.getFrameWidth(31, true, 70);
        int fH = Constants.UI.getFrameHeight(31, true, 70);

        if (Resources.getResDirectory().equals("lres"))
            Constants.FONT_NUMBER.setColor(29);
        else
            Constants.FONT_NUMBER.setColor(28);

        // Centres the coin and the price text together. With buttonWidth 80, fW 20 and a text
        // width of 30, the coin sits at buttonX + 15 and the text at buttonX + 35.
        coinX = buttonX + ((buttonWidth - (fW + Constants.FONT_NUMBER.getStringWidth(price + ""))) >> 1);
        coinY = buttonY + ((buttonheight - fH) >> 1);
        
        buttonTextX = coinX + (fW);
        // Vertically centres the price text against the coin rather than against the button.
        buttonTextY = (coinY) + ((fH - Constants.FONT_NUMBER.getStringHeight(price + "")) >> 1);
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        Constants.DISH.DrawModule(canvas, moduleId, dishx, dishy, 0, paint);
        paintText(canvas, textx, texty, paint);

        // The shared unlock-popup array is read again on every frame, so an unlocked row still
        // shows as locked until that flag is set.
        if (isunlocked && IngredientIds.ingredientUnlockedPopUpShown[index]) {

            if (Ingredient_Apliance_Upgrade_Cost.ingredientUpgradeAvailable(id)) {
                boolean isFreshIngredient = Ingredient_Apliance_Upgrade_Cost.isIngredientUpgradeHelpOver(id);

                // When the upgrade is available but its help is not yet over, engine state 28 and
                // a free popup slot open the popup automatically with the flag true. Marking the
                // help over moves later frames to the glow branch, and clearing createPopUpAllowed
                // keeps other rows from opening a popup too.
                if (!isFreshIngredient && KitchenStoryEngine.getEngnieState() == 28 && TaskMenu.createPopUpAllowed) {
                    Ingredient_Apliance_Upgrade_Cost.setIngreDientUpgradeHelpOver(id);
                    UpgradePopUp.getInstance().CreateIngredientUpgradePopup(id, index, price, name, this, true);
                    TaskMenu.createPopUpAllowed = false;
                } else if (isFreshIngredient) {

                    // The counter runs from 0 to 200 and then resets, so the glow lasts 201 frames
                    // before startAnim turns off.
                    if (startAnim) {
                        Tint.getInstance().PaintRedGlow(canvas, x, y, w, h, 0);
                        if (animCurrentCount < animMaxCount)
                            animCurrentCount++;
                        else {
                            animCurrentCount = 0;
                            startAnim = false;
                        }
                        int arrowX = x + w - circleXPadding;
                        int arrowY = y + circleYPadding;

                        redMarkEffect.paint(canvas, arrowX, arrowY, false, 0, paint);
                        // After a later press, the end of the marker effect gives the popup slot
                        // back and clears the pending flag.
                        if (redMarkEffect.isEffectOver() && isLaterPressed) {

                            if (!TaskMenu.createPopUpAllowed) {
                                TaskMenu.createPopUpAllowed = true;
                            }
                            isLaterPressed = false;
                        }

                    } else if (redMarkEffect.isEffectOver()) {

                        // Reached after the glow ends, and only while the marker effect reports
                        // over; it draws at the same top-right anchor and does the same release
                        // after a later press.
                        int arrowX = x + w - circleXPadding;
                        int arrowY = y + circleYPadding;

                        redMarkEffect.paint(canvas, arrowX, arrowY, false, 0, paint);
                        if (redMarkEffect.isEffectOver() && isLaterPressed) {

                            if (!TaskMenu.createPopUpAllowed) {
                                TaskMenu.createPopUpAllowed = true;
                            }
                            isLaterPressed = false;
                        }
                    }
                }
            }
            // At the maximum grade the price button becomes a grey MAX label, and a tap then only
            // sets buttonPressed, which nothing consumes.
            if (Ingredient_Apliance_Upgrade_Cost.isIngreDientUpgradeMaxCompleted(id)) {
                paintMax(canvas, StringConstants.MAX, buttonX, buttonY, paint);
            } else {
                paintButton(canvas, price + "", buttonX, buttonY, paint);
            }
            // The star plays for one of two reasons: the first display after unlock, or a finished
            // upgrade. Either way, sound 26 plays on frame 0, and the end of the effect frees the
            // popup slot and resets the star for reuse.
            if (!starEffect.isEffectOver()) {

                if (!popUpShown) {

                    if (starEffect.getTimeFrameId() == 0)
                        SoundManager.getInstance().playSound(26);
                    starEffect.paint(canvas, x + (w >> 1), y + (h >> 1), false, 0, paint);
                    if (starEffect.isEffectOver()) {
                        if (!TaskMenu.createPopUpAllowed) {
                            TaskMenu.createPopUpAllowed = true;
                        }
                        popUpShown = true;
                        starEffect.reset();
                    }
                } else if (isupgraded) {
                    if (starEffect.getTimeFrameId() == 0)
                        SoundManager.getInstance().playSound(26);
                    starEffect.paint(canvas, x + (w >> 1), y + (h >> 1), false, 0, paint);
                    if (starEffect.isEffectOver()) {
                        if (!TaskMenu.createPopUpAllowed) {
                            TaskMenu.createPopUpAllowed = true;
                        }
                        isupgraded = false;
                        starEffect.reset();
                    }
                }
            }
        } else {

            // Centres the locked image in the row.
            GraphicsUtil.drawBitmap(canvas, Constants.IMG_LEVEL_LOCKED.getImage(), x + ((w - Constants.IMG_LEVEL_LOCKED.getWidth()) >> 1), y
                    + ((h - Constants.IMG_LEVEL_LOCKED.getHeight()) >> 1), 0, paint);
        }
    }

    /**
     * The coinX and coinY parameters hide the fields of the same name and receive the button
     * position; the label itself uses buttonMaxX and buttonMaxY from setValues.
     */
    private void paintMax(Canvas canvas, String value, int coinX, int coinY, Paint paint) {

        GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), coinX, coinY, buttonPercentage, Tint.getInstance().getPaintGrayImageTint());
        if (Resources.getResDirectory().equals("lres"))
            Constants.FONT_NUMBER.setColor(29);
        else
            Constants.FONT_NUMBER.setColor(28);
         Constants.FONT_NUMBER.drawString(canvas, value, buttonMaxX, buttonMaxY, 0, paint);

    }

    private void paintButton(Canvas canvas, String value, int coinX, int coinY, Paint paint) {

        if (buttonPressed) {

            // rescaleWidth is larger than buttonWidth, so this offset is negative and keeps the
            // enlarged image centred. With 80 against 90, btnW is -5.
            int btnW = (buttonWidth - rescaleWidth) >> 1;
            int btnH = (buttonheight - rescaleheight) >> 1;

            GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), coinX + btnW, coinY + btnH, buttonPercentage + 10, Tint.getInstance()
                    .getHdPaint());
            buttonPressed = false;

            Constants.UI.DrawFrame(canvas, 31, this.coinX, this.coinY, 0, true, 70, Tint.getInstance().getHdPaint());
            if (Resources.getResDirectory().equals("lres"))
                Constants.FONT_NUMBER.setColor(29);
            else
                Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(canvas, value, buttonTextX, buttonTextY, 0, paint);
            // The popup opens from paint rather than from the tap, so the enlarged frame is drawn
            // once first.
            onButtonPressed();
        } else {

            GraphicsUtil.paintRescaleImage(canvas, Constants.PlayBg.getImage(), coinX, coinY, buttonPercentage, Tint.getInstance().getHdPaint());
            Constants.UI.DrawFrame(canvas, 31, this.coinX, this.coinY, 0, true, 70, Tint.getInstance().getHdPaint());

            if (Resources.getResDirectory().equals("lres"))
                Constants.FONT_NUMBER.setColor(29);
            else
                Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(canvas, value, buttonTextX, buttonTextY, 0, paint);

        }

    }

    /**
     * Draws the name in colour 7, then the grade in a colour chosen by getFontColor, then the
     * profit. Each step down is yPadding plus the Impact height of the name.
     */
    private void paintText(Canvas canvas, int sx, int sy, Paint paint) {
        Constants.FONT_IMPACT.setColor(7);
        Constants.FONT_IMPACT.drawString(canvas, name, sx, sy, 0, paint);

        Constants.FONT_IMPACT.setColor(getFontColor(Ingredient_Apliance_Upgrade_Cost.getIngredientGrade(id)));
        sy += yPadding + Constants.FONT_IMPACT.getStringHeight(name);
        Constants.FONT_IMPACT.drawString(canvas, StringConstants.Grade + " : " + Ingredient_Apliance_Upgrade_Cost.getIngredientGrade(id), sx, sy, 0,
                paint);

        Constants.FONT_ARIAL.setColor(14);
        sy += yPadding + Constants.FONT_IMPACT.getStringHeight(name);

        // The profit line is left out at the maximum grade.
        if (!Ingredient_Apliance_Upgrade_Cost.isIngreDientUpgradeMaxCompleted(id)) {
            Constants.FONT_ARIAL.drawString(
                    canvas,
                    "+" + Ingredient_Apliance_Upgrade_Cost.getIngredientProfit(id, true) + "% " + StringConstants.Profit, sx, sy, 0, paint);
        }

    }

    /**
     * Fixed scaled row size of 85 by 52, which setValues copies into w and h.
     */
    @Override
    public int getPreferredHeight() {
        return Util.getScaleValue(52, Constants.Y_SCALE);
    }

    @Override
    public int getPreferredWidth() {
        return Util.getScaleValue(85, Constants.X_SCALE);
    }

    @Override
    public void callpointerPressed(int pointerX, int pointerY) {
        // Uses the setValues formula with the live getX and getY but the cached w and h.
        int btnX = getX() + w - (buttonWidth - (buttonWidth >> 3));
        int btnY = (getY() + h) - (buttonheight - (buttonheight >> 2));

        // A button tap only flags the press; the next paint draws the pressed state and opens the
        // popup.
        if (Util.isInRect(btnX, btnY, buttonWidth, buttonheight, pointerX, pointerY)) {
            buttonPressed = true;
            SoundManager.getInstance().playSound(7);

        } else if (Ingredient_Apliance_Upgrade_Cost.ingredientUpgradeAvailable(id)
                && Ingredient_Apliance_Upgrade_Cost.isIngredientUpgradeHelpOver(id) && KitchenStoryEngine.getEngnieState() == 28) {
            // tap on the red upgrade marker in the top-right corner
            int arrowX = getX() + w - circleXPadding;
            int arrowY = getY() + circleYPadding;

            Tint.getInstance().getNormalPaint().setColor(0xFFFF0000);
            // The hit radius is twice circleRadius, so 3 scaled units give a radius of 6 around
            // the marker anchor.
            if (com.garlevel.utility.Util.isPointInCircle(arrowX, arrowY, circleRadius << 1, pointerX, pointerY)) {
                SoundManager.getInstance().playSound(7);
                onButtonPressed();
            }

        }
    }

    @Override
    public void callpointerRealease(int pointerX, int pointerY) {

    }

    /**
     * The flag false marks a manual opening, unlike the automatic call in paint.
     */
    private void onButtonPressed() {
        UpgradePopUp.getInstance().CreateIngredientUpgradePopup(id, index, price, name, this, false);
    }

    /**
     * On success this stops the glow, replays the star, loads the next price and re-centres coin
     * and text before logging the purchase. On failure it records a later press only when the flag
     * is true, sets the popup backup state to NEW_STATE and starts the gems purchase flow.
     */
    public void upgrade(boolean isTaskPopUpPressed) {
        if (Ingredient_Apliance_Upgrade_Cost.UpgradeIngredient(id)) {
            startAnim = false;
            isupgraded = true;
            price = Ingredient_Apliance_Upgrade_Cost.getIngredientUpgradePrice(id);
            placePrice();
            FlurryAnalyticsData.getInstance().updateUpgradeSequence();
            Analytics.upgradePopupBoughtUpgrade(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, "N/A", name,
                    Ingredient_Apliance_Upgrade_Cost.getIngredientIndex(id));
        } else {

            if (isTaskPopUpPressed) {
                isLaterPressed = true;
            }

            UpgradePopUp.getInstance().setBackupState(UpgradePopUp.NEW_STATE);
            ConfirmationMenu.getInstance().directCall_GemsPurchased();
        }
    }

    /**
     * Restarts the marker effect and the glow from frame 0, then shows the task menu container for
     * this row. The flag is inverted relative to upgrade: a pending later press is recorded only
     * when it is false.
     */
    public void later(boolean isTaskPopUpPressed) {
        if (!isTaskPopUpPressed) {
            isLaterPressed = true;
        }
        redMarkEffect.reset();
        startAnim = true;
        animCurrentCount = 0;
        TaskMenu.getInstance().showConatiner(getParent(), this);
    }

    private Effect starEffect        = null;
    private Effect redMarkEffect     = null;
    private boolean startAnim        = false;

    private int     animCurrentCount = 0;
    /**
     * With 200 the glow lasts 201 frames (see paint).
     */
    private int     animMaxCount     = 200;

    /**
     * True only when the star is not rendering and no later press is pending.
     */
    public boolean isEffectOver() {
        if (!starEffect.isEffectRendering() && !isLaterPressed) {
            return true;
        }
        return false;
    }

    /**
     * Maps the grades D, C, B and A to font colour indices; any other string falls back to D's
     * colour 2.
     */
    private int getFontColor(String grade) {
        if (grade.equals("D"))
            return 2;
        if (grade.equals("C"))
            return 41;
        if (grade.equals("B"))
            return 42;
        if (grade.equals("A"))
            return 43;

        return 2;
    }

}

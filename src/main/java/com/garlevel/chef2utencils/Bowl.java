/*
 * Models a bowl utensil in the cooking game: ingredients placed in it start a timed cooking run,
 * and the finished dish is moved into the delivery object once the timer ends. The base class
 * drives it through its update, paint, load and pointer hooks. updateUtencils advances
 * currentCookingTime each frame and then rescales the timer bar, and paintUtencils draws the
 * animation, bar, dish and ingredient icons from that state. Taps go through
 * onUtenCilsPointerPressed, which either the local Chef or the OnlineChef singleton handles the
 * same way, and may then pass leftover ingredients back into that chef's empty hands. loadUtencils
 * must run before painting, since it sets every screen position the drawing code uses.
 */
package com.garlevel.chef2utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.HandObject;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GAnim;
import com.garlevel.help.HelpGenerator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.levels.LevelUpgrade;
import com.garlevel.recepie.ReceipeChecker;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

/**
 * The utensil slot index 8 is used throughout: in the unlock table, in USAGE_COUNT and as the
 * machine id.
 */
public class Bowl extends UtencilsCharacteristics {

    public final static int CHEF_POSITION_ID = 17;

    /**
     * Counts up from 0 while cooking. The dish counts as finished once this reaches
     * maxCookingTime, which setReceipeCookingTime fills in.
     */
    private int currentCookingTime = 0;

    private int maxCookingTime = 0;

    private Vector<HandObject> ingredientVector = new Vector<HandObject>();
    private Vector<HandObject> tempIngredientVector = new Vector<HandObject>();

    int barX = 0, barY = 0;

    /**
     * Any onlinePlayerId other than -1 activates the bowl, and an activated bowl also marks slot 8
     * as unlocked in the shared UtencilsIds table.
     */
    public Bowl(int worldPtrX, int worldPtrY, int onlinePlayerId, boolean isEnabled) {
        super(worldPtrX, worldPtrY, isEnabled);

        if (onlinePlayerId != -1) {
            isActivated = true;
        }

        gAnimEmpty = new GAnim(Constants.BowlGTantra, 0);
        gAnimCooking = new GAnim(Constants.BowlGTantra, 1);

        if (isActivated) {
            if (!UtencilsIds.utnsilsUnlocked[8]) {
                UtencilsIds.utnsilsUnlocked[8] = true;

            }
        }

        setMachineActualId(8);

    }

    public void setMaxCookingTime(int maxCookingTime) {
        this.maxCookingTime = maxCookingTime;
    }

    @Override
    protected void resetUtencil() {
        // Clears the cooking flags, the timer, both recipe holders and both ingredient lists,
        // unlike reset(), which only rewinds the timer.
        iscooking = false;
        iscookingcompleted = false;
        currentCookingTime = 0;
        receipeObject.reset();
        deliveryObject.reset();
        ingredientVector.removeAllElements();
        tempIngredientVector.removeAllElements();

    }

    @Override
    protected void updateUtencils() {
        if (iscooking) {

            // The step can overshoot the limit: a boosted bowl at maxCookingTime-1 ends at
            // maxCookingTime+1. The completion test below therefore uses >= rather than ==.
            if (currentCookingTime < maxCookingTime) {
                if (Constants.ISMACHINEBOOSTED) {
                    currentCookingTime += 2;
                } else {
                    if (HelpGenerator.getInstance().isShowhelp()) {
                        currentCookingTime += LevelDesigner.getHelpSpeed();
                    } else {
                        currentCookingTime++;
                    }
                }
            }
            if (currentCookingTime >= maxCookingTime) {

                // iscookingcompleted makes the sound, the copy into deliveryObject and
                // onDishCompleted run once per cooking run, even though this block is reached on
                // every later frame.
                if (!iscookingcompleted) {
                    SoundManager.getInstance().playSound(13);

                    deliveryObject.copy(receipeObject);
                    iscookingcompleted = true;
                    HelpGenerator.getInstance().onPointerPressed(true);
                    onDishCompleted();
                }

            }

        }
        // Runs after the timer step, so the bar matches the time set in this frame.
        updateTimerBar();
    }

    private int currentTimerbarWidth = 0, timerbarWidth = 0, timerbarHeight = 0;

    private void updateTimerBar() {

        if (iscooking) {

            // Integer scaling: with timerbarWidth 100, currentCookingTime 30 and maxCookingTime
            // 120, the width is 3000/120 = 25 pixels. Multiplying before dividing keeps small
            // ratios from truncating to zero.
            currentTimerbarWidth = (timerbarWidth * currentCookingTime) / maxCookingTime;

        }

    }

    @Override
    protected void paintUtencils(Canvas canvas, Paint paint) {

        // While the timer runs, the cooking animation is shown. Once it finishes, the empty bowl
        // and the dish are drawn. An idle bowl is drawn empty only when it is not an online
        // utensil.
        if (iscooking) {
            if (currentCookingTime < maxCookingTime) {
                gAnimCooking.render(canvas, x, y, 0, true, paint);
            } else {
                if (iscookingcompleted) {
                    gAnimEmpty.render(canvas, x, y, 0, true, paint);
                    super.paintDish(canvas, paint);
                }
            }

            super.paintFasterEffect(canvas, paint);
            if (!iscookingcompleted) {
                paintTimerBar(canvas, paint);
            }

        } else {
            if (!isOnlineUtencil) {
                gAnimEmpty.render(canvas, x, y, 0, true, paint);
            }
        }
        // Ingredient icons are drawn in every state, on top of the bowl.
        paintIngredients(canvas, paint);

    }

    private int timerbarX = 0, timerbarY = 0;

    /**
     * Lays the ingredient icons left to right from the bar position, each scaled at 50.0F. Each
     * frame is drawn centred at the running x plus half its width, and the next one starts at that
     * centre plus half its width. With widths 40 and 60 from barX 100, the centres are 120 and 170
     * and the row ends at 200.
     */
    private void paintIngredients(Canvas canvas, Paint paint) {

        int plaatesStartX = barX;
        int plaatesY = barY;

        int size = ingredientVector.size();

        for (int i = 0; i < size; i++) {

            int frameID = RecepieIds
                    .getDishFrameId(ingredientVector.elementAt(i).getReceipeId());

            int fitToWidth = (Constants.DISH.getFrameWidth(frameID, true, 50.0F) >> 1)
                    + plaatesStartX;

            Constants.DISH.DrawFrame(canvas, frameID, fitToWidth, plaatesY, 0, true, 50.0F,
                    Tint.getInstance().getHdPaint());

            plaatesStartX = fitToWidth + (Constants.DISH.getFrameWidth(frameID, true, 50.0F) >> 1);

        }
    }

    private void paintTimerBar(Canvas canvas, Paint paint) {

        // save and restore keep the clipRect below from clipping whatever is drawn on the canvas
        // after the bar.
        canvas.save();

        if (iscooking) {

            // UI frame 5 is drawn in full. Frame 6 is then drawn at the same spot but clipped to
            // currentTimerbarWidth, so more of it shows as cooking progresses.
            Constants.UI.DrawFrame(canvas, 5, barX, barY, 0, paint);
            canvas.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY
                    + timerbarHeight);

            Constants.UI.DrawFrame(canvas, 6, barX, barY, 0, paint);
        }

        canvas.restore();

    }

    @Override
    protected void loadUtencils() {
        Constants.loadBowlGT();
        // The collision rects are read as offsets from the utensil's x and y. Rect 0 of the bowl
        // gives the dish position and rect 1 gives the bar position.
        int rect[] = new int[4];
        Constants.BowlGTantra.getCollisionRect(0, rect, 0);
        dishX = x + rect[0];
        dishY = y + rect[1];

        Constants.BowlGTantra.getCollisionRect(1, rect, 0);
        barX = x + rect[0];
        barY = y + rect[1];

        // The fill area of UI frame 6 is placed relative to the bar. Until this runs,
        // timerbarWidth is 0 and the bar fill stays empty.
        Constants.UI.getCollisionRect(6, rect, 0);
        timerbarX = barX + rect[0];
        timerbarY = barY + rect[1];
        timerbarWidth = rect[2];
        timerbarHeight = rect[3];

    }

    @Override
    protected void unLoadUtencils() {
        Constants.BowlGTantra.unload();
    }

    @Override
    protected void onUtenCilsPointerPressed() {

        // The ingredient count is saved before handling the tap, so the final check can tell
        // whether the list changed in between.
        int size = ingredientVector.size();
        boolean reset = true;
        if (isOnlineUtencil) {

            // Idle bowl: a correct ingredient starts a new run and counts one use of slot 8. The
            // chef is reset whether or not the ingredient was accepted.
            if (!iscooking) {

                if (ReceipeChecker.isCorrectIngredient(this)) {

                    UtencilsIds.USAGE_COUNT[8]++;

                    HelpGenerator.getInstance().onPointerPressed(false);
                    iscooking = true;
                    iscookingcompleted = false;
                }

                OnlineChef.getInstance().reset();

            } else {
                // A tap while the dish is still cooking does nothing here. It only has an effect
                // once cooking is complete.
                if (iscooking && iscookingcompleted) {

                    // A correct ingredient on a finished bowl hands the dish over with
                    // onDishReady(false) and restarts the timer from 0 for the next run.
                    if (ReceipeChecker.isCorrectIngredient(this)) {
                        UtencilsIds.USAGE_COUNT[8]++;

                        iscookingcompleted = false;
                        onDishReady(false);
                        iscooking = true;
                        currentCookingTime = 0;
                        HelpGenerator.getInstance().onPointerPressed(true);
                    } else {
                        // Otherwise the dish can be taken only if the chef has a free hand. The
                        // bowl then goes idle, and reset=false skips the hand-back step below.
                        if (OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty()) {
                            onDishReady(false);
                            receipeObject.reset();
                            iscooking = false;
                            iscookingcompleted = false;
                            currentCookingTime = 0;
                            HelpGenerator.getInstance().onPointerPressed(true);
                            reset = false;
                        }

                    }

                    OnlineChef.getInstance().reset();
                }
            }
        } else {

            // The local-player branch follows the same steps as the online one, using the Chef
            // singleton.
            if (!iscooking) {

                if (ReceipeChecker.isCorrectIngredient(this)) {

                    UtencilsIds.USAGE_COUNT[8]++;

                    HelpGenerator.getInstance().onPointerPressed(false);
                    iscooking = true;
                    iscookingcompleted = false;
                }

                Chef.getInstance().reset();

            } else {
                if (iscooking && iscookingcompleted) {

                    if (ReceipeChecker.isCorrectIngredient(this)) {
                        UtencilsIds.USAGE_COUNT[8]++;

                        iscookingcompleted = false;
                        onDishReady(false);
                        iscooking = true;
                        currentCookingTime = 0;
                        HelpGenerator.getInstance().onPointerPressed(true);
                    } else {
                        if (Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty()) {
                            onDishReady(false);
                            receipeObject.reset();
                            iscooking = false;
                            iscookingcompleted = false;
                            currentCookingTime = 0;
                            HelpGenerator.getInstance().onPointerPressed(true);
                            reset = false;
                        }

                    }

                    Chef.getInstance().reset();
                }
            }
        }
        // Leftover ingredients go back to the chef when the tap was not a dish pickup and either
        // cooking is under way or the ingredient list did not change.
        if (reset && (iscooking || size == ingredientVector.size())) {
            checkNewCondition();
        }

    }

    // Hands the most recently added ingredients back to the chef's free hands.
    private void checkNewCondition() {
        // With both hands free, the last ingredient goes to the left hand and the one before it,
        // if any, to the right. With one hand free, a single ingredient goes to that hand. With
        // neither free, nothing moves. Only the both-free case resets the chef afterwards.
        if (!ingredientVector.isEmpty()) {
            if (isOnlineUtencil) {
                if (OnlineChef.getInstance().IsLeftHandEmpty()
                        && OnlineChef.getInstance().IsRightHandEmpty()) {

                    HandObject lastElement = ingredientVector.lastElement();

                    OnlineChef.getInstance().setLeftHandId_Q(lastElement.getReceipeId(),
                            lastElement.getReceipeQuality());
                    ingredientVector.remove(ingredientVector.lastElement());
                    if (!ingredientVector.isEmpty()) {
                        lastElement = ingredientVector.lastElement();
                        OnlineChef.getInstance().setRightHandId_Q(lastElement.getReceipeId(),
                                lastElement.getReceipeQuality());

                        ingredientVector.remove(ingredientVector.lastElement());
                    }
                    OnlineChef.getInstance().reset();

                } else if (OnlineChef.getInstance().IsLeftHandEmpty()) {
                    HandObject lastElement = ingredientVector.lastElement();

                    OnlineChef.getInstance().setLeftHandId_Q(lastElement.getReceipeId(),
                            lastElement.getReceipeQuality());
                    ingredientVector.remove(ingredientVector.lastElement());
                } else if (OnlineChef.getInstance().IsRightHandEmpty()) {
                    HandObject lastElement = ingredientVector.lastElement();

                    OnlineChef.getInstance().setRightHandId_Q(lastElement.getReceipeId(),
                            lastElement.getReceipeQuality());

                    ingredientVector.remove(ingredientVector.lastElement());

                }

            } else {
                if (Chef.getInstance().IsLeftHandEmpty()
                        && Chef.getInstance().IsRightHandEmpty()) {

                    HandObject lastElement = ingredientVector.lastElement();

                    Chef.getInstance().setLeftHandId_Q(lastElement.getReceipeId(),
                            lastElement.getReceipeQuality());
                    ingredientVector.remove(ingredientVector.lastElement());
                    if (!ingredientVector.isEmpty()) {
                        lastElement = ingredientVector.lastElement();
                        Chef.getInstance().setRightHandId_Q(lastElement.getReceipeId(),
                                lastElement.getReceipeQuality());

                        ingredientVector.remove(ingredientVector.lastElement());
                    }
                    Chef.getInstance().reset();

                } else if (Chef.getInstance().IsLeftHandEmpty()) {
                    HandObject lastElement = ingredientVector.lastElement();

                    Chef.getInstance().setLeftHandId_Q(lastElement.getReceipeId(),
                            lastElement.getReceipeQuality());
                    ingredientVector.remove(ingredientVector.lastElement());

                } else if (Chef.getInstance().IsRightHandEmpty()) {
                    HandObject lastElement = ingredientVector.lastElement();

                    Chef.getInstance().setRightHandId_Q(lastElement.getReceipeId(),
                            lastElement.getReceipeQuality());

                    ingredientVector.remove(ingredientVector.lastElement());

                }

            }
        }
    }

    /**
     * Returns the bowl's own list rather than a copy, so any change a caller makes alters the
     * bowl's contents.
     */
    public Vector<HandObject> getIngredientVector() {
        return ingredientVector;
    }

    public Vector<HandObject> getTempIngredientVector() {
        return tempIngredientVector;
    }

    /**
     * Scans the list linearly by recipe id and returns false when the list is empty.
     */
    public boolean CheckIngAlreadyPresent(int IngID) {
        for (int i = 0; i < ingredientVector.size(); i++) {

            if (ingredientVector.elementAt(i).getReceipeId() == IngID) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void reset() {
        // Rewinds only the timer. The flags and ingredients stay as they are.
        currentCookingTime = 0;
    }

    @Override
    protected void setReceipeCookingTime() {
        // The cooking time for the recipe comes from LevelUpgrade. Mode-flag play uses upgrade
        // index 0, online play uses the online machine's upgrade index, and otherwise the
        // one-argument lookup is used.
        if (Constants.isPlayingVodaPhoneMode) {
            setMaxCookingTime(LevelUpgrade.getBowlcookingTime(receipeObject
                    .getReceipeId(), 0));
        } else {
            if (isOnlineUtencil) {

                setMaxCookingTime(LevelUpgrade.getBowlcookingTime(
                        receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));

            } else {
                setMaxCookingTime(LevelUpgrade.getBowlcookingTime(receipeObject
                        .getReceipeId()));
            }
        }
    }

    @Override
    public void completeDishForcefully() {
        // Setting the timer to its limit makes the next updateUtencils call, if the bowl is
        // cooking, run the one-time completion steps.
        currentCookingTime = maxCookingTime;
    }

    @Override
    public void dishBurnForcefully(long currenctTime) {

    }

}

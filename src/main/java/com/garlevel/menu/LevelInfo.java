/*
 * Draws one level button on a horizontally scrolling level map and turns a tap on it into an
 * action. Every drawing position subtracts the scroller's scroll offset from the stored map x. The
 * button picks one of four looks by comparing its index with the player's current level and the
 * unlocked-level count. A release inside the hit box only sets a flag. The next paint draws the
 * button enlarged, clears the flag and then acts: it either selects the level in the challenges
 * menu or posts a dialog offering to unlock the level for 350 gems.
 */
package com.garlevel.menu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.levels.LevelCreator;
import com.garlevel.util.Util;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

public class LevelInfo {

    /**
     * Source of getScrolledX, which is subtracted from x at every draw, so x stays a map
     * coordinate rather than a screen one.
     */
    SmoothScroller smoothSCroller = null;
    int             x;
    int             y;
    int             w;
    int             h;
    /**
     * Keeps the constructor's w and h arguments; the public w and h fields are filled from frame
     * 4's size instead.
     */
    int             rectW;
    int             rectH;

    /**
     * Layout box for the level number, replaced by the constructor's array: entries 0 and 1 are
     * offsets added to the button position, and entries 2 and 3 are the text box width and height.
     */
    int[]           collisionRect_Number = new int[4];
    /**
     * Hit box taken from frame 0 of mapTantra; only entries 2 and 3 are read, as width and height
     * with the origin at (x, y).
     */
    int[]           collisionRect_pointer = new int[4];
    int             levelIndex;
    /**
     * Static, so it is shared by every button; the constructor adds it to y, so it must be set
     * before the buttons are built.
     */
    public static int       y_padding;

    public SmoothScroller getSmoothSCroller() {
        return smoothSCroller;
    }

    public void setSmoothSCroller(SmoothScroller smoothSCroller) {
        this.smoothSCroller = smoothSCroller;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    public void setY(int y) {
        this.y = y;
    }

    public LevelInfo(int x, int y, int w, int h, int index, int vgap, SmoothScroller smoothSCroller,
            int collisionRect_Number[]) {
        this.x = x;
        this.y = y + y_padding;
        this.rectH = h;
        this.rectW = w;
        this.w = Constants.UI.getFrameWidth(4);
        this.h = Constants.UI.getFrameHeight(4);
        this.levelIndex = index;
        this.collisionRect_Number = collisionRect_Number;
        // Passes this field's array in to be filled and stores the returned array.
        collisionRect_pointer = Constants.mapTantra.getCollisionRect(0, collisionRect_pointer, 0);
        this.smoothSCroller = smoothSCroller;
    }

    /**
     * Set by pointerReleased and cleared by the next paint, so each tap is acted on once.
     */
    boolean ispressed = false;

    public void pointerPressed(int px, int py) {

    }

    public void pointerReleased(int px, int py) {
        // A tap counts only inside the box and only when the index is at most the unlocked count.
        // For example, with 5 unlocked, indices 0 to 5 respond and 6 does not.
        if (Util.isInRect(x, y, collisionRect_pointer[2], collisionRect_pointer[3], px, py)
                && (levelIndex < GallaryScreen.getUnlockedLevelMap())) {
            ispressed = true;
        } else if (Util.isInRect(x, y, collisionRect_pointer[2], collisionRect_pointer[3], px, py)
                && (levelIndex == GallaryScreen.getUnlockedLevelMap())) {
            ispressed = true;
        }
    }

    int levelStars;
    public void setLevelStars(int levelStars) {
        this.levelStars = levelStars;
    }
    public void paint(Canvas canvas, Paint paint) {
        // Converts the medal code into stars on every paint, overwriting any setLevelStars value:
        // 0 gives 3, 1 gives 2, 2 gives 1 and anything else gives 0.
        if(ChallengesMenu.LEVEL_MEDELS[levelIndex] == 0){
            levelStars = 3;
        }else if(ChallengesMenu.LEVEL_MEDELS[levelIndex] == 1){
            levelStars = 2;
        }else if(ChallengesMenu.LEVEL_MEDELS[levelIndex] == 2){
            levelStars = 1;
        }else{
            levelStars = 0;
        }
        // The current level is tested first, so it keeps its animated look even when its index is
        // also below the unlocked count.
        if (levelIndex == Constants.USER_CURRENT_LEVEL_ID) {
            if (ispressed) {
                canvas.save();
                // Scales by 1.2 around the centre of frame 0 at its screen position; restore
                // follows, so the enlarged look lasts only for the frame that consumes the tap.
                canvas.scale(1.2f, 1.2f, (x - smoothSCroller.getScrolledX()) + (Constants.mapTantra.getFrameWidth(0) >> 1), y
                        + (Constants.mapTantra.getFrameHeight(0) >> 1));
                Map.getInstance().getMapEanimBgAnim()
                        .render(canvas, x - smoothSCroller.getScrolledX(), y, Map.getInstance().getMapEanimGroup(), paint, true);
                if (levelStars == 3) {
                    Constants.mapTantra.DrawFrame(canvas, 8, x - smoothSCroller.getScrolledX(), y, 272, paint);
                } else if (levelStars == 2) {
                    Constants.mapTantra.DrawFrame(canvas, 7, x - smoothSCroller.getScrolledX(), y, 272, paint);
                } else if (levelStars == 1) {
                    Constants.mapTantra.DrawFrame(canvas, 6, x - smoothSCroller.getScrolledX(), y, 272, paint);
                } else if (levelStars == 0) {
                    Constants.mapTantra.DrawFrame(canvas, 4, x - smoothSCroller.getScrolledX(), y, 272, paint);
                }
                Map.getInstance().getMapEanimFgAnim()
                        .render(canvas, x - smoothSCroller.getScrolledX(), y, Map.getInstance().getMapEanimGroup(), paint, true);
                canvas.restore();
                // The flag is cleared before the level is selected so the tap cannot fire again on
                // the next frame.
                ispressed = false;
                itemSelected(levelIndex);
            } else {
                Map.getInstance().getMapEanimBgAnim()
                        .render(canvas, x - smoothSCroller.getScrolledX(), y, Map.getInstance().getMapEanimGroup(), paint, true);
                if (levelStars == 3) {
                    Constants.mapTantra.DrawFrame(canvas, 8, x - smoothSCroller.getScrolledX(), y, 272, paint);
                } else if (levelStars == 2) {
                    Constants.mapTantra.DrawFrame(canvas, 7, x - smoothSCroller.getScrolledX(), y, 272, paint);
                } else if (levelStars == 1) {
                    Constants.mapTantra.DrawFrame(canvas, 6, x - smoothSCroller.getScrolledX(), y, 272, paint);
                } else if (levelStars == 0) {
                    Constants.mapTantra.DrawFrame(canvas, 4, x - smoothSCroller.getScrolledX(), y, 272, paint);
                }
                Map.getInstance().getMapEanimFgAnim()
                        .render(canvas, x - smoothSCroller.getScrolledX(), y, Map.getInstance().getMapEanimGroup(), paint, true);
            }

            // While the current level is unplayed, the unlock animation is drawn centred on the
            // button and sound 34 plays when the animation reaches time frame 1.
            if (!LevelCreator.isPlayed(levelIndex)) {
                if (!Map.getInstance().getMapEanimUnlockAnim().isAnimOver()) {
                    if (Map.getInstance().getMapEanimUnlockAnim().getCurrentTimeFrame() == 1) {
                        SoundManager.getInstance().playSound(34);
                    }
                    Map.getInstance().getMapEanimUnlockAnim()
                            .render(canvas, (x + (w >> 1)) - smoothSCroller.getScrolledX(), (y + (h >> 1)), Map.getInstance().getMapEanimGroup(), paint, false);
                } else {
                    // Once the animation ends, level 0 is selected automatically on each paint
                    // while it stays unplayed and exactly one level is unlocked.
                    if (levelIndex == 0 && levelIndex < GallaryScreen.getUnlockedLevelMap() && GallaryScreen.getUnlockedLevelMap() == 1) {
                        itemSelected(levelIndex);
                    }
                }
            }

        } else if (levelIndex < GallaryScreen.getUnlockedLevelMap()) {
            // Earlier unlocked levels use the frames 0 to 3 star set and select the level when
            // tapped.
            if (ispressed) {
                canvas.save();
                canvas.scale(1.2f, 1.2f, (x - smoothSCroller.getScrolledX()) + (Constants.mapTantra.getFrameWidth(0) >> 1), y
                        + (Constants.mapTantra.getFrameHeight(0) >> 1));
                if (levelStars == 3) {
                    Constants.mapTantra.DrawFrame(canvas, 0, x - smoothSCroller.getScrolledX(), y, 80, paint);
                } else if (levelStars == 2) {
                    Constants.mapTantra.DrawFrame(canvas, 1, x - smoothSCroller.getScrolledX(), y, 80, paint);
                } else if (levelStars == 1) {
                    Constants.mapTantra.DrawFrame(canvas, 2, x - smoothSCroller.getScrolledX(), y, 80, paint);
                } else if (levelStars == 0) {
                    Constants.mapTantra.DrawFrame(canvas, 3, x - smoothSCroller.getScrolledX(), y, 80, paint);
                }
                canvas.restore();
                itemSelected(levelIndex);
                ispressed = false;
            } 
            else {
                if (levelStars == 3) {
                    Constants.mapTantra.DrawFrame(canvas, 0, x - smoothSCroller.getScrolledX(), y, 80, paint);
                } else if (levelStars == 2) {
                    Constants.mapTantra.DrawFrame(canvas, 1, x - smoothSCroller.getScrolledX(), y, 80, paint);
                } else if (levelStars == 1) {
                    Constants.mapTantra.DrawFrame(canvas, 2, x - smoothSCroller.getScrolledX(), y, 80, paint);
                } else if (levelStars == 0) {
                    Constants.mapTantra.DrawFrame(canvas, 3, x - smoothSCroller.getScrolledX(), y, 80, paint);
                }
            }
            

        } else if (levelIndex == GallaryScreen.getUnlockedLevelMap()) {
            // The first locked level, at index equal to the unlocked count, draws frame 9. A tap
            // posts the unlock dialog to GameActivity's handler instead of building it inside the
            // draw call.
            if (ispressed) {
                canvas.save();
                canvas.scale(1.2f, 1.2f, (x - smoothSCroller.getScrolledX()) + (Constants.mapTantra.getFrameWidth(0) >> 1), y
                        + (Constants.mapTantra.getFrameHeight(0) >> 1));
                Constants.mapTantra.DrawFrame(canvas, 9, x - smoothSCroller.getScrolledX(), y, 24, paint);
                canvas.restore();
                GameActivity.getHandler().post(new Runnable() {

                    @Override
                    public void run() {
                        openFor350Gems(true);
                    }
                });

                ispressed = false;
            }
            else{
                Constants.mapTantra.DrawFrame(canvas, 9, x - smoothSCroller.getScrolledX(), y, 24, paint);
            }
        } else {
            // Levels further on draw frame 5 and never react, because pointerReleased rejects
            // them.
            Constants.mapTantra.DrawFrame(canvas, 5, x - smoothSCroller.getScrolledX(), y, 24, paint);
        }
        // The number is drawn in every state at the scrolled position.
        paintLevelNumner(canvas, paint, x - smoothSCroller.getScrolledX(), y);
    }

    /**
     * Shows levelIndex + 1, so index 0 reads "1"; the x received is already scrolled, so it is not
     * adjusted again.
     */
    public void paintLevelNumner(Canvas canvas, Paint paint, int x, int y) {
        Constants.FONT_NUMBER.setColor(86);
        Constants.FONT_NUMBER.drawPage(canvas, levelIndex + 1 + "", x + collisionRect_Number[0], y + collisionRect_Number[1], collisionRect_Number[2], collisionRect_Number[3], 272, paint);
    }

    /**
     * Forwards the index to the opponent challenges menu of the shared canvas.
     */
    private void itemSelected(int levelId) {
        KitchenStoryCanvas.getInstance().getOpponentChallengesMenu().levelSelected(levelId);
    }

    /**
     * The flag only picks the title and message; both variants share the same button actions.
     */
    public void openFor350Gems(boolean isFor350) {
        AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
        if (isFor350) {
            builder.setMessage("You can unlock this level by 350 Gems");
        } else {
            builder.setMessage("You can skip this level by 350 Gems");
        }
        if (isFor350) {
            builder.setTitle("Unlock this Level");
        } else {
            builder.setTitle("Skip this level");
        }
        builder.setCancelable(false);

        // Button labels come from entries 637 and 638 of the canvas string vector.
        builder.setPositiveButton((String) KitchenStoryCanvas.getInstance().getVector().elementAt(637), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // With at least 350 gems, stores the currency helper's result for the total and
                // 350, saves gems, then saves the unlock data.
                if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= 350) {
                    ShopConstant.CURRENT_GEMS = Constants.currency.getGemsBySub(ShopConstant.CURRENT_GEMS, 350);
                    ShopConstant.saveGems();
                    GallaryScreen.Unlock_Level_saveData();
                    // Advances the current level only while it stays below count minus one. With a
                    // count of 6 after unlocking, current 4 becomes 5, but current 5 stays 5.
                    if (Constants.USER_CURRENT_LEVEL_ID < GallaryScreen.getUnlockedLevelMap() - 1) {
                        Constants.USER_CURRENT_LEVEL_ID++;
                    }
                } else {
                    // Without enough gems, sets state 21 on the engine when the canvas state is
                    // 11, and on the canvas otherwise.
                    if (KitchenStoryCanvas.getCanvasState() == 11) {
                        KitchenStoryEngine.setEngnieState(21);
                    } else {
                        KitchenStoryCanvas.getInstance().setCanvasState(21);
                    }
                }
            }
        });
        builder.setNegativeButton((String) KitchenStoryCanvas.getInstance().getVector().elementAt(638), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Because setCancelable(false) stops the default cancel, this listener dismisses on key
        // code 4 (KEYCODE_BACK) and leaves other keys unhandled.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                case 4:
                    dialog.dismiss();
                    return true;
                default:
                    return false;
                }
            }
        });
        AlertDialog alertx = builder.create();
        alertx.show();
    }

}

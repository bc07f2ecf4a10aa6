/*
 * Models a kitchen storage slot that holds at most one dish for either the local chef or, in
 * online play, the opponent's chef. It is locked until the storage is bought, or, for the opponent
 * side, until the opponent has it. loadUtencils must run before painting, because it creates
 * starEffect and works out the dish and price positions that paintUtencils reads. A tap or a
 * process() call either moves a dish from the chef's hands into the slot (StoreDish) or hands the
 * stored dish back (giveDish). Which one runs depends on isEmpty. Afterwards the matching chef is
 * reset.
 */
package com.garlevel.chef1utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.HandObject;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.SoundManager;

public class Storage extends UtencilsCharacteristics {

    public static final int CHEF_POSITION_ID = 10;

    /**
     * Holds the stored dish's id and quality; it is copied in from a chef's hand and read back out
     * when the dish is returned.
     */
    private HandObject receipe = new HandObject();

    /**
     * True while the slot holds nothing; it decides whether a tap stores a dish or gives one back.
     */
    private boolean isEmpty = true;

    /**
     * Static, so every Storage instance shares one lock state, and building any non-online storage
     * sets it again from the purchase flag.
     */
    public static boolean isLocked = true;
    /**
     * Lock state for the opponent's storage, kept per instance and separate from the shared
     * isLocked.
     */
    boolean isLockedForOnline = true;

    private int storagePriceX;
    private int storagePriceY;
    private int pirceTextX;
    private int pirceTextY;
    private int pirceTextWidth;
    private int pirceTextHeight;

    private Effect starEffect = null;

    /**
     * These three flags keep state across calls so that, when both hands hold items, successive
     * stores alternate between the left and right hand.
     */
    private boolean bothHandFull = false;

    private boolean UseLeftHand = false;

    private boolean UseRightHand = false;

    public Storage(int x, int y, boolean isActivated, boolean isOnline) {
        super(x, y, isOnline);

        this.isActivated = isActivated;
        
        // Online play separates the opponent's storage (isOnline) from the local one. Offline play
        // uses only the purchase check.
        if (Constants.isPlayingOnline) {
    		if(isOnline){
    			// The opponent's storage is only ever unlocked here, never locked again, so its
    			// starting value of true stays unless the opponent has storage.
    			if(MultiPlayerConstants.isOpponentStorageAvailble){
    				isLockedForOnline = false;
    			}
    		}else{
    			// Locks first and then unlocks only if the storage was purchased, so a stale
    			// unlocked state from an earlier instance cannot carry over.
    			isLocked = true;
    			if (ObjectiveMenu.getInstance().isPurchasedStorage()) {
    				isLocked = false;
    			}
    		}
    	}else{
    		isLocked = true;
    		if (ObjectiveMenu.getInstance().isPurchasedStorage()) {
    			isLocked = false;
    		}
    	}
    }

    /**
     * Drawing order is table, then dish, then pot. The pot is drawn last at (x, y), so it overlays
     * the dish. The table's bottom edge lines up with y + height.
     */
    @Override
    protected void paintUtencils(Canvas c, Paint paint) {
        if (Constants.isPlayingOnline) {
			// The opponent's storage is drawn only once it is unlocked for online play, and it
			// never shows the star effect.
			if (isOnlineUtencil) {
				if (!isLockedForOnline) {

					GraphicsUtil
							.drawBitmap(c, Constants.IMG_TABLE.getImage(), x, y
									+ height - Constants.IMG_TABLE.getHeight(),
									0, paint);

					if (!isLockedForOnline && !isEmpty) {
						Constants.DISH.DrawFrame(c, RecepieIds
								.getDishFrameId(receipe.getReceipeId()), dishX,
								dishY, 0, true, 80f, Tint.getInstance()
										.getHdPaint());
					}

					GraphicsUtil.drawBitmap(c, Constants.IMG_POT.getImage(), x,
							y, 0, paint);
				}
			} else if (!isLocked) {

				GraphicsUtil.drawBitmap(c, Constants.IMG_TABLE.getImage(), x, y
						+ height - Constants.IMG_TABLE.getHeight(), 0, paint);

				if (!isLocked && !isEmpty) {
					Constants.DISH.DrawFrame(c, RecepieIds
							.getDishFrameId(receipe.getReceipeId()), dishX,
							dishY, 0, true, 80f, Tint.getInstance()
									.getHdPaint());
				}

				GraphicsUtil.drawBitmap(c, Constants.IMG_POT.getImage(), x, y,
						0, paint);

				if (!isLocked) {
					// The star effect plays until it finishes. Sound 26 is triggered only on its
					// first time frame, so the sound starts with the animation instead of
					// repeating every frame.
					if (!starEffect.isEffectOver()) {
						if(starEffect.getTimeFrameId()==0){
							SoundManager.getInstance().playSound(26);
						}
						starEffect.paint(c, dishX, dishY, false, 0, paint);
					}
				} else {
					GraphicsUtil
							.drawBitmap(
									c,
									Constants.IMG_LEVEL_LOCKED.getImage(),
									dishX
											- (GraphicsUtil
													.getRescaleIamgeWidth(
															Constants.IMG_LEVEL_LOCKED
																	.getWidth(),
															50) >> 1),
									dishY
											- (GraphicsUtil
													.getRescaleIamgeHeight(
															Constants.IMG_LEVEL_LOCKED
																	.getWidth(),
															50) >> 1),
									0, true, 50f, Tint.getInstance()
											.getHdPaint());

					Constants.UI.DrawFrame(c, 43,
							storagePriceX, storagePriceY, 0, paint);
					String price = "" + LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID);
					Constants.FONT_NUMBER.setColor(28);
					Constants.FONT_NUMBER.drawString(c, price, pirceTextX
							+ ((pirceTextWidth - Constants.FONT_NUMBER
									.getStringWidth(price)) >> 1), pirceTextY
							+ ((pirceTextHeight - Constants.FONT_NUMBER
									.getStringHeight(price)) >> 1), 0, paint);
				}
			} // end of else if

		} else {

			if (!isLocked) {

				GraphicsUtil.drawBitmap(c, Constants.IMG_TABLE.getImage(), x, y
						+ height - Constants.IMG_TABLE.getHeight(), 0, paint);

				if (!isLocked && !isEmpty) {
					Constants.DISH.DrawFrame(c, RecepieIds
							.getDishFrameId(receipe.getReceipeId()), dishX,
							dishY, 0, true, 80f, Tint.getInstance()
									.getHdPaint());
				}

				GraphicsUtil.drawBitmap(c, Constants.IMG_POT.getImage(), x, y,
						0, paint);

				if (!isLocked) {
					// Offline, the star effect also waits for the engine state to equal 15, so it
					// does not advance in any other state.
					if (!starEffect.isEffectOver() && KitchenStoryEngine.getEngnieState() == 15) {
						if(starEffect.getTimeFrameId()==0){
							SoundManager.getInstance().playSound(26);
						}
						starEffect.paint(c, dishX, dishY, false, 0, paint);
					}
				} else {
					GraphicsUtil
							.drawBitmap(
									c,
									Constants.IMG_LEVEL_LOCKED.getImage(),
									dishX
											- (GraphicsUtil
													.getRescaleIamgeWidth(
															Constants.IMG_LEVEL_LOCKED
																	.getWidth(),
															50) >> 1),
									dishY
											- (GraphicsUtil
													.getRescaleIamgeHeight(
															Constants.IMG_LEVEL_LOCKED
																	.getWidth(),
															50) >> 1), 0,
									true, 50f, Tint.getInstance().getHdPaint());

					Constants.UI.DrawFrame(c, 43,
							storagePriceX, storagePriceY, 0, paint);
					String price = "" + LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID);
					Constants.FONT_NUMBER.setColor(28);
					Constants.FONT_NUMBER.drawString(c, price, pirceTextX
							+ ((pirceTextWidth - Constants.FONT_NUMBER
									.getStringWidth(price)) >> 1), pirceTextY
							+ ((pirceTextHeight - Constants.FONT_NUMBER
									.getStringHeight(price)) >> 1), 0, paint);
				}
			}

		}
    }

    /**
     * Must run before paintUtencils. It loads the table and pot images, clones a private star
     * effect so this slot's animation runs independently, and fixes the screen positions used for
     * the dish and the price.
     */
    @Override
    protected void loadUtencils() {

        final int[] collisionRect = new int[4];

        Constants.IMG_TABLE.loadImage();
        Constants.IMG_POT.loadImage();

        starEffect = Constants.starEffectGroup.getEffect(0).clone();

        ERect locakBackGround = (ERect) Util.findShape(Constants.bgEffectGroup, 704);

        if (isOnlineUtencil) {

            // The opponent's dish sits at the horizontal centre of the utensil and near the pot's
            // bottom, 2 units (scaled by Y_SCALE) above it. For example, x = 100 and width = 60
            // give dishX = 130.
            dishX = x + (width >> 1);
            dishY = y + Constants.IMG_POT.getHeight() - Util.getScaleValue(2, Constants.Y_SCALE);

        } else {

            // Local positions come from shape 704, offset from the screen centre. For example, an
            // 800-wide screen and a shape X of -50 give dishX = 400 - 50 = 350.
            dishX = (Constants.SCREEN_WIDTH >> 1) + locakBackGround.getX();
            dishY = (Constants.SCREEN_HEIGHT >> 1) + locakBackGround.getY();

        }

        ERect storageLockPrice = (ERect) Util.findShape(Constants.bgEffectGroup, 705);

        storagePriceX = ((Constants.SCREEN_WIDTH >> 1) + storageLockPrice.getX());
        storagePriceY = ((Constants.SCREEN_HEIGHT >> 1) + storageLockPrice.getY());
        // The collision rect of UI frame 43 gives the text box inside the price frame. Its offset
        // is added to the frame position, and its size becomes the box in which the price is
        // centred.
        Constants.UI.getCollisionRect(43, collisionRect, 0);
        pirceTextX = storagePriceX + collisionRect[0];
        pirceTextY = storagePriceY + collisionRect[1];
        pirceTextWidth = collisionRect[2];
        pirceTextHeight = collisionRect[3];
    }

    @Override
    protected void unLoadUtencils() {
        // Only the two images are released; the positions stay as computed until the next load.
        Constants.IMG_TABLE.clear();
        Constants.IMG_POT.clear();
    }

    /**
     * Taps do nothing while the relevant storage is locked. When unlocked, a tap stores if the
     * slot is empty and gives back otherwise, then tells the help generator and resets whichever
     * chef the slot serves.
     */
    @Override
    protected void onUtenCilsPointerPressed() {
        if (Constants.isPlayingOnline) {
			if (isOnlineUtencil) {
				if (!isLockedForOnline) {
					if (isEmpty) {
						StoreDish();
					} else {
						giveDish();
					}
					HelpGenerator.getInstance().onPointerPressed(false);
					OnlineChef.getInstance().reset();
				}
			} else if (!isLocked) {
				if (isEmpty) {
					StoreDish();
				} else {
					giveDish();
				}
				HelpGenerator.getInstance().onPointerPressed(false);
				Chef.getInstance().reset();
			}
		} else {
			if (!isLocked) {
				if (isEmpty) {
					StoreDish();
				} else {
					giveDish();
				}

				HelpGenerator.getInstance().onPointerPressed(false);

				Chef.getInstance().reset();

			}
		}// end of else
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void resetUtencil() {

    }

    /**
     * Unlike a tap, this unlocks the storage unconditionally and does not notify the help
     * generator before storing or giving the dish.
     */
    public void process() {
        if (Constants.isPlayingOnline) {

			if (isOnlineUtencil) {

				isLockedForOnline = false;

				if (isEmpty) {
					StoreDish();
				} else {
					giveDish();
				}

				OnlineChef.getInstance().reset();

			}else{
				
				isLocked = false;
				
				if (isEmpty) {
					StoreDish();
				} else {
					giveDish();
				}
				
				Chef.getInstance().reset();
				
			}	

		} else {

			isLocked = false;

			if (isEmpty) {
				StoreDish();
			} else {
				giveDish();
			}

			// In offline play the chef to reset is still chosen by isOnlineUtencil.
			if (isOnlineUtencil == true) {
				OnlineChef.getInstance().reset();
			} else {
				Chef.getInstance().reset();
			}
		}// end of else
    }

    @Override
    protected void updateUtencils() {

    }

    @Override
    public void completeDishForcefully() {

    }

    @Override
    public void dishBurnForcefully(long diff) {

    }

    /**
     * Tries to take one storable dish from the chef's hands. If neither hand holds an id accepted
     * by checkDishes, nothing changes and isEmpty stays true.
     */
    private void StoreDish() {
        if (isOnlineUtencil) {

            // Example with both hands full: the first store sets UseLeftHand, takes the else
            // branch below and stores the left dish without clearing the flags. After that dish is
            // given back and both hands are full again, UseLeftHand flips off and UseRightHand on,
            // so the right dish is stored and resetHand clears all three flags.
            if (!OnlineChef.getInstance().IsLeftHandEmpty() && !OnlineChef.getInstance().IsRightHandEmpty()) {
                bothHandFull = true;

                if (!UseLeftHand) {

                    UseLeftHand = true;

                } else {
                    UseLeftHand = false;
                    UseRightHand = true;
                }

            }

            if (!OnlineChef.getInstance().IsLeftHandEmpty()) {

                // With both hands full, this branch is taken on the second alternation and stores
                // from the right hand.
                if (bothHandFull && !UseLeftHand) {

                    if (bothHandFull && (!UseLeftHand || UseRightHand)) {
                        if (checkDishes(OnlineChef.getInstance().getRightHandId()))
                        {
                            receipe.copy(OnlineChef.getInstance().getRightHandObject());

                            OnlineChef.getInstance().getRightHandObject().reset();

                            isEmpty = false;

                            resetHand();
                        }

                    }

                } else {

                    // The left hand is tried first. If its item is not a storable dish, the right
                    // hand is tried, so a non-dish in the left hand never blocks storing from the
                    // right.
                    if (checkDishes(OnlineChef.getInstance().getLeftHandId())) {

                        receipe.copy(OnlineChef.getInstance().getLeftHandObject());

                        OnlineChef.getInstance().getLeftHandObject().reset();

                        isEmpty = false;

                    } else if (!OnlineChef.getInstance().IsRightHandEmpty()) {

                        if (checkDishes(OnlineChef.getInstance().getRightHandId())) {

                            receipe.copy(OnlineChef.getInstance().getRightHandObject());

                            OnlineChef.getInstance().getRightHandObject().reset();

                            isEmpty = false;

                            resetHand();
                        }

                    }

                }

            } else if (!OnlineChef.getInstance().IsRightHandEmpty()) {

                if (checkDishes(OnlineChef.getInstance().getRightHandId())) {
                    // The dish is copied into the slot before the hand object is reset, so the
                    // values survive the reset.
                    receipe.copy(OnlineChef.getInstance().getRightHandObject());

                    OnlineChef.getInstance().getRightHandObject().reset();

                    isEmpty = false;

                    resetHand();
                }

            }

        } else {

            // Same selection logic as the online branch above, but it reads the local chef's
            // hands.
            if (!Chef.getInstance().IsLeftHandEmpty() && !Chef.getInstance().IsRightHandEmpty()) {
                bothHandFull = true;

                if (!UseLeftHand) {

                    UseLeftHand = true;

                } else {
                    UseLeftHand = false;
                    UseRightHand = true;
                }

            }

            if (!Chef.getInstance().IsLeftHandEmpty()) {

                if (bothHandFull && !UseLeftHand) {

                    if (bothHandFull && (!UseLeftHand || UseRightHand)) {

                        if (checkDishes(Chef.getInstance().getRightHandId()))
                        {
                            receipe.copy(Chef.getInstance().getRightHandObject());

                            Chef.getInstance().getRightHandObject().reset();

                            isEmpty = false;

                            resetHand();
                        }

                    }

                } else {

                    if (checkDishes(Chef.getInstance().getLeftHandId())) {

                        receipe.copy(Chef.getInstance().getLeftHandObject());

                        Chef.getInstance().getLeftHandObject().reset();

                        isEmpty = false;

                    } else if (!Chef.getInstance().IsRightHandEmpty()) {
                        if (checkDishes(Chef.getInstance().getRightHandId())) {

                            receipe.copy(Chef.getInstance().getRightHandObject());

                            Chef.getInstance().getRightHandObject().reset();

                            isEmpty = false;

                            resetHand();
                        }
                    }
                }

            } else if (!Chef.getInstance().IsRightHandEmpty()) {
                if (checkDishes(Chef.getInstance().getRightHandId())) {

                    receipe.copy(Chef.getInstance().getRightHandObject());

                    Chef.getInstance().getRightHandObject().reset();

                    isEmpty = false;

                    resetHand();
                }
            }
        }
    }

    /**
     * Clears the alternation state so the next both-hands-full store starts again from the left
     * hand.
     */
    private void resetHand() {
        bothHandFull = false;

        UseLeftHand = false;

        UseRightHand = false;
    }

    /**
     * The dish goes to the left hand if it is empty, otherwise to the right. If both hands are
     * full, nothing happens: the slot keeps the dish and isEmpty stays false.
     */
    private void giveDish() {

        if (isOnlineUtencil == true) {
            if (OnlineChef.getInstance().IsLeftHandEmpty()) {

                // Id and quality are read before receipe.reset(), because reset clears the values
                // being handed over.
                OnlineChef.getInstance().setLeftHandId_Q(receipe.getReceipeId(), receipe.getReceipeQuality());

                receipe.reset();
                
                isEmpty = true;

            } else if (OnlineChef.getInstance().IsRightHandEmpty()) {
                OnlineChef.getInstance().setRightHandId_Q(receipe.getReceipeId(), receipe.getReceipeQuality());

                receipe.reset();

                isEmpty = true;
            }

        } else {

            if (Chef.getInstance().IsLeftHandEmpty()) {

                Chef.getInstance().setLeftHandId_Q(receipe.getReceipeId(), receipe.getReceipeQuality());

                receipe.reset();

                isEmpty = true;

            } else if (Chef.getInstance().IsRightHandEmpty()) {
                Chef.getInstance().setRightHandId_Q(receipe.getReceipeId(), receipe.getReceipeQuality());

                receipe.reset();

                isEmpty = true;
            }

        }

    }

    /**
     * Both branches are empty, so storage sets no cooking time in either mode.
     */
    @Override
    protected void setReceipeCookingTime() {
        if (Constants.isPlayingVodaPhoneMode) {

        } else {

        }
    }

    /**
     * Returns the receipeObject field inherited from the parent class, which is a different object
     * from the receipe slot this class stores dishes in.
     */
    public HandObject getReceipeObject() {
        return receipeObject;
    }

    public void setReceipeObject(HandObject receipeObject) {
        this.receipeObject = receipeObject;
    }

    /**
     * Only hand-object ids 10 through 46 inclusive can be stored. Any other id, such as 9 or 47,
     * is refused and the item stays in the hand.
     */
    private boolean checkDishes(int id) {
        switch (id) {

            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:

                return true;

            default:
                return false;
        }

    }

}

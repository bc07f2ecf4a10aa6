/*
 * Drives one chef character through movement between queued standing spots, what happens on
 * arrival, and drawing. Callers append ChefQueueObject entries to chefPositionQueue. update() runs
 * once per tick: when the chef is idle and no online tool mode flag is set, it dequeues the head,
 * looks up its ChefPositionCoordinate and starts chefWalker toward it. When the walk ends,
 * update() either hands control to the target customer or applies both hand slots to the target
 * machine. paint() reads the same state (walker progress, facing angle, hand contents) to pick a
 * walking, standing or win animation and to draw held dishes; a delivery wait set from outside
 * freezes update() until checkDeliver matches or a timeout passes.
 */
package com.garlevel.chef;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.garlevel.chef1utencils.CubBoard;
import com.garlevel.chef1utencils.LemonJuicer;
import com.garlevel.chef1utencils.Refrigerator;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.customers.Customer;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GAnimGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.help.HelpPointer;
import com.garlevel.ingredients.IngredientCharacteristics;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.utility.LineWalker;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.util.Vector;

/**
 * A single shared instance comes from getInstance(); the constructor is private, so every caller
 * shares one set of hands, one queue and one position.
 */
public class OnlineChef {

    /**
     * Created lazily by getInstance() and not cleared in this class, so the queue, hand contents
     * and position carry over unless callers reset them.
     */
    private static OnlineChef instance;

    /**
     * Facing directions in degrees, with ANGLE_DOWN at 90 and ANGLE_TOP at 270, so angles grow
     * clockwise on a screen whose y axis points down. setControlAngle snaps any computed heading
     * to one of these eight values, and the paint methods branch on them.
     */
    public static final int ANGLE_TOP = 270;
    public static final int ANGLE_DOWN = 90;
    public static final int ANGLE_RIGHT = 0;
    public static final int ANGLE_LEFT = 180;
    public static final int ANGLE_RIGHT_DOWN = 45;
    public static final int ANGLE_LEFT_DOWN = 135;
    public static final int ANGLE_RIGHT_TOP = 315;
    public static final int ANGLE_LEFT_TOP = 225;


    /**
     * Sprite sheets, one per view; the constructor only creates them empty, and the standing
     * painters draw single static frames from them by frame id.
     */
    private GTantra chef_Stand = null;
    private GTantra chef_Front_Walk = null;
    private GTantra chef_Back_Walk = null;
    private GTantra chef_Left_and_Right_Walk = null;
    private GTantra chef_Left_45_and_Right_45 = null;
    private GTantra chef_Left_315_and_Right_315 = null;

    /**
     * Standing animations: EyeBlink loops a few times before an Activity plays once, and Win is
     * shown by paintWinAnim. The standing and win painters call these directly, so they must be
     * assigned before painting.
     */
    private GAnim chef_Stand_Activity = null;
    private GAnim chef_Stand_EyeBlink_anim = null;
    private GAnim chef_Stand_Win_anim = null;

    /**
     * Per-direction animation groups indexed by the walk, steady and saying-no constants below.
     * Only chef_Front_Walk_Animations supplies the standing animations, whatever direction the
     * chef last walked.
     */
    private GAnimGroup chef_Front_Walk_Animations = null;
    private GAnimGroup chef_Back_Walk_Animations = null;
    private GAnimGroup chef_Left_and_Right_Walk_Animations = null;
    private GAnimGroup chef_Left_45_and_Right_45_Animations = null;
    private GAnimGroup chef_Left_315_and_Right_315_Animations = null;
    /**
     * Indices into each GAnimGroup for walking with no dish or with a dish in the left or right
     * hand; LEFT_RIGHT_HAND_WALK below covers both hands.
     */
    private static final int RIGHT_HAND_WALK = 2;
    private static final int LEFT_HAND_WALK = 1;
    private static final int SIMPLE_WALK = 0;

    /**
     * Static frame ids, drawn once from a direction's sheet on the first standing frame after a
     * walk, before the standing painters switch the facing to ANGLE_DOWN.
     */
    private static final int LEFT_AND_RIGHT_FRAME_ID = 39;
    private static final int RIGHT_FRAME_ID = 38;
    private static final int LEFT_FRAME_ID = 37;
    private static final int SIMPLE_FRAME_ID = 36;

    private static final int LEFT_RIGHT_HAND_WALK = 3;

    /**
     * Indices for the front group's standing cycle: each hand combination has an eye-blink
     * animation and a steady one, played in turn.
     */
    private static final int LEFT_RIGHT_HAND_STEADY_EYE_BLINK = 7;
    private static final int RIGHT_HAND_STEADY_EYE_BLINK = 6;
    private static final int LEFT_HAND_STEADY_EYE_BLINK = 5;
    private static final int LEFT_RIGHT_HAND_STEADY = 10;
    private static final int RIGHT_HAND_STEADY = 9;
    private static final int LEFT_HAND_STEADY = 8;

    /**
     * Front-group indices that loop while HelpPointer reports help is shown; which one is used
     * depends on which hands hold something.
     */
    private static final int SAYING_NO = 11;
    private static final int LEFT_HAND_SAYING_NO = 12;
    private static final int RIGHT_HAND_SAYING_NO = 13;
    private static final int LEFT_RIGHT_HAND_SAYING_NO = 14;
    private static final int RIGHT_HAND_FRAME_ID = 18;
    private static final int LEFT_HAND_FRAME_ID = 9;


    /**
     * Idle activity animations picked alternately by animIndex, which toggles between 0 and 1, so
     * this vector must hold at least two entries before the empty-handed standing pose is painted.
     */
    private Vector<GAnim> chefAnimaions = new Vector<GAnim>();
    private int animIndex;

    /**
     * Id of the standing spot the chef was last sent to. init compares the next destination with
     * it, so a first move to spot 22 triggers no turn.
     */
    private int currentPosition = 22;
    private int[] chefStandingPositionIds = new int[]{5, 10, 12, 14, 15, 16, 17, 18, 19, 21, 22, 89,
            90, 91, 17, 19, 112, 114, 115, 116, 117, 141, 142, 143, 144, 145, 146, 147, 148, 149,
            223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 243, 244, 245,
            264, 265, 266, 267, 268, 269, 270, 271, 272, 314, 316,
            317, 318, 319, 320, 321, 322, 323, 324};
    /**
     * Known standing spots. A queued posId that matches no entry here is never dequeued, because
     * init returns false and update leaves the head in place.
     */
    private Vector<ChefPositionCoordinate> chefPositionsVector = new Vector<ChefPositionCoordinate>();
    /**
     * Moves the chef between a start point and the chosen standing point; its isOver() is what
     * separates walking from standing throughout this class.
     */
    LineWalker chefWalker = new LineWalker();
    /**
     * Each hand holds a recipe or ingredient id, with -1 meaning empty, as IsLeftHandEmpty and
     * IsRightHandEmpty test.
     */
    private HandObject leftHandObject = new HandObject();
    private HandObject rightHandObject = new HandObject();

    /**
     * Draw position, copied from chefWalker at the start of each update before the walker
     * advances, so painting trails the walker by one step.
     */
    int chefX;
    int chefY;

    /**
     * Dish offsets relative to chefX and chefY, one pair per view: 1 front, 2 back, 3 side, 4
     * upper diagonal, 5 lower diagonal. Mirrored views negate the x values instead of storing
     * separate ones.
     */
    private int leftHand1X;
    private int leftHand1Y;
    private int rightHand1X;
    private int rightHand1Y;

    private int leftHand2X;
    private int leftHand2Y;
    private int rightHand2X;
    private int rightHand2Y;

    private int leftHand3X;
    private int leftHand3Y;
    private int rightHand3X;
    private int rightHand3Y;

    private int leftHand5X;
    private int leftHand5Y;
    private int rightHand5X;
    private int rightHand5Y;


    private int leftHand4X;
    private int leftHand4Y;
    private int rightHand4X;
    private int rightHand4Y;

    /**
     * Target of the current or last walk, taken from the dequeued ChefQueueObject. The arrival
     * step in update checks customer first and uses machine and ingredient only when customer is
     * null.
     */
    private IngredientCharacteristics ingredient = null;
    private Customer customer = null;
    private UtencilsCharacteristics machine = null;


    private UtencilsCharacteristics subMachine = null;

    boolean initCalledForcefully = false;
    boolean isFirstTimeInit = true;
    boolean isFirstTimeAllowInitSent = false;

    public UtencilsCharacteristics getSubMachine() {
        return subMachine;
    }

    public void setSubMachine(UtencilsCharacteristics subMachine) {
        this.subMachine = subMachine;
    }

    /**
     * Current facing. setControlAngle sets it when a walk starts, and the standing painters force
     * it back to ANGLE_DOWN.
     */
    private int angle = ANGLE_DOWN;


    /**
     * Pending moves, processed front to back with one per finished walk; the head is removed only
     * after init accepts it.
     */
    private Vector<ChefQueueObject> chefPositionQueue = new Vector<ChefQueueObject>();

    /**
     * The entry most recently dequeued. It is set when a walk starts, kept during the walk, and
     * cleared on the first unblocked idle tick after arrival, once the customer or hand step has
     * run.
     */
    private ChefQueueObject prevousQueueObject = null;

    /**
     * Counts finished eye blinks; after maxEyeBlinkCount (5) of them the idle activity animation
     * plays once.
     */
    private int eyeBlinKCount = 0;
    private int maxEyeBlinkCount = 5;
    /**
     * Marks which hand was filled first: 1 marks it, 0 means unmarked or empty. See setPrority.
     */
    private int leftHandPriority;
    private int rightHandPriority;


    public void setPrevousQueueObject(ChefQueueObject prevousQueueObject) {
        this.prevousQueueObject = prevousQueueObject;
    }


    /**
     * Creates the instance on the first call and returns that same one afterward.
     */
    public static OnlineChef getInstance() {
        if (instance == null) {
            instance = new OnlineChef();
        }
        return instance;
    }

    /**
     * Only creates empty sprite sheets; the animation groups and standing animations stay null
     * here. The speed is copied once, so later changes to LevelDesigner.CHEF_MOVEMENT_SPEED do not
     * reach an existing instance.
     */
    private OnlineChef() {
        chef_Stand = new GTantra();
        chef_Front_Walk = new GTantra();
        chef_Back_Walk = new GTantra();
        chef_Left_and_Right_Walk = new GTantra();
        chef_Left_45_and_Right_45 = new GTantra();
        chef_Left_315_and_Right_315 = new GTantra();
        speed = LevelDesigner.CHEF_MOVEMENT_SPEED;
    }

    /**
     * Restarts the walk animations in all five direction groups so the next walk begins on its
     * first frame. update calls it right after a queue entry is accepted.
     */
    private void resetAnimations() {
        resetAnim(chef_Front_Walk_Animations);
        resetAnim(chef_Back_Walk_Animations);
        resetAnim(chef_Left_and_Right_Walk_Animations);
        resetAnim(chef_Left_45_and_Right_45_Animations);
        resetAnim(chef_Left_315_and_Right_315_Animations);
    }

    /**
     * Resets only the four walk indices; the steady, eye-blink and saying-no animations in the
     * group keep their progress.
     */
    private void resetAnim(GAnimGroup chef_anim) {
        chef_anim.getAnim(SIMPLE_WALK).reset();
        chef_anim.getAnim(LEFT_HAND_WALK).reset();
        chef_anim.getAnim(RIGHT_HAND_WALK).reset();
        chef_anim.getAnim(LEFT_RIGHT_HAND_WALK).reset();
    }

    public boolean isWalking() {
        return !chefWalker.isOver();
    }

    public void initForcefully() {
        initCalledForcefully = true;
    }


    public void setInitCalledForcefully(boolean initCalledForcefully) {
        this.initCalledForcefully = initCalledForcefully;
    }

    public void setFirstTimeAllowInitSent(boolean isFirstTimeAllowInitSent) {
        this.isFirstTimeAllowInitSent = isFirstTimeAllowInitSent;
    }

    public void setFirstTimeInit(boolean isFirstTimeInit) {
        this.isFirstTimeInit = isFirstTimeInit;
    }

    /**
     * One game tick, and the order of steps matters. An active delivery wait blocks everything
     * else. Otherwise hand marks are refreshed, the draw position is sampled, and the walker
     * either advances or the arrival is handled. Only when the chef is idle, not waiting, and no
     * online tool mode is active does the next queue entry start a walk.
     */
    public void update() {

        // While waiting, the tick only checks the timeout. With holdTime stamped at T, the wait is
        // dropped on the first tick after T plus MAX_WAIT_FOR_CUSTOMER_DELIVERY_CONNECTIOnERROR
        // milliseconds, and that tick still returns without moving.
        if (isWaitForDelivery()) {
            if ((System.currentTimeMillis() - holdTime) > MultiPlayerConstants.MAX_WAIT_FOR_CUSTOMER_DELIVERY_CONNECTIOnERROR) {
                setWaitForDelivery(false, -1);
            }
            return;
        }
        setPrority();
        // Sampled before chefWalker.update, so the drawn position is the one from before this
        // tick's step.
        chefX = chefWalker.getX();
        chefY = chefWalker.getY();
        if (!chefWalker.isOver()) {
            chefWalker.update(speed);
        } else {
            // Runs on every idle tick while a customer target is set. Within this class, the
            // customer is cleared by reset, by a new queue entry, or by ending a wait through
            // setWaitForDelivery(false, ...).
            if (customer != null) {
                customer.goForCustomerDelivery(true);
            } else {
                // With no customer, the held items are applied to the target machine on every idle
                // tick; with no machine set, the checks do nothing.
                checkChefHands();
            }
            // The customer or machine call may start a delivery wait; returning here keeps the
            // queue from advancing in that same tick.
            if (isWaitForDelivery()) {
                return;
            }
            // If any of these online tool modes is on, the chef stays in place and the queue is
            // not touched until all of them are off.
            if (!Constants.Is_ONLINE_First_Saucer_Mode_On
                    && !Constants.Is_ONLINE_Second_Saucer_Mode_On
                    && !Constants.Is_ONLINE_Streamer_Mode_On
                    && !Constants.Is_ONLINE_First_Saucer_Dropping_Sauce
                    && !Constants.Is_ONLINE_Second_Saucer_Dropping_Sauce
                    && !Constants.Is_ONLINE_Third_Saucer_Mode_On
                    && !Constants.Is_ONLINE_Third_Saucer_Dropping_Sauce
                    && !Constants.Is_ONLINE_PASTA_BOILER_MODE_ON
                    && !Constants.Is_ONLINE_Freezer_Mode_On
                    && !Constants.Is_ONLINE_GreenSyrup_Mode_On
                    && !Constants.Is_ONLINE_CreamBottel_Mode_On
                    && !Constants.Is_ONLINE_BlueSyrup_Mode_On
                    && !Constants.Is_ONLINE_GreenSyrup_Dropping_Syrup
                    && !Constants.Is_ONLINE_BlueSyrup_Dropping_Syrup
                    && !Constants.Is_ONLINE_CreamBottel_Dropping_Cream
                    && !Constants.Is_ONLINE_Christmas_Pan_Mode_On
                    && !Constants.Is_ONLINE_Christmas_Freezer_Mode_On
                    && !Constants.Is_ONLINE_Green_Chutney_Bottel_Dropping_Chutney
                    && !Constants.Is_ONLINE_White_Chutney_Bottel_Dropping_Chutney
                    && !Constants.Is_ONLINE_Green_Chutney_Bottel_Mode_On
                    && !Constants.Is_ONLINE_White_Chutney_Bottel_Mode_On) {


                // Cleared here, before the dequeue attempt, so it is non-null only from the start
                // of a queued walk until the first unblocked idle tick after it.
                prevousQueueObject = null;
                if (!chefPositionQueue.isEmpty()) {// if queue is not empty
                    // A head entry whose tick is not enabled blocks the whole queue; later entries
                    // are not examined.
                    if (chefPositionQueue.firstElement().isEnableTick()) {
                        // Throttles dequeuing to one attempt per maxStandCounter ticks. With
                        // maxStandCounter at its initial 0, the first increment already reaches
                        // it, so the counter returns to 0 and the attempt happens on the same
                        // tick.
                        standCounter++;
                        if (standCounter >= maxStandCounter) {
                            standCounter = 0;
                        } else {
                            return;
                        }
                        // init returns false for an unknown posId; the entry then stays at the
                        // head and is retried on the next idle tick.
                        if (init(chefPositionQueue.firstElement())) {
                            prevousQueueObject = chefPositionQueue.firstElement();
                            chefPositionQueue.remove(chefPositionQueue.firstElement());
                            resetAnimations();
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the first-filled hand marked. An emptied hand loses its mark, and a mark is assigned
     * only when neither hand has one. Example: left filled first gives left=1; right filled later
     * changes nothing; when left empties it drops to 0, and with right still full and unmarked,
     * right becomes 1. If both hands fill in the same tick, left gets the mark.
     */
    private void setPrority() {

        if (IsLeftHandEmpty()) {
            leftHandPriority = 0;
        }
        if (IsRightHandEmpty()) {
            rightHandPriority = 0;
        }

        if (!IsLeftHandEmpty() && !IsRightHandEmpty() && leftHandPriority == 0 && rightHandPriority == 0) {
            leftHandPriority = 1;
            rightHandPriority = 0;
        } else if (!IsLeftHandEmpty() && IsRightHandEmpty() && leftHandPriority == 0 && rightHandPriority == 0) {
            leftHandPriority = 1;
            rightHandPriority = 0;
        } else if (IsLeftHandEmpty() && !IsRightHandEmpty() && leftHandPriority == 0 && rightHandPriority == 0) {
            leftHandPriority = 0;
            rightHandPriority = 1;
        }
    }


    public int getLeftHandPriority() {
        return leftHandPriority;
    }

    public int getRightHandPriority() {
        return rightHandPriority;
    }

    /**
     * Read only by paint, and only when playing online with the level won, where it chooses the
     * win animation over the normal pose.
     */
    public void setWon(boolean isWon) {
        this.isWon = isWon;
    }

    public boolean isWon() {
        return isWon;
    }

    boolean isWon = false;
    private Path path = new Path();

    /**
     * Draws the chef with the paint's alpha set to 125 of 255, then restored to 255; save and
     * restore around the drawing undo the optional clip. Offline, a won level always shows the win
     * animation. Online it does so only when isWon is set, and otherwise the chef keeps walking or
     * standing as usual.
     */
    public void paint(Canvas canvas, Paint paint) {
        canvas.save();
        // path starts empty, so no clip is applied unless a contour has been added to it.
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
        paint.setAlpha(125);
        if (Constants.isPlayingOnline) {
            if (LevelCreator.getInstance().isLevelWon() == false) {
                if (!chefWalker.isOver()) {
                    paintWalking(canvas, paint);
                } else {
                    paintsteady(canvas, paint);
                }
            } else {
                if (isWon) {
                    paintWinAnim(canvas, paint);
                } else {
                    if (!chefWalker.isOver()) {
                        paintWalking(canvas, paint);
                    } else {
                        paintsteady(canvas, paint);
                    }
                }
            }
        } else {
            if (LevelCreator.getInstance().isLevelWon() == false) {
                if (!chefWalker.isOver()) {
                    paintWalking(canvas, paint);
                } else {
                    paintsteady(canvas, paint);
                }
            } else {
                paintWinAnim(canvas, paint);
            }
        }
        paint.setAlpha(255);
        canvas.restore();
    }

    /**
     * Ends a delivery wait only for the customer id recorded by setWaitForDelivery; any other id,
     * or a call made while not waiting, is ignored.
     */
    public void checkDeliver(int customerUniqueId) {
        if (isWaitForDelivery()) {
            if (customerUniqueId == waitingCustomerUniqueId) {
                setWaitForDelivery(false, -1);
            }
        }

    }

    /**
     * Standing pose chosen by facing. Front, back and both upper diagonals use the front sheet,
     * sides use the side sheet, and lower diagonals use the 315 sheet. Each body painter called
     * here draws a static frame and then sets angle to ANGLE_DOWN. So the first standing frame
     * after a walk keeps the walking direction, and from the next paint the front branch runs the
     * standing animations.
     */
    private void paintsteady(Canvas canvas, Paint paint) {
        if (angle == ANGLE_DOWN || angle == ANGLE_TOP || angle == ANGLE_LEFT_TOP || angle == ANGLE_RIGHT_TOP) {
            if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                paintBothHandUpStandingChef(canvas, paint, chef_Front_Walk, leftHand1X, leftHand1Y, rightHand1X, rightHand1Y, 0);
                paintleftHand(canvas, leftHand1X, leftHand1Y, paint);
                paintRightHand(canvas, rightHand1X, rightHand1Y, paint);
            } else if (!IsLeftHandEmpty()) {
                paintLeftHandUpStandingChef(canvas, paint, chef_Front_Walk, leftHand1X, leftHand1Y, 0);
                paintleftHand(canvas, leftHand1X, leftHand1Y, paint);
            } else if (!IsRightHandEmpty()) {
                paintRightHandUpStandingChef(canvas, paint, chef_Front_Walk, rightHand1X, rightHand1Y, 0);
                paintRightHand(canvas, rightHand1X, rightHand1Y, paint);
            } else {
                paintSimpleStandingChef(canvas, paint, chef_Front_Walk, 0);
            }

        } else if (angle == ANGLE_RIGHT || angle == ANGLE_LEFT) {
            // Draw order sets overlap, since later canvas draws cover earlier ones: the left dish
            // is drawn before the body and sits behind it, and the right dish is drawn after and
            // sits in front.
            if (angle == ANGLE_LEFT) {
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    paintleftHand(canvas, leftHand3X, leftHand3Y, paint);
                    int transformation = 0;
                    paintBothHandUpStandingChef(canvas, paint, chef_Left_and_Right_Walk, leftHand3X, leftHand3Y, rightHand3X, rightHand3Y, transformation);
                    paintRightHand(canvas, rightHand3X, rightHand3Y, paint);
                } else if (!IsLeftHandEmpty()) {
                    paintleftHand(canvas, leftHand3X, leftHand3Y, paint);
                    int transformation = 0;
                    paintLeftHandUpStandingChef(canvas, paint, chef_Left_and_Right_Walk, leftHand3X, leftHand3Y, transformation);
                } else if (!IsRightHandEmpty()) {
                    int transformation = 0;
                    paintRightHandUpStandingChef(canvas, paint, chef_Left_and_Right_Walk, rightHand3X, rightHand3Y, transformation);
                    paintRightHand(canvas, rightHand3X, rightHand3Y, paint);
                } else {
                    paintSimpleStandingChef(canvas, paint, chef_Left_and_Right_Walk, 0);
                }
            } else {
                // Facing right reuses the side sheet with transformation 1 and negated x offsets.
                // The hand roles swap too: the right hand's dish goes to the mirror of the left
                // offset and the left hand's dish to the mirror of the right offset, and a full
                // left hand selects the right-hand pose.
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    int transformation = 1;
                    paintRightHand(canvas, -leftHand3X, leftHand3Y, paint);
                    paintBothHandUpStandingChef(canvas, paint, chef_Left_and_Right_Walk, -leftHand3X, leftHand3Y, -rightHand3X, rightHand3Y, transformation);
                    paintleftHand(canvas, -rightHand3X, rightHand3Y, paint);
                } else if (!IsLeftHandEmpty()) {
                    int transformation = 1;
                    paintRightHandUpStandingChef(canvas, paint, chef_Left_and_Right_Walk, -rightHand3X, rightHand3Y, transformation);
                    paintleftHand(canvas, -rightHand3X, rightHand3Y, paint);
                } else if (!IsRightHandEmpty()) {
                    paintRightHand(canvas, -leftHand3X, leftHand3Y, paint);
                    int transformation = 1;
                    paintLeftHandUpStandingChef(canvas, paint, chef_Left_and_Right_Walk, -leftHand3X, leftHand3Y, transformation);
                } else {
                    paintSimpleStandingChef(canvas, paint, chef_Left_and_Right_Walk, 1);
                }
            }

        } else if (angle == ANGLE_RIGHT_DOWN || angle == ANGLE_LEFT_DOWN) {
            // Lower-left standing uses transformation 1 on the 315 sheet. The body painters ignore
            // the hand coordinates passed to them, so only the negated, swapped offsets given to
            // paintleftHand and paintRightHand affect where dishes appear.
            if (angle == ANGLE_LEFT_DOWN) {
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    paintBothHandUpStandingChef(canvas, paint, chef_Left_315_and_Right_315, leftHand5X, leftHand5Y, rightHand5X, rightHand5Y, 1);
                    paintleftHand(canvas, -rightHand5X, rightHand5Y, paint);
                    paintRightHand(canvas, -leftHand5X, leftHand5Y, paint);
                } else if (!IsLeftHandEmpty()) {
                    paintRightHandUpStandingChef(canvas, paint, chef_Left_315_and_Right_315, rightHand5X, rightHand5Y, 1);
                    paintleftHand(canvas, -rightHand5X, rightHand5Y, paint);
                } else if (!IsRightHandEmpty()) {
                    paintLeftHandUpStandingChef(canvas, paint, chef_Left_315_and_Right_315, leftHand5X, leftHand5Y, 1);
                    paintRightHand(canvas, -leftHand5X, leftHand5Y, paint);
                } else {
                    paintSimpleStandingChef(canvas, paint, chef_Left_315_and_Right_315, 1);
                }
            } else {
                // Lower-right uses transformation 0 with unmirrored dish offsets; the negated
                // values passed to the body painters are not used by them.
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    int transformation = 0;
                    paintBothHandUpStandingChef(canvas, paint, chef_Left_315_and_Right_315, -leftHand5X, leftHand5Y, -rightHand5X, rightHand5Y, transformation);
                    paintleftHand(canvas, leftHand5X, leftHand5Y, paint);
                    paintRightHand(canvas, rightHand5X, rightHand5Y, paint);
                } else if (!IsLeftHandEmpty()) {
                    int transformation = 0;
                    paintLeftHandUpStandingChef(canvas, paint, chef_Left_315_and_Right_315, -leftHand5X, leftHand5Y, transformation);
                    paintleftHand(canvas, leftHand5X, leftHand5Y, paint);
                } else if (!IsRightHandEmpty()) {
                    int transformation = 0;
                    paintRightHandUpStandingChef(canvas, paint, chef_Left_315_and_Right_315, -rightHand5X, rightHand5Y, transformation);
                    paintRightHand(canvas, rightHand5X, rightHand5Y, paint);
                } else {
                    paintSimpleStandingChef(canvas, paint, chef_Left_315_and_Right_315, 0);
                }
            }
        }
    }


    /**
     * Walking pose chosen by facing. It follows the same branch structure as paintsteady but draws
     * looping walk animations from each direction group, and it never changes angle.
     */
    private void paintWalking(Canvas canvas, Paint paint) {

        if (this.angle == ANGLE_DOWN) {

            if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                paintBothHandUPWalk(canvas, paint, chef_Front_Walk_Animations, leftHand1X, leftHand1Y, rightHand1X, rightHand1Y, 0);
                paintleftHand(canvas, leftHand1X, leftHand1Y, paint);
                paintRightHand(canvas, rightHand1X, rightHand1Y, paint);
            } else if (!IsLeftHandEmpty()) {
                paintLeftHandUPWalk(canvas, paint, chef_Front_Walk_Animations, leftHand1X, leftHand1Y, 0);
                paintleftHand(canvas, leftHand1X, leftHand1Y, paint);
            } else if (!IsRightHandEmpty()) {
                paintRightHandUPWalk(canvas, paint, chef_Front_Walk_Animations, rightHand1X, rightHand1Y, 0);
                paintRightHand(canvas, rightHand1X, rightHand1Y, paint);
            } else {
                paintSimpleWalk(canvas, paint, chef_Front_Walk_Animations, 0);
            }

        } else if (this.angle == ANGLE_TOP) {
            // Back view: both dishes are drawn before the body, so the body covers them.
            if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                paintleftHand(canvas, leftHand2X, leftHand2Y, paint);
                paintRightHand(canvas, rightHand2X, rightHand2Y, paint);
                paintBothHandUPWalk(canvas, paint, chef_Back_Walk_Animations, leftHand2X, leftHand2Y, rightHand2X, rightHand2Y, 0);
            } else if (!IsLeftHandEmpty()) {
                paintleftHand(canvas, leftHand2X, leftHand2Y, paint);
                paintLeftHandUPWalk(canvas, paint, chef_Back_Walk_Animations, leftHand2X, leftHand2Y, 0);
            } else if (!IsRightHandEmpty()) {
                paintRightHand(canvas, rightHand2X, rightHand2Y, paint);
                paintRightHandUPWalk(canvas, paint, chef_Back_Walk_Animations, rightHand2X, rightHand2Y, 0);
            } else {
                paintSimpleWalk(canvas, paint, chef_Back_Walk_Animations, 0);
            }
        } else if (this.angle == ANGLE_LEFT || this.angle == ANGLE_RIGHT) {
            if (this.angle == ANGLE_LEFT) {
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    paintleftHand(canvas, leftHand3X, leftHand3Y, paint);
                    int transformation = 0;

                    paintBothHandUPWalk(canvas, paint, chef_Left_and_Right_Walk_Animations, leftHand3X, leftHand3Y, rightHand3X, rightHand3Y, transformation);
                    paintRightHand(canvas, rightHand3X, rightHand3Y, paint);
                } else if (!IsLeftHandEmpty()) {
                    paintleftHand(canvas, leftHand3X, leftHand3Y, paint);
                    int transformation = 0;
                    paintLeftHandUPWalk(canvas, paint, chef_Left_and_Right_Walk_Animations, leftHand3X, leftHand3Y, transformation);

                } else if (!IsRightHandEmpty()) {
                    int transformation = 0;
                    paintRightHandUPWalk(canvas, paint, chef_Left_and_Right_Walk_Animations, rightHand3X, rightHand3Y, transformation);
                    paintRightHand(canvas, rightHand3X, rightHand3Y, paint);
                } else {
                    paintSimpleWalk(canvas, paint, chef_Left_and_Right_Walk_Animations, 0);
                }
            } else {
                // Same mirroring as the standing side view: transformation 1, negated x offsets,
                // and swapped hand roles.
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    int transformation = 1;
                    paintRightHand(canvas, -leftHand3X, leftHand3Y, paint);
                    paintBothHandUPWalk(canvas, paint, chef_Left_and_Right_Walk_Animations, -leftHand3X, leftHand3Y, -rightHand3X, rightHand3Y, transformation);
                    paintleftHand(canvas, -rightHand3X, rightHand3Y, paint);
                } else if (!IsLeftHandEmpty()) {
                    int transformation = 1;
                    paintRightHandUPWalk(canvas, paint, chef_Left_and_Right_Walk_Animations, -rightHand3X, rightHand3Y, transformation);
                    paintleftHand(canvas, -rightHand3X, rightHand3Y, paint);
                } else if (!IsRightHandEmpty()) {
                    paintRightHand(canvas, -leftHand3X, leftHand3Y, paint);
                    int transformation = 1;
                    paintLeftHandUPWalk(canvas, paint, chef_Left_and_Right_Walk_Animations, -leftHand3X, leftHand3Y, transformation);
                } else {
                    paintSimpleWalk(canvas, paint, chef_Left_and_Right_Walk_Animations, 1);
                }
            }

        } else if (this.angle == ANGLE_RIGHT_TOP || this.angle == ANGLE_LEFT_TOP) {

            // Upper-left walk: dishes first, then the body on top. With only the left hand full
            // this branch selects the right-hand walk animation, and with only the right hand full
            // the left-hand one.
            if (angle == ANGLE_LEFT_TOP) {
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    paintleftHand(canvas, leftHand4X, leftHand4Y, paint);
                    int transformation = 0;
                    paintRightHand(canvas, rightHand4X, rightHand4Y, paint);
                    paintBothHandUPWalk(canvas, paint, chef_Left_45_and_Right_45_Animations, leftHand4X, leftHand4Y, rightHand4X, rightHand4Y, transformation);
                } else if (!IsLeftHandEmpty()) {
                    paintleftHand(canvas, leftHand4X, leftHand4Y, paint);
                    int transformation = 0;
                    paintRightHandUPWalk(canvas, paint, chef_Left_45_and_Right_45_Animations, rightHand4X, rightHand4Y, transformation);
                } else if (!IsRightHandEmpty()) {
                    paintRightHand(canvas, rightHand4X, rightHand4Y, paint);
                    int transformation = 0;
                    paintLeftHandUPWalk(canvas, paint, chef_Left_45_and_Right_45_Animations, leftHand4X, leftHand4Y, transformation);
                } else {
                    paintSimpleWalk(canvas, paint, chef_Left_45_and_Right_45_Animations, 0);
                }
            } else {
                // Upper-right: transformation 1 with negated, swapped dish offsets, and dishes
                // again drawn under the body.
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    paintleftHand(canvas, -rightHand4X, rightHand4Y, paint);
                    paintRightHand(canvas, -leftHand4X, leftHand4Y, paint);
                    int transformation = 1;
                    paintBothHandUPWalk(canvas, paint, chef_Left_45_and_Right_45_Animations, -leftHand4X, leftHand4Y, -rightHand4X, rightHand4Y, transformation);
                } else if (!IsLeftHandEmpty()) {
                    paintleftHand(canvas, -rightHand4X, rightHand4Y, paint);
                    int transformation = 1;
                    paintLeftHandUPWalk(canvas, paint, chef_Left_45_and_Right_45_Animations, -leftHand4X, leftHand4Y, transformation);
                } else if (!IsRightHandEmpty()) {
                    paintRightHand(canvas, -leftHand4X, leftHand4Y, paint);
                    int transformation = 1;
                    paintRightHandUPWalk(canvas, paint, chef_Left_45_and_Right_45_Animations, -rightHand4X, rightHand4Y, transformation);
                } else {
                    paintSimpleWalk(canvas, paint, chef_Left_45_and_Right_45_Animations, 1);
                }
            }

        } else if (this.angle == ANGLE_LEFT_DOWN || this.angle == ANGLE_RIGHT_DOWN) {
            // Lower-left walk passes transformation 0 to the walk animations while placing dishes
            // at mirrored, swapped offsets; the lower-right branch below passes 1 with unmirrored
            // dish offsets.
            if (this.angle == ANGLE_LEFT_DOWN) {
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    paintBothHandUPWalk(canvas, paint, chef_Left_315_and_Right_315_Animations, leftHand5X, leftHand5Y, rightHand5X, rightHand5Y, 0);
                    paintleftHand(canvas, -rightHand5X, rightHand5Y, paint);
                    paintRightHand(canvas, -leftHand5X, leftHand5Y, paint);
                } else if (!IsLeftHandEmpty()) {
                    paintRightHandUPWalk(canvas, paint, chef_Left_315_and_Right_315_Animations, rightHand5X, rightHand5Y, 0);
                    paintleftHand(canvas, -rightHand5X, rightHand5Y, paint);
                } else if (!IsRightHandEmpty()) {
                    paintLeftHandUPWalk(canvas, paint, chef_Left_315_and_Right_315_Animations, leftHand5X, leftHand5Y, 0);
                    paintRightHand(canvas, -leftHand5X, leftHand5Y, paint);
                } else {
                    paintSimpleWalk(canvas, paint, chef_Left_315_and_Right_315_Animations, 0);
                }
            } else {
                if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
                    paintBothHandUPWalk(canvas, paint, chef_Left_315_and_Right_315_Animations, -leftHand5X, leftHand5Y, -rightHand5X, rightHand5Y, 1);
                    paintleftHand(canvas, leftHand5X, leftHand5Y, paint);
                    paintRightHand(canvas, rightHand5X, rightHand5Y, paint);
                } else if (!IsLeftHandEmpty()) {
                    paintLeftHandUPWalk(canvas, paint, chef_Left_315_and_Right_315_Animations, -leftHand5X, leftHand5Y, 1);
                    paintleftHand(canvas, leftHand5X, leftHand5Y, paint);
                } else if (!IsRightHandEmpty()) {
                    paintRightHandUPWalk(canvas, paint, chef_Left_315_and_Right_315_Animations, -rightHand5X, rightHand5Y, 1);
                    paintRightHand(canvas, rightHand5X, rightHand5Y, paint);
                } else {
                    paintSimpleWalk(canvas, paint, chef_Left_315_and_Right_315_Animations, 1);
                }
            }
        }

    }


    /**
     * Renders the no-dish walk animation of the given group at the chef position. The parameter
     * shadows the front-walk field of the same name, so any direction group can be passed in.
     */
    private void paintSimpleWalk(Canvas canvas, Paint paint, GAnimGroup chef_Front_Walk_Animations, int transformation) {
        chef_Front_Walk_Animations.getAnim(SIMPLE_WALK).render(canvas, chefX, chefY, transformation, true, paint);
    }

    /**
     * The hand coordinates are accepted but not read; only the group, animation index and
     * transformation decide what is drawn. The same holds for the two single-hand variants below.
     */
    private void paintBothHandUPWalk(Canvas canvas, Paint paint, GAnimGroup chef_Walk_Animations, int leftHandX, int leftHandY, int rightHandX, int rightHandY, int transformation) {
        chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_WALK).render(canvas, chefX, chefY, transformation, true, paint);
    }

    private void paintLeftHandUPWalk(Canvas canvas, Paint paint, GAnimGroup chef_Front_Walk_Animations, int leftHandX, int leftHandY, int transformation) {
        chef_Front_Walk_Animations.getAnim(LEFT_HAND_WALK).render(canvas, chefX, chefY, transformation, true, paint);
    }

    private void paintRightHandUPWalk(Canvas canvas, Paint paint, GAnimGroup chef_Front_Walk_Animations, int rightHandX, int rightHandY, int transformation) {
        chef_Front_Walk_Animations.getAnim(RIGHT_HAND_WALK).render(canvas, chefX, chefY, transformation, true, paint);
    }

    /**
     * Plays the both-hands eye-blink animation to its end, then the steady one. When the steady
     * one ends both are reset, so the pose cycles blink, steady, blink. The hand coordinates are
     * ignored.
     */
    private void paintBothHandUPSteady(Canvas canvas, Paint paint, GAnimGroup chef_Walk_Animations, int leftHandX, int leftHandY, int rightHandX, int rightHandY, int transformation) {
        if (!chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY_EYE_BLINK).isAnimationOver()) {
            chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY_EYE_BLINK).render(canvas, chefX, chefY, transformation, false, paint);
        } else {
            if (!chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY).isAnimationOver()) {
                chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY).render(canvas, chefX, chefY, transformation, false, paint);
                if (chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY).isAnimationOver()) {
                    chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY).reset();
                    chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY_EYE_BLINK).reset();
                }
            }
        }
    }

    /**
     * Single-hand version of the blink-then-steady cycle; both left-hand animations are reset once
     * the left-hand steady animation ends.
     */
    private void paintLeftHandUPSteady(Canvas canvas, Paint paint, GAnimGroup chef_Front_Walk_Animations, int leftHandX, int leftHandY, int transformation) {
        if (!chef_Front_Walk_Animations.getAnim(LEFT_HAND_STEADY_EYE_BLINK).isAnimationOver()) {
            chef_Front_Walk_Animations.getAnim(LEFT_HAND_STEADY_EYE_BLINK).render(canvas, chefX, chefY, transformation, false, paint);
        } else {
            if (!chef_Front_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY).isAnimationOver()) {
                chef_Front_Walk_Animations.getAnim(LEFT_HAND_STEADY).render(canvas, chefX, chefY, transformation, false, paint);
                if (chef_Front_Walk_Animations.getAnim(LEFT_HAND_STEADY).isAnimationOver()) {
                    chef_Front_Walk_Animations.getAnim(LEFT_HAND_STEADY).reset();
                    chef_Front_Walk_Animations.getAnim(LEFT_HAND_STEADY_EYE_BLINK).reset();
                }
            }
        }
    }

    /**
     * Right-hand version of the blink-then-steady cycle; both right-hand animations are reset once
     * the right-hand steady animation ends.
     */
    private void paintRightHandUPSteady(Canvas canvas, Paint paint, GAnimGroup chef_Front_Walk_Animations, int rightHandX, int rightHandY, int transformation) {
        if (!chef_Front_Walk_Animations.getAnim(RIGHT_HAND_STEADY_EYE_BLINK).isAnimationOver()) {
            chef_Front_Walk_Animations.getAnim(RIGHT_HAND_STEADY_EYE_BLINK).render(canvas, chefX, chefY, transformation, false, paint);
        } else {
            if (!chef_Front_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY).isAnimationOver()) {
                chef_Front_Walk_Animations.getAnim(RIGHT_HAND_STEADY).render(canvas, chefX, chefY, transformation, false, paint);
                if (chef_Front_Walk_Animations.getAnim(RIGHT_HAND_STEADY).isAnimationOver()) {
                    chef_Front_Walk_Animations.getAnim(RIGHT_HAND_STEADY).reset();
                    chef_Front_Walk_Animations.getAnim(RIGHT_HAND_STEADY_EYE_BLINK).reset();
                }
            }
        }
    }

    /**
     * Empty-handed idle pose. The first call after a non-front facing draws SIMPLE_FRAME_ID from
     * the given sheet and snaps angle to ANGLE_DOWN; later calls run the front idle cycle.
     * Example: the blink plays and the count goes 1, 2, 3, 4 with a reset each time. At the fifth
     * finish the count returns to 0, animIndex toggles, and that activity plays once before the
     * blink starts again.
     */
    private void paintSimpleStandingChef(Canvas canvas, Paint paint, GTantra chef_Front_Walk, int transformation) {
        if (angle != ANGLE_DOWN) {
            chef_Front_Walk.DrawFrame(canvas, SIMPLE_FRAME_ID, chefX, chefY, transformation, paint);
            angle = ANGLE_DOWN;
        } else {
            // While help is shown, the saying-no animation loops in place of the idle cycle, using
            // the transformation passed in.
            if (HelpPointer.getInstance().isShowhelp()) {
                chef_Front_Walk_Animations.getAnim(SAYING_NO).render(canvas, chefX, chefY, transformation, false, paint);
                if (chef_Front_Walk_Animations.getAnim(SAYING_NO).isAnimationOver()) {
                    chef_Front_Walk_Animations.getAnim(SAYING_NO).reset();
                }
            } else {
                if (!chef_Stand_EyeBlink_anim.isAnimationOver()) {
                    chef_Stand_EyeBlink_anim.render(canvas, chefX, chefY, transformation, false, paint);

                    if (chef_Stand_EyeBlink_anim.isAnimationOver()) {
                        eyeBlinKCount++;
                        if (eyeBlinKCount < maxEyeBlinkCount) {
                            chef_Stand_EyeBlink_anim.reset();
                        } else {
                            eyeBlinKCount = 0;
                            // Alternates between the two activity entries, so consecutive idle
                            // breaks never repeat the same one.
                            if (animIndex == 0) {
                                animIndex = 1;
                            } else {
                                animIndex = 0;
                            }
                            chef_Stand_Activity = chefAnimaions.elementAt(animIndex);
                            chef_Stand_Activity.reset();
                        }
                    }
                } else {

                    // Once the activity finishes, it and the blink are both reset, so the next
                    // paint starts another run of blinks.
                    if (!chef_Stand_Activity.isAnimationOver()) {
                        chef_Stand_Activity.render(canvas, chefX, chefY, transformation, false, paint);
                        if (chef_Stand_Activity.isAnimationOver()) {
                            chef_Stand_EyeBlink_anim.reset();
                            chef_Stand_Activity.reset();
                        }
                    }
                }
            }
        }
    }

    /**
     * Both-hands standing, built like paintSimpleStandingChef: a static LEFT_AND_RIGHT_FRAME_ID
     * frame on the first call after a non-front facing, then saying-no during help or the front
     * group's blink/steady cycle.
     */
    private void paintBothHandUpStandingChef(Canvas canvas, Paint paint, GTantra chef_Walk, int leftHandX, int leftHandY, int rightHandX, int rightHandY, int transformation) {
        if (angle != ANGLE_DOWN) {
            chef_Walk.DrawFrame(canvas, LEFT_AND_RIGHT_FRAME_ID, chefX, chefY, transformation, paint);
            angle = ANGLE_DOWN;
        } else {
            if (HelpPointer.getInstance().isShowhelp()) {
                chef_Front_Walk_Animations.getAnim(LEFT_RIGHT_HAND_SAYING_NO).render(canvas, chefX, chefY, transformation, false, paint);
                if (chef_Front_Walk_Animations.getAnim(LEFT_RIGHT_HAND_SAYING_NO).isAnimationOver()) {
                    chef_Front_Walk_Animations.getAnim(LEFT_RIGHT_HAND_SAYING_NO).reset();
                }
            } else {
                paintBothHandUPSteady(canvas, paint, chef_Front_Walk_Animations, leftHandX, leftHandY, rightHandX, rightHandY, transformation);
            }
        }
    }

    /**
     * Left-hand standing: a static LEFT_FRAME_ID frame after a non-front facing, then the
     * left-hand saying-no or blink/steady animations from the front group.
     */
    private void paintLeftHandUpStandingChef(Canvas canvas, Paint paint, GTantra chef_Walk, int leftHandX, int leftHandY, int transformation) {
        if (angle != ANGLE_DOWN) {
            chef_Walk.DrawFrame(canvas, LEFT_FRAME_ID, chefX, chefY, transformation, paint);
            angle = ANGLE_DOWN;
        } else {
            if (HelpPointer.getInstance().isShowhelp()) {
                chef_Front_Walk_Animations.getAnim(LEFT_HAND_SAYING_NO).render(canvas, chefX, chefY, transformation, false, paint);
                if (chef_Front_Walk_Animations.getAnim(LEFT_HAND_SAYING_NO).isAnimationOver()) {
                    chef_Front_Walk_Animations.getAnim(LEFT_HAND_SAYING_NO).reset();
                }
            } else {
                paintLeftHandUPSteady(canvas, paint, chef_Front_Walk_Animations, leftHandX, leftHandY, transformation);
            }

        }
    }

    /**
     * Right-hand standing: a static RIGHT_FRAME_ID frame after a non-front facing, then the
     * right-hand saying-no or blink/steady animations from the front group.
     */
    private void paintRightHandUpStandingChef(Canvas canvas, Paint paint, GTantra chef_Walk, int rightHandX, int rightHandY, int transformation) {
        if (angle != ANGLE_DOWN) {
            chef_Walk.DrawFrame(canvas, RIGHT_FRAME_ID, chefX, chefY, transformation, paint);
            angle = ANGLE_DOWN;
        } else {
            if (HelpPointer.getInstance().isShowhelp()) {
                chef_Front_Walk_Animations.getAnim(RIGHT_HAND_SAYING_NO).render(canvas, chefX, chefY, transformation, false, paint);
                if (chef_Front_Walk_Animations.getAnim(RIGHT_HAND_SAYING_NO).isAnimationOver()) {
                    chef_Front_Walk_Animations.getAnim(RIGHT_HAND_SAYING_NO).reset();
                }
            } else {
                paintRightHandUPSteady(canvas, paint, chef_Front_Walk_Animations, rightHandX, rightHandY, transformation);
            }
        }
    }


    /**
     * Draws the dish frame for the left hand's id at chefX and chefY plus the offset. Callers
     * reach this only when the hand is non-empty, so this class never passes the -1 empty marker
     * to RecepieIds.getDishFrameId.
     */
    private void paintleftHand(Canvas canvas, int leftX, int leftY, Paint paint) {
        Constants.DISH.DrawFrame(canvas, RecepieIds.getDishFrameId(leftHandObject.getReceipeId()), chefX + leftX, chefY + leftY, 0, true, 80.0F, paint);
    }

    /**
     * Right-hand counterpart, with the same fixed drawing arguments.
     */
    private void paintRightHand(Canvas canvas, int rightX, int rightY, Paint paint) {
        Constants.DISH.DrawFrame(canvas, RecepieIds.getDishFrameId(rightHandObject.getReceipeId()), chefX + rightX, chefY + rightY, 0, true, 80.0F, paint);

    }

    /**
     * Number of idle ticks update waits before each dequeue attempt; see the counter logic in
     * update.
     */
    int maxStandCounter = 0;

    public void setMachine(UtencilsCharacteristics machine) {
        this.machine = machine;
    }

    /**
     * Puts chefX and chefY at the standing point of currentPosition, shifted left by 20 scaled
     * with Constants.X_SCALE. They stay unchanged if no coordinate matches, and the next update
     * overwrites them from chefWalker either way.
     */
    private void setXYPosition() {
        for (int index = 0; index < chefPositionsVector.size(); index++) {
            ChefPositionCoordinate fpCoordinate = chefPositionsVector.elementAt(index);
            if (currentPosition == fpCoordinate.getId()) {
                chefX = fpCoordinate.getStandingX() - Util.getScaleValue(20, Constants.X_SCALE);
                chefY = fpCoordinate.getStandingY();
                break;
            }
        }
    }

    public int getWaitingCustomerUniqueId() {
        return waitingCustomerUniqueId;
    }

    /**
     * Delivery wait state: the awaited customer id and the wall-clock start time, both -1 when not
     * waiting.
     */
    boolean waitForDelivery = false;
    int waitingCustomerUniqueId = -1;
    long holdTime;

    /**
     * Starting a wait stamps holdTime. Ending one sets holdTime to -1 and drops the customer
     * target, so update stops handing control to it. The id is stored in both cases, which is why
     * update and checkDeliver pass -1 when ending.
     */
    public void setWaitForDelivery(boolean waitForDelivery, int customerUniqueId) {
        this.waitForDelivery = waitForDelivery;
        if (this.waitForDelivery) {
            holdTime = System.currentTimeMillis();
        }
        waitingCustomerUniqueId = customerUniqueId;
        if (waitForDelivery == false) {
            holdTime = -1;
            customer = null;
        }
    }

    public boolean isWaitForDelivery() {
        return this.waitForDelivery;
    }


    /**
     * Clears all four targets; hand contents, the queue and the position are left as they are.
     */
    public void reset() {
        setCustomer(null);
        setIngredient(null);
        setMachine(null);
        setSubMachine(null);
    }


    /**
     * Returns the live vector rather than a copy, so entries callers add here are the ones update
     * dequeues.
     */
    public Vector<ChefQueueObject> getChefPositionQueue() {
        return chefPositionQueue;
    }

    /**
     * Live vector that callers fill with the standing spots init searches.
     */
    public Vector<ChefPositionCoordinate> getChefPositionsVector() {
        return chefPositionsVector;
    }

    int standCounter = 0;

    /**
     * Starts the walker from its current point. The facing changes only when the destination
     * differs from currentPosition; when they match, chefWalker.reset() runs instead and angle
     * keeps its value.
     */
    private void init(int chefDestinationId, int startX, int startY, int endX, int endY) {

        chefWalker.init(startX, startY, endX, endY);
        if (currentPosition != chefDestinationId) {

            setControlAngle(getAngle(startX, startY, endX, endY));
        } else {
            chefWalker.reset();
        }

    }

    private float speed;

    /**
     * Accepts a queue entry if its posId matches a known spot. A customer entry clears every
     * target and sets only the customer. A machine entry replaces customer, ingredient, machine
     * and submachine with the entry's values. An entry with neither keeps the previous targets but
     * still starts the walk. Returns true as soon as the walk is set up.
     */
    private boolean init(ChefQueueObject chefPosID) {
        for (int index = 0; index < chefPositionsVector.size(); index++) {
            ChefPositionCoordinate fpCoordinate = chefPositionsVector.elementAt(index);
            if (chefPosID.getPosId() == fpCoordinate.getId()) {
                if (chefPosID.getCustomer() != null) {
                    reset();
                    setCustomer(chefPosID.getCustomer());
                } else if (chefPosID.getMachine() != null) {
                    // refrigerator and cupboard keep the current selection
                    if (!(chefPosID.getMachine() instanceof Refrigerator) && !(chefPosID.getMachine() instanceof CubBoard)) {
                        reset();
                    }
                    setCustomer(null);
                    setIngredient(chefPosID.getIngredient());
                    setMachine(chefPosID.getMachine());
                    setSubMachine(chefPosID.getSubmachine());
                }
                // The walk starts from the walker's current point, which update guarantees is the
                // end of the previous walk.
                int chefDestinationId = fpCoordinate.getId();
                int startX = chefWalker.getX();
                int startY = chefWalker.getY();
                int endX = fpCoordinate.getStandingX();
                int endY = fpCoordinate.getStandingY();

                init(chefDestinationId, startX, startY, endX, endY);

                // Updated only after the walk is set up, so the comparison inside init above sees
                // the previous spot.
                currentPosition = fpCoordinate.getId();

                // begin walking
                return true;

            }
        }
        // No coordinate matched, so nothing changed and update keeps the entry queued.
        return false;
    }


    /**
     * Snaps a heading in degrees to one of eight facings. Values of 360 or more are reduced modulo
     * 360; negative values are not, and they land in the final branch as ANGLE_RIGHT. Examples:
     * 150 gives ANGLE_LEFT_DOWN, 250 ANGLE_TOP, 45 ANGLE_RIGHT_DOWN, 350 and 10 ANGLE_RIGHT. At
     * boundaries the first true test wins: 120 and 240 become ANGLE_LEFT_DOWN and ANGLE_LEFT_TOP,
     * 50 becomes ANGLE_RIGHT_DOWN, and 300 becomes ANGLE_RIGHT_TOP.
     */
    public void setControlAngle(int a) {

        if (a >= 360) {
            a = a % 360;
        }

        if (a >= 120 && a <= 240) {
            if (a >= 120 && a <= 160) {
                angle = ANGLE_LEFT_DOWN; // 135
            } else if (a > 160 && a <= 200) {
                angle = ANGLE_LEFT; //180 - left
            } else if (a > 200 && a <= 240) {
                angle = ANGLE_LEFT_TOP; // ANGLE_LEFT_TOP
            }
        } else if (a < 300 && a > 50) {
            // This block is reached only for 51 to 119 and 241 to 299, so exactly one of the two
            // inner tests matches.
            if (a >= 50 && a <= 120) {
                angle = ANGLE_DOWN; //50 to 120 - Down
            } else if (a >= 240 && a <= 300) {
                angle = ANGLE_TOP;  //240 to 300 - Top
            }
        } else {
            // Covers the rest: 300 to 359, everything up to 50, and negative values.
            if (a >= 300 && a <= 340) {
                angle = ANGLE_RIGHT_TOP; //300 to 340 - Right top
            } else if (a > 20 && a <= 50) {
                angle = ANGLE_RIGHT_DOWN; //20 to 50 - Right down
            } else if (a > 340 || a <= 20) {
                angle = ANGLE_RIGHT;   // 340 to 20 - Right
            }
        }
    }

    private int getAngle(int x1, int y1, int x2, int y2) {
        return Util.getAngle(x1, y1, x2, y2);
    }

    /**
     * -1 is the empty marker; any other id counts as held.
     */
    public boolean IsLeftHandEmpty() {
        if (leftHandObject.getReceipeId() == -1) {
            return true;
        }
        return false;
    }

    public boolean IsRightHandEmpty() {
        if (rightHandObject.getReceipeId() == -1) {
            return true;
        }
        return false;
    }

    /**
     * Stores id and quality together; passing -1 as the id empties the hand.
     */
    public void setLeftHandId_Q(int id, int q) {
        leftHandObject.setReceipeId(id);
        leftHandObject.setReceipeQuality(q);
    }

    public void setRightHandId_Q(int id, int q) {
        rightHandObject.setReceipeId(id);
        rightHandObject.setReceipeQuality(q);
    }

    public int getLeftHandId() {
        return leftHandObject.getReceipeId();
    }

    public int getRightHandId() {
        return rightHandObject.getReceipeId();
    }

    public void loadChef(boolean loadAgain) {
    }

    public void setIngredient(IngredientCharacteristics ingredient) {
        this.ingredient = ingredient;
    }

    public void setCustomer(Customer customer1) {
        this.customer = customer1;
    }


    /**
     * The empty-hand checks run first, and the non-empty ones then read the hands again, so a hand
     * filled by the first pair can be acted on by the second pair in the same call. Each hand can
     * issue its own onPointerPressed, so one call may press the machine more than once.
     */
    private void checkChefHands() {
        checkEmptyLeftHand();
        checkEmptyRightHand();


        checkNonEmptyLeftHand();
        checkNonEmptyRightHand();
    }

    /**
     * An empty left hand at a Refrigerator or CubBoard takes the selected ingredient at quality
     * 100 and presses the machine; with no ingredient selected nothing happens. Any other machine
     * is pressed without changing the hand.
     */
    private void checkEmptyLeftHand() {
        if (IsLeftHandEmpty()) {
            if (machine != null) {
                if (machine instanceof Refrigerator || machine instanceof CubBoard) {
                    if (ingredient != null) {
                        setLeftHandId_Q(ingredient.getIngredientId(), 100);
                        machine.onPointerPressed();
                    }

                } else {
                    machine.onPointerPressed();
                }
            }
        }
    }

    /**
     * Right-hand mirror of checkEmptyLeftHand: take the selected ingredient at a Refrigerator or
     * CubBoard, otherwise just press the machine.
     */
    private void checkEmptyRightHand() {
        if (IsRightHandEmpty()) {
            if (machine != null) {
                if (machine instanceof Refrigerator || machine instanceof CubBoard) {
                    if (ingredient != null) {
                        setRightHandId_Q(ingredient.getIngredientId(), 100);
                        machine.onPointerPressed();
                    }

                } else {
                    machine.onPointerPressed();
                }
            }
        }
    }

    /**
     * The left hand is already full. At a Refrigerator or CubBoard this acts only when an
     * ingredient is selected and the right hand is also full. Holding the selected ingredient
     * drops it, and holding another item from the same store swaps it for the selection; anything
     * else is left alone. Other machines are pressed, except LemonJuicer.
     */
    private void checkNonEmptyLeftHand() {
        if (!IsLeftHandEmpty()) {
            if (machine != null) {
                if (machine instanceof Refrigerator) {//drop if dont match
                    if (ingredient != null) {
                        if (!IsRightHandEmpty()) {
                            // Example with selection 7: left 7 and right 7 resets both hands; left
                            // 7 and right 3 resets only the left.
                            if (leftHandObject.getReceipeId() == ingredient.getIngredientId()) {
                                if (leftHandObject.getReceipeId() == rightHandObject.getReceipeId()) {
                                    leftHandObject.reset();
                                    rightHandObject.reset();
                                } else {
                                    leftHandObject.reset();
                                }

                                machine.onPointerPressed();
                            } else if (IngredientGenerator.getInstance().checkIngredientISFromRefrigerator(leftHandObject.getReceipeId())) {
                                setLeftHandId_Q(ingredient.getIngredientId(), 100);
                                machine.onPointerPressed();
                            }
                        }
                    }
                } else if (machine instanceof CubBoard) {
                    if (ingredient != null) {
                        if (!IsRightHandEmpty()) {
                            if (leftHandObject.getReceipeId() == ingredient.getIngredientId()) {
                                if (leftHandObject.getReceipeId() == rightHandObject.getReceipeId()) {
                                    leftHandObject.reset();
                                    rightHandObject.reset();
                                } else {
                                    leftHandObject.reset();
                                }

                                machine.onPointerPressed();
                            } else if (IngredientGenerator.getInstance().checkIngredientISFromCubboard(leftHandObject.getReceipeId())) {
                                setLeftHandId_Q(ingredient.getIngredientId(), 100);
                                machine.onPointerPressed();
                            }
                        }
                    }
                } else {
                    // LemonJuicer gets no press from a full hand, though an empty hand still
                    // presses it in checkEmptyLeftHand.
                    if (!(machine instanceof LemonJuicer)) {
                        machine.onPointerPressed();
                    }
                }
            }
        }
    }

    /**
     * Right-hand mirror of checkNonEmptyLeftHand. It acts at a Refrigerator or CubBoard only when
     * the left hand is also full, and on a match it resets the right hand alone unless both hands
     * hold the same id.
     */
    private void checkNonEmptyRightHand() {
        if (!IsRightHandEmpty()) {
            if (machine != null) {
                if (machine instanceof Refrigerator) {//drop if dont match
                    if (ingredient != null) {
                        if (!IsLeftHandEmpty()) {
                            if (rightHandObject.getReceipeId() == ingredient.getIngredientId()) {
                                if (leftHandObject.getReceipeId() == rightHandObject.getReceipeId()) {
                                    leftHandObject.reset();
                                    rightHandObject.reset();
                                } else {
                                    rightHandObject.reset();
                                }

                                machine.onPointerPressed();
                            } else if (IngredientGenerator.getInstance().checkIngredientISFromRefrigerator(rightHandObject.getReceipeId())) {
                                setRightHandId_Q(ingredient.getIngredientId(), 100);
                                machine.onPointerPressed();
                            }
                        }
                    }
                } else if (machine instanceof CubBoard) {
                    if (ingredient != null) {
                        if (!IsLeftHandEmpty()) {
                            if (rightHandObject.getReceipeId() == ingredient.getIngredientId()) {
                                if (leftHandObject.getReceipeId() == rightHandObject.getReceipeId()) {
                                    leftHandObject.reset();
                                    rightHandObject.reset();
                                } else {
                                    rightHandObject.reset();
                                }

                                machine.onPointerPressed();

                            } else if (IngredientGenerator.getInstance().checkIngredientISFromCubboard(rightHandObject.getReceipeId())) {
                                setRightHandId_Q(ingredient.getIngredientId(), 100);
                                machine.onPointerPressed();
                            }
                        }
                    }
                } else {
                    if (!(machine instanceof LemonJuicer)) {
                        machine.onPointerPressed();
                    }
                }
            }
        }
    }

    /**
     * Returns the live hand objects; changing them alters what IsLeftHandEmpty and
     * IsRightHandEmpty report and what is painted.
     */
    public HandObject getLeftHandObject() {
        return leftHandObject;
    }

    public HandObject getRightHandObject() {
        return rightHandObject;
    }


    public void pointerPressed(int x, int y) {
    }

    public void paintTicks(Canvas canvas, Paint paint, boolean showTicks) {
    }

    /**
     * Renders the win animation with no transformation. For level id 0, the music is stopped and
     * sound 3 requested on every paint call while the animation's current cycle is 0.
     */
    public void paintWinAnim(Canvas canvas, Paint paint) {
        chef_Stand_Win_anim.render(canvas, chefX, chefY, 0, false, paint);
        if (Constants.USER_CURRENT_LEVEL_ID == 0) {
            if (chef_Stand_Win_anim.getAnimationCurrentCycle() == 0) {
                SoundManager.getInstance().stopMediaPlayer();

                SoundManager.getInstance().playSound(3);
            }
        }

    }

    /**
     * When the level is won, sound 6 is requested during the win animation's first cycle. Once the
     * animation is over, ads are set, the engine moves to state 18 and the animation is reset.
     * When the level is not won, all of that happens at once without waiting for the animation.
     */
    public void setLeveLWonState() {
        if (LevelCreator.getInstance().isLevelWon()) {


            if (chef_Stand_Win_anim.getAnimationCurrentCycle() == 0) {

                SoundManager.getInstance().stopMediaPlayer();

                SoundManager.getInstance().playSound(6);
            }
            if (chef_Stand_Win_anim.isAnimationOver()) {
                KitchenStoryEngine.getInstance().setAdsAtWin();
                KitchenStoryEngine.setEngnieState(18);
                chef_Stand_Win_anim.reset();
            }
        } else {
            SoundManager.getInstance().stopMediaPlayer();
            KitchenStoryEngine.getInstance().setAdsAtWin();
            SoundManager.getInstance().playSound(6);
            KitchenStoryEngine.setEngnieState(18);
        }

    }

    public void unLoadChef(boolean unloadAgain) {
    }

    public void init(int fpID, UtencilsCharacteristics currentMachine, long timeStamp) {
    }

    public void init(int fpID, Customer currentCustomerToDeliver, long timeStamp) {
    }

}

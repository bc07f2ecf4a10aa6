/*
 * Keeps one chef figure for the kitchen screen. It walks the chef between fixed standing spots,
 * holds up to two dishes, acts on a machine or customer when it arrives, and draws the sprite that
 * matches its state. Taps call init(posId, utensil) or init(posId, customer), which add
 * ChefQueueObject entries to chefPositionQueue. Each update() moves the LineWalker one step. Once
 * the walk is over, update() either serves the customer or runs the hand checks against the
 * machine, then starts the next queued trip. loadChef must run before update or paint, because it
 * builds the animation groups, hand offsets, clip path and position list that they read, and
 * unLoadChef nulls them again. paint chooses standing, walking or win drawing from the walker, the
 * level-won state and online mode. Facing angle and which hands are full then choose the sheet,
 * the mirror flag and the dish positions.
 */
package com.garlevel.chef;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.garlevel.adssdk.Analytics;
import com.garlevel.chef1utencils.CubBoard;
import com.garlevel.chef1utencils.LemonJuicer;
import com.garlevel.chef1utencils.Refrigerator;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.customers.Customer;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.effectengine.EPolygon;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GAnimGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.help.HelpGenerator;
import com.garlevel.help.HelpPointer;
import com.garlevel.ingredients.IngredientCharacteristics;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.HudMenu;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.LineWalker;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

/**
 * A single instance comes from getInstance, so every caller shares the same queue, hands, targets
 * and position.
 */
public class Chef {

	// facing angles in degrees
	public static final int ANGLE_DOWN = 90;
	/**
	 * Screen y grows downward, so down is 90 and top is 270; setControlAngle maps measured angles
	 * onto these eight values.
	 */
	public static final int ANGLE_TOP = 270;
	public static final int ANGLE_RIGHT = 0;
	public static final int ANGLE_LEFT = 180;
	public static final int ANGLE_LEFT_DOWN = 135;
	public static final int ANGLE_RIGHT_DOWN = 45;
	public static final int ANGLE_LEFT_TOP = 225;
	public static final int ANGLE_RIGHT_TOP = 315;

	// Simple Frames ID's
	private static final int SIMPLE_FRAME_ID = 40;
	/**
	 * These are frame ids passed to GTantra.DrawFrame. Standing painters draw one of them for a
	 * single frame when the chef is not yet facing down.
	 */
	private static final int LEFT_FRAME_ID = 41;
	private static final int RIGHT_FRAME_ID = 42;
	private static final int LEFT_AND_RIGHT_FRAME_ID = 43;

	/**
	 * Holds the current facing, always one of the ANGLE_ values. setControlAngle sets it when a
	 * walk starts, and the standing painters turn it back to ANGLE_DOWN after one frame.
	 */
	private int angle;

	/**
	 * Index into chefAnimaions, 0 or 1. It is flipped after the eye-blink animation has played
	 * maxEyeBlinkCount times.
	 */
	private int animIndex;

	/**
	 * Created on the first getInstance call and kept for the life of the process.
	 */
	private static Chef instance = null;

	/**
	 * loadChef replaces these with the shared sheets from Constants; the empty ones made in the
	 * constructor are only held until then.
	 */
	private GTantra chef_Stand = null;
	private GTantra chef_Front_Walk = null;
	private GTantra chef_Back_Walk = null;
	private GTantra chef_Left_and_Right_Walk = null;
	private GTantra chef_Left_45_and_Right_45 = null;
	private GTantra chef_Left_315_and_Right_315 = null;

	/**
	 * The idle activity currently shown: one element of chefAnimaions, chosen by animIndex.
	 */
	private GAnim chef_Stand_Activity = null;
	private GAnim chef_Stand_Movement = null;
	private GAnim chef_Stand_EyeBlink_anim = null;
	private GAnim chef_Stand_Win_anim = null;

	private GAnimGroup chef_Front_Walk_Animations = null;
	private GAnimGroup chef_Back_Walk_Animations = null;
	private GAnimGroup chef_Left_and_Right_Walk_Animations = null;
	private GAnimGroup chef_Left_45_and_Right_45_Animations = null;
	private GAnimGroup chef_Left_315_and_Right_315_Animations = null;

	/**
	 * Holds the two idle activities: animation 0 of the stand sheet and animation 16 of the
	 * front-walk sheet.
	 */
	private Vector<GAnim> chefAnimaions = new Vector<GAnim>();

	// Here Hand value gives the Top of the dish image Drawn.
	private int leftHand1X, leftHand1Y, rightHand1X, rightHand1Y;
	/**
	 * Each pair is the dish offset from chefX/chefY, read in loadChef from collision rect 10
	 * (left) and 20 (right) of frame 0. Suffix 1 is the front sheet, 2 back, 3 left/right, 4 the
	 * 45 sheet (with the rect ids swapped) and 5 the 315 sheet.
	 */
	private int leftHand2X, leftHand2Y, rightHand2X, rightHand2Y;
	private int leftHand3X, leftHand3Y, rightHand3X, rightHand3Y;
	private int leftHand4X, leftHand4Y, rightHand4X, rightHand4Y;
	private int leftHand5X, leftHand5Y, rightHand5X, rightHand5Y;
	/**
	 * Set by setPrority: 1 marks the hand that became full first while both priorities were 0.
	 */
	private int leftHandPriority, rightHandPriority;

	// Walking Positions Coordinate ID's
	private int currentPosition = 22;
	/**
	 * Level position ids. loadChef turns each into a ChefPositionCoordinate, and the chef can only
	 * stand at or walk to these. Id 22 is the starting spot.
	 */
	private int[] chefStandingPositionIds = new int[] { 5, 10, 12, 14, 15, 16, 17, 18, 19, 21, 22, 611 ,89,90,91,609};  //ids in levels
	private Vector<ChefPositionCoordinate> chefPositionsVector = new Vector<ChefPositionCoordinate>();

	/**
	 * Moves the chef from start to end point. update copies its x and y into chefX and chefY,
	 * which every painter draws at.
	 */
	LineWalker chefWalker = new LineWalker();
	int chefX, chefY;

	/**
	 * Animation indices inside each GAnimGroup. The four walk indices are the ones resetAnimations
	 * rewinds.
	 */
	private static final int LEFT_HAND_WALK = 1;
	private static final int RIGHT_HAND_WALK = 2;
	private static final int LEFT_RIGHT_HAND_WALK = 3;
	private static final int SIMPLE_WALK = 0;
	/**
	 * Steady indices 5 to 7 are the eye-blink phase and 8 to 10 the plain steady phase. The
	 * UPSteady painters alternate between the two.
	 */
	private static final int LEFT_HAND_STEADY_EYE_BLINK = 5;
	private static final int RIGHT_HAND_STEADY_EYE_BLINK = 6;

	private static final int LEFT_RIGHT_HAND_STEADY_EYE_BLINK = 7;
	private static final int LEFT_HAND_STEADY = 8;
	private static final int RIGHT_HAND_STEADY = 9;
	private static final int LEFT_RIGHT_HAND_STEADY = 10;
	private static final int LEFT_HAND_FRAME_ID = 10;
	private static final int RIGHT_HAND_FRAME_ID = 20;
	private static final int SAYING_NO = 11;
	/**
	 * Played on the front sheet instead of the steady cycle while HelpPointer shows help.
	 */
	private static final int LEFT_HAND_SAYING_NO = 12;
	private static final int RIGHT_HAND_SAYING_NO = 13;
	private static final int LEFT_RIGHT_HAND_SAYING_NO = 14;

	/**
	 * A receipe id of -1 marks an empty hand; IsLeftHandEmpty and IsRightHandEmpty test for it.
	 */
	private HandObject leftHandObject = new HandObject();
	private HandObject rightHandObject = new HandObject();

	/**
	 * Targets of the current trip, set when init(ChefQueueObject) dequeues an entry. update uses
	 * customer first, otherwise the hand checks use machine and ingredient.
	 */
	private IngredientCharacteristics ingredient = null;
	private Customer customer = null;

	private UtencilsCharacteristics machine = null;
	private UtencilsCharacteristics subMachine = null;

	/**
	 * Pending trips, first in first out. prevousQueueObject keeps the entry most recently started
	 * so paintTicks can still draw its tick after it leaves the queue.
	 */
	private Vector<ChefQueueObject> chefPositionQueue = new Vector<ChefQueueObject>();
	private ChefQueueObject prevousQueueObject = null;

	boolean canInit = true;

	/**
	 * Counts finished eye-blink plays. After maxEyeBlinkCount of them the idle activity runs once.
	 */
	private int eyeBlinKCount = 0;
	private int maxEyeBlinkCount = 3;

	/**
	 * Time in milliseconds when waiting for delivery began, or -1 after the wait is cleared.
	 * update compares it against the connection-error timeout.
	 */
	long holdTime;

	/**
	 * While true, update does nothing except check the timeout, so the chef neither moves nor
	 * starts queued trips.
	 */
	boolean waitForDelivery = false;

	int waitingCustomerUniqueId = -1;

	/**
	 * Speed is read from LevelDesigner only here. loadChef does not reset it, so a value given to
	 * setSpeed persists across levels.
	 */
	private Chef() {
		angle = ANGLE_DOWN;
		chef_Stand = new GTantra();
		chef_Front_Walk = new GTantra();
		chef_Back_Walk = new GTantra();
		chef_Left_and_Right_Walk = new GTantra();
		chef_Left_45_and_Right_45 = new GTantra();
		chef_Left_315_and_Right_315 = new GTantra();
		speed = LevelDesigner.CHEF_MOVEMENT_SPEED;
	}

	public GTantra getChef_Back_Walk() {
		return chef_Back_Walk;
	}

	public GTantra getChef_Front_Walk() {
		return chef_Front_Walk;
	}

	public GTantra getChef_Stand() {
		return chef_Stand;
	}

	public GTantra getChef_Left_and_Right_Walk() {
		return chef_Left_and_Right_Walk;
	}

	public GTantra getChef_Left_45_and_Right_45() {
		return chef_Left_45_and_Right_45;
	}

	public GTantra getChef_Left_315_and_Right_315() {
		return chef_Left_315_and_Right_315;
	}

	/**
	 * Passed to chefWalker.update once per update while a walk is in progress.
	 */
	private float speed;

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public float getSpeed() {
		return speed;
	}

	public UtencilsCharacteristics getSubMachine() {
		return subMachine;
	}

	public void setSubMachine(UtencilsCharacteristics subMachine) {
		this.subMachine = subMachine;
	}

	public void setCanInit(boolean canInit) {
		this.canInit = canInit;
	}

	public void setPrevousQueueObject(ChefQueueObject prevousQueueObject) {
		this.prevousQueueObject = prevousQueueObject;
	}

	/**
	 * Returns the live vector, so changes made by callers act directly on the chef's pending
	 * trips.
	 */
	public Vector<ChefQueueObject> getChefPositionQueue() {
		return chefPositionQueue;
	}

	public Vector<ChefPositionCoordinate> getChefPositionsVector() {
		return chefPositionsVector;
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static Chef getInstance() {
		if (instance == null) {
			instance = new Chef();
		}

		return instance;
	}

	/**
	 * Prepares the chef for a level. It clears the wait and win flags and the queue, binds the
	 * sheets from Constants, builds the animation groups, reads the dish offsets, rebuilds the
	 * standing positions and places the chef at spot 22. paint, update and resetAnimations depend
	 * on the groups built here.
	 */
	public void loadChef() {

		isWon = false;

		waitingCustomerUniqueId = -1;

		waitForDelivery = false;

		Constants.IMG_TICK.loadImage();

		chefPositionQueue.removeAllElements();

		path = null;
		// paint clips every drawing to this polygon, shape 2 of the background effect group.
		path = Util.getPath((EPolygon) Util.findShape(Constants.bgEffectGroup,
				2));

		chef_Stand = Constants.chef_Stand;
		chef_Stand_Win_anim = null;

		if (Constants.isPlayingVodaPhoneMode) {
			chef_Stand_Win_anim = new GAnim(chef_Stand, 1);
		} else {
			chef_Stand_Win_anim = new GAnim(chef_Stand, 1);
		}

		chef_Front_Walk = Constants.chef_Front_Walk;

		chefAnimaions.removeAllElements();
		chefAnimaions.add(new GAnim(chef_Stand, 0));
		chefAnimaions.add(new GAnim(chef_Front_Walk, 16));

		chef_Stand_Movement = null;
		chef_Stand_Movement = new GAnim(chef_Front_Walk, 15);
		chef_Stand_EyeBlink_anim = null;
		chef_Stand_EyeBlink_anim = new GAnim(chef_Front_Walk, 17);

		// Picks the idle activity shown first. The value indexes chefAnimaions, so it has to be 0
		// or 1 for elementAt to succeed.
		animIndex = com.garlevel.utility.Util.getRandomNumber(0, chefAnimaions.size());

		chef_Stand_Activity = chefAnimaions.elementAt(animIndex);

		chef_Stand_Activity.reset();

		chef_Front_Walk_Animations = new GAnimGroup(chef_Front_Walk);

		// Reused for every lookup; only entries 0 and 1, the x and y of each hand rect, are kept.
		int[] collisionRect = new int[4];

		chef_Front_Walk.getCollisionRect(10, collisionRect, 0);

		leftHand1X = collisionRect[0];
		leftHand1Y = collisionRect[1];

		chef_Front_Walk.getCollisionRect(20, collisionRect, 0);

		rightHand1X = collisionRect[0];
		rightHand1Y = collisionRect[1];

		chef_Back_Walk = Constants.chef_Back_Walk;

		chef_Back_Walk_Animations = new GAnimGroup(chef_Back_Walk);

		chef_Back_Walk.getCollisionRect(10, collisionRect, 0);
		leftHand2X = collisionRect[0];
		leftHand2Y = collisionRect[1];
		chef_Back_Walk.getCollisionRect(20, collisionRect, 0);
		rightHand2X = collisionRect[0];
		rightHand2Y = collisionRect[1];

		chef_Left_and_Right_Walk = Constants.chef_Left_and_Right_Walk;

		chef_Left_and_Right_Walk_Animations = new GAnimGroup(
				chef_Left_and_Right_Walk);

		chef_Left_and_Right_Walk.getCollisionRect(10, collisionRect, 0);
		leftHand3X = collisionRect[0];
		leftHand3Y = collisionRect[1];
		chef_Left_and_Right_Walk.getCollisionRect(20, collisionRect, 0);
		rightHand3X = collisionRect[0];
		rightHand3Y = collisionRect[1];

		chef_Left_45_and_Right_45 = Constants.chef_Left_45_and_Right_45;

		chef_Left_45_and_Right_45_Animations = new GAnimGroup(
				chef_Left_45_and_Right_45);

		// On this sheet the left hand comes from rect 20 and the right hand from rect 10, the
		// reverse of the other sheets. The walking painters for the top diagonals rely on this.
		chef_Left_45_and_Right_45.getCollisionRect(20, collisionRect, 0);
		leftHand4X = collisionRect[0];
		leftHand4Y = collisionRect[1];
		chef_Left_45_and_Right_45.getCollisionRect(10, collisionRect, 0);
		rightHand4X = collisionRect[0];
		rightHand4Y = collisionRect[1];

		chef_Left_315_and_Right_315 = Constants.chef_Left_315_and_Right_315;

		chef_Left_315_and_Right_315_Animations = new GAnimGroup(
				chef_Left_315_and_Right_315);

		chef_Left_315_and_Right_315.getCollisionRect(10, collisionRect, 0);
		leftHand5X = collisionRect[0];
		leftHand5Y = collisionRect[1];
		chef_Left_315_and_Right_315.getCollisionRect(20, collisionRect, 0);
		rightHand5X = collisionRect[0];
		rightHand5Y = collisionRect[1];

		// Rebuilt from the id list on every load, so coordinates come from the level loaded now.
		chefPositionsVector.removeAllElements();
		for (int i = 0; i < chefStandingPositionIds.length; i++) {
			chefPositionsVector.add(new ChefPositionCoordinate(
					chefStandingPositionIds[i]));
		}

		// The start and end are equal, so the walker begins as a zero-length walk at the starting
		// spot.
		currentPosition = 22;

		setXYPosition();

		chefWalker.init(chefX, chefY, chefX, chefY);

	}

	/**
	 * Empties both hands, clears the trip targets and tick image, and drops the animation groups.
	 * loadChef must run again before update or paint, since resetAnimations and the painters call
	 * into those groups.
	 */
	public void unLoadChef() {
		leftHandObject.reset();
		rightHandObject.reset();
		reset();
		
		Constants.IMG_TICK.clear();

		path = null;

		chef_Front_Walk_Animations = null;
		chef_Back_Walk_Animations = null;
		chef_Left_and_Right_Walk_Animations = null;
		chef_Left_45_and_Right_45_Animations = null;
		chef_Left_315_and_Right_315_Animations = null;

		
	}

	/**
	 * Rewinds the four walk animations in every group so the next walk starts from the first
	 * frame. update calls it each time a queued trip begins.
	 */
	private void resetAnimations() {
		resetAnim(chef_Front_Walk_Animations);
		resetAnim(chef_Back_Walk_Animations);
		resetAnim(chef_Left_and_Right_Walk_Animations);
		resetAnim(chef_Left_45_and_Right_45_Animations);
		resetAnim(chef_Left_315_and_Right_315_Animations);
	}

	private void resetAnim(GAnimGroup group) {
		group.getAnim(LEFT_HAND_WALK).reset();
		group.getAnim(RIGHT_HAND_WALK).reset();
		group.getAnim(SIMPLE_WALK).reset();
		group.getAnim(LEFT_RIGHT_HAND_WALK).reset();
	}

	/**
	 * True while the walker has not reached its end point.
	 */
	public boolean isWalking() {

		return !chefWalker.isOver();
	}

	public int getWaitingCustomerUniqueId() {
		return waitingCustomerUniqueId;
	}

	/**
	 * Example: (true, 7) stamps holdTime with the current time and waits for customer 7. (false,
	 * -1) sets holdTime to -1 and forgets the customer target, so the next arrival runs the hand
	 * checks instead of a delivery.
	 */
	public void setWaitForDelivery(boolean waitForDelivery, int id) {
		this.waitForDelivery = waitForDelivery;

		if (this.waitForDelivery) {
			holdTime = System.currentTimeMillis();
		}

		waitingCustomerUniqueId = id;

		if (!waitForDelivery) {

			holdTime = -1;

			customer = null;

		}

	}

	/**
	 * Ends the wait only when the id matches the customer being waited for; any other id, or a
	 * call when not waiting, changes nothing.
	 */
	public void checkDeliver(int id) {

		if (isWaitForDelivery()) {

			if (id == waitingCustomerUniqueId) {
				setWaitForDelivery(false, -1);
			}

		}

	}

	public boolean isWaitForDelivery() {

		return waitForDelivery;
	}

	private Path path = new Path();

	/**
	 * Runs one frame of chef logic. First comes the delivery-wait timeout. Otherwise it updates
	 * hand priorities, copies the walker position and steps the walk. On arrival it acts on the
	 * customer or machine, then starts the head of the queue if nothing blocks it.
	 */
	public void update() {

		// While waiting, the chef stays frozen. After the timeout passes, the wait is cleared, and
		// movement resumes on the next call.
		if (isWaitForDelivery()) {

			if ((System.currentTimeMillis() - holdTime) > MultiPlayerConstants.MAX_WAIT_FOR_CUSTOMER_DELIVERY_CONNECTIOnERROR) {
				setWaitForDelivery(false, -1);
			}
			return;

		}

		setPrority();
		// The position is read before the walker advances, so this frame paints the point reached
		// by the previous update.
		chefX = chefWalker.getX();
		chefY = chefWalker.getY();

		if (!chefWalker.isOver()) {
			chefWalker.update(speed);

		} else {
			// A customer target takes precedence; the machine hand checks run only when there is
			// no customer.
			if (customer != null) {
				customer.goForCustomerDelivery(false);
			} else {
				checkChefHands();
			}

			// The delivery or machine action above may have started a wait, and then the queue
			// must not advance this frame.
			if (isWaitForDelivery()) {
				return;
			}

			// While any of these pouring, boiling or dispensing modes is on, the chef stays where
			// it is and no queued trip starts.
			if (Constants.Is_CreamBottel_Mode_On
					|| Constants.Is_CreamBottel_Dropping_Cream
					|| Constants.Is_Christmas_Pan_Mode_On
					|| Constants.Is_Christmas_Freezer_Mode_On
					|| Constants.Is_Freezer_Mode_On
					|| Constants.Is_GreenSyrup_Mode_On
					|| Constants.Is_BlueSyrup_Mode_On
					|| Constants.Is_First_Saucer_Mode_On
					|| Constants.Is_Second_Saucer_Mode_On
					|| Constants.Is_Streamer_Mode_On
					|| Constants.Is_First_Saucer_Dropping_Sauce
					|| Constants.Is_Second_Saucer_Dropping_Sauce
					|| Constants.Is_Third_Saucer_Mode_On
					|| Constants.Is_Third_Saucer_Dropping_Sauce
					|| Constants.Is_PASTA_BOILER_MODE_ON
					|| Constants.Is_GreenSyrup_Dropping_Syrup
					|| Constants.Is_BlueSyrup_Dropping_Syrup
					|| Constants.Is_Green_Chutney_Bottel_Dropping_Chutney
					|| Constants.Is_White_Chutney_Bottel_Dropping_Chutney
					|| Constants.Is_Green_Chutney_Bottel_Mode_On
					|| Constants.Is_White_Chutney_Bottel_Mode_On) {
				return;
			}

			// Cleared on every idle frame, so the tick of a finished trip stops being painted once
			// the chef has arrived and nothing new has started.
			prevousQueueObject = null;

			if (!chefPositionQueue.isEmpty()) {
				// The head entry waits until its tick is enabled; entries behind it are not looked
				// at, so order is kept.
				if (!chefPositionQueue.firstElement().isEnableTick()) {
					return;
				}
				// init returns false when the entry's position id is not one of the standing
				// spots. The entry then stays at the head and is tried again on the next frame.
				if (init(chefPositionQueue.firstElement())) {
					prevousQueueObject = chefPositionQueue.firstElement();
					chefPositionQueue.remove(chefPositionQueue.firstElement());
					resetAnimations();
				} 
			}

		}
	}

	/**
	 * Gives priority 1 to whichever hand filled first. Example: both 0 and the left fills, so left
	 * becomes 1. If the right then fills too, nothing changes. Once the left empties it drops to
	 * 0, and with only the right full the right becomes 1.
	 */
	private void setPrority() {
		if (IsLeftHandEmpty()) {
			leftHandPriority = 0;
		}

		if (IsRightHandEmpty()) {
			rightHandPriority = 0;
		}

		if (!IsLeftHandEmpty() && !IsRightHandEmpty() && leftHandPriority == 0
				&& rightHandPriority == 0) {
			leftHandPriority = 1;
			rightHandPriority = 0;
		} else if (!IsLeftHandEmpty() && IsRightHandEmpty()
				&& leftHandPriority == 0 && rightHandPriority == 0) {
			leftHandPriority = 1;
			rightHandPriority = 0;
		} else if (IsLeftHandEmpty() && !IsRightHandEmpty()
				&& leftHandPriority == 0 && rightHandPriority == 0) {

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
	 * Paints the tick of the trip in progress first, then one tick per pending entry in queue
	 * order.
	 */
	public void paintTicks(Canvas canvas, Paint paint, boolean levelWonReturn) {
		if (prevousQueueObject != null) {
			prevousQueueObject.paintTick(canvas, paint, levelWonReturn);
		}
		for (int i = 0; i < chefPositionQueue.size(); i++) {
			chefPositionQueue.elementAt(i).paintTick(canvas, paint,
					levelWonReturn);
		}
	}
	/**
	 * Used only in online play: after the level is won, paint shows the win animation only when
	 * this flag is set.
	 */
	boolean isWon =false;
	public void setWon(boolean isWon)
	{
		this.isWon = isWon;
	}
	public boolean isWon()
	{
		return isWon;
	}
	/**
	 * Chooses what to draw, inside the clip path. When the level is not won: walking while the
	 * walker is moving, steady otherwise, and steady also while waiting for delivery. When the
	 * level is won, offline play always shows the win animation. Online play shows it only if
	 * isWon is set, and otherwise uses the same walk or steady choice.
	 */
	public void paint(Canvas canvas, Paint paint) {

		paint.setAlpha(255);

		canvas.save();
		canvas.clipPath(path);

		if (Constants.isPlayingOnline) {

			if (!LevelCreator.getInstance().isLevelWon()) {
				if (!chefWalker.isOver()) {
					if (isWaitForDelivery()) {
						paintsteady(canvas, paint);
					} else {
						paintWalking(canvas, paint);
					}
				} else {
					paintsteady(canvas, paint);
				}
			} else {

				if (isWon) {

					{
						paintWinAnim(canvas, paint);

					}
				} else {

					if (!chefWalker.isOver()) {
						if (isWaitForDelivery()) {
							paintsteady(canvas, paint);
						} else {
							paintWalking(canvas, paint);
						}
					} else {
						paintsteady(canvas, paint);
					}

				}
			}

		} else {

			if (!LevelCreator.getInstance().isLevelWon()) {
				if (!chefWalker.isOver()) {
					if (isWaitForDelivery()) {
						paintsteady(canvas, paint);
					} else {
						paintWalking(canvas, paint);
					}
				} else {
					paintsteady(canvas, paint);
				}
			} else {

				{
					paintWinAnim(canvas, paint);

				}
			}
		}
		canvas.restore();

	}

	/**
	 * Draws the standing chef with any dishes. Down, top and both top diagonals use the front
	 * sheet unmirrored. Left and right share one sheet, with right mirrored and its x offsets
	 * negated, so the hands swap sides. Dishes painted before the body appear behind it. The hand
	 * coordinates given to the body painters are not used by them; only the dish painters place
	 * dishes.
	 */
	private void paintsteady(Canvas canvas, Paint p) {
		p.setAlpha(255);

		if (angle == ANGLE_DOWN || angle == ANGLE_TOP || angle == ANGLE_LEFT_TOP
				|| angle == ANGLE_RIGHT_TOP) {

			if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
				paintBothHandUpStandingChef(canvas, p, chef_Front_Walk,
						leftHand1X, leftHand1Y, rightHand1X, rightHand1Y, 0);
				paintleftHand(canvas,leftHand1X, leftHand1Y,p);
				paintRightHand(canvas,rightHand1X, rightHand1Y,p);
			} else if (!IsLeftHandEmpty()) {
				paintLeftHandUpStandingChef(canvas, p, chef_Front_Walk,
						leftHand1X, leftHand1Y, 0);
				paintleftHand(canvas,leftHand1X, leftHand1Y,p);
			} else if (!IsRightHandEmpty()) {
				paintRightHandUpStandingChef(canvas, p, chef_Front_Walk,
						rightHand1X, rightHand1Y, 0);
				paintRightHand(canvas,rightHand1X, rightHand1Y,p);
			} else {

				paintSimpleStandingChef(canvas, p, chef_Front_Walk, 0);
			}
		} else if (angle == ANGLE_LEFT || angle == ANGLE_RIGHT) {

			if (angle == ANGLE_LEFT) {
				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {

					// Facing left, the left dish is painted before the body and the right dish
					// after, so the body sits between them.
					paintleftHand(canvas,leftHand3X, leftHand3Y,p);
					paintBothHandUpStandingChef(canvas, p,
							chef_Left_and_Right_Walk, leftHand3X, leftHand3Y,
							rightHand3X, rightHand3Y, 0);
					paintRightHand(canvas,rightHand3X, rightHand3Y,p);

				} else if (!IsLeftHandEmpty()) {
					paintleftHand(canvas, leftHand3X, leftHand3Y,p);
					paintLeftHandUpStandingChef(canvas, p,
							chef_Left_and_Right_Walk, leftHand3X, leftHand3Y, 0);

				} else if (!IsRightHandEmpty()) {
					paintRightHandUpStandingChef(canvas, p,
							chef_Left_and_Right_Walk, rightHand3X, rightHand3Y,
							0);
					paintRightHand(canvas, rightHand3X, rightHand3Y,p);

				} else {
					paintSimpleStandingChef(canvas, p, chef_Left_and_Right_Walk,
							0);
				}
			} else {
				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
					// The mirrored sheet puts the left hand's dish at the negated right-hand
					// offset and the right hand's dish at the negated left-hand offset.
					paintRightHand(canvas, -leftHand3X, leftHand3Y,p);
					paintBothHandUpStandingChef(canvas, p,
							chef_Left_and_Right_Walk, -leftHand3X, leftHand3Y,
							-rightHand3X, rightHand3Y, 1);
					paintleftHand(canvas, -rightHand3X, rightHand3Y,p);
				} else if (!IsLeftHandEmpty()) {
					// With only the left hand full, the mirrored right-hand frame is used, because
					// mirroring puts that sheet's right hand where the chef's left hand should be.
					paintRightHandUpStandingChef(canvas, p,
							chef_Left_and_Right_Walk, -rightHand3X,
							rightHand3Y, 1);
					paintleftHand(canvas, -rightHand3X, rightHand3Y,p);
				} else if (!IsRightHandEmpty()) {
					paintRightHand(canvas, -leftHand3X, leftHand3Y,p);
					paintLeftHandUpStandingChef(canvas, p,
							chef_Left_and_Right_Walk, -leftHand3X, leftHand3Y,
							1);
				} else {
					paintSimpleStandingChef(canvas, p, chef_Left_and_Right_Walk,
							1);
				}
			}
		} else if (angle == ANGLE_LEFT_DOWN || angle == ANGLE_RIGHT_DOWN) {

			// Right-down uses the 315 sheet unmirrored, with dishes at the positive offsets.
			// Left-down below uses it mirrored, with the dish offsets negated and swapped.
			if (angle == ANGLE_RIGHT_DOWN) {

				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
					paintBothHandUpStandingChef(canvas, p,
							chef_Left_315_and_Right_315, -leftHand5X,
							leftHand5Y, -rightHand5X, rightHand5Y, 0);
					paintleftHand(canvas, leftHand5X, leftHand5Y,p);
					paintRightHand(canvas, rightHand5X, rightHand5Y,p);
				} else if (!IsLeftHandEmpty()) {
					paintLeftHandUpStandingChef(canvas, p,
							chef_Left_315_and_Right_315, -leftHand5X,
							leftHand5Y, 0);
					paintleftHand(canvas, leftHand5X, leftHand5Y,p);
				} else if (!IsRightHandEmpty()) {
					paintRightHandUpStandingChef(canvas, p,
							chef_Left_315_and_Right_315, -rightHand5X,
							rightHand5Y, 0);
					paintRightHand(canvas, rightHand5X, rightHand5Y,p);

				} else {

					paintSimpleStandingChef(canvas, p,
							chef_Left_315_and_Right_315, 0);

				}

			} else {
				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
					paintBothHandUpStandingChef(canvas, p,
							chef_Left_315_and_Right_315, leftHand5X, leftHand5Y,
							rightHand5X, rightHand5Y, 1);
					paintleftHand(canvas, -rightHand5X, rightHand5Y,p);
					paintRightHand(canvas, -leftHand5X, leftHand5Y,p);
				} else if (!IsLeftHandEmpty()) {
					paintRightHandUpStandingChef(canvas, p,
							chef_Left_315_and_Right_315, rightHand5X,
							rightHand5Y, 1);
					paintleftHand(canvas, -rightHand5X, rightHand5Y,p);
				} else if (!IsRightHandEmpty()) {

					paintLeftHandUpStandingChef(canvas, p,
							chef_Left_315_and_Right_315, leftHand5X, leftHand5Y,
							1);
					paintRightHand(canvas, -leftHand5X, leftHand5Y,p);
				} else {
					paintSimpleStandingChef(canvas, p,
							chef_Left_315_and_Right_315, 1);
				}
			}

		}

	}

	/**
	 * Draws the walking chef with any dishes; the case split matches paintsteady. Down uses the
	 * front walk group, top the back walk group, and the top diagonals the 45 group. Left/right
	 * and the down diagonals share the groups used when standing, and the mirror flag and negated
	 * x offsets flip them for the other side.
	 */
	private void paintWalking(Canvas canvas, Paint p) {
		p.setAlpha(255);
		if (angle == ANGLE_DOWN) {
			if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
				paintBothHandUPWalk(canvas, p, chef_Front_Walk_Animations,
						leftHand1X, leftHand1Y, rightHand1X, rightHand1Y, 0);
				paintleftHand(canvas,leftHand1X, leftHand1Y,p);
				paintRightHand(canvas,rightHand1X, rightHand1Y,p);
			} else if (!IsLeftHandEmpty()) {
				paintLeftHandUPWalk(canvas, p, chef_Front_Walk_Animations,
						leftHand1X, leftHand1Y, 0);
				paintleftHand(canvas,leftHand1X, leftHand1Y,p);
			} else if (!IsRightHandEmpty()) {
				paintRightHandUPWalk(canvas, p, chef_Front_Walk_Animations,
						rightHand1X, rightHand1Y, 0);
				paintRightHand(canvas,rightHand1X, rightHand1Y,p);
			} else {
				paintSimpleWalk(canvas, p, chef_Front_Walk_Animations, 0);
			}
		} else if (angle == ANGLE_TOP) {
			if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
				// Walking away, the dishes are painted before the body, so they are hidden behind
				// it.
				paintleftHand(canvas,leftHand2X, leftHand2Y,p);
				paintRightHand(canvas,rightHand2X, rightHand2Y,p);
				paintBothHandUPWalk(canvas, p, chef_Back_Walk_Animations,
						leftHand2X, leftHand2Y, rightHand2X, rightHand2Y, 0);
			} else if (!IsLeftHandEmpty()) {
				paintleftHand(canvas,leftHand2X, leftHand2Y,p);
				paintLeftHandUPWalk(canvas, p, chef_Back_Walk_Animations,
						leftHand2X, leftHand2Y, 0);
			} else if (!IsRightHandEmpty()) {
				paintRightHand(canvas,rightHand2X, rightHand2Y,p);
				paintRightHandUPWalk(canvas, p, chef_Back_Walk_Animations,
						rightHand2X, rightHand2Y, 0);
			} else {
				paintSimpleWalk(canvas, p, chef_Back_Walk_Animations, 0);
			}
		} else if (angle == ANGLE_LEFT || angle == ANGLE_RIGHT) {
			if (angle == ANGLE_LEFT) {
				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {

					paintleftHand(canvas,leftHand3X, leftHand3Y,p);
					paintBothHandUPWalk(canvas, p,
							chef_Left_and_Right_Walk_Animations, leftHand3X,
							leftHand3Y, rightHand3X, rightHand3Y, 0);
					paintRightHand(canvas,rightHand3X, rightHand3Y,p);

				} else if (!IsLeftHandEmpty()) {
				
					paintleftHand(canvas, leftHand3X, leftHand3Y,p);
					paintLeftHandUPWalk(canvas, p,
							chef_Left_and_Right_Walk_Animations, leftHand3X,
							leftHand3Y, 0);

				} else if (!IsRightHandEmpty()) {
					paintRightHandUPWalk(canvas, p,
							chef_Left_and_Right_Walk_Animations, rightHand3X,
							rightHand3Y, 0);
					paintRightHand(canvas, rightHand3X, rightHand3Y,p);

				} else {
					paintSimpleWalk(canvas, p,
							chef_Left_and_Right_Walk_Animations, 0);
				}
			} else {
				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
					paintRightHand(canvas, -leftHand3X, leftHand3Y,p);
					paintBothHandUPWalk(canvas, p,
							chef_Left_and_Right_Walk_Animations, -leftHand3X,
							leftHand3Y, -rightHand3X, rightHand3Y, 1);
					paintleftHand(canvas,-rightHand3X, rightHand3Y,p);
				} else if (!IsLeftHandEmpty()) {
					paintRightHandUPWalk(canvas, p,
							chef_Left_and_Right_Walk_Animations, -rightHand3X,
							rightHand3Y, 1);
					paintleftHand(canvas, -rightHand3X, rightHand3Y,p);
				} else if (!IsRightHandEmpty()) {
					paintRightHand(canvas, -leftHand3X, leftHand3Y,p);
					paintLeftHandUPWalk(canvas, p,
							chef_Left_and_Right_Walk_Animations, -leftHand3X,
							leftHand3Y, 1);

				} else {
					paintSimpleWalk(canvas, p,
							chef_Left_and_Right_Walk_Animations, 1);
				}
			}
		} else if (angle == ANGLE_LEFT_TOP || angle == ANGLE_RIGHT_TOP) {
			if (angle == ANGLE_LEFT_TOP) {
				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
					paintleftHand(canvas, leftHand4X, leftHand4Y,p);
					paintRightHand(canvas, rightHand4X, rightHand4Y,p);
					paintBothHandUPWalk(canvas, p,
							chef_Left_45_and_Right_45_Animations, leftHand4X,
							leftHand4Y, rightHand4X, rightHand4Y, 0);
				} else if (!IsLeftHandEmpty()) {
					// On the 45 sheet the hand rects were read swapped in loadChef. A full left
					// hand is therefore drawn with the right-hand walk animation, while its dish
					// uses leftHand4.
					paintleftHand(canvas, leftHand4X, leftHand4Y,p);
					paintRightHandUPWalk(canvas, p,
							chef_Left_45_and_Right_45_Animations, rightHand4X,
							rightHand4Y, 0);
				} else if (!IsRightHandEmpty()) {
					paintRightHand(canvas, rightHand4X, rightHand4Y,p);
					paintLeftHandUPWalk(canvas, p,
							chef_Left_45_and_Right_45_Animations, leftHand4X,
							leftHand4Y, 0);
				} else {
					paintSimpleWalk(canvas, p,
							chef_Left_45_and_Right_45_Animations, 0);
				}
			} else {
				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
					paintleftHand(canvas, -rightHand4X, rightHand4Y,p);
					paintRightHand(canvas, -leftHand4X, leftHand4Y,p);
					paintBothHandUPWalk(canvas, p,
							chef_Left_45_and_Right_45_Animations, -leftHand4X,
							leftHand4Y, -rightHand4X, rightHand4Y, 1);
				} else if (!IsLeftHandEmpty()) {
					paintleftHand(canvas, -rightHand4X, rightHand4Y,p);
					paintLeftHandUPWalk(canvas, p,
							chef_Left_45_and_Right_45_Animations, -leftHand4X,
							leftHand4Y, 1);
				} else if (!IsRightHandEmpty()) {
					paintRightHand(canvas, -leftHand4X, leftHand4Y,p);
					paintRightHandUPWalk(canvas, p,
							chef_Left_45_and_Right_45_Animations, -rightHand4X,
							rightHand4Y, 1);
				} else {
					paintSimpleWalk(canvas, p,
							chef_Left_45_and_Right_45_Animations, 1);
				}
			}
		} else if (angle == ANGLE_LEFT_DOWN || angle == ANGLE_RIGHT_DOWN) {
			// In walking, left-down uses the 315 group unmirrored and right-down mirrored, the
			// reverse of paintsteady. The dish offsets follow the same flip.
			if (angle == ANGLE_LEFT_DOWN) {

				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
					paintBothHandUPWalk(canvas, p,
							chef_Left_315_and_Right_315_Animations, leftHand5X,
							leftHand5Y, rightHand5X, rightHand5Y, 0);
					paintleftHand(canvas,-rightHand5X, rightHand5Y,p);
					paintRightHand(canvas,-leftHand5X, leftHand5Y,p);

				} else if (!IsLeftHandEmpty()) {
					paintRightHandUPWalk(canvas, p,
							chef_Left_315_and_Right_315_Animations, rightHand5X,
							rightHand5Y, 0);
					paintleftHand(canvas,-rightHand5X, rightHand5Y,p);
				} else if (!IsRightHandEmpty()) {
					paintLeftHandUPWalk(canvas, p,
							chef_Left_315_and_Right_315_Animations, leftHand5X,
							leftHand5Y, 0);
					paintRightHand(canvas,-leftHand5X, leftHand5Y,p);

				} else {

					paintSimpleWalk(canvas, p,
							chef_Left_315_and_Right_315_Animations, 0);

				}

			} else {
				if (!IsLeftHandEmpty() && !IsRightHandEmpty()) {
					paintBothHandUPWalk(canvas, p,
							chef_Left_315_and_Right_315_Animations, -leftHand5X,
							leftHand5Y, -rightHand5X, rightHand5Y, 1);
					paintleftHand(canvas, leftHand5X, leftHand5Y,p);
					paintRightHand(canvas, rightHand5X, rightHand5Y,p);
				} else if (!IsLeftHandEmpty()) {
					paintLeftHandUPWalk(canvas, p,
							chef_Left_315_and_Right_315_Animations, -leftHand5X,
							leftHand5Y, 1);
					paintleftHand(canvas, leftHand5X, leftHand5Y,p);
				} else if (!IsRightHandEmpty()) {
					paintRightHandUPWalk(canvas, p,
							chef_Left_315_and_Right_315_Animations, -rightHand5X,
							rightHand5Y, 1);
					paintRightHand(canvas, rightHand5X, rightHand5Y,p);
				} else {

					paintSimpleWalk(canvas, p,
							chef_Left_315_and_Right_315_Animations, 1);
				}
			}

		}
	}

	/**
	 * Renders the plain walk animation at the chef position. The group parameter shadows the field
	 * of the same name and may be any group.
	 */
	private void paintSimpleWalk(Canvas canvas, Paint p,
			GAnimGroup chef_Front_Walk_Animations, int mirrorValue) {

		chef_Front_Walk_Animations.getAnim(SIMPLE_WALK).render(canvas, chefX,
				chefY, mirrorValue, true, p);

	}

	/**
	 * The hand coordinates are accepted but not used; only the group and mirror flag affect the
	 * drawing.
	 */
	private void paintBothHandUPWalk(Canvas canvas, Paint p,
			GAnimGroup chef_Walk_Animations, int leftHandX, int leftHandY,
			int rightHandX, int rightHandY, int mirrorValue) {

		chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_WALK).render(canvas, chefX,
				chefY, mirrorValue, true, p);

	}

	private void paintLeftHandUPWalk(Canvas canvas, Paint p,
			GAnimGroup chef_Walk_Animations, int leftHandX, int leftHandY,
			int mirrorValue) {

		chef_Walk_Animations.getAnim(LEFT_HAND_WALK).render(canvas, chefX,
				chefY, mirrorValue, true, p);

	}

	private void paintRightHandUPWalk(Canvas canvas, Paint p,
			GAnimGroup chef_Walk_Animations, int rightHandX, int rightHandY,
			int mirrorValue) {

		chef_Walk_Animations.getAnim(RIGHT_HAND_WALK).render(canvas, chefX,
				chefY, mirrorValue, true, p);

	}

	/**
	 * Alternates two phases. The eye-blink animation plays until it is over, then the steady
	 * animation plays. In the call where the steady animation ends, both are rewound, so the next
	 * call starts blinking again.
	 */
	private void paintBothHandUPSteady(Canvas canvas, Paint p,
			GAnimGroup chef_Walk_Animations, int leftHandX, int leftHandY,
			int rightHandX, int rightHandY, int mirrorValue) {

		if (!chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY_EYE_BLINK)
				.isAnimationOver()) {

			chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY_EYE_BLINK)
					.render(canvas, chefX, chefY, mirrorValue, false, p);

		} else {

			if (!chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY)
					.isAnimationOver()) {

				chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY).render(
						canvas, chefX, chefY, mirrorValue, false, p);

				if (chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY)
						.isAnimationOver()) {

					chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY)
							.reset();
					chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY_EYE_BLINK).reset();

				}
			}
		}
	}

	/**
	 * The second phase is entered while the group's LEFT_RIGHT_HAND_STEADY animation is not over,
	 * and it renders and rewinds LEFT_HAND_STEADY together with the left-hand blink.
	 */
	private void paintLeftHandUPSteady(Canvas canvas, Paint p,
			GAnimGroup chef_Walk_Animations, int leftHandX, int leftHandY,
			int mirrorValue) {

		if (!chef_Walk_Animations.getAnim(LEFT_HAND_STEADY_EYE_BLINK)
				.isAnimationOver()) {

			chef_Walk_Animations.getAnim(LEFT_HAND_STEADY_EYE_BLINK).render(
					canvas, chefX, chefY, mirrorValue, false, p);

		} else {

			if (!chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY)
					.isAnimationOver()) {

				chef_Walk_Animations.getAnim(LEFT_HAND_STEADY).render(canvas,
						chefX, chefY, mirrorValue, false, p);

				if (chef_Walk_Animations.getAnim(LEFT_HAND_STEADY)
						.isAnimationOver()) {

					chef_Walk_Animations.getAnim(LEFT_HAND_STEADY).reset();
					chef_Walk_Animations.getAnim(LEFT_HAND_STEADY_EYE_BLINK).reset();

				}
			}
		}
	}

	/**
	 * The gate is the same as in the left-hand version: the group's LEFT_RIGHT_HAND_STEADY state
	 * decides the second phase, which renders and rewinds RIGHT_HAND_STEADY.
	 */
	private void paintRightHandUPSteady(Canvas canvas, Paint p,
			GAnimGroup chef_Walk_Animations, int rightHandX, int rightHandY,
			int mirrorValue) {

		if (!chef_Walk_Animations.getAnim(RIGHT_HAND_STEADY_EYE_BLINK)
				.isAnimationOver()) {

			chef_Walk_Animations.getAnim(RIGHT_HAND_STEADY_EYE_BLINK).render(
					canvas, chefX, chefY, mirrorValue, false, p);

		} else {

			if (!chef_Walk_Animations.getAnim(LEFT_RIGHT_HAND_STEADY)
					.isAnimationOver()) {

				chef_Walk_Animations.getAnim(RIGHT_HAND_STEADY).render(canvas,
						chefX, chefY, mirrorValue, false, p);

				if (chef_Walk_Animations.getAnim(RIGHT_HAND_STEADY)
						.isAnimationOver()) {

					chef_Walk_Animations.getAnim(RIGHT_HAND_STEADY).reset();
					chef_Walk_Animations.getAnim(RIGHT_HAND_STEADY_EYE_BLINK).reset();

				}
			}
		}
	}

	/**
	 * Standing empty-handed. If the chef is not facing down, it draws one frame of the turning
	 * movement and switches to down. With help showing, animation 11 loops. Otherwise the blink
	 * plays 3 times (count 1, 2, then 3 resets to 0), the idle activity is swapped and played
	 * once, and the blink restarts. The sheet argument is not used here.
	 */
	private void paintSimpleStandingChef(Canvas canvas, Paint p,
			GTantra chef_Stand, int mirrorvalue) {

		if (angle != ANGLE_DOWN) {
			chef_Stand_Movement.render(canvas, chefX, chefY, mirrorvalue, true,
					p);
			angle = ANGLE_DOWN;
		} else {

			if (HelpPointer.getInstance().isShowhelp()) {
				chef_Front_Walk_Animations.getAnim(11).render(canvas, chefX,
						chefY, mirrorvalue, false, p);

				if (chef_Front_Walk_Animations.getAnim(11).isAnimationOver()) {
					chef_Front_Walk_Animations.getAnim(11).reset();
				}
			} else {

				if (!chef_Stand_EyeBlink_anim.isAnimationOver()) {
					chef_Stand_EyeBlink_anim.render(canvas, chefX, chefY,
							mirrorvalue, false, p);

					if (chef_Stand_EyeBlink_anim.isAnimationOver()) {

						++eyeBlinKCount;

						if (eyeBlinKCount < maxEyeBlinkCount) {
							chef_Stand_EyeBlink_anim.reset();
						} else {
							eyeBlinKCount = 0;

							// Alternates 0 and 1, except that while HelpGenerator shows help a
							// switch back to 0 becomes 1 instead.
							if (animIndex == 0) {
								animIndex = 1;
							} else {
								animIndex = 0;

								if (HelpGenerator.getInstance().isShowhelp()) {
									animIndex = 1;
								}
							}

							chef_Stand_Activity = chefAnimaions
									.elementAt(animIndex);

							chef_Stand_Activity.reset();
						}
					}
				} else if (!chef_Stand_Activity.isAnimationOver()) {
					chef_Stand_Activity.render(canvas, chefX, chefY,
							mirrorvalue, false, p);

					if (chef_Stand_Activity.isAnimationOver()) {

						chef_Stand_EyeBlink_anim.reset();
						chef_Stand_Activity.reset();

					}
				}
			}
		}
	}

	/**
	 * Standing with both hands full. If not facing down, it draws frame LEFT_AND_RIGHT_FRAME_ID of
	 * the given sheet once and turns down. After that, the front group shows the saying-no loop
	 * during help or the steady cycle otherwise.
	 */
	private void paintBothHandUpStandingChef(Canvas canvas, Paint p,
			GTantra chef_Walk, int leftHandX, int leftHandY, int rightHandX,
			int rightHandY, int mirrorvalue) {

		if (angle != ANGLE_DOWN) {
			chef_Walk.DrawFrame(canvas, LEFT_AND_RIGHT_FRAME_ID, chefX, chefY,
					mirrorvalue, p);

			angle = ANGLE_DOWN;
		} else {

			if (HelpPointer.getInstance().isShowhelp()) {
				chef_Front_Walk_Animations.getAnim(LEFT_RIGHT_HAND_SAYING_NO)
						.render(canvas, chefX, chefY, mirrorvalue, false, p);

				if (chef_Front_Walk_Animations.getAnim(LEFT_RIGHT_HAND_SAYING_NO)
						.isAnimationOver()) {
					chef_Front_Walk_Animations.getAnim(LEFT_RIGHT_HAND_SAYING_NO).reset();
				}
			} else {

				paintBothHandUPSteady(canvas, p, chef_Front_Walk_Animations, leftHandX,
						leftHandY, rightHandX, rightHandY, mirrorvalue);
			}
		}
	}

	/**
	 * Same as the both-hands version, but uses LEFT_FRAME_ID for the turning frame and the
	 * left-hand saying-no and steady animations.
	 */
	private void paintLeftHandUpStandingChef(Canvas canvas, Paint p,
			GTantra chef_Walk, int leftHandX, int leftHandY, int mirrorvalue) {

		if (angle != ANGLE_DOWN) {
			chef_Walk.DrawFrame(canvas, LEFT_FRAME_ID, chefX, chefY,
					mirrorvalue, p);

			angle = ANGLE_DOWN;
		} else {

			if (HelpPointer.getInstance().isShowhelp()) {
				chef_Front_Walk_Animations.getAnim(LEFT_HAND_SAYING_NO).render(
						canvas, chefX, chefY, mirrorvalue, false, p);

				if (chef_Front_Walk_Animations.getAnim(LEFT_HAND_SAYING_NO)
						.isAnimationOver()) {
					chef_Front_Walk_Animations.getAnim(LEFT_HAND_SAYING_NO).reset();
				}
			} else {

				paintLeftHandUPSteady(canvas, p, chef_Front_Walk_Animations, leftHandX,
						leftHandY, mirrorvalue);
			}
		}
	}

	/**
	 * Same again for the right hand: RIGHT_FRAME_ID for the turning frame and the right-hand
	 * saying-no and steady animations.
	 */
	private void paintRightHandUpStandingChef(Canvas canvas, Paint p,
			GTantra chef_Walk, int rightHandX, int rightHandY, int mirrorvalue) {

		if (angle != ANGLE_DOWN) {
			chef_Walk.DrawFrame(canvas, RIGHT_FRAME_ID, chefX, chefY,
					mirrorvalue, p);

			angle = ANGLE_DOWN;
		} else {

			if (HelpPointer.getInstance().isShowhelp()) {
				chef_Front_Walk_Animations.getAnim(RIGHT_HAND_SAYING_NO)
						.render(canvas, chefX, chefY, mirrorvalue, false, p);

				if (chef_Front_Walk_Animations.getAnim(RIGHT_HAND_SAYING_NO)
						.isAnimationOver()) {
					chef_Front_Walk_Animations.getAnim(RIGHT_HAND_SAYING_NO).reset();
				}
			} else {

				paintRightHandUPSteady(canvas, p, chef_Front_Walk_Animations, rightHandX,
						rightHandY, mirrorvalue);
			}
		}
	}

	/**
	 * Draws the dish frame for the left hand's recipe at the chef position plus the given offset.
	 * The paint argument is ignored, and the tint singleton's paint is used instead.
	 */
	private void paintleftHand(Canvas canvas, int leftX, int leftY,Paint paint ) {
		
		Constants.DISH
				.DrawFrame(canvas, RecepieIds.getDishFrameId(leftHandObject
						.getReceipeId()),
						chefX + leftX, chefY + leftY, 0, true,80.0F,Tint.getInstance().getHdPaint());
	}

	/**
	 * Right-hand counterpart of paintleftHand; the passed paint is likewise ignored.
	 */
	private void paintRightHand(Canvas canvas, int rightX, int rightY, Paint paint) {
		
		Constants.DISH
				.DrawFrame(canvas,RecepieIds.getDishFrameId( rightHandObject
						.getReceipeId()),
						chefX + rightX, chefY + rightY, 0, true,80.0F,Tint.getInstance().getHdPaint());

	}

	public void setMachine(UtencilsCharacteristics machine) {
		this.machine = machine;
	}

	/**
	 * Linear search for currentPosition. If the id is not among the positions, chefX and chefY
	 * keep their old values.
	 */
	private void setXYPosition() {
		for (int i = 0; i < chefPositionsVector.size(); i++) {
			ChefPositionCoordinate cp = chefPositionsVector.elementAt(i);
			if (currentPosition == cp.getId()) {
				chefX = cp.getStandingX();
				chefY = cp.getStandingY();
				break;
			}
		}
	}

	/**
	 * Clears the trip targets. Online, while waiting for delivery, the ingredient and machine are
	 * kept and only the customer is dropped; the sub-machine is only cleared offline.
	 */
	public void reset() {

		if (Constants.isPlayingOnline) {
			setCustomer(null);

			if (!isWaitForDelivery()) {
				setIngredient(null);
				setMachine(null);
			}

		} else {
			setCustomer(null);
			setIngredient(null);
			setMachine(null);
			setSubMachine(null);
		}
	}

	/**
	 * Starts a walk from the start point to the end point. A new spot turns the chef toward the
	 * end point. For the same spot the facing is kept and the walker is reset instead.
	 */
	private void init(int posId, int startX, int startY, int endX, int endY) {

		chefWalker.init(startX, startY, endX, endY);

		if (currentPosition != posId) {
			setControlAngle(getAngle(startX, startY, endX, endY));
		} else {
			chefWalker.reset();

		}
	}

	/**
	 * Turns a queue entry into the current trip. A customer entry clears all targets and sets the
	 * customer. A machine entry sets ingredient, machine and sub-machine. An entry with neither
	 * leaves the targets as they are and only walks. Returns false if the position id matches no
	 * standing spot.
	 */
	private boolean init(ChefQueueObject chefQueueObject) {

		for (int i = 0; i < chefPositionsVector.size(); i++) {
			ChefPositionCoordinate cp = chefPositionsVector.elementAt(i);

			if (chefQueueObject.getPosId() == cp.getId()) {

				if (chefQueueObject.getCustomer() != null) {
					reset();
					setCustomer(chefQueueObject.getCustomer());
				} else if (chefQueueObject.getMachine() != null) {
					// cupboard and refrigerator keep the current machine state
					if (chefQueueObject.getMachine() instanceof CubBoard
							|| chefQueueObject.getMachine() instanceof Refrigerator) {

					} else {
						reset();
					}

					setCustomer(null);
					setIngredient(chefQueueObject.getIngredient());
					setMachine(chefQueueObject.getMachine());
					setSubMachine(chefQueueObject.getSubmachine());
				}

				// The walk starts from wherever the walker stands now, which update only reaches
				// after the previous walk is over.
				init(cp.getId(), chefWalker.getX(), chefWalker.getY(),
						cp.getStandingX(), cp.getStandingY());

				currentPosition = cp.getId();
				return true;
			}
		}

		return false;
	}

	/**
	 * Queues a trip to a utensil. For a cupboard or refrigerator, a trip is queued only if an
	 * ingredient was picked, and that pick is then cleared on the utensil either way. Any other
	 * utensil plays sound 27 and is queued every time, with no duplicate check.
	 */
	public void init(int posId, UtencilsCharacteristics utencilCharacteristic) {

		if (utencilCharacteristic instanceof CubBoard) {
			CubBoard cubBoard = (CubBoard) utencilCharacteristic;

			if (cubBoard.getIngredient() != null) {

				chefPositionQueue.add(new ChefQueueObject(posId,
						utencilCharacteristic, cubBoard.getIngredient(), null,
						0));

			}

			cubBoard.SetIngredient(null);

		} else if (utencilCharacteristic instanceof Refrigerator) {
			Refrigerator refrigerator = (Refrigerator) utencilCharacteristic;

			if (refrigerator.getIngredient() != null) {
				chefPositionQueue.add(new ChefQueueObject(posId,
						utencilCharacteristic, refrigerator.getIngredient(),
						null, 0));

			}

			refrigerator.SetIngredient(null);
		} else {
			SoundManager.getInstance().playSound(27);
			chefPositionQueue.add(new ChefQueueObject(posId,
					utencilCharacteristic, null, null, 0));
		}

	}

	/**
	 * Queues a trip to a customer, but skips it if ChefQueueObject.equals reports it equal to the
	 * last queued entry, so repeated taps on the same customer do not stack.
	 */
	public void init(int posId, Customer customer) {
		ChefQueueObject chefQueueObject = new ChefQueueObject(posId, null,
				null, customer, 0);
		
		SoundManager.getInstance().playSound(27);
		
		if (chefPositionQueue.isEmpty()) {

			chefPositionQueue.add(chefQueueObject);

		} else {
			if (!chefQueueObject.equals(chefPositionQueue.lastElement())) {

				chefPositionQueue.add(chefQueueObject);

			}
		}

	}

	/**
	 * Maps any angle to one of eight facings; values of 360 or more are reduced modulo 360 first.
	 * Examples: 370 becomes 10, which is right. 45 is right-down, 120 left-down, 175 left, 240
	 * left-top, 270 top and 300 right-top. Exactly 50 falls to right-down, because the down branch
	 * needs more than 50.
	 */
	public void setControlAngle(int controlAngle) {
		if (controlAngle >= 360) {
			controlAngle = controlAngle % 360;
		}

		if (controlAngle >= 120 && controlAngle <= 240) {
			if (controlAngle >= 120 && controlAngle <= 160) {
				angle = ANGLE_LEFT_DOWN;
			} else if (controlAngle > 160 && controlAngle <= 200) {
				angle = ANGLE_LEFT;
			} else if (controlAngle > 200 && controlAngle <= 240) {
				angle = ANGLE_LEFT_TOP;
			}
		} else if (controlAngle < 300 && controlAngle > 50) {
			if (controlAngle >= 50 && controlAngle <= 120) {
				angle = ANGLE_DOWN;
			} else if (controlAngle >= 240 && controlAngle <= 300) {
				angle = ANGLE_TOP;
			}
		} else if (controlAngle >= 300 && controlAngle <= 340) {
			angle = ANGLE_RIGHT_TOP;
		} else if (controlAngle > 20 && controlAngle <= 50) {
			angle = ANGLE_RIGHT_DOWN;
		} else if (controlAngle > 340 || controlAngle <= 20) {
			angle = ANGLE_RIGHT;
		}
	}

	/**
	 * Delegates to the utility angle function; setControlAngle then folds its result into a
	 * facing.
	 */
	private int getAngle(int x1, int y1, int x2, int y2) {
		return com.garlevel.utility.Util.getAngle(x1, y1, x2, y2);
	}

	/**
	 * -1 is the empty-hand marker, shared with setLeftHandId_Q callers and HandObject.reset.
	 */
	public boolean IsLeftHandEmpty() {
		return (leftHandObject.getReceipeId() == -1);
	}

	public boolean IsRightHandEmpty() {
		return (rightHandObject.getReceipeId() == -1);
	}

	/**
	 * Fills the left hand. Hand checks in this class always pass quality 100 for ingredients taken
	 * from a store.
	 */
	public void setLeftHandId_Q(int id, int quality) {
		leftHandObject.setReceipeId(id);
		leftHandObject.setReceipeQuality(quality);
	}

	public void setRightHandId_Q(int id, int quality) {
		rightHandObject.setReceipeId(id);
		rightHandObject.setReceipeQuality(quality);
	}

	public int getLeftHandId() {
		return leftHandObject.getReceipeId();
	}

	public int getRightHandId() {

		return rightHandObject.getReceipeId();
	}

	public HandObject getLeftHandObject() {

		return leftHandObject;
	}

	public HandObject getRightHandObject() {

		return rightHandObject;
	}

	public void setIngredient(IngredientCharacteristics ingredient) {
		this.ingredient = ingredient;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * The empty-hand checks run before the non-empty ones. Each reads the hands as the previous
	 * check left them, and the machine and ingredient fields as onPointerPressed left them.
	 */
	private void checkChefHands() {
		checkEmptyLeftHand();
		checkEmptyRightHand();
		checkNonEmptyLeftHand();
		checkNonEmptyRightHand();
	}

	/**
	 * An empty left hand at a refrigerator or cupboard takes the chosen ingredient and presses the
	 * machine, but only if an ingredient was chosen. At any other machine it just presses the
	 * machine.
	 */
	private void checkEmptyLeftHand() {
		if (IsLeftHandEmpty()) {
			if (this.machine != null) {
				if (this.machine instanceof Refrigerator
						|| this.machine instanceof CubBoard) {
					if (ingredient != null) {
						setLeftHandId_Q(ingredient.getIngredientId(), 100);
						this.machine.onPointerPressed();
					}
				} else {
					this.machine.onPointerPressed();
				}
			}
		}
	}

	private void checkEmptyRightHand() {
		if (IsRightHandEmpty()) {
			if (this.machine != null) {
				if (this.machine instanceof Refrigerator
						|| this.machine instanceof CubBoard) {
					if (ingredient != null) {
						setRightHandId_Q(ingredient.getIngredientId(), 100);
						this.machine.onPointerPressed();
					}
				} else {
					this.machine.onPointerPressed();
				}

			}
		}
	}

	/**
	 * Acts only when the right hand is full too. If the left holds the offered ingredient, it is
	 * put back, both hands if they hold the same id, and the machine is pressed. If the left holds
	 * something else from that same kind of store, it is swapped for the offered one. Other
	 * machines are pressed unless they are a LemonJuicer.
	 */
	private void checkNonEmptyLeftHand() {

		if (!IsLeftHandEmpty()) {
			if (this.machine != null) {
				if (this.machine instanceof Refrigerator) {
					if (ingredient != null) {
						if (!IsRightHandEmpty()) {
							if (leftHandObject.getReceipeId() == ingredient
									.getIngredientId()) {
								if (leftHandObject.getReceipeId() == rightHandObject
										.getReceipeId()) {
									leftHandObject.reset();
									rightHandObject.reset();
									this.machine.onPointerPressed();
								} else {
									leftHandObject.reset();
									this.machine.onPointerPressed();
								}
							} else {
								// The swap only happens when the held item is known to come from
								// the refrigerator; otherwise the hands are left alone and the
								// machine is not pressed.
								if (IngredientGenerator.getInstance()
										.checkIngredientISFromRefrigerator(
												leftHandObject.getReceipeId())) {
									setLeftHandId_Q(
											ingredient.getIngredientId(), 100);
									this.machine.onPointerPressed();
								}
							}
						}

					}
				} else if (this.machine instanceof CubBoard) {
					if (ingredient != null) {
						if (!IsRightHandEmpty()) {
							if (leftHandObject.getReceipeId() == ingredient
									.getIngredientId()) {
								if (leftHandObject.getReceipeId() == rightHandObject
										.getReceipeId()) {
									leftHandObject.reset();
									rightHandObject.reset();
									this.machine.onPointerPressed();
								} else {
									leftHandObject.reset();
									this.machine.onPointerPressed();
								}
							} else {
								if (IngredientGenerator.getInstance()
										.checkIngredientISFromCubboard(
												leftHandObject.getReceipeId())) {

									setLeftHandId_Q(
											ingredient.getIngredientId(), 100);
									this.machine.onPointerPressed();
								}
							}
						}
					}
				}

				else {

					if (this.machine instanceof LemonJuicer) {

					} else {
						this.machine.onPointerPressed();
					}
				}
			}

		}

	}

	/**
	 * Mirror of checkNonEmptyLeftHand for the right hand: it acts only when the left hand is full
	 * too, with the same put-back, swap and LemonJuicer rules.
	 */
	private void checkNonEmptyRightHand() {

		if (!IsRightHandEmpty()) {

			if (this.machine != null) {

				if (this.machine instanceof Refrigerator) {

					if (ingredient != null) {
						if (!IsLeftHandEmpty()) {
							if (rightHandObject.getReceipeId() == ingredient
									.getIngredientId()) {
								if (leftHandObject.getReceipeId() == rightHandObject
										.getReceipeId()) {
									leftHandObject.reset();
									rightHandObject.reset();
									this.machine.onPointerPressed();
								} else {
									rightHandObject.reset();
									this.machine.onPointerPressed();
								}
							} else {
								if (IngredientGenerator.getInstance()
										.checkIngredientISFromRefrigerator(
												rightHandObject.getReceipeId())) {

									setRightHandId_Q(
											ingredient.getIngredientId(), 100);
									this.machine.onPointerPressed();
								}
							}
						}
					}

				} else if (this.machine instanceof CubBoard) {

					if (ingredient != null) {
						if (!IsLeftHandEmpty()) {

							if (rightHandObject.getReceipeId() == ingredient
									.getIngredientId()) {
								if (leftHandObject.getReceipeId() == rightHandObject
										.getReceipeId()) {
									leftHandObject.reset();
									rightHandObject.reset();
									this.machine.onPointerPressed();
								} else {
									rightHandObject.reset();
									this.machine.onPointerPressed();
								}
							} else {
								if (IngredientGenerator.getInstance()
										.checkIngredientISFromCubboard(
												rightHandObject.getReceipeId())) {

									setRightHandId_Q(
											ingredient.getIngredientId(), 100);
									this.machine.onPointerPressed();
								}
							}
						}
					}

				} else {
					if (this.machine instanceof LemonJuicer) {

					} else {
						this.machine.onPointerPressed();
					}
				}
			}

		}

	}

	/**
	 * Draws the win animation at the chef's spot, unmirrored. In the Vodafone mode, nothing is
	 * drawn once the canvas is in state 44. In level 0, the music is stopped and sound 3 played on
	 * each paint while the animation is in cycle 0.
	 */
	public void paintWinAnim(Canvas canvas, Paint p) {

		if (Constants.isPlayingVodaPhoneMode) {

			if (KitchenStoryCanvas.getCanvasState() == 44) {
				return;
			}

		}

		chef_Stand_Win_anim.render(canvas, chefX, chefY, 0, false, p);

		if (Constants.USER_CURRENT_LEVEL_ID == 0) {
			if (chef_Stand_Win_anim.getAnimationCurrentCycle() == 0) {
				SoundManager.getInstance().stopMediaPlayer();
				SoundManager.getInstance().playSound(3);
			}
		}

	}

	/**
	 * Drives the end of a level. In the Vodafone mode, when the win animation ends it switches the
	 * canvas to state 44 once and logs the level end. Otherwise, a won level moves the engine to
	 * state 18 after both the win and three-star animations end. A level not won plays sound 6 and
	 * moves to state 60 at once.
	 */
	public void setLeveLWonState() {

		if (Constants.isPlayingVodaPhoneMode) {

			if (chef_Stand_Win_anim.getAnimationCurrentCycle() == 0) {

				SoundManager.getInstance().stopMediaPlayer();

				SoundManager.getInstance().playSound(3);

			}

			if (chef_Stand_Win_anim.isAnimationOver()) {

				if (KitchenStoryCanvas.getCanvasState() != 44) {

					KitchenStoryCanvas.getInstance().setCanvasState(44);

					chef_Stand_Win_anim.reset();

					Analytics.U_LEVEL_END();

				}
			}

		} else {

			if (LevelCreator.getInstance().isLevelWon()) {
				// Called repeatedly, so the music stop and sound 3 happen on every call while the
				// animation is in its first cycle.
				if (chef_Stand_Win_anim.getAnimationCurrentCycle() == 0) {
					SoundManager.getInstance().stopMediaPlayer();
					HudMenu.getInstance().setIsPlayPerfectSound(true);
					SoundManager.getInstance().playSound(3);
				}

				if (chef_Stand_Win_anim.isAnimationOver()) {

					if (HudMenu.getInstance().isThreeStarAnimOver()) {

						KitchenStoryEngine.getInstance().setAdsAtWin();

						KitchenStoryEngine.setEngnieState(18);

						chef_Stand_Win_anim.reset();

					}
				}
			} else {

				SoundManager.getInstance().stopMediaPlayer();
				SoundManager.getInstance().playSound(6);
				
				KitchenStoryEngine.getInstance().setAdsAtWin();

				KitchenStoryEngine.setEngnieState(60);

			}

		}

	}

	public GAnim getChef_Stand_Win_anim() {
		return chef_Stand_Win_anim;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}
	public void pointerPressed(int x, int y) {
		
	}
}

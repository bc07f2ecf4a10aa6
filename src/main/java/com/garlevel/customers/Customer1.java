package com.garlevel.customers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.HandObject;
import com.garlevel.chef.OnlineChef;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.help.HelpGenerator;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.ReciepeTime;
import com.garlevel.menu.HudMenu;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.utility.GameAchievement;
import com.garlevel.utility.GameThread;
import com.garlevel.vodaphone.VodaPhoneHandler;

/**
 * The customer a level is made of. Status: 0 arriving, 1 waiting for its order, 3 served and its
 * money waiting on the counter, 4 money collected, 2 left unserved (CustomerGenerator removes 2
 * and 4). A tap on a waiting customer sends the chef; on delivery the dishes in the chef's hands
 * are checked against the order. Patience runs down through four moods of
 * ReciepeTime.getReceipeWaitingTimeWTBeforeGreen seconds each (score 5, 4, 3, 2), then the
 * customer leaves unserved.
 */
public class Customer1 extends Customer {

	private static final int MOOD_STEPS = 4;
	private static final int PERFECT_QUALITY = 100;

	private final boolean[] served = new boolean[2];
	private int stepFrames;
	private int waitFrames;
	private int arriveFrames;
	private int feedbackFrames;
	private int score;
	private int coins;
	private int tip;
	private int hearts;
	private boolean perfect;
	private boolean moneyCollected;
	private final Paint barPaint = new Paint();

	public Customer1(int customerId, int recipe1, int recipe2, int uniqueId) {
		super(customerId, CustomerGenerator.customerGTantra == null ? null : CustomerGenerator.customerGTantra[customerId], uniqueId);
		receipeid[0] = recipe1;
		receipeid[1] = recipe2;
		loadCustomer();
	}

	private static boolean isDish(int recipeId) {
		return recipeId > 0;
	}

	private int getPatienceSeconds() {
		int seconds = 0;
		for (int i = 0; i < receipeid.length; i++) {
			if (isDish(receipeid[i])) {
				seconds += ReciepeTime.getReceipeWaitingTimeWTBeforeGreen(receipeid[i]);
			}
		}
		return Math.max(1, seconds);
	}

	@Override
	protected void loadCustomer() {
		status = 0;
		served[0] = !isDish(receipeid[0]);
		served[1] = !isDish(receipeid[1]);
		stepFrames = getPatienceSeconds() * Math.max(1, GameThread.FPS);
		waitFrames = 0;
		arriveFrames = 0;
		feedbackFrames = 0;
		score = 5;
		coins = 0;
		tip = 0;
		hearts = 0;
		perfect = true;
		moneyCollected = false;
	}

	@Override
	protected void unLoadCustomer() {
	}

	/** Mood score 5..2 from the time waited so far. */
	private int getMoodScore() {
		return 5 - Math.min(MOOD_STEPS - 1, waitFrames / stepFrames);
	}

	@Override
	protected void updateCustomer() {
		feedbackWidth = width;
		feedbackHeight = height >> 2;
		feedbackX = x;
		feedbackY = y - feedbackHeight;
		switch (status) {
		case 0:
			if (++arriveFrames >= Math.max(1, GameThread.FPS >> 1)) {
				status = 1;
			}
			break;
		case 1:
			// Patience does not run down while a tutorial help is showing.
			if (!HelpGenerator.getInstance().isShowhelp()) {
				waitFrames++;
			}
			if (waitFrames >= stepFrames * MOOD_STEPS) {
				leaveUnserved();
			}
			break;
		case 3:
			if (feedbackFrames > 0) {
				feedbackFrames--;
			}
			break;
		default:
			break;
		}
	}

	private void leaveUnserved() {
		status = 2;
		if (Constants.isPlayingVodaPhoneMode) {
			VodaPhoneHandler.IS_CUSTOMER_LEAVED_WITHOUT_FOOD = true;
			VodaPhoneHandler.getInstance().setCustomer(this);
			// The match ends here: state 45 brings in its result menu over the kitchen, and the
			// chef's win animation leads to state 44.
			LevelCreator.getInstance().setLevelWon(true);
			LevelCreator.getInstance().setLevelOver(true);
			KitchenStoryCanvas.getInstance().setCanvasState(45);
		}
	}

	@Override
	protected void resetVodaphoneTimer() {
		waitFrames = 0;
		if (status == 2) {
			status = 1;
		}
	}

	private boolean isInCustomer(int px, int py) {
		int[] r = Constants.customerRects[customerid];
		int rx = standingX + r[0];
		int ry = standingY + r[1];
		return px >= rx && px <= rx + r[2] && py >= ry && py <= ry + r[3];
	}

	private boolean isInMoney(int px, int py) {
		return px >= moneyX && px <= moneyX + moneyWidth && py >= moneyY - moneyHeight && py <= moneyY;
	}

	@Override
	protected boolean onCustomerPointerPressed(int px, int py) {
		if (status == 3 && !moneyCollected && isInMoney(px, py)) {
			collectMoney();
			return true;
		}
		if ((status == 0 || status == 1) && isInCustomer(px, py)) {
			int posId = Constants.isPlayingOnline ? CustomerGenerator.chefOnlineStandingPostion[positionId] : CustomerGenerator.chefStandingPostion[positionId];
			Chef.getInstance().init(posId, this);
			return true;
		}
		return false;
	}

	/**
	 * Chef (false) or the online chef (true) stands at this customer. Each hand holding an
	 * ordered, not yet served dish hands it over. The chef is released either way.
	 */
	@Override
	protected void onChefDelivery(boolean isSpokedenFeedback) {
		if (isSpokedenFeedback) {
			OnlineChef.getInstance().setCustomer(null);
		} else {
			Chef.getInstance().setCustomer(null);
		}
		if (status != 1 && status != 0) {
			return;
		}
		HandObject left = isSpokedenFeedback ? OnlineChef.getInstance().getLeftHandObject() : Chef.getInstance().getLeftHandObject();
		HandObject right = isSpokedenFeedback ? OnlineChef.getInstance().getRightHandObject() : Chef.getInstance().getRightHandObject();
		takeDish(left);
		takeDish(right);
		if (served[0] && served[1]) {
			onServed();
			// A tutorial help waiting on this serve (or the money below) goes on to its next step.
			if (!isSpokedenFeedback && !HelpGenerator.isNull()) {
				HelpGenerator.getInstance().onPointerPressed(true);
			}
		}
	}

	private void takeDish(HandObject hand) {
		int dish = hand.getReceipeId();
		if (dish == -1) {
			return;
		}
		for (int i = 0; i < receipeid.length; i++) {
			if (!served[i] && receipeid[i] == dish) {
				served[i] = true;
				boolean isPerfect = hand.getReceipeQuality() >= PERFECT_QUALITY;
				perfect &= isPerfect;
				coins += RecepieIds.getReceipeCost(dish);
				if (dish == DailyObjectiveDesigner.objSubType) {
					DailyObjectiveDesigner.currentServedDishes++;
				}
				if (isPerfect) {
					DailyObjectiveDesigner.CuurentPerfectDishes++;
					KitchenStoryCanvas.PERFECT_DISH_COUNT++;
					GameAchievement.getInstance().addPerfectDish();
				}
				KitchenStoryCanvas.SERVE_DISHES_COUNT++;
				GameAchievement.getInstance().addServeDish();
				hand.reset();
				return;
			}
		}
	}

	private void onServed() {
		score = getMoodScore();
		if (!perfect && score > 2) {
			score--;
		}
		tip = score == 5 ? coins / 5 : 0;
		hearts = score * 20;
		LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT++;
		if (perfect) {
			LevelCreator.CuurentPerfectDishes++;
		}
		if (Constants.isPlayingVodaPhoneMode) {
			VodaPhoneHandler.incrementCustomerCount();
		}
		feedbackFrames = Math.max(1, GameThread.FPS) * 2;
		status = 3;
	}

	private void collectMoney() {
		moneyCollected = true;
		Constants.USER_MONEY_EARNED += coins + tip;
		HudMenu.getInstance().calculateScore(moneyX, moneyY - moneyHeight, coins, tip, hearts, true);
		status = 4;
		if (!HelpGenerator.isNull()) {
			HelpGenerator.getInstance().onPointerPressed(false);
		}
	}

	/** Network/AI mirror of the host's status. */
	public void setCustomerStatus(int status) {
		this.status = status;
	}

	/** Network/AI mirror: the host served (or did not serve) this customer. */
	public void ServeReceipe(boolean isServed) {
		if (isServed && (status == 0 || status == 1)) {
			served[0] = true;
			served[1] = true;
			onServed();
		}
	}

	/** The other player collected this customer's money: it leaves without paying here. */
	public void onMoneyCollectionForcefully(int amount) {
		moneyCollected = true;
		status = 4;
	}

	@Override
	protected void paintCustomer(Canvas canvas, Paint paint) {
		if (status == 2 || status == 4 || (status == 3 && feedbackFrames == 0)) {
			return;
		}
		if (customerGTantra != null) {
			customerGTantra.DrawFrame(canvas, 0, standingX, standingY, 0, paint);
		}
		if (status == 1) {
			int step = Math.min(MOOD_STEPS - 1, waitFrames / stepFrames);
			int[] colours = { Color.rgb(40, 170, 60), Color.rgb(230, 200, 30), Color.rgb(240, 130, 20), Color.rgb(210, 40, 40) };
			int left = stepFrames * MOOD_STEPS - waitFrames;
			barPaint.setColor(Color.DKGRAY);
			canvas.drawRect(feedbackX, feedbackY - 8, feedbackX + feedbackWidth, feedbackY, barPaint);
			barPaint.setColor(colours[step]);
			canvas.drawRect(feedbackX, feedbackY - 8, feedbackX + feedbackWidth * left / (stepFrames * MOOD_STEPS), feedbackY, barPaint);
			int dishX = feedbackX;
			for (int i = 0; i < receipeid.length; i++) {
				if (!served[i]) {
					Constants.DISH.DrawFrame(canvas, RecepieIds.getDishFrameId(receipeid[i]), dishX, feedbackY, 0, true, 60.0F, paint);
					dishX += feedbackWidth >> 1;
				}
			}
		} else if (status == 3) {
			barPaint.setColor(Color.WHITE);
			canvas.drawRect(feedbackX, feedbackY, feedbackX + feedbackWidth, feedbackY + feedbackHeight, barPaint);
			Constants.FONT_ARIAL.drawPage(canvas, StringConstants.getCustomerText(customerid, score), feedbackX, feedbackY, feedbackWidth, feedbackHeight, 0, paint);
		}
	}

	@Override
	protected void paintMoney(Canvas canvas, Paint paint) {
		if (status == 3 && !moneyCollected) {
			Constants.UI.DrawFrame(canvas, 24, moneyX, moneyY - moneyHeight, 0, paint);
			Constants.FONT_NUMBER.drawString(canvas, (coins + tip) + "", moneyX, moneyY - moneyHeight, 0, paint);
		}
	}
}

/*
 * Records one pending chef action and draws its progress at a point chosen in the constructor. The
 * action is a machine, an ingredient or a customer payment, tied to a position id. The constructor
 * makes the starting tick non-negative, picks the point, then starts the timer. Online, the timer
 * raises counterTick until it reaches maxCounterTick and sets enableTick; offline, enableTick is
 * set at once. paintTick draws a filling green arc with a faint tick until then and a full tick
 * afterwards, and which actions it draws depends on the caller.
 */
package com.garlevel.chef;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef1utencils.CubBoard;
import com.garlevel.chef1utencils.Dustbin;
import com.garlevel.chef1utencils.Refrigerator;
import com.garlevel.chef1utencils.Storage;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.customers.Customer;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ingredients.IngredientCharacteristics;
import com.garlevel.tint.Tint;

import java.util.Timer;
import java.util.TimerTask;

public class ChefQueueObject {

	private UtencilsCharacteristics machine = null;
	private UtencilsCharacteristics submachine = null;
	private IngredientCharacteristics ingredient = null;
	private Customer customer = null;
	int posId, counterTick, x, y;
	/**
	 * Tick count at which progress is complete; the arc angle scales counterTick against it.
	 */
	int maxCounterTick = 800;

	boolean enableTick = false;

	public ChefQueueObject(int posId, UtencilsCharacteristics machine,
			IngredientCharacteristics ingredient, Customer customer,
			int counterTick) {
		this.posId = posId;
		this.machine = machine;
		this.ingredient = ingredient;
		this.customer = customer;
		this.counterTick = counterTick;
		// A negative starting tick is taken as its magnitude, so -200 starts at 200.
		if (this.counterTick < 0) {
			this.counterTick = -this.counterTick;
		}
		// A tick already at or past the limit counts as complete without waiting.
		if (this.counterTick >= maxCounterTick) {
			this.enableTick = true;
		}

		// Refrigerator and cub board actions mark the ingredient's standing point, and other
		// machines use their centre. With no machine, the customer's money point is used. A
		// refrigerator or cub board with no ingredient leaves x and y at 0.
		if (this.machine != null) {
			if (this.machine instanceof Refrigerator
					|| this.machine instanceof CubBoard) {
				if (this.ingredient != null) {
					this.x = this.ingredient.getStandingX();
					this.y = this.ingredient.getStandingY();
				}
			} else {
				this.x = this.machine.getX()
						+ (this.machine.getWidth() >> 1);
				this.y = this.machine.getY()
						+ (this.machine.getHeight() >> 1);
			}

		} else {
			if (this.customer != null) {
				this.x = customer.getMoneyX();
				this.y = customer.getMoneyY();
			}

		}
		startTimerTask();
	}

	public void startTimerTask() {
		if (Constants.isPlayingOnline) {
			// Online, a timer adds 5 every 5 ms with no delay, so from 0 it reaches 800 after 160
			// runs, about 800 ms, then cancels itself.
			final Timer timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					counterTick += 5;
					if (counterTick >= maxCounterTick) {
						enableTick = true;
						timer.cancel();
					}

				}
			}, 0, 5);
		} else {
			// Offline there is no wait, so the action is complete immediately.
			enableTick = true;
		}
	}

	public void setEnableTick(boolean enableTick) {
		this.enableTick = enableTick;
	}

	public boolean isEnableTick() {
		return enableTick;
	}

	public void paintTick(Canvas canvas, Paint mPaint,
			boolean isFromQueueList) {
		if (isEnableTick()) {

			// The queue list draws only machines other than dustbin, storage, refrigerator and cub
			// board. The other caller draws those four types and customer actions that have no
			// machine.
			if (isFromQueueList) {

				if (machine != null && !(machine instanceof Dustbin)
						&& !(machine instanceof Storage)
						&& !(machine instanceof Refrigerator)
						&& !(machine instanceof CubBoard)) {
					GraphicsUtil.drawBitmap(canvas, Constants.IMG_TICK.getImage(),
							x, y,0, mPaint);
				}

			} else {
				if (!isFromQueueList) {
					if (machine != null) {
						if (machine instanceof Dustbin
								|| machine instanceof Storage
								|| machine instanceof Refrigerator
								|| machine instanceof CubBoard) {
							GraphicsUtil.drawBitmap(canvas, Constants.IMG_TICK.getImage(),
									x, y,0, mPaint);
						}

					} else {
						if (customer != null) {
							GraphicsUtil.drawBitmap(canvas,Constants.IMG_TICK.getImage(),
									x, y,0, mPaint);
						}

					}
				}
			}

		} else {
			// Degrees of the progress arc: counterTick 400 of 800 gives 180, and integer division
			// truncates.
			int arc = 360 * counterTick / maxCounterTick;

			if (isFromQueueList) {
				if (machine != null && !(machine instanceof Dustbin)
						&& !(machine instanceof Storage)
						&& !(machine instanceof Refrigerator)
						&& !(machine instanceof CubBoard)) {
					mPaint.setColor(0xFF00FF00);
					GraphicsUtil.fillArc(canvas, x, y,
							Constants.IMG_TICK.getWidth(),
							Constants.IMG_TICK.getWidth(), 0, arc, mPaint);

					// The faint tick uses the shared normal paint at alpha 90, scaled to 80% about
					// the image centre; save and restore keep the scale off later drawing.
					Tint.getInstance().getNormalPaint().setAlpha(90);
					canvas.save();
					canvas.scale(0.8f, 0.8f, x
							+ (Constants.IMG_TICK.getWidth() >> 1), y
							+ (Constants.IMG_TICK.getHeight() >> 1));
					GraphicsUtil.drawBitmap(canvas, Constants.IMG_TICK.getImage(), x, y,0,
							Tint.getInstance().getNormalPaint());
					canvas.restore();

				}

			} else {
				if (!isFromQueueList) {
					if (machine != null) {
						if (machine instanceof Dustbin
								|| machine instanceof Storage
								|| machine instanceof Refrigerator
								|| machine instanceof CubBoard) {

							mPaint.setColor(0xFF00FF00);
							GraphicsUtil.fillArc(canvas, x, y,
									Constants.IMG_TICK.getWidth(),
									Constants.IMG_TICK.getWidth(), 0, arc,
									mPaint);

							Tint.getInstance().getNormalPaint().setAlpha(90);
							canvas.save();
							canvas.scale(0.8f, 0.8f, x
									+ (Constants.IMG_TICK.getWidth() >> 1), y
									+ (Constants.IMG_TICK.getHeight() >> 1));
							GraphicsUtil.drawBitmap(canvas, Constants.IMG_TICK.getImage(), x,
									y,0, Tint.getInstance().getNormalPaint());
							canvas.restore();

						}

					} else {
						if (customer != null) {
							mPaint.setColor(0xFF00FF00);
							GraphicsUtil.fillArc(canvas, x, y,
									Constants.IMG_TICK.getWidth(),
									Constants.IMG_TICK.getWidth(), 0, arc,
									mPaint);

							Tint.getInstance().getNormalPaint().setAlpha(90);
							canvas.save();
							canvas.scale(0.8f, 0.8f, x
									+ (Constants.IMG_TICK.getWidth() >> 1), y
									+ (Constants.IMG_TICK.getHeight() >> 1));
							GraphicsUtil.drawBitmap(canvas, Constants.IMG_TICK.getImage(), x, y, 0,
									Tint.getInstance().getNormalPaint());
							canvas.restore();

						}

					}
				}
			}
		}
	}

	public int getPosId() {
		return posId;
	}

	public UtencilsCharacteristics getMachine() {
		return machine;
	}

	public IngredientCharacteristics getIngredient() {
		return ingredient;
	}

	public Customer getCustomer() {
		return customer;
	}

	/**
	 * The submachine is only stored and returned, and painting and positioning ignore it.
	 */
	public void setSubmachine(UtencilsCharacteristics submachine) {
		this.submachine = submachine;
	}

	public UtencilsCharacteristics getSubmachine() {
		return submachine;
	}

}

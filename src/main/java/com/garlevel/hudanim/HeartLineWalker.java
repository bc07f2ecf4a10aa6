/*
 * Moves one heart sprite in two legs. First it follows a ProjectileMotion arc launched at the
 * given angle with a scaled height of 50. Once the arc reports its halfway point, a LineWalker
 * takes it straight from that spot to the end point. update owns the phase change and notifies
 * HudMenu when the line leg ends. paint draws the sprite at the current point and paintFinal draws
 * it at the end point, while the owner uses isLastPainted to stop updating.
 */
package com.garlevel.hudanim;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.effectengine.ProjectileMotion;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.menu.HudMenu;
import com.garlevel.utility.LineWalker;
import com.garlevel.utility.Util;

public class HeartLineWalker {

	private int speed;
	private int parabolicSpeed;
	private boolean isreachedToDest;
	private boolean isMoveTowardDest = false;
	private LineWalker lineWalker = new LineWalker();

	private int x, y;
	int finalX, finalY;

	private GAnim anim;

	private int parabolicPathHeight = Util.getScaleValue(50, Constants.Y_SCALE);

	ProjectileMotion path = new ProjectileMotion();
	private boolean isLastPainted = false;

	/**
	 * @param isLastPainted the isLastPainted to set
	 */
	public void setLastPainted(boolean isLastPainted) {
		this.isLastPainted = isLastPainted;
	}

	/**
	 * @return the isLastPainted
	 */
	public boolean isLastPainted() {
		return isLastPainted;
	}

	public void init(int startX, int startY, int endX, int endY, int anglePath, GTantra gtantra, int ppPSpeed, int ptPSpeed) {

		finalX = endX;
		finalY = endY;
		path.initFromHeight(startX, startY, parabolicPathHeight, anglePath);

		parabolicSpeed = ppPSpeed;
		path.setUpdateSpeed(parabolicSpeed);

		// One arc step is taken during init, so the first paint already shows the sprite off its
		// launch point.
		path.update();
		x = path.getX();
		speed = ptPSpeed;
		y = path.getY();
		anim = new GAnim(Constants.UI, 1);

		isreachedToDest = false;
		isMoveTowardDest = false;

	}

	public void paint(Canvas c, Paint p) {

		anim.render(c, x, y, 0, true, p);
	}

	public void paintFinal(Canvas c, Paint p) {

		anim.render(c, finalX, finalY, 0, true, p);
	}

	public void update() {
		if (!isreachedToDest) {
			if (!isMoveTowardDest) {

				if (!path.isOnHalf()) {
					path.update();
					x = path.getX();
					y = path.getY();
				} else {
					// The line leg starts from the current arc position and steps immediately, so
					// the sprite still moves on the frame of the switch.
					isMoveTowardDest = true;
					lineWalker.init(x, y, finalX, finalY);
					lineWalker.update(speed);
					x = lineWalker.getX();
					y = lineWalker.getY();
				}
			} else {
				if (!lineWalker.isOver()) {
					lineWalker.update(speed);
					x = lineWalker.getX();
					y = lineWalker.getY();
				}
				// This is checked again after stepping, so arrival is flagged on the same frame
				// the line ends. setRescaleCoin is requested once, because isreachedToDest blocks
				// further updates.
				if (lineWalker.isOver()) {
					
		            HudMenu.getInstance().setRescaleCoin(true);
					isreachedToDest = true;
				}
			}
		}
	}

	public boolean isEffectComplete() {

		return isreachedToDest;
	}
	public boolean isEffectGoingToComplete() {

		// Reflects only the line leg, not the arc.
		return lineWalker.isGoingToOver();
	}

}

/*
 * Moves a point along a straight segment between two integer end points, keeping its offsets in
 * fixed point with 12 fractional bits. init stores the ends and derives per-step increments so the
 * longer axis moves one unit per step. update adds those increments, scaled by its argument, and
 * getX/getY turn the offsets back into whole coordinates. Progress is steps measured against
 * totalPoints, and serialize and deserialize write and read the same ten 4-byte values in one
 * fixed order.
 */
package com.garlevel.utility;

import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.miniframework.Util;
import com.garlevel.util.Serilizable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class LineWalker implements Serilizable {

	private int initialX;
	private int initialY;
	private int finalX;
	private int finalY;
	/**
	 * Offsets from initialX/initialY in 1/4096 units, not absolute positions; init zeroes them.
	 */
	private int currentX;
	private int currentY;
	private int xAdder;
	private int yAdder;

	private int totalPoints;

	private int steps;
	/**
	 * Fractional bits, so 4096 in an offset equals one whole unit.
	 */
	private static final int FP = 12;
	private boolean inited=false;

	public boolean isInited() {
		return inited;
	}

	/**
	 * Exceptions from the writes are discarded, so a failure returns only the bytes written before
	 * it.
	 */
	@Override
	public byte[] serialize() {
		ByteArrayOutputStream dout = new ByteArrayOutputStream();

		try {
			Util.writeInt(dout, initialX, 4);
			Util.writeInt(dout, initialY, 4);
			Util.writeInt(dout, finalX, 4);
			Util.writeInt(dout, finalY, 4);
			Util.writeSignedInt(dout, currentX, 4);
			Util.writeSignedInt(dout, currentY, 4);
			Util.writeSignedInt(dout, xAdder, 4);
			Util.writeSignedInt(dout, yAdder, 4);
			Util.writeInt(dout, steps, 4);
			Util.writeInt(dout, totalPoints, 4);

		} catch (Exception e) {
		}
		return dout.toByteArray();
	}

	/**
	 * Returns the same stream so the caller can keep reading fields that follow; inited is not
	 * restored here.
	 */
	@Override
	public ByteArrayInputStream deserialize(ByteArrayInputStream dIn) throws Exception {

		initialX = Util.readInt(dIn, 4);
		initialY = Util.readInt(dIn, 4);
		finalX = Util.readInt(dIn, 4);
		finalY = Util.readInt(dIn, 4);
		currentX = Util.readSignedInt(dIn, 4);
		currentY = Util.readSignedInt(dIn, 4);
		xAdder = Util.readSignedInt(dIn, 4);
		yAdder = Util.readSignedInt(dIn, 4);
		steps = Util.readInt(dIn, 4);
		totalPoints = Util.readInt(dIn, 4);

		return dIn;
	}

	public void setInited(boolean inited) {
		this.inited = inited;
	}

	/**
	 * Example: (10,20) to (30,25) gives totalPoints 20, xAdder 4096 and yAdder 1024, so each
	 * update(1) moves x by 1 and y by a quarter unit.
	 */
	public void init(int x1, int y1, int x2, int y2) {
		inited=true;
		initialX = x1;
		initialY = y1;
		finalX = x2;
		finalY = y2;
		init();
	}

	public void setX(int x){
		currentX=x;
	}

	public void setY(int y){
		currentY=y;
	}

	private void init() {
		steps = 0;
		currentX = 0;
		currentY = 0;

		int iDiffX = Math.abs(initialX - finalX);
		int iDiffY = Math.abs(initialY - finalY);

		totalPoints = Math.max(iDiffX, iDiffY);
		// A zero-length segment sets steps to 1 so isOver is true at once, and the adders keep
		// their previous values.
		if (totalPoints == 0) {
			steps = totalPoints + 1;
			return;
		}

		xAdder = (iDiffX << FP) / (totalPoints);
		yAdder = (iDiffY << FP) / (totalPoints);
		if (finalX < initialX) {
			xAdder = -xAdder;
		}
		if (finalY < initialY) {
			yAdder = -yAdder;
		}
	}

	public int getX() {
		// The arithmetic shift floors, so a leftward offset of -1 already yields initialX - 1.
		return (initialX + (currentX >> FP));
	}

	public int getY() {
		return (initialY + (currentY >> FP));
	}

	public int getInitialX() {
		return initialX;
	}

	public int getInitialY() {
		return initialY;
	}

	public int getFinalX() {
		return finalX;
	}

	public int getFinalY() {
		return finalY;
	}

	/**
	 * Both compound assignments narrow the float result back to int, truncating toward zero.
	 */
	public void update(float f) {

		// only advances while the engine is in one of these states
		if(KitchenStoryEngine.getEngnieState()==15
				|| KitchenStoryEngine.getEngnieState()==29
				|| KitchenStoryEngine.getEngnieState()==28
				|| KitchenStoryEngine.getEngnieState()==31
				|| KitchenStoryEngine.getEngnieState()==30
				|| KitchenStoryEngine.getEngnieState()==18
				|| KitchenStoryEngine.getEngnieState()==33
				|| KitchenStoryEngine.getEngnieState()==32){
			currentX += (xAdder * f);
			currentY += (yAdder * f);
			steps+=f;
		}
	}

	public boolean isOver() {
		return steps >= totalPoints;
	}

	public int getTotalPoints() {
		return totalPoints;
	}

	public int getSteps() {
		return steps;
	}

	public int getClassCode() {
		return 0;
	}

	public boolean isGoingToOver(){
		return (steps) >= (totalPoints-1);
	}

	/**
	 * Ends the walk by making isOver true; positions are left as they are.
	 */
	public void reset(){
		steps= totalPoints;
	}

	public boolean isHalfCompleted() {
		return (steps) >= (totalPoints>>1);
	}


}

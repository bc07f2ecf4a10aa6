package com.garlevel.effectengine;

/**
 * A body thrown from a point at an angle (degrees, 90 = straight up, screen y grows downward) so
 * that its flight peaks peakHeight pixels above the start. The update speed is the launch speed in
 * pixels per update; each update moves the body one step of its parabola.
 */
public class ProjectileMotion {
	private int startX, startY;
	private double vx, vy, gravity;
	private int step;
	private int speed = 1;
	private int angle;
	private int peakHeight;

	public void initFromHeight(int x, int y, int peakHeight, int angle) {
		startX = x;
		startY = y;
		this.peakHeight = peakHeight;
		this.angle = angle;
		step = 0;
		setUpdateSpeed(speed);
	}

	public void setUpdateSpeed(int speed) {
		this.speed = speed;
		double rad = Math.toRadians(angle);
		vx = speed * Math.cos(rad);
		vy = speed * Math.sin(rad);
		gravity = vy * vy / (2.0 * Math.max(1, peakHeight));
	}

	public void update() {
		step++;
	}

	public int getX() {
		return (int) Math.round(startX + vx * step);
	}

	public int getY() {
		return (int) Math.round(startY - (vy * step - gravity * step * step / 2));
	}

	/** The peak (half of the flight) has been reached. */
	public boolean isOnHalf() {
		return vy <= 0 || step * gravity >= vy;
	}
}

/*
 * Steps a projectile launched from (100, 500) until isOnHalf, expecting its smallest y, which is
 * its peak because y shrinks upward, near 450 with x moved right. The fall back to y 500 must stay
 * below that peak and take no more steps than the climb.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProjectileMotionTest {

	@Test
	public void reachesItsPeakAtHalfTimeAndLands() {
		ProjectileMotion path = new ProjectileMotion();
		path.initFromHeight(100, 500, 50, 75);
		path.setUpdateSpeed(20);
		int steps = 0;
		int highest = 500;
		while (!path.isOnHalf()) {
			path.update();
			steps++;
			highest = Math.min(highest, path.getY());
			// Bounds the climb so an isOnHalf that never turns true fails instead of hanging.
			assertTrue(steps < 100);
		}
		assertEquals(450, highest, 2);
		assertTrue(path.getX() > 100);
		int fall = 0;
		while (path.getY() < 500) {
			path.update();
			fall++;
			assertFalse(path.getY() < highest);
		}
		assertTrue(fall <= steps);
	}
}

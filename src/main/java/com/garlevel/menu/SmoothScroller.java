/*
 * Horizontal scroller for a level map, with velocities kept as fixed-point numbers scaled by 128.
 * Dragging moves scrolledX directly through moveScrollBarHorizontal. Release turns the distance
 * and time since the press into a capped fling velocity, and update(), called each frame, advances
 * by it and applies friction. scrolledX is clamped to 0 and totalWidth minus screenWidth, and
 * further to a limit derived from the unlocked map count. A press stops any fling.
 */
package com.garlevel.menu;

import android.util.Log;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.utility.Resources;

public class SmoothScroller {
	private static final int FPS_CONSIDERED = 15;
	/**
	 * A fling moves (velocityX >> 7) times this many pixels per update, and drags smaller than
	 * this in magnitude are ignored.
	 */
	private static final int MAX_SCROOLED_STEPS = 15;

	/**
	 * Friction is subtracted from the scaled velocity every update; fling velocities whose
	 * magnitude is below MINIMUM_VELOCITY are dropped to zero.
	 */
	private int FRICTION = 15;
	private int MINIMUM_VELOCITY = 15;
	int scrolledX = 0;
	int diffrenceX = 0;
	long velocityX = 0;
	long lastTouchTime, lastTouchPressedX = 0;
	boolean doNotHandleRelease = false;
	int totalWidth = 0;
	int current_unlock_level_y = 0;
	/**
	 * Holds the velocity computed in the constructor so that reset() can restore it.
	 */
	long velocityY_storeValue = 0;
	int screenWidth;

	public void setScolling(boolean isScolling) {
		this.isScolling = isScolling;
	}

	public boolean isScrolling() {
		return isScolling;
	}

	boolean isScolling = false;
	boolean isPressed = false;

	public SmoothScroller(int screenWidth, int totalWidth, int latestLevelPlayedY) {
		this.screenWidth = screenWidth;
		this.totalWidth = totalWidth;
		// velocities are kept as fixed-point values scaled by 128
		current_unlock_level_y = latestLevelPlayedY << 7;
		// This is the velocity cap; with totalWidth 2300 and screenWidth 800, it is (1500 * 15 <<
		// 7) / 1500 + 225 = 2145.
		int expected_veloc_100 = ((this.totalWidth - getScreenWidth())
				* FPS_CONSIDERED << 7)
				/ 1500
				+ FRICTION * FPS_CONSIDERED;
		// The initial velocity is proportional to where the latest level sits. With y=1150 and
		// totalWidth 2300, 147200 * 2145 / 294400 gives 1072.
		velocityX = ((long) current_unlock_level_y * expected_veloc_100)
				/ (totalWidth << 7);

		Log.v("VELOCITY", "" + velocityX);

		velocityX = Math.abs(velocityX);
		if (velocityX < 0) {
			expected_veloc_100 *= -1;
		}
		if (Math.abs(velocityX) > Math.abs(expected_veloc_100)) {
			velocityX = expected_veloc_100;
		}
		velocityY_storeValue = velocityX;

		if (Math.abs(velocityX) < MINIMUM_VELOCITY) {
			velocityX = 0;
			setScolling(false);
		} else {
			velocityX = Math.abs(velocityX);
			setScolling(true);
		}

		int halfScreen = screenWidth >> 1;
		// Whatever was computed above, the constructor ends at rest, centring the latest level
		// once it lies past half a screen.
		if (latestLevelPlayedY > halfScreen) {
			setScolling(false);
			setScrolledX(latestLevelPlayedY - halfScreen);
			velocityX = 0;
		} else {
			setScolling(false);
			setScrolledX(0);
			velocityX = 0;
		}
	}

	/**
	 * Returns to the left edge and restores the stored velocity, so update() can then move from 0
	 * with it.
	 */
	public void reset() {
		scrolledX = 0;
		diffrenceX = 0;
		oldX = 0;
		velocityX = velocityY_storeValue;

		lastTouchPressedX = 0;
		doNotHandleRelease = false;
	}

	public int getScrolledX() {
		return scrolledX;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public void setScrolledX(int scrolledX) {
		this.scrolledX = scrolledX;
	}

	public void update() {
		if (velocityX != 0) {
			// For example, velocity 2145 moves (2145 >> 7) * 15 = 240 pixels. A positive velocity
			// under 128 moves nothing, but friction still applies.
			setScrolledX(scrolledX
					+ (int) ((velocityX >> 7) * MAX_SCROOLED_STEPS));
			if (scrolledX < 0) {
				setScrolledX(0);
				velocityX = 0;
				setScolling(false);
			} else if (scrolledX > totalWidth - getScreenWidth()) {
				setScrolledX(totalWidth - getScreenWidth());
				velocityX = 0;
				setScolling(false);
			} else {
				// apply friction, slowing the velocity toward zero
				long velocityModule;

				if (velocityX > 0) {
					velocityModule = velocityX
							- (FRICTION);
				} else {
					velocityModule = velocityX
							+ (FRICTION);
				}
				// Friction never flips the sign; a step that would cross zero stops the fling
				// instead.
				if (velocityX > 0) {
					if (velocityModule < 0){
						velocityX = 0;
					}else
					velocityX = velocityModule;
				}

				if (velocityX < 0) {
					if (velocityModule > 0)
					
						velocityX = 0;
					else
						velocityX = velocityModule;
				}
			}

		}
		
		// The furthest scroll allowed comes from the unlocked map index, with one extra cloud
		// width when the index is 2.
		int maxMapLenth=Constants.MAP_1.getWidth()*16*GallaryScreen.getUnlockedMapIndex()-Constants.MAP_CLOUD_1.getWidth()*4;
		if(GallaryScreen.getUnlockedMapIndex()==2){
			maxMapLenth=Constants.MAP_1.getWidth()*16*GallaryScreen.getUnlockedMapIndex()-Constants.MAP_CLOUD_1.getWidth()*4+Constants.MAP_CLOUD_1.getWidth();
		}
		
		if(GallaryScreen.getUnlockedMapIndex()==GallaryScreen.MAX_LEVELS.length){
			oneMapWidth=Constants.SCREEN_WIDTH;
		}else{
					 oneMapWidth=Constants.MAP_1.getWidth()*25*GallaryScreen.getUnlockedMapIndex();
		}
				// With the "lres" resource folder, overscroll of one cloud width is tolerated
				// before snapping back to the limit.
				if(Resources.getResDirectory().equalsIgnoreCase("lres")){
					if (this.scrolledX > maxMapLenth+Constants.MAP_CLOUD_1.getWidth()) {
						this.velocityX=0;
						setScrolledX(maxMapLenth);
						setScolling(false);
					}
				}else if (this.scrolledX > maxMapLenth) {
						this.velocityX=0;
						setScrolledX(maxMapLenth);
						setScolling(false);
				}

	}
int oldX,oneMapWidth;
	/**
	 * Moves only when the magnitude of dx exceeds 15, then clamps into 0 to totalWidth minus
	 * screenWidth.
	 */
	private void moveScrollBarHorizontal(int dx) {
		if (dx > MAX_SCROOLED_STEPS) {
			if (this.scrolledX + getScreenWidth()< this.totalWidth) {
				setScrolledX(this.scrolledX+ dx);
			}
			if (this.scrolledX + getScreenWidth() > this.totalWidth) {
				setScrolledX(this.totalWidth - getScreenWidth());
			}
		} else if (dx < -MAX_SCROOLED_STEPS) {
			if (this.scrolledX > 0) {
				setScrolledX(this.scrolledX
						- Math.abs(dx));
			}
			if (this.scrolledX < 0) {
				setScrolledX(0);
			}

		}

	}

	public void pointerDragged(int x, int y) {
		diffrenceX = oldX - x;
		// Movements of 12 pixels or less are ignored. Larger ones get 20 added, so a 13-pixel move
		// scrolls 33 pixels. oldX updates either way, so very slow drags never scroll.
		if (diffrenceX > 12) {
			diffrenceX = diffrenceX+20;
			moveScrollBarHorizontal(diffrenceX);
		} else if (diffrenceX < -12) {
			diffrenceX = diffrenceX-20;
			moveScrollBarHorizontal(diffrenceX);
		}
		oldX = x;
	}

	/**
	 * Any press stops a running fling and starts timing a new gesture from this x.
	 */
	public void pointerPressed(int x, int y) {
		isPressed = true;
		this.oldX = x;
		if (velocityX > 0) {
			velocityX = 0;
			lastTouchTime = System.currentTimeMillis();
			lastTouchPressedX = x;
		doNotHandleRelease = false;
		} else {
			velocityX = 0;
			lastTouchTime = System.currentTimeMillis();
			lastTouchPressedX = x;
			doNotHandleRelease = false;
		}
	}

	public void pointerReleased(int x, int y) {
		if (!doNotHandleRelease) {

			long time = System.currentTimeMillis() - lastTouchTime;
			if (time > 0) {
				// This is pixels per millisecond times 128; a 300-pixel drag in 200 ms gives (600
				// << 7) / 400 = 192.
				velocityX = (((lastTouchPressedX - x) * 2 << 7) / (2 * time));
				int expected_veloc_100 = ((totalWidth - getScreenWidth()) * FPS_CONSIDERED << 7)
						/ 1500
						+ FRICTION * FPS_CONSIDERED;
				if (velocityX < 0) {
					expected_veloc_100 *= -1;
				}
				// The cap is given the same sign as the fling, so its size is limited without
				// reversing it.
				if (Math.abs(velocityX) > Math.abs(expected_veloc_100)) {
					velocityX = expected_veloc_100;
				}
				
				if (Math.abs(velocityX) < MINIMUM_VELOCITY) {
					velocityX = 0;
					setScolling(false);
				} else {
					setScolling(true);
				}
			}
			lastTouchPressedX = x;

		}

	}
}

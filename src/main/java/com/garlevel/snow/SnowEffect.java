/*
 * Keeps one shared set of snowflakes falling inside a rectangle. `load` decodes the three flake
 * bitmaps into `Constants` and then calls `reset`. `reset` fills `snowVector` with 20 flakes of
 * three sizes at random positions inside the bounds. On each frame `paintSnow` calls every flake's
 * `paint`, which draws the flake, moves it down and sideways, and then checks its position. A
 * flake that has left the bounds removes itself and appends a replacement at the top edge. `Snow`
 * is an inner class, so every flake reads and changes the outer instance's vector, bounds and
 * paint, and `load` must run before any painting.
 */
package com.garlevel.snow;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.R;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.Util;
import com.garlevel.utility.GameActivity;

import java.util.Vector;

public class SnowEffect {

	private static SnowEffect snowEffect;
	/**
	 * Flake count used by `reset`. Its index ranges give ten `SNOW_1` (0–9), seven `SNOW_2`
	 * (10–16) and three `SNOW_3` (17–19). A value above 20 adds no flakes, because no branch
	 * matches an index of 20 or more.
	 */
	int maxSnowCount = 20;
	Vector snowVector = null;
	private Paint paint = new Paint();
	/**
	 * `boundWidth` and `boundheight` act as absolute far-edge coordinates, not sizes measured from
	 * `startX`/`startY`. They are the upper limits for random positions and are compared directly
	 * with a flake's `x` and `y`.
	 */
	int startX,startY,boundWidth,boundheight;

	
	private SnowEffect(){
		snowVector = new Vector();
	}
	
	public static SnowEffect getInstance() {
		if (snowEffect == null) {
			snowEffect = new SnowEffect();
		}
		return snowEffect;
	}
	
	public void reset(int startX,int startY,int boundWidth,int boundheight,boolean zeroGravity)
	{
	    this.boundheight = boundheight;
	    this.boundWidth = boundWidth;
	    this.startX = startX;
	    this.startY = startY;
	    
		// The vector is emptied first, so calling `reset` again replaces the flakes instead of
		// adding 20 more each time.
		snowVector.removeAllElements();
		if (zeroGravity)
		{
			for (int i = 0; i < maxSnowCount; i++) {
				if (i < 10) {
					snowVector.add(new Snow(Util.getRandomNumber(startX, boundWidth), Util.getRandomNumber(startY, boundheight), Snow.SNOW_1));
				}
				else if (i < 17) {
					snowVector.add(new Snow(Util.getRandomNumber(startX, boundWidth), Util.getRandomNumber(startY, boundheight), Snow.SNOW_2));
				}
				else if (i < 20) {
					snowVector.add(new Snow(Util.getRandomNumber(startX, boundWidth), Util.getRandomNumber(startY, boundheight), Snow.SNOW_3));
				}		
			}
		}
		else
		{
			for (int i = 0; i < maxSnowCount; i++) {
				if (i < 10) {
					snowVector.add(new Snow(Util.getRandomNumber(startX, boundWidth), Util.getRandomNumber(startY, boundheight), Snow.SNOW_1));
				}
				else if (i < 17) {
					snowVector.add(new Snow(Util.getRandomNumber(startX, boundWidth), Util.getRandomNumber(startY, boundheight), Snow.SNOW_2));
				}
				else if (i < 20) {
					snowVector.add(new Snow(Util.getRandomNumber(startX, boundWidth), Util.getRandomNumber(startY, boundheight), Snow.SNOW_3));
				}
			}
		}
	}
	
	/**
	 * Each call is one animation step, because every flake moves after it is drawn. Calling this
	 * more often per frame makes the snow fall faster.
	 */
	public void paintSnow(Canvas canvas, Paint paint) {
	  
		Object[] flakes = snowVector.toArray();
		for (int i = 0; i < flakes.length; i++) {
			((Snow) flakes[i]).paint(canvas);
		}
	}
	
	public class Snow {

		public  static final int SNOW_1 = 0;
		public  static final int SNOW_2 = 1;
		public  static final int SNOW_3 = 2;
		public  static final int SNOW_4 = 3;
		public  static final int SNOW_5 = 4;

		int x;
		int y;
		int snowID = 0;
		boolean subtract = false;

		/**
		 * Speeds are kept scaled by 128 and turned into pixels per frame with `>> 7`. For example,
		 * a scaled value of 250 gives 250 >> 7 = 1 pixel, and 300 gives 2.
		 */
		int additionalY = com.garlevel.miniframework.Util.getScaleValue(158, Constants.Y_SCALE);
		int additionalY1 = com.garlevel.miniframework.Util.getScaleValue(180, Constants.Y_SCALE);
		int additionalY2 = com.garlevel.miniframework.Util.getScaleValue(250, Constants.Y_SCALE);
		int shiftX = com.garlevel.miniframework.Util.getScaleValue(80, Constants.Y_SCALE);
		int counter = 0;
		/**
		 * A direction choice is made on the frame where `counter` first exceeds 30, so once every
		 * 31 frames while no pause is running.
		 */
		int maxCounter = 30;
		boolean changedDirection = false;
		int changedCounter = 0;

		public Snow(int x, int y, int snowID) {
			this.x = x;
			this.y = y;
			this.snowID = snowID;

		}
		
		/**
		 * The replacement keeps this flake's size, gets a random `x` between `startX` and
		 * `boundWidth`, and starts at `startY`. It is appended to the end of the shared vector.
		 */
		public void cloneSnow()
		{
		    snowVector.addElement(new Snow(Util.getRandomNumber(startX, boundWidth), startY,snowID));
		}

		public void paint(Canvas canvas) {

			switch (snowID) {
				case SNOW_1: {

					GraphicsUtil.drawBitmap(canvas, Constants.SNOWQ_1, x, y, 80, paint);
					int shiftY = additionalY >> 7;
					// Any scaled speed below 128 would shift to 0. The clamp keeps the step at 1
					// pixel or more, so a flake never stops falling.
					if (shiftY <= 0) {
						shiftY = 1;
					}
					y = y + shiftY;
				}
				break;
				case SNOW_2: {

					GraphicsUtil.drawBitmap(canvas, Constants.SNOWQ_2, x, y, 80, paint);
					int shiftY = additionalY1 >> 7;
					if (shiftY <= 0) {
						shiftY = 1;
					}
					y = y + shiftY;
				}
				break;
				case SNOW_3: {

					GraphicsUtil.drawBitmap(canvas, Constants.SNOWQ_3, x, y, 80, paint);
					int shiftY = additionalY2 >> 7;
					if (shiftY <= 0) {
						shiftY = 1;
					}
					y = y + shiftY;
				}
				break;

			}
			// Direction choice. A random value below 50 picks leftward drift (`subtract = true`),
			// otherwise rightward. If the pick differs from the current direction,
			// `changedDirection` is set. For example, with `subtract` false and a roll of 30,
			// `changedDirection` becomes true and `subtract` becomes true.
			if (changedDirection == false) {
				counter += 1;
				if (counter > maxCounter) {
					counter = 0;
					if (Util.getRandomNumber(0, 100) < 50) {

						if (subtract == false) {
							changedDirection = true;
						}
						else {
							changedDirection = false;
						}
						subtract = true;

					}
					else {
						if (subtract == true) {
							changedDirection = true;
						}
						else {
							changedDirection = false;
						}
						subtract = false;
					}
				}
			}
			// While `changedDirection` is set, `x` stays still. `changedCounter` runs 1..11, and
			// the flake resumes drifting in the new direction on the frame after the eleventh.
			if (!changedDirection) {
				if (subtract) {
					int shiftX1 = shiftX >> 7;
					if (shiftX1 <= 0) {
						shiftX1 = 1;
					}
					x = x - shiftX1;
				}
				else {
					int shiftX1 = shiftX >> 7;
					if (shiftX1 <= 0) {
						shiftX1 = 1;
					}
					x = x + shiftX1;
				}
			}
			else {
				changedCounter += 1;
				if (changedCounter > 10) {
					changedCounter = 0;
					changedDirection = false;
				}
			}


			switch (snowID) {
				case SNOW_1: {
					// A flake may go half its bitmap width past the left or right edge before it
					// is recycled. Only the bottom edge is checked vertically, because `y` only
					// ever grows.
					if (x < startX - (Constants.SNOWQ_1.getWidth() >> 1) || x > boundWidth + (Constants.SNOWQ_1.getWidth() >> 1)
							|| y > boundheight) {
						// Removing shifts later flakes down one index. The caller loops over a
						// snapshot, so no flake is skipped and the appended clone first paints
						// on the next frame.
						snowVector.removeElement(this);
						cloneSnow();
					}
				}
				break;
				case SNOW_2: {
					if (x < startX - (Constants.SNOWQ_2.getWidth() >> 1) || x > boundWidth + (Constants.SNOWQ_2.getWidth() >> 1)
							|| y > boundheight) {
						snowVector.removeElement(this);
						cloneSnow();
					}
				}
				break;
				case SNOW_3: {
					if (x < startX - (Constants.SNOWQ_3.getWidth() >> 1) || x > boundWidth + (Constants.SNOWQ_3.getWidth() >> 1)
							|| y > boundheight) {
						snowVector.removeElement(this);
						cloneSnow();
					}
				}
				break;

			}

		}

	}
	
	/**
	 * Must run before the first paint. Flake drawing and the bounds checks both read these bitmaps
	 * from `Constants`, and the new anti-aliased, filtered `paint` is the one every flake draws
	 * with.
	 */
	public void load() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		
	    Constants.SNOWQ_1 =  BitmapFactory.decodeResource(GameActivity.getInstance().getResources(),
                                R.drawable.snow02);
	    Constants.SNOWQ_2 =  BitmapFactory.decodeResource(GameActivity.getInstance().getResources(),
                                R.drawable.snow01);
	    Constants.SNOWQ_3 =  BitmapFactory.decodeResource(GameActivity.getInstance().getResources(),
                                R.drawable.snow0);
	    
	    // Fills the whole screen with flakes, starting from the top-left corner.
	    reset(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
	
	   
	}

}

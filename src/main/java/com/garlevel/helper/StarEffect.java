/*
 * Draws bursts of star effects at random points inside a rectangle, driven entirely by paint
 * calls. Nothing is drawn until reset supplies the rectangle. After that, paint alternates between
 * two phases. In the wait phase it counts frames up to a random limit, then getNextPoint scatters
 * new star positions and effects. In the play phase it draws those effects, with a stagger, until
 * every one reports it is over, which starts the next wait.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.effectengine.Effect;
import com.garlevel.utility.Util;

public class StarEffect {
	private boolean isPaintStar;
	int x, y, width, height;
	private int nextloadTime;
	private int MAX_LOAD_TIME;
	public static int _padding = Util.getScaleValue(25, Constants.MASTER_Y_SCALE);

	public void paint(Canvas canvas, Paint paint) {
		if (isPaintStar) {

			// isgetNext starts true, so starEffect is first read only after getNextPoint has
			// filled it.
			if (!isgetNext) {
				isCompleteAnimOver = true;
				startAnimCounter++;
				for (int i = 0; i < starEffect.length; i++) {
					if (!starEffect[i].isEffectOver()) {
						isCompleteAnimOver = false;
					}
					// second and third stars start a few frames later
					if (startAnimCounter < 5 && i == 1) {
						continue;
					}
					if (startAnimCounter < 10 && i == 2) {
						continue;
					}

					starEffect[i].paint(canvas, starXY[i][0], starXY[i][1], false, 50, paint);
				}
				
				
				if(isCompleteAnimOver){
					 isgetNext = true;
					 nextloadTime = 0;
					 
				}
			} else {
				// The post-increment compares the old count, so with a limit of 10 the next burst
				// starts on the 12th waiting frame.
				if ((nextloadTime++) > MAX_LOAD_TIME) {
					getNextPoint();

				}

			}
		}
	}

	private boolean isgetNext = true;
	Effect starEffect[];
	int starXY[][] = new int[2][];
	private int startAnimCounter = 0;
	private boolean isCompleteAnimOver = true;
	private Effect selctionEffect = null;

	public void reset(int startX, int startY, int width, int height) {

		this.isPaintStar = true;
		this.x = startX;
		this.y = startY;
		this.width = width;
		this.height = height;
		isgetNext = true;
		nextloadTime = 0;
		MAX_LOAD_TIME = Util.getRandomNumber(10, 20);



	}

	private void getNextPoint() {
		nextloadTime = 0;
		MAX_LOAD_TIME = Util.getRandomNumber(5, 15);

		startAnimCounter = 0;
		starXY = null;
		starXY = new int[Util.getRandomNumber(2, 3)][2];
		starEffect = null;
		starEffect = new Effect[starXY.length];
		int startX = this.x;
		int maxX = startX + width;
		int startY = this.y;
		int maxY = startY + height;
		for (int i = 0; i < starXY.length; i++) {
			starXY[i][0] = Util.getRandomNumber(startX, maxX);
			starXY[i][1] = Util.getRandomNumber(startY, maxY);
			try {

				starEffect[i] = Constants.starEffectGroup.createEffect(4);

				starEffect[i].reset();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		isgetNext = false;

	}

}

package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Plays one animation of a GTantra sheet, one frame per render call.
 */
public class GAnim {

	private final GTantra sheet;
	private final int animId;
	private int current;
	private boolean over;

	public GAnim(GTantra sheet, int animId) {
		this.sheet = sheet;
		this.animId = animId;
	}

	public void render(Canvas canvas, int x, int y, int flags, boolean loop, Paint paint) {
		render(canvas, x, y, flags, loop, paint, false, 100);
	}

	/**
	 * Draws the current frame, then steps on. Without loop the last frame stays and the
	 * animation is over once it has been shown; with loop it starts again at frame 0.
	 */
	public void render(Canvas canvas, int x, int y, int flags, boolean loop, Paint paint, boolean rescale,
			float percent) {
		int[] frames = sheet.getAnimFrames(animId);
		if (current >= frames.length) {
			current = frames.length - 1;
		}
		sheet.DrawFrame(canvas, frames[current], x, y, flags, rescale, percent, paint);
		if (current < frames.length - 1) {
			current++;
		} else if (loop) {
			current = 0;
		} else {
			over = true;
		}
	}

	public void reset() {
		current = 0;
		over = false;
	}

	public boolean isAnimationOver() {
		return over;
	}

	public int getAnimationCurrentCycle() {
		return current;
	}

	public int getNumberOfFrames() {
		return sheet.getAnimFrames(animId).length;
	}
}

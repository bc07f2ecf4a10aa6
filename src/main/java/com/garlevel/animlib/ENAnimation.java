package com.garlevel.animlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.basicelements.APShapeElement;

import java.util.Vector;

/**
 * An animation: layers of time frames. render draws the current time frame of every layer and
 * moves on one frame per call, or, after setControlFps(true), by the time passed at the clip's
 * frames per second. Played once it stays on its last frame; looping it starts again. Either way
 * isAnimOver() becomes true once the last frame has been shown, until reset(). Clones share the
 * layers and keep their own playback.
 */
public class ENAnimation implements Cloneable {
	Vector<ENLayer> layers = new Vector<ENLayer>();
	int fps = 20;
	private int currentTimeFrame;
	private boolean over;
	private boolean controlFps;
	private long lastFrameTime;

	public Vector<ENLayer> getLayers() {
		return layers;
	}

	public int getCurrentTimeFrame() {
		return currentTimeFrame;
	}

	public boolean isAnimOver() {
		return over;
	}

	public void setControlFps(boolean controlFps) {
		this.controlFps = controlFps;
	}

	public void reset() {
		currentTimeFrame = 0;
		over = false;
		lastFrameTime = 0;
	}

	public void render(Canvas canvas, int x, int y, ENAnimationGroup group, Paint paint, boolean loop) {
		draw(canvas, x, y, group, paint);
		advance(loop);
	}

	public void renderWitoutPaint(Canvas canvas, int x, int y, ENAnimationGroup group, Paint paint, boolean loop) {
		draw(canvas, x, y, group, null);
		advance(loop);
	}

	private int getMaxFrame() {
		int max = 0;
		for (int i = 0; i < layers.size(); i++) {
			max = Math.max(max, layers.get(i).getTimeFrames().size());
		}
		return max;
	}

	private void draw(Canvas canvas, int x, int y, ENAnimationGroup group, Paint paint) {
		ImagePack pack = group.getImagePack();
		if (pack == null) {
			return;
		}
		for (int l = 0; l < layers.size(); l++) {
			Vector<ENTimeFrame> frames = layers.get(l).getTimeFrames();
			if (currentTimeFrame < frames.size()) {
				Vector<APShapeElement> shapes = frames.get(currentTimeFrame).getShapes();
				for (int s = 0; s < shapes.size(); s++) {
					APShapeElement e = shapes.get(s);
					Bitmap image = e.image >= 0 ? pack.getImage(e.image) : null;
					if (image != null) {
						canvas.drawBitmap(image, x + e.getX(), y + e.getY(), paint);
					}
				}
			}
		}
	}

	private void advance(boolean loop) {
		int steps = 1;
		if (controlFps) {
			long now = System.currentTimeMillis();
			if (lastFrameTime == 0) {
				lastFrameTime = now;
			}
			steps = (int) ((now - lastFrameTime) * fps / 1000);
			lastFrameTime += steps * 1000L / fps;
		}
		int max = getMaxFrame();
		for (int i = 0; i < steps; i++) {
			if (currentTimeFrame < max - 1) {
				currentTimeFrame++;
			} else {
				over = true;
				if (!loop) {
					return;
				}
				currentTimeFrame = 0;
			}
		}
	}

	@Override
	public ENAnimation clone() {
		try {
			ENAnimation copy = (ENAnimation) super.clone();
			copy.reset();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}

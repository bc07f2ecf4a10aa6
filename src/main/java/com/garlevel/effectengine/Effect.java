package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

/**
 * An effect: layers of time frames of plain shapes. Each paint call draws the current time frame
 * of every layer and moves on one frame. Played once, it stops on its last frame and reports
 * isEffectOver(); looping, it starts again. Clones share the shapes and keep their own playback.
 */
public class Effect implements Cloneable {
	Vector<EffectLayer> layers = new Vector<EffectLayer>();
	private int color;
	private boolean customColor;
	private int timeFrameId;
	private boolean over;
	private boolean rendering;

	public Vector<EffectLayer> getEffectLayers() {
		return layers;
	}

	public int getMaxFrame() {
		int max = 0;
		for (int i = 0; i < layers.size(); i++) {
			max = Math.max(max, layers.get(i).timeFrames.size());
		}
		return max;
	}

	public int getTimeFrameId() {
		return timeFrameId;
	}

	public boolean isEffectOver() {
		return over;
	}

	public boolean isEffectRendering() {
		return rendering && !over;
	}

	public void reset() {
		timeFrameId = 0;
		over = false;
		rendering = false;
	}

	public void setBgColorCustom(int argb) {
		color = argb;
		customColor = true;
	}

	/** scalePercent 0 draws at natural size. */
	public void paint(Canvas canvas, int x, int y, boolean loop, int scalePercent, Paint paint) {
		paint(canvas, x, y, loop, 0, scalePercent, 0, 0, paint);
	}

	/** Rotated by angle degrees about (x, y); scalePercent 0 draws at natural size. */
	public void paint(Canvas canvas, int x, int y, boolean loop, int angle, int scalePercent, int unused1, int unused2,
			Paint paint) {
		if (over) {
			return;
		}
		canvas.save();
		canvas.translate(x, y);
		if (angle != 0) {
			canvas.rotate(angle);
		}
		if (scalePercent > 0) {
			canvas.scale(scalePercent / 100f, scalePercent / 100f);
		}
		drawFrame(canvas, 0, 0, timeFrameId, paint);
		canvas.restore();
		rendering = true;
		if (timeFrameId < getMaxFrame() - 1) {
			timeFrameId++;
		} else if (loop) {
			timeFrameId = 0;
		} else {
			over = true;
		}
	}

	public void paintFrame(Canvas canvas, int x, int y, int frame, Paint paint) {
		drawFrame(canvas, x, y, frame, paint);
	}

	private void drawFrame(Canvas canvas, int x, int y, int frame, Paint paint) {
		Paint p = paint != null ? paint : new Paint();
		int oldColor = p.getColor();
		Paint.Style oldStyle = p.getStyle();
		int alpha = p.getAlpha() << 24;
		p.setStyle(Paint.Style.FILL);
		for (int l = 0; l < layers.size(); l++) {
			p.setColor(customColor ? color : (layers.get(l).color & 0x00FFFFFF) | alpha);
			Vector<ETimeFrame> frames = layers.get(l).timeFrames;
			if (frame < frames.size()) {
				Vector<Object> shapes = frames.get(frame).getShapes();
				for (int s = 0; s < shapes.size(); s++) {
					((EShape) shapes.get(s)).paint(canvas, x, y, p);
				}
			}
		}
		p.setColor(oldColor);
		p.setStyle(oldStyle);
	}

	@Override
	public Effect clone() {
		try {
			Effect copy = (Effect) super.clone();
			copy.reset();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}

/*
 * Loads effect files from the app's assets folder and checks playback and shape lookup: a
 * non-looping copy of an effect ends after its frame count while a looping one wraps around, and
 * findShape finds polygons, rects and lines by id across a group's effects.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectTest {

	private static EffectGroup load(String asset) throws Exception {
		// The path is relative to the working directory, so the test must run from the module
		// root.
		return Util.loadEffect(Files.readAllBytes(Paths.get("src/main/assets", asset)), false, false);
	}

	@Test
	public void effectPlayedOnceEndsAndLoopingOneGoesOn() throws Exception {
		EffectGroup stars = load("star.effect");
		Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		Effect once = stars.getEffect(0).clone();
		Effect looping = stars.createEffect(0);
		int frames = once.getMaxFrame();
		for (int i = 0; i < frames; i++) {
			assertFalse(once.isEffectOver());
			once.paint(canvas, 50, 50, false, 0, new Paint());
			looping.paint(canvas, 50, 50, true, 0, new Paint());
		}
		assertTrue(once.isEffectOver());
		// The non-looping effect stops on its last frame index, frames - 1, e.g. 20 frames end on
		// 19.
		assertEquals(frames - 1, once.getTimeFrameId());
		assertFalse(looping.isEffectOver());
		// Exactly getMaxFrame looping paints bring the looping effect back to frame 0.
		assertEquals(0, looping.getTimeFrameId());
		once.reset();
		assertFalse(once.isEffectOver());
	}

	@Test
	public void findShapeFindsShapesByIdAcrossTheGroup() throws Exception {
		EffectGroup kitchen = load("bgmask.effect");
		for (int id = 2; id <= 4; id++) {
			assertTrue(Util.findShape(kitchen, id) instanceof EPolygon);
		}
		ERect fridge = (ERect) Util.findShape(kitchen, 32);
		assertEquals(140, fridge.getWidth());
		assertTrue(Util.findShape(kitchen, 705) instanceof ERect);
		EffectGroup arrows = load("arrow.effect");
		ELine line = (ELine) ((EffectLayer) arrows.getEffect(9).getEffectLayers().get(0)).getTimeFrame(0).getShapes().get(2);
		assertTrue(Math.abs(line.getY() - line.getY2()) > 0);
		assertTrue(Util.findShape(arrows, 1) instanceof ERect);
	}
}

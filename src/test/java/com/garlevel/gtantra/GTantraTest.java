/*
 * Exercises GTantra in Robolectric with native graphics. A sheet read from the app's assets
 * answers frame sizes, collision rects chosen by index and module bitmaps, and unload clears its
 * loaded state. A second test loads a sheet from inline text and drives two GAnim players over the
 * same animation, one rendered without looping until it ends and one looping, then checks reset.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GTantraTest {

	@Test
	public void sheetFromAssetsGivesFrameSizesRectsAndModuleImages() {
		GTantra card = new GTantra();
		// getFileByteData turns the asset name into bytes through the application context, and
		// Load parses those bytes.
		card.Load(GTantra.getFileByteData("/card_white_1.GT", RuntimeEnvironment.getApplication()), false);
		assertTrue(card.Isloaded());
		assertEquals(240, card.getFrameWidth(1));
		// The full rect below is 320 high, so 160 is half of it, in line with the 50 passed with
		// true.
		assertEquals(160, card.getFrameHeight(1, true, 50));
		// The last argument picks which rect comes back: 6 gives {60, 90, 120, 110}, and 4 gives
		// the whole 240 by 320 frame.
		assertArrayEquals(new int[] { 60, 90, 120, 110 }, card.getCollisionRect(1, new int[4], 6));
		assertArrayEquals(new int[] { 0, 0, 240, 320 }, card.getCollisionRect(1, new int[4], 4));
		Bitmap gift = card.getModuleImage(0);
		assertEquals(120, gift.getWidth());
		assertEquals(0xfffb8c00, gift.getPixel(60, 60));
		card.unload();
		assertFalse(card.Isloaded());

		// the sheets loaded under a blank name read no bytes and get the plain default sheet
		GTantra blank = new GTantra();
		blank.Load(GTantra.getFileByteData("", RuntimeEnvironment.getApplication()), false);
		// Even index 51 on the default sheet yields a 32-wide image, and index 97 yields a 32 by
		// 32 rect.
		assertEquals(32, blank.getModuleImage(51).getWidth());
		assertArrayEquals(new int[] { 0, 0, 32, 32 }, blank.getCollisionRect(97, new int[4], 3));
	}

	@Test
	public void animationPlaysOnceOrLoops() {
		GTantra sheet = new GTantra();
		// The inline sheet has three frames and one anim line, and animation 0 of that sheet is
		// expected to have three frames.
		sheet.Load("frames 3\nanim 0 2 1 0\n".getBytes(), false);
		Canvas canvas = new Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
		GAnim once = new GAnimGroup(sheet).getAnim(0);
		GAnim looping = new GAnim(sheet, 0);
		assertEquals(3, once.getNumberOfFrames());
		// The same three renders leave once over at its last cycle, 2, while looping, rendered
		// with 1 and true, wraps back to cycle 0.
		for (int i = 0; i < 3; i++) {
			assertFalse(once.isAnimationOver());
			once.render(canvas, 0, 0, 0, false, new Paint());
			looping.render(canvas, 0, 0, 1, true, new Paint());
		}
		assertTrue(once.isAnimationOver());
		assertEquals(2, once.getAnimationCurrentCycle());
		assertFalse(looping.isAnimationOver());
		assertEquals(0, looping.getAnimationCurrentCycle());
		// reset puts the one-shot animation back to cycle 0 and not over, so it can play again.
		once.reset();
		assertFalse(once.isAnimationOver());
		assertEquals(0, once.getAnimationCurrentCycle());
	}
}

/*
 * Builds a small layout from inline menu text, with a 400 by 400 design on an 800 by 800 screen.
 * It then walks the layout through sizing, taps, a scrolling drag and the close flow, recording
 * each event as eventId:sourceId. The steps depend on their order: the drag's scroll offset and
 * the played animations persist until Util.prepareDisplay resets them at the end.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Weights, taps, drags and the close animation of a layout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TouchAndLayoutTest {

	/**
	 * Bare w and h are percent weights and px values are design pixels. sel marks controls that
	 * report taps, close starts the end animations, and anim and endanim attach move animations.
	 */
	static final String LAYOUT = "scroll id=0 w=100 h=100 layout=v valign=start halign=start\n"
			+ "  container id=1 w=50 h=25 layout=h halign=start\n"
			+ "    container id=2 w=40 h=100 sel bg=#FF0000FF\n"
			+ "    container id=3 w=60 h=100 bg=#FF00FF00\n"
			+ "  scroll id=4 w=100 h=50 layout=v valign=start\n"
			+ "    container id=5 w=100 h=80 sel\n"
			+ "    container id=6 w=100 h=80\n"
			+ "  container id=7 layout=h halign=start\n"
			+ "    container id=8 w=100px h=50px sel close\n"
			+ "    container id=9 w=100px h=50px anim=movein:left:50 endanim=moveout:left:50\n";

	@Test
	public void weightsTapsDragsAndClose() throws Exception {
		// A 400 by 400 design on an 800 by 800 screen gives a scale of 2, so the root is 800 by
		// 800.
		ScrollableContainer root = Util.loadContainer(LAYOUT.getBytes(StandardCharsets.UTF_8), 400, 400, 800, 800, true);
		final List<String> events = new ArrayList<String>();
		root.setEventManager(new EventManager() {
			public void event(Event e) {
				events.add(e.getEventId() + ":" + e.getSource().getId());
			}
		});
		// weights are percents of the parent's inner size
		assertEquals(400, Util.findControl(root, 1).getWidth());
		// Control 1 is 400 wide, so 40 percent gives 160. Control 3 starts at 160 and takes 60
		// percent, which is 240. Its h=100 of control 1's 25 percent of 800 gives 200.
		assertEquals(160, Util.findControl(root, 2).getWidth());
		assertEquals(160, Util.getActualX(Util.findControl(root, 3)));
		assertEquals(240, Util.findControl(root, 3).getWidth());
		assertEquals(200, Util.findControl(root, 3).getHeight());
		// fixed design pixels are scaled to the screen
		assertEquals(200, Util.findControl(root, 8).getWidth());

		// (50, 50) falls in control 2, which spans x 0 to 160 and y 0 to 200, so this press and
		// release report one event from it.
		root.pointerPressed(50, 50);
		root.pointerReleased(50, 50);
		root.pointerPressed(300, 50); // control 3 is not selectable
		root.pointerReleased(300, 50);
		// Only the tap on selectable control 2 was reported.
		assertEquals("[4:2]", events.toString());

		// the scroll container (400 px high) holds 640 px of content: a drag scrolls, no tap
		Control row = Util.findControl(root, 5);
		// y is the row's screen position before any scroll. It is compared again after the drag
		// and after prepareDisplay.
		int y = Util.getActualY(row);
		// (100, 300) lands on row 5 inside scroll 4. Dragging up 100 px in two steps moves the
		// content by the same 100, and the release is not taken as a tap.
		root.pointerPressed(100, 300);
		root.pointerDragged(100, 250);
		root.pointerDragged(100, 200);
		root.pointerReleased(100, 200);
		assertEquals(y - 100, Util.getActualY(row));
		assertEquals("[4:2]", events.toString());

		// the start animation plays during paintUI; a tap on a "close" control plays the end
		// animations and reports each one's end as event 6
		Canvas canvas = new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888));
		Control sliding = Util.findControl(root, 9);
		// Bounded at 40 frames so a never-ending animation fails the assert below instead of
		// hanging.
		for (int i = 0; i < 40 && !sliding.getStartAnimation().isAnimationOver(); i++)
			root.paintUI(canvas, new Paint());
		assertTrue(sliding.getStartAnimation().isAnimationOver());
		assertFalse(sliding.getEndAnimation().isAnimationApplied());
		// A point 10 px inside control 8's top-left corner. Control 8 is 200 by 100 on screen.
		int x8 = Util.getActualX(Util.findControl(root, 8)) + 10, y8 = Util.getActualY(Util.findControl(root, 8)) + 10;
		root.pointerPressed(x8, y8);
		root.pointerReleased(x8, y8);
		// The close tap applies the end animation at once, before any paint.
		assertTrue(sliding.getEndAnimation().isAnimationApplied());
		for (int i = 0; i < 40 && !sliding.getEndAnimation().isAnimationOver(); i++)
			root.paintUI(canvas, new Paint());
		assertTrue(Util.getActualX(sliding) + sliding.getWidth() <= 0);
		// The tap on control 8 adds 4:8, then 6:9 follows when control 9's end animation finishes.
		assertEquals("[4:2, 4:8, 6:9]", events.toString());

		// prepareDisplay clears the applied end animation and the scroll offset, so the row is
		// back at y.
		Util.prepareDisplay(root);
		assertFalse(sliding.getEndAnimation().isAnimationApplied());
		assertEquals(y, Util.getActualY(row));
	}
}

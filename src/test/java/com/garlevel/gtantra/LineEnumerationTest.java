/*
 * Wraps a two-line text with a GFont at the pixel width of its first three words. The test checks
 * that each line fits that width, that the words keep their order and that getNumberOfLines agrees
 * with the count.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineEnumerationTest {

	@Test
	public void wrapsTextToTheWidthKeepingEveryWord() {
		GFont font = new GFont(2, "ARIAL_0.TTF", RuntimeEnvironment.getApplication());
		String text = "Serve every customer before the timer runs out\nthen collect the coins";
		int width = font.getStringWidth("Serve every customer");
		// The first break falls right after "customer" because the width was measured on that
		// exact phrase, and the newline forces a break before "then".
		String[] lines = new LineEnumeration(font, text, width).wrapText(text, width);
		assertTrue(lines.length >= 4);
		for (String line : lines) {
			assertTrue(line, font.getStringWidth(line) <= width);
		}
		assertEquals("Serve every customer", lines[0]);
		assertEquals("then collect the coins", lines[lines.length - 1]);
		// Joining with single spaces gives back the text with its newline turned into a space, so
		// no word was dropped, split or reordered.
		assertEquals(text.replace('\n', ' '), String.join(" ", lines));
		assertEquals(lines.length, font.getNumberOfLines(text, width));
	}
}

/*
 * Puts one live and one recycled bitmap into the Resources image map, starts MemoryActivity, and
 * inspects the LinearLayout inside its ScrollView.
 */
package com.garlevel.utility;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The debug screen lists each loaded, unrecycled bitmap and a size estimate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoryActivityTest {

	@Test
	public void listsLoadedBitmapsWithHeapEstimate() {
		Resources.getInstance().getImages().put("a.png", Bitmap.createBitmap(256, 64, Bitmap.Config.ARGB_8888));
		Bitmap recycled = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		recycled.recycle();
		// A recycled bitmap in the map must be left out of the list.
		Resources.getInstance().getImages().put("b.png", recycled);

		MemoryActivity activity = Robolectric.setupActivity(MemoryActivity.class);
		ScrollView scroll = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		LinearLayout list = (LinearLayout) scroll.getChildAt(0);
		// With b.png left out, two rows remain, and the second is the heap line.
		assertEquals(2, list.getChildCount());
		// The expected 32 KB equals 256 x 64 = 16384 pixels at 2 bytes each.
		assertEquals("Heap Size     ::32 KB", ((TextView) list.getChildAt(1)).getText().toString());
	}
}

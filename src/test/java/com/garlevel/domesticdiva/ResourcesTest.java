/*
 * Inflates the prize layout with the Robolectric application's inflater and no parent, then checks
 * that the webView id finds a WebView and the btn_cancle id finds a Button in the inflated tree.
 */
package com.garlevel.domesticdiva;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void prizeLayoutInflatesWithItsViews() {
		Application app = RuntimeEnvironment.getApplication();
		View v = LayoutInflater.from(app).inflate(R.layout.prize, null);
		assertTrue(v.findViewById(R.id.webView) instanceof WebView);
		assertTrue(v.findViewById(R.id.btn_cancle) instanceof Button);
	}
}

/*
 * The dialog owns one HouseAd, reached through getHouseAd; the inner AdView draws its loaded image
 * centred over a dark backdrop and converts each finished tap into image coordinates, testing the
 * ad's event rectangles in list order so the first hit runs.
 */
package com.garlevel.adssdk.housead;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.Rectangle;
import com.garlevel.utility.GameActivity;

/**
 * Full-screen dialog showing the loaded house ad image, centred. A tap inside an event rectangle
 * runs that event: "close" closes the dialog, a URL (http, https, market) is opened, any other
 * text is taken as a package name and opened in the store. Closing restarts the game thread that
 * AppOnAds.showHouseAd stopped.
 */
public class HouseAdDialog extends Dialog {

	private final HouseAd houseAd = new HouseAd();

	public HouseAdDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		setCancelable(true);
		// Each dismissal, by back press or by runEvent, restarts the canvas thread; an exception
		// from that restart is ignored.
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(android.content.DialogInterface dialog) {
				try {
					GameActivity.getInstance().getCanvas().threadStart();
				} catch (Exception e) {
				}
			}
		});
	}

	public HouseAd getHouseAd() {
		return houseAd;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new AdView(getContext()));
	}

	private void runEvent(String event) {
		// Every run event is counted, close included, and dismissing also sets off the thread
		// restart in the dismiss listener.
		Analytics.getInstance().houseAdClicked();
		dismiss();
		if (event.equalsIgnoreCase("close")) {
			return;
		}
		String url = event.contains(":") ? event : "market://details?id=" + event;
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class AdView extends View {

		AdView(Context context) {
			super(context);
			setBackgroundColor(0xB0000000);
		}

		private int left(Bitmap image) {
			// Half the free width: a 1280-wide view and an 800-wide image give 240; negative when
			// the image is wider.
			return (getWidth() - image.getWidth()) >> 1;
		}

		private int top(Bitmap image) {
			return (getHeight() - image.getHeight()) >> 1;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			Bitmap image = houseAd.getLoadedImage();
			if (image != null) {
				canvas.drawBitmap(image, left(image), top(image), null);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Other actions are consumed too, so the gesture's ACTION_UP still arrives.
			if (event.getAction() != MotionEvent.ACTION_UP) {
				return true;
			}
			Bitmap image = houseAd.getLoadedImage();
			if (image == null) {
				dismiss();
				return true;
			}
			// With left 240, a tap at x 300 tests image x 60.
			int x = (int) event.getX() - left(image);
			int y = (int) event.getY() - top(image);
			for (HouseAdEvent adEvent : houseAd.getHouseAdEvents()) {
				Rectangle r = adEvent.getRect();
				if (x >= r.getX() && x <= r.getX() + r.getW() && y >= r.getY() && y <= r.getY() + r.getH()) {
					runEvent(adEvent.getEvent());
					return true;
				}
			}
			return true;
		}
	}
}

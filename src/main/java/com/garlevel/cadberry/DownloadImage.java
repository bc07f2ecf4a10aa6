/*
 * Downloads up to five sponsor bitmaps on a background thread into Constants fields, then on the
 * UI thread optionally rescales them and switches sponsor mode on or off. A URL's argument
 * position decides its field: 0 in-game, 1 level won, 2 in-game loading, 3 main menu, 4 splash
 * logo, so callers must keep that order. doInBackground returns "success" or "error".
 * onPostExecute enables sponsor mode and Constants.success only on "success", and when resizing,
 * only if all five bitmaps exist.
 */
package com.garlevel.cadberry;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.garlevel.adssdk.Analytics;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.utility.Util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImage extends AsyncTask<String, String, String> {

	Bitmap bmp = null;
	/**
	 * Kept in a field so the finally block can close and clear each URL's stream.
	 */
	InputStream in = null;
	/**
	 * Percentage applied to every bitmap's width and height after download; 0 skips rescaling.
	 */
	public static float resizePercent;

	public static void setResizePercent(float resizePercent) {
		DownloadImage.resizePercent = resizePercent;
	}

	@Override
	protected String doInBackground(String... url) {
		try {

			for (int i = 0; i < url.length; i++) {
				String link = url[i];
				// empty links are skipped; a null link fails the whole download
				if (link.length() > 0) {

					HttpURLConnection urlConnection;

					URL inputURL = new URL(link);
					urlConnection = (HttpURLConnection) inputURL.openConnection();
					try {

					urlConnection.setDoInput(true);
					urlConnection.connect();

					// Any other status stops the download and reports an error, as a failure does.
					if (urlConnection.getResponseCode() == 200) {
						in = urlConnection.getInputStream();

						switch (i) {
						case 0:
							// decodeStream returns null for data it cannot decode, leaving the
							// field null instead of failing.
							Constants.CADBERRY_INGAME_IMG = BitmapFactory.decodeStream(in);
							break;
						case 1:
							Constants.CADBERRY_LEVEL_WON_IMG = BitmapFactory.decodeStream(in);
							break;
						case 2:
							Constants.CADBERRY_INGAME_LOADING_IMG = BitmapFactory.decodeStream(in);
							break;
						case 3:
							Constants.CADBERRY_MAIN_MENU_IMG = BitmapFactory.decodeStream(in);
							break;
						case 4:
							Constants.CADBERRY_SPLASH_LOGO = BitmapFactory.decodeStream(in);
							break;

						default:
							break;
						}

						in.close();
					} else {
						// Returning inside the try still runs the finally, so the connection is
						// disconnected.
						return "error";
					}
					} finally {
						if (in != null) {
							in.close();
							in = null;
						}
						urlConnection.disconnect();
					}
				}

			}
		} catch (Exception e) {
			// Malformed URLs, I/O errors and a null link all end here; bitmaps stored for earlier
			// indices stay in Constants.
			e.printStackTrace();
			return "error";
		}
		return "success";
	}

	@Override
	protected void onPostExecute(String result) {
		if (result != null) {
			try {
				if (result.equals("success")) {
					Analytics.logEvent("ZeroGamesAdsCount");
					Constants.exposureCapTIMEOUT = System.currentTimeMillis();
					if (resizePercent != 0) {
						// Float product then truncation: 300x120 at 50 gives 150x60, and 333 at 50
						// gives 166.5, cut to 166.
						float width = (Constants.CADBERRY_INGAME_IMG.getWidth()) * resizePercent / 100;
						float height = (Constants.CADBERRY_INGAME_IMG.getHeight()) * resizePercent / 100;
						Constants.CADBERRY_INGAME_IMG = Util.createScaledBitmap(Constants.CADBERRY_INGAME_IMG, (int) width, (int) height);

						width = (Constants.CADBERRY_INGAME_LOADING_IMG.getWidth()) * resizePercent / 100;
						height = (Constants.CADBERRY_INGAME_LOADING_IMG.getHeight()) * resizePercent / 100;
						Constants.CADBERRY_INGAME_LOADING_IMG = Util.createScaledBitmap(Constants.CADBERRY_INGAME_LOADING_IMG, (int) width, (int) height);

						width = (Constants.CADBERRY_MAIN_MENU_IMG.getWidth()) * resizePercent / 100;
						height = (Constants.CADBERRY_MAIN_MENU_IMG.getHeight()) * resizePercent / 100;
						Constants.CADBERRY_MAIN_MENU_IMG = Util.createScaledBitmap(Constants.CADBERRY_MAIN_MENU_IMG, (int) width, (int) height);

						width = (Constants.CADBERRY_LEVEL_WON_IMG.getWidth()) * resizePercent / 100;
						height = (Constants.CADBERRY_LEVEL_WON_IMG.getHeight()) * resizePercent / 100;
						Constants.CADBERRY_LEVEL_WON_IMG = Util.createScaledBitmap(Constants.CADBERRY_LEVEL_WON_IMG, (int) width, (int) height);

						width = (Constants.CADBERRY_SPLASH_LOGO.getWidth()) * resizePercent / 100;
						height = (Constants.CADBERRY_SPLASH_LOGO.getHeight()) * resizePercent / 100;
						Constants.CADBERRY_SPLASH_LOGO = Util.createScaledBitmap(Constants.CADBERRY_SPLASH_LOGO, (int) width, (int) height);
					}
					// If any of the five bitmaps is null, scaling throws before this line and
					// sponsor mode is switched off.
					Constants.IS_CADBERRY_MODE_ENABELED = true;
					Constants.success = true;
				} else {
					// An "error" result turns sponsor mode off even if some bitmaps were stored.
					Constants.IS_CADBERRY_MODE_ENABELED = false;
					Constants.success = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				Constants.IS_CADBERRY_MODE_ENABELED = false;
				Constants.success = false;
			}

		}

	}

}

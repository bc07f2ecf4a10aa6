/*
 * Fetches the bitmap at the first URL argument on a worker thread and passes it to the listener on
 * the UI thread. The result is null when the reply is not 200 or when any exception is thrown.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one picture URL off the UI thread and hands the bitmap (null on failure) to the
 * listener on the UI thread.
 */
public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

	private final ImageDownload listener;

	public LoadImageTask(ImageDownload listener) {
		this.listener = listener;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		HttpURLConnection urlConnection = null;
		try {
			urlConnection = (HttpURLConnection) new URL(urls[0]).openConnection();
			// Any status other than 200 yields null without reading the body.
			if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream inputStream = urlConnection.getInputStream();
			return BitmapFactory.decodeStream(inputStream);
		} catch (Exception e) {
			Log.w("LoadImageTask", "Error downloading image from " + urls[0]);
			return null;
		} finally {
			// Runs on every return path, including both null returns, so the connection is
			// released in all of them.
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		listener.imageDownloadComplete(bitmap);
	}
}

/*
 * A 50 by 50 profile picture control that draws nothing itself and carries a download task plus
 * two bitmap drawing helpers. The task fetches an image over HTTP off the UI thread and then
 * stores it in MultiPlayerConstants as the opponent's or the player's picture, by a flag set
 * beforehand. An AsyncTask instance runs only once, so newTask or setTask supplies a fresh one per
 * download. The helpers scale a bitmap through one shared Matrix and shift it by anchor bits.
 */
package com.garlevel.multiplayermenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;

import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.utility.GameActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ProfilePicControl extends CustomControl {
	int id;
	int identifier;
	int currentAngle;
	int currentXMagnumX=0;
	int currentXMagnumY=0;
	public ProfilePicControl(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
	}
	/**
	 * The field initializer runs before the constructor body, so every control starts with a task
	 * bound to the current GameActivity.
	 */
	DownloadImagesTask task = new DownloadImagesTask(GameActivity.getInstance());

	public void newTask() {
		task = new DownloadImagesTask(GameActivity.getInstance());

	}

	public void setTask(DownloadImagesTask task) {
		this.task = task;
	}

	public DownloadImagesTask getTask() {
		return task;
	}

	int per = 97;
	Matrix matrix = new Matrix();

	// anchor bits: 2 left, 8 bottom, 0x10 horizontal center, 0x40 vertical center
	public void drawScaledBitmap(Bitmap org_Bitmap, int pivotX, int pivotY, int rotatedWidth, int rotatedHeight, int drawableAchorPoint, Canvas canvas, Paint paint) {
		// Scales to an exact size: a 100 by 50 bitmap drawn at 40 by 20 gets factors of 0.4, and
		// with anchor 0x10|0x40 at 200,100 its top left lands at 180,90.
		float _rotatedWidth = rotatedWidth;
		float _rotatedHeight = rotatedHeight;
		float width = org_Bitmap.getWidth();
		float height = org_Bitmap.getHeight();
		float scalex = (_rotatedWidth / width);
		float scaley = (_rotatedHeight / height);

		matrix.postScale(scalex, scaley);

		if ((drawableAchorPoint & 2) != 0) {
			pivotX = pivotX - rotatedWidth;
		}

		if ((drawableAchorPoint & 8) != 0) {
			pivotY = pivotY - rotatedHeight;

		}

		if ((drawableAchorPoint & 0x10) != 0) {
			pivotX = pivotX - (rotatedWidth >> 1);

		}
		if ((drawableAchorPoint & 0x40) != 0) {
			pivotY = pivotY - (rotatedHeight >> 1);
		}

		matrix.postTranslate(pivotX, pivotY);

		// This leaves anti-aliasing on in the caller's Paint after the call.
		paint.setAntiAlias(true);
		canvas.drawBitmap(org_Bitmap, matrix, paint);
		// The matrix is shared, so without this reset the next draw would compound this scale and
		// translation.
		matrix.reset();
	}

	/**
	 * Scales by a percentage: scale 50 on an 80 by 60 bitmap gives 40 by 30 and a factor of 0.5 on
	 * each axis.
	 */
	public void drawScaledBitmap(Bitmap org_Bitmap, int pivotX, int pivotY, int scale, int drawableAchorPoint, Canvas canvas, Paint paint) {

		float width = org_Bitmap.getWidth();
		float height = org_Bitmap.getHeight();
		float scalex = (width * scale / 100);
		float scaley = (height * scale / 100);

		matrix.postScale(scalex / width, scaley / height);
		if ((drawableAchorPoint & 2) != 0) {
			pivotX = pivotX - (int) scalex;
		}
		if ((drawableAchorPoint & 8) != 0) {
			pivotY = pivotY - (int) scaley;
		}
		if ((drawableAchorPoint & 0x10) != 0) {
			pivotX = pivotX - ((int) scalex >> 1);
		}
		if ((drawableAchorPoint & 0x40) != 0) {
			pivotY = pivotY - ((int) scaley >> 1);
		}

		matrix.postTranslate(pivotX, pivotY);

		canvas.drawBitmap(org_Bitmap, matrix, paint);
		matrix.reset();
	}

	public void scaleImage(int pivotX, int pivotY) {
	}

	public class DownloadImagesTask extends AsyncTask<String, Void, Bitmap> {
		Context context;

		public DownloadImagesTask(Context context) {
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Bitmap doInBackground(String... urls) {
			// Only the first URL is used; this runs on a worker thread, while onPostExecute runs
			// on the UI thread and writes the static pictures there.
			return downloadBitmap(urls[0]);
		}

		/**
		 * Stores the downloaded bitmap as the opponent's or the player's profile picture.
		 */
		@Override
		protected void onPostExecute(Bitmap downloadedBitmap) {
			if (isOpponentPic) {
				MultiPlayerConstants.opponentPic = downloadedBitmap;
			} else {
				MultiPlayerConstants.profilePic = downloadedBitmap;
			}
		}

		/**
		 * Read only in onPostExecute, so it must be set before execute; left false, the result
		 * goes to profilePic.
		 */
		boolean isOpponentPic = false;

		public void setOpponentPic(boolean isOpponent) {
			isOpponentPic = isOpponent;
		}

		/**
		 * Downloads the image at the given URL.
		 * 
		 * @return the decoded bitmap, or null if the download fails
		 */
		private Bitmap downloadBitmap(String url) {
			HttpURLConnection urlConnection = null;

			try {
				URL uri = new URL(url);
				urlConnection = (HttpURLConnection) uri.openConnection();
				// A non-200 response, a thrown exception or a body BitmapFactory cannot decode all
				// yield null, and onPostExecute stores that null over any earlier picture.
				int statusCode = urlConnection.getResponseCode();
				if (statusCode != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream inputStream = urlConnection.getInputStream();
				if (inputStream != null) {
					Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
					return bitmap;
				}
			} catch (Exception e) {
				Log.d("URLCONNECTIONERROR", e.toString());
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
				Log.w("ImageDownloader", "Error downloading image from " + url);
			} finally {
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			}
			return null;
		}
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public int getPreferredHeight() {
		return 50;
	}

	@Override
	public int getPreferredWidth() {
		return 50;
	}

	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
	}

}

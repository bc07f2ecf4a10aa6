/*
 * Pictures are fetched by URL. DisplayImage tries the memory map first; otherwise it blanks the
 * view and hands the URL to a three-thread pool. There getBitmap downloads into the cache
 * directory when no file exists yet and decodes the file. The task then posts the bitmap back
 * through a main-looper handler, which sets it only if imageViews still pairs that view with the
 * same URL.
 */
package com.garlevel.facebook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads friend pictures from the web off the UI thread, keeping them in a memory cache and in
 * files under the app cache dir. A view shows the picture only if it still waits for that url.
 */
public class ImageLoader {

	private final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * Weak keys let a view that is no longer referenced elsewhere drop out of the map.
	 */
	private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final ExecutorService executorService = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final File cacheDir;

	public ImageLoader(Context context) {
		cacheDir = new File(context.getCacheDir(), "friend_pictures");
		cacheDir.mkdirs();
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		imageViews.put(imageView, url);
		Bitmap bitmap = url == null ? null : memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		// Cleared before loading so a reused view does not keep showing its previous picture
		// meanwhile.
		imageView.setImageBitmap(null);
		if (url == null) {
			return;
		}
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded = getBitmap(url);
				if (loaded != null) {
					// A failed load is not cached, so the next DisplayImage for the URL tries
					// again.
					memoryCache.put(url, loaded);
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// A later DisplayImage on the same view replaces its URL, and this check
						// then drops the stale result; a null result leaves the view blank.
						if (url.equals(imageViews.get(imageView))) {
							imageView.setImageBitmap(loaded);
						}
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url) {
		File f = new File(cacheDir, String.valueOf(url.hashCode()));
		if (!f.exists()) {
			// The thread id in the temporary name keeps two pool threads loading the same URL out
			// of one file, and the rename happens only after the copy completed and the stream
			// closed.
			File tmp = new File(cacheDir, f.getName() + "." + Thread.currentThread().getId() + ".tmp");
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				conn.setInstanceFollowRedirects(true);
				InputStream is = conn.getInputStream();
				OutputStream os = new FileOutputStream(tmp);
				Utils.CopyStream(is, os);
				os.close();
				is.close();
				if (!tmp.renameTo(f)) {
					tmp.delete();
				}
			} catch (Exception e) {
				tmp.delete();
				return null;
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
		try {
			FileInputStream in = new FileInputStream(f);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			return null;
		}
	}
}

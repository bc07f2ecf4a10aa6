/*
 * Callback interface that receives a Bitmap through imageDownloadComplete.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;

public interface ImageDownload {

	public void imageDownloadComplete(Bitmap bitmap);
	
}

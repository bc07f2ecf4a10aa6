package com.garlevel.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garlevel.gtantra.GTantra;

/**
 * One image of the game, named by its file and loaded on demand from the folder of the current
 * resolution (Resources.getResDirectory()). A loaded image is kept in the Resources image table
 * under its file name; clear() drops it again. getImage() loads the image when it is not loaded.
 */
public class ImageLoadInfo {

	private final String fileName;
	private Bitmap image;

	public ImageLoadInfo(String fileName) {
		this.fileName = fileName;
	}

	public void loadImage() {
		if (image != null) {
			return;
		}
		try {
			byte[] data = GTantra.getFileByteData(Resources.getResDirectory() + "/" + fileName, GameActivity.getInstance());
			image = BitmapFactory.decodeByteArray(data, 0, data.length);
			Resources.getInstance().getImages().put(fileName, image);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Bitmap getImage() {
		loadImage();
		return image;
	}

	public int getWidth() {
		return getImage().getWidth();
	}

	public int getHeight() {
		return getImage().getHeight();
	}

	public boolean isNull() {
		return image == null;
	}

	public void clear() {
		if (image != null) {
			Resources.getInstance().getImages().remove(fileName);
			image = null;
		}
	}
}

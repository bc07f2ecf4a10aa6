package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.resdownloader.ZipAndUnzipUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A sprite sheet: modules (image pieces), frames (modules placed together, with a bounding box
 * and collision rects) and animations (sequences of frame ids).
 *
 * A sheet is read from a plain text description (UTF-8, one record a line, '#' starts a comment):
 * <pre>
 * GT 1
 * size W H                  default module size (32 32)
 * images a.png b.png ...    PNG assets; module m shows image m % count scaled to its size
 *                           (no images: each module is a solid box of its own colour)
 * modules N                 module count (64)
 * frames N                  frame count (100); frame f shows module f % modules at the origin
 * origin X Y                where those frames put the module's top-left (0 0)
 * rects N                   collision rects per frame (5); each one is the frame's bounding box
 * anims N                   animation count (8); animation a plays frame a % frames once
 * module ID W H             size of one module
 * frame ID M X Y [M X Y..]  modules placed in frame ID, relative to the frame origin
 * rect F R X Y W H          collision rect R of frame F, relative to the frame origin
 * anim ID F F ...           frame ids of animation ID
 * </pre>
 * Every count has its default, so an empty description is a full plain sheet.
 */
public class GTantra {

	/** Anchor bits shared by GFont and GraphicsUtil (LEFT 0x01 and TOP 0x04 are the default placement). */
	static final int RIGHT = 0x02, BOTTOM = 0x08, HCENTER = 0x10, VCENTER = 0x100 | 0x40;

	private static final int[] COLOURS = { 0xffe53935, 0xff43a047, 0xff1e88e5, 0xfffdd835, 0xff8e24aa,
			0xff00acc1, 0xfffb8c00, 0xff6d4c41, 0xffd81b60, 0xff7cb342, 0xff3949ab, 0xff757575 };

	/** The context of the last read; Load reads the PNGs a description names through it. */
	private static Context context;

	private boolean loaded;
	private Bitmap[] modules;
	/** per frame: module, x, y triples */
	private int[][] framePlacements;
	/** per frame: x, y, w, h of the bounding box */
	private int[][] frameBox;
	private int[][][] rects;
	private int[][] anims;

	public GTantra() {
	}

	/**
	 * The whole contents of a data file of the game: leading "/" stripped, the APK assets first,
	 * then the download folder, then the app's files folder. An empty array when none holds it.
	 */
	public static byte[] getFileByteData(String name, Context context) {
		GTantra.context = context;
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		try {
			return readAll(context.getAssets().open(name));
		} catch (Exception e) {
		}
		try {
			return readAll(new FileInputStream(new File(ZipAndUnzipUtil.getExternalPath(), name)));
		} catch (Exception e) {
		}
		try {
			return readAll(new FileInputStream(context.getFileStreamPath(name)));
		} catch (Exception e) {
		}
		return new byte[0];
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/** Parses a sheet description (see the class comment). The flag has no effect here. */
	public void Load(byte[] data, boolean flag) {
		int sizeW = 32, sizeH = 32, originX = 0, originY = 0, moduleCount = 64, frameCount = 100, rectCount = 5, animCount = 8;
		String[] images = new String[0];
		HashMap<Integer, int[]> moduleSizes = new HashMap<Integer, int[]>();
		HashMap<Integer, int[]> frameLines = new HashMap<Integer, int[]>();
		ArrayList<int[]> rectLines = new ArrayList<int[]>();
		HashMap<Integer, int[]> animLines = new HashMap<Integer, int[]>();

		String text = data == null ? "" : new String(data, java.nio.charset.StandardCharsets.UTF_8);
		for (String line : text.split("\n")) {
			int hash = line.indexOf('#');
			if (hash >= 0) {
				line = line.substring(0, hash);
			}
			String[] t = line.trim().split("\\s+");
			if (t[0].length() == 0) {
				continue;
			}
			String key = t[0];
			if (key.equals("images")) {
				images = new String[t.length - 1];
				System.arraycopy(t, 1, images, 0, images.length);
				continue;
			}
			if (key.equals("GT")) {
				continue;
			}
			int[] v = new int[t.length - 1];
			for (int i = 0; i < v.length; i++) {
				v[i] = Integer.parseInt(t[i + 1]);
			}
			if (key.equals("size")) {
				sizeW = v[0];
				sizeH = v[1];
			} else if (key.equals("origin")) {
				originX = v[0];
				originY = v[1];
			} else if (key.equals("modules")) {
				moduleCount = v[0];
			} else if (key.equals("frames")) {
				frameCount = v[0];
			} else if (key.equals("rects")) {
				rectCount = v[0];
			} else if (key.equals("anims")) {
				animCount = v[0];
			} else if (key.equals("module")) {
				moduleSizes.put(v[0], v);
			} else if (key.equals("frame")) {
				frameLines.put(v[0], v);
			} else if (key.equals("rect")) {
				rectLines.add(v);
			} else if (key.equals("anim")) {
				animLines.put(v[0], v);
			} else {
				throw new IllegalArgumentException("GTantra: unknown record " + key);
			}
		}

		Bitmap[] decoded = new Bitmap[images.length];
		for (int i = 0; i < images.length; i++) {
			byte[] png = getFileByteData(images[i], context);
			decoded[i] = BitmapFactory.decodeByteArray(png, 0, png.length);
		}
		modules = new Bitmap[moduleCount];
		for (int m = 0; m < moduleCount; m++) {
			int[] s = moduleSizes.get(m);
			int w = s == null ? sizeW : s[1];
			int h = s == null ? sizeH : s[2];
			if (decoded.length > 0) {
				modules[m] = Bitmap.createScaledBitmap(decoded[m % decoded.length], w, h, false);
			} else {
				modules[m] = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				modules[m].eraseColor(COLOURS[m % COLOURS.length]);
			}
		}

		framePlacements = new int[frameCount][];
		frameBox = new int[frameCount][];
		for (int f = 0; f < frameCount; f++) {
			int[] v = frameLines.get(f);
			int[] p = v == null ? new int[] { f % moduleCount, originX, originY } : java.util.Arrays.copyOfRange(v, 1, v.length);
			framePlacements[f] = p;
			int x1 = Integer.MAX_VALUE, y1 = Integer.MAX_VALUE, x2 = Integer.MIN_VALUE, y2 = Integer.MIN_VALUE;
			for (int i = 0; i + 2 < p.length; i += 3) {
				Bitmap b = modules[p[i]];
				x1 = Math.min(x1, p[i + 1]);
				y1 = Math.min(y1, p[i + 2]);
				x2 = Math.max(x2, p[i + 1] + b.getWidth());
				y2 = Math.max(y2, p[i + 2] + b.getHeight());
			}
			frameBox[f] = new int[] { x1, y1, x2 - x1, y2 - y1 };
		}

		rects = new int[frameCount][rectCount][];
		for (int f = 0; f < frameCount; f++) {
			for (int r = 0; r < rectCount; r++) {
				rects[f][r] = frameBox[f].clone();
			}
		}
		for (int[] v : rectLines) {
			rects[v[0]][v[1]] = new int[] { v[2], v[3], v[4], v[5] };
		}

		anims = new int[animCount][];
		for (int a = 0; a < animCount; a++) {
			int[] v = animLines.get(a);
			anims[a] = v == null ? new int[] { a % frameCount } : java.util.Arrays.copyOfRange(v, 1, v.length);
		}
		loaded = true;
	}

	public boolean Isloaded() {
		return loaded;
	}

	public void unload() {
		loaded = false;
		modules = null;
		framePlacements = null;
		frameBox = null;
		rects = null;
		anims = null;
	}

	/** Frame ids of an animation (used by GAnim). */
	int[] getAnimFrames(int animId) {
		return anims[animId];
	}

	public void DrawFrame(Canvas canvas, int frameId, int x, int y, int flags, Paint paint) {
		DrawFrame(canvas, frameId, x, y, flags, false, 100, paint);
	}

	/**
	 * Draws every module of the frame relative to (x, y), the frame origin. Flag 1 mirrors the
	 * frame horizontally about its origin; other flag bits do not move the frame.
	 */
	public void DrawFrame(Canvas canvas, int frameId, int x, int y, int flags, boolean rescale, float percent,
			Paint paint) {
		float s = rescale ? percent / 100f : 1f;
		canvas.save();
		canvas.translate(x, y);
		canvas.scale((flags & 1) != 0 ? -s : s, s);
		int[] p = framePlacements[frameId];
		for (int i = 0; i + 2 < p.length; i += 3) {
			canvas.drawBitmap(modules[p[i]], p[i + 1], p[i + 2], paint);
		}
		canvas.restore();
	}

	public void DrawModule(Canvas canvas, int moduleId, int x, int y, int flags, Paint paint) {
		DrawModule(canvas, moduleId, x, y, flags, false, 100, paint);
	}

	public void DrawModule(Canvas canvas, int moduleId, int x, int y, int flags, boolean rescale, float percent,
			Paint paint) {
		float s = rescale ? percent / 100f : 1f;
		Bitmap b = modules[moduleId];
		canvas.save();
		canvas.translate(x, y);
		if ((flags & 1) != 0) {
			canvas.translate(b.getWidth() * s, 0);
			canvas.scale(-s, s);
		} else {
			canvas.scale(s, s);
		}
		canvas.drawBitmap(b, 0, 0, paint);
		canvas.restore();
	}

	public int getFrameWidth(int frameId) {
		return frameBox[frameId][2];
	}

	public int getFrameHeight(int frameId) {
		return frameBox[frameId][3];
	}

	public int getFrameWidth(int frameId, boolean rescale, float percent) {
		return scaled(frameBox[frameId][2], rescale, percent);
	}

	public int getFrameHeight(int frameId, boolean rescale, float percent) {
		return scaled(frameBox[frameId][3], rescale, percent);
	}

	public int getFrameX(int frameId) {
		return frameBox[frameId][0];
	}

	public int getFrameY(int frameId) {
		return frameBox[frameId][1];
	}

	public int getFrameX(int frameId, boolean rescale, float percent) {
		return scaled(frameBox[frameId][0], rescale, percent);
	}

	public int getFrameY(int frameId, boolean rescale, float percent) {
		return scaled(frameBox[frameId][1], rescale, percent);
	}

	public int getModuleWidth(int moduleId) {
		return modules[moduleId].getWidth();
	}

	public int getModuleHeight(int moduleId) {
		return modules[moduleId].getHeight();
	}

	public int getModuleWidth(int moduleId, boolean rescale, float percent) {
		return scaled(modules[moduleId].getWidth(), rescale, percent);
	}

	public int getModuleHeight(int moduleId, boolean rescale, float percent) {
		return scaled(modules[moduleId].getHeight(), rescale, percent);
	}

	public Bitmap getModuleImage(int moduleId) {
		return modules[moduleId];
	}

	/** Writes {x, y, w, h} of collision rect rectIndex of the frame into out and returns out. */
	public int[] getCollisionRect(int frameId, int[] out, int rectIndex) {
		System.arraycopy(rects[frameId][rectIndex], 0, out, 0, 4);
		return out;
	}

	private static int scaled(int value, boolean rescale, float percent) {
		return rescale ? (int) (value * percent / 100f) : value;
	}
}

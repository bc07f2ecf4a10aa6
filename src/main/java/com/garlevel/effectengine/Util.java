package com.garlevel.effectengine;

import android.content.res.Resources;
import android.graphics.Path;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Reads .effect files and finds their shapes.
 *
 * <pre>
 * EFFECT 1
 * size 1280 800                      screen the coordinates are made for (default 1280 800)
 * effects COUNT LAYERS FRAMES        every effect gets LAYERS layers of FRAMES empty time frames
 * effect E LAYERS FRAMES             other counts for effect E
 * color E RRGGBB [L]                colour (hex) of every layer of effect E, or of layer L
 * rect E L F ID X Y W H              ERect in time frame F of layer L of effect E
 * rects E L F FIRSTID COUNT X Y W H DX DY   COUNT ERects, ids FIRSTID.., each moved by DX,DY
 * line E L F ID X Y X2 Y2            ELine
 * poly E L F ID X1 Y1 X2 Y2 ...      EPolygon
 * </pre>
 * Blank lines and text after '#' are ignored. Shapes keep file order within a time frame.
 */
public class Util {
	private static final int[] COLORS = { 0xFFFFD700, 0xFFFF4500, 0xFF1E90FF, 0xFF32CD32, 0xFFFF69B4, 0xFF8A2BE2,
			0xFF00CED1, 0xFFFF8C00, 0xFFDC143C, 0xFF7FFF00 };

	/**
	 * toScreen scales the coordinates from the file's size to the screen; sameScale then uses one
	 * factor, the smaller, for both axes so the layout keeps its shape and stays on screen.
	 */
	public static EffectGroup loadEffect(byte[] data, boolean sameScale, boolean toScreen) {
		EffectGroup group = new EffectGroup("", false);
		int refW = 1280, refH = 800;
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(data), StandardCharsets.UTF_8));
		Vector<EShape> all = new Vector<EShape>();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				int hash = line.indexOf('#');
				if (hash >= 0) {
					line = line.substring(0, hash);
				}
				String[] t = line.trim().split("\\s+");
				if (t[0].length() == 0 || t[0].equals("EFFECT")) {
					continue;
				}
				if (t[0].equals("color")) {
					Vector<EffectLayer> layers = group.effects.get(i(t[1])).layers;
					for (int l = 0; l < layers.size(); l++) {
						if (t.length < 4 || l == i(t[3])) {
							layers.get(l).color = (int) Long.parseLong(t[2], 16);
						}
					}
					continue;
				}
				int[] v = new int[t.length - 1];
				for (int k = 1; k < t.length; k++) {
					v[k - 1] = i(t[k]);
				}
				if (t[0].equals("size")) {
					refW = v[0];
					refH = v[1];
				} else if (t[0].equals("effects")) {
					for (int e = 0; e < v[0]; e++) {
						group.effects.add(newEffect(e, v[1], v[2]));
					}
				} else if (t[0].equals("effect")) {
					group.effects.set(v[0], newEffect(v[0], v[1], v[2]));
				} else if (t[0].equals("rect")) {
					add(group, v, new ERect(v[3], v[4], v[5], v[6], v[7]), all);
				} else if (t[0].equals("rects")) {
					for (int k = 0; k < v[4]; k++) {
						add(group, v, new ERect(v[3] + k, v[5] + k * v[9], v[6] + k * v[10], v[7], v[8]), all);
					}
				} else if (t[0].equals("line")) {
					add(group, v, new ELine(v[3], v[4], v[5], v[6], v[7]), all);
				} else if (t[0].equals("poly")) {
					int[] points = new int[v.length - 4];
					System.arraycopy(v, 4, points, 0, points.length);
					add(group, v, new EPolygon(v[3], points), all);
				} else {
					throw new IllegalArgumentException("unknown effect line: " + line);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		if (toScreen) {
			float sx = screenWidth() / (float) refW;
			float sy = screenHeight() / (float) refH;
			if (sameScale) {
				sx = sy = Math.min(sx, sy);
			}
			for (int k = 0; k < all.size(); k++) {
				all.get(k).scale(sx, sy);
			}
		}
		return group;
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}

	private static Effect newEffect(int index, int layers, int frames) {
		Effect effect = new Effect();
		for (int l = 0; l < layers; l++) {
			EffectLayer layer = new EffectLayer();
			layer.color = COLORS[(index + l) % COLORS.length];
			for (int f = 0; f < frames; f++) {
				layer.timeFrames.add(new ETimeFrame());
			}
			effect.layers.add(layer);
		}
		return effect;
	}

	private static void add(EffectGroup group, int[] v, EShape shape, Vector<EShape> all) {
		group.effects.get(v[0]).layers.get(v[1]).getTimeFrame(v[2]).getShapes().add(shape);
		all.add(shape);
	}

	/** The shape with this id in any effect, layer and time frame of the group, or null. */
	public static Object findShape(EffectGroup group, int id) {
		for (int e = 0; e < group.effects.size(); e++) {
			Vector<EffectLayer> layers = group.effects.get(e).layers;
			for (int l = 0; l < layers.size(); l++) {
				Vector<ETimeFrame> frames = layers.get(l).timeFrames;
				for (int f = 0; f < frames.size(); f++) {
					Vector<Object> shapes = frames.get(f).getShapes();
					for (int s = 0; s < shapes.size(); s++) {
						if (((EShape) shapes.get(s)).id == id) {
							return shapes.get(s);
						}
					}
				}
			}
		}
		return null;
	}

	/** The polygon as a path on the screen: its points are offsets from the screen centre. */
	public static Path getPath(EPolygon polygon) {
		return polygon.toPath(screenWidth() >> 1, screenHeight() >> 1);
	}

	public static int getScaleValue(int value, int percent) {
		return com.garlevel.util.Util.getScaleValue(value, percent);
	}

	/** The game's canvas is landscape: the longer display side is its width (see DrawView). */
	static int screenWidth() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		return Math.max(m.widthPixels, m.heightPixels);
	}

	static int screenHeight() {
		DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
		return Math.min(m.widthPixels, m.heightPixels);
	}
}

package com.garlevel.animlib;

import android.content.Context;

import com.garlevel.animlib.basicelements.APShapeElement;
import com.garlevel.gtantra.GTantra;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Reads .clips files.
 *
 * <pre>
 * CLIPS 1
 * anims COUNT LAYERS FRAMES [FPS]   every animation gets LAYERS layers of FRAMES empty time frames
 * anim A LAYERS FRAMES              other counts for animation A
 * image A L F IMAGE X Y             draws image IMAGE of the ImagePack, top-left at X,Y from the origin
 * images A L IMAGE X Y DX DY        the same in every time frame of layer L, moved DX,DY each frame
 * shape A L F ID X Y W H            a box with an id (collision rect, anchor), not drawn
 * </pre>
 * Blank lines and text after '#' are ignored. Elements keep file order within a time frame.
 */
public class ENUtil {

	public static byte[] getFileByteData(String name, Context context) {
		return GTantra.getFileByteData(name, context);
	}

	public static ENAnimationGroup loadAnimationGroup(byte[] data) throws IOException {
		ENAnimationGroup group = new ENAnimationGroup();
		int fps = 20;
		for (String[] t : records(data, "CLIPS")) {
			int[] v = new int[t.length - 1];
			for (int k = 1; k < t.length; k++) {
				v[k - 1] = Integer.parseInt(t[k]);
			}
			if (t[0].equals("anims")) {
				if (v.length > 3) {
					fps = v[3];
				}
				for (int a = 0; a < v[0]; a++) {
					group.animations.add(newAnimation(v[1], v[2], fps));
				}
			} else if (t[0].equals("anim")) {
				group.animations.set(v[0], newAnimation(v[1], v[2], fps));
			} else if (t[0].equals("image")) {
				frame(group, v[0], v[1], v[2]).getShapes().add(new APShapeElement(-1, v[3], v[4], v[5], 0, 0));
			} else if (t[0].equals("images")) {
				int frames = group.getAnimation(v[0]).layers.get(v[1]).getTimeFrames().size();
				for (int f = 0; f < frames; f++) {
					frame(group, v[0], v[1], f).getShapes()
							.add(new APShapeElement(-1, v[2], v[3] + f * v[5], v[4] + f * v[6], 0, 0));
				}
			} else if (t[0].equals("shape")) {
				frame(group, v[0], v[1], v[2]).getShapes().add(new APShapeElement(v[3], -1, v[4], v[5], v[6], v[7]));
			} else {
				throw new IOException("unknown clips line: " + String.join(" ", t));
			}
		}
		return group;
	}

	/** The words of each line, without comments, blank lines and the header line. */
	static Vector<String[]> records(byte[] data, String header) throws IOException {
		Vector<String[]> records = new Vector<String[]>();
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(new ByteArrayInputStream(data), StandardCharsets.UTF_8));
		String line;
		while ((line = reader.readLine()) != null) {
			int hash = line.indexOf('#');
			String[] t = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
			if (t[0].length() > 0 && !t[0].equals(header)) {
				records.add(t);
			}
		}
		return records;
	}

	private static ENTimeFrame frame(ENAnimationGroup group, int anim, int layer, int frame) {
		return group.getAnimation(anim).layers.get(layer).getTimeFrames().get(frame);
	}

	private static ENAnimation newAnimation(int layers, int frames, int fps) {
		ENAnimation animation = new ENAnimation();
		animation.fps = fps;
		for (int l = 0; l < layers; l++) {
			ENLayer layer = new ENLayer();
			for (int f = 0; f < frames; f++) {
				layer.getTimeFrames().add(new ENTimeFrame());
			}
			animation.layers.add(layer);
		}
		return animation;
	}
}

package com.garlevel.animlib;

import com.garlevel.animlib.basicelements.APShapeElement;

import java.util.Vector;

/** The animations of one .clips file and the ImagePack (.modules) they draw. */
public class ENAnimationGroup {
	Vector<ENAnimation> animations = new Vector<ENAnimation>();
	private ImagePack imagePack;

	public ENAnimation getAnimation(int index) {
		return animations.get(index);
	}

	public void setImagePack(ImagePack imagePack) {
		this.imagePack = imagePack;
	}

	public ImagePack getImagePack() {
		return imagePack;
	}

	/** Scales every element position and size by the given percent (0 = unchanged). */
	public void port(int percentX, int percentY) {
		for (int a = 0; a < animations.size(); a++) {
			Vector<ENLayer> layers = animations.get(a).layers;
			for (int l = 0; l < layers.size(); l++) {
				Vector<ENTimeFrame> frames = layers.get(l).getTimeFrames();
				for (int f = 0; f < frames.size(); f++) {
					Vector<APShapeElement> shapes = frames.get(f).getShapes();
					for (int s = 0; s < shapes.size(); s++) {
						shapes.get(s).port(percentX, percentY);
					}
				}
			}
		}
	}

	/** Writes {x, y, w, h} of the element with this id in the animation into out. */
	public void getCollisionRect(int animIndex, int[] out, int elementId) {
		Vector<ENLayer> layers = animations.get(animIndex).layers;
		for (int l = 0; l < layers.size(); l++) {
			Vector<ENTimeFrame> frames = layers.get(l).getTimeFrames();
			for (int f = 0; f < frames.size(); f++) {
				Vector<APShapeElement> shapes = frames.get(f).getShapes();
				for (int s = 0; s < shapes.size(); s++) {
					APShapeElement e = shapes.get(s);
					if (e.id == elementId) {
						out[0] = e.getX();
						out[1] = e.getY();
						out[2] = e.width;
						out[3] = e.height;
						return;
					}
				}
			}
		}
	}

	public void unLoad() {
		if (imagePack != null) {
			imagePack.unLoad();
		}
		imagePack = null;
	}
}

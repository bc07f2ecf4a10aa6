/*
 * A layer's colour plus its ordered time frames, read by index.
 */
package com.garlevel.effectengine;

import java.util.Vector;

public class EffectLayer {
	int color;
	Vector<ETimeFrame> timeFrames = new Vector<ETimeFrame>();

	public ETimeFrame getTimeFrame(int index) {
		return timeFrames.get(index);
	}
}

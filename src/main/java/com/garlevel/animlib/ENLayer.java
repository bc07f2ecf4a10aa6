/*
 * One animation layer: its time frames, indexed by frame number.
 */
package com.garlevel.animlib;

import java.util.Vector;

public class ENLayer {
	private Vector<ENTimeFrame> timeFrames = new Vector<ENTimeFrame>();

	public Vector<ENTimeFrame> getTimeFrames() {
		return timeFrames;
	}
}

package com.garlevel.effectengine;

import java.util.Vector;

/** One time frame of an effect layer: its shapes in file order. */
public class ETimeFrame {
	private Vector<Object> shapes = new Vector<Object>();

	public Vector<Object> getShapes() {
		return shapes;
	}
}

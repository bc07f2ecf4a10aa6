package com.garlevel.animlib;

import com.garlevel.animlib.basicelements.APShapeElement;

import java.util.Vector;

/** One time frame of a layer: its elements in file order. */
public class ENTimeFrame {
	private Vector<APShapeElement> shapes = new Vector<APShapeElement>();

	public Vector<APShapeElement> getShapes() {
		return shapes;
	}
}

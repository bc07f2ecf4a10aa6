/*
 * A 50 by 50 control that stores whether it belongs to the player and draws nothing, alongside
 * country index constants and their display names in FLAGS. The constants are positions in FLAGS,
 * so FLAGS[JAP] is "Japan".
 */
package com.garlevel.multiplayermenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.CustomControl;

public class FlagControl extends CustomControl {

	boolean isPLayerControl = true;
	public final static int USA = 0;
	public final static int UK = 1;
	public final static int RUS = 2;
	public final static int GER = 3;
	public final static int FRA = 4;
	public final static int SPA = 5;
	public final static int BRA = 6;
	public final static int COL = 7;
	public final static int CHI = 8;
	public final static int PHIL = 9;
	public final static int IND = 10;
	public final static int INDO = 11;
	public final static int JAP = 12;
	public final static int MAL = 13;
	public final static int MEX = 14;
	public final static int TUR = 15;
	public final static int ITA = 16;
	public final static int SKOR = 17;
	public final static int EGI = 18;
	public final static int OTHERS = 19;
	/**
	 * Twenty names ordered to match the constants, so valid indices run from USA (0) to OTHERS
	 * (19); any other index throws ArrayIndexOutOfBoundsException.
	 */
	public static String FLAGS[] = { "United states", "United Kingdom", "Russia", "Germany", "France", "Spain", "Brazil", "Columbia", "Chilie", "Philippines", "India", "Indonesia", "Japan", "Malaysia", "Mexico", "Turkey", "Italy", "South-Korea",
			"Egypt", "Others" };

	public FlagControl(boolean isPLayerControl) {
		this.isPLayerControl = isPLayerControl;
	}

	public void setPLayerControl(boolean isPLayerControl) {
		this.isPLayerControl = isPLayerControl;
	}

	@Override
	public int getClassCode() {
		// Returns 1, where the other custom controls in this package return 0.
		return 1;
	}

	@Override
	public int getPreferredHeight() {
		return 50;
	}

	@Override
	public int getPreferredWidth() {
		return 50;
	}

	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
	}

}

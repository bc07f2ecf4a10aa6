package com.garlevel.utility;

/**
 * Integer sine and cosine of whole degrees, scaled by 65536, read from MathUtility.Table_Sin_Cos.
 * Any angle is accepted; it is taken modulo 360.
 */
public class Utility {

	public static int sin(int degree) {
		degree = degree % 360;
		if (degree < 0) {
			degree += 360;
		}
		if (degree <= 90) {
			return MathUtility.Table_Sin_Cos[degree];
		} else if (degree <= 180) {
			return MathUtility.Table_Sin_Cos[180 - degree];
		} else if (degree <= 270) {
			return -MathUtility.Table_Sin_Cos[degree - 180];
		}
		return -MathUtility.Table_Sin_Cos[360 - degree];
	}

	public static int cos(int degree) {
		return sin(degree + 90);
	}
}

package com.garlevel.utility;

/**
 * Integer sine and cosine of whole degrees, scaled by 16384 (callers shift by 14). Any angle is
 * accepted; it is taken modulo 360.
 */
public class ProjectileMotion {

	public static int sin(int degree) {
		return Utility.sin(degree) >> 2;
	}

	public static int cos(int degree) {
		return Utility.cos(degree) >> 2;
	}
}

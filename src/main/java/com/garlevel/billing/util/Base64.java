package com.garlevel.billing.util;

/**
 * Base64 with the standard alphabet, padded, on one line.
 */
public class Base64 {

	public static String encode(byte[] source) {
		return java.util.Base64.getEncoder().encodeToString(source);
	}

	/**
	 * Throws IllegalArgumentException when the text is not Base64.
	 */
	public static byte[] decode(String source) {
		return java.util.Base64.getDecoder().decode(source);
	}
}

package com.garlevel.menu;

/**
 * Colours of the two players on the online result screen (confetti of OnlineWinMenu).
 */
public class OnlineBoardMap {

	public static int FONT_BLUE_COLOR = 0xFF2E6FE0;
	public static int FONT_RED_COLOR = 0xFFE03A3A;
}

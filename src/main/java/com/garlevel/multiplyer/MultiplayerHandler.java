/*
 * Static isHost flag plus resetMultiplayer, whose body is empty.
 */
package com.garlevel.multiplyer;

public class MultiplayerHandler {
	public static boolean isHost;

	public static void resetMultiplayer() {
	}
}

package com.garlevel.ai;

/**
 * Per-match state of the online opponent, reset together with LevelCreator when the engine
 * unloads or resets. Online matches cannot start in this build (match making has no entry), so
 * there is no such state yet.
 */
public class AiConstants {

	public static void resetLevelCreator() {
	}
}

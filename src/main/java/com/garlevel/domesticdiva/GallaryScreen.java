package com.garlevel.domesticdiva;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.utility.GlobalStorage;

/**
 * Level unlock progress: how many levels are open (ids below the count are playable, the id equal
 * to it is the next one, which can be bought), and the area each level lies in. The instance
 * painters belong to an area gallery page that no canvas state shows; they draw nothing.
 */
public class GallaryScreen {

	/**
	 * Levels per area; one entry per area.
	 */
	public static int[] MAX_LEVELS = { 45, 45 };

	/**
	 * Unlocked levels inside each area.
	 */
	public static int[] MAX_UNLOCKED_LEVELS = new int[MAX_LEVELS.length];

	/**
	 * First-win marker per level id, saved by WinMenu under SHILPA_LEVEL_WIN_ANAY.
	 */
	public static int[] levelWinAnalytics = new int[getTotalLevels()];

	private static int unlockedLevels = 1;

	static {
		setUnlockedLevels(1);
	}

	public static int getTotalLevels() {
		int total = 0;
		for (int i = 0; i < MAX_LEVELS.length; i++) {
			total += MAX_LEVELS[i];
		}
		return total;
	}

	public static int getUnlockedLevelMap() {
		return unlockedLevels;
	}

	/**
	 * Opens the next level and saves the progress.
	 */
	public static void Unlock_Level_saveData() {
		setUnlockedLevels(unlockedLevels + 1);
		GlobalStorage.getInstance().addValue("SHILPA_UNLOCKED_LEVEL_COUNT", unlockedLevels);
	}

	/**
	 * Restores the progress and the first-win markers (loadRMS, through ChallengesMenu.loadMedals).
	 */
	public static void loadData() {
		Object saved = GlobalStorage.getInstance().getValue("SHILPA_UNLOCKED_LEVEL_COUNT");
		setUnlockedLevels(saved != null ? (Integer) saved : 1);
		int[] wins = (int[]) GlobalStorage.getInstance().getValue("SHILPA_LEVEL_WIN_ANAY");
		if (wins != null) {
			System.arraycopy(wins, 0, levelWinAnalytics, 0, Math.min(wins.length, levelWinAnalytics.length));
		}
	}

	private static void setUnlockedLevels(int count) {
		unlockedLevels = Math.max(1, Math.min(count, getTotalLevels()));
		int first = 0;
		for (int i = 0; i < MAX_LEVELS.length; i++) {
			MAX_UNLOCKED_LEVELS[i] = Math.max(0, Math.min(unlockedLevels - first, MAX_LEVELS[i]));
			first += MAX_LEVELS[i];
		}
	}

	/**
	 * Number of areas open, counted from 1.
	 */
	public static int getUnlockedMapIndex() {
		return getAreaIndex(unlockedLevels - 1) + 1;
	}

	/**
	 * Level markers shown on the map: every level of the open areas.
	 */
	public static int getTotalLevelMap() {
		int total = 0;
		for (int i = 0; i < getUnlockedMapIndex(); i++) {
			total += MAX_LEVELS[i];
		}
		return total;
	}

	public static int getAreaIndex(int levelId) {
		int first = 0;
		for (int i = 0; i < MAX_LEVELS.length; i++) {
			first += MAX_LEVELS[i];
			if (levelId < first) {
				return i;
			}
		}
		return MAX_LEVELS.length - 1;
	}

	public static int getUnlockedLevelCountForMultipplayer() {
		return unlockedLevels;
	}

	/**
	 * Id of the newest unlocked level.
	 */
	public static int getUnlockedLevelCountForVodaPhone() {
		return unlockedLevels - 1;
	}

	public void paint(Canvas canvas, Paint paint) {
	}

	public void paintDots(Canvas canvas, Paint paint) {
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}

	public void pointerDragged(int x, int y) {
	}

	public void resetEffects() {
	}
}

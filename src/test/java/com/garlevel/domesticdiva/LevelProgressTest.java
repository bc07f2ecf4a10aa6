/*
 * Saves medals through ChallengesMenu.saveMedal on the newest open level and reads back
 * GallaryScreen's unlocked count and ChallengesMenu.LEVEL_MEDELS. It then initialises
 * GlobalStorage again and reloads the medals to check that both were stored.
 */
package com.garlevel.domesticdiva;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garlevel.utility.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Winning the newest unlocked level opens the next one; a level keeps its best medal; both survive
 * a reload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelProgressTest {

	@Test
	public void frontierWinUnlocksNextAndBestMedalIsKept() {
		Application app = RuntimeEnvironment.getApplication();
		GlobalStorage.getInstance().init(app, true);
		ChallengesMenu.loadMedals();
		int unlocked = GallaryScreen.getUnlockedLevelMap();
		// Levels are indexed from 0, so with 4 unlocked the newest open level is 3.
		int frontier = unlocked - 1;

		ChallengesMenu.saveMedal(frontier, 2);
		assertEquals(unlocked + 1, GallaryScreen.getUnlockedLevelMap());
		// Two stars store medal 1 and three stars medal 0, so a smaller medal number is the better
		// one.
		assertEquals(1, ChallengesMenu.LEVEL_MEDELS[frontier]);

		// A replay with fewer stars keeps the medal and unlocks nothing more.
		ChallengesMenu.saveMedal(frontier, 1);
		assertEquals(unlocked + 1, GallaryScreen.getUnlockedLevelMap());
		assertEquals(1, ChallengesMenu.LEVEL_MEDELS[frontier]);

		ChallengesMenu.saveMedal(frontier, 3);
		assertEquals(0, ChallengesMenu.LEVEL_MEDELS[frontier]);

		// Overwriting the in-memory medal with -1 makes the later 0 prove it came from storage.
		ChallengesMenu.LEVEL_MEDELS[frontier] = -1;
		GlobalStorage.getInstance().init(app, true);
		ChallengesMenu.loadMedals();
		assertEquals(0, ChallengesMenu.LEVEL_MEDELS[frontier]);
		assertEquals(unlocked + 1, GallaryScreen.getUnlockedLevelMap());
		// After the unlock, the area index of level `unlocked` must equal the unlocked map index
		// minus 1.
		assertEquals(GallaryScreen.getAreaIndex(unlocked), GallaryScreen.getUnlockedMapIndex() - 1);
	}
}

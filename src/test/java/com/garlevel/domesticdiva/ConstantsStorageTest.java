/*
 * Checks that the level id and area index written by Constants.saveLevel and saveIndex come back
 * through loadLevel after the fields are zeroed and GlobalStorage is initialised again.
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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConstantsStorageTest {
	@Test
	public void levelAndIndexSurviveSaveAndNewLoad() {
		Application app = RuntimeEnvironment.getApplication();
		GlobalStorage.getInstance().init(app, true);
		Constants.USER_CURRENT_LEVEL_ID = 7;
		Constants.USER_CURRENT_INDEX = 1;
		Constants.saveLevel();
		Constants.saveIndex();

		Constants.USER_CURRENT_LEVEL_ID = 0;
		Constants.USER_CURRENT_INDEX = 0;
		// Initialising storage again before loading means the restored values must come from what
		// was saved, not from memory.
		GlobalStorage.getInstance().init(app, true);
		Constants.loadLevel();

		assertEquals(7, Constants.USER_CURRENT_LEVEL_ID);
		// Only loadLevel is called, so it must restore the index as well as the level.
		assertEquals(1, Constants.USER_CURRENT_INDEX);
		// RemindersAlerts reads the area index under this key.
		assertEquals(1, GlobalStorage.getInstance().getValue("ELLA_USER_CURRENT_INDEX"));
	}
}

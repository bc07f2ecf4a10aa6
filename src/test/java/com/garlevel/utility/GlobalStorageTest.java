/*
 * Writes an int and a string through the GlobalStorage singleton and removes the string. It then
 * calls init again so both reads come after a reload from the database rather than from state
 * still held in memory.
 */
package com.garlevel.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A stored value survives a fresh load from the database, and a removed one stays removed.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalStorageTest {

	@Test
	public void valueIsSavedAndReadBack() {
		Context context = RuntimeEnvironment.getApplication();
		GlobalStorage storage = GlobalStorage.getInstance();
		storage.init(context, false);
		storage.addValue("TEST_COUNT", 42);
		storage.addValue("TEST_GONE", "x");
		storage.remove("TEST_GONE");

		// This second init is what turns the asserts into a persistence check.
		storage.init(context, false);
		assertEquals(42, storage.getValue("TEST_COUNT"));
		assertNull(storage.getValue("TEST_GONE"));
	}
}

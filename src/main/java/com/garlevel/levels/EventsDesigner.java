/*
 * Reports the current upgrade index of one kitchen machine as a string, read from LevelUpgrade's
 * static fields. machineType 2 accepts data 0 to 7, and types 0 and 1 also accept 8 and 9; every
 * other combination returns null, which callers must handle.
 */
package com.garlevel.levels;

public class EventsDesigner {

	// returns the current upgrade index of the given machine as text
	public static String getMachineData(int machineType, int data){

		// Type 2 repeats only the first eight entries of the table shared by types 0 and 1, so
		// data 8 or 9 with type 2 breaks out and returns null.
		switch (machineType) {
		case 2:
			switch (data) {
			case 0:

				return LevelUpgrade.FRYINGPAN_CURRENT_INDEX + "";

			case 1:

				return LevelUpgrade.GRILLER_CURRENT_INDEX + "";

			case 2:

				return LevelUpgrade.CHOPPER_CURRENT_INDEX + "";

			case 3:

				return LevelUpgrade.STREAMER_CURRENT_INDEX + "";

			case 4:

				return LevelUpgrade.GRINDER_CURRENT_INDEX + "";

			case 5:

				return LevelUpgrade.LEMONJUICE_CURRENT_INDEX + "";

			case 6:

				return LevelUpgrade.TOASTER_CURRENT_INDEX + "";

			case 7:

				return LevelUpgrade.WORKBOARD_CURRENT_INDEX + "";


			}
			break;

		case 0:
		case 1:
			switch (data) {
			case 0:

				return LevelUpgrade.FRYINGPAN_CURRENT_INDEX + "";

			case 1:

				return LevelUpgrade.GRILLER_CURRENT_INDEX + "";

			case 2:

				return LevelUpgrade.CHOPPER_CURRENT_INDEX + "";

			case 3:

				return LevelUpgrade.STREAMER_CURRENT_INDEX + "";

			case 4:

				return LevelUpgrade.GRINDER_CURRENT_INDEX + "";

			case 5:

				return LevelUpgrade.LEMONJUICE_CURRENT_INDEX + "";

			case 6:

				return LevelUpgrade.TOASTER_CURRENT_INDEX + "";

			case 7:

				return LevelUpgrade.WORKBOARD_CURRENT_INDEX + "";
			case 8:

				return LevelUpgrade.BOWL_CURRENT_INDEX + "";
			case 9:

				return LevelUpgrade.JUICER_CURRENT_INDEX + "";

			}
			break;

		default:
			break;
		}

		return null;
	}

}

/*
 * Keeps the static data for the kitchen appliances: integer ids, info texts, unlock state,
 * per-appliance usage counts, and which appliances belong to each of two presets. Drawing and
 * sizing calls pick a sprite from Constants by id. sortUsageCount turns the usage counts gathered
 * between calls into a ranked list of appliances with an upgrade to recommend, then zeroes the
 * counts. Unlock state moves to and from GlobalStorage under three "DIVA_" keys: loadRMS reads
 * them, and the save methods write some or all of them.
 */
package com.garlevel.chefutencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.levels.LevelUpgrade;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GlobalStorage;

import java.util.Vector;

public class UtencilsIds {

    public static final int FryingPan = 0;
    public static final int Griller = 1;
    public static final int Chopper = 2;
    public static final int Streamer = 3;
    public static final int Grinder = 4;
    public static final int LemonJuicer = 5;
    public static final int Toaster = 6;
    public static final int WorkBoard = 7;
    public static final int Bowl = 8;
    public static final int Juicer = 9;
    public static final int SauceBottel = 10;

    /**
     * Lists ten ids, 0 to 9, and leaves out SauceBottel; the info, unlock and popup arrays below
     * use the same order, so index n in each of them refers to id n.
     */
    public static final int utnsilsIds[] = { FryingPan, Griller, Chopper, Streamer, Grinder, LemonJuicer, Toaster,
            WorkBoard, Bowl, Juicer };

    /**
     * The initializer copies the StringConstants values once, when the class loads;
     * reloadUtencilsText must be called to see later changes to those fields.
     */
    public static String[] utnsilsInfo = { StringConstants.FryingPanInfo, StringConstants.GrillerInfo, StringConstants.ChopperInfo,
            StringConstants.StreamerInfo, StringConstants.GrinderInfo, StringConstants.LemonJuicerInfo, StringConstants.ToasterInfo,
            StringConstants.WorkBoardInfo, StringConstants.BowlInfo, StringConstants.JuicerInfo };

    /**
     * Row 0 and row 1 each hold eight ids and are indexed by the present argument of isPresent and
     * isCurrentCompetitorAllMachineUpgradeCompleted, so only 0 or 1 is valid there; row 0 leaves
     * out Bowl and Juicer, row 1 leaves out FryingPan and LemonJuicer.
     */
    public static final int[][] presentUtensils = { { FryingPan, Griller, Chopper, Streamer, Grinder, LemonJuicer, Toaster, WorkBoard },
            { Griller, Chopper, Streamer, Grinder, Toaster, WorkBoard, Bowl, Juicer } };

    public static void reloadUtencilsText() {
        utnsilsInfo = null;
        // Builds a new array rather than writing into the old one, so any caller that kept the old
        // reference still sees the old texts.
        utnsilsInfo = new String[] { StringConstants.FryingPanInfo, StringConstants.GrillerInfo, StringConstants.ChopperInfo,
                StringConstants.StreamerInfo, StringConstants.GrinderInfo, StringConstants.LemonJuicerInfo, StringConstants.ToasterInfo,
                StringConstants.WorkBoardInfo, StringConstants.BowlInfo, StringConstants.JuicerInfo };
    }

    public static boolean[] utnsilsUnlocked = { false, false, false, false, false, false, false, false, false, false };
    /**
     * This array is far longer than the ten ids; loadRMS copies a shorter saved array into its
     * front and leaves the remaining defaults in place.
     */
    public static int[] utnsilsUnlockedLevel = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * FryingPan (0) and LemonJuicer (5) start as true, so their unlock popup counts as already
     * shown on a fresh game.
     */
    public static boolean[] utnsilsUnlockedPopUPShown = { true, false, false, false, false, true, false, false, false, false };

    /**
     * Indexed by appliance id and added to elsewhere; sortUsageCount reads it and then zeroes it,
     * so each value only covers the period since the last sort.
     */
    public static int[] USAGE_COUNT = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * Holds boxed Integer ids, most used first, after sortUsageCount has run; it is rebuilt from
     * empty on each call.
     */
    public static Vector USAGE_VECTOR = new Vector();

    public static void resetUsageCount() {
        for (int i = 0; i < USAGE_COUNT.length; i++) {
            USAGE_COUNT[i] = 0;
        }
    }

    // Collects used appliances with an upgrade available and orders them by usage count, highest first.
    public static void sortUsageCount() {
        // Clears the previous ranking so ids from an earlier call do not carry over.
        USAGE_VECTOR.removeAllElements();
        for (int i = 0; i < USAGE_COUNT.length; i++) {
            if (USAGE_COUNT[i] != 0 && Ingredient_Apliance_Upgrade_Cost.appliancesRecommendedUpgradeAvailable(i)) {
                if (Ingredient_Apliance_Upgrade_Cost.isApplianceUpgradeHelpOver(i)) {
                    USAGE_VECTOR.add(i);
                }
            }
        }
        // Exchange sort in descending order of count. Each remove/add pair swaps the entries at i
        // and j, and var then tracks the new value at i. Ties are not swapped, so equal counts
        // keep their order. Example: counts 2→5, 4→9, 6→3 give [2,4,6]; at i=0, 9>5 swaps to
        // [4,2,6]; 3>9 and 3>5 fail, so the result is [4,2,6].
        if (USAGE_VECTOR.size() > 1) {
            for (int i = 0; i < USAGE_VECTOR.size() - 1; i++) {
                int var = (Integer) USAGE_VECTOR.elementAt(i);

                for (int j = i + 1; j < USAGE_VECTOR.size(); j++) {
                    int temp = (Integer) USAGE_VECTOR.elementAt(j);
                    if (USAGE_COUNT[temp] > USAGE_COUNT[var]) {
                        USAGE_VECTOR.remove(i);
                        USAGE_VECTOR.add(i, temp);

                        USAGE_VECTOR.remove(j);
                        USAGE_VECTOR.add(j, var);
                        var = temp;
                    }
                }
            }
        }
        // Zeroes the counts only after the sort has read them; doing it earlier would leave the
        // vector empty.
        resetUsageCount();
        // Only ever sets the flag; nothing here clears it, so a later empty ranking leaves an
        // earlier true value unchanged.
        if (!Constants.createRecommendedUpgrade && !USAGE_VECTOR.isEmpty()) {
            Constants.createRecommendedUpgrade = true;
        }
    }

    public static void loadRMS() {

        if (GlobalStorage.getInstance().getValue("DIVA_utnsilsUnlocked") != null) {
            // When the current array is longer than the saved one (for example 10 against 8), only
            // the first 8 entries are overwritten and the rest keep their defaults. Otherwise the
            // saved array replaces the field completely, including its length.
            boolean[] von_RMS = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_utnsilsUnlocked");

            if (UtencilsIds.utnsilsUnlocked.length > von_RMS.length) {
                for (int i = 0; i < von_RMS.length; i++) {
                    UtencilsIds.utnsilsUnlocked[i] = von_RMS[i];
                }
            } else {
                UtencilsIds.utnsilsUnlocked = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_utnsilsUnlocked");
            }
        }

        if (GlobalStorage.getInstance().getValue("DIVA_utnsilsUnlockedLevel") != null) {
            // Same merge rule as the unlocked flags: a shorter saved array fills the front of the
            // long default array, and an equal or longer one replaces it.
            int[] von_RMS = (int[]) GlobalStorage.getInstance().getValue("DIVA_utnsilsUnlockedLevel");

            if (UtencilsIds.utnsilsUnlockedLevel.length > von_RMS.length) {
                for (int i = 0; i < von_RMS.length; i++) {
                    UtencilsIds.utnsilsUnlockedLevel[i] = von_RMS[i];
                }
            } else {
                UtencilsIds.utnsilsUnlockedLevel = (int[]) GlobalStorage.getInstance().getValue("DIVA_utnsilsUnlockedLevel");
            }
        }

        if (GlobalStorage.getInstance().getValue("DIVA_utnsilsUnlockedPopUPShown") != null) {
            // Same merge rule again, so popup defaults such as the true values for ids 0 and 5
            // remain for any index the saved data does not reach.
            boolean[] von_RMS = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_utnsilsUnlockedPopUPShown");
            if (UtencilsIds.utnsilsUnlockedPopUPShown.length > von_RMS.length) {
                for (int i = 0; i < von_RMS.length; i++) {
                    UtencilsIds.utnsilsUnlockedPopUPShown[i] = von_RMS[i];
                }
            } else {
                UtencilsIds.utnsilsUnlockedPopUPShown = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_utnsilsUnlockedPopUPShown");
            }
        }
    }

    /**
     * Writes only the unlocked flags; the levels and popup flags are written by saveRMS.
     */
    public static void saveUnlockRMS() {
        GlobalStorage.getInstance().addValue("DIVA_utnsilsUnlocked", utnsilsUnlocked);
    }

    public static void saveUnlockPopUpRMS() {
        GlobalStorage.getInstance().addValue("DIVA_utnsilsUnlockedPopUPShown", utnsilsUnlockedPopUPShown);
    }

    /**
     * Writes all three keys that loadRMS reads.
     */
    public static void saveRMS() {
        GlobalStorage.getInstance().addValue("DIVA_utnsilsUnlocked", utnsilsUnlocked);
        GlobalStorage.getInstance().addValue("DIVA_utnsilsUnlockedPopUPShown", utnsilsUnlockedPopUPShown);
        GlobalStorage.getInstance().addValue("DIVA_utnsilsUnlockedLevel", utnsilsUnlockedLevel);
    }

    public static boolean isunlock(int id) {

        // There is no bounds check, so an id outside the array throws
        // ArrayIndexOutOfBoundsException.
        return utnsilsUnlocked[id];

    }

    public static void paintAppliancesImg(Canvas canvas, int id, int x, int y, int percent, Paint paint) {
        // Each id draws frame 0 of its own sprite, except WorkBoard (7), which draws frame 17 of
        // the chopper sprite; ids without a case, such as SauceBottel, draw nothing.
        switch (id) {
        case 0:
            Constants.FryingPanGTantra.DrawFrame(canvas, 0, x, y, 0, true, percent, Tint.getInstance().getHdPaint());
            break;
        case 1:
            Constants.GrillerGTantra.DrawFrame(canvas, 0, x, y, 0, true, percent, Tint.getInstance().getHdPaint());
            break;
        case 2:
            Constants.ChopperGTantra.DrawFrame(canvas, 0, x, y, 0, true, percent, Tint.getInstance().getHdPaint());
            break;
        case 3:

            Constants.StreamerGTantra.DrawFrame(canvas, 0, x, y, 0, true, percent, Tint.getInstance().getHdPaint());

            break;
        case 4:
            Constants.GrinderGTantra.DrawFrame(canvas, 0, x, y, 0, true, percent, Tint.getInstance().getHdPaint());
            break;
        case 5:
            Constants.LemonJuicerGTantra.DrawFrame(canvas, 0, x, y, 0, true, percent, Tint.getInstance().getHdPaint());
            break;
        case 6:
            Constants.ToasterGTantra.DrawFrame(canvas, 0, x, y, 0, true, percent, Tint.getInstance().getHdPaint());
            break;
        case 7:
            Constants.ChopperGTantra.DrawFrame(canvas, 17, x, y, 0, true, percent, Tint.getInstance().getHdPaint());
            break;
        case 8:
            Constants.BowlGTantra.DrawFrame(canvas, 0, x, y, 0, true, percent, Tint.getInstance().getHdPaint());
            break;
        case 9:
            Constants.JuicerGTantra.DrawFrame(canvas, 0, x, y, 0, true, percent, Tint.getInstance().getHdPaint());
            break;
        default:
            break;
        }
    }

    public static int getrescaleWidth(int id, int percent) {

        switch (id) {
        case 0:
            // FryingPan is measured through module 0 instead of frame 0, unlike the other ids;
            // getrescaleHeight does the same, so width and height stay consistent for it.
            return Constants.FryingPanGTantra.getModuleWidth(0, true, percent);
        case 1:
            return Constants.GrillerGTantra.getFrameWidth(0, true, percent);
        case 2:
            return Constants.ChopperGTantra.getFrameWidth(0, true, percent);
        case 3:
            return Constants.StreamerGTantra.getFrameWidth(0, true, percent);
        case 4:
            return Constants.GrinderGTantra.getFrameWidth(0, true, percent);
        case 5:
            return Constants.LemonJuicerGTantra.getFrameWidth(0, true, percent);
        case 6:
            return Constants.ToasterGTantra.getFrameWidth(0, true, percent);
        case 7:
            // WorkBoard is measured on the same chopper frame 17 that paintAppliancesImg draws for
            // it; unknown ids return 0.
            return Constants.ChopperGTantra.getFrameWidth(17, true, percent);
        case 8:
            return Constants.BowlGTantra.getFrameWidth(0, true, percent);
        case 9:
            return Constants.JuicerGTantra.getFrameWidth(0, true, percent);
        default:
            return 0;
        }
    }

    public static int getrescaleHeight(int id, int percent) {

        switch (id) {
        case 0:
            return Constants.FryingPanGTantra.getModuleHeight(0, true, percent);
        case 1:
            return Constants.GrillerGTantra.getFrameHeight(0, true, percent);
        case 2:
            return Constants.ChopperGTantra.getFrameHeight(0, true, percent);
        case 3:
            return Constants.StreamerGTantra.getFrameHeight(0, true, percent);
        case 4:
            return Constants.GrinderGTantra.getFrameHeight(0, true, percent);
        case 5:
            return Constants.LemonJuicerGTantra.getFrameHeight(0, true, percent);
        case 6:
            return Constants.ToasterGTantra.getFrameHeight(0, true, percent);
        case 7:
            return Constants.ChopperGTantra.getFrameHeight(17, true, percent);
        case 8:
            return Constants.BowlGTantra.getFrameHeight(0, true, percent);
        case 9:
            return Constants.JuicerGTantra.getFrameHeight(0, true, percent);
        default:
            return 0;
        }
    }

    public static String getApplianceName(int id) {
        String name = null;
        switch (id) {
        case 0:
            return StringConstants.FRYING_PAN;
        case 1:
            return StringConstants.GRILLER;
        case 2:
            return StringConstants.CHOPPER;
        case 3:
            return StringConstants.STREAMER;
        case 4:
            return StringConstants.Grinder;
        case 5:
            // Id 5 (LemonJuicer) returns the COFEE_MACHINE string, not a lemon-juicer name.
            return StringConstants.COFEE_MACHINE;
        case 6:
            return StringConstants.Toaster;
        case 7:
            return StringConstants.WORKBOARD;
        case 8:
            return StringConstants.Bowl;
        case 9:
            return StringConstants.Juicer;
        }
        // Reached only for ids outside 0 to 9, and then returns null, so callers must check for
        // null before using the name.
        return name;
    }

    public static boolean isPresent(int id, int present) {
        boolean var = false;
        // Linear search through the chosen preset row; it stops at the first match and returns
        // false when the id is absent.
        for (int j = 0; j < presentUtensils[present].length; j++) {
            if (presentUtensils[present][j] == id) {
                var = true;
                break;
            }
        }
        return var;
    }

    public static boolean isCurrentCompetitorAllMachineUpgradeCompleted(int present) {
        int completed = 0;
        // Counts the ids in the row whose current upgrade index in LevelUpgrade has reached the
        // maximum from Ingredient_Apliance_Upgrade_Cost.
        for (int j = 0; j < presentUtensils[present].length; j++) {
            switch (presentUtensils[present][j]) {
            case FryingPan:

                if (LevelUpgrade.FRYINGPAN_CURRENT_INDEX >= Ingredient_Apliance_Upgrade_Cost.getAppliancesMaxUpgrade(FryingPan)) {
                    completed++;
                }

                break;
            case Griller:
                if (LevelUpgrade.GRILLER_CURRENT_INDEX >= Ingredient_Apliance_Upgrade_Cost.getAppliancesMaxUpgrade(Griller)) {
                    completed++;
                }

                break;
            case Chopper:
                if (LevelUpgrade.CHOPPER_CURRENT_INDEX >= Ingredient_Apliance_Upgrade_Cost.getAppliancesMaxUpgrade(Chopper)) {
                    completed++;
                }

                break;
            case Streamer:
                if (LevelUpgrade.STREAMER_CURRENT_INDEX >= Ingredient_Apliance_Upgrade_Cost.getAppliancesMaxUpgrade(Streamer)) {
                    completed++;
                }

                break;
            case Grinder:
                if (LevelUpgrade.GRINDER_CURRENT_INDEX >= Ingredient_Apliance_Upgrade_Cost.getAppliancesMaxUpgrade(Grinder)) {
                    completed++;
                }

                break;
            case LemonJuicer:
                // The lemon juicer has no upgrades, so it always counts as completed.
                completed++;

                break;
            case Toaster:
                if (LevelUpgrade.TOASTER_CURRENT_INDEX >= Ingredient_Apliance_Upgrade_Cost.getAppliancesMaxUpgrade(Toaster)) {
                    completed++;
                }

                break;
            case WorkBoard:
                if (LevelUpgrade.WORKBOARD_CURRENT_INDEX >= Ingredient_Apliance_Upgrade_Cost.getAppliancesMaxUpgrade(WorkBoard)) {
                    completed++;
                }

                break;
            case Bowl:
                if (LevelUpgrade.BOWL_CURRENT_INDEX >= Ingredient_Apliance_Upgrade_Cost.getAppliancesMaxUpgrade(Bowl)) {
                    completed++;
                }

                break;
            case Juicer:
                if (LevelUpgrade.JUICER_CURRENT_INDEX >= Ingredient_Apliance_Upgrade_Cost.getAppliancesMaxUpgrade(Juicer)) {
                    completed++;
                }
                break;
            }
        }
        // Returns true only when every id in the row was counted. Example: row 0 holds 8 ids;
        // LemonJuicer always counts, so all 7 others must be at their maximum to reach 8.
        if (presentUtensils[present].length == completed) {
            return true;
        }
        return false;
    }
}

/*
 * Looks up how long a dish takes at a kitchen station, keyed by item id, and for the frying pan,
 * griller, streamer and toaster also how long until it burns. Each value comes from a ten-entry
 * table, indexed by that station's upgrade level. Each station has a one-argument getter, which
 * reads the station's public static level field, and a two-argument getter, which takes the level
 * as a parameter and adjusts it by the shared delayReducer. Every getter returns 0 for an id its
 * switch does not list, and throws ArrayIndexOutOfBoundsException for a level outside 0 to 9. Some
 * ids, such as 15 and 24, are served by more than one station from the same table.
 */
package com.garlevel.levels;

/**
 * Every member is static, so the level fields act as one shared state for the whole program, and
 * any code can write them. Because a one-argument getter reads its field on each call, a changed
 * level takes effect on the next lookup.
 */
public class LevelUpgrade {

    /**
     * Upgrade level of a station, used directly as the array index by that station's one-argument
     * getters. It starts at 0 and must stay between 0 and 9, since every table has exactly ten
     * entries.
     */
    public static int CHOPPER_CURRENT_INDEX = 0;
    /**
     * Read by both getFryingPancookingTime(int) and getFryingPanBurningTime(int), so the cooking
     * time and the burn window of a pan dish always come from the same level.
     */
    public static int FRYINGPAN_CURRENT_INDEX = 0;
    /**
     * Shared by the griller's cooking and burning lookups. The same dish ids can also be read
     * through the chopper's or work board's level, with a different result.
     */
    public static int GRILLER_CURRENT_INDEX = 0;

    /**
     * These follow the same rule as the three fields above: each one is read only by the getters
     * of the station it is named for, and each one indexes a ten-entry table.
     */
    public static int STREAMER_CURRENT_INDEX = 0;
    public static int WORKBOARD_CURRENT_INDEX = 0;
    public static int TOASTER_CURRENT_INDEX = 0;
    public static int BOWL_CURRENT_INDEX = 0;
    public static int GRINDER_CURRENT_INDEX = 0;
    public static int LEMONJUICE_CURRENT_INDEX = 0;
    public static int JUICER_CURRENT_INDEX = 0;

    public static final int MaxBurningDelay = 0;

    /**
     * Every array from here down holds ten entries, one per upgrade level 0 to 9. Times usually
     * fall as the level rises; for example, PUDINA_LEMON_JUICE_COOKING_TIME goes 90, 45, 30 and
     * then stays at 15 from level 3 onward.
     */
    public static final int LEMONJUICE_FELLING_TIME[] = {50, 50, 50, 50, 50, 50, 50, 50, 50, 50};

    public static final int PUDINA_LEMON_JUICE_COOKING_TIME[] = {90, 45, 30, 15, 15, 15, 15, 15, 15, 15};

    public static final int BEET_CARROT_SOUP_BOILER_COOKING_TIME[] = {160, 80, 40, 20, 20, 15, 15, 15, 15, 15};
    /**
     * A BURNING_TIME table pairs with the COOKING_TIME table of the same dish and is indexed by
     * the same station level. Only the frying pan, griller, streamer and toaster have burning
     * getters, so dishes made only elsewhere have no burning table.
     */
    public static final int BEET_CARROT_SOUP_BOILER_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    /**
     * Holds the same numbers as the boiler table above but is a separate array. The grinder reads
     * it for id 12, while the streamer reads the boiler table for id 43, so editing one table does
     * not change the other.
     */
    public static final int BEET_CARROT_SOUP_GRINDER_COOKING_TIME[] = {160, 80, 40, 20, 20, 15, 15, 15, 15, 15};

    public static final int GRILLED_CARROT_COOKING_TIME[] = {160, 80, 40, 20, 20, 15, 15, 15, 15, 15};
    public static final int GRILLED_CARROT_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    public static final int BEET_ROCKET_SALAD_COOKING_TIME[] = {120, 60, 30, 15, 15, 15, 15, 15, 15, 15};

    /**
     * Read for id 15 by the griller, the chopper and the work board, each with its own level. With
     * GRILLER_CURRENT_INDEX at 1 and CHOPPER_CURRENT_INDEX at 3, the same dish gives 90 on the
     * griller and 30 on the chopper.
     */
    public static final int GRILLED_CARROT_SALAD_COOKING_TIME[] = {120, 90, 45, 30, 15, 15, 15, 15, 15, 15};
    public static final int GRILLED_CARROT_SALAD_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    public static final int PUDINA_CHICKEN_COOKING_TIME[] = {205, 160, 80, 40, 20, 15, 15, 15, 15, 15};
    public static final int PUDINA_CHICKEN_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    public static final int BREAD_TOAST_COOKING_TIME[] = {90, 45, 30, 15, 15, 15, 15, 15, 15, 15};
    /**
     * Unlike the flat 150 burn tables, this one rises to 225 at levels 3 and 4, then drops back to
     * 150 from level 5.
     */
    public static final int BREAD_TOAST_BURNING_TIME[] = {150, 150, 150, 225, 225, 150, 150, 150, 150, 150};

    public static final int PENUT_BUTTER_TOAST_COOKING_TIME[] = {90, 45, 30, 15, 15, 15, 15, 15, 15, 15};
    public static final int PENUT_BUTTER_TOAST_BURNING_TIME[] = {50, 50, 50, 50, 50, 50, 50, 50, 50, 50};

    public static final int BEET_BANANA_SMOOTHIES_COOKING_TIME[] = {160, 80, 40, 20, 20, 15, 15, 15, 15, 15};

    public static final int PENUTBUTTER_SMOOTHIES_COOKING_TIME[] = {205, 160, 80, 40, 20, 15, 15, 15, 15, 15};

    public static final int BOILED_EGG_COOKING_TIME[] = {160, 80, 40, 20, 20, 15, 15, 15, 15, 15};
    public static final int BOILED_EGG_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    public static final int BOILED_EGG_TOAST_COOKING_TIME[] = {120, 120, 90, 45, 30, 15, 15, 15, 15, 15};
    public static final int BOILED_EGG_TOAST_BURNING_TIME[] = {50, 50, 50, 50, 50, 50, 50, 50, 50, 50};

    public static final int GRILLED_CHICKEN_COOKING_TIME[] = {160, 80, 40, 20, 20, 15, 15, 15, 15, 15};
    public static final int GRILLED_CHICKEN_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    /**
     * Read for id 24 by the same three stations as the carrot salad. Its burning partner below is
     * a flat 50, so on the griller this dish burns sooner than the others.
     */
    public static final int GRILLED_CHICKEN_SALAD_COOKING_TIME[] = {120, 90, 45, 30, 15, 15, 15, 15, 15, 15};
    public static final int GRILLED_CHICKEN_SALAD_BURNING_TIME[] = {50, 50, 50, 50, 50, 50, 50, 50, 50, 50};

    public static final int OMLET_COOKING_TIME[] = {90, 45, 30, 15, 15, 15, 15, 15, 15, 15};
    public static final int OMLET_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    /**
     * Stays at 160 for levels 0 to 2 before it starts to fall, reaching 10 from level 5. The first
     * upgrades therefore give this dish no speed-up.
     */
    public static final int GRILLED_MEAT_COOKING_TIME[] = {160, 160, 160, 80, 40, 10, 10, 10, 10, 10};
    public static final int GRILLED_MEAT_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    public static final int GRILLED_BROCCOLI_COOKING_TIME[] = {160, 160, 160, 80, 40, 10, 10, 10, 10, 10};
    public static final int GRILLED_BROCCOLI_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    public static final int PASTA_COOKING_TIME[] = {160, 160, 160, 80, 40, 20, 10, 10, 10, 10};
    public static final int PASTA_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    public static final int STRAWBERRY_JAM_COOKING_TIME[] = {160, 160, 160, 80, 40, 20, 10, 10, 10, 10};
    public static final int STRAWBERRY_JAM_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    public static final int GRAPE_JAM_COOKING_TIME[] = {200, 200, 200, 160, 80, 40, 10, 10, 10, 10};
    public static final int GRAPE_JAM_BURNING_TIME[] = {150, 150, 150, 150, 150, 150, 150, 150, 150, 150};

    public static final int APPLE_BANANA_SALAD_COOKING_TIME[] = {120, 120, 120, 60, 30, 15, 10, 10, 10, 10};
    public static final int CHOPPED_GRILLED_MEAT_COOKING_TIME[] = {120, 120, 120, 60, 30, 15, 10, 10, 10, 10};
    public static final int STRAWBERRY_GRAPE_SALAD_COOKING_TIME[] = {150, 150, 150, 120, 60, 30, 10, 10, 10, 10};

    public static final int BANANA_APPLE_CEREAL_COOKING_TIME[] = {120, 120, 60, 30, 15, 10, 10, 10, 10, 10};
    /**
     * Not monotonic: the time rises from 120 at level 1 to 150 at level 2 before falling. A work
     * board upgrade from level 1 to 2 makes this dish slower.
     */
    public static final int STRAWBERRY_GRAPE_CEREAL_COOKING_TIME[] = {120, 120, 150, 120, 60, 10, 10, 10, 10, 10};

    public static final int TOAST_STRAWBERRY_JAM_COOKING_TIME[] = {90, 90, 90, 45, 30, 10, 10, 10, 10, 10};
    public static final int TOAST_GRAPE_JAM_COOKING_TIME[] = {120, 120, 120, 90, 45, 10, 10, 10, 10, 10};

    public static final int GRILLED_MEAT_SANDWICH_COOKING_TIME[] = {120, 120, 120, 90, 45, 10, 10, 10, 10, 10};

    public static final int STRAWBERRY_MILKSHAKE_COOKING_TIME[] = {160, 160, 160, 80, 40, 10, 10, 10, 10, 10};
    /**
     * Peaks at 200 at level 2 before dropping to 80 at level 4 and 10 from level 5.
     */
    public static final int BANANA_MILKSHAKE_COOKING_TIME[] = {160, 160, 200, 160, 80, 10, 10, 10, 10, 10};

    public static final int CEREAL_COOKING_TIME[] = {160, 80, 40, 20, 10, 10, 10, 10, 10, 10};

    public static final int PASTA_WITH_BROCCOLI_COOKING_TIME[] = {160, 80, 40, 20, 10, 10, 10, 10, 10, 10};
    public static final int PASTA_WITH_MEAT_COOKING_TIME[] = {160, 160, 80, 20, 10, 10, 10, 10, 10, 10};

    /**
     * The apple juice time falls to 30 at level 2, then rises to 50 from level 3. The grape juice
     * time reaches 30 at level 3 and becomes 50 from level 4.
     */
    public static final int APPLE_JUICE_COOKING_TIME[] = {90, 45, 30, 50, 50, 50, 50, 50, 50, 50};
    public static final int GRAPE_JUICE_COOKING_TIME[] = {120, 90, 45, 30, 50, 50, 50, 50, 50, 50};

    // subtracted from the times returned for an explicit level index; 0 leaves them unchanged
    static int delayReducer = 0;


    // Index is the item id of the dish
    public static int getFryingPancookingTime(int Index) {
        // Stays 0 when no case matches, so an id the frying pan does not handle returns 0 rather
        // than throwing.
        int cookingTime = 0;

        // Only ids 16 and 25 are handled. With FRYINGPAN_CURRENT_INDEX at 2, id 16 gives 80 and id
        // 25 gives 30.
        switch (Index) {
            case 16:
                cookingTime = LevelUpgrade.PUDINA_CHICKEN_COOKING_TIME[FRYINGPAN_CURRENT_INDEX];
                break;
            case 25:
                cookingTime = LevelUpgrade.OMLET_COOKING_TIME[FRYINGPAN_CURRENT_INDEX];
                break;
        }

        return cookingTime;

    }

    /**
     * Handles the same ids as the one-argument form, but takes the level from currentIndex and
     * does not read or change FRYINGPAN_CURRENT_INDEX. For example, (16, 3) gives 40 minus
     * delayReducer, which is 40 while the reducer is 0.
     */
    public static int getFryingPancookingTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 16:
                // The subtraction is not clamped, so a delayReducer at or above the table entry
                // yields zero or a negative time.
                cookingTime = LevelUpgrade.PUDINA_CHICKEN_COOKING_TIME[currentIndex] - delayReducer;
                break;
            case 25:
                cookingTime = LevelUpgrade.OMLET_COOKING_TIME[currentIndex] - delayReducer;
                break;
        }

        // An unmatched id never reaches a subtraction, so it returns plain 0 whatever delayReducer
        // holds.
        return cookingTime;

    }

    /**
     * Uses the same level field as the pan's cooking lookup. Both pan dishes have a flat table, so
     * the result is 150 at every level for ids 16 and 25.
     */
    public static int getFryingPanBurningTime(int Index) {
        // Holds a burning time here despite the variable's name; it stays 0 for any id other than
        // 16 or 25.
        int cookingTime = 0;

        switch (Index) {
            case 16:
                cookingTime = LevelUpgrade.PUDINA_CHICKEN_BURNING_TIME[FRYINGPAN_CURRENT_INDEX];
                break;
            case 25:
                cookingTime = LevelUpgrade.OMLET_BURNING_TIME[FRYINGPAN_CURRENT_INDEX];
                break;
        }

        return cookingTime;

    }

    /**
     * The burning counterpart of the two-argument cooking lookup. The reducer comes off the burn
     * window too: with delayReducer at 10, (25, 0) gives 140.
     */
    public static int getFryingPanBurningTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 16:
                cookingTime = LevelUpgrade.PUDINA_CHICKEN_BURNING_TIME[currentIndex] - delayReducer;
                break;
            case 25:
                cookingTime = LevelUpgrade.OMLET_BURNING_TIME[currentIndex] - delayReducer;
                break;
        }

        return cookingTime;

    }

    /**
     * Handles ids 13, 15, 23, 24, 42 and 46. With GRILLER_CURRENT_INDEX at 3, id 46 gives 80,
     * while id 13 gives 20 because the carrot table falls faster than the meat table.
     */
    public static int getGrillercookingTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 13:
                cookingTime = LevelUpgrade.GRILLED_CARROT_COOKING_TIME[GRILLER_CURRENT_INDEX];
                break;

            // Id 15 also appears in the chopper and work board switches with the same table. Only
            // the level field used to index it differs.
            case 15:
                cookingTime = LevelUpgrade.GRILLED_CARROT_SALAD_COOKING_TIME[GRILLER_CURRENT_INDEX];
                break;

            case 46:
                cookingTime = LevelUpgrade.GRILLED_MEAT_COOKING_TIME[GRILLER_CURRENT_INDEX];
                break;

            case 23:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_COOKING_TIME[GRILLER_CURRENT_INDEX];
                break;

            case 24:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_SALAD_COOKING_TIME[GRILLER_CURRENT_INDEX];
                break;

            case 42:
                cookingTime = LevelUpgrade.GRILLED_BROCCOLI_COOKING_TIME[GRILLER_CURRENT_INDEX];
                break;
        }

        return cookingTime;

    }

    /**
     * Same ids as the one-argument griller lookup, with an explicit level and the shared reducer
     * applied. For example, (42, 5) gives 10 minus delayReducer.
     */
    public static int getGrillercookingTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 13:
                cookingTime = LevelUpgrade.GRILLED_CARROT_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 15:
                cookingTime = LevelUpgrade.GRILLED_CARROT_SALAD_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 46:
                cookingTime = LevelUpgrade.GRILLED_MEAT_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 23:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 24:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_SALAD_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 42:
                cookingTime = LevelUpgrade.GRILLED_BROCCOLI_COOKING_TIME[currentIndex] - delayReducer;
                break;
        }

        return cookingTime;

    }

    /**
     * Covers the same six ids as the griller cooking lookup. Every one of them returns 150 at
     * every level, except id 24, whose table is a flat 50.
     */
    public static int getGrillerBurningTime(int Index) {
        int cookingTime = 0;

        switch (Index) {

            case 13:
                cookingTime = LevelUpgrade.GRILLED_CARROT_BURNING_TIME[GRILLER_CURRENT_INDEX];
                break;

            case 15:
                cookingTime = LevelUpgrade.GRILLED_CARROT_SALAD_BURNING_TIME[GRILLER_CURRENT_INDEX];
                break;

            case 46:
                cookingTime = LevelUpgrade.GRILLED_MEAT_BURNING_TIME[GRILLER_CURRENT_INDEX];
                break;

            case 23:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_BURNING_TIME[GRILLER_CURRENT_INDEX];
                break;

            case 24:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_SALAD_BURNING_TIME[GRILLER_CURRENT_INDEX];
                break;

            case 42:
                cookingTime = LevelUpgrade.GRILLED_BROCCOLI_BURNING_TIME[GRILLER_CURRENT_INDEX];
                break;
        }

        return cookingTime;

    }

    /**
     * Mirrors the one-argument griller burning lookup, but takes the level from CurrentIndex and
     * subtracts delayReducer. With the reducer at 0, the results equal the one-argument ones for
     * the same level.
     */
    public static int getGrillerBurningTime(int Index, int CurrentIndex) {
        int cookingTime = 0;

        switch (Index) {

            case 13:
                cookingTime = LevelUpgrade.GRILLED_CARROT_BURNING_TIME[CurrentIndex] - delayReducer;
                break;

            case 15:
                cookingTime = LevelUpgrade.GRILLED_CARROT_SALAD_BURNING_TIME[CurrentIndex] - delayReducer;
                break;

            case 46:
                cookingTime = LevelUpgrade.GRILLED_MEAT_BURNING_TIME[CurrentIndex] - delayReducer;
                break;

            case 23:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_BURNING_TIME[CurrentIndex] - delayReducer;
                break;

            case 24:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_SALAD_BURNING_TIME[CurrentIndex] - delayReducer;
                break;

            case 42:
                cookingTime = LevelUpgrade.GRILLED_BROCCOLI_BURNING_TIME[CurrentIndex] - delayReducer;
                break;
        }

        return cookingTime;

    }

    /**
     * Handles ids 21, 35, 43, 44 and 45; id 43 reads the boiler soup table, not the grinder's.
     * With STREAMER_CURRENT_INDEX at 4, ids 43, 21 and 35 give 20, 20 and 40, and the jams give 40
     * for strawberry and 80 for grape.
     */
    public static int getStreamercookingTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 43:
                cookingTime = LevelUpgrade.BEET_CARROT_SOUP_BOILER_COOKING_TIME[STREAMER_CURRENT_INDEX];
                break;

            case 21:
                cookingTime = LevelUpgrade.BOILED_EGG_COOKING_TIME[STREAMER_CURRENT_INDEX];
                break;

            case 35:
                cookingTime = LevelUpgrade.PASTA_COOKING_TIME[STREAMER_CURRENT_INDEX];
                break;
            case 44:
                cookingTime = LevelUpgrade.STRAWBERRY_JAM_COOKING_TIME[STREAMER_CURRENT_INDEX];
                break;
            case 45:
                cookingTime = LevelUpgrade.GRAPE_JAM_COOKING_TIME[STREAMER_CURRENT_INDEX];
                break;
        }

        return cookingTime;
    }

    /**
     * An explicit-level version of the streamer lookup above. Because GRAPE_JAM holds 200 for
     * levels 0 to 2, (45, 2) still gives 200 minus delayReducer.
     */
    public static int getStreamercookingTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 43:
                cookingTime = LevelUpgrade.BEET_CARROT_SOUP_BOILER_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 21:
                cookingTime = LevelUpgrade.BOILED_EGG_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 35:
                cookingTime = LevelUpgrade.PASTA_COOKING_TIME[currentIndex] - delayReducer;
                break;
            case 44:
                cookingTime = LevelUpgrade.STRAWBERRY_JAM_COOKING_TIME[currentIndex] - delayReducer;
                break;
            case 45:
                cookingTime = LevelUpgrade.GRAPE_JAM_COOKING_TIME[currentIndex] - delayReducer;
                break;
        }

        return cookingTime;
    }

    /**
     * All five streamer dishes have flat 150 burn tables, so the level only matters here if the
     * ranges stay valid.
     */
    public static int getStreamerBurningTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 43:
                cookingTime = LevelUpgrade.BEET_CARROT_SOUP_BOILER_BURNING_TIME[STREAMER_CURRENT_INDEX];
                break;

            case 21:
                cookingTime = LevelUpgrade.BOILED_EGG_BURNING_TIME[STREAMER_CURRENT_INDEX];
                break;

            case 35:
                cookingTime = LevelUpgrade.PASTA_BURNING_TIME[STREAMER_CURRENT_INDEX];
                break;
            case 44:
                cookingTime = LevelUpgrade.STRAWBERRY_JAM_BURNING_TIME[STREAMER_CURRENT_INDEX];
                break;
            case 45:
                cookingTime = LevelUpgrade.GRAPE_JAM_BURNING_TIME[STREAMER_CURRENT_INDEX];
                break;
        }

        return cookingTime;
    }

    /**
     * Returns 150 minus delayReducer for any of the five ids at any level from 0 to 9, and 0 for
     * other ids.
     */
    public static int getStreamerBurningTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 43:
                cookingTime = LevelUpgrade.BEET_CARROT_SOUP_BOILER_BURNING_TIME[currentIndex] - delayReducer;
                break;

            case 21:
                cookingTime = LevelUpgrade.BOILED_EGG_BURNING_TIME[currentIndex] - delayReducer;
                break;

            case 35:
                cookingTime = LevelUpgrade.PASTA_BURNING_TIME[currentIndex] - delayReducer;
                break;
            case 44:
                cookingTime = LevelUpgrade.STRAWBERRY_JAM_BURNING_TIME[currentIndex] - delayReducer;
                break;
            case 45:
                cookingTime = LevelUpgrade.GRAPE_JAM_BURNING_TIME[currentIndex] - delayReducer;
                break;
        }

        return cookingTime;
    }

    /**
     * Handles ids 14, 15, 24, 28, 29 and 38; the chopper has no burning getter. At level 0, id 28
     * gives 120 and id 29 gives 150, and both drop to 10 from level 6.
     */
    public static int getChoppercookingTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 28:
                cookingTime = LevelUpgrade.APPLE_BANANA_SALAD_COOKING_TIME[CHOPPER_CURRENT_INDEX];
                break;

            case 14:
                cookingTime = LevelUpgrade.BEET_ROCKET_SALAD_COOKING_TIME[CHOPPER_CURRENT_INDEX];
                break;

            case 38:
                cookingTime = LevelUpgrade.CHOPPED_GRILLED_MEAT_COOKING_TIME[CHOPPER_CURRENT_INDEX];
                break;

            case 15:
                cookingTime = LevelUpgrade.GRILLED_CARROT_SALAD_COOKING_TIME[CHOPPER_CURRENT_INDEX];
                break;

            case 24:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_SALAD_COOKING_TIME[CHOPPER_CURRENT_INDEX];
                break;

            case 29:
                cookingTime = LevelUpgrade.STRAWBERRY_GRAPE_SALAD_COOKING_TIME[CHOPPER_CURRENT_INDEX];
                break;
        }

        return cookingTime;
    }

    /**
     * Same six ids with an explicit level and the reducer applied. For example, (14, 2) gives 30
     * minus delayReducer.
     */
    public static int getChoppercookingTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 28:
                cookingTime = LevelUpgrade.APPLE_BANANA_SALAD_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 14:
                cookingTime = LevelUpgrade.BEET_ROCKET_SALAD_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 38:
                cookingTime = LevelUpgrade.CHOPPED_GRILLED_MEAT_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 15:
                cookingTime = LevelUpgrade.GRILLED_CARROT_SALAD_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 24:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_SALAD_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 29:
                cookingTime = LevelUpgrade.STRAWBERRY_GRAPE_SALAD_COOKING_TIME[currentIndex] - delayReducer;
                break;
        }

        return cookingTime;
    }

    /**
     * Handles ten ids, the most of any station. Ids 18 and 22 are shared with the toaster, and ids
     * 15 and 24 with the griller and chopper. With WORKBOARD_CURRENT_INDEX at 2, id 32 gives 150,
     * more than the 120 it gives at level 1.
     */
    public static int getWorkBoardcookingTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 11:
                cookingTime = LevelUpgrade.PUDINA_LEMON_JUICE_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;

            case 15:
                cookingTime = LevelUpgrade.GRILLED_CARROT_SALAD_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;

            case 18:
                cookingTime = LevelUpgrade.PENUT_BUTTER_TOAST_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;

            case 22:
                cookingTime = LevelUpgrade.BOILED_EGG_TOAST_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;

            case 24:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_SALAD_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;

            case 31:
                cookingTime = LevelUpgrade.BANANA_APPLE_CEREAL_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;
            case 32:
                cookingTime = LevelUpgrade.STRAWBERRY_GRAPE_CEREAL_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;
            case 33:
                cookingTime = LevelUpgrade.TOAST_STRAWBERRY_JAM_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;
            case 34:
                cookingTime = LevelUpgrade.TOAST_GRAPE_JAM_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;
            case 39:
                cookingTime = LevelUpgrade.GRILLED_MEAT_SANDWICH_COOKING_TIME[WORKBOARD_CURRENT_INDEX];
                break;

        }

        return cookingTime;
    }

    /**
     * An explicit-level form of the work board lookup. For example, (22, 1) gives 120 minus
     * delayReducer, because the boiled egg toast table does not fall until level 2.
     */
    public static int getWorkBoardcookingTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 11:
                cookingTime = LevelUpgrade.PUDINA_LEMON_JUICE_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 15:
                cookingTime = LevelUpgrade.GRILLED_CARROT_SALAD_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 18:
                cookingTime = LevelUpgrade.PENUT_BUTTER_TOAST_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 22:
                cookingTime = LevelUpgrade.BOILED_EGG_TOAST_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 24:
                cookingTime = LevelUpgrade.GRILLED_CHICKEN_SALAD_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 31:
                cookingTime = LevelUpgrade.BANANA_APPLE_CEREAL_COOKING_TIME[currentIndex] - delayReducer;
                break;
            case 32:
                cookingTime = LevelUpgrade.STRAWBERRY_GRAPE_CEREAL_COOKING_TIME[currentIndex] - delayReducer;
                break;
            case 33:
                cookingTime = LevelUpgrade.TOAST_STRAWBERRY_JAM_COOKING_TIME[currentIndex] - delayReducer;
                break;
            case 34:
                cookingTime = LevelUpgrade.TOAST_GRAPE_JAM_COOKING_TIME[currentIndex] - delayReducer;
                break;
            case 39:
                cookingTime = LevelUpgrade.GRILLED_MEAT_SANDWICH_COOKING_TIME[currentIndex] - delayReducer;
                break;

        }

        return cookingTime;
    }

    /**
     * Handles ids 17, 18 and 22. Ids 18 and 22 read the same tables as the work board, but through
     * TOASTER_CURRENT_INDEX.
     */
    public static int getToastercookingTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 17:
                cookingTime = LevelUpgrade.BREAD_TOAST_COOKING_TIME[TOASTER_CURRENT_INDEX];
                break;

            case 18:
                cookingTime = LevelUpgrade.PENUT_BUTTER_TOAST_COOKING_TIME[TOASTER_CURRENT_INDEX];
                break;

            case 22:
                cookingTime = LevelUpgrade.BOILED_EGG_TOAST_COOKING_TIME[TOASTER_CURRENT_INDEX];
                break;
        }

        return cookingTime;
    }

    /**
     * Same three ids with an explicit level and the reducer subtracted. For example, (17, 1) gives
     * 45 minus delayReducer.
     */
    public static int getToastercookingTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 17:
                cookingTime = LevelUpgrade.BREAD_TOAST_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 18:
                cookingTime = LevelUpgrade.PENUT_BUTTER_TOAST_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 22:
                cookingTime = LevelUpgrade.BOILED_EGG_TOAST_COOKING_TIME[currentIndex] - delayReducer;
                break;
        }

        return cookingTime;
    }

    /**
     * Id 17 gives 225 at levels 3 and 4 and 150 otherwise, while ids 18 and 22 always give 50.
     */
    public static int getToasterBurningTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 17:
                cookingTime = LevelUpgrade.BREAD_TOAST_BURNING_TIME[TOASTER_CURRENT_INDEX];
                break;

            case 18:
                cookingTime = LevelUpgrade.PENUT_BUTTER_TOAST_BURNING_TIME[TOASTER_CURRENT_INDEX];
                break;

            case 22:
                cookingTime = LevelUpgrade.BOILED_EGG_TOAST_BURNING_TIME[TOASTER_CURRENT_INDEX];
                break;
        }

        return cookingTime;
    }

    /**
     * The only burning getter whose result varies with the level, through id 17. For example, (17,
     * 4) gives 225 minus delayReducer.
     */
    public static int getToasterBurningTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 17:
                cookingTime = LevelUpgrade.BREAD_TOAST_BURNING_TIME[currentIndex] - delayReducer;
                break;

            case 18:
                cookingTime = LevelUpgrade.PENUT_BUTTER_TOAST_BURNING_TIME[currentIndex] - delayReducer;
                break;

            case 22:
                cookingTime = LevelUpgrade.BOILED_EGG_TOAST_BURNING_TIME[currentIndex] - delayReducer;
                break;
        }

        return cookingTime;
    }

    /**
     * Handles ids 12, 19, 20, 36 and 37. At GRINDER_CURRENT_INDEX 2, id 36 gives 200, longer than
     * at levels 0 and 1.
     */
    public static int getGrindercookingTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 36:
                cookingTime = LevelUpgrade.BANANA_MILKSHAKE_COOKING_TIME[GRINDER_CURRENT_INDEX];
                break;

            case 19:
                cookingTime = LevelUpgrade.BEET_BANANA_SMOOTHIES_COOKING_TIME[GRINDER_CURRENT_INDEX];
                break;

            case 12:
                cookingTime = LevelUpgrade.BEET_CARROT_SOUP_GRINDER_COOKING_TIME[GRINDER_CURRENT_INDEX];
                break;

            case 20:
                cookingTime = LevelUpgrade.PENUTBUTTER_SMOOTHIES_COOKING_TIME[GRINDER_CURRENT_INDEX];
                break;
            case 37:
                cookingTime = LevelUpgrade.STRAWBERRY_MILKSHAKE_COOKING_TIME[GRINDER_CURRENT_INDEX];
                break;

        }

        return cookingTime;
    }

    /**
     * Explicit-level grinder lookup. For example, (20, 0) gives 205 minus delayReducer, the
     * longest level-0 time of the grinder dishes.
     */
    public static int getGrindercookingTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 36:
                cookingTime = LevelUpgrade.BANANA_MILKSHAKE_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 19:
                cookingTime = LevelUpgrade.BEET_BANANA_SMOOTHIES_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 12:
                cookingTime = LevelUpgrade.BEET_CARROT_SOUP_GRINDER_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 20:
                cookingTime = LevelUpgrade.PENUTBUTTER_SMOOTHIES_COOKING_TIME[currentIndex] - delayReducer;
                break;
            case 37:
                cookingTime = LevelUpgrade.STRAWBERRY_MILKSHAKE_COOKING_TIME[currentIndex] - delayReducer;
                break;

        }

        return cookingTime;
    }

    /**
     * Handles ids 30, 40 and 41. At BOWL_CURRENT_INDEX 1, ids 30 and 40 give 80, while id 41 still
     * gives 160.
     */
    public static int getBowlcookingTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 30:
                cookingTime = LevelUpgrade.CEREAL_COOKING_TIME[BOWL_CURRENT_INDEX];
                break;

            case 40:
                cookingTime = LevelUpgrade.PASTA_WITH_BROCCOLI_COOKING_TIME[BOWL_CURRENT_INDEX];
                break;

            case 41:
                cookingTime = LevelUpgrade.PASTA_WITH_MEAT_COOKING_TIME[BOWL_CURRENT_INDEX];
                break;
        }

        return cookingTime;

    }

    /**
     * Same three ids with an explicit level. From level 4 up, all three return 10 minus
     * delayReducer.
     */
    public static int getBowlcookingTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 30:
                cookingTime = LevelUpgrade.CEREAL_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 40:
                cookingTime = LevelUpgrade.PASTA_WITH_BROCCOLI_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 41:
                cookingTime = LevelUpgrade.PASTA_WITH_MEAT_COOKING_TIME[currentIndex] - delayReducer;
                break;
        }

        return cookingTime;

    }

    /**
     * Handles only ids 26 and 27. At JUICER_CURRENT_INDEX 3, id 26 gives 50 and id 27 gives 30,
     * because the two tables rise back to 50 at different levels.
     */
    public static int getJuicercookingTime(int Index) {
        int cookingTime = 0;

        switch (Index) {
            case 26:
                cookingTime = LevelUpgrade.APPLE_JUICE_COOKING_TIME[JUICER_CURRENT_INDEX];
                break;

            case 27:
                cookingTime = LevelUpgrade.GRAPE_JUICE_COOKING_TIME[JUICER_CURRENT_INDEX];
                break;
        }
        return cookingTime;

    }

    /**
     * Explicit-level juicer lookup. For example, (27, 4) gives 50 minus delayReducer.
     */
    public static int getJuicercookingTime(int Index, int currentIndex) {
        int cookingTime = 0;

        switch (Index) {
            case 26:
                cookingTime = LevelUpgrade.APPLE_JUICE_COOKING_TIME[currentIndex] - delayReducer;
                break;

            case 27:
                cookingTime = LevelUpgrade.GRAPE_JUICE_COOKING_TIME[currentIndex] - delayReducer;
                break;
        }
        // Returns 0 for any id other than 26 or 27. Otherwise it returns the table value, reduced
        // by delayReducer.
        return cookingTime;

    }
}

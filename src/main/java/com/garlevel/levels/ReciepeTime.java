/*
 * Holds per-recipe timing and pricing data, plus a level table showing which recipe ids first
 * appear at which level. getReceipeWaitingTimeWTBeforeGreen picks a frame count for a recipe id
 * through a switch and converts it to whole seconds with GameThread.FPS. When
 * Constants.isPlayingVodaPhoneMode is set, it then trims that result by the percentage in
 * VodaPhoneHandler.receipe_waiting_time_reducer_per. getReceipeCost gives a flat price for the
 * same id range. Both methods recognise ids 10 to 42, and each of those 33 ids appears exactly
 * once in NEW_RECEIPES_LEVEL_WISE.
 */
package com.garlevel.levels;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.utility.GameThread;
import com.garlevel.vodaphone.VodaPhoneHandler;

public class ReciepeTime {

    /**
     * Wait times are in frames, not seconds. The lookup method below has its own frame values as
     * literals in its switch and does not read these constants, so editing one of them here
     * changes nothing that method returns.
     */
    private static final int WT_BEFORE_GREEN_REC_BREAD_TOAST = 135;
    private static final int WT_BEFORE_GREEN_REC_BANANA_MILKSHAKE = 205;
    private static final int WT_BEFORE_GREEN_REC_GRAPE_JUICE = 135;
    private static final int WT_BEFORE_GREEN_REC_PENUTBUTTER_SMOOTHIES = 235;
    private static final int WT_BEFORE_GREEN_REC_CHOPPED_GRILLED_MEAT = 355;
    private static final int WT_BEFORE_GREEN_REC_APPLE_BANANA_SALAD = 165;
    private static final int WT_BEFORE_GREEN_REC_TOAST_STRAWBERRY_JAM = 355;
    private static final int WT_BEFORE_GREEN_REC_PASTA_WITH_BROCCOLI = 315;
    private static final int WT_BEFORE_GREEN_REC_STRAWBERRY_GRAPE_SALAD = 165;
    private static final int WT_BEFORE_GREEN_REC_GRILLED_CARROT_SALAD = 335;
    private static final int WT_BEFORE_GREEN_REC_BANANA_APPLE_CEREAL = 355;
    private static final int WT_BEFORE_GREEN_REC_PENUT_BUTTER_TOAST = 200;
    private static final int WT_BEFORE_GREEN_REC_LEMONJUICE = 60;
    private static final int WT_BEFORE_GREEN_REC_GRILLED_MEAT_SANDWICH = 245;
    private static final int WT_BEFORE_GREEN_REC_BEET_ROCKET_SALAD = 165;
    private static final int WT_BEFORE_GREEN_REC_PUDINA_LEMON_JUICE = 135;
    private static final int WT_BEFORE_GREEN_REC_PASTA_WITH_MEAT = 315;
    private static final int WT_BEFORE_GREEN_REC_GRILLED_CHICKEN = 205;
    private static final int WT_BEFORE_GREEN_REC_TOAST_GRAPE_JAM = 355;
    private static final int WT_BEFORE_GREEN_REC_STRAWBERRY_MILKSHAKE = 205;
    private static final int WT_BEFORE_GREEN_REC_GRILLED_BROCCOLI = 205;
    private static final int WT_BEFORE_GREEN_REC_BEET_CARROT_SOUP = 415;
    private static final int WT_BEFORE_GREEN_REC_GRILLED_CHICKEN_SALAD = 295;
    private static final int WT_BEFORE_GREEN_REC_STRAWBERRY_GRAPE_CEREAL = 315;
    private static final int WT_BEFORE_GREEN_REC_GRILLED_CARROT = 205;
    private static final int WT_BEFORE_GREEN_REC_APPLE_JUICE = 135;
    private static final int WT_BEFORE_GREEN_REC_CEREAL = 205;
    private static final int WT_BEFORE_GREEN_REC_PUDINA_CHICKEN = 205;
    private static final int WT_BEFORE_GREEN_REC_BOILED_EGG_TOAST = 360;
    private static final int WT_BEFORE_GREEN_REC_OMLET = 135;
    private static final int WT_BEFORE_GREEN_REC_BEET_BANANA_SMOOTHIES = 235;
    private static final int WT_BEFORE_GREEN_REC_PASTA = 205;
    private static final int WT_BEFORE_GREEN_REC_BOILED_EGG = 205;
    /**
     * All 33 prices are 10, and getReceipeCost returns that 10 as a literal for ids 10 to 42, so a
     * price edited here does not reach callers of that method.
     */
    private static final int PRICE_REC_LEMONJUICE = 10;
    private static final int PRICE_REC_BREAD_TOAST = 10;
    private static final int PRICE_REC_BOILED_EGG_TOAST = 10;
    private static final int PRICE_REC_TOAST_STRAWBERRY_JAM = 10;
    private static final int PRICE_REC_OMLET = 10;
    private static final int PRICE_REC_BANANA_APPLE_CEREAL = 10;
    private static final int PRICE_REC_BEET_ROCKET_SALAD = 10;
    private static final int PRICE_REC_BEET_BANANA_SMOOTHIES = 10;
    private static final int PRICE_REC_GRILLED_MEAT_SANDWICH = 10;
    private static final int PRICE_REC_GRAPE_JUICE = 10;
    private static final int PRICE_REC_STRAWBERRY_MILKSHAKE = 10;
    private static final int PRICE_REC_PUDINA_LEMON_JUICE = 10;
    private static final int PRICE_REC_STRAWBERRY_GRAPE_CEREAL = 10;
    private static final int PRICE_REC_GRILLED_CARROT_SALAD = 10;
    private static final int PRICE_REC_APPLE_JUICE = 10;
    private static final int PRICE_REC_TOAST_GRAPE_JAM = 10;
    private static final int PRICE_REC_GRILLED_CARROT = 10;
    private static final int PRICE_REC_APPLE_BANANA_SALAD = 10;
    private static final int PRICE_REC_GRILLED_CHICKEN_SALAD = 10;
    private static final int PRICE_REC_CHOPPED_GRILLED_MEAT = 10;
    private static final int PRICE_REC_STRAWBERRY_GRAPE_SALAD = 10;
    private static final int PRICE_REC_PASTA_WITH_BROCCOLI = 10;
    private static final int PRICE_REC_PUDINA_CHICKEN = 10;
    private static final int PRICE_REC_GRILLED_BROCCOLI = 10;
    private static final int PRICE_REC_BANANA_MILKSHAKE = 10;
    private static final int PRICE_REC_BEET_CARROT_SOUP = 10;
    private static final int PRICE_REC_GRILLED_CHICKEN = 10;
    private static final int PRICE_REC_BOILED_EGG = 10;
    private static final int PRICE_REC_PENUTBUTTER_SMOOTHIES = 10;
    private static final int PRICE_REC_PENUT_BUTTER_TOAST = 10;
    private static final int PRICE_REC_PASTA_WITH_MEAT = 10;
    private static final int PRICE_REC_CEREAL = 10;
    private static final int PRICE_REC_PASTA = 10;
    
    public static final int MULTIPLIER_FOR_NORMAL_RECEIPE = 4;
    
    public static final int MULTIPLIER_FOR_NEW_RECEIPE = 12;

    /**
     * Row i holds the recipe ids introduced at level i + 1, as the trailing comments number them;
     * for example row 45 (level 46) introduces ids 26 and 28, and row 3 (level 4) is empty. There
     * are 90 rows, the last six empty, so a reader indexing by level must subtract one and handle
     * empty rows.
     */
    public static final int[][] NEW_RECEIPES_LEVEL_WISE = { { 25 },// 1
            { 10 },// 2
            { 17 },// 3
            { }, // 4
            { 14 },// 5
            { }, // 6
            { }, // 7
            { }, // 8
            { 13 },// 9
            { },// 10
            { }, // 11
            { 19 }, // 12
            { }, // 13
            { }, // 14
            { }, // 15
            { 11 },// 16
            { }, // 17
            { 23 },// 18
            { }, // 19
            { }, // 20
            { 12 },// 21
            { }, // 22
            { }, // 23
            { 21 },// 24
            { }, // 25
            { }, // 26
            { }, // 27
            { 18 },// 28
            { }, // 29
            { }, // 30
            { 15 },// 31
            { }, // 32
            { }, // 33
            { 20 },// 34
            { }, // 35
            { 16 },// 36
            { }, // 37
            { }, // 38
            { 22 },// 39
            { }, // 40
            { 24 },// 41
            { }, // 42
            { }, //43
            { }, // 44
            { }, // 45
            { 26, 28 },// 46
            { 35 },// 47
            { }, // 48
            { 42 },// 49
            { }, // 50
            { 38 },// 51
            { }, // 52
            { }, // 53
            { 30 },// 54
            { }, // 55
            { 40 },// 56
            { }, // 57
            { }, // 58
            { 33 },// 59
            { }, // 60
            { }, //61
            { 37 },// 62
            { }, // 63
            { 31 },// 64
            { }, // 65
            { }, // 66
            { 27 },// 67
            { }, // 68
            { 29 },// 69
            { }, // 70
            { }, // 71
            { 36 },// 72
            { }, // 73
            { 34 },// 74
            { }, // 75
            { }, // 76
            { }, // 77
            { 39 },// 78
            { }, // 79
            { }, // 80
            { 32 },// 81
            { }, // 82
            { }, // 83
            { 41 },// 84
            { }, // 85
            { }, // 86
            { }, // 87
            { }, // 88
            { }, // 89
            { }, // 90
     };

    /**
     * Returns a recipe's wait in whole seconds, taken from a frame count chosen by id and
     * optionally shortened by the VodaPhone percentage reducer.
     */
    public static int getReceipeWaitingTimeWTBeforeGreen(int receipeId) {
        int waitingTime;
        // Ids that share a frame count are grouped into one case; for instance ids 11, 17, 25, 26
        // and 27 all wait 135 frames.
        switch (receipeId) {
            case 10:
                waitingTime = 60;
                break;
            case 11:
            case 17:
            case 25:
            case 26:
            case 27:
                waitingTime = 135;
                break;
            case 12:
                waitingTime = 415;
                break;
            case 13:
            case 16:
            case 21:
            case 23:
            case 30:
            case 35:
            case 36:
            case 37:
            case 42:
                waitingTime = 205;
                break;
            case 14:
            case 28:
            case 29:
                waitingTime = 165;
                break;
            case 15:
                waitingTime = 335;
                break;
            case 18:
                waitingTime = 200;
                break;
            case 19:
            case 20:
                waitingTime = 235;
                break;
            case 22:
                waitingTime = 360;
                break;
            case 24:
                waitingTime = 295;
                break;
            case 31:
            case 33:
            case 34:
            case 38:
                waitingTime = 355;
                break;
            case 32:
            case 40:
            case 41:
                waitingTime = 315;
                break;
            case 39:
                waitingTime = 245;
                break;
            default:
                // An unknown id yields -1 frames, which the integer division below turns into 0
                // seconds whenever FPS is above 1, so callers cannot rely on a negative result to
                // spot an unknown id.
                waitingTime = -1;
                break;
        }
        // Frames to seconds
        int waitingSeconds = waitingTime / GameThread.FPS;
        // The reduction applies only in VodaPhone mode and only when the percentage is non-zero,
        // and the debug printing below runs under the same condition.
        if (Constants.isPlayingVodaPhoneMode && VodaPhoneHandler.receipe_waiting_time_reducer_per != 0) {
            System.out.println("WaitingTime----------------RecId = " + receipeId);
            System.out.println("WaitingTime----------------Per = " + VodaPhoneHandler.receipe_waiting_time_reducer_per);
            System.out.println("WaitingTime----------------BeforeReduction = " + waitingSeconds);
            // Multiplying before dividing keeps small cuts from vanishing: at 20 percent, 7
            // seconds lose 20 * 7 / 100 = 1 and become 6, whereas dividing first would lose
            // nothing. The cut still rounds down, so 4 seconds at 20 percent stay 4 (80 / 100 =
            // 0), and a percentage of 100 brings any wait to 0.
            waitingSeconds -= VodaPhoneHandler.receipe_waiting_time_reducer_per * waitingSeconds / 100;
            System.out.println("WaitingTime----------------AfetrReduction = " + waitingSeconds);
        }
        return waitingSeconds;
    }

    /**
     * Returns a flat 10 for any id from 10 to 42, the same range the wait-time switch recognises.
     */
    public static int getReceipeCost(int receipeId) {
        // Every known recipe (ids 10..42) has the same price
        if (receipeId >= 10 && receipeId <= 42) {
            return 10;
        }
        // Ids outside the range, such as 9 or 43, get -1 here, unlike the wait-time lookup, which
        // yields 0 for them whenever FPS is above 1.
        return -1;
    }
}

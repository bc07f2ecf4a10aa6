/*
 * Maps levels 176 to 215 to objective arrays that have the same layout as
 * DailyObjectiveDesignerPart3: a kind code at index 0, then a target, plus a third element for
 * Serving. DailyObjectiveDesignerPart3 forwards unmatched levels here. Any level this class does
 * not match is forwarded in turn to DailyObjectiveDesignerPart5, which returns null past 245. The
 * class is stateless, and each lookup builds a new array.
 */
package com.garlevel.levelschef7;

import com.garlevel.levelschef8.DailyObjectiveDesignerPart5;

public class DailyObjectiveDesignerPart4 {

    /**
     * Same kind codes as in DailyObjectiveDesignerPart3 and DailyObjectiveDesignerPart5. Index 0
     * of every array built below holds one of these values.
     */
    public static final int Popularity = 0;
    public static final int Serving = 1;
    public static final int Customers = 2;
    public static final int AvoidBurning = 3;
    public static final int PerfectDishes = 4;
    public static final int Coins = 5;

    /**
     * Resolves by an exact switch match. For example, 203 gives {Customers, 17}, which is {2, 17}.
     * 216 has no case here and becomes {PerfectDishes, 3} in Part5. 999 falls through to Part5 and
     * returns null. Levels below 176 also reach the default when this method is called directly,
     * so they are never answered here either.
     */
    public static int[] getObjectiveAtLevel(int levelNumber) {
        switch (levelNumber) {
            case 176: return getObjectiveAtLevel176();
            case 177: return getObjectiveAtLevel177();
            case 178: return getObjectiveAtLevel178();
            case 179: return getObjectiveAtLevel179();
            case 180: return getObjectiveAtLevel180();
            case 181: return getObjectiveAtLevel181();
            case 182: return getObjectiveAtLevel182();
            case 183: return getObjectiveAtLevel183();
            case 184: return getObjectiveAtLevel184();
            case 185: return getObjectiveAtLevel185();
            case 186: return getObjectiveAtLevel186();
            case 187: return getObjectiveAtLevel187();
            case 188: return getObjectiveAtLevel188();
            case 189: return getObjectiveAtLevel189();
            case 190: return getObjectiveAtLevel190();
            case 191: return getObjectiveAtLevel191();
            case 192: return getObjectiveAtLevel192();
            case 193: return getObjectiveAtLevel193();
            case 194: return getObjectiveAtLevel194();
            case 195: return getObjectiveAtLevel195();
            case 196: return getObjectiveAtLevel196();
            case 197: return getObjectiveAtLevel197();
            case 198: return getObjectiveAtLevel198();
            case 199: return getObjectiveAtLevel199();
            case 200: return getObjectiveAtLevel200();
            case 201: return getObjectiveAtLevel201();
            case 202: return getObjectiveAtLevel202();
            case 203: return getObjectiveAtLevel203();
            case 204: return getObjectiveAtLevel204();
            case 205: return getObjectiveAtLevel205();
            case 206: return getObjectiveAtLevel206();
            case 207: return getObjectiveAtLevel207();
            case 208: return getObjectiveAtLevel208();
            case 209: return getObjectiveAtLevel209();
            case 210: return getObjectiveAtLevel210();
            case 211: return getObjectiveAtLevel211();
            case 212: return getObjectiveAtLevel212();
            case 213: return getObjectiveAtLevel213();
            case 214: return getObjectiveAtLevel214();
            case 215: return getObjectiveAtLevel215();
            // Hands every unmatched number to the last class in the chain. Callers therefore
            // receive null rather than an exception for levels outside 176 to 245.
            default: return DailyObjectiveDesignerPart5.getObjectiveAtLevel(levelNumber);
        }
    }

    /**
     * Level 176 asks for 3 PerfectDishes, even though level 174 in Part3 asks for 12. Targets here
     * start again from low values instead of carrying on from Part3.
     */
    private static int[] getObjectiveAtLevel176() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel177() {
        return new int[]{Popularity, 520};
    }

    private static int[] getObjectiveAtLevel178() {
        // Three-element Serving form. The middle value in this class is 2, 3 or 4, and index 2 is
        // 21 in each case.
        return new int[]{Serving, 2, 21};
    }

    private static int[] getObjectiveAtLevel179() {
        return new int[]{PerfectDishes, 5};
    }

    private static int[] getObjectiveAtLevel180() {
        // Customers targets appear five times in this class and rise each time: 7 at 180, 13 at
        // 194, 17 at 203, 20 at 210, and 22 at 215.
        return new int[]{Customers, 7};
    }

    private static int[] getObjectiveAtLevel181() {
        return new int[]{Serving, 2, 21};
    }

    private static int[] getObjectiveAtLevel182() {
        return new int[]{Popularity, 725};
    }

    private static int[] getObjectiveAtLevel183() {
        return new int[]{Serving, 3, 21};
    }

    private static int[] getObjectiveAtLevel184() {
        // Coins targets here go 90, 110, 140, 190 at levels 184, 189, 195 and 207.
        return new int[]{Coins, 90};
    }

    private static int[] getObjectiveAtLevel185() {
        return new int[]{PerfectDishes, 7};
    }

    private static int[] getObjectiveAtLevel186() {
        return new int[]{Popularity, 920};
    }

    private static int[] getObjectiveAtLevel187() {
        return new int[]{Serving, 3, 21};
    }

    private static int[] getObjectiveAtLevel188() {
        return new int[]{Popularity, 1030};
    }

    private static int[] getObjectiveAtLevel189() {
        return new int[]{Coins, 110};
    }

    private static int[] getObjectiveAtLevel190() {
        return new int[]{PerfectDishes, 8};
    }

    private static int[] getObjectiveAtLevel191() {
        return new int[]{Serving, 2, 21};
    }

    private static int[] getObjectiveAtLevel192() {
        // Popularity targets in this class rise with each entry, from 520 at 177 to 2020 at 214.
        // Between 212 and 214 the rise is only 10 (2010 to 2020).
        return new int[]{Popularity, 1220};
    }

    private static int[] getObjectiveAtLevel193() {
        // PerfectDishes targets do not rise steadily here. Level 193 asks for 11, levels 197 and
        // 200 drop back to 10, and the targets then climb to 15 at 213.
        return new int[]{PerfectDishes, 11};
    }

    private static int[] getObjectiveAtLevel194() {
        return new int[]{Customers, 13};
    }

    private static int[] getObjectiveAtLevel195() {
        return new int[]{Coins, 140};
    }

    private static int[] getObjectiveAtLevel196() {
        return new int[]{Popularity, 1300};
    }

    private static int[] getObjectiveAtLevel197() {
        return new int[]{PerfectDishes, 10};
    }

    private static int[] getObjectiveAtLevel198() {
        return new int[]{Popularity, 1380};
    }

    private static int[] getObjectiveAtLevel199() {
        return new int[]{Serving, 3, 21};
    }

    private static int[] getObjectiveAtLevel200() {
        return new int[]{PerfectDishes, 10};
    }

    private static int[] getObjectiveAtLevel201() {
        return new int[]{Popularity, 1480};
    }

    private static int[] getObjectiveAtLevel202() {
        return new int[]{PerfectDishes, 11};
    }

    private static int[] getObjectiveAtLevel203() {
        return new int[]{Customers, 17};
    }

    private static int[] getObjectiveAtLevel204() {
        return new int[]{Popularity, 1630};
    }

    private static int[] getObjectiveAtLevel205() {
        // Level 205 is the only Serving entry in this class with 4 as its middle value.
        return new int[]{Serving, 4, 21};
    }

    private static int[] getObjectiveAtLevel206() {
        return new int[]{PerfectDishes, 12};
    }

    private static int[] getObjectiveAtLevel207() {
        return new int[]{Coins, 190};
    }

    private static int[] getObjectiveAtLevel208() {
        return new int[]{Serving, 3, 21};
    }

    private static int[] getObjectiveAtLevel209() {
        return new int[]{Popularity, 1820};
    }

    private static int[] getObjectiveAtLevel210() {
        return new int[]{Customers, 20};
    }

    private static int[] getObjectiveAtLevel211() {
        return new int[]{PerfectDishes, 13};
    }

    private static int[] getObjectiveAtLevel212() {
        return new int[]{Popularity, 2010};
    }

    private static int[] getObjectiveAtLevel213() {
        return new int[]{PerfectDishes, 15};
    }

    private static int[] getObjectiveAtLevel214() {
        return new int[]{Popularity, 2020};
    }

    private static int[] getObjectiveAtLevel215() {
        // 215 is the last level matched here. 216 and above go through the default to Part5.
        return new int[]{Customers, 22};
    }
}

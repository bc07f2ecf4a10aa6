/*
 * Maps a level number to its daily objective as an int array that holds a kind code at index 0 and
 * one or two numbers after it. Levels 146 to 175 are answered here. Every other number is passed
 * to DailyObjectiveDesignerPart4, which handles 176 to 215 and passes the rest to
 * DailyObjectiveDesignerPart5. That class handles 216 to 245 and returns null for anything else.
 * No state is kept, so calls can come in any order.
 */
package com.garlevel.levelschef6;

import com.garlevel.levelschef7.DailyObjectiveDesignerPart4;

public class DailyObjectiveDesignerPart3 {

    /**
     * Kind codes stored at index 0 of each returned array. DailyObjectiveDesignerPart4 and
     * DailyObjectiveDesignerPart5 declare the same six names with the same values 0 to 5, so an
     * array from any class in the chain can be checked against any of these sets.
     */
    public static final int Popularity = 0;
    public static final int Serving = 1;
    public static final int Customers = 2;
    public static final int AvoidBurning = 3;
    public static final int PerfectDishes = 4;
    public static final int Coins = 5;

    /**
     * Finds the result by an exact switch match on levelNumber. For example, 160 returns
     * {Popularity, 1080}, which is {0, 1080}. 180 matches no case here, so Part4 returns
     * {Customers, 7}. 300 is passed through Part4 to Part5 and comes back as null, so callers must
     * check for null.
     */
    public static int[] getObjectiveAtLevel(int levelNumber) {
        switch (levelNumber) {
            case 146: return getObjectiveAtLevel146();
            case 147: return getObjectiveAtLevel147();
            case 148: return getObjectiveAtLevel148();
            case 149: return getObjectiveAtLevel149();
            case 150: return getObjectiveAtLevel150();
            case 151: return getObjectiveAtLevel151();
            case 152: return getObjectiveAtLevel152();
            case 153: return getObjectiveAtLevel153();
            case 154: return getObjectiveAtLevel154();
            case 155: return getObjectiveAtLevel155();
            case 156: return getObjectiveAtLevel156();
            case 157: return getObjectiveAtLevel157();
            case 158: return getObjectiveAtLevel158();
            case 159: return getObjectiveAtLevel159();
            case 160: return getObjectiveAtLevel160();
            case 161: return getObjectiveAtLevel161();
            case 162: return getObjectiveAtLevel162();
            case 163: return getObjectiveAtLevel163();
            case 164: return getObjectiveAtLevel164();
            case 165: return getObjectiveAtLevel165();
            case 166: return getObjectiveAtLevel166();
            case 167: return getObjectiveAtLevel167();
            case 168: return getObjectiveAtLevel168();
            case 169: return getObjectiveAtLevel169();
            case 170: return getObjectiveAtLevel170();
            case 171: return getObjectiveAtLevel171();
            case 172: return getObjectiveAtLevel172();
            case 173: return getObjectiveAtLevel173();
            case 174: return getObjectiveAtLevel174();
            case 175: return getObjectiveAtLevel175();
            // Covers numbers below 146 as well as those above 175, including zero and negatives,
            // so every unmatched level is handed on and none is answered here.
            default: return DailyObjectiveDesignerPart4.getObjectiveAtLevel(levelNumber);
        }
    }

    /**
     * Each level method builds a new array on every call, so a caller that changes the returned
     * array does not change what later lookups return. Non-Serving kinds use the two-element form
     * {kind, target}.
     */
    private static int[] getObjectiveAtLevel146() {
        return new int[]{Customers, 5};
    }

    private static int[] getObjectiveAtLevel147() {
        // Serving entries have three elements and the others have two, so callers must check index
        // 0 before reading index 2. Every Serving entry in the three classes has 21 at index 2.
        return new int[]{Serving, 3, 21};
    }

    private static int[] getObjectiveAtLevel148() {
        return new int[]{PerfectDishes, 4};
    }

    private static int[] getObjectiveAtLevel149() {
        // Popularity targets in this class rise with each entry: 600 at 149, 700, 780, 1000, 1080,
        // 1270, 1300, and 1550 at 172.
        return new int[]{Popularity, 600};
    }

    private static int[] getObjectiveAtLevel150() {
        return new int[]{Serving, 2, 21};
    }

    private static int[] getObjectiveAtLevel151() {
        return new int[]{Popularity, 700};
    }

    private static int[] getObjectiveAtLevel152() {
        return new int[]{PerfectDishes, 5};
    }

    private static int[] getObjectiveAtLevel153() {
        // Coins targets here run 90, 120, 120, 160 and 190, for levels 153, 159, 164, 169 and 175.
        return new int[]{Coins, 90};
    }

    private static int[] getObjectiveAtLevel154() {
        return new int[]{Popularity, 780};
    }

    private static int[] getObjectiveAtLevel155() {
        return new int[]{PerfectDishes, 6};
    }

    private static int[] getObjectiveAtLevel156() {
        return new int[]{Serving, 3, 21};
    }

    private static int[] getObjectiveAtLevel157() {
        return new int[]{Popularity, 1000};
    }

    private static int[] getObjectiveAtLevel158() {
        return new int[]{PerfectDishes, 7};
    }

    private static int[] getObjectiveAtLevel159() {
        return new int[]{Coins, 120};
    }

    private static int[] getObjectiveAtLevel160() {
        return new int[]{Popularity, 1080};
    }

    private static int[] getObjectiveAtLevel161() {
        return new int[]{Serving, 3, 21};
    }

    private static int[] getObjectiveAtLevel162() {
        return new int[]{PerfectDishes, 8};
    }

    private static int[] getObjectiveAtLevel163() {
        return new int[]{Popularity, 1270};
    }

    private static int[] getObjectiveAtLevel164() {
        return new int[]{Coins, 120};
    }

    private static int[] getObjectiveAtLevel165() {
        return new int[]{PerfectDishes, 9};
    }

    private static int[] getObjectiveAtLevel166() {
        return new int[]{Popularity, 1300};
    }

    private static int[] getObjectiveAtLevel167() {
        return new int[]{Serving, 3, 21};
    }

    private static int[] getObjectiveAtLevel168() {
        return new int[]{PerfectDishes, 10};
    }

    private static int[] getObjectiveAtLevel169() {
        return new int[]{Coins, 160};
    }

    private static int[] getObjectiveAtLevel170() {
        return new int[]{Serving, 3, 21};
    }

    private static int[] getObjectiveAtLevel171() {
        // 171 and 174 both ask for 12 PerfectDishes, which ends a run that climbs from 4 at 148.
        return new int[]{PerfectDishes, 12};
    }

    private static int[] getObjectiveAtLevel172() {
        return new int[]{Popularity, 1550};
    }

    private static int[] getObjectiveAtLevel173() {
        // Level 173 is the only Serving entry in this class whose middle value goes above 3. It
        // asks for 4, where the others ask for 2 or 3.
        return new int[]{Serving, 4, 21};
    }

    private static int[] getObjectiveAtLevel174() {
        return new int[]{PerfectDishes, 12};
    }

    private static int[] getObjectiveAtLevel175() {
        return new int[]{Coins, 190};
    }
}

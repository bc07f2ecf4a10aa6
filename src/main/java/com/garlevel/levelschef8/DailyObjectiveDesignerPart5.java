/*
 * Maps levels 216 to 245 to objective arrays and ends the lookup chain that starts in
 * DailyObjectiveDesignerPart3 and passes through DailyObjectiveDesignerPart4. Each of the thirty
 * levels returns {PerfectDishes, 3}, built new on every call. Any other number returns null,
 * because no further class is consulted. Callers going through the earlier classes get this null
 * for any level outside the ranges those classes and this one cover.
 */
package com.garlevel.levelschef8;

public class DailyObjectiveDesignerPart5 {

    /**
     * Kind codes with the same values as in the other two classes. Only PerfectDishes, which is 4,
     * appears in the arrays built here.
     */
    public static final int Popularity = 0;
    public static final int Serving = 1;
    public static final int Customers = 2;
    public static final int AvoidBurning = 3;
    public static final int PerfectDishes = 4;
    public static final int Coins = 5;

    /**
     * Uses an exact switch with no delegate. For example, 230 gives {PerfectDishes, 3}, which is
     * {4, 3}. 246 gives null, and so does 100 when this method is called directly, because levels
     * below 216 are not handed back to earlier classes.
     */
    public static int[] getObjectiveAtLevel(int levelNumber) {
        switch (levelNumber) {
            case 216: return getObjectiveAtLevel216();
            case 217: return getObjectiveAtLevel217();
            case 218: return getObjectiveAtLevel218();
            case 219: return getObjectiveAtLevel219();
            case 220: return getObjectiveAtLevel220();
            case 221: return getObjectiveAtLevel221();
            case 222: return getObjectiveAtLevel222();
            case 223: return getObjectiveAtLevel223();
            case 224: return getObjectiveAtLevel224();
            case 225: return getObjectiveAtLevel225();
            case 226: return getObjectiveAtLevel226();
            case 227: return getObjectiveAtLevel227();
            case 228: return getObjectiveAtLevel228();
            case 229: return getObjectiveAtLevel229();
            case 230: return getObjectiveAtLevel230();
            case 231: return getObjectiveAtLevel231();
            case 232: return getObjectiveAtLevel232();
            case 233: return getObjectiveAtLevel233();
            case 234: return getObjectiveAtLevel234();
            case 235: return getObjectiveAtLevel235();
            case 236: return getObjectiveAtLevel236();
            case 237: return getObjectiveAtLevel237();
            case 238: return getObjectiveAtLevel238();
            case 239: return getObjectiveAtLevel239();
            case 240: return getObjectiveAtLevel240();
            case 241: return getObjectiveAtLevel241();
            case 242: return getObjectiveAtLevel242();
            case 243: return getObjectiveAtLevel243();
            case 244: return getObjectiveAtLevel244();
            case 245: return getObjectiveAtLevel245();
            // Null marks the end of the chain. A caller that reads index 0 or the array length
            // without checking would throw a NullPointerException for any level outside 216 to
            // 245.
            default: return null;
        }
    }

    /**
     * Every level method in this class returns identical content, but each call builds its own
     * array. Editing one level's target means changing only that method, and no other level's
     * objective is affected.
     */
    private static int[] getObjectiveAtLevel216() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel217() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel218() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel219() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel220() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel221() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel222() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel223() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel224() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel225() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel226() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel227() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel228() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel229() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel230() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel231() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel232() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel233() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel234() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel235() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel236() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel237() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel238() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel239() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel240() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel241() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel242() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel243() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel244() {
        return new int[]{PerfectDishes, 3};
    }

    private static int[] getObjectiveAtLevel245() {
        // 245 is the highest level that any class in the chain answers.
        return new int[]{PerfectDishes, 3};
    }
}

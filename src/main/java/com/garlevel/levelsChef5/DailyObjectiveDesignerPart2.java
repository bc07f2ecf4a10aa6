/*
 * Maps a level number to that level's daily objective, an int array whose first element is one of
 * six objective kinds and whose later elements are its targets. getObjectiveAtLevel answers levels
 * 111 to 145 itself, with one private builder per level, and hands every other level number to
 * DailyObjectiveDesignerPart3.getObjectiveAtLevel, so that class decides what other levels return.
 * Each builder creates a fresh array on every call, so a caller changing a returned array does not
 * affect later lookups.
 */
package com.garlevel.levelsChef5;

import com.garlevel.levelschef6.DailyObjectiveDesignerPart3;

public class DailyObjectiveDesignerPart2 {
    /**
     * Objective kinds, stored at index 0 of every array built here; they are plain int codes 0 to
     * 5, so a consumer must compare against these values.
     */
    public static final int Popularity = 0;
    public static final int Serving = 1;
    public static final int Customers = 2;
    public static final int AvoidBurning = 3;
    public static final int PerfectDishes = 4;
    public static final int Coins = 5;
    
    /**
     * Dispatches on the exact level number: the 35 cases from 111 to 145 return directly, and any
     * other number, such as 110 or 146, falls out of the switch to the delegation at the end.
     */
    public static int[] getObjectiveAtLevel(int levelNo){
        switch (levelNo) {
        case 111:
            return getObjectiveAtLevel111();
        case 112:
            return getObjectiveAtLevel112();
        case 113:
            return getObjectiveAtLevel113();
        case 114:
            return getObjectiveAtLevel114();
        case 115:
            return getObjectiveAtLevel115();
        case 116:
            return getObjectiveAtLevel116();
        case 117:
            return getObjectiveAtLevel117();
        case 118:
            return getObjectiveAtLevel118();
        case 119:
            return getObjectiveAtLevel119();
        case 120:
            return getObjectiveAtLevel120();

        case 121:
            return getObjectiveAtLevel121();
        case 122:
            return getObjectiveAtLevel122();
        case 123:
            return getObjectiveAtLevel123();
        case 124:
            return getObjectiveAtLevel124();
        case 125:
            return getObjectiveAtLevel125();
        case 126:
            return getObjectiveAtLevel126();
        case 127:
            return getObjectiveAtLevel127();
        case 128:
            return getObjectiveAtLevel128();
        case 129:
            return getObjectiveAtLevel129();
        case 130:
            return getObjectiveAtLevel130();

        case 131:
            return getObjectiveAtLevel131();
        case 132:
            return getObjectiveAtLevel132();
        case 133:
            return getObjectiveAtLevel133();
        case 134:
            return getObjectiveAtLevel134();
        case 135:
            return getObjectiveAtLevel135();
        case 136:
            return getObjectiveAtLevel136();
        case 137:
            return getObjectiveAtLevel137();
        case 138:
            return getObjectiveAtLevel138();
        case 139:
            return getObjectiveAtLevel139();
        case 140:
            return getObjectiveAtLevel140();

        case 141:
            return getObjectiveAtLevel141();
        case 142:
            return getObjectiveAtLevel142();
        case 143:
            return getObjectiveAtLevel143();
        case 144:
            return getObjectiveAtLevel144();
        case 145:
            return getObjectiveAtLevel145();
        // Unmatched levels leave the switch here instead of returning, which lets the single call
        // below act as the fallback.
        default:
            break;
        }
        
        return DailyObjectiveDesignerPart3.getObjectiveAtLevel(levelNo);
    }
    
    /**
     * Two-element arrays hold a kind and one target: here the Customers kind with target 5.
     */
    private static int[] getObjectiveAtLevel111() {
        return new int[] { Customers, 5 };
    }

    /**
     * Popularity targets in this block range from 450 here to 1810 at level 145.
     */
    private static int[] getObjectiveAtLevel112() {
        return new int[] { Popularity, 450 };
    }

    private static int[] getObjectiveAtLevel113() {
        return new int[] { PerfectDishes, 4 };
    }

    /**
     * Serving objectives carry three elements, the kind and then two values, with 21 in the last
     * slot at every Serving level in this class, so readers must check the array length before
     * reading index 2.
     */
    private static int[] getObjectiveAtLevel114() {
        return new int[] { Serving, 2, 21 };
    }

    private static int[] getObjectiveAtLevel115() {
        return new int[] { Popularity, 740 };
    }

    private static int[] getObjectiveAtLevel116() {
        return new int[] { PerfectDishes, 5 };
    }

    private static int[] getObjectiveAtLevel117() {
        return new int[] { Customers, 9 };
    }

    /**
     * Coins targets rise across the block: 90 at level 118, 110 at 124, 150 at 134 and 180 at 143.
     */
    private static int[] getObjectiveAtLevel118() {
        return new int[] { Coins, 90 };
    }

    private static int[] getObjectiveAtLevel119() {
        return new int[] { Popularity, 900 };
    }

    private static int[] getObjectiveAtLevel120() {
        return new int[] { Serving, 3, 21 };
    }
    
    private static int[] getObjectiveAtLevel121() {
        return new int[] { PerfectDishes, 7 };
    }

    private static int[] getObjectiveAtLevel122() {
        return new int[] { Popularity, 1000 };
    }

    private static int[] getObjectiveAtLevel123() {
        return new int[] { Serving, 5, 21 };
    }

    private static int[] getObjectiveAtLevel124() {
        return new int[] { Coins, 110 };
    }

    private static int[] getObjectiveAtLevel125() {
        return new int[] { Popularity, 1110 };
    }

    private static int[] getObjectiveAtLevel126() {
        return new int[] { Customers, 11 };
    }

    private static int[] getObjectiveAtLevel127() {
        return new int[] { Serving, 3, 21 };
    }

    private static int[] getObjectiveAtLevel128() {
        return new int[] { Popularity, 1100 };
    }

    private static int[] getObjectiveAtLevel129() {
        return new int[] { Serving, 3, 21 };
    }

    private static int[] getObjectiveAtLevel130() {
        return new int[] { PerfectDishes, 9 };
    }

    private static int[] getObjectiveAtLevel131() {
        return new int[] { Customers, 14 };
    }

    private static int[] getObjectiveAtLevel132() {
        return new int[] { Popularity, 1300 };
    }

    private static int[] getObjectiveAtLevel133() {
        return new int[] { PerfectDishes, 10 };
    }

    private static int[] getObjectiveAtLevel134() {
        return new int[] { Coins, 150 };
    }

    private static int[] getObjectiveAtLevel135() {
        return new int[] { Popularity, 1400 };
    }

    private static int[] getObjectiveAtLevel136() {
        return new int[] { PerfectDishes, 11 };
    }

    private static int[] getObjectiveAtLevel137() {
        return new int[] { Popularity, 1500 };
    }

    private static int[] getObjectiveAtLevel138() {
        return new int[] { Serving, 3, 21 };
    }

    private static int[] getObjectiveAtLevel139() {
        return new int[] { PerfectDishes, 12 };
    }

    private static int[] getObjectiveAtLevel140() {
        return new int[] { Serving, 3, 21 };
    }

    private static int[] getObjectiveAtLevel141() {
        return new int[] { Popularity, 1550 };
    }

    private static int[] getObjectiveAtLevel142() {
        return new int[] { PerfectDishes, 13 };
    }

    private static int[] getObjectiveAtLevel143() {
        return new int[] { Coins, 180 };
    }

    private static int[] getObjectiveAtLevel144() {
        return new int[] { Popularity, 1700 };
    }
    
    /**
     * Last level handled in this class; level 146 and beyond go to DailyObjectiveDesignerPart3.
     */
    private static int[] getObjectiveAtLevel145() {
        return new int[] { Popularity, 1810 };
    }
    
    
}

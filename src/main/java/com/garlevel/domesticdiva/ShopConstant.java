/*
 * Holds the shop's fixed prices, pack sizes and reward amounts, plus the player's live gems, coins
 * and supply counters, all as static fields. The live counters are created through
 * Constants.currency.setAtStart, read through getOriginal and changed through
 * getGoldCoinsByAdd/getGoldCoinsBySub, never by plain arithmetic. Each save method writes one
 * field unchanged to GlobalStorage under its own key, and loadRMS reads those keys back before
 * clamping supplies with checkSupply. reset folds generated supplies into the current count and
 * notifies the activity's supply engine.
 */
package com.garlevel.domesticdiva;

import com.garlevel.menu.supplies.Refilll_Upgrade_Menu;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.vodaphone.VodaPhoneHandler;

public class ShopConstant {

    /**
     * Not final, unlike most prices here, so other code can change it at runtime.
     */
    public static int BOOSTER_PRICE_SLASH_PERCENT = 20;

    public static final int SUPPLY_DECREMENTOR_ON_PLAY = 10;

    public static final int COINPACK1_PRICE = 200;
    public static final int COINPACK1_TOTAL_COINS = 400;

    public static final int COINPACK2_PRICE = 500;
    public static final int COINPACK2_EXTRA_COINS = 0;
    public static final int COINPACK2_TOTAL_COINS = 1000;

    public static final int COINPACK3_PRICE = 2000;
    public static final int COINPACK3_EXTRA_COINS = 0;
    public static final int COINPACK3_TOTAL_COINS = 4000;

    public static final int SHOE_1_PRICE = 200;
    public static final int SHOE_2_PRICE = 500;
    public static final int SHOE_3_PRICE = 2000;

    public static int GEMS_FOR_REFILL_SUPPLY = 300;

    public static final int GEMSPACK1_TOTAL_GEMS = 500;

    public static final int SUPPLY_FBINVITE = 30;

    public static final int GEMSPACK2_EXTRA_GEMS = 120;
    public static final int GEMSPACK2_TOTAL_GEMS = 1620;

    public static final int GEMSPACK3_EXTRA_GEMS = 450;
    public static final int GEMSPACK3_TOTAL_GEMS = 3450;

    public static final int GEMSPACK4_EXTRA_GEMS = 1250;
    public static final int GEMSPACK4_TOTAL_GEMS = 6250;

    public static final int GEMSPACK5_EXTRA_GEMS = 4375;
    public static final int GEMSPACK5_TOTAL_GEMS = 16875;

    public static final int GEMSPACK6_EXTRA_GEMS = 12500;
    public static final int GEMSPACK6_TOTAL_GEMS = 37500;

    public static final int DAILY_GEMS_PRICE = 1000;
    public static final int EXTRA_SUPPLIES_EACH_TIME = 30;
    public static final int UNLOCK_LEVEL_GEMS = 350;
    
    public static final boolean IS_DISPLAY_ALL_LIMITED_OFFER_PACK = false;
    
    public static int EXTRA_GEMS = 500;
    public static final int GEMS_ON_FACEBOOK_SHEAR = 50;
    public static final int GEMS_ON_FACEBOOK_LIKE = 20;
    public static final int GEMS_ON_SIGN_GOOGLE = 50;
    public static final int COINS_ON_SIGN_FACEBOOK = 300;
    
    public static final int DEFAULT_GEMS = 100;
    public static final int DEFAULT_COINS = 350;

    /**
     * Gems and coins are kept in whatever form setAtStart returns, so any read must go through
     * getOriginal; loadRMS assigns the stored value directly because the save methods store that
     * same form.
     */
    public static int CURRENT_GEMS = Constants.currency.setAtStart(DEFAULT_GEMS);
    public static int CURRENT_COINS = Constants.currency.setAtStart(DEFAULT_COINS);

    public static final int DEFAULT_SUPPLY = 50;
    public static final int DEFAULT_CAPACITY = 70;
    public static final int DEFAULT_INCREMENTAL_SUPPLIES_ON_TIME_COMPLETE = 10;
    
    public static final int GIFT_SUPPLY = 10;
    
    
    public static final int SUPPLIES_CAPACITY_COUNT = 50;

    /**
     * Current supplies and capacity start at 50 and 70; checkSupply keeps the first from exceeding
     * the second.
     */
    public static int CURRENT_SUPPLY_COUNT = Constants.currency.setAtStart(DEFAULT_SUPPLY);
    public static int SUPPLY_MAX_COUNT = Constants.currency.setAtStart(DEFAULT_CAPACITY);

    /**
     * Supplies produced over time collect here, separate from the current count, until reset adds
     * them in and sets this back to zero.
     */
    public static int GENERATED_SUPPLY_COUNT = Constants.currency.setAtStart(0);
    public static int SUPPLY_INCREMENTOR_ON_GENERATION = Constants.currency.setAtStart(DEFAULT_INCREMENTAL_SUPPLIES_ON_TIME_COMPLETE);
    

    public static final int NEW_SUPPLIES_WAIT_TIME = 2; // minute

    public static final int OLD_SUPPLIES_WAIT_TIME = 4; // minute


    /**
     * loadRMS sets this to true as its first step, so it stays true even when loading later
     * throws.
     */
    public static boolean isloaded = false;


    /**
     * A long, so loadRMS casts the stored object to Long rather than Integer.
     */
    public static long MAX_COINS_EARNED = 0;
    
    /**
     * 120 * 1000 = 120000. loadRMS reads it from the key "SUPPLY_TIME", which has no DIVA_ prefix,
     * and no method here saves it.
     */
    public static int SUPPLY_TIME = 120 * 1000;
    public static final int SUPPLY_PURCHASE_COST = 100;
    public static final int SUPPLY_PURCHASE_COUNT = 30;
    
    /**
     * Whatever the stored value is, loadRMS always ends by setting this to false.
     */
    public static boolean IS_UNLIMITED_SUPPLIES_AVAILABLE = false;
    public static boolean BUY_SUPPLIES_TIME_PACK = false;
    public static boolean IS_BOOSTER_PRICE_SLASHED = false;
    public static boolean IS_GIVE_EXTRA_GEMS_ON_NEXT_PURCHSE = false;
    /**
     * No initialiser, so it is false until loadRMS finds a stored value.
     */
    public static boolean IS_COINS_GIFTED;
       
    /**
     * The generated count is added before it is zeroed, and checkSupply runs afterwards so any
     * overflow is capped. For example, current 40 plus generated 40 gives 80, which the capacity
     * of 70 cuts back to 70, so 10 are lost. The engine is then told a reward of 0 was claimed.
     */
    public static void reset() {
        CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(CURRENT_SUPPLY_COUNT, Constants.currency.getOriginal(GENERATED_SUPPLY_COUNT));
        GENERATED_SUPPLY_COUNT = Constants.currency.setAtStart(0);
        saveSupplies();
        saveGeneratedSupplies();
        checkSupply();
        GameActivity.getInstance().getSupplyEngine().rewardClaimed(0, GameActivity.getInstance());
    }

    /**
     * Saves only the five counters. The flags, the incrementor, MAX_COINS_EARNED and SUPPLY_TIME
     * each have their own save method or none.
     */
    public static void saveRMS() {
        saveGems();
        saveCoins();
        saveSupplies();
        saveGeneratedSupplies();

        saveMaxSuppliesStorageCapacity();
    }
    
    /**
     * Like the other save methods, this writes the field as held, not its getOriginal value.
     */
    public static void saveGems() {
        GlobalStorage.getInstance().addValue("DIVA_CURRENT_GEMS", CURRENT_GEMS);
    }

    public static void saveCoins() {
        GlobalStorage.getInstance().addValue("DIVA_CURRENT_COINS", CURRENT_COINS);
    }

    public static void saveSupplies() {
        GlobalStorage.getInstance().addValue("DIVA_CURRENT_SUPPLY_COUNT", CURRENT_SUPPLY_COUNT);
    }

    public static void saveSUPPLY_INCREMENTOR_ON_GENERATION() {
        GlobalStorage.getInstance().addValue("DIVA_SUPPLY_INCREMENTOR_ON_GENERATION", SUPPLY_INCREMENTOR_ON_GENERATION);
    }

    public static void saveGeneratedSupplies() {
        GlobalStorage.getInstance().addValue("DIVA_GENERATED_SUPPLY_COUNT", GENERATED_SUPPLY_COUNT);
    }

    public static void saveMaxSuppliesStorageCapacity() {
        GlobalStorage.getInstance().addValue("DIVA_MAX_SUPPLY_COUNT", SUPPLY_MAX_COUNT);
    }

    /**
     * Autoboxes the long to Long, which is the type loadRMS casts back to.
     */
    public static void SaveMaxCoinsEarned() {
        GlobalStorage.getInstance().addValue("DIVA_MAX_COINS_EARNED", MAX_COINS_EARNED);
    }
       
    public static void saveUnlimitedSuppliesAvailable() {
        GlobalStorage.getInstance().addValue("DIVA_IS_UNLIMITED_SUPPLIES_AVAILABLE", IS_UNLIMITED_SUPPLIES_AVAILABLE);
    }

    public static void saveBUY_SUPPLIES_TIME_PACK() {
        GlobalStorage.getInstance().addValue("DIVA_BUY_SUPPLIES_TIME_PACK", BUY_SUPPLIES_TIME_PACK);
    }
    
    public static void saveBoosterOffer() {
        GlobalStorage.getInstance().addValue("DIVA_IS_BOOSTER_PRICE_SLASHED", IS_BOOSTER_PRICE_SLASHED);
    }

    public static void saveExtraGemsOnNextPurchse() {
        GlobalStorage.getInstance().addValue("DIVA_IS_GIVE_EXTRA_GEMS_ON_NEXT_PURCHSE", IS_GIVE_EXTRA_GEMS_ON_NEXT_PURCHSE);
    }
    
    public static void saveCoinsGift() {
        GlobalStorage.getInstance().addValue("DIVA_IS_COINS_GIFTED", IS_COINS_GIFTED);
    }

    /**
     * Each key overwrites its field only when a value is stored, so a new install keeps the static
     * defaults. A wrong stored type throws ClassCastException, which the catch swallows. Keys
     * after the failing one are then skipped, along with checkSupply and loadScoreRms, but fields
     * already assigned keep their loaded values.
     */
    public static void loadRMS() {        
        try {
            isloaded = true;
            if (GlobalStorage.getInstance().getValue("DIVA_IS_COINS_GIFTED") != null) {
                IS_COINS_GIFTED = (Boolean) GlobalStorage.getInstance().getValue("DIVA_IS_COINS_GIFTED");
            }            
            if (GlobalStorage.getInstance().getValue("DIVA_CURRENT_GEMS") != null) {
                CURRENT_GEMS = (Integer) GlobalStorage.getInstance().getValue("DIVA_CURRENT_GEMS");
            }

            if (GlobalStorage.getInstance().getValue("DIVA_CURRENT_COINS") != null) {
                CURRENT_COINS = (Integer) GlobalStorage.getInstance().getValue("DIVA_CURRENT_COINS");
            }

            if (GlobalStorage.getInstance().getValue("DIVA_CURRENT_SUPPLY_COUNT") != null) {
                CURRENT_SUPPLY_COUNT = (Integer) GlobalStorage.getInstance().getValue("DIVA_CURRENT_SUPPLY_COUNT");
            }

            if (GlobalStorage.getInstance().getValue("DIVA_GENERATED_SUPPLY_COUNT") != null) {
                GENERATED_SUPPLY_COUNT = (Integer) GlobalStorage.getInstance().getValue("DIVA_GENERATED_SUPPLY_COUNT");

            }

            if (GlobalStorage.getInstance().getValue("DIVA_MAX_SUPPLY_COUNT") != null) {
                SUPPLY_MAX_COUNT = (Integer) GlobalStorage.getInstance().getValue("DIVA_MAX_SUPPLY_COUNT");
                // older saves stored a smaller capacity; raise it to the default
                if (Constants.currency.getOriginal(SUPPLY_MAX_COUNT) <= 50) {
                    SUPPLY_MAX_COUNT = Constants.currency.setAtStart(DEFAULT_CAPACITY);
                    GlobalStorage.getInstance().addValue("DIVA_MAX_SUPPLY_COUNT", SUPPLY_MAX_COUNT);
                }
                }
            
           if (GlobalStorage.getInstance().getValue("DIVA_IS_UNLIMITED_SUPPLIES_AVAILABLE") != null) {
                IS_UNLIMITED_SUPPLIES_AVAILABLE = (Boolean) GlobalStorage.getInstance().getValue("DIVA_IS_UNLIMITED_SUPPLIES_AVAILABLE");
            }

            if (GlobalStorage.getInstance().getValue("DIVA_MAX_COINS_EARNED") != null) {
                MAX_COINS_EARNED = (Long) GlobalStorage.getInstance().getValue("DIVA_MAX_COINS_EARNED");
            }
            
            if (GlobalStorage.getInstance().getValue("DIVA_IS_BOOSTER_PRICE_SLASHED") != null) {
                IS_BOOSTER_PRICE_SLASHED = (Boolean) GlobalStorage.getInstance().getValue("DIVA_IS_BOOSTER_PRICE_SLASHED");
            }

            if (GlobalStorage.getInstance().getValue("DIVA_IS_GIVE_EXTRA_GEMS_ON_NEXT_PURCHSE") != null) {
                IS_GIVE_EXTRA_GEMS_ON_NEXT_PURCHSE = (Boolean) GlobalStorage.getInstance().getValue("DIVA_IS_GIVE_EXTRA_GEMS_ON_NEXT_PURCHSE");
            }

            if (GlobalStorage.getInstance().getValue("DIVA_SUPPLY_INCREMENTOR_ON_GENERATION") != null) {
                SUPPLY_INCREMENTOR_ON_GENERATION = (Integer) GlobalStorage.getInstance().getValue("DIVA_SUPPLY_INCREMENTOR_ON_GENERATION");
            }
            
            if (GlobalStorage.getInstance().getValue("DIVA_BUY_SUPPLIES_TIME_PACK") != null) {
                BUY_SUPPLIES_TIME_PACK = (Boolean) GlobalStorage.getInstance().getValue("DIVA_BUY_SUPPLIES_TIME_PACK");
            }
            
            // Read under a key that none of this class's save methods write.
            if (GlobalStorage.getInstance().getValue("SUPPLY_TIME") != null) {
                SUPPLY_TIME = (Integer) GlobalStorage.getInstance().getValue("SUPPLY_TIME");
            }

            System.out.println("ABT: SUPPLY_INCREMENTOR_ON_GENERATION at load : " + SUPPLY_INCREMENTOR_ON_GENERATION);
            // Runs only after both the current count and the capacity have been loaded, so the
            // clamp compares stored values.
            checkSupply();
            
            VodaPhoneHandler.loadScoreRms();

        } catch (Exception e) {
            e.printStackTrace();

        }

        // Placed after the try/catch, so it runs whether or not loading failed.
        IS_UNLIMITED_SUPPLIES_AVAILABLE = false;
    }

    
    
       
    // clamps the current supply count to the storage capacity
    public static void checkSupply() {
        // Compares unwrapped values, because the held forms of the two fields cannot be compared
        // directly.
        if (Constants.currency.getOriginal(CURRENT_SUPPLY_COUNT) > Constants.currency.getOriginal(SUPPLY_MAX_COUNT)) {
            // Subtracting the count's own original value brings it to zero through the currency
            // methods. Adding the capacity next sets it to the cap: current 85 with capacity 70
            // goes 85 → 0 → 70.
            CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsBySub(CURRENT_SUPPLY_COUNT, Constants.currency.getOriginal(CURRENT_SUPPLY_COUNT));
            CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(CURRENT_SUPPLY_COUNT, Constants.currency.getOriginal(SUPPLY_MAX_COUNT));
            // Asks the refill/upgrade menu to show its HUD supply effect whenever the count had to
            // be clamped.
            Refilll_Upgrade_Menu.getInstance().setIsShowEffectOnHudSupply(true);
            saveSupplies();
        }
    }

    /**
     * Returns true when diff more supplies would still fit. With capacity 70 and diff 30, temp is
     * 40, so a current count of 40 gives true and 41 gives false. With unlimited supplies this
     * always returns false.
     */
    public static boolean IsSupplyPurchaseAvialable(int diff) {
        if (IS_UNLIMITED_SUPPLIES_AVAILABLE) {
            return false;
        }
        int temp = Constants.currency.getOriginal(SUPPLY_MAX_COUNT) - diff;
        return (Constants.currency.getOriginal(CURRENT_SUPPLY_COUNT) <= temp);
    }
    
    /**
     * Returns true while unlimited supplies are on, so callers treat that state as full.
     */
    public static boolean IsSupplyFull() {
        if (IS_UNLIMITED_SUPPLIES_AVAILABLE) {
            return true;
        }
        int temp = Constants.currency.getOriginal(SUPPLY_MAX_COUNT);
        return (Constants.currency.getOriginal(CURRENT_SUPPLY_COUNT) >= temp);
    }
    
    /**
     * Returns the free space left under the capacity, capped at the per-generation increment.
     * Capacity 70 with current 55 gives 15, which an increment of 10 reduces to "10". If current
     * is above capacity, the text is negative.
     */
    public static String GetSupplyCountText() {
        int diff = Constants.currency.getOriginal(CURRENT_SUPPLY_COUNT);
        int SupplyMAx = Constants.currency.getOriginal(SUPPLY_MAX_COUNT);
        diff = SupplyMAx - diff;
        
        if (diff > get_SUPPLY_INCREMENTOR_ON_GENERATION()) {
            diff = get_SUPPLY_INCREMENTOR_ON_GENERATION();
        }
        return "" + diff;
    }

    /**
     * Unwraps the held increment so callers get a plain number.
     */
    public static int get_SUPPLY_INCREMENTOR_ON_GENERATION() {
        return Constants.currency.getOriginal(SUPPLY_INCREMENTOR_ON_GENERATION);
    }

    /**
     * Each call adds SUPPLY_PURCHASE_COUNT (30), so the default 10 becomes 40 and then 70. This
     * also raises the cap in GetSupplyCountText. The method sets no upper bound, and it saves
     * right away so the new increment survives a reload.
     */
    public static  void incrementSupplyPurchase() {
        SUPPLY_INCREMENTOR_ON_GENERATION = Constants.currency.getGoldCoinsByAdd(SUPPLY_INCREMENTOR_ON_GENERATION, SUPPLY_PURCHASE_COUNT);        
        saveSUPPLY_INCREMENTOR_ON_GENERATION();
    }
}

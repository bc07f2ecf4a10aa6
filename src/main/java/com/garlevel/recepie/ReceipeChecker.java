/*
 * Decides whether what a chef is holding can go into a kitchen utensil, and if it can, moves it
 * there and records the finished recipe on the utensil. The entry point
 * isCorrectIngredient(UtencilsCharacteristics) picks the recipe table for the utensil's runtime
 * type and passes it to one checker. Each checker reads the hands of either the OnlineChef or the
 * Chef singleton, chosen by the utensil's isOnlineUtencil flag. The multi-ingredient checkers
 * collect items in the utensil's own vectors across calls, so a recipe completes only once every
 * listed ingredient has arrived. All checkers skip recipes that ReceipeLocker reports as locked,
 * and some call HelpGenerator's onPointerPressed on a partial match; two further public methods
 * only read static lookup tables.
 */
package com.garlevel.recepie;

import com.garlevel.chef.Chef;
import com.garlevel.chef.HandObject;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chef1utencils.Boiler;
import com.garlevel.chef1utencils.Chopper;
import com.garlevel.chef1utencils.FryingPan;
import com.garlevel.chef1utencils.Griller;
import com.garlevel.chef1utencils.Grinder;
import com.garlevel.chef1utencils.SauceBottel;
import com.garlevel.chef1utencils.Toaster;
import com.garlevel.chef1utencils.WorkBoard;
import com.garlevel.chef2utencils.Bowl;
import com.garlevel.chef2utencils.Juicer;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.help.HelpGenerator;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.levels.ReceipeLocker;

/**
 * Every member is static, so the class keeps no per-instance state; the changing state lives in
 * the utensils and chef singletons it works on.
 */
public class ReceipeChecker {

	// 0 index is receipe id and other are ingredient required.
	public static final int[][] FRYING_PAN_RECEIPE = new int[][] { { 16, 49, 54 }, { 25, 57 } };
	/**
	 * Each griller row holds one ingredient, and isCookingReceipeAllowed compares only index 1 of
	 * a row, so any extra ingredient added to a row here would not be checked on that path.
	 */
	public static final int[][] GRILLER_RECEIPE = new int[][] { { 13, 51 }, {23, 54 }, {46, 63}, {42, 62} };
	/**
	 * Chopper rows are matched on raw hand ids stored as Integer values; {38, 46} needs one
	 * ingredient, while 14, 28 and 29 each need both listed ids stored in the chopper together.
	 */
	public static final int[][] CHOPPER_RECEIPE = new int[][] { { 14, 50, 52 },{ 28, 59, 53 }, { 29,61, 60 }, {38, 46} };
	/**
	 * Used for Boiler utensils. Its row {43, 50, 51} produces 43, which GRINDER_RECEIPE's first
	 * row {12, 43} then takes as an ingredient, so one table's result can feed another table.
	 */
	public static final int[][] STREAMER_RECEIPE = new int[][] { { 43, 50, 51 }, {21, 57 }, {44, 61},{45, 60}, {35, 64}};
	/**
	 * Grinder rows list up to three ingredients; for {19, 50, 53, 58} all three ids must be stored
	 * in the grinder at once, and the result's quality becomes the integer average of those three
	 * items.
	 */
	public static final int[][] GRINDER_RECEIPE = new int[][] { { 12, 43}, {19, 50, 53, 58}, {20, 56, 53, 58}, {36, 66, 53},{37, 66, 61} };
	/**
	 * A single row, whose result 17 is reused as an ingredient by several WORKBOARD_RECEIPE rows.
	 */
	public static final int[][] TOASTER_RECEIPE = new int[][] { { 17, 55} };
	/**
	 * Work-board rows mostly join results of other tables, e.g. {15, 14, 13} combines the
	 * chopper's 14 and the griller's 13, so both must be made on those utensils and carried over
	 * first.
	 */
	public static final int[][] WORKBOARD_RECEIPE = new int[][] { { 18, 56,17},{ 11, 10,49},
			{ 15, 14,13},{ 22, 21,17}, {24, 14, 23}, {31, 28, 30}, {32, 29, 30}, {33, 44, 17}, {34, 45, 17}, {39, 46, 17}};

	/**
	 * {30, 65, 66} takes two ids that no table produces, while {40, 42, 35} joins the griller's 42
	 * with the boiler's 35.
	 */
	public static final int[][] BOWL_RECEIPE = new int[][] { 
		{30, 65, 66}, {40, 42, 35},{41, 38, 35}};
	/**
	 * Juicer rows go through isCookingReceipeAllowed, so each one yields quality 100 from a single
	 * held id.
	 */
	public static final int[][] JUICER_RECEIPE  = new int[][] { { 26, 59},{ 27, 60}};
	/**
	 * Has no rows, so isPuttingSauceAllowed finds nothing to match and returns false for a
	 * SauceBottel.
	 */
	public static final int[][] SAUCER_RECEIPE  = new int[][] {};

	/**
	 * Maps each result id to the ingredients it is built from, with intermediate products
	 * expanded: 18 is made on the work board from 56 and 17, and 17 is toasted from 55, so 18 is
	 * listed as {55, 56}. Each entry is {{resultId}, {ingredientIds}} and getIngArrayOfReceipe
	 * searches the entries in order.
	 */
	private static final int[][][] ReceipeIngredients = new int[][][] { 
			{ {10 }, { -1} }, 
			{ {11 }, { 49} }, 
			{ {12 }, { 50, 51} }, 
			{ {13 }, { 51} }, 
			{ {14 }, { 50, 52} }, 
			{ {15 }, { 51, 50, 52} }, 
			{ {16 }, { 54, 49} }, 
			{ {17 }, { 55} }, 
			{ {18 }, { 55, 56} }, 
			{ {19 }, { 50, 53, 58} }, 
			{ {20 }, { 56, 53, 58} }, 
			{ {21 }, { 57} }, 
			{ {22 }, { 57, 55} }, 
			{ {23 }, { 54} }, 
			{ {24 }, { 54, 52, 50} }, 
			{ {25 }, { 57} }, 
			
			{ {26 }, { 59} }, 
			{ {27 }, { 60} },
			{ {28 }, { 59, 53} }, 
			{ {29 }, { 61, 60} }, 
			{ {30 }, { 65, 66} }, 
			{ {31 }, { 65, 66, 53, 59} }, 
			{ {32 }, { 65, 66, 61,60} }, 
			{ {33 }, { 55, 61} }, 
			{ {34 }, { 55, 60} }, 
			{ {35 }, { 64} }, 
			{ {36 }, { 53, 66} }, 
			{ {37 }, { 61, 66} }, 
			{ {38 }, { 63} }, 
			{ {39 }, { 55, 63} }, 
			{ {40 }, { 62, 64} }, 
			{ {41 }, { 63, 64} }, 
			{ {42 }, { 62} }, 
	};
	/**
	 * Read by the three-argument isCorrectIngredient as {{recipeId}, {candidate ids}, {result for
	 * each candidate}}, with the candidate and result arrays aligned by index.
	 */
	private static final int[][][] ReceipeIds = new int[][][] {
	} ;

	/**
	 * Picks the table and checker for the utensil's runtime type; the first instanceof branch that
	 * matches wins. A true result means the utensil's recipe id has been set and the hand objects
	 * used have been reset.
	 */
	public static boolean isCorrectIngredient(UtencilsCharacteristics _uc) {
		if (_uc instanceof FryingPan) {
			return isMakingFrypanReceipeAllowed(FRYING_PAN_RECEIPE, (FryingPan) _uc);
		} else if (_uc instanceof Griller) {
			// Griller, Toaster and Juicer share the single-ingredient path, which needs no
			// utensil-specific ingredient storage and therefore takes the base type.
			return isCookingReceipeAllowed(GRILLER_RECEIPE, _uc);
		} else if (_uc instanceof Boiler) {
			// A Boiler is checked against STREAMER_RECEIPE.
			return isMakingStremerReceipeAllowed(STREAMER_RECEIPE, (Boiler) _uc);
		} else if (_uc instanceof Chopper) {
			return isMakingChopperReceipeAllowed(CHOPPER_RECEIPE, (Chopper) _uc);
		} else if (_uc instanceof Toaster) {
			return isCookingReceipeAllowed(TOASTER_RECEIPE, _uc);
		} else if (_uc instanceof Grinder) {
			return isMakingGrinderReceipeAllowed(GRINDER_RECEIPE, (Grinder) _uc);
		} else if (_uc instanceof WorkBoard) {
			return isMakingWorkBoardReceipeAllowed(WORKBOARD_RECEIPE, (WorkBoard) _uc);
		} else if (_uc instanceof Bowl) {
			return isMakingBowlReceipeAllowed(BOWL_RECEIPE, (Bowl) _uc);
		}else if (_uc instanceof Juicer) {
			return isCookingReceipeAllowed(JUICER_RECEIPE, _uc);
		}else if (_uc instanceof SauceBottel) {
			// The sauce path keeps the held item's own quality instead of the fixed 100 used by
			// the cooking path.
			return isPuttingSauceAllowed(SAUCER_RECEIPE, _uc);
		}
		// Reached for any type not listed above, and also for null, since instanceof is false for
		// null; neither hand is touched.
		return false;
	}
	/**
	 * Finds the entry whose recipe id matches and picks an ingredient for it. If both hands are -1
	 * it goes straight to the default; otherwise it returns the result paired with the first
	 * candidate equal to either hand id. Returns -1 when no entry has that recipe id.
	 */
	public static int isCorrectIngredient(int leftHandId, int rightHandId ,int receipeId) {
		for (int i = 0; i < ReceipeIds.length; i++) {
			if(ReceipeIds[i][0][0]==receipeId){
				if(leftHandId==-1 && rightHandId==-1){
					// The default is 18 when the first candidate is 10; any other first candidate
					// is mapped through getIng.
					if(ReceipeIds[i][1][0]==10){
						return 18;
					}else {
						return getIng(ReceipeIds[i][1][0]);
					}
				}else {
					for (int j = 0; j < ReceipeIds[i][1].length; j++) {
						// Candidates are scanned in order and both hands are tested at each one,
						// so the earliest matching candidate wins whichever hand holds it: with
						// candidates {a, b} and results {x, y}, a left hand holding b and a right
						// hand holding a return x.
						if(ReceipeIds[i][1][j]==leftHandId || ReceipeIds[i][1][j]==rightHandId){
							return ReceipeIds[i][2][j];
						}
					}
					// No candidate matched a hand, so the same default as in the empty-hands case
					// is returned.
					if(ReceipeIds[i][1][0]==10){
						return 18;
					}else {
						return getIng(ReceipeIds[i][1][0]);
					}
				}
			}
		}
		
		return -1;
	}
	/**
	 * Returns the expanded ingredient list for a result id, e.g. 15 gives {51, 50, 52}, or null
	 * for an id with no entry, such as 43. The array returned is the table's own inner array
	 * rather than a copy, so a caller that writes into it changes later lookups.
	 */
	public static int[] getIngArrayOfReceipe(int receipeId) {
		for (int i = 0; i < ReceipeIngredients.length; i++) {
			if(ReceipeIngredients[i][0][0]==receipeId){
				return ReceipeIngredients[i][1];
			}
		}
		return null;
	}

	/**
	 * Loads matching held items into the grinder and reports whether some unlocked recipe is now
	 * complete. For each unlocked row in table order, it first moves any held item that the row
	 * lists into the grinder's ingredient vector as a new HandObject. It then counts the stored
	 * items that match the row; when that count equals the row's ingredient count, the matched
	 * items are removed and the result is set with their average quality. Items moved for a row
	 * that stays incomplete remain in the grinder for later rows and later calls.
	 */
	private static boolean isMakingGrinderReceipeAllowed(int[][] _Receipes,
			Grinder _utencil) {

		// Online utensils read hands from the OnlineChef singleton; the else branch repeats the
		// same steps against Chef.
		if (_utencil.isOnlineUtencil) {
			for (int i = 0; i < _Receipes.length; i++) {
				// Locked rows are skipped completely, so their ingredients are neither taken from
				// the hands nor counted.
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						// A held item is taken only when this row lists its id and
						// CheckIngAlreadyPresent returns false for its recipe id; the hand is
						// reset only after its id and quality have been copied into the new
						// HandObject.
						if (_Receipes[i][j] == OnlineChef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getLeftHandObject().getReceipeId(), OnlineChef.getInstance().getLeftHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getLeftHandObject().reset();

						}
						if (_Receipes[i][j] == OnlineChef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getRightHandObject().getReceipeId(), OnlineChef.getInstance().getRightHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getRightHandObject().reset();
						}
					}
					// The temp vector is cleared for every row, so it only ever holds matches
					// counted for the current row.
					_utencil.getTempIngredientVector().removeAllElements();
					int receipeQuality = 0;
					int totalCorrectIngredient = 0;
					// Each stored item is compared with every ingredient slot of the row, so one
					// item that equals two slots of the same row counts twice.
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));
								// The zero test only chooses between assigning and adding, and
								// both give the same running sum: qualities 80, 60 and 70 sum to
								// 210.
								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;

							}
						}
					}
					// The row is complete when the match count equals its ingredient count, which
					// is the row length minus the result slot. For a sum of 210 over 3 matches the
					// stored quality is 210 / 3 = 70; integer division drops any remainder, so 80
					// and 75 give 77.
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						// Only the matched items are removed, and any other stored items stay for
						// later recipes. Returning here means the remaining rows are not checked
						// in this call.
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						// On a partial match with help shown, HelpGenerator is pressed only when
						// its current recipe id equals what RecepieIds.getDishHelpId returns for
						// this row's result and that same id.
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		} else {
			// The same steps as the online branch, reading hands from the Chef singleton.
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == Chef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getLeftHandObject().getReceipeId(), Chef.getInstance().getLeftHandObject().getReceipeQuality()));
							Chef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == Chef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getRightHandObject().getReceipeId(), Chef.getInstance().getRightHandObject().getReceipeQuality()));
							Chef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int receipeQuality = 0;
					int totalCorrectIngredient = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));
								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;

							}
						}
					}
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}
		// Reached when no unlocked row was completed; items moved into the grinder on the way stay
		// there, and the hands that supplied them have already been reset.
		return false;
	}
	/**
	 * Single-item check for the sauce bottle. Within each unlocked row, the left hand id and then
	 * the right hand id is compared with index 1, and the first hit sets the row's result with
	 * that held item's quality. The quality is read before the hand object is reset, so the value
	 * comes from the item that was held.
	 */
	private static boolean isPuttingSauceAllowed(int[][] _Receipes, UtencilsCharacteristics _utencil) {
		if(_utencil.isOnlineUtencil){
			for (int j = 0; j < _Receipes.length; j++) {
				if(!ReceipeLocker.islocked(_Receipes[j][0])){
					// Left is tested before right in each row, so when both hands could match, the
					// left item is used and the right one stays held.
					if(_Receipes[j][1] == OnlineChef.getInstance().getLeftHandId()) {
						_utencil.setReceipeId(_Receipes[j][0], OnlineChef.getInstance().getLeftHandObject().getReceipeQuality());
						OnlineChef.getInstance().getLeftHandObject().reset();
						return true;
					}
					if(_Receipes[j][1] == OnlineChef.getInstance().getRightHandId()) {
						_utencil.setReceipeId(_Receipes[j][0],OnlineChef.getInstance().getRightHandObject().getReceipeQuality());
						OnlineChef.getInstance().getRightHandObject().reset();
						return true;
					}
				}
			}
		}else {
			for (int j = 0; j < _Receipes.length; j++) {
				if(!ReceipeLocker.islocked(_Receipes[j][0])){
					if(_Receipes[j][1] == Chef.getInstance().getLeftHandId()) {
						_utencil.setReceipeId(_Receipes[j][0], Chef.getInstance().getLeftHandObject().getReceipeQuality());
						Chef.getInstance().getLeftHandObject().reset();
						return true;
					}
					if(_Receipes[j][1] == Chef.getInstance().getRightHandId()) {
						_utencil.setReceipeId(_Receipes[j][0],Chef.getInstance().getRightHandObject().getReceipeQuality());
						Chef.getInstance().getRightHandObject().reset();
						return true;
					}
				}
			}
		}
		// With no match, neither hand nor the bottle is changed.
		return false;  	
	}

	/**
	 * Single-ingredient check for Griller, Toaster and Juicer. For each unlocked row in order, the
	 * left hand id and then the right hand id is passed through getHandId and compared with the
	 * row's only ingredient. The first hit resets that hand and sets the row's result with a fixed
	 * quality of 100, ignoring the quality of the held item.
	 */
	private static boolean isCookingReceipeAllowed(int[][] _Receipes,
			UtencilsCharacteristics _utencil) {

		if(_utencil.isOnlineUtencil){
			for (int j = 0; j < _Receipes.length; j++) {
				if(!ReceipeLocker.islocked(_Receipes[j][0])){
					// Example with GRILLER_RECEIPE: a left hand holding 54 misses row {13, 51},
					// then matches row {23, 54}, so 23 is set and only the left hand is reset.
					if(_Receipes[j][1] == getHandId(OnlineChef.getInstance().getLeftHandId())) {
						// The hand can be reset before setReceipeId here because the quality
						// passed is the constant 100 and is not read from the hand.
						OnlineChef.getInstance().getLeftHandObject().reset();
						_utencil.setReceipeId(_Receipes[j][0], 100);
						return true;
					}
					if(_Receipes[j][1] == getHandId(OnlineChef.getInstance().getRightHandId())) {
						OnlineChef.getInstance().getRightHandObject().reset();
						_utencil.setReceipeId(_Receipes[j][0], 100);
						return true;
					}
				}
			}
		}else {

			// The same scan against the Chef singleton.
			for (int j = 0; j < _Receipes.length; j++) {
				if(!ReceipeLocker.islocked( _Receipes[j][0])){
					if(_Receipes[j][1] == getHandId(Chef.getInstance().getLeftHandId())) {
						Chef.getInstance().getLeftHandObject().reset();
						_utencil.setReceipeId(_Receipes[j][0], 100);
						return true;
					}
					if(_Receipes[j][1] == getHandId(Chef.getInstance().getRightHandId())) {
						Chef.getInstance().getRightHandObject().reset();
						_utencil.setReceipeId(_Receipes[j][0], 100);
						return true;
					}
				}

			}
		}
		// A false result leaves both hands and the utensil unchanged.
		return false;
	}

	/**
	 * Works like isCookingReceipeAllowed, but copies the matched item's own quality to the result
	 * instead of 100; for that reason setReceipeId is called before the hand is reset.
	 */
	private static boolean isFreezingReceipeAllowed(int[][] _Receipes,
			UtencilsCharacteristics _utencil) {

		if(_utencil.isOnlineUtencil){
			for (int j = 0; j < _Receipes.length; j++) {
				if(!ReceipeLocker.islocked(_Receipes[j][0])){
					if(_Receipes[j][1] == getHandId(OnlineChef.getInstance().getLeftHandId())) {
						_utencil.setReceipeId(_Receipes[j][0], OnlineChef.getInstance().getLeftHandObject().getReceipeQuality());
						OnlineChef.getInstance().getLeftHandObject().reset();
						return true;
					}
					if(_Receipes[j][1] == getHandId(OnlineChef.getInstance().getRightHandId())) {
						_utencil.setReceipeId(_Receipes[j][0], OnlineChef.getInstance().getRightHandObject().getReceipeQuality());
						OnlineChef.getInstance().getRightHandObject().reset();
						return true;
					}
				}
			}
		}else {
			// Local counterpart reading the Chef singleton.
			for (int j = 0; j < _Receipes.length; j++) {
				if(!ReceipeLocker.islocked(_Receipes[j][0])){

					if(_Receipes[j][1] == getHandId(Chef.getInstance().getLeftHandId())) {
						_utencil.setReceipeId(_Receipes[j][0], Chef.getInstance().getLeftHandObject().getReceipeQuality());
						Chef.getInstance().getLeftHandObject().reset();
						return true;
					}
					if(_Receipes[j][1] == getHandId(Chef.getInstance().getRightHandId())) {
						_utencil.setReceipeId(_Receipes[j][0], Chef.getInstance().getRightHandObject().getReceipeQuality());
						Chef.getInstance().getRightHandObject().reset();
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Follows the grinder's collect-then-match steps, but the chopper stores plain hand ids as
	 * Integer values, checks for repeats by hand id and always sets quality 100, so the held
	 * items' qualities are dropped. With row {14, 50, 52}, a call holding 50 stores it and returns
	 * false if no other row completes; a later call holding 52 stores it, both match, both are
	 * removed and 14 is set.
	 */
	private static boolean isMakingChopperReceipeAllowed(int[][] _Receipes, Chopper _utencil) {

		if(_utencil.isOnlineUtencil){
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == OnlineChef.getInstance().getLeftHandId() && !_utencil.checkIngAlreadyPresent(OnlineChef.getInstance().getLeftHandId())) {
							// Integer.valueOf boxes the hand id so it can be stored in the vector.
							_utencil.getIngredientVector().add(Integer.valueOf(OnlineChef.getInstance().getLeftHandId()));
							OnlineChef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == OnlineChef.getInstance().getRightHandId()&& !_utencil.checkIngAlreadyPresent(OnlineChef.getInstance().getRightHandId())) {
							_utencil.getIngredientVector().add(Integer.valueOf(OnlineChef.getInstance().getRightHandId()));
							OnlineChef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int totalCorrectIngredient = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						// The stored Integer is unboxed to an int for the == comparison with the
						// row entry.
						int ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(Integer.valueOf(ingRecepie));

								totalCorrectIngredient++;

							}
						}
					}
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						// removeAll compares by equals, so every stored entry equal in value to
						// one in the temp vector goes; two stored copies of the same id would both
						// be removed.
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], 100);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}else {
			// Local-chef counterpart of the loop above.
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == Chef.getInstance().getLeftHandId() && !_utencil.checkIngAlreadyPresent(Chef.getInstance().getLeftHandId())) {
							_utencil.getIngredientVector().add(Integer.valueOf(Chef.getInstance().getLeftHandId()));
							Chef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == Chef.getInstance().getRightHandId()&& !_utencil.checkIngAlreadyPresent(Chef.getInstance().getRightHandId())) {
							_utencil.getIngredientVector().add(Integer.valueOf(Chef.getInstance().getRightHandId()));
							Chef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int totalCorrectIngredient = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						int ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(Integer.valueOf(ingRecepie));

								totalCorrectIngredient++;

							}
						}
					}
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], 100);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}
		// Ids stored for rows that did not complete stay in the chopper for the next call.
		return false;
	}

	/**
	 * Boiler check over STREAMER_RECEIPE using the grinder's steps: held items become HandObjects
	 * in the boiler, and a complete unlocked row is removed and set with the integer average of
	 * its items' qualities. A one-ingredient row such as {21, 57} completes as soon as 57 is
	 * stored, and an item of quality 90 gives 90 / 1 = 90.
	 */
	private static boolean isMakingStremerReceipeAllowed(int[][] _Receipes,
			Boiler _utencil) {

		if(_utencil.isOnlineUtencil){
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == OnlineChef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getLeftHandObject().getReceipeId(), OnlineChef.getInstance().getLeftHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == OnlineChef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getRightHandObject().getReceipeId(), OnlineChef.getInstance().getRightHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int totalCorrectIngredient = 0;
					int receipeQuality = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));
								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;
							}
						}
					}
					// For {43, 50, 51} with item qualities 90 and 55, the result gets 145 / 2 =
					// 72.
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}else {
			// The same logic for the local Chef.
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == Chef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getLeftHandObject().getReceipeId(), Chef.getInstance().getLeftHandObject().getReceipeQuality()));
							Chef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == Chef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getRightHandObject().getReceipeId(), Chef.getInstance().getRightHandObject().getReceipeQuality()));
							Chef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int totalCorrectIngredient = 0;
					int receipeQuality = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));
								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;
							}
						}
					}
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Frying-pan check using the grinder's steps. Row {16, 49, 54} needs both 49 and 54 stored
	 * before 16 is set; the two items can arrive in one call, one in each hand, or over two calls.
	 */
	private static boolean isMakingFrypanReceipeAllowed(int[][] _Receipes, FryingPan _utencil) {
		
		if(_utencil.isOnlineUtencil){
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						// Both hands are tested against every slot, so holding 49 and 54 at once
						// loads both items in a single pass over row {16, 49, 54}.
						if (_Receipes[i][j] == OnlineChef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getLeftHandObject().getReceipeId(), OnlineChef.getInstance().getLeftHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getLeftHandObject().reset();

						}
						if (_Receipes[i][j] == OnlineChef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getRightHandObject().getReceipeId(), OnlineChef.getInstance().getRightHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int receipeQuality = 0;
					int totalCorrectIngredient = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));
								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;

							}
						}
					}
					// With item qualities 100 and 50, the pan's result gets 150 / 2 = 75.
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}else {
			// Local-chef copy of the online branch.
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == Chef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getLeftHandObject().getReceipeId(), Chef.getInstance().getLeftHandObject().getReceipeQuality()));
							Chef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == Chef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getRightHandObject().getReceipeId(), Chef.getInstance().getRightHandObject().getReceipeQuality()));
							Chef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int receipeQuality = 0;
					int totalCorrectIngredient = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));
								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;

							}
						}
					}
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Work-board check using the grinder's steps. Most of its rows take items made on other
	 * utensils, so the stored quality averages the qualities those held items carry: a held 17 of
	 * quality 100 and a 56 of quality 60 give (100 + 60) / 2 = 80 for row {18, 56, 17}.
	 */
	private static boolean isMakingWorkBoardReceipeAllowed(int[][] _Receipes, WorkBoard _utencil) {
		
		if(_utencil.isOnlineUtencil){
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == OnlineChef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getLeftHandObject().getReceipeId(), OnlineChef.getInstance().getLeftHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == OnlineChef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getRightHandObject().getReceipeId(), OnlineChef.getInstance().getRightHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int receipeQuality = 0;
					int totalCorrectIngredient = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));

								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;

							}
						}
					}
					// A complete row needs one match per ingredient slot, so {24, 14, 23} sets 24
					// only once both 14 and 23 are stored.
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}else {
			// The same steps against the Chef singleton.
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == Chef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getLeftHandObject().getReceipeId(), Chef.getInstance().getLeftHandObject().getReceipeQuality()));
							Chef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == Chef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getRightHandObject().getReceipeId(), Chef.getInstance().getRightHandObject().getReceipeQuality()));
							Chef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int receipeQuality = 0;
					int totalCorrectIngredient = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));
								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;

							}
						}
					}
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Bowl check using the grinder's steps over BOWL_RECEIPE. Rows {40, 42, 35} and {41, 38, 35}
	 * share 35, and the first complete row in table order wins: a bowl holding 35, 42 and 38 makes
	 * 40 and keeps 38 for a later call.
	 */
	private static boolean isMakingBowlReceipeAllowed(int[][] _Receipes, Bowl _utencil) {
		
		if(_utencil.isOnlineUtencil){
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == OnlineChef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getLeftHandObject().getReceipeId(), OnlineChef.getInstance().getLeftHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == OnlineChef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(OnlineChef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(OnlineChef.getInstance().getRightHandObject().getReceipeId(), OnlineChef.getInstance().getRightHandObject().getReceipeQuality()));
							OnlineChef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int receipeQuality = 0;
					int totalCorrectIngredient = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));
								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;

							}
						}
					}
					// The stored quality is the integer average of the matched items' qualities.
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}else {
			// Local-chef counterpart of the online loop.
			for (int i = 0; i < _Receipes.length; i++) {
				if(!ReceipeLocker.islocked(_Receipes[i][0])){
					for (int j = 1; j < _Receipes[i].length; j++) {
						if (_Receipes[i][j] == Chef.getInstance().getLeftHandId() && !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getLeftHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getLeftHandObject().getReceipeId(), Chef.getInstance().getLeftHandObject().getReceipeQuality()));
							Chef.getInstance().getLeftHandObject().reset();
						}
						if (_Receipes[i][j] == Chef.getInstance().getRightHandId()&& !_utencil.CheckIngAlreadyPresent(Chef.getInstance().getRightHandObject().getReceipeId())) {
							_utencil.getIngredientVector().add(new HandObject(Chef.getInstance().getRightHandObject().getReceipeId(), Chef.getInstance().getRightHandObject().getReceipeQuality()));
							Chef.getInstance().getRightHandObject().reset();
						}
					}
					_utencil.getTempIngredientVector().removeAllElements();
					int receipeQuality = 0;
					int totalCorrectIngredient = 0;
					for (int ingIndex = 0; ingIndex < _utencil.getIngredientVector().size(); ingIndex++) {
						HandObject ingRecepie = _utencil.getIngredientVector().elementAt(ingIndex);
						for (int ingredintId = 1; ingredintId < _Receipes[i].length; ingredintId++) {
							if (ingRecepie.getReceipeId() == _Receipes[i][ingredintId]) {
								_utencil.getTempIngredientVector().add(_utencil.getIngredientVector().elementAt(ingIndex));
								if(receipeQuality==0){
									receipeQuality = ingRecepie.getReceipeQuality();
								}else{
									receipeQuality += ingRecepie.getReceipeQuality();
								}
								totalCorrectIngredient++;

							}
						}
					}
					if (totalCorrectIngredient == _Receipes[i].length - 1) {
						_utencil.getIngredientVector().removeAll(_utencil.getTempIngredientVector());
						_utencil.setReceipeId(_Receipes[i][0], receipeQuality/totalCorrectIngredient);
						return true;
					}else{
						if(HelpGenerator.getInstance().isShowhelp() && totalCorrectIngredient!=0){
							if(HelpGenerator.getInstance().getReceipeId()==RecepieIds.getDishHelpId(_Receipes[i][0], HelpGenerator.getInstance().getReceipeId())){
								HelpGenerator.getInstance().onPointerPressed(true);
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Returns the value IngredientGenerator.getIngredientPosId gives for the id; here it is used
	 * only for the fallback answers of the three-argument isCorrectIngredient.
	 */
	private static int getIng(int ingID){
		return IngredientGenerator.getInstance().getIngredientPosId(ingID);
	}
	/**
	 * Returns its argument unchanged, so the comparisons made through it in the single-item checks
	 * behave as direct hand-id comparisons.
	 */
	private static int getHandId( int _handId){
		return _handId ;
	}

}

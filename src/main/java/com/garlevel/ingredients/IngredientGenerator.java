/*
 * Singleton that builds a Potato ingredient for each active refrigerator and cupboard slot and
 * then runs them. It keeps a master list and one list per machine, and these lists hold the same
 * objects. Update, paint and touch events loop over the lists, and the lookups search them by
 * ingredient id. load() fills the lists, so every other call sees nothing until load() has run.
 */
package com.garlevel.ingredients;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef1utencils.CubBoard;
import com.garlevel.chef1utencils.Refrigerator;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.customers.CustomerGenerator;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.help.HelpGenerator;

import java.util.Vector;

public class IngredientGenerator {

	private static IngredientGenerator instance;
	// Shape ids {position, standing position}: first six for the refrigerator, the rest for the cupboard
	private int postionsids[][] = { { 40, 50 }, { 41, 56 }, { 42, 57 }, { 43, 58 }, { 44, 59 }, { 45, 60 },
			{ 51, 46 }, { 52, 47 }, { 53, 48 }, { 54, 55 } };
	/**
	 * Holds refrigerator entries first, then cupboard entries. Because the objects are shared with
	 * the two lists below, a change made through any one list shows in all of them.
	 */
	private Vector<IngredientCharacteristics> ingredientVector = new Vector<IngredientCharacteristics>();
	private Vector<IngredientCharacteristics> refrigeratorVector = new Vector<IngredientCharacteristics>();
	private Vector<IngredientCharacteristics> cubBoardVector = new Vector<IngredientCharacteristics>();
 
	public static IngredientGenerator getInstance() {
		if (null == instance) {
			instance = new IngredientGenerator();
		}
		return instance;
	}

	public void load() {
		// The lists are cleared first because createIngredient builds only when the master list is
		// empty. Without the clear, a second load would keep the old set.
		ingredientVector.removeAllElements();
		cubBoardVector.removeAllElements();
		refrigeratorVector.removeAllElements();
		createIngredient();
	}

	private IngredientGenerator() {
	}

	public final void update() {
		for(int i=0 ; i<ingredientVector.size() ; i++){
			ingredientVector.elementAt(i).update();
		}
		
	}

 
	private void createIngredient() {
		if (ingredientVector.isEmpty()) {
			// A slot value of -1 means the slot is empty; any other value becomes the ingredient
			// id. The partId is i + 2, the shapes come from row i, and machineId is 1. For
			// example, {5, -1, 7} gives id 5 (partId 2, row 0) and id 7 (partId 4, row 2).
			for (int i = 0; i < Refrigerator.isActiveArray.length; i++) {
				if (Refrigerator.isActiveArray[i] != -1) {
					ingredientVector.add(new Potato(i + 2 , Refrigerator.isActiveArray[i], //
							postionsids[i][0] , postionsids[i][1], //
							Constants.DISH, 1));
					refrigeratorVector.add(ingredientVector.lastElement());
					// The index is the ingredient's position in refrigeratorVector, not its slot
					// number. In the example above, ids 5 and 7 get indices 0 and 1.
					refrigeratorVector.lastElement().setIndex(refrigeratorVector.indexOf(refrigeratorVector.lastElement()));
				}
			}
			
			for (int i = 0; i < CubBoard.isActiveArray.length; i++) {
				// Cupboard slots use partId i + 8, shape rows i + 6 and machineId 2, and their
				// indices are counted within cubBoardVector.
				if (CubBoard.isActiveArray[i] != -1) {
					ingredientVector.add(new Potato(i + 8 , CubBoard.isActiveArray[i], //
							postionsids[i+6][0] , postionsids[i+6][1], //
							Constants.DISH, 2));
					cubBoardVector.add(ingredientVector.lastElement());
					cubBoardVector.lastElement().setIndex(cubBoardVector.indexOf(cubBoardVector.lastElement()));
				}
			}
		}
	}

	/**
	 * Returns the partId of the first match, or -1 if there is none. Refrigerator entries are
	 * searched before cupboard entries.
	 */
	public int getIngredientPosId(int ingredientId) {
		IngredientCharacteristics ingredientCharacteristics = null;
		for (int i = 0; i < ingredientVector.size(); i++) {
			ingredientCharacteristics = ingredientVector.elementAt(i);
			if (ingredientCharacteristics.getIngredientId() == ingredientId) {
				return ingredientCharacteristics.getPartId();
			}
		}

		return -1;
	}
	
	/**
	 * Same as getIngredientPosId but searches only the refrigerator list.
	 */
	public int getIngredientFromRefrigerator(int ingredientId) {
		IngredientCharacteristics ingredientCharacteristics = null;
		for (int i = 0; i < refrigeratorVector.size(); i++) {
			ingredientCharacteristics = refrigeratorVector.elementAt(i);
			if (ingredientCharacteristics.getIngredientId() == ingredientId) {
				return ingredientCharacteristics.getPartId();
			}
		}
		return -1;
	}
	
	/**
	 * Same as getIngredientPosId but searches only the cupboard list.
	 */
	public int getIngredientFromCubBoard(int ingredientId) {
		IngredientCharacteristics ingredientCharacteristics = null;
		for (int i = 0; i < cubBoardVector.size(); i++) {
			ingredientCharacteristics = cubBoardVector.elementAt(i);
			if (ingredientCharacteristics.getIngredientId() == ingredientId) {
				return ingredientCharacteristics.getPartId();
			}
		}
		return -1;
	}
	
	/**
	 * The parameter is compared against ingredient ids. Returns true when the id belongs to a
	 * refrigerator ingredient.
	 */
	public boolean checkIngredientISFromRefrigerator(int machineType) {
		for (int i = 0; i < refrigeratorVector.size(); i++) {
			if (refrigeratorVector.elementAt(i).getIngredientId() == machineType) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true when the id belongs to a cupboard ingredient.
	 */
	public boolean checkIngredientISFromCubboard(int machineType) {
		for (int i = 0; i < cubBoardVector.size(); i++) {
			if (cubBoardVector.elementAt(i).getIngredientId() == machineType) {
				return true;
			}
		}
		return false;
	}

	public final void paint(Canvas canvas, Paint paint) {
		for (int i = 0; i < ingredientVector.size(); i++) {
			ingredientVector.elementAt(i).paint(canvas, paint);
 		}
	}

	/**
	 * Stops at the first ingredient that reports the press as handled, so where ingredients
	 * overlap, the one earlier in the list wins.
	 */
	public void pointerPressed(int x, int y) {
		for (int i = 0; i < ingredientVector.size(); i++) {
			if (ingredientVector.elementAt(i).pointerPressed(x, y)) {
				break;
			}
		}
	}
	
	/**
	 * On a hit, tells HelpGenerator about the press and returns that ingredient. Returns null on a
	 * miss.
	 */
	public IngredientCharacteristics cubBoardPointerPressed(int x , int y){
		for (int i = 0; i < cubBoardVector.size(); i++) {
			if (cubBoardVector.elementAt(i).pointerPressed(x, y)) {
				HelpGenerator.getInstance().onPointerPressed(true);
				return cubBoardVector.elementAt(i);
			}
		}
		return null;
	}
	
	public IngredientCharacteristics refrigeratorPointerPressed(int x , int y){
		for (int i = 0; i < refrigeratorVector.size(); i++) {
			if (refrigeratorVector.elementAt(i).pointerPressed(x, y)) {
				HelpGenerator.getInstance().onPointerPressed(true);
				return refrigeratorVector.elementAt(i);
			}
		}
		return null;

	}
	
	/**
	 * index must be the value from setIndex, that is, a position in the matching machine's list;
	 * elementAt throws if it is out of range. The CustomerGenerator flag is set even when the
	 * machine is neither type.
	 */
	public void setIngreDientToMachine(UtencilsCharacteristics machine, int index){
		CustomerGenerator.ispointerPressed = true;
		if(machine instanceof Refrigerator ){
			((Refrigerator)machine).SetIngredient(refrigeratorVector.elementAt(index));
		}else if(machine instanceof CubBoard){
			((CubBoard)machine).SetIngredient(cubBoardVector.elementAt(index));
		}
	}
 
	public void unload(){
	}
	
	/**
	 * Marks the first match in each list. Since the lists share objects, the later loops reach the
	 * same object again.
	 */
	public void setPremiumIng(int id){
		for(int i=0 ; i<ingredientVector.size() ; i++){
			if(ingredientVector.elementAt(i).getIngredientId() == id){
				ingredientVector.elementAt(i).setPremim(true);
				break;
			}
		}

		for(int i=0 ; i<cubBoardVector.size() ; i++){
			if(cubBoardVector.elementAt(i).getIngredientId() == id){
				cubBoardVector.elementAt(i).setPremim(true);
				break;
			}
		}

		for(int i=0 ; i<refrigeratorVector.size(); i++){
			if(refrigeratorVector.elementAt(i).getIngredientId() == id){
				refrigeratorVector.elementAt(i).setPremim(true);
				break;
			}
		}
	}
	
	/**
	 * Searching the master list alone is enough, because it holds every ingredient object.
	 */
	public boolean isPremiumIngredient(int id){
		for(int i=0 ; i<ingredientVector.size() ; i++){
			if(ingredientVector.elementAt(i).getIngredientId() == id && ingredientVector.elementAt(i).isPremim()){
				return true;
			}
		}
		return false;
	}
	

}

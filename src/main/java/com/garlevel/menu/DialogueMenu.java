/*
 * Keeps a lazily created single DialogueMenu whose only working step, load, copies the customer
 * limit for the current level into LevelCreator; the remaining lifecycle, paint and pointer
 * methods do nothing.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;

public class DialogueMenu {
	
	private static DialogueMenu instance;
	
	private DialogueMenu(){

	}
	
	public static DialogueMenu getInstance() {
		if (instance == null) {
			instance = new DialogueMenu();
		}
		return instance;
	}
	
	public void load(){
		// USER_CURRENT_LEVEL_ID must be a valid index into MAX_CUSTOMERS_PER_LEVEL, or this
		// throws.
		LevelCreator.MAX_CUSTOMER_SERVED_COUNT = LevelDesigner.MAX_CUSTOMERS_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID]; 
	}
	
	public void reset(){
		
	}
	
	public void update(){
		
	}
	
	public void unload(){
		
	}
	
	public void paint(Canvas c, Paint p){
		
	}
	
	public void pointerPressedDialogueMenu(int x, int y){
		
	}
	public void pointerDraggedDialogueMenu(int x, int y){
	}
	public void pointerReleasedDialogueMenu(int x, int y){
	}
	
	public void paintItem(Canvas canvas, int id, int index, int x, int y, int width, int height, Paint paint){
	}

}

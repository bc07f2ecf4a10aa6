/*
 * Concrete recipe that draws its dish module centred on the given point at the base class's scale
 * and does nothing on update.
 */
package com.garlevel.recepie;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;

public class Dish extends Receipe{

	public Dish(int receipeid) {
		super(receipeid);
	}





	@Override
	protected void updateReceipe() {
	
		
	}

	@Override
	protected void paintReceipe(Canvas canvas, int recep_x, int recep_y, Paint paint) {
		
		
	// Subtracting half the scaled size centres the module, so a width of 40 starts drawing at
	// recep_x - 20.
	Constants.DISH.DrawModule(canvas, receipeModuleid, recep_x -(receipeWidth>>1), recep_y -(receipeHeight>>1), 0, true, percent, paint);
		
	}

	
	
	
}

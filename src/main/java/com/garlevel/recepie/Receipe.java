/*
 * Base for recipes. The constructor maps the id to frame and module ids and precomputes the scaled
 * size, and the final update and paint delegate to subclass hooks.
 */
package com.garlevel.recepie;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;

public abstract class Receipe {

	protected int receipeid;
	protected  int receipeFrameid;
	protected  int receipeModuleid;
	protected int receipeWidth;
	protected int receipeHeight;
	
	/**
	 * Scale in percent. Size is computed from it once, in the constructor.
	 */
	protected int percent=80;
	
	public Receipe(int receipeid) {
		this.receipeid = receipeid;
		receipeFrameid = RecepieIds.getDishFrameId(this.receipeid);
		receipeModuleid = RecepieIds.getDishModuleId(this.receipeid);
		// Integer math multiplies before dividing: a module 45 wide gives 45 * 80 / 100 = 36.
		receipeWidth = Constants.DISH.getModuleWidth(receipeModuleid)*percent/100;
		receipeHeight = Constants.DISH.getModuleHeight(receipeModuleid)*percent/100;
		
	}
	public final void update(){
		
		updateReceipe();
	}
	
	public final void  paint(Canvas canvas, int recep_x, int recep_y, Paint paint){
		paintReceipe(canvas, recep_x, recep_y, paint);
	}
	
	
	
	protected abstract void paintReceipe(Canvas canvas, int recep_x, int recep_y, Paint paint) ;
	protected abstract void updateReceipe() ;


	public int getReceipeFrameid() {
		return receipeFrameid;
	}


	public int getReceipeid() {
		return receipeid;
	}
	
}

/*
 * Moves one gem sprite along the same two-stage path as CoinAnimWalker: a projectile arc up to its
 * halfway point, then a line walk to the HUD gems position read at the switch. On arrival it
 * raises the HUD's coin-rescale flag and stops updating, and paintFinal keeps drawing it at the
 * HUD's current gems position. It uses animation 2 and the render overload that takes the extra
 * true and 70.0F arguments.
 */
package com.garlevel.hudanim;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.effectengine.ProjectileMotion;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.menu.HudMenu;
import com.garlevel.utility.LineWalker;
import com.garlevel.utility.Util;

public class GemsAnimWalker {



	private int x;
	private int y;

	private boolean isMoveTowardDest = false;
	private LineWalker lineWalker = new  LineWalker();
	ProjectileMotion path  = new ProjectileMotion();
	private boolean isreachedToDest;

	private GAnim anim;

	private int parabolicPathHeight = Util.getScaleValue(50, Constants.Y_SCALE);

	private int parabolicSpeed;
	private int speed;
	private boolean isLastPainted = false;

	public void setLastPainted(boolean isLastPainted) {
		this.isLastPainted = isLastPainted;
	}


	public boolean isLastPainted(){
		return isLastPainted;
	}
	public void init(int initX, int initY, int angle , GTantra tantra,int parabolicSpeed ,int speed){
		// The arc height comes from parabolicPathHeight, which is 50 scaled by Constants.Y_SCALE.
		// The update right after setup moves the start position one step along the arc.
		path.initFromHeight(initX, initY, parabolicPathHeight, angle);
		this.parabolicSpeed = parabolicSpeed;
		path.setUpdateSpeed(this.parabolicSpeed);
		path.update();
		x = path.getX();
		this.speed = speed; 
		y = path.getY();

		anim = new GAnim(Constants.UI, 2);

		isreachedToDest = false;
		isMoveTowardDest = false;

	}


	public void paint(Canvas canvas, Paint paint) {

		anim.render(canvas, x, y , 0,true,paint, true, 70.0F);


	}
	public void paintFinal(Canvas canvas, Paint paint){
		anim.render(canvas, HudMenu.getInstance().getActualGemsX(), HudMenu.getInstance().getActualGemsY() , 0,true,paint, true, 70.0F);
	}

	public void update() {

		// Once the gem has arrived, update returns at once and leaves x and y at the end of the
		// line.
		if (isreachedToDest)
			return;
		if (!isMoveTowardDest ) {
			if (!path.isOnHalf( )) {
				path.update();
				x = path.getX();
				y = path.getY();

			} else {
				isMoveTowardDest    =    true;
				lineWalker.init(x , y, HudMenu.getInstance().getActualGemsX() , HudMenu.getInstance().getActualGemsY());
				lineWalker.update(speed);
				x = lineWalker.getX();
				y = lineWalker.getY();


			}
		}
		else{
			if(!lineWalker.isOver()){
				lineWalker.update(speed);
				x = lineWalker.getX();
				y = lineWalker.getY();
			}

			if(lineWalker.isOver() ){
				HudMenu.getInstance().setRescaleCoin(true);
				isreachedToDest = true ;

			}
		}
	}


	public boolean isEffectComplete() {
		return isreachedToDest;
	}


	public boolean isEffectGoingToComplete() {
		return lineWalker.isGoingToOver();
	}
}

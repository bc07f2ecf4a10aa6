/*
 * Moves one coin sprite from a start point to the HUD coin counter in two stages. update first
 * advances a projectile arc until it reports its halfway point. It then hands the current position
 * to a LineWalker aimed at the HUD coin position read at that moment, and steps the walker each
 * frame. When the line ends, it raises the HUD's coin-rescale flag and stops updating, and
 * paintFinal draws the coin at the HUD's current coin position.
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

public class CoinAnimWalker {

	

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
		
		
	
		// One update right after setup puts the first drawn position one step along the arc, not
		// exactly at the start.
		path.initFromHeight(initX, initY, parabolicPathHeight, angle);
		this.parabolicSpeed = parabolicSpeed;
		path.setUpdateSpeed(this.parabolicSpeed);
		path.update();
		x = path.getX();
		this.speed = speed; 
		y = path.getY();
		
		if (Constants.isPlayingVodaPhoneMode) {
			anim = new GAnim(Constants.UI, 6);
		}else{
			anim = new GAnim(Constants.UI, 0);
		}
		
		
		isreachedToDest = false;
		isMoveTowardDest = false;
		
	}

	
	public void paint(Canvas canvas, Paint paint) {
		
				anim.render(canvas, x, y , 0,true,paint);
				
		
	}
	public void paintFinal(Canvas canvas, Paint paint){
		anim.render(canvas, HudMenu.getInstance().getActualCoinX(), HudMenu.getInstance().getActualCoinY() , 0,true,paint);
	}

	public void update() {
		if (isreachedToDest)
			return;
		if (!isMoveTowardDest ) {
			 if (!path.isOnHalf( )) {
				 path.update();
				 x = path.getX();
				 y = path.getY();

			} else {
				isMoveTowardDest    =    true;
				// The target is read only once, here; if the HUD coin moves later, the walk still
				// ends at the old point and only paintFinal follows the new one.
				lineWalker.init(x , y, HudMenu.getInstance().getActualCoinX() , HudMenu.getInstance().getActualCoinY());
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

/*
 * Runs one reward pickup: a line walker moves the reward amount label, with a coin sprite beside
 * it, from the pickup point toward a target, while an optional CoinColletionEffect plays
 * alongside. addCoinEffect is the usual entry point. It builds a type-0 collection aimed at the
 * HUD coin position, attaches a blast at the start point and registers the collection with
 * HudMenu. update and paint each switch on the reward type and act only for type 0. The collection
 * is over once the line has finished and the blast has ended.
 */
package com.garlevel.hudanim;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GAnim;
import com.garlevel.menu.HudMenu;
import com.garlevel.utility.LineWalker;

public class CoinCollection {
			

	private int					rewardTypeID;
    private int rewardAmount;
    private int tipAmount;

    /**
     * update refreshes only currentY, so the label moves vertically while x stays at the line's
     * starting x.
     */
    LineWalker                  line = new LineWalker();
    private int                 initialX;
    private int                 initialY;
    private int                 lastX;
    private int                 lastY;
    private boolean             isCoinCollected = false;
    CoinColletionEffect         blastEffectRef = null;
    private int                 currentX;
    private int                 currentY;
    GAnim                       anim = new GAnim(Constants.UI, 0);
    GAnim                       vodaphoneanim = new GAnim(Constants.UI, 6);
    /**
     * The coin frame size offsets the drawing: the coin sits half a frame width in from currentX,
     * and the text starts a full frame width to the right.
     */
    private int                 coinHeight = Constants.UI.getFrameHeight(25);
    private int                 coinWidth = Constants.UI.getFrameWidth(25);
	private boolean isAdded = false;
    
    public void setIsAdded(boolean isAdded) {
		this.isAdded = isAdded;
	}
	public  boolean isadded() {
		return isAdded;
	}

    public CoinCollection() {
    	
    }
    
    public CoinCollection(int rewardType, int rewardAmount, int tipAmount) {
        this.rewardTypeID = rewardType;
        setRewardAmount(rewardAmount);
        setTipAmount(tipAmount);
    }
    
    // only type 0 (coins) has a blast effect
    public static CoinColletionEffect makeBlastOfType(int x, int y, int type) {
        CoinColletionEffect obj = null;

        switch (type) {
        case 0:
            obj = new CoinColletionEffect();
            obj.init(x, y);
            break;
        }
        return obj;
    }
    
    public static void addCoinEffect(int initialX , int initialY , int reward , int tip){
    	CoinCollection cCollection = new CoinCollection( 0, reward , tip );

		cCollection.init( initialX, initialY, HudMenu.getInstance().getActualCoinX(),
				HudMenu.getInstance().getActualCoinY() );
		cCollection.initBlast( CoinCollection.makeBlastOfType( initialX, initialY, 0 ) );
		HudMenu.getInstance().addCoinEffect( cCollection );
		
    }

    public void init(int initX, int initY, int lastX, int lastY) {
        this.initialX = initX;
        this.initialY = initY;
        this.lastX = lastX;
        this.lastY = lastY;
        setIsCoinCollected(false);
        line.init(initialX, initialY, this.lastX, this.lastY);
        currentX = line.getX();
        currentY = line.getY();

    }

    public void initBlast(CoinColletionEffect effect) {
        this.blastEffectRef = effect;

    }

    public void paint(Canvas canvas, Paint paint) {

        switch (rewardTypeID) {

        case 0:
            if (blastEffectRef != null)
                blastEffectRef.paint(canvas, paint);
            // The coin and label are drawn only while the line is moving; after it ends, only the
            // blast, if any, is painted.
            if (!line.isOver()) {
            	Constants.FONT_NUMBER.setColor(53);
            	if (Constants.isPlayingVodaPhoneMode) {
            		// The coin's y is shifted down by half the string height of the amount text,
            		// measured with FONT_NUMBER.
            		vodaphoneanim.render(canvas, currentX + (coinWidth >> 1),
                            (currentY + ((Constants.FONT_NUMBER.getStringHeight(rewardAmount + "")>>1))) , 0, true, paint);
            		
				}else{
            	anim.render(canvas, currentX + (coinWidth >> 1),
                                    (currentY + ((Constants.FONT_NUMBER.getStringHeight(rewardAmount + "")>>1))) , 0,true,paint);}
                // With a tip, the label joins the reward, a plus sign, the tip and
                // StringConstants.Tip; for 10 and 5 it starts "10 + 5 ". With no tip, only the
                // base amount shows.
                if (tipAmount != 0) {
                    Constants.FONT_NUMBER.drawString(canvas,
                            rewardAmount + " + " + tipAmount + " "
                                    + StringConstants.Tip, currentX + coinWidth,
                            currentY, 0, paint);
                } else {
                    Constants.FONT_NUMBER.drawString(canvas, rewardAmount + "",
                            currentX + coinWidth, currentY, 0, paint);
                }


            }

            break;


        }

    }


    public CoinColletionEffect getBlastEffectRef() {
        return blastEffectRef;
    }

    public void update() {

        switch (rewardTypeID) {

        case 0:
            if (blastEffectRef != null)
                blastEffectRef.update();
            if (!line.isOver()) {

            	
                line.update(Constants.COIN_UP_MOVE_SPEED);

                currentY = line.getY();

            }

            // If effect is reached the final location
            if (line.isOver()) {


                // The coin is marked collected only when a blast exists and reports it is over.
                // The blast reference is then dropped, and from that point isEffectOver can return
                // true.
                if ((blastEffectRef != null)
                        && (blastEffectRef.isEffectOver() || blastEffectRef == null)) {
                    if (blastEffectRef != null)
                        setIsCoinCollected(true);

                    blastEffectRef = null;

                }

            }


            break;

        }

    }

    public boolean isEffectOver() {

        if ((rewardTypeID == 0)) {

            if ((line.isOver())
                    && isCoinCollected)

                return true;
        }

        return false;
    }

    public int getRewardType() {
        return rewardTypeID;
    }

    /**
     * Returns the base reward plus the tip; for example, 10 and 5 give 15, while getTipAmount
     * returns the tip alone.
     */
    public int getRewardAmount() {
        return (rewardAmount + tipAmount);
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(int tipAmount) {
        this.tipAmount = tipAmount;
    }

    public boolean isCoinCollected() {
        return isCoinCollected;
    }

    public void setIsCoinCollected(boolean isCoinCollected) {
        this.isCoinCollected = isCoinCollected;
    }

}

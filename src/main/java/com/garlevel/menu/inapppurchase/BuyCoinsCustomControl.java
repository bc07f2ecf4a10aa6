/*
 * Draws one purchasable pack card whose identifier fixes the amount, the price and the pack image
 * shown. The constructor works out every size and offset once, scaled from base units and from
 * image sizes, and paint reads those fields each frame. The card, the amount, any struck-through
 * old amount, the price, the pack image and any bonus badge are drawn in that order, then a star
 * effect on top. callpointerPressed only raises a flag, and the next paint call reads it and
 * clears it.
 */
package com.garlevel.menu.inapppurchase;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.StarEffect;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.Resources;
import com.garlevel.utility.Util;

public class BuyCoinsCustomControl extends CustomControl { 
	  
			private int MAX_LOAD_TIME;

		    /**
		     * The identifier is stored in the base class and read again in paint. Identifiers
		     * other than 7007 to 7009 leave price and amount at 0 and draw no pack image.
		     */
		    public BuyCoinsCustomControl(int controlCode, int identifier) {
		    	super(controlCode);
		    	super.setIdentifier(identifier);
		    	// The preferred size is the card image scaled by the static percentages, with
		    	// integer division truncating. For example, a 100 by 100 card gives 115 by 145.
		    	// paint draws the card with the same statics, so both stay in step only if the
		    	// statics are not changed after construction.
		    	preferWidth = Constants.CARD_YELLOW_IMG.getWidth()*scalePercentForYelloeCardX/100;
		        preferHeight = Constants.CARD_YELLOW_IMG.getHeight()*scalePercentForYelloeCardY/100;
		    	  
		    	padding = Util.getScaleValue(10, Constants.MASTER_Y_SCALE);
		        
		        // Centres the pack image on the card by taking half the leftover space on each
		        // axis (>>1).
		        packBitmapX = (preferWidth - Constants.GEMS_PACK_1_IMG.getWidth())>>1;
		        packBitmapY = (preferHeight - Constants.GEMS_PACK_1_IMG.getHeight())>>1 ;
		        
		        glowRingX = (preferWidth - Constants.SHOP_GLOW_RING_IMG.getWidth())>>1;
		        glowRingY = (preferHeight - Constants.SHOP_GLOW_RING_IMG.getHeight())>>1;
		             
		        // Text boxes are given in base units and scaled by the master Y factor, for x as
		        // well as y.
		        packPriceX = Util.getScaleValue(28, Constants.MASTER_Y_SCALE);
		        packPriceY = Util.getScaleValue(204, Constants.MASTER_Y_SCALE);
		        packPriceW = Util.getScaleValue(132, Constants.MASTER_Y_SCALE);
		        packPriceH = Util.getScaleValue(42, Constants.MASTER_Y_SCALE);
		        
		        // At 720 resolution the price box moves up and gets shorter.
		        if (Resources.is_720Res) {
					packPriceY = Util.getScaleValue(175, Constants.MASTER_Y_SCALE);
					packPriceH = Util.getScaleValue(35, Constants.MASTER_Y_SCALE);
		        }
		        
		        coinPackX = Util.getScaleValue(35, Constants.MASTER_Y_SCALE);
		        coinPackY = Util.getScaleValue(10, Constants.MASTER_Y_SCALE);
		        coinPackW = Util.getScaleValue(130, Constants.MASTER_Y_SCALE);
		        coinPackH = Util.getScaleValue(42, Constants.MASTER_Y_SCALE);
		        
		        originalCoinPackX = Util.getScaleValue(35, Constants.MASTER_Y_SCALE);
		        originalCoinPackY = Util.getScaleValue(66-10, Constants.MASTER_Y_SCALE);
		        originalCoinPackW = Util.getScaleValue(130, Constants.MASTER_Y_SCALE);
		        originalCoinPackH = Util.getScaleValue(42, Constants.MASTER_Y_SCALE);
		   
		        // The badge hangs a quarter of its width past the card's left edge and a scaled 10
		        // units above its top, so it overlaps the corner.
		        bonusIconX = -(Constants.OFFER_CARD_IMG.getWidth()>>(2));
		        bonusIconY = -Util.getScaleValue(10, Constants.MASTER_Y_SCALE);
		        bonusIconW = Constants.OFFER_CARD_IMG.getWidth();
		        bonusIconH = Constants.OFFER_CARD_IMG.getHeight();
		        
		        starsEffectTring = new StarEffect();
		        // The star effect's area starts at the pack image origin and takes the size of the
		        // third pack image.
		        starsEffectTring.reset(packBitmapX  , packBitmapY, Constants.COIN_PACK_3_IMG.getWidth(), Constants.COIN_PACK_3_IMG.getHeight());
		        
				popularStripX = -Util.getScaleValue(5, Constants.MASTER_Y_SCALE);
				popularStripY = (preferHeight - Constants.POPULAR_TAG.getHeight())>>1;
				popularStripY += Util.getScaleValue(30, Constants.MASTER_Y_SCALE);
				
				//BUYCOINS PACK
				switch (identifier) {
				case 7007:
					packPrice = 200;
					packGems = 400;
					packOldGems = 0;
					bonusOnPack = 0;
					break;
					
				case 7008:
					packPrice = 500;
					packGems = 1000;
					packOldGems = 0;
					bonusOnPack = 0;
					break;
					
				case 7009:
					packPrice = 2000;
					packGems = 4000;
					packOldGems = 0;
					bonusOnPack = 0;
					break;

				default:
					break;
				}
				
			}
		    
		    public void unload() {

		    }

		    @Override
		    public void paint(Canvas canvas, android.graphics.Paint paint) {
		    	
		    	// While pressed, everything drawn before the matching restore is enlarged by 2%
		    	// about the card centre. This save must pair with the restore near the end.
		    	if(isPressed == true){
			    	canvas.save();
			    	canvas.scale(1.0f + 0.02f, 1.0f + 0.02f, (preferWidth>>1), (preferHeight>>1));
		    	}
		    	// The card is drawn with the same percentages used for the preferred size.
		    	GraphicsUtil.paintRescaleImage(canvas, Constants.CARD_YELLOW_IMG.getImage(), 0, 0, 0, scalePercentForYelloeCardX, scalePercentForYelloeCardY, Tint.getInstance().getPaintNormal());
		        
		        Constants.FONT_IMPACT.setColor(90);
		    	Constants.FONT_IMPACT.drawPage(canvas, "" + packGems, coinPackX, coinPackY, coinPackW, coinPackH, 272, paint);
		    	
		    	// The old amount is centred in its own box and then crossed by a red 2-pixel line
		    	// through its middle. The line runs from a quarter padding before the text to half
		    	// a padding past it, dropped by a quarter padding.
		    	if (packOldGems != 0) { 
		    	Constants.FONT_IMPACT.setColor(98);
			    	int strWidth = Constants.FONT_IMPACT.getStringWidth("" + packOldGems);
			    	int strHeight = Constants.FONT_IMPACT.getStringHeight("" + packOldGems);
			    	
			    	int strX = originalCoinPackX + ((originalCoinPackW - strWidth) >> 1);
			    	int strY = originalCoinPackY + ((originalCoinPackH - strHeight) >> 1);
			    	
					Constants.FONT_IMPACT.drawString(canvas, "" + packOldGems, strX, strY, 0, paint);
			    	
					// strike through the old amount
					paint.setColor(0xffff0000);
					paint.setStrokeWidth(2);
			    	GraphicsUtil.drawLine(strX - (padding >> 2), strY + (strHeight >> 1) + (padding >> 2), strX + strWidth + (padding >> 1), strY + (strHeight >> 1) + (padding >> 2), canvas, paint);
				}
						       		    	  
		    	Constants.FONT_IMPACT.setColor(99);

		    		// The price gets a "* " prefix, so 7008 shows "* 500".
		    		Constants.FONT_IMPACT.drawPage(canvas, "* " + packPrice, packPriceX, packPriceY, packPriceW, packPriceH, 272, paint); 
		    	   	
				switch (super.getIdentifier()) {
            	case 7007:
            		GraphicsUtil.drawBitmap(canvas, Constants.COIN_PACK_1_IMG.getImage(), packBitmapX, packBitmapY, 0, Tint.getInstance().getPaintNormal());
            		break;
            		
            	case 7008:
            		GraphicsUtil.drawBitmap(canvas, Constants.COIN_PACK_2_IMG.getImage(), packBitmapX, packBitmapY, 0, Tint.getInstance().getPaintNormal());
            		break;
            		
            	case 7009:
            		GraphicsUtil.drawBitmap(canvas, Constants.COIN_PACK_3_IMG.getImage(), packBitmapX, packBitmapY, 0, Tint.getInstance().getPaintNormal());
            		break;
            	
            	default:
						break;
				}
		        
		        // The badge is scaled 1.2 about its own centre inside a nested save/restore, so it
		        // stacks on the press scale. Its text is bonusOnPack minus 100, then a line with
		        // StringConstants.Off; a value of 125 shows 25%.
		        if (bonusOnPack != 0) {
		        	canvas.save();
		        	canvas.scale(1.2f, 1.2f,bonusIconX + (bonusIconW >> 1) ,  bonusIconY + (bonusIconH >> 1));
		        	GraphicsUtil.drawBitmap(canvas, Constants.OFFER_CARD_IMG.getImage(), bonusIconX, bonusIconY, 0, paint);
		        	

		        	// Language index 5 uses font colour 95, and any other index uses 93.
		        	if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
						Constants.FONT_IMPACT.setColor(95);
					}else {
						Constants.FONT_IMPACT.setColor(93);
					}

			        Constants.FONT_IMPACT.drawPage(canvas, bonusOnPack - 100 + "%\n" + StringConstants.Off, bonusIconX, bonusIconY, bonusIconW, bonusIconH, 272, paint);
		        	canvas.restore();
				}
		        
		        // This restore matches the save at the top. Clearing the flag means each press
		        // gives a single enlarged frame unless callpointerPressed fires again.
		        if(isPressed == true){
			    	canvas.restore();
			    	isPressed = false;
		    	}
		        // The stars are drawn after the restore, so they are never enlarged by the press
		        // scale.
		        starsEffectTring.paint(canvas, paint);
	        
		    }

		    /**
		     * Get invoked when pointer is pressed
		     */
		    public void callpointerPressed(int x,int y) {
		    	// Only sets the flag; paint applies the press scale and clears it.
		    	isPressed = true;
		    }

		    /**
		     * Get invoked when pointer is released
		     */
		    public void callpointerRealease(int x,int y) {

		    }

		    /**
		     * Return the PreferredHeight
		     */
		    public int getPreferredHeight() {
		        return preferHeight;
		    }

		    /**
		     * Returm the Preferred Width
		     */
		    public int getPreferredWidth() {
		        return preferWidth;
		    }
		    public void reset() {
				isgetNext = true;
				// Draws a fresh random value from 10 to 20 each time reset is called.
				MAX_LOAD_TIME = Util.getRandomNumber(10, 20);
			}
		    
		    public int getClassCode() {
				return 0;
		    	
		    }

			private void paintStarEffect(Canvas canvas, Paint paint) {
	    	    
			}
			
			private void getNextPoint() {
				
			}

		private boolean isCompleteAnimOver = true;
		private boolean isgetNext          = true;
		private int startAnimCounter       = 0;

		private boolean isPressed = false;
		/**
		 * Set in the constructor from 10 base units. paint uses a quarter and a half of it to
		 * extend the strike-through line.
		 */
		int padding; 
		private StarEffect starsEffectTring ;

		private int preferWidth = 20;
		private int preferHeight = 20;

		int packBitmapX;
        int packBitmapY;
            
        int glowRingX;
        int glowRingY;
        
		int packPriceX; 
		int packPriceY; 
		int packPriceW; 
		int packPriceH; 
        
		int coinPackX;
		int coinPackY;
		int coinPackW;
		int coinPackH;

		int originalCoinPackX;
		int originalCoinPackY;
		int originalCoinPackW;
		int originalCoinPackH;
		
		int bonusIconX;
		int bonusIconY;
		int bonusIconW;
		int bonusIconH;

		int popularStripX;
		int popularStripY;

		private int packPrice;
	    private int packGems;
	    private int packOldGems;
	    private int bonusOnPack;
	    
	    /**
	     * Horizontal and vertical scale for the card, in percent. Being static, they are shared by
	     * every instance and read both at construction and on each paint.
	     */
	    public static int scalePercentForYelloeCardX = 115;
	    public static int scalePercentForYelloeCardY = 145;

	    /**
	     * Computed once, when the class loads, from 25 base units.
	     */
	    public static int _padding = Util.getScaleValue(25, Constants.MASTER_Y_SCALE);
 
		  
	}

/*
 * Draws one purchasable pack card whose identifier picks the amount, the pre-bonus amount, the
 * bonus badge and the pack image. The constructor computes the layout once from the card size and
 * scaled base units and sets the price text to a default that setPrice can replace. paint draws,
 * in order, the card, the amount, any struck-through old amount, the price, the pack image, an
 * optional popular tag, the bonus badge and finally the star effect. callpointerPressed raises a
 * flag that the next paint consumes to enlarge that frame.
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
import com.garlevel.utility.Resources;
import com.garlevel.utility.Util;

public class BuyGemsCustomControl extends CustomControl { 
	  
			private int MAX_LOAD_TIME;

		    public BuyGemsCustomControl(int controlCode, int identifier) {
		    	super(controlCode);
		    	super.setIdentifier(identifier);
		    	// The card is used at its natural size here, without percentage scaling.
		    	preferWidth = Constants.CARD_YELLOW_IMG.getWidth();
		    	preferHeight = Constants.CARD_YELLOW_IMG.getHeight();
		    	
		    	packPrice = "$0.99";
        
		    	// Overrides the field's initial 5 with a scaled 2. The three largest packs use
		    	// this value as a downward offset.
		    	padding = Util.getScaleValue(2, Constants.MASTER_Y_SCALE);
		        
		        packBitmapX = (preferWidth - Constants.GEMS_PACK_1_IMG.getWidth())>>1;
		        packBitmapY = (preferHeight - Constants.GEMS_PACK_1_IMG.getHeight())>>1 ;
		        
		        glowRingX = (preferWidth - Constants.SHOP_GLOW_RING_IMG.getWidth())>>1;
		        glowRingY = (preferHeight - Constants.SHOP_GLOW_RING_IMG.getHeight())>>1;
		             
		        packPriceX = Util.getScaleValue(26, Constants.MASTER_Y_SCALE);
		        packPriceY = Util.getScaleValue(143, Constants.MASTER_Y_SCALE);
		        packPriceW = Util.getScaleValue(114, Constants.MASTER_Y_SCALE);
				packPriceH = Util.getScaleValue(30, Constants.MASTER_Y_SCALE);
		        
		        gemsPackX = Util.getScaleValue(25, Constants.MASTER_Y_SCALE);
		        gemsPackY = Util.getScaleValue(5, Constants.MASTER_Y_SCALE);
		        gemsPackW = Util.getScaleValue(114, Constants.MASTER_Y_SCALE);
		        gemsPackH = Util.getScaleValue(30, Constants.MASTER_Y_SCALE);
		        
		        // At 720 resolution the price box moves up and gets shorter.
		        if (Resources.is_720Res){
					packPriceY = Util.getScaleValue(120, Constants.MASTER_Y_SCALE);
					packPriceH = Util.getScaleValue(25, Constants.MASTER_Y_SCALE);
		        }
		        
		        originalGemsPackX = Util.getScaleValue(30, Constants.MASTER_Y_SCALE);
		        originalGemsPackY = Util.getScaleValue(35+5, Constants.MASTER_Y_SCALE);
		        originalGemsPackW = Util.getScaleValue(114, Constants.MASTER_Y_SCALE);
		        originalGemsPackH = Util.getScaleValue(30, Constants.MASTER_Y_SCALE);
		   
		        // The badge sits half its width left of the card edge and a quarter of its height
		        // above the top edge.
		        bonusIconX = -(Constants.OFFER_CARD_IMG.getWidth()>>(1));
		        bonusIconY = -(Constants.OFFER_CARD_IMG.getHeight()>>(2));
		        bonusIconW = Constants.OFFER_CARD_IMG.getWidth();
		        bonusIconH = Constants.OFFER_CARD_IMG.getHeight();
		        
		        starsEffectTring = new StarEffect();
		        // The star effect's area starts at the pack image origin and takes the size of the
		        // sixth pack image.
		        starsEffectTring.reset(packBitmapX  , packBitmapY, Constants.GEMS_PACK_6_IMG.getWidth(), Constants.GEMS_PACK_6_IMG.getHeight());
		        // The popular tag is nudged 5 units left of the card edge, centred vertically,
		        // then moved down 30 units.
		        popularStripX = -Util.getScaleValue(5, Constants.MASTER_Y_SCALE);
				popularStripY = (preferHeight - Constants.POPULAR_TAG.getHeight())>>1;
				popularStripY += Util.getScaleValue(30, Constants.MASTER_Y_SCALE);
				//GEMS PACK
				switch (identifier) {
				case 7001:
					packGems = 500;
					packOldGems = 0;
					bonusOnPack = 0;
					break;
					
				case 7002:
					packGems = 1620;
					packOldGems = packGems-120;
					bonusOnPack = 162000/(packOldGems);
					break;
					
				case 7003:
					packGems = 3450;
					packOldGems = packGems-450;
					bonusOnPack = 345000/(packOldGems);
					break;
					
				case 7004:
					packGems = 6250;
					packOldGems = packGems-1250;
					bonusOnPack = 625000/(packOldGems);
					break;
					
				case 7005:
					packGems = 16875;
					packOldGems = packGems-4375;
					bonusOnPack = 1687500/(packOldGems);
					break;
					
				case 7006:
					packGems = 37500;
					packOldGems = packGems-12500;
					bonusOnPack = 3750000/(packOldGems);
					break;

				default:
					break;
				}
			}
		    
		    public void unload() {

		    }

		    @Override
		    public void paint(Canvas canvas, android.graphics.Paint paint) {
		    	// While pressed, everything before the matching restore is enlarged by 2% about
		    	// the card centre.
		    	if(isPressed == true){
			    	canvas.save();
			    	canvas.scale(1.0f + 0.02f, 1.0f + 0.02f, (preferWidth>>1), (preferHeight>>1));
		    	}
		        GraphicsUtil.drawBitmap(canvas, Constants.CARD_YELLOW_IMG.getImage(), 0, 0, 0, paint);		        
		       
		        Constants.FONT_IMPACT.setColor(90);
		    	Constants.FONT_IMPACT.drawPage(canvas, "" + packGems, gemsPackX, gemsPackY, gemsPackW, gemsPackH, 272, paint);
		    	
		    	// The old amount is centred in its box and crossed by a red 2-pixel line exactly
		    	// through its middle. The line reaches a quarter padding before the text and half
		    	// a padding after it.
		    	if (packOldGems != 0) {
		    	Constants.FONT_IMPACT.setColor(98);
			    	int strWidth = Constants.FONT_IMPACT.getStringWidth("" + packOldGems);
			    	int strHeight = Constants.FONT_IMPACT.getStringHeight("" + packOldGems);
			    	
			    	int strX = originalGemsPackX + ((originalGemsPackW - strWidth) >> 1);
			    	int strY = originalGemsPackY + ((originalGemsPackH - strHeight) >> 1);
					Constants.FONT_IMPACT.drawString(canvas, "" + packOldGems, strX, strY, 0, paint);
			    	
					// strike through the old amount
					paint.setColor(0xffff0000);
					// The colour and stroke width are set on the caller's paint object, which the
					// later draw calls in this method also receive.
					paint.setStrokeWidth(2);
			    	GraphicsUtil.drawLine(strX - (padding >> 2), strY + (strHeight >> 1),strX + strWidth + (padding >> 1), strY + (strHeight >> 1), canvas, paint); 
				}
		    	
		    	
		    	Constants.FONT_IMPACT.setColor(92);
		    		// Unlike the amount, the price is drawn as one string at the centre point of
		    		// its box rather than laid out across the box.
		    		Constants.FONT_IMPACT.drawString(canvas, packPrice, packPriceX + (packPriceW >> 1), packPriceY + (packPriceH >> 1), 272, paint);

				switch (super.getIdentifier()) {
            	case 7001:
            		GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_1_IMG.getImage(), packBitmapX, packBitmapY, 0, paint);
            		break;
            	case 7002:
            		GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_2_IMG.getImage(), packBitmapX, packBitmapY, 0, paint);
            		break;
            	case 7003:
            		GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_3_IMG.getImage(), packBitmapX, packBitmapY, 0, paint);
            		break;
            	// The three largest packs are drawn one padding lower than the others.
            	case 7004:
            		GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_4_IMG.getImage(), packBitmapX, packBitmapY + padding, 0, paint);
            		break;
            	case 7005:
            		GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_5_IMG.getImage(), packBitmapX, packBitmapY + padding, 0, paint);
            		break;
            	case 7006:
            		GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_6_IMG.getImage(), packBitmapX, packBitmapY + padding, 0, paint);
            		break;
				default:
						break;
				}
		    	        
		        // The tag appears only on the pack the menu reports as most popular, and not when
		        // the resource directory is "lres" in any letter case.
		        if (InAppPurchaseMenu.getInstance().getmostPopularPack() == super.getIdentifier() && !Resources.getResDirectory().equalsIgnoreCase("lres")) {
					GraphicsUtil.drawBitmap(canvas, Constants.POPULAR_TAG.getImage(), popularStripX, popularStripY, 0, paint);
				}
		        
		        // The badge is drawn unscaled, and its text is bonusOnPack minus 100 above
		        // StringConstants.Off. Language index 5 picks font colour 95, and any other index
		        // picks 93.
		        if (bonusOnPack != 0) {
		        	GraphicsUtil.drawBitmap(canvas, Constants.OFFER_CARD_IMG.getImage(), bonusIconX, bonusIconY, 0, paint);
		        	if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
						Constants.FONT_IMPACT.setColor(95);
					}else {
						Constants.FONT_IMPACT.setColor(93);
					}
			        Constants.FONT_IMPACT.drawPage(canvas, bonusOnPack - 100 + "%\n" + StringConstants.Off, bonusIconX, bonusIconY, bonusIconW, bonusIconH, 272, paint);
				}
		        
		        // This restore matches the save at the top. Clearing the flag limits each press to
		        // one enlarged frame.
		        if(isPressed == true){
			    	canvas.restore();
			    	isPressed = false;
		    	}
		        // The stars are drawn after the restore, so the press scale never applies to them.
		        starsEffectTring.paint(canvas, paint);
	        
		    }

		    /**
		     * Get invoked when pointer is pressed
		     */
		    public void callpointerPressed(int x,int y) {
		    	// Only sets the flag; paint applies the enlargement and clears it.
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

			private void paintStarEffect(Canvas canvas, Paint paint) {
	    	    
			}
			
			private void getNextPoint() {
				
			}
		    public int getClassCode() {
				return 0;
		    	
		    }
	
		private boolean isCompleteAnimOver = true;
		private boolean isgetNext          = true;
		private int startAnimCounter       = 0;

		private boolean isPressed = false;
		int padding = 5;

		private StarEffect starsEffectTring ;

		private int preferWidth = 20;
		private int preferHeight = 20;

		private String packPrice;
		
        int packBitmapX;
        int packBitmapY;
            
        int glowRingX;
        int glowRingY;
        
		int packPriceX;
		int packPriceY;
        
		int packPriceW;
		int packPriceH;
        
		int gemsPackX;
		int gemsPackY;
		int gemsPackW;
		int gemsPackH;

		int originalGemsPackX;
		int originalGemsPackY;
		int originalGemsPackW;
		int originalGemsPackH;
		
		int bonusIconX;
		int bonusIconY;
		int bonusIconW;
		int bonusIconH;

		int popularStripX;
		int popularStripY;

		
		
		private int packGems;
	    private int packOldGems;
	    private int bonusOnPack;
	    /**
	     * Computed once, when the class loads, from 25 base units.
	     */
	    public static int _padding = Util.getScaleValue(25, Constants.MASTER_Y_SCALE);

		/**
		 * The price is stored as given and drawn verbatim on the next paint, replacing the "$0.99"
		 * default from the constructor.
		 */
		public void setPrice(String price) {
			this.packPrice = price;
		}
 
 
		  
	}

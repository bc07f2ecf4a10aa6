/*
 * A card control for the shoe upgrade pop-up. It fills a rounded background, spins an image behind
 * the shoe, draws the shoe, and shows a label frame picked by
 * ShoeCustomControl.current_upgrade_index. The constructor calls setValues, which caches every
 * position once from the control's current position and preferred size. The spin comes from paint
 * itself: each call moves the angle on by 10 degrees. The width depends on the language, the
 * resource directory and, in one case, the current area index. The height is a fixed scaled 115.
 */
package com.garlevel.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.ShoeCustomControl;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.Resources;

public class ShoeUpgradePopUpCustomControl extends CustomControl {

	public int id;
	
	public String name;
	public boolean isControlSelected;
	
	private int nameX,nameY;
	private int imgX,imgY;
	
	private int textX;
	private int textY;
	/**
	 * Rotation of the spinning image in degrees. It advances 10 per paint and resets at 360, so
	 * one full turn takes 36 paints.
	 */
	int angle = 0;
	
	private int fontBoxW, fontBoxH;
	int x = 0;
	int y = 0;
	int w = 0;
	int h = 0;
	int ofset = 0;
	int xPadding = 0 ;
	int yPadding = 0 ;
	
	public ShoeUpgradePopUpCustomControl(int id) {
		this.id = id;
		// The name is a fixed string, whatever id is given.
		name = "Speedy Shoes";
		
		setSelectable(true);
		setVisible(true);
		setBorderColor(0xffffffff);
		
		setValues();
		
	}

	public  void setValues() {
		
		x = getX();
		y = getY();
		w = this.getPreferredWidth();
		h = this.getPreferredHeight();
		ofset = Util.getScaleValue(1, Constants.X_SCALE);
		xPadding = Util.getScaleValue(2, Constants.X_SCALE);
		yPadding = Util.getScaleValue(6, Constants.Y_SCALE);
		
		
		// Same lower limit as in the ingredient card: y + h minus half the PlayBg height rescaled
		// at 60, minus ofset.
		int draw_Region_Y = y+(h-((GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 60)>>1)+ofset));
		
		// field text measurement
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
						|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
								|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 9
									|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
										|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 8){
			// Languages 2, 1, 4, 9, 3 and 8 on lres or mres get a 50-wide box, and everything else
			// gets 36.
			if(Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")){
				fontBoxW = Util.getScaleValue(50, Constants.X_SCALE);
			}else{
				fontBoxW = Util.getScaleValue(36, Constants.X_SCALE); 
			}
		}else{
			fontBoxW = Util.getScaleValue(36, Constants.X_SCALE);
		}
		
		
		
		Constants.FONT_IMPACT.setColor(2);
		// The box height is two Impact Level heights plus one Arial faster height plus two
		// paddings.
		Constants.FONT_ARIAL.setColor(14);
		
		// field text height measurement
		fontBoxH = (Constants.FONT_IMPACT.getStringHeight(StringConstants.Level)<<1)+(yPadding<<1)+Constants.FONT_ARIAL.getStringHeight(StringConstants.faster);
		
		// measurement of text , name , image
		nameX = x+((w-Constants.FONT_IMPACT.getStringWidth(name)) >>1);
		// The name sits one and a half paddings below the top edge.
		nameY = y + yPadding +(yPadding>>1);
		
		
		textX = x+((w-fontBoxW) >> 1);
		// The box ends half a padding above draw_Region_Y.
		textY = draw_Region_Y - (fontBoxH+(yPadding>>1));
		
		// Adding back half of the module width makes imgX about x + w/2, the card's horizontal
		// centre. The width is read at the same 65 scale used by DrawFrame.
		imgX = x+((w-Constants.ShoeGTantra.getModuleWidth(0, true, 65)) >>1)+
				(Constants.ShoeGTantra.getModuleWidth(0, true, 65)>>1);
		
		// Starts at the same y as textY, moves down by the name height, then moves up by half the
		// scaled shoe height and a further scaled 20.
		imgY = draw_Region_Y-(fontBoxH+(yPadding>>1))+Constants.FONT_IMPACT.getStringHeight(name);		
		imgY -= (Constants.ShoeGTantra.getModuleHeight(0, true, 65)>>1);
		imgY -= Util.getScaleValue(20, Constants.Y_SCALE);

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// render backBurger
		Tint.getInstance().getNormalPaint().setColor(0xff62cedb);
		GraphicsUtil.fillRoundRect(x, y, w, h, canvas, Tint.getInstance().getNormalPaint());
		
		// The rotating image is centred in the card and drawn with the hd paint at the current
		// angle.
		GraphicsUtil.paintRoatateImage(canvas, Constants.UNLOCK_RotatingBg.getImage(), x+((w-Constants.UNLOCK_RotatingBg.getWidth())>>1), y+((h-Constants.UNLOCK_RotatingBg.getHeight()) >>1), angle, true, 60, Tint.getInstance().getHdPaint());
		angle += 10;
		if(angle >= 360)
			angle = 0;
		Constants.ShoeGTantra.DrawFrame(canvas, 0, imgX, imgY, 0, true, 65.0F, Tint.getInstance().getHdPaint());
		// Upgrade indexes 0 to 3 draw frames 78, 81, 80 and 79, centred using the widths of frames
		// 56 to 59, at vertical position h. Any other index draws no label.
		if(ShoeCustomControl.current_upgrade_index+1 == 1){
			Constants.UI.DrawFrame(canvas, 78, x+((w-Constants.UI.getFrameWidth(56))>>1), h, 0, paint);
		}else if(ShoeCustomControl.current_upgrade_index+1 == 2){
			Constants.UI.DrawFrame(canvas, 81, x+((w-Constants.UI.getFrameWidth(57))>>1), h, 0, paint);
		}else if(ShoeCustomControl.current_upgrade_index+1 == 3){
			Constants.UI.DrawFrame(canvas, 80, x+((w-Constants.UI.getFrameWidth(58))>>1), h, 0, paint);
		}else if(ShoeCustomControl.current_upgrade_index+1 == 4){
			Constants.UI.DrawFrame(canvas, 79, x+((w-Constants.UI.getFrameWidth(59))>>1), h, 0, paint);
		}
		
	}


	private void paintText(Canvas canvas, int xpos, int ypos, int width,
			int height, Paint paint) {
	}

	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {
	}

	@Override
	public int getPreferredHeight() {

		// Fixed height, scaled from 115 by the Y scale.
		return Util.getScaleValue(115, Constants.Y_SCALE);
	}

	@Override
	public int getPreferredWidth() {
		
		// Languages 4, 2, 8, 9, 3 and 6 get 60 on lres or mres. Language 1 gets 78 there. Any
		// other language gets 55 on lres, but only for area indexes 4 to 6. Every remaining case
		// gets 40.
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
						|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 8
								|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 9
									|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
										|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6){
			if(Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")){
				return Util.getScaleValue(60, Constants.X_SCALE);
			}else{
				return Util.getScaleValue(40, Constants.X_SCALE); 
			}
		}else{
			if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
				if(Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")){
					return Util.getScaleValue(78, Constants.X_SCALE);
				}else{
					return Util.getScaleValue(40, Constants.X_SCALE);
				}
			}else{
				if (Resources.getResDirectory().equals("lres")
						&& (Constants.USER_CURRENT_INDEX == 4
								|| Constants.USER_CURRENT_INDEX == 5
								|| Constants.USER_CURRENT_INDEX == 6)) {
					return Util.getScaleValue(55, Constants.X_SCALE);
				} else {
					return Util.getScaleValue(40, Constants.X_SCALE);
				}
			}
		}
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	
}

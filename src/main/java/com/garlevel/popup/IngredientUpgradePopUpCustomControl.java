/*
 * A card control for the ingredient upgrade pop-up: the ingredient name at the top, its dish image
 * in the middle, and a dark translucent box at the bottom showing its grade and profit percentage.
 * The constructor looks up the module and the name from the ingredient id, then setValues works
 * out every position once from the control's current position and preferred size. paint only draws
 * at those cached positions. The width depends on the selected language and the resource
 * directory, the height is a fixed scaled 115, and touch input is ignored.
 */
package com.garlevel.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.Resources;

public class IngredientUpgradePopUpCustomControl extends CustomControl{

	private int moduleId;

	public int id;
	
	public String name;
	public boolean isControlSelected;
	
	private int nameX,nameY;
	private int imgX,imgY;
	
	private int textX;
	private int textY;
	
	private int fontBoxW, fontBoxH;
	/**
	 * The bounds and paddings are filled by setValues from getX and getY at that moment, so the
	 * positions stay put after a move unless setValues is called again.
	 */
	int x = 0;
	int y = 0;
	int w = 0;
	int h = 0;
	int ofset = 0;
	int xPadding = 0 ;
	int yPadding = 0 ;
	
	public IngredientUpgradePopUpCustomControl(int id) {
		this.id = id;
		moduleId = IngredientIds.getIngModuleId(id);
		
		name = IngredientIds.getIngName(id);
		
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
		yPadding = Util.getScaleValue(5, Constants.Y_SCALE);
		
		
		// Lowest point of the content: y + h - (half the PlayBg height rescaled at 60 + ofset).
		// For example, y = 0, h = 115, a rescaled height of 40 and ofset 1 give 115 - 21 = 94.
		int draw_Region_Y = y+(h-((GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 60)>>1)+ofset));
		
		// field text measurement
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3){
			// Languages 1 and 3 on lres get a 45-wide box instead of 36, which matches the wider
			// width of 50 from getPreferredWidth.
			if(Resources.getResDirectory().equalsIgnoreCase("lres")){
				fontBoxW = Util.getScaleValue(45, Constants.X_SCALE);
			}else{
				fontBoxW = Util.getScaleValue(36, Constants.X_SCALE); 
			}
		}else{
			fontBoxW = Util.getScaleValue(36, Constants.X_SCALE);
		}
		
		
		
		// The same palette indexes paintText uses are set before measuring. The box height is the
		// Grade height plus the Profit height plus three paddings, for example 20 + 16 + 15 = 51
		// with a padding of 5.
		Constants.FONT_IMPACT.setColor(2);
		Constants.FONT_ARIAL.setColor(14);
		
		// field text height measurement
		fontBoxH = Constants.FONT_IMPACT.getStringHeight(StringConstants.Grade)+Constants.FONT_ARIAL.getStringHeight(StringConstants.Profit)+(yPadding<<1)+yPadding;
		
		// measurement of text , name , image
		nameX = x+((w-Constants.FONT_IMPACT.getStringWidth(name)) >>1);
		nameY = y + yPadding;
		
		
		// The text box is centred across the card and ends exactly at draw_Region_Y.
		textX = x+((w-fontBoxW) >> 1);
		textY = draw_Region_Y - fontBoxH;
		
		imgX = x+((w-Constants.DISH.getModuleWidth(moduleId)) >>1);
		
		
		// Half of the space left between the name's bottom and the box top once the image height
		// is taken out. For example, a name bottom of 25, textY 60 and an image height of 25 give
		// (35 - 25) / 2 = 5, so imgY = 60 - 5 - 25 = 30. That leaves 5 pixels above and 5 below
		// the image.
		int imageY = ((textY-(nameY+Constants.FONT_IMPACT.getStringHeight(name)))-Constants.DISH.getModuleHeight(moduleId))>>1;
		
		imgY = textY-imageY;		
		imgY -= Constants.DISH.getModuleHeight(moduleId);

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// draw level name
		Constants.FONT_IMPACT.setColor(7);
		
		Constants.FONT_IMPACT.drawString(canvas, name, nameX, nameY, 0, paint);
		
		// draw text
		paintText(canvas, textX, textY, fontBoxW, fontBoxH, paint);
		
		// Draw image
		Constants.DISH.DrawModule(canvas, moduleId, imgX, imgY, 0, paint);
	}

	
	
	private void paintText(Canvas canvas, int xpos, int ypos, int width,
			int height, Paint paint) {
		
		
		// Dark translucent backdrop at alpha 127 behind the two text lines.
		KitchenStoryCanvas.getInstance().paintAplhaInCertainArea(canvas, xpos, ypos, width, height, 127, 0xff000000, Tint.getInstance().getNormalPaint());
		
		// The lines stack downward from the box top: the grade sits one padding down, and the
		// profit sits one padding below the grade. Each line is centred across the box width.
		int yPostion = ypos+yPadding;
		
		Constants.FONT_IMPACT.setColor(2);
		String strGrade =StringConstants.Grade + " : ";
		strGrade +=Ingredient_Apliance_Upgrade_Cost.getIngredientGrade(id);
		Constants.FONT_IMPACT.drawString(canvas, strGrade, xpos+((width - Constants.FONT_IMPACT.getStringWidth(strGrade))>>1), yPostion, 0, paint);
		
		yPostion += (yPadding+Constants.FONT_IMPACT.getStringHeight(strGrade));
		
		
		Constants.FONT_ARIAL.setColor(14);
		String strMultiplier = "+ " +Ingredient_Apliance_Upgrade_Cost.getIngredientProfit(id,true) + "% " + StringConstants.Profit;
		Constants.FONT_ARIAL.drawString(canvas, strMultiplier, xpos+((width - Constants.FONT_ARIAL.getStringWidth(strMultiplier))>>1), yPostion, 0, paint);
		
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
		// Languages 1 and 3 on lres get 50, and every other case gets 40, scaled by the X scale.
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
				|| KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3){
			if(Resources.getResDirectory().equalsIgnoreCase("lres")){
				return Util.getScaleValue(50, Constants.X_SCALE);
			}else{
				return Util.getScaleValue(40, Constants.X_SCALE); 
			}
		}else{
			return Util.getScaleValue(40, Constants.X_SCALE);
		}
	}
	

	@Override
	public int getClassCode() {
		return 0;
	}

	
}

/*
 * Paints one appliance card at a fixed scaled size. The appliance name is centred at the top, its
 * current upgrade level sits in a half-transparent black box near the bottom, and the appliance
 * image is drawn at 60 percent, centred in the space between them. The card takes no pointer input
 * itself.
 */
package com.garlevel.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

/**
 * Appliance upgrade card, the sibling of IngredientUpgradePopUpCustomControl: the name at the
 * top, the appliance image in the middle and its current level in a box near the bottom.
 */
public class AppliancesUpgradePopUpCustomControl extends CustomControl {

	/** appliance images are drawn at this percentage */
	private static final int IMAGE_PERCENT = 60;

	public int id;

	public String name;

	public AppliancesUpgradePopUpCustomControl(int id) {
		this.id = id;
		// The name is read once here, while the level is read on each paint, so upgrades show
		// without rebuilding the card.
		name = UtencilsIds.getApplianceName(id);
		setSelectable(true);
		setVisible(true);
		setBorderColor(0xffffffff);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// The preferred size, not the laid-out size, sets the card's frame.
		int w = getPreferredWidth();
		int h = getPreferredHeight();
		int yPadding = Util.getScaleValue(5, Constants.Y_SCALE);

		Constants.FONT_IMPACT.setColor(7);
		Constants.FONT_IMPACT.drawString(canvas, name, (w - Constants.FONT_IMPACT.getStringWidth(name)) >> 1, yPadding, 0, paint);

		String level = StringConstants.Level + " : " + Ingredient_Apliance_Upgrade_Cost.getApplianceLevel(id);
		Constants.FONT_IMPACT.setColor(2);
		int boxH = Constants.FONT_IMPACT.getStringHeight(level) + (yPadding << 1);
		// The box is the level text plus yPadding on each side, capped at the card's width.
		int boxW = Math.min(w, Constants.FONT_IMPACT.getStringWidth(level) + (yPadding << 1));
		int boxY = h - boxH - yPadding;
		KitchenStoryCanvas.getInstance().paintAplhaInCertainArea(canvas, (w - boxW) >> 1, boxY, boxW, boxH, 127,
				0xff000000, Tint.getInstance().getNormalPaint());
		Constants.FONT_IMPACT.drawString(canvas, level, (w - Constants.FONT_IMPACT.getStringWidth(level)) >> 1,
				boxY + yPadding, 0, paint);

		int nameBottom = yPadding + Constants.FONT_IMPACT.getStringHeight(name);
		int imgW = UtencilsIds.getrescaleWidth(id, IMAGE_PERCENT);
		int imgH = UtencilsIds.getrescaleHeight(id, IMAGE_PERCENT);
		// Centres the image in the gap between the name and the box; e.g. a name bottom of 30, a
		// box top of 180 and an image height of 90 give y = 30 + 30 = 60.
		UtencilsIds.paintAppliancesImg(canvas, id, (w - imgW) >> 1, nameBottom + ((boxY - nameBottom - imgH) >> 1),
				IMAGE_PERCENT, paint);
	}

	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {
	}

	@Override
	public int getPreferredHeight() {
		return Util.getScaleValue(115, Constants.Y_SCALE);
	}

	@Override
	public int getPreferredWidth() {
		return Util.getScaleValue(40, Constants.X_SCALE);
	}

	@Override
	public int getClassCode() {
		return 0;
	}
}

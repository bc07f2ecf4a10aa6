/*
 * A list item control whose size is chosen by its identifier and whose painting is handed to the
 * Refilll_Upgrade_Menu singleton. Identifiers 8001 and 8888 take the size of the big refill image,
 * 8002 to 8005 take rescaled background sizes, and any other value uses the defaults set in the
 * constructor. Pointer callbacks are empty, so this control only draws. paint reads its own
 * preferred size and passes it, with id and identifier, to the menu, which does the actual drawing
 * at the control's origin.
 */
package com.garlevel.menu.supplies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.utility.Util;

public class Refill_Upgrade_CustomControl extends CustomControl {

	private int[] textStrin1 = new int[4];
	private int[] textStrin2 = new int[4];
	int padding = com.garlevel.miniframework.Util.getScaleValue(10, Constants.MASTER_Y_SCALE);
	public static int PADDING = Util.getScaleValue(18, Constants.X_SCALE);
	public static int _PADDING = Util.getScaleValue(4, Constants.MASTER_Y_SCALE);
	public static int DISTANCE = Util.getScaleValue(10, Constants.X_SCALE);
	private int buttonX, buttonY, buttonW, buttonH;
	private int iconX, iconY;
	private int offerX, offerY;
	boolean isPressed = false;
	public int id;
	private int preferWidth, preferHeight;

	public Refill_Upgrade_CustomControl(int id, int identity) {
		super(id);
		setIdentifier(identity);
		this.id = id;
		this.preferWidth = Constants.BUY_GEMS_WIDTH;
		this.preferHeight = Constants.BUY_GEMS_HEIGHT;

	}

	@Override
	public void callpointerPressed(int x, int y) {

	}

	@Override
	public void callpointerRealease(int x, int y) {

	}

	@Override
	public int getClassCode() {
		return -1;
	}

	@Override
	public int getPreferredHeight() {
		// Each case returns at once, so there is no fall-through between identifiers.
		switch (getIdentifier()) {
		case 8001:
			return Constants.IMG_REFILL_BIG_IMAGE.getHeight();
		case 8002:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(),
					110);
		case 8003:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(),
					110);
		case 8004:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(),
					110);
		case 8005:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(),
					110);
		case 8888:
			// 8888 loads the image before reading its height, so it works even if the image was
			// not loaded yet; 8001 reads the same image without loading it.
			Constants.IMG_REFILL_BIG_IMAGE.loadImage();
			return Constants.IMG_REFILL_BIG_IMAGE.getHeight();
		}
		return preferHeight;
	}

	@Override
	public int getPreferredWidth() {
		switch (getIdentifier()) {
		case 8001:
			return Constants.IMG_REFILL_BIG_IMAGE.getWidth();
		case 8002:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(),
					90);
		case 8003:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(),
					90);
		case 8004:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(),
					90);
		case 8005:
			// 8005 uses scale 100 for width where 8002 to 8004 use 90, while all four share the
			// same height at 110.
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(),
					100);
		case 8888:
			Constants.IMG_REFILL_BIG_IMAGE.loadImage();
			return Constants.IMG_REFILL_BIG_IMAGE.getWidth();
		}
		return preferWidth;
	}

	@Override
	public void paint(Canvas g, Paint paint) {

		int w = getPreferredWidth();
		int h = getPreferredHeight();
		// The colour is set on the shared font before delegating, and it stays set on that font
		// after this call returns.
		Constants.FONT_IMPACT.setColor(68);
		// The preferred size is passed twice, once as width and height and once as w and h
		// computed above; both pairs come from the same switch.
		Refilll_Upgrade_Menu.getInstance().paintItem(g, this.id, getIdentifier(), 0, 0, getPreferredWidth(),
				getPreferredHeight(), paint, w, h);

	}

}

/*
 * Shows the chat panel with a short grow-in animation. While the static SHOW_CHAT_MENU flag is
 * set, update advances the scale, and paint draws the shared chatContainer scaled about pivotX,
 * pivotY until animIsOver, then unscaled. Pointer events reach the container only after that.
 * reset hides the panel and rewinds the animation.
 */
package com.garlevel.multiplayermenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.menu.OnlineHudMenu;
import com.garlevel.menu.OnlineWinMenu;
import com.garlevel.miniframework.ScrollableContainer;

public class ChatMenu {
	
	private static ChatMenu instance;
	ScrollableContainer chatContainer = null;
	public static boolean SHOW_CHAT_MENU = false;
	private boolean animIsOver = false;

	private int textX;
	private int textY;
	private int textwidth;
	private int textheight;
	private int pivotX;
	private int pivotY;
	float scale = 0.0f;

	private boolean istextMessage = false;
	private int currentsteps;
	private int steps = 3;

	public static ChatMenu getInstance() {
		if (instance == null) {
			instance = new ChatMenu();
		}
		return instance;
	}

	public void load() {
		
	}

	public void update() {
		if (SHOW_CHAT_MENU) {
			// advance the opening scale animation until it is over
			if (!animIsOver) {
				increment();
			}
		}
	}

	public void paint(Canvas canvas, Paint paint) {
		if (SHOW_CHAT_MENU) {
			if (animIsOver) {
				chatContainer.paint(canvas, paint);
			} else {
				// save and restore keep the animation scale from affecting anything drawn after
				// the panel; chatContainer must be non-null here, as in the unscaled branch.
				canvas.save();
				canvas.scale(getControlScale(), getControlScale(), pivotX, pivotY);

				chatContainer.paint(canvas, paint);
				canvas.restore();
			}
		
		}
	}

	public void paintItem(Canvas canvas, int id, int identifier, int x, int y, int width, int height, Paint paint) {
	}

	public void unLoad() {
		chatContainer = null;
	}

	/**
	 * Presses before the animation ends are dropped; afterwards the container gets each press
	 * first, then the HUD menu in engine state 15, or the win menu in state 18 when
	 * isGoingToShowAd is false.
	 */
	public void pointerPressed(int x, int y) {
		if (animIsOver) {

			chatContainer.pointerPressed(x, y);
			if (KitchenStoryEngine.getEngnieState() == 15) {
				OnlineHudMenu.getInstance().onchatPressed(x, y);
			} else if (KitchenStoryEngine.getEngnieState() == 18 && !KitchenStoryEngine.isGoingToShowAd) {
				OnlineWinMenu.getInstance().onchatPressed(x, y);
			}
			
		} 
	}

	public void pointerDragged(int x, int y) {
		if (animIsOver) {

			chatContainer.pointerDragged(x, y);

		}
	}

	public void pointerReleased(int x, int y) {
		if (animIsOver) {
			chatContainer.pointerReleased(x, y);

		}
	}

	public void reset() {
		animIsOver = false;
		currentsteps = 0;
		SHOW_CHAT_MENU = false;

	}

	/**
	 * Sets the scale before counting the step, so with steps 3 the calls give 1/3, 2/3 and 1; the
	 * fourth computes 4/3 but, as currentsteps then reaches 4, ends the animation and zeroes the
	 * scale in the same call.
	 */
	public void increment() {

		setControlScale(getIncreasedScaleValue());

		currentsteps++;

		if (currentsteps > steps) {

			animIsOver = true;
			setControlScale(0);

		}

	}

	float getIncreasedScaleValue() {

		return (currentsteps + 1f) / steps;

	}

	public void setControlScale(float scale) {
		this.scale = scale;
	}

	public float getControlScale() {
		return scale;
	}
}

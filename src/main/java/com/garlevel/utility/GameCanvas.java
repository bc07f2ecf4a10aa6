package com.garlevel.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Display;
import android.view.WindowManager;

/**
 * The game's screen in the J2ME style: painted and updated by the game thread through paint, told
 * of touches through the pointer methods and of the activity going to or coming back from the
 * background through hideNotify and showNotify. Not an Android View: DrawView shows it.
 */
public abstract class GameCanvas {

	/**
	 * The activity the canvas was made for.
	 */
	protected static Context context;

	private DrawView parent;

	public GameCanvas(Context context) {
		GameCanvas.context = context;
	}

	public static Context getContext() {
		return context;
	}

	/**
	 * The game's one canvas.
	 */
	public static GameCanvas getNewInstance(Context context) {
		return com.garlevel.domesticdiva.KitchenStoryCanvas.getInstance(context);
	}

	public void setParent(DrawView parent) {
		this.parent = parent;
	}

	/**
	 * Width of the view that shows the canvas; before the view is laid out, the width it measures
	 * to (the display's longer side, DrawView being landscape).
	 */
	public int getWidth() {
		if (parent != null && parent.getWidth() > 0) {
			return parent.getWidth();
		}
		Display display = getDisplay();
		return Math.max(display.getWidth(), display.getHeight());
	}

	/**
	 * Height of the view that shows the canvas; before the view is laid out, the display's shorter
	 * side.
	 */
	public int getHeight() {
		if (parent != null && parent.getHeight() > 0) {
			return parent.getHeight();
		}
		Display display = getDisplay();
		return Math.min(display.getWidth(), display.getHeight());
	}

	private Display getDisplay() {
		return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	}

	/**
	 * Draws one frame; the game thread calls it at GameThread.FPS frames a second.
	 */
	public abstract void paint(Canvas canvas);

	public abstract void update();

	/**
	 * Id of a splash image to show first, 0 for none.
	 */
	public abstract int getSplashScreenId();

	/**
	 * The activity is back in the foreground.
	 */
	public abstract void showNotify();

	/**
	 * The activity goes to the background.
	 */
	public abstract void hideNotify();

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void pointerDragged(int x, int y);
}

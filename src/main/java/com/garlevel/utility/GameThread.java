package com.garlevel.utility;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop: while running, locks the surface's canvas, has the DrawView paint one frame into
 * it (which also updates the game) and posts it, FPS times a second. Game time is counted in these
 * frames.
 */
public class GameThread extends Thread {

	public static int FPS = 20;

	/**
	 * True while a game loop is running. A stopped loop may still finish its last frame after the
	 * next one has started, so the loops alive are counted.
	 */
	public static volatile boolean threadStatusRunning = false;

	private static int loopsAlive = 0;

	private final SurfaceHolder surfaceHolder;
	private final DrawView drawView;
	private volatile boolean running = false;

	public GameThread(SurfaceHolder surfaceHolder, DrawView drawView) {
		this.surfaceHolder = surfaceHolder;
		this.drawView = drawView;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public boolean checkRunning() {
		return running;
	}

	@Override
	public void run() {
		loopStarted(true);
		try {
			while (running) {
				long frameStart = System.currentTimeMillis();
				Canvas canvas = null;
				try {
					canvas = surfaceHolder.lockCanvas();
					if (canvas != null) {
						synchronized (surfaceHolder) {
							drawView.customDraw(canvas);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (canvas != null) {
						surfaceHolder.unlockCanvasAndPost(canvas);
					}
				}
				long sleep = (1000 / FPS) - (System.currentTimeMillis() - frameStart);
				if (sleep > 0) {
					try {
						Thread.sleep(sleep);
					} catch (InterruptedException e) {
						break;
					}
				}
			}
		} finally {
			loopStarted(false);
		}
	}

	private static synchronized void loopStarted(boolean started) {
		loopsAlive += started ? 1 : -1;
		threadStatusRunning = loopsAlive > 0;
	}
}

package com.garlevel.domesticdiva;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.garlevel.utility.DrawView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The program's start on its host, Robolectric (no test): launches KitchenStoryMidlet, gives its DrawView the
 * surface that Robolectric's fake one leaves out (the callbacks and a Canvas over a Bitmap), lets the game thread
 * run and plays a script of input, one step a line or ';'-separated: tap X Y, drag X1 Y1 X2 Y2, back, wait MS,
 * shot NAME, with the local stand-in server (stubs/localserver) serving the game's addresses. After each step it prints the canvas and engine states; a shot writes the frame as NAME.png.
 * mvn -B -q test -Dtest=GameHost -Dsurefire.failIfNoSpecifiedTests=false -Dscript="wait 3000;shot start"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi", shadows = GameHost.HostSurfaceView.class)
public class GameHost {
	static final int W = 1280, H = 800;
	static final Bitmap frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);

	/** The host's surface: a holder whose canvas draws into {@link #frame}. */
	@Implements(SurfaceView.class)
	public static class HostSurfaceView extends ShadowSurfaceView {
		private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(frame);
			}
		};

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	ActivityController<KitchenStoryMidlet> controller;
	DrawView view;

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script", "wait 3000;shot start");
		File f = new File(script);
		List<String> steps = f.isFile() ? Files.readAllLines(f.toPath()) : Arrays.asList(script.split(";"));
		start();
		for (String step : steps) {
			String[] a = step.trim().split("\\s+");
			switch (a[0]) {
			case "tap":
				touch(MotionEvent.ACTION_DOWN, num(a, 1), num(a, 2));
				touch(MotionEvent.ACTION_UP, num(a, 1), num(a, 2));
				break;
			case "drag":
				touch(MotionEvent.ACTION_DOWN, num(a, 1), num(a, 2));
				for (int i = 1; i <= 8; i++) {
					touch(MotionEvent.ACTION_MOVE, num(a, 1) + (num(a, 3) - num(a, 1)) * i / 8, num(a, 2) + (num(a, 4) - num(a, 2)) * i / 8);
				}
				touch(MotionEvent.ACTION_UP, num(a, 3), num(a, 4));
				break;
			case "back":
				// As on a device, back goes to a dialog in front (e.g. the house ad) before the activity.
				android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
				} else {
					controller.get().onBackPressed();
				}
				break;
			case "wait":
				pass(num(a, 1));
				break;
			case "shot":
				synchronized (view.getHolder()) {
					try (FileOutputStream out = new FileOutputStream(a[1] + ".png")) {
						frame.compress(Bitmap.CompressFormat.PNG, 100, out);
					}
				}
				break;
			default:
				continue;
			}
			pass(200);
			System.out.println(step.trim() + " -> canvas state " + KitchenStoryCanvas.getCanvasState() + ", engine state " + KitchenStoryEngine.getEngnieState());
		}
	}

	void start() throws java.io.IOException {
		localserver.LocalServer.start();
		controller = Robolectric.buildActivity(KitchenStoryMidlet.class).create().start().resume().visible();
		view = find(controller.get().getWindow().getDecorView());
		SurfaceHolder holder = view.getHolder();
		view.surfaceCreated(holder);
		view.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, W, H);
		pass(200);
	}

	static DrawView find(View v) {
		if (v instanceof DrawView) {
			return (DrawView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				DrawView d = find(((ViewGroup) v).getChildAt(i));
				if (d != null) {
					return d;
				}
			}
		}
		return null;
	}

	/** Lets the game thread run for ms of real time while the main looper runs its messages. */
	static void pass(int ms) {
		for (int t = 0; t < ms; t += 20) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		pass(60);
	}

	static int num(String[] a, int i) {
		return Integer.parseInt(a[i]);
	}
}

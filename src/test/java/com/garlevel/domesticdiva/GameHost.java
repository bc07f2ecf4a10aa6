package com.garlevel.domesticdiva;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;

import com.garlevel.utility.DrawView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The program's start on its host, Robolectric (no test): launches KitchenStoryMidlet, gives its DrawView the
 * surface that Robolectric's fake one leaves out (the callbacks and a Canvas over a Bitmap), lets the game thread
 * run and plays a script of input, one step a line or ';'-separated: tap X Y, drag X1 Y1 X2 Y2, back, wait MS,
 * shot NAME, button positive|negative|neutral, type TEXT (into the text field in focus), with the local stand-in
 * server (stubs/localserver) serving the game's addresses. Input goes to what is in front: a dialog, an activity of
 * this project that the game started, or the game.
 * After each step it prints the canvas and engine states and what is in front; a shot writes the screen as NAME.png.
 * With -Ddata=DIR the app's data is taken from DIR at the start and kept there when the script ends.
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
	/** This project's activity in front of the game, when the game started one. */
	ActivityController<? extends Activity> cover;
	DrawView view;

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script", "wait 3000;shot start");
		File f = new File(script);
		List<String> steps = f.isFile() ? Files.readAllLines(f.toPath()) : Arrays.asList(script.split(";"));
		String data = System.getProperty("data");
		if (data != null) {
			copy(new File(data), RuntimeEnvironment.getApplication().getDataDir());
		}
		start();
		for (String step : steps) {
			String line = step(step.trim());
			if (line != null) {
				System.out.println(line);
			}
			if (controller.get().isFinishing()) {
				break;
			}
		}
		if (data != null) {
			leave(new File(data));
		}
	}

	/** Plays one step and returns its line: the states, then what is in front (a dialog, an activity) and the intents the step started. */
	String step(String step) throws Exception {
		String[] a = step.split("\\s+");
		Dialog dialog = dialog();
		// A finger goes to the window in front, at its place on the screen.
		Window window = window();
		View target = window == controller.get().getWindow() ? view : window.getDecorView();
		int[] at = target == view ? new int[2] : place(window);
		switch (a[0]) {
		case "tap":
			touch(target, at, MotionEvent.ACTION_DOWN, num(a, 1), num(a, 2));
			touch(target, at, MotionEvent.ACTION_UP, num(a, 1), num(a, 2));
			break;
		case "drag":
			touch(target, at, MotionEvent.ACTION_DOWN, num(a, 1), num(a, 2));
			for (int i = 1; i <= 8; i++) {
				touch(target, at, MotionEvent.ACTION_MOVE, num(a, 1) + (num(a, 3) - num(a, 1)) * i / 8, num(a, 2) + (num(a, 4) - num(a, 2)) * i / 8);
			}
			touch(target, at, MotionEvent.ACTION_UP, num(a, 3), num(a, 4));
			break;
		case "button":
			((AlertDialog) dialog).getButton(BUTTONS.indexOf(a[1]) - 3).performClick();
			break;
		case "back":
			// As on a device, back goes to what is in front: a dialog (its key listener, then cancel), an activity, the game.
			if (dialog != null) {
				dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else {
				(cover != null ? cover.get() : controller.get()).onBackPressed();
			}
			break;
		case "type":
			// As a device's keyboard types: the rest of the line goes through the focused field's own input, so its
			// filters and listeners run. With no text field in focus nothing takes it.
			View field = window.getCurrentFocus();
			InputConnection input = field == null ? null : field.onCreateInputConnection(new EditorInfo());
			if (input != null) {
				input.commitText(step.substring(a[0].length()).trim(), 1);
			}
			break;
		case "wait":
			pass(num(a, 1));
			break;
		case "shot":
			Bitmap shot;
			synchronized (view.getHolder()) {
				shot = frame.copy(Bitmap.Config.ARGB_8888, true);
			}
			if (target != view) {
				Canvas canvas = new Canvas(shot);
				WindowManager.LayoutParams lp = window.getAttributes();
				if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
					canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
				}
				canvas.translate(at[0], at[1]);
				target.draw(canvas);
			}
			try (FileOutputStream out = new FileOutputStream(a[1] + ".png")) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			break;
		default:
			return null;
		}
		pass(200);
		StringBuilder line = new StringBuilder(step + " -> canvas state " + KitchenStoryCanvas.getCanvasState() + ", engine state " + KitchenStoryEngine.getEngnieState());
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			ComponentName c = intent.getComponent();
			if (c != null && c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
				// This project's activity covers the game, as on a device, until it finishes.
				controller.pause().stop();
				cover = Robolectric.buildActivity(Class.forName(c.getClassName()).asSubclass(Activity.class), intent).setup();
			} else {
				line.append(", started ").append(intent.getAction()).append(' ').append(intent.getDataString());
			}
		}
		if (cover != null && cover.get().isFinishing()) {
			cover.pause().stop().destroy();
			cover = null;
			controller.restart().resume();
			pass(200);
		}
		if (controller.get().isFinishing()) {
			line.append(", game finished");
		}
		if (cover != null) {
			line.append(", activity ").append(cover.get().getClass().getSimpleName());
		}
		if ((dialog = dialog()) != null) {
			line.append(", dialog ").append(dialog.getClass().getSimpleName());
			if (dialog instanceof AlertDialog) {
				line.append(" \"").append(shadowOf((AlertDialog) dialog).getTitle()).append('"');
				for (int i = 0; i < 3; i++) {
					Button b = ((AlertDialog) dialog).getButton(i - 3);
					if (b != null && b.getVisibility() == View.VISIBLE) {
						line.append(' ').append(BUTTONS.get(i)).append(" \"").append(b.getText()).append('"');
					}
				}
			}
		}
		return line.toString();
	}

	/** Button steps by the AlertDialog constant each names: negative -2, neutral -3, positive -1. */
	static final List<String> BUTTONS = Arrays.asList("neutral", "negative", "positive");

	/** The newest dialog showing, which is in front. */
	static Dialog dialog() {
		Dialog front = null;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing()) {
				front = d;
			}
		}
		return front;
	}

	/** The window in front: a dialog's, a covering activity's, else the game's. */
	Window window() {
		Dialog dialog = dialog();
		return dialog != null ? dialog.getWindow() : (cover != null ? cover.get() : controller.get()).getWindow();
	}

	/** Lays the window out on the screen as its attributes ask, centred, and returns its top left corner. */
	static int[] place(Window window) {
		View decor = window.getDecorView();
		WindowManager.LayoutParams lp = window.getAttributes();
		decor.measure(spec(lp.width, W), spec(lp.height, H));
		decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
		return new int[] { (W - decor.getWidth()) / 2, (H - decor.getHeight()) / 2 };
	}

	static int spec(int size, int max) {
		return View.MeasureSpec.makeMeasureSpec(size >= 0 ? size : max, size == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY);
	}

	/** The player leaves the game: it is paused and stopped (so it saves), and the app's data is kept in dir. */
	void leave(File dir) throws java.io.IOException {
		if (cover == null) {
			controller.pause().stop();
		}
		copy(RuntimeEnvironment.getApplication().getDataDir(), dir);
	}

	/** Copies the folder's files into another, replacing those of the same name. */
	static void copy(File from, File to) throws java.io.IOException {
		if (!from.isDirectory()) {
			return;
		}
		try (java.util.stream.Stream<Path> files = Files.walk(from.toPath())) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Path t = to.toPath().resolve(from.toPath().relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(t);
				} else {
					Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	void start() throws java.io.IOException {
		localserver.LocalServer.start();
		controller = Robolectric.buildActivity(KitchenStoryMidlet.class).create().start().resume().visible();
		showSurface();
	}

	/** The game's surface comes up. */
	void showSurface() {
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
		touch(view, new int[2], action, x, y);
	}

	/** A finger on the screen, taken by the view of a window placed at the given corner. */
	void touch(View target, int[] at, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x - at[0], y - at[1], 0);
		target.dispatchTouchEvent(e);
		e.recycle();
		pass(60);
	}

	static int num(String[] a, int i) {
		return Integer.parseInt(a[i]);
	}
}

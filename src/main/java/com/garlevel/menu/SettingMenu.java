/*
 * Runs the settings panel of the main menu as a single shared instance. load() builds the panel's
 * container from "/setting.menuex" and measures control 4 to get the panel's rectangle and clip
 * bounds, so it must run before paint(). Clicks from the container's event manager only set the
 * sound, music and setting pressed flags. The paint methods read each flag on the next frame, draw
 * the button enlarged once, apply the toggle or menu reset, and clear the flag. paint() draws a
 * translucent background sized by how far control 3 has slid, the clipped container, and then the
 * settings button on top.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.MainMenuCustomControl;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.Util;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

public class SettingMenu {

	/**
	 * Created lazily by getInstance(); every caller shares this one object and its pressed flags.
	 */
	private static SettingMenu instance;

	/**
	 * x, y, w and actualH are control 4's on-screen position and size; h is the button background
	 * image height; left, top, right and bottom form the clip rectangle used by paint().
	 */
	private int x, y, w, h, left, top, right, bottom, actualH;

	private SettingMenu() {

	}

	public static SettingMenu getInstance() {
		if (instance == null) {
			instance = new SettingMenu();
		}
		return instance;
	}

	/**
	 * Loads the container first, because control 4 is looked up inside the container that
	 * loadSettingMenu() stores on MainMenu.
	 */
	public void load() {
		loadSettingMenu();
		Container con = (Container) Util.findControl(MainMenu.getInstance()
				.getContainerSettingMenu(), 4);
		x = Util.getActualX(con);
		y = Util.getActualY(con);
		w = con.getWidth();
		actualH = con.getHeight();
		h = Constants.MENU_IMAGE_BTN_BG.getHeight();
		left = x;
		// The clip starts half a button height below the panel top, so sliding content is hidden
		// behind the lower half of the settings button.
		top = y + (h >> 1);
		right = left + w;
		bottom = top + con.getHeight();

	}

	/**
	 * Returns true only when control 3 has finished its opening animation and no closing animation
	 * has been applied, meaning the panel is fully open and at rest.
	 */
	public boolean isanimOver() {
		if (!Util.findControl(MainMenu.getInstance()
				.getContainerSettingMenu(), 3).getStartAnimation()
				.isAnimationOver()) {
			return false;
		}

		if (Util.findControl(MainMenu.getInstance().getContainerSettingMenu(),
				3).getEndAnimation().isAnimationApplied()) {
			return false;
		}
		return true;
	}

	public void loadSettingMenu() {
		try {
			// The layout is authored for 1280x800 and scaled to the current screen size.
			MainMenu.getInstance().setContainerSettingMenu(
					Util.loadContainer(GTantra.getFileByteData(
							"/setting.menuex", GameActivity.getInstance()),
							1280, 800, Constants.SCREEN_WIDTH,
							Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			MainMenu.getInstance().getContainerSettingMenu()
					.setEventManager(new EventManager() {

						@Override
						public void event(Event event) {
							if (event.getEventId() == Event.EVENT_CLICK
									|| event.getEventId() == Event.EVENT_QUEUED) {
								// Clicks during opening or closing are dropped, so buttons cannot
								// toggle while the panel is moving.
								if (!isanimOver()) {
									return;
								}
								switch (event.getSource().getId()) {
								case 2:
									// The guard plays the click sound once per press;
									// paintSoundButton does the actual toggle on the next frame
									// and clears the flag.
									if (!soundPointerPressed) {
										SoundManager.getInstance().playSound(7);
										soundPointerPressed = true;
									}

									break;

								case 3:
									if (!musicPointerPressed) {
										SoundManager.getInstance().playSound(7);
										musicPointerPressed = true;
									}

									break;
								case 4:

									break;

								default:
									break;
								}


							}
							// When control 3 finishes its closing animation, settingPointerPressed
							// is set, and paintSettingButton then calls MainMenu reset().
							if (event.getEventId() == Event.EVENT_END_ANIMATION_OVER) {
								switch (event.getSource().getId()) {
								case 3:
									if (!settingPointerPressed) {
										SoundManager.getInstance().playSound(7);
										settingPointerPressed = true;
									}

								default:
									break;
								}

							}
						}
					});
		} catch (Exception e) {
		}
		// Sits after the catch, so the resource cache is cleared even if loading the container
		// failed.
		ResourceManager.getInstance().clear();
	}

	/**
	 * Set by the event handler and cleared by paintSoundButton after one enlarged frame.
	 */
	protected boolean	soundPointerPressed	= false;

	private void paintSoundButton(Canvas canvas, int x, int y, int w, int h,
			Paint paint) {
		if (soundPointerPressed) {
			int sw = GraphicsUtil.getRescaleIamgeWidth(w, 110);
			int sh = GraphicsUtil.getRescaleIamgeHeight(h, 110);
			// Since shift binds looser than subtraction, this is x + ((w - sw) >> 1), which
			// centres the enlarged image; for example, w=100 and sw=110 shifts it 5 pixels left.
			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG
					.getImage(), x + (w - sw >> 1), y
					+ (h - sh >> 1), 110, Tint.getInstance()
					.getHdPaint());
			sw = GraphicsUtil.getRescaleIamgeWidth(
					Constants.MENU_IMAGE_SOUND.getWidth(), 110);
			sh = GraphicsUtil.getRescaleIamgeHeight(
					Constants.MENU_IMAGE_SOUND.getHeight(), 110);
			// Draws the icon for the state before the toggle, then flips isSoundOff and saves it,
			// so the new icon appears from the next frame.
			if (SoundManager.getInstance().isSoundOff) {
				GraphicsUtil.paintRescaleImage(canvas,
						Constants.MENU_IMAGE_SOUND_MUTE.getImage(), x
								+ (w - sw >> 1), y
								+ (h - sh >> 1), 110, Tint
								.getInstance().getHdPaint());
				SoundManager.getInstance().isSoundOff = false;
			} else {
				GraphicsUtil.paintRescaleImage(canvas,
						Constants.MENU_IMAGE_SOUND.getImage(), x
								+ (w - sw >> 1), y
								+ (h - sh >> 1), 110, Tint
								.getInstance().getHdPaint());
				SoundManager.getInstance().isSoundOff = true;
			}

			SoundManager.getInstance().saveSoundRMS();
			soundPointerPressed = false;
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG
					.getImage(), x, y, 0, paint);
			// Centres the icon in the button, for example (100 - 60) >> 1 = 20 pixels in.
			x = x + (w - Constants.MENU_IMAGE_SOUND
					.getWidth() >> 1);
			y = y + (h - Constants.MENU_IMAGE_SOUND
					.getHeight() >> 1);
			if (SoundManager.getInstance().isSoundOff) {
				GraphicsUtil.drawBitmap(canvas,
						Constants.MENU_IMAGE_SOUND_MUTE.getImage(), x, y, 0,
						paint);
			} else {
				GraphicsUtil.drawBitmap(canvas,
						Constants.MENU_IMAGE_SOUND.getImage(), x, y, 0, paint);
			}
		}

	}

	/**
	 * Set by the event handler and cleared by paintMusicButton after one enlarged frame.
	 */
	protected boolean musicPointerPressed = false;

	private void paintMusicButton(Canvas canvas, int x, int y, int w, int h,
			Paint paint) {
		if (musicPointerPressed) {
			int sw = GraphicsUtil.getRescaleIamgeWidth(w, 110);
			int sh = GraphicsUtil.getRescaleIamgeHeight(h, 110);
			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG
					.getImage(), x + (w - sw >> 1), y
					+ (h - sh >> 1), 110, Tint.getInstance()
					.getHdPaint());
			sw = GraphicsUtil.getRescaleIamgeWidth(
					Constants.MENU_IMAGE_MUSIC.getWidth(), 110);
			sh = GraphicsUtil.getRescaleIamgeHeight(
					Constants.MENU_IMAGE_MUSIC.getHeight(), 110);
			if (SoundManager.getInstance().isMusicOff) {
				GraphicsUtil.paintRescaleImage(canvas,
						Constants.MENU_IMAGE_MUSIC_MUTE.getImage(), x
								+ (w - sw >> 1), y
								+ (h - sh >> 1), 110, Tint
								.getInstance().getHdPaint());
				SoundManager.getInstance().isMusicOff = false;
				// Turning music on restarts sound 1 in looping mode; turning it off stops that
				// same sound id.
				SoundManager.getInstance().playSound(1,
						true);
			} else {
				GraphicsUtil.paintRescaleImage(canvas,
						Constants.MENU_IMAGE_MUSIC.getImage(), x
								+ (w - sw >> 1), y
								+ (h - sh >> 1), 110, Tint
								.getInstance().getHdPaint());
				SoundManager.getInstance().isMusicOff = true;
				SoundManager.getInstance().stopSound(1);
			}
			SoundManager.getInstance().saveMusicRMS();
			musicPointerPressed = false;
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG
					.getImage(), x, y, 0, paint);

			x = x + (w - Constants.MENU_IMAGE_MUSIC
					.getWidth() >> 1);
			y = y + (h - Constants.MENU_IMAGE_MUSIC
					.getHeight() >> 1);
			if (SoundManager.getInstance().isMusicOff) {
				GraphicsUtil.drawBitmap(canvas,
						Constants.MENU_IMAGE_MUSIC_MUTE.getImage(), x, y, 0,
						paint);
			} else {
				GraphicsUtil.drawBitmap(canvas,
						Constants.MENU_IMAGE_MUSIC.getImage(), x, y, 0, paint);
			}
		}

	}

	protected boolean	settingPointerPressed	= false;

	/**
	 * Drawn by paint() at control 4's position, outside the clip, so it is never cut off by the
	 * sliding panel.
	 */
	public void paintSettingButton(Canvas canvas, int x, int y, int w, int h,
			Paint paint) {
		if (settingPointerPressed) {
			int sw = GraphicsUtil.getRescaleIamgeWidth(w, 110);
			int sh = GraphicsUtil.getRescaleIamgeHeight(h, 110);
			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG
					.getImage(), x + (w - sw >> 1), y
					+ (h - sh >> 1), 110, Tint.getInstance()
					.getHdPaint());
			sw = GraphicsUtil.getRescaleIamgeWidth(
					Constants.MENU_IMAGE_Setting.getWidth(), 110);
			sh = GraphicsUtil.getRescaleIamgeHeight(
					Constants.MENU_IMAGE_Setting.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(canvas,
					Constants.MENU_IMAGE_Setting.getImage(), x
							+ (w - sw >> 1), y
							+ (h - sh >> 1), 110, Tint
							.getInstance().getHdPaint());
			// The reset runs only once per closing animation, because the flag is cleared right
			// after.
			MainMenu.getInstance().reset();
			settingPointerPressed = false;
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG
					.getImage(), x, y, 0, paint);
			x = x + (w - Constants.MENU_IMAGE_Setting
					.getWidth() >> 1);
			y = y + (h - Constants.MENU_IMAGE_Setting
					.getHeight() >> 1);
			GraphicsUtil.drawBitmap(canvas,
					Constants.MENU_IMAGE_Setting.getImage(), x, y, 0, paint);
		}

	}

	/**
	 * Draws the custom control with the given id; ids 1 and 4 draw nothing here, and index is not
	 * used.
	 */
	public void paintItem(Canvas canvas, int id, int index, int x, int y,
			int w, int h, Paint paint) {
		switch (id) {
		case 1:
			break;
		case 2:
			paintSoundButton(canvas, x, y, w, h, paint);
			break;

		case 3:
			paintMusicButton(canvas, x, y, w, h, paint);
			break;

		case 4:

			break;
		default:
			break;
		}
	}

	/**
	 * Order matters: background first, then the clipped container, then the button after restore
	 * so it stays unclipped and on top.
	 */
	public void paint(Canvas canvas, Paint paint) {
		paintBg(canvas, paint);
		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		MainMenu.getInstance().getContainerSettingMenu().paintUI(canvas, paint);
		canvas.restore();
		paintSettingButton(canvas, x, y, w, h, paint);
	}

	/**
	 * Uses control 3's bottom edge (actual Y plus preferred height) to decide how much of the
	 * panel background to show.
	 */
	private void paintBg(Canvas canvas, Paint paint) {
		MainMenuCustomControl mmc = (MainMenuCustomControl) Util.findControl(
				MainMenu.getInstance().getContainerSettingMenu(), 3);
		int temp = Util.getActualY(mmc) + mmc.getPreferredHeight();
		// Nothing is drawn until the control's bottom edge reaches the panel top.
		if (temp < y) {
			return;
		}
		// For example, with y=100 and actualH=300, an edge at 250 draws a 150-pixel background,
		// and an edge at 400 or more draws the full 300.
		if (temp >= y + actualH) {
			Tint.getInstance().paintRoundAplha(
					canvas,
					90,
					Tint.getInstance().getNormalPaint(),
					x,
					y, w, actualH, false);
		} else {
			// background grows with the sliding control until it is fully open
			Tint.getInstance().paintRoundAplha(
					canvas,
					90,
					Tint.getInstance().getNormalPaint(),
					x,
					y, w,
					temp - y, false);
		}
	}
}

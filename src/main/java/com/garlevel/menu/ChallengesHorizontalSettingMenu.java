/*
 * Drives a horizontal settings strip in the challenges menu, whose container is loaded from a menu
 * file and stored on ChallengesMenu. load builds that container, then caches the screen position
 * and size of its inner panel, which paint uses for a clip rectangle and a translucent background.
 * Clicks only set pressed flags; the actual toggle of sound or music, with its saved preference,
 * happens on the next paint of that button, which draws it enlarged once and clears the flag. The
 * settings button is drawn last, outside the clip, and its pressed frame calls resetSettingMenu on
 * ChallengesMenu.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.ChallengesMenu;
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

public class ChallengesHorizontalSettingMenu {

	/**
	 * Panel left, top and height, the button background width, and the inner panel width, all
	 * filled by load.
	 */
	private int x, y, w, h, actualW;
	private static ChallengesHorizontalSettingMenu instance;

	public static ChallengesHorizontalSettingMenu getInstance() {
		if (instance == null) {
			instance = new ChallengesHorizontalSettingMenu();
		}
		return instance;
	}

	public int getX() {
		return x;
	}

	public int getActualW() {
		return actualW;
	}

	private ChallengesHorizontalSettingMenu() {
	}

	public void load() {
		loadSettingMenu();

		// Must run after loadSettingMenu, since control 4 is looked up in the container it just
		// stored.
		Container innerPanelContainer = (Container) Util.findControl(ChallengesMenu.getInstance()
				.getContainerSettingMenu(), 4);
		x = Util.getActualX(innerPanelContainer);
		y = Util.getActualY(innerPanelContainer);
		w = Constants.MENU_IMAGE_BTN_BG.getWidth();
		actualW = innerPanelContainer.getWidth();
		h = innerPanelContainer.getHeight();

		// The clip starts half a button width right of the panel: with x 100 and w 80 it spans 140
		// to 140 plus actualW horizontally, and top to top plus h vertically.
		left = x + (w >> 1);
		top = y;
		right = left + actualW;
		bottom = top + h;

	}

	private int left, top, right, bottom;

	/**
	 * True only between control 3's start animation finishing and its end animation being applied,
	 * so input is accepted only in that window.
	 */
	public boolean isanimOver() {
		if (Util.findControl(ChallengesMenu.getInstance().getContainerSettingMenu(), 3).getStartAnimation()
				.isAnimationOver() &&
				!Util.findControl(ChallengesMenu.getInstance().getContainerSettingMenu(), 3).getEndAnimation()
						.isAnimationApplied()) {
			return true;
		}
		return false;
	}

	/**
	 * Set by the event handler, then read and cleared by the paint methods, so several clicks
	 * before the next frame still produce a single toggle.
	 */
	protected boolean soundPointerPressed = false, musicPointerPressed = false,
			settingPointerPressed = false;;

	public void loadSettingMenu() {

		try {
			// The menu file is laid out for 1280 by 800 and scaled to the current screen size.
			ChallengesMenu.getInstance().setContainerSettingMenu(Util.loadContainer(
					GTantra.getFileByteData("/horizontalsetting.menuex", GameActivity.getInstance()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			ChallengesMenu.getInstance().getContainerSettingMenu()
					.setEventManager(new EventManager() {

						@Override
						public void event(Event event) {
							// Clicks and queued events are dropped while isanimOver is false;
							// control 2 marks the sound button and control 3 the music button,
							// each playing sound 7 once until its flag is cleared.
							if (event.getEventId() == Event.EVENT_CLICK || event.getEventId() == Event.EVENT_QUEUED) {
								if (!isanimOver()) {
									return;
								}
								switch (event.getSource().getId()) {

									case 2:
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
									default:
										break;
								}
							}

							// When control 3 finishes its end animation the settings button is
							// marked, which makes the next paintSettingButton call
							// resetSettingMenu.
							if ((event.getEventId() == Event.EVENT_END_ANIMATION_OVER) && event.getSource().getId() == 3) {
								if (!settingPointerPressed) {
									SoundManager.getInstance().playSound(7);
									settingPointerPressed = true;
								}
							}

						}
					});

		} catch (Exception e) {
		}
		// Runs even when loading threw, since any exception above is discarded.
		ResourceManager.getInstance().clear();
	}

	private void paintSoundButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {

		if (soundPointerPressed) {

			int scaledW = GraphicsUtil.getRescaleIamgeWidth(width, 110);
			int scaledH = GraphicsUtil.getRescaleIamgeHeight(height, 110);

			// The enlarged background is centred on the normal slot by half the size difference,
			// so a width of 100 and a scaled width of 110 give an x offset of -5.
			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x
					+ ((width - scaledW) >> 1), y + ((height - scaledH) >> 1), 110, Tint.getInstance()
					.getHdPaint());

			int scaledIamgeW = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_SOUND.getWidth(), 110);
			int scaledIamgeH = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_SOUND.getHeight(), 110);

			// The icon drawn reflects the state before the toggle; the flag is inverted right
			// after and then saved.
			if (SoundManager.getInstance().isSoundOff) {

				GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_SOUND_MUTE.getImage(), x
						+ ((width - scaledIamgeW) >> 1), y + ((height - scaledIamgeH) >> 1), 110, Tint
						.getInstance().getHdPaint());
				SoundManager.getInstance().isSoundOff = false;
			} else {
				GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_SOUND.getImage(), x
						+ ((width - scaledIamgeW) >> 1), y + ((height - scaledIamgeH) >> 1), 110, Tint
						.getInstance().getHdPaint());
				SoundManager.getInstance().isSoundOff = true;
			}
			SoundManager.getInstance().saveSoundRMS();
			// Clearing here limits the enlarged look and the toggle to one frame per click.
			soundPointerPressed = false;

		} else {

			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			// Unpressed icons are centred in the slot at their natural size.
			x = x + ((width - Constants.MENU_IMAGE_SOUND.getWidth()) >> 1);
			y = y + ((height - Constants.MENU_IMAGE_SOUND.getHeight()) >> 1);

			if (SoundManager.getInstance().isSoundOff) {
				GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_SOUND_MUTE.getImage(), x, y, 0, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_SOUND.getImage(), x, y, 0, paint);
			}
		}
	}

	private void paintMusicButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {

		if (musicPointerPressed) {

			int scaledW = GraphicsUtil.getRescaleIamgeWidth(width, 110);
			int scaledH = GraphicsUtil.getRescaleIamgeHeight(height, 110);

			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x
					+ ((width - scaledW) >> 1), y + ((height - scaledH) >> 1), 110, Tint.getInstance()
					.getHdPaint());

			int scaledIamgeW = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_MUSIC.getWidth(), 110);
			int scaledIamgeH = GraphicsUtil
					.getRescaleIamgeHeight(Constants.MENU_IMAGE_MUSIC.getHeight(), 110);

			if (SoundManager.getInstance().isMusicOff) {
				GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_MUSIC_MUTE.getImage(), x
						+ ((width - scaledIamgeW) >> 1), y + ((height - scaledIamgeH) >> 1), 110, Tint
						.getInstance().getHdPaint());
				SoundManager.getInstance().isMusicOff = false;
				// Turning music back on restarts sound 1 with the looping flag; turning it off
				// stops that sound.
				SoundManager.getInstance().playSound(1, true);
			} else {
				GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_MUSIC.getImage(), x
						+ ((width - scaledIamgeW) >> 1), y + ((height - scaledIamgeH) >> 1), 110, Tint
						.getInstance().getHdPaint());
				SoundManager.getInstance().isMusicOff = true;
				SoundManager.getInstance().stopSound(1);
			}
			SoundManager.getInstance().saveMusicRMS();
			musicPointerPressed = false;

		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			x = x + ((width - Constants.MENU_IMAGE_MUSIC.getWidth()) >> 1);
			y = y + ((height - Constants.MENU_IMAGE_MUSIC.getHeight()) >> 1);

			if (SoundManager.getInstance().isMusicOff) {
				GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_MUSIC_MUTE.getImage(), x, y, 0, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_MUSIC.getImage(), x, y, 0, paint);
			}
		}

	}

	public void paintSettingButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		if (settingPointerPressed) {

			int scaledW = GraphicsUtil.getRescaleIamgeWidth(width, 110);
			int scaledH = GraphicsUtil.getRescaleIamgeHeight(height, 110);

			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x
					+ ((width - scaledW) >> 1), y + ((height - scaledH) >> 1), 110, Tint.getInstance()
					.getHdPaint());

			int scaledIamgeW = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_Setting.getWidth(),
					110);
			int scaledIamgeH = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_Setting.getHeight(),
					110);

			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_Setting.getImage(), x
					+ ((width - scaledIamgeW) >> 1), y + ((height - scaledIamgeH) >> 1), 110, Tint.getInstance()
					.getHdPaint());
			// The pressed frame of this button hands control back to ChallengesMenu to reset the
			// setting menu.
			ChallengesMenu.getInstance().resetSettingMenu();

			settingPointerPressed = false;

		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			x = x + ((width - Constants.MENU_IMAGE_Setting.getWidth()) >> 1);
			y = y + ((height - Constants.MENU_IMAGE_Setting.getHeight()) >> 1);
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_Setting.getImage(), x, y, 0, paint);
		}

	}

	public void paintItem(Canvas canvas, int id, int index, int x, int y, int width, int height,
			Paint paint) {
		// Called per item id; id 1 and any unlisted id paint nothing here.
		switch (id) {

			case 1:
				break;
			case 2:
				paintSoundButton(canvas, x, y, width, height, paint);
				break;
			case 3:
				paintMusicButton(canvas, x, y, width, height, paint);
				break;
		}
	}

	public void paint(Canvas canvas, Paint paint) {
		paintBg(canvas, paint);

		// The container is painted inside the clip so parts sliding outside the panel are hidden;
		// save and restore keep the clip from affecting later drawing.
		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		ChallengesMenu.getInstance().getContainerSettingMenu().paintUI(canvas, paint);
		canvas.restore();

		// Painted after restore, so the settings button is never clipped; it uses the panel height
		// as the slot height.
		paintSettingButton(canvas, x, y, w, h, paint);
	}

	private void paintBg(Canvas canvas, Paint paint) {

		MainMenuCustomControl setting = (MainMenuCustomControl) Util.findControl(ChallengesMenu.getInstance()
				.getContainerSettingMenu(), 3);
		// r is the right edge of control 3 on screen; the background stretches from x to r, capped
		// at the panel width: with x 100, actualW 400 and r 250 the width is 150, and when r is
		// left of x nothing is drawn.
		int r = Util.getActualX(setting) + setting.getPreferredWidth();

		if (r < x) {
			return;
		}

		if (r >= x + actualW) {
			Tint.getInstance().paintRoundAplha(canvas, 90 % 256, Tint.getInstance().getNormalPaint(), x,
					y, actualW, h, true);
		} else {
			Tint.getInstance().paintRoundAplha(canvas, 90 % 256, Tint.getInstance().getNormalPaint(), x,
					y, (r - x), h, true);
		}
	}
}

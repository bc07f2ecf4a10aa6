/*
 * Draws a horizontal settings strip that holds sound and music toggle buttons, with a settings
 * button drawn at the strip's origin. loadSettingMenu builds the container from a menu file and
 * stores it in OpponentChallengesMenu; load then reads that container to fix the strip's bounds,
 * so it must run before paint. Touch events only set the pressed flags and play sound 7. The next
 * paint pass draws the pressed button at scale 110, performs the toggle or reset, and clears the
 * flag, so each press takes effect in exactly one frame.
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

public class GalleryHorizontalSettingMenu {
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static GalleryHorizontalSettingMenu instance;

	/**
	 * Screen position of container 4, taken in load; paintSettingButton draws at this point.
	 */
	private int x;
	private int y;
	private int w;
	private int h;

	/**
	 * Clip rectangle that paint applies to the container's UI.
	 */
	private int left;
	private int top;
	private int right;
	private int bottom;

	/**
	 * Set by the event manager and cleared by the matching paint method, which carries out the
	 * action once.
	 */
	protected boolean soundPointerPressed = false;
	protected boolean musicPointerPressed = false;
	protected boolean settingPointerPressed = false;
	/**
	 * Full width of container 4; w holds only the button background's width.
	 */
	private int actualW;

	private GalleryHorizontalSettingMenu() {
	}

	public static GalleryHorizontalSettingMenu getInstance() {
		if (instance == null) {
			instance = new GalleryHorizontalSettingMenu();
		}
		return instance;
	}

	/**
	 * Container 4 can only be found after loadSettingMenu has stored the container. The clip
	 * starts half a button width to the right of the container's edge: with x=100, w=80 and
	 * actualW=400, left=140 and right=540.
	 */
	public void load() {
		loadSettingMenu();
		Container cont = (Container) Util.findControl(OpponentChallengesMenu.getInstance().getContainerSettingMenu(), 4);
		x = Util.getActualX(cont);
		y = Util.getActualY(cont);
		w = Constants.MENU_IMAGE_BTN_BG.getWidth();
		actualW = cont.getWidth();
		h = cont.getHeight();

		left = x + (w >> 1);
		top = y;
		right = left + actualW;
		bottom = top + h;

	}

	/**
	 * True only while control 3's start animation is over and its end animation has not been
	 * applied, so clicks are ignored while the strip is animating in or out.
	 */
	public boolean isanimOver() {
		return Util.findControl(OpponentChallengesMenu.getInstance().getContainerSettingMenu(), 3).getStartAnimation().isAnimationOver() && !Util.findControl(OpponentChallengesMenu.getInstance().getContainerSettingMenu(), 3).getEndAnimation()
				.isAnimationApplied();
	}

	public void loadSettingMenu() {
		try {

			// Layout is authored for 1280x800 and scaled to the screen size. Any exception is
			// swallowed, which can leave the container unset.
			OpponentChallengesMenu.getInstance().setContainerSettingMenu(Util.loadContainer(GTantra.getFileByteData("/horizontalsetting.menuex", GameActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			OpponentChallengesMenu.getInstance().getContainerSettingMenu().setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					switch (event.getEventId()) {
						case Event.EVENT_CLICK :
						case Event.EVENT_QUEUED :
							// Click and queued events share this guard and the handling below.
							if (isanimOver() == false) {
								break;
							}
							switch (event.getSource().getId()) {
								case 2 :
									// The flag check means repeated events before the next paint
									// play the sound once and toggle only once.
									if (!soundPointerPressed) {
										SoundManager.getInstance().playSound(7);
										soundPointerPressed = true;
									}
									break;
								case 3 :
									if (!musicPointerPressed) {
										SoundManager.getInstance().playSound(7);
										musicPointerPressed = true;
									}
									break;

							}
							break;
						// Event id 6 from control 3 arms the settings button. This branch does not
						// check isanimOver.
						case 6 :
							switch (event.getSource().getId()) {

								case 3 :
									if (!settingPointerPressed) {
										SoundManager.getInstance().playSound(7);
										settingPointerPressed = true;
									}
									break;

							}
							break;
					}
				}
			});
		} catch (Exception e) {
		}

		// The resource manager is cleared after the try block, whether or not loading succeeded.
		ResourceManager.getInstance().clear();
	}

	private void paintSoundButton(Canvas c, int x, int y, int w, int h, Paint paint) {

		// The pressed state is drawn at scale 110. A scaled size larger than w or h makes the
		// offset negative, so the enlarged image stays centred on the button.
		if (soundPointerPressed) {
			int scale = 110;

			int scaledW = GraphicsUtil.getRescaleIamgeWidth(w, scale);
			int scaledH = GraphicsUtil.getRescaleIamgeHeight(h, scale);
			// paint bg
			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x + ((w - scaledW) >> 1), y + ((h - scaledH) >> 1), scale, Tint.getInstance().getHdPaint());

			int iconW = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_SOUND.getWidth(), scale);
			int iconH = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_SOUND.getHeight(), scale);
			// The icon drawn shows the state from before the flip. The new state appears on the
			// following frame, when the unpressed branch runs.
			if (SoundManager.getInstance().isSoundOff) {
				GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_SOUND_MUTE.getImage(), x + ((w - iconW) >> 1), y + ((h - iconH) >> 1), scale, Tint.getInstance().getHdPaint());
				SoundManager.getInstance().isSoundOff = false;
			} else {
				GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_SOUND.getImage(), x + ((w - iconW) >> 1), y + ((h - iconH) >> 1), scale, Tint.getInstance().getHdPaint());
				SoundManager.getInstance().isSoundOff = true;
			}
			// The new sound setting is saved only after the flag has been flipped.
			SoundManager.getInstance().saveSoundRMS();
			soundPointerPressed = false;
		} else {
			// paint bg
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);

			// paint icon
			int xOffset = x + ((w - Constants.MENU_IMAGE_SOUND.getWidth()) >> 1);
			int yOffset = y + ((h - Constants.MENU_IMAGE_SOUND.getHeight()) >> 1);
			if (SoundManager.getInstance().isSoundOff) {
				GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_SOUND_MUTE.getImage(), xOffset, yOffset, 0, paint);
			} else {
				GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_SOUND.getImage(), xOffset, yOffset, 0, paint);
			}
		}

	}

	private void paintMusicButton(Canvas c, int x, int y, int w, int h, Paint paint) {
		// Works like paintSoundButton, but toggles isMusicOff.
		if (musicPointerPressed) {
			int scale = 110;
			int scaledW = GraphicsUtil.getRescaleIamgeWidth(w, scale);
			int scaledH = GraphicsUtil.getRescaleIamgeHeight(h, scale);
			// paint bg

			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x + ((w - scaledW) >> 1), y + ((h - scaledH) >> 1), scale, Tint.getInstance().getHdPaint());

			int iconW = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_MUSIC.getWidth(), scale);
			int iconH = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_MUSIC.getHeight(), scale);
			if (SoundManager.getInstance().isMusicOff) {
				GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_MUSIC_MUTE.getImage(), x + ((w - iconW) >> 1), y + ((h - iconH) >> 1), scale, Tint.getInstance().getHdPaint());
				SoundManager.getInstance().isMusicOff = false;
				// Turning music back on also plays sound 1 with the flag set to true. Turning it
				// off stops sound 1.
				SoundManager.getInstance().playSound(1, true);
			} else {
				GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_MUSIC.getImage(), x + ((w - iconW) >> 1), y + ((h - iconH) >> 1), scale, Tint.getInstance().getHdPaint());
				SoundManager.getInstance().isMusicOff = true;
				SoundManager.getInstance().stopSound(1);
			}
			SoundManager.getInstance().saveMusicRMS();
			musicPointerPressed = false;
		} else {

			// paint bg
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);

			// paint icon
			int xOffset = x + ((w - Constants.MENU_IMAGE_MUSIC.getWidth()) >> 1);
			int yOffset = y + ((h - Constants.MENU_IMAGE_MUSIC.getHeight()) >> 1);

			if (SoundManager.getInstance().isMusicOff) {

				GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_MUSIC_MUTE.getImage(), xOffset, yOffset, 0, paint);
			} else {
				GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_MUSIC.getImage(), xOffset, yOffset, 0, paint);
			}
		}

	}

	public void paintSettingButton(Canvas c, int x, int y, int w, int h, Paint paint) {
		// A pressed settings button draws enlarged for one frame and then calls
		// OpponentChallengesMenu.reset.
		if (settingPointerPressed) {
			int scale = 110;

			int scaledW = GraphicsUtil.getRescaleIamgeWidth(w, scale);
			int scaledH = GraphicsUtil.getRescaleIamgeHeight(h, scale);
			// paint bg
			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x + ((w - scaledW) >> 1), y + ((h - scaledH) >> 1), scale, Tint.getInstance().getHdPaint());

			int iconW = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_Setting.getWidth(), scale);
			int iconH = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_Setting.getHeight(), scale);

			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_Setting.getImage(), x + ((w - iconW) >> 1), y + ((h - iconH) >> 1), scale, Tint.getInstance().getHdPaint());

			OpponentChallengesMenu.getInstance().reset();
			settingPointerPressed = false;
		} else {
			// paint bg
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);

			// paint icon
			int xOffset = x + ((w - Constants.MENU_IMAGE_Setting.getWidth()) >> 1);
			int yOffset = y + ((h - Constants.MENU_IMAGE_Setting.getHeight()) >> 1);

			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_Setting.getImage(), xOffset, yOffset, 0, paint);

		}

	}

	/**
	 * Draws a single container item by its control id. Id 1 draws nothing, id 2 draws the sound
	 * button and id 3 draws the music button. Position and size come from the caller.
	 */
	public void paintItem(Canvas c, int id, int displayIndex, int xPadding, int aligmentY, int w, int h, Paint paint) {
		switch (id) {
			case 1 :

				break;
			case 2 :
				paintSoundButton(c, xPadding, aligmentY, w, h, paint);
				break;
			case 3 :
				paintMusicButton(c, xPadding, aligmentY, w, h, paint);
				break;

		}

	}

	public void paint(Canvas c, Paint paint) {

		// The background goes first so the container's buttons paint on top of it.
		paintBg(c, paint);
		c.save();
		// The clip hides any part of the container lying outside left..right while it slides.
		c.clipRect(left, top, right, bottom);
		OpponentChallengesMenu.getInstance().getContainerSettingMenu().paintUI(c, paint);
		// The canvas is restored before the settings button is drawn, so that button is never
		// clipped.
		c.restore();
		paintSettingButton(c, x, y, w, h, paint);

	}

	private void paintBg(Canvas c, Paint paint) {
		// The right edge of control 3 measures how far the strip has slid out, and the background
		// is sized to match.
		MainMenuCustomControl ctrl = (MainMenuCustomControl) Util.findControl(OpponentChallengesMenu.getInstance().getContainerSettingMenu(), 3);
		int actualIconSize = Util.getActualX(ctrl) + ctrl.getPreferredWidth();
		// If the control has not yet reached x, nothing is drawn.
		if (actualIconSize < this.x) {
			return;
		} else if (actualIconSize >= this.x + actualW) {

			// Once the control's edge passes x + actualW, the full-width background is drawn with
			// alpha 90.
			Tint.getInstance().paintRoundAplha(c, 90, Tint.getInstance().getNormalPaint(), this.x, y, actualW, h, true);
			return;
		} else {
			// Otherwise the background is drawn up to the control's edge. With x=100 and the edge
			// at 300, the width is 200.
			Tint.getInstance().paintRoundAplha(c, 90, Tint.getInstance().getNormalPaint(), this.x, y, actualIconSize - this.x, h, true);
		}
	}

}

/*
 * Builds and runs the pause overlay shown during a level. loadIngameMenu reads a layout file into
 * a ScrollableContainer and registers it with KitchenStoryCanvas. It also precomputes where the
 * PAUSED caption and button images sit and attaches a click handler. Clicks never act directly:
 * the handler only plays a sound and sets a per-button pressed flag. The matching paint method,
 * reached through paintItem by item id, then draws the button enlarged on the next frame, clears
 * the flag and performs the action, such as toggling audio, changing engine or canvas state, or
 * opening invites. Input and painting go through the container the canvas holds, so loadIngameMenu
 * must run first, and unLoad detaches it.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.facebook.FbInvites;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelCreator;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;
import com.facebook.FacebookSdk;

public class InGameMenu {

	/**
	 * Lazily created single instance: getInstance builds it on the first call, and the private
	 * constructor keeps other code from making more.
	 */
	private static InGameMenu instance;
	/**
	 * Built by loadIngameMenu; the same object is registered with KitchenStoryCanvas, where the
	 * pointer methods reach it.
	 */
	private ScrollableContainer container;
	/**
	 * One pressed flag per clickable button. The click handler sets a flag only while it is false,
	 * and the button's paint method clears it as it runs the action, so each click acts once.
	 */
	private boolean musicPointerPressed = false;
	private boolean shopPointerPressed = false;
	private boolean soundPointerPressed = false;
	private boolean homePointerPressed = false;
	private boolean replayPointerPressed = false;
	private boolean resumePointerPressed = false;
	private boolean invitePointerPressed = false;
	/**
	 * PlayBg dimensions rescaled to normalPercentage and pressedPercentage, filled in by
	 * loadIngameMenu; the home and resume buttons center their background with these values.
	 */
	private int normalWidth, normalheight;
	private int pressedBtnWidth, pressedBtnheight;
	/**
	 * A resting home or resume button is drawn at 95 percent and a pressed one at 100 percent, so
	 * a press shows as a slight enlargement.
	 */
	private int normalPercentage = 95;
	private int pressedPercentage = 100;
	private int textBoxW, textBoxH;
	/**
	 * Screen positions of the PAUSED caption and of its background frame 54, computed once in
	 * loadIngameMenu and only read while painting.
	 */
	private int textBoxX, textBoxY;
	private int recTextBoxX, recTextBoxY;
	private int rectThickness = Util.getScaleValue(1, Constants.Y_SCALE);
	private boolean challengePointerPressed = false;
	float speed = 9.3f ;

	public static InGameMenu getInstance() {
		if (instance == null) {
			instance = new InGameMenu();
		}
		return instance;
	}

	private InGameMenu() {
	}

	/**
	 * Draws one frame of the menu: it checks media sound, dims the game beneath with a 180-alpha
	 * overlay, paints the container, and draws the PAUSED caption last so it lies on top. The
	 * container must already be loaded.
	 */
	public void paintInGameMenu(Canvas c, Paint paint) {
		SoundManager.getInstance().CheckMediaSound();
		KitchenStoryCanvas.getInstance().paintAplha(c, 180,
				Tint.getInstance().getNormalPaint());
		container.paintUI(c, paint);
		paintText(c, paint);
		
	}
	
	

	/**
	 * Positions are the values cached at load time, not measured again each frame.
	 */
	private void paintText(Canvas c, Paint paint) {

		Constants.UI.DrawFrame(c, 54, recTextBoxX, recTextBoxY, 0, paint);
		Constants.FONT_IMPACT.setColor(12);
		Constants.FONT_IMPACT.drawString(c, StringConstants.PAUSED, textBoxX, textBoxY,
				0, paint);
	}

	/**
	 * Dispatches a container item to its painter by item id: 12 music, 13 sound, 14 shop, 6 home,
	 * 8 replay, 7 resume, 19 challenge, 20 invite, 3 objective image. Id 2 and unknown ids draw
	 * nothing. The clickable ids are the same ones the click handler in loadIngameMenu checks, so
	 * a flag set there is consumed here. itemIdArg is not read.
	 */
	public void paintItem(Canvas c, int itemId, int itemIdArg, int x, int y, int itemw,
			int itemh, Paint paint) {		
		switch (itemId) {
		case 12: {
			paintMusicButton(c, x, y, itemw, itemh, paint);
		}break;
		case 13: {
			paintSoundButton(c, x, y, itemw, itemh, paint);
		}break;
		case 14: {
			paintShopButton(c, x, y, itemw, itemh, paint);
		}break;
		case 6:
			paintButtonHome(c, x, y, itemw, itemh, paint);
			break;
		case 8:
			paintButtonReplay(c, x, y, itemw, itemh, paint);
			break;
		case 7:
			paintButtonResume(c, x, y, itemw, itemh, paint);
			break;
		
		case 19:
			paintButtonChallenge(c, x, y, itemw, itemh, paint);
			break;
		
		case 20:
			// The invite button is drawn, and so its pending click is acted on, only while the
			// Facebook SDK is initialized.
			if(FacebookSdk.isInitialized()){
				paintInviteButton(c, x, y, itemw, itemh, paint);
			}
			break;
		case 2:
			break;
		case 3:
			PaintImage(c, x, y, itemw, itemh, paint);
		default:
			break;
		}
	}

	/**
	 * Label color depends on language and resource directory: languages 1, 2, 3, 4, 8 and 9 under
	 * lres or mres get color 3, and every other combination gets color 2. When pressed, the button
	 * is drawn scaled by 1.1 about its center and the invite flow starts. Otherwise it is drawn at
	 * normal size, with the label nudged up by 3 scaled units under lres.
	 */
	private void paintInviteButton(Canvas c, int x, int y, int itemw,
			int itemh, Paint paint) {
		if ((KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 4)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 9)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 8)
				|| (KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 1))
		{
			if (Resources.getResDirectory()
					.equalsIgnoreCase("lres")
					|| Resources.getResDirectory().equalsIgnoreCase(
							"mres")) {
				Constants.FONT_IMPACT.setColor(3);
			}else if (Resources.getResDirectory()
					.equalsIgnoreCase("hres")) {
				Constants.FONT_IMPACT.setColor(2);
			} else {
				Constants.FONT_IMPACT.setColor(2);			
			}
		}else {
			Constants.FONT_IMPACT.setColor(2);
		}
		if(invitePointerPressed){
			// save and restore bracket the scale so the enlargement applies to this button only,
			// not to items painted after it.
			c.save();
			// The pivot is the item center because itemw >> 1 halves the width; for x 100 and
			// itemw 200 the pivot x is 200.
			c.scale(1.1f, 1.1f, x+(itemw>>1), y+(itemh>>1));
			GraphicsUtil.paintRescaleImage(c, Constants.MarketBg.getImage(), x, y, 130.0f, 100.0f, Tint.getInstance().getHdPaint());
			Constants.FONT_IMPACT.drawPage(c, StringConstants.skip_level, x, y, itemw, itemh, 272, paint);
			c.restore();
			// The flag is cleared before the action so the invite opens once per click.
			invitePointerPressed = false;
			SoundManager.getInstance().stopMediaPlayer();
			onInvitePressed(); 
		} else {
			GraphicsUtil.paintRescaleImage(c, Constants.MarketBg.getImage(), x, y, 130.0f, 100.0f, Tint.getInstance().getHdPaint());
			if (Resources.getResDirectory()
					.equalsIgnoreCase("lres")) {
				Constants.FONT_IMPACT.drawPage(c, StringConstants.skip_level, x,
						y + com.garlevel.miniframework.Util.getScaleValue(-3, Constants.Y_SCALE), itemw, itemh, 272, paint);
			} else {
				Constants.FONT_IMPACT.drawPage(c, StringConstants.skip_level, x, y, itemw, itemh, 272, paint);
			}
		}
	
		
	}

	/**
	 * Sets the shared flags that select the skip-level invite mode, then posts the open call to
	 * GameActivity.handler so FbInvites runs on the thread that owns that handler. The flags are
	 * written first so they are already in place when open runs. Nothing happens if the SDK is not
	 * initialized.
	 */
	private void onInvitePressed() {
		if (FacebookSdk.isInitialized()) {
			Constants.skip_invite_bool = true;
			Constants.supply_invite_bool = false;
			Constants.unlocl_level_bool = false;
			GameActivity.handler.post(new Runnable() {
				@Override
				public void run() {
					FbInvites.getInstance().open(false);
				}
			});			
		}		
	}

	/**
	 * Draws the picture for the current daily objective inside an item box, chosen by
	 * DailyObjectiveDesigner.objType. Types 1, 3 and 4 draw a dish frame, types 0, 2 and 5 draw UI
	 * modules 30, 35 and 31, and any other type draws nothing.
	 */
	private void PaintImage(Canvas canvas, int x, int y, int itemw, int itemh,
			Paint paint) {
		int dishframeID = 0;
		switch (DailyObjectiveDesigner.objType) {
		case 1:
			dishframeID = RecepieIds
					.getDishFrameId(DailyObjectiveDesigner.objSubType);
			// Dish frames are anchored at the item center shifted down by a quarter of the frame
			// height; for an item at y 50 with height 100 and a frame 80 tall, the anchor y is 50
			// + 50 + 20 = 120.
			Constants.DISH.DrawFrame(canvas, dishframeID, x + (itemw >> 1), y
					+ (itemh >> 1)
					+ (Constants.DISH.getFrameHeight(dishframeID) >> 2), 0,
					paint);
			break;
		case 4:
			dishframeID = RecepieIds.getDishPerfectFrameId();
			Constants.DISH.DrawFrame(canvas, dishframeID, x + (itemw >> 1), y
					+ (itemh >> 1)
					+ (Constants.DISH.getFrameHeight(dishframeID) >> 2), 0,
					paint);
			break;
		case 3:
			dishframeID = RecepieIds.getDishBanBurnFrameId();
			Constants.DISH.DrawFrame(canvas, dishframeID, x + (itemw >> 1), y
					+ (itemh >> 1)
					+ (Constants.DISH.getFrameHeight(dishframeID) >> 2), 0,
					paint);
			break;
		case 2:
			// Modules are centered by adding half the spare space; for itemw 100 and a module 60
			// wide, x moves right by 20.
			Constants.UI.DrawModule(canvas, 35,
					x + ((itemw - Constants.UI.getModuleWidth(35)) >> 1), y
							+ ((itemh - Constants.UI.getModuleHeight(35)) >> 1),
					0, paint);
			break;
		case 5:
			Constants.UI.DrawModule(canvas, 31,
					x + ((itemw - Constants.UI.getModuleWidth(31)) >> 1), y
							+ ((itemh - Constants.UI.getModuleHeight(31)) >> 1),
					0, paint);
			break;
		case 0:
			Constants.UI.DrawModule(canvas, 30,
					x + ((itemw - Constants.UI.getModuleWidth(30)) >> 1), y
							+ ((itemh - Constants.UI.getModuleHeight(30)) >> 1),
					0, paint);
			break;
		}
	}

	/**
	 * Runs display preparation again on the loaded container; loadIngameMenu must have run first.
	 */
	public void prepareUI() {
		com.garlevel.miniframework.Util.prepareDisplay(container);
	}

	/**
	 * The pointer handlers forward to the container the canvas holds, which loadIngameMenu
	 * registers and unLoad sets to null, so they only work between those two calls.
	 */
	public void pointerPressedInGameMenu(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerIngameMenu()
				.pointerPressed(x, y);
	}

	public void pointerReleasedInGameMenu(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerIngameMenu()
				.pointerReleased(x, y);
	}

	public void pointerDraggedInGameMenu(int x, int y) {
		KitchenStoryCanvas.getInstance().getContainerIngameMenu()
				.pointerDragged(x, y);
	}

	/**
	 * Builds the menu from scratch on each call. A font, images and two nine-patch boxes go into
	 * ResourceManager slots before the layout is loaded, and the slots are cleared near the end
	 * once the container is set up.
	 */
	public void loadIngameMenu() {
		ResourceManager.getInstance().setFontResource(
				0, Constants.FONT_IMPACT);
		ResourceManager.getInstance().setImageResource(
				0,
				Constants.DemoBg.getImage());
		ResourceManager.getInstance().setImageResource(
				1,
				Constants.MarketBg.getImage());

		ResourceManager.getInstance().setImageResource(
				2,
				Constants.CD1.getImage());
		ResourceManager.getInstance().setImageResource(
				3,
				Constants.CD2.getImage());
		ResourceManager.getInstance().setImageResource(
				4,
				Constants.CD3.getImage());
		ResourceManager.getInstance().setImageResource(
				5,
				Constants.CD4.getImage());
		// Box slot 0 is built from the CD image set and box slot 1 from the CN set, each with -1
		// passed as the fourth piece.
		NinePatchPNGBox png = new NinePatchPNGBox(
				Constants.CD1.getImage(), Constants.CD2.getImage(),
				Constants.CD3.getImage(), -1,
				Constants.CD4.getImage(), Constants.CD5.getImage(),
				Constants.CD6.getImage(), Constants.CD7.getImage(),
				Constants.CD8.getImage(), Constants.CD9.getImage());
		ResourceManager.getInstance().setPNGBoxResource(
				0, png);
		
		NinePatchPNGBox png1 = new NinePatchPNGBox(
				Constants.CN1.getImage(), Constants.CN2.getImage(),
				Constants.CN3.getImage(), -1,
				Constants.CN4.getImage(), Constants.CN5.getImage(),
				Constants.CN6.getImage(), Constants.CN7.getImage(),
				Constants.CN8.getImage(), Constants.CN9.getImage());
		ResourceManager.getInstance().setPNGBoxResource(
				1, png1);
		
		byte[] byteArray = null;
		try {
			// If reading or building the layout throws, the catch prints the trace and skips every
			// later step, so no click handler, caption position or button size is set.
			byteArray = GTantra.getFileByteData(
					"/ingameMenu.menuex", KitchenStoryMidlet.getInstance());
			// The layout is authored for 1280 by 800 and scaled to the current screen size.
			container = com.garlevel.miniframework.Util
					.loadContainer(byteArray, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);
			// Registration has to come before the event manager is attached, because that step
			// fetches the container back from the canvas.
			KitchenStoryCanvas.getInstance().setContainerIngameMenu(container);
			setObjevtiveText();
			com.garlevel.miniframework.Util.reallignContainer(container);
			Constants.FONT_IMPACT.setColor(12);
			textBoxW = Constants.FONT_IMPACT
					.getStringWidth(StringConstants.PAUSED) + com.garlevel.miniframework.Util.getScaleValue(15, Constants.X_SCALE);
			textBoxH = Constants.FONT_IMPACT.getStringHeight(StringConstants.PAUSED)
					+ com.garlevel.miniframework.Util.getScaleValue(10, Constants.Y_SCALE);
			Constants.FONT_IMPACT.setColor(12);
			// Control id 1 is the panel the PAUSED frame is placed against. Its position is read
			// after reallignContainer so it reflects the realigned layout.
			Container recBgContainer = (Container) com.garlevel.miniframework.Util
					.findControl(container, 1);
			int rect[] = new int[4];
			// rect receives the collision rectangle of frame 54 as x, y, width, height, and is
			// used as the text area for the caption.
			Constants.UI.getCollisionRect(54, rect, 0);
			// Frame 54 is centered horizontally on the panel, and its vertical middle sits on the
			// panel's top edge, since half the frame height is subtracted from the panel's y.
			recTextBoxX = com.garlevel.miniframework.Util.getActualX(recBgContainer)
					+ ((recBgContainer.getWidth() - Constants.UI
							.getFrameWidth(54)) >> 1);
			recTextBoxY = com.garlevel.miniframework.Util.getActualY(recBgContainer)
					- (Constants.UI.getFrameHeight(54) >> 1);
			// The caption is centered inside the collision rectangle; with rect x 10, width 200
			// and a string 120 wide, textBoxX is recTextBoxX + 10 + 40.
			textBoxX = recTextBoxX
					+ rect[0]
					+ ((rect[2] - Constants.FONT_IMPACT
							.getStringWidth(StringConstants.PAUSED)) >> 1);
			textBoxY = recTextBoxY
					+ rect[1]
					+ ((rect[3] - Constants.FONT_IMPACT
							.getStringHeight(StringConstants.PAUSED)) >> 1);
			// All four sizes come from PlayBg, even though home and resume draw MarketBg and
			// DemoBg with them.
			normalheight = GraphicsUtil.getRescaleIamgeHeight(
					Constants.PlayBg.getHeight(), normalPercentage);
			normalWidth = GraphicsUtil.getRescaleIamgeWidth(
					Constants.PlayBg.getWidth(), normalPercentage);
			pressedBtnheight = GraphicsUtil.getRescaleIamgeHeight(
					Constants.PlayBg.getHeight(), pressedPercentage);
			pressedBtnWidth = GraphicsUtil.getRescaleIamgeWidth(
					Constants.PlayBg.getWidth(), pressedPercentage);

			KitchenStoryCanvas.getInstance().getContainerIngameMenu()
					.setEventManager(new EventManager() {

						@Override
						public void event(Event event) {
							// Only clicks matter. Each case plays sound 7 and sets its flag once,
							// so repeated clicks before the next paint neither replay the sound
							// nor queue a second action.
							if (event.getEventId() != Event.EVENT_CLICK)
								return;

							// Only mark the button as pressed; the action runs on the next paint
							switch (event.getSource().getId()) {
							case 6:
								if (!homePointerPressed) {
									SoundManager.getInstance().playSound(7);
									homePointerPressed = true;
								}
								break;
							case 7:
								if (!resumePointerPressed) {
									SoundManager.getInstance().playSound(7);
									resumePointerPressed = true;
								}
								break;
							case 8:
								if (!replayPointerPressed) {
									SoundManager.getInstance().playSound(7);
									replayPointerPressed = true;
								}
								break;
								
							case 14:
								if (!shopPointerPressed) {
									SoundManager.getInstance().playSound(7);
									shopPointerPressed = true;
								}
								break;
							case 13:
								if (!soundPointerPressed) {
									SoundManager.getInstance().playSound(7);
									soundPointerPressed = true;
								}
								break;
							case 12:
								if (!musicPointerPressed) {
									SoundManager.getInstance().playSound(7);
									musicPointerPressed = true;
								}
								break;
							case 19:
								if (!challengePointerPressed) {
									SoundManager.getInstance().playSound(7);
									challengePointerPressed = true;
								}
								break;
							case 20:
								if (!invitePointerPressed) {
									SoundManager.getInstance().playSound(7);
									invitePointerPressed = true;
								}
								break;

							}
						}
					});
			// Slots are cleared only after the container, caption positions, sizes and handler are
			// all set up.
			ResourceManager.getInstance().clear();
			com.garlevel.miniframework.Util.prepareDisplay(container);
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Detaches the container from the canvas; the field in this class keeps its reference until
	 * the next load replaces it.
	 */
	public void unLoad() {
		KitchenStoryCanvas.getInstance().setContainerIngameMenu(null);
	}

	/**
	 * On a pressed frame, draws the background and icon enlarged to 110 percent and toggles sound.
	 * If sound was off it is turned on; otherwise the media player and sounds stop and it is
	 * turned off. The setting is then saved with saveSoundRMS. The icon drawn on that frame shows
	 * the state before the toggle. On other frames both images are drawn at natural size with the
	 * icon centered.
	 */
	private void paintSoundButton(Canvas c, int x, int y, int itemw, int itemh,
			Paint paint) {
		if (soundPointerPressed) {
			int w = GraphicsUtil.getRescaleIamgeWidth(itemw, 110);
			int h = GraphicsUtil.getRescaleIamgeHeight(itemh, 110);
			// The enlarged box is centered over the item by a negative offset; if itemw is 100 and
			// w comes out as 110, x shifts by -5.
			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x
					+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f, Tint
					.getInstance().getHdPaint());
			w = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_SOUND.getWidth(),
					110);
			h = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_SOUND.getHeight(),
					110);
			if (SoundManager.getInstance().isSoundOff) {
				GraphicsUtil.paintRescaleImage(c,
						Constants.MENU_IMAGE_SOUND_MUTE.getImage(), x
								+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f,
						Tint.getInstance().getHdPaint());
				SoundManager.getInstance().isSoundOff = false;
			} else {
				GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_SOUND.getImage(), x
						+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f,
						Tint.getInstance().getHdPaint());
				SoundManager.getInstance().stopMediaPlayer();
				SoundManager.getInstance().stopSound();
				SoundManager.getInstance().isSoundOff = true;
			}
			SoundManager.getInstance().saveSoundRMS();
			soundPointerPressed = false;
		} else {
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			x = x + ((itemw - Constants.MENU_IMAGE_SOUND.getWidth()) >> 1);
			y = y + ((itemh - Constants.MENU_IMAGE_SOUND.getHeight()) >> 1);
			if (SoundManager.getInstance().isSoundOff)
				GraphicsUtil.drawBitmap(c,
						Constants.MENU_IMAGE_SOUND_MUTE.getImage(), x, y, 0, paint);
			else
				GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_SOUND.getImage(), x, y, 0,
						paint);
		}
	}

	/**
	 * Works like the sound button but for music. Turning music on starts track 1 with playSound(1,
	 * true); turning it off stops the media player and sound 1. The result is saved with
	 * saveMusicRMS.
	 */
	private void paintMusicButton(Canvas c, int x, int y, int itemw, int itemh,
			Paint paint) {
		if (musicPointerPressed) {
			int w = GraphicsUtil.getRescaleIamgeWidth(itemw, 110);
			int h = GraphicsUtil.getRescaleIamgeHeight(itemh, 110);
			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x
					+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f, Tint
					.getInstance().getHdPaint());
			w = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_MUSIC.getWidth(),
					110);
			h = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_MUSIC.getHeight(),
					110);
			if (SoundManager.getInstance().isMusicOff) {
				GraphicsUtil.paintRescaleImage(c,
						Constants.MENU_IMAGE_MUSIC_MUTE.getImage(), x
								+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f,
						Tint.getInstance().getHdPaint());
				SoundManager.getInstance().isMusicOff = false;
				SoundManager.getInstance().playSound(1, true);
			} else {
				GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_MUSIC.getImage(), x
						+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f,
						Tint.getInstance().getHdPaint());
				SoundManager.getInstance().isMusicOff = true;
				SoundManager.getInstance().stopMediaPlayer();
				SoundManager.getInstance().stopSound(1);

			}
			SoundManager.getInstance().saveMusicRMS();
			musicPointerPressed = false;
		} else {
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			x = x + ((itemw - Constants.MENU_IMAGE_MUSIC.getWidth()) >> 1);
			y = y + ((itemh - Constants.MENU_IMAGE_MUSIC.getHeight()) >> 1);
			if (SoundManager.getInstance().isMusicOff)
				GraphicsUtil.drawBitmap(c,
						Constants.MENU_IMAGE_MUSIC_MUTE.getImage(), x, y, 0, paint);
			else
				GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_MUSIC.getImage(), x, y, 0,
						paint);
		}
	}

	/**
	 * A press draws the shop icon enlarged, stops the media player and switches the engine to
	 * state 21; otherwise the icon is drawn centered at natural size.
	 */
	private void paintShopButton(Canvas c, int x, int y, int itemw, int itemh,
			Paint paint) {
		if (shopPointerPressed) {
			int w = GraphicsUtil.getRescaleIamgeWidth(itemw, 110);
			int h = GraphicsUtil.getRescaleIamgeHeight(itemh, 110);
			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x
					+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f, Tint
					.getInstance().getHdPaint());
			w = GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_SHOP.getWidth(), 110);
			h = GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_SHOP.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(c, Constants.IMG_SHOP.getImage(), x
					+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f, Tint
					.getInstance().getHdPaint());

			SoundManager.getInstance().stopMediaPlayer();
			KitchenStoryEngine
					.setEngnieState(21);
			shopPointerPressed = false;
		} else {
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			x = x + ((itemw - Constants.IMG_SHOP.getWidth()) >> 1);
			y = y + ((itemh - Constants.IMG_SHOP.getHeight()) >> 1);
			GraphicsUtil.drawBitmap(c, Constants.IMG_SHOP.getImage(), x, y, 0, paint);
		}

	}

	/**
	 * A press stops the media player and sound 2, sets Constants.gotoGalleryScreen, clears
	 * IS_BACK_PRESSED and switches the canvas to state 5.
	 */
	private void paintButtonChallenge(Canvas c, int x, int y, int itemw,
			int itemh, Paint paint) {

		if (challengePointerPressed) {
			int w = GraphicsUtil.getRescaleIamgeWidth(itemw, 110);
			int h = GraphicsUtil.getRescaleIamgeHeight(itemh, 110);
			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x
					+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f, Tint
					.getInstance().getHdPaint());
			w = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_CHALLENGE.getWidth(),
					110);
			h = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_CHALLENGE.getHeight(),
					110);
			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_CHALLENGE.getImage(), x
					+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f, Tint
					.getInstance().getHdPaint());

			challengePointerPressed = false;
			Constants.gotoGalleryScreen = true;
			SoundManager.getInstance().stopMediaPlayer();
			SoundManager.getInstance().stopSound(2);
			Constants.IS_BACK_PRESSED = false;
			KitchenStoryCanvas.getInstance().setCanvasState(5);
		} else {
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			x = x + ((itemw - Constants.MENU_IMAGE_CHALLENGE.getWidth()) >> 1);
			y = y + ((itemh - Constants.MENU_IMAGE_CHALLENGE.getHeight()) >> 1);
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_CHALLENGE.getImage(), x, y, 0, paint);
		}
	}

	/**
	 * Stops sound 2 and reports the pause-menu exit to Analytics along with level progress. The
	 * remaining customers are MAX_CUSTOMER_SERVED_COUNT minus CURRENT_SERVED_CUSTOMER_COUNT, so 20
	 * and 12 report 8. It then clears IS_BACK_PRESSED and switches the canvas to state 5. Unlike
	 * the challenge button, it leaves gotoGalleryScreen unchanged.
	 */
	private void onHomePressed() {
		SoundManager.getInstance().stopSound(2);
		Analytics.pauseMenuHome(Constants.USER_CURRENT_LEVEL_ID,
				Constants.USER_CURRENT_INDEX, Constants.USER_MONEY_EARNED,
				LevelCreator.TEMP_LEVEL_HEART_COUNT, LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT,
				LevelCreator.MAX_CUSTOMER_SERVED_COUNT - LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT
				,
				LevelCreator.CuurentPerfectDishes, LevelCreator.getInstance().getPowerCount());

		Constants.IS_BACK_PRESSED = false;
		KitchenStoryCanvas.getInstance().setCanvasState(
				5);
	}

	/**
	 * A press draws the replay icon enlarged, clears the flag and stops the media player before
	 * onReplayPressed runs.
	 */
	private void paintButtonReplay(Canvas c, int x, int y, int itemw, int itemh,
			Paint paint) {

		if (replayPointerPressed) {

			int w = GraphicsUtil.getRescaleIamgeWidth(itemw, 110);
			int h = GraphicsUtil.getRescaleIamgeHeight(itemh, 110);
			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x
					+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f, Tint
					.getInstance().getHdPaint());
			w = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_REPLAY.getWidth(),
					110);
			h = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_REPLAY.getHeight(),
					110);
			GraphicsUtil.paintRescaleImage(c, Constants.MENU_IMAGE_REPLAY.getImage(), x
					+ ((itemw - w) >> 1), y + ((itemh - h) >> 1), 110.0f, Tint
					.getInstance().getHdPaint());
			replayPointerPressed = false;
			SoundManager.getInstance().stopMediaPlayer();
			onReplayPressed();
		} else {
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			x = x + ((itemw - Constants.MENU_IMAGE_REPLAY.getWidth()) >> 1);
			y = y + ((itemh - Constants.MENU_IMAGE_REPLAY.getHeight()) >> 1);
			GraphicsUtil.drawBitmap(c, Constants.MENU_IMAGE_REPLAY.getImage(), x, y, 0, paint);
		}

	}

	/**
	 * Sends the same progress figures as the home button, resets the engine loading counter to 0,
	 * and only then switches the engine to state 20.
	 */
	private void onReplayPressed() {
		Analytics.pauseMenuRetry(Constants.USER_CURRENT_LEVEL_ID,
				Constants.USER_CURRENT_INDEX, Constants.USER_MONEY_EARNED,
				LevelCreator.TEMP_LEVEL_HEART_COUNT, LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT,
				LevelCreator.MAX_CUSTOMER_SERVED_COUNT - LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT
				,
				LevelCreator.CuurentPerfectDishes, LevelCreator.getInstance()
						.getPowerCount());

		KitchenStoryEngine.getInstance().setEngineLoadingCounter(0);
		KitchenStoryEngine
				.setEngnieState(20);
	}

	/**
	 * The Quit label is centered over a MarketBg image drawn at the pressed or resting percentage.
	 * Both branches use color 12 whatever the resource directory. A press also stops the media
	 * player and calls onHomePressed after clearing the flag.
	 */
	private void paintButtonHome(Canvas c, int x, int y, int itemw, int itemh,
			Paint paint) {

		if (homePointerPressed) {
			// Centering uses the PlayBg-based sizes; for itemw 200 and pressedBtnWidth 180, the
			// image starts 10 pixels right of x.
			GraphicsUtil.paintRescaleImage(c, Constants.MarketBg.getImage(),
					x + ((itemw - pressedBtnWidth) >> 1),
					y + ((itemh - pressedBtnheight) >> 1), pressedPercentage,
					paint);
			if (Resources.getResDirectory()
					.equals("lres")) {
				Constants.FONT_IMPACT.setColor(12);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			Constants.FONT_IMPACT.drawString(
					c,
					StringConstants.Quit,
					x
							+ ((itemw - Constants.FONT_IMPACT
									.getStringWidth(StringConstants.Quit)) >> 1),
					y
							+ ((itemh - Constants.FONT_IMPACT
									.getStringHeight(StringConstants.Quit)) >> 1),
					0, paint);
			homePointerPressed = false;
			SoundManager.getInstance().stopMediaPlayer();
			onHomePressed();
		} else {
			GraphicsUtil.paintRescaleImage(c, Constants.MarketBg.getImage(),
					x + ((itemw - normalWidth) >> 1),
					y + ((itemh - normalheight) >> 1), normalPercentage, paint);
			if (Resources.getResDirectory()
					.equals("lres")) {
				Constants.FONT_IMPACT.setColor(12);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			Constants.FONT_IMPACT.drawString(
					c,
					StringConstants.Quit,
					x
							+ ((itemw - Constants.FONT_IMPACT
									.getStringWidth(StringConstants.Quit)) >> 1),
					y
							+ ((itemh - Constants.FONT_IMPACT
									.getStringHeight(StringConstants.Quit)) >> 1),
					0, paint);

		}
	}

	/**
	 * Same layout as the home button but over DemoBg with the Resume label. A press clears the
	 * flag and calls onResumePressed without stopping the media player.
	 */
	private void paintButtonResume(Canvas c, int x, int y, int itemw, int itemh,
			Paint paint) {

		if (resumePointerPressed) {
			GraphicsUtil.paintRescaleImage(c, Constants.DemoBg.getImage(),
					x + ((itemw - pressedBtnWidth) >> 1),
					y + ((itemh - pressedBtnheight) >> 1), pressedPercentage,
					paint);
			if (Resources.getResDirectory()
					.equals("lres")) {
				Constants.FONT_IMPACT.setColor(12);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			Constants.FONT_IMPACT.drawString(
					c,
					StringConstants.Resume,
					x
							+ ((itemw - Constants.FONT_IMPACT
									.getStringWidth(StringConstants.Resume)) >> 1),
					y
							+ ((itemh - Constants.FONT_IMPACT
									.getStringHeight(StringConstants.Resume)) >> 1),
					0, paint);
			resumePointerPressed = false;
			onResumePressed();
		} else {
			GraphicsUtil.paintRescaleImage(c, Constants.DemoBg.getImage(),
					x + ((itemw - normalWidth) >> 1),
					y + ((itemh - normalheight) >> 1), normalPercentage, paint);
			if (Resources.getResDirectory()
					.equals("lres")) {
				Constants.FONT_IMPACT.setColor(12);
			} else {
				Constants.FONT_IMPACT.setColor(12);
			}
			Constants.FONT_IMPACT.drawString(
					c,
					StringConstants.Resume,
					x
							+ ((itemw - Constants.FONT_IMPACT
									.getStringWidth(StringConstants.Resume)) >> 1),
					y
							+ ((itemh - Constants.FONT_IMPACT
									.getStringHeight(StringConstants.Resume)) >> 1),
					0, paint);

		}
	}

	private void onResumePressed() {

		// Sound 2 is started only when music is enabled and it is not already playing, so resuming
		// does not start a second copy.
		if (!SoundManager.getInstance().isMusicOff
				&& !SoundManager.getInstance().isPlaying(2))
			SoundManager.getInstance().playSound(2, true);

		// Engine state 15 takes the game out of this menu.
		KitchenStoryEngine.setEngnieState(15);
	}

	private void setObjevtiveText() {
	}

	/**
	 * Only the field initializer sets this value in this class, so it returns 100.
	 */
	public int getPressedPercentage() {
		return pressedPercentage;
	}

	public void updateInGameMenu() {
	}

}

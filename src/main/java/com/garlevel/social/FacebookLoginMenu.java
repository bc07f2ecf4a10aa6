/*
 * Runs the singleton popup that asks the player to log in to Facebook. `load` builds the container
 * from the menu file through `loadMenu`, fills its text, and skins two sub-containers with
 * nine-patch boxes. It also works out where the login button frame and its centred label are
 * drawn. Each frame, `paint` dims the screen, draws the container, then draws the button frame and
 * label on top. A click on control 5 starts a Facebook login when online, or shows a network toast
 * otherwise. Control 2 goes back. `load` must run before `paint` or any pointer call, because the
 * container is created there.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;
import com.facebook.login.LoginManager;

import java.util.Arrays;

public class FacebookLoginMenu {

	private static FacebookLoginMenu instance;
	private ScrollableContainer container;
	private int rectThickness = Util.getScaleValue(1, Constants.Y_SCALE);
	private int textBoxX, textBoxY;
	private int recTextBoxX, recTextBoxY;
	/**
	 * A release is passed on to the container only when a press reached this menu first. A release
	 * with no matching press here is dropped.
	 */
	private boolean pointerPressed = false;

	private FacebookLoginMenu() {

	}
	
	public static FacebookLoginMenu getInstance() {
		if (instance == null) {
			instance = new FacebookLoginMenu();
		}
		return instance;
	}
	
	public void load() {
		// Loaded before `loadMenu`, which registers this bitmap as image resource 2.
		Constants.IMAGE_FB_LOGIN.loadImage();

		loadMenu();
		setText();

		// `FONT_IMPACT` is shared, so its palette (108 for language 3, 12 otherwise) is set here
		// and again in `paintText` before each draw.
		if (KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 3) {
			Constants.FONT_IMPACT.setColor(108);

		} else {
			Constants.FONT_IMPACT.setColor(12);

		}

		Container container2 = (Container) com.garlevel.miniframework.Util
				.findControl(container, 1);
		int []rect=new int[4];
		// Fills `rect` with frame 54's collision rectangle as x, y, width and height relative to
		// the frame's origin. The label is centred inside it.
		Constants.UI.getCollisionRect(54, rect, 0);
		// The frame is centred across `container2` and raised by half its height, so it straddles
		// the container's top edge. For example, a 400-wide container and a 200-wide frame give an
		// x offset of 100.
		recTextBoxX = com.garlevel.miniframework.Util.getActualX(container2)
				+ ((container2.getWidth() - Constants.UI.getFrameWidth(54)) >> 1);
		recTextBoxY = com.garlevel.miniframework.Util.getActualY(container2)
				- (Constants.UI.getFrameHeight(54) >> 1);
		// The label is centred in the collision rectangle. For example, a rect x of 20, rect width
		// of 160 and text width of 100 give `recTextBoxX` + 20 + 30.
		textBoxX = recTextBoxX
				+ rect[0]
				+ ((rect[2]
					- Constants.FONT_IMPACT
							.getStringWidth(StringConstants.FACEBOOK_LOGIN)) >> 1);
		textBoxY = recTextBoxY
				+ rect[1] + ((rect[3] - Constants.FONT_IMPACT
						.getStringHeight(StringConstants.FACEBOOK_LOGIN)) >> 1);
		container2.setNinePatchCornerPngBox(new NinePatchPNGBox(Constants.CD1
				.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(),
				-1, Constants.CD4.getImage(),
				Constants.CD5.getImage(), Constants.CD6.getImage(),
				Constants.CD7.getImage(), Constants.CD8.getImage(),
				Constants.CD9.getImage()));

		container2 = (Container) com.garlevel.miniframework.Util.findControl(
				container, 3);
		container2.setNinePatchCornerPngBox(new NinePatchPNGBox(Constants.CN1
				.getImage(), Constants.CN2.getImage(), Constants.CN3.getImage(),
				-1, Constants.CN4.getImage(),
				Constants.CN5.getImage(), Constants.CN6.getImage(),
				Constants.CN7.getImage(), Constants.CN8.getImage(),
				Constants.CN9.getImage()));

		// Re-laid out after the body text and skins have changed.
		com.garlevel.miniframework.Util.reallignContainer(container);
	}
	
	private void loadMenu() {
		try {
			// Font slot 0 and image slots 0–2 are filled before the container is loaded from the
			// menu file.
			ResourceManager.getInstance().setFontResource(0,
					Constants.FONT_IMPACT);
			ResourceManager.getInstance().setImageResource(0,
					Constants.ClOSE_BLUE.getImage());
			ResourceManager.getInstance().setImageResource(1,
					Constants.ClOSE_RED_BG.getImage());
			ResourceManager.getInstance().setImageResource(2,
					Constants.IMAGE_FB_LOGIN.getImage());

			container = com.garlevel.miniframework.Util
					.loadContainer(
							GTantra.getFileByteData("/facebookLogin.menuex",
									GameActivity.getInstance()),
							1280, 800,
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
							true);

			// Only click events are handled. Control 5 is the login button and control 2 is back.
			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == Event.EVENT_CLICK) {
						switch (event.getSource().getId()) {

						case 5:
							if (KitchenStoryMidlet.checkInternetConnection()) {
								// Logging out first clears any current Facebook session, so the
								// login runs again with the permission list below.
								LoginManager.getInstance().logOut();
								LoginManager.getInstance()
										.logInWithReadPermissions(
												GameActivity.getInstance(),
												Arrays.asList("public_profile",
														"user_friends",
														"read_custom_friendlists"));
							}else{
							    // The toast is posted to the activity's handler so it is created
							    // on that handler's thread rather than the one delivering the
							    // event.
							    GameActivity.getHandler().post(new Runnable() {
                                    
                                    @Override
                                    public void run() {
                                        Toast.makeText(GameActivity.getInstance(),
                                                StringConstants.PLEASE_CHECK_NETWORK_CONNECTION, Toast.LENGTH_LONG).
                                                show();
                                    }
                                });
                            }
							break;

						case 2:
							OnBackPressed();
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			// Any load failure is only printed, and `container` keeps its previous value (null on
			// the first load).
			e.printStackTrace();
		}

	}

	public void setText() {
		MultilineTextControl control = (MultilineTextControl) com.garlevel.miniframework.Util
				.findControl(container, 4);
		// The body text is entry 1000 of the canvas's string vector, drawn with palette 105 in
		// both normal and selected states.
		control.setText((String) KitchenStoryCanvas.getInstance().getVector()
				.elementAt(1000));
		control.setFont(Constants.FONT_IMPACT);
		control.setPallate(105);
		control.setSelectionFont(Constants.FONT_IMPACT);
		control.setSelectionPallate(105);
	}

	/**
	 * Does nothing until `load` has built the container. After that it refreshes the body text and
	 * lays the menu out again.
	 */
	public void reloadText() {
		if (container != null) {
			setText();
			com.garlevel.miniframework.Util.reallignContainer(container);
		}
	}

	public void update() {
		
	}

	public void paint(Canvas canvas, Paint paint) {

		// Darkens whatever is behind the popup with an overlay of alpha 190 before the menu is
		// drawn.
		KitchenStoryCanvas.getInstance().paintAplha(canvas, 190,
				Tint.getInstance().getNormalPaint());

		container.paintUI(canvas, paint);
		paintText(canvas, paint);
	}

	private void paintText(Canvas canvas, Paint paint) {
		// Drawn after the container, so the button frame and label appear above it.
		Constants.UI.DrawFrame(canvas, 54, recTextBoxX, recTextBoxY, 0, paint);
		if (KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 3) {
			Constants.FONT_IMPACT.setColor(108);

		} else {
			Constants.FONT_IMPACT.setColor(12);

		}
		Constants.FONT_IMPACT.drawString(canvas,
				StringConstants.FACEBOOK_LOGIN, textBoxX, textBoxY, 0, paint);

	}

	public void pointerPressed(int x, int y) {
		pointerPressed = true;
		container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		if (pointerPressed) {
			container.pointerReleased(x, y);
		}
		pointerPressed = false;
	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);
		
	}
	
	/**
	 * Plays sound 7. If `Social_Menu` holds a back state other than -1, it goes to canvas state
	 * 55, or to engine state 61 when the canvas state is 11. Otherwise it returns to the previous
	 * canvas state, or to the previous engine state when the canvas state is 11.
	 */
	public void OnBackPressed() {
		SoundManager.getInstance().playSound(7);
		if (Social_Menu.getInstance().getBackState() != -1) {
			if (KitchenStoryCanvas.getCanvasState()!=11) {
				KitchenStoryCanvas.getInstance().setCanvasState(55);
			}
			else {
				KitchenStoryEngine
						.setEngnieState(61);
			
			}
			
		}else {
		if (KitchenStoryCanvas.getCanvasState()!=11) {
			KitchenStoryCanvas.getInstance().setCanvasState(
					KitchenStoryCanvas.getInstance().getPreveousCanvasState());
		}
		else {
			KitchenStoryEngine
					.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
		}
		}
	}
}

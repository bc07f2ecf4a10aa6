/*
 * Singleton panel offering Google Play Games leaderboard, achievements and sign-out, laid out from
 * the "/google.menuex" layout file. load() loads images, restores the persisted reward flag,
 * builds the container and then fills its texts and nine-patch frames through reset(). The canvas
 * forwards paint and pointer calls, and a click handler dispatches on control IDs. Every exit path
 * goes back either to engine state 18 or to the previous canvas state. paint() also polls sign-in
 * status each frame and closes the panel once the player is signed out.
 */
package com.garlevel.domesticdiva;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.MainMenu;
import com.garlevel.menu.WinMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.google.android.gms.games.Games;

public class GooglePlayServicesMenu {

	private ScrollableContainer container;
	/**
	 * Created lazily on the first getInstance call and kept for the life of the process.
	 */
	private static GooglePlayServicesMenu instance;
	private AlertDialog dialogue;
	/**
	 * Mirrors the stored "DIVA_SignInSuccesFullINGoogle" value; load() reads it and setRewarded
	 * writes it.
	 */
	private boolean isRewarded;

	private GooglePlayServicesMenu() {
		isRewarded =false;
	}

	public static GooglePlayServicesMenu getInstance() {
		if (instance == null) {
			instance = new GooglePlayServicesMenu();
		}
		return instance;
	}

	/**
	 * Images are loaded first because loadGooglePlayMenu reads them through getImage. The
	 * container must exist before reset, which looks up controls inside it.
	 */
	public void load() {
		Constants.ACHIEVEMENT_ICON.loadImage();
		Constants.LEADERBOARD_ICON.loadImage();
		Constants.G_PLAY_SERVICES_ICON.loadImage();

		Constants.MENU_IMAGE_BACK.loadImage();
		Constants.MENU_RECTANGLE_BUTTON.loadImage();
		Constants.MENU_RECTANGLE_BUTTON_PRESSED.loadImage();
		Constants.ClOSE_RED.loadImage();
		Constants.CORNER_TOP_LEFT_FLIPED_IMG.loadImage();
		Constants.CORNER_TOP_LEFT_IMG.loadImage();
		Constants.CORNER_TOP_CENTER_IMG.loadImage();
		Constants.CORNER_TOP_RIGHT_IMG.loadImage();

		Constants.CORNER_CENTER_LEFT_IMG.loadImage();
		Constants.CORNER_CENTER__MIDDLE_IMG.loadImage();
		Constants.CORNER_CENTER_RIGHT_IMG.loadImage();

		Constants.CORNER_BOTTOM_LEFT_IMG.loadImage();
		Constants.CORNER_BOTTOM_CENTER_IMG.loadImage();
		Constants.CORNER_BOTTOM_RIGHT_IMG.loadImage();
		
		// A missing key means not rewarded; a stored value is cast to Boolean.
		if(GlobalStorage.getInstance().getValue("DIVA_SignInSuccesFullINGoogle")!=null){
			isRewarded =  (Boolean) GlobalStorage.getInstance().getValue("DIVA_SignInSuccesFullINGoogle");
		}
		else{
			isRewarded =  false;
		}

		loadGooglePlayMenu();
		reset();
		Util.reallignContainer(container);
	}

	/**
	 * Applies localized strings from the canvas string vector to text controls 3, 8, 11 and 14,
	 * then attaches nine-patch frames to containers 1 and 4. Control 3 uses palette 5 and the
	 * others use palette 2. reloadText calls it again after a language change.
	 */
	public void reset() {
		((TextControl) Util.findControl(container, 3)).setPallate(5);
		((TextControl) Util.findControl(container, 3))
				.setText((String) (KitchenStoryCanvas.getInstance().getVector().elementAt(792)));
		((TextControl) Util.findControl(container, 3)).setSelectionPallate(5);
		((TextControl) Util.findControl(container, 3)).setSelectionFont(Constants.FONT_IMPACT);

		((TextControl) Util.findControl(container, 8)).setPallate(2);
		((TextControl) Util.findControl(container, 8))
				.setText((String) (KitchenStoryCanvas.getInstance().getVector().elementAt(470)));
		((TextControl) Util.findControl(container, 8)).setSelectionPallate(2);
		((TextControl) Util.findControl(container, 8)).setSelectionFont(Constants.FONT_IMPACT);

		((TextControl) Util.findControl(container, 11)).setPallate(2);
		((TextControl) Util.findControl(container, 11))
				.setText((String) (KitchenStoryCanvas.getInstance().getVector().elementAt(794)));
		((TextControl) Util.findControl(container, 11)).setSelectionPallate(2);
		((TextControl) Util.findControl(container, 11)).setSelectionFont(Constants.FONT_IMPACT);

		((TextControl) Util.findControl(container, 14)).setPallate(2);
		((TextControl) Util.findControl(container, 14))
				.setText((String) (KitchenStoryCanvas.getInstance().getVector().elementAt(795)));
		((TextControl) Util.findControl(container, 14)).setSelectionPallate(2);
		((TextControl) Util.findControl(container, 14)).setSelectionFont(Constants.FONT_IMPACT);

		NinePatchPNGBox ninePathPngBox = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(),
				Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD6.getImage(),
				Constants.CD7.getImage(), Constants.CD8.getImage(), Constants.CD9.getImage());

		// The two frames are also registered as PNG box resources 0 and 1.
		ResourceManager.getInstance().setPNGBoxResource(0, ninePathPngBox);
		((Container) Util.findControl(container, 1)).setNinePatchCornerPngBox(ninePathPngBox);

		NinePatchPNGBox ninePathPngBox1 = new NinePatchPNGBox(Constants.CN1.getImage(), Constants.CN2.getImage(),
				Constants.CN3.getImage(), -1, Constants.CN4.getImage(), Constants.CN5.getImage(), Constants.CN6.getImage(),
				Constants.CN7.getImage(), Constants.CN8.getImage(), Constants.CN9.getImage());

		ResourceManager.getInstance().setPNGBoxResource(1, ninePathPngBox1);
		((Container) Util.findControl(container, 4)).setNinePatchCornerPngBox(ninePathPngBox1);

		// On the low-resolution resource set, container 1 gets a height weight of 94 before the
		// final realign.
		if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
			Util.findControl(container, 1).setHeightWeight(94);
		}
		Util.reallignContainer(container);
	}

	/**
	 * Fills font slot 0 and image slots 0 to 5 in ResourceManager before loadContainer runs, then
	 * installs the click handler.
	 */
	public void loadGooglePlayMenu() {
		try {
			// loading resources
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);
			ResourceManager.getInstance().setImageResource(0, Constants.ClOSE_RED_BG.getImage());

			ResourceManager.getInstance().setImageResource(1, Constants.ClOSE_RED.getImage());
			ResourceManager.getInstance().setImageResource(2, Constants.LEADERBOARD_ICON.getImage());
			ResourceManager.getInstance().setImageResource(3, Constants.ACHIEVEMENT_ICON.getImage());
			ResourceManager.getInstance().setImageResource(4, Constants.G_PLAY_SERVICES_ICON.getImage());
			// The background is resized with GraphicsUtil rescale helpers, using the image's own
			// size and an argument of 110.
			Bitmap myImage = GraphicsUtil.getResizedBitmap(Constants.DemoBg.getImage(),
					GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 110),
					GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 110));

			ResourceManager.getInstance().setImageResource(5, myImage);

			// The layout is authored for 1280x800 and scaled to the current screen size.
			container = Util.loadContainer(
					GTantra.getFileByteData("/google.menuex", KitchenStoryMidlet.getInstance()),
					1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					true);
			// Only click events are handled, keyed by the source control's ID; every handled
			// button plays sound 7.
			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == Event.EVENT_CLICK) {
						switch (event.getSource().getId()) {
							case 5:
								SoundManager.getInstance().playSound(7);
								onClose();
								break;
	
							// Sets the static showLeaderBoard flag before asking the canvas to
							// show the leaderboard.
							case 6:
								SoundManager.getInstance().playSound(7);
								KitchenStoryCanvas.showLeaderBoard = true;
								KitchenStoryCanvas.getInstance().showLeaderBoard();
	
								break;
	
							// Opens the achievements screen from the current API client with
							// request code 0.
							case 9:
								SoundManager.getInstance().playSound(7);
								GameActivity.getInstance().startActivityForResult(
									Games.Achievements.getAchievementsIntent(GameActivity.getInstance().getApiClient()), 0);
								break;
	
							// Sign-out is attempted only when the API client exists and is
							// connected. The panel then returns the same way onClose does, and the
							// midlet records Google_SignOut only if the player is no longer signed
							// in.
							case 12:
								SoundManager.getInstance().playSound(7);
								if (GameActivity.getInstance().getApiClient() != null
										&& GameActivity.getInstance().getApiClient().isConnected()) {
									GameActivity.getInstance().signOut();
	
								}
								if(KitchenStoryCanvas.getCanvasState() == 11 && KitchenStoryEngine.getPrevousEngineState()== 18){
									KitchenStoryEngine.setEngnieState(18);
								}
								else{
									KitchenStoryCanvas
									.getInstance()
									.setCanvasState(KitchenStoryCanvas.getInstance().getPreveousCanvasState());
								}
								
								if (!GameActivity.getInstance().isSignedIn()){
									KitchenStoryMidlet.getInstance().setGooglePlayServicesSignIn(KitchenStoryMidlet.Google_SignOut);
									
								}
								break;
							default:
								break;
						}
					}
	
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * When the panel sits in canvas state 11 and the previous engine state was 18, the engine
	 * state is restored. Otherwise the previous canvas state is restored.
	 */
	public void onClose(){
		if(KitchenStoryCanvas.getCanvasState() == 11 && KitchenStoryEngine.getPrevousEngineState()== 18){
			KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
		}
		else{
			KitchenStoryCanvas.getInstance().setCanvasState(KitchenStoryCanvas.getInstance().getPreveousCanvasState());
		}
	}

	/**
	 * Draws the screen the panel was opened from, behind an alpha-130 overlay: the main menu for
	 * previous canvas state 6, or the win menu for canvas state 11 with previous engine state 18.
	 * The panel is drawn on top.
	 */
	public void paint(Canvas canvas, Paint paint) {
		if (KitchenStoryCanvas.getInstance().getPreveousCanvasState() == 6) {

			KitchenStoryCanvas.getInstance().paintAplha(canvas, 130, Tint.getInstance().getNormalPaint());
			MainMenu.getInstance().paint(canvas, paint);
		}

		else if (KitchenStoryCanvas.getInstance().getPreveousCanvasState() == 11) {
			if (KitchenStoryEngine.getInstance().getPrevousEngineState() == 18) {

				KitchenStoryCanvas.getInstance().paintAplha(canvas, 130, Tint.getInstance().getNormalPaint());
				WinMenu.getInstance().paint(canvas, paint);
			}

		}

		container.paintUI(canvas, paint);
		
		// Run every frame, so a sign-out made elsewhere also closes the panel.
		checkIsSignIn();

	}
	
	/**
	 * Acts only while canvas state is 37, or engine state is 38 inside canvas state 11. If the
	 * player is then not signed in, the panel closes and the midlet is told the player signed out.
	 */
	public void checkIsSignIn(){
	    if (KitchenStoryCanvas.getCanvasState() == 37 ||
        		(KitchenStoryEngine.getEngnieState()==38 && KitchenStoryCanvas.getCanvasState()==11) ) {
	    	if (!GameActivity.getInstance().isSignedIn()) {
	    		onClose();
	    		KitchenStoryMidlet.getInstance().setGooglePlayServicesSignIn(KitchenStoryMidlet.Google_SignOut);
				}
		} 
	}
	

	public void unloadImages() {
	}

	public void pointerPressed(int x, int y) {
		container.pointerPressed(x, y);

	}

	public void pointerReleased(int x, int y) {
		container.pointerReleased(x, y);

	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);
	}

	/**
	 * The dialog is posted to the UI handler, but the gems are added and saved right away, even
	 * when the handler is null or the dialog fails. For language 5 the message joins string 475
	 * then 474 with no amount; otherwise it reads string 474, " 50 ", then string 475.
	 */
	public void showRewardPopup(final boolean isfirsttimeSignIN) {
		if (GameActivity.getHandler() != null) {
			GameActivity.getHandler().post(new Runnable() {
				@Override
				public void run() {
					try {
						String title = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(796);
						String amount = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(474)
								+ " 50 " + (String) KitchenStoryCanvas.getInstance().getVector().elementAt(475);
						String msg="";
						
						if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
							msg=(String) KitchenStoryCanvas.getInstance().getVector().elementAt(475) + (String) KitchenStoryCanvas.getInstance().getVector().elementAt(474);
						} else {
							msg=(String) KitchenStoryCanvas.getInstance().getVector().elementAt(474) + " 50 "+ (String) KitchenStoryCanvas.getInstance().getVector().elementAt(475) ;
						}

						
						dialogue = new AlertDialog.Builder(GameActivity.getInstance()).setTitle(title).setMessage(msg)
								.setPositiveButton((String) KitchenStoryCanvas.getInstance().getVector().elementAt(790),
										new DialogInterface.OnClickListener() {

									
											public void onClick(final DialogInterface dialog, final int which) {
												// The dialogue field always points at the most
												// recently shown reward dialog.
												dialogue.dismiss();
											}
										}).show();
						

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			
		}
		ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS, ShopConstant.GEMS_ON_SIGN_GOOGLE); 
		ShopConstant.saveGems();
	}
	
	/**
	 * Persists the flag under the same key that load() reads, so it survives restarts.
	 */
	public void setRewarded(boolean isRewarded) {
		this.isRewarded = isRewarded;
		GlobalStorage.getInstance().addValue("DIVA_SignInSuccesFullINGoogle", isRewarded);
	}
	
	public boolean isRewarded() {
		return isRewarded;
	}

	/**
	 * The container check keeps a text reload before load() from failing on a null container.
	 */
	public void reloadText() {
		if(container!=null){
			reset();
		}
		
	}

}

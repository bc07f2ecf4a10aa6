/*
 * Builds and runs a results and leaderboard screen drawn on a canvas. load() registers fonts,
 * images and nine-patch boxes in ResourceManager. It then loads a layout designed at 480x320 and
 * scales it to the screen, styles controls found by numeric id, attaches a click handler and ends
 * with reset(), which fills in scores, the greeting and which panels are visible. The shared
 * instance from getInstance() holds the container, the today and previous-day record lists and the
 * Today tab geometry, and most methods read containerMenuResult, so load() must run first. The
 * host forwards paint and pointer calls here; paint() draws a countdown over the Today tab, and
 * pointerReleased() detects tab switches by comparing the selected index with the last one seen.
 */
package com.garlevel.menu;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.R;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.GameActivity;
import com.garlevel.vodaphone.VodaPhoneHandler;
import com.server.ServerConstant;

import java.util.ArrayList;

public class MenuResult {
	public static String SURVEY_LINK = "https://www.surveymonkey.com/r/XTK6G58";
	public static String SURVEY_MSG = "You have been personally selected to participate in our small survey. Complete the survey and stand a chance to win a prize.";
	public static String SURVEY_title = "Congratulations!";
	/**
	 * Static, so the instance setter below writes one value shared by every reference; reset() and
	 * pointerReleased() read it to choose between panel 5 and panel 41.
	 */
	public static boolean isFirstTimePlaying = false;
	public boolean isFirstTimePlaying() {
		return isFirstTimePlaying;
	}
	public void setFirstTimePlaying(boolean isFirstTimePlaying) {
		this.isFirstTimePlaying = isFirstTimePlaying;
	}
	/**
	 * One unit scaled by X_SCALE, subtracted from the countdown's x position in paint().
	 */
	private int xPadding = Util.getScaleValue(1, Constants.X_SCALE);
	private static MenuResult menuResult;
	public static boolean IS_INDIA;
	public static boolean IS_COMMING_SOON;
	public static boolean IS_VODAFONE_PLAY;
	int PADDING;
	ScrollableContainer containerMenuResult;
	/**
	 * Rows for the two record lists; they are cleared by reset() and refilled by the update
	 * methods, and resetNameCustomer() renames the entries flagged as the player's.
	 */
	ArrayList<TodayRecord> listTodayRecord = new ArrayList<TodayRecord>();
	ArrayList<TodayRecord> listPreviousDayRecord = new ArrayList<TodayRecord>();
	/**
	 * Heading and body text that reset() pushes into multiline controls 26 and 27.
	 */
	private String todayTopText = "";
	private String todayText = "";
	  
	/**
	 * Countdown inputs for paint(): remaining seconds are secondTotalRemaining minus the seconds
	 * elapsed since firstPickupTime, so firstPickupTime is in epoch seconds.
	 */
	long secondTotalRemaining = 0;
	long firstPickupTime = 0;
	/**
	 * While true, paint() draws the name-entry overlay on top of the screen.
	 */
	public boolean isEnterNameCustomer = false;
	/**
	 * Ensures the refill control (id 16) is hidden only once after the countdown expires; reset()
	 * clears it so the hiding can happen again.
	 */
	private boolean isDisable = false;
	int[] pos = new int[4];

	private MenuResult() {
	}

	public ArrayList<TodayRecord> getListPreviousDayRecord() {
		return listPreviousDayRecord;
	}

	/**
	 * Sync progress counter: resetSync() zeroes it, inceaseCompletedCount() adds one and
	 * getCompletedSynce() reads it, next to the stored maxLeaderBoardsSync target.
	 */
	int competed = 0;
	int maxLeaderBoardsSync=0;
	public void resetSync() {
		competed =0;
	}
	public void setMaxLeaderBoardsSync(int maxLeaderBoardsSync) {
		this.maxLeaderBoardsSync = maxLeaderBoardsSync;
	}
	public int getMaxLeaderBoardsSync() {
		return maxLeaderBoardsSync;
	}
	public int getCompletedSynce() {
		return competed;
	}
	public void inceaseCompletedCount() {
		competed ++;
	}
	
	/**
	 * Lazily creates the single shared instance; the private constructor does no setup, so the
	 * instance is only usable after load().
	 */
	public static MenuResult getInstance() {
		if (menuResult == null) {
			menuResult = new MenuResult();
		}
		return menuResult;
	}
	/**
	 * Cleared when the play control (id 16) is clicked; setVideoWatched() sets it from outside.
	 */
	private boolean isVideoWatched = false;
	/**
	 * The terms dialog currently created, kept so a new popup can cancel the old one and the Ok
	 * button can dismiss it.
	 */
	AlertDialog myVodaphoneDialogBox = null;
 


	public void load() {
		// Clears the overlay flag so a name dialog from an earlier visit is not painted over the
		// fresh screen.
		isEnterNameCustomer = false;
		Constants.BOOK.loadImage();
		Constants.FONT_NUMBER.setColor(3);
		// Fonts and images are registered under numeric slots, and users of ResourceManager
		// address them by index, so renumbering a slot changes which resource that user receives.
		ResourceManager.getInstance().setFontResource(0, Constants.FONT_NUMBER);
		ResourceManager.getInstance().setFontResource(1, Constants.FONT_ARIAL);
		
		ResourceManager.getInstance().setImageResource(0, Constants.C1.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.C2.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.C3.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.C4.getImage());
		// Slot 5 holds UI module image 46 scaled to 145 percent; a 40x20 image becomes 58x29.
		ResourceManager.getInstance().setImageResource(
				5,
				getResizedBitmap(Constants.UI.getModuleImage(46),
						getPersentSizeOnPersent(145, Constants.UI.getModuleImage(46).getWidth()),
						getPersentSizeOnPersent(145, Constants.UI.getModuleImage(46).getHeight())));
		ResourceManager.getInstance().setImageResource(6, Constants.MENU_IMAGE_BACK.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.MENU_IMAGE_PLAY.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.MENU_IMAGE_BTN_BG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.IMG_SOCIAL_TAB_BLUE.getImage());
		// Slots 10 and 11 are the green tab at 105 percent and the button background at 120
		// percent; slot 8 keeps the unscaled button background.
		ResourceManager.getInstance().setImageResource(
				10,
				getResizedBitmap(Constants.IMG_SOCIAL_TAB_GREEN.getImage(), getPersentSizeOnPersent(105, Constants.IMG_SOCIAL_TAB_GREEN.getWidth()),
						getPersentSizeOnPersent(105, Constants.IMG_SOCIAL_TAB_GREEN.getHeight())));
		ResourceManager.getInstance().setImageResource(
				11,
				getResizedBitmap(Constants.MENU_IMAGE_BTN_BG.getImage(), getPersentSizeOnPersent(120, Constants.MENU_IMAGE_BTN_BG.getWidth()),
						getPersentSizeOnPersent(120, Constants.MENU_IMAGE_BTN_BG.getHeight())));
		ResourceManager.getInstance().setImageResource(12, Constants.EDIT_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(13, Constants.IMG_U_COIN.getImage());
		// Slots 14 and 15 stretch PlayBg unevenly, to 80 percent width by 100 percent height and
		// to 90 by 110.
		ResourceManager.getInstance().setImageResource(
				14,
				getResizedBitmap(Constants.PlayBg.getImage(), getPersentSizeOnPersent(80, Constants.PlayBg.getWidth()),
						getPersentSizeOnPersent(100, Constants.PlayBg.getHeight())));
		ResourceManager.getInstance().setImageResource(
				15,
				getResizedBitmap(Constants.PlayBg.getImage(), getPersentSizeOnPersent(90, Constants.PlayBg.getWidth()),
						getPersentSizeOnPersent(110, Constants.PlayBg.getHeight())));
		ResourceManager.getInstance().setImageResource(
				16,
				getResizedBitmap(Constants.UI.getModuleImage(48),
						getPersentSizeOnPersent(90, Constants.UI.getModuleImage(48).getWidth()),
						getPersentSizeOnPersent(90, Constants.UI.getModuleImage(48).getHeight())));
		ResourceManager.getInstance().setImageResource(17, Constants.IMG_FREE_ENERGY.getImage());
		ResourceManager.getInstance().setImageResource(
				18,
				getResizedBitmap(Constants.IMG_FREE_ENERGY.getImage(), getPersentSizeOnPersent(110, Constants.IMG_FREE_ENERGY.getWidth()),
						getPersentSizeOnPersent(110, Constants.IMG_FREE_ENERGY.getHeight())));
		ResourceManager.getInstance().setImageResource(19, Constants.BOOK.getImage());
		ResourceManager.getInstance().setImageResource(20, Constants.IMG_SHILPA.getImage());
		ResourceManager.getInstance().setImageResource(
				21,
				getResizedBitmap(Constants.DemoBg.getImage(), getPersentSizeOnPersent(75, Constants.DemoBg.getWidth()),
						getPersentSizeOnPersent(90, Constants.DemoBg.getHeight())));
		
		// The CD-piece box frames containers 7, 4, 9 and 70 below, while the CN-piece box is
		// registered as PNG box slot 0.
		NinePatchPNGBox ninePatchPNGBox = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(), -1,
				Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage(),
				Constants.CD9.getImage());

		NinePatchPNGBox ninePatchPNGBox1 = new NinePatchPNGBox(Constants.CN1.getImage(), Constants.CN2.getImage(), Constants.CN3.getImage(), -1,
				Constants.CN4.getImage(), Constants.CN5.getImage(), Constants.CN6.getImage(), Constants.CN7.getImage(), Constants.CN8.getImage(),
				Constants.CN9.getImage());
		ResourceManager.getInstance().setPNGBoxResource(0, ninePatchPNGBox1);

		// Any exception while loading or styling is printed and skipped, leaving setup partly
		// done; reset() still runs afterwards.
		try {
			int[] colors = { 0xFF05CDEC, 0xFF00A3DB };
			// The layout's coordinates are authored for 480x320 and are mapped onto SCREEN_WIDTH
			// by SCREEN_HEIGHT.
			containerMenuResult = Util.loadContainer(GTantra.getFileByteData("/menu_result.menuex", com.garlevel.utility.GameActivity.getInstance()),
					480, 320, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			// Growth of the screen over the design size in whole percent: a height of 480 gives
			// 50, a width of 800 gives 66 because integer division drops the fraction, and a
			// smaller screen gives a negative value.
			int ypercent = ((Constants.SCREEN_HEIGHT - 320) * 100) / 320;
			int xpercent = ((Constants.SCREEN_WIDTH - 480) * 100) / 480;
			((ScrollableContainer) (Util.findControl(containerMenuResult, 7))).setNinePatchCornerPngBox(ninePatchPNGBox);
			((ScrollableContainer) (Util.findControl(containerMenuResult, 4))).setNinePatchCornerPngBox(ninePatchPNGBox);
			((ScrollableContainer) (Util.findControl(containerMenuResult, 9))).setNinePatchCornerPngBox(ninePatchPNGBox);
			((ScrollableContainer) (Util.findControl(containerMenuResult, 70))).setNinePatchCornerPngBox(ninePatchPNGBox);
			// Controls are looked up by their ids in the layout file; if an id names a control of
			// another type, the cast throws and the catch below swallows the rest of the setup.
			TextControl txtChampionship = (TextControl) (Util.findControl(containerMenuResult, 68));
			txtChampionship.setText(StringConstants.CHAMPIONSHIP);
			txtChampionship.setPallate(50);
			txtChampionship.setSelectionPallate(50);
			
			TextControl txtDailyPrize = (TextControl) (Util.findControl(containerMenuResult, 74));
			txtDailyPrize.setText(StringConstants.Dialy_Prize_Text);
			txtDailyPrize.setFont(Constants.FONT_IMPACT);
			txtDailyPrize.setPallate(30);
			txtDailyPrize.setSelectionPallate(30);
			
			TextControl txtDailyPrizeText = (TextControl) (Util.findControl(containerMenuResult, 75));
			txtDailyPrizeText.setText(StringConstants.Dialy_Prize);
			txtDailyPrizeText.setPallate(133);
			txtDailyPrizeText.setSelectionPallate(133);
			
			TextControl tAndC = (TextControl) (Util.findControl(containerMenuResult, 81));
			tAndC.setText(StringConstants.TandC);
			tAndC.setPallate(2);
			tAndC.setSelectionPallate(2);
			
			TextControl txtMeetShilpa = (TextControl) (Util.findControl(containerMenuResult, 78));
			txtMeetShilpa.setText(StringConstants.MeetShilpa);
			txtMeetShilpa.setPallate(30);
			txtMeetShilpa.setSelectionPallate(30);
			
			TextControl txtMegaPrize = (TextControl) (Util.findControl(containerMenuResult, 79));
			txtMegaPrize.setText(StringConstants.Mega_Prize);
			txtMegaPrize.setPallate(133);
			txtMegaPrize.setSelectionPallate(133);
			
			TextControl txtMegaPrizeText = (TextControl) (Util.findControl(containerMenuResult, 80));
			txtMegaPrizeText.setText(StringConstants.VODAPHONE_COMMENT);
			txtMegaPrizeText.setPallate(51);
			txtMegaPrizeText.setSelectionPallate(51);
			
			// Container 21 gets a vertical gradient between the two blues in colors and a white
			// border.
			ScrollableContainer scroll = (ScrollableContainer) (Util.findControl(containerMenuResult, 21));
			scroll.setGradeient(true, colors);
			scroll.setBorderColor(0xffffffff);
			
			TabControl groupTab = (TabControl) (Util.findControl(containerMenuResult, 2));
			// The tab strip's padding is rescaled by the horizontal growth percentage so spacing
			// follows screen width.
			groupTab.setPadding(com.garlevel.util.Util.getScaleValue(groupTab.getPadding(), xpercent));

			// Runs before reallignContainer, so the Today tab position that fontSeting() stores
			// for the countdown is read at this point.
			fontSeting(ypercent);
			Util.reallignContainer(containerMenuResult);
			containerMenuResult.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Only click events are handled; the source control's id picks the action.
					if (event.getEventId() == Event.EVENT_CLICK) {
						switch (event.getSource().getId()) {
						// Name button: opens the name dialog and sets the flag so paint() draws
						// it.
						case 34:
							MenuNameCustomer.getInstance().showDialogBox();
							isEnterNameCustomer = true;
							break;
						// Back button: leaves online and the special play mode, sets the level to
						// one below the unlocked count (5 unlocked gives 4), logs analytics and
						// switches the canvas to state 6.
						case 15:
							Constants.isPlayingOnline = false;
							Constants.isPlayingVodaPhoneMode = false;
							Constants.USER_CURRENT_LEVEL_ID = GallaryScreen.getUnlockedLevelMap()-1;
							CustomAnalytics.U_HOME_BACK();
							KitchenStoryCanvas.getInstance()
							.setCanvasState(6);
							break;
						// Play button: tells VodaPhoneHandler a game has started, counts the match
						// and clears the watched-video flag.
						case 16:
							VodaPhoneHandler.getInstance().onVodaPhoneGamePlayStarted();	
							VodaPhoneHandler.getInstance().incrementMatchCount();
							isVideoWatched = false;
							break;
						// Free-energy button: does nothing unless a rewarded video is ready; the
						// energy-reward flag is set before the ad is shown.
						case 61:
							if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
								GameActivity.isEnergyVideoReward = true;
								GameActivity.showRewardedAddVideo();
							}
							break;
						// Terms label: opens the terms popup.
						case 81:
							creatAndShowVodaphonePopUp();
							break;
						}
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		// reset() needs the container found above; it fills the greeting, scores and panel
		// visibility for the first display.
		reset();
	}

	/**
	 * All dialog work is posted to the activity's handler and runs there later; a dialog already
	 * showing is cancelled first, so only one terms dialog stays on screen.
	 */
	public void creatAndShowVodaphonePopUp() {
		try {
			GameActivity.getHandler().post(new Runnable() {

				@Override
				public void run() {

					try {
						if (myVodaphoneDialogBox != null && myVodaphoneDialogBox.isShowing()) {
							myVodaphoneDialogBox.cancel();
						}
						myVodaphoneDialogBox = null;
						// showTerms_Condition_dialog() stores the new dialog in the field as well
						// as returning it.
						myVodaphoneDialogBox = showTerms_Condition_dialog();
						myVodaphoneDialogBox.show();
						// Window attributes are copied from the shown dialog and then overridden
						// to full width, wrapped height and centred; this happens after show(), on
						// the window that is showing.
						android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
						params.copyFrom(myVodaphoneDialogBox.getWindow().getAttributes());
						params.width = WindowManager.LayoutParams.FILL_PARENT;
						params.height = WindowManager.LayoutParams.WRAP_CONTENT;
						params.gravity = Gravity.CENTER;
						myVodaphoneDialogBox.getWindow().setAttributes(params);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the terms dialog without showing it. The Ok listener reads myVodaphoneDialogBox when
	 * clicked, so it dismisses whichever dialog the field holds at that moment and then clears the
	 * field.
	 */
	private AlertDialog showTerms_Condition_dialog() {

		AlertDialog.Builder terms_condition_builder = new AlertDialog.Builder(GameActivity.getInstance());
		LayoutInflater inflator = GameActivity.getInstance().getLayoutInflater();
		View dialogLayout = inflator.inflate(R.layout.terms,
				null);
		terms_condition_builder.setView(dialogLayout);
		WebView webView = (WebView) dialogLayout.findViewById(R.id.webView);
		// The page is loaded from a file packaged in the app's assets.
		webView.loadUrl("file:///android_asset/VodafoneUB.html");
		Button ok = (Button) dialogLayout.findViewById(R.id.btn_ok);
		ok.setText("Ok");
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (myVodaphoneDialogBox != null) {
					myVodaphoneDialogBox.dismiss();
					myVodaphoneDialogBox = null;
				}
			}
		});

		myVodaphoneDialogBox = terms_condition_builder.create();
		return myVodaphoneDialogBox;

	}

 
	/**
	 * Styles the tab buttons, column headers and score labels, and records the Today tab geometry
	 * that paint() uses to place the countdown.
	 */
	public void fontSeting(int ypercent) {
		TabPane tabWinners = (TabPane) Util.findControl(containerMenuResult, 3);
		tabWinners.getTabButton().setPallet(7);
		tabWinners.getTabButton().setSelectionPallet(50);
		tabWinners.getTabButton().setHighlightPallet(50);
		tabWinners.getTabButton().setMultiline(true);
		tabWinners.getTabButton().setText(StringConstants.Prevous_Winner);

		TabPane tabToday = ((TabPane) Util.findControl(containerMenuResult, 6));
		tabToday.getTabButton().setPallet(7);
		tabToday.getTabButton().setSelectionPallet(50);
		tabToday.getTabButton().setHighlightPallet(50);
		tabToday.getTabButton().setText("Today");
		tabToday.getTabButton().setText("Today");
		tabToday.getTabButton().setAdditionalPaddingOnTabText(-com.garlevel.util.Util.getScaleValue(4, ypercent));
		
		// yTab is the bottom edge of the Today tab button in screen coordinates and xTab its left
		// edge; paint() centres the countdown across widthTab just above yTab.
		yTab =Util.getActualY(tabToday)+tabToday.getTabButton().getHeight();
		xTab =tabToday.getTabButton().getX()+ Util.getActualX(tabToday);
		widthTab = tabToday.getTabButton().getWidth();
		
		TabPane tabPrevious = ((TabPane) Util.findControl(containerMenuResult, 8));
		tabPrevious.getTabButton().setPallet(2);
		tabPrevious.getTabButton().setSelectionPallet(50);
		tabPrevious.getTabButton().setHighlightPallet(50);
		tabPrevious.getTabButton().setTintBgImg(true);
		// The Grand Prize tab's background is drawn through the shared red tint paint.
		tabPrevious.getTabButton().setPaintTint(getPaintRedTint());
		tabPrevious.getTabButton().setMultiline(true);
		tabPrevious.getTabButton().setText(StringConstants.Grand_Prize);

		TextControl txtActivePlayCofirmPrize = (TextControl) Util.findControl(containerMenuResult, 33);
		txtActivePlayCofirmPrize.setPallate(56);
		
		TextControl txtInActivePlayCofirmPrize = (TextControl) Util.findControl(containerMenuResult, 37);
		txtInActivePlayCofirmPrize.setPallate(66);
		txtActivePlayCofirmPrize.setText("");
		txtInActivePlayCofirmPrize.setYPaddingAdditional(com.garlevel.util.Util.getScaleValue(2, ypercent));
 

		((MultilineTextControl) Util.findControl(containerMenuResult, 26)).setPallate(12);
		((MultilineTextControl) Util.findControl(containerMenuResult, 27)).setPallate(2);
		((MultilineTextControl) Util.findControl(containerMenuResult, 27)).setSelectionPallate(2);
		

		
		((TextControl) (Util.findControl(containerMenuResult, 12))).setPallate(7);
		((TextControl) (Util.findControl(containerMenuResult, 13))).setPallate(7);
		((TextControl) (Util.findControl(containerMenuResult, 35))).setPallate(7);
		((TextControl) (Util.findControl(containerMenuResult, 12))).setText(StringConstants.Names);
		((TextControl) (Util.findControl(containerMenuResult, 13))).setText(StringConstants.Score);
		((TextControl) (Util.findControl(containerMenuResult, 35))).setText(StringConstants.Rank);

		((TextControl) (Util.findControl(containerMenuResult, 29))).setPallate(7);
		((TextControl) (Util.findControl(containerMenuResult, 30))).setPallate(7);
		((TextControl) (Util.findControl(containerMenuResult, 36))).setPallate(7);
		((TextControl) (Util.findControl(containerMenuResult, 29))).setText(StringConstants.Names);
		((TextControl) (Util.findControl(containerMenuResult, 30))).setText(StringConstants.Score);
		((TextControl) (Util.findControl(containerMenuResult, 36))).setText(StringConstants.Rank);
		
		((MultilineTextControl) Util.findControl(containerMenuResult, 39)).setPallate(21);
		((MultilineTextControl) Util.findControl(containerMenuResult, 39)).setSelectionPallate(21);
		
		((MultilineTextControl) Util.findControl(containerMenuResult, 39)).setText(StringConstants.GRAND_PROFILE_TEXT);
		((TextControl) (Util.findControl(containerMenuResult, 45))).setPallate(32);
		((TextControl) (Util.findControl(containerMenuResult, 50))).setPallate(32);
		((TextControl) (Util.findControl(containerMenuResult, 55))).setPallate(32);
		// Score labels follow the scoring mode, totals in cumulative mode and highest scores
		// otherwise, matching the values reset() puts beside them.
		if(VodaPhoneHandler.IS_CUMULATIVE_SCORE_MODE){
			((TextControl) (Util.findControl(containerMenuResult, 48))).setText(StringConstants.Todays_Total);
			((TextControl) (Util.findControl(containerMenuResult, 43))).setText(StringConstants.Grand_Total);
		}else{
			((TextControl) (Util.findControl(containerMenuResult, 48))).setText(StringConstants.Todays_Highest);
			((TextControl) (Util.findControl(containerMenuResult, 43))).setText(StringConstants.Grand_Highest);
		}
		((TextControl) (Util.findControl(containerMenuResult, 43))).setPallate(67);
		((TextControl) (Util.findControl(containerMenuResult, 48))).setPallate(67);
		((TextControl) (Util.findControl(containerMenuResult, 53))).setPallate(67);
		((TextControl) (Util.findControl(containerMenuResult, 53))).setText(StringConstants.Rank);

		// Control 57 is labelled Play, nudged down by 2 units scaled by ypercent.
		TextControl txtPlayCofirmPrize = (TextControl) Util.findControl(containerMenuResult, 57);
		txtPlayCofirmPrize.setPallate(2);
		txtPlayCofirmPrize.setText("Play");
		txtPlayCofirmPrize.setYPaddingAdditional(com.garlevel.util.Util.getScaleValue(2, ypercent));
		
	}

	/**
	 * Rebuilds the Today leaderboard: clears the list and container 14, refills the list, writes
	 * the rank into control 55, then adds one row per record. The list must be filled before the
	 * loop, because rows are made only from what it holds.
	 */
	public void update_Today_Record() {
		listTodayRecord.clear();
		ScrollableContainer scTodayRecord = ((ScrollableContainer) Util.findControl(containerMenuResult, 14));
		scTodayRecord.removeAll();
		setRecordToday();
		((TextControl) Util.findControl(containerMenuResult, 55)).setText(rank + "");
		for (int i = 0; i < listTodayRecord.size(); i++) {
			scTodayRecord.addChildren(new CustomRecordToday(listTodayRecord.get(i), true));
		}
	}

	/**
	 * Same rebuild for the previous-day board in container 31; false makes the rows use that
	 * board's column headers.
	 */
	public void update_Pervious_Day_Record() {
		listPreviousDayRecord.clear();
		ScrollableContainer scPreviousRecord = ((ScrollableContainer) Util.findControl(containerMenuResult, 31));
		scPreviousRecord.removeAll();
		setRecordPreviouDay();
		for (int i = 0; i < listPreviousDayRecord.size(); i++) {
			scPreviousRecord.addChildren(new CustomRecordToday(listPreviousDayRecord.get(i), false));
		}

	}

	private void setRecordToday() {
	}

	private void setRecordPreviouDay() {

	}

	/**
	 * Restores the screen to its starting state from current scores: re-enables the countdown
	 * hide, clears both boards, sets the greeting, score labels and help text, picks the visible
	 * panel and selects tab 2.
	 */
	public void reset() {
		isDisable = false;
		listTodayRecord.clear();
		listPreviousDayRecord.clear();
		
		TextControl txtName = ((TextControl) Util.findControl(containerMenuResult, 37));
		// An empty name falls back to the server profile name; equals() is called on NAME_CUTOMER,
		// so it must not be null.
		if (MenuNameCustomer.NAME_CUTOMER.equals("")) {
			MenuNameCustomer.NAME_CUTOMER = ServerConstant.USER_PROFILE.getName();
		}
		txtName.setText(StringConstants.Hello + " " + MenuNameCustomer.NAME_CUTOMER);
		ScrollableContainer scTodayRecord = ((ScrollableContainer) Util.findControl(containerMenuResult, 14));
		scTodayRecord.removeAll();

		ScrollableContainer scPreviousRecord = ((ScrollableContainer) Util.findControl(containerMenuResult, 31));
		scPreviousRecord.removeAll();
		PADDING = Constants.portSingleValueOnHeight(2);

		int grandScore = 0;
		// Rank starts at 0 and is written to control 55 below.
		rank = 0;
		// Grand score source follows the scoring mode: the all-leagues total in cumulative mode,
		// otherwise the grand highest total.
		if (VodaPhoneHandler.IS_CUMULATIVE_SCORE_MODE) {
			grandScore = VodaPhoneHandler.getOVER_All_LEAGUES_TOTAL_SCORE();
		} else {
			grandScore = VodaPhoneHandler.getOVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE();
		}

		{
			todayTopText = StringConstants.HOW_TO_PLAY;
			todayText = StringConstants.HOW_TO_PLAY_DESC;
		}
		int todayScore = 0;
		// Today's score follows the same mode choice, and scoreTotal keeps a copy of it.
		if(VodaPhoneHandler.IS_CUMULATIVE_SCORE_MODE){
			todayScore = VodaPhoneHandler.getTODAYS_LEAGUE_TOTAL_SCORE();
			scoreTotal= VodaPhoneHandler.getTODAYS_LEAGUE_TOTAL_SCORE();
		}else{
			todayScore = VodaPhoneHandler.getTODAYS_LEAGUE_HIGEST_SCORE();
			scoreTotal= VodaPhoneHandler.getTODAYS_LEAGUE_HIGEST_SCORE();
		}
		System.out.println("MenuResult: total: " + VodaPhoneHandler.getOVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE());
		System.out.println("MenuResult: total: " + VodaPhoneHandler.getOVER_All_LEAGUES_TOTAL_SCORE());
		System.out.println("MenuResult: total: " + VodaPhoneHandler.getTODAYS_CURRENT_MATCH_SCORE());
		System.out.println("MenuResult: total: " + VodaPhoneHandler.getTODAYS_LEAGUE_TOTAL_SCORE());
		System.out.println("MenuResult: total: " + VodaPhoneHandler.getTODAYS_LEAGUE_HIGEST_SCORE());
		
		((TextControl) Util.findControl(containerMenuResult, 45)).setText(grandScore + "");
		((TextControl) Util.findControl(containerMenuResult, 50)).setText(todayScore + "");
		((TextControl) Util.findControl(containerMenuResult, 55)).setText(rank + "");
		getSecondTotalRemaining();
		((MultilineTextControl) Util.findControl(containerMenuResult, 26)).setText(todayTopText);
		((MultilineTextControl) Util.findControl(containerMenuResult, 26)).setPallate(31);
		((MultilineTextControl) Util.findControl(containerMenuResult, 26)).setSelectionPallate(31);
		((MultilineTextControl) Util.findControl(containerMenuResult, 27)).setText(todayText);
		((MultilineTextControl) Util.findControl(containerMenuResult, 27)).setPallate(130);
		((MultilineTextControl) Util.findControl(containerMenuResult, 27)).setSelectionPallate(130);
		// The refill control is shown again; with isDisable cleared above, paint() can hide it
		// once more when the countdown passes zero.
		Util.findControl(containerMenuResult, 16).setVisible(true);
		
		// Panel 5 is shown on a first play or when the grand score is 0, otherwise panel 41;
		// exactly one of the two is visible.
		if(isFirstTimePlaying()||grandScore==0){
			//first time playing case
			((ScrollableContainer) Util.findControl(containerMenuResult, 5)).setVisible(true);
			((ScrollableContainer) Util.findControl(containerMenuResult, 41)).setVisible(false);
		}
		else{
			((ScrollableContainer) Util.findControl(containerMenuResult, 5)).setVisible(false);
			((ScrollableContainer) Util.findControl(containerMenuResult, 41)).setVisible(true);
		}
		
		
		
		// Tab 2 is selected and stored in tapClicControlId, so the next pointerReleased() does not
		// treat this programmatic selection as a user tab switch.
		TabControl grpTab = (TabControl) Util.findControl(containerMenuResult, 2);
		grpTab.setSelectedIndex(2);
		tapClicControlId = grpTab.getSelectedIndex();
		Util.reallignContainer(containerMenuResult);
	}

	public void resetEnergyCount() {
	}
	
	public void update() {
	}

	private void sortPrevLeaderBoardWinners() {
	}

	/**
	 * One leaderboard row drawn directly on the canvas: rank or date, name, score and a coin icon,
	 * placed under the matching column headers.
	 */
	public class CustomRecordToday extends CustomControl {
		String noOrDate;
		String name;
		String score;
		int xName, xScore, xNoOrDate;
		boolean isPlayerRecord = false;
		int width, height;

		/**
		 * Column x positions come from header controls 12, 13 and 35 for today or 29, 30 and 36
		 * for the previous day; both boards take their row width from container 14.
		 */
		public CustomRecordToday(MenuResult.TodayRecord todayRecord, boolean isToday) {
			this.noOrDate = todayRecord.getNoOrDate();
			this.name = todayRecord.getName();
			if (isToday) {
				xName = Util.findControl(containerMenuResult, 12).getX();
				xScore = Util.findControl(containerMenuResult, 13).getX();
				xNoOrDate = Util.findControl(containerMenuResult, 35).getX();
			} else {
				xName = Util.findControl(containerMenuResult, 29).getX();
				xScore = Util.findControl(containerMenuResult, 30).getX();
				xNoOrDate = Util.findControl(containerMenuResult, 36).getX();
			}
			this.score = todayRecord.getScore();
			this.setBorderColor(0xFFffffff);
			this.setBorderThickness(0);
			// The player's own row gets a translucent green background (0x44 alpha, about 27
			// percent) and other rows a translucent black one.
			if (todayRecord.isPlayerRecord()) {
				setBgColor(0x4400FF00);
			} else {
				setBgColor(0x44000000);
			}
			isPlayerRecord = todayRecord.isPlayerRecord();
			width = Util.findControl(containerMenuResult, 14).getWidth();
			// Row height is 25 units scaled by Y_SCALE and is returned as the preferred height.
			height = Util.getScaleValue(25, Constants.Y_SCALE);
		}
		/**
		 * Width of the score text plus a space, measured on the first paint and reused afterwards
		 * to place the coin.
		 */
		int widthScore=0;
		@Override
		public void paint(Canvas canvas, Paint paint) {
			Constants.FONT_ARIAL.setColor(21);
			// Centres one text line vertically: a row height of 25 and a font height of 12 give y
			// = 12 - 6 = 6.
			int y = (height >> 1) - (Constants.FONT_ARIAL.getFontHeight() >> 1);
			Constants.FONT_ARIAL.drawString(canvas, noOrDate, xNoOrDate, y, 0, paint);
			// The player's row draws the current global customer name rather than the name stored
			// in the record.
			if (isPlayerRecord) {
				Constants.FONT_ARIAL.drawString(canvas, MenuNameCustomer.NAME_CUTOMER, xName, y, 0, paint);
			} else {
				Constants.FONT_ARIAL.drawString(canvas, name, xName, y, 0, paint);
			}
			Constants.FONT_ARIAL.drawString(canvas, score, xScore, y, 0, paint);
			if(widthScore==0){
				widthScore=Constants.FONT_ARIAL.getStringWidth(score+" ");
			}
			// The coin sits after the score and its trailing space, shifted up by half the height
			// difference: a 20-pixel coin beside 12-pixel text is drawn 4 pixels above the text's
			// y.
			canvas.drawBitmap(Constants.IMG_U_COIN.getImage(), xScore + widthScore, y
					- ((Constants.IMG_U_COIN.getHeight() - Constants.FONT_ARIAL.getFontHeight()) >> 1), paint);
		}

		@Override
		public int getClassCode() {
			return 0;
		}

		@Override
		public int getPreferredHeight() {
			return height;
		}

		@Override
		public int getPreferredWidth() {
			return width;
		}

		/**
		 * Rows ignore touches; scrolling and clicks are left to the enclosing container.
		 */
		@Override
		public void callpointerPressed(int x, int y) {
		}

		@Override
		public void callpointerRealease(int x, int y) {
		}
	}

	/**
	 * Data for one leaderboard row. The rank or date and the score are kept as preformatted
	 * strings; isPlayerRecord marks the user's own entry for highlighting and renaming.
	 */
	public class TodayRecord {
		private boolean isPlayerRecord = false;
		private String noOrDate;
		private String name;
		private String score;

		public TodayRecord(String no, String name, String score) {
			this.noOrDate = no;
			this.name = name;
			this.score = score;
		}

		public void setPlayerRecord(boolean isPlayerRecord) {
			this.isPlayerRecord = isPlayerRecord;
		}

		public boolean isPlayerRecord() {
			return isPlayerRecord;
		}

		public String getName() {
			return name;
		}

		public String getScore() {
			return score;
		}

		public void setScore(String score) {
			this.score = score;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getNoOrDate() {
			return noOrDate;
		}

		public void setNoOrDate(String date) {
			this.noOrDate = date;
		}
	}

	/**
	 * Draws, in order, a dimmed full-screen backdrop, the container, the countdown over the Today
	 * tab and, when active, the name-entry overlay.
	 */
	public void paint(Canvas canvas, Paint paint) {
		paint.setColor(0x88000000);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);
	
		// Restores full opacity so the container is not drawn at the backdrop's 0x88 alpha.
		paint.setAlpha(255);
		if (containerMenuResult != null) {
			containerMenuResult.paintUI(canvas, paint);
		}
		Constants.FONT_NUMBER.setColor(51);

		// Example: secondTotalRemaining 3725 with no time elapsed gives 3725 seconds, 62 minutes,
		// 1 hour, then 2 minutes and 5 seconds, shown as 01:02:05.
		long second = secondTotalRemaining -(System.currentTimeMillis()/1000-firstPickupTime);
		long minutes = second / 60;

		// hours are kept in a byte range
		long hours = (byte) (minutes / 60);
		minutes = (int) (minutes % 60);
		Control contRefill=Util.findControl(containerMenuResult, 16);
		// The refill control is hidden and the layout realigned the first time the countdown goes
		// negative; isDisable keeps this from repeating on every frame.
		if (contRefill.isVisible() && second < 0 && !isDisable) {
			contRefill.setVisible(false);
			Util.reallignContainer(containerMenuResult);
			isDisable = true;
		}
		// The modulo comes after the expiry check, so that check sees the whole remaining total,
		// not just its seconds part.
		second = second % 60;
		
		
		
		
		// Negative parts are clamped: at -5 seconds left, minutes is 0 and second is -5, which
		// becomes 0, so the display reads 00:00:00.
		if (hours < 0) {
			hours = 0;
		}
		if (minutes < 0) {
			minutes = 0;
		}
		if (second < 0) {
			second = 0;
		}

		 
	 
		String secondShow =  "" + (second < 10 ? "0" : "") + second;
		String minutesShow = ""+ (minutes < 10 ? "0" : "") + minutes;
		String hourShow =  "" + (hours < 10 ? "0" : "") + hours;
		// The text keeps two trailing spaces, which count in the measured width and so shift the
		// centring slightly to the left.
		String textShow = (hours > 0 ? hourShow: "00") + ":" + (minutes > 0 ? minutesShow : "00") + ":" + (second > 0 ? secondShow : "00")+"  ";

		// Centred across the Today tab: a tab 100 wide and text 60 wide give an offset of 20 from
		// xTab, less xPadding, drawn one font height above the tab's bottom edge.
		Constants.FONT_NUMBER.drawString(canvas, textShow, xTab -xPadding+ (widthTab - Constants.FONT_NUMBER.getStringWidth(textShow) >> 1), yTab - Constants.FONT_NUMBER.getFontHeight(), 0, paint);

		Constants.FONT_ARIAL.setColor(2);
		// The name-entry overlay is painted last so it stays above everything else.
		if (isEnterNameCustomer) {
			MenuNameCustomer.getInstance().paint(canvas, paint);
		}

	}

	public void resetTotalRemainingTime() {
	}

	/**
	 * Pointer events go straight to the container, which must already be loaded.
	 */
	public void pointerPressed(int x, int y) {
		containerMenuResult.pointerPressed(x, y);
	}
	int scoreTotal=0;
	int yTab =0;
	int xTab =0;
	int widthTab =0;
	int rank=0;
	/**
	 * Tab index seen on the last release; -1 until reset() stores the selected tab.
	 */
	int tapClicControlId=-1;
	/**
	 * Lets the container handle the release first, then acts only when the tab strip's selected
	 * index differs from the last one seen.
	 */
	public void pointerReleased(int x, int y) {
		containerMenuResult.pointerReleased(x, y);
		int selectedTabCntorl=((TabControl) Util.findControl(containerMenuResult, 2)).getSelectedIndex();
		if (tapClicControlId!=selectedTabCntorl) {
			tapClicControlId=selectedTabCntorl;
			switch (tapClicControlId) {
			case 0:
				// Returning to tab 0 picks panel 5 or 41 from isFirstTimePlaying alone; unlike
				// reset(), a zero grand score is not checked here.
				if (isFirstTimePlaying()) {
					((ScrollableContainer) Util.findControl(containerMenuResult, 5)).setVisible(true);
					((ScrollableContainer) Util.findControl(containerMenuResult, 41)).setVisible(false);
				} else {
					((ScrollableContainer) Util.findControl(containerMenuResult, 5)).setVisible(false);
					((ScrollableContainer) Util.findControl(containerMenuResult, 41)).setVisible(true);
				}
				Util.reallignContainer(containerMenuResult);
				break;
			case 1:
				Util.reallignContainer(containerMenuResult);
				break;
			case 2:
				break;
			default:
				break;
			}
		}
		
	}

	public void pointerDragged(int x, int y) {
		containerMenuResult.pointerDragged(x, y);
	}

	/**
	 * Scales a bitmap to exact pixel sizes with separate x and y factors, so the aspect ratio is
	 * not kept: 40 wide to 58 wide is a factor of 1.45. With filter false, pixels are sampled
	 * without smoothing.
	 */
	public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		int scaleWidth = newWidth;
		int scaleHeight = newHeight;

		Matrix matrix = new Matrix();
		matrix.postScale(((float) scaleWidth) / width, ((float) scaleHeight) / height);

		Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
		return result;
	}

	/**
	 * The cast applies to the product before the integer division: 145 percent of 41 is (int)5945
	 * / 100 = 59, truncating 59.45.
	 */
	public static int getPersentSizeOnPersent(float persentToScale, float baseValue) {
		return (int) (baseValue * persentToScale) / 100;
	}

	private static Paint paintTintRed;

	/**
	 * Lazily creates one shared paint. Its LightingColorFilter multiplies by red only and adds
	 * full red, so every pixel becomes pure red while keeping its alpha.
	 */
	public static Paint getPaintRedTint() {
		if (paintTintRed == null) {
			paintTintRed = new Paint(0xffff0000);
			paintTintRed.setColorFilter(new LightingColorFilter(0xFFFF0000, 0xFFFF0000));
		}
		return paintTintRed;
	}
	
	/**
	 * When the overlay is closed, the greeting and the player's rows are refreshed with the name
	 * that may have just been entered.
	 */
	public void setEnterNameCustomer(boolean enterNameCustomer) {
		this.isEnterNameCustomer = enterNameCustomer;
		if (!enterNameCustomer) {
			getInstance().resetNameCustomer();
		}
	}
	
	/**
	 * Shows the name dialog only when the FIRSTTIME_USER key is missing from GlobalStorage. The
	 * key is stored before the dialog is posted, so later calls find it and do nothing.
	 */
	public void namePopup(){
		try {
			if (com.garlevel.utility.GlobalStorage.getInstance().getValue("FIRSTTIME_USER")==null) {
				com.garlevel.utility.GlobalStorage.getInstance().addValue("FIRSTTIME_USER", true);
				com.garlevel.utility.GameActivity.getHandler().post(new Runnable() {

					@Override
					public void run() {

						try {
				MenuNameCustomer.getInstance().showDialogBox();
				isEnterNameCustomer = true;
						} catch (Exception e) {
							e.printStackTrace();
						}	}	});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	/**
	 * Applies the current global name to the greeting, realigns container 32 around the new text
	 * width, and renames every player-flagged record in both lists.
	 */
	public void resetNameCustomer() {
		TextControl txtName = ((TextControl) Util.findControl(containerMenuResult, 37));
		txtName.setText(StringConstants.Hello + " " + MenuNameCustomer.NAME_CUTOMER);
		Util.reallignContainer(((ScrollableContainer) Util.findControl(containerMenuResult, 32)));
		for (int i = 0; i < listTodayRecord.size(); i++) {
			MenuResult.TodayRecord temp = listTodayRecord.get(i);
			if (temp.isPlayerRecord())
				temp.setName(MenuNameCustomer.NAME_CUTOMER);
		}
		for (int i = 0; i < listPreviousDayRecord.size(); i++) {
			MenuResult.TodayRecord tempObj = listPreviousDayRecord.get(i);
			
			if (tempObj.isPlayerRecord())
				tempObj.setName(MenuNameCustomer.NAME_CUTOMER);
		}
		
	}

	public long getSecondTotalRemaining() {
		return secondTotalRemaining;
	}

	public long getFirstPickupTime() {
		return firstPickupTime;
	}

	public void setVideoWatched(boolean isVideoWatched) {
		this.isVideoWatched = isVideoWatched;
	}

	
	
	
	/**
	 * Variant of reset(): it fills both boards immediately, uses fixed help text and scores,
	 * selects tab 0 instead of 2, and ends with namePopup().
	 */
	public void reset_old() {
		isDisable = false;
		listTodayRecord.clear();
		listPreviousDayRecord.clear();
		
		TextControl txtName = ((TextControl) Util.findControl(containerMenuResult, 37));
		if (MenuNameCustomer.NAME_CUTOMER.equals("")) {
			MenuNameCustomer.NAME_CUTOMER = ServerConstant.USER_PROFILE.getName();
		}
		txtName.setText(StringConstants.Hello + " " + MenuNameCustomer.NAME_CUTOMER);
		ScrollableContainer scTodayRecord = ((ScrollableContainer) Util.findControl(containerMenuResult, 14));
		scTodayRecord.removeAll();

		ScrollableContainer scPreviousRecord = ((ScrollableContainer) Util.findControl(containerMenuResult, 31));
		scPreviousRecord.removeAll();
		todayTopText = "";
		todayText = "";
		PADDING = Constants.portSingleValueOnHeight(2);

		int grandScore = 0;
		rank = 0;
		if (VodaPhoneHandler.IS_CUMULATIVE_SCORE_MODE) {
			grandScore = VodaPhoneHandler.getOVER_All_LEAGUES_TOTAL_SCORE();
		} else {
			grandScore = VodaPhoneHandler.getOVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE();
		}

		setRecordToday();
		setRecordPreviouDay();
		todayTopText = "HOW TO PLAY";
		todayText = "Play and earn vodafone U points until you lose any customer.\n\n"
				+ " Create highscore to win the challenge.";

		int todayScore = 0;
		scoreTotal=643;
		todayScore=1233;
		((TextControl) Util.findControl(containerMenuResult, 45)).setText(grandScore + "");
		((TextControl) Util.findControl(containerMenuResult, 50)).setText(todayScore + "");
		((TextControl) Util.findControl(containerMenuResult, 55)).setText(rank + "");
		getSecondTotalRemaining();
		((MultilineTextControl) Util.findControl(containerMenuResult, 26)).setText(todayTopText);
		((MultilineTextControl) Util.findControl(containerMenuResult, 27)).setText(todayText);
		Util.findControl(containerMenuResult, 16).setVisible(true);
		for (int i = 0; i < listTodayRecord.size(); i++) {
			scTodayRecord.addChildren(new CustomRecordToday(listTodayRecord.get(i), true));
		}
		for (int i = 0; i < listPreviousDayRecord.size(); i++) {
			scPreviousRecord.addChildren(new CustomRecordToday(listPreviousDayRecord.get(i), false));
		}
		// Same choice as reset(): panel 5 on a first play or a zero grand score, otherwise panel
		// 41.
		if(isFirstTimePlaying()||grandScore==0){
			//first time playing case
			((ScrollableContainer) Util.findControl(containerMenuResult, 5)).setVisible(true);
			((ScrollableContainer) Util.findControl(containerMenuResult, 41)).setVisible(false);
		}
		else{
			((ScrollableContainer) Util.findControl(containerMenuResult, 5)).setVisible(false);
			((ScrollableContainer) Util.findControl(containerMenuResult, 41)).setVisible(true);
		}
		
		
		
		// Tab 0 is stored in tapClicControlId so pointerReleased() does not treat it as a user
		// switch.
		TabControl grpTab = (TabControl) Util.findControl(containerMenuResult, 2);
		grpTab.setSelectedIndex(0);
		tapClicControlId = grpTab.getSelectedIndex();
		Util.reallignContainer(containerMenuResult);
		namePopup();
	}

}

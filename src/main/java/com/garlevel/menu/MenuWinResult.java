/*
 * Shows a championship results screen as a lazily created singleton. load() fills numbered
 * ResourceManager image, font and nine-patch slots, builds the layout from a .menuex file designed
 * for 480x320 and scaled to the screen, sets texts and palettes on controls found by id, and
 * installs a click handler. paint() dims the screen, paints the layout and draws an hh:mm:ss
 * countdown above the "Today" tab, whose position fontSeting records during load. Pointer input
 * goes straight to the layout, so load() must run before any pointer call. Record rows are
 * TodayRecord values drawn by CustomRecordToday.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.GameActivity;
import com.garlevel.vodaphone.VodaPhoneHandler;

import java.util.ArrayList;

public class MenuWinResult {

	/**
	 * The single shared instance is never replaced, so screen state such as the countdown fields
	 * and isDisable persists across visits.
	 */
	private static MenuWinResult menuWinResult;
	

	/**
	 * Root of the loaded layout; it is null until load() assigns it. paint checks for null, but
	 * the pointer methods dereference it without a check.
	 */
	ScrollableContainer containerMenuWinResult;

	
	ArrayList<TodayRecord> listTodayRecord = new ArrayList<TodayRecord>();
	ArrayList<TodayRecord> listPreviousDayRecord = new ArrayList<TodayRecord>();
	/**
	 * Countdown length in seconds, measured from firstPickupTime in epoch seconds. With both at 0,
	 * the remaining time is minus the current epoch seconds, so the first paint hides control 16
	 * and shows 00:00:00.
	 */
	long secondTotalRemaining =0;
	long firstPickupTime = 0;
	/**
	 * Set once the countdown goes negative, so control 16 is hidden and the layout realigned one
	 * time only rather than every frame.
	 */
	private boolean isDisable = false;
	
	/**
	 * One design pixel scaled horizontally; paint shifts the countdown left by this amount.
	 */
	private int xPadding = Util.getScaleValue(1, Constants.X_SCALE);

	/**
	 * Bottom edge, left edge and width of the "Today" tab button are captured in fontSeting and
	 * used to centre the countdown.
	 */
	int yTab =0;
	int xTab = 0;
	int widthTab = 0;
	/**
	 * Shown as text in control 48 by update_Todays_Record.
	 */
	int rank	=0;
	private MenuWinResult() {

	}

	/**
	 * Creates the instance on first call; every later call returns that same object.
	 */
	public static MenuWinResult getInstance() {
		if (menuWinResult == null) {
			menuWinResult = new MenuWinResult();
		}
		return menuWinResult;
	}

	public void load() {

		// Loads the book image before slot 17 reads it with getImage.
		Constants.BOOK.loadImage();
		Constants.FONT_NUMBER.setColor(3);
		ResourceManager.getInstance().setFontResource(0, Constants.FONT_NUMBER);
		ResourceManager.getInstance().setImageResource(0, Constants.C1.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.C2.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.C3.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.C4.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.C4.getImage());
		// Slot 5 holds module 46 of the UI sprite enlarged to 145%, with each side computed by
		// getPersentSizeOnPersent: a 40-pixel side becomes 58. Slots 10, 11, 13 and 16 are built
		// the same way at their own percentages.
		ResourceManager.getInstance().setImageResource(5, getResizedBitmap(Constants.UI.getModuleImage(46) ,getPersentSizeOnPersent(145, Constants.UI.getModuleImage(46).getWidth()),getPersentSizeOnPersent(145, Constants.UI.getModuleImage(46).getHeight())));
		ResourceManager.getInstance().setImageResource(6, Constants.MENU_IMAGE_HOME.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.MENU_IMAGE_NEXT.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.MENU_IMAGE_BTN_BG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.IMG_SOCIAL_TAB_BLUE.getImage());
		ResourceManager.getInstance().setImageResource(10, getResizedBitmap(Constants.IMG_SOCIAL_TAB_GREEN.getImage() ,getPersentSizeOnPersent(105, Constants.IMG_SOCIAL_TAB_GREEN.getWidth()),getPersentSizeOnPersent(105, Constants.IMG_SOCIAL_TAB_GREEN.getHeight())));
		ResourceManager.getInstance().setImageResource(11, getResizedBitmap(Constants.MENU_IMAGE_BTN_BG.getImage() ,getPersentSizeOnPersent(120, Constants.MENU_IMAGE_BTN_BG.getWidth()),getPersentSizeOnPersent(120, Constants.MENU_IMAGE_BTN_BG.getHeight())));
		ResourceManager.getInstance().setImageResource(12,  Constants.IMG_U_COIN.getImage());
		// A 70% shrink truncates: a 33-pixel side gives 2310/100 = 23.
		ResourceManager.getInstance().setImageResource(13, getResizedBitmap(Constants.UI.getModuleImage(35) ,getPersentSizeOnPersent(70, Constants.UI.getModuleImage(35).getWidth()),getPersentSizeOnPersent(70, Constants.UI.getModuleImage(35).getHeight())));
		ResourceManager.getInstance().setImageResource(15, Constants.IMG_FB_SHARE.getImage());
		ResourceManager.getInstance().setImageResource(16, getResizedBitmap(Constants.IMG_FB_SHARE.getImage() ,getPersentSizeOnPersent(105, Constants.IMG_FB_SHARE.getWidth()),getPersentSizeOnPersent(105, Constants.IMG_FB_SHARE.getHeight())));
		ResourceManager.getInstance().setImageResource(17, Constants.BOOK.getImage());
		ResourceManager.getInstance().setImageResource(18, Constants.IMG_SHILPA.getImage());
		
		// Each nine-patch frame is built from nine pieces. box is applied to four containers
		// below, while b is registered as PNG box resource 0.
		NinePatchPNGBox box = new NinePatchPNGBox(Constants.CD1.getImage(),Constants.CD2.getImage(),Constants.CD3.getImage(), -1, Constants.CD4.getImage(),Constants.CD5.getImage(),Constants.CD6.getImage(),Constants.CD7.getImage(),Constants.CD8.getImage(),Constants.CD9.getImage());
		NinePatchPNGBox b = new NinePatchPNGBox(Constants.CN1.getImage(),Constants.CN2.getImage(),Constants.CN3.getImage(), -1, Constants.CN4.getImage(),Constants.CN5.getImage(),Constants.CN6.getImage(),Constants.CN7.getImage(),Constants.CN8.getImage(),Constants.CN9.getImage());
		ResourceManager.getInstance().setPNGBoxResource(0, b);
		
		try {
			
			
			// Two ARGB colours for the gradient fill of container 21.
			int[] colourList = {0xff05cdec,  0xff00a3db };
			// The layout is authored at 480x320 and scaled to the real screen size.
			containerMenuWinResult= Util.loadContainer(GTantra.getFileByteData("/menu_win_result.menuex", GameActivity.getInstance()), 480, 320, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			((ImageControl)Util.findControl(containerMenuWinResult, 63)).setVisible(false);
			((ScrollableContainer)Util.findControl(containerMenuWinResult, 7)).setNinePatchCornerPngBox(box);
			((ScrollableContainer)Util.findControl(containerMenuWinResult, 4)).setNinePatchCornerPngBox(box);
			((ScrollableContainer)Util.findControl(containerMenuWinResult, 9)).setNinePatchCornerPngBox(box);
			((ScrollableContainer)Util.findControl(containerMenuWinResult, 59)).setNinePatchCornerPngBox(box);
			// Each text control is fetched by id and given its text plus the same palette for the
			// normal and selected states, so it looks the same when focused.
			TextControl tc = (TextControl) Util.findControl(containerMenuWinResult, 61);
			tc.setText(StringConstants.CHAMPIONSHIP);
			tc.setPallate(50);
			tc.setSelectionPallate(50);
			
			 tc = (TextControl) Util.findControl(containerMenuWinResult, 66);
			tc.setText(StringConstants.Dialy_Prize_Text);
			tc.setFont(Constants.FONT_IMPACT);
			tc.setPallate(30);
			tc.setSelectionPallate(30);
			

			tc = (TextControl) Util.findControl(containerMenuWinResult, 67);
			tc.setText(StringConstants.Dialy_Prize);
			tc.setPallate(133);
			tc.setSelectionPallate(133);
			
			 tc = (TextControl) Util.findControl(containerMenuWinResult, 69);
			tc.setText(StringConstants.MeetShilpa);
			tc.setPallate(30);
			tc.setSelectionPallate(30);
			
			tc = (TextControl) Util.findControl(containerMenuWinResult, 70);
			tc.setText(StringConstants.Mega_Prize);
			tc.setPallate(133);
			tc.setSelectionPallate(133);
			
			tc = (TextControl) Util.findControl(containerMenuWinResult, 71);
			tc.setText(StringConstants.VODAPHONE_COMMENT);
			tc.setPallate(51);
			tc.setSelectionPallate(51);
			
			// Percent by which the screen exceeds the 480x320 design. For example, a
			// 480-pixel-high screen gives (160*100)/320 = 50. Smaller screens give negative
			// values, and the integer division truncates.
			int yPercent = ((Constants.SCREEN_HEIGHT - 320) * 100) / 320;
			int xPercent = ((Constants.SCREEN_WIDTH - 480) * 100) / 480;
			((ScrollableContainer)Util.findControl(containerMenuWinResult, 21)).setGradeient(true, colourList);
			((ScrollableContainer)Util.findControl(containerMenuWinResult, 21)).setBorderColor(0xffffffff);
			((ScrollableContainer)Util.findControl(containerMenuWinResult, 21)).setSelectionBorderColor(0xffffffff);
			
			TabControl list1 = (TabControl) Util.findControl(containerMenuWinResult, 2);
			// This uses com.garlevel.util.Util, not the miniframework Util imported above.
			list1.setPadding(com.garlevel.util.Util.getScaleValue(list1.getPadding(), xPercent));
			// Runs before reallignContainer, so the tab geometry it records reflects the layout at
			// this point.
			fontSeting(yPercent);

			((ImageControl)Util.findControl(containerMenuWinResult, 57)).setVisible(false);
			Util.reallignContainer(containerMenuWinResult);
			
			// Only click events are handled; other event types and unlisted ids are ignored.
			containerMenuWinResult.setEventManager(new EventManager() {
				
				@Override
				public void event(Event e) {
					if (e.getEventId() == Event.EVENT_CLICK) {
						int contrrolId = e.getSource().getId();
						switch (contrrolId) {
							
							case 57:
								FacebookManager.getInstance().doVodafoneShear();
								break;
							case 15:
								// Selects the last unlocked level, which is the unlocked count
								// minus one. It then sets the next state before switching the
								// canvas state, the same order case 16 follows.
								Constants.USER_CURRENT_LEVEL_ID = GallaryScreen.getUnlockedLevelMap() - 1;
								KitchenStoryCanvas.setNextState(-1);
								KitchenStoryCanvas.getInstance().setCanvasState(5);
								break;
							case 16:
								KitchenStoryCanvas.setNextState(42);
								KitchenStoryCanvas.getInstance().setCanvasState(5);
								break;
						}
					}
				}
			});
			
			
		} catch (Exception e) {
			// Any failure in loading or styling is only logged, so the screen may be left partly
			// set up; reset() still runs afterwards.
			e.printStackTrace();
		}
		
		reset();
	}
	/**
	 * Sets texts and palettes on the tab buttons and column headers, and records the "Today" tab
	 * button's screen position for the countdown. yScale is the height growth percent from load();
	 * it scales the negative text padding given to that tab.
	 */
	public void fontSeting(int yScale)
	{
		
		TabPane tab = (TabPane) Util.findControl(containerMenuWinResult, 3);
		tab.getTabButton().setPallet(7);
		tab.getTabButton().setSelectionPallet(50);
		tab.getTabButton().setHighlightPallet(50);
		tab.getTabButton().setMultiline(true);
		tab.getTabButton().setText(StringConstants.Prevous_Winner);
		
		tab = (TabPane) Util.findControl(containerMenuWinResult, 6);
		tab.getTabButton().setPallet(7);
		tab.getTabButton().setSelectionPallet(50);
		tab.getTabButton().setHighlightPallet(50);
		tab.getTabButton().setAdditionalPaddingOnTabText(-com.garlevel.util.Util.getScaleValue(4, yScale));
		tab.getTabButton().setText("Today");
		// Adding the button height to the pane's actual Y gives the button's bottom edge. paint
		// starts the countdown one font height above this line.
		yTab = Util.getActualY(tab) + tab.getTabButton().getHeight();
		// The button x is relative to its pane, so the pane's actual x is added to get a screen x.
		xTab = tab.getTabButton().getX()+Util.getActualX(tab);
		widthTab =  tab.getTabButton().getWidth();
		tab = (TabPane) Util.findControl(containerMenuWinResult, 8);
		tab.getTabButton().setPallet(2);
		tab.getTabButton().setSelectionPallet(50);
		tab.getTabButton().setHighlightPallet(50);
		// The grand prize tab's background is tinted with the red tint paint taken from
		// MenuResult.
		tab.getTabButton().setTintBgImg(true);
		tab.getTabButton().setPaintTint(MenuResult.getPaintRedTint());
		tab.getTabButton().setMultiline(true);
		tab.getTabButton().setText(StringConstants.Grand_Prize);
		
		((TextControl)Util.findControl(containerMenuWinResult, 32)).setPallate(64);
		((TextControl)Util.findControl(containerMenuWinResult, 12)).setPallate(7);
		((TextControl)Util.findControl(containerMenuWinResult, 13)).setPallate(7);
		((TextControl)Util.findControl(containerMenuWinResult, 34)).setPallate(7);
		
		((TextControl)Util.findControl(containerMenuWinResult, 32)).setText(StringConstants.RESULT);
		((TextControl)Util.findControl(containerMenuWinResult, 12)).setText(StringConstants.Names);
		((TextControl)Util.findControl(containerMenuWinResult, 13)).setText(StringConstants.Score);
		((TextControl)Util.findControl(containerMenuWinResult, 34)).setText(StringConstants.Rank);
		
		((TextControl)Util.findControl(containerMenuWinResult, 29)).setPallate(7);
		((TextControl)Util.findControl(containerMenuWinResult, 30)).setPallate(7);
		((TextControl)Util.findControl(containerMenuWinResult, 35)).setPallate(7);
		((TextControl)Util.findControl(containerMenuWinResult, 29)).setText(StringConstants.Names);
		((TextControl)Util.findControl(containerMenuWinResult, 30)).setText(StringConstants.Score);
		((TextControl)Util.findControl(containerMenuWinResult, 35)).setText(StringConstants.Date);
		
		
		
		
		MultilineTextControl textC = (MultilineTextControl)Util.findControl(containerMenuWinResult, 36);
		textC.setPallate(21);
		textC.setSelectionPallate(21);
		textC.setText(StringConstants.GRAND_PROFILE_TEXT);
		
		((TextControl)Util.findControl(containerMenuWinResult, 48)).setPallate(32);;
		((TextControl)Util.findControl(containerMenuWinResult, 39)).setPallate(32);
		((TextControl)Util.findControl(containerMenuWinResult, 43)).setPallate(32);
		((TextControl)Util.findControl(containerMenuWinResult, 37)).setText(StringConstants.Points_Earned);
		((TextControl)Util.findControl(containerMenuWinResult, 37)).setPallate(67);
		// The label of control 41 depends on the score mode: the daily total in cumulative mode,
		// otherwise the daily highest.
		if(VodaPhoneHandler.IS_CUMULATIVE_SCORE_MODE){
			((TextControl)Util.findControl(containerMenuWinResult, 41)).setText(StringConstants.Todays_Total);
		}else	
			((TextControl)Util.findControl(containerMenuWinResult, 41)).setText(StringConstants.Todays_Highest);
		
		((TextControl)Util.findControl(containerMenuWinResult, 41)).setPallate(67);;
		TextControl texter = ((TextControl)Util.findControl(containerMenuWinResult, 50));
		texter.setPallate(67);;
		texter.setText(StringConstants.Rank);
		// Control 16 is the click target for the next-state-42 path. It starts hidden here, and
		// paint hides it again when the countdown runs out.
		Util.findControl(containerMenuWinResult, 16).setVisible(false);
	}



	

	/**
	 * Rebuilds the today list. It clears both the backing list and container 14 first so rows are
	 * not duplicated, refills the list, shows rank in control 48, then adds one row per record
	 * using the today column positions.
	 */
	private void update_Todays_Record()
	{
		listTodayRecord.clear();
		((ScrollableContainer) Util.findControl(
				 containerMenuWinResult, 14)).removeAll();
		setRecordToday();
		((TextControl)Util.findControl(containerMenuWinResult, 48)).setText(""+rank);
		ScrollableContainer container = ((ScrollableContainer) Util.findControl(
				 containerMenuWinResult, 14));
		for(int i =0;i<listTodayRecord.size();i++){
			container.addChildren(new CustomRecordToday(listTodayRecord.get(i),true));	
		}
	}
	/**
	 * Same rebuild for the previous-day list in container 31, with rows placed under the date
	 * column headers.
	 */
	private void update_Previous_Record(){
		listPreviousDayRecord.clear();
		((ScrollableContainer) Util.findControl(
				 containerMenuWinResult, 31)).removeAll();
		setRecordPreviouDay();
		
		ScrollableContainer container = ((ScrollableContainer) Util.findControl(
				 containerMenuWinResult, 31));
		for(int i =0;i<listPreviousDayRecord.size();i++){
			container.addChildren(new CustomRecordToday(listPreviousDayRecord.get(i),false));	
		}
	}
	private void sortPrevLeaderBoardWinners() {
	}
	
	public void paint(Canvas c, Paint p) {
		// Draws a translucent black overlay (alpha 0x88) over the whole screen, then restores full
		// alpha for the layout.
		p.setColor(0x88000000);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,Constants.SCREEN_HEIGHT, c, p);		
		p.setAlpha(255);
		if (containerMenuWinResult != null) {
			containerMenuWinResult.paintUI(c, p);
		}
		Constants.FONT_NUMBER.setColor(51);
		// countdown shown centred above the "Today" tab
	long currentTimeInSec = (System.currentTimeMillis()/1000);
	// Elapsed seconds since firstPickupTime; the remaining time is the total minus this.
	long submTimeSec = (currentTimeInSec - firstPickupTime);
	long secondRemain =  secondTotalRemaining-submTimeSec;
		
	if(secondRemain<0 && !isDisable)
	{
		Util.findControl(containerMenuWinResult, 16).setVisible(false);
		Util.reallignContainer(this.containerMenuWinResult);
		isDisable = true;
	}
	
	// Splits the remaining seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5, shown
	// as 01:02:05. The byte casts keep each value within -128..127, and the negatives of an
	// expired countdown clamp to 0.
	int hh = (byte)(secondRemain/3600);
	
	if(hh<0)
		hh = 0;
	int  mm = (byte)((secondRemain/60)%60);
	
	if(mm<0)
		mm = 0;
	
	int ss = (byte)(secondRemain%60);
	
	if(ss<0)
		ss = 0;
	
	String totalTime = "";
	String second = "";
	String minute = "";
	String hour = "";
	second = second +""+ss;
	
	// Pads each part to two digits; the later <=0 checks then force exactly "00" for zero parts.
	if(ss<10)
		second = "0"+second;
	
	minute = minute +""+mm;
	
	if(mm<10)
		minute = "0"+minute;
	
	hour = hour +""+hh;
	
	if(hh<10)
		hour = "0"+hour;
	
	if(hh<=0)
		hour = "00";
	
	if(ss<=0)
		second = "00";
	
	if(mm<=0)
		minute= "00";
	
	// The two trailing spaces count in the measured width, which shifts the centred text slightly
	// left.
	totalTime = hour +":"+minute+":"+second+"  ";
		// Centres the text over the tab by adding half the leftover width to the left edge, minus
		// xPadding. For example, widthTab 100 and a text width of 60 give xTab - xPadding + 20.
		Constants.FONT_NUMBER.drawString(
				c,
				totalTime,
				xTab-xPadding +((widthTab - Constants.FONT_NUMBER
						.getStringWidth(totalTime))>>1),
				yTab -Constants.FONT_NUMBER.getFontHeight()
						,0, p);
	}
	
	public void reset() {
	}

	public void update() {
	}

	public void pointerPressed(int x, int y) {

		containerMenuWinResult.pointerPressed(x, y);

	}

	public void pointerReleased(int x, int y) {

		containerMenuWinResult.pointerReleased(x, y);

	}

	public void pointerDragged(int x, int y) {

		containerMenuWinResult.pointerDragged(x, y);

	}

	private void setRecordToday() {
	}
	
	private void setRecordPreviouDay() {
	}
	
	/**
	 * Scales a bitmap to the given size through a matrix; going from 40 to 58 pixels gives a
	 * factor of 1.45. Filtering is off, and a zero source width or height makes the factor
	 * infinite.
	 */
	public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
		return resizedBitmap;
	}
	
	/**
	 * Returns persent percent of actualSize. The product is cast to int before the integer
	 * division by 100, so the result truncates; 145% of 40 gives 5800/100 = 58.
	 */
	public static int  getPersentSizeOnPersent(float persent, float actualSize){
     int persentSize = 0; 
     persentSize = (int)(actualSize*persent)/100;
     return persentSize;
	}
	
	/**
	 * One list row. It draws the rank or date, the name and the score at the x positions of the
	 * matching header controls, followed by a coin image.
	 */
	public class CustomRecordToday extends CustomControl{

		String noOrDate;
		String name;
		String score;
		int xName;
		int xScore;
		int xNoOrDate;
		int widthScore = 0;
		int width ;
		int height;
		/**
		 * isTodayRecords picks column headers 12, 13 and 34 (names, score, rank) or 29, 30 and 35
		 * (names, score, date). The width comes from container 14 in both cases, and the height is
		 * 25 design pixels scaled vertically.
		 */
		public CustomRecordToday(TodayRecord today_Record, boolean isTodayRecords) 
		{
			noOrDate = today_Record.getNoOrDate();
			name =  today_Record.getName();
			
			if(isTodayRecords)
			{
				xName = Util.findControl(containerMenuWinResult, 12).getX();
				xScore = Util.findControl(containerMenuWinResult, 13).getX();
				xNoOrDate = Util.findControl(containerMenuWinResult, 34).getX();
			}
			else
			{
				xName = Util.findControl(containerMenuWinResult, 29).getX();
				xScore = Util.findControl(containerMenuWinResult, 30).getX();
				xNoOrDate = Util.findControl( containerMenuWinResult, 35).getX();
				
			}
			
			score = today_Record.getScore();
			setBorderColor(0xffffffff);
			setBorderThickness(0);
			// The player's own row gets a translucent green background; other rows get translucent
			// black.
			if(today_Record.isPlayerRecord()){
			
				setBgColor(0x4400ff00);
				
				
			}else{
				setBgColor(0x44000000);
			
			}
			
			width = Util.findControl(containerMenuWinResult, 14).getWidth();
			height = Util.getScaleValue(25, Constants.Y_SCALE);
			
		}

		@Override
		public void paint(Canvas c, Paint p) {
			
			
			Constants.FONT_ARIAL.setColor(21);
			
			// Vertically centres the text within the row height.
			int yy = (height>>1) - (Constants.FONT_ARIAL.getFontHeight()>>1);
			Constants.FONT_ARIAL.drawString(c, noOrDate, xNoOrDate, yy, 0, p);
			Constants.FONT_ARIAL.drawString(c, name, xName,yy, 0, p);
			Constants.FONT_ARIAL.drawString(c, score, xScore,yy, 0, p);
			// The score plus a space is measured on the first paint and cached, so the coin sits
			// one space after the score; a widthScore of 0 means it has not been measured yet.
			if(widthScore == 0)
				widthScore = Constants.FONT_ARIAL.getStringWidth(score + " ");
			// Subtraction binds tighter than the shift, so the coin moves up by half its extra
			// height over the font. A 20-pixel coin with a 14-pixel font rises 3 pixels, centring
			// it on the text.
			c.drawBitmap(Constants.IMG_U_COIN.getImage(), xScore+widthScore, yy -(Constants.IMG_U_COIN.getHeight() - Constants.FONT_ARIAL.getFontHeight() >>1), p);
		}

		@Override
		public int getPreferredHeight() {

			return height;
		}

		@Override
		public int getPreferredWidth() {
			
			return width;
		}

		@Override
		public void callpointerPressed(int arg0, int arg1) {
			
			
		}

		@Override
		public void callpointerRealease(int arg0, int arg1) {

			
		}

		@Override
		public int getClassCode() {

			return 0;
		}
		
	}
	
	
	/**
	 * Mutable row data. noOrDate holds the rank for today rows or the date for previous rows,
	 * matching the column it is drawn under. isPlayerRecord defaults to false.
	 */
	public class TodayRecord 
	{
		private String noOrDate;
		private String name;
		private String score;
		private boolean isPlayerRecord = false;
		
		public TodayRecord(String noOrDate,
				String name,
				String score)
		{
			this.noOrDate = noOrDate;
			this.name = name;
			this.score = score;
		}
		public void setPlayerRecord(boolean isPlayerRecord ){
						this.isPlayerRecord = isPlayerRecord;
		}
		
		public boolean isPlayerRecord(){
			
			return isPlayerRecord;
		}
		public String getName() {
			return name;
		}
		public String getScore() {
			return score;
		}
		
		public void setScore(String score) 
		{
			this.score =score;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		public String getNoOrDate() {
			return noOrDate;
		}
		public void setNoOrDate(String str) {
			this.noOrDate = str;
		}
	}
}

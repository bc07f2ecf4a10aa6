/*
 * Builds and drives a singleton social overlay from the "/social.menuex" layout. Four tab labels
 * switch between a list of server notifications, a pair of supply-request rows and a grid of
 * friends to invite, and a login panel appears when there is no valid Facebook access token.
 * load() must run first, because most methods look up controls by id inside the container it
 * creates, and its call to setText() leaves tab 1 selected. Clicks only set flags or post work;
 * the back and invite actions run later, when their item is painted through
 * paintInvite_CustomeControl_Item. Shared static lists (the shuffled friends, the selected friends
 * and the notifications) feed the rows, while messagesSelectedTab and LoginSelectedTab decide
 * which login panel and status text appear.
 */
package com.garlevel.social;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.facebook.Friends;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.TaskMenu;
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
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.share.model.GameRequestContent;
import com.server.Notification_of_Gift;
import com.server.ServerConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class Social_Menu {

	/**
	 * Created lazily by getInstance(), so every caller shares one menu and its flags.
	 */
	private static Social_Menu instance;
	/**
	 * Root of the loaded layout. It stays null until loadMenu() succeeds, and reset(),
	 * reloadText(), isFriendSelected() and the badge painter check for that.
	 */
	private ScrollableContainer container;
	/**
	 * Cloned from arrow effect 3 on each load(), so this menu gets its own effect object and does
	 * not reuse the group's.
	 */
	private Effect handEffect;
	/**
	 * Mirrors whether container 50 is visible. Item 59 reads it so the no-connection text is not
	 * drawn while the login panel is showing.
	 */
	boolean continer_50_show = false;
	private int textY;
	private int claim1X;
	private int claim2X;
	private int claim3X;
	private int claim1Y;
	private int claim2Y;
	private int claim3Y;
	public boolean questPointerPressed = false;
	boolean serachPressed = false;

	public ScrollableContainer getContainer()
	{
		return container;
	}
	public void setContainer(ScrollableContainer container)
	{
		this.container = container;
	}
	
	private Social_Menu() {
	}
	
	public static Social_Menu getInstance() {
		if (instance == null) {
			instance = new Social_Menu();
		}
		return instance;
	}
	
	/**
	 * Rebuilds the two friend columns from the first eight shuffled friends, indices 0 to 7
	 * because of i<=7. Even indices go to control 40 and odd ones to control 41, so 10 friends
	 * give 4 rows each and 3 friends give 2 rows and 1 row. Both columns are cleared first, so
	 * calling it again replaces the rows instead of adding to them.
	 */
	public void addFriends()
	{
		ScrollableContainer container1 = (ScrollableContainer)Util.findControl(container, 40);
		container1.removeAll();
		
		ScrollableContainer container2 = (ScrollableContainer)Util.findControl(container, 41);
		container2.removeAll();
		
		for(int i=0;i<InviteFriendMenuCustom.friendsArrayList.size()&& i<=7;i++)
		{
			if(i%2==0)
				container1.addChildren(new InviteFriendMenuCustom(InviteFriendMenuCustom.friendsArrayList.get(i)));
			else
				container2.addChildren(new InviteFriendMenuCustom(InviteFriendMenuCustom.friendsArrayList.get(i)));
		}
	}
	
	
	/**
	 * The order matters: the friends are shuffled before addFriends() lays them out, and
	 * loadMenu() must create the container before setText() and the visibility helpers look up
	 * controls in it. The three animation flags are reset so that a reopened menu starts from its
	 * initial state.
	 */
	public void load() {
		Collections.shuffle(InviteFriendMenuCustom.friendsArrayList);
		Constants.IMAGE_FB_LOGIN.loadImage();
		Constants.PROFILE_DEFAILT.loadImage();
		Constants.IMG_TICK.loadImage();
		Constants.IMG_CHECK_RECTANGLE.loadImage();
		Constants.IMG_CHECK_TICK.loadImage();
		Constants.IMG_SUPPLY_UPGRADE.loadImage();
		Constants.IMG_REFILL_BIG_IMAGE.loadImage();
		Constants.MAGNUM_GLASS.loadImage();
		Constants.IMG_GIRL_CHEF.loadImage();
		Constants.IMG_LEVEL_NAME_LOCKED.loadImage();
		
		loadMenu();
		setText();
		setQuestInvisible();
		addFriends();
		inviteSetInvisible();
		showLoginVisible();
		Util.reallignContainer(container);
		handEffect = Constants.arrowEffectGroup.getEffect(3).clone();
		isDailogueLineWalkerInited  = false;
		isReverseDailogueLineWalkerInited = false;
		isanimOver = false;
		
	
	}
	
	/**
	 * Only acts once isanimOver is set. It then clears the forward flag and arms the reverse one,
	 * so calling it before that flag is set changes nothing.
	 */
	public void onclose(){
		if(isanimOver)
		{
			isDailogueLineWalkerInited  = false;
			isReverseDailogueLineWalkerInited = true;
			isanimOver = false;
		}
		
	}
	
	boolean dialogShown = false;

	/**
	 * Container 50 is shown only on the messages or login tab, and only when the token is missing
	 * or expired. On any other tab it is hidden whatever the login state, and continer_50_show
	 * records the result.
	 */
	public void showLoginVisible()
	{
		Container container2 = ((Container)Util.findControl(container, 50));

		if(messagesSelectedTab || LoginSelectedTab)
		{
			if(AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired() )
			{
				container2.setVisible(false);
				continer_50_show = false;
			}
			else
			{
				container2.setVisible(true);
				continer_50_show = true;
			}
		}
		else
		{
			container2.setVisible(false);
			continer_50_show = false;
		}
	}
	
	/**
	 * Shows control 37 and realigns, since its size changes the layout of the whole container.
	 */
	public void inviteSetVisible()
	{
		ScrollableContainer scrollableContainer2 = (ScrollableContainer)Util.findControl(getInstance().getContainer(), 37);
		scrollableContainer2.setVisible(true);
		Util.reallignContainer(container);
	}
	
	/**
	 * Hides control 37 only when there is no token at all. An expired but non-null token leaves
	 * its visibility unchanged.
	 */
	public void inviteSetInvisible()
	{
		
		if(AccessToken.getCurrentAccessToken() == null){
			ScrollableContainer scrollableContainer2 = (ScrollableContainer)Util.findControl(getInstance().getContainer(), 37);
			scrollableContainer2.setVisible(false);
		}
	}
	
	/**
	 * Fills the ResourceManager slots (font 0, images 0 to 3 and PNG box 1) before the layout is
	 * parsed. Any exception is printed and swallowed, so after a failure container keeps its
	 * earlier value, which may be null.
	 */
	private void loadMenu() {

		try {
			Constants.IMG_SOCIAL_TAB_GREEN.loadImage();
			Constants.IMG_SOCIAL_TAB_BLUE.loadImage();
			Constants.PlayBg.loadImage();
			Constants.DemoBg.loadImage();
			
			
			
			ResourceManager.getInstance().setFontResource(0,
					Constants.FONT_IMPACT);
			ResourceManager.getInstance().setImageResource(0,
					Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			ResourceManager.getInstance().setImageResource(1,
					Constants.IMG_SOCIAL_TAB_GREEN.getImage());
			
			ResourceManager.getInstance().setImageResource(2, Constants.IMAGE_FB_LOGIN.getImage());
			
			// The chef image is resized with 85 passed for its height and 95 for its width before
			// it goes into image slot 3.
			Bitmap scalediceImage = GraphicsUtil.getResizedBitmap((Constants.IMG_GIRL_CHEF.getImage()),GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_GIRL_CHEF.getHeight(), 85), GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_GIRL_CHEF.getWidth(), 95));
			ResourceManager.getInstance().setImageResource(3, scalediceImage);
			
			{		
				NinePatchPNGBox  PngBox = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(),
						Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(),
						Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage(),
						Constants.CD9.getImage());
				ResourceManager.getInstance().setPNGBoxResource(1, PngBox);
			}

			byte scrollableinfo[] = GTantra.getFileByteData(
					"/social.menuex",GameActivity.getInstance());
			// Loads the layout with a 1280 by 800 size passed together with the current screen
			// size.
			container = Util.loadContainer(scrollableinfo, 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Only click events are handled, keyed by the id of the source control. Cases
					// 12 to 15 map to tabs 0 to 3.
					if (event.getEventId() == Event.EVENT_CLICK) {
						switch (event.getSource().getId()) {

						case 12:
							containerVisible(0);
							break;
						case 13:
							
							containerVisible(1);
							
							break;
							
							
							
						case 14:
							
							containerVisible(2);
							
							break;
							
							
						case 15:
							containerVisible(3);
							break;
							
						// Login starts only when there is no valid token and the messages or login
						// tab is active. The user is logged out first, so any stale session is
						// cleared before a login with read permissions is requested.
						case 54:
							if (AccessToken.getCurrentAccessToken() == null || AccessToken.getCurrentAccessToken().isExpired()) {
								if(messagesSelectedTab || LoginSelectedTab)
								{
									LoginManager.getInstance().logOut();
									LoginManager.getInstance().logInWithReadPermissions(GameActivity.getInstance(), Arrays.asList("public_profile",  "user_friends","read_custom_friendlists"));
								}
							}
							
							break;
							
						// Only sets the flag. paintButtonBack() draws one pressed frame and then
						// calls OnBackPressed().
						case 47:
							backPionterPressed = true;
							break;
						// Posted to the activity's handler so the dialog is built on that
						// handler's thread. The token is checked again when the runnable runs, not
						// when the click happens.
						case 38:
							GameActivity.getHandler().post(new Runnable() {
								
								@Override
								public void run() {
									if(AccessToken.getCurrentAccessToken() != null)
									{
										showDialogBox();
									}
								}
							});
							
							break;
							
						// Toggles the flag first, then applies the new value to every row.
						// Pressing twice checks everything and then unchecks everything.
						case 43 :
							isSelectAll = !isSelectAll;
							selectAllFriends();
							break;
							
						// Needs a valid token and at least one checked row. The invite itself is
						// sent later, when item 44 is painted with inviteButtonPressed set.
						case 44 :
							
							
							if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired() ) {
								if(isFriendSelected())
									inviteButtonPressed = true;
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
	
	boolean isSelectAll = false;
	/**
	 * Start as the messages tab, but setText() calls containerVisible(1), which sets both flags
	 * again, so after load() only LoginSelectedTab is true.
	 */
	boolean messagesSelectedTab = true;
	boolean LoginSelectedTab = false;
	boolean questTabSelect = false;
	
	/**
	 * Returns true as soon as any row in column 40 or column 41 is checked. It returns false when
	 * the menu is not loaded or both columns are empty, and that result also decides whether item
	 * 44 is drawn in colour or in grey.
	 */
	private boolean isFriendSelected()
	{
		if(container==null)
			return false;
		
		ScrollableContainer container1 = (ScrollableContainer)Util.findControl(container, 40);
		ScrollableContainer container2 = (ScrollableContainer)Util.findControl(container, 41);
		
		boolean isCheck = false;
		Vector customArrayList = container1.getChildrens();
		for(int i=0;i<customArrayList.size();i++)
		{
			InviteFriendMenuCustom menuCustom = (InviteFriendMenuCustom) customArrayList.get(i);
			if(menuCustom.isCheck())
			{
				isCheck = true;
				break;
			}
		}
		
		customArrayList = container2.getChildrens();
		for(int i=0;i<customArrayList.size();i++)
		{
			InviteFriendMenuCustom menuCustom = (InviteFriendMenuCustom) customArrayList.get(i);
			if(menuCustom.isCheck())
			{
				isCheck = true;
				break;
			}
		}
		return isCheck;
	}

	android.app.AlertDialog alertDialog;
	String Username="";
	
	/**
	 * A fresh layout and listeners are built on every call, but the dialog is created and shown
	 * only while alertDialog is null. A second call while one is open therefore shows nothing new.
	 */
	public void showDialogBox()
	{
		final TextView tv = new TextView(GameActivity.getInstance());
		tv.setText(((String) KitchenStoryCanvas.getInstance().getVector().elementAt(878)));
		
		LinearLayout layout = new LinearLayout(GameActivity.getInstance());
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText promptsView = new EditText(GameActivity.getInstance());
		promptsView.setLongClickable(false);
		promptsView.setHint(((String) KitchenStoryCanvas.getInstance().getVector().elementAt(891)));
		promptsView.setSelectAllOnFocus(true);
		promptsView.setSingleLine();
		// Pressing Done with non-blank text triggers the positive button, so keyboard and button
		// submissions share one path. Returning true consumes every editor action, including Done
		// on blank text.
		promptsView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					
					String mobileno_text= promptsView.getText().toString();
					// only submit a non-blank search
					if(mobileno_text.trim()!=null && mobileno_text.trim().length()!=0 )
					{
					alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
					}
				}
				return true;
			
			}
		});
		// Search input is capped at 9 characters.
		promptsView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9)});
		layout.addView(tv);
		layout.addView(promptsView);

		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
		builder.setView(layout);
		builder.setCancelable(true);
		// Cancelling clears alertDialog, so the next showDialogBox() call can create a new dialog.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				System.out.println("back pressed my edit");
				dialog.dismiss();
				
				alertDialog=null;
				dialogShown = false;
				
			}
		});
		builder.setPositiveButton((((String) KitchenStoryCanvas.getInstance().getVector().elementAt(790))), 
				new DialogInterface.OnClickListener(){
			
					@Override
					public void onClick(DialogInterface dialog,int id) {
						
						String mobileno_text = promptsView.getText().toString();
						// Lowercased so that onSerach() can match it against names that are also
						// lowercased.
						Username = mobileno_text.toLowerCase();
						
						InputMethodManager imm = (InputMethodManager)GameActivity.getInstance()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(promptsView.getWindowToken(), 0);

						// The dialog is dismissed and the keyboard hidden before onSerach()
						// rebuilds the columns. Clearing alertDialog afterwards allows the dialog
						// to open again.
						dialog.dismiss();
						promptsView.setSelection(0, 0);
						onSerach();
						dialogShown = false;
						alertDialog=null;

					}
				});
		if(alertDialog==null)
		{	
			alertDialog = builder.create();
			alertDialog.setCancelable(true);
			// Touching outside does not close the dialog; only back (cancel) or the positive
			// button does.
			alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
				
				@Override
				public void onShow(DialogInterface dialog) {
					
					// Focus is requested when the dialog is shown so the soft keyboard can attach
					// to the text field straight away.
					promptsView.requestFocus();
					InputMethodManager imm = (InputMethodManager)GameActivity.getInstance()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(promptsView, 0);
				}
			});
			
			alertDialog.show();
		}
	}
	
	/**
	 * Forces every row in both columns to the current isSelectAll value, whatever each row held
	 * before.
	 */
	private void selectAllFriends()
	{
		ScrollableContainer container1 = (ScrollableContainer)Util.findControl(container, 40);
		ScrollableContainer container2 = (ScrollableContainer)Util.findControl(container, 41);
		
		Vector customArrayList = container1.getChildrens();
		for(int i=0;i<customArrayList.size();i++)
		{
			InviteFriendMenuCustom menuCustom = (InviteFriendMenuCustom) customArrayList.get(i);
			if(isSelectAll)
			{
				menuCustom.setCheck(true);
			}
			else{
				menuCustom.setCheck(false);
			}
		}
		
		customArrayList = container2.getChildrens();
		for(int i=0;i<customArrayList.size();i++)
		{
			InviteFriendMenuCustom menuCustom = (InviteFriendMenuCustom) customArrayList.get(i);
			if(isSelectAll)
			{
				menuCustom.setCheck(true);
			}
			else{
				menuCustom.setCheck(false);
			}
		}
	}
	
	
	/**
	 * Empties the shared selection list, then appends the checked rows in order: column 40 first,
	 * then column 41. The friend list is then reshuffled and the columns rebuilt with new row
	 * controls before the request dialog opens. The selection has already been copied out at that
	 * point, so replacing the rows does not change who is invited.
	 */
	private void ListOfSelectedFriendList()
	{
		InviteFriendMenuCustom.selectfriendsArrayList.removeAll(InviteFriendMenuCustom.selectfriendsArrayList);
		
		ScrollableContainer container1 = (ScrollableContainer)Util.findControl(container, 40);
		ScrollableContainer container2 = (ScrollableContainer)Util.findControl(container, 41);
		
		Vector customArrayList = container1.getChildrens();
		for(int i=0;i<customArrayList.size();i++)
		{
			InviteFriendMenuCustom menuCustom = (InviteFriendMenuCustom) customArrayList.get(i);
			if(menuCustom.isCheck())
			{
				InviteFriendMenuCustom.selectfriendsArrayList.add(menuCustom.getFriends());
			}
		}
		
		customArrayList = container2.getChildrens();
		for(int i=0;i<customArrayList.size();i++)
		{
			InviteFriendMenuCustom menuCustom = (InviteFriendMenuCustom) customArrayList.get(i);
			if(menuCustom.isCheck())
			{
				InviteFriendMenuCustom.selectfriendsArrayList.add(menuCustom.getFriends());
			}
		}
		
		Collections.shuffle(InviteFriendMenuCustom.friendsArrayList);
		addFriends();
		Util.reallignContainer(container);
		sendFriendInvite();
	}
	
	/**
	 * Fills the tab labels and other texts from the shared string vector and picks palettes by the
	 * selected language index. It ends by rebuilding the message and supply rows and selecting tab
	 * 1, so every call also resets the visible tab.
	 */
	public void setText() {
		TextControl textControl1 = (TextControl)Util.findControl(container, 12);
		textControl1.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(900));
		textControl1.setFont(Constants.FONT_IMPACT);
		// With language index 1, tab 12 uses palette 112; every other index uses 130.
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==1 )
		{
			textControl1.setPallate(112);
			textControl1.setSelectionPallate(112);
		}else
		{
			textControl1.setPallate(130);
			textControl1.setSelectionPallate(130);
		}
		
		TextControl textControl2 = (TextControl)Util.findControl(container, 13);
		textControl2.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(901));
		textControl2.setFont(Constants.FONT_IMPACT);
		// Tab 13 uses palette 116 only for language index 1; indices 3 and all others use 112.
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==3 )
		{
			textControl2.setPallate(112);
			textControl2.setSelectionPallate(112);
		}else if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==1)
		{
			textControl2.setPallate(116);
			textControl2.setSelectionPallate(116);
		}
		else
		{
			textControl2.setPallate(112);
			textControl2.setSelectionPallate(112);
		}
		
		TextControl textControl3 = (TextControl)Util.findControl(container, 14);
		textControl3.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(902));
		textControl3.setFont(Constants.FONT_IMPACT);
		textControl3.setPallate(130);
		textControl3.setSelectionPallate(130);
		
		TextControl textControl4 = (TextControl)Util.findControl(container, 15);
		textControl4.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(903));
		textControl4.setFont(Constants.FONT_IMPACT);
		textControl4.setPallate(130);
		textControl4.setSelectionPallate(130);
		
		TextControl textControl5 = (TextControl)Util.findControl(container, 36);
		textControl5.setFont(Constants.FONT_IMPACT);
		textControl5.setPallate(2);
		textControl5.setSelectionPallate(2);
		textControl5.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(974));
		
		TextControl textControl6 = (TextControl)Util.findControl(container, 51);
		textControl6.setFont(Constants.FONT_IMPACT);
		textControl6.setPallate(72);
		textControl6.setSelectionPallate(72);
		textControl6.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(846));
		
		TextControl textControl7 = (TextControl)Util.findControl(container, 52);
		textControl7.setFont(Constants.FONT_IMPACT);
		textControl7.setPallate(130);
		textControl7.setSelectionPallate(130);
		textControl7.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(904));
		
		
		TextControl textControl8 = (TextControl)Util.findControl(container, 53);
		textControl8.setFont(Constants.FONT_IMPACT);
		textControl8.setPallate(130);
		textControl8.setSelectionPallate(130);
		textControl8.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(905));
				
		
		
		ScrollableContainer container2 = ((ScrollableContainer) Util.findControl(getInstance()
				.getContainer(), 4));
		
		{		
				NinePatchPNGBox  PngBox = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(),
						Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(),
						Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage(),
						Constants.CD9.getImage());
				
				// Container 4 gets its own nine-patch corner box, built from the same pieces as
				// PNG box slot 1, along with border colour -1.
				container2.setNinePatchCornerPngBox(PngBox);
				container2.setBorderColor(-1);
				
		}
		updateMessage();
		updateSupplies();
		containerVisible(1);
		Util.reallignContainer(container);
	}
	
	/**
	 * updateQuest() does nothing, so this only reveals tab 15, selects tab 3 and realigns.
	 */
	public void loadQuest()
	{
		updateQuest();
		setQuestVisible();
		containerVisible(3);
		Util.reallignContainer(container);
	}
	
	
	
	
	/**
	 * Excluding the hidden label from the parent's wrap-size calculation lets the tab row size
	 * itself as if the label were absent.
	 */
	public void setQuestInvisible()
	{
		TextControl textControl4 = (TextControl)Util.findControl(container, 15);
		textControl4.setVisible(false);
		textControl4.setSkipParentWrapSizeCalc(true);
	}
	
	/**
	 * Reverses setQuestInvisible(), and also sets a width weight of 0 and makes the label
	 * selectable so clicks reach case 15.
	 */
	public void setQuestVisible()
	{
		TextControl textControl4 = (TextControl)Util.findControl(container, 15);
		textControl4.setVisible(true);
		textControl4.setWidthWeight(0);
		textControl4.setSkipParentWrapSizeCalc(false);
		textControl4.setSelectable(true);
		
	}
	
	/**
	 * All three tab flags are cleared before the branch for the chosen tab sets them again.
	 * showLoginVisible() is called after that, because it reads those flags. For tab 3 only the
	 * flags are cleared, so no panel or tab image changes here.
	 */
	public void containerVisible(int tab) {
		messagesSelectedTab = false;
		LoginSelectedTab = false;
		questTabSelect = false;
		// Messages tab: both flags are set, panel 11 is shown, panels 16 and 34 are hidden, and
		// label 12 gets the green image while the others get the blue one.
		if(tab == 0)
		{
			messagesSelectedTab = true;
			LoginSelectedTab = true;
			showLoginVisible();
			ScrollableContainer container1 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 4));
			container1.setScrollType(0);
			
			ScrollableContainer container2 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 11));
			container2.setVisible(true);
			
			ScrollableContainer container3 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 16));
			container3.setVisible(false);
			
			ScrollableContainer container4 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 34));
			container4.setVisible(false);
			
			((TextControl) Util.findControl(container, 12)).setBgImage(Constants.IMG_SOCIAL_TAB_GREEN.getImage());
			((TextControl) Util.findControl(container, 13)).setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			((TextControl) Util.findControl(container, 14)).setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			((TextControl) Util.findControl(container, 15)).setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
		
			Util.reallignContainer(container);
		}
		else if (tab == 1) {
			LoginSelectedTab = true;
			showLoginVisible();
			ScrollableContainer container1 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 4));
			container1.setScrollType(0);
			
			ScrollableContainer container2 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 11));
			container2.setVisible(false);
			
			ScrollableContainer container3 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 16));
			container3.setVisible(false);
			
			ScrollableContainer container4 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 34));
			container4.setVisible(true);
			
			
			
			((TextControl) Util.findControl(container, 12)).setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			((TextControl) Util.findControl(container, 13)).setBgImage(Constants.IMG_SOCIAL_TAB_GREEN.getImage());
			((TextControl) Util.findControl(container, 14)).setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			((TextControl) Util.findControl(container, 15)).setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			
			
			Util.reallignContainer(container);
		} else if(tab == 2)
		{
			ScrollableContainer container1 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 11));
			container1.setVisible(false);
			
			ScrollableContainer container2 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 16));
			container2.setVisible(true);
			
			
			ScrollableContainer container3 = ((ScrollableContainer) Util.findControl(getInstance()
					.getContainer(), 34));
			container3.setVisible(false);
			
			((TextControl) Util.findControl(container, 12)).setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			((TextControl) Util.findControl(container, 13)).setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			((TextControl) Util.findControl(container, 14)).setBgImage(Constants.IMG_SOCIAL_TAB_GREEN.getImage());
			((TextControl) Util.findControl(container, 15)).setBgImage(Constants.IMG_SOCIAL_TAB_BLUE.getImage());
			showLoginVisible();
			Util.reallignContainer(container);
		}
		
	}

	
	
	
	public void removeMessageControl(MessageCustomControl messageCustomControl)
	{
		ScrollableContainer scrollableContainer = (ScrollableContainer)Util.findControl(getInstance().getContainer(), 11);
		scrollableContainer.removeChildren(messageCustomControl);
		Util.reallignContainer(container);
	}
	
	/**
	 * Removes the first row whose request id matches, ignoring case, and then stops. If nothing
	 * matches, only a realign happens. Every child of panel 11 is cast to MessageCustomControl.
	 */
	public void removeMessageControl(String requestId)
	{
		ScrollableContainer scrollableContainer = (ScrollableContainer)Util.findControl(getInstance().getContainer(), 11);
		for (int i = 0; i < scrollableContainer.getChildrens().size(); i++) {
			
			MessageCustomControl messageCustomControl = (MessageCustomControl) scrollableContainer.getChild(i);
			if(messageCustomControl.getRequest_id().equalsIgnoreCase(requestId))
			{
				scrollableContainer.removeChildren(messageCustomControl);
				break;
			}
		}
		
		Util.reallignContainer(container);
	}
	
	/**
	 * Rebuilds panel 11 with one row per server notification, in list order. Each row gets the
	 * default profile image and the panel's current width, so that width must already be laid out.
	 */
	public void updateMessage()
	{
		ScrollableContainer container2 = ((ScrollableContainer) Util.findControl(getInstance()
				.getContainer(), 11));
		container2.removeAll();
		container2.setBorderThickness(-1);
		int messageControlWidth = container2.getWidth();
		for(int i=0;i<ServerConstant.notication_list.size();i++)
		{
			Notification_of_Gift notification_of_Gift = ServerConstant.notication_list.get(i);
			container2.addChildren(new MessageCustomControl(notification_of_Gift, Constants.PROFILE_DEFAILT.getImage(), messageControlWidth));
		}
	}
	
	/**
	 * Rebuilds panel 16 with exactly two rows, request (id 0) and send (id 1). The "lres" resource
	 * directory always gets the shorter ask text; otherwise language index 0 or 5 gets the longer
	 * one and every other index the shorter one.
	 */
	public void updateSupplies()
	{
		ScrollableContainer container2 = ((ScrollableContainer) Util.findControl(getInstance()
				.getContainer(), 16));
		container2.removeAll();
		container2.setBorderThickness(0);
		int messageControlWidth = container2.getWidth();
		
		container2.setScrollType(2);
		String desString = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(906);
		
		String reqestSupplyString = "";
		if(Resources.getInstance().getResDirectory().equalsIgnoreCase("lres"))
		{
			reqestSupplyString = StringConstants.Ask_your_friend_for_supplies;
		}
		else if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()== 0 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5 )
		{
			reqestSupplyString = StringConstants.Ask_your_friend_to_send_you_supplies;
		}else{
			reqestSupplyString = StringConstants.Ask_your_friend_for_supplies;
		}
		
		container2.addChildren(new InviteCustomControl(0, Constants.IMG_FB_INVITE.getImage(), StringConstants.Request_Supply, reqestSupplyString, messageControlWidth, 0xffBA8F48, (String) KitchenStoryCanvas.getInstance().getVector().elementAt(868)));
		container2.addChildren(new InviteCustomControl(1, Constants.IMG_FB_INVITE.getImage(), StringConstants.Send_Supply, (String) KitchenStoryCanvas.getInstance().getVector().elementAt(908), messageControlWidth, 0xffD9A95B, (String) KitchenStoryCanvas.getInstance().getVector().elementAt(1003)));
		
	}
	
	
	public void updateQuest()
	{
	}
	
	int backState = -1;
	/**
	 * Draws the task menu underneath when its popup flag is set and its container exists, then
	 * calls paintAplha with 190 over the canvas, then this menu's controls. The badge is drawn
	 * last so it sits above the tab labels.
	 */
	public void paint(Canvas g, Paint paint) {
		
		 if(MessageButton.open_popup_TaskMenu
		 && KitchenStoryCanvas.getInstance().getContainerTaskMenu() !=
		 null)
		 TaskMenu.getInstance().paint(g, paint);
		
		KitchenStoryCanvas.getInstance().paintAplha(g, 190, Tint.getInstance().getNormalPaint());
		container.paintUI(g, paint);
		setQuestNotificatinCount(g,paint);

	}
	public void setUsername(String username) {
		this.Username = username;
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
	 * Clears the search and rebuilds the unfiltered friend columns before leaving. When the canvas
	 * state is 11, backState is restored as an engine state; otherwise it is restored as a canvas
	 * state. Resetting it to -1 means a second back press does nothing.
	 */
	public void OnBackPressed() {
		SoundManager.getInstance().playSound(7);
		getInstance().setUsername("");
		getInstance().onSerach();
		if (KitchenStoryCanvas.getCanvasState() != 11) {
			if (backState != -1) {
				KitchenStoryCanvas.getInstance().setCanvasState(backState);
				backState = -1;
			}
		} else {
			if (backState != -1) {
				KitchenStoryEngine.setEngnieState(backState);
				backState = -1;
			}
		}
	}
	
	
	public void setBackState(int state) {
		backState = state;
	}
	/**
	 * Acts only if the quest label is visible, so repeated calls do not realign again.
	 */
	public void unloadQuest() {
		
		TextControl textControl4 = (TextControl) Util.findControl(container, 15);
		if(textControl4.isVisible())
		{
			setQuestInvisible();
			Util.reallignContainer(container);	
		}
	}
	private boolean isanimOver = false;
	private boolean isDailogueLineWalkerInited = false;
	private boolean isReverseDailogueLineWalkerInited = false;
	
	/**
	 * Draws an item according to the id of its owning control. Items 38, 43 and 44 are drawn only
	 * with a valid token. Item 59 shows "no messages" on the messages tab when the notification
	 * list is empty, or the connection text when there is no valid token and no internet and the
	 * login panel is hidden.
	 */
	public void paintInvite_CustomeControl_Item(Canvas g,int id, final int itemWidth, int x, int y, int width, int height,Paint paint, int textWidth,int textHeight)
	{
		switch (id) {
		
		case 38:
			if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired() ) {
				paintSearch(g,paint, x, y, width, height);
			}
			
			
			break;
			
		case 47:
			paintButtonBack(g, x, y, width, height,paint);
			break;
			
		case 44:
			if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired() ) {
				if(isFriendSelected())
					paintInviteButton(g,paint, x, y, width, height);
				else
					paintInviteButton_Gray(g, paint, x, y, width, height);
			}
			
			
			break;	
		case 43:
			if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
				paintSelectAll(g,paint, x, y, width, height);
			}
			
			break;	
			case 59:
				
				if(AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()){
					if(ServerConstant.notication_list.size() <= 0)
					{
						if(messagesSelectedTab)
						PaintNoMoreMessage(g, x, y, textWidth, textHeight, paint);
					}
					
				}else{
					if(!KitchenStoryMidlet.checkInternetConnection() && !continer_50_show){
						if(messagesSelectedTab || LoginSelectedTab)
						PaintNoInterConnectionMessage(g, x, y, textWidth, textHeight, paint);
					}
				}
			
			
			break;
			
		default:
			break;
		}	
		
	}
	
	private void paintMessage(Canvas g, int x, int y, int width, int height, Paint paint,String str)
	{
		Constants.FONT_IMPACT.setColor(1);
		Constants.FONT_IMPACT.drawPage(g, str, x, y, width, height, 0, paint);
	}
	
	private void PaintNoMoreMessage(Canvas g, int x, int y, int width, int height, Paint paint)
	{
		Constants.FONT_IMPACT.setColor(132);
		Constants.FONT_IMPACT.drawPage(g, StringConstants.You_have_no_Messages, x, y, width, height, 0, paint);
	}
	
	private void PaintNoInterConnectionMessage(Canvas g, int x, int y, int width, int height, Paint paint)
	{
		Constants.FONT_IMPACT.setColor(132);
		Constants.FONT_IMPACT.drawPage(g, StringConstants.Check_connection, x, y, width, height, 0, paint);
	}
	
	private void paintLoginButton(Canvas g, int x, int y, int width, int height,Paint paint)
	{
		GraphicsUtil.drawBitmap(g, Constants.IMAGE_FB_LOGIN.getImage(), x, y, 0, paint);
	}
	
	
	boolean backPionterPressed = false;
	/**
	 * The pressed branch draws a single frame with the background and icon passed through
	 * paintRescaleImage with 110, centred over the slot; a scaled width 10 wider than the slot
	 * shifts x left by 5. It then clears both back flags and runs OnBackPressed(), so one click
	 * triggers one back.
	 */
	private void paintButtonBack(Canvas g, int x, int y, int width, int height,Paint paint)
	{
		if (backPionterPressed) {
			int TranScaleScaleWidth = GraphicsUtil.getRescaleIamgeWidth(width, 110);
			int TranScaleScaleHeight = GraphicsUtil.getRescaleIamgeHeight(height, 110);

			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), x+((width-TranScaleScaleWidth) >> 1), y+((height-TranScaleScaleHeight) >> 1), 110, Tint.getInstance().getHdPaint());
			
			TranScaleScaleWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BACK.getWidth(), 110);
			TranScaleScaleHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BACK.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BACK.getImage(), x+((width-TranScaleScaleWidth) >> 1), y+((height-TranScaleScaleHeight) >> 1), 110, Tint.getInstance().getHdPaint());
			
			backPionterPressed = false;
			Constants.IS_BACK_PRESSED = false;
			OnBackPressed();
		} else {
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			int backX = x+((width - Constants.MENU_IMAGE_BACK.getWidth())>>1);
			int backY = y + ((height - Constants.MENU_IMAGE_BACK.getHeight())>>1);
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BACK.getImage(), backX, backY, 0, paint);
		}
		
	}
	
	/**
	 * The box is the slot height minus 8 scaled units, centred vertically: a 60-high slot with a
	 * scaled value of 8 gives a 52-high box at y+4. The text width leaves room for the magnifier,
	 * which is drawn 2 scaled units in from the right edge.
	 */
	private void paintSearch(Canvas g,Paint paint, int x, int y, int width, int height) {
		int searchBoxHeight = height - Util.getScaleValue(8, Constants.Y_SCALE);
		int bg_x = x;
		int bg_y = y+((height - searchBoxHeight)>>1);
		int bg_width = width;
		int bg_height = searchBoxHeight;
		
		paint.setColor(0xFFFFFFFF);
		GraphicsUtil.fillRoundRect(bg_x, bg_y, bg_width , bg_height, g, paint);
		
		Constants.FONT_IMPACT.setColor(7);
		Constants.FONT_IMPACT.drawPage(g, Username , bg_x, bg_y, bg_width-Constants.MAGNUM_GLASS.getWidth()-Util.getScaleValue(2, Constants.X_SCALE), bg_height, 272, paint);
		
		GraphicsUtil.drawBitmap(g, Constants.MAGNUM_GLASS.getImage(), bg_x+bg_width-Constants.MAGNUM_GLASS.getWidth()-Util.getScaleValue(2, Constants.X_SCALE), y + ((height - Constants.MAGNUM_GLASS.getHeight())>>1), 0, paint);
	}
	
	
	
	/**
	 * Rebuilds the columns from the friend list. The loop stops once column 41 holds 4 rows, so at
	 * most 8 rows appear. An empty Username lists friends split by list index, as addFriends()
	 * does. Otherwise only names containing Username count, and they are alternated by a separate
	 * match counter, so the 1st match goes to 40, the 2nd to 41, and so on.
	 */
	public void onSerach() {
		ScrollableContainer container1 = (ScrollableContainer)Util.findControl(container, 40);
		ScrollableContainer container2 = (ScrollableContainer)Util.findControl(container, 41);
		
		container1.removeAll();
		container2.removeAll();
		int index = 0;
		
		for(int i=0;i<InviteFriendMenuCustom.friendsArrayList.size()&& container2.getChildrens().size()<=3;i++)
		{
			Friends friends = InviteFriendMenuCustom.friendsArrayList.get(i);
			
			if(Username != null && Username.length() == 0 || Username.equalsIgnoreCase(""))
			{
				if(i%2==0)
					container1.addChildren(new InviteFriendMenuCustom(friends));
				else
					container2.addChildren(new InviteFriendMenuCustom(friends));
			}
			else 
			{
				if(friends.getName().toLowerCase().contains(Username))
				{
					
					if(index%2==0)
						container1.addChildren(new InviteFriendMenuCustom(friends));
					else
						container2.addChildren(new InviteFriendMenuCustom(friends));
					
					index++;
				}
				
			}
			
			
		}
		Util.reallignContainer(container);
	}
	
	
	boolean selectbuttonPressed = false;
	/**
	 * The tick is centred inside the check rectangle: a 40-wide rectangle and a 30-wide tick put
	 * the tick 5 pixels in. The pressed branch is drawn once, after which its flag is cleared.
	 */
	private void paintSelectAll(Canvas g, Paint paint, int x, int y, int width, int height)
	{
		if (selectbuttonPressed) {
			
			paint.setColor(0xFFFFFFFF);
			GraphicsUtil.fillRoundRect(x, y, width, height, g, paint);
			GraphicsUtil.drawBitmap(g, Constants.IMG_CHECK_RECTANGLE.getImage(), com.garlevel.util.Util.getScaleValue(2, Constants.X_SCALE), y+((height - Constants.IMG_CHECK_RECTANGLE.getHeight())>>1), 0, paint);
			if(isSelectAll)
			{
				GraphicsUtil.drawBitmap(g, Constants.IMG_CHECK_TICK.getImage(), (com.garlevel.util.Util.getScaleValue(2, Constants.X_SCALE)+ ((Constants.IMG_CHECK_RECTANGLE.getWidth() - Constants.IMG_CHECK_TICK.getWidth())>>1)), y+((height - Constants.IMG_CHECK_TICK.getHeight())>>1), 0, paint);
			}
			
			Constants.FONT_IMPACT.setColor(7);
			Constants.FONT_IMPACT.drawString(g, StringConstants.Select_ALL , Constants.IMG_CHECK_RECTANGLE.getWidth() + com.garlevel.util.Util.getScaleValue(4, Constants.X_SCALE), y + ((height -  Constants.FONT_IMPACT.getStringHeight(StringConstants.Select_ALL))>>1), 0, paint);
			selectbuttonPressed = false;
			
		} else {
			 paint.setColor(0xFFFFFFFF);
			 GraphicsUtil.fillRect(x, y, width, height, g, paint);
			 
			 paint.setColor(0xFF000000);
			 GraphicsUtil.drawRect(x, y, width, height, g, paint);
			 
			 GraphicsUtil.drawBitmap(g, Constants.IMG_CHECK_RECTANGLE.getImage(), com.garlevel.util.Util.getScaleValue(5, Constants.X_SCALE), y+((height - Constants.IMG_CHECK_RECTANGLE.getHeight())>>1), 0, paint);
				if(isSelectAll)
				{
					GraphicsUtil.drawBitmap(g, Constants.IMG_CHECK_TICK.getImage(), (com.garlevel.util.Util.getScaleValue(5, Constants.X_SCALE)+ ((Constants.IMG_CHECK_RECTANGLE.getWidth() - Constants.IMG_CHECK_TICK.getWidth())>>1)), y+((height - Constants.IMG_CHECK_TICK.getHeight())>>1), 0, paint);
				}
			 
			 Constants.FONT_IMPACT.setColor(7);
			 Constants.FONT_IMPACT.drawString(g, StringConstants.Select_ALL , Constants.IMG_CHECK_RECTANGLE.getWidth() + com.garlevel.util.Util.getScaleValue(8, Constants.X_SCALE), y + ((height -  Constants.FONT_IMPACT.getStringHeight(StringConstants.Select_ALL))>>1), 0, paint);
			 
			
		}

	
	}
	
	
	
	boolean inviteButtonPressed = false;
	/**
	 * The coloured variant is used when a row is checked. The pressed branch draws the label
	 * centred by subtracting half of its measured width and height. It then collects the checked
	 * rows and opens the request dialog, and clears the flag so the dialog opens once per click.
	 */
	private void paintInviteButton(Canvas g,Paint paint, int x, int y, int width, int height)
	{
		if (inviteButtonPressed) {
			
			g.save();
			int translate_X = (x+(width>>1));
			int translate_Y = (y+(height>>1));
			g.scale(1.0f, 1.0f, translate_X, translate_Y);
			
			GraphicsUtil.drawBitmap(g, Constants.DemoBg.getImage(), x, y, 0, paint);
			
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawString(g, StringConstants.Invite, (translate_X - (Constants.FONT_IMPACT.getStringWidth(StringConstants.Invite)>>1)), (translate_Y - (Constants.FONT_IMPACT.getStringHeight(StringConstants.Invite)>>1)), 0, paint);
			g.restore();
			
			ListOfSelectedFriendList();
			inviteButtonPressed =false;
			
			
		}else{
			GraphicsUtil.drawBitmap(g, Constants.DemoBg.getImage(), x, y, 0, paint);
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawPage(g, StringConstants.Invite, x, y, width, height, 272 , paint);
				
		}
		
	}
	
	/**
	 * The same as paintInviteButton() but drawn with the grey tint. Its pressed branch also
	 * collects the selection and opens the request dialog.
	 */
	private void paintInviteButton_Gray(Canvas g,Paint paint, int x, int y, int width, int height)
	{
		if (inviteButtonPressed) {
			
			g.save();
			int translate_X = (x+(width>>1));
			int translate_Y = (y+(height>>1));
			g.scale(1.0f, 1.0f, translate_X, translate_Y);
			
			GraphicsUtil.drawBitmap(g, Constants.DemoBg.getImage(), x, y, 0, Tint.getInstance().getPaintGrayImageTint());
			
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawString(g, StringConstants.Invite, (translate_X - (Constants.FONT_IMPACT.getStringWidth(StringConstants.Invite)>>1)), (translate_Y - (Constants.FONT_IMPACT.getStringHeight(StringConstants.Invite)>>1)), 0, paint);
			g.restore();
			
			ListOfSelectedFriendList();
			inviteButtonPressed =false;
			
			
		}else{
			GraphicsUtil.drawBitmap(g, Constants.DemoBg.getImage(), x, y, 0, Tint.getInstance().getPaintGrayImageTint());
			Constants.FONT_IMPACT.setColor(2);
			Constants.FONT_IMPACT.drawPage(g, StringConstants.Invite, x, y, width, height, 272 , paint);
				
		}
		
	}
	
	 // shows the Facebook game request dialog for the selected friends
	
		private void sendFriendInvite() {
			// Recipient ids follow the order of the selection list, column 40 first. An empty
			// selection still builds and shows a request, just with no recipients.
			List<String> recipientList = new ArrayList<String>();
			for (int i = 0; i < InviteFriendMenuCustom.selectfriendsArrayList.size(); i++) {
				recipientList.add(InviteFriendMenuCustom.selectfriendsArrayList.get(i).getId());
			}
			System.out.println("Recipientd List size: "+recipientList.size());
			if(recipientList.size()>0)
			{
				System.out.println("Recipientd List size: "+recipientList.get(0));
			}
			
			GameRequestContent content = new GameRequestContent.Builder().setTitle("Star Chef : Domestic Diva")
					.setMessage("Download Games on Google Play Store")
					.setRecipients(recipientList).build();
			GameActivity.getInstance().getDialog().show(content);
		}
	
	/**
	 * Draws a red count badge over the messages tab only when there are notifications. Its width
	 * and height both use MASTER_X_SCALE, so the badge stays a circle.
	 */
	private void setQuestNotificatinCount(Canvas g, Paint paint){
		if(container!=null){
			
			int w=com.garlevel.utility.Util.getScaleValue(40, Constants.MASTER_X_SCALE);
			int h=com.garlevel.utility.Util.getScaleValue(40, Constants.MASTER_X_SCALE);
			int badgeHalfW = w >> 1;
			int badgeHalfH = h >> 1;
			{
				TextControl control_1 = (TextControl) Util.findControl(container, 12);
				int control_Actual_X = Util.getActualX(control_1);
				int control_Actual_Y = Util.getActualY(control_1);
				int z = control_1.getWidth();
				int y = control_1.getHeight();
				{
					int number = ServerConstant.notication_list.size();
					if(number>0){
						Constants.FONT_IMPACT.setColor(28);
						// badge sits over the top-right corner of the messages tab
						int centerX = control_Actual_X + z - badgeHalfW;
						// Vertically, the text centres on centerY + badgeHalfH, which is the tab top plus
						// the scaled 5.
						int centerY = control_Actual_Y - badgeHalfH + com.garlevel.utility.Util.getScaleValue(5, Constants.Y_SCALE);
						
						// Centres the count inside the badge: with a badge width of 40 and a text
						// width of 10, the text starts 15 pixels right of the badge's left edge.
						int circleX =  centerX + badgeHalfW-(Constants.FONT_IMPACT.getStringWidth(""+number)>>1);
						int circleY =  centerY+ badgeHalfH-(Constants.FONT_IMPACT.getStringHeight(""+number)>>1);
						
						paint.setColor(0xffff0000);
						// centerX and centerY are the top-left corner of the w by h bounds, and
						// sweeping 0 to 360 fills a whole circle.
						GraphicsUtil.fillArc(g, centerX, centerY, w, h, 0, 360, paint);
						Constants.FONT_IMPACT.drawString(g, ""+number, circleX, circleY, 0, paint);
					}
					TextControl control_7 = (TextControl) Util.findControl(container, 15);
				}
				 
				
				
				
			}
			
		}
		
	
	}
	
	

	/**
	 * Realigns only if the layout was loaded, so it is safe to call before load().
	 */
	public void reset() {

		if (container != null)
			Util.reallignContainer(container);
	}




	public void update() {

		

	}
	
	
	/**
	 * Because setText() ends in containerVisible(1), reloading the text also switches back to tab
	 * 1 and rebuilds the message and supply rows.
	 */
	public void reloadText() {
		if(container!=null) {
			setText();
			Util.reallignContainer(container);

		}
	}
	private void saveGame_TO_Server() {
	}
	
	public int getBackState() {
		return backState;
	}
}

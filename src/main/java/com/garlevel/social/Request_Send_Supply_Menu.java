/*
 * Lets the player pick friends to ask for supplies or to send supplies to, in a full-screen menu
 * built from the inviteSupply.menuex layout. The static flags isRequest_supply_pressed and
 * isSend_supply_pressed choose the mode and must be set before load, because setText, addFriends
 * and the confirm step all read them. Friend entries come from two static lists and are laid out
 * alternately into two scrolling columns, which onSerach can filter by a name typed into a dialog.
 * Clicks set state that is handled in paint or in ListOfSelectedFriendList. On confirm, the
 * selected friends are sent through RestHelper and a Facebook game request dialog, stamped with
 * the current time, and the stamped ones are saved to GlobalStorage. onBackPressed clears the mode
 * and search state and returns to the previous canvas or engine state.
 */
package com.garlevel.social;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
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
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.facebook.Friends;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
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
import com.facebook.AccessToken;
import com.facebook.share.model.GameRequestContent;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Only one instance exists, obtained through getInstance, because the constructor is private; the
 * friend lists and mode flags are static and shared beyond that instance.
 */
public class Request_Send_Supply_Menu {

    /**
     * Root of the layout built by loadMenu, and null until load has run. Most methods look up
     * child controls in it by id without a null check; only isFriendSelected and reloadText test
     * for null.
     */
    private ScrollableContainer container ;
   /**
     * list for current selected friend supply request friends
     */
    public static ArrayList<Friends> selected_req_friends_List = new ArrayList<Friends>();
    /**
     * list for current selected friend supply send friends
     */
    public static ArrayList<Friends> selected_send_friends_List = new ArrayList<Friends>();

    /**
     * list of friend entries shown for the request supply option
     */
    public static ArrayList<Request_Send_Friend_MenuCustom> request_friend_menuCustoms = new ArrayList<Request_Send_Friend_MenuCustom>();

    /**
     * list of friend entries shown for the send supply option
     */
    public static ArrayList<Request_Send_Friend_MenuCustom> send_friend_menuCustoms = new ArrayList<Request_Send_Friend_MenuCustom>();

    
    
    public ScrollableContainer getContainer() {
        return container;
    }

    public void setContainer(ScrollableContainer container) {
        this.container = container;
    }

    /**
     * Created on the first call to getInstance and returned unchanged on every later call.
     */
    private static Request_Send_Supply_Menu instance ;
    
    private Request_Send_Supply_Menu(){
        
    }
    
    public static Request_Send_Supply_Menu getInstance(){
        
        if(instance ==  null){
            instance = new Request_Send_Supply_Menu();            
        }
        return instance;
    }

    /**
     * if true user have selected request supply option else it will be the send supply option 
     */
    public static boolean isRequest_supply_pressed  ;
    /**
     * Set by code outside this class. setText and selectAllFriends test this flag by itself, while
     * addFriends, onSerach and ListOfSelectedFriendList treat any state with the request flag
     * false as send mode.
     */
    public static boolean isSend_supply_pressed     ;

    /**
     * Rebuilds both columns from the entry list of the active mode. Even indices go to control 14
     * and odd indices to control 15, and the i <= 7 bound caps the menu at eight entries. For
     * example, with 11 entries, indices 0, 2, 4 and 6 go to the first column, 1, 3, 5 and 7 go to
     * the second, and 8 to 10 are not shown.
     */
    public void addFriends(){
       ScrollableContainer friend_List_Container_odd = (ScrollableContainer) Util.findControl(container, 14);
       // The same entry objects are added again on every rebuild, so both columns are emptied
       // first; otherwise entries from an earlier mode or search would stay alongside the new
       // ones.
       friend_List_Container_odd.removeAll();
       
       ScrollableContainer friend_List_Container_even = (ScrollableContainer) Util.findControl(container, 15);
       friend_List_Container_even.removeAll();
       
        if(isRequest_supply_pressed ){
            for (int i = 0; i < request_friend_menuCustoms.size() && i <= 7 ; i++) {
                if(i % 2 == 0){
                    System.out.println("Facebook @: addFriends(): " + i);
                	friend_List_Container_odd.addChildren(request_friend_menuCustoms.get(i));
                }else{
                    System.out.println("Facebook @: addFriends(): " + i);
                	friend_List_Container_even.addChildren(request_friend_menuCustoms.get(i));
                }
            }
        }else{
            for (int i = 0; i < send_friend_menuCustoms.size() && i <= 7 ; i++) {
                if(i % 2 == 0){

                    friend_List_Container_odd.addChildren(send_friend_menuCustoms.get(i));
                }else{
                    friend_List_Container_even.addChildren(send_friend_menuCustoms.get(i));
                }
            }
        }
    }
    
     /**
      * Loads the images that the paint helpers draw, builds the layout, gives control 20 a
      * nine-patch frame, applies the mode texts and fills the columns. The mode flag must already
      * be set, or the titles and the list shown fall back to the send branch or keep their
      * previous text.
      */
     public void load(){
   
         Constants.PROFILE_DEFAILT.loadImage();
         Constants.IMG_TICK.loadImage();
         
         Constants.IMG_CHECK_RECTANGLE.loadImage();
         Constants.IMG_CHECK_TICK.loadImage();

        Constants.IMG_SUPPLY_UPGRADE.loadImage();
        Constants.IMG_REFILL_BIG_IMAGE.loadImage();

        Constants.MAGNUM_GLASS.loadImage();
        // Scales the magnifier once at load time so paintSearch can use its width for layout on
        // every frame without resizing it again; height is passed before width, the same order
        // drawRotatedImage uses.
        magifi_glass = GraphicsUtil.getResizedBitmap(Constants.MAGNUM_GLASS.getImage(),
                GraphicsUtil.getRescaleIamgeHeight(Constants.MAGNUM_GLASS.getHeight(), 80),
                GraphicsUtil.getRescaleIamgeWidth(Constants.MAGNUM_GLASS.getWidth(), 90));
        
        Constants.WIN_FLOW_EFFECT.loadImage();
        // loadMenu assigns a new container, so the control-20 lookup, setText and addFriends below
        // must run after it.
        loadMenu();
       
        ((ScrollableContainer) Util.findControl(Request_Send_Supply_Menu.getInstance().container,
        		20)).setNinePatchCornerPngBox(new NinePatchPNGBox(
                Constants.CD1.getImage(),
                Constants.CD2.getImage(),
                Constants.CD3.getImage(),
                -1,
                Constants.CD4.getImage(),
                Constants.CD5.getImage(),
                Constants.CD6.getImage(),
                Constants.CD7.getImage(),
                Constants.CD8.getImage(),
                Constants.CD9.getImage()
                ));
        	setText();
  
       // Add Control and need To realign the container   
       addFriends();
       // Lays out the children that addFriends has just placed in the columns.
       Util.reallignContainer(container);

    }
    
    
    /**
     * Draw callback for custom controls, chosen by control id. 18 draws the select-all row, 26
     * draws the search box, 23 draws the back button, and 21 and 46 draw the spinning glow; any
     * other id draws nothing. The glow centre is passed as half the width and height, not offset
     * by x and y, so a 200x100 control spins it around (100, 50).
     */
    public void paintInvite_CustomeControl_Item(Canvas canvas, int id, int size, int x,
			int y, int width, int height, Paint paint, int textOffset,
			int verticalOffset) {

		switch (id) {
		case 18:
			
			paintSelectAll(canvas, paint, x, y, width, height);
			
			break;

		case 26:
			
			// The search box is drawn only while a Facebook access token exists and has not
			// expired, matching the click handler for 26, which also needs a token before it opens
			// the dialog.
			if (AccessToken.getCurrentAccessToken() != null
					&& !AccessToken.getCurrentAccessToken().isExpired()) {
				// logged in
				paintSearch(canvas, paint, x, y, width, height);
			}
			
			break;

		case 23:
			
			
			paintButtonBack(canvas, x, y, width, height, paint);

			break;

		case 21:

			paintPlayerStarSystem(canvas, width >> 1, height >> 1, width,
					height, paint);

			break;

		case 46:

			paintPlayerStarSystem(canvas, width >> 1, height >> 1, width,
					height, paint);

			break;
			
		}
	}
    
    /**
     * Draws the back button. After a click has set backPionterPressed, it draws one frame with the
     * background and arrow at the 110 scale, centred on the control, then clears the flag and
     * calls onBackPressed from inside this paint call. The back action therefore happens on the
     * first paint after the click, not in the event handler.
     */
    private void paintButtonBack(Canvas g, int x, int y, int width,
			int height, Paint paint) {

		if (backPionterPressed) {

			int imageWidth_BTN_BG = GraphicsUtil.getRescaleIamgeWidth(width,
					110);
			int imageHeight_BTN_BG = GraphicsUtil.getRescaleIamgeHeight(height,
					110);
			// Centres the scaled background on the control. For example, if the scaled width were
			// 110 for a control 100 wide, (100 - 110) >> 1 = -5 and the image starts 5 pixels left
			// of x.
			int imageXPosition = x
					+ ((width - imageWidth_BTN_BG) >> 1);
			int imageYPosition = y
					+ ((height - imageHeight_BTN_BG) >> 1);

			GraphicsUtil.paintRescaleImage(
					g,
					Constants.MENU_IMAGE_BTN_BG.getImage(),
					imageXPosition, imageYPosition, 110,
					Tint.getInstance().getHdPaint());

			int imageWidth_BACK_ARROW = GraphicsUtil.getRescaleIamgeWidth(
					Constants.MENU_IMAGE_BACK.getWidth(), 110);
			int imageHeight_BACK_ARROW = GraphicsUtil.getRescaleIamgeHeight(
					Constants.MENU_IMAGE_BACK.getHeight(), 110);
			imageXPosition = x
					+ ((width - imageWidth_BACK_ARROW) >> 1);
			imageYPosition = y
					+ ((height - imageHeight_BACK_ARROW) >> 1);

			GraphicsUtil.paintRescaleImage(
					g,
					Constants.MENU_IMAGE_BACK.getImage(),
					imageXPosition,
					imageYPosition,
					110,
					Tint.getInstance().getHdPaint());
			// Both flags are cleared before onBackPressed runs, so the enlarged frame and the back
			// action do not repeat on later paints.
			backPionterPressed = false;
			Constants.IS_BACK_PRESSED = false;
			onBackPressed();
		} else {
			// In the normal state the background is drawn at the control origin and the arrow is
			// centred inside the control at its native size.
			GraphicsUtil.drawBitmap(g,
					Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
			x += ((width - Constants.MENU_IMAGE_BACK.getWidth()) >> 1);
			y += ((height - Constants.MENU_IMAGE_BACK.getHeight()) >> 1);
			GraphicsUtil.drawBitmap(g,
					Constants.MENU_IMAGE_BACK.getImage(), x, y, 0, paint);
		}
	}
    
    /**
     * Shared by every call to drawRotatedImage; it holds no state between calls only because that
     * method resets it after drawing.
     */
    static Matrix matrix = new Matrix();
    /**
     * Shrinks the image by the 70 scale, then moves the bitmap centre to the origin, rotates it by
     * angle degrees and moves the centre to (xPos, yPos), so the image turns in place around that
     * point. For a 100x60 result the first translate is (-50, -30). A new resized bitmap is
     * created on every call.
     */
    public static void drawRotatedImage(Bitmap mImage, int angle, int xPos,
            int yPos, Canvas g, Paint paint) {

    	int img_w = GraphicsUtil.getRescaleIamgeWidth(mImage.getWidth(), 70);
    	int img_h = GraphicsUtil.getRescaleIamgeHeight(mImage.getHeight() , 70);
    	Bitmap bitmap = GraphicsUtil.getResizedBitmap(mImage , img_h , img_w);
    	

        // A unit scale leaves the matrix as it is; the post-calls that follow apply in order, so
        // the rotation happens about the bitmap centre.
        matrix.postScale(1, 1);

        matrix.postTranslate(-bitmap.getWidth() / 2, -bitmap.getHeight() / 2);

        matrix.postRotate(angle);
        matrix.postTranslate(xPos, yPos);

        g.drawBitmap(bitmap, matrix, paint);

        // Without this reset, the next call would stack its transforms on top of this one, because
        // the matrix is static.
        matrix.reset();
    }
    
    /**
     * Draws a white rounded field 8 scaled units shorter than the control, writes the current
     * search text in the space left of the magnifier, and draws the magnifier at the right edge,
     * inset by 2 scaled units and centred vertically.
     */
    private void paintSearch(Canvas canvas, Paint paint, int x, int y, int width, int height) {
    	
    	int newHeight = height - Util.getScaleValue(8, Constants.Y_SCALE);
    	// Splits the height difference evenly above and below the field; for example, if newHeight
    	// is 52 for a height of 60, the field starts at y + 4.
    	int rectY = y + ((height - newHeight) >> 1);
    	paint.setColor(Color.WHITE);
    	GraphicsUtil.fillRoundRect(x , rectY , width , newHeight, canvas, paint);
    	
    	Constants.FONT_IMPACT.setColor(7);
    	Constants.FONT_IMPACT.drawPage(canvas,
				Username, x , rectY,
				width - magifi_glass.getWidth() - Util.getScaleValue(2, Constants.X_SCALE), newHeight,
				272, paint);
    	
    	GraphicsUtil.drawBitmap(canvas, magifi_glass,	 
    			x + width - magifi_glass.getWidth() - Util.getScaleValue(2, Constants.X_SCALE), 
    			y +( (height - magifi_glass.getHeight()) >> 1), 0, paint);
    	
	}

	/**
	 * Rotation in degrees shared by the glow on controls 21 and 46. It advances by uptdateAngle on
	 * every paint of either control, so it moves twice in a frame that paints both.
	 */
	int currentAngle = 0;
	int uptdateAngle = 20;
	Bitmap magifi_glass = null;

	/**
	 * Sets full alpha on the shared Paint so the glow draws opaque whatever alpha an earlier draw
	 * left on it, then advances the angle for the next frame.
	 */
	private void paintPlayerStarSystem(Canvas canvas, int x, int y, int width,
			int height, Paint paint) {
		

		paint.setAlpha(255);
		drawRotatedImage(Constants.WIN_FLOW_EFFECT.getImage(), currentAngle, x, y,
				canvas, paint);

		currentAngle += uptdateAngle;
		// Keeps the angle within 0 to 359; for example, 340 + 20 = 360 wraps to 0.
		if (currentAngle >= 360) {
			currentAngle = currentAngle % 360;
		}
	}
	
	/**
	 * Draws a white row with a black border, the empty check box, a tick when isSelectAll is true,
	 * and the select-all label to the right of the box. The box and label x positions are fixed
	 * scaled offsets from the canvas left edge, not from x; only the y positions are centred
	 * within the row.
	 */
	private void paintSelectAll(Canvas canvas, Paint paint, int x, int y, int width, int height) {
		
		paint.setColor(Color.WHITE);
		GraphicsUtil.fillRect(x , y, width, height, canvas, paint);
		paint.setColor(Color.BLACK);
		GraphicsUtil.drawRect(x , y, width, height, canvas, paint);
		
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHECK_RECTANGLE.getImage(), com.garlevel.util.Util.getScaleValue(5, Constants.X_SCALE), y
				+ ((height - Constants.IMG_CHECK_RECTANGLE.getHeight()) >> 1), 0,
				paint);
		
		// The tick is centred inside the box by half the difference between the two image widths.
		if (isSelectAll) {
			GraphicsUtil.drawBitmap(
					canvas,
					Constants.IMG_CHECK_TICK.getImage(),
					com.garlevel.util.Util.getScaleValue(5, Constants.X_SCALE) + ((Constants.IMG_CHECK_RECTANGLE.getWidth() - Constants.IMG_CHECK_TICK
							.getWidth()) >> 1),
					y + ((height - Constants.IMG_CHECK_TICK
							.getHeight()) >> 1), 0, paint);
		}

		Constants.FONT_IMPACT.setColor(7);
		Constants.FONT_IMPACT.drawString(canvas, StringConstants.Select_ALL,
				Constants.IMG_CHECK_RECTANGLE.getWidth() + com.garlevel.util.Util.getScaleValue(8, Constants.X_SCALE), y
						+ ((height - Constants.FONT_IMPACT.getStringHeight(StringConstants.Select_ALL)) >> 1),
				0, paint);
		
	}

	/**
	 * Registers the font in slot 0 and three images in slots 0 to 2 of ResourceManager before
	 * loadContainer parses the layout. The layout was authored for a 1280x800 design and is scaled
	 * to the screen size. A click handler is then attached to the container. Any exception is
	 * printed and swallowed, which leaves container unchanged.
	 */
	private void loadMenu() {

		try {
			Constants.PlayBg.loadImage();
			Constants.DemoBg.loadImage();
			
			Constants.IMG_REFILL_BIG_IMAGE.loadImage();
			
			ResourceManager.getInstance().setFontResource(0,
					Constants.FONT_IMPACT);

			ResourceManager.getInstance().setImageResource(0,
					Constants.PlayBg.getImage());

			ResourceManager.getInstance().setImageResource(1,
					Constants.DemoBg.getImage());

			ResourceManager.getInstance().setImageResource(2,
					Constants.IMG_REFILL_BIG_IMAGE.getImage());

			container = Util.loadContainer(
					GTantra.getFileByteData(
							"/inviteSupply.menuex",
							GameActivity.getInstance()),
					1280,
					800, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, true);

			container.setEventManager(new EventManager() {

				@Override
				public void event(Event e) {

					// Only click events are handled. 23 defers the back action to the next paint,
					// and 18 flips isSelectAll and applies it to the visible entries. 13 confirms
					// the selection, and 26 opens the search dialog.
					if (e.getEventId() == Event.EVENT_CLICK) {

						switch (e.getSource().getId()) {
						case 23:
							backPionterPressed = true;
							break;
						case 18:
							isSelectAll = !isSelectAll;
							selectAllFriends();

							break;

						case 13:
							ListOfSelectedFriendList();
							break;
						case 26:
							// The dialog is created through a Runnable posted to GameActivity's
							// handler instead of inside this callback. It is skipped when there is
							// no access token or when select-all is on.
							GameActivity.getHandler().post(new Runnable() {

								@Override
								public void run() {
									

									if (AccessToken.getCurrentAccessToken() != null && !isSelectAll) {
										showDialogBox();
									}
								}
							});
							break;
						}
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

    /**
     * Refills both columns for the active mode using the search text in Username. With empty text,
     * entries are placed by index parity as in addFriends. Otherwise an entry is shown when its
     * friend's lowercased name contains the text or when the entry is already checked, and
     * matchCount alternates the shown entries between columns. The scan stops once the second
     * column holds four entries, so at most eight are shown.
     */
    private void onSerach(){
        ScrollableContainer friend_List_Container_odd = (ScrollableContainer) Util.findControl(container, 14);
        ScrollableContainer friend_List_Container_even = (ScrollableContainer) Util.findControl(container, 15);
        friend_List_Container_odd.removeAll();
        friend_List_Container_even.removeAll();
        if(isRequest_supply_pressed ){
            // position of the next filtered entry, used to alternate columns
            int matchCount = 0;
            for (int i = 0; i < request_friend_menuCustoms.size() && friend_List_Container_even.getChildrens().size() <= 3; i++) {
                Request_Send_Friend_MenuCustom friend_MenuCustom = request_friend_menuCustoms.get(i);
                Friends friends = friend_MenuCustom.getFriends();
                
                // Empty search text shows every entry, checked or not, up to the column cap.
                if( (Username != null && Username.length() == 0) || Username.equalsIgnoreCase("") ){
                 
                    if(i % 2 == 0){
                        friend_List_Container_odd.addChildren(friend_MenuCustom);
                    }else{
                        friend_List_Container_even.addChildren(friend_MenuCustom);
                    }
                }else{
                    // Username is stored lowercased, so comparing it with the lowercased name
                    // makes the match case-insensitive; for example, the text "an" matches the
                    // name "Anna".
                    if (friends.getName().toLowerCase().contains(Username) && !friend_MenuCustom.isCheck()) {
                        if(matchCount % 2 == 0){
                            friend_List_Container_odd.addChildren(friend_MenuCustom);
                        }else{
                            friend_List_Container_even.addChildren(friend_MenuCustom);
                        }
                        matchCount++;
                    }
                    else {
                        // Checked entries stay visible even when their name does not match.
                        // ListOfSelectedFriendList collects selections only from the columns, so a
                        // search cannot drop a selection.
                        if (friend_MenuCustom.isCheck()) {
                            if(matchCount % 2 == 0){
                                friend_List_Container_odd.addChildren(friend_MenuCustom);
                            }else{
                                friend_List_Container_even.addChildren(friend_MenuCustom);
                            }
                            matchCount++;
                        }
                    }
                }
            }
        }else{
            
            // position of the next filtered entry, used to alternate columns
            int matchCount = 0;
            // Same filtering as above, applied to the send list.
            for (int i = 0; i < send_friend_menuCustoms.size() && friend_List_Container_even.getChildrens().size() <= 3; i++) {
                Request_Send_Friend_MenuCustom friend_MenuCustom = send_friend_menuCustoms.get(i);
                Friends friends = friend_MenuCustom.getFriends();
                if( (Username != null && Username.length() == 0) || Username.equalsIgnoreCase("") ){
                    if(i % 2 == 0){
                        friend_List_Container_odd.addChildren(friend_MenuCustom);
                    }else{
                        friend_List_Container_even.addChildren(friend_MenuCustom);
                    }
                }else{                
                    if (friends.getName().toLowerCase().contains(Username) && !friend_MenuCustom.isCheck()) {
                        if(matchCount % 2 == 0){
                            friend_List_Container_odd.addChildren(friend_MenuCustom);
                        }else{
                            friend_List_Container_even.addChildren(friend_MenuCustom);
                        }
                        matchCount++;
                    }
                    else {
                        if (friend_MenuCustom.isCheck()) {
                            if(matchCount % 2 == 0){
                                friend_List_Container_odd.addChildren(friend_MenuCustom);
                            }else{
                                friend_List_Container_even.addChildren(friend_MenuCustom);
                            }
                            matchCount++;
                        }
                    }
                }
            }
        }
        
        Util.reallignContainer(container);
    }
    
    /**
     * Set by a click on control 23 and consumed and cleared by paintButtonBack.
     */
    boolean backPionterPressed = false;
    boolean dialogShown = false;

    /**
     * Current search text, stored lowercased by the dialog's OK handler and reset to empty by
     * onBackPressed; empty means no filter.
     */
    String Username = ""; 

    
    /**
     * Non-null while a search dialog is open. showDialogBox creates and shows a new dialog only
     * when this is null, and both the OK and cancel paths set it back to null.
     */
    AlertDialog alertDialog ;
    /**
     * Builds a title and a single-line field limited to 9 characters, and wires the keyboard's
     * Done action to the OK button when the trimmed text is not blank. OK stores the lowercased
     * text in Username, hides the keyboard, clears the field and reruns onSerach. Cancel only
     * dismisses the dialog and clears the references.
     */
    public void showDialogBox(){
        TextView titleView = new TextView(GameActivity.getInstance());
        titleView.setText(StringConstants.Please_enter_your_name__Max_9_charactors);

        LinearLayout linearLayout = new LinearLayout(GameActivity.getInstance());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final EditText promptsView = new EditText(GameActivity.getInstance());
        promptsView.setLongClickable(false);
        promptsView.setHint((String)KitchenStoryCanvas.getInstance().getVector().elementAt(891));
        promptsView.setSelectAllOnFocus(true);
        promptsView.setSingleLine();
        promptsView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String temp = promptsView.getText().toString();
                    // Blank input does nothing on Done; returning true marks the editor action as
                    // handled in both cases.
                    if (!(temp.trim() == null || temp.trim().length() == 0)) {
                        // Clicking the positive button runs the OK listener, so Done and OK take
                        // the same path.
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    }
                }
                return true;
            }

        });

        promptsView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
        linearLayout.addView(titleView);
        linearLayout.addView(promptsView);

        

           
        AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
        builder.setView(linearLayout);

        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            	System.out.println("back pressed my edit");
                dialog.dismiss();
                alertDialog = null;
                dialogShown = false;

            }
        });

        builder.setPositiveButton(StringConstants.OK, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // get user input and use it as the search text
                String str = promptsView.getText().toString();
                // Lowercasing here lets onSerach use a plain contains check. Pressing OK with an
                // empty field stores an empty filter, which shows every entry again.
                String inputtext = str.toLowerCase();
                Username = inputtext;
                
                InputMethodManager imm_Input = (InputMethodManager)GameActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm_Input.hideSoftInputFromWindow(promptsView.getWindowToken() , 0);
                dialog.dismiss();
                promptsView.setText("");
                promptsView.setSelection(0, 0);
                onSerach();
                dialogShown = false;
                alertDialog = null;
            }
        });
        
        // Prevents a second dialog from opening while one is still showing.
        if (alertDialog == null) {
            alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(final DialogInterface dialog) {
                
                    
                    // Focus and the soft keyboard are requested once the dialog is shown, when the
                    // field is attached to a window.
                    promptsView.requestFocus();
                    InputMethodManager imm_Input = (InputMethodManager)GameActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm_Input.showSoftInput(promptsView, 0);
                }
            });
            alertDialog.show();
        }
        
    }
    
    /**
     * Returns true when any entry currently placed in either column is checked. It returns false
     * when the container is not built or when no entry in either column is checked; entries
     * filtered out of the columns are not considered.
     */
    private boolean isFriendSelected(){
        if(container == null){
            return false;
        }
        boolean isFriendSelected = false;
        ScrollableContainer scrContainerEven = (ScrollableContainer) Util.findControl(container, 14);
        ScrollableContainer scrContainerOdd = (ScrollableContainer) Util.findControl(container, 15);

        Vector childrens = scrContainerEven.getChildrens();
       
        for (int i = 0; i < childrens.size(); i++) {
            Request_Send_Friend_MenuCustom menuCustom = (Request_Send_Friend_MenuCustom) childrens.get(i);
            if(menuCustom.isCheck()){
                isFriendSelected = true;
                break;
            }
        }

        childrens = scrContainerOdd.getChildrens();

        
        for (int i = 0; i < childrens.size(); i++) {
            Request_Send_Friend_MenuCustom menuCustom = (Request_Send_Friend_MenuCustom) childrens.get(i);
            if(menuCustom.isCheck()){
                isFriendSelected = true;
                break;
            }
        }
        return isFriendSelected;
        
    }
    
    
    public boolean isSelectAll() {
		return isSelectAll;
	}

	public void setSelectAll(boolean isSelectAll) {
		this.isSelectAll = isSelectAll;
	}

	/**
	 * State of the select-all box; clicks on control 18 toggle it, and onBackPressed resets it to
	 * false.
	 */
	boolean isSelectAll = false;

	/**
	 * Applies isSelectAll to the entries currently in both columns. When it is on, an entry is
	 * checked only if its friend is not already flagged for the active mode (isRequestSupply in
	 * request mode, isSendSupply in send mode). When it is off, or when neither mode flag is set,
	 * every visible entry is unchecked. Entries outside the columns keep their state.
	 */
	public void selectAllFriends() {
		
		ScrollableContainer scrContainerEven = (ScrollableContainer) Util
				.findControl(container,
						14);
		ScrollableContainer scrContainerOdd = (ScrollableContainer) Util
				.findControl(container,
						15);

		Vector vectorEven = scrContainerEven.getChildrens();
		Vector vectorOdd = scrContainerOdd.getChildrens();
		Request_Send_Friend_MenuCustom menuCustom = null;
		for (int i = 0; i < vectorEven.size(); i++) {
			menuCustom = (Request_Send_Friend_MenuCustom) vectorEven.get(i);

			if (isSelectAll) {

				if (isRequest_supply_pressed) {

					if (menuCustom.friends.isRequestSupply()) {
						menuCustom.setCheck(false);
					} else {
						menuCustom.setCheck(true);
					}

				} else if (isSend_supply_pressed) {

					if (menuCustom.friends.isSendSupply()) {
						menuCustom.setCheck(false);
					} else {
						menuCustom.setCheck(true);
					}

				} else {
					menuCustom.setCheck(false);
				}

			} else {
				menuCustom.setCheck(false);
			}
		}

		
		// Same rules applied to the second column.
		for (int i = 0; i < vectorOdd.size(); i++) {
			menuCustom = (Request_Send_Friend_MenuCustom) vectorOdd.get(i);

			if (isSelectAll) {

				if (isRequest_supply_pressed) {

					if (menuCustom.friends.isRequestSupply()) {
						menuCustom.setCheck(false);
					} else {
						menuCustom.setCheck(true);
					}

				} else if (isSend_supply_pressed) {

					if (menuCustom.friends.isSendSupply()) {
						menuCustom.setCheck(false);
					} else {
						menuCustom.setCheck(true);
					}

				} else {
					menuCustom.setCheck(false);
				}

			} else {
				menuCustom.setCheck(false);
			}
		}

	}
    
	/**
	 * Confirm step. It rebuilds the selected list for the active mode from checked entries in both
	 * columns and triggers the outgoing calls when that list is not empty. Each selected friend
	 * with no recorded time, no flag and no remaining time is then stamped with the current time,
	 * flagged, and appended to the saved list. The saved list is written to storage and the menu
	 * closes.
	 */
	private void ListOfSelectedFriendList() {

		ScrollableContainer scrContainerEven = (ScrollableContainer) Util
				.findControl(container,
						14);
		ScrollableContainer scrContainerOdd = (ScrollableContainer) Util
				.findControl(container,
						15);

		Vector childrens = null;

		if (isRequest_supply_pressed) {

			Request_Send_Friend_MenuCustom menuCustom = null;
			// Removing all of the list's own elements empties it while keeping the same static
			// object that other code may hold.
			selected_req_friends_List.removeAll(selected_req_friends_List);

			childrens = scrContainerEven.getChildrens();
			for (int i = 0; i < childrens.size(); i++) {
				menuCustom = (Request_Send_Friend_MenuCustom) childrens.get(i);

				if (menuCustom.isCheck()) {
					selected_req_friends_List.add(menuCustom.getFriends());
				}
			}

			childrens = scrContainerOdd.getChildrens();
			for (int i = 0; i < childrens.size(); i++) {
				menuCustom = (Request_Send_Friend_MenuCustom) childrens.get(i);

				if (menuCustom.isCheck()) {
					selected_req_friends_List.add(menuCustom.getFriends());
				}
			}

			isRequest_supply_pressed = false;

			// RequestSupply runs before the stamping loop, so its own filter still sees each
			// friend's flag as it was before this confirm.
			if (selected_req_friends_List.size() > 0) {
				RequestSupply();
			}

			for (int i = 0; i < selected_req_friends_List.size(); i++) {

				// For example, a friend with request time 0, flag false and remaining time 0 is
				// stamped and saved, while a friend already flagged is left unchanged.
				if (selected_req_friends_List.get(i).getRequestTime() <= 0
						&& !selected_req_friends_List.get(i).isRequestSupply()
						&& selected_req_friends_List.get(i)
								.getRequestRemainintTime() <= 0) {
					selected_req_friends_List.get(i).setRequestTime(
							System.currentTimeMillis());
					selected_req_friends_List.get(i).setRequestSupply(true);

					if (saveFriendList_Request.size() > 0) {
						boolean alreadySaved = false;
						// The id scan keeps the saved list free of duplicates across confirms;
						// equalsIgnoreCase treats ids that differ only in letter case as the same
						// friend.
						for (int j = 0; j < saveFriendList_Request.size(); j++) {
							if (selected_req_friends_List.get(i).getId()
									.equalsIgnoreCase(
											saveFriendList_Request.get(j).getId())) {
								alreadySaved = true;
								break;
							}
						}
						if (!alreadySaved) {
							saveFriendList_Request
									.add(selected_req_friends_List.get(i));
						}
					} else {
						saveFriendList_Request
								.add(selected_req_friends_List.get(i));
					}
				}
			}

			// Writes the request list to storage even when nothing new was added, then leaves the
			// menu through onBackPressed.
			saveFriend_Request();
			onBackPressed();

		} else {

			// The send flag is cleared before the columns are read; the branch was already chosen,
			// so the collection below is unaffected.
			isSend_supply_pressed = false;
			Request_Send_Friend_MenuCustom menuCustom = null;
			selected_send_friends_List.removeAll(selected_send_friends_List);
			childrens = scrContainerEven.getChildrens();
			for (int i = 0; i < childrens.size(); i++) {
				menuCustom = (Request_Send_Friend_MenuCustom) childrens.get(i);
				if (menuCustom.isCheck()) {
					selected_send_friends_List.add(menuCustom.getFriends());
				}
			}

			childrens = scrContainerOdd.getChildrens();
			for (int i = 0; i < childrens.size(); i++) {
				menuCustom = (Request_Send_Friend_MenuCustom) childrens.get(i);
				if (menuCustom.isCheck()) {
					selected_send_friends_List.add(menuCustom.getFriends());
				}
			}

			// Triggers the server call only when at least one entry was checked; the stamping
			// below follows the same rules as the request branch, using the send time and flag.
			if (selected_send_friends_List.size() > 0) {
				sendSupply();
			}

			for (int i = 0; i < selected_send_friends_List.size(); i++) {
				if (selected_send_friends_List.get(i).getSendTime() <= 0
						&& !selected_send_friends_List.get(i).isSendSupply()
						&& selected_send_friends_List.get(i)
								.getSendRemainintTime() <= 0) {

					selected_send_friends_List.get(i).setSendTime(
							System.currentTimeMillis());
					selected_send_friends_List.get(i).setSendSupply(true);

					if (saveFriendList.size() > 0) {
						boolean alreadySaved = false;
						for (int j = 0; j < saveFriendList.size(); j++) {
							if (selected_send_friends_List.get(i).getId()
									.equalsIgnoreCase(saveFriendList.get(j).getId())) {
								alreadySaved = true;
								break;
							}
						}
						if (!alreadySaved) {
							saveFriendList.add(selected_send_friends_List.get(i));
						}
					} else {
						saveFriendList.add(selected_send_friends_List.get(i));
					}
				}
			}
			// Writes the send list to storage and closes the menu, as the request branch does.
			saveFriend();
			onBackPressed();
		}
	}
	
	/**
	 * Friends stamped as sent to, stored under SEND_FRIEND_TIME; loadFriend replaces this static
	 * list with the stored one when storage holds a value.
	 */
	public static ArrayList<Friends> saveFriendList = new ArrayList<Friends>();
	
	public static void saveFriend(){
		
        GlobalStorage.getInstance().addValue("SEND_FRIEND_TIME", saveFriendList);
    }
    
    /**
     * Keeps the current list when nothing is stored; the cast relies on the stored value being the
     * ArrayList written by saveFriend.
     */
    public static void loadFriend(){
        if(GlobalStorage.getInstance().getValue("SEND_FRIEND_TIME") != null){        
            saveFriendList = (ArrayList<Friends>)GlobalStorage.getInstance().getValue("SEND_FRIEND_TIME");
        }
    }
	
    /**
     * Friends stamped as asked for supplies, stored under SEND_FRIEND_TIME_REQUEST and kept free
     * of duplicate ids by ListOfSelectedFriendList.
     */
    public static ArrayList<Friends> saveFriendList_Request = new ArrayList<Friends>();
    
    public static void saveFriend_Request(){
		
        GlobalStorage.getInstance().addValue("SEND_FRIEND_TIME_REQUEST", saveFriendList_Request);
    }
    
    /**
     * Same as loadFriend, but for the request list and its storage key.
     */
    public static void loadFriend_Request(){
        if(GlobalStorage.getInstance().getValue("SEND_FRIEND_TIME_REQUEST") != null){        
            saveFriendList_Request = (ArrayList<Friends>)GlobalStorage.getInstance().getValue("SEND_FRIEND_TIME_REQUEST");
        }
    }
	
	
	/**
	 * Sets the font and palette, and the mode text from KitchenStoryCanvas's string vector, on the
	 * title (8), message (9), select-all label (16) and done label (25). It then refills and
	 * realigns the columns. When neither mode flag is set, each label keeps whatever text it had
	 * before.
	 */
	public void setText(){
        TextControl textControl_title = (TextControl)Util.findControl(container, 8);
        textControl_title.setFont(Constants.FONT_IMPACT);
        textControl_title.setPallate(132);
        textControl_title.setSelectionPallate(132);
        if(isRequest_supply_pressed){
            textControl_title.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(892));
        }else if(isSend_supply_pressed){
            textControl_title.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(893));           
        }
        
        TextControl textControl_titleMSG = (TextControl)Util.findControl(container, 9);
        textControl_titleMSG.setFont(Constants.FONT_IMPACT);
        textControl_titleMSG.setPallate(132);
        textControl_titleMSG.setSelectionPallate(132);
        if(isRequest_supply_pressed){
                textControl_titleMSG.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(894));           

        }else if(isSend_supply_pressed){                
                textControl_titleMSG.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(895));           
        }
        
        TextControl textControl_SelectAll = (TextControl)Util.findControl(container, 16);
        textControl_SelectAll.setFont(Constants.FONT_IMPACT);
        textControl_SelectAll.setPallate(1);
        textControl_SelectAll.setSelectionPallate(1);
        if(isRequest_supply_pressed){
        	textControl_SelectAll.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(868));
        	// The label gets different extra vertical padding in each mode: 4 scaled units for
        	// request and 2 for send.
        	textControl_SelectAll.getRelativeLocation().setAdditionalPaddingY(Util.getScaleValue(4, Constants.Y_SCALE));
                    
        }
        if(isSend_supply_pressed){         
        	textControl_SelectAll.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(1003));
        	textControl_SelectAll.getRelativeLocation().setAdditionalPaddingY(Util.getScaleValue(2, Constants.Y_SCALE));

        }
        
        TextControl textControl_Done = (TextControl) Util.findControl(
				container, 25);
		textControl_Done.setFont(Constants.FONT_IMPACT);
		textControl_Done.setPallate(2);
		textControl_Done.setSelectionPallate(2);

		if (isRequest_supply_pressed) {
			textControl_Done.setText((String) KitchenStoryCanvas.getInstance()
					.getVector()
					.elementAt(896));
		}
		if (isSend_supply_pressed) {
			textControl_Done.setText((String) KitchenStoryCanvas.getInstance()
					.getVector()
					.elementAt(897));
		}
		
//		update delete List item
		addFriends();
		Util.reallignContainer(container);
        
    }
	
	
    
    /**
     * Paints the background layer with alpha 190 first, so the container's controls draw over it.
     */
    public void paint(Canvas c, Paint paint){
        KitchenStoryCanvas.getInstance().paintAplha(c, 190, Tint.getInstance().getNormalPaint());                        
        container.paintUI(c, paint);
    }

    /**
     * Touch input goes straight to the container, which raises the click events handled in
     * loadMenu.
     */
    public void pointerPressed(int x , int y){
        container.pointerPressed(x, y);
    }
    public void pointerReleased(int x , int y){
        container.pointerReleased(x, y);
    }
    
    public void pointerDragged(int x , int y){
        container.pointerDragged(x, y);
    }
    public void update(){
    }
    
    
    /**
     * Calls RestHelper.RequestGift, then opens the Facebook game request dialog through
     * RequestGiftFacebook, which applies the same eligibility filter to selected_req_friends_List.
     */
    private void RequestSupply(){
         List<String> friendList = new ArrayList<String>();
         
         for (int i = 0; i <   selected_req_friends_List.size(); i++) {
             Friends friend_Selected = selected_req_friends_List.get(i);
             if (!friend_Selected.isRequestSupply() || friend_Selected.getRequestRemainintTime() <= 0) {
                 friendList.add(friend_Selected.getId());
             }
         }
         RestHelper.getInst().RequestGift();
         RequestGiftFacebook();
    }
    
    private void sendSupply(){
        RestHelper.getInst().SendGiftToBunch(null);
    }
    
	/**
	 * Opens a Facebook game request titled with string 897, with the player's profile name
	 * followed by string 1004 as the message. In bunch mode the recipients are the selected send
	 * friends who are not yet flagged or whose wait has run out, and no dialog opens when none
	 * qualify. Otherwise userID is the only recipient, and the dialog opens without any check.
	 */
	public void sendGiftFacebook(boolean isBunchSelected , String titile, String userID) {
		if (isBunchSelected) {
			
			List<String> friendList = new ArrayList<String>();
			for (int i = 0; i < selected_send_friends_List.size(); i++) {
				Friends friend_Selected = selected_send_friends_List.get(i);
				// A friend qualifies if either condition holds; for example, a friend flagged as
				// sent but with remaining time 0 is included again.
				if (!friend_Selected.isSendSupply()
						|| friend_Selected.getSendRemainintTime() <= 0) {
					friendList.add(friend_Selected.getId());
				}
			}
			
			if(friendList.size() >  0 ){
			GameRequestContent content = new GameRequestContent.Builder()
					.setTitle(
							((String)KitchenStoryCanvas.getInstance()
									.getVector()
									.elementAt(897)))
					.setMessage(ServerConstant.USER_PROFILE.getName() + " "+ 
							(String)KitchenStoryCanvas.getInstance()
							.getVector()
							.elementAt(
									1004))
					.setRecipients(friendList).build();
			GameActivity.getInstance().getDialog().show(content);
			}
			
		}else{
			 List<String> friendList = new ArrayList<String>();
			 friendList.add(userID);
			
				GameRequestContent content = new GameRequestContent.Builder()
						.setTitle(
								((String)KitchenStoryCanvas.getInstance()
										.getVector()
										.elementAt(897)))
						.setMessage(ServerConstant.USER_PROFILE.getName() + " "+ 
								(String)KitchenStoryCanvas.getInstance()
								.getVector()
								.elementAt(
										1004))
						.setRecipients(friendList).build();
				GameActivity.getInstance().getDialog().show(content);
			
			
		}
    	

    }
	
	/**
	 * Builds the recipient list from the selected request friends who are not yet flagged or whose
	 * remaining time is zero or less. If the list is not empty, it opens a game request titled
	 * with string 898, with the player's name followed by string 1005 as the message.
	 */
	public void RequestGiftFacebook(){
		 List<String> friendList = new ArrayList<String>();
	        for (int i = 0; i <   selected_req_friends_List.size(); i++) {
	            Friends friend_Selected = selected_req_friends_List.get(i);
	            if (!friend_Selected.isRequestSupply() || friend_Selected.getRequestRemainintTime() <= 0) {
	                friendList.add(friend_Selected.getId());
	            }
	        }
	        
	        if(friendList.size() > 0 ){
	        GameRequestContent content = new GameRequestContent.Builder()
					.setTitle(
							((String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(898)))
					.setMessage(
							ServerConstant.USER_PROFILE.getName() + " "
									+ (String) KitchenStoryCanvas.getInstance()
											.getVector()
											.elementAt(1005))
					.setRecipients(friendList).build();
			GameActivity.getInstance().getDialog().show(content);
	        }

	}
    
    /**
     * Resets both mode flags, select-all and the search text. It then calls onSerach, which, with
     * empty text and no flag set, refills the columns from the send list. Finally it restores the
     * previous canvas state, or the previous engine state when the canvas state is 11. It needs a
     * loaded container, because onSerach looks up the columns.
     */
    public void onBackPressed(){
        isSend_supply_pressed = false  ;
        isRequest_supply_pressed = false;
        getInstance().setSelectAll(false);
        Username = "";
        onSerach();
        if(KitchenStoryCanvas.getCanvasState() != 11){
            KitchenStoryCanvas.getInstance().setCanvasState(KitchenStoryCanvas.getInstance().getPreveousCanvasState());
        }else{
            KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
        }
      
    }
    
    /**
     * Does nothing until load has built the container; after that it reapplies the mode texts and
     * relayouts.
     */
    public void reloadText(){
        if(container != null){
            setText();
            Util.reallignContainer(container);
        }
    }
    
    
    
}

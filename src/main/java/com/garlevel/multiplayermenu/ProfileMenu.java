/*
 * Shows a single shared player-profile screen: it dims the scene, paints the profile container and
 * a flag picker over it, and fills its text controls from MultiPlayerConstants. The int state
 * field selects where touches go: NORMAL_MENU goes to the profile container, FLAG_MENU goes to
 * FlagMenu, and any other state drops them. While dialogShown is true, paint posts the name-entry
 * dialog and all touch input is ignored. Press flags are acted on during painting rather than in
 * the touch handlers: the paint methods draw an enlarged button, change the canvas or menu state,
 * and clear the flag. setUrl fetches the Graph API picture URL, which setprofileData stores and
 * saves.
 */
package com.garlevel.multiplayermenu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import org.json.JSONObject;

public class ProfileMenu{

	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static ProfileMenu instance;
	/**
	 * Coin and gem text rectangles come from loadXY (UI collision rects 20 and 21) and are
	 * relative to the frame's x,y; the paint methods centre the currency string inside them.
	 */
	private int coinTextX;
	private int coinTextY;
	private int coinTextWidth;
	private int coinTextHeight;
	private int gemTextX;
	private int gemTextY;
	private int gemTextWidth;
	private int gemTextHeight;
	/**
	 * Each press flag is read and cleared inside a paint method, so a recorded press takes effect
	 * on the next frame that paints its control.
	 */
	private boolean coinPonterPressed = false;
	private boolean gemsPonterPressed = false;
	/**
	 * Public so touch code elsewhere can set it; the next paintButtonBack draws the enlarged
	 * button, clears the flag and either closes the flag menu or leaves the screen.
	 */
	public boolean backPionterPressed = false;
	private boolean friendPointerPressed = false;
	private boolean randomPointerPressed = false;
	private boolean profileImageClicked = false;
	
	
	private int hatTextX;
	private int hatTextY;
	private int hatTextWidth;
	private int hatTextHeight;
	
	/**
	 * Values held in state; they are compared with == against it.
	 */
	public static int FLAG_MENU=1;
	public static int NORMAL_MENU=0;
	public static int SELECT_LOGIN=2;
	public static int NOT_ENOUGH=3;
	
	/**
	 * Non-null from creation until a name is accepted; paint checks it for null before posting
	 * showDialogBox.
	 */
	AlertDialog alertDialog;
	AlertDialog notEnough;
	ShowMessageDialogs dialog;
	String str=null;
	int state=0;
	/**
	 * True means the name dialog should be up: paint keeps posting it and every pointer method
	 * ignores input. Only the OK handler clears it, and only for a non-blank name.
	 */
	boolean dialogShown=false;
	private ScrollableContainer flagMenu = null;
	public int getState() {
		return state;
	}
	
	public void update() {
		// The flag is cleared before the call, so one click opens at most one login dialog.
		if(profileImageClicked) {
			profileImageClicked = false;
			onProfileImageClicked();
		}

	}
	
	public void paint(Canvas canvas, Paint paint) {
		KitchenStoryCanvas.getInstance().paintAplha(canvas, 150, Tint.getInstance().getPaintLowerAlpha());

		KitchenStoryCanvas.getInstance().getProfileMenuContainer().paintUI(canvas, paint);
		// paint runs every frame, so several posts can queue before the first run sets
		// alertDialog; showDialogBox creates and shows a dialog only while alertDialog is null,
		// and later runs build a layout that is then dropped.
		if(dialogShown && alertDialog==null) {
			GameActivity.getHandler().post(new Runnable() {
				
				@Override
				public void run() {
					showDialogBox();
					
				}
			});
		}
		// The flag picker is drawn over the profile container, and only when no name dialog is
		// pending.
		if(!dialogShown){
			if (getState()==FLAG_MENU) {
				FlagMenu.getInstance().paint(canvas, paint);
			} 
		}
	}

	public void setState(int state){
		this.state=state;
	}
	/**
	 * Stores and saves the picture URL and returns to NORMAL_MENU; setUrl's Graph callback calls
	 * it.
	 */
	public void setprofileData(String playerPicUrl) {
		MultiPlayerConstants.playerPicUrl = playerPicUrl;
		MultiPlayerConstants.saveProfileData();
		setState(NORMAL_MENU);		

	}
	
	public AlertDialog getNotEnough(){
		return notEnough;
	}
	
	public ShowMessageDialogs getDialog(){
		return dialog;
	}
	
	/**
	 * Looks up controls in the profile container by numeric id, casts them, applies fonts and
	 * palettes, then fills them from MultiPlayerConstants; each id must exist and be of the cast
	 * type.
	 */
	private void setText(){
		((Container)Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 10)).setBgColor(0xAA000000);
		TextControl profileText = (TextControl)Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 3);
		profileText.setFont(Constants.FONT_IMPACT);
		profileText.setSelectionFont(Constants.FONT_IMPACT);
		profileText.setPallate(12);
		profileText.setSelectionPallate(12);
		profileText.setText(MultiPlayerConstants.PlayerProfile);
		TextControl countryText = (TextControl)Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 12);
		countryText.setFont(Constants.FONT_ARIAL);
		countryText.setPallate(59);
		countryText.setSelectionPallate(59);
		// 1001 selects the generic Country text; any other value indexes FlagControl.FLAGS
		// directly, so it must lie within that array's range.
		if(MultiPlayerConstants.playerCountry==1001)
			countryText.setText(MultiPlayerConstants.Country);
		else
			countryText.setText(FlagControl.FLAGS[MultiPlayerConstants.playerCountry]);
 		TextControl totalWins = (TextControl)Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 19);
		totalWins.setFont(Constants.FONT_NUMBER);
		totalWins.setSelectionFont(Constants.FONT_NUMBER);
		totalWins.setSelectable(false);
		totalWins.setPallate(29);
		totalWins.setSelectionPallate(29);
		totalWins.setText(MultiPlayerConstants.Wins);
		TextControl threeWins = (TextControl)Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 21);
		threeWins.setFont(Constants.FONT_NUMBER);
		threeWins.setSelectionFont(Constants.FONT_NUMBER);
		threeWins.setSelectable(false);
 		threeWins.setPallate(29);
		threeWins.setSelectionPallate(29);
		threeWins.setText(MultiPlayerConstants.Three_Star_Wins);
		TextControl numberOfHats = (TextControl)Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 25);
		numberOfHats.setFont(Constants.FONT_NUMBER);
		numberOfHats.setSelectionFont(Constants.FONT_NUMBER);
		numberOfHats.setSelectable(false);
		numberOfHats.setPallate(29);
		numberOfHats.setSelectionPallate(29);
		numberOfHats.setText(MultiPlayerConstants.Highest_Chef_Hats);
		TextControl dishesServed = (TextControl)Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 28);
		dishesServed.setFont(Constants.FONT_NUMBER);
		dishesServed.setSelectionFont(Constants.FONT_NUMBER);
		dishesServed.setSelectable(false);
		dishesServed.setPallate(29);
		dishesServed.setSelectionPallate(29);
		dishesServed.setText(MultiPlayerConstants.Perfect_Served_Dishes);
	}
	
	private void loadProfileMenuContainer() {
		
	}
	
	public void load() {
	}
	
	private void loadXY() {
		// One four-element array is reused for both reads; getCollisionRect fills it as x, y,
		// width, height, which is copied out before the next call overwrites it.
		int[] rectArray = new int[4];
		Constants.UI.getCollisionRect(20,rectArray,0);
		coinTextX=rectArray[0];
		coinTextY=rectArray[1];
		coinTextWidth = rectArray[2];
		coinTextHeight=rectArray[3];
		
		Constants.UI.getCollisionRect(21,rectArray,0);
		gemTextX=rectArray[0];
		gemTextY=rectArray[1];
		gemTextWidth = rectArray[2];
		gemTextHeight=rectArray[3];
		
	}
	
	public void loadImages(){
		Constants.ClOSE_RED.loadImage();
	}
	private void paintButtonFriend(Canvas canvas,int x,int y,int w,int h,Paint paint){
		
	}

	public void unload() {
		
	}

	public void unloadImages() {
		
	}
	
	private void onProfileImageClicked() {
		// Without a connection only an alert is shown and the state is left unchanged.
		if (GameActivity.checkInternetConnection()) {
			if (state==NORMAL_MENU) {
				// State moves to SELECT_LOGIN before the dialog exists. This stops a second click
				// from opening another dialog and makes the pointer methods drop touches until
				// dismissal.
				setState(SELECT_LOGIN);
				GameActivity.getHandler().post(new Runnable() {
					
						@Override
						public void run() {
								dialog = new ShowMessageDialogs(KitchenStoryMidlet.getInstance());
							dialog.show();
							// Dismissal by any route plays sound 7 and puts the screen back to
							// NORMAL_MENU, so touches reach the profile container again.
							dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
								
								@Override
								public void onDismiss(DialogInterface dialog) {
									SoundManager.getInstance().playSound(7);
									setState(NORMAL_MENU);
								}
							});
						}
				});
				
			}
		} else {
			GameActivity.showInfoAlert("Check your Internet Connection", "kitchen Story");
		}
	}
	
	public void pointerPressed(int x, int y) {
		// Touches go to the profile container in NORMAL_MENU and to FlagMenu in FLAG_MENU;
		// SELECT_LOGIN and other values drop them. The same routing holds in pointerDragged and
		// pointerReleased.
		if (!dialogShown) {
				if (getState()==NORMAL_MENU) {
				KitchenStoryCanvas.getInstance().getProfileMenuContainer().pointerPressed(x, y);
			} else if (getState()==FLAG_MENU) {
				FlagMenu.getInstance().pointerPressed(x, y);
			} 	
		}
		
	}

	public void pointerDragged(int x, int y) {
		if (!dialogShown) {
			if (getState()==NORMAL_MENU) {
				KitchenStoryCanvas.getInstance().getProfileMenuContainer().pointerDragged(x, y);
			} else if (getState()==FLAG_MENU) {
				FlagMenu.getInstance().pointerDragged(x, y);
			}
		}
	}

	public void pointerReleased(int x, int y) {
		if (!dialogShown) {
				if(getState()==NORMAL_MENU) {
				KitchenStoryCanvas.getInstance().getProfileMenuContainer().pointerReleased(x, y);
			} else if (getState()==FLAG_MENU) {
				FlagMenu.getInstance().pointerReleased(x, y);
			}	
		}
		
	}

	public void showDialogBox() {
		// Builds a prompt and a single-line EditText preloaded with the current name; the text is
		// selected on focus, long-press is disabled and length is capped at 9 characters.
		final TextView message = new TextView(GameActivity.getInstance());
		message.setText("Please enter your name (Max 9 charactors)");
         LinearLayout linearLayout=new LinearLayout(GameActivity.getInstance());
         linearLayout.setOrientation(LinearLayout.VERTICAL);
         final EditText promptsView=new EditText(GameActivity.getInstance());
         promptsView.setLongClickable(false);
         promptsView.setText(MultiPlayerConstants.playerName);
         promptsView.setSelectAllOnFocus(true);
         promptsView.setSingleLine();
         promptsView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

			 // The keyboard's Done action forwards to the OK button only for a name that is not
			 // blank after trimming; every editor action is reported as handled.
			 if (actionId == EditorInfo.IME_ACTION_DONE) {	        	
		        	String name = promptsView.getText().toString();
		        	if (name.trim()!=null && name.trim().length()!=0) {
		        		promptsView.setSelection(0, 0);
		        		alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		        	}
		        }	
		        return true;
					
			}
		});
         // LengthFilter(9) cuts typed or pasted text at nine characters, matching the limit given
         // in the prompt.
         promptsView.setFilters(new InputFilter[] { 
        		    new InputFilter.LengthFilter(9) 
        		});
         linearLayout.addView(message);
         linearLayout.addView(promptsView);
         AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GameActivity.getInstance());
         alertDialogBuilder.setView(linearLayout);
         alertDialogBuilder.setCancelable(false);
         alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String name = promptsView.getText().toString();
				// A blank or whitespace-only name is not stored, and dialogShown and alertDialog
				// are left as they were.
				if (name.trim()==null || name.trim().length()==0) {
					
				} else {
					// The name is stored untrimmed. Clearing dialogShown re-enables touch routing,
					// and saving writes it to persistent data. Nulling alertDialog last lets a
					// later dialogShown=true build a fresh dialog.
					MultiPlayerConstants.playerName = name;
					dialogShown=false;
					((InputMethodManager)GameActivity.getInstance().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(promptsView.getWindowToken(), 0);
					dialog.dismiss();
					promptsView.setSelection(0, 0);
					MultiPlayerConstants.saveProfileData();
					alertDialog=null;
				}
				
			}
		});
		// The builder and views above are made on every call, but a dialog is created and shown
		// only when none exists.
		if (alertDialog==null) {
            alertDialog= alertDialogBuilder.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
				
				@Override
				public void onShow(DialogInterface dialog) {
						
					// Focus is requested before showSoftInput so the keyboard attaches to the name
					// field once the window is visible.
					promptsView.requestFocus();
				//to open key board by default
					((InputMethodManager)GameActivity.getInstance().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(promptsView, 0);
				}
			});
			alertDialog.show();
		}
      
	}
	
	/**
	 * Returns a non-cancelable dialog without showing it; the caller must call show. "Shop"
	 * switches the canvas to state 21, the same state paintGems switches to.
	 */
	public static AlertDialog createAndShowNotEnoughAlphaDialog( ) {

		return new AlertDialog.Builder(KitchenStoryMidlet.getInstance())
				.setTitle("Not enough chips!")
				.setMessage("Earn chips from offline match or buy chips from shop.")
				.setCancelable(false)
				.setNegativeButton("Shop",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog1, int which) {
								KitchenStoryCanvas.getInstance().setCanvasState(21);
							}
						})
				.setPositiveButton("Home",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog1, int which) {
								KitchenStoryCanvas.getCanvasState();
								
							}
						}).create();
	}
	public static ProfileMenu getInstance() {
		if(instance == null) {
			instance = new ProfileMenu();
		}
		return instance;
	}

	/**
	 * controlType 4015 is checked before the id, so any control of that type paints as the back
	 * button and passes its own id.
	 */
	public void paintItem(Canvas canvas, int controlId, int controlType, int x, int y, int w, int h, Paint paint) {
		if(controlType == 4015) {
			paintButtonBack(canvas, x, y, w, h, paint,controlId);
			return;
		}
		switch (controlId) {
		case 9:
			break;
		// Stat cells 22, 29, 20 and 26 share one pattern: a translucent rounded backdrop, then the
		// value with a leading space drawn by drawPage inside the full cell.
		case 22:
					GraphicsUtil.paintRoundAplhaInCertainArea(canvas, x, y, w, h, 150, 0xFF000000, Tint.getInstance().getNormalPaint());
					Constants.FONT_NUMBER.setColor(59);
					StringBuilder builder3=new StringBuilder().append(" ").append(MultiPlayerConstants.THREE_STAR_WINS);
					Constants.FONT_NUMBER.drawPage(canvas, builder3.toString(), x, y, w, h, 257, paint);
			break;
		case 29:
					GraphicsUtil.paintRoundAplhaInCertainArea(canvas, x, y, w, h, 150, 0xFF000000, Tint.getInstance().getNormalPaint());
					Constants.FONT_NUMBER.setColor(59);
					StringBuilder builder=new StringBuilder().append(" ").append(MultiPlayerConstants.PERFECT_DISHES_SERVED);
					Constants.FONT_NUMBER.drawPage(canvas, builder.toString(), x, y, w, h, 257, paint);

			break;
		case 20:
			GraphicsUtil.paintRoundAplhaInCertainArea(canvas, x, y, w, h, 150, 0xFF000000, Tint.getInstance().getNormalPaint());
			Constants.FONT_NUMBER.setColor(59);
			StringBuilder builder1=new StringBuilder().append(" ").append(MultiPlayerConstants.WINS);
			Constants.FONT_NUMBER.drawPage(canvas, builder1.toString(), x, y, w, h, 257, paint);
		break;
		case 26:
		GraphicsUtil.paintRoundAplhaInCertainArea(canvas, x, y, w, h, 150, 0xFF000000, Tint.getInstance().getNormalPaint());
		Constants.FONT_NUMBER.setColor(59);
		StringBuilder builder2=new StringBuilder().append(" ").append(MultiPlayerConstants.PLAYER_HIGHEST_CHEF_HATS);
		Constants.FONT_NUMBER.drawPage(canvas, builder2.toString(), x, y, w, h, 257, paint);

		break;
		case 34:
			paintButtonFriend(canvas, x, y, w, h, paint);
		break;
		case 36:
			paintButtonBack(canvas, x, y, w, h, paint, controlId);
		break;
		case 37:
			paintHats(canvas, x, y, w, h, paint);
		break;
		case 31:
			paintCoins(canvas, x, y, w, h, paint);
		break;
		case 32:
			paintGems(canvas, x, y, w, h, paint);
		break;
		default:
			break;
		}
	}
	
	/**
	 * The coin count comes from Constants.currency.getOriginal. Text is centred with
	 * x+coinTextX+((coinTextWidth-textWidth)>>1); for a 100-wide rect and a 40-wide string the
	 * offset is 30.
	 */
	public void paintCoins(Canvas canvas,int x, int y,int w, int h, Paint paint) {
		String coin = ""+Constants.currency.getOriginal(ShopConstant.CURRENT_COINS);
		if (coinPonterPressed) {
			// Subtraction binds tighter than >>, so the scaled frame is offset by half the size
			// difference. For a frame 80 wide that is 96 wide at scale 120, the offset is
			// (80-96)>>1 = -8, which keeps the larger frame centred on the same spot.
			Constants.UI.DrawFrame(canvas, 20, x+(Constants.UI.getFrameWidth(20)-Constants.UI.getFrameWidth(20,true,120)>>1), y+(Constants.UI.getFrameHeight(20)-Constants.UI.getFrameHeight(20,true,120)>>1), 0, true, 120, Tint.getInstance().getHdPaint());
			// The press switches the canvas to state 22 and is consumed in the same paint call, so
			// the enlarged frame shows for one frame only.
			KitchenStoryCanvas.getInstance().setCanvasState(22);
			coinPonterPressed = false;
			Constants.FONT_NUMBER.setColor(28);
			Constants.FONT_NUMBER.drawString(canvas, coin, x+coinTextX+((coinTextWidth-Constants.FONT_NUMBER.getStringWidth(coin))>>1), y+coinTextY+((coinTextHeight-Constants.FONT_NUMBER.getStringHeight(coin))>>1), 0,
					paint);
		} else {
			Constants.UI.DrawFrame(canvas, 20, x, y, 0, paint);
			Constants.FONT_NUMBER.setColor(28);
			Constants.FONT_NUMBER.drawString(canvas, coin, x+coinTextX+((coinTextWidth-Constants.FONT_NUMBER.getStringWidth(coin))>>1), y+coinTextY+((coinTextHeight-Constants.FONT_NUMBER.getStringHeight(coin))>>1), 0, paint);
		}
	}
	
	/**
	 * Same layout as paintCoins, using frame 21, the gem rectangle and canvas state 21.
	 */
	public void paintGems(Canvas canvas,int x, int y,int w, int h, Paint paint) {
		String gem = ""+Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS);
		if (gemsPonterPressed) {
			Constants.UI.DrawFrame(canvas, 21, x+(Constants.UI.getFrameWidth(21)-Constants.UI.getFrameWidth(21,true,120)>>1), y+(Constants.UI.getFrameHeight(21)-Constants.UI.getFrameHeight(21,true,120)>>1), 0, true, 120, Tint.getInstance().getHdPaint());
			KitchenStoryCanvas.getInstance().setCanvasState(21);
			gemsPonterPressed=false;
			Constants.FONT_NUMBER.setColor(28);
			Constants.FONT_NUMBER.drawString(canvas, gem, x+gemTextX+((gemTextWidth-Constants.FONT_NUMBER.getStringWidth(gem))>>1), y+gemTextY+((gemTextHeight-Constants.FONT_NUMBER.getStringHeight(gem))>>1), 0,
					paint);
		} else {
			Constants.UI.DrawFrame(canvas, 21, x, y, 0, paint);
			Constants.FONT_NUMBER.setColor(28);
			Constants.FONT_NUMBER.drawString(canvas, gem, x+gemTextX+((gemTextWidth-Constants.FONT_NUMBER.getStringWidth(gem))>>1), y+gemTextY+((gemTextHeight-Constants.FONT_NUMBER.getStringHeight(gem))>>1), 0, paint);
		}
	}
	
	public void paintHats(Canvas canvas, int x, int y, int w, int h,	Paint paint) {
	}
	
	private void paintButtonBack(Canvas canvas, int x, int y, int w, int h,Paint paint,int buttonId) {
		// Back-arrow art is used in NORMAL_MENU or for control 36; in other states other back
		// controls use the red close art.
		if (getState()==NORMAL_MENU || buttonId == 36) {
			if (backPionterPressed) {
				// The pressed look redraws background and icon at scale 110 around the cell
				// centre; (w-width)>>1 is negative whenever the rescaled size exceeds the cell.
				int width=GraphicsUtil.getRescaleIamgeWidth(w, 110);
				int height=GraphicsUtil.getRescaleIamgeHeight(h, 110);
				GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x+((w-width)>>1), y+((h-height)>>1), 110.0F, Tint.getInstance().getHdPaint());
				int width1=GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BACK.getWidth(), 110);
				int height1=GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BACK.getHeight(), 110);
				GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BACK.getImage(), x+((w-width1)>>1), y+((h-height1)>>1), 110.0F, Tint.getInstance().getHdPaint());
				backPionterPressed = false;
				// In FLAG_MENU a press only closes the picker. Otherwise it leaves the screen
				// through canvas state 6 and clears Constants.isPlayingOnline.
				if (state==FLAG_MENU) {
					setState(NORMAL_MENU);
				} else {
					Constants.isPlayingOnline = false;
					KitchenStoryCanvas.getInstance().setCanvasState(6);
				}
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);
				// Unpressed, the background is drawn at the cell origin and the icon is centred
				// inside it by half the size difference.
				x+=(w-Constants.MENU_IMAGE_BACK.getWidth())>>1;
				y+=(h-Constants.MENU_IMAGE_BACK.getHeight())>>1;
				GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BACK.getImage(), x, y, 0, paint);
			}
		} else {
			if (backPionterPressed) {
				int width=GraphicsUtil.getRescaleIamgeWidth(w, 110);
				int height=GraphicsUtil.getRescaleIamgeHeight(h, 110);
				GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED_BG.getImage(), x+((w-width)>>1), y+((h-height)>>1), 110.0F, Tint.getInstance().getHdPaint());
				int width1=GraphicsUtil.getRescaleIamgeWidth(Constants.ClOSE_RED.getWidth(), 110);
				int height1=GraphicsUtil.getRescaleIamgeHeight(Constants.ClOSE_RED.getHeight(), 110);
				GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED.getImage(), x+((w-width1)>>1), y+((h-height1)>>1), 110.0F, Tint.getInstance().getHdPaint());
				backPionterPressed = false;
				// Same outcome as the back branch, except isPlayingOnline is left unchanged when
				// leaving through canvas state 6.
				if (state==FLAG_MENU) {
					setState(NORMAL_MENU);
				} 
				else {
					KitchenStoryCanvas.getInstance().setCanvasState(6);
				}
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED_BG.getImage(), x, y, 0, paint);
				x+=(w-Constants.ClOSE_RED.getWidth())>>1;
				y+=(h-Constants.ClOSE_RED.getHeight())>>1;
				GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED.getImage(), x, y, 0, paint);
			}
		}
	}

	public void setFlagMenuContainer(ScrollableContainer flagContainer) {
		this.flagMenu  = flagContainer;
	}

	public ScrollableContainer getFlagMenuContainer() {
		return this.flagMenu ;
	}

	/**
	 * Called with the picked flag: plays sound 7, stores and saves the country, and updates
	 * control 12 using the same 1001 rule as setText.
	 */
	public void SetFlagId(int flagId) {
		if (Constants.ISDEBUGON) {
			Log.v("PHOTON", "SET FLAG ID :"+flagId);
		}
		SoundManager.getInstance().playSound(7);
		MultiPlayerConstants.playerCountry = flagId;
		TextControl countryText = (TextControl)Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 12);
		countryText.setPallate(59);
		countryText.setSelectionPallate(59);
		if(MultiPlayerConstants.playerCountry == 1001) {
			countryText.setText(MultiPlayerConstants.Country);
		} else {
			countryText.setText(FlagControl.FLAGS[MultiPlayerConstants.playerCountry]);
		}
		MultiPlayerConstants.saveProfileData();
		// The country text can change width, so the container is realigned before the menu returns
		// to NORMAL_MENU.
		Util.reallignContainer(KitchenStoryCanvas.getInstance().getProfileMenuContainer());
		setState(NORMAL_MENU);
	}

	public void setUrl(){
		Bundle params = new Bundle();
		// Requests the current user's profile with a large picture; the current access token is
		// used as is, and the callback runs when the asynchronous request finishes.
		params.putString("fields", "id,email,gender,cover,picture.type(large)");

		/* make the API call */
		new GraphRequest(
				AccessToken.getCurrentAccessToken(),
				"me",
				params,
				HttpMethod.GET,
				new GraphRequest.Callback() {
					@Override
					public void onCompleted(GraphResponse response) {
						System.out.println("complete....................");
						if(response != null){

							try {
								JSONObject jobj = response.getJSONObject();
								// Only a response containing picture is used. The cached
								// profilePic is cleared, picture.data.url is stored through
								// setprofileData (which also sets NORMAL_MENU), and control 8 is
								// told to start a new load.
								if(jobj.has("picture")){
									MultiPlayerConstants.profilePic = null;
									ProfileMenu.getInstance().setprofileData(jobj.getJSONObject("picture").getJSONObject("data").getString("url"));
									((ProfilePicControl)Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(),8)).newTask();
									System.out.println("complete...................."+MultiPlayerConstants.playerPicUrl);
								}

							} catch (Exception e) {
								// Any exception while reading the JSON or finding control 8 is
								// printed and dropped, leaving the stored URL as it was if the
								// failure came first.
								e.printStackTrace();
							}
						}
					}
				}
				).executeAsync();
	}
	
	public int getSponsorButtonX(){
		// Returns the right edge of control 37 in screen coordinates: its actual x plus its width.
		Control sponsorButton = Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 37);
		return (Util.getActualX(sponsorButton)+sponsorButton.getWidth());
	}
	
	public int getSponsorButtonY(){
		// Returns the bottom edge of control 37 in screen coordinates: its actual y plus its
		// height.
		Control sponsorButton = Util.findControl(KitchenStoryCanvas.getInstance().getProfileMenuContainer(), 37);
		return ((Util.getActualY(sponsorButton)+sponsorButton.getHeight()));
	}

}

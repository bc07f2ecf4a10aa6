/*
 * Shows a profile panel for either the local player or the opponent, built on the
 * ScrollableContainer held in inGameProfile. One shared instance comes from getInstance, and
 * setPlayerProfile chooses whose data is shown. setText and changeText then fill the container's
 * text controls, looked up by numeric control id, with values from MultiPlayerConstants. While the
 * container paints, paintItem draws the custom items by type id and picks player or opponent
 * values the same way. Touch input is passed straight to the container, so inGameProfile must be
 * assigned before any paint, input or setText call, since each of them dereferences it.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.multiplayermenu.FlagControl;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.tint.Tint;
import com.garlevel.utility.SoundManager;

public class IngameProfileMenu {
	
	/**
	 * Holds every control of the panel; the rest of the class finds them with Util.findControl and
	 * fixed ids such as 3, 10, 11, 12, 19, 21, 25 and 28.
	 */
	public ScrollableContainer inGameProfile;
	/**
	 * Created on the first getInstance call and reused afterwards, so the profile choice and
	 * closePressed persist between openings of the menu.
	 */
	public static IngameProfileMenu ingameMenu;
	/**
	 * Read through isPlayerProfile() by both setText and paintItem, so changing it only takes
	 * effect on the next setText or repaint.
	 */
	boolean isPlayerProfile = false;
	/**
	 * When true, the next paint of the close item draws it enlarged once and then leaves the menu;
	 * paintButtonBack clears it again.
	 */
	boolean closePressed = false;

	private IngameProfileMenu(){
		
	}
	
	public void setPlayerProfile(boolean isplayerProfile){
		this.isPlayerProfile = isplayerProfile;
	}
public boolean isPlayerProfile(){
	return isPlayerProfile;
}
	/**
	 * Lazy creation without locking, so it should be called from a single thread.
	 */
	public static IngameProfileMenu getInstance(){
		if (ingameMenu == null) {
			ingameMenu = new IngameProfileMenu();
		}

		return ingameMenu;
	}
	
	public void updateIngameProfileMenu(){
		
	}
	
	/**
	 * The dimming overlay at alpha 150 is painted first so the panel drawn after it stays at full
	 * brightness over the darkened scene.
	 */
	public void paintIngameProfilemenu(Canvas g, Paint paint) {
		KitchenStoryCanvas.getInstance().paintAplha(g, 150,
				Tint.getInstance().getPaintLowerAlpha());
		inGameProfile.paintUI(g, paint);
	}
	

	 public void loadIngameProfileMenu() {
		}
	 
	private void loadProfileMenuContainer(){
	}
	 
	 
	private void loadImages(){
		Constants.ClOSE_RED.loadImage();
	}
	
	private void loadImgaes(){
		Constants.ClOSE_RED.loadImage();
	}
	
	private void unloadImages() {
	}
	/**
	 * Called with the type id of each custom-painted item; the stat cases draw a rounded box and
	 * then the matching value, player or opponent. Ids not listed, itemId included, draw nothing.
	 */
	public void paintItem(Canvas g, int typeId, int itemId, int x, int y,
			int itemWidth, int itemHeight, Paint paint) {
		switch (typeId) {
		case 9:{

			GraphicsUtil.paintRoundAplhaInCertainArea(g, x, y, itemWidth, itemHeight, 200,0xFFFFFFFF,Tint.getInstance().getNormalPaint());
			Constants.FONT_IMPACT.setColor(55);
			// Concatenating with a leading space turns the value into the String that drawPage
			// needs, whatever its type.
			if(isPlayerProfile())
				Constants.FONT_IMPACT.drawPage(g,
						" " + MultiPlayerConstants.playerName, x, y, itemWidth, itemHeight,
						257, paint);
			else
				Constants.FONT_IMPACT.drawPage(g,
						" " + MultiPlayerConstants.oppName, x, y, itemWidth, itemHeight,
						257, paint);
			
			GraphicsUtil.drawRoundBorder(g, x, y, itemWidth, itemHeight, 200,0xFF333333,2,Tint.getInstance().getNormalPaint());
		}
			
			break;
			
		case 20:{

			// Stat boxes 20, 22, 26 and 29 share this black box at alpha 150 and FONT_NUMBER; they
			// differ only in which field they show.
			GraphicsUtil.paintRoundAplhaInCertainArea(g, x, y, itemWidth, itemHeight, 150,0xFF000000,Tint.getInstance().getNormalPaint());
			Constants.FONT_NUMBER.setColor(59);
			 if(isPlayerProfile())
				 Constants.FONT_NUMBER.drawPage(g, " "
						+ MultiPlayerConstants.WINS, x, y, itemWidth, itemHeight,
						257, paint);
			 else
				    Constants.FONT_NUMBER.drawPage(g, " "
						+MultiPlayerConstants.oppMacthes_Won, x, y, itemWidth, itemHeight,
						257, paint);
			
		}break;
		case 22:{

			GraphicsUtil.paintRoundAplhaInCertainArea(g, x, y, itemWidth, itemHeight, 150,0xFF000000,Tint.getInstance().getNormalPaint());
			Constants.FONT_NUMBER.setColor(59);
			 if(isPlayerProfile())
				 Constants.FONT_NUMBER.drawPage(g, " "
						+ MultiPlayerConstants.THREE_STAR_WINS, x, y, itemWidth, itemHeight,
						257, paint);
			 else
				    Constants.FONT_NUMBER.drawPage(g, " "
						+MultiPlayerConstants.opp_Three_Macthes_Won, x, y, itemWidth, itemHeight,
						257, paint);
		}
			break;
		case 26:{
			GraphicsUtil.paintRoundAplhaInCertainArea(g, x, y, itemWidth, itemHeight, 150,0xFF000000,Tint.getInstance().getNormalPaint());
			Constants.FONT_NUMBER.setColor(59);
			 if(isPlayerProfile())
				 Constants.FONT_NUMBER.drawPage(g, " "
						+ MultiPlayerConstants.PLAYER_HIGHEST_CHEF_HATS, x, y, itemWidth, itemHeight,
						257, paint);
			 else
				    Constants.FONT_NUMBER.drawPage(g, " "
						+MultiPlayerConstants.opp_CHEF_HATS, x, y, itemWidth, itemHeight,
						257, paint);
			
		}
			break;
		case 29:{
			GraphicsUtil.paintRoundAplhaInCertainArea(g, x, y, itemWidth, itemHeight, 150,0xFF000000,Tint.getInstance().getNormalPaint());
			Constants.FONT_NUMBER.setColor(59);
			if(isPlayerProfile())
				Constants.FONT_NUMBER.drawPage(g,
					" " + MultiPlayerConstants.PERFECT_DISHES_SERVED, x, y, itemWidth, itemHeight,
					257, paint);
				else 
				Constants.FONT_NUMBER.drawPage(g,
						" " + MultiPlayerConstants.opp_PerfectDishesServed, x, y, itemWidth, itemHeight,
						257, paint);
			
			
		}
			break;
		case 40:{
			// typeId is passed on as the itemId argument, and paintButtonBack does not read it.
			paintButtonBack(g, x, y, itemWidth, itemHeight, paint, typeId);
		}
		break;
		
		default:
			break;
		}
	}
	/**
	 * Draws the close button, either normally or, when closePressed is set, as one enlarged frame
	 * that also switches the engine back to its previous state.
	 */
	private void paintButtonBack(Canvas g, int x, int y, int itemWidth,
			int itemHeight, Paint paint, int itemId) {

		if (closePressed) {
			int scaleMultiplier = 110;
			// Background and icon are rescaled with multiplier 110 and each is re-centred in the
			// item box. For example, with itemWidth 100 and a returned width of 110, pX = x +
			// ((100 - 110) >> 1) = x - 5, so the larger image spills evenly past both edges.
			int width = GraphicsUtil.getRescaleIamgeWidth(itemWidth ,
					scaleMultiplier);
			int height = GraphicsUtil.getRescaleIamgeHeight(itemHeight,
					scaleMultiplier);
			// An arithmetic right shift of a negative difference rounds down, so -11 >> 1 gives -6
			// and an odd overflow leans one pixel to the left or top.
			int pX = x + ((itemWidth - width) >> 1);
			int pY = y + ((itemHeight - height) >> 1);
			GraphicsUtil.paintRescaleImage(g, Constants.ClOSE_RED_BG
					.getImage(), pX, pY, scaleMultiplier, Tint.getInstance().getHdPaint());
			
			scaleMultiplier = 110;
			width = GraphicsUtil.getRescaleIamgeWidth(Constants.ClOSE_RED.getWidth(),
					scaleMultiplier);
			height = GraphicsUtil.getRescaleIamgeHeight(Constants.ClOSE_RED
					.getHeight(), scaleMultiplier);
			pX = x + ((itemWidth - width) >> 1);
			pY = y + ((itemHeight - height) >> 1);
			
			GraphicsUtil.paintRescaleImage(g, Constants.ClOSE_RED
					.getImage(), pX, pY, scaleMultiplier, Tint.getInstance().getHdPaint());
			// Clearing the flag before the state change means the enlarged frame is drawn only
			// once; without it every later paint would keep switching the engine state.
			closePressed = false;
			KitchenStoryEngine.getInstance().setEngnieState(KitchenStoryEngine.getInstance().getPrevousEngineState());
		} else {
			// Normal frame: the background is drawn unscaled at the item origin, and the icon is
			// centred using its own width and height.
			GraphicsUtil.drawBitmap(g, Constants.ClOSE_RED_BG
					.getImage(), x, y, 0, paint);
			
			int pX = x + ((itemWidth - (Constants.ClOSE_RED.getWidth())) >> 1);
			int pY = y + ((itemHeight - (Constants.ClOSE_RED
					.getHeight())) >> 1);
			
			GraphicsUtil.drawBitmap(g, Constants.ClOSE_RED
					.getImage(), pX, pY, 0, paint);
		}
	}

	 
	 public void pointerPressed(int x, int y) {
	        inGameProfile.pointerPressed(x,  y);
	    }

	    public void pointerReleased(int x, int y) {
	        inGameProfile.pointerReleased(x, y);
	    }

	    public void pointerDragged(int x, int y) {
	    	inGameProfile.pointerDragged(x,  y);
	    }
	  public void unload(){
	  }
	  
	  /**
	   * The texts are set first and the container is realigned afterwards, because new text
	   * lengths can change the layout.
	   */
	  public void changeText() {
		  setText();
			Util.reallignContainer(inGameProfile);
		}
		
	
	/**
	 * Sets country control 12 from a flag index, plays sound 7, saves the profile data and
	 * realigns the container. Any value other than 1001 indexes FlagControl.FLAGS directly, so it
	 * must lie within that array.
	 */
	public void SetFlagId(int flagId){
		if(Constants.ISDEBUGON){
			Log.v("PHOTON", "SET FLAG ID :" + flagId);
		}
		SoundManager.getInstance().playSound(7);
		TextControl textControl = (TextControl) Util.findControl(inGameProfile,
				12);
		textControl.setPallate(59);
		textControl.setSelectionPallate(59);
		// 1001 shows the generic country label instead of a flag name
		if (flagId == 1001) {
			textControl.setText(MultiPlayerConstants.Country);
		} else {
			textControl.setText(FlagControl.FLAGS[flagId]);
		}
		MultiPlayerConstants.saveProfileData();
		Util.reallignContainer(inGameProfile);
	}

	/**
	 * Tells flag control 11 which profile is shown and then fills title 3, country 12 and the stat
	 * captions 19, 21, 25 and 28. Both branches set the same captions; only the title and the
	 * country source differ.
	 */
	public void setText() {

		((FlagControl) Util.findControl(inGameProfile, 11))
				.setPLayerControl(isPlayerProfile());
		// In this branch every filled text control is also made non-selectable.
		if (isPlayerProfile()) {
			
			((Container) Util.findControl(
					inGameProfile, 10)).setBgColor(0xAA000000);
			
			 final TextControl textControl = (TextControl) Util.findControl(
					inGameProfile, 3);
			 textControl.setFont(Constants.FONT_IMPACT);
			 textControl.setSelectionFont(Constants.FONT_IMPACT);
			 textControl.setPallate(12);
			 textControl.setSelectionPallate(12);
			 textControl.setText(MultiPlayerConstants.PlayerProfile);
			 textControl.setSelectable(false);
			
			TextControl textControl1 = (TextControl) Util.findControl(
					inGameProfile, 12);
			textControl1.setFont(Constants.FONT_ARIAL);
			textControl1.setPallate(59);
			textControl1.setSelectionPallate(59);
			
			// SetFlagId already writes the same country text, saves the profile and realigns; the
			// setText call right after it repeats that text on the same control.
			if (MultiPlayerConstants.playerCountry == 1001) {
				SetFlagId( MultiPlayerConstants.playerCountry);
				textControl1.setText(MultiPlayerConstants.Country);
				textControl1.setSelectable(false);
			} else {
				SetFlagId( MultiPlayerConstants.playerCountry);
				// playerCountry is used directly as an index into FLAGS, so any value other than
				// 1001 must be a valid index.
				textControl1.setText(FlagControl.FLAGS[MultiPlayerConstants.playerCountry]);
			}
			
			 textControl1.setSelectable(false);
			
			TextControl wins = (TextControl) Util.findControl(inGameProfile,
					19);
			wins.setFont(Constants.FONT_NUMBER);
			wins.setSelectionFont(Constants.FONT_NUMBER);

			wins.setPallate(29);
			wins.setSelectionPallate(29);
			wins.setText(MultiPlayerConstants.Wins);
			wins.setSelectable(false);

			TextControl winwithFour = (TextControl) Util.findControl(
					inGameProfile, 21);
			winwithFour.setFont(Constants.FONT_NUMBER);
			winwithFour.setSelectionFont(Constants.FONT_NUMBER);
			winwithFour.setPallate(29);
			winwithFour.setSelectionPallate(29);
			winwithFour.setText(MultiPlayerConstants.Three_Star_Wins);
			winwithFour.setSelectable(false);

		
			
			
			TextControl chef_hats = (TextControl) Util.findControl(inGameProfile,
					25);
			chef_hats.setFont(Constants.FONT_NUMBER);
			chef_hats.setSelectionFont(Constants.FONT_NUMBER);
			chef_hats.setPallate(29);
			chef_hats.setSelectionPallate(29);
			chef_hats.setText(MultiPlayerConstants.chef_hats);
			chef_hats.setSelectable(false);
			
			TextControl perfectdish = (TextControl) Util.findControl(inGameProfile,
					28);
			perfectdish.setFont(Constants.FONT_NUMBER);
			perfectdish.setSelectionFont(Constants.FONT_NUMBER);
			perfectdish.setPallate(29);
			perfectdish.setSelectionPallate(29);
			perfectdish.setText(MultiPlayerConstants.Perfect_Served_Dishes);
			perfectdish.setSelectable(false);
			
		} else {
			
			((Container) Util.findControl(
					inGameProfile, 10)).setBgColor(0xAA000000);
			
			 final TextControl textControl = (TextControl) Util.findControl(
					inGameProfile, 3);
			   textControl.setFont(Constants.FONT_IMPACT);
			   textControl.setSelectionFont(Constants.FONT_IMPACT);
			   textControl.setPallate(12);
			   textControl.setSelectionPallate(12);
			   textControl.setText(MultiPlayerConstants.OpponentProfile);
			   
			TextControl textControl1 = (TextControl) Util.findControl(
					inGameProfile, 12);
			textControl1.setFont(Constants.FONT_ARIAL);
			textControl1.setPallate(59);
			textControl1.setSelectionPallate(59);
			
			// The opponent path also goes through SetFlagId, so showing the opponent plays the
			// sound and calls saveProfileData as well.
			if (MultiPlayerConstants.oppCountry == 1001) {
				SetFlagId( MultiPlayerConstants.oppCountry);
				textControl1.setText(MultiPlayerConstants.Country);
				textControl1.setSelectable(false);
			} else {
				SetFlagId( MultiPlayerConstants.oppCountry);
				textControl1.setText(FlagControl.FLAGS[MultiPlayerConstants.oppCountry]);
			}
			TextControl wins = (TextControl) Util.findControl(inGameProfile,
					19);
			wins.setFont(Constants.FONT_NUMBER);
			wins.setSelectionFont(Constants.FONT_NUMBER);

			wins.setPallate(29);
			wins.setSelectionPallate(29);
			wins.setText(MultiPlayerConstants.Wins);

			wins.setSelectable(false);

			TextControl winwithFour = (TextControl) Util.findControl(
					inGameProfile, 21);
			winwithFour.setFont(Constants.FONT_NUMBER);
			winwithFour.setSelectionFont(Constants.FONT_NUMBER);

			winwithFour.setPallate(29);
			winwithFour.setSelectionPallate(29);
			winwithFour.setText(MultiPlayerConstants.Three_Star_Wins);

			winwithFour.setSelectable(false);
			
			
			TextControl chef_hats = (TextControl) Util.findControl(inGameProfile,
					25);
			chef_hats.setFont(Constants.FONT_NUMBER);
			chef_hats.setSelectionFont(Constants.FONT_NUMBER);
			chef_hats.setPallate(29);
			chef_hats.setSelectionPallate(29);
			chef_hats.setText(MultiPlayerConstants.chef_hats);
			
			TextControl perfectdish = (TextControl) Util.findControl(inGameProfile,
					28);
			perfectdish.setFont(Constants.FONT_NUMBER);
			perfectdish.setSelectionFont(Constants.FONT_NUMBER);
			perfectdish.setPallate(29);
			perfectdish.setSelectionPallate(29);
			perfectdish.setText(MultiPlayerConstants.Perfect_Served_Dishes);
		}
	}

}

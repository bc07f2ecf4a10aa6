/*
 * Holds a lazily created single BetMenu that updates controls inside its scrollable container,
 * looking each one up by numeric id through the framework's findControl: id 8 is the opponent name
 * text, 21 the back image button, 35 the tips text and 39 the bottom text. Touch presses and
 * releases are passed to the same container. That container must be set before these methods run,
 * since only changeBottomText checks it for null.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.util.Util;

public class BetMenu {
	
	public static BetMenu betMenu;
	ScrollableContainer betContainer;
	
	/**
	 * Forty units scaled by the vertical screen scale from Constants.
	 */
	int heightOfTips = Util.getScaleValue(40, Constants.Y_SCALE);
	 
	private BetMenu(){

	}
	
	public static int[] collors;
	
	  static {
		  collors =  new int[]{
	        		   -12058621, 
                      -16643770
	        			};
	  }
	
	public void resetSearching() {
    	TextControl oppName=(TextControl) com.garlevel.miniframework.Util.findControl(betContainer, 8);
		oppName.setPallate(2);
		oppName.setSelectionPallate(2);
		// Shows the string held at index 995 of the canvas's vector, in palette 2 like the name
		// set by setOppName.
		oppName.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(995));
	}
	public void setOppName(String str) {
		TextControl oppName = (TextControl) com.garlevel.miniframework.Util.findControl(betContainer, 8);
		oppName.setPallate(2);
		oppName.setSelectionPallate(2);
		// str must not be null, as equalsIgnoreCase is called on it; the placeholder "Name" in any
		// letter case and the empty string both become "Anonymous".
		if (str.equalsIgnoreCase("Name") || str.equalsIgnoreCase("")) {
			oppName.setText("Anonymous");
		}else{
			oppName.setText(str);
		}
	}
	
	public void enableBackButton(){
		ImageControl backBtn = (ImageControl) com.garlevel.miniframework.Util.findControl(betContainer, 21);
		backBtn.setVisible(true);
	}

	public void disableBackButton(){
		ImageControl backBtn = (ImageControl) com.garlevel.miniframework.Util.findControl(betContainer, 21);
		backBtn.setVisible(false);
	}

	/**
	 * Reports the back button state as its visibility, the same flag the enable and disable
	 * methods set.
	 */
	public boolean isEnableback(){
		ImageControl backBtn = (ImageControl) com.garlevel.miniframework.Util.findControl(betContainer, 21);
		return backBtn.isVisible();
	}
	
	public static BetMenu getInstance() {
		if (betMenu == null) {
			betMenu = new BetMenu();
		}
		return betMenu;
	}
	

	
	
	public void changeBottomText(String text) {
		// Unlike the other setters, this one does nothing when no container is present.
		if (betContainer != null) {
			MultilineTextControl control = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(betContainer,
					39);
			control.setFont(Constants.FONT_IMPACT);
			control.setSelectionFont(Constants.FONT_IMPACT);
			control.setPallate(2);
			control.setSelectionPallate(2);
			control.setText(text);
		}
	}

	public void changeTips() {
		MultilineTextControl control = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(betContainer,	35);
		
		int val = Util.getRandomNumber(0, MultiPlayerConstants.Tips.length - 1);

		// The tip index is the played-match count, capped at maxFirstKitchenCountForOnline: with 7
		// matches and a cap of 5 the text is Tips[5], and with 2 matches it is Tips[2], so Tips
		// needs at least cap plus one entries.
		val = MultiPlayerConstants.matchesPlayedCount;
		
		if (MultiPlayerConstants.matchesPlayedCount >= MultiPlayerConstants.maxFirstKitchenCountForOnline) {
			val = MultiPlayerConstants.maxFirstKitchenCountForOnline;
		}
		
		control.setFont(Constants.FONT_ARIAL);
		control.setSelectionFont(Constants.FONT_ARIAL);
		control.setPallate(2);
		control.setSelectionPallate(2);
		control.setText(MultiPlayerConstants.Tips[val]);
		
		// Reflows the parent scrollable container so the new multiline text is laid out again.
		com.garlevel.miniframework.Util.reallignContainer((ScrollableContainer) control.getParent());
		
	}
	
	public void unloadBetMenu() {
		
	}

	
	public void paintBetmenu(Canvas c, Paint p) {
		
	}

	
	public void pointerPressed(int x, int y) {
		betContainer.pointerPressed(x, y);
	}

	
	public void pointerDragged(int x, int y) {
		
	}

	
	public void pointerReleased(int x, int y) {
		betContainer.pointerReleased(x, y);
	}

	
	public void backPressed() {
		
	}

	public void loadBetMenu() {
		
	}
}

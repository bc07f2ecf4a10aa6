/*
 * Draws a sponsor button on certain game screens and opens an ad when it is tapped.
 * loadSpnserAdScreen must run first to load the animation and set the button size. paint then
 * picks the button centre from the canvas state, or from the engine state when the canvas is in
 * state 11, and records whether the button is on screen. pointerPressed and pointerReleased
 * hit-test that same centred rectangle, and a press followed by a release inside it posts the ad
 * display to the GameActivity handler. While premiumVesion is set, nothing is drawn or triggered.
 */
package com.garlevel.adssdk;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.apponadaptor.AdmobAdForMuliplayer;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.gtantra.GTantra;
import com.garlevel.util.Util;
import com.garlevel.utility.GameActivity;

public class SponsorAdScreen {
	public static SponsorAdScreen instance;
	/**
	 * Button centre, rewritten on each paint for the current state.
	 */
	int sponserAdX, sponserAdY;
	int sposerAdWidth, sposerAdHeight;
	boolean isPressedSponserAd = false;
	private ENAnimationGroup group;
	private ENAnimation play_anim;
	/**
	 * Set by paint; pointerPressed ignores touches while it is false.
	 */
	boolean isShowingSponserAd = false;
	public static SponsorAdScreen getInstance() {
		if (instance == null) {
			instance = new SponsorAdScreen();
		}
		return instance;
	}

	
	public int getSposerAdWidth() {
		return sposerAdWidth;
	}


	public int getSposerAdHeight() {
		return sposerAdHeight;
	}
	public void loadSpnserAdScreen(){
		try {
			group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/sponsor_ad.clips",GameActivity.getInstance()));
			ImagePack imagePack = new ImagePack();
			imagePack.load(GTantra.getFileByteData("/sponsor_ad.modules", KitchenStoryMidlet.getInstance()),(int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
			group.setImagePack(imagePack);
			group.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
			play_anim = group.getAnimation(0).clone();
			
			// Square button, with both sides scaled by Y_SCALE.
			sposerAdWidth = Util.getScaleValue(50, Constants.Y_SCALE);
			sposerAdHeight = Util.getScaleValue(50, Constants.Y_SCALE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	public void paint(Canvas canvas, Paint paint) {
		if (GameActivity.getInstance().premiumVesion)
			return;
		int state = KitchenStoryCanvas.getCanvasState();
		
		// canvas states that show the sponsor button
		switch (state) {
		case 7:
			isShowingSponserAd = true;
			// The centre sits half a button, plus the recipe button background and a scaled gap of
			// 5, left of the right edge; the bottom edge is on the screen bottom. Example: width
			// 1280, button 50, background 100 and gap 5 give x = 1280 - 25 - 105 = 1150.
			sponserAdX = Constants.SCREEN_WIDTH - sposerAdWidth/2-(Constants.RECEIPE_BTN_BG.getWidth()+Util.getScaleValue(5, Constants.X_SCALE));
			sponserAdY = Constants.SCREEN_HEIGHT - sposerAdHeight/2;
			paintSponserAD(canvas, paint);
			break;
		case 11:
			isShowingSponserAd = true;
			paintSponserAdIngame(KitchenStoryEngine.getEngnieState(), canvas, paint);
			break;
		case 53:
			isShowingSponserAd = true;
			sponserAdX = Constants.SCREEN_WIDTH - sposerAdWidth/2-(Constants.RECEIPE_BTN_BG.getWidth()+Util.getScaleValue(5, Constants.X_SCALE));
			sponserAdY = Constants.SCREEN_HEIGHT - sposerAdHeight/2;
			paintSponserAD(canvas, paint);		
			// falls through
		case 21:
			isShowingSponserAd = true;
			sponserAdX = Constants.SCREEN_WIDTH - sposerAdWidth/2-(Constants.RECEIPE_BTN_BG.getWidth()+Util.getScaleValue(5, Constants.X_SCALE));
			sponserAdY = Constants.SCREEN_HEIGHT - sposerAdHeight/2;
			paintSponserAD(canvas, paint);		
			break;
		default:
			// Any other state hides the button, which also stops touches from registering.
			isShowingSponserAd = false;
			break;
		}
	
	}
	
	public void paintSponserAD(Canvas canvas, Paint paint){
		// The states above mark the button as showing even when no ad is loaded, so its area stays
		// touchable while nothing is drawn.
		if(!canShowAd()){
			return;
		}
		canvas.save();
		if (isPressedSponserAd) {
			// Enlarges the button by 10% around its centre while it is held.
			canvas.scale(1.1f, 1.1f, sponserAdX, sponserAdY);
		}
		if (play_anim != null) {
			play_anim.render(canvas, (sponserAdX), (sponserAdY), group, paint, true);
			paint.reset();
		}
		canvas.restore();
	
	}

	public boolean canShowAd() {
		return AdmobAdForMuliplayer.isAdLoaded;
	}

	private void paintSponserAdIngame(int state, Canvas canvas, Paint paint) {

		// engine states that show the sponsor button
		switch (state) {
		case 18:
			isShowingSponserAd = true;
			// Engine states 18 and 31 mirror the button to the bottom-left, measured the same way
			// from the left edge.
			sponserAdX = (sposerAdWidth/2)+(Constants.RECEIPE_BTN_BG.getWidth()+Util.getScaleValue(5, Constants.X_SCALE));
			sponserAdY = Constants.SCREEN_HEIGHT - sposerAdHeight/2;
			paintSponserAD(canvas, paint);		
			break;
		case 21:
			isShowingSponserAd = true;
			sponserAdX = Constants.SCREEN_WIDTH - sposerAdWidth/2-(Constants.RECEIPE_BTN_BG.getWidth()+Util.getScaleValue(5, Constants.X_SCALE));
			sponserAdY = Constants.SCREEN_HEIGHT - sposerAdHeight/2;
			paintSponserAD(canvas, paint);		
			break;
		case 31:
			isShowingSponserAd = true;
			sponserAdX = (sposerAdWidth/2)+(Constants.RECEIPE_BTN_BG.getWidth()+Util.getScaleValue(5, Constants.X_SCALE));
			sponserAdY = Constants.SCREEN_HEIGHT - sposerAdHeight/2;
			paintSponserAD(canvas, paint);		
			break;
		case 54:
			isShowingSponserAd = true;
			sponserAdX = Constants.SCREEN_WIDTH - sposerAdWidth/2-(Constants.RECEIPE_BTN_BG.getWidth()+Util.getScaleValue(5, Constants.X_SCALE));
			sponserAdY = Constants.SCREEN_HEIGHT - sposerAdHeight/2;
			paintSponserAD(canvas, paint);		
			break;
		default:
			isShowingSponserAd = false;
			break;
		}
	
	
	
	}
	
	
	public void pointerPressed(int x, int y) {
		if (GameActivity.getInstance().premiumVesion) {
			return;
		}
		if (isShowingSponserAd) {
			// The rectangle is centred on sponserAdX/Y, matching where the animation is drawn; >>1
			// halves the size.
			if (Util.isInRect((sponserAdX-(sposerAdWidth>>1)), (sponserAdY-(sposerAdHeight>>1)), sposerAdWidth,
					sposerAdHeight, x,y)) {
				isPressedSponserAd = true;
			}
		} 
	}
	
	public void pointerReleased(int x, int y) {
		if (GameActivity.getInstance().premiumVesion) {
			return;
		}
		if (isPressedSponserAd) {
			if (Util.isInRect((sponserAdX - (sposerAdWidth >> 1)), (sponserAdY - (sposerAdHeight >> 1)),  sposerAdWidth, sposerAdHeight, x,y)) {
				// Both press and release must land inside the button, and the ad call then goes to
				// the GameActivity handler instead of running on the calling thread.
				GameActivity.getHandler().post(new Runnable() {
					@Override
					public void run() {
						if (canShowAd()) {
							// The rewarded video is tried only when the static isAdLoaded flag is
							// true but isAdLoaded() returns false.
							if (AdmobAdForMuliplayer.getInstance().isAdLoaded()) {
								AdmobAdForMuliplayer.getInstance().displayAd();
							} else if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
								RewardedVideoAd.getInstance().showRewardedAd();
							} 
						}
					}
				});
			}
		}
		// Cleared on every release, so the enlarged look and a pending press never carry over.
		isPressedSponserAd = false;
	}
}

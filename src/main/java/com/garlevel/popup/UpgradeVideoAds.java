/*
 * Draws a rewarded-video button near the bottom-left of the screen and starts the ad when the
 * button is tapped. load() restores the saved watch count and sizes the button from its image.
 * paintImage and pointerReleased use the same rectangle, and show or accept the button only while
 * the count is at most 4 and an ad is available. A tap sets upgrade_video_coin_reward, counts and
 * saves the watch, then shows the video.
 */
package com.garlevel.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.Util;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;

public class UpgradeVideoAds
{
	
	private static UpgradeVideoAds instance ;
	int rectx = 0;
	int recty = 0;
	int rectW = 0 ;
	int rectH = 0 ;

	boolean isMovingUp = false;
	
	int yPaddingForAd = Util.getScaleValue(2, Constants.Y_SCALE);
	int maxPadding = Util.getScaleValue(2, Constants.Y_SCALE);
	long timeHolder = System.currentTimeMillis();
	/**
	 * Set when a video is started; while it is true, further taps start no other video.
	 */
	public boolean upgrade_video_coin_reward = false ;
	
	public int upgrade_video_watch_count = 0;
	
	public static UpgradeVideoAds getInstance()
	{
		if(instance == null)
		{
			 instance = new UpgradeVideoAds() ;
		}
		return instance ;
	}
	
	public void load()
	{
		loadWatchVideocount();
		recty = Constants.SCREEN_HEIGHT;
		Constants.UPGRADE_VIDEO_COINS.loadImage() ;
		rectW = Constants.UPGRADE_VIDEO_COINS.getWidth() ;
		rectH = Constants.UPGRADE_VIDEO_COINS.getHeight() ;
		
	}
	
	
	/**
	 * Saves the count under the key required_upgrade_video; loadWatchVideocount keeps the current
	 * value when the key is absent.
	 */
	public void saveWatchVideocount()
	{
		GlobalStorage.getInstance().addValue("required_upgrade_video", upgrade_video_watch_count);
	}
	
	public void loadWatchVideocount()
	{
		 if(GlobalStorage.getInstance().getValue("required_upgrade_video") != null)
		 {
			 upgrade_video_watch_count = (Integer) GlobalStorage.getInstance().getValue("required_upgrade_video");
		 }		 
	}

	public void paintImage(Canvas canvas , Paint mPaint)
	{
		// Counts 0 to 4 show the button, so at most five videos can be started from it.
		if(upgrade_video_watch_count <= 4)
		{
			if(RewardedVideoAd.getInstance().isRewardedVideoAdAvailable())
			{
				// The image's bottom edge sits 10 scaled units above recty, which load() sets to
				// the screen height, and its left edge is 5 scaled units in from rectx.
				GraphicsUtil.drawBitmap(canvas, Constants.UPGRADE_VIDEO_COINS.getImage(), rectx + com.garlevel.utility.Util.getScaleValue(5, Constants.X_SCALE), recty - (rectH + com.garlevel.utility.Util.getScaleValue(10, Constants.Y_SCALE)), 0, mPaint) ;
			}
		}
	}
	
	public void pointerReleased(int x , int y)
	{
		if(com.garlevel.utility.Util.isInRect(rectx + com.garlevel.utility.Util.getScaleValue(5, Constants.X_SCALE), recty - (rectH + com.garlevel.utility.Util.getScaleValue(10, Constants.Y_SCALE)), rectW, rectH, x, y) && upgrade_video_watch_count <= 4)
		{
            if(RewardedVideoAd.getInstance().isRewardedVideoAdAvailable() && !upgrade_video_coin_reward)
   		 	{
            	upgrade_video_coin_reward = true ;
            	upgrade_video_watch_count++;
            	saveWatchVideocount();
            	GameActivity.showRewardedAddVideo() ;	
   		 	}
		}
	}
	
}

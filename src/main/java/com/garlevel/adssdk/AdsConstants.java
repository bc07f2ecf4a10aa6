/*
 * Holds shared configuration for the ads, analytics, reminder-alert and billing code: service
 * identifiers, ad timing values, alert message texts, reward labels and alarm intervals. The
 * fields that are not final are mutable global state that any class can change. AppOnAdActivity,
 * for example, overwrites DEFAULT_ALERT_ON from a stored preference.
 */
package com.garlevel.adssdk;

public class AdsConstants {

	public static String ADMOB_FULLSCREEN_MEDIATION_ID = "YOUR_ADMOB_FULLSCREEN_MEDIATION_ID";

	public static final String TapJoyId = "YOUR_TAPJOY_SDK_KEY";
	public static final String TapJoy_OfferWAll = "SSPlacement";

	public static int VIDEO_ADS_TIMING_GENERAL = 600000;
	public static int VIDEO_ADS_TIMING_ON_EXIT = 300000;
	public static int MIDDLE_AD_TIME_DELAY = 20000;
	public static final String VUNGLE_PLACEMENT_ID = "YOUR_VUNGLE_PLACEMENT_ID";

	public static final boolean CONSIDER_REWARDS_IN_ALERTS = true;

	/**
	 * Every entry except the first contains the token xx. Because these arrays are final only as
	 * references, any class can still reassign their elements.
	 */
	public static final String REWARD_BASED_ALERTS_TEXT[] = new String[] { "You daily reward awaits you.",
			"Please come and collect your xx reward.", "Hurry! You have received xx reward. Come and collect.",
			"Daily reward of xx is waiting for you!", "Collect your xx reward and get going!",
			"Congrats! You have received xx reward!" };

	public static final String DAILY_XP_REWARDS[] = new String[] { "30 Gems", "50 Gems", "100 Gems", "100 Gems" };

	/**
	 * Only the third entry here contains the xx token.
	 */
	public static final String NON_REWARD_BASED_ALERTS_TEXT[] = new String[] { "Chef, customers are hungry. Please come back.",
			"People miss your food a lot, come and feed them.", "xx is hungry without your delicious food.",
			"Customers are waiting for you to open your restaurant.",
			"Come back! Customers don't want anything but your food." };

	public static boolean PLAY_SOUND_ON_1ST_ALERT = true;

	public static boolean PLAY_SOUND_ON_XST_ALERT = true;

	/**
	 * These intervals are int milliseconds. For example, 24*60*60*1000 gives 86,400,000. The
	 * largest, five days, is 432,000,000, which is still below Integer.MAX_VALUE (2,147,483,647),
	 * so none of these products overflow.
	 */
	public static final int FIRST_TIME_ALARM_DIFFRENCE = 24 * 60 * 60 * 1000; // 24
																				// hours

	public static final int SECOND_ALARM_TIME_DIFFRENCE = 3 * 24 * 60 * 60 * 1000; // 3
																					// days

	public static final int THIRD_ALARM_TIME_DIFFRENCE = 5 * 24 * 60 * 60 * 1000; // 5
																					// days

	public static boolean DEFAULT_ALERT_ON = true;
	public static final int EXTRA_TIME_ON_FIRST = 10 * 60 * 1000; // 10 minutes

	public static final String ADMOB_TRIGGERED_ID = "YOUR_ADMOB_TRIGGERED_ID";
	
	public static final String FLURRY_KEY = "YOUR_FLURRY_KEY";
	
	
	public static final String Google_Analytics_Id = "YOUR_GOOGLE_ANALYTICS_ID";
	public static final String REWARDED_VIDEO_ID = "YOUR_REWARDED_VIDEO_ID";

	public static final String LEADER_BOARD_APP_KEY = "YOUR_LEADER_BOARD_APP_KEY";
	public static final String AREAS[] = new String[] { "Yoga Town", "Fitness Club", "Pasto Town", "Pizzorella", "Chocoville", "Royale Treat" };
	
	public static final String IN_APP_PURCHASE_PUBLIC_KEY ="YOUR_IN_APP_PURCHASE_PUBLIC_KEY";

}

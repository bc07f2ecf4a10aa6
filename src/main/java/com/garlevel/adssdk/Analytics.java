/*
 * Gathers the analytics entry points behind a lazily created singleton. The instance helpers map
 * ad events to fixed event names and pass them to the static logEvent and logEventWithData
 * methods. The install source is kept in GlobalStorage under the key Refferer_Appon: saveSource
 * writes it and getSource reads it back. checkTheSource tests parsed key and value lists for a
 * given utm_source.
 */
package com.garlevel.adssdk;

import android.content.Context;

import com.garlevel.utility.GlobalStorage;

import java.util.ArrayList;

public class Analytics extends CustomAnalytics {

	private static Analytics Instance;

	public static boolean isFlurryEnvet = true;

	public static boolean isGoogleAnalytics = true;

	/**
	 * The null check is not synchronized, so there is a single instance only when the first call
	 * happens on one thread.
	 */
	public static Analytics getInstance() {
		if (Instance == null) {
			Instance = new Analytics();
		}

		return Instance;
	}

	public void initAnalytics(Context context) {
	}

	
	public void endAnalytics(Context context) {
	}

	public void initFlurry(Context ctx) {
	}


	public void adShown() {
		logEvent("AdShown");
	}

	public void houseAdShown() {
		logEvent("HouseAdShow");
	}

	public void houseAdClicked() {
		logEvent("HouseAdClicked");
	}

	public void exitVideoAdsShown() {
		logEvent("ExitVideoAdsShown");
	}

	public void videoAdsShown() {
		logEvent("VideoAdsShown");
	}

	public void adClicked(int id) {
		// The "" + id form turns the int into its decimal text, so 3 becomes "3".
		logEventWithData("AdClicked", "AdNumber", "" + id);
	}

	public void leftAdInventryEmpty() {
		logEvent("EmptyInventry");
	}

	
	public void rewardedVideoAdShown() {
		logEvent("RewardedVideoAdShown");
	}

	public void rewardedVideoAdInventryLeft() {
		logEvent("RewardedVideoEmptyInventry");
	}

	public void logScreenSize(int width, int height) {
	}

	public static void Game_Lauch(String event_name, String param) {
	}

	public static void facebook_login(String event_name, String param) {
	}

	public static void level_event(String event_name, String param) {
	}

	public static void episode_event(String event_name, String param) {
	}

	public static void watch_video_supplies(String event_name, String param) {
	}

	public static void purchaseEvent(String event_name, String param) {
	}

	public static void setGoogleAnalytics(String dcat, String category) {
	}

	public static void googlePurchasedEvent(int amount) {
	}

	public static void logEvent(String logInfo) {
	}

	public static void logEventWithData(String logInfo, String key, String value) {
	}

	public static void logEventWithData(String logInfo, String keys[], String values[]) {
	}

	private void parseNLogEvent(final String event) {
	}


	
	private void saveSource(String source) {
		GlobalStorage.getInstance().addValue("Refferer_Appon", source);
	}

	// Install source, "organic" when none was stored
	public static String getSource() {

		Object source = GlobalStorage.getInstance().getValue("Refferer_Appon");
		// If the stored value is not a String, this cast throws ClassCastException.
		return source == null ? "organic" : (String) source;
	}

	/**
	 * Treats from and value as parallel lists, so index i pairs a key with its value, and value
	 * must be at least as long as from. Both sides are trimmed and compared ignoring case, so the
	 * key " UTM_Source " with the value "Mail " matches sourceParam "mail". It returns true on the
	 * first match and false for empty lists.
	 */
	private boolean checkTheSource(ArrayList<String> from, ArrayList<String> value, String sourceParam) {
		for (int i = 0; i < from.size(); i++) {
			if (from.get(i).trim().equalsIgnoreCase("utm_source") && value.get(i).trim().equalsIgnoreCase(sourceParam))
				return true;
		}
		return false;
	}

}

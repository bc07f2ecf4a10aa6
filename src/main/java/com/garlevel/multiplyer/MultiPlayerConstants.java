/*
 * Static store for multiplayer state: the local player's profile and stats, the current opponent's
 * profile, daily reward caps and counters, and fixed ids and texts for chat, emotes and rematch.
 * initProfileData loads the player's record from storage under the key profileSave,
 * saveProfileData writes it back in the same field order and widths, and deleteProfileData removes
 * it. reset clears opponent fields between matches and refreshes the player's XP level from the
 * total hearts; getProfileString flattens the player's fields into one comma-separated line.
 */
package com.garlevel.multiplyer;

import android.graphics.Bitmap;

import com.garlevel.levels.LevelCreator;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.util.Util;
import com.garlevel.utility.GameActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class MultiPlayerConstants {

	public static int matchesPlayedCount = 0;
	/**
	 * Both arrays have three entries; the daily counters COINS_REWARDED_TODAY and
	 * GEMS_REWARDED_TODAY are saved and loaded with the profile.
	 */
	public static int[] MAX_COINS_TO_BE_REWAARDED_PER_DAY_PER_AREA = { 200, 250, 300 };
	public static int[] MAX_GEMS_TO_BE_REWAARDED_PER_DAY_PER_AREA = { 50, 80, 100 };
	public static int COINS_REWARDED_TODAY = 0;
	public static int GEMS_REWARDED_TODAY = 0;
	public static int MAX_WAIT_FOR_CUSTOMER_DELIVERY_CONNECTIOnERROR = 5000;

	/**
	 * Opponent fields start at "" and -1 here, but reset() sets name and country to "Name" and
	 * 1001, the same defaults the player has.
	 */
	public static String oppName = "";
	public static int oppCountry = -1;
	public static String oppPicUrl = null;
	public static int opp_CHEF_HATS = 0;
	public static int oppMacthes_Won = 0;
	public static int opp_Three_Macthes_Won = 0;
	public static int opp_PerfectDishesServed = 0;
	public static int opp_Xp_level = 0;
	public static boolean isOpponentStorageAvailble = false;

	public static int UNLOCK_LEVEL = 10;

	public static String playerName = "Name";
	/**
	 * Saved and loaded in 2 bytes.
	 */
	public static int playerCountry = 1001;
	public static String playerPicUrl = "";
	public static int CHEF_HATS = 300;
	public static int WINS = 0;
	public static int THREE_STAR_WINS = 0;
	public static int PERFECT_DISHES_SERVED = 0;
	public static int PLAYER_XP_LEVEL = 0;
	/**
	 * Copied from CHEF_HATS at class load, so it starts at 300; saveProfileData raises it whenever
	 * CHEF_HATS catches up.
	 */
	public static int PLAYER_HIGHEST_CHEF_HATS = MultiPlayerConstants.CHEF_HATS;

	public static String PLAYER_VERSION_NUMBER = "";
	public static String OPP_VERSION_NUMBER = "";

	public static Bitmap profilePic, opponentPic;

	public static final int BET = 10;

	public static final int IMAGE_ID1 = 1;
	public static final int IMAGE_ID2 = 2;
	public static final int IMAGE_ID3 = 3;
	public static final int IMAGE_ID4 = 4;

	public static final int EMOTION_ANIM_ID1 = 0;
	public static final int EMOTION_ANIM_ID2 = 1;
	public static final int EMOTION_ANIM_ID3 = 2;
	public static final int EMOTION_ANIM_ID4 = 3;

	public static final int TEXT_MESSAGE_ID1 = 5;
	public static final String TEXT_MESSAGE_ID1_TEXT = "Good luck!";
	public static final int TEXT_MESSAGE_ID2 = 6;
	public static final String TEXT_MESSAGE_ID2_TEXT = "Well played!";
	public static final int TEXT_MESSAGE_ID3 = 7;
	public static final String TEXT_MESSAGE_ID3_TEXT = "Wow!";
	public static final int TEXT_MESSAGE_ID4 = 8;
	public static final String TEXT_MESSAGE_ID4_TEXT = "Good Game";
	public static final int TEXT_MESSAGE_ID5 = 9;
	public static final String TEXT_MESSAGE_ID5_TEXT = "Oops!";
	public static final int TEXT_MESSAGE_ID6 = 10;
	public static final String TEXT_MESSAGE_ID6_TEXT = "Thanks";

	public static final int REMATCH_ID = 0;
	public static final String REMATCH_ID_TEXT = "Let's Rematch";

	public static final int CHEF_HAT_FRAME_ID = 9;

	public static int maxFirstKitchenCountForOnline = 4;

	public static int getMatchesPlayedCount() {
		return matchesPlayedCount;
	}

	public static void setMatchesPlayedCount(int matchesPlayedCount) {
		MultiPlayerConstants.matchesPlayedCount = matchesPlayedCount;
	}

	public static String profileSave = "Profile_Multiplayer";

	public static String OpponentProfile = "Opponent Profile";
	public static String PlayerProfile = "Player Profile";

	public static String Country = "Country";
	public static String chef_hats = "Chef Hats";
	public static String Wins = "Wins";
	public static String Three_Star_Wins = "Three Star Wins";
	public static String Highest_Chef_Hats = "Highest Chef Hats";
	public static String Perfect_Served_Dishes = "Perfect Served Dishes";
	/**
	 * The only instance field; every other value is shared across the class.
	 */
	public boolean dialogShown = false;

	public static String RANDOM = "Random \n 10|";
	public static String SELECT_COUNTRY = "Select Country";
	public static String[] Tips = new String[] { "Earn more Popularity than the opponent to win the match.", "Refer to the recipe book if you forget any recipes.",
			"Unlock new Areas in Career to earn higher rewards in Multiplayer.", "Progress in Career to unlock more recipes in Multiplayer.",
			"Upgrading Machines in Career will make them faster in Multiplayer as well." };
	public static String SEARCHING_FOR_OPPONENT = "Searching\nfor opponent";
	public static String TIPS = "TIP";

	public static void reset() {
		// XP level is recomputed from total hearts on each reset rather than loaded; it is sent in
		// getProfileString but not saved in the record.
		MultiPlayerConstants.PLAYER_XP_LEVEL = LevelCreator.getTotalHearts();
		oppName = "Name";
		oppCountry = 1001;
		oppPicUrl = null;
		opp_CHEF_HATS = 0;
		oppMacthes_Won = 0;
		opp_Three_Macthes_Won = 0;
		opp_PerfectDishesServed = 0;
		opp_Xp_level = 0;

		opponentPic = null;
		OPP_VERSION_NUMBER = "";
	}

	public static void deleteProfileData() {
		Util.deleteRMS(profileSave);

	}

	public static void saveProfileData() {
		// Example: highest 320 and hats 350 makes highest 350; hats 280 leaves it at 320.
		if (MultiPlayerConstants.CHEF_HATS >= PLAYER_HIGHEST_CHEF_HATS) {
			PLAYER_HIGHEST_CHEF_HATS = MultiPlayerConstants.CHEF_HATS;

		}

		// Record layout: name string, country in 2 bytes, picture URL string, then eight 4-byte
		// ints: hats, wins, three-star wins, perfect dishes, highest hats, matches played, coins
		// today, gems today. initProfileData must read the same order and widths.
		ByteArrayOutputStream m_bos = new ByteArrayOutputStream();
		try {
			com.garlevel.miniframework.Util.writeString(m_bos, playerName);
			com.garlevel.miniframework.Util.writeInt(m_bos, playerCountry, 2);
			com.garlevel.miniframework.Util.writeString(m_bos, playerPicUrl);
			com.garlevel.miniframework.Util.writeInt(m_bos, CHEF_HATS, 4);
			com.garlevel.miniframework.Util.writeInt(m_bos, WINS, 4);
			com.garlevel.miniframework.Util.writeInt(m_bos, THREE_STAR_WINS, 4);
			com.garlevel.miniframework.Util.writeInt(m_bos, PERFECT_DISHES_SERVED, 4);
			com.garlevel.miniframework.Util.writeInt(m_bos, PLAYER_HIGHEST_CHEF_HATS, 4);
			com.garlevel.miniframework.Util.writeInt(m_bos, matchesPlayedCount, 4);
			com.garlevel.miniframework.Util.writeInt(m_bos, COINS_REWARDED_TODAY, 4);
			com.garlevel.miniframework.Util.writeInt(m_bos, GEMS_REWARDED_TODAY, 4);

			Util.updateRecord(profileSave, m_bos.toByteArray());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void initProfileData() {
		byte[] buffer = Util.getRmsData(profileSave);
		// Without a stored record every field keeps its default, such as "Name", country 1001 and
		// 300 hats, and the version stays "".
		if (buffer != null) {
			ByteArrayInputStream m_bis = new ByteArrayInputStream(buffer);
			try {
				playerName = com.garlevel.miniframework.Util.readString(m_bis);
				playerCountry = com.garlevel.miniframework.Util.readInt(m_bis, 2);
				playerPicUrl = com.garlevel.miniframework.Util.readString(m_bis);
				CHEF_HATS = com.garlevel.miniframework.Util.readInt(m_bis, 4);
				// Only the hat count is clamped; a negative stored value becomes 0 while the other
				// fields are taken as read.
				if (CHEF_HATS < 0) {
					CHEF_HATS = 0;
				}
				WINS = com.garlevel.miniframework.Util.readInt(m_bis, 4);
				THREE_STAR_WINS = com.garlevel.miniframework.Util.readInt(m_bis, 4);
				PERFECT_DISHES_SERVED = com.garlevel.miniframework.Util.readInt(m_bis, 4);

				PLAYER_HIGHEST_CHEF_HATS = com.garlevel.miniframework.Util.readInt(m_bis, 4);
				matchesPlayedCount = com.garlevel.miniframework.Util.readInt(m_bis, 4);
				COINS_REWARDED_TODAY = com.garlevel.miniframework.Util.readInt(m_bis, 4);
				GEMS_REWARDED_TODAY = com.garlevel.miniframework.Util.readInt(m_bis, 4);
				PLAYER_VERSION_NUMBER = GameActivity.version;

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static String getProfileString() {

		// Ten fields in order: name, country, picture URL, hats, wins, three-star wins, perfect
		// dishes, XP level, purchased-storage flag, version; the last three are not part of the
		// saved record.
		String profileString = playerName + "," + playerCountry + "," + playerPicUrl + "," + CHEF_HATS + "," + WINS + "," + THREE_STAR_WINS + ","
				+ PERFECT_DISHES_SERVED + "," + PLAYER_XP_LEVEL + "," + ObjectiveMenu.getInstance().isPurchasedStorage() + "," + PLAYER_VERSION_NUMBER;

		return profileString;
	}

}

package com.server;

import java.util.ArrayList;

/**
 * Process-wide mutable state kept in static fields: storage keys, account ids, flags, counters and
 * the shared gift lists. Notification_of_Gift.loadRMS reassigns notication_list, so code should
 * read that field each time rather than keep its own reference to the list.
 */
public class ServerConstant {

	public static final String fb_id = "YOUR_FACEBOOK_APP_ID";
	public static final String SAVE_STORAGE_KEY = "KS_STORAGE_KEY";
	public static final String USER_PROFILE_RMS = "KS_NEW_userProfileRms";
	public static boolean isSoClosed = false;

	public static int add_customer_time = 0;
	public static int global_leaderboard = 4;

	public static ArrayList<ListOfGift> listOfGifts = new ArrayList<ListOfGift>();
	public static ArrayList<Notification_of_Gift> notication_list = new ArrayList<Notification_of_Gift>();

	public static String GOOGLE_ID = "";
	public static String FACEBOOK_ID = "";
	public static String OLD_DEVICE_ID = "";

	public static boolean DELETE_ALL_DATA = false;

	public static boolean OLD_DATA_DOWNLOADED = false;
	public static boolean OLD_DATA_FOUND = false;
	public static boolean show_sync_icon = false;
	public static int oldGame_XP = 0;

	/**
	 * Stays -1 until a user id is assigned.
	 */
	public static int user_id_found = -1;
	public static boolean SERVER_MAINTAINCE = false;
	public static int SERVER_MULTIPLAYER_VERSION = 1;
	public static int CURRENT_MULTIPLAYER_VERSION = 2;

	public static int WORLD_CUP_INDEX = 0;
	public static int CHALLENGES_INDEX = 0;

	public static boolean isWIN = false; // For Game Draw and Win
	public static boolean isDraw = false; // For Game Draw and Win

	public static UserProfile USER_PROFILE = new UserProfile();

	public static String COUNTRY_NAME = "";
	public static String COUNTRY_CODE = "";

	public static int TOP = 0;
	public static int HIGH = 2;
	public static int LOW = 2;

	public static long SERVER_TIME = 0L;

	public static int user_runs = 0;
	/**
	 * Starts at 0 next to a limit of 3 in MAX_RECONNECT_COUNT; nothing here enforces that limit.
	 */
	public static int RECONNECT_COUNT =0;
	public static int MAX_RECONNECT_COUNT =3;
	public static int global_Version = 0;
	public static String LB_ORDER = "replace-best-higher";
	public static String ORDER = "asce";
	public static boolean paintDataInformation = false;
}

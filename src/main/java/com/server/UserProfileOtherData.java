package com.server;

import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.levels.LevelCreator;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's progress as the server profile stores it ("KS_STORAGE_KEY"): unlocked levels, the
 * medal, best hearts and best coins of each level and its play count. The snapshot is built from
 * the live tables, a fetched blob is written back into them and persisted, and a reset clears
 * them.
 */
public class UserProfileOtherData {

	private static final String UNLOCKED_LEVELS = "unlockedLevels";
	private static final String MEDALS = "medals";
	private static final String HEARTS = "levelHearts";
	private static final String COINS = "levelCoins";
	private static final String PLAYS = "playCount";

	public JSONObject get_Client_game_data() {
		JSONObject data = new JSONObject();
		try {
			data.put(UNLOCKED_LEVELS, GallaryScreen.getUnlockedLevelMap());
			data.put(MEDALS, toJson(ChallengesMenu.LEVEL_MEDELS));
			data.put(HEARTS, toJson(LevelCreator.LEVEL_HEART_COUNT));
			data.put(COINS, toJson(LevelCreator.LEVEL_COIN_COUNT));
			data.put(PLAYS, toJson(LevelCreator.PLAY_COUNT));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}

	public void write_server_to_clien_game_data(JSONObject data) {
		try {
			fromJson(data.getJSONArray(MEDALS), ChallengesMenu.LEVEL_MEDELS);
			fromJson(data.getJSONArray(HEARTS), LevelCreator.LEVEL_HEART_COUNT);
			fromJson(data.getJSONArray(COINS), LevelCreator.LEVEL_COIN_COUNT);
			fromJson(data.getJSONArray(PLAYS), LevelCreator.PLAY_COUNT);
			int unlocked = data.getInt(UNLOCKED_LEVELS);
			for (int i = GallaryScreen.getUnlockedLevelMap(); i < unlocked; i++) {
				GallaryScreen.Unlock_Level_saveData();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		saveAll();
	}

	public void resetGameData() {
		Arrays.fill(ChallengesMenu.LEVEL_MEDELS, -1);
		Arrays.fill(LevelCreator.LEVEL_HEART_COUNT, 0);
		Arrays.fill(LevelCreator.LEVEL_COIN_COUNT, 0);
		Arrays.fill(LevelCreator.PLAY_COUNT, 0);
		saveAll();
	}

	private static void saveAll() {
		ChallengesMenu.saveMedals();
		LevelCreator.savePopularity();
		LevelCreator.SaveLevelCoins();
		LevelCreator.savePlayCount();
	}

	private static JSONArray toJson(int[] values) {
		JSONArray array = new JSONArray();
		for (int value : values) {
			array.put(value);
		}
		return array;
	}

	private static void fromJson(JSONArray array, int[] values) throws JSONException {
		for (int i = 0; i < values.length && i < array.length(); i++) {
			values[i] = array.getInt(i);
		}
	}
}

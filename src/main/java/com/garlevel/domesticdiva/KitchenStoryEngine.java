/*
 * Runs the in-game part of the app as a state machine keyed on a static integer engine state.
 * setEngnieState records the previous state and resets the menu being entered. updateEngnie,
 * paintEngnie and the three pointer handlers each switch on that state and pass the frame or touch
 * to one menu or to the gameplay objects. Level resources are loaded and freed in numbered steps,
 * one per call, with loadingCounter holding the step; while the state is 20, updateEngnie calls
 * loadEngnie once per frame, first calling resetEngnie when the counter is 0. Generic, reward and
 * confirmation popups are updated and painted after every state, and they receive pointer presses
 * first.
 */
package com.garlevel.domesticdiva;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.ai.AiConstants;
import com.garlevel.ai.AiCustomerGenerator;
import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chef1utencils.Refrigerator;
import com.garlevel.chef1utencils.SauceBottel;
import com.garlevel.chefutencils.Utencils;
import com.garlevel.conflity.ConflityBlast;
import com.garlevel.customers.CustomerGenerator;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.help.HelpPointer;
import com.garlevel.helper.InGameMessageHandler;
import com.garlevel.inapppurchase.CoinPurchase;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.AddCustomerTimeMenu;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.menu.DialogueMenu;
import com.garlevel.menu.FailPopup;
import com.garlevel.menu.GoalMenu;
import com.garlevel.menu.HudMenu;
import com.garlevel.menu.InGameMenu;
import com.garlevel.menu.IngameProfileMenu;
import com.garlevel.menu.MainMenu;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.menu.OnlineHudMenu;
import com.garlevel.menu.OnlineWinMenu;
import com.garlevel.menu.PerfectDishMneu;
import com.garlevel.menu.QuestMenu;
import com.garlevel.menu.RateUsMenu;
import com.garlevel.menu.ReceipeBookMenu;
import com.garlevel.menu.RewardMenu;
import com.garlevel.menu.TaskMenu;
import com.garlevel.menu.WinMenu;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.menu.supplies.Refilll_Upgrade_Menu;
import com.garlevel.menu.supplies.SupplyUpgradeMenu;
import com.garlevel.multiplayermenu.ChatMenu;
import com.garlevel.popup.GenericPopUpMenu;
import com.garlevel.popup.UnlockPopUp;
import com.garlevel.popup.UpgradePopUp;
import com.garlevel.popup.UpgradeVideoAds;
import com.garlevel.popup.WinRewardPopUpMenu;
import com.garlevel.social.FacebookLoginMenu;
import com.garlevel.social.FriendsAndGloble;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;
import com.garlevel.tint.Tint;
import com.garlevel.utility.FPSChecker;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.garlevel.vodaphone.VodaPhoneHandler;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import org.json.JSONArray;
import org.json.JSONObject;

public class KitchenStoryEngine {
	/**
	 * Single instance, created on the first getInstance call; callers reach the engine only
	 * through it.
	 */
	private static KitchenStoryEngine zombiEngnie;
	/**
	 * Frame rate sampled from FPSChecker on each live gameplay update, meaning one that is not at
	 * level end; read back through getDeviceFps.
	 */
	int deviceFps;
	/**
	 * Bottle belonging to the online opponent; resetParameters sets it and bottel back to null on
	 * every level load.
	 */
	private SauceBottel onlineBottel = null;
	/**
	 * Step index shared by loadEngnie and unLoadEngnie: each call runs the case matching it and
	 * then increments it, so it must be 0 before a new pass starts.
	 */
	private int loadingCounter = 0;
	/**
	 * A load pass ends once loadingCounter exceeds this value. Steps 0 to 25 do work and 26 and 27
	 * fall to default, so a full pass takes 28 calls.
	 */
	private int engineMaxloadingCount = 27;
	SauceBottel bottel = null;

	public void setOnlineBottel(SauceBottel bottel) {
		this.onlineBottel = bottel;
	}

	public SauceBottel getOnlineBottel() {
		return this.onlineBottel;
	}

	public void setLoadingCounter(int count) {
		this.loadingCounter = count;
	}

	/**
	 * One-based level number (level id + 1), saved to GlobalStorage when loading finishes and
	 * restored by loadRMs.
	 */
	private static int currentLevel;

	public static int getCurrentLevel() {
		return currentLevel;
	}

	/**
	 * Holds -1 until a caller sets it; this class only stores and returns it.
	 */
	private static int backUpState = -1;

	public static void setBackUpState(int backupState) {
		KitchenStoryEngine.backUpState = backupState;
	}

	public static int getBackUpState() {
		return KitchenStoryEngine.backUpState;
	}

	/**
	 * Captured once when the singleton is built; resetEngnie and unLoadEngnie reset this object
	 * rather than replace it.
	 */
	private LevelCreator levelCreator = LevelCreator.getInstance();

	public SauceBottel getBottel() {
		return this.bottel;
	}

	public void setBottel(SauceBottel bottel) {
		this.bottel = bottel;
	}

	private KitchenStoryEngine() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static KitchenStoryEngine getInstance() {
		if (zombiEngnie == null) {
			zombiEngnie = new KitchenStoryEngine();
		}

		return zombiEngnie;
	}

	/**
	 * Static, so every reader of getEngnieState sees one shared state regardless of instance.
	 */
	private static int engineState;
	/**
	 * State that was current before the last recorded transition; paintEngnie reads it in states
	 * 24, 32, 33 and 58 to choose what to draw behind an overlay.
	 */
	private static int prevousEngineState;

	/**
	 * Records the previous state only when neither the old nor the new state is 48 or 49 and the
	 * old state is not 21 or 22. Example: going from 15 to 21 stores 15, and going from 21 back to
	 * 15 leaves 15 stored, so passing through 21 or 22 never overwrites the state beneath them.
	 * The state-specific resets below run after the assignment, and every call ends with
	 * GameActivity.disableAdvertise.
	 */
	public static void setEngnieState(int state) {
		if (engineState != 48 && engineState != 49
				&& state != 48 && state != 49
				&& engineState != 21 && engineState != 22)
			prevousEngineState = engineState;

		if (state == 54) {
			// Entering 54 prices a full refill at 6 gems per missing supply. With a max of 10 and
			// a current count of 4, 6 are missing, giving 36 gems; a full stock gives 0.
			int currentSupplyCount = Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT);
			int maxSupplyCount = Constants.currency.getOriginal(ShopConstant.SUPPLY_MAX_COUNT);
			int totalSpplyWantBuy = maxSupplyCount - currentSupplyCount;
			ShopConstant.GEMS_FOR_REFILL_SUPPLY = totalSpplyWantBuy * 6;
		}

		if (state == 61) {
			Social_Menu.getInstance().reset();
		}

		if (state == 56) {
			Request_Send_Supply_Menu.getInstance().setText();
		}

		// Assigned before the sound update and the menu resets below, so each of them sees the new
		// state.
		engineState = state;
		SoundManager.getInstance().updateSoundInEngineState(engineState);
		// Entering 21 resets InAppPurchaseMenu with argument 0, and entering 22 resets it with
		// argument 2.
		if (engineState == 21) {
			InAppPurchaseMenu.getInstance().reset(0);
		}
		if (engineState == 22) {
			InAppPurchaseMenu.getInstance().reset(2);
		}
		if (engineState == 28) {
			TaskMenu.getInstance().reset();
		} else if (engineState == 30) {
			QuestMenu.getInstance().reset();
		} else if (engineState == 32) {
			ReceipeBookMenu.getInstance().resetScaler();
		}
		// Entering 13 or 14 stops both the media player and the sound effects.
		if (engineState == 13
				|| engineState == 14) {
			SoundManager.getInstance().stopMediaPlayer();
			SoundManager.getInstance().stopSound();
		}
		if (engineState == 39) {
			RewardMenu.getInstance().reset();
		}
		if (engineState == 29) {
			DialogueMenu.getInstance().reset();
		}
		
		GameActivity.disableAdvertise();

	}

	public static int getEngnieState() {
		return engineState;
	}

	public static int getPrevousEngineState() {
		return prevousEngineState;
	}

	public LevelCreator getLevelCreator() {
		return levelCreator;
	}

	public static void setPrevousEngineState(int prevousEngineState) {
		KitchenStoryEngine.prevousEngineState = prevousEngineState;
	}

	public void paintLoadBarForIngame(Canvas g, int levelId, Paint paint) {
		// Combined height of the first two images in the loading group. If they are 40 and 60
		// tall, loadingH is 100 and the animation is drawn 50 pixels below screen centre, centred
		// horizontally.
		int loadingH = MainMenu.getInstance().getLoadingEanimGroup().getImagePack().getImage(0).getHeight() + MainMenu.getInstance().getLoadingEanimGroup().getImagePack().getImage(1).getHeight();
		int x = Constants.SCREEN_WIDTH >> 1;
		int y = (Constants.SCREEN_HEIGHT >> 1) + (loadingH >> 1);
		MainMenu.getInstance().getLoading_anim(0).render(g, x, y, MainMenu.getInstance().getLoadingEanimGroup(), Tint.getInstance().getNormalPaint(), true);
	}

	public void setEngineLoadingCounter(int i) {
		this.loadingCounter = i;
	}

	public int getEngineLoadingCounter() {
		return this.loadingCounter;
	}

	// Releases one group of engine resources per call; loadingCounter tracks the step.
	public void unLoadEngnie() {
		// Step numbers here do not mirror loadEngnie's: the chef is loaded in step 8 but freed in
		// step 0 when online and step 5 when offline. Past 25, the default branch only increments,
		// so the caller decides how many steps to run and when to reset the counter.
		switch (loadingCounter) {
		case 0:
			// Clears the current background and every entry of IngameBGS, since loadEngnie step 0
			// picks and loads whichever one the next level needs.
			Constants.IngameBG.clear();
			for (int i = 0; i < Constants.IngameBGS.length; i++) {
				Constants.IngameBGS[i].clear();
			}

			// Online play frees both chefs in this step; offline play frees the local chef later,
			// in step 5.
			if (Constants.isPlayingOnline) {
				Chef.getInstance().unLoadChef();
				OnlineChef.getInstance().unLoadChef(false);
			}

			CustomerGenerator.getInstance().unload();

			if (Constants.isPlayingOnline) {
				// Calls changeNativeAd on the win menu that matches the current mode; the menus
				// themselves are unloaded in step 22.
				OnlineWinMenu.changeNativeAd();
			} else {
				WinMenu.changeNativeAd();
			}

			Constants.DISH.unload();

			// Asks the VM to collect after DISH is unloaded and again after the icon images are
			// cleared, so each group's memory can be reclaimed before the next.
			garbageCollect();

			Constants.Equal.clear();
			Constants.Arrow.clear();
			Constants.IMG_PAUSE.clear();
			Constants.IMG_NEW_BIG.clear();
			Constants.IMG_STAR_BIG_ACTIVE.clear();
			Constants.IMG_STAR_BIG_IN_ACTIVE.clear();
			Constants.ICN_QUEST.clear();
			Constants.ICN_RECEIPE.clear();
			Constants.UNLOCK_NEW.clear();
			Constants.UNLOCK_TEXT.clear();
			Constants.UNLOCK_RotatingBg.clear();

			Constants.MENU_IMAGE_REPLAY.clear();
			Constants.MENU_IMAGE_CHALLENGE.clear();
			Constants.MENU_IMAGE_NEXT.clear();
			Constants.SHILPA_WELCOME.clear();

			garbageCollect();

			loadingCounter++;
			break;
		case 1:
			loadingCounter++;
			break;
		case 2:
			getLevelCreator().resetLevelCreator();
			loadingCounter++;
			break;
		case 3:
			AiConstants.resetLevelCreator();
			loadingCounter++;
			break;

		case 4: {
			loadingCounter++;
		}
			break;
		case 5:
			// Frees the offline chef only; the online case already freed both chefs in step 0.
			if (!Constants.isPlayingOnline) {
				Chef.getInstance().unLoadChef();
			}

			loadingCounter++;
			break;

		case 6: {
			// Effect groups are released by nulling them; loadEngnie steps 6 and 7 rebuild them
			// only when they are null.
			Constants.bgEffectGroup = null;
			loadingCounter++;
		}
			break;
		case 7:
			Constants.steamEffectGroup = null;

			loadingCounter++;
			break;
		case 8:
			loadingCounter++;
			break;
		case 9:
			if (Constants.isPlayingOnline) {
				// IngameProfileMenu is freed only in online play, matching load step 12, which
				// loads it only online.
				IngameProfileMenu.getInstance().unload();
			}
			Utencils.getInstance().unLoad();

			loadingCounter++;
			break;
		case 10:
			if (!Constants.isPlayingOnline) {
				DialogueMenu.getInstance().unload();
			}

			loadingCounter++;
			break;
		case 11:
			HudMenu.getInstance().unLoad();
			if (Constants.isPlayingOnline) {
				OnlineHudMenu.getInstance().unload();
			}

			loadingCounter++;
			break;

		case 12:
			loadingCounter++;
			break;
		case 13:
			AiCustomerGenerator.getInstance().unload();

			loadingCounter++;
			break;
		case 14:
			IngredientGenerator.getInstance().unload();

			loadingCounter++;
			break;

		case 15:

			if (!Constants.isPlayingOnline) {
				ObjectiveMenu.getInstance().unLoad();
				PerfectDishMneu.getInstance().unloadPerfectDishMneu();
			}

			loadingCounter++;
			break;
		case 16:
			if (!Constants.isPlayingOnline) {
				TaskMenu.getInstance().unload();
			}

			loadingCounter++;
			break;
		case 17:
			ReceipeBookMenu.getInstance().unload();
			loadingCounter++;
			break;
		case 18:
			InGameMenu.getInstance().unLoad();
			GoalMenu.getInstance().unLoad();
			FailPopup.getInstance().unLoad();
			loadingCounter++;
			break;

		case 19:
			if (!Constants.isPlayingOnline) {
				QuestMenu.getInstance().unLoad();
			}

			loadingCounter++;
			break;

		case 20:
			if (!Constants.isPlayingOnline) {
				UpgradePopUp.getInstance().unLoad();
			}
			loadingCounter++;
			break;

		case 21:
			if (!Constants.isPlayingOnline) {
				UnlockPopUp.getInstance().unLoad();
			}

			loadingCounter++;
			break;
		case 22:
			if (Constants.isPlayingOnline) {
				OnlineWinMenu.getInstance().unload();
			} else {
				WinMenu.getInstance().unload();
			}

			loadingCounter++;
			break;

		case 23:
			GenericPopUpMenu.getInstance().unLoad();

			loadingCounter++;
			break;
		case 24:

			WinRewardPopUpMenu.getInstance().unLoad();
			loadingCounter++;
			break;
		case 25:

			RateUsMenu.getInstance().unLoad();
			loadingCounter++;
			break;

		default:

			loadingCounter++;
			break;
		}

	}

	// Loads one group of engine resources per call; once all steps are done the level starts.
	public void loadEngnie() {
		switch (loadingCounter) {
		case 0:
			garbageCollect();

			SoundManager.getInstance().loadDownloadedSounds();
			// Clears the friend data and marks it unfetched, so the leaderboard callbacks in step
			// 15 start from an empty list.
			ObjectiveMenu.friendsArrayList.removeAll(ObjectiveMenu.friendsArrayList);
			ObjectiveMenu.IS_FRIEND_DATA_FETCHED = false;

			// Background choice: with isPlayingVodaPhoneMode set, the selected area sets both the
			// user index and the background and overrides the level id. Offline play maps the
			// level id through LevelDesigner.BGINDEX. Online play keeps whatever is already in
			// IngameBG.
			if (Constants.isPlayingVodaPhoneMode) {
				Constants.USER_CURRENT_INDEX = VodaPhoneHandler.AREA_SELECTED;
				Constants.IngameBG = Constants.IngameBGS[VodaPhoneHandler.AREA_SELECTED];
				Constants.USER_CURRENT_LEVEL_ID = VodaPhoneHandler.currentLevel;
			} else if (!Constants.isPlayingOnline) {
				Constants.IngameBG = Constants.IngameBGS[LevelDesigner.BGINDEX[Constants.USER_CURRENT_LEVEL_ID]];
			}
			Constants.IngameBG.loadImage();
			Constants.Equal.loadImage();
			Constants.Arrow.loadImage();
			Constants.IMG_STAR_BIG_ACTIVE.loadImage();
			Constants.IMG_STAR_BIG_IN_ACTIVE.loadImage();
			Constants.IMG_PAUSE.loadImage();
			Constants.IMG_NEW_BIG.loadImage();
			Constants.ICN_QUEST.loadImage();
			Constants.ICN_RECEIPE.loadImage();
			Constants.ClOSE_RED_BG.loadImage();
			Constants.ClOSE_RED.loadImage();
			Constants.UNLOCK_NEW.loadImage();
			Constants.UNLOCK_TEXT.loadImage();
			Constants.UNLOCK_RotatingBg.loadImage();

			Constants.MENU_IMAGE_REPLAY.loadImage();
			Constants.MENU_IMAGE_CHALLENGE.loadImage();
			Constants.MENU_IMAGE_NEXT.loadImage();
			Constants.SHILPA_WELCOME.loadImage();

			loadingCounter++;
			break;
		case 1:
			if (!Constants.isPlayingOnline) {
				switch (Constants.USER_CURRENT_INDEX) {

				case 0:
					break;
				case 1:
					break;
				case 2:
					break;
				case 3:
					break;
				case 4:
					break;
				}
			}

			loadingCounter++;
			break;
		case 2:

			// Heart totals are recalculated before resetParameters copies this level's heart count
			// into its backup field.
			LevelCreator.calulateTotalHeartCount();
			resetParameters();
			loadingCounter++;
			break;
		case 3:
			ConflityBlast.getInstace().initBlast();
			loadingCounter++;
			break;
		case 4: {
			loadingCounter++;
			break;
		}
		case 5:
			// Index 0 or below loads recipe_1.GT and index 1 loads recipe_2.GT. A sheet that is
			// already loaded is unloaded first, so it is replaced rather than kept. Indexes above
			// 1 match neither branch, so this step loads no sheet for them.
			if (Constants.DISH.Isloaded() == false) {
				if (Constants.USER_CURRENT_INDEX <= 0) {
					Constants.DISH.Load(GTantra.getFileByteData("recipe_1.GT", KitchenStoryMidlet.getInstance()), false);
				} else if (Constants.USER_CURRENT_INDEX <= 1) {
					Constants.DISH.Load(GTantra.getFileByteData("recipe_2.GT", KitchenStoryMidlet.getInstance()), false);
				}

			} else {
				Constants.DISH.unload();
				if (Constants.USER_CURRENT_INDEX <= 0) {
					Constants.DISH.Load(GTantra.getFileByteData("recipe_1.GT", KitchenStoryMidlet.getInstance()), false);
				} else if (Constants.USER_CURRENT_INDEX <= 1) {
					Constants.DISH.Load(GTantra.getFileByteData("recipe_2.GT", KitchenStoryMidlet.getInstance()), false);
				}
			}

			loadingCounter++;
			break;
		case 6:
			try {

				// Built once and reused across levels until unLoadEngnie or resetEngnie nulls it.
				// The second loadEffect argument is true only for the lres and mres resource
				// directories. A failed load is printed and the step still advances, leaving the
				// group null so the next level load tries again.
				if (Constants.bgEffectGroup == null) {
					if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres")) {
						Constants.bgEffectGroup = Util.loadEffect(GTantra.getFileByteData("/bgmask.effect", KitchenStoryMidlet.getInstance()), false, true);
					} else {
						Constants.bgEffectGroup = Util.loadEffect(GTantra.getFileByteData("/bgmask.effect", KitchenStoryMidlet.getInstance()), true, true);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			loadingCounter++;
			break;
		case 7:
			try {
				if (Constants.steamEffectGroup == null) {
					Constants.steamEffectGroup = Util.loadEffect(GTantra.getFileByteData("/steam.effect", KitchenStoryMidlet.getInstance()), false, true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			loadingCounter++;
			break;
		case 8: {
			// The local chef is loaded in both modes; the opponent chef is loaded only in online
			// play.
			Chef.getInstance().loadChef();
			if (Constants.isPlayingOnline) {
				OnlineChef.getInstance().loadChef(false);
			}
			loadingCounter++;
		}
			break;
		case 9:
			if (!Constants.isPlayingOnline) {
				DialogueMenu.getInstance().load();
			}

			loadingCounter++;
			break;
		case 10:
			CustomerGenerator.getInstance().load();

			loadingCounter++;
			break;
		case 11:
			HudMenu.getInstance().loadHudMenu();
			if (Constants.isPlayingOnline) {
				OnlineHudMenu.getInstance().load();
			}
			loadingCounter++;
			break;
		case 12:

			if (Constants.isPlayingOnline) {
				IngameProfileMenu.getInstance().loadIngameProfileMenu();

			}

			Constants.ShoeGTantra.Load(GTantra.getFileByteData("shoe.GT", KitchenStoryMidlet.getInstance()), false);
			Utencils.getInstance().load();

			loadingCounter++;
			break;

		case 13:
			AiCustomerGenerator.getInstance().load();

			loadingCounter++;
			break;
		case 14: {
			IngredientGenerator.getInstance().load();

			loadingCounter++;
		}
			break;

		case 15: {
			FacebookLoginMenu.getInstance().load();

			if (!Constants.isPlayingOnline) {
				ObjectiveMenu.getInstance().load();
				AddCustomerTimeMenu.getInstance().load();
				PerfectDishMneu.getInstance().loadPerfectDishMneu();
			}

			// Sets this level's coin count as the profile score and sets the leaderboard id before
			// the two leaderboard requests below are sent.
			ServerConstant.USER_PROFILE.setScore(LevelCreator.LEVEL_COIN_COUNT[Constants.USER_CURRENT_LEVEL_ID]);

			ServerConstant.USER_PROFILE.setLeaderboard_id(ServerConstant.global_leaderboard);
			ServerConstant.USER_PROFILE.setScore(LevelCreator.LEVEL_COIN_COUNT[Constants.USER_CURRENT_LEVEL_ID]);

			// The friend leaderboard is requested only when the profile has a non-blank id. Both
			// requests are asynchronous: this step increments the counter at once, and
			// ObjectiveMenu's lists fill in whenever the callbacks run.
			if (ServerConstant.USER_PROFILE.getFbid() != null && ServerConstant.USER_PROFILE.getFbid().trim().length() > 0) {
				RestHelper.getInst().getSocialLeaderboard(new NordeLioResponce() {

					@Override
					public void handleResponce(JSONObject response, VolleyError error) {
						System.out.println("VOLLEY: getSocail Leaderboard=== " + response.toString());
						ObjectiveMenu.friendsArrayList.removeAll(ObjectiveMenu.GloblesArrayList);
						ObjectiveMenu.IS_FRIEND_DATA_FETCHED = false;
						try {
							// On Result Ok, each friend with a score above 0 is added. The entry
							// whose userId equals the parsed device id takes the local profile's
							// name and picture and the mine value, not the friend fields.
							// IS_FRIEND_DATA_FETCHED becomes true only after the loop finishes.
							if (response.getString("Result").equalsIgnoreCase("Ok")) {
								JSONObject minejson = response.getJSONObject("mine");
								int currentUserScore = minejson.getInt("value");
								JSONArray friendlist = response.getJSONArray("friends");

								String fbpic_url = null;
								String fb_name = "";

								for (int i = 0; i < friendlist.length(); i++) {
									JSONObject obj = friendlist.getJSONObject(i);
									int userId = obj.getInt("userId");
									int score = obj.getInt("value");
									int rank = obj.getInt("rank");

									if (obj.has("name")) {
										fb_name = obj.getString("name");
									}

									if (obj.has("picture_url")) {
										fbpic_url = obj.getString("picture_url");
									}

									if (Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()) == userId) {
										FriendsAndGloble friendScore = new FriendsAndGloble(
												rank, Constants.IMG_PROFILE.getImage(), ServerConstant.USER_PROFILE.getName(),
												currentUserScore, true);
										friendScore.setProfile_url(ServerConstant.USER_PROFILE.getPicture_url());
										if (currentUserScore > 0)
											ObjectiveMenu.friendsArrayList.add(friendScore);
									} else {
										FriendsAndGloble friendScore = new FriendsAndGloble(
												rank, Constants.IMG_PROFILE.getImage(), fb_name, score, false);
										friendScore.setProfile_url(fbpic_url);
										if (score > 0)
											ObjectiveMenu.friendsArrayList.add(friendScore);
									}
								}
								System.out.println("VOLLEY:  friendList size : " + ObjectiveMenu.friendsArrayList.size());
								ObjectiveMenu.IS_FRIEND_DATA_FETCHED = true;
								System.out.println("VOLLEY:  Challenges_ResultMenu.IS_FRIEND_DATA_FETCHED 000 " + ObjectiveMenu.IS_FRIEND_DATA_FETCHED);
							} else {
								// Any other result still marks friend data as fetched. Code 207
								// also calls RestHelper.setAccessToken with callbacks that ignore
								// their results, and the friend list is not requested again here.
								ObjectiveMenu.IS_FRIEND_DATA_FETCHED = true;
								if (response.getInt("Code") == 207) {
									RestHelper.getInst().setAccessToken(new NordeLioResponce() {
										@Override
										public void handleResponce(JSONObject response, VolleyError error) {
										}
									}, new NordeLioResponce() {

										@Override
										public void handleResponce(JSONObject response, VolleyError error) {

										}
									});
								}
							}
						} catch (Exception e) {
							// A JSON or number-parse exception still marks friend data as fetched
							// and keeps any entries added before the failure.
							ObjectiveMenu.IS_FRIEND_DATA_FETCHED = true;
							System.out.println("VOLLEY: Challenges_ResultMenu.IS_FRIEND_DATA_FETCHED 111 " + ObjectiveMenu.IS_FRIEND_DATA_FETCHED);
							System.out.println("VOLLEY: exception in getLeboard: " + e.getMessage());
							e.printStackTrace();
						}

					}
				}, new NordeLioResponce() {

					@Override
					public void handleResponce(JSONObject response, VolleyError error) {
						// The error callback empties the friend list and leaves it marked as not
						// fetched.
						System.out.println("VOLLEY: getSocail error: " + error);
						ObjectiveMenu.friendsArrayList.removeAll(ObjectiveMenu.friendsArrayList);
						ObjectiveMenu.IS_FRIEND_DATA_FETCHED = false;

					}
				});
			}

			RestHelper.getInst().updateAndGetLeaderboard(new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					try {
						System.out.println("VOLLEY: update_and_get_leaderboard 1 success : " + response.toString());

						// The global list is rebuilt in rank order: up to three higher entries,
						// then the local player, then every lower entry. The local device's userId
						// is skipped in both arrays, so the player appears only once.
						ObjectiveMenu.GloblesArrayList.removeAll(ObjectiveMenu.GloblesArrayList);
						ObjectiveMenu.IS_GLOBAL_DATA_FETCHED = false;
						JSONObject mineJson = response.getJSONObject("mine");
						int mineRank = mineJson.getInt("rank");
						String picUrl = null;
						if (mineJson.has("picture_url")) {
							picUrl = mineJson.getString("picture_url");
						}
						JSONArray higherArray = response.getJSONArray("higher");
						// Caps the higher entries at three: 5 entries give 3, and 2 entries give
						// 2.
						int higherCount = higherArray.length();
						if (higherArray.length() < 3)
							higherCount = higherArray.length();
						else
							higherCount = 3;

						for (int i = 0; i < higherCount; i++) {
							JSONObject globles = higherArray.getJSONObject(i);
							int value = globles.getInt("value");
							int rank = globles.getInt("rank");
							int userId = globles.getInt("userId");
							// The placeholder name is built from the rank and replaced by the name
							// field when one is present. For higher entries, the picture is
							// attached only when the score is positive.
							String name = "name_" + rank;
							FriendsAndGloble score = new FriendsAndGloble(rank,
									Constants.IMG_PROFILE.getImage(), name, value, false);

							if (globles.has("picture_url")) {
								if (value > 0)
									score.setProfile_url(globles.getString("picture_url"));
							}
							if (globles.has("name")) {
								score.setStrName(globles.getString("name"));
							}
							if (userId != Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid())) {
								ObjectiveMenu.GloblesArrayList.add(score);
							}
						}

						// The player's row uses the rank from mine plus the profile's own name and
						// score, and it is listed only when that score is positive.
						FriendsAndGloble friendScore = new FriendsAndGloble(mineRank,
								Constants.IMG_PROFILE.getImage(), ServerConstant.USER_PROFILE.getName(), ServerConstant.USER_PROFILE
										.getScore(), true);

						if (picUrl != null)
							friendScore.setProfile_url(picUrl);
						if (ServerConstant.USER_PROFILE.getScore() > 0)
							ObjectiveMenu.GloblesArrayList.add(friendScore);

						JSONArray lowerArray = response.getJSONArray("lower");
						for (int i = 0; i < lowerArray.length(); i++) {
							JSONObject globles = lowerArray.getJSONObject(i);
							int value = globles.getInt("value");
							int rank = globles.getInt("rank");
							int userId = globles.getInt("userId");
							String name = "name_" + rank;
							FriendsAndGloble score = new FriendsAndGloble(rank,
									Constants.IMG_PROFILE.getImage(), name, value, false);
							if (globles.has("picture_url")) {
								score.setProfile_url(globles.getString("picture_url"));
							}
							if (globles.has("name")) {
								score.setStrName(globles.getString("name"));
							}
							// A lower entry is added only when its value is positive and its
							// userId differs from the local device's.
							if (userId != Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()) && value > 0)
								ObjectiveMenu.GloblesArrayList.add(score);
						}
						ObjectiveMenu.IS_GLOBAL_DATA_FETCHED = true;
					} catch (Exception exc) {
						// Both a parse exception and the error callback mark global data as
						// fetched, so readers of the flag see completion even when no data
						// arrived.
						ObjectiveMenu.IS_GLOBAL_DATA_FETCHED = true;
						System.out.println("playblazer: exception in getLeadarBoard_User_nearby: " + exc.getMessage());
						exc.printStackTrace();
					}
				}
			}, new NordeLioResponce() {

				@Override
				public void handleResponce(JSONObject response, VolleyError error) {
					ObjectiveMenu.IS_GLOBAL_DATA_FETCHED = true;
				}
			});

			loadingCounter++;
		}
			break;

		case 16:
			if (!Constants.isPlayingOnline) {
				TaskMenu.getInstance().load();
			}

			loadingCounter++;
			break;
		case 17:
			ReceipeBookMenu.getInstance().load();

			loadingCounter++;
			break;
		case 18:
			InGameMenu.getInstance().loadIngameMenu();
			GoalMenu.getInstance().load();
			FailPopup.getInstance().load();
			loadingCounter++;
			break;

		case 19:
			if (!Constants.isPlayingOnline) {
				QuestMenu.getInstance().load();
			}

			loadingCounter++;
			break;
		case 20:

			if (!Constants.isPlayingOnline) {
				UpgradePopUp.getInstance().load();
			}
			loadingCounter++;
			break;
		case 21:
			if (!Constants.isPlayingOnline) {
				UnlockPopUp.getInstance().load();
			}
			loadingCounter++;
			break;
		case 22:
			garbageCollect();
			if (Constants.isPlayingOnline) {
				OnlineWinMenu.getInstance().load();
			} else {
				WinMenu.getInstance().load();
			}

			loadingCounter++;
			break;

		case 23: {
			GenericPopUpMenu.getInstance().load();
			loadingCounter++;
		}
			break;

		case 24: {
			WinRewardPopUpMenu.getInstance().load();
			loadingCounter++;
		}
			break;

		case 25: {
			RateUsMenu.getInstance().load();
			Analytics.levelStarted(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX);
			UpgradeVideoAds.getInstance().load();
			loadingCounter++;
		}
			break;
		default:

			loadingCounter++;
			break;
		}

		// Runs after the increment, so it fires on the call that handled step 27. With
		// isPlayingVodaPhoneMode, counters and parameters are reset, chat is cleared and play
		// starts in state 15 on canvas state 11. Offline play resets the counters, switches the
		// canvas to 11 if needed, and goes to state 15 for level 0 (after setting the heart count)
		// or to 31 otherwise. The online path here changes neither the engine state nor
		// loadingCounter.
		if (loadingCounter > engineMaxloadingCount) {
			if (Constants.isPlayingVodaPhoneMode) {
				HelpGenerator.showSpeedHelp = false;
				KitchenStoryCanvas.getInstance().setMenuCurrentloadingCount(0);
				loadingCounter = 0;
				resetParameters();
				ChatMenu.getInstance().reset();

				setEngnieState(15);
				KitchenStoryCanvas.getInstance().setCanvasState(11);
			} else {
				if (!Constants.isPlayingOnline) {
					HelpGenerator.showSpeedHelp = false;
					KitchenStoryCanvas.getInstance().setMenuCurrentloadingCount(0);
					loadingCounter = 0;
					if (KitchenStoryCanvas.getCanvasState() != 11) {
						KitchenStoryCanvas.getInstance().setCanvasState(11);
					}

					if (Constants.USER_CURRENT_LEVEL_ID == 0) {
						HudMenu.getInstance().setHeartCount();

						setEngnieState(15);
					} else {
						setEngnieState(31);
						
						// ShowAd is cleared after the middle ad is requested, so each time it is
						// set yields at most one request, and premium builds never make one.
						if (ShowAd) {
							if (!GameActivity.premiumVesion) {
								GameActivity.apponAds.loadAd(AppOnAds.APP_MIDDLE);
								ShowAd = false;
							}
						}

					}
				}
				// Saved one-based: level id 4 stores 5. Every path except the
				// isPlayingVodaPhoneMode one saves it.
				currentLevel = Constants.USER_CURRENT_LEVEL_ID + 1;
				GlobalStorage.getInstance().addValue("SHILPA_currentLevel", currentLevel);
			}
			garbageCollect();

		}
	}

	/**
	 * Restores currentLevel from GlobalStorage, falling back to the current level id + 1 when
	 * nothing is saved. A stored value must be an Integer for the cast to succeed.
	 */
	public static void loadRMs() {

		if (GlobalStorage.getInstance().getValue("SHILPA_currentLevel") != null)
			currentLevel = (Integer) GlobalStorage.getInstance().getValue("SHILPA_currentLevel");
		else
			currentLevel = Constants.USER_CURRENT_LEVEL_ID + 1;
	}

	/**
	 * Requests a collection and yields the thread. The VM may ignore both hints, and any exception
	 * is swallowed.
	 */
	private void garbageCollect() {
		try {
			System.gc();
			Thread.yield();
		} catch (Exception e) {
		}
	}

	/**
	 * Clears the per-level counters and every special utensil mode flag, both local and ONLINE_
	 * variants, and nulls both bottle references. The heart backup is read from LEVEL_HEART_COUNT
	 * at the current level id, so that id must be set and within range before the call.
	 */
	public void resetParameters() {
		LevelCreator.TEMP_LEVEL_HEART_COUNT = 0;
		LevelCreator.TEMP_LEVEL_COIN_COUNT = 0;
		LevelCreator.CURRENT_LEVEL_HEART_COUNT_BACKUP = LevelCreator.LEVEL_HEART_COUNT[Constants.USER_CURRENT_LEVEL_ID];
		LevelCreator.DISPLAY_TOTAL_HEART_COUNT = 0;
		LevelCreator.DISPLAY_POULARITY_COUNT = 0;
		LevelCreator.DISPLAY_HEART_COUNT = 0;
		// Takes a snapshot of the coins held at the moment the level is being set up.
		Constants.PREVOUS_COIN_COUNT = Constants.currency.getOriginal(ShopConstant.CURRENT_COINS);

		Constants.resetVectors();
		Constants.Is_First_Saucer_Mode_On = false;
		Constants.Is_Second_Saucer_Mode_On = false;
		Constants.Is_Third_Saucer_Mode_On = false;
		Constants.Is_Streamer_Mode_On = false;
		Constants.Is_PASTA_BOILER_MODE_ON = false;
		Constants.Is_Freezer_Mode_On = false;
		Constants.Is_Christmas_Freezer_Mode_On = false;
		Constants.Is_Christmas_Pan_Mode_On = false;
		

		Constants.Is_GreenSyrup_Mode_On = false;
		Constants.Is_BlueSyrup_Mode_On = false;
		Constants.Is_CreamBottel_Mode_On = false;
		KitchenStoryEngine.getInstance().setBottel(null);
		KitchenStoryEngine.getInstance().setOnlineBottel(null);
		Constants.Is_ONLINE_First_Saucer_Mode_On = false;
		Constants.Is_ONLINE_Second_Saucer_Mode_On = false;
		Constants.Is_ONLINE_Third_Saucer_Mode_On = false;
		Constants.Is_ONLINE_Streamer_Mode_On = false;
		Constants.Is_ONLINE_PASTA_BOILER_MODE_ON = false;
		Constants.Is_ONLINE_Freezer_Mode_On = false;
		Constants.Is_ONLINE_Christmas_Freezer_Mode_On = false;
		
		Constants.Is_ONLINE_GreenSyrup_Mode_On = false;
		Constants.Is_ONLINE_BlueSyrup_Mode_On = false;
		Constants.Is_ONLINE_CreamBottel_Mode_On = false;
		Constants.Is_ONLINE_Christmas_Pan_Mode_On =false;
		Constants.Is_Green_Chutney_Bottel_Mode_On = false;
		Constants.Is_White_Chutney_Bottel_Mode_On = false;
		Constants.Is_ONLINE_Green_Chutney_Bottel_Mode_On = false;
		Constants.Is_ONLINE_White_Chutney_Bottel_Mode_On = false;
		

	}

	/**
	 * Online non-premium play sets isGoingToShowAd and loads the middle ad through GameActivity.
	 * Offline non-premium play loads it through KitchenStoryMidlet. Premium builds load nothing.
	 */
	public void setAdsAtWin() {
		if (Constants.isPlayingOnline && !GameActivity.premiumVesion) {
			KitchenStoryEngine.isGoingToShowAd = true;
			GameActivity.getInstance();
			GameActivity.apponAds.loadAd(AppOnAds.APP_MIDDLE);
		} else if (!GameActivity.premiumVesion) {
			KitchenStoryMidlet.apponAds.loadAd(AppOnAds.APP_MIDDLE);
		}
	}

	/**
	 * Frees every level resource in one call, unlike the stepped unLoadEngnie. updateEngnie runs
	 * it at the start of each state-20 load, so each load pass begins from released resources. It
	 * also resets help, the loading animation and, online, the chat menu, but it does not touch
	 * loadingCounter.
	 */
	public void resetEngnie() {
		garbageCollect();
		HudMenu.getInstance().reset();
		if (Constants.isPlayingOnline) {
			OnlineHudMenu.getInstance().unload();
		}

		if (Constants.isPlayingOnline) {
			OnlineWinMenu.changeNativeAd();
		} else {
			WinMenu.changeNativeAd();
		}

		HelpGenerator.getInstance().resetHelp();
		getLevelCreator().resetLevelCreator();
		AiConstants.resetLevelCreator();
		Constants.DISH.unload();

		Constants.bgEffectGroup = null;
		Constants.steamEffectGroup = null;

		Chef.getInstance().unLoadChef();
		if (Constants.isPlayingOnline) {
			OnlineChef.getInstance().unLoadChef(false);
		}

		Utencils.getInstance().unLoad();
		InGameMenu.getInstance().unLoad();
		GoalMenu.getInstance().unLoad();
		FailPopup.getInstance().unLoad();
		HudMenu.getInstance().unLoad();

		CustomerGenerator.getInstance().unload();
		AiCustomerGenerator.getInstance().unload();
		IngredientGenerator.getInstance().unload();

		if (!Constants.isPlayingOnline) {
			ObjectiveMenu.getInstance().unLoad();
			PerfectDishMneu.getInstance().unloadPerfectDishMneu();
			TaskMenu.getInstance().unload();
			QuestMenu.getInstance().unLoad();
		}

		ReceipeBookMenu.getInstance().unload();

		if (!Constants.isPlayingOnline) {
			UpgradePopUp.getInstance().unLoad();
			UnlockPopUp.getInstance().unLoad();
		}

		if (Constants.isPlayingOnline) {
			OnlineWinMenu.getInstance().unload();
		} else {
			WinMenu.getInstance().unload();
		}

		if (Constants.isPlayingOnline) {
			IngameProfileMenu.getInstance().unload();
		}

		GenericPopUpMenu.getInstance().unLoad();
		WinRewardPopUpMenu.getInstance().unLoad();
		RateUsMenu.getInstance().unLoad();

		if (MainMenu.getInstance().getLoading_anim(0) != null)
			MainMenu.getInstance().getLoading_anim(0).reset();

		if (Constants.isPlayingOnline)
			ChatMenu.getInstance().reset();
	}

	public void updateEngnie() {

		// A pending reward keeps updating behind other states. In state 39 the switch updates it
		// instead, so it is updated only once per frame.
		if (KitchenStoryEngine.engineState != 39 && RewardMenu.collectReward) {
			RewardMenu.getInstance().update();
		}
		switch (KitchenStoryEngine.engineState) {
		case 18:
			if (Constants.isPlayingOnline) {
				OnlineWinMenu.getInstance().updateWinMenu();
				InGameMessageHandler.getInstance().updateMessages();
			} else
				WinMenu.getInstance().update();
			break;

		case 14:

			break;
		case 15:

			// Gameplay pauses while a confirmation menu exists. Only offline play runs
			// updateGamePlay here, and level 0 skips the help pointer.
			if (!(ConfirmationMenu.getInstance().isCreated())) {
				if (!Constants.isPlayingOnline) {
					updateGamePlay();
				}
				if (Constants.USER_CURRENT_LEVEL_ID != 0)
					HelpPointer.getInstance().update();
				InGameMessageHandler.getInstance().updateMessages();
			}

			break;
		case 24:
			UpgradePopUp.getInstance().update();

			break;
		case 22:
			CoinPurchase.getInstance().update();
			break;
		case 25:
			UnlockPopUp.getInstance().update();
			break;
		// Loading advances one step per frame. If a step throws before incrementing the counter,
		// the counter is unchanged and the same step is retried next frame; a failure in step 0
		// also reruns resetEngnie.
		case 20:
			if (loadingCounter == 0)
				resetEngnie();
			try {
				loadEngnie();
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;

		case 28:
			TaskMenu.getInstance().update();
			break;
		case 29:
			DialogueMenu.getInstance().update();
			break;

		case 31:
			ObjectiveMenu.getInstance().update();
			break;

		case 13:
			InGameMenu.getInstance().updateInGameMenu();
			break;
		case 19:
			RateUsMenu.getInstance().update();
			break;
		case 39:
			RewardMenu.getInstance().update();
			break;
		case 32:
			ReceipeBookMenu.getInstance().update();
			break;
		case 30:
			QuestMenu.getInstance().update();
			break;
		case 21:
			InAppPurchaseMenu.getInstance().update();
			break;
		case 33:
			if (!(ConfirmationMenu.getInstance().isCreated())) {
				if (!Constants.isPlayingOnline) {
					updateGamePlay();
				}
				if (Constants.USER_CURRENT_LEVEL_ID != 0)
					HelpPointer.getInstance().update();

				InGameMessageHandler.getInstance().updateMessages();
			}

			IngameProfileMenu.getInstance().updateIngameProfileMenu();
			break;
		case 59:
			GoalMenu.getInstance().update();
			break;
		case 60:
			FailPopup.getInstance().update();
			break;
		case 62:
			AddCustomerTimeMenu.getInstance().update();
			break;

		}
		// These three overlays update in every state, after the state's own menu.
		GenericPopUpMenu.getInstance().update();
		WinRewardPopUpMenu.getInstance().update();
		ConfirmationMenu.getInstance().update();
	}

	public void paintEngnie(Canvas canvas, Paint paint) {
		// Each state paints its background layers first. The three overlays after the switch are
		// painted last, so they appear on top.
		switch (KitchenStoryEngine.engineState) {
		case 18:
			paintWinMenu(canvas, paint);
			break;
		case 14:
			paintGamePlay(canvas, paint);
			paintHud(canvas, paint);
			break;
		case 15:
			paintInGamePlay(canvas, paint);
			break;
		case 13:
			paintGamePlay(canvas, paint);
			paintHud(canvas, paint);
			InGameMenu.getInstance().paintInGameMenu(canvas, paint);
			break;

		case 20:
			paintLoadBarForIngame(canvas, Constants.USER_CURRENT_LEVEL_ID, paint);
			break;

		case 24:
			// State 24 draws over TaskMenu or ObjectiveMenu, whichever was current before it,
			// using the previous state recorded by setEngnieState.
			if (getPrevousEngineState() == 28) {
				TaskMenu.getInstance().paint(canvas, paint);
			} else if (getPrevousEngineState() == 31) {
				ObjectiveMenu.getInstance().paint(canvas, paint);
			}

			UpgradePopUp.getInstance().paint(canvas, paint);

			if (UpgradePopUp.getInstance().isRequired() || UpgradePopUp.getInstance().isRecommended()) {
				UpgradeVideoAds.getInstance().paintImage(canvas, paint);
			}
			break;
		case 22:
			if (KitchenStoryCanvas.getCanvasState() == 11) {
				paintGamePlay(canvas, paint);
			}
			CoinPurchase.getInstance().paint(canvas, paint);
			break;
		case 25:
			UnlockPopUp.getInstance().paint(canvas, paint);
			break;

		case 28:

			TaskMenu.getInstance().paint(canvas, paint);
			break;
		case 29:
			DialogueMenu.getInstance().paint(canvas, paint);
			break;

		case 31:
			ObjectiveMenu.getInstance().paint(canvas, paint);

			break;

		case 61:

			if (Social_Menu.getInstance().getBackState() == 31)
				ObjectiveMenu.getInstance().paint(canvas, paint);

			Social_Menu.getInstance().paint(canvas, paint);
			break;

		case 58:

			if (getPrevousEngineState() == 28) {
				TaskMenu.getInstance().paint(canvas, paint);
			} else if (getPrevousEngineState() == 31) {
				ObjectiveMenu.getInstance().paint(canvas, paint);
			} else if (Social_Menu.getInstance().getBackState() == 31) {
				ObjectiveMenu.getInstance().paint(canvas, paint);
			}

			FacebookLoginMenu.getInstance().paint(canvas, paint);
			break;
		case 39:
			TaskMenu.getInstance().paint(canvas, paint);
			// The task menu is dimmed with alpha 150 before the reward menu is drawn over it.
			KitchenStoryCanvas.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
			RewardMenu.getInstance().paint(canvas, paint);
			break;
		case 32: {
			// Opened from 15 or 29, the recipe book lies over the live kitchen and HUD; opened
			// from any other state, it lies over the objective menu.
			if (getPrevousEngineState() == 15
					|| getPrevousEngineState() == 29) {
				paintGamePlay(canvas, paint);
				paintHud(canvas, paint);
			} else
				ObjectiveMenu.getInstance().paint(canvas, paint);
			ReceipeBookMenu.getInstance().paint(canvas, paint);
		}

			break;
		case 30:
			QuestMenu.getInstance().paint(canvas, paint);

			break;
		case 36:
			paintGamePlay(canvas, paint);
			paintHud(canvas, paint);
			PerfectDishMneu.getInstance().paintPerfectDishMenu(canvas, paint);
			break;
		case 21:
			if (KitchenStoryCanvas.getCanvasState() == 11) {
				paintGamePlay(canvas, paint);
			}
			InAppPurchaseMenu.getInstance().paint(canvas, paint);
			break;
		case 33:
			// The profile menu lies over live play when opened from 15, and over the win screen
			// otherwise.
			if (getPrevousEngineState() == 15) {
				paintInGamePlay(canvas, paint);
			} else {
				paintWinMenu(canvas, paint);
			}
			IngameProfileMenu.getInstance().paintIngameProfilemenu(canvas, paint);
			break;
		case 59:
			paintInGamePlay(canvas, paint);
			GoalMenu.getInstance().paint(canvas, paint);
			break;
		case 60:
			paintInGamePlay(canvas, paint);
			FailPopup.getInstance().paint(canvas, paint);
			break;
		case 62:
			paintInGamePlay(canvas, paint);
			AddCustomerTimeMenu.getInstance().paint(canvas, paint);
			break;
		case 50:
			SupplyUpgradeMenu.getInstance().paint(canvas, paint);
			break;

		case 38:

			paintWinMenu(canvas, paint);
			GooglePlayServicesMenu.getInstance().paint(canvas, paint);
			break;

		case 19:
			paintWinMenu(canvas, paint);

			RateUsMenu.getInstance().paint(canvas, paint);
			break;

		case 54:
			ObjectiveMenu.getInstance().paint(canvas, paint);

			Refilll_Upgrade_Menu.getInstance().paint(canvas, paint);
			break;
			
		case 57:
			if (Social_Menu.getInstance().getBackState() == 31)
				ObjectiveMenu.getInstance().paint(canvas, paint);

			Request_Send_Supply_Menu.getInstance().paint(canvas, paint);
			break;	
		}
		GenericPopUpMenu.getInstance().paint(canvas, paint);
		WinRewardPopUpMenu.getInstance().paint(canvas, paint);
		ConfirmationMenu.getInstance().paint(canvas, paint);

	}

	public void updateGamePlay() {
		// Sampled at the start of each call and used only to choose which play-count string is
		// sent to Analytics.levelWon.
		boolean isReplayed = LevelCreator.getInstance().isLevelWon(
				Constants.USER_CURRENT_LEVEL_ID);
		// While the level is over, this branch runs every frame. For level id 0, nothing happens
		// until the chef's win animation ends; then progress is saved, one gem is added and saved,
		// the win is reported and the canvas moves to state 5. For other levels, the winning chef
		// (online) or the local chef (offline) is put into its won state.
		if (LevelCreator.getInstance().isLevelOver()) {
			if (Constants.USER_CURRENT_LEVEL_ID + 1 == 1) {
				if (Chef.getInstance().getChef_Stand_Win_anim().isAnimationOver()) {
					ChallengesMenu.SaveData();
					ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS, 1);

					ShopConstant.saveGems();
					FlurryAnalyticsData.getInstance().incrementSessionLevels();
					if (!isReplayed) {
						Analytics.levelWon(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, CustomerGenerator.getInstance().getCurrentTime(), Constants.USER_MONEY_EARNED, LevelCreator.TEMP_LEVEL_HEART_COUNT, "" + LevelCreator.getInstance().isReplayed(Constants.USER_CURRENT_LEVEL_ID), "" + LevelCreator.PLAY_COUNT[Constants.USER_CURRENT_LEVEL_ID], LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT, LevelCreator.MAX_CUSTOMER_SERVED_COUNT - LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT, LevelCreator.CuurentPerfectDishes, LevelCreator.getInstance().getPowerCount());
					} else {
						Analytics.levelWon(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, CustomerGenerator.getInstance().getCurrentTime(), Constants.USER_MONEY_EARNED, LevelCreator.TEMP_LEVEL_HEART_COUNT, "" + LevelCreator.getInstance().isReplayed(Constants.USER_CURRENT_LEVEL_ID), (String)KitchenStoryCanvas.getInstance().getVector().elementAt(829), LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT, LevelCreator.MAX_CUSTOMER_SERVED_COUNT - LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT, LevelCreator.CuurentPerfectDishes, LevelCreator.getInstance().getPowerCount());
					}
					// Advances the level id only while a further unlocked level exists: with 5
					// unlocked, id 3 becomes 4 and id 4 stays 4.
					if (Constants.USER_CURRENT_LEVEL_ID < GallaryScreen.getUnlockedLevelMap() - 1) {
						Constants.USER_CURRENT_LEVEL_ID += 1;
					}
					KitchenStoryCanvas.getInstance().setCanvasState(5);
				}
			} else {
				if (Constants.isPlayingOnline) {
					if (Chef.getInstance().isWon()) {
						Chef.getInstance().setLeveLWonState();
					} else {
						OnlineChef.getInstance().setLeveLWonState();
					}
				} else {
					Chef.getInstance().setLeveLWonState();
				}
			}
		}

		else {
			// Live play updates the HUD, customers and ingredients, then the chefs and utensils,
			// in that order each frame; online play adds the online HUD and the opponent chef.
			HudMenu.getInstance().updateHudMenu();
			if (Constants.isPlayingOnline) {
				OnlineHudMenu.getInstance().update();
			}

			CustomerGenerator.getInstance().update();
			IngredientGenerator.getInstance().update();
			deviceFps = FPSChecker.checkFPS();
			
			Chef.getInstance().update();

			if (Constants.isPlayingOnline) {
				OnlineChef.getInstance().update();
			}

			Utencils.getInstance().update();

		}
	}

	public int getDeviceFps() {
		return deviceFps;
	}

	public void setDeviceFps(int deviceFps) {
		this.deviceFps = deviceFps;
	}

	/**
	 * Paints the game scene, then the help pointer (except on level 0), then the HUD on top.
	 */
	public void paintInGamePlay(Canvas g, Paint paint) {
		paintGamePlay(g, paint);

		if (Constants.USER_CURRENT_LEVEL_ID != 0)
			HelpPointer.getInstance().paintHelpPointer(g, paint);
		paintHud(g, paint);

	}

	public void paintWinMenu(Canvas g, Paint paint) {
		paint.setAlpha(255);
		// Centres the background: a screen 800 wide and an image 1000 wide give x = -100, so a
		// wider image is cropped equally on both sides.
		GraphicsUtil.drawBitmap(g, Constants.IngameBG.getImage(), (Constants.SCREEN_WIDTH - Constants.IngameBG.getWidth()) >> 1, (Constants.SCREEN_HEIGHT - Constants.IngameBG.getHeight()) >> 1, 0, paint);
		// Utensils are painted in two passes, with ingredients between the false pass and the true
		// pass. The whole scene is then dimmed with alpha 170 beneath the win menu.
		Utencils.getInstance().paint(g, paint, false);
		IngredientGenerator.getInstance().paint(g, paint);		
		Utencils.getInstance().paint(g, paint,true);

		KitchenStoryCanvas.getInstance().paintAplha(g, 170, Tint.getInstance().getNormalPaint());
		if (Constants.isPlayingOnline) {
			OnlineWinMenu.getInstance().paintWinMenu(g, paint);
			InGameMessageHandler.getInstance().paintMessages(g, paint);
		} else {
			WinMenu.getInstance().paint(g, paint);
		}

	}

	private void paintHud(Canvas g, Paint paint) {

		// Online play draws the online HUD and its message overlay; offline play draws the normal
		// HUD. Special-mode drawing, help and conflict hints follow in both modes.
		if (Constants.isPlayingOnline) {
			OnlineHudMenu.getInstance().paint(g, paint);
			InGameMessageHandler.getInstance().paintMessages(g, paint);
		} else {
			HudMenu.getInstance().paintHudMenu(g, paint);
		}

		HudMenu.getInstance().paintSpecialMode(g, paint);

		if (HelpGenerator.getInstance().isShowhelp()) {
			HelpGenerator.getInstance().paintHelp(g, paint);
			HudMenu.getInstance().paintDemo(g, paint);
		}
		HelpGenerator.getInstance().paintConflity(g, paint);
	}

	private void paintGamePlay(Canvas g, Paint paint) {
		paint.setAlpha(255);
		// Draw order decides overlap: background; an optional extra image, drawn only when its
		// mode flag is on and the image exists; customers; the utensil back layer; ingredients;
		// the online opponent; the local chef with back ticks under it; the utensil front layer;
		// and last the chef's front ticks.
		GraphicsUtil.drawBitmap(g, Constants.IngameBG.getImage(), (Constants.SCREEN_WIDTH - Constants.IngameBG.getWidth()) >> 1, (Constants.SCREEN_HEIGHT - Constants.IngameBG.getHeight()) >> 1, 0, paint);
		if (Constants.IS_CADBERRY_MODE_ENABELED && Constants.CADBERRY_INGAME_IMG != null) {
			GraphicsUtil.drawBitmap(g, Constants.CADBERRY_INGAME_IMG, Refrigerator.getCadBerryPocketX(), Refrigerator.getCadBerryPocketY(), 0, paint);
		}
		
		CustomerGenerator.getInstance().paint(g, paint);

		Utencils.getInstance().paint(g, paint, false);

		IngredientGenerator.getInstance().paint(g, paint);
		if (Constants.isPlayingOnline) {
			OnlineChef.getInstance().paintTicks(g, paint, false);
			OnlineChef.getInstance().paint(g, paint);
			OnlineChef.getInstance().paintTicks(g, paint, true);
		}
		Chef.getInstance().paintTicks(g, paint, false);
		Chef.getInstance().paint(g, paint);
		Utencils.getInstance().paint(g, paint, true);

		Chef.getInstance().paintTicks(g, paint, true);

	}

	public void pointerPressed(int x, int y) {

		// Popups take presses in this order: GenericPopUpMenu, WinRewardPopUpMenu,
		// ConfirmationMenu. The first one present consumes the press, so nothing behind it reacts.
		if (GenericPopUpMenu.getInstance().isCreated()) {
			GenericPopUpMenu.getInstance().pointerPressedGlobalMenu(x, y);
			return;
		}

		if (WinRewardPopUpMenu.getInstance().isCreated()) {
			WinRewardPopUpMenu.getInstance().pointerPressedGlobalMenu(x, y);
			return;
		}
		if (ConfirmationMenu.getInstance().isCreated()) {
			ConfirmationMenu.getInstance().pointerPressed(x, y);
			return;
		}
		// State 14 ignores presses; every other listed state passes the press to its own menu.
		switch (KitchenStoryEngine.engineState) {

		case 18:
			if (Constants.isPlayingOnline) {
				// An open chat menu takes the press ahead of the online win and HUD menus.
				if (ChatMenu.SHOW_CHAT_MENU) {
					ChatMenu.getInstance().pointerPressed(x, y);
					return;
				}
				OnlineWinMenu.getInstance().pointerPressedWinMenu(x, y);
				OnlineHudMenu.getInstance().pointerPressed(x, y);
			} else {
				WinMenu.getInstance().pointerPressedWinMenu(x, y);
			}

			break;

		case 14:

			break;
		case 13:
			InGameMenu.getInstance().pointerPressedInGameMenu(x, y);
			break;

		case 15:
			IngamePointerPressed(x, y);
			break;
		case 24:
			UpgradePopUp.getInstance().pointerPressed(x, y);
			break;
		case 22:
			CoinPurchase.getInstance().pointerPressed(x, y);
			break;
		case 25:
			UnlockPopUp.getInstance().pointerPressed(x, y);
			break;
		case 28:
			TaskMenu.getInstance().pointerPressedTaskMenu(x, y);
			break;
		case 29:
			DialogueMenu.getInstance().pointerPressedDialogueMenu(x, y);
			break;
		case 31:
			ObjectiveMenu.getInstance().pointerPressedObjectiveMenu(x, y);
			break;

		case 61:
			Social_Menu.getInstance().pointerPressed(x, y);
			break;

		case 58:
			FacebookLoginMenu.getInstance().pointerPressed(x, y);
			break;
		case 39:
			RewardMenu.getInstance().pointerPressed(x, y);
			break;
		case 32:
			ReceipeBookMenu.getInstance().pointerPressedRecBookMenu(x, y);
			break;
		case 30:
			QuestMenu.getInstance().pointerPressedQuestMenu(x, y);
			break;
		case 36:
			PerfectDishMneu.getInstance().pointerPressed(x, y);
			break;
		case 21:
			InAppPurchaseMenu.getInstance().pointerPressed(x, y);
			break;
		case 33:
			IngameProfileMenu.getInstance().pointerPressed(x, y);
			break;
		case 59:
			GoalMenu.getInstance().pointerPressedObjectiveMenu(x, y);
			break;
		case 60:
			FailPopup.getInstance().pointerPressedObjectiveMenu(x, y);
			break;
		case 62:
			AddCustomerTimeMenu.getInstance().pointerPressedObjectiveMenu(x, y);
			break;
		case 50:
			SupplyUpgradeMenu.getInstance().pointerPressed(x, y);
			break;
		case 38:
			GooglePlayServicesMenu.getInstance().pointerPressed(x, y);
			break;
		case 19:
			RateUsMenu.getInstance().pointerPressed(x, y);
			break;

		case 54:
			Refilll_Upgrade_Menu.getInstance().pointerPressed(x, y);
			break;
			
		case 57:
			Request_Send_Supply_Menu.getInstance().pointerPressed(x, y);
			break;	
		}

	}

	private void IngamePointerPressed(int x, int y) {
		// Handles presses in state 15. With isPlayingVodaPhoneMode on and a customer gone without
		// food, input is ignored, and an open chat consumes the press. Otherwise the same press
		// reaches the HUD, customers, chef and utensils in turn, and none of them consumes it. On
		// level 0, utensils stop receiving presses once the level is won.
		if (Constants.isPlayingVodaPhoneMode && VodaPhoneHandler.IS_CUSTOMER_LEAVED_WITHOUT_FOOD) {
			return;
		}

		if (ChatMenu.SHOW_CHAT_MENU) {
			ChatMenu.getInstance().pointerPressed(x, y);
			return;
		}

		HudMenu.getInstance().pointerPressedHudMenu(x, y);
		CustomerGenerator.getInstance().pointerPressed(x, y);

		Chef.getInstance().pointerPressed(x, y);

		if (Constants.USER_CURRENT_LEVEL_ID == 0) {
			if (!(LevelCreator.getInstance().isLevelWon())) {
				Utencils.getInstance().pointerPressed(x, y);
			}
		} else {
			Utencils.getInstance().pointerPressed(x, y);
		}
		if (Constants.isPlayingOnline) {
			OnlineHudMenu.getInstance().pointerPressed(x, y);
		}
	}

	public void pointerReleased(int x, int y) {
		// Releases check only the confirmation menu before dispatching, unlike pointerPressed,
		// which also checks the generic and reward popups.
		if (ConfirmationMenu.getInstance().isCreated()) {
			ConfirmationMenu.getInstance().pointerReleased(x, y);
			return;
		}
		switch (KitchenStoryEngine.engineState) {
		case 18:
			if (Constants.isPlayingOnline) {
				if (ChatMenu.SHOW_CHAT_MENU) {
					ChatMenu.getInstance().pointerReleased(x, y);
					return;
				}

				OnlineWinMenu.getInstance().pointerReleasedWinMenu(x, y);
			} else {
				WinMenu.getInstance().pointerReleasedWinMenu(x, y);
			}

			break;

		case 14:

			break;

		case 13:
			InGameMenu.getInstance().pointerReleasedInGameMenu(x, y);
			break;

		case 15:
			if (ChatMenu.SHOW_CHAT_MENU) {
				ChatMenu.getInstance().pointerReleased(x, y);
				return;
			}

			HudMenu.getInstance().pointerReleasedHudMenu(x, y);
			
			break;
		case 24:
			UpgradePopUp.getInstance().pointerReleased(x, y);
			// The video-ad control receives the release only while the upgrade is required or
			// recommended, the same condition paintEngnie uses to draw it.
			if (UpgradePopUp.getInstance().isRequired() || UpgradePopUp.getInstance().isRecommended())
				UpgradeVideoAds.getInstance().pointerReleased(x, y);
			break;

		case 22:
			CoinPurchase.getInstance().pointerReleased(x, y);
			break;
		case 25:
			UnlockPopUp.getInstance().pointerReleased(x, y);
			break;
		case 28:
			TaskMenu.getInstance().pointerReleasedTaskMenu(x, y);
			break;
		case 29:
			DialogueMenu.getInstance().pointerReleasedDialogueMenu(x, y);
			break;
		case 31:
			ObjectiveMenu.getInstance().pointerReleasedObjectiveMenu(x, y);
			break;

		case 61:
			Social_Menu.getInstance().pointerReleased(x, y);
			break;
		case 58:
			FacebookLoginMenu.getInstance().pointerReleased(x, y);
			break;
		case 39:
			RewardMenu.getInstance().pointerReleased(x, y);
			break;
		case 32:
			ReceipeBookMenu.getInstance().pointerReleasedRecBookMenu(x, y);
			break;
		case 30:
			QuestMenu.getInstance().pointerReleasedQuestMenu(x, y);
			break;
		case 36:
			PerfectDishMneu.getInstance().pointerReleased(x, y);
			break;
		case 21:
			InAppPurchaseMenu.getInstance().pointerReleased(x, y);
			break;
		case 33:
			IngameProfileMenu.getInstance().pointerReleased(x, y);
			break;
		case 59:
			GoalMenu.getInstance().pointerReleasedObjectiveMenu(x, y);
			break;
		case 60:
			FailPopup.getInstance().pointerReleasedObjectiveMenu(x, y);
			break;
		case 62:
			AddCustomerTimeMenu.getInstance().pointerReleasedObjectiveMenu(x, y);
			break;
		case 50:
			SupplyUpgradeMenu.getInstance().pointerReleased(x, y);
			break;
		case 38:
			GooglePlayServicesMenu.getInstance().pointerReleased(x, y);
			break;
		case 19:
			RateUsMenu.getInstance().pointerReleased(x, y);

			break;

		case 54:
			Refilll_Upgrade_Menu.getInstance().pointerReleased(x, y);
			break;

		case 57:
			Request_Send_Supply_Menu.getInstance().pointerReleased(x, y);
			break;	

		}

	}

	public void pointerDragged(int x, int y) {
		// Drags are dispatched like releases, except that state 24 forwards them to UpgradePopUp
		// alone.
		if (ConfirmationMenu.getInstance().isCreated()) {
			ConfirmationMenu.getInstance().pointerDragged(x, y);
			return;
		}
		switch (KitchenStoryEngine.engineState) {
		case 18:
			if (Constants.isPlayingOnline) {
				if (ChatMenu.SHOW_CHAT_MENU) {
					ChatMenu.getInstance().pointerDragged(x, y);
					return;
				}

				OnlineWinMenu.getInstance().pointerDraggedWinMenu(x, y);
			} else
				WinMenu.getInstance().pointerDraggedWinMenu(x, y);
			break;

		case 14:

			break;

		case 13:
			InGameMenu.getInstance().pointerDraggedInGameMenu(x, y);
			break;

		case 15:

			if (ChatMenu.SHOW_CHAT_MENU) {
				ChatMenu.getInstance().pointerDragged(x, y);
				return;
			}

			HudMenu.getInstance().pointerDraggedHudMenu(x, y);

			break;

		case 24:
			UpgradePopUp.getInstance().pointerDragged(x, y);
			break;

		case 22:
			CoinPurchase.getInstance().pointerDragged(x, y);
			break;
		case 25:

			UnlockPopUp.getInstance().pointerDragged(x, y);
			break;
		case 28:
			TaskMenu.getInstance().pointerDraggedTaskMenu(x, y);
			break;
		case 29:
			DialogueMenu.getInstance().pointerDraggedDialogueMenu(x, y);
			break;
		case 31:
			ObjectiveMenu.getInstance().pointerDraggedObjectiveMenu(x, y);
			break;

		case 61:
			Social_Menu.getInstance().pointerDragged(x, y);
			break;
		case 58:
			FacebookLoginMenu.getInstance().pointerDragged(x, y);
			break;
		case 39:
			RewardMenu.getInstance().pointerDragged(x, y);
			break;
		case 32:
			ReceipeBookMenu.getInstance().pointerDraggedRecBookMenu(x, y);
			break;
		case 30:
			QuestMenu.getInstance().pointerDraggedQuestMenu(x, y);
			break;
		case 36:
			PerfectDishMneu.getInstance().pointerDragged(x, y);
			break;
		case 21:
			InAppPurchaseMenu.getInstance().pointerDragged(x, y);
			break;
		case 33:
			IngameProfileMenu.getInstance().pointerDragged(x, y);
			break;
		case 59:
			GoalMenu.getInstance().pointerDraggedObjectiveMenu(x, y);
			break;
		case 60:
			FailPopup.getInstance().pointerDraggedObjectiveMenu(x, y);
			break;
		case 62:
			AddCustomerTimeMenu.getInstance().pointerDraggedObjectiveMenu(x, y);
			break;
		case 50:
			SupplyUpgradeMenu.getInstance().pointerDragged(x, y);
			break;
		case 38:
			GooglePlayServicesMenu.getInstance().pointerDragged(x, y);
			break;
		case 19:
			RateUsMenu.getInstance().pointerDragged(x, y);

			break;

		case 54:
			Refilll_Upgrade_Menu.getInstance().pointerDragged(x, y);
			break;
			
		case 57:
			Request_Send_Supply_Menu.getInstance().pointerDragged(x, y);
			break;	

		}
	}

	/**
	 * Set by setAdsAtWin when a middle ad is loaded in online, non-premium play.
	 */
	public static boolean isGoingToShowAd = false;
	/**
	 * One-shot request read when a non-zero offline level finishes loading; cleared once the
	 * middle ad has been requested.
	 */
	public static boolean ShowAd;

	// Intentionally does nothing.
	public static void ShowAd(){
	}

}

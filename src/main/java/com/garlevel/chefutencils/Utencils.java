/*
 * Owns the kitchen machines for the current level as one lazily created shared object. load builds
 * them from per-level or VodaPhone-mode data. update advances the speed-boost bar and then every
 * machine each tick. paint draws the machines in two layers, and touch input is routed to a
 * machine and then to the chef. When playing online, each local machine gets an opponent twin in a
 * parallel list filled in the same order, and network callbacks address those twins by position.
 * load must run before update, paint or input; unLoad stops the online update timer and releases
 * the machines' resources.
 */
package com.garlevel.chefutencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chef1utencils.Boiler;
import com.garlevel.chef1utencils.Chopper;
import com.garlevel.chef1utencils.CubBoard;
import com.garlevel.chef1utencils.Dustbin;
import com.garlevel.chef1utencils.FryingPan;
import com.garlevel.chef1utencils.Griller;
import com.garlevel.chef1utencils.Grinder;
import com.garlevel.chef1utencils.LemonJuicer;
import com.garlevel.chef1utencils.Refrigerator;
import com.garlevel.chef1utencils.SauceBottel;
import com.garlevel.chef1utencils.Storage;
import com.garlevel.chef1utencils.Toaster;
import com.garlevel.chef1utencils.WorkBoard;
import com.garlevel.chef2utencils.Bowl;
import com.garlevel.chef2utencils.Juicer;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.gtantra.GTantra;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.HudMenu;
import com.garlevel.multiplyer.MachineDesigner;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;
import com.garlevel.vodaphone.VodaPhoneHandler;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * The constructor is private, so getInstance is the only way to obtain the object.
 */
public class Utencils {

	private static Utencils instance;
	/**
	 * Time of the last online update pass; the timer compares the current time against it to
	 * decide whether maxHoldTime has elapsed.
	 */
	long timeHoldTime;
	Timer timer;
	/**
	 * Minimum milliseconds between online gameplay updates; the timer fires every millisecond but
	 * acts only once this much time has passed.
	 */
	long maxHoldTime = 67L;
	/**
	 * Count of updateGamePlay calls for one timer pass; it is incremented and reset within the
	 * same pass, so each pass runs exactly one update.
	 */
	int UpdateCounter = 0;
	private ENAnimationGroup smokeEAnimGroup;
	

	/**
	 * Returns the live local machine list rather than a copy, so callers see what load builds, and
	 * any change they make affects this object.
	 */
	public Vector<UtencilsCharacteristics> getUtencilsVector() {
		return utencilsVector;
	}

	/**
	 * Machine ids in build order: entry k matches column k of utnsilsIdsPresent and the k-th block
	 * in load, and getId maps these ids to chef positions.
	 */
	private int[] utnsilsIds = { 32, 34, 30, 23, 24, 25, 26, 27, 28, 29, 608 ,631,636 };
	/**
	 * Ids passed as the online id of each machine; the contents match utnsilsIds entry for entry.
	 */
	private int[] onlineutnsilsIds = { 32, 34, 30, 23, 24, 25, 26, 27, 28, 29, 608 ,631,636};

	/**
	 * One row per value of Constants.USER_CURRENT_INDEX, so that value must be 0 or 1; column k
	 * decides whether machine k is built. Row 0 leaves out the last two columns, and row 1 leaves
	 * out columns 3 and 8.
	 */
	private boolean utnsilsIdsPresent[][] = { { true, true, true, true, true, true, true, true, true, true, true,false,false },
			{ true, true, true, false, true, true, true, true, false, true, true,true,true } };
	/**
	 * Every local machine in build order; setIndex records each machine's position in this list.
	 */
	private Vector<UtencilsCharacteristics> utencilsVector = new Vector<UtencilsCharacteristics>();
	/**
	 * Local machines drawn when paint is called with paintpart2 false; each local machine goes
	 * into exactly one of the two part lists.
	 */
	private Vector<UtencilsCharacteristics> utencilsVectorPart1 = new Vector<UtencilsCharacteristics>();
	/**
	 * Local machines drawn when paint is called with paintpart2 true.
	 */
	private Vector<UtencilsCharacteristics> utencilsVectorPart2 = new Vector<UtencilsCharacteristics>();

	/**
	 * Opponent twins, built only when playing online, with their own part lists for painting.
	 */
	private Vector<UtencilsCharacteristics> onlineUtencilsVector = new Vector<UtencilsCharacteristics>();
	private Vector<UtencilsCharacteristics> onlineUtencilsVectorPart1 = new Vector<UtencilsCharacteristics>();
	private Vector<UtencilsCharacteristics> onlineUtencilsVectorPart2 = new Vector<UtencilsCharacteristics>();

	private Utencils() {

	}

	/**
	 * Ticks elapsed in the current boost; update fills the boost bar from it and ends the boost at
	 * 150 ticks in VodaPhone mode, or at 500 otherwise.
	 */
	private int currentBoostTime = 0;
	/**
	 * Ticks of the VodaPhone recharge period; after 750 ticks the speed booster becomes available
	 * again.
	 */
	private int currentBoostFeelTime = 0;

	/**
	 * Creates the object on the first call; every later call returns that same object.
	 */
	public static Utencils getInstance() {
		if (instance == null) {
			instance = new Utencils();
		}
		return instance;
	}



	public ENAnimationGroup getSmokeEAnimGroup() {
		return smokeEAnimGroup;
	}

	public void load() {
		try {
			// The smoke clips and modules load first. Any failure is printed and loading continues
			// with the machines, so smokeEAnimGroup can be left null, which unLoad checks for.
			smokeEAnimGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/smoke.clips", GameActivity.getInstance()));
			ImagePack smokeImagePack = new ImagePack();
			smokeImagePack.load(
					GTantra.getFileByteData("/smoke.modules", KitchenStoryMidlet.getInstance()),
					(int) (ImagePack.perY - 100),
					(int) ((ImagePack.perY - 100)));
			smokeEAnimGroup.setImagePack(smokeImagePack);
			smokeEAnimGroup.port(
					(int) (ImagePack.perY - 125),
					(int) (ImagePack.perY - 125));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Clearing all six lists first makes a repeat call rebuild from scratch instead of
		// appending duplicates.
		utencilsVector.removeAllElements();
		utencilsVectorPart1.removeAllElements();
		utencilsVectorPart2.removeAllElements();

		onlineUtencilsVector.removeAllElements();
		onlineUtencilsVectorPart1.removeAllElements();
		onlineUtencilsVectorPart2.removeAllElements();
		// Each load starts with no active boost.
		currentBoostTime = 0;
		Constants.ISMACHINEBOOSTED = false;
		int[][] utencils = null;
		// VodaPhone mode resets the machine designer and then takes machine data from its handler.
		// Offline play takes it from the level designer using the current level id plus one.
		// Online play outside VodaPhone mode leaves utencils null.
		if (Constants.isPlayingVodaPhoneMode) {
			MachineDesigner.resetMachineDesigner();
			utencils = VodaPhoneHandler.getInstance().getUtencils();
		} else {
			if (!Constants.isPlayingOnline) {
				utencils = LevelDesigner
						.getUtencilsAtLevel(Constants.USER_CURRENT_LEVEL_ID + 1);
			}
		}

		// With no machine data the lists stay empty, no machine loads and no timer starts.
		if (utencils == null) {
			return;
		}

		for (int i = 0; i < utencils.length; i++) {
			for (int j = 0; j < utencils[i].length; j++) {
			}
		}

		paintMachines(utencils);

		// Every block below follows one pattern: if the current row enables machine k, build it
		// from row k of the data, add it to utencilsVector and to one part list, and record its
		// position with setIndex. When online, an identical twin flagged true is also built.
		// Refrigerator and CubBoard receive the whole data row; the other machines receive only
		// its first value.
		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][0]) {
			// Machine Refrigerator
			utencilsVector.add(new Refrigerator(utnsilsIds[0],
					onlineutnsilsIds[0], utencils[0], false));
			utencilsVectorPart1.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new Refrigerator(utnsilsIds[0],
						onlineutnsilsIds[0], utencils[0], true));
				onlineUtencilsVectorPart1.add(onlineUtencilsVector
						.lastElement());
			}
		}
		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][1]) {
			// Machine Cub Board
			utencilsVector.add(new CubBoard(utnsilsIds[1], onlineutnsilsIds[1],
					utencils[1], false));
			utencilsVectorPart1.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new CubBoard(utnsilsIds[1],
						onlineutnsilsIds[1], utencils[1], true));
				onlineUtencilsVectorPart1.add(onlineUtencilsVector
						.lastElement());
			}
		}
		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][2]) {
			// Machine Dustbin
			utencilsVector.add(new Dustbin(utnsilsIds[2], onlineutnsilsIds[2],
					utencils[2][0], false));
			utencilsVectorPart1.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new Dustbin(utnsilsIds[2],
						onlineutnsilsIds[2], utencils[2][0], true));
				onlineUtencilsVectorPart1.add(onlineUtencilsVector
						.lastElement());
			}
		}

		// The frying pan belongs to part 2; here setIndex runs before the part add, which gives
		// the same result because both act on the last element.
		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][3]) {
			// Machine FryingPan
			utencilsVector.add(new FryingPan(utnsilsIds[3], onlineutnsilsIds[3],
					utencils[3][0], false));

			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			utencilsVectorPart2.add(utencilsVector.lastElement());
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new FryingPan(utnsilsIds[3],
						onlineutnsilsIds[3], utencils[3][0], true));
				onlineUtencilsVectorPart2.add(onlineUtencilsVector
						.lastElement());
			}
		}

		// Positions shift with the row: under row 0 the griller gets index 4, while under row 1,
		// which skips the frying pan, it gets index 3.
		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][4]) {
			// Machine Griller
			utencilsVector.add(new Griller(utnsilsIds[4], onlineutnsilsIds[4],
					utencils[4][0], false));
			utencilsVectorPart2.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new Griller(utnsilsIds[4],
						onlineutnsilsIds[4], utencils[4][0], true));
				onlineUtencilsVectorPart2.add(onlineUtencilsVector
						.lastElement());
			}
		}

		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][5]) {
			// Machine Chopper
			utencilsVector.add(new Chopper(utnsilsIds[5], onlineutnsilsIds[5],
					utencils[5][0], false));
			utencilsVectorPart2.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new Chopper(utnsilsIds[5],
						onlineutnsilsIds[5], utencils[5][0], true));
				onlineUtencilsVectorPart2.add(onlineUtencilsVector
						.lastElement());
			}

		}

		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][6]) {
			// Machine Boiler
			utencilsVector.add(new Boiler(utnsilsIds[6], onlineutnsilsIds[6],
					utencils[6][0], false));
			utencilsVectorPart2.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new Boiler(utnsilsIds[6],
						onlineutnsilsIds[6], utencils[6][0], true));
				onlineUtencilsVectorPart2.add(onlineUtencilsVector
						.lastElement());
			}
		}
		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][7]) {
			// Machine Grinder
			utencilsVector.add(new Grinder(utnsilsIds[7], onlineutnsilsIds[7],
					utencils[7][0], false));
			utencilsVectorPart2.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new Grinder(utnsilsIds[7],
						onlineutnsilsIds[7], utencils[7][0], true));
				onlineUtencilsVectorPart2.add(onlineUtencilsVector
						.lastElement());
			}
		}
		// The lemon juicer goes to part 1, although the machines built just before and after it go
		// to part 2.
		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][8]) {
			// Machine Lemon Juicer
			utencilsVector.add(new LemonJuicer(utnsilsIds[8],
					onlineutnsilsIds[8], utencils[8][0], false));
			utencilsVectorPart1.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new LemonJuicer(utnsilsIds[8],
						onlineutnsilsIds[8], utencils[8][0], true));
				onlineUtencilsVectorPart1.add(onlineUtencilsVector
						.lastElement());
			}
		}

		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][9]) {
			// Machine Toaster
			utencilsVector.add(new Toaster(utnsilsIds[9], onlineutnsilsIds[9],
					utencils[9][0], false));
			utencilsVectorPart2.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new Toaster(utnsilsIds[9],
						onlineutnsilsIds[9], utencils[9][0], true));
				onlineUtencilsVectorPart2.add(onlineUtencilsVector
						.lastElement());
			}
		}

		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][10]) {
			// Machine WorkBoard
			utencilsVector.add(new WorkBoard(utnsilsIds[10],
					onlineutnsilsIds[10], utencils[10][0], false));
			utencilsVectorPart1.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new WorkBoard(utnsilsIds[10],
						onlineutnsilsIds[10], utencils[10][0], true));
				onlineUtencilsVectorPart1.add(onlineUtencilsVector
						.lastElement());
			}
		}
		
		// Bowl and Juicer are built only under row 1, because row 0 disables both.
		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][11]) {
			// Machine bowl
			utencilsVector.add(new Bowl(utnsilsIds[11],
					onlineutnsilsIds[11], utencils[11][0], false));
			utencilsVectorPart1.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new Bowl(utnsilsIds[11],
						onlineutnsilsIds[11], utencils[11][0], true));
				onlineUtencilsVectorPart1.add(onlineUtencilsVector
						.lastElement());
			}
		}
		if (utnsilsIdsPresent[Constants.USER_CURRENT_INDEX][12]) {
			// Machine Juicer
			utencilsVector.add(new Juicer(utnsilsIds[12],
					onlineutnsilsIds[12], utencils[12][0], false));
			utencilsVectorPart1.add(utencilsVector.lastElement());
			utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			if (Constants.isPlayingOnline) {
				onlineUtencilsVector.add(new Juicer(utnsilsIds[12],
						onlineutnsilsIds[12], utencils[12][0], true));
				onlineUtencilsVectorPart1.add(onlineUtencilsVector
						.lastElement());
			}
		}
		
		// Online, a storage is added when either this player's level offers the storage booster or
		// the opponent has storage, and the local storage gets a twin at the same position.
		// Offline, only the level's booster counts.
		if (Constants.isPlayingOnline) {
			if (LevelCreator.getInstance().isStorageBoosterAvailable() || MultiPlayerConstants.isOpponentStorageAvailble) {
				utencilsVector.add(new Storage(703, 703, true, false));
				utencilsVectorPart1.add(utencilsVector.lastElement());
				utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
				if(Constants.isPlayingOnline){
					onlineUtencilsVector.add(new Storage(703, 703, true, true));
					onlineUtencilsVectorPart1.add(onlineUtencilsVector.lastElement());
				}
			}
		}
		else{
			if (LevelCreator.getInstance().isStorageBoosterAvailable() ) {
				utencilsVector.add(new Storage(703, 703, true, false));
				utencilsVectorPart1.add(utencilsVector.lastElement());
				utencilsVector.lastElement().setIndex(utencilsVector.size() - 1);
			}
		}
		
		//Storage for 1vs1
		if(Constants.isPlayingOnline){
			// Online, the opponent list always gets one more Storage at its end, after any paired
			// one, so it holds more entries than the local list.
			onlineUtencilsVector.add(new Storage(703, 703, true, true));
			onlineUtencilsVectorPart1.add(onlineUtencilsVector.lastElement());
		}
		
		UtencilsIds.saveUnlockRMS();
		// Loads each local machine and, when online, the opponent entry at the same position; this
		// pairing relies on both lists having been filled in the same order.
		for (int i = 0; i < utencilsVector.size(); i++) {
			utencilsVector.elementAt(i).load();
			if(Constants.isPlayingOnline){
				onlineUtencilsVector.elementAt(i).load();
			}
		}
		
		// Online only, a timer starts with no delay and a 1 ms period. It drives gameplay updates
		// on the timer's own thread, at most once per maxHoldTime.
		if (Constants.isPlayingOnline) {
			timeHoldTime = System.currentTimeMillis();
			timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {
				public void run() {
					// With maxHoldTime at 67 ms, a tick 70 ms after the last pass triggers an
					// update, while ticks 1 to 66 ms after it do nothing.
					if ((System.currentTimeMillis() - timeHoldTime) >= maxHoldTime) {
						UpdateCounter++;
						// Holding the canvas lock keeps these updates from interleaving with other
						// code that takes the same lock, since they run on the timer thread.
						synchronized (KitchenStoryCanvas.getInstance().lockobj) {
							timeHoldTime = System.currentTimeMillis();
							for (int i = 0; i < UpdateCounter; i++) {
								// Updates run only in engine state 15, in state 32, or in state 33
								// when the previous state was 15; && binds tighter than ||, so the
								// middle pair forms one condition.
								if ((KitchenStoryEngine.getEngnieState() == 15
										|| KitchenStoryEngine.getPrevousEngineState() == 15
										&& KitchenStoryEngine.getEngnieState() == 33
										|| KitchenStoryEngine.getEngnieState() == 32)) {
									KitchenStoryEngine.getInstance()
											.updateGamePlay();
								}
							}
							UpdateCounter = 0;
						}

					}
				}
			}, 0, 1);
		}
	}
	

	private void paintMachines(int[][] utencils) {

		for (int i = 0; i < utencils.length; i++) {
		}
	}

	/**
	 * Cancelling the timer first means no further timer passes are scheduled while machines are
	 * released; the size check skips indexes beyond the opponent list's end.
	 */
	public void unLoad() {
		if (timer != null) {
			timer.cancel();
		}
		if(smokeEAnimGroup != null) {
			smokeEAnimGroup.unLoad();
			smokeEAnimGroup = null;
		}
		for (int i = 0; i < utencilsVector.size(); i++) {
			utencilsVector.elementAt(i).unload();
			if (Constants.isPlayingOnline &&  onlineUtencilsVector.size() > i) {
				onlineUtencilsVector.elementAt(i).unload();
			}
		}
		Constants.ShoeGTantra.unload();
	}

	/**
	 * Runs once per tick: it advances the boost bar, updates opponent machines and then local
	 * ones, and when online retries any pending machine press.
	 */
	public void update() {
		if (Constants.isPlayingVodaPhoneMode) {
			if (Constants.ISMACHINEBOOSTED) {
				// Bar width is boostbarWidth times ticks divided by 150, multiplied first to keep
				// integer precision; for a 300-pixel bar, tick 50 gives 100. At the limit the
				// count and the bar drop to 0 and the boost ends.
				if (currentBoostTime < 150) {
					currentBoostTime++;
					HudMenu.getInstance().setCurrentBoostBarWidth(
							(HudMenu.getInstance().getBoostbarWidth() * currentBoostTime)
									/ 150);
				} else {
					currentBoostTime = 0;
					HudMenu.getInstance().setCurrentBoostBarWidth(
							(HudMenu.getInstance().getBoostbarWidth() * currentBoostTime)
									/ 150);
					Constants.ISMACHINEBOOSTED = false;
				}
			} else {
				// While the booster is unavailable it recharges over 750 ticks. The final tick
				// draws the full bar with a count of 750, then resets the count and marks the
				// booster available with its effect not yet played.
				if (!VodaPhoneHandler.IsSpeedBoosterAvailable) {
					if (currentBoostFeelTime < 750) {
						currentBoostFeelTime++;
						HudMenu.getInstance().setCurrentBoostBarWidth(
								(HudMenu.getInstance().getBoostbarWidth() 
										* currentBoostFeelTime)
										/ 750);
					} else {
						HudMenu.getInstance().setCurrentBoostBarWidth(
								(HudMenu.getInstance().getBoostbarWidth() * currentBoostFeelTime)
										/ 750);
						currentBoostFeelTime = 0;
						VodaPhoneHandler.IsSpeedBoosterAvailable = true;
						VodaPhoneHandler.IsSpeedBoosterEffectPlayed = false;

					}
				}
			}
		} else {
			// Outside VodaPhone mode a boost lasts 500 ticks, and there is no recharge phase.
			if (Constants.ISMACHINEBOOSTED) {
				if (currentBoostTime < 500) {
					currentBoostTime++;
					HudMenu.getInstance().setCurrentBoostBarWidth(
							(HudMenu.getInstance().getBoostbarWidth() * currentBoostTime)
									/ 500);
				} else {
					currentBoostTime = 0;
					HudMenu.getInstance().setCurrentBoostBarWidth(
							(HudMenu.getInstance().getBoostbarWidth() * currentBoostTime)
									/ 500);
					Constants.ISMACHINEBOOSTED = false;
				}
			}
		}
		for (int i = 0; i < onlineUtencilsVector.size(); i++) {
			onlineUtencilsVector.elementAt(i).update();

		}
		for (int i = 0; i < utencilsVector.size(); i++) {
			utencilsVector.elementAt(i).update();

		}
		// A press stored by pointerPressedMahine that found no matching machine stays pending and
		// is retried here on every online tick.
		if(Constants.isPlayingOnline && machinePressedIndex != -1){
			pointerPressedMahine(machinePressedIndex, machineShapeIndex);
		}
		 
	}
	/**
	 * Pending opponent machine press, where -1 means none; it is cleared only when a matching
	 * machine receives the press.
	 */
	int machinePressedIndex = -1;
	int  machineShapeIndex = -1;
	//clickable for machine
	public void pointerPressedMahine(int machinePressedIndex, int machineShapeIndex) {
		// The request is stored first so that update can replay it if no match is found. In
		// streamer mode the first opponent Boiler receives the press, and in first-saucer mode the
		// first opponent SauceBottel; the given indexes are not used to pick the machine.
		this.machinePressedIndex = machinePressedIndex;
		this.machineShapeIndex = machineShapeIndex;
		if (Constants.Is_ONLINE_Streamer_Mode_On) {
			for (int i = 0; i < onlineUtencilsVector.size(); i++) {
				UtencilsCharacteristics onlineUC = onlineUtencilsVector.elementAt(i);
				if (onlineUC instanceof Boiler) {
					SoundManager.getInstance().playSound(27);
					onlineUC.onPointerPressed();
					this.machinePressedIndex = -1;
					return;
				}
			}
		} else if (Constants.Is_ONLINE_First_Saucer_Mode_On) {
			for (int i = 0; i < onlineUtencilsVector.size(); i++) {
				UtencilsCharacteristics onlineUC = onlineUtencilsVector.elementAt(i);
				if (onlineUC instanceof SauceBottel) {
					SoundManager.getInstance().playSound(27);
					onlineUC.onPointerPressed();
					this.machinePressedIndex = -1;
					return;
				}
			}
		}
	}


	/**
	 * Resets only local machines; opponent twins keep their state.
	 */
	public void reset() {
		for (int i = 0; i < utencilsVector.size(); i++) {
			utencilsVector.elementAt(i).resetUtencil();
		}
	}
	
	/**
	 * paintpart2 selects the layer. Local machines are drawn before opponent twins, so the twins
	 * appear on top wherever they overlap.
	 */
	public void paint(Canvas canvas, Paint parnt,boolean paintpart2) {
		
		if(paintpart2){
			for (int i = 0; i < utencilsVectorPart2.size(); i++) {
				utencilsVectorPart2.elementAt(i).paint(canvas, parnt);
			}
			for (int i = 0; i < onlineUtencilsVectorPart2.size(); i++) {
				onlineUtencilsVectorPart2.elementAt(i).paint(canvas, parnt);
			}
		}else{
			for (int i = 0; i < utencilsVectorPart1.size(); i++) {
				utencilsVectorPart1.elementAt(i).paint(canvas, parnt);
			}
			// opponent machines of part 1
			for (int i = 0; i < onlineUtencilsVectorPart1.size(); i++) {
				onlineUtencilsVectorPart1.elementAt(i).paint(canvas, parnt);
			}
		}
	}

	/**
	 * In streamer mode the touch goes to the first Boiler regardless of x and y, and in
	 * first-saucer mode to the first SauceBottel. Either mode returns even when no such machine
	 * exists, so no hit test runs.
	 */
	public void pointerPressed(int x, int y) {
		if (Constants.Is_Streamer_Mode_On) {
			for (int i = 0; i < utencilsVector.size(); i++) {
				UtencilsCharacteristics utencil = utencilsVector.elementAt(i);
				if (utencil instanceof Boiler) {
					SoundManager.getInstance().playSound(27);
					utencil.onPointerPressed();
					return;
				}
			}
			return;
		}
		if (Constants.Is_First_Saucer_Mode_On) {
			for (int i = 0; i < utencilsVector.size(); i++) {
				UtencilsCharacteristics utencil = utencilsVector.elementAt(i);
				if (utencil instanceof SauceBottel) {
					SoundManager.getInstance().playSound(27);
					utencil.onPointerPressed();
					return;
				}
			}
			return;
		}
		// Otherwise, the first machine whose hit test accepts the point receives the touch. A
		// Storage starts the chef only while it is unlocked, and the loop stops after the first
		// hit either way.
		for (int i = 0; i < utencilsVector.size(); i++) {
			UtencilsCharacteristics utencil = utencilsVector.elementAt(i);
			if (utencil.pointerPressed(x, y, i)) {

				if (utencil instanceof Storage) {
					if (!Storage.isLocked) {
						Chef.getInstance().init(
								getId(utencil.getId()), utencil);
					}
				} else {
					Chef.getInstance().init(getId(utencil.getId()),
							utencil);
				}

				break;

			}
		}

	}

	/**
	 * Maps a machine id to the chef position passed to Chef.init, and ids not listed give -1. For
	 * example, id 32 gives 12, while ids 30 and 336 both take their position from Dustbin.
	 */
	public int getId(int id) {
		int chefPositionArrayIndex = -1;
		switch (id) {
		case 30:
			chefPositionArrayIndex = Dustbin.GET_CHEF_POSITION_ID();
			break;
		case 32:
			chefPositionArrayIndex = 12;
			break;
		case 34:
			chefPositionArrayIndex = 10;
			break;
		case 336:
			chefPositionArrayIndex =  Dustbin.GET_CHEF_POSITION_ID();
			break;
		case 23:
			chefPositionArrayIndex = 17;
			break;
		case 24:
			chefPositionArrayIndex = 18;
			break;
		case 25:
			chefPositionArrayIndex = 14;
			break;
		case 97:
			chefPositionArrayIndex = 116;
			break;
		case 26:
			chefPositionArrayIndex = 5;
			break;
		case 27:
			chefPositionArrayIndex = 19;
			break;
		case 28:
			chefPositionArrayIndex = 21;
			
			
			break;
		case 29:
			chefPositionArrayIndex = 15;
			break;
		case 631:
			chefPositionArrayIndex = 17;
			break;
		case 636:
			chefPositionArrayIndex = 21;
			break;
		case 608:
			chefPositionArrayIndex = 609;
			break;
		case 703:
			chefPositionArrayIndex = 10;
		}
		return chefPositionArrayIndex;
	}

	/**
	 * id is a position in the opponent list, not a machine id, and index is not used; offline the
	 * call does nothing.
	 */
	public void dishCompleted(int id, int index) {
		if(Constants.isPlayingOnline){
			onlineUtencilsVector.elementAt(id).completeDishForcefully();
		}
	}

	/**
	 * Forces the opponent machine at position id to burn its dish, passing on the time; offline
	 * the call does nothing.
	 */
	public void dishBurnt(int id, int index, long time) {
		if(Constants.isPlayingOnline){
			onlineUtencilsVector.elementAt(id).dishBurnForcefully(time);	
		}
	}

	/**
	 * Replays an opponent's press without checking for online play, so the opponent list must
	 * already have been built by an online load. IngIndex is the position in that list, and the
	 * upgrade index is applied first. An ingredient id other than -1 is placed into the machine
	 * before the opponent chef starts; with -1 the chef starts without one.
	 */
	public void pressedUtencil(int id, int IngIndex, int ingId, long time,
			int onlineUpgradeIndex) {
		onlineUtencilsVector.elementAt(IngIndex).setOnlineMachineupgradedIndex(
				onlineUpgradeIndex);
		if (ingId != -1) {
			IngredientGenerator.getInstance().setIngreDientToMachine(
					onlineUtencilsVector.elementAt(IngIndex), ingId);
			OnlineChef.getInstance().init(id,
					onlineUtencilsVector.elementAt(IngIndex), time);
		} else {
			OnlineChef.getInstance().init(id,
					onlineUtencilsVector.elementAt(IngIndex), time);
		}
	}

}

/*
 * Runs the customers of one kitchen level through a single shared instance. load() reads the two
 * clipping paths, loads seven customer sprite sets and then has the level's customers prepared.
 * Each frame, update() drops finished customers and shows scripted help on some early offline
 * levels. It then spawns at most one customer into a free slot once its delays allow, advances the
 * level clock, updates spawned customers and decides when the level ends. Slot use lives in both
 * customerQueue and the position-ordered customerVector, and the two are kept in step by position
 * id. Online clients mirror the host through the unique-id methods such as generateCustomer and
 * removeCustomer.
 */
package com.garlevel.customers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chef1utencils.Storage;
import com.garlevel.conflity.ConflityBlast;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.effectengine.EPolygon;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GTantra;
import com.garlevel.help.HelpGenerator;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.HudMenu;
import com.garlevel.menu.OnlineHudMenu;
import com.garlevel.multiplyer.MultiplayerHandler;
import com.garlevel.utility.SoundManager;
import com.garlevel.vodaphone.VodaPhoneHandler;

import java.util.Vector;

public class CustomerGenerator {

	private static CustomerGenerator instance;

	public static final int CUSTOMER_ID_1 = 0;
	public static final int CUSTOMER_ID_2 = 1;
	public static final int CUSTOMER_ID_3 = 2;
	public static final int CUSTOMER_ID_4 = 3;
	public static final int CUSTOMER_ID_5 = 4;
	public static final int CUSTOMER_ID_6 = 5;
	public static final int CUSTOMER_ID_7 = 6;
	public static final int CUSTOMER_ID_8 = 7;
	public static final int CUSTOMER_ID_9 = 8;
	public static final int CUSTOMER_ID_10 = 9;
	public static final int CUSTOMER_ID_11 = 10;
	public static final int CUSTOMER_ID_12 = 11;
	public static final int CUSTOMER_ID_13 = 12;
	public static final int CUSTOMER_ID_14 = 13;
	public static final int CUSTOMER_ID_15 = 14;
	public static final int CUSTOMER_ID_16 = 15;
	public static final int CUSTOMER_ID_17 = 16;

	public static GTantra[] customerGTantra = null;

	public static final int[] chefStandingPostion = { 91, 90, 89, 611, 15 };

	public static final int[] customerPositionIds = { 35, 36, 37, 38, 39 };
	public static final int[] customerMoneyIds = { 62, 63, 64, 65, 66 };

	public static final int[] customerPositionIdsOnline = { 173, 180, 176 };
	public static final int[] chefOnlineStandingPostion = { 243, 244, 245 };
	public static final int[] customerMoneyIdsOnline = { 171, 182, 178 };

	/**
	 * Reset to zero by load() at the start of every level.
	 */
	public static int UNIIQUE_COUNTER = 0;

	/**
	 * Per-slot counters for canSpawnAtposition: each call on a free slot counts up until a random
	 * threshold from LevelDesigner.DELAY_POSITION is reached, then the counter goes back to 0 and
	 * the spawn is allowed; loadLevel zeroes all five.
	 */
	private int[] customerPositionDelayCounter = { 0, 0, 0, 0, 0 };
	public static final int CUSTOMER_POSITION_ID_1 = 0;

	public static final int CUSTOMER_POSITION_ID_2 = 1;

	public static final int CUSTOMER_POSITION_ID_3 = 2;

	public static final int CUSTOMER_POSITION_ID_4 = 3;

	public static final int CUSTOMER_POSITION_ID_5 = 4;

	/**
	 * Frames counted while some open slot is free; spawning happens once it reaches the level's
	 * MAX_SPAWN_DELAY (or VodaPhoneHandler.spawndelay in that mode), and every spawn sets it back
	 * to 0.
	 */
	private int customerSpawnTime = 0;

	/**
	 * Seventeen sprite holders exist, but loadCustomerGT loads only the first seven;
	 * unloadCustomerGT unloads the others only when Isloaded reports them loaded.
	 */
	private GTantra CustomerGTantra_1 = null;
	private GTantra CustomerGTantra_2 = null;
	private GTantra CustomerGTantra_3 = null;
	private GTantra CustomerGTantra_4 = null;
	private GTantra CustomerGTantra_5 = null;
	private GTantra CustomerGTantra_6 = null;
	private GTantra CustomerGTantra_7 = null;
	private GTantra CustomerGTantra_8 = null;
	private GTantra CustomerGTantra_9 = null;
	private GTantra CustomerGTantra_10 = null;
	private GTantra CustomerGTantra_11 = null;
	private GTantra CustomerGTantra_12 = null;
	private GTantra CustomerGTantra_13 = null;
	private GTantra CustomerGTantra_14 = null;
	private GTantra CustomerGTantra_15 = null;
	private GTantra CustomerGTantra_16 = null;
	private GTantra CustomerGTantra_17 = null;

	/**
	 * Slot occupancy by position index: -1 marks a free slot, and an occupied slot holds its own
	 * index. It is filled on spawn and freed by removeCustomers, and only unload() or construction
	 * resets all five.
	 */
	private int[] customerQueue = { -1, -1, -1, -1, -1 };
	/**
	 * Active customers, kept in ascending position id by the ordered inserts in the spawn methods;
	 * paint, update and touch handling walk it in this order.
	 */
	private Vector<Customer> customerVector = new Vector<Customer>();

	/**
	 * Scratch list for removal, so that customerVector is not changed while it is being walked by
	 * index; it is emptied again within the same call.
	 */
	private Vector<Customer> tempCustomerVector = new Vector<Customer>();

	public static boolean ispointerPressed = false;
	/**
	 * Wall-clock time of the first spawn of a level, set only while it is still 0 and reset by
	 * load().
	 */
	public static long holdTime = 0;

	private int pointerPressDelay = 1500;

	/**
	 * Private, so only getInstance builds it; the holders and paths start empty, and sprite data
	 * arrives in loadCustomerGT.
	 */
	private CustomerGenerator() {
		CustomerGTantra_1 = new GTantra();
		CustomerGTantra_2 = new GTantra();
		CustomerGTantra_3 = new GTantra();
		CustomerGTantra_4 = new GTantra();
		CustomerGTantra_5 = new GTantra();
		CustomerGTantra_6 = new GTantra();
		CustomerGTantra_7 = new GTantra();
		CustomerGTantra_8 = new GTantra();
		CustomerGTantra_9 = new GTantra();
		CustomerGTantra_10 = new GTantra();
		CustomerGTantra_11 = new GTantra();
		CustomerGTantra_12 = new GTantra();
		CustomerGTantra_13 = new GTantra();
		CustomerGTantra_14 = new GTantra();
		CustomerGTantra_15 = new GTantra();
		CustomerGTantra_16 = new GTantra();
		CustomerGTantra_17 = new GTantra();
		pathLeft = new Path();
		pathRight = new Path();
	}

	/**
	 * First recipe id of the last Vodaphone customer, with -1 meaning none yet;
	 * createVodaphoneCustomer uses it to avoid repeating a recipe back to back.
	 */
	int prevousReceipeId = -1;

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static CustomerGenerator getInstance() {
		if (instance == null) {
			instance = new CustomerGenerator();
		}
		return instance;
	}

	/**
	 * Clip regions read from shapes 3 and 4 of Constants.bgEffectGroup; paint clips the customer
	 * at position 4 to pathRight and all others to pathLeft.
	 */
	private Path pathLeft;
	private Path pathRight;

	/**
	 * Constants.bgEffectGroup must already be loaded, since both paths are read from it before the
	 * sprites and the level data are loaded.
	 */
	public void load() {
		prevousReceipeId = -1;
		UNIIQUE_COUNTER = 0;
		holdTime = 0;
		ispointerPressed = false;
		// Drops the previous level's customers; customerQueue is not cleared here, so unload() has
		// to run between levels for every slot to start free.
		customerVector.removeAllElements();
		pathLeft = Util.getPath((EPolygon) Util.findShape(Constants.bgEffectGroup, 3));
		pathRight = Util.getPath((EPolygon) Util.findShape(Constants.bgEffectGroup, 4));
		loadCustomerGT();
	}

	public void unload() {
		pathLeft = null;
		pathRight = null;
		customerVector.removeAllElements();
		tempCustomerVector.removeAllElements();
		customerQueue = new int[] { -1, -1, -1, -1, -1 };
		unloadCustomerGT();
	}

	/**
	 * Loads c1.GT to c7.GT, publishes them in the static customerGTantra, fills
	 * Constants.customerRects with each set's collision rectangle, and only then prepares the
	 * level so that customers exist after the sprites.
	 */
	public void loadCustomerGT() {

		CustomerGTantra_1.Load(GTantra.getFileByteData("c1.GT", KitchenStoryMidlet.getInstance()), false);

		CustomerGTantra_2.Load(GTantra.getFileByteData("c2.GT", KitchenStoryMidlet.getInstance()), false);

		CustomerGTantra_3.Load(GTantra.getFileByteData("c3.GT", KitchenStoryMidlet.getInstance()), false);

		CustomerGTantra_4.Load(GTantra.getFileByteData("c4.GT", KitchenStoryMidlet.getInstance()), false);

		CustomerGTantra_5.Load(GTantra.getFileByteData("c5.GT", KitchenStoryMidlet.getInstance()), false);

		CustomerGTantra_6.Load(GTantra.getFileByteData("c6.GT", KitchenStoryMidlet.getInstance()), false);

		CustomerGTantra_7.Load(GTantra.getFileByteData("c7.GT", KitchenStoryMidlet.getInstance()), false);

		// Index i holds sprite set c(i+1).GT, so Constants.customerRects needs at least seven
		// entries for the loop below.
		customerGTantra = new GTantra[] { CustomerGTantra_1, CustomerGTantra_2, CustomerGTantra_3, CustomerGTantra_4, CustomerGTantra_5, CustomerGTantra_6,
				CustomerGTantra_7, };

		for (int i = 0; i < customerGTantra.length; i++) {
			if (customerGTantra[i] != null) {
				customerGTantra[i].getCollisionRect(0, Constants.customerRects[i], 1);
			}
		}

		// loadLevel must follow the sprite loading; the premium ingredient is added after
		// LevelCreator has built the level.
		loadLevel();
		LevelCreator.getInstance().addPremiumIngredient();

	}

	/**
	 * The first seven sets are unloaded without a check because loadCustomerGT always loads them;
	 * the static array and Constants.customerEffectGroup are then cleared.
	 */
	public void unloadCustomerGT() {

		CustomerGTantra_1.unload();
		CustomerGTantra_2.unload();
		CustomerGTantra_3.unload();
		CustomerGTantra_4.unload();
		CustomerGTantra_5.unload();
		CustomerGTantra_6.unload();
		CustomerGTantra_7.unload();

		if (CustomerGTantra_8.Isloaded()) {
			CustomerGTantra_8.unload();
		}
		if (CustomerGTantra_9.Isloaded()) {
			CustomerGTantra_9.unload();
		}
		if (CustomerGTantra_10.Isloaded()) {
			CustomerGTantra_10.unload();
		}
		if (CustomerGTantra_11.Isloaded()) {
			CustomerGTantra_11.unload();
		}
		if (CustomerGTantra_12.Isloaded()) {
			CustomerGTantra_12.unload();
		}
		if (CustomerGTantra_13.Isloaded()) {
			CustomerGTantra_13.unload();
		}
		if (CustomerGTantra_14.Isloaded()) {
			CustomerGTantra_14.unload();
		}
		if (CustomerGTantra_15.Isloaded()) {
			CustomerGTantra_15.unload();
		}
		if (CustomerGTantra_16.Isloaded()) {
			CustomerGTantra_16.unload();
		}
		if (CustomerGTantra_17.Isloaded()) {
			CustomerGTantra_17.unload();
		}

		customerGTantra = null;

		Constants.customerEffectGroup = null;
	}

	// common to Host
	private void removeCustomers() {
		// Runs only when the scratch list is empty. Customers with status 4 or 2 are collected,
		// their slots freed and all removed at once. Example: customers at positions 0 and 2 where
		// position 2 has status 4 leave customerQueue[2] at -1 and only position 0 in the vector.
		if (tempCustomerVector.isEmpty()) {
			for (int i = 0; i < customerVector.size(); i++) {
				Customer customer = customerVector.elementAt(i);
				if (customer.status == 4 || customer.status == 2) {
					tempCustomerVector.add(customer);
					if (customerQueue[customer.getPositionId()] != -1) {
						customerQueue[customer.getPositionId()] = -1;
					}
				}
			}
			customerVector.removeAll(tempCustomerVector);
			tempCustomerVector.removeAllElements();
		}
	}

	// common to clients
	private void removeCustomersNonHost() {
		// Client variant: drops only customers that removeCustomer has flagged as removable and
		// whose status is 4 or 2; it leaves customerQueue untouched.
		if (tempCustomerVector.isEmpty()) {
			for (int i = 0; i < customerVector.size(); i++) {
				Customer customer = customerVector.elementAt(i);
				if (customer.isRemoveable()) {
					if (customer.status == 4 || customer.status == 2) {
						tempCustomerVector.add(customer);
					}
				}
			}
			customerVector.removeAll(tempCustomerVector);
			tempCustomerVector.removeAllElements();
		}
	}

	/**
	 * Forwards the timer reset to every spawned customer.
	 */
	public void resetVodaphoneTimer() {

		for (int i = 0; i < customerVector.size(); i++) {

			Customer customer = customerVector.elementAt(i);
			if (customer.isSpawned) {
				customer.resetVodaphoneTimer();
			}
		}
	}

	public final void update() {

		// While help is on screen on any level other than id 0, the whole frame is skipped unless
		// the help in progress is recipe 33, which runs alongside live customers.
		if (HelpGenerator.getInstance().isShowhelp() && Constants.USER_CURRENT_LEVEL_ID != 0) {
			if (HelpGenerator.getInstance().getReceipeId() != 33) {
				return;
			}
		}

		if (Constants.isPlayingVodaPhoneMode) {
			VodaPhoneHandler.getInstance().update();
		}
		// Offline play and the online host free slots when removing; clients only mirror removals
		// they were told about.
		if (!Constants.isPlayingOnline) {
			removeCustomers();
		} else {
			if (MultiplayerHandler.isHost) {
				removeCustomers();
			} else {
				removeCustomersNonHost();
			}
		}

		// Tutorial triggers for offline play. USER_CURRENT_LEVEL_ID + 1 is the 1-based level, and
		// each trigger checks its own HelpGenerator flag. The else-if chain lets at most one fire
		// per frame.
		if (!Constants.isPlayingOnline) {

			if (Constants.USER_CURRENT_LEVEL_ID + 1 == 1 && !HelpGenerator.showIntroductionHelp) {
				HelpGenerator.getInstance().CreateHelp(34, false, null);
			} else if (GallaryScreen.getUnlockedLevelMap() == 2 && Constants.USER_CURRENT_LEVEL_ID + 1 == 2 && !customerVector.isEmpty()
					&& HelpGenerator.showBurnHelp == false) {
				if (customerVector.firstElement().getReceipeid()[0] == 25) {

					HelpGenerator.getInstance().CreateHelp(33, false, customerVector.firstElement());
				}
			} else if (GallaryScreen.getUnlockedLevelMap() == 2 && Constants.USER_CURRENT_LEVEL_ID + 1 == 2 && customerVector.size() == 2
					&& HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getReceipeId() == 33
					&& HelpGenerator.getInstance().getStepCount() == 1) {
				// During step 1 of help 33, once the second customer with recipe 10 reaches status
				// 1, that customer is handed to the help and a press is forwarded to the help.
				if (customerVector.elementAt(1).getReceipeid()[0] == 10) {
					if (customerVector.elementAt(1).getStatus() == 1) {
						HelpGenerator.getInstance().setCustomer(customerVector.elementAt(1));
						HelpGenerator.getInstance().onPointerPressed(true);

					}
				}
			} else if (Constants.USER_CURRENT_LEVEL_ID + 1 == 6 && !HelpGenerator.showSpeedHelp) {
				HelpGenerator.getInstance().CreateHelp(38, false, null);
			} else if (GallaryScreen.getUnlockedLevelMap() == 5 && Constants.USER_CURRENT_LEVEL_ID + 1 == 5 && !HelpGenerator.showStorageHelp1 && !Storage.isLocked) {
				HelpGenerator.getInstance().CreateHelp(36, false, null);
			}
		}

		if (!Constants.isPlayingOnline) {
			if (Constants.isPlayingVodaPhoneMode) {
				// Vodaphone mode: spawns when a slot is open, no customer left without food and
				// the counter reached spawndelay; the counter only advances while some slot is
				// free.
				if (customerVector.size() < getMaxOpenPosition() && !VodaPhoneHandler.IS_CUSTOMER_LEAVED_WITHOUT_FOOD) {
					if (customerSpawnTime >= VodaPhoneHandler.spawndelay) {
						createVodaphoneCustomer();

					} else {
						if (isEmptyPostion()) {
							customerSpawnTime++;
						}
					}
				}
			} else {
				// Normal mode needs a free slot count, time left on timed levels (allowEntry) and
				// fewer customers so far than MAX_CUSTOMER_SERVED_COUNT.
				if (customerVector.size() < getMaxOpenPosition() && allowEntry() && LevelCreator.CURRENT_CUSTOMER_COUNT < LevelCreator.MAX_CUSTOMER_SERVED_COUNT) {

					// Level id 0 skips the spawn delay entirely and goes straight to
					// createCustomer every eligible frame.
					if (customerSpawnTime < LevelDesigner.MAX_SPAWN_DELAY[Constants.USER_CURRENT_LEVEL_ID] && Constants.USER_CURRENT_LEVEL_ID != 0) {
						if (isEmptyPostion()) {
							customerSpawnTime++;
						}

					} else {
						if (!Constants.isPlayingOnline) {
							createCustomer();
						} else {
							if (MultiplayerHandler.isHost) {
								createCustomer();
							}
						}
					}
				}
			}
		}

		// The clock runs only while no help is shown: currentTime counts up to MAX_TIME_AT_LEVEL
		// while CURRENT_TIME counts down by one per frame.
		if (!HelpGenerator.getInstance().isShowhelp()) {
			if (currentTime < LevelDesigner.MAX_TIME_AT_LEVEL) {
				currentTime++;
				LevelCreator.CURRENT_TIME--;
				// CURRENT_SHOW_TIME drops by one each time CURRENT_TIME is a multiple of
				// MAX_TIME_AT_LEVEL / SHOW_TIME. For example, 600 and 60 give a step every 10
				// frames, stopping at 0. SHOW_TIME must be nonzero and at most MAX_TIME_AT_LEVEL,
				// or the divisor is 0.
				if (LevelCreator.CURRENT_TIME % (LevelDesigner.MAX_TIME_AT_LEVEL / LevelCreator.SHOW_TIME) == 0) {
					if (LevelCreator.CURRENT_SHOW_TIME > 0) {
						LevelCreator.CURRENT_SHOW_TIME--;
					}
				}
			}
		}

		// Runs after the removal step, so customers removed earlier in this frame are not updated.
		for (int i = 0; i < customerVector.size(); i++) {
			Customer customer = customerVector.elementAt(i);
			if (customer.isSpawned) {
				customer.update();
			}
		}

		if (Constants.isPlayingOnline) {
			if (customerVector.isEmpty()) {
				// Online end: no customers left and either the clock reached 0 or every customer
				// has arrived, and it waits for help and HUD animations to finish.
				if (LevelCreator.CURRENT_TIME == 0 || LevelCreator.CURRENT_CUSTOMER_COUNT == LevelCreator.TOTAL_NO_CUSTOMERS) {
					if (HelpGenerator.getInstance().isHelpOver() && HudMenu.getInstance().isHudAnimOver()) {
						// On level id 0 the win comes from the daily objective, but the level only
						// ends once every blast has been painted.
						if (Constants.USER_CURRENT_LEVEL_ID == 0) {
							LevelCreator.getInstance().setLevelWon(DailyObjectiveDesigner.isObjevtiveAchived());
							if (ConflityBlast.getInstace().isAllBlastPainted()) {
								HelpGenerator.getInstance().setPaintConflity(false);

								HudMenu.getInstance().caculateHeartCount();
								LevelCreator.getInstance().setLevelOver(true);
							}

						} else {
							if (Constants.isPlayingOnline) {
								OnlineHudMenu.getInstance().calculateStars();
							} else {
								HudMenu.getInstance().caculateHeartCount();
							}
							LevelCreator.getInstance().setLevelOver(true);
						}
					}
				}

			}

		} else {
			// Vodaphone mode never ends the level here. Otherwise the level ends with no customers
			// left once a timed level ran out, all customers arrived or the served cap was
			// reached.
			if (!Constants.isPlayingVodaPhoneMode) {
				if (customerVector.isEmpty()) {
					if (allowEntryForLevelEnd() || LevelCreator.CURRENT_CUSTOMER_COUNT == LevelCreator.TOTAL_NO_CUSTOMERS
							|| LevelCreator.CURRENT_CUSTOMER_COUNT == LevelCreator.MAX_CUSTOMER_SERVED_COUNT) {
						if (HelpGenerator.getInstance().isHelpOver() && HudMenu.getInstance().isHudAnimOver()) {
							if (Constants.USER_CURRENT_LEVEL_ID == 0) {
								LevelCreator.getInstance().setLevelWon(DailyObjectiveDesigner.isObjevtiveAchived());
								if (ConflityBlast.getInstace().isAllBlastPainted()) {
									HelpGenerator.getInstance().setPaintConflity(false);
									HudMenu.getInstance().caculateHeartCount();
									LevelCreator.getInstance().setLevelOver(true);
								}

							} else {

								if (Constants.isPlayingOnline) {
									OnlineHudMenu.getInstance().calculateStars();
								} else {
									HudMenu.getInstance().caculateHeartCount();
								}
								LevelCreator.getInstance().setLevelOver(true);
							}

						}
					}

				}

			}
		}
	}

	/**
	 * True on untimed levels (MAX_TIME_PER_LEVEL of 0) or while time remains;
	 * allowEntryForLevelEnd below is exactly its negation.
	 */
	private boolean allowEntry() {
		return (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID]) == 0 || LevelCreator.CURRENT_TIME != 0;

	}

	private boolean allowEntryForLevelEnd() {
		return (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID]) != 0 && LevelCreator.CURRENT_TIME == 0;

	}

	/**
	 * False as soon as any customer has status 3.
	 */
	private boolean isFetchingAllowed() {
		for (int i = 0; i < customerVector.size(); i++) {
			if (customerVector.elementAt(i).status == 3) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Looks only at the slots currently open for the level, indices below getMaxOpenPosition.
	 */
	private boolean isEmptyPostion() {
		for (int i = 0; i < getMaxOpenPosition(); i++) {
			if (customerQueue[i] == -1) {
				return true;
			}
		}

		return false;

	}

	public int getCurrentTime() {
		return currentTime;
	}

	// common to Host
	public void createCustomer() {
		if (!Constants.isPlayingOnline) {
			for (int cusCount = 0; cusCount < LevelCreator.getInstance().getLevelCreatorCustomerVector().size(); cusCount++) {
				Customer newCustomer;
				newCustomer = LevelCreator.getInstance().getLevelCreatorCustomerVector().elementAt(cusCount);
				if (!newCustomer.isSpawned) {
					for (int i = 0; i < getMaxOpenPosition(); i++) {
						if (canSpawnAtposition(i)) {
							((Customer1) newCustomer).setParametersAccordingToPosition(i);
							newCustomer.isSpawned = true;
							if (cusCount == LevelCreator.getInstance().getLevelCreatorCustomerVector().size() - 1) {
								// Tells the HUD that the last prepared customer is now in play.
								HudMenu.lastCustomerSpawned = true;
							}

							SoundManager.getInstance().playSound(32);

							if (cusCount == 0 && holdTime == 0) {
								holdTime = System.currentTimeMillis();
							}
							customerQueue[i] = i;
							LevelCreator.CURRENT_CUSTOMER_COUNT++;
							if (!customerVector.isEmpty()) {

								boolean isAdded = false;

								for (int i1 = 0; i1 < customerVector.size(); i1++) {
									// Example: with vector positions [0, 3] and a new customer at
									// slot 2, it goes in before index 1 to give [0, 2, 3]; a slot
									// above every existing one falls through to the append below.
									if (i < customerVector.elementAt(i1).getPositionId()) { // keep the vector ordered by position
										customerVector.insertElementAt(newCustomer, i1);
										isAdded = true;
										if (Constants.isPlayingOnline) {
										}
										break;
									}
								}
								if (!isAdded) {
									customerVector.add(newCustomer);
									if (Constants.isPlayingOnline) {
									}
								}

							} else {
								customerVector.add(newCustomer);
								if (Constants.isPlayingOnline) {
								}
							}
							customerSpawnTime = 0;

							HelpGenerator.getInstance().showHelp(newCustomer);
							break;
						}
					}

					if (newCustomer.isSpawned) {
						return; // only one customer is spawned per call
					}

				}
				// The first unspawned customer found no slot this frame, so later customers wait
				// rather than jump ahead.
				if (!newCustomer.isSpawned) {
					return;
				}

			}
		}

	}

	private void sortCustomerVector() {

		int i = 0;

		for (int j = 0; j < customerVector.size(); j++) {

			for (i = j + 1; i < customerVector.size(); i++) {
				if (customerVector.elementAt(i).getPositionId() > customerVector.elementAt(j).getPositionId()) {
					Customer temp = customerVector.elementAt(j);
					customerVector.removeElementAt(j);
					customerVector.insertElementAt(customerVector.elementAt(i), j);
					customerVector.removeElementAt(i);
					customerVector.insertElementAt(temp, j);
				}

			}
		}

	}

	private boolean allowCustomerGeneration() {
		return false;
	}

	/**
	 * Calling this has side effects, because the default branch advances the slot's delay counter.
	 * Level id 0 allows only slots other than 0, and only after the introduction help is complete.
	 * Level 2 and level 5 tutorials get fixed rules. Other levels draw a fresh threshold each
	 * call: with a threshold of 3, calls one to three raise the counter to 3 and the fourth call
	 * resets it and allows the spawn.
	 */
	private boolean canSpawnAtposition(int i) {
		if (customerQueue[i] == -1) {
			if (Constants.USER_CURRENT_LEVEL_ID == 0 && HelpGenerator.introductionHelpCompleted) {

				if (i != 0) {
					return true;
				}
			} else if (GallaryScreen.getUnlockedLevelMap() == 2 && Constants.USER_CURRENT_LEVEL_ID + 1 == 2 && customerVector.isEmpty()) {
				return true;
			} else if (GallaryScreen.getUnlockedLevelMap() == 2 && Constants.USER_CURRENT_LEVEL_ID + 1 == 2 && customerVector.size() == 1
					&& HelpGenerator.getInstance().getReceipeId() == 33) {
				// The second tutorial customer on level 2 appears only while the chef stands at
				// position 17.
				if (Chef.getInstance().getCurrentPosition() == 17) {
					return true;
				}
			} else if (GallaryScreen.getUnlockedLevelMap() == 5 && Constants.USER_CURRENT_LEVEL_ID + 1 == 5 && customerVector.isEmpty() && HelpGenerator.showStorageHelp1
					&& !HelpGenerator.showStorageHelp2) {
				return true;
			} else {
				if (Constants.USER_CURRENT_LEVEL_ID != 0) {
					int delayPstion = com.garlevel.utility.Util.getRandomNumber(LevelDesigner.DELAY_POSITION[i][0], LevelDesigner.DELAY_POSITION[i][1]);
					if (customerPositionDelayCounter[i] >= delayPstion) {
						customerPositionDelayCounter[i] = 0;
						return true;
					} else
						customerPositionDelayCounter[i]++;
				}
			}

		}

		return false;
	}

	/**
	 * Offers the touch to spawned customers in vector order and stops at the first one that
	 * handles it.
	 */
	public void pointerPressed(int x, int y) {

		for (int i = 0; i < customerVector.size(); i++) {
			Customer customer = customerVector.elementAt(i);
			if (customer.isSpawned) {
				if (customer.pointerPressed(x, y)) {
					if (Constants.isPlayingOnline) {
					}
					break;
				}
			}
		}
	}

	/**
	 * Frames elapsed in the level; reset by loadLevel and capped at MAX_TIME_AT_LEVEL in update.
	 */
	int currentTime = 0;

	private void loadLevel() {
		currentTime = 0;
		// Starting at the maximum lets the first offline customer appear without waiting for the
		// full spawn delay.
		customerSpawnTime = LevelDesigner.MAX_SPAWN_DELAY[Constants.USER_CURRENT_LEVEL_ID];
		customerPositionDelayCounter[0] = 0;
		customerPositionDelayCounter[1] = 0;
		customerPositionDelayCounter[2] = 0;
		customerPositionDelayCounter[3] = 0;
		customerPositionDelayCounter[4] = 0;
		// Vodaphone mode builds its customer list from the recipes VodaPhoneHandler selects;
		// otherwise LevelCreator loads the current level and wave.
		if (Constants.isPlayingVodaPhoneMode) {
			VodaPhoneHandler.getInstance().getRecipiesToBeconfigured();
			LevelCreator.getInstance().vodaphoneLaodLevel(VodaPhoneHandler.reciepiesSelected);
		} else {
			LevelCreator.getInstance().laodLevel(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_WAVE_ID);
		}
	}

	public final void paintSpecialMode(Canvas g, Paint p) {

	}

	public final void paint(Canvas g, Paint p) {
		for (int i = 0; i < customerVector.size(); i++) {
			Customer customer = customerVector.elementAt(i);
			if (customer.isSpawned) {
				// save and restore confine the clip to one customer; the money is drawn after
				// restore and is therefore not clipped.
				g.save();

				if (customer.getPositionId() == 4) {
					g.clipPath(pathRight);
				} else {
					g.clipPath(pathLeft);
				}
				customer.paint(g, p);
				g.restore();
				customer.paintCustomerMoney(g, p);
			}
		}
	}

	/**
	 * Client-side copy of a host spawn. The host supplies the slot and the vector index, so
	 * vectorindex must lie between 0 and the current size or insertElementAt throws.
	 */
	public void generateCustomer(int id, int receipe1, int receipe2, int posId, int uniqueId, int vectorindex) {
		Customer1 newCustomer = new Customer1(id, receipe1, receipe2, uniqueId);
		newCustomer.setParametersAccordingToPosition(posId);
		newCustomer.isSpawned = true;
		customerQueue[posId] = posId;
		customerVector.insertElementAt(newCustomer, vectorindex);
		LevelCreator.CURRENT_CUSTOMER_COUNT++;
	}

	/**
	 * The chef id is not read; an unknown customer id is ignored.
	 */
	public void setCustomerStatus(int chefID, int status, int customerId) {
		Customer1 customer = (Customer1) getCustomerWithUniqueID(customerId);

		if (customer != null) {
			customer.setCustomerStatus(status);
		}
	}

	/**
	 * Clears the chef's delivery wait if it was for this customer. A customer not yet at status 4
	 * or 2 is only flagged, and removeCustomersNonHost drops it once it reaches one. One already
	 * at 4 or 2 and not flagged earlier is removed at once.
	 */
	public void removeCustomer(int customerId, int error) {

		if (customerId == Chef.getInstance().getWaitingCustomerUniqueId()) {
			Chef.getInstance().setWaitForDelivery(false, -1);
		}

		Customer1 customer = (Customer1) getCustomerWithUniqueID(customerId);
		if (customer != null && customer.status != 4 && customer.status != 2) {
			customer.setRemoveable(true);
		}

		if (customer != null) {
			if (!customer.isRemoveable()) {
				customerVector.remove(customer);
			}
		}

	}

	public void setCustomerServed(int customerID, boolean isServed) {
		Customer1 customer = (Customer1) getCustomerWithUniqueID(customerID);
		if (customer != null) {
			customer.ServeReceipe(isServed);
		}
	}

	/**
	 * Linear search that casts every entry to Customer1, so all customers in the vector must be
	 * Customer1; it returns the first match or null.
	 */
	public Customer getCustomerWithUniqueID(int customerId) {

		for (int i = 0; i < customerVector.size(); i++) {

			if (((Customer1) customerVector.elementAt(i)).getUniqueId() == customerId) {
				return (Customer1) customerVector.elementAt(i);
			}
		}
		return null;
	}

	/**
	 * Hands the customer and the request's send time to OnlineChef; nothing happens for an unknown
	 * id.
	 */
	public void CustomerPressed(int chefId, int DishID, int customerId, long requestSendTime) {

		Customer customer = getCustomerWithUniqueID(customerId);
		if (customer != null) {
			OnlineChef.getInstance().init(chefId, customer, requestSendTime);
		}

	}

	/**
	 * Forwards the collected amount to the matching customer, if it is still present.
	 */
	public void moneyCollected(int chefId, int customerId, int moneyAmount) {

		Customer1 customer = (Customer1) getCustomerWithUniqueID(customerId);
		if (customer != null) {
			customer.onMoneyCollectionForcefully(moneyAmount);
		}

	}

	/**
	 * Uses the first open slot that passes canSpawnAtposition. It picks a random template from
	 * LevelCreator's list and draws again while the first recipe repeats the previous one.
	 * Spawning a new Customer1 copy leaves the template itself unspawned and reusable.
	 */
	public void createVodaphoneCustomer() {

		for (int i = 0; i < getMaxOpenPosition(); i++) {
			if (canSpawnAtposition(i)) {

				int recipeIndex = com.garlevel.util.Util.getRandomNumber(0, LevelCreator.getInstance().getLevelCreatorCustomerVector().size());
				Customer newCustomer = LevelCreator.getInstance().getLevelCreatorCustomerVector().elementAt(recipeIndex);

				// avoid serving the same recipe twice in a row
				while (prevousReceipeId != -1 && prevousReceipeId == newCustomer.getReceipeid()[0]) {
					recipeIndex = com.garlevel.util.Util.getRandomNumber(0, LevelCreator.getInstance().getLevelCreatorCustomerVector().size());
					newCustomer = LevelCreator.getInstance().getLevelCreatorCustomerVector().elementAt(recipeIndex);
				}

				newCustomer = new Customer1(newCustomer.getId(), newCustomer.getReceipeid()[0], newCustomer.getReceipeid()[1], newCustomer.getUniqueId());
				((Customer1) newCustomer).setParametersAccordingToPosition(i);
				newCustomer.isSpawned = true;
				SoundManager.getInstance().playSound(32);
				if (holdTime == 0) {
					holdTime = System.currentTimeMillis();
				}
				customerQueue[i] = i;
				LevelCreator.CURRENT_CUSTOMER_COUNT++;
				if (!customerVector.isEmpty()) {

					boolean isAdded = false;

					for (int i1 = 0; i1 < customerVector.size(); i1++) {
						if (i < customerVector.elementAt(i1).getPositionId()) { // keep the vector ordered by position
							customerVector.insertElementAt(newCustomer, i1);
							isAdded = true;
							prevousReceipeId = newCustomer.getReceipeid()[0];
							break;
						}
					}
					if (!isAdded) {
						customerVector.add(newCustomer);
						prevousReceipeId = newCustomer.getReceipeid()[0];
					}

				} else {
					customerVector.add(newCustomer);
					prevousReceipeId = newCustomer.getReceipeid()[0];

				}
				customerSpawnTime = 0;

				return;
			}
		}
	}

	/**
	 * Vodaphone mode opens four slots (indices 0 to 3); other levels read a per-level table, whose
	 * values must not exceed the five entries of customerQueue.
	 */
	private int getMaxOpenPosition() {
		if (Constants.isPlayingVodaPhoneMode) {
			return 4;
		}
		return LevelDesigner.MAX_POSITION_OPEN[Constants.USER_CURRENT_LEVEL_ID];
	}

}

/*
 * Runs the daily-reward popup. It loads the popup's layout and images into a container that
 * KitchenStoryCanvas holds, highlights the card for a given day, turns a tap into a gem payout,
 * then moves the game to another canvas state and unloads the layout. loadDailyRewardsContainer
 * must run before reset and dailyRewards, because they look up controls in that container without
 * a null check. setrewardTexts fills the temp rectangle that paintText reads. The event manager
 * only sets the static collectReward flag, and update consumes it once per call. CLAIM_2X doubles
 * only the next payout.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.rewards.Rewards;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class RewardMenu {
	private static RewardMenu instance = null;
	/**
	 * Set by pointerPressed when a tap lands on control 11 or control 15; this class never clears
	 * them.
	 */
	public static boolean buttonPressed = false;
	public static boolean watchVideobuttonPressed = false;
	public static boolean collectReward = false;
	/**
	 * Set to 1 by dailyRewards whatever day it is given.
	 */
	public static int presentDay = -1;
	/**
	 * Top-left of frame 54, which is drawn as the title plate; setrewardTexts computes it and
	 * paintText uses it every frame.
	 */
	private int recTextBoxX;
	private int recTextBoxY;
	private int textBoxX;
	private int textBoxY;
	private int rectThickness = Util.getScaleValue(1, Constants.Y_SCALE);
	public static int rewardDay = -1;
	public static boolean CLAIM_2X = false;

	private RewardMenu() {

	}

	/**
	 * Created lazily on the first call; every later call returns the same object, so its fields
	 * outlive each load and unload of the layout.
	 */
	public static RewardMenu getInstance() {
		if (instance == null) {
			instance = new RewardMenu();
		}
		return instance;
	}

	/**
	 * After this, paint and the pointer handlers do nothing, because they test the container for
	 * null; reset and dailyRewards would fail, because they do not test it.
	 */
	public void unloadDailyRewardsContainer() {
		KitchenStoryCanvas.getInstance().getRewardGtantra().unload();
		KitchenStoryCanvas.getInstance().setDailyRewardsContainer(null);
	}

	/**
	 * 
	 * loading of daily rewards menu component
	 * 
	 * */

	public void loadDailyRewardsContainer() {
		// The card graphics are loaded here and released by unloadDailyRewardsContainer, so the
		// two calls must stay paired.
		KitchenStoryCanvas.getInstance().getRewardGtantra().Load(GTantra.getFileByteData("/daily_card.GT", KitchenStoryMidlet.getInstance()), false);
		ResourceManager.getInstance().setFontResource(0,
				Constants.FONT_IMPACT);
		try {
			ResourceManager.getInstance().setFontResource(
					0, Constants.FONT_IMPACT);

			ResourceManager.getInstance().setImageResource(
					0, Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(
					1, Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(
					2, Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(
					3, Constants.CD4.getImage());
			ResourceManager.getInstance().setImageResource(
					4, Constants.CD1.getImage());
			ResourceManager.getInstance().setImageResource(
					5, Constants.CD2.getImage());
			ResourceManager.getInstance().setImageResource(
					6, Constants.CD3.getImage());
			ResourceManager.getInstance().setImageResource(
					7, Constants.CD4.getImage());

			// Box 0 is built from the CD images and box 1 from the CN images; both are registered
			// before loadContainer below builds the layout.
			NinePatchPNGBox box = new NinePatchPNGBox(Constants.CD1.getImage(),
					Constants.CD2.getImage(), Constants.CD3.getImage(), -1,
					Constants.CD4.getImage(), Constants.CD5.getImage(),
					Constants.CD6.getImage(), Constants.CD7.getImage(),
					Constants.CD8.getImage(), Constants.CD9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(
					0, box);

			NinePatchPNGBox box1 = new NinePatchPNGBox(Constants.CN1.getImage(),
					Constants.CN2.getImage(), Constants.CN3.getImage(), -1,
					Constants.CN4.getImage(), Constants.CN5.getImage(),
					Constants.CN6.getImage(), Constants.CN7.getImage(),
					Constants.CN8.getImage(), Constants.CN9.getImage());
			ResourceManager.getInstance().setPNGBoxResource(
					1, box1);
			// The layout is authored for 1280×800 and is scaled to the current screen size.
			KitchenStoryCanvas
					.getInstance()
					.setDailyRewardsContainer(
							com.garlevel.miniframework.Util
									.loadContainer(GTantra.getFileByteData("/dailyreward.menuex",
											GameActivity.getInstance()), 1280,
											800, Constants.SCREEN_WIDTH,
											Constants.SCREEN_HEIGHT, true));

			// Runs only after the container has been stored, since setrewardTexts returns early
			// when it is null.
			setrewardTexts();

			com.garlevel.miniframework.Util.reallignContainer(KitchenStoryCanvas
					.getInstance().getDailyRewardsContainer());

			KitchenStoryCanvas.getInstance().getDailyRewardsContainer()
					.setEventManager(new EventManager() {

						@Override
						public void event(Event event) {
							// Event ids 4 and 0 both count as a tap. Control 10 always collects;
							// 5, 6 and 7 collect only when rewardDay matches their day.
							if (event.getEventId() == Event.EVENT_CLICK
									|| event.getEventId() == Event.EVENT_QUEUED) {
								// Only the flag is set here; update applies the payout on its next
								// call. A day card pays only if rewardDay matches its day, so with
								// rewardDay 2 only controls 6 and 10 have any effect.
								switch (event.getSource().getId()) {
								case 10:
									if (!collectReward) {
										collectReward = true;
									}
									break;

								case 5:
									if (rewardDay == 1) {
										if (!collectReward)
											collectReward = true;
									}
									break;

								case 6:
									if (rewardDay == 2) {
										if (!collectReward)
											collectReward = true;
									}
									break;

								case 7:
									if (rewardDay == 3) {
										if (!collectReward)
											collectReward = true;
									}
									break;

								}
							}

						}
					});
		} catch (Exception e) {
			// A failure partway through is printed and swallowed, so the container can be left
			// stored without its texts or its event manager.
			e.printStackTrace();

		}
	}

	/**
	 * Ends the popup: rewardDay goes back to -1 so no further payout happens, the next screen is
	 * chosen, and the layout is unloaded last.
	 */
	private void collectReward() {
		rewardDay = -1;
		// In canvas state 11 the state is kept, and engine state 28 is restored only if it was the
		// previous engine state.
		if (KitchenStoryCanvas.getCanvasState() == 11) {
			KitchenStoryCanvas.getInstance().setCanvasState(
					11);
			if (KitchenStoryEngine.getPrevousEngineState() == 28) {
				KitchenStoryEngine.setEngnieState(28);
			}
		} else {
			KitchenStoryCanvas.getInstance().setCanvasState(
					6);
			// The first time, sign-in is started if the user is not signed in, and then it is
			// disabled; on later calls it restarts only when the stored status equals
			// Google_SignIn.
			if (!KitchenStoryMidlet.getInstance().isSignInDisable()) {
				if (!GameActivity.getInstance().isSignedIn()) {
					GameActivity.getInstance().beginUserInitiatedSignIn();
				}
				KitchenStoryMidlet.getInstance().setSignInDisable();
			} else {
				if (KitchenStoryMidlet.getInstance()
						.isGooglePlaydServiceSignedIn() == KitchenStoryMidlet.Google_SignIn) {
					GameActivity.getInstance().beginUserInitiatedSignIn();
				}

			}

		}
		RewardMenu.getInstance().unloadDailyRewardsContainer();
	}

	/**
	 * Applies palettes and strings to the layout and places the title frame relative to container
	 * 1; the results are stored in fields that paintText reads.
	 */
	private void setrewardTexts() {
		if (KitchenStoryCanvas.getInstance().getDailyRewardsContainer() != null) {

			TextControl teTextControl = (TextControl) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 4);
			teTextControl.setPallate(101);
			teTextControl.setSelectionPallate(101);
			teTextControl.setText(StringConstants.CONGRATULATIONS);

			TextControl teTextControl1 = (TextControl) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 25);
			// Languages 1 to 4 use palette 104 for the info text and every other language uses
			// 103; paintText makes the same split with colors 108 and 12.
			if (KitchenStoryCanvas.getInstance().getLocalizedText()
					.getLanguageSelected() == 4
					|| KitchenStoryCanvas.getInstance().getLocalizedText()
							.getLanguageSelected() == 2
					|| KitchenStoryCanvas.getInstance().getLocalizedText()
							.getLanguageSelected() == 1
					|| KitchenStoryCanvas.getInstance().getLocalizedText()
							.getLanguageSelected() == 3) {
				teTextControl1.setPallate(104);
				teTextControl1.setSelectionPallate(104);
			} else {
				teTextControl1.setPallate(103);
				teTextControl1.setSelectionPallate(103);
			}
			teTextControl1.setText(StringConstants.DailyInfo);
			Constants.FONT_IMPACT.setColor(12);

			Container scrollconta = (Container) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 1);
			// A new array on every call holds frame 54's collision rectangle as x, y, width,
			// height, relative to the frame's origin.
			temp = new int[4];
			Constants.UI.getCollisionRect(
					54, temp, 0);
			// Centers the frame over container 1; for example, a container 600 wide and a frame
			// 400 wide put the frame 100 pixels in from the container's left edge.
			recTextBoxX = com.garlevel.miniframework.Util
					.getActualX(scrollconta)
					+ ((scrollconta.getWidth() - Constants.UI
							.getFrameWidth(54)) >> 1);
			// Places the frame so that its vertical middle sits on the container's top edge.
			recTextBoxY = com.garlevel.miniframework.Util
					.getActualY(scrollconta)
					- (Constants.UI
							.getFrameHeight(54) >> 1);
			// Centers the title string inside the collision rectangle; a rectangle 300 wide and a
			// string 200 wide give an offset of 50 past temp[0].
			textBoxX = recTextBoxX + temp[0]
					+ ((temp[2] - Constants.FONT_IMPACT
							.getStringWidth(StringConstants.DAILYREWARDS)) >> 1);
			textBoxY = recTextBoxY + temp[1]
					+ ((temp[3] - Constants.FONT_IMPACT
							.getStringHeight(StringConstants.DAILYREWARDS)) >> 1);

			CustomControl customControl = (CustomControl) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 8);
			// Controls 8 and 9 are hidden and left out of the parent's size calculation, so the
			// layout closes the gap they would take.
			customControl.setVisible(false);
			customControl.setSkipParentWrapSizeCalc(true);

			CustomControl customControl1 = (CustomControl) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 9);
			customControl1.setVisible(false);
			customControl1.setSkipParentWrapSizeCalc(true);

			// Control 1 is looked up again as a ScrollableContainer; after its width weight
			// changes, the container is realigned so the change takes effect.
			ScrollableContainer scrollconta1 = (ScrollableContainer) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 1);
			scrollconta1.setWidthWeight(75);
			com.garlevel.miniframework.Util.reallignContainer(KitchenStoryCanvas
					.getInstance().getDailyRewardsContainer());
		}
	}

	/**
	 * Stays null until setrewardTexts runs, and paintText reads it without a check.
	 */
	int[] temp = null;

	/**
	 * Shows exactly one of two controls: control 15 when a rewarded video ad is available,
	 * otherwise the text control 4. The one hidden is also left out of the layout.
	 */
	public void reset() {

		Control control = com.garlevel.miniframework.Util.findControl(
				KitchenStoryCanvas.getInstance()
						.getDailyRewardsContainer(), 15);
		if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
			control.setVisible(true);
			control.setSkipParentWrapSizeCalc(false);

			TextControl teTextControl = (TextControl) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 4);
			teTextControl.setVisible(false);
			teTextControl.setSkipParentWrapSizeCalc(true);

		} else {
			control.setVisible(false);
			control.setSkipParentWrapSizeCalc(true);

			TextControl teTextControl = (TextControl) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 4);
			teTextControl.setVisible(true);
			teTextControl.setSkipParentWrapSizeCalc(false);

		}

		// Realigning after the visibility changes is needed so the layout closes the gap left by
		// the hidden control.
		com.garlevel.miniframework.Util
				.reallignContainer(KitchenStoryCanvas.getInstance()
						.getDailyRewardsContainer());
	
	
	}

	/**
	 * Highlights the card for dayDay (controls 5, 6 and 7 for days 1 to 3, control 10 otherwise)
	 * and scrolls container 12 to it. A value of -1 unloads the popup instead.
	 */
	public void dailyRewards(int dayDay) {

		if (dayDay == -1) {
			RewardMenu.getInstance().unloadDailyRewardsContainer();

		} else if (dayDay == 1) {
			// first day
			Rewards rewards = ((Rewards) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 5));

			rewards.setShowEffect(true);
			com.garlevel.miniframework.Util.selectControl(rewards);
			// Day 1 sets engine state 39, while every other day sets canvas state 3.
			KitchenStoryEngine.setEngnieState(39);
			showConatiner((Container) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 12), rewards);

		} else if (dayDay == 2) {
			// second day
			Rewards rewards = ((Rewards) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 6));
			rewards.setShowEffect(true);
			com.garlevel.miniframework.Util.selectControl(rewards);
			KitchenStoryCanvas.getInstance().setCanvasState(
					3);
			showConatiner((Container) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 12), rewards);

		} else if (dayDay == 3) {
			// third day
			Rewards rewards = ((Rewards) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 7));
			rewards.setShowEffect(true);

			com.garlevel.miniframework.Util.selectControl(rewards);
			KitchenStoryCanvas.getInstance().setCanvasState(
					3);

			showConatiner((Container) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 12), rewards);
		} else {
			// Every value other than -1, 1, 2 and 3, such as 0 or 5, uses control 10.
			Rewards rewards = ((Rewards) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 10));
			rewards.setShowEffect(true);
			com.garlevel.miniframework.Util.selectControl(rewards);
			KitchenStoryCanvas.getInstance().setCanvasState(
					3);

			showConatiner((Container) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 12), rewards);

		}
		// presentDay is set to 1 for every dayDay, including -1; Rewards reads it only for the
		// Tomorrow label.
		presentDay = 1;
		// A newly shown popup always starts with a single payout.
		CLAIM_2X = false;
	}

	/**
	 * Maps a day to its gem count: 30 for day 1, 50 for day 2 and 100 for any other day. Day -1
	 * adds nothing, which is the value collectReward leaves behind.
	 */
	public void addReward(int day) {
		if (day != -1) {

			if (day == 1) {
				addGems(30);
			} else if (day == 2) {
				// 50 gems
				addGems(50);

			} else if (day == 3) {
				// 100 gems
				addGems(100);

			} else {
				// 100 gems
				addGems(100);

			}
		}
	}

	/**
	 * con must really be a ScrollableContainer, or the cast throws; the child is selected by its
	 * index within con.
	 */
	public void showConatiner(Container con, Control cont) {
		((ScrollableContainer) con)
				.selectChild(con.getChildrenIndex(cont), false);
	}

	/**
	 * Shows the popup with the amount, adds it to the current gems and saves at once.
	 */
	private void addGems(int gems) {

		// With CLAIM_2X set, 50 gems become 100 in both the popup and the balance.
		if (CLAIM_2X) {
			GameActivity.getInstance().showDailyRewardPopup(gems * 2);
			ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(
					ShopConstant.CURRENT_GEMS, gems * 2);
		} else {

			GameActivity.getInstance().showDailyRewardPopup(gems);
			ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(
					ShopConstant.CURRENT_GEMS, gems);
		}
		// Cleared after each payout, so the doubling applies once.
		CLAIM_2X = false;
		ShopConstant.saveGems();
	}

	/**
	 * Static and only ever incremented, so it keeps its count across popups.
	 */
	private static int waitTimeCounter = 0;

	/**
	 * Called once per frame; first it handles the doubled-claim wait, then it applies any pending
	 * collect.
	 */
	public void update() {
		if (CLAIM_2X) {
			// The post-increment means the check first passes on the sixteenth call while CLAIM_2X
			// is set; from then on the state switch repeats on every call while the flag stays
			// true.
			if (waitTimeCounter++ >= 15) {

				if (KitchenStoryCanvas.getCanvasState() == 11) {
					KitchenStoryCanvas.getInstance().setCanvasState(
							11);
					if (KitchenStoryEngine.getPrevousEngineState() == 28) {
						KitchenStoryEngine
								.setEngnieState(28);
					}
				} else {
					KitchenStoryCanvas.getInstance().setCanvasState(
							6);

				}

			}
		}

		if (collectReward) {
			addReward(rewardDay);
			// addGems clears CLAIM_2X, so the popup is closed whenever some gems were actually
			// added. It is skipped only when rewardDay is -1 while CLAIM_2X is still true.
			if (!CLAIM_2X) {
				collectReward();
			}

			// Cleared after processing, so a single tap pays at most once.
			collectReward = false;
		}
	}

	/**
	 * painting of daily rewards menu component
	 * 
	 * */

	public void paint(Canvas canvas, Paint paint) {

		// The map menu's challenges are drawn first, behind the popup, and an alpha overlay of 180
		// then dims them.
		if(KitchenStoryCanvas.getInstance().getMapMenu()!=null){
			KitchenStoryCanvas.getInstance().getMapMenu().paintChallenges(canvas, Tint.getInstance().getNormalPaint());
			
		}

		KitchenStoryCanvas.getInstance().paintAplha(canvas,
				180, Tint.getInstance().getNormalPaint());
		if (KitchenStoryCanvas.getInstance().getDailyRewardsContainer() != null) {
			// When the previous canvas state was 6, the splash image is drawn centered and dimmed
			// again; on a 1280-wide screen a splash 1000 wide starts at x = 640 - 500 = 140.
			if (KitchenStoryCanvas.getInstance().getPreveousCanvasState() == 6) {
				GraphicsUtil.drawBitmap(canvas,
						Constants.SPLASH_IMAGE.getImage(),
						(Constants.SCREEN_WIDTH >> 1)
								- (Constants.SPLASH_IMAGE.getWidth() >> 1),
						(Constants.SCREEN_HEIGHT >> 1)
								- (Constants.SPLASH_IMAGE.getHeight() >> 1), 0,
						paint);

				KitchenStoryCanvas.getInstance().paintAplha(canvas, 150,
						Tint.getInstance().getNormalPaint());
			}

			KitchenStoryCanvas.getInstance().getDailyRewardsContainer()
					.paintUI(canvas, paint);
			// The title is painted after the container, so it stays on top of it.
			paintText(canvas, paint);
		}

	}

	/**
	 * Draws frame 54 and the daily-rewards title inside its collision rectangle. It needs temp,
	 * which setrewardTexts fills.
	 */
	private void paintText(Canvas canvas, Paint paint) {

		
		Constants.UI.DrawFrame(canvas,
				54, recTextBoxX,
				recTextBoxY, 0, paint);
		if (KitchenStoryCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 4
				|| KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 1
				|| KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 2
				|| KitchenStoryCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3) {
			// The font color is set on every paint, because setrewardTexts leaves it at 12.
			Constants.FONT_IMPACT.setColor(108);
		} else {
			Constants.FONT_IMPACT.setColor(12);
		}
		Constants.FONT_IMPACT.drawPage(canvas, StringConstants.DAILYREWARDS,
				recTextBoxX + temp[0], recTextBoxY + temp[1], temp[2], temp[3],
				272, paint);

	}

	/**
	 * for the functionality of daily rewards menu component
	 * 
	 * */

	public void pointerPressed(int x, int y) {
		// Two controls are hit-tested before the container gets the press: control 11 sets
		// buttonPressed and control 15 sets watchVideobuttonPressed. A press that hits either of
		// them is not forwarded.
		if (KitchenStoryCanvas.getInstance().getDailyRewardsContainer() != null) {

			Rewards rewards = ((Rewards) com.garlevel.miniframework.Util
					.findControl(KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 11));

			if (rewards != null) {
				int rewardsX = com.garlevel.miniframework.Util
						.getActualX(rewards);
				int rewardsY = com.garlevel.miniframework.Util
						.getActualY(rewards);
				// The hit area uses PlayBg's size, not the control's; the height is 1.5 times the
				// image height, so an image 80 high gives 120.
				int rewardsWidth = Constants.PlayBg.getWidth();
				int rewardsHeight = Constants.PlayBg.getHeight()
						+ (Constants.PlayBg.getHeight() >> 1);
				if (com.garlevel.miniframework.Util.isInRect(rewardsX, rewardsY,
						rewardsWidth, rewardsHeight, x, y)) {
					SoundManager.getInstance().playSound(7);
					if (!buttonPressed) {

						buttonPressed = true;
					}
					// Returning here keeps the container's own event manager from seeing the same
					// press.
					return;
				}
			}

			rewards = ((Rewards) com.garlevel.miniframework.Util.findControl(
					KitchenStoryCanvas.getInstance()
							.getDailyRewardsContainer(), 15));

			if (rewards != null) {
				int rewardsX = com.garlevel.miniframework.Util
						.getActualX(rewards);
				int rewardsY = com.garlevel.miniframework.Util
						.getActualY(rewards);
				int rewardsWidth = Constants.PlayBg.getWidth();
				int rewardsHeight = Constants.PlayBg.getHeight()
						+ (Constants.PlayBg.getHeight() >> 1);
				if (com.garlevel.miniframework.Util.isInRect(rewardsX, rewardsY,
						rewardsWidth, rewardsHeight, x, y)) {
					SoundManager.getInstance().playSound(7);
					if (!watchVideobuttonPressed) {
						watchVideobuttonPressed = true;
					}
					return;
				}
			}
			// Only presses that miss both areas reach the container, where they can raise the
			// click events handled in loadDailyRewardsContainer.
			KitchenStoryCanvas.getInstance().getDailyRewardsContainer()
					.pointerPressed(x, y);
		}

	}

	/**
	 * Releases go to the container only while it is loaded; drags are handled the same way.
	 */
	public void pointerReleased(int x, int y) {
		if (KitchenStoryCanvas.getInstance().getDailyRewardsContainer() != null) {
			KitchenStoryCanvas.getInstance().getDailyRewardsContainer()
					.pointerReleased(x, y);
		}

	}

	public void pointerDragged(int x, int y) {
		if (KitchenStoryCanvas.getInstance().getDailyRewardsContainer() != null) {
			KitchenStoryCanvas.getInstance().getDailyRewardsContainer()
					.pointerDragged(x, y);
		}

	}

	/**
	 * Reapplies the palettes and strings and recomputes the title position for the currently
	 * selected language, but only while the layout is loaded.
	 */
	public void reloadText() {
		if (KitchenStoryCanvas.getInstance().getDailyRewardsContainer() != null) {
		
		setrewardTexts();
	}
	}
}

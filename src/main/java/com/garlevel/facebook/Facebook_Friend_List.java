/*
 * Shows a searchable, multi-select list of Facebook friends and sends them game requests, in one
 * of three modes picked by static flags in Constants: supply invite, skip-level invite or level
 * unlock. onCreate readies the SDK, builds the GameRequestDialog and its CallbackManager, sets the
 * title, and binds a CustomListAdapter to the active mode's friend list, which is held as a static
 * list in FacebookManager. The dialog's result comes back through onActivityResult, which hands it
 * to the CallbackManager. The registered callback then either restores the selected friends or
 * grants the mode's reward, saves the lists and counters to GlobalStorage, and closes the screen.
 */
package com.garlevel.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garlevel.adssdk.Analytics;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.R;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.menu.supplies.Refilll_Upgrade_Menu;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.GameRequestDialog;

import java.util.ArrayList;
import java.util.List;

public class Facebook_Friend_List extends Activity {
	TextView title_text;
	CustomListAdapter adapter;
	/**
	 * Created only when the Facebook SDK is initialized; it stays null otherwise, and then no
	 * adapter is bound either.
	 */
	public GameRequestDialog requestDialog;

	/**
	 * Static, so the manager created by the latest onCreate is the one onActivityResult forwards
	 * results to.
	 */
	public static CallbackManager callbackManager;
	List<Friends> friendsList = new ArrayList<Friends>();


	static int count_supply = 0;
	static int count_skip = 0;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebook_friend_list_dialog);

		try {
			// On API 11 and up the SDK is initialized from the application context if it is not
			// yet; any exception is printed and setup carries on.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				if (!FacebookSdk.isInitialized()) {
					FacebookSdk.sdkInitialize(GameActivity.getInstance().getApplicationContext());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The request dialog, the callback manager and, further down, the adapter all depend on
		// this check, so without the SDK the list stays empty and the search box does nothing.
		if (FacebookSdk.isInitialized()) {
			requestDialog = new GameRequestDialog(this);

			callbackManager = CallbackManager.Factory.create();
		}

		title_text = (TextView) findViewById(com.facebook.R.id.title);

		EditText edt_serach = (EditText) findViewById(R.id.edt_serach);

		// The title counter is set only in supply and skip modes. A missing stored count shows the
		// plain heading string; a stored count of 2 shows the two wrapping strings around 5 - 2 =
		// 3.
		if (!Constants.unlocl_level_bool) {

			if (Constants.supply_invite_bool) {

				Object data = GlobalStorage.getInstance().getValue("SHILPA_invite_supply");
				if (data == null) {

					title_text.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(777));
				} else {
					int count = (Integer) data;
					title_text.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(778) + " "
							+ (5 - count) + " " + (String) KitchenStoryCanvas.getInstance().getVector().elementAt(779));
				}
			} else {
				Object data = GlobalStorage.getInstance().getValue("SHILPA_invite_skip");
				if (data == null) {
					title_text.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(777));

				} else {
					int count = (Integer) data;
					title_text.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(778) + " "
							+ (5 - count) + " " + (String) KitchenStoryCanvas.getInstance().getVector().elementAt(779));
				}
			}
		}
		ListView lv = (ListView) findViewById(R.id.facebook_listView);
		// Multiple choice lets several rows stay checked at once.
		lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		if (FacebookSdk.isInitialized()) {
			if (requestDialog != null) {

				// The flags are tested in this order, so when more than one is set the supply list
				// wins over skip, and skip wins over unlock; with none set, no adapter is bound.
				if (Constants.supply_invite_bool) {

					adapter = new CustomListAdapter(this, FacebookManager.friend_List,requestDialog);
					lv.setAdapter(adapter);
				} else if ( Constants.skip_invite_bool){
					adapter = new CustomListAdapter(this, FacebookManager.skip_level_friend_List, requestDialog);
					lv.setAdapter(adapter);
				} else if (Constants.unlocl_level_bool) {
					adapter = new CustomListAdapter(this, FacebookManager.unlock_friend_List, requestDialog);
					lv.setAdapter(adapter);
				}
			}
		}

		edt_serach.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			public void afterTextChanged(Editable s) {

				// An empty field is passed to the filter too, so clearing the text resets the
				// filter.
				if (adapter != null && s != null) {
					adapter.getFilter().filter(s.toString());

				}

			}
		});


		if(FacebookSdk.isInitialized()){
		requestDialog.registerCallback(callbackManager,
				new FacebookCallback<GameRequestDialog.Result>() {
					// A cancel resets the check counter and the title, then for each selected
					// friend clears the sent flag and puts the friend back into the active mode's
					// list by removing and re-adding it.
					public void onCancel() {

						CustomListAdapter.checkCount = 0;
						updateTitleText(CustomListAdapter.checkCount);

						for (int i = 0; i < FacebookManager.selected_friend_List.size(); i++) {
							Friends friends = FacebookManager.selected_friend_List.get(i);
							if (Constants.unlocl_level_bool) {
								FacebookManager.unlock_friend_List.remove(friends);
								friends.setFriend_request_sent(false);
								FacebookManager.unlock_friend_List.add(friends);
							} else if (Constants.supply_invite_bool) {
								FacebookManager.friend_List.remove(friends);
								friends.setFriend_request_sent(false);
								FacebookManager.friend_List.add(friends);
							} else if (Constants.skip_invite_bool) {
								FacebookManager.skip_level_friend_List.remove(friends);
								friends.setFriend_request_sent(false);
								FacebookManager.skip_level_friend_List.add(friends);
							}
						}
						// Passing the list to its own removeAll empties it; the adapter's token
						// list is emptied the same way, so the next request starts with no
						// recipients.
						FacebookManager.selected_friend_List.removeAll(FacebookManager.selected_friend_List);
						if (adapter != null) {
							adapter.getToken_string_id().removeAll(adapter.getToken_string_id());
							adapter.notifyDataSetChanged();
						}
						Toast toast = Toast.makeText(Facebook_Friend_List.this,
								(String) KitchenStoryCanvas.getInstance().getVector().elementAt(782), Toast.LENGTH_LONG);
						toast.show();
					}

					// A failure is handled the same way as a cancel, but with a different toast
					// and with the stack trace printed.
					public void onError(FacebookException error) {
						CustomListAdapter.checkCount = 0;
						updateTitleText(CustomListAdapter.checkCount);

						for (int i = 0; i < FacebookManager.selected_friend_List.size(); i++) {
							Friends friends = FacebookManager.selected_friend_List.get(i);
							if (Constants.unlocl_level_bool) {
								FacebookManager.unlock_friend_List.remove(friends);
								friends.setFriend_request_sent(false);
								FacebookManager.unlock_friend_List.add(friends);
							} else if (Constants.supply_invite_bool) {
								FacebookManager.friend_List.remove(friends);
								friends.setFriend_request_sent(false);
								FacebookManager.friend_List.add(friends);
							} else if (Constants.skip_invite_bool) {
								FacebookManager.skip_level_friend_List.remove(friends);
								friends.setFriend_request_sent(false);
								FacebookManager.skip_level_friend_List.add(friends);
							}

						}
						FacebookManager.selected_friend_List.removeAll(FacebookManager.selected_friend_List);
						if (adapter != null) {
							adapter.getToken_string_id().removeAll(adapter.getToken_string_id());
							adapter.notifyDataSetChanged();
						}
						Toast toast = Toast.makeText(Facebook_Friend_List.this,
								(String) KitchenStoryCanvas.getInstance().getVector().elementAt(783), Toast.LENGTH_LONG);
						toast.show();
						error.printStackTrace();
					}

					// Rewards are granted only when at least one friend was selected; with an
					// empty selection only the adapter's token list is cleared and the screen
					// stays open.
					public void onSuccess(GameRequestDialog.Result result) {


						result.getRequestRecipients();

						if (adapter != null) {
							adapter.getToken_string_id().removeAll(adapter.getToken_string_id());
						}
						if (FacebookManager.selected_friend_List.size() > 0) {

							if (Constants.unlocl_level_bool) {
								Toast toast = Toast.makeText(Facebook_Friend_List.this, (String) KitchenStoryCanvas
										.getInstance().getVector().elementAt(457), Toast.LENGTH_LONG);
								toast.show();

								// runOnUiThread runs the block at once if this callback is already
								// on the UI thread and queues it otherwise; finish() below closes
								// the picker either way.
								runOnUiThread(new Runnable() {

									@Override
									public void run() {

										GallaryScreen.Unlock_Level_saveData();
										Analytics.getInstance().facebookInviteUnlock(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX);
										
										// Invited friends leave the unlock list before it is
										// saved, so this mode does not offer them again; the
										// shared unlock-or-skip counter is then raised by one and
										// saved.
										FacebookManager.unlock_friend_List.removeAll(FacebookManager.selected_friend_List);
										FacebookManager.selected_friend_List.removeAll(FacebookManager.selected_friend_List);
										GlobalStorage.getInstance().addValue("SHILPA_UNLOCK_FACEBOOK_FRIEND_LIST", FacebookManager.unlock_friend_List);
										adapter.notifyDataSetChanged();

										FacebookManager.LEVEL_UNLOCK_SKIP += 1;
										GlobalStorage.getInstance().addValue("SHILPA_LEVEL_UNLOCK_SKIP_COUNT",
												FacebookManager.LEVEL_UNLOCK_SKIP);

									}
								});
								finish();

							} else if (Constants.supply_invite_bool) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										
										Toast toast = Toast.makeText(Facebook_Friend_List.this,
												StringConstants.supplies_claimed, Toast.LENGTH_LONG);
										toast.show();
										// Adds the invite supply reward to the current supply
										// count, saves and rechecks supplies, and reports one
										// claimed reward to the supply engine.
										ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(
												ShopConstant.CURRENT_SUPPLY_COUNT, ShopConstant.SUPPLY_FBINVITE);
										Refilll_Upgrade_Menu.getInstance().setIsShowEffectOnHudSupply(true);
										ShopConstant.saveSupplies();
										ShopConstant.checkSupply();

										GameActivity.getInstance().getSupplyEngine().rewardClaimed(
												1, GameActivity.getInstance());

										Analytics.getInstance().facebookInviteSupppy(Constants.USER_CURRENT_LEVEL_ID,
												Constants.USER_CURRENT_INDEX);

										FacebookManager.friend_List.removeAll(FacebookManager.selected_friend_List);

										// Drops every friend still flagged as sent. Stepping i
										// back after remove(i) keeps the loop on the element that
										// slid into slot i, so no element is passed over.
										for (int i = 0; i < FacebookManager.friend_List.size(); i++) {
											Friends friends = FacebookManager.friend_List.get(i);
											if (friends.isFriend_request_sent()) {
												friends.setFriend_request_sent(false);
												FacebookManager.friend_List.remove(i);
												i--;
											}

										}
										FacebookManager.selected_friend_List.removeAll(FacebookManager.selected_friend_List);
										adapter.notifyDataSetChanged();

										GlobalStorage.getInstance().addValue("SHILPA_FACEBOOK_FRIEND_LIST",
												FacebookManager.friend_List);
										// The lifetime invite total goes up by one and the stored
										// per-round count is reset to 0, so the next title shows 5
										// - 0 = 5.
										FacebookManager.TOTAL_INVITE_SUPPLY_COUNT += 1;

										GlobalStorage.getInstance().addValue("SHILPA_total_invite_supply",
												FacebookManager.TOTAL_INVITE_SUPPLY_COUNT);
										GlobalStorage.getInstance().addValue("SHILPA_invite_supply", 0);

									}
								});
								finish();
							} else if ( Constants.skip_invite_bool)	{

								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										GallaryScreen.Unlock_Level_saveData();
										Analytics.getInstance().facebookInviteSkip(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX);
										
										// Sets the gallery flag and moves the canvas to state 5
										// before the lists below are pruned and saved.
										Constants.gotoGalleryScreen = true;
										KitchenStoryCanvas.getInstance().setCanvasState(5);
										// This pass clears sent flags in the supply list; the skip
										// list itself is pruned of the selected friends further
										// down.
										for (int i = 0; i < FacebookManager.friend_List.size(); i++) {
											Friends friends = FacebookManager.friend_List.get(i);
											if (friends.isFriend_request_sent()) {
												friends.setFriend_request_sent(false);
												FacebookManager.friend_List.remove(i);
												i--;
											}

										}

										FacebookManager.LEVEL_UNLOCK_SKIP +=1;
										GlobalStorage.getInstance().addValue("SHILPA_LEVEL_UNLOCK_SKIP_COUNT",
												FacebookManager.LEVEL_UNLOCK_SKIP);

										FacebookManager.skip_level_friend_List.removeAll(FacebookManager.selected_friend_List);
										FacebookManager.selected_friend_List.removeAll(FacebookManager.selected_friend_List);
										adapter.notifyDataSetChanged();

										GlobalStorage.getInstance().addValue("SHILPA_SKIP_LEVEL_FRIEND_LIST",
												FacebookManager.skip_level_friend_List);

									}

								});


								finish();

							}
						}

					}

				});
		}

		// Refreshes the rows once more after setup so they reflect the sent flags held in the
		// shared lists.
		if(adapter!=null) {
			adapter.notifyDataSetChanged();
		}
	}


	/**
	 * Shows the plain heading when exactly 5 friends are checked, otherwise the count left to 5;
	 * with checkCount 2 the text is the two wrapping strings around 3.
	 */
	public void updateTitleText(int checkCount) {
		if (title_text != null) {
			if (checkCount == 5) {
				title_text.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(777));
			} else {
				title_text.setText((String) KitchenStoryCanvas.getInstance().getVector().elementAt(778) + " "
						+ (5 - checkCount) + " " + (String) KitchenStoryCanvas.getInstance().getVector().elementAt(779));
			}
		}

	}

	@Override
	public void onBackPressed() {

		// Leaving with Back clears all three mode flags, so the next caller must set one before
		// opening the picker again.
		Constants.skip_invite_bool = false;
		Constants.supply_invite_bool = false;
		Constants.unlocl_level_bool = false;

		super.onBackPressed();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		if(FacebookSdk.isInitialized()) {
			if (callbackManager != null) {
				// Forwarding the activity result is what makes the GameRequestDialog callback
				// registered in onCreate run.
				callbackManager.onActivityResult(requestCode, resultCode, data);
			}
		}
	}
}

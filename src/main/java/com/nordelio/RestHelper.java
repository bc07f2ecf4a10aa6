/*
 * Sends the game's backend calls through one lazily created Volley request queue and hands each
 * reply to NordeLioResponce callbacks on a fresh thread. Each public call pairs an endpoint path
 * with a state number. json_object(state) builds the request body from the shared user profile,
 * the shop totals and the selected friend lists. executeJson then posts that body to SERVER_URL
 * plus the path, adding a session cookie when backend_sessionID is set. The gift calls share
 * static state: SendGiftToBunch parks an id in REQUEST_FB_ID for the next send body, and
 * Call_Get_Notification polls for received gifts, fills giftAutoID, then consumes those ids.
 */
package com.nordelio;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.facebook.Friends;
import com.garlevel.miniframework.Util;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;
import com.garlevel.utility.GameActivity;
import com.server.Notification_of_Gift;
import com.server.ServerConstant;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton wrapper around one Volley request queue. Every NordeLio call posts a JSON body built
 * by json_object(state) to SERVER_URL plus an endpoint path, and hands the reply to
 * NordeLioResponce callbacks.
 */
public class RestHelper {

	/**
	 * Passed as backend_type by every call below.
	 */
	public static byte BACKEND_TYPE = 1;

	/**
	 * The single instance, created on the first getInst call and reused afterwards.
	 */
	private static RestHelper inst;

	/**
	 * Null until initQueue runs inside getInst; executeJson adds every request to this queue.
	 */
	RequestQueue requestQueue;

	/**
	 * appId and secretKey open every body that json_object builds, whatever the state.
	 */
	public static final int NORDELIO_APP_ID = 0;
	public static final String NORDELIO_SECRET_KEY = "YOUR_SECRET_KEY";

	private static final String REAL_TIME_SERVER_URL = "http://realtime.example";
	public static final String REAL_TIME_SERVER_WS_URL = "ws://realtime.example:8000";
	
	/**
	 * Read once, when the class loads, from the backend.url system property, with the default used
	 * when the property is absent; every call puts this base in front of its endpoint path.
	 */
	private static final String SERVER_URL = System.getProperty("backend.url", "https://backend.example");

	/**
	 * Used only by getCountry, which sends a GET with no body.
	 */
	public final static String TIME_API_URL = "/util/GetCountry.php"; // get country
	public final static String WELCOME_PROFILE_API = "/com/garlevel/api/client/profile/WelcomeAPI.php"; // welcome profile
	public final static String CREATE_PROFILE_API = "/com/garlevel/api/client/profile/CreateProfile.php"; // create user profile
	public final static String UPDATE_PROFILE_API = "/com/garlevel/api/client/profile/UpdateProfile.php"; // update user profile
	public final static String GET_PROFILE_API = "/com/garlevel/api/client/profile/GetProfile.php"; // get user profile
	public final static String DELETE_PROFILE_API = "/com/garlevel/api/client/profile/DeleteProfile.php"; // delete user profile
	public final static String SEND_GIFT_API = "/com/garlevel/api/client/profile/SendGift.php"; // send gift from you to friends
	/**
	 * Same path as SEND_GIFT_API; the two bodies differ in giftId, 1 for a send and 0 for a
	 * request, and the polling code reads giftId 0 as gift_requested.
	 */
	public final static String REQUEST_GIFT_API = "/com/garlevel/api/client/profile/SendGift.php"; // request gift from friends
	public final static String RECEIVE_GIFT_API = "/com/garlevel/api/client/profile/ReceiveGifts.php"; // receive gift sent (or requested) by friends
	public final static String CONSUME_GIFT_API = "/com/garlevel/api/client/profile/ConsumeGift.php"; // consume received gifts
	
	public final static String UPDATE_LEADERBOARED_API = "/com/garlevel/api/client/leaderboard/UpdateLeaderboard.php"; 
	public final static String UPDATE_AND_GET_LEADERBOARED_API = "/com/garlevel/api/client/leaderboard/UpdateAndGetLeaderboard.php";
	public final static String GET_SOCIAL_LEADERBOARD_API = "/com/garlevel/api/client/leaderboard/GetSocialLeaderboard.php";
	public final static String GAME_CONFIG_API = "/com/garlevel/api/client/config/GetConfig.php";
	
	public final static String SET_ACCESS_TOKEN_API = "/com/garlevel/api/client/social/SetAccessToken.php"; // set fb token to server
	public final static String FETCH_FRIEND_PROFILE_API = "/com/garlevel/api/client/social/FetchFriendsProfile.php"; // get friends' profiles
	
	public final static String STOREATE_DATA_API = "/com/garlevel/api/client/storage/StoreData.php"; // save data on server
	public final static String FETCH_DATA_API = "/com/garlevel/api/client/storage/FetchData.php"; // fetch data from server 
	
	public final static String TIME_API_JOIN_OR_CREATE = "/com/garlevel/api/client/realtime/JoinOrCreateRoom.php";
	public final static String TIME_API_UPDATE_ROOM_DETAILS = "/com/garlevel/api/client/realtime/UpdateRoomDetails.php";
	public final static String TIME_API_JOIN_CLOSEST = "/com/garlevel/api/client/realtime/JoinClosest.php";
	public final static String TIME_API_LEAVE_GAME = "/com/garlevel/api/client/realtime/LeaveGame.php";
	public final static String TIME_API_LEAVE_ROOM = "/com/garlevel/api/client/realtime/LeaveRoom.php";
	public final static String TIME_API_FETCH_ROOM_DETAILS_FROM_ID = "/com/garlevel/api/client/realtime/FetchRoomsDetailsFromId.php";
	
	
	/**
	 * Selectors for the switch in json_object; each public call passes exactly one.
	 * UPDATE_LEADERBOARD_CONFIG_STATE has no case there, so it reaches default and its body holds
	 * only appId and secretKey.
	 */
	public static final int WELCOME_STATE = 0;
	public static final int CREATE_PROFILE_STATE = 1;
	public static final int GET_PROFILE_STATE = 2;
	public static final int UPDATE_PROFILE_STATE = 3;
	public static final int DELETE_PROFILE_STATE = 4;
	public static final int GET_CONFIG_STATE = 5;
	public static final int UPDATE_LEADERBOARD_CONFIG_STATE = 6;
	public static final int UPDATE_LEADERBOARD_STATE = 7;
	public static final int UPDATE_AND_GET_LEADERBOARD_STATE = 8;
	public static final int GET_SOCIAL_LEADERBOARD_STATE = 9;
	public static final int GET_COUTNRY_TIME_STATE = 10;
	public static final int SET_ACCESS_TOKEN_STATE = 11;
	public static final int FETCH_FB_FRIEND_STATE = 12;
	public static final int FETCH_STORAGE_LATEST_STATE = 13;
	public static final int SAVE_STORAGE_DATA_STATE = 14;
	public static final int SEND_GIFT_STATE = 15;
	public static final int RECEIVE_GIFT_STATE = 16;
	public static final int CONSUME_GIFT_STATE = 17;
	public static final int REQUEST_GIFT_STATE = 18;
	
	/**
	 * Gift ids gathered from the last polling reply; CONSUME_GIFT_STATE copies them into
	 * giftAutoIds, and the poll empties the list before each receive.
	 */
	public static ArrayList<Integer> giftAutoID = new ArrayList<Integer>();

	
	/**
	 * Private, so instances come only from getInst; the field initializers run here, which also
	 * starts the Timer thread.
	 */
	private RestHelper(){
		
	}
	

	// Singleton
	public static RestHelper getInst(){
		// The first call must come after AppOnAdActivity.getAdsActivity() returns a live activity,
		// because the queue is built from it.
		if(inst == null){
			inst = new RestHelper();
			inst.initQueue();
		}
		
		return inst;
	}
	
	private void initQueue(){
		// Volley builds the queue from the activity's context and starts its cache and network
		// dispatcher threads at once.
		requestQueue = Volley.newRequestQueue(AppOnAdActivity.getAdsActivity());
	}

	

	/**
	 * returns the current country and
	 * approximate time of the client 
	 * 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void getCountry(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// GET with a null body, so json_object is never called and no appId or secretKey is sent.
		executeJson(SERVER_URL, Method.GET,null, TIME_API_URL, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	/**
	 * welcome call for the guest profile on NordeLio Server
	 * 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void WelcomeProfile(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// WELCOME_STATE sends a non-blank device id as a numeric userId with an empty data object;
		// otherwise it sends userId -1 with a starter profile.
		executeJson(SERVER_URL, Method.POST, json_object(WELCOME_STATE),
				WELCOME_PROFILE_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	
	/**
	 * create user profile on NordeLio Server without social data
	 * 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void createProfile(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// The body carries only mode and empty profile fields; no userId is sent.
		executeJson(SERVER_URL, Method.POST, json_object(CREATE_PROFILE_STATE),
				CREATE_PROFILE_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	/**
	 * update user profile on NordeLio Server
	 * 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void updateProfile(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		executeJson(SERVER_URL, Method.POST, json_object(UPDATE_PROFILE_STATE),
				UPDATE_PROFILE_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	
	/**
	 * get user profile from NordeLio Server 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void getProfile(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// userId comes from user_id_found when it is not -1, otherwise from the device id.
		executeJson(SERVER_URL, Method.POST, json_object(GET_PROFILE_STATE),
				GET_PROFILE_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	/**
	 * delete user profile from NordeLio Server 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void deleteProfile(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// Sends user_id_found as it stands, without the device-id fallback that GET_PROFILE_STATE
		// uses.
		executeJson(SERVER_URL, Method.POST, json_object(DELETE_PROFILE_STATE),
				DELETE_PROFILE_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	/**
	 * Send gift from you to your friend 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void sendGift(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// The body is built synchronously here, so REQUEST_FB_ID and the friend list are read at
		// call time, not when the request goes out.
		executeJson(SERVER_URL, Method.POST, json_object(SEND_GIFT_STATE),
				SEND_GIFT_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	/**
	 * send request to your friend asking them for gift
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void requestGift(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		executeJson(SERVER_URL, Method.POST, json_object(REQUEST_GIFT_STATE),
				REQUEST_GIFT_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	/**
	 * Check all the gifts which have been sent to (or requested of) you 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void receiveGift(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// Used by the polling loop in Call_Get_Notification; the reply's gifts array feeds
		// giftAutoID.
		executeJson(SERVER_URL, Method.POST, json_object(RECEIVE_GIFT_STATE),
				RECEIVE_GIFT_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	/**
	 * consume the gifts with the collected auto ids on server
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void ConsumeGift(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// Sends every id currently in giftAutoID; with an empty list, giftAutoIds goes out as an
		// empty array.
		executeJson(SERVER_URL, Method.POST, json_object(CONSUME_GIFT_STATE),
				CONSUME_GIFT_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	
	/**
	 * update leaderboard with particular leaderboard id 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void updateLeaderboard(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		
		try {
			// json_object runs before executeJson and catches its own exceptions, so a non-numeric
			// device id leaves a partial body instead of reaching this catch.
			executeJson(SERVER_URL, Method.POST, json_object(UPDATE_LEADERBOARD_STATE),
					UPDATE_LEADERBOARED_API, onSuccess,
					onErrorRsponce, BACKEND_TYPE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * update and get the leaderboard with particular leaderboard id 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void updateAndGetLeaderboard(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		executeJson(SERVER_URL, Method.POST, json_object(UPDATE_AND_GET_LEADERBOARD_STATE),
				UPDATE_AND_GET_LEADERBOARED_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	
	/**
	 * get social leaderboard with particular leaderboard id 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void getSocialLeaderboard(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		try {
			// Like updateLeaderboard, json_object swallows parse failures, so this catch sees only
			// failures outside body building and queuing.
			executeJson(SERVER_URL, Method.POST, json_object(GET_SOCIAL_LEADERBOARD_STATE),
					GET_SOCIAL_LEADERBOARD_API, onSuccess,
					onErrorRsponce, BACKEND_TYPE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * get game config with particular app id 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void gameConfig(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// GET_CONFIG_STATE adds nothing, so the body is just appId and secretKey.
		executeJson(SERVER_URL, Method.POST, json_object(GET_CONFIG_STATE),
				GAME_CONFIG_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	
	/**
	 * Feeds the fb access token to the backend server 
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void setAccessToken(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// Sends the numeric device id, fb_id only when it is non-empty, and the profile's access
		// token.
		executeJson(SERVER_URL, Method.POST, json_object(SET_ACCESS_TOKEN_STATE),
				SET_ACCESS_TOKEN_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	/**
	 * fetches friends' profiles from server.
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void fetchFriendsProfile(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// The body holds only the numeric userId next to appId and secretKey.
		executeJson(SERVER_URL, Method.POST, json_object(FETCH_FB_FRIEND_STATE),
				FETCH_FRIEND_PROFILE_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	/**
	 * save or update data on server.
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void saveStorageData(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// Sends a one-element data array that holds the storage key, the stored data and its
		// checksum.
		executeJson(SERVER_URL, Method.POST, json_object(SAVE_STORAGE_DATA_STATE),
				STOREATE_DATA_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	
	/**
	 * fetch data from server.
	 * 
	 * @param onSuccess	- if no error
	 * @param onErrorRsponce	- if error/exception occurs
	 */
	public void fetchStroageData(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
		// Asks for the entry under the same literal key that saveStorageData writes.
		executeJson(SERVER_URL, Method.POST, json_object(FETCH_STORAGE_LATEST_STATE),
				FETCH_DATA_API, onSuccess,
				onErrorRsponce, BACKEND_TYPE);
	}
	
	//Real Time 
	
	public void fetchRoomDetailsFromId(NordeLioResponce onSuccess,NordeLioResponce onErrorRsponce){
	}
	
	

	/**
	 * Builds one JsonObjectRequest for baseUrl + url and queues it. On reply, the matching
	 * callback gets the parsed object through setObject or the VolleyError through setError, then
	 * runs on a new Thread. Volley delivers on the main thread, so this moves handleResponce off
	 * it; UI work inside a callback must therefore be posted back, as Call_Get_Notification does.
	 */
	private void executeJson(final String baseUrl, int methodType,final JSONObject json_object,
			final String url, final NordeLioResponce onSuccess,
			final NordeLioResponce onFailled, final byte backend_type){
		try {
			System.out.println("VOLLEY: SERVER_URL + url: " + baseUrl + url);
			
			// With a non-null json_object, Volley sends its toString() as the request body; for
			// the GET in getCountry it is null, so there is no body.
			JsonObjectRequest request = new JsonObjectRequest(methodType
					, baseUrl + url,
					json_object,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							// With a null callback the reply is dropped and nothing runs.
							if (onSuccess != null) {
								// The response is stored before start(), so the new thread sees it
								// when handleResponce runs.
								onSuccess.setObject(response);
								new Thread(onSuccess).start();
							}
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							if (onFailled != null) {
								// The error is stored before start() for the same reason;
								// onFailled gets a null object and a non-null error.
								onFailled.setError(error);
								new Thread(onFailled).start();
							}
						}
					}) {

				// Volley calls this when it sends the request, so the Cookie reflects
				// backend_sessionID at send time rather than at queue time.
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					
					 System.out.println("HEADER 5: getHeaders ===== ");
					
					Map<String, String> headers = new HashMap<String, String>();
					headers.put("Content-Type", "application/json; charset=UTF-8");
					headers.put("Access-Control-Allow-Origin", "*");
					// While backend_sessionID is null, requests carry no Cookie header at all.
					if(backend_sessionID != null){
					  headers.put("Cookie", "PHPSESSID=" + backend_sessionID);
					}
					headers.put("Access-Control-Allow-Methods", "POST");
					headers.put("Access-Control-Max-Age", "3600");
					
					headers.put("Access-Control-Allow-Headers", "Content-Type, Access-Control-Allow-Headers, Authorization, X-Requested-With");
					
					

					return headers;
				}

				// Runs on Volley's network thread. It decodes the body with the charset named in
				// the response headers, using UTF-8 when none is given, and parses the text as one
				// JSON object. It then adds a "headers" key that holds all response headers, so
				// success callbacks can read header values such as a cookie from the object
				// itself.
				@Override
				protected Response<JSONObject> parseNetworkResponse(
						NetworkResponse response) {
					try {
						String textValue = new String(response.data,
								HttpHeaderParser.parseCharset(response.headers,
										"utf-8"));
						
						 System.out.println("header: " + textValue);
						
						// A body that is not a JSON object, such as an array or empty text, throws
						// JSONException and reaches onFailled as a ParseError.
						JSONObject object = new JSONObject(textValue);
						// Any "headers" field the server itself sent is replaced by the response
						// headers.
						object.put("headers",
								new JSONObject(response.headers));

						// Cache metadata from the response headers lets Volley's cache apply them
						// to this entry.
						return Response.success(object,
								HttpHeaderParser.parseCacheHeaders(response));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						return Response.error(new ParseError(e));
					} catch (JSONException je) {
						je.printStackTrace();
						return Response.error(new ParseError(je));
					} catch (Exception e) {
						e.printStackTrace();
						return Response.error(new ParseError(e));
					}

				}
				
			
			};
			// A failure while building or queuing is only printed by the catch below, and in that
			// case neither callback ever fires.
			requestQueue.add(request);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
	
	/**
	 * Read on each send by getHeaders; while null, no session cookie is sent.
	 */
	public static String backend_sessionID;
	
	
	/**
	 * A one-shot target for the next SEND_GIFT_STATE body: json_object puts it at index 0 of
	 * toUserId and then sets it back to null.
	 */
	public static String REQUEST_FB_ID ;
	
	/**
	 * Sends a request to the friends in selected_req_friends_List whose request time has run out;
	 * both callbacks only log.
	 */
	public void RequestGift() {
		getInst().requestGift(new NordeLioResponce() {
			
			@Override
			public void handleResponce(JSONObject object, VolleyError error) {
				// On success, object is the parsed reply and is never null here.
				System.out.println("VOLLEY: requestGift onSucess: " + object.toString());
			}
		}, new NordeLioResponce() {
			
			@Override
			public void handleResponce(JSONObject object, VolleyError error) {
				System.out.println("VOLLEY: requestGift onError: " + error );
			}
		});
	}
	
	
	/**
	 * The id must be parked before sendGift, because sendGift builds its body synchronously. For
	 * example, "A" with two ready friends gives toUserId ["A", id1, id2].
	 */
	public void SendGiftToBunch(String fb_id) {
		
		REQUEST_FB_ID = fb_id; 
		
		getInst().sendGift(new NordeLioResponce() {
			
			@Override
			public void handleResponce(JSONObject object, VolleyError error) {
				System.out.println("VOLLEY: sendGift onSucess: " + object.toString());
			}
		}, new NordeLioResponce() {
			
			@Override
			public void handleResponce(JSONObject object, VolleyError error) {
				System.out.println("VOLLEY: sendGift Error: " + error );
			}
		});
	}
	
	
	
	/*
	 * Builds the request parameters for the given state 
	 * 
	 */
	public JSONObject json_object(int state) {
		// The switch adds the fields for each state. Any exception inside it is printed, and the
		// partly filled object is still returned. Such exceptions include a NumberFormatException
		// from Integer.parseInt on a non-numeric device id and a null profile field. In those
		// cases the request goes out without userId or the keys that follow.
		JSONObject json_object = new JSONObject();
		try {
			json_object.put("appId", NORDELIO_APP_ID);
			json_object.put("secretKey", NORDELIO_SECRET_KEY);

			switch (state) {
			
			case WELCOME_STATE:
				json_object.put("mode", "Guest");
				
				if (ServerConstant.USER_PROFILE.getDeviceid() != null
				&& ServerConstant.USER_PROFILE.getDeviceid().trim().length()>0
				&& !ServerConstant.USER_PROFILE.getDeviceid().equalsIgnoreCase("")) {
					
					// Non-blank text must parse as an int; "42" gives userId 42 and an empty data
					// object.
					json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));

					JSONObject object = new JSONObject();
					json_object.put("data",object);
				}else{
					// -1 marks a new guest; data carries the local name, gems and coins, with
					// empty ids and placeholders.
					json_object.put("userId",-1);
					JSONObject object = new JSONObject();
					object.put("fb_id","");
					object.put("g_id", "");
					object.put("picture_url", "");
					object.put("name",ServerConstant.USER_PROFILE.getName());
					object.put("country", "");
					object.put("accessToken", "");
					// Popularity of zero or less is sent as 0.
					if (ServerConstant.USER_PROFILE.getPopularity() > 0) {
						object.put("popularity", ServerConstant.USER_PROFILE.getPopularity());
					}else{
						object.put("popularity",0);
					}
					object.put("gems", ShopConstant.CURRENT_GEMS);
					object.put("coins",ShopConstant.CURRENT_COINS);
					object.put("adsId", "");
					object.put("purchaseCount", "0");
					object.put("purchaseWorth", "0");
					json_object.put("data",object);
				}
				break;
			case CREATE_PROFILE_STATE:

				json_object.put("mode", "Guest");
				json_object.put("picture_url", "");
				json_object.put("name", "");
				json_object.put("country", "");
				
				
				
				break;
				
			case GET_PROFILE_STATE:

				json_object.put("mode", "Guest");
				// A known server id wins; otherwise the device id must parse as an int, and fb_id
				// is added only when it is non-empty.
				if (ServerConstant.user_id_found != -1) {
					json_object.put("userId",
							ServerConstant.user_id_found);

				} else {
					json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));

					if (ServerConstant.USER_PROFILE.getFbid() != null
							&& ServerConstant.USER_PROFILE.getFbid().length()> 0) {
						json_object.put("fb_id", ServerConstant.USER_PROFILE.getFbid());
					}
				}
				break;
				
			case UPDATE_PROFILE_STATE:
				json_object.put("mode", "Guest");

				// userId is added only for a non-empty device id, which then has to be numeric.
				if (ServerConstant.USER_PROFILE.getDeviceid() != null
						&& ServerConstant.USER_PROFILE.getDeviceid().length()> 0) {
					json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				}

				// fb_id and g_id are skipped when empty or equal to the text "null" in any case.
				if (ServerConstant.USER_PROFILE.getFbid() != null
						&& ServerConstant.USER_PROFILE.getFbid().length()> 0 && !ServerConstant.USER_PROFILE.getFbid().equalsIgnoreCase("null")) {
					json_object.put("fb_id",ServerConstant.USER_PROFILE.getFbid());
				}
					

				// getPicture_url and getName are dereferenced directly, so a null value throws
				// here, and the body then ends before these keys.
				if (ServerConstant.USER_PROFILE.getPicture_url().length()> 0) {
					json_object.put("picture_url",ServerConstant.USER_PROFILE.getPicture_url());
				}
				
				if (ServerConstant.USER_PROFILE.getName().length()> 0) {
					json_object.put("name",ServerConstant.USER_PROFILE.getName());
				}
				
				if (ServerConstant.USER_PROFILE.getGoogleid() != null
						&& ServerConstant.USER_PROFILE.getGoogleid().length()> 0 && !ServerConstant.USER_PROFILE.getGoogleid().equalsIgnoreCase("null")) {
					json_object.put("g_id",ServerConstant.USER_PROFILE.getGoogleid());
				}
				
				
				// Written again unconditionally, replacing the guarded put above, so an empty name
				// still goes out as "".
				json_object.put("name",ServerConstant.USER_PROFILE.getName());
				json_object.put("country", ServerConstant.USER_PROFILE.getCountry());
				json_object.put("accessToken", ServerConstant.USER_PROFILE.getAccessToken());
				json_object.put("popularity", ServerConstant.USER_PROFILE.getPopularity());
				
				
				System.out.println("VOLLEY updateProfile: gems: " + ShopConstant.CURRENT_GEMS);
				System.out.println("VOLLEY updateProfile coins: " + ShopConstant.CURRENT_COINS);
				// The shop totals are copied into the profile before sending, so the stored
				// profile and the body carry the same gems and coins.
				ServerConstant.USER_PROFILE.setCoins(ShopConstant.CURRENT_COINS);
				ServerConstant.USER_PROFILE.setGems(ShopConstant.CURRENT_GEMS);
				System.out.println("VOLLEY updateProfile: gems: " + ServerConstant.USER_PROFILE.getGems());
				System.out.println("VOLLEY updateProfile coins: " + ServerConstant.USER_PROFILE.getCoins());
				System.out.println("VOLLEY updateProfile popuratily: " + ServerConstant.USER_PROFILE.getPopularity());
				

				json_object.put("gems", ShopConstant.CURRENT_GEMS);
				json_object.put("coins",ShopConstant.CURRENT_COINS);
				json_object.put("adsId", ServerConstant.USER_PROFILE.getAdsID());
				json_object.put("purchaseCount", ServerConstant.USER_PROFILE.getPurchaseCount());
				json_object.put("purchaseWorth", ServerConstant.USER_PROFILE.getPurchaseWorth());
				break;

			case DELETE_PROFILE_STATE:
				
					// Sends user_id_found as it stands, even when it is -1.
					json_object.put("userId", ServerConstant.user_id_found);

				break;

				case UPDATE_LEADERBOARD_STATE:
					// saveOrdering comes from LB_ORDER; value is the profile's current score.
					json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
					json_object.put("leaderboardId",ServerConstant.USER_PROFILE.getLeaderboard_id());
					json_object.put("value", ServerConstant.USER_PROFILE.getScore());
					json_object.put("picture_url", ServerConstant.USER_PROFILE.getPicture_url());
					json_object.put("saveOrdering",ServerConstant.LB_ORDER);
					json_object.put("name", ServerConstant.USER_PROFILE.getName());
				break;

			// Same keys as UPDATE_LEADERBOARD_STATE, plus top, ordering, higher and lower taken
			// from ServerConstant.
			case UPDATE_AND_GET_LEADERBOARD_STATE:
				json_object.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				json_object.put("leaderboardId",ServerConstant.USER_PROFILE.getLeaderboard_id());
				json_object.put("value", ServerConstant.USER_PROFILE.getScore());
				json_object.put("picture_url", ServerConstant.USER_PROFILE.getPicture_url());
				json_object.put("name", ServerConstant.USER_PROFILE.getName());
				json_object.put("saveOrdering",ServerConstant.LB_ORDER);
				json_object.put("top",ServerConstant.TOP);
				json_object.put("ordering",ServerConstant.ORDER);
				json_object.put("higher",ServerConstant.HIGH);
				json_object.put("lower",ServerConstant.LOW);
				break;

			// Like the update case, but with ordering added and without top, higher or lower.
			case GET_SOCIAL_LEADERBOARD_STATE:
				json_object.put("userId", Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				json_object.put("leaderboardId",ServerConstant.USER_PROFILE.getLeaderboard_id());
				json_object.put("picture_url", ServerConstant.USER_PROFILE.getPicture_url());
				json_object.put("name", ServerConstant.USER_PROFILE.getName());
				
				json_object.put("value", ServerConstant.USER_PROFILE.getScore());

				json_object.put("saveOrdering",ServerConstant.LB_ORDER);

				json_object.put("ordering",ServerConstant.ORDER);
				break;

			case GET_CONFIG_STATE:
				break;

			// The numeric device id is required, fb_id is added only when non-empty, and the
			// access token is always sent, even when null.
			case SET_ACCESS_TOKEN_STATE:
				
				json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));

				
				if (ServerConstant.USER_PROFILE.getFbid() != null
						&& ServerConstant.USER_PROFILE.getFbid().length()> 0) {
					
					json_object.put("fb_id",ServerConstant.USER_PROFILE.getFbid());
				}
					

				json_object.put("accessToken",ServerConstant.USER_PROFILE.getAccessToken());
				break;
				
			case FETCH_FB_FRIEND_STATE:
				json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				break;
				
			case FETCH_STORAGE_LATEST_STATE:
				json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				// Fetch and save both use this same literal key string, so they name the same
				// stored entry.
				json_object.put("key","KS_STORAGE_KEY");
				break;
				
			case SAVE_STORAGE_DATA_STATE:
				json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				
				
				// A single entry is wrapped in an array, so data always holds exactly one key,
				// data and checksum object.
				JSONArray array = new JSONArray();
				JSONObject keyDataObject = new JSONObject();
				keyDataObject.put("key", "KS_STORAGE_KEY");
				keyDataObject.put("data", ServerConstant.USER_PROFILE.getStorageData());
				keyDataObject.put("checksum", ServerConstant.USER_PROFILE.getCheckSum());
				
				array.put(keyDataObject);
				
				json_object.put("data",array);
				break;
				
			// Sends are addressed by fb_id, both for the sender and for every id in toUserId.
			case SEND_GIFT_STATE:
				json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				json_object.put("fb_id",ServerConstant.USER_PROFILE.getFbid());
				json_object.put("idType","fb_id");
				
				JSONArray fromUserId_Array = new JSONArray();
				if (REQUEST_FB_ID != null) {
				 fromUserId_Array.put(0, REQUEST_FB_ID);
				 // Cleared as soon as it is used, so a parked id is sent once even if this send
				 // later fails.
				 REQUEST_FB_ID = null;
				}
				// selected friends are appended after the explicitly requested id
				int friend_position = fromUserId_Array.length();
				
					
				for (int i = 0; i < Request_Send_Supply_Menu.selected_send_friends_List.size(); i++) {
					Friends f = Request_Send_Supply_Menu.selected_send_friends_List.get(i);
					
					long millis = f.getSendRemainintTime();
					
					 int seconds = (int) (millis / 1000)  % 60 ;
					    
					  
					 
				}
				
				
				// only friends whose send cooldown has expired
				for (int i = 0; i < Request_Send_Supply_Menu.selected_send_friends_List.size(); i++) {
					Friends f = Request_Send_Supply_Menu.selected_send_friends_List.get(i);
					
					if (f.getSendRemainintTime() <= 0) {
						// With remaining times [0, 5000, -1] and a parked id, the first and third
						// friends fill indexes 1 and 2.
						fromUserId_Array.put(friend_position, f.getId());
						friend_position ++ ;
					}
				}
			
				
				
				json_object.put("toUserId", fromUserId_Array);
				// Any non-zero giftId reads as gift_received on the polling side; 1 marks a send.
				json_object.put("giftId", 1);
				
				// Six string slots: device id, name, gift type "1", quantity "10", picture url and
				// fb id. The poll reads the quantity from index 3 and the fb id from index 5 when
				// the array has more than five slots.
				JSONArray giftOtherInfor = new JSONArray();
				giftOtherInfor.put(0, ServerConstant.USER_PROFILE.getDeviceid());
				giftOtherInfor.put(1, ServerConstant.USER_PROFILE.getName());
				giftOtherInfor.put(2, Integer.toString(1));
				giftOtherInfor.put(3, Integer.toString(10));
				giftOtherInfor.put(4, ServerConstant.USER_PROFILE.getPicture_url());
				giftOtherInfor.put(5, ServerConstant.USER_PROFILE.getFbid());

				json_object.put("giftOtherInformation",giftOtherInfor);
				break;
				
				
			// Same shape as a send, but with no parked id, so positions start at 0; giftId and the
			// gift type are both 0.
			case REQUEST_GIFT_STATE:
				json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				json_object.put("fb_id",ServerConstant.USER_PROFILE.getFbid());
				json_object.put("idType","fb_id");
								
				JSONArray fromUserIds_Array = new JSONArray();
				
				for (int i = 0; i < Request_Send_Supply_Menu.selected_req_friends_List.size(); i++) {
					
					Friends f = Request_Send_Supply_Menu.selected_req_friends_List.get(i);
					long millis = f.getRequestRemainintTime();
					
					 int seconds = (int) (millis / 1000)  % 60 ;
					    
					  
				}
				
				int friend_position1 = 0;
				
				// only friends whose request cooldown has expired
				for (int i = 0; i < Request_Send_Supply_Menu.selected_req_friends_List.size(); i++) {
					Friends f = Request_Send_Supply_Menu.selected_req_friends_List.get(i);
					
					if (f.getRequestRemainintTime() <= 0) {
						// Friends still waiting out their request time are left out; a list where
						// no one is ready sends an empty toUserId.
						fromUserIds_Array.put(friend_position1, f.getId());
						friend_position1 ++ ;
					}
				
				}
				
				
				
				
				json_object.put("toUserId",fromUserIds_Array);
				json_object.put("giftId",0);
				
				JSONArray giftOtherInfor1 = new JSONArray();
				giftOtherInfor1.put(0, ServerConstant.USER_PROFILE.getDeviceid());
				giftOtherInfor1.put(1, ServerConstant.USER_PROFILE.getName());
				giftOtherInfor1.put(2, Integer.toString(0));
				giftOtherInfor1.put(3, Integer.toString(10));
				giftOtherInfor1.put(4, ServerConstant.USER_PROFILE.getPicture_url());
				giftOtherInfor1.put(5, ServerConstant.USER_PROFILE.getFbid());

				json_object.put("giftOtherInformation",giftOtherInfor1);
				break;
				
				
			case RECEIVE_GIFT_STATE:
				
				// Requires a numeric device id, and sends the profile's fb_id, which the poll has
				// already checked is non-blank.
				json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				json_object.put("fb_id",ServerConstant.USER_PROFILE.getFbid());
				json_object.put("idType","fb_id");
				break;
				
			case CONSUME_GIFT_STATE:
				
				json_object.put("userId",Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid()));
				json_object.put("fb_id",ServerConstant.USER_PROFILE.getFbid());
				json_object.put("idType","fb_id");
				
				JSONArray array1 = new JSONArray();
				// Ids are copied in list order; duplicates in giftAutoID are sent as duplicates.
				for (int i = 0; i < giftAutoID.size(); i++) {
					
					
					array1.put(giftAutoID.get(i));
				}
				
				

				
				
				
				json_object.put("giftAutoIds" , array1);
				break;
				
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("VOLLEY: json_object state: " + state);
		return json_object;
	}

	
	/**
	 * Lets only one receive be in flight at a time. It is cleared before receiveGift and set again
	 * in both callbacks, so timer ticks that land while a reply is pending do nothing.
	 */
	public static boolean notification_call_success = true; 
	
	/*
	 * Polls the server for received gifts every 35 seconds 
	 * 
	 */
	public void Call_Get_Notification() {


		// Each tick runs on the Timer thread and only posts the work to GameActivity's handler, so
		// the gate check and request start happen on that handler's thread. Calling this method
		// twice schedules two tasks on the same timer.
		TimerTask timerTask = new TimerTask() {

			@Override
			public void run() {

				GameActivity.getHandler().post(new Runnable() {

					@Override
					public void run() {
						if (notification_call_success == true) {
							try {
								
								// Nothing is polled until the profile has a non-blank fb_id.
								if (ServerConstant.USER_PROFILE.getFbid() != null
								&& ServerConstant.USER_PROFILE.getFbid().trim().length()>0) {
								
								notification_call_success = false;
								// Emptying the list first means the later consume sends only ids
								// from this reply.
								giftAutoID.removeAll(giftAutoID);
								getInst().receiveGift(new NordeLioResponce() {
									
									@Override
									public void handleResponce(JSONObject object,
											VolleyError error) {
										// The gate is reopened only after parsing and consuming
										// below, so the next tick cannot clear giftAutoID mid-batch.
										
										System.out.println("VOLLEY: receiveGift success: " + object.toString());
										
										try {
											JSONArray jArray;
											// The reply must carry Result "OK" in any case, or
											// nothing is parsed or consumed. A missing Result or
											// gifts key throws, the catch below handles it, and
											// the gate still reopens.
											if (object.getString("Result").equalsIgnoreCase("OK")) {
												if (object.has("gifts_id_gen")) {
													int id_gen = object.getInt("gifts_id_gen");
												}
												
												jArray = object.getJSONArray("gifts");
												
												for (int i = 0; i < jArray.length();i++) {
													Notification_of_Gift n = new Notification_of_Gift();
													
													JSONObject info = (JSONObject) jArray.get(i);
													
													// Every gift's id is collected, even when its
													// notification is dropped as a duplicate below, so
													// it is still consumed.
													int giftAutoId = info.getInt("giftAutoId");
													
													giftAutoID.add(giftAutoId);
													
													n.setGiftAutoId(giftAutoId);
													int giftId = info.getInt("giftId");
													n.setGiftId(giftId);
													
													if (giftId == 0) {
														n.setMsg("gift_requested");
													}else {
														n.setMsg("gift_received");
													}
													int fromUserId = info.getInt("fromUserId");
													n.setFromUserId(fromUserId);
													
													
													JSONArray giftOtherInfor = info.getJSONArray("giftOtherInformation");
													System.out.println("giftOtherInfor: " + giftOtherInfor.length());
													// Six or more slots follow the layout json_object
													// writes. Shorter arrays are read with the picture
													// url at index 3 and the quantity fixed at 10, and
													// fbid is left unset.
													if (giftOtherInfor.length() > 5) {
														String from_user = giftOtherInfor.getString(0);
														
														String fromUserName = giftOtherInfor.getString(1);
														String giftType = giftOtherInfor.getString(2);
														String QuantityGift = giftOtherInfor.getString(3);
														String profile_url = giftOtherInfor.getString(4);
														String facebook_id = giftOtherInfor.getString(5);
														
														
														
														n.setDeviceID(from_user);									
														n.setName(fromUserName);
														n.setPicture_url(profile_url);
														n.setQuantity(Integer.parseInt(QuantityGift));
														n.setFbid(facebook_id);
														
													}else {
														String from_user = giftOtherInfor.getString(0);
														
														String fromUserName = giftOtherInfor.getString(1);
														String giftType = giftOtherInfor.getString(2);
														
														String profile_url = giftOtherInfor.getString(3);
														
														
														n.setDeviceID(from_user);									
														n.setName(fromUserName);
														n.setPicture_url(profile_url);
														n.setQuantity(Integer.parseInt("10"));
													}
													
													
													// A notification is dropped when one with the same
													// sender device id and the same message already
													// exists, so several gifts of one kind from one
													// sender show as a single entry.
													boolean add_message = true;
													
													for (int j = 0; j < ServerConstant.notication_list.size(); j++) {
														if (ServerConstant.notication_list.get(j).getDeviceID().equalsIgnoreCase(n.getDeviceID())
										                 && ServerConstant.notication_list.get(j).getMsg().equalsIgnoreCase(n.getMsg())) {
															add_message = false;
															break;
														}
													}
													
													if (add_message == true) {
														ServerConstant.notication_list.add(n);
													}
													
													
													if (ServerConstant.notication_list.size() <= 0) {
														ServerConstant.notication_list.add(n);
													}
													
													
													// The list is saved after every gift in the reply,
													// not once per batch.
													Notification_of_Gift.saveRMS();
													
													
													// The UI refresh goes through the game handler
													// because this callback runs on a worker thread; it
													// is skipped while the social menu has no container.
													if (ServerConstant.notication_list.size() > 0
													&& Social_Menu.getInstance().getContainer()!= null) {
														GameActivity.getHandler().post(new Runnable() {
															@Override
															public void run() {
																Social_Menu.getInstance().updateMessage();
																Util.reallignContainer(Social_Menu.getInstance().getContainer());
															}
														});
													}
												
												
												
												}	
												
												
												for (int i = 0; i < giftAutoID.size(); i++) {
													
													System.out
															.println(" VOLLEY: ******: "
																	+ String.valueOf(giftAutoID.get(i)));
												}

												
												/*
												 * Call Gift Consume here if any message is there 
												 */
												
												if (jArray.length() > 0) {

													// A consume call is made only when the reply held at
													// least one gift; its body reads giftAutoID
													// synchronously inside this call.
													getInst().ConsumeGift(new NordeLioResponce() {	
														@Override
														public void handleResponce(JSONObject object,
																VolleyError error) {
															System.out.println("VOLLEY: ConsumeGift success: " + object.toString());
														}
													}, new NordeLioResponce() {
														
														@Override
														public void handleResponce(JSONObject object, VolleyError error) {
															System.out.println("VOLLEY: ConsumeGift error: " + error);
														}
													});
												}
											}
										}
										
										
									
										catch (Exception e) {
											e.printStackTrace();
										}
										// Also reached after any caught exception, so a malformed
										// reply does not stop later polls.
										notification_call_success = true;
										
										
										
									}
								}, new NordeLioResponce() {
									
									@Override
									public void handleResponce(JSONObject object,
											VolleyError error) {
										// A network or parse failure reopens the gate too, so the
										// next tick tries again.
										notification_call_success = true;
										System.out.println("VOLLEY: receiveGift error: " + error);
									}
								});
							}
							} catch (Exception e) {
								System.out.println("Playblazer Exception calling Get_Notification()=====");
								e.printStackTrace();

							}
						}

					}
				});
			}
		};

		// A delay of 0 runs the first poll at once. Timer.schedule uses fixed-delay timing, so
		// each later run starts 35000 ms after the previous one began executing.
		timer.schedule(timerTask, 0, 35000);

	}
	/**
	 * Created with the instance; new Timer() starts a non-daemon thread at once, even if polling
	 * never starts.
	 */
	final Timer timer = new Timer();	
	

	
}

// Stand-in for the Facebook SDK com.facebook.GraphRequest: answers on this device for the logged-in
// local player. "me" gives the player's id and name and an empty picture URL (a local player has
// no photo); "me/friends" gives the friends listed in the system property stubs.facebook.friends
// ("id:First Last,id:First Last", none when unset). Any other path, or no valid token, fails
// (a null JSON body). The callback runs on the main thread, as in the real SDK.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {

    public static final String FRIENDS_PROPERTY = "stubs.facebook.friends";

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public void executeAsync() {
        final GraphResponse response = new GraphResponse(answer());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }

    private JSONObject answer() {
        if (accessToken == null || accessToken.isExpired() || graphPath == null) {
            return null;
        }
        try {
            if (graphPath.equals("me")) {
                return person(accessToken.getUserId(), "Player");
            }
            if (graphPath.equals("me/friends")) {
                JSONArray friends = new JSONArray();
                String setting = System.getProperty(FRIENDS_PROPERTY, "").trim();
                if (setting.length() > 0) {
                    for (String entry : setting.split(",")) {
                        int colon = entry.indexOf(':');
                        if (colon > 0) {
                            friends.put(person(entry.substring(0, colon).trim(), entry.substring(colon + 1).trim()));
                        }
                    }
                }
                return new JSONObject().put("data", friends);
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    private static JSONObject person(String id, String name) throws JSONException {
        int space = name.indexOf(' ');
        return new JSONObject()
                .put("id", id)
                .put("name", name)
                .put("first_name", space < 0 ? name : name.substring(0, space))
                .put("last_name", space < 0 ? "" : name.substring(space + 1))
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", "")));
    }
}

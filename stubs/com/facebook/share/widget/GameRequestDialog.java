// Stand-in for the Facebook SDK com.facebook.share.widget.GameRequestDialog: shows nothing; a
// request from the logged-in local player to the friends the game chose succeeds at once with those
// ids and is kept in memory (getSentRequests). Without a login it fails; with no friend chosen it
// ends as cancelled, as the real dialog does when its friend picker is closed. The callback runs
// on the main thread, as in the real SDK.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class GameRequestDialog {

    private static final List<GameRequestContent> sentRequests = Collections.synchronizedList(new ArrayList<GameRequestContent>());

    private FacebookCallback<Result> callback;

    public GameRequestDialog(Activity activity) {
    }

    public static List<GameRequestContent> getSentRequests() {
        return sentRequests;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        this.callback = callback;
    }

    public void show(final GameRequestContent content) {
        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired() && !content.getRecipients().isEmpty()) {
            sentRequests.add(content);
        }
        final FacebookCallback<Result> requestCallback = callback;
        if (requestCallback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (accessToken == null || accessToken.isExpired()) {
                    requestCallback.onError(new FacebookException("No logged-in user for the game request"));
                } else if (content.getRecipients().isEmpty()) {
                    requestCallback.onCancel();
                } else {
                    requestCallback.onSuccess(new Result(UUID.randomUUID().toString(), content.getRecipients()));
                }
            }
        });
    }

    public static final class Result {

        private final String requestId;
        private final List<String> requestRecipients;

        Result(String requestId, List<String> requestRecipients) {
            this.requestId = requestId;
            this.requestRecipients = requestRecipients;
        }

        public String getRequestId() {
            return requestId;
        }

        public List<String> getRequestRecipients() {
            return requestRecipients;
        }
    }
}

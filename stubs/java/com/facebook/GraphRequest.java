// Stand-in for com.facebook.GraphRequest (Facebook Android SDK 5.x): the Graph API is a service not rebuilt here.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * A Graph API request. Only the "me" request is made here: it answers the Graph JSON of the account
 * its access token was issued to, whatever fields were asked for.
 */
public class GraphRequest {

    private final AccessToken accessToken;

    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /**
     * A request for the signed-in user's own profile.
     */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
    }

    /**
     * Hands the account's JSON to the callback on the main thread, as the SDK does once the answer is in.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(accessToken.user, new GraphResponse()));
    }

    /**
     * Receives the JSON object a request returns.
     */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}

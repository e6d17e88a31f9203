// Stand-in for com.facebook.GraphRequest (Facebook Android SDK 5.x): the Graph API is a service not rebuilt here.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * A Graph API request. The Graph API is not reached from this host: executing the request
 * reports no object and an error response.
 */
public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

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
        this.parameters = parameters;
    }

    /**
     * Reports a null object with an error response, as the real request does when the Graph API
     * cannot be reached.
     */
    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(null,
                    new GraphResponse(new FacebookException("The Facebook Graph API is not available here")));
        }
    }

    /**
     * Receives the JSON object a request returns.
     */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}

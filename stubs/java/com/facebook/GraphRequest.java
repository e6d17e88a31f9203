// Stand-in for com.facebook.GraphRequest (Facebook Android SDK 5.x): the Graph API is a service not rebuilt here.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * A Graph API request. A request needs the access token of a signed-in account, and none can sign
 * in here, so no request is ever sent and its callback is never called.
 */
public class GraphRequest {

    private GraphRequest() {
    }

    /**
     * A request for the signed-in user's own profile.
     */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest();
    }

    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
    }

    /**
     * Receives the JSON object a request returns.
     */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}

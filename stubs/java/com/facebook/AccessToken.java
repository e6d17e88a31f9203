// Stand-in for com.facebook.AccessToken (Facebook Android SDK 5.x).
package com.facebook;

import org.json.JSONObject;

/**
 * A Facebook access token, issued here only to the account a test handed to LoginManager.
 */
public final class AccessToken {

    private final String token;

    /** The Graph JSON of the account the token was issued to, which a "me" request answers. */
    final JSONObject user;

    public AccessToken(String token, JSONObject user) {
        this.token = token;
        this.user = user;
    }

    public String getToken() {
        return token;
    }
}

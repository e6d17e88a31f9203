// Stand-in for com.facebook.login.LoginResult (Facebook Android SDK 5.x).
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * The result of a successful Facebook login: the access token of the account that signed in.
 */
public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}

// Stand-in for com.facebook.login.LoginResult (Facebook Android SDK 5.x).
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * The result of a successful Facebook login. None is produced here, since no account can sign in.
 */
public class LoginResult {

    private LoginResult() {
    }

    public AccessToken getAccessToken() {
        return null;
    }
}

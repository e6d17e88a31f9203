// Stand-in for com.facebook.AccessToken (Facebook Android SDK 5.x).
package com.facebook;

/**
 * A Facebook access token. None is ever issued here, since no account can sign in.
 */
public final class AccessToken {

    private AccessToken() {
    }

    public String getToken() {
        return null;
    }
}

// Stand-in for com.facebook.FacebookException (Facebook Android SDK 5.x).
package com.facebook;

/**
 * An error reported by the Facebook SDK.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}

// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK 5.x): Facebook sign-in is a service not rebuilt here.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

/**
 * Starts Facebook logins. Facebook sign-in is not available on this host, so every login ends in
 * the registered callback's onError and no account can sign in.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the callback that later logins report to.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Reports onError to the registered callback: no Facebook account can sign in here.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook sign-in is not available here"));
        }
    }

    /**
     * Nobody is signed in, so there is nothing to sign out.
     */
    public void logOut() {
    }
}

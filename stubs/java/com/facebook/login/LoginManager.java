// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK 5.x): Facebook sign-in is a service not rebuilt here.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONObject;

import java.util.Collection;

/**
 * Starts Facebook logins. Facebook sign-in is not available on this host, so a login ends in the
 * registered callback's onError and no account can sign in, unless a test has handed over the one
 * account a login signs in with (useAccount).
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    /** The Graph JSON (id, name, email) of the account a login signs in with; null: none can. */
    private static JSONObject account;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Hands over the account later logins sign in with, as its Graph JSON (id, name, email); null
     * for none again, as by default.
     */
    public static void useAccount(JSONObject graphUser) {
        account = graphUser;
    }

    /**
     * Keeps the callback that later logins report to.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Reports onSuccess with the handed-over account's access token to the registered callback, or
     * onError when no account was handed over.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null && account != null) {
            callback.onSuccess(new LoginResult(new AccessToken("facebook-token-" + account.optString("id"), account)));
        } else if (callback != null) {
            callback.onError(new FacebookException("Facebook sign-in is not available here"));
        }
    }

    /**
     * Nothing is kept of a login here, so there is nothing to sign out.
     */
    public void logOut() {
    }
}

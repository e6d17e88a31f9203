/*
 * Starts crash reporting and analytics when the process starts, then logs a SELECT_CONTENT event
 * tagged app_install. It also keeps process-wide state: a static instance reached through
 * getInstance, a notification preference manager built when first asked for, and a static access
 * token. The token is loaded from the stored user record during onCreate only while it is still
 * empty, so other code can read TOKEN without going to the database.
 */
package com.synodex;

import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.synodex.database.DBManager;
import com.synodex.fcm.helper.NotifPrefManager;
import com.synodex.login.model.AuthResponse;

import io.fabric.sdk.android.Fabric;

public class SynodexApplication extends MultiDexApplication {

    private static SynodexApplication mInstance;
    private NotifPrefManager pref;
    /**
     * Shared access token; it stays empty when no stored user record exists.
     */
    public static String TOKEN = "";
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setFirebaseAnalytics();
        initViews();
    }

    private void setFirebaseAnalytics() {
        Bundle params = new Bundle();
        // Logged on every process start, because nothing here checks for an earlier launch.
        params.putString("app_install", "app_install");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    private void initViews() {
        // Set during onCreate, so getInstance returns null if called before this runs.
        mInstance = this;
        if (TOKEN.equalsIgnoreCase("")) {

            AuthResponse authResponse = DBManager.getInstance(this).fetchUserData();
            if (authResponse != null) {
                // Filled only once per process: a later call finds TOKEN non-empty and skips the
                // database read.
                TOKEN = authResponse.getToken(this).getAccessToken();
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static synchronized SynodexApplication getInstance() {
        return mInstance;
    }

    /**
     * Built on the first request and reused afterward.
     */
    public NotifPrefManager getPrefManager() {
        if (pref == null) {
            pref = new NotifPrefManager(this);
        }
        return pref;
    }

}

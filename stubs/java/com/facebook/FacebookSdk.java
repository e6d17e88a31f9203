// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK 5.x): Facebook sign-in is a service not rebuilt here.
package com.facebook;

import android.content.Context;

/**
 * Keeps the application context; reaches no Facebook service.
 */
public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    /**
     * Remembers the application context, which getApplicationContext then returns.
     */
    public static synchronized void sdkInitialize(Context context) {
        if (context != null) {
            Context appContext = context.getApplicationContext();
            applicationContext = appContext != null ? appContext : context;
        }
    }

    /**
     * The context given to sdkInitialize; null before the first call.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * No app events are logged here, whatever the setting.
     */
    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }
}

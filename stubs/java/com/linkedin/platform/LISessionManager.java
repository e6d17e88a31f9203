// Stand-in for com.linkedin.platform.LISessionManager (LinkedIn Mobile SDK): LinkedIn sign-in is a service not rebuilt here.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The LinkedIn member session. No LinkedIn app hands back a session here, so results change
 * nothing.
 */
public class LISessionManager {

    private static LISessionManager instance;

    private LISessionManager() {
    }

    public static synchronized LISessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new LISessionManager();
        }
        return instance;
    }

    /**
     * Takes the LinkedIn app's sign-in result; none exists here, so no session starts.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}

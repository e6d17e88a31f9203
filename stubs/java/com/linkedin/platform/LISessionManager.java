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

    private static final LISessionManager INSTANCE = new LISessionManager();

    private LISessionManager() {
    }

    public static LISessionManager getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Takes the LinkedIn app's sign-in result; none exists here, so no session starts.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}

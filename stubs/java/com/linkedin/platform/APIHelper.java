// Stand-in for com.linkedin.platform.APIHelper (LinkedIn Mobile SDK): LinkedIn is a service not rebuilt here.
package com.linkedin.platform;

import android.content.Context;

import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.listeners.ApiListener;

/**
 * Makes LinkedIn API requests for the signed-in member. No member can sign in on this host, so
 * every request reports onApiError.
 */
public class APIHelper {

    private static final APIHelper INSTANCE = new APIHelper();

    private APIHelper() {
    }

    public static APIHelper getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Reports onApiError: there is no signed-in LinkedIn member here.
     */
    public void getRequest(Context context, String url, ApiListener apiListener) {
        apiListener.onApiError(new LIApiError("LinkedIn sign-in is not available here"));
    }
}

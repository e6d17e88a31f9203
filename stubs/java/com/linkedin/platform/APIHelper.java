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

    private static APIHelper instance;

    private APIHelper() {
    }

    public static synchronized APIHelper getInstance(Context context) {
        if (instance == null) {
            instance = new APIHelper();
        }
        return instance;
    }

    /**
     * Reports onApiError: there is no signed-in LinkedIn member here.
     */
    public void getRequest(Context context, String url, ApiListener apiListener) {
        if (apiListener != null) {
            apiListener.onApiError(new LIApiError("LinkedIn sign-in is not available here"));
        }
    }
}

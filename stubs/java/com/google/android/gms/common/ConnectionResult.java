// Stand-in for com.google.android.gms.common.ConnectionResult (Play services base).
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

/**
 * The outcome of connecting to Google Play services. Here connections succeed, so no failure
 * needs a resolution.
 */
public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * No failure here has a resolution activity.
     */
    public boolean hasResolution() {
        return false;
    }

    /**
     * There is no resolution to start, so this starts nothing.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    }
}

// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics): analytics is a service not run here.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Accepts events and sends none anywhere.
 */
public class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Drops the event: no analytics service is reached from this host.
     */
    public void logEvent(String name, Bundle params) {
    }

    /**
     * Names of the standard events.
     */
    public static class Event {
        public static final String SELECT_CONTENT = "select_content";

        private Event() {
        }
    }
}

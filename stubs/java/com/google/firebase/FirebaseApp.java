// Stand-in for com.google.firebase.FirebaseApp (firebase-common): no google-services set-up exists here.
package com.google.firebase;

import android.content.Context;

/**
 * The default Firebase app; here it holds only the application context.
 */
public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Creates the default app on the first call and returns it on later calls.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }
}

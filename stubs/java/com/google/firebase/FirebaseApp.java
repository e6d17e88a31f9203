// Stand-in for com.google.firebase.FirebaseApp (firebase-common): no google-services set-up exists here.
package com.google.firebase;

import android.content.Context;

/**
 * The default Firebase app; no Firebase service is reached from this host.
 */
public class FirebaseApp {

    private static final FirebaseApp DEFAULT_APP = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return DEFAULT_APP;
    }
}

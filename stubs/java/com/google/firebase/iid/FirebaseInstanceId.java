// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid): there is no push service here.
package com.google.firebase.iid;

/**
 * The device's instance id; no push service issues a token on this host.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null, as the real call does while no token has been issued.
     */
    public String getToken() {
        return null;
    }
}

// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): no push service
// reaches this host, so messages arrive only where something hands one to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service Firebase hands each push message to; an app's subclass overrides onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    /**
     * Called for each push message received while the app runs.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

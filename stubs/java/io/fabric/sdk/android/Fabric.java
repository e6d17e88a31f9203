// Stand-in for Fabric's io.fabric.sdk.android.Fabric (Fabric SDK 1.4): crash reporting is a service not run here.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Starts nothing: no crash reports are sent from this host.
 */
public class Fabric {

    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    /**
     * Accepts the kits and does nothing with them.
     */
    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}

// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics 2.x): crash reporting is a service not run here.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash-reporting kit; here it reports nothing.
 */
public class Crashlytics extends Kit {

    public Crashlytics() {
    }
}

// Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric SDK 1.4): crash reporting is a service not run here.
package io.fabric.sdk.android;

/**
 * A feature handed to {@link Fabric#with}; here it does nothing.
 */
public abstract class Kit {
}

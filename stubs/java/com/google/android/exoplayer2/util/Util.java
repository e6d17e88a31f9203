// Stand-in for com.google.android.exoplayer2.util.Util (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.util;

import android.os.Build;

/**
 * Helpers of the player.
 */
public final class Util {

    /** The SDK level of the device. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}

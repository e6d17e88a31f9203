// Stand-in for com.google.android.exoplayer2.C (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2;

/**
 * Constants of the player.
 */
public final class C {

    /** A time or duration that is not known or not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}

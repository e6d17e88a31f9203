// Stand-in for com.google.android.exoplayer2.DefaultLoadControl (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2;

/**
 * The default buffering policy; nothing is buffered here.
 */
public final class DefaultLoadControl implements LoadControl {

    public DefaultLoadControl() {
    }
}

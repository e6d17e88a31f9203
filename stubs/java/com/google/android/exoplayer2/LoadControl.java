// Stand-in for com.google.android.exoplayer2.LoadControl (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2;

/**
 * Decides when the player buffers media.
 */
public interface LoadControl {
}

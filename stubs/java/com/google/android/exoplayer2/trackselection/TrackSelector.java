// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelector (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.trackselection;

/**
 * Chooses the tracks the player renders.
 */
public abstract class TrackSelector {
}

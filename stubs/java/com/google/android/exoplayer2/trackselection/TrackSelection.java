// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelection (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.trackselection;

/**
 * A choice among the tracks of a media group.
 */
public interface TrackSelection {

    /**
     * Makes track selections.
     */
    interface Factory {
    }
}

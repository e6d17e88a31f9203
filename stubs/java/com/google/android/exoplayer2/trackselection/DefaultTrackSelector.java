// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.trackselection;

/**
 * Chooses tracks with the given selection factory.
 */
public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(TrackSelection.Factory adaptiveVideoTrackSelectionFactory) {
    }
}

// Stand-in for com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * A video track selection that adapts to the measured bandwidth.
 */
public final class AdaptiveVideoTrackSelection implements TrackSelection {

    private AdaptiveVideoTrackSelection() {
    }

    /**
     * Makes adaptive video track selections.
     */
    public static final class Factory implements TrackSelection.Factory {

        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}

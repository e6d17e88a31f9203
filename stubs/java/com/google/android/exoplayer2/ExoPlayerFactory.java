// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * Makes players.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector,
                                                    LoadControl loadControl, DrmSessionManager drmSessionManager) {
        return new SimpleExoPlayer();
    }
}

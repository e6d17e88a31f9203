// Stand-in for com.google.android.exoplayer2.drm.DrmSessionManager (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.drm;

/**
 * Opens sessions for protected content.
 */
public interface DrmSessionManager {
}

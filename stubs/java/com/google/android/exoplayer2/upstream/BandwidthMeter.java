// Stand-in for com.google.android.exoplayer2.upstream.BandwidthMeter (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.upstream;

/**
 * Estimates the available bandwidth.
 */
public interface BandwidthMeter {
}

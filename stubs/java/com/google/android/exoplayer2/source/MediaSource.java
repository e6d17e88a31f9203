// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.source;

/**
 * Media for the player to play.
 */
public interface MediaSource {
}

// Stand-in for com.google.android.exoplayer2.extractor.ExtractorsFactory (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.extractor;

/**
 * Makes the extractors that read media containers.
 */
public interface ExtractorsFactory {
}

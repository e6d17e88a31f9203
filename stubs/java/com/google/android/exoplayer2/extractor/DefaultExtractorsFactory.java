// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.extractor;

/**
 * The extractors of the common container formats.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}

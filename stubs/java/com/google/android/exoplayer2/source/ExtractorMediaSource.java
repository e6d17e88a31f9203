// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Media in a container file at a URI; the player here never reads it.
 */
public final class ExtractorMediaSource implements MediaSource {

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
    }

    /**
     * Told when loading the media fails; it is never loaded here.
     */
    public interface EventListener {
    }
}

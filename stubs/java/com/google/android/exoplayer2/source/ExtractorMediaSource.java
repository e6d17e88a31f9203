// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

/**
 * Media in a container file at a URI.
 */
public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }

    /**
     * Told when loading the media fails.
     */
    public interface EventListener {
        void onLoadError(IOException error);
    }
}

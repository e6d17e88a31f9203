// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2.upstream;

/**
 * Reads media bytes.
 */
public interface DataSource {

    /**
     * Makes data sources.
     */
    interface Factory {
    }
}

// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2;

import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * A player that plays nothing: it keeps play-when-ready, stays at position 0 of window 0, and once
 * prepared has a timeline.
 */
public final class SimpleExoPlayer {

    private boolean playWhenReady;
    private Timeline timeline;

    SimpleExoPlayer() {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Takes the source; its media is never read here.
     */
    public void prepare(MediaSource mediaSource) {
        timeline = new Timeline();
    }

    /**
     * The timeline of the prepared source, or null before prepare.
     */
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    /**
     * Takes the view the video would be drawn on; nothing is drawn.
     */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
    }

    public void release() {
        timeline = null;
    }
}

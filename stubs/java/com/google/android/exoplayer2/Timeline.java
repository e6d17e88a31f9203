// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer r2.1): video playback is a device's job.
package com.google.android.exoplayer2;

/**
 * The windows of the prepared media. Nothing is loaded here, so every window is not seekable, as a
 * source's window is before its media has been read.
 */
public final class Timeline {

    Timeline() {
    }

    /**
     * Fills the given window (a new one if it is null) with the window at the index and returns it.
     */
    public Window getWindow(int windowIndex, Window window) {
        if (window == null) {
            window = new Window();
        }
        window.isSeekable = false;
        return window;
    }

    /**
     * One window of a timeline.
     */
    public static final class Window {

        /** Whether a position within the window can be sought to. */
        public boolean isSeekable;

        private Window() {
        }
    }
}

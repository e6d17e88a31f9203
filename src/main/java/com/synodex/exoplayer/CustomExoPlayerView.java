package com.synodex.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The webinar screen's video view: a frame holding the surface the bound player draws its video on.
 */
public class CustomExoPlayerView extends FrameLayout {

    private final SurfaceView surfaceView;

    public CustomExoPlayerView(Context context) {
        this(context, null);
    }

    public CustomExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Focusable so that the screen's requestFocus() lands on the player.
        setFocusable(true);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Binds the player whose video this view shows.
     */
    public void setPlayer(SimpleExoPlayer player) {
        player.setVideoSurfaceView(surfaceView);
    }
}

package com.google.android.exoplayer2;

/*
 * Stand-in for ExoPlayer 2 (the r2.5 API that ExoPlayerVideoFeedActivity calls; not served here).
 * Only the members the app calls; playback goes through the platform MediaPlayer.
 */
public final class ExoPlaybackException extends Exception {

    /** The media could not be loaded or read. */
    public static final int TYPE_SOURCE = 0;
    /** The player failed while rendering. */
    public static final int TYPE_RENDERER = 1;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public static ExoPlaybackException createForSource(java.io.IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, cause);
    }

    public static ExoPlaybackException createForRenderer(Exception cause) {
        return new ExoPlaybackException(TYPE_RENDERER, cause);
    }
}

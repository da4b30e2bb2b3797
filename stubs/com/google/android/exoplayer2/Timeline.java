package com.google.android.exoplayer2;

/*
 * Stand-in for ExoPlayer 2 (the r2.5 API that ExoPlayerVideoFeedActivity calls; not served here).
 * Only the members the app calls; playback goes through the platform MediaPlayer.
 */
public abstract class Timeline {

    /** One window of a timeline: the stretch of media the player can show. */
    public static final class Window {
        public long durationMs;
        public boolean isSeekable;
    }

    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window);
}

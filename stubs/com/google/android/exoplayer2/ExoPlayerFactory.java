package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

/*
 * Stand-in for ExoPlayer 2 (the r2.5 API that ExoPlayerVideoFeedActivity calls; not served here).
 * Only the members the app calls; playback goes through the platform MediaPlayer.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer(context, trackSelector);
    }
}

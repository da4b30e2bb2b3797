package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/*
 * Stand-in for ExoPlayer 2 (the r2.5 API that ExoPlayerVideoFeedActivity calls; not served here).
 * Only the members the app calls; playback goes through the platform MediaPlayer.
 */
public interface DataSource {

    /** Makes DataSource instances. */
    interface Factory {
        DataSource createDataSource();
    }

    /** The request headers with which the media at uri is read. */
    Map<String, String> getRequestHeaders(Uri uri);
}

package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for ExoPlayer 2 (the r2.5 API that ExoPlayerVideoFeedActivity calls; not served here).
 * Only the members the app calls; playback goes through the platform MediaPlayer.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final String userAgent;
    private final TransferListener<? super DataSource> listener;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener<? super DataSource> listener) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            @Override
            public Map<String, String> getRequestHeaders(Uri uri) {
                Map<String, String> headers = new HashMap<>();
                // Local files and content need no header; remote media is fetched with the agent.
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    headers.put("User-Agent", userAgent);
                }
                return headers;
            }
        };
    }
}

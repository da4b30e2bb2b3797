package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.Map;

/*
 * Stand-in for ExoPlayer 2 (the r2.5 API that ExoPlayerVideoFeedActivity calls; not served here).
 * Only the members the app calls; playback goes through the platform MediaPlayer.
 */
public final class ExtractorMediaSource implements MediaSource {

    /** Told of load errors, on eventHandler's thread. */
    public interface EventListener {
        void onLoadError(IOException error);
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final ExtractorsFactory extractorsFactory;
    private final Handler eventHandler;
    private final EventListener eventListener;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    /** The headers the data source sends when it reads the media. */
    public Map<String, String> getRequestHeaders() {
        return dataSourceFactory.createDataSource().getRequestHeaders(uri);
    }

    /** Passes a load error to the event listener, if one was given. */
    public void notifyLoadError(final IOException error) {
        if (eventListener == null) {
            return;
        }
        if (eventHandler == null) {
            eventListener.onLoadError(error);
        } else {
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onLoadError(error);
                }
            });
        }
    }
}

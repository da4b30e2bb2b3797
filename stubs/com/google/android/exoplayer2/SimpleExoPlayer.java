package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/*
 * Stand-in for ExoPlayer 2 (the r2.5 API that ExoPlayerVideoFeedActivity calls; not served here).
 * Only the members the app calls; playback goes through the platform MediaPlayer.
 */
public class SimpleExoPlayer implements ExoPlayer {

    private final Context context;
    /**
     * The track selector is stored but never consulted, unlike ExoPlayer, which uses it to choose
     * the tracks that its renderers play.
     */
    private final TrackSelector trackSelector;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        this.context = context.getApplicationContext();
        this.trackSelector = trackSelector;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        notifyState();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /** Where the video is drawn (SimpleExoPlayerView hands its surface here). */
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    /** Loads the source and, once it is ready, plays it when playWhenReady is set. */
    public void prepare(final MediaSource mediaSource) {
        releaseMediaPlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                final long durationMs = mp.getDuration();
                for (EventListener listener : listeners) {
                    listener.onLoadingChanged(false);
                    listener.onTimelineChanged(new SingleWindowTimeline(durationMs), null);
                    // Tracks are always reported as an empty TrackGroupArray with an empty
                    // selection, unlike ExoPlayer, which reports the track groups found in the
                    // loaded media and the ones selected from them.
                    listener.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
                }
                playbackState = STATE_READY;
                if (playWhenReady) {
                    mp.start();
                }
                notifyState();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playbackState = STATE_ENDED;
                notifyState();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                IOException error = new IOException("MediaPlayer error " + what + "/" + extra + " for " + mediaSource.getUri());
                fail(mediaSource, ExoPlaybackException.createForSource(error), error);
                return true;
            }
        });
        playbackState = STATE_BUFFERING;
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(true);
        }
        notifyState();
        try {
            Map<String, String> headers = mediaSource instanceof ExtractorMediaSource
                    ? ((ExtractorMediaSource) mediaSource).getRequestHeaders() : Collections.<String, String>emptyMap();
            mediaPlayer.setDataSource(context, mediaSource.getUri(), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            final IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
            // Reported later on the main looper, as ExoPlayer does, so that listeners added after prepare() hear it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    fail(mediaSource, ExoPlaybackException.createForSource(error), error);
                }
            });
        }
    }

    public void release() {
        releaseMediaPlayer();
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    private void fail(MediaSource mediaSource, ExoPlaybackException exception, IOException error) {
        if (mediaSource instanceof ExtractorMediaSource) {
            ((ExtractorMediaSource) mediaSource).notifyLoadError(error);
        }
        releaseMediaPlayer();
        playbackState = STATE_IDLE;
        for (EventListener listener : listeners) {
            listener.onPlayerError(exception);
        }
        notifyState();
    }

    private void notifyState() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** The timeline of one prepared media item. */
    private static final class SingleWindowTimeline extends Timeline {
        private final long durationMs;

        SingleWindowTimeline(long durationMs) {
            this.durationMs = durationMs;
        }

        @Override
        public int getWindowCount() {
            return 1;
        }

        @Override
        public Window getWindow(int windowIndex, Window window) {
            window.durationMs = durationMs;
            // Every window is marked seekable whatever the media is, where ExoPlayer takes
            // seekability from the media source.
            window.isSeekable = true;
            return window;
        }
    }
}

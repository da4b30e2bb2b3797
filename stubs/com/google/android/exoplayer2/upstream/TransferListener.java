package com.google.android.exoplayer2.upstream;

/*
 * Stand-in for ExoPlayer 2 (the r2.5 API that ExoPlayerVideoFeedActivity calls; not served here).
 * Only the members the app calls; playback goes through the platform MediaPlayer.
 */
public interface TransferListener<S> {

    void onTransferStart(S source);

    void onBytesTransferred(S source, int bytesTransferred);

    void onTransferEnd(S source);
}

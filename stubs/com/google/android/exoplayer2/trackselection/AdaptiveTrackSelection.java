package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/*
 * Stand-in for ExoPlayer 2 (the r2.5 API that ExoPlayerVideoFeedActivity calls; not served here).
 * Only the members the app calls; playback goes through the platform MediaPlayer.
 */
public final class AdaptiveTrackSelection implements TrackSelection {

    /** Makes adaptive selections that follow the bandwidth the meter measures. */
    public static final class Factory implements TrackSelection.Factory {

        private final BandwidthMeter bandwidthMeter;

        public Factory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}

/*
 * Plays one video, whose URL comes in the launching intent, in a full-screen ExoPlayer view, and
 * closes the activity when playback ends or an error is reported. onCreate builds the bandwidth
 * meter and data source factory that every player instance shares. onStart and onResume read the
 * URL, sign it through S3 when the transaction number is 0, and hand it to initializePlayer. The
 * lifecycle split depends on the API level: above 23 the player is built in onStart and released
 * in onStop, while at 23 or below it is built in onResume and released in onPause. Failures show a
 * dialog whose OK button finishes the activity.
 */
package com.evsarel.stage.cc.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.amazonaws.services.s3.AmazonS3;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.evsarel.framework.utils.S3Data;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.upload.impls.Aws3UploadInterfaceImpl;

public class ExoPlayerVideoFeedActivity extends Activity {

    private SimpleExoPlayerView simpleExoPlayerView;
    private DataSource.Factory mediaDataSourceFactory;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Starts true and is copied back from the player in releasePlayer, so a rebuilt player keeps
     * the previous play or pause choice.
     */
    private boolean shouldAutoPlay;
    private String trailerUrl;
    private BandwidthMeter bandwidthMeter;
    private Timeline.Window window;
    private ProgressBar trailerProgressBar = null;
    /**
     * Set from the FEED_TRANS_NUM extra; 0 is also the value used when the extra is absent.
     */
    private int transNum = 0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player_video_feed);
        this.trailerProgressBar = (ProgressBar)findViewById(R.id.trailerProgressBar);
        shouldAutoPlay = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        // The same meter is the transfer listener here and the input to adaptive track selection
        // in initializePlayer, so measured download speed drives which track is chosen.
        mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, ".StageCCApplication"), (TransferListener<? super DataSource>) bandwidthMeter);
        window = new Timeline.Window();
    }


    /**
     * Builds a new player and track selector for the given URL, attaches it to the view, prepares
     * the media source and registers a listener that drives the progress bar and closes or reports
     * on end and error.
     */
    private void initializePlayer(String signedUrl) {
      try {

          Log.d("LOG", "url in InitializePlayer is =" + signedUrl);
          simpleExoPlayerView = (SimpleExoPlayerView) findViewById(R.id.trailerPlayer);
          simpleExoPlayerView.requestFocus();
          TrackSelection.Factory videoTrackSelectionFactory =
                  new AdaptiveTrackSelection.Factory(bandwidthMeter);

          trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
          player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
          simpleExoPlayerView.setPlayer(player);
          // Set before prepare, so when shouldAutoPlay is true playback starts as soon as enough
          // data is buffered.
          player.setPlayWhenReady(shouldAutoPlay);
          DefaultExtractorsFactory defaultExtractorFactory = new DefaultExtractorsFactory();
          // The last two arguments are the event handler and the load event listener; passing null
          // means no load events are reported.
          ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(signedUrl),
                  mediaDataSourceFactory, defaultExtractorFactory, null, null);

          player.prepare(mediaSource);
          player.addListener(new ExoPlayer.EventListener() {
              @Override
              public void onTimelineChanged(Timeline timeline, Object o) {
                  Log.d("LOG", "onTimeline changed called");
              }

              @Override
              public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
                  Log.d("LOG", "onTracksChanged: called");
              }

              @Override
              public void onLoadingChanged(boolean b) {
                  Log.d("LOG", "onLoadingChanged: called");
              }

              @Override
              public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                  // The progress bar shows only while buffering; ready, idle and ended states all
                  // hide it.
                  if (playbackState == ExoPlayer.STATE_BUFFERING) {

                      if (trailerProgressBar != null)
                          trailerProgressBar.setVisibility(View.VISIBLE);

                  } else {
                      if (trailerProgressBar != null)
                          trailerProgressBar.setVisibility(View.INVISIBLE);
                  }
                  // Reaching the end of the media closes the activity, and onDestroy then releases
                  // the player.
                  if (playbackState == ExoPlayer.STATE_ENDED) {

                      Log.d("LOG", "trailer ended");
                      finish();

                  }

              }


              @Override
              public void onRepeatModeChanged(int i) {

              }

              @Override
              public void onPlayerError(ExoPlaybackException exception) {
                  Log.d("LOG", "onPlayerError: called exception .." + exception.type);
                  Log.d("LOG", "onPlayerError: called exception .." + exception.getCause());
                  // Errors whose type matches the data source constant get a specific message;
                  // every other type gets a generic one.
                  if (exception.type == AppConstants.EXO_PLAYER_DATA_SOURCE_ERROR) {
                      invalidUrls("Unable to find Trailer Video file");
                  } else {
                      invalidUrls("Error");
                  }
              }

              @Override
              public void onPositionDiscontinuity() {
                  Log.d("LOG", "onPositionDiscontinuity: called");
              }

              @Override
              public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                  Log.d("LOG", "onPlaybackParametersChanged: called");
              }
          });
      }
    catch (Exception ex)
      {
          Log.d("LOG", "Exception ="+ex);
      }

    }
    private void releasePlayer() {
        if (player != null) {
            // Saved before release, because the player can no longer be read afterwards.
            shouldAutoPlay = player.getPlayWhenReady();
            player.release();
            // Clearing the reference lets the player == null check in onResume rebuild the player
            // and makes repeated calls do nothing.
            player = null;
            trackSelector = null;

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        transNum = intent.getIntExtra("FEED_TRANS_NUM", 0);
        this.trailerUrl = intent.getStringExtra("MEDIA_URL");
        // With no URL the dialog is shown and no player is built in either onStart or onResume.
        if (this.trailerUrl == null) {
            invalidUrls("Trailer not Available");
        } else {
                String freshSignedUrl = this.trailerUrl;
                // A transaction number of 0 means the URL still has to be signed
                if(transNum==0) {
                    freshSignedUrl = getSignedUrl(this.trailerUrl);
                }
                Log.d("LOG", "onStart: trailer url from server is ="+this.trailerUrl);
                Log.d("LOG", "onStart: signed Url is ="+freshSignedUrl);

                // Only above API 23 is the player built here; at 23 or below onResume builds it.
                if (Util.SDK_INT > 23) {
                    if (freshSignedUrl != null) {
                        initializePlayer(freshSignedUrl);
                    } else {
                        invalidUrls("Error");
                    }
                }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // At API 23 or below this runs on each resume, because onPause released the player. Above
        // 23 it runs only when onStart left no player; for example on API 25 with a valid URL,
        // onStart builds the player and this block is skipped.
        if ((Util.SDK_INT <= 23 || player == null)) {
            if (trailerUrl != null) {

                    String freshSignedUrl = this.trailerUrl;
                if(transNum==0) {
                    freshSignedUrl = getSignedUrl(this.trailerUrl);
                }

                    if( freshSignedUrl != null) {
                    initializePlayer(freshSignedUrl);
                    Log.d("LOG", "onResume: freshSignedUrl is =" + freshSignedUrl);
                } else if (Util.SDK_INT <= 23) {
                    invalidUrls("Error");
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("LOG", "onPause() called in TrailerActivity");
        // Mirrors the onResume rule: at 23 or below the player lives only between onResume and
        // onPause.
        if(Util.SDK_INT <= 23)
        releasePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Above 23 the player lives from onStart to onStop.
        if(Util.SDK_INT > 23)
        releasePlayer();
    }

    /**
     * Shows a dialog with the given message; its only button finishes the activity, so every error
     * path ends the screen once it is confirmed.
     */
    private void invalidUrls(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExoPlayerVideoFeedActivity.this);
        builder.setMessage(message);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener()

        {
            public void onClick(DialogInterface dialog, int which) {

                finish();

            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("LOG", "onDestroy: in FullScreen Activity called");
        // releasePlayer does nothing when the player was already released in onPause or onStop.
        releasePlayer();
    }

    /**
     * Builds a signed URL: the S3 client comes from AppUtils, the bucket is the app server bucket
     * plus the first path element, and the second element is the object key.
     */
    private String getSignedUrl (String uploadUrl) {
        AmazonS3 s3 = AppUtils.getInstance().initStageS3(null);
        String[] path = AppUtils.getInstance().getS3BucketData(uploadUrl);
        S3Data stageData = AppUtils.getInstance().getS3DataForAppServer();
        // For example, a bucket name "media" and a first element "videos" give "media/videos", and
        // the second element is passed as the key.
        String buckName = stageData.getBucketName() + "/" + path[0];
        return Aws3UploadInterfaceImpl.getInstance().getSignedUrl(s3, buckName, path[1], stageData.getBucketRegion());
    }

}

/*
 * onCreate makes the window full screen, turns the extras into a Uri, attaches media controls and
 * starts playback at once. Reaching the end and a playback error both finish the activity; onPause
 * pauses the video and onDestroy stops it.
 */
package com.evsarel.stage.cc.activities;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.evsarel.stage.cc.R;

import java.io.File;

/**
 * Plays one video full screen, closing when it ends. "MEDIA_URL" names the video; "VIDEO_TYPE" 1
 * means a file on the device (the preview of a video picked for posting), any other value a URL.
 */
public class VideoInFullScreen extends Activity {

    private VideoView vvFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order can't change.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_in_full_screen);
        vvFullScreen = findViewById(R.id.vvFullScreen);

        String mediaUrl = getIntent().getStringExtra("MEDIA_URL");
        int videoType = getIntent().getIntExtra("VIDEO_TYPE", 0);
        Log.d("LOG", "VideoInFullScreen: VIDEO_TYPE = " + videoType + ", MEDIA_URL = " + mediaUrl);
        // With no path there is nothing to play, so the screen closes before any player is set up.
        if (mediaUrl == null) {
            Toast.makeText(this, "Video path is not available", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Uri uri = videoType == 1 ? Uri.fromFile(new File(mediaUrl)) : Uri.parse(mediaUrl);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(vvFullScreen);
        vvFullScreen.setMediaController(mediaController);
        vvFullScreen.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
        vvFullScreen.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.d("LOG", "VideoInFullScreen: can't play " + mediaUrl + ", what = " + what + ", extra = " + extra);
                Toast.makeText(VideoInFullScreen.this, "Can not play this video", Toast.LENGTH_LONG).show();
                finish();
                // True marks the error handled, so VideoView shows no error dialog of its own and
                // the completion listener is not called.
                return true;
            }
        });
        vvFullScreen.setVideoURI(uri);
        vvFullScreen.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is only paused here; nothing restarts it when the screen comes back.
        vvFullScreen.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vvFullScreen.stopPlayback();
    }
}

package com.universalvideoview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for UniversalVideoView's UniversalVideoView (not served here): a plain view that keeps the
 * video URI it is given; it renders no video.
 */
public class UniversalVideoView extends View {

    private Uri videoUri;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
    }
}

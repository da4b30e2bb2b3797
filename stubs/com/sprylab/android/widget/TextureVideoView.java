package com.sprylab.android.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for texturevideoview's TextureVideoView (not served here): a plain view that keeps the
 * video URI it is given; it renders no video.
 */
public class TextureVideoView extends View {

    private Uri videoUri;

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
    }
}

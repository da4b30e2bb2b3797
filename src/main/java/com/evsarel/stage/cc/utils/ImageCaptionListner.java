package com.evsarel.stage.cc.utils;

/**
 * Called by the thumbnail strip of the caption screen when the artifact at a position is picked.
 */
public interface ImageCaptionListner {

    void imgCaptionCallBack(int position);
}

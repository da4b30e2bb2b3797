/*
 * Binds a Gallery video item to a row with a thumbnail and a play button. Pressing the button
 * opens ExoPlayerVideoFeedActivity with the item's URL. populateData stores the artifact URL in
 * videoUrl, and onClick reads it later. The description and the times are written only when their
 * values are non-null.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.ExoPlayerVideoFeedActivity;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.common.pojos.Gallery;

public class GalleryVideoViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener {
    private TextView tvVideoAddress, tvClassNameInVideoRow, tvVideoCreatedTime, tvVideoCreatedDate;
    private ImageView ivVideoBgInGallery;
    private ImageButton btnPlayVideoInGallery;

    private Context context;
    /**
     * Shared between populateData, which sets it, and onClick, which passes it to the player
     * activity.
     */
    private String videoUrl;


    public GalleryVideoViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;

        tvClassNameInVideoRow = itemView.findViewById(R.id.tvClassNameInVideoRow);
        tvVideoCreatedDate = itemView.findViewById(R.id.tvVideoCreatedDate);
        tvVideoCreatedTime = itemView.findViewById(R.id.tvVideoCreatedTime);
        ivVideoBgInGallery = itemView.findViewById(R.id.ivVideoBgInGallery);
        btnPlayVideoInGallery = itemView.findViewById(R.id.btnPlayVideoInGallery);
        // The listener is registered once here because the holder is reused across binds and
        // onClick reads the current videoUrl.
        btnPlayVideoInGallery.setOnClickListener(this);
    }

    @Override
    public void populateData(EvsaRelAndroidTO to) {
        try {
            Gallery gallery = (Gallery) to;
            Log.d("LOG", "populateData: GalleryTo = " + gallery);
            if (null != gallery.getDescription()) {
                tvClassNameInVideoRow.setText(gallery.getDescription());
            }
            if (null != gallery.getCreatedOn()) {
                // "hh:mm a" yields a 12-hour time with an AM or PM marker, and "dd MMM yyyy"
                // yields the day, the abbreviated month and the year.
                tvVideoCreatedTime.setText(AppUtils.getInstance().getTimeAndDate(gallery.getCreatedOn(), "hh:mm a"));
                tvVideoCreatedDate.setText(AppUtils.getInstance().getTimeAndDate(gallery.getCreatedOn(), "dd MMM yyyy"));
            }
            // Reset on every bind so that a reused row without an artifact URL does not keep the
            // previous item's URL.
            videoUrl = null;
            if (null != gallery.getArtifactUrl()) {
                videoUrl = gallery.getArtifactUrl();
                // The same artifact URL serves both as the thumbnail source and as the playback
                // URL passed to the player.
                AppUtils.getInstance().setImgBackground(context, gallery.getArtifactUrl(), ivVideoBgInGallery);
                ivVideoBgInGallery.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception e) {
            Log.d("LOG", "populateData: Exception ..", e);
        }
    }

    @Override
    public void onClick(View view) {
        // The stored context must be able to start an activity. When the item had no URL, the
        // MEDIA_URL extra is still added, carrying null.
        Intent intent = new Intent(context, ExoPlayerVideoFeedActivity.class);
        intent.putExtra("MEDIA_URL", videoUrl);
        context.startActivity(intent);
    }
}

/*
 * Binds a Gallery item to a gallery list row. It shows the description, the creation time and
 * date, and the artifact image as a center-cropped background. Values are written without null
 * checks. Any exception raised while binding is caught and logged, which leaves the remaining
 * views as they were.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.common.pojos.Gallery;

public class GalleryListViewHolder extends EvsaRelBaseViewHolder {
    private TextView tvClassNameInGallery, tvCreatedTime, tvCreatedDate, tvSchoolAddressGallery;
    private ImageView ivGallery;
    private Context context;

    /**
     * Uses the two-argument super constructor and keeps the context for loading the gallery image.
     */
    public GalleryListViewHolder(View itemView, Context context) {
        super(itemView, context);
        this.context = context;

        tvClassNameInGallery = itemView.findViewById(R.id.tvClassNameInGallery);
        tvCreatedDate = itemView.findViewById(R.id.tvCreatedDate);
        tvCreatedTime = itemView.findViewById(R.id.tvCreatedTime);
        ivGallery = itemView.findViewById(R.id.ivGallery);
    }

    @Override
    public void populateData(EvsaRelAndroidTO to) {
        try {
        Gallery gallery = (Gallery) to;
            Log.d("LOG", "populateData: GalleryTo = " + gallery);

            tvClassNameInGallery.setText(gallery.getDescription());
            // The same createdOn value is formatted twice. "hh:mm a" gives a 12-hour time with an
            // AM or PM marker, and "dd MMM yyyy" gives the day, the abbreviated month name and a
            // four-digit year.
            tvCreatedTime.setText(AppUtils.getInstance().getTimeAndDate(gallery.getCreatedOn(), "hh:mm a"));
            tvCreatedDate.setText(AppUtils.getInstance().getTimeAndDate(gallery.getCreatedOn(), "dd MMM yyyy"));

            // The artifact URL is loaded into ivGallery through AppUtils using the stored context.
            AppUtils.getInstance().setImgBackground(context, gallery.getArtifactUrl(), ivGallery);
            // The scale type is set after the image request is started; CENTER_CROP fills the view
            // and trims the overflow.
            ivGallery.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } catch (Exception e) {
            Log.d("LOG", "populateData: Exception ..", e);
        }
    }
}

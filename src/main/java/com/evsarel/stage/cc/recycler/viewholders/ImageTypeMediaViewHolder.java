/*
 * Binds a MediaModuleTO to an image post row. It shows the publisher name, a 24-hour time and a
 * dashed date, and the description text. The avatar is a circular placeholder made from the
 * bundled no-profile drawable, and the main picture comes from the associated URL. Text views
 * change only when their values are non-null. Any exception during binding is logged and
 * swallowed.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.MediaModuleTO;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.DateUtilityClass;

public class ImageTypeMediaViewHolder extends EvsaRelBaseViewHolder {
    private TextView tv_PublisherName, tv_PublishTime, tv_PublishDate, tvImageDescription;
    private ImageView iv_PublisherPic, ivMediaImage;
    private Context context;

    public ImageTypeMediaViewHolder(View itemView, Context context) {
        // Uses the one-argument super constructor. The context is stored last and later used by
        // setImgBackground for the media image.
        super(itemView);

        tv_PublisherName = itemView.findViewById(R.id.tv_PublisherName);
        ivMediaImage = itemView.findViewById(R.id.ivMediaImage);
        iv_PublisherPic = itemView.findViewById(R.id.iv_PublisherPic);
        tvImageDescription = itemView.findViewById(R.id.tvImageDescription);
        tv_PublishDate = itemView.findViewById(R.id.tv_PublishDate);
        tv_PublishTime = itemView.findViewById(R.id.tv_PublishTime);
        this.context = context;
    }

    @Override
    public void populateData(EvsaRelAndroidTO to) {

        try {
            MediaModuleTO mediaTO = (MediaModuleTO) to;

            if (mediaTO.getPublisherName() != null) {
                tv_PublisherName.setText(mediaTO.getPublisherName());
            }

            if (mediaTO.getUpdateMediaTime() != null) {
                Log.d("LOG", "update time in MediaModuleTo is =" + mediaTO.getUpdateMediaTime());
                // A new DateUtilityClass formats the same timestamp twice: "HH:mm" for hour and
                // minute on a 24-hour clock, and "dd-MM-yyyy" for a date with dash separators.
                DateUtilityClass duc = new DateUtilityClass();
                tv_PublishTime.setText(duc.getTimeAndDate(mediaTO.getUpdateMediaTime(), "HH:mm"));
                tv_PublishDate.setText(duc.getTimeAndDate(mediaTO.getUpdateMediaTime(), "dd-MM-yyyy"));
            }

            if (mediaTO.getDisplayText() != null) {
                tvImageDescription.setText(mediaTO.getDisplayText());
            }

            // centerCrop scales the avatar bitmap to fill the view before it is made circular.
            RequestOptions options = new RequestOptions();
            options.centerCrop();

            Glide
                    .with(FrameworkUtils.getInstance().getContext())
                    .asBitmap()
                    .load(R.drawable.ic_no_profile)
                    .apply(options)
                    .into(new BitmapImageViewTarget(iv_PublisherPic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(FrameworkUtils.getInstance().getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            iv_PublisherPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });


            Log.d("LOG", "media image url is =" + mediaTO.getAssociatedUrl());
            // Without an associated URL, ivMediaImage is cleared.
            if (mediaTO.getAssociatedUrl() != null) {
                // Loads the remote image using the context passed to the constructor, not the
                // framework-wide context used for the avatar.
                AppUtils.getInstance().setImgBackground(this.context, mediaTO.getAssociatedUrl(), ivMediaImage);
            } else {
                // clear() cancels any Glide request still targeting this view, so a load started
                // for an earlier item cannot finish later and fill it. The explicit null drawable
                // then removes whatever image was already shown.
                Glide.with(FrameworkUtils.getInstance().getContext()).clear(ivMediaImage);
                ivMediaImage.setImageDrawable(null);
            }
        } catch (Exception e) {
            // Binding failures are only logged; views set before the failure keep their new
            // values.
            Log.d("LOG", "Exception Occurred ", e);
        }
    }
}

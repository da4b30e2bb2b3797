/*
 * Binds a MediaModuleTO to a text feed row. It shows the publisher name, the message and the
 * update time, split into a 24-hour time and a day-month-year date. It then loads the bundled
 * no-profile drawable through Glide as a bitmap and shows it clipped to a circle. Views are looked
 * up once in the constructor and reused on every populateData call. Each text view is written only
 * when its value is non-null, so a null leaves whatever text the view already held.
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
import com.evsarel.stage.cc.utils.DateUtilityClass;

public class FeedTextFrameworkViewHolder extends EvsaRelBaseViewHolder {

    private TextView tv_PublisherName, tv_PublisherMessage, tv_PublishTime, tv_PublishDate;
    private ImageView iv_PublisherPic;
    private Context context = null;


    /**
     * Uses the one-argument super constructor. The context is kept in a field, but the image
     * loading below takes the framework-wide context from FrameworkUtils instead.
     */
    public FeedTextFrameworkViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        tv_PublisherName = itemView.findViewById(R.id.tv_PublisherName);
        tv_PublisherMessage = itemView.findViewById(R.id.tv_PublisherMessage);
        tv_PublishTime = itemView.findViewById(R.id.tv_PublishTime);
        tv_PublishDate = itemView.findViewById(R.id.tv_PublishDate);
        iv_PublisherPic = itemView.findViewById(R.id.iv_PublisherPic);
    }

    @Override
    public void populateData(EvsaRelAndroidTO to) {

        try {
            // Any other transfer object type throws ClassCastException here, and the catch at the
            // end absorbs it, leaving the row unchanged.
            MediaModuleTO mediaTO = (MediaModuleTO) to;

            if (mediaTO.getPublisherName() != null) {
                Log.d("LOG", "publisher name in FeedTextFramework is :" + mediaTO.getPublisherName());
                tv_PublisherName.setText(mediaTO.getPublisherName());
            }

            if (mediaTO.getDisplayText() != null) {
                Log.d("LOG", "displaytext in FeedtextFramework is :" + mediaTO.getDisplayText());
                tv_PublisherMessage.setText(mediaTO.getDisplayText());
            }

            if (mediaTO.getUpdateMediaTime() != null) {
                Log.d("LOG", "update time in MediaModuleTo is =" + mediaTO.getUpdateMediaTime());
                // A new DateUtilityClass is created on each bind with a timestamp, and the same
                // timestamp is formatted twice. "HH:mm" gives hour and minute on a 24-hour clock,
                // and "dd-MM-yyyy" gives the date with dash separators.
                DateUtilityClass duc = new DateUtilityClass();
                tv_PublishTime.setText(duc.getTimeAndDate(mediaTO.getUpdateMediaTime(), "HH:mm"));
                tv_PublishDate.setText(duc.getTimeAndDate(mediaTO.getUpdateMediaTime(), "dd-MM-yyyy"));
            }

            // centerCrop scales the bitmap to fill the view bounds before it is rounded, so the
            // circle has no empty edges.
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            Glide
                    .with(FrameworkUtils.getInstance().getContext())
                    .asBitmap()
                    .load(R.drawable.ic_no_profile)
                    .apply(options)
                    .into(new BitmapImageViewTarget(iv_PublisherPic ) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(FrameworkUtils.getInstance().getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            iv_PublisherPic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            // Any failure during binding is logged and swallowed, so the views set before the
            // failure keep their new values and the rest keep their old ones.
            Log.d("log", "Exception in camptextframework", e);
        }
    }
}

/*
 * Binds an event of a campaign into a detail list row and opens the event's round listing on tap.
 * The row shows the event's name, date range, title and background picture. populateData keeps the
 * EventTO that onClick later sends under the 'EventTO' key. It resets the date, title and picture
 * on each binding, so recycled rows carry nothing over.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.RoundListingActivityCC;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.utils.AppUtils;

public class EventListInCampaignDetailViewHolderCC extends EvsaRelBaseViewHolder implements View.OnClickListener {
    private Context context;
    private RequestManager glideRequestManager;
    private ImageView ivEventBgPic;
    private TextView tvEventNameInCampaignDetailCC,tvEventDateCC,tvEventTitleCC;
    private EventTO eventTO;

    public EventListInCampaignDetailViewHolderCC(View view, Context context, RequestManager rm) {
        super(view);
        this.context = context;
        this.glideRequestManager = rm;

        ivEventBgPic = (ImageView) view.findViewById(R.id.ivEventBgPic);
        tvEventNameInCampaignDetailCC = (TextView) view.findViewById(R.id.tvEventNameInCampaignDetailCC);
        tvEventDateCC = (TextView) view.findViewById(R.id.tvEventDateCC);
        tvEventTitleCC = (TextView) view.findViewById(R.id.tvEventTitleCC);

        view.setOnClickListener(this);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            eventTO = (EventTO) evsaRelAndroidTO;
            Log.d("LOG", "populateData: EventTo is ="+eventTO);
            tvEventNameInCampaignDetailCC.setText(eventTO.getName());

            // Null and 0 both count as missing. If either date is missing, the whole range is
            // hidden; for example, a start date with an end of 0 hides it.
            if (eventTO.getStartDate() == null || eventTO.getStartDate() == 0
                    || eventTO.getEndDate() == null || eventTO.getEndDate() == 0) {
                tvEventDateCC.setVisibility(View.GONE);
            } else {
                // VISIBLE is set again because a recycled holder may have hidden the view for an
                // earlier event.
                tvEventDateCC.setVisibility(View.VISIBLE);
                String startDate = AppUtils.getInstance().getTimeAndDate(eventTO.getStartDate(), "dd MMM yyyy");
                String endDate = AppUtils.getInstance().getTimeAndDate(eventTO.getEndDate(), "dd MMM yyyy");
                tvEventDateCC.setText((startDate + " - " + endDate));
            }

            // A null title clears the previous row's title on a recycled holder.
            if (eventTO.getTitle() != null) {
                tvEventTitleCC.setText(eventTO.getTitle());
            } else {
                tvEventTitleCC.setText("");
            }

            // Without a URL the image view is cleared, so a recycled holder drops the previous
            // event's picture.
            if (eventTO.getBgImgUrl() != null) {
                AppUtils.getInstance().setImgBackground(context, eventTO.getBgImgUrl(), ivEventBgPic);
                ivEventBgPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                // Clearing through Glide cancels any load still pending for this view, so a slow
                // earlier image cannot land after the drawable is removed.
                glideRequestManager.clear(ivEventBgPic);
                ivEventBgPic.setImageDrawable(null);
            }
        } catch (Exception ex) {
            Log.d("LOG", "populateData: Exception ..",ex);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The round listing receives the EventTO from the latest binding. The slide animation
            // casts the context to Activity, and any exception is only logged.
            Intent i = new Intent(context, RoundListingActivityCC.class);
            i.putExtra("EventTO", eventTO);
            context.startActivity(i);
            ((Activity) context).overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);

        }
        catch (Exception ex){
            Log.d("LOG", "onClick: Exception in EventListInCampaignDetailViewHolderCC.." ,ex);
        }
    }
}

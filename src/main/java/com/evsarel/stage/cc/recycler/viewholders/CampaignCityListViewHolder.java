/*
 * Binds one city of a campaign into a list row and opens that city's campaign schedule on tap.
 * populateData stores the CityInstSummary and shows its city name. onClick reads that stored
 * summary together with the campaign id and CampaignTO given at construction, so a row must be
 * bound before it is tapped.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.CampaignScheduleActivity;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.common.pojos.CityInstSummary;

public class CampaignCityListViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener {
    private Context context;
    private RequestManager glideRequestManager;
    private TextView tvCityNameCampaignCityList;
    private String campaignId = null;
    private CityInstSummary cityInstSummary = null;
    private CampaignTO campaignTO;

    /**
     * The campaign id and CampaignTO are given once per holder and are sent unchanged with every
     * tap. The whole row view, not just the text, receives clicks.
     */
    public CampaignCityListViewHolder(View view, Context context, RequestManager glideRequestManager, CampaignTO campaignTO, String campaignId) {
        super(view, context);
        this.context = context;
        this.glideRequestManager = glideRequestManager;
        this.campaignId = campaignId;
        this.campaignTO = campaignTO;
        tvCityNameCampaignCityList = (TextView) view.findViewById(R.id.tvCityNameCampaignCityList);
        view.setOnClickListener(this);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            // A row of another type fails this cast, and the exception is only logged. The holder
            // then keeps the previous city, both in the text and for clicks.
            cityInstSummary = (CityInstSummary) evsaRelAndroidTO;
            // Upper-cases only the first character and keeps the rest as is, so "pune" becomes
            // "Pune". An empty or null city throws, and the catch below leaves the text cleared.
            tvCityNameCampaignCityList.setText("");
            String cityName = cityInstSummary.getCity().substring(0, 1).toUpperCase() + cityInstSummary.getCity().substring(1);
            tvCityNameCampaignCityList.setText(cityName);
        } catch (Exception ex) {
            Log.d("LOG", "Exception in CampaignCityListViewHolder::populateData() = ", ex);
        }
    }

    @Override
    public void onClick(View v) {
        // The city passed on is the stored name, not the capitalised text shown. The slide
        // transition casts the context, so the context must be an Activity.
        Intent i = new Intent(context, CampaignScheduleActivity.class);
        i.putExtra("INTENT_CAMPAIGN_ID", campaignId);
        i.putExtra("CITY_NAME", cityInstSummary.getCity());
        i.putExtra(AppConstants.CAMPAIGN_TO_CC, campaignTO);
        context.startActivity(i);
        ((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}

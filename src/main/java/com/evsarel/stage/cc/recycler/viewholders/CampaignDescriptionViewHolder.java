package com.evsarel.stage.cc.recycler.viewholders;

import android.util.Log;
import android.view.View;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class CampaignDescriptionViewHolder extends EvsaRelBaseViewHolder {
    private ExpandableTextView expandableTextView;

    public CampaignDescriptionViewHolder(View v) {
        super(v);
        expandableTextView = v.findViewById(R.id.expand_text_view);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            CampaignTO campaignTO = (CampaignTO) evsaRelAndroidTO;
            Log.d("log", "camp close date log :" + campaignTO.getEndDate());
            // When the description is null, the text is cleared, so a recycled holder does not keep
            // the previous campaign's description. A failed cast is only logged.
            if (campaignTO.getDescription() != null) {
                expandableTextView.setText(campaignTO.getDescription());
                Log.d("log", "description :" + campaignTO.getDescription());
            } else {
                expandableTextView.setText("");
            }
        } catch (Exception ex) {
            Log.d("log", "exception caught : " + ex);
        }
    }
}

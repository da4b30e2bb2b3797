package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.AppUtils;

/**
 * A row of RoundListingActivityCC (view type 4 of screen 3): the round's name, dates and
 * description.
 */
public class RoundListingViewHolder extends EvsaRelBaseViewHolder {
    private TextView tvRoundName, tvRoundDate, tvRoundDescription;

    public RoundListingViewHolder(View view, Context context, RequestManager rm) {
        super(view, context);
        tvRoundName = (TextView) view.findViewById(R.id.tvRoundName);
        tvRoundDate = (TextView) view.findViewById(R.id.tvRoundDate);
        tvRoundDescription = (TextView) view.findViewById(R.id.tvRoundDescription);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            RoundTO roundTO = (RoundTO) evsaRelAndroidTO;
            tvRoundName.setText(roundTO.getName());
            tvRoundDescription.setText(roundTO.getDescription());
            if (roundTO.getStartDate() == null || roundTO.getEndDate() == null) {
                tvRoundDate.setVisibility(View.GONE);
            } else {
                tvRoundDate.setVisibility(View.VISIBLE);
                tvRoundDate.setText(AppUtils.getInstance().getTimeAndDate(roundTO.getStartDate(), "dd MMM yyyy")
                        + " - " + AppUtils.getInstance().getTimeAndDate(roundTO.getEndDate(), "dd MMM yyyy"));
            }
        } catch (Exception ex) {
            Log.d("LOG", "populateData: Exception in RoundListingViewHolder ..", ex);
        }
    }
}

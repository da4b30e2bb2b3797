/*
 * Binds a row that may hold either an EventTO or a RoundTO. Both carry a name, a description and
 * start and end dates, so populateData picks the fields by type and then fills the same three
 * views. The date range is shown only when both ends are known.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.utils.AppUtils;

/**
 * A row of view type 4 of screen 3: a round of RoundListingActivityCC or an event of
 * EventListingFromCategoryTagActivity, with its name, dates and description.
 */
public class RoundListingViewHolder extends EvsaRelBaseViewHolder {
    private TextView tvRoundName, tvRoundDate, tvRoundDescription;

    /**
     * Looks up the three text views once per holder.
     */
    public RoundListingViewHolder(View view, Context context, RequestManager rm) {
        super(view, context);
        tvRoundName = (TextView) view.findViewById(R.id.tvRoundName);
        tvRoundDate = (TextView) view.findViewById(R.id.tvRoundDate);
        tvRoundDescription = (TextView) view.findViewById(R.id.tvRoundDescription);
    }

    /** The form CategoryViseEventListingRecylerAdapter builds, for the event rows of loader 1. */
    public RoundListingViewHolder(View view, Context context) {
        // Delegates with a null RequestManager; row binding itself uses only the text views.
        this(view, context, null);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            String name, description;
            Long startDate, endDate;
            // Anything that is not an EventTO is cast to RoundTO. An item of a third type throws
            // ClassCastException, which the catch logs, and the views keep their previous text.
            if (evsaRelAndroidTO instanceof EventTO) {
                EventTO eventTO = (EventTO) evsaRelAndroidTO;
                name = eventTO.getName();
                description = eventTO.getDescription();
                startDate = eventTO.getStartDate();
                endDate = eventTO.getEndDate();
            } else {
                RoundTO roundTO = (RoundTO) evsaRelAndroidTO;
                name = roundTO.getName();
                description = roundTO.getDescription();
                startDate = roundTO.getStartDate();
                endDate = roundTO.getEndDate();
            }
            tvRoundName.setText(name);
            tvRoundDescription.setText(description);
            // The date line is hidden unless both dates are present, so a half-known range is
            // never shown. Visibility is set in both branches because a reused holder keeps the
            // last row's state.
            if (startDate == null || endDate == null) {
                tvRoundDate.setVisibility(View.GONE);
            } else {
                tvRoundDate.setVisibility(View.VISIBLE);
                // Both ends use "dd MMM yyyy" joined by " - ", giving a range such as "day Mon
                // year - day Mon year".
                tvRoundDate.setText(AppUtils.getInstance().getTimeAndDate(startDate, "dd MMM yyyy")
                        + " - " + AppUtils.getInstance().getTimeAndDate(endDate, "dd MMM yyyy"));
            }
        } catch (Exception ex) {
            // Format or cast errors are logged and the row keeps whatever was already set.
            Log.d("LOG", "populateData: Exception in RoundListingViewHolder ..", ex);
        }
    }
}

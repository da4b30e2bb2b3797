package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.utils.AppUtils;

/**
 * A row of EventListingFromCategoryTagActivity (view type 4 of screen 3, loader 1): the event's
 * name, dates and description.
 */
public class CategoryEventViewHolder extends EvsaRelBaseViewHolder {
    private TextView tvEventName, tvEventDate, tvEventDescription;

    public CategoryEventViewHolder(View view, Context context) {
        super(view, context);
        tvEventName = (TextView) view.findViewById(R.id.tvRoundName);
        tvEventDate = (TextView) view.findViewById(R.id.tvRoundDate);
        tvEventDescription = (TextView) view.findViewById(R.id.tvRoundDescription);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            EventTO eventTO = (EventTO) evsaRelAndroidTO;
            tvEventName.setText(eventTO.getName());
            tvEventDescription.setText(eventTO.getDescription());
            if (eventTO.getStartDate() == null || eventTO.getEndDate() == null) {
                tvEventDate.setVisibility(View.GONE);
            } else {
                tvEventDate.setVisibility(View.VISIBLE);
                tvEventDate.setText(AppUtils.getInstance().getTimeAndDate(eventTO.getStartDate(), "dd MMM yyyy")
                        + " - " + AppUtils.getInstance().getTimeAndDate(eventTO.getEndDate(), "dd MMM yyyy"));
            }
        } catch (Exception ex) {
            Log.d("LOG", "populateData: Exception in CategoryEventViewHolder ..", ex);
        }
    }
}

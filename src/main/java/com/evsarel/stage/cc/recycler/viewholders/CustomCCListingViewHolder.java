/*
 * Shows one onboarded custom CC's name, mobile number and email in a list row, and opens the
 * onboarding screen for it on tap. The schedule and onboarding config are given once per holder
 * and sent with every tap. They go together with the result object stored by the latest
 * populateData, so the tap always refers to the row last bound.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.OnBoardCustomCCActivity;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.Schedule;

import timber.log.Timber;

public class CustomCCListingViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener {
    private Context context;
    private Schedule schedule;
    private TextView tvCustomCCName, tvCustomCCMobNumber, tvCustomCCEmail;
    private CustomCCOnboardModResultTO customCCOnboardModResultTO = null;
    private CustomCCOnboardConfig customCCOnboardConfig;

    /**
     * The whole row view receives clicks, not only the three text fields.
     */
    public CustomCCListingViewHolder(View view, Context context, Schedule schedule, CustomCCOnboardConfig customCCOnboardConfig) {
        super(view, context);
        this.context = context;
        this.schedule = schedule;
        this.customCCOnboardConfig = customCCOnboardConfig;
        tvCustomCCName = (TextView) view.findViewById(R.id.tvCustomCCName);
        tvCustomCCMobNumber = (TextView) view.findViewById(R.id.tvCustomCCMobNumber);
        tvCustomCCEmail = (TextView) view.findViewById(R.id.tvCustomCCEmail);
        view.setOnClickListener(this);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            // If the cast fails, the catch only logs it, and the stored result and the three texts
            // keep their previous values.
            customCCOnboardModResultTO = (CustomCCOnboardModResultTO) evsaRelAndroidTO;
            // A null field clears its text view, so a recycled holder does not keep that field from
            // the previous row.
            if(customCCOnboardModResultTO.getName() != null) {
                tvCustomCCName.setText(customCCOnboardModResultTO.getName());
            } else {
                tvCustomCCName.setText("");
            }
            if(customCCOnboardModResultTO.getMobileNum() != null) {
                tvCustomCCMobNumber.setText(customCCOnboardModResultTO.getMobileNum());
            } else {
                tvCustomCCMobNumber.setText("");
            }
            if(customCCOnboardModResultTO.getEmail() != null) {
                tvCustomCCEmail.setText(customCCOnboardModResultTO.getEmail());
            } else {
                tvCustomCCEmail.setText("");
            }
        } catch (Exception e) {
            Timber.d(e, "Exception in CustomCCListingViewHolder::populateData()");
        }
    }

    @Override
    public void onClick(View v) {
        // The three extras go under fixed string keys. Before any binding, the result extra is
        // null.
        Intent intent = new Intent(context, OnBoardCustomCCActivity.class);
        intent.putExtra("INTENT_CUSTOM_CC_ONBOARD_RESULT", customCCOnboardModResultTO);
        intent.putExtra("INTENT_SCHEDULE_OBJ", schedule);
        intent.putExtra("INTENT_CUSTOM_CC_ONBOARD_CONFIG", customCCOnboardConfig);
        context.startActivity(intent);
    }
}

/*
 * Fills one institution row from an Institution item with its name, a "branch, CITY" address and
 * the readable campaign state from EditInstitutionStateActivity.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.EditInstitutionStateActivity;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.common.pojos.Institution;

/**
 * Row of the campaign's institutions tab (screen 5, view type 6): name, branch and city, and the
 * institution's campaign state.
 */
public class InstitutionListCCViewHolder extends EvsaRelBaseViewHolder {

    private TextView tvInstitutionName, tvInstitutionAddress, tvInstitutionSchedule;
    private CampaignTO campaignTO;

    public InstitutionListCCViewHolder(View itemView, Context context, CampaignTO campaignTO) {
        super(itemView, context);
        this.campaignTO = campaignTO;
        tvInstitutionName = (TextView) itemView.findViewById(R.id.tvInstitutionName);
        tvInstitutionAddress = (TextView) itemView.findViewById(R.id.tvInstitutionAddress);
        tvInstitutionSchedule = (TextView) itemView.findViewById(R.id.tvInstitutionSchedule);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            Institution institution = (Institution) evsaRelAndroidTO;
            tvInstitutionName.setText(institution.getName());
            // The city is upper-cased and a null city becomes empty. Branch "North" with city
            // "Riverton" gives "North, RIVERTON"; a null branch shows just "RIVERTON".
            String city = institution.getCity() == null ? "" : institution.getCity().toUpperCase();
            tvInstitutionAddress.setText(institution.getBranch() == null ? city : institution.getBranch() + ", " + city);
            // A null state sets null text, which a TextView shows as empty, so a recycled row does
            // not keep the previous state.
            tvInstitutionSchedule.setText(institution.getInstitutionState() == null ? null
                    : EditInstitutionStateActivity.getInstitutionStateStr(institution.getInstitutionState()));
        } catch (Exception e) {
            // A cast failure for a non-Institution item is only logged at debug level.
            Log.d("LOG", "Exception in InstitutionListCCViewHolder::populateData() = ", e);
        }
    }
}

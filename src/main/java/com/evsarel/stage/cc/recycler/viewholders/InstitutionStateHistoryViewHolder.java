/*
 * Fills one entry of an institution's state history from an InstitutionCampaignStateTO: the state
 * as readable text, the change date with its time, the coordinator's name and the status message.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.EditInstitutionStateActivity;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO;
import com.evsarel.stage.cc.utils.AppUtils;

/**
 * Row of an institution's state history (screen 6, view type 7): the state, when and by whom it
 * was set, and the comment given with it.
 */
public class InstitutionStateHistoryViewHolder extends EvsaRelBaseViewHolder {

    private TextView tvStateInHistory, tvStateDateInHistory, tvCCNameInHistory, tvStatusMessageInHistory;

    public InstitutionStateHistoryViewHolder(View itemView, Context context) {
        super(itemView, context);
        tvStateInHistory = (TextView) itemView.findViewById(R.id.tvStateInHistory);
        tvStateDateInHistory = (TextView) itemView.findViewById(R.id.tvStateDateInHistory);
        tvCCNameInHistory = (TextView) itemView.findViewById(R.id.tvCCNameInHistory);
        tvStatusMessageInHistory = (TextView) itemView.findViewById(R.id.tvStatusMessageInHistory);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            InstitutionCampaignStateTO stateTO = (InstitutionCampaignStateTO) evsaRelAndroidTO;
            // A null state clears the field; otherwise the code is turned into text by the same
            // helper the institution list uses.
            tvStateInHistory.setText(stateTO.getInstitutionState() == null ? null
                    : EditInstitutionStateActivity.getInstitutionStateStr(stateTO.getInstitutionState()));
            // A null change date clears the field; otherwise it shows day, month, year and time of
            // the change.
            tvStateDateInHistory.setText(stateTO.getStateChangeDate() == null ? null
                    : AppUtils.getInstance().getTimeAndDate(stateTO.getStateChangeDate(), "dd MMM yyy, hh:mm a"));
            // The name and message are set as given, so a null value shows empty and leaves no
            // text from a reused row.
            tvCCNameInHistory.setText(stateTO.getCcUserName());
            tvStatusMessageInHistory.setText(stateTO.getStatusMessage());
        } catch (Exception e) {
            // A wrong item type fails the cast and is only logged, leaving the views as they were.
            Log.d("LOG", "Exception in InstitutionStateHistoryViewHolder::populateData() = ", e);
        }
    }
}

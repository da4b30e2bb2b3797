/*
 * Bottom sheet that offers team-member actions for one campaign and city. setArguments captures
 * the campaign id and city. onCreateView inflates the sheet with the add row hidden and not
 * clickable, and onActivityCreated shows that row only when the campaign is a main CC and not a
 * custom CC. A click on either row opens the matching activity with the same campaign and city
 * extras, plays a slide transition and dismisses the sheet.
 */
package com.evsarel.stage.cc.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.AddTeamMemberActivity;
import com.evsarel.stage.cc.activities.ShowTeamMembersActivity;
import com.evsarel.stage.cc.utils.AppUtils;

public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener{


    private String campaignId = null;
    private String city = null;
    private boolean isCustomCC = false;
    private RelativeLayout rlAddTeamMember = null;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // The values are read as soon as the bundle is attached, not in onCreate; a null bundle
        // leaves both campaignId and city null.
        if (args != null) {
            campaignId = args.getString("INTENT_CAMPAIGN_ID");
            city = args.getString("CITY_NAME");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This depends on onCreateView having run first, so that rlAddTeamMember is already looked
        // up.
        isCustomCC = AppUtils.getInstance().getIsCustomCC(campaignId, city);
        if(!isCustomCC && AppUtils.getInstance().getIsMainCC(campaignId, city)){
            Log.d("LOG", "In BottomSheetDialogFragment::onCreateView(), isMainCC true for campId = " + campaignId);
            // A visible row also needs a listener here, because onCreateView cleared it.
            rlAddTeamMember.setVisibility(View.VISIBLE);
            rlAddTeamMember.setOnClickListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        try {
            v = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);
            rlAddTeamMember = (RelativeLayout) v.findViewById(R.id.rlAddTeamMember);
            rlAddTeamMember.setVisibility(View.GONE);
            // The row starts hidden and without a listener, so the add action cannot fire until
            // onActivityCreated enables it.
            rlAddTeamMember.setOnClickListener(null);
            RelativeLayout rlShowTeamMember = (RelativeLayout) v.findViewById(R.id.rlShowTeamMember);
            rlShowTeamMember.setOnClickListener(this);
        } catch (Exception e) {
            Log.d("LOG", "Exception in BottomSheetDialogFragment::onCreateView() = ", e);
            // When inflation or a lookup fails, the fragment is left with no view.
            v = null;
        }
        return v;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = null;
        switch (v.getId()) {

            case R.id.rlAddTeamMember:
                intent = new Intent(getActivity(), AddTeamMemberActivity.class);
                intent.putExtra("INTENT_CAMPAIGN_ID", campaignId);
                intent.putExtra("CITY_NAME", city);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                dismiss();
                break;
            case R.id.rlShowTeamMember:
                intent = new Intent(getActivity(), ShowTeamMembersActivity.class);
                intent.putExtra("INTENT_CAMPAIGN_ID", campaignId);
                intent.putExtra("CITY_NAME", city);
                // Only the show screen receives the custom flag computed in onActivityCreated.
                intent.putExtra("BUNDLE_IS_CUSTOM_CC", isCustomCC);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                dismiss();
                break;
        }
    }
}

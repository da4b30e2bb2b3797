/*
 * Shows one CC team member's name, mobile and email from a CoordinatorTO. A main CC also gets a
 * delete button, whose click hands the row's adapter position to the DeleteItemFromList callback;
 * the screen decides what removal means.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.CoordinatorTO;
import com.evsarel.stage.cc.utils.DeleteItemFromList;

/**
 * A member of the CC team on ShowTeamMembersActivity (screen 9, view type 9). Only a main CC gets
 * the delete button, which hands the row's position to the screen.
 */
public class ShowTeamMemberViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener {
    private TextView tvTeamMemberName, tvTeamMemberMobNumber, tvTeamMemberEmail;
    private DeleteItemFromList deleteItemFromList;

    /**
     * Whether the delete button shows is decided once per holder. Boolean.TRUE.equals treats a
     * null isMainCC as false, which leaves the button as the layout defines it and with no
     * listener.
     */
    public ShowTeamMemberViewHolder(View view, Context context, DeleteItemFromList deleteItemFromList, Boolean isMainCC) {
        super(view, context);
        this.deleteItemFromList = deleteItemFromList;
        tvTeamMemberName = (TextView) view.findViewById(R.id.tvTeamMemberName);
        tvTeamMemberMobNumber = (TextView) view.findViewById(R.id.tvTeamMemberMobNumber);
        tvTeamMemberEmail = (TextView) view.findViewById(R.id.tvTeamMemberEmail);
        ImageButton ibDeleteTeamMember = (ImageButton) view.findViewById(R.id.ibDeleteTeamMember);
        if (Boolean.TRUE.equals(isMainCC)) {
            ibDeleteTeamMember.setVisibility(View.VISIBLE);
            ibDeleteTeamMember.setOnClickListener(this);
        }
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            // Null fields show as empty text; a wrong item type is only logged.
            CoordinatorTO coordinatorTO = (CoordinatorTO) evsaRelAndroidTO;
            tvTeamMemberName.setText(coordinatorTO.getName());
            tvTeamMemberMobNumber.setText(coordinatorTO.getMobile());
            tvTeamMemberEmail.setText(coordinatorTO.getEmail());
        } catch (Exception e) {
            Log.d("LOG", "Exception in ShowTeamMemberViewHolder::populateData() = ", e);
        }
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed
        // or before a pending adapter change is laid out, and the callback receives that value
        // unchanged.
        deleteItemFromList.deleteTeamMember(getAdapterPosition());
    }
}

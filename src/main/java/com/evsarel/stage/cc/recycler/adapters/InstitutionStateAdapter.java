/*
 * Lists institution state names as rows of one fixed layout. Clicking a row opens CommentActivity
 * with three extras: the state's number from institutionStateMap, the InstitutionCampaignStateTO,
 * and the row's shown text. Rows and map are linked by name, because the string at a position is
 * the map key.
 */
package com.evsarel.stage.cc.recycler.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.CommentActivity;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class InstitutionStateAdapter extends RecyclerView.Adapter<InstitutionStateAdapter.InstitutionStateViewHolder> {

    private List<String> institutionStateList;
    private Context context;
    private InstitutionCampaignStateTO institutionCampaignStateTO;
    /**
     * Maps each state name to the Integer sent as INSTITUTION_STATE_POSITION; a name with no entry
     * sends null.
     */
    private Map<String, Integer> institutionStateMap;


    public InstitutionStateAdapter(List<String> institutionStateList, Context context, InstitutionCampaignStateTO institutionCampaignStateTO, Map<String, Integer> institutionStateMap) {
        this.institutionStateList = institutionStateList;
        this.context = context;
        this.institutionCampaignStateTO = institutionCampaignStateTO;
        this.institutionStateMap=institutionStateMap;

    }


    @NonNull
    @Override
    public InstitutionStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.institution_states_row, parent, false);
        return new InstitutionStateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InstitutionStateViewHolder holder, final int position) {

        holder.tvInstitutionStates.setText(institutionStateList.get(position));
        // A new listener is set on each bind. It uses the position given at bind time, while the
        // text extra is read from the TextView when the row is clicked.
        holder.rlInstitutionState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    final Intent i = new Intent(context, CommentActivity.class);
                    i.putExtra("INSTITUTION_STATE_POSITION", (Serializable) institutionStateMap.get(institutionStateList.get(position)));
                    i.putExtra("INTENT_INST_CAMPAING_STATE_TO",institutionCampaignStateTO);
                    i.putExtra("INSTITUTION_STATE_TEXT",String.valueOf(holder.tvInstitutionStates.getText()));
                    // The next line casts context to Activity to set the slide animations. A
                    // non-Activity context throws there, after the start call, and the catch only
                    // logs it.
                    context.startActivity(i);
                    ((Activity)context).overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);

                } catch (Exception e) {
                    Log.d("LOG", "onClick: Exception in InstitutionStateAdapter..", e);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return institutionStateList.size();
    }

    /**
     * This holder is an inner, non-static class, so it keeps a reference to the adapter. It looks
     * up its two views once here, so bind does not search for them again.
     */
    class InstitutionStateViewHolder extends RecyclerView.ViewHolder {

        TextView tvInstitutionStates;
        RelativeLayout rlInstitutionState;

        InstitutionStateViewHolder(@NonNull View itemView) {
            super(itemView);

            tvInstitutionStates = itemView.findViewById(R.id.tvInstitutionStates);
            // Both ids must exist in institution_states_row, or the fields stay null and bind
            // throws.
            rlInstitutionState = itemView.findViewById(R.id.rlInstitutionStates);
        }
    }
}

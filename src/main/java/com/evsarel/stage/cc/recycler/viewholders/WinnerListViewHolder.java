/*
 * Binds one WinnerModResult to a list row that shows the winner's name, mobile number and score. A
 * tap anywhere on the row opens WinnersFeedbackActivity with a slide-in transition. The
 * WinnerConfig and Schedule are fixed for each holder by the constructor, while the result changes
 * with each populateData call, so the click always sends the item that was bound last.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.WinnersFeedbackActivity;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;

public class WinnerListViewHolder extends EvsaRelBaseViewHolder implements View.OnClickListener{

    private TextView tvWinnerName, tvWinnerMobNumber, tvWinnerStandard;
    private Context context;
    private WinnerConfig winnerConfig;
    private Schedule schedule;
    /**
     * Null until populateData runs, so a click before binding puts a null result into the intent.
     */
    private WinnerModResult winnerModResult = null;

    public WinnerListViewHolder(View itemView, Context context, WinnerConfig winnerConfig, Schedule schedule) {
        super(itemView, context);
        this.context = context;
        this.winnerConfig = winnerConfig;
        this.schedule = schedule;

        tvWinnerName = (TextView) itemView.findViewById(R.id.tvWinnerName);
        tvWinnerMobNumber = (TextView) itemView.findViewById(R.id.tvWinnerMobNumber);
        tvWinnerStandard = (TextView) itemView.findViewById(R.id.tvWinnerStandard);

        itemView.setOnClickListener(this);
    }

    @Override
    public void populateData(EvsaRelAndroidTO mTO) {

        try{
            winnerModResult = (WinnerModResult) mTO;
            tvWinnerName.setText(winnerModResult.getName());

            // The score is shown in the standard field. A null score or mobile number clears the
            // field.
            if(winnerModResult.getScore()!=null)
                tvWinnerStandard.setText(String.valueOf(winnerModResult.getScore()));
            else
                tvWinnerStandard.setText("");

            // String.valueOf turns the stored mobile number into display text.
            if(winnerModResult.getMobileNum() != null)
            tvWinnerMobNumber.setText(String.valueOf(winnerModResult.getMobileNum()));
            else
            tvWinnerMobNumber.setText("");
        }
        catch(Exception e){
            Log.d("LOG", "populateData: Exception ..", e);
        }
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(context, WinnersFeedbackActivity.class);
        i.putExtra("INTENT_WINNER_MOD_RESULT", winnerModResult);
        i.putExtra("INTENT_SCHEDULE_OBJ", schedule);
        i.putExtra("INTENT_WINNER_CONFIG", winnerConfig);
        context.startActivity(i);
        ((Activity)context).overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left );

    }
}

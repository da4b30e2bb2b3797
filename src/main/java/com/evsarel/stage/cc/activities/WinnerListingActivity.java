/*
 * onCreate reads the schedule and winner config from the intent and attaches an adapter that
 * starts with an empty list. onResume, which runs after onCreate, queries the local winner results
 * for that schedule and hands them to the adapter. The add button and the adapter both get the
 * schedule and config, so the edit screen can build a result for the same schedule.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityWinnerListingBinding;
import com.evsarel.stage.cc.recycler.adapters.WinnerListingRecyclerAdapter;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The winners of a schedule (extras INTENT_SCHEDULE_OBJ, INTENT_WINNER_CONFIG), read from the
 * local winner results; a row opens the winner for editing, the add button a new one.
 */
public class WinnerListingActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int SCREEN_ID = 19;
    private static final int LOADER_ID = 19;

    private ActivityWinnerListingBinding binding = null;
    private Schedule schedule = null;
    private WinnerConfig winnerConfig = null;
    private WinnerListingRecyclerAdapter winnerListingRecyclerAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_winner_listing);
        setSupportActionBar(binding.toolbarWinnerListing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.winner_list_title);
        schedule = (Schedule) getIntent().getSerializableExtra("INTENT_SCHEDULE_OBJ");
        winnerConfig = (WinnerConfig) getIntent().getSerializableExtra("INTENT_WINNER_CONFIG");

        // The list starts empty; its rows come from onResume, whose query result replaces it.
        winnerListingRecyclerAdapter = new WinnerListingRecyclerAdapter(new ArrayList<WinnerModResult>(), SCREEN_ID, LOADER_ID,
                this, winnerConfig, schedule);
        binding.rvWinnerListing.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWinnerListing.setAdapter(winnerListingRecyclerAdapter);
        binding.fabAddWinner.setOnClickListener(this);
    }

    /**
     * The edit screen writes the winner locally before it closes, so the list is read again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Turns the quoted placeholder, quotes included, into a ? parameter so the schedule id
            // below is bound by the query rather than pasted into the SQL text.
            String sql = QueryConstants.QRY_WINNER_RESULT_BY_SCHEDULE_ID.replace("\"" + QueryConstants.SCHEDULE_ID_PLACEHOLDER + "\"", "?");
            // The registry looks the DAO up by class name, so the query result has to be cast to
            // the entity list.
            @SuppressWarnings("unchecked")
            List<WinnerModResult> winners = (List<WinnerModResult>) DAORegistry.getInstance().getDAO(WinnerModResult.class.getName())
                    .queryBuilder().where(new WhereCondition.StringCondition(sql, schedule.getId())).list();
            winnerListingRecyclerAdapter.setRecyclerAndroidToList(winners);
            // The empty-state text shows only when the schedule has no winners saved locally.
            binding.tvNoWinners.setVisibility(winners.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // On failure, for example a null schedule, the old rows stay shown and the error is
            // only logged.
            Log.d("LOG", "Exception in WinnerListingActivity::onResume() = ", e);
        }
    }

    @Override
    public void onClick(View v) {
        // No INTENT_WINNER_MOD_RESULT is passed, so the edit screen opens for a new winner.
        Intent intent = new Intent(this, WinnersFeedbackActivity.class);
        intent.putExtra("INTENT_SCHEDULE_OBJ", schedule);
        intent.putExtra("INTENT_WINNER_CONFIG", winnerConfig);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes with RESULT_OK, whether or not a winner was changed.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

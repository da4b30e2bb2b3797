/*
 * Reads the EventTO extra, titles the toolbar with the event's name, and loads that event's rounds
 * from the greenDAO RoundTO table through DAORegistry. It hands the rounds to
 * RoundListingRecyclerViewAdapter together with this screen's ids. The list comes from one query
 * in onCreate and is not reloaded while the screen is open.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.daos.RoundTODao;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.recycler.adapters.RoundListingRecyclerViewAdapter;
import com.evsarel.stage.cc.utils.AppConstants;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The rounds of one event (the "EventTO" extra of a row of the campaign details' event list), in
 * round order, under a toolbar with the event's name.
 */
public class RoundListingActivityCC extends AppCompatActivity {
    /**
     * SCREEN_ID and LOADER_ID are only passed on to the adapter; this activity starts no loader
     * itself.
     */
    private final int SCREEN_ID = 3;
    private final int LOADER_ID = AppConstants.ROUND_TBL_LOADER_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_round_listing_cc);
        try {
            // Without this extra, eventTO is null. The call just below then throws, the catch logs
            // it, and the screen stays without a toolbar title or rows.
            EventTO eventTO = (EventTO) getIntent().getSerializableExtra("EventTO");

            setSupportActionBar((Toolbar) findViewById(R.id.toolbarRoundListing));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(eventTO.getName());

            AbstractDao<RoundTO, Long> roundTODao = DAORegistry.getInstance().getDAO(RoundTO.class.getName());
            // Filters on EventId and sorts by RoundOrder ascending, so the adapter gets the rounds
            // in their set order.
            List<RoundTO> roundTOList = roundTODao.queryBuilder()
                    .where(RoundTODao.Properties.EventId.eq(eventTO.getEventId()))
                    .orderAsc(RoundTODao.Properties.RoundOrder).list();
            Log.d("LOG", "In RoundListingActivityCC::onCreate(), rounds of event " + eventTO.getEventId() + " = " + roundTOList.size());

            RecyclerView rvRoundList = (RecyclerView) findViewById(R.id.rvRoundList);
            rvRoundList.setLayoutManager(new LinearLayoutManager(this));
            rvRoundList.setItemAnimator(new DefaultItemAnimator());
            rvRoundList.setAdapter(new RoundListingRecyclerViewAdapter(roundTOList, SCREEN_ID, LOADER_ID, this, Glide.with(this)));
        } catch (Exception ex) {
            Log.d("LOG", "Exception in RoundListingActivityCC::onCreate() = ", ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        closeActivity();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
        super.onBackPressed();
    }

    /**
     * Shared by Up and Back so that both leave with the same slide transition.
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}

/*
 * Lists the custom CC results stored locally for one schedule and lets the user add more. onCreate
 * reads the schedule and config extras and attaches an adapter with an empty list. onResume runs
 * after onCreate and again each time the screen returns to the front; it queries the local results
 * for that schedule and hands them to the adapter. The same schedule and config objects go to the
 * adapter and, through the add button, to OnBoardCustomCCActivity.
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
import com.evsarel.stage.cc.databinding.ActivityCustomCclistingBinding;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.cc.recycler.adapters.CustomCCListingRecyclerviewAdapter;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.Schedule;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The custom CCs onboarded at a schedule (extras INTENT_SCHEDULE_OBJ,
 * INTENT_CUSTOM_CC_ONBOARD_CONFIG), read from the local custom-CC results; a row opens the custom
 * CC for editing, fabAddCustomCC a new one.
 */
public class CustomCCListingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * CustomCCOnboardModResultTO.getLayoutId(17) gives the row's view type, 20.
     */
    private static final int SCREEN_ID = 17;
    private static final int LOADER_ID = 17;

    /**
     * Set in onCreate and used by every later callback to reach the toolbar, the list and the add
     * button.
     */
    private ActivityCustomCclistingBinding binding = null;
    /**
     * Null when the INTENT_SCHEDULE_OBJ extra is missing; onResume then throws inside its try
     * block and the list stays empty.
     */
    private Schedule schedule = null;
    private CustomCCOnboardConfig customCCOnboardConfig = null;
    /**
     * Created once in onCreate; onResume only replaces its data, so scroll and view state survive
     * a refresh.
     */
    private CustomCCListingRecyclerviewAdapter customCCListingRecyclerviewAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_cclisting);
        setSupportActionBar(binding.toolbarCustomCCListing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.custom_cc_list_title);
        // Both extras are read as Serializable, so the starting activity must put the same pojo
        // types under these keys.
        schedule = (Schedule) getIntent().getSerializableExtra("INTENT_SCHEDULE_OBJ");
        customCCOnboardConfig = (CustomCCOnboardConfig) getIntent().getSerializableExtra("INTENT_CUSTOM_CC_ONBOARD_CONFIG");

        // Starts with an empty list because the real rows are loaded in onResume, which always
        // follows onCreate.
        customCCListingRecyclerviewAdapter = new CustomCCListingRecyclerviewAdapter(new ArrayList<CustomCCOnboardModResultTO>(),
                SCREEN_ID, LOADER_ID, this, schedule, customCCOnboardConfig);
        binding.rvCustomCCListing.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustomCCListing.setAdapter(customCCListingRecyclerviewAdapter);
        // The activity itself is the click listener; the only view it registers with is the add
        // button, so onClick needs no view check.
        binding.fabAddCustomCC.setOnClickListener(this);
    }

    /**
     * The onboarding screen writes the custom CC locally before it closes, so the list is read
     * again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The query constant holds the placeholder wrapped in double quotes; replacing that
            // whole quoted token with "?" turns it into a bound parameter, which StringCondition
            // then fills with schedule.getId().
            String sql = QueryConstants.QRY_CUSTOM_CC_RESULT_BY_SCHEDULE_ID.replace("\"" + QueryConstants.SCHEDULE_ID_PLACEHOLDER + "\"", "?");
            @SuppressWarnings("unchecked")
            List<CustomCCOnboardModResultTO> customCCs = (List<CustomCCOnboardModResultTO>) DAORegistry.getInstance()
                    .getDAO(CustomCCOnboardModResultTO.class.getName())
                    .queryBuilder().where(new WhereCondition.StringCondition(sql, schedule.getId())).list();
            // Replaces the adapter's rows with the fresh query result, so a custom CC saved by the
            // onboarding screen shows up on return.
            customCCListingRecyclerviewAdapter.setRecyclerAndroidToList(customCCs);
        } catch (Exception e) {
            // Any failure, such as a missing schedule or DAO, is only logged, and the adapter
            // keeps whatever rows it had.
            Log.d("LOG", "Exception in CustomCCListingActivity::onResume() = ", e);
        }
    }

    @Override
    public void onClick(View v) {
        // No INTENT_CUSTOM_CC_ONBOARD_RESULT extra is added, so OnBoardCustomCCActivity sees a
        // null result and takes its POST path for a new custom CC.
        Intent intent = new Intent(this, OnBoardCustomCCActivity.class);
        intent.putExtra("INTENT_SCHEDULE_OBJ", schedule);
        intent.putExtra("INTENT_CUSTOM_CC_ONBOARD_CONFIG", customCCOnboardConfig);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy has to wrap the base context before any view is inflated, which is why this
        // happens in attachBaseContext and not in onCreate.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen; this activity adds no menu of its own, so in practice
        // this is the Up arrow. RESULT_OK goes back to the caller first.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

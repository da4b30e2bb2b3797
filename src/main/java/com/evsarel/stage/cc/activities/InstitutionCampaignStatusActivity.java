/*
 * Shows one institution's state history within a campaign, using the campaign and institution ids
 * taken from the launching intent. Once EventBus delivers an internet-available event, a loader
 * dialog is shown and, after a 500 ms delay, an asynchronous GET is sent whose result comes back
 * to the inner completion listener. The listener sorts the returned states newest first, fills the
 * header views from the newest entry, and hands the full list to the history adapter. The newest
 * entry is also kept in a field, and the edit click handler reads it to decide whether editing is
 * allowed.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityInstitutionCampaignStatusBinding;
import com.evsarel.stage.cc.fragments.DottedDialogFragment;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateRespTO;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO;
import com.evsarel.stage.cc.generated.model.InstitutionCoordinatorTO;
import com.evsarel.stage.cc.recycler.adapters.InstitutionSearchRecyclerAdapter;
import com.evsarel.stage.cc.recycler.adapters.TeacherCoordinatorsListAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.common.asynctasks.InstCampaignStatusTask;
import com.evsarel.stage.common.events.InternetEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class InstitutionCampaignStatusActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Tag under which the loader dialog fragment is added to the fragment manager.
     */
    private static final String DOTTED_DIALOG_FRAGMENT = "DOTTED_DIALOG_FRAGMENT";

    // Campaign and institution ids are passed in intent
    private String campaignId = null;
    /**
     * Read in onCreate. Copied into each request built by getInstStateHistoryFromServer.
     */
    private String instId = null;
    private String city = null;

    // Recycler data
    private InstitutionSearchRecyclerAdapter institutionSearchRecyclerAdapter = null;
    /**
     * Both adapters are created in initViews and later receive new data through
     * setRecyclerAndroidToList in the completion listener.
     */
    private TeacherCoordinatorsListAdapter teacherCoordinatorsListAdapter = null;

    /**
     * These four values are passed only to the adapter constructors: the 6 pair to the history
     * adapter and the 10 pair to the teacher coordinator adapter.
     */
    private int LOADER_ID = 6;
    private int LOADER_TEACHER = 10;
    private int SCREEN_ID = 6;
    private int SCREEN_TEACHER = 10;

    private ActivityInstitutionCampaignStatusBinding binding = null;

    /**
     * The newest state from the last successful response. It stays null until a response arrives,
     * and onClick depends on that.
     */
    private InstitutionCampaignStateTO institutionCampaignStateTO = null;

    /**
     * Holds the last indefinite snackbar shown. It is dismissed and cleared on the next
     * internet-available event.
     */
    private Snackbar snackbar = null;

    /**
     * Non-null while a loader dialog is on screen. Every exit path of the completion listener
     * dismisses it and sets it back to null.
     */
    private DottedDialogFragment dottedDialogFragment = null;

    /**
     * Bound to the main looper, so the delayed request is built and started on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Becomes true only at the end of a fully successful response. After that, an offline event no
     * longer hides the history block.
     */
    private boolean isInstHistoryAvailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Get campaign id and institution id from intent
            campaignId = getIntent().getStringExtra("INTENT_CAMPAIGN_ID");
            instId = getIntent().getStringExtra("INST_ID");

            // This runs before initViews has set up the binding.
            AppUtils.getInstance().checkInternet(null, false);

            // No request is made here. Loading starts only when an internet-available event
            // reaches onMessageEvent.
            initViews();

        } catch (Exception e) {
            Log.d("LOG", "Exception in InstitutionCampaignStatusActivity::onCreate() = ", e);
        }
    }

    private void initViews() {
        try {
            // Initialising objects through databinding
            binding = DataBindingUtil.setContentView(this, R.layout.activity_institution_campaign_status);

            // The history block stays hidden until the first successful response makes it visible.
            binding.llInstHistory.setVisibility(View.INVISIBLE);
            // Setting toolbar
            Toolbar toolbar = findViewById(R.id.toolbarInstitutionCampaignStatus);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // Initialise view
            final RecyclerView rvInstitutionSearch = (RecyclerView) findViewById(R.id.rvInstitutionStateHistory);
            final RecyclerView rvTeacherCoordinators = (RecyclerView) findViewById(R.id.rvTeacherCoordinators);
            rvTeacherCoordinators.setLayoutManager(new LinearLayoutManager(this));
            rvTeacherCoordinators.setItemAnimator(new DefaultItemAnimator());

            rvInstitutionSearch.setLayoutManager(new LinearLayoutManager(this));
            rvInstitutionSearch.setItemAnimator(new DefaultItemAnimator());
            // Turning off nested scrolling lets this list scroll together with its enclosing
            // layout.
            rvInstitutionSearch.setNestedScrollingEnabled(false);

            // The same initial empty list is handed to both adapters
            List institutionSearchList = new ArrayList<>();

            teacherCoordinatorsListAdapter = new TeacherCoordinatorsListAdapter(institutionSearchList, SCREEN_TEACHER, LOADER_TEACHER, this);
            rvTeacherCoordinators.setAdapter(teacherCoordinatorsListAdapter);
            institutionSearchRecyclerAdapter = new InstitutionSearchRecyclerAdapter(institutionSearchList, SCREEN_ID, LOADER_ID, this);
            rvInstitutionSearch.setAdapter(institutionSearchRecyclerAdapter);


            // Add click listeners
            binding.rlStatusChangeInStatus.setOnClickListener(this);

        } catch (Exception e) {
            Log.d("LOG", "Exception in InstitutionCampaignStatusActivity::initViews() = ", e);
        }
    }

    /**
     * Opens the state editor only when a state has been loaded and it is not one of the three
     * confirmed or executed states. Before the first successful response the field is null, so the
     * same toast appears even though nothing is loaded yet.
     */
    @Override
    public void onClick(View v) {
        if(institutionCampaignStateTO != null
                && institutionCampaignStateTO.getInstitutionState() != AppConstants.INSTITUTION_CAMPAIGN_STATE.EVENT_SCHEDULE_CONFIRMED.ordinal()
                && institutionCampaignStateTO.getInstitutionState() != AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CONFIRMED.ordinal()
                && institutionCampaignStateTO.getInstitutionState() != AppConstants.INSTITUTION_CAMPAIGN_STATE.EVENT_SCHEDULE_EXECUTED.ordinal()) {
            // The current state object is passed in the intent so the editor starts from the
            // newest server state.
            Intent intent = new Intent(InstitutionCampaignStatusActivity.this, EditInstitutionStateActivity.class);
            intent.putExtra("INTENT_INST_CAMPAING_STATE_TO", institutionCampaignStateTO);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else {
            Toast.makeText(InstitutionCampaignStatusActivity.this,"Not allowed to edit institution " +
                    "state after Institution/Schedule/Executed confirmed",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Wraps the base context with Calligraphy so the custom fonts apply to this activity's views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Every menu item, not just home, finishes the activity. The slide animations are the reverse
     * of those used when opening the editor.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Called when the user clicks on the back button at top left
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("LOG", "In InstitutionCampaignStatusActivity::onRestart(), got called");
        // Restarting repeats the internet check. It does not fetch again by itself.
        AppUtils.getInstance().checkInternet(null, false);
    }

    // Called from OnMessageEvent
    public void getInstStateHistoryFromServer() {
        // Shows the loader at once, then builds and runs the request 500 ms later on the main
        // looper. Each call adds its own dialog and request, so two internet-available events in a
        // row start two fetches.
        try {
            showDottedDialog();

            // Post with delayed action for 500ms
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        // Make InstitutionCampaignStateTO request
                        InstitutionCampaignStateTO institutionCampaignStateTO = new InstitutionCampaignStateTO();
                        // This local object shadows the field. It is only the request payload, and
                        // the field is set solely by the completion listener.
                        institutionCampaignStateTO.setCampaignId(campaignId);
                        institutionCampaignStateTO.setInstitutionId(instId);
                        // The tenant alias is looked up for the campaign id so the request goes to
                        // that campaign's tenant.
                        institutionCampaignStateTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
                        institutionCampaignStateTO.setInstitutionCoordinator(null);

                        // Create task
                        InstCampaignStatusTask instCampaignStatusTask = new InstCampaignStatusTask(InstCampaignStatusTask.INST_CAMPAIGN_STATUS_TASK_ID, null,
                                new InstCampStatusTaskCompleteListener(), institutionCampaignStateTO, "GET",
                                null, institutionCampaignStateTO.getRespToName());

                        // Set post execute state
                        instCampaignStatusTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);

                        // Execute task
                        instCampaignStatusTask.execute(new String[0]);
                    } catch (Exception e) {
                        Log.d("LOG", "Exception in InstitutionCampaignStatusActivity::getInstStateHistoryFromServer()::run() = ", e);
                    }
                }
            }, 500);
        } catch (Exception e) {
            Log.d("LOG", "Exception in InstitutionCampaignStatusActivity::getInstStateHistoryFromServer() = ", e);
        }
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so views and dialogs can be changed
     * directly. Events arrive only between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvsaRelEvent event) {
        if (event == null) {
            Log.d("LOG", "In InstitutionCampaignStatusActivity::onMessageEvent(), event is null");
            return;
        }

        try {
            // Event id 2 is the only id handled. It is cast to InternetEvent, and other ids are
            // ignored.
            Log.d("LOG", "In InstitutionCampaignStatusActivity::onMessageEvent(), received eventId " + event.getEventId());

            // If event is Internet Event, then update views
            if (event.getEventId() == 2) {

                // Get object from event
                InternetEvent internetEvent = (InternetEvent) event;

                // If event is internet available event
                if (internetEvent.getEventType() == InternetEvent.INTERNET_EVENT_TYPE.AVAILABLE.ordinal()) {

                    // Dismiss dialog and snackbar
                    if (dottedDialogFragment != null) {
                        // Any earlier loader or offline snackbar is cleared before a fresh fetch
                        // starts, so they do not pile up.
                        dottedDialogFragment.dismiss();
                        dottedDialogFragment = null;
                    }

                    if (snackbar != null) {
                        snackbar.dismiss();
                        snackbar = null;
                    }
                    // Get institution state history from server
                    getInstStateHistoryFromServer();

                } else if (internetEvent.getEventType() == InternetEvent.INTERNET_EVENT_TYPE.NOT_AVAILABLE.ordinal()) {
                    // The offline snackbar stays until the next internet-available event. History
                    // that has already loaded stays visible.
                    snackbar = Snackbar.make(binding.clInstStateHistory, "Working in offline mode.", Snackbar.LENGTH_INDEFINITE);
                    snackbar.show();
                    if (isInstHistoryAvailable == false) {
                        binding.llInstHistory.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in InstitutionCampaignStatusActivity::onMessageEvent() = ", e);
        }
    }

    // Shows dotted dialog fragment
    private void showDottedDialog() {
        // Create dialog fragment for showing loader
        dottedDialogFragment = new DottedDialogFragment();
        // White background
        dottedDialogFragment.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dottedDialogFragment.setBackgroundAlpha(1.0f);
        // 64 / 2 gives a corner radius of 32.
        dottedDialogFragment.setCornerRadius(64 / 2);
        // Show dialog fragment
        dottedDialogFragment.show(getFragmentManager(), DOTTED_DIALOG_FRAGMENT);
    }

    // ------------------------- Life Cycle Methods ----------------------------- //
    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop ties event delivery to the activity being
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // Task listener class
    private class InstCampStatusTaskCompleteListener extends AsyncTaskCompletedListenerImpl<InstitutionCampaignStateRespTO> {
        /**
         * Handles three outcomes: a wrong task id or null response, an empty state list, and
         * success. Each one dismisses the loader. Only the success path updates the field, the
         * adapters and the availability flag.
         */
        @Override
        public void asyncTaskCompleted(int taskId, InstitutionCampaignStateRespTO respTO) {
            try {

                // Check taskId and respTO
                if (taskId != InstCampaignStatusTask.INST_CAMPAIGN_STATUS_TASK_ID.intValue() || respTO == null) {
                    // A null response or another task id is treated as a network failure, and the
                    // retry snackbar is shown.
                    Log.d("LOG", "In InstitutionCampaignStatusActivity::InstCampStatusTaskCompleteListener, incorrect taskId or respTO is null");
                    // dismiss dialog
                    if (dottedDialogFragment != null) {
                        dottedDialogFragment.dismiss();
                        dottedDialogFragment = null;
                    }

                    snackbar = Snackbar.make(binding.clInstStateHistory, "Check internet and retry. If problem persists, contact stage admin (support@company.example)", Snackbar.LENGTH_INDEFINITE);
                    snackbar.show();

                    return;
                }
                // An empty or null list still carries an error code. Code 200 means the request
                // worked but returned no states, and any other code is reported as a network
                // problem.
                if (respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                    Log.d("LOG", "In InstitutionCampaignStatusActivity::InstCampStatusTaskCompleteListener, respTO.getResponse() is null or respTO.getResponse().size() < 1");
                    // dismiss dialog
                    if (dottedDialogFragment != null) {
                        dottedDialogFragment.dismiss();
                        dottedDialogFragment = null;
                    }

                    // Error code is 200, i.e., no issues in network, but something went wrong
                    if (respTO.getErrorCode().intValue() == 200) {
                        snackbar = Snackbar.make(binding.clInstStateHistory, "Network ok, but some thing went wrong. contact stage admin (support@company.example)", Snackbar.LENGTH_INDEFINITE);
                        snackbar.show();
                    } else {
                        snackbar = Snackbar.make(binding.clInstStateHistory, "Check internet and retry. If problem persists, contact stage admin (support@company.example)", Snackbar.LENGTH_INDEFINITE);
                        snackbar.show();
                    }

                    return;
                }
                Log.d("LOG", "In InstitutionCampaignStatusActivity::InstCampStatusTaskCompleteListener, respTO = " + respTO);

                if (respTO.getResponse().size() > 1) {
                    Log.d("LOG", "asyncTaskCompleted: size of States is = " + respTO.getResponse().size());
                    Log.d("LOG", "sorting elements in CampaignInstStateHistory");
                    // All the get(0) reads below depend on this descending sort, which puts the
                    // newest state at index 0. A single entry needs no sort. Entries without a
                    // date are placed last.
                    Collections.sort(respTO.getResponse(), new SortByInstStateChangeDate());
                }

                // The loader is dismissed only after sorting and before the views are filled.
                if (dottedDialogFragment != null) {
                    dottedDialogFragment.dismiss();
                    dottedDialogFragment = null;
                }

                //Set the institution name
                binding.llInstHistory.setVisibility(View.VISIBLE);
                // Index 0 is the newest state because of the sort above. The header shows its
                // name, address, state text, change date and CC user name.
                binding.tvInstitutionNameStatus.setText(respTO.getResponse().get(0).getInstitutionName());
                if (respTO.getResponse().get(0).getInstitutionAddress() != null) {
                    binding.tvInstitutionAddressStatus.setText(respTO.getResponse().get(0).getInstitutionAddress());
                }
                if (respTO.getResponse().get(0).getInstitutionState() != null) {
                    // The numeric state is turned into display text by
                    // EditInstitutionStateActivity.
                    binding.tvInstitutionStatusInStatus.setText(EditInstitutionStateActivity.getInstitutionStateStr(respTO.getResponse().get(0).getInstitutionState()));
                }
                if (respTO.getResponse().get(0).getStateChangeDate() != null) {
                    // The change date is formatted with the pattern dd MMM yyy.
                    binding.tvInstitutionStateChangeDateStatus.setText(AppUtils.getInstance().getTimeAndDate(respTO.getResponse().get(0).getStateChangeDate(), "dd MMM yyy"));
                }
                if (respTO.getResponse().get(0).getCcUserName() != null) {
                    binding.tvCCNameInStatus.setText(respTO.getResponse().get(0).getCcUserName());
                }

                // The coordinator block is shown only when the newest state is
                // INSTITUTION_CONFIRMED and it has at least one coordinator. Location and comment
                // text are set only in that case.
                if (respTO.getResponse().get(0).getInstitutionState() != null && respTO.getResponse().get(0).getInstitutionState() == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CONFIRMED.ordinal()) {
                    if(respTO.getResponse().get(0).getInstitutionCoordinator() == null ||
                            respTO.getResponse().get(0).getInstitutionCoordinator().size() < 1) {
                        // Without coordinators the block is hidden.
                        binding.rlTeacherCoordinators.setVisibility(View.GONE);
                    } else {
                    binding.rlTeacherCoordinators.setVisibility(View.VISIBLE);
                    List<InstitutionCoordinatorTO> teacherCoordinators = respTO.getResponse().get(0).getInstitutionCoordinator();
                    teacherCoordinatorsListAdapter.setRecyclerAndroidToList(teacherCoordinators);

                    // The schedule place name and place are joined with a comma. For example,
                    // "Hall" and "Main St" become "Hall, Main St".
                    binding.tvLocationText.setText(respTO.getResponse().get(0).getSchedulePlaceName()+", "+respTO.getResponse().get(0).getSchedulePlace());
                    binding.tvCommentText.setText(respTO.getResponse().get(0).getStatusMessage());
                    }
                } else {
                    binding.rlTeacherCoordinators.setVisibility(View.GONE);
                }

                // Saving the newest state here makes it available to onClick for the edit check.
                institutionCampaignStateTO = respTO.getResponse().get(0);
                // Set institutions to adapter
                institutionSearchRecyclerAdapter.setRecyclerAndroidToList(respTO.getResponse());

                isInstHistoryAvailable = true;

            } catch (Exception e) {
                // An exception thrown while filling views dismisses the loader but leaves the
                // availability flag and the stored state as they were.
                Log.d("LOG", "Exception in InstitutionCampaignStatusActivity::InstCampStatusTaskCompleteListener = ", e);
                // dismiss dialog
                if (dottedDialogFragment != null) {
                    dottedDialogFragment.dismiss();
                    dottedDialogFragment = null;
                }
            }
        }

    }

    /**
     * Orders states newest first by state change date. Entries with a null date go last, and two
     * null dates compare equal. Example: dates 100 and 200 give Long.compare(200, 100) = 1, so the
     * entry dated 200 comes first. If only a has a null date, (1 - 0) = 1, so a goes after b.
     */
    class SortByInstStateChangeDate implements Comparator<InstitutionCampaignStateTO> {
        public int compare(InstitutionCampaignStateTO a, InstitutionCampaignStateTO b)
        {
            // sorting in descending order of state change date
            Long dateA = a.getStateChangeDate();
            Long dateB = b.getStateChangeDate();
            if (dateA == null || dateB == null) {
                return (dateA == null ? 1 : 0) - (dateB == null ? 1 : 0);
            }
            return Long.compare(dateB, dateA);
        }
    }
}

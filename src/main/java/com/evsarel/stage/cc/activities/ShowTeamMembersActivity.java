/*
 * Shows the team of coordinators for one campaign and city, loads it from the server, and lets a
 * main coordinator delete members or open a screen to add one. Server work is driven by internet
 * events from the event bus, which the activity receives between onStart and onStop. An AVAILABLE
 * event either sends a pending delete or reloads the team, and a NOT_AVAILABLE event shows an
 * offline snackbar. deleteTeamMember only records the chosen row and asks for an internet check,
 * so the delete goes out on the next AVAILABLE event and its listener then removes the row.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityShowTeamMembersBinding;
import com.evsarel.stage.cc.fragments.DottedDialogFragment;
import com.evsarel.stage.cc.generated.model.CCOnboardRespTO;
import com.evsarel.stage.cc.generated.model.CCOnboardTO;
import com.evsarel.stage.cc.generated.model.CCTeamRespTO;
import com.evsarel.stage.cc.generated.model.CCTeamTO;
import com.evsarel.stage.cc.generated.model.CoordinatorTO;
import com.evsarel.stage.cc.recycler.adapters.ShowTeamMemberRecyclerAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.DeleteItemFromList;
import com.evsarel.stage.common.asynctasks.CCTeamTask;
import com.evsarel.stage.common.asynctasks.OnboardCCTask;
import com.evsarel.stage.common.events.InternetEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Implements DeleteItemFromList and is handed to the adapter in onCreate, which gives the adapter
 * a route back to deleteTeamMember.
 */
public class ShowTeamMembersActivity extends AppCompatActivity implements View.OnClickListener, DeleteItemFromList {

    private static final String DOTTED_DIALOG_FRAGMENT = "DOTTED_DIALOG_FRAGMENT"; //Dotted Fragment tag

    private ActivityShowTeamMembersBinding binding = null;
    /**
     * Read from the launching intent and copied into every team, delete and add-member request.
     */
    private String campaignId = null;
    private String city = null;
    private TextView tvTeamMemberAdded;
    private boolean isCustomCC;
    private TextView tvNoTeamMember;
    /**
     * Set once in onCreate; it decides whether the add button shows, what mode the adapter gets,
     * and how the team request is built.
     */
    private boolean isMainCC;


    /**
     * Holds the last team the server returned and is null until the first response arrives;
     * deleteTeamMember looks up rows by index in this list.
     */
    private List<CoordinatorTO> coordinatorTOList = null;
    private ShowTeamMemberRecyclerAdapter showTeamMemberRecyclerAdapter = null;
    /**
     * Both ids are used only as arguments to the adapter constructor.
     */
    private int SCREEN_ID = 9;
    private int LOADER_ID = 9;

    /**
     * A non-null value means a delete is pending, so the next AVAILABLE event sends the delete
     * instead of reloading the team.
     */
    private CoordinatorTO coordinatorToDelete = null;
    /**
     * Stays at -1 until a row is chosen; the delete listener removes the adapter row at this
     * index.
     */
    private int posOfCoordToDelete = -1;

    /**
     * Kept in a field so that a single offline snackbar is reused and can be dismissed when the
     * connection returns.
     */
    private Snackbar snackbar = null;

    private DottedDialogFragment dottedDialogFragment = null; //Dotted Dialog Fragment

    /**
     * Bound to the main looper, so the delayed team request is built and started on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()); //Handler for Dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_show_team_members);

            campaignId = getIntent().getStringExtra("INTENT_CAMPAIGN_ID");
            city = getIntent().getStringExtra("CITY_NAME");
            // When the extra is absent, the default of false treats the coordinator as not custom.
            isCustomCC = getIntent().getBooleanExtra("BUNDLE_IS_CUSTOM_CC", false);

            if (AppUtils.getInstance().getIsMainCC(campaignId, city))
                isMainCC = true;
            else
                isMainCC = false;

            // The adapter starts with an empty list, and CCTeamTaskCompleteListener fills it
            // later.
            showTeamMemberRecyclerAdapter = new ShowTeamMemberRecyclerAdapter(new ArrayList<>(), SCREEN_ID, LOADER_ID, this, this, isMainCC);

            RecyclerView rvSchedules = findViewById(R.id.rvShowTeamMembers);
            rvSchedules.setLayoutManager(new LinearLayoutManager(this));
            rvSchedules.setItemAnimator(new DefaultItemAnimator());

            setSupportActionBar(binding.toolbarShowTeamMember);
            // setSupportActionBar on the line above is what makes getSupportActionBar non-null
            // here.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            rvSchedules.setAdapter(showTeamMemberRecyclerAdapter);
            tvTeamMemberAdded = (TextView)findViewById(R.id.tvTeamMemberAdded);
            tvNoTeamMember = (TextView)findViewById(R.id.tvNoTeamMembers);

            // The add button is shown only to a main coordinator whose campaign is not custom; in
            // every other case it is hidden and has no listener.
            if ((isCustomCC == false) && isMainCC) {
                binding.fabAddTeamMember.setVisibility(View.VISIBLE);
                binding.fabAddTeamMember.setOnClickListener(this);
            }
            else {
                binding.fabAddTeamMember.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            // Any failure during setup is only logged, so the screen may be left partly built.
            Log.d("LOG", "Exception in ShowTeamMembersActivity::onCreate() = ", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The team is never loaded directly from here; getCCTeamFromServer is reached only from
        // onMessageEvent, on an AVAILABLE internet event.
        AppUtils.getInstance().checkInternet(null, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because registration is tied to onStart and onStop, events posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvsaRelEvent evsaRelEvent) {

        if (evsaRelEvent == null) {
            Log.d("LOG", "In ShowTeamMembersActivity::onMessageEvent(), event is null");
            return;
        }

        try {
            Log.d("LOG", "In ShowTeamMembersActivity::onMessageEvent(), received eventId " + evsaRelEvent.getEventId());

            // Event id 2 is the internet availability event
            if (evsaRelEvent.getEventId() == 2) {
                // The comment above explains that id 2 marks the internet event, and that is why
                // this cast holds.
                InternetEvent internetEvent = (InternetEvent)evsaRelEvent;

                // The event type is an int that is compared against the ordinal of each enum
                // constant.
                if (internetEvent.getEventType() == InternetEvent.INTERNET_EVENT_TYPE.AVAILABLE.ordinal()) {

                    if(dottedDialogFragment != null)//Dismiss dotted dialog fragment here
                    {
                        dottedDialogFragment.dismiss();
                        dottedDialogFragment = null;
                    }

                    if (snackbar != null) {
                        snackbar.dismiss();
                        snackbar = null;
                    }

                    // A pending delete takes priority over a reload. For example, after the user
                    // deletes row 2, the first AVAILABLE event sends the DELETE; the listener then
                    // clears coordinatorToDelete, so the following event reloads the team.
                    if (coordinatorToDelete != null) {
                        CCOnboardTO ccOnboardTO = new CCOnboardTO();
                        // The current stage user is sent as the main coordinator, and both tenant
                        // fields carry the same campaign alias.
                        ccOnboardTO.setMainCCStageUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
                        ccOnboardTO.setCampaignId(campaignId);
                        ccOnboardTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
                        /*For setting tenant uri of campaign*/
                        ccOnboardTO.setTenantUriOfCampaign(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
                        ccOnboardTO.setEventCoordinatorID(coordinatorToDelete.getEcid());
                        ccOnboardTO.setCity(city);

                        OnboardCCTask onboardCCTask = new OnboardCCTask(OnboardCCTask.ONBOARD_CC_TASK_ID, null, new OnBoardCCTaskCompleteListener(), ccOnboardTO, "DELETE", null, ccOnboardTO.getRespToName());
                        // With this state set, the result is delivered to
                        // OnBoardCCTaskCompleteListener.
                        onboardCCTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                        onboardCCTask.execute();
                    } else
                        getCCTeamFromServer();
                } else if (internetEvent.getEventType() == InternetEvent.INTERNET_EVENT_TYPE.NOT_AVAILABLE.ordinal()) {

                    // The snackbar is created only once and shown again on each offline event
                    // until an AVAILABLE event dismisses it and sets it back to null.
                    if (snackbar == null)
                        snackbar = Snackbar.make(binding.clShowTeam, "Working in offline mode.", Snackbar.LENGTH_INDEFINITE);

                    snackbar.show();
                }
            }
        }
        catch (Exception e) {
            Log.d("LOG", "Exception in ShowTeamMembersActivity::onMessageEvent() = ", e);
        }
    }



    /**
     * Each call creates a new white, fully opaque dialog with a corner radius of 32 and replaces
     * the field; every path of CCTeamTaskCompleteListener dismisses it.
     */
    private void showDottedDialog()
    {
        dottedDialogFragment = new DottedDialogFragment();
        dottedDialogFragment.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dottedDialogFragment.setBackgroundAlpha(1f);
        dottedDialogFragment.setCornerRadius(32);
        dottedDialogFragment.show(getFragmentManager(), DOTTED_DIALOG_FRAGMENT);
    }

    public void getCCTeamFromServer() {

        showDottedDialog(); //Show Dialog fragment whenever new request is being made

        // The request starts 500 ms after the dialog is shown.
        handler.postDelayed(new Runnable() //Posting it on handler so that dialogFragment is visible
        {
            @Override
            public void run() {
                CCTeamTO ccTeamTO = new CCTeamTO();
                ccTeamTO.setCampaignId(campaignId);
                ccTeamTO.setCity(city);
                ccTeamTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
                Log.d("LOG", "In getCCTeamFromServer(), campaignId = " + campaignId);

                // A main coordinator asks by its own user id and sends no team data, while any
                // other user sends a one-entry team that holds only its own user id.
                if (isMainCC) {
                    ccTeamTO.setMainCCStageUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
                    ccTeamTO.setTeamData(null);
                } else {
                    List<CoordinatorTO> myTeamCoordinatorTOList = new ArrayList<>();
                    CoordinatorTO coordinatorTO = new CoordinatorTO();
                    coordinatorTO.setEcuserid(AppSharedPrefHandler.getInstance().getStageUserInUse());
                    myTeamCoordinatorTOList.add(coordinatorTO);
                    ccTeamTO.setTeamData(myTeamCoordinatorTOList);
                }

                // The GET result is delivered to CCTeamTaskCompleteListener.
                CCTeamTask ccTeamTask = new CCTeamTask(CCTeamTask.CC_TEAM_TASK_ID, null, new CCTeamTaskCompleteListener(), ccTeamTO, "GET", null, ccTeamTO.getRespToName());
                ccTeamTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                ccTeamTask.execute();
            }
        }, 500);

    }


    private class OnBoardCCTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CCOnboardRespTO> {

        @Override
        public void asyncTaskCompleted(int taskId, CCOnboardRespTO ccOnboardRespTO) {

            try {
                // The pending delete is dropped on every outcome, so the next AVAILABLE event
                // reloads the list instead of sending the delete again.
                coordinatorToDelete = null;
                if (taskId != OnboardCCTask.ONBOARD_CC_TASK_ID || ccOnboardRespTO == null) {
                    Log.d("LOG", "In ShowTeamMembersActivity::OnBoardCCTaskCompleteListener, incorrect taskId or respTO is null");
                    return;
                }

                // The cannot-delete error code is checked before the response body, so that case
                // shows a centred toast and leaves the row in place.
                if (ccOnboardRespTO.getErrorCode() == AppConstants.CANNOT_DELETE_TEAM_STATUS_CODE) {
                    Log.d("LOG", "In ShowTeamMembersActivity::OnBoardCCTaskCompleteListener, error_code = 1000, can not delete team as schedules are attached to this team");
                    Toast toastCannotDelete = Toast.makeText(ShowTeamMembersActivity.this, "Can not delete this team as there are schedules attached to this team", Toast.LENGTH_SHORT);
                    toastCannotDelete.setGravity(Gravity.CENTER, 0,0);
                    toastCannotDelete.show();
                    return;
                }

                // An empty or missing response ends here without removing the row, even though the
                // pending delete has already been cleared.
                if (ccOnboardRespTO.getResponse() == null || ccOnboardRespTO.getResponse().size() < 1) {
                    Log.d("LOG", "In ShowTeamMembersActivity::OnBoardCCTaskCompleteListener, respTO.getResponse() is null or" +
                            "respTO.getResponse().size() < 1");
                    return;
                }

                Log.d("LOG", "In ShowTeamMembersActivity::OnBoardCCTaskCompleteListener, respTO = " + ccOnboardRespTO);

                //Successfully deleted

                // Removes the row at the position saved in deleteTeamMember. coordinatorToDelete
                // is cleared on entry, so the next AVAILABLE event reloads the list instead of
                // sending the delete again.
                showTeamMemberRecyclerAdapter.removeTeamMember(posOfCoordToDelete);
            }
            catch (Exception e) {
                Log.d("LOG", "Exception in ShowTeamMembersActivity::OnBoardCCTaskCompleteListener = ", e);
            }
        }
    }

    /**
     * Receives the team request result and dismisses the loading dialog on every path, including
     * the exception path.
     */
    private class CCTeamTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CCTeamRespTO> {

        @Override
        public void asyncTaskCompleted(int taskId, CCTeamRespTO ccTeamRespTO) {

            try {
                // A wrong task id or a null response is treated as a failure: only the dialog is
                // closed, and the current list stays as it is.
                if (taskId != CCTeamTask.CC_TEAM_TASK_ID || ccTeamRespTO == null) {
                    Log.d("LOG", "In ShowTeamMembersActivity::CCTeamTaskCompleteListener, incorrect taskId or respTO is null");
                    if(dottedDialogFragment != null)//Dismiss dotted fragment here
                    {
                        dottedDialogFragment.dismiss();
                        dottedDialogFragment = null;
                    }
                    return;
                }

                // An empty team shows the "no members" text. The adapter and the backing list are
                // emptied.
                if (ccTeamRespTO.getResponse() == null || ccTeamRespTO.getResponse().size() < 1) {
                    Log.d("LOG", "In ShowTeamMembersActivity::CCTeamTaskCompleteListener, respTO.getResponse() is null or" +
                                "respTO.getResponse().size() < 1");
                    // A new empty list is given to the adapter, so a later deleteTeamMember call
                    // on any position throws, and the exception is caught in that method.
                    coordinatorTOList = new ArrayList<>();
                    showTeamMemberRecyclerAdapter.setRecyclerAndroidToList(coordinatorTOList);
                    tvNoTeamMember.setVisibility(View.VISIBLE);

                    if(dottedDialogFragment != null)//Dismiss dotted fragment here
                    {
                        dottedDialogFragment.dismiss();
                        dottedDialogFragment = null;
                    }
                    return;
                }

                Log.d("LOG", "In ShowTeamMembersActivity::CCTeamTaskCompleteListener, respTO = " + ccTeamRespTO);

                tvNoTeamMember.setVisibility(View.GONE);

                //Process response here..
                CCTeamTO myCcTeamTO = ccTeamRespTO.getResponse().get(0);

                coordinatorTOList = myCcTeamTO.getTeamData();
                showTeamMemberRecyclerAdapter.setRecyclerAndroidToList(coordinatorTOList);

                if(dottedDialogFragment != null)//Dismiss dotted fragment here
                {
                    dottedDialogFragment.dismiss();
                    dottedDialogFragment = null;
                }
            }
            catch (Exception e) {
                Log.d("LOG", "Exception in ShowTeamMembersActivity::CCTeamTaskCompleteListener = ", e);
                if(dottedDialogFragment != null)//Dismiss dotted fragment here
                {
                    dottedDialogFragment.dismiss();
                    dottedDialogFragment = null;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

            // Only the add button is handled here.
            if(v.getId() == R.id.fabAddTeamMember)
            {
                Intent intent = new Intent(this, AddTeamMemberActivity.class);
                intent.putExtra("INTENT_CAMPAIGN_ID", campaignId);
                intent.putExtra("CITY_NAME", city);
                intent.putExtra("FLOW_FLAG",true);
                intent.putExtra("ACTIVITY_FOR_RESULT_SHOW_TEAM_MEMBER",1);
                // Request code 1 is the code that onActivityResult checks.
                startActivityForResult(intent,1);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
    }

    @Override
    public void deleteTeamMember(int position) {

        try {
            Log.d("LOG", "deleteTeamMember: interface method called");
            Log.d("LOG", "deleteTeamMember: position is =" + position);

            // The position is saved before the list lookup, so if the lookup throws,
            // posOfCoordToDelete changes but no delete is queued.
            posOfCoordToDelete = position;
            coordinatorToDelete = coordinatorTOList.get(position);
            // The internet check takes the place of a direct server call, and the actual delete is
            // sent from onMessageEvent.
            AppUtils.getInstance().checkInternet(null, false);
        }
        catch (Exception e) {
            Log.d("LOG", "deleteTeamMember: Exception ..", e);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the Calligraphy library, which applies its font handling to
        // the whole activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the up arrow, closes the screen with the slide-back animation.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode == 1)
        {
            if(resultCode == RESULT_OK)
            {
                // After a member is added, a notice appears and is hidden again 3000 ms later; the
                // list itself is not reloaded here.
                tvTeamMemberAdded.setVisibility(View.VISIBLE);
                tvTeamMemberAdded.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvTeamMemberAdded.setVisibility(View.GONE);
                    }
                },3000);
            }
            if(resultCode == RESULT_CANCELED)
            {
                Log.d("LOG", "onActivityResult: Result is no member added");
            }
        }
    }
}

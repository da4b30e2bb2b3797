/*
 * Adding a team member takes two server calls, and each one runs a generic task in
 * LISTENER_CALLBACK mode. First, findCoordinator checks the entered number and asks for the
 * campaign's coordinator records. Next, its listener looks for the coordinator with that number
 * and passes the coordinator's ecid to onboard. Then onboard posts a CCOnboardTO, and the second
 * listener returns RESULT_OK. The campaign id and city read in onCreate feed both requests, and
 * every failed answer goes through failed, which enables the button again.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityAddTeamMemberBinding;
import com.evsarel.stage.cc.generated.model.CCOnboardRespTO;
import com.evsarel.stage.cc.generated.model.CCOnboardTO;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorRespTO;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorTO;
import com.evsarel.stage.cc.generated.model.CoordinatorTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.common.asynctasks.CampaignCoordinatorTask;
import com.evsarel.stage.common.asynctasks.OnboardCCTask;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Adds a coordinator of the campaign, found by mobile number, to the signed-in main CC's team in
 * one city (POST onboardCc with the coordinator's ecid), then returns RESULT_OK.
 */
public class AddTeamMemberActivity extends AppCompatActivity {

    private ActivityAddTeamMemberBinding binding = null;
    /**
     * Both values come from the intent and stay null if the extra is missing. The campaign id keys
     * both requests, while the city is sent only with the onboard request.
     */
    private String campaignId = null;
    private String city = null;
    private boolean isFromShowTeamMembers = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_add_team_member);
            campaignId = getIntent().getStringExtra("INTENT_CAMPAIGN_ID");
            city = getIntent().getStringExtra("CITY_NAME");
            // Set by ShowTeamMembersActivity, which shows its own confirmation on RESULT_OK.
            isFromShowTeamMembers = getIntent().getBooleanExtra(AppConstants.FLOW_FLAG, false);

            setSupportActionBar(binding.toolbarAddTeamMember);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // This replaces the toolbar title with the add-team-member string.
            getSupportActionBar().setTitle(R.string.add_team_member_title);

            binding.btnAddTeamMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findCoordinator();
                }
            });
        } catch (Exception e) {
            // A failure here is only logged, and the screen stays open with whatever was set up
            // before it.
            Log.d("LOG", "Exception in AddTeamMemberActivity::onCreate() = ", e);
        }
    }

    /**
     * Asks for the campaign's coordinator records that hold the entered mobile number.
     */
    private void findCoordinator() {
        // The number is trimmed, so spaces typed around it neither count toward the length nor
        // reach the search.
        String mobileNum = binding.etTeamMemberMobileNum.getText().toString().trim();
        // The length is checked first so a short entry gets its own message. For example, "98765"
        // has 5 characters and gets MOBILE_NUM_TOO_SHORT, while an entry of ten or more characters
        // goes on to isValidMobileNum.
        if (mobileNum.length() < 10) {
            binding.etTeamMemberMobileNum.setError(AppConstants.MOBILE_NUM_TOO_SHORT);
            return;
        }
        if (!AppUtils.getInstance().isValidMobileNum(mobileNum)) {
            binding.etTeamMemberMobileNum.setError(AppConstants.INVALID_MOBILE_NUM);
            return;
        }
        // The button stays disabled through both calls. Failed answers and a not-found result
        // enable it again.
        binding.btnAddTeamMember.setEnabled(false);
        // The query TO carries the campaign, its tenant alias and one CoordinatorTO whose only
        // value is the mobile number to search for.
        CampaignCoordinatorTO campaignCoordinatorTO = new CampaignCoordinatorTO();
        campaignCoordinatorTO.setCampaignId(campaignId);
        campaignCoordinatorTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
        CoordinatorTO coordinatorTO = new CoordinatorTO();
        coordinatorTO.setMobile(mobileNum);
        campaignCoordinatorTO.addEcdataItem(coordinatorTO);

        // The listener keeps the searched number, so answers are matched against what was sent
        // even if the field is edited while the request runs.
        CampaignCoordinatorTask task = new CampaignCoordinatorTask(CampaignCoordinatorTask.CAMPAIGN_COORDINATOR_TASK_ID, null,
                new CampaignCoordinatorTaskCompleteListener(mobileNum), campaignCoordinatorTO, "GET", null, campaignCoordinatorTO.getRespToName());
        task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        task.execute();
    }

    private class CampaignCoordinatorTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CampaignCoordinatorRespTO> {

        private final String mobileNum;

        CampaignCoordinatorTaskCompleteListener(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        @Override
        public void asyncTaskCompleted(int taskId, CampaignCoordinatorRespTO respTO) {
            try {
                // A wrong id, a null answer or a null list is reported as a connection problem
                // with CHECK_INTERNET_AND_RERTY.
                if (taskId != CampaignCoordinatorTask.CAMPAIGN_COORDINATOR_TASK_ID || respTO == null || respTO.getResponse() == null) {
                    Log.d("LOG", "In AddTeamMemberActivity::CampaignCoordinatorTaskCompleteListener, incorrect taskId or respTO is null");
                    failed(AppConstants.CHECK_INTERNET_AND_RERTY);
                    return;
                }
                // The first coordinator that has the searched number and a non-null ecid wins, and
                // records without ecdata are skipped. For example, suppose one record lists the
                // number with a null ecid and a later record lists it with an ecid. The later
                // record's ecid is the one onboarded.
                for (CampaignCoordinatorTO campaignCoordinatorTO : respTO.getResponse()) {
                    if (campaignCoordinatorTO.getEcdata() == null) {
                        continue;
                    }
                    for (CoordinatorTO coordinatorTO : campaignCoordinatorTO.getEcdata()) {
                        if (mobileNum.equals(coordinatorTO.getMobile()) && coordinatorTO.getEcid() != null) {
                            // Returning here leaves the button disabled while the onboard request
                            // runs.
                            onboard(coordinatorTO.getEcid());
                            return;
                        }
                    }
                }
                // With no match, including an empty list, the button is enabled again and the
                // error is set on the number field instead of showing a toast.
                binding.btnAddTeamMember.setEnabled(true);
                binding.etTeamMemberMobileNum.setError(getString(R.string.add_team_member_not_found));
            } catch (Exception e) {
                Log.d("LOG", "Exception in AddTeamMemberActivity::CampaignCoordinatorTaskCompleteListener = ", e);
            }
        }
    }

    private void onboard(String eventCoordinatorId) {
        CCOnboardTO ccOnboardTO = new CCOnboardTO();
        // The signed-in stage user becomes the main CC whose team gets the new member.
        ccOnboardTO.setMainCCStageUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
        ccOnboardTO.setCampaignId(campaignId);
        ccOnboardTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
        // tenantUri and tenantUriOfCampaign both get the campaign's tenant alias, just as in the
        // lookup request.
        ccOnboardTO.setTenantUriOfCampaign(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
        ccOnboardTO.setEventCoordinatorID(eventCoordinatorId);
        // The city comes from the CITY_NAME extra, so the member joins the main CC's team only in
        // that city.
        ccOnboardTO.setCity(city);

        OnboardCCTask onboardCCTask = new OnboardCCTask(OnboardCCTask.ONBOARD_CC_TASK_ID, null, new OnBoardCCTaskCompleteListener(),
                ccOnboardTO, "POST", null, ccOnboardTO.getRespToName());
        onboardCCTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        onboardCCTask.execute();
    }

    private class OnBoardCCTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CCOnboardRespTO> {

        @Override
        public void asyncTaskCompleted(int taskId, CCOnboardRespTO ccOnboardRespTO) {
            try {
                // An empty response list also counts as a failure, not only a null answer or a
                // wrong id.
                if (taskId != OnboardCCTask.ONBOARD_CC_TASK_ID || ccOnboardRespTO == null
                        || ccOnboardRespTO.getResponse() == null || ccOnboardRespTO.getResponse().size() < 1) {
                    Log.d("LOG", "In AddTeamMemberActivity::OnBoardCCTaskCompleteListener, incorrect taskId or respTO is empty");
                    failed(AppConstants.CHECK_INTERNET_AND_RERTY);
                    return;
                }
                if (!isFromShowTeamMembers) {
                    Toast.makeText(AddTeamMemberActivity.this, R.string.binding_team_member_added, Toast.LENGTH_SHORT).show();
                }
                // RESULT_OK tells the starting screen that the member was added. In the
                // ShowTeamMembersActivity flow, that screen shows the confirmation instead of this
                // one.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            } catch (Exception e) {
                Log.d("LOG", "Exception in AddTeamMemberActivity::OnBoardCCTaskCompleteListener = ", e);
            }
        }
    }

    /**
     * Both steps fail through this method: it enables the button again so the user can retry, and
     * shows the message as a long toast.
     */
    private void failed(String message) {
        binding.btnAddTeamMember.setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that Calligraphy can apply its fonts to this screen's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow enabled in onCreate, closes the screen without
        // setting a result.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

/*
 * onCreate builds a single InstAddTO from the intent extras, the campaign's tenant alias and the
 * local campaign and coordinator rows, then shows its name, branch and city. A tap disables the
 * button and hands that TO to postInstAddTO, which runs a generic POST task.
 * InstAddTaskCompleteListener then re-enables the button on failure, or returns RESULT_OK and
 * closes the screen. The two static helpers take the TO and the listener as arguments and read no
 * field of the activity.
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

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.tos.SearchTO;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.daos.CampaignTODao;
import com.evsarel.stage.cc.daos.StageUserDao;
import com.evsarel.stage.cc.databinding.ActivityAddInstitutionBinding;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CustomInstTO;
import com.evsarel.stage.cc.generated.model.InstAddRespTO;
import com.evsarel.stage.cc.generated.model.InstAddTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.common.pojos.StageUser;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Adds an institution found by SearchInstitutionActivity to the campaign: shows it and, on the
 * add button, posts an InstAddTO (instAdd) for the campaign, with the coordinator who adds it.
 * The institution comes as INTENT_SEARCH_TO (a search hit) or as INTENT_CUSTOM_INST_TO (a custom
 * institution of the campaign's tenant, with INTENT_IS_CUSTOM_INST). Once the server has it, the
 * screen closes; the server's institution push brings the new row into the campaign's list.
 */
public class AddInstitutionActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * This id is passed to the task and checked again in the listener, so an answer that carries
     * any other id counts as a failure.
     */
    public static final Integer INST_ADD_TASK_ID = 130;

    private ActivityAddInstitutionBinding binding = null;
    /**
     * It is built once in onCreate and posted unchanged on every tap, so a retry after a failure
     * sends the same request.
     */
    private InstAddTO instAddTO = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_add_institution);
            setSupportActionBar(binding.toolbarAddInstitution);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            String campaignId = getIntent().getStringExtra("INTENT_CAMPAIGN_ID");
            instAddTO = new InstAddTO();
            SearchTO searchTO = (SearchTO) getIntent().getSerializableExtra("INTENT_SEARCH_TO");
            CustomInstTO customInstTO = (CustomInstTO) getIntent().getSerializableExtra(AppConstants.INTENT_CUSTOM_INST_TO);
            // A search hit wins when both extras are present. If neither is present, the id, name
            // and city stay null and the views show nothing.
            if (searchTO != null) {
                instAddTO.setInstitutionId(searchTO.getId());
                instAddTO.setName(searchTO.getName());
                instAddTO.setBranch(searchTO.getBranch());
                instAddTO.setCity(searchTO.getCity());
                instAddTO.setCustomInstitution(AppConstants.IS_CUSTOM_INST.FALSE.ordinal());
            } else if (customInstTO != null) {
                instAddTO.setInstitutionId(customInstTO.getId());
                instAddTO.setName(customInstTO.getName());
                instAddTO.setCity(customInstTO.getCity());
                // When the caller passes no INTENT_IS_CUSTOM_INST, this defaults to the ordinal of
                // TRUE.
                instAddTO.setCustomInstitution(getIntent().getIntExtra(AppConstants.INTENT_IS_CUSTOM_INST, AppConstants.IS_CUSTOM_INST.TRUE.ordinal()));
            }
            instAddTO.setCampaignId(campaignId);
            instAddTO.setTenantUriOfCampaign(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
            // Both tenant fields get the campaign's tenant alias.
            instAddTO.setTenantUri(instAddTO.getTenantUriOfCampaign());
            instAddTO.setInstitutionState(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_ADDED.ordinal());
            // This must come after setCampaignId, because the campaign lookup filters on that id.
            setCampaignAndCoordinator(instAddTO);

            binding.tvAddInstName.setText(instAddTO.getName());
            binding.tvAddInstBranch.setText(instAddTO.getBranch());
            binding.tvAddInstCity.setText(instAddTO.getCity());
            binding.btnAddInstToCampaign.setOnClickListener(this);
        } catch (Exception e) {
            // Any exception is only logged, and the screen stays open with whatever was set up
            // before it.
            Log.d("LOG", "Exception in AddInstitutionActivity::onCreate() = ", e);
        }
    }

    /**
     * Sets the campaign's name and the signed-in coordinator's name and number, as stored locally.
     */
    static void setCampaignAndCoordinator(InstAddTO instAddTO) {
        // The campaign name is filled only when the caller has not set one. If several rows match,
        // the first one wins.
        List<CampaignTO> campaigns = DAORegistry.getInstance().getDAO(CampaignTO.class.getName()).queryBuilder()
                .where(CampaignTODao.Properties.CampaignId.eq(String.valueOf(instAddTO.getCampaignId()))).list();
        if (!campaigns.isEmpty() && instAddTO.getCampaignName() == null) {
            instAddTO.setCampaignName(campaigns.get(0).getName());
        }
        // The coordinator is looked up by the stage user id kept in AppSharedPrefHandler. If no
        // row matches, the coordinator's name and number stay unset.
        List<StageUser> stageUsers = DAORegistry.getInstance().getDAO(StageUser.class.getName()).queryBuilder()
                .where(StageUserDao.Properties.Id.eq(String.valueOf(AppSharedPrefHandler.getInstance().getStageUserInUse()))).list();
        if (!stageUsers.isEmpty()) {
            instAddTO.setCcName(stageUsers.get(0).getName());
            instAddTO.setCcContactNumber(stageUsers.get(0).getMobileNum());
        }
    }

    @Override
    public void onClick(View v) {
        // The button is disabled before posting, so repeated taps cannot send a second request
        // while one is running.
        binding.btnAddInstToCampaign.setEnabled(false);
        postInstAddTO(instAddTO, new InstAddTaskCompleteListener());
    }

    /**
     * Posts the InstAddTO through its registered wrapper (LxlAddInstApiWrapper).
     */
    static void postInstAddTO(InstAddTO instAddTO, AsyncTaskCompletedListenerImpl<InstAddRespTO> listener) {
        EvsaRelGenericAsyncTask<InstAddTO, InstAddRespTO> instAddTask = new EvsaRelGenericAsyncTask<>(INST_ADD_TASK_ID, null,
                listener, instAddTO, "POST", null, instAddTO.getRespToName());
        // LISTENER_CALLBACK has the task pass its result to the given listener once the call
        // returns.
        instAddTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        instAddTask.execute();
    }

    private class InstAddTaskCompleteListener extends AsyncTaskCompletedListenerImpl<InstAddRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, InstAddRespTO respTO) {
            // A wrong id, a null answer or an empty response list all count as a failure. The
            // button is enabled again so the user can retry the same TO.
            if (taskId != INST_ADD_TASK_ID || respTO == null || respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                Log.d("LOG", "In AddInstitutionActivity::InstAddTaskCompleteListener, adding the institution failed, respTO = " + respTO);
                binding.btnAddInstToCampaign.setEnabled(true);
                Toast.makeText(AddInstitutionActivity.this, AppConstants.SOME_THING_WENT_WRONG, Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(AddInstitutionActivity.this, R.string.inst_added_to_campaign, Toast.LENGTH_SHORT).show();
            // RESULT_OK tells the screen that started this one that the add succeeded.
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that Calligraphy can apply its fonts to this screen's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow enabled in onCreate, closes the screen with the
        // slide-back animation.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

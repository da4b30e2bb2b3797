/*
 * Creates a custom CC result for a schedule, or updates one passed in from the listing. onCreate
 * keeps the extras and fills the fields when a result is given. onClick checks the fields in
 * order, builds or updates the result, and runs one async request with POST or PUT.
 * CustomCCResultTaskCompleteListener either stores the response locally and closes the screen, or
 * shows a failure and enables the button again. The button stays disabled while a request is in
 * flight.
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
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityOnBoardCustomCcBinding;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardResultRespTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.Schedule;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Onboards a custom CC at a schedule or edits one (extras INTENT_CUSTOM_CC_ONBOARD_RESULT, null for
 * a new one, INTENT_SCHEDULE_OBJ, INTENT_CUSTOM_CC_ONBOARD_CONFIG): the name is needed, the mobile
 * number and the email must be valid. Add posts a new custom-CC result or puts the edited one,
 * writes it locally and closes.
 */
public class OnBoardCustomCCActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Passed to the async task, which hands it back to asyncTaskCompleted; the listener does not
     * check it.
     */
    public static final Integer CUSTOM_CC_RESULT_TASK_ID = 331;

    private ActivityOnBoardCustomCcBinding binding = null;
    private CustomCCOnboardModResultTO customCCOnboardModResultTO = null;
    private Schedule schedule = null;
    private CustomCCOnboardConfig customCCOnboardConfig = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_board_custom_cc);
        setSupportActionBar(binding.toolbarOnBoardCustomCc);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.binding_on_board_custom_cc);
        customCCOnboardModResultTO = (CustomCCOnboardModResultTO) getIntent().getSerializableExtra("INTENT_CUSTOM_CC_ONBOARD_RESULT");
        schedule = (Schedule) getIntent().getSerializableExtra("INTENT_SCHEDULE_OBJ");
        customCCOnboardConfig = (CustomCCOnboardConfig) getIntent().getSerializableExtra("INTENT_CUSTOM_CC_ONBOARD_CONFIG");

        // Only an edited result prefills the fields; a new one starts blank.
        if (customCCOnboardModResultTO != null) {
            binding.etNameOnBoardCustomCc.setText(customCCOnboardModResultTO.getName());
            binding.etMobileNumberOnBoardCustomCc.setText(customCCOnboardModResultTO.getMobileNum());
            binding.etEmailOnBoardCustomCc.setText(customCCOnboardModResultTO.getEmail());
        }
        binding.btnAddCustomCC.setOnClickListener(this);
    }

    /**
     * Turns a null into "" and trims the text; for example, "  abc " becomes "abc", and a field of
     * only spaces becomes empty.
     */
    private static String text(CharSequence value) {
        return value == null ? "" : value.toString().trim();
    }

    @Override
    public void onClick(View v) {
        String name = text(binding.etNameOnBoardCustomCc.getText());
        String mobileNum = text(binding.etMobileNumberOnBoardCustomCc.getText());
        String email = text(binding.etEmailOnBoardCustomCc.getText());
        // Old errors are cleared first, so only the first field that fails the checks below shows
        // an error.
        binding.tilNameOnBoardCustomCc.setError(null);
        binding.tilMobileNumberOnBoardCustomCc.setError(null);
        binding.tilEmailOnBoardCustomCc.setError(null);
        // The checks run in the order name, mobile number, email, and stop at the first failure.
        if (name.isEmpty()) {
            binding.tilNameOnBoardCustomCc.setError(getString(R.string.custom_cc_err_name));
            return;
        }
        if (!AppUtils.getInstance().isValidMobileNum(mobileNum)) {
            binding.tilMobileNumberOnBoardCustomCc.setError(AppConstants.INVALID_MOBILE_NUM);
            return;
        }
        if (!AppUtils.getInstance().isValidEmail(email)) {
            binding.tilEmailOnBoardCustomCc.setError(getString(R.string.err_msg_email));
            return;
        }

        // The edit path changes the same object that came from the intent extra.
        CustomCCOnboardModResultTO resultTO = customCCOnboardModResultTO;
        String httpMethod = "PUT";
        // A result without a server id is treated as new too, so a passed object whose id is null
        // is POSTed as a fresh result with fresh schedule fields.
        if (resultTO == null || resultTO.getId() == null) {
            resultTO = new CustomCCOnboardModResultTO();
            // With no config, the module post config id is left null.
            resultTO.setModulePostConfigId(customCCOnboardConfig == null ? null : customCCOnboardConfig.getId());
            resultTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
            // Campaign, event, city and schedule id all come from the schedule extra; a missing
            // schedule throws here.
            resultTO.setCampaignId(schedule.getCampaignId());
            resultTO.setEventId(schedule.getEventId());
            resultTO.setCity(schedule.getTopicCity());
            resultTO.setScheduleId(schedule.getId());
            // The creation time in milliseconds; an edited result keeps its original date.
            resultTO.setDate(System.currentTimeMillis());
            httpMethod = "POST";
        }
        // The row's own key stays local; the server knows the custom CC by its id.
        resultTO.setPkId(null);
        resultTO.setName(name);
        resultTO.setMobileNum(mobileNum);
        resultTO.setEmail(email);

        // Enabled again only when the request fails, so a second tap cannot send a duplicate.
        binding.btnAddCustomCC.setEnabled(false);
        // The response type passed to the task comes from resultTO.getRespToName().
        EvsaRelGenericAsyncTask<CustomCCOnboardModResultTO, CustomCCOnboardResultRespTO> task = new EvsaRelGenericAsyncTask<>(CUSTOM_CC_RESULT_TASK_ID, null, new CustomCCResultTaskCompleteListener(),
                resultTO, null, httpMethod, resultTO.getRespToName());
        task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        task.execute();
    }

    private class CustomCCResultTaskCompleteListener extends AsyncTaskCompletedListenerImpl<CustomCCOnboardResultRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, CustomCCOnboardResultRespTO respTO) {
            try {
                // A null response or an empty list counts as a failure; the entered values stay on
                // screen for another try.
                if (respTO == null || respTO.getResponse() == null || respTO.getResponse().isEmpty()) {
                    binding.btnAddCustomCC.setEnabled(true);
                    Toast.makeText(OnBoardCustomCCActivity.this, AppConstants.CUSTOM_CC_POST_FAILED, Toast.LENGTH_LONG).show();
                    return;
                }
                // The returned result is stored with PUT and no incarnation, which is the local
                // write that the listing reads back on resume.
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 60, "PUT",
                        FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                Toast.makeText(OnBoardCustomCCActivity.this, R.string.custom_cc_post_success, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            } catch (Exception e) {
                Log.d("LOG", "Exception in OnBoardCustomCCActivity::CustomCCResultTaskCompleteListener = ", e);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up leaves without saving and sets no result.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

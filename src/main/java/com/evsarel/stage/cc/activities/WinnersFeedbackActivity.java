/*
 * onCreate reads the existing result, schedule and config from the intent and, when editing, fills
 * the form from the result. onClick validates the fields, builds a WinnerModResultTO from the form
 * plus the schedule and config, disables the button and runs a generic async task. Its listener
 * saves the server's reply to the local database and closes, which is the data
 * WinnerListingActivity reloads; on an empty reply it re-enables the button instead.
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
import com.evsarel.stage.cc.databinding.ActivityWinnersFeedbackBinding;
import com.evsarel.stage.cc.generated.model.WinnerModResultRespTO;
import com.evsarel.stage.cc.generated.model.WinnerModResultTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Adds a winner to a schedule or edits one (extras INTENT_WINNER_MOD_RESULT, null for a new one,
 * INTENT_SCHEDULE_OBJ, INTENT_WINNER_CONFIG): the name is needed, the mobile number and email are
 * checked when given. Submit posts a new winner result or puts the edited one, writes it locally
 * and closes.
 */
public class WinnersFeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Handed to the async task as its id; the listener here does not compare it.
     */
    public static final Integer WINNER_RESULT_TASK_ID = 321;

    private ActivityWinnersFeedbackBinding binding = null;
    private WinnerModResult winnerModResult = null;
    private Schedule schedule = null;
    private WinnerConfig winnerConfig = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__winners_feedback);
        setSupportActionBar(binding.toolbarWinnersFeedback);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.winner_add);
        winnerModResult = (WinnerModResult) getIntent().getSerializableExtra("INTENT_WINNER_MOD_RESULT");
        schedule = (Schedule) getIntent().getSerializableExtra("INTENT_SCHEDULE_OBJ");
        winnerConfig = (WinnerConfig) getIntent().getSerializableExtra("INTENT_WINNER_CONFIG");

        // Only an edit fills the form; a new winner starts blank.
        if (winnerModResult != null) {
            binding.etWinnerName.setText(winnerModResult.getName());
            binding.etWinnerMobileNum.setText(winnerModResult.getMobileNum());
            binding.etWinnerEmail.setText(winnerModResult.getMailId());
            binding.etWinnerParentName.setText(winnerModResult.getParentName());
            // Score and rank are written only when present, so a missing value leaves the field
            // empty instead of showing "null".
            if (winnerModResult.getScore() != null) {
                binding.etWinnerScore.setText(String.valueOf(winnerModResult.getScore()));
            }
            if (winnerModResult.getRank() != null) {
                binding.etWinnerRank.setText(String.valueOf(winnerModResult.getRank()));
            }
        }
        binding.btnSubmitWinner.setOnClickListener(this);
    }

    private static String text(CharSequence value) {
        // Null becomes an empty string so every caller can test isEmpty without a null check.
        return value == null ? "" : value.toString().trim();
    }

    private static Integer number(String value) {
        try {
            // Examples: "" gives null, "12" gives 12, and "1a" or "99999999999", too large for an
            // int, both throw NumberFormatException and also give null.
            return value.isEmpty() ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        String name = text(binding.etWinnerName.getText());
        String mobileNum = text(binding.etWinnerMobileNum.getText());
        String email = text(binding.etWinnerEmail.getText());
        // Old errors are cleared first so that only the field failing this time shows one.
        binding.tilWinnerName.setError(null);
        binding.tilWinnerMobileNum.setError(null);
        binding.tilWinnerEmail.setError(null);
        // Checks run name, then mobile, then email, and the first failure stops the submit; a
        // blank mobile number or email is allowed.
        if (name.isEmpty()) {
            binding.tilWinnerName.setError(getString(R.string.winner_err_name));
            return;
        }
        if (!mobileNum.isEmpty() && !AppUtils.getInstance().isValidMobileNum(mobileNum)) {
            binding.tilWinnerMobileNum.setError(AppConstants.INVALID_MOBILE_NUM);
            return;
        }
        if (!email.isEmpty() && !AppUtils.getInstance().isValidEmail(email)) {
            binding.tilWinnerEmail.setError(getString(R.string.err_msg_email));
            return;
        }

        WinnerModResultTO winnerModResultTO = new WinnerModResultTO();
        // An edit keeps its id and original date; a new winner is dated now, in epoch
        // milliseconds.
        if (winnerModResult != null) {
            winnerModResultTO.setId(winnerModResult.getId());
            winnerModResultTO.setDate(winnerModResult.getDate());
        } else {
            winnerModResultTO.setDate(System.currentTimeMillis());
        }
        // Without a winner config the result has no config id; the schedule, by contrast, must be
        // present, as the lines below call it directly and onClick has no catch.
        winnerModResultTO.setModulePostConfigId(winnerConfig == null ? null : winnerConfig.getId());
        winnerModResultTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
        winnerModResultTO.setCampaignId(schedule.getCampaignId());
        winnerModResultTO.setEventId(schedule.getEventId());
        winnerModResultTO.setCity(schedule.getTopicCity());
        winnerModResultTO.setScheduleId(schedule.getId());
        winnerModResultTO.setInstitutionId(schedule.getInstitutionId());
        winnerModResultTO.setInstitutionName(schedule.getInstitutionName());
        winnerModResultTO.setName(name);
        // Blank optional fields go to the server as null rather than as empty strings.
        winnerModResultTO.setMobileNum(mobileNum.isEmpty() ? null : mobileNum);
        winnerModResultTO.setMailId(email.isEmpty() ? null : email);
        String parentName = text(binding.etWinnerParentName.getText());
        winnerModResultTO.setParentName(parentName.isEmpty() ? null : parentName);
        // A score or rank that isn't a valid int is sent as null, with no error shown.
        winnerModResultTO.setScore(number(text(binding.etWinnerScore.getText())));
        winnerModResultTO.setRank(number(text(binding.etWinnerRank.getText())));

        // Disabled while the request runs; only the failure path of the listener enables it again.
        binding.btnSubmitWinner.setEnabled(false);
        // The id decides the request: none means a new result is created with POST, an id means
        // the existing one is replaced with PUT.
        String httpMethod = winnerModResultTO.getId() == null ? "POST" : "PUT";
        EvsaRelGenericAsyncTask<WinnerModResultTO, WinnerModResultRespTO> task = new EvsaRelGenericAsyncTask<>(WINNER_RESULT_TASK_ID, null, new WinnerResultTaskCompleteListener(),
                winnerModResultTO, null, httpMethod, winnerModResultTO.getRespToName());
        task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        task.execute();
    }

    private class WinnerResultTaskCompleteListener extends AsyncTaskCompletedListenerImpl<WinnerModResultRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, WinnerModResultRespTO respTO) {
            try {
                // A null reply or an empty response list is a failure: the form stays open with
                // the button usable again.
                if (respTO == null || respTO.getResponse() == null || respTO.getResponse().isEmpty()) {
                    binding.btnSubmitWinner.setEnabled(true);
                    Toast.makeText(WinnersFeedbackActivity.this, AppConstants.WINNER_POST_FAILED, Toast.LENGTH_LONG).show();
                    return;
                }
                // Saved before setResult and finish, so the row is already in the local table when
                // the listing's onResume queries it.
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 57, "PUT",
                        FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                Toast.makeText(WinnersFeedbackActivity.this, AppConstants.FEEDBACK_WINNERS_POST_SUCCESS, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            } catch (Exception e) {
                Log.d("LOG", "Exception in WinnersFeedbackActivity::WinnerResultTaskCompleteListener = ", e);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaving through the menu sets no result and saves nothing.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

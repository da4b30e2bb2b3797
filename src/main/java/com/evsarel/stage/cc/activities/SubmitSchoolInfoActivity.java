/*
 * onCreate reads the city, campaign id, campaign name and custom-institution flag from the
 * starting intent into fields and wires the submit button to onClick. onClick checks the name,
 * copies every form field plus those fields into an InstAddTO, disables the button and posts it
 * through AddInstitutionActivity.postInstAddTO. The completion listener then either re-enables the
 * button and shows an error, or returns RESULT_OK and closes. Fonts come through the Calligraphy
 * wrapper in attachBaseContext.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivitySubmitSchoolInfoBinding;
import com.evsarel.stage.cc.generated.model.InstAddRespTO;
import com.evsarel.stage.cc.generated.model.InstAddTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Submits a school that the institution search did not find: the coordinator fills in the
 * school's details and they are posted as an InstAddTO (instAdd) for the campaign and city the
 * search ran in (CITY_NAME, INTENT_CAMPAIGN_ID, INTENT_CAMPAIGN_NAME, INTENT_IS_CUSTOM_INST). The
 * screen closes once the server has it.
 */
public class SubmitSchoolInfoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate and used by every later callback, the completion listener included.
     */
    private ActivitySubmitSchoolInfoBinding binding = null;
    private String city = null;
    private String campaignId = null;
    private String campaignName = null;
    /**
     * Stays 0 when the extra is absent, and is copied as is into setCustomInstitution.
     */
    private int isCustomInst = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup shares one try, so a failure part way through is only logged and leaves the
        // later steps, such as the button listener, undone.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_school_info);
            setSupportActionBar(binding.toolbarSubmitSchoolInfo);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // A missing string extra leaves its field null, and null is then what the posted
            // object carries.
            city = getIntent().getStringExtra("CITY_NAME");
            campaignId = getIntent().getStringExtra("INTENT_CAMPAIGN_ID");
            campaignName = getIntent().getStringExtra("INTENT_CAMPAIGN_NAME");
            isCustomInst = getIntent().getIntExtra(AppConstants.INTENT_IS_CUSTOM_INST, 0);

            binding.btnSubmitSchoolInfo.setOnClickListener(this);
        } catch (Exception e) {
            Log.d("LOG", "Exception in SubmitSchoolInfoActivity::onCreate() = ", e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // A name of only spaces counts as empty because it is trimmed before the check; the
            // error stops the submit before anything is built.
            if (TextUtils.isEmpty(binding.etSchoolName.getText().toString().trim())) {
                binding.etSchoolName.setError(getString(R.string.inst_err_enter_name));
                return;
            }
            InstAddTO instAddTO = new InstAddTO();
            instAddTO.setName(binding.etSchoolName.getText().toString().trim());
            instAddTO.setBranch(text(binding.etSchoolBranch));
            instAddTO.setAddress(text(binding.etSchoolAddress));
            instAddTO.setPinCode(text(binding.etSchoolPinCode));
            instAddTO.setContactNumber(text(binding.etSchoolContactNumber));
            instAddTO.setPrincipalName(text(binding.etPrincipalName));
            instAddTO.setSyllabus(text(binding.etSchoolSyllabus));
            String strength = text(binding.etSchoolStrength);
            // An empty strength stays null; text such as "12a" makes Integer.valueOf throw, the
            // catch below logs it and nothing is posted, with the button still enabled because it
            // is disabled only further down.
            instAddTO.setStrengthOfSchool(strength == null ? null : Integer.valueOf(strength));
            instAddTO.setCity(city);
            instAddTO.setCampaignId(campaignId);
            instAddTO.setCampaignName(campaignName);
            instAddTO.setCustomInstitution(isCustomInst);
            instAddTO.setTenantUriOfCampaign(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
            // The tenant is the same alias as the campaign's tenant, looked up from the campaign
            // id.
            instAddTO.setTenantUri(instAddTO.getTenantUriOfCampaign());
            instAddTO.setInstitutionState(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_ADDED.ordinal());
            AddInstitutionActivity.setCampaignAndCoordinator(instAddTO);

            // Disabled before the post so a second tap can't send the school twice; the listener
            // turns it back on only on failure.
            binding.btnSubmitSchoolInfo.setEnabled(false);
            AddInstitutionActivity.postInstAddTO(instAddTO, new SubmitSchoolInfoCompleteListener());
        } catch (Exception e) {
            Log.d("LOG", "Exception in SubmitSchoolInfoActivity::onClick() = ", e);
        }
    }

    /** The trimmed text of a field, null when it is empty. */
    private static String text(EditText editText) {
        String value = editText.getText().toString().trim();
        // Returning null rather than an empty string leaves blank optional fields unset in
        // InstAddTO.
        return value.isEmpty() ? null : value;
    }

    private class SubmitSchoolInfoCompleteListener extends AsyncTaskCompletedListenerImpl<InstAddRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, InstAddRespTO respTO) {
            // A reply for another task id, a null reply or an empty response list all count as
            // failure.
            if (taskId != AddInstitutionActivity.INST_ADD_TASK_ID || respTO == null || respTO.getResponse() == null
                    || respTO.getResponse().size() < 1) {
                Log.d("LOG", "In SubmitSchoolInfoActivity::SubmitSchoolInfoCompleteListener, submitting failed, respTO = " + respTO);
                binding.btnSubmitSchoolInfo.setEnabled(true);
                Toast.makeText(SubmitSchoolInfoActivity.this, AppConstants.SOME_THING_WENT_WRONG, Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(SubmitSchoolInfoActivity.this, R.string.inst_school_info_submitted, Toast.LENGTH_SHORT).show();
            // RESULT_OK tells the screen that started this one that the school was submitted.
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the up arrow included, closes the screen without submitting.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

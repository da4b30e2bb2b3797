/*
 * A form screen that collects a teacher coordinator's name, mobile number and email and returns
 * them to the screen that started it. Tapping anything other than the close icon runs
 * validateName, validateMobileNumber and validateEmail in that order and stops at the first
 * failure, which shows an error on its field. When all three pass, the fields are copied into an
 * InstitutionCoordinatorTO, returned with RESULT_OK under "INSTITUTION_COORDINATOR_TO", and the
 * screen closes with a slide-down animation. The close icon finishes without calling setResult, so
 * the caller gets the platform default of RESULT_CANCELED. The activity also watches the mobile
 * field and hides the keyboard once it holds exactly 10 characters.
 */
package com.evsarel.stage.cc.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityAddTeacherCoordinatorBinding;
import com.evsarel.stage.cc.generated.model.InstitutionCoordinatorTO;

public class AddTeacherCoordinator extends AppCompatActivity implements View.OnClickListener,TextWatcher {
    private ActivityAddTeacherCoordinatorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try
        {
            // The binding has to be created before any listener is attached, because every later
            // method reads its views; any exception here is only logged.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_add_teacher_coordinator);

            binding.btnTeacherAdd.setOnClickListener(this);
            binding.ivCloseAddTeacher.setOnClickListener(this);
            // The activity is its own TextWatcher, and only the mobile field reports to it.
            binding.etTeacherMobileNum.addTextChangedListener(this);
        }
        catch (Exception ex) {
            Log.d("LOG", "onCreate: Exception ..", ex);
        }
    }

    @Override
    public void onClick(View v) {

        try
        {

            // Only the close icon and the add button are registered, so the else branch handles
            // the add button.
            if (v.getId() == binding.ivCloseAddTeacher.getId())
            {
                finish();
                this.overridePendingTransition(-1, R.anim.slide_down_exit);
            }
            else
            {
                // Each check returns on its own failure, so at most one field shows an error per
                // tap.
                if (!validateName()) {
                    return;
                }

                if (!validateMobileNumber()) {
                    return;
                }
                if (!validateEmail()) {
                    return;
                }
                InstitutionCoordinatorTO institutionCoordinatorTO = new InstitutionCoordinatorTO();
                // These values are read straight from the fields; the trimmed email from
                // validateEmail is used only for checking.
                institutionCoordinatorTO.setMobile(binding.etTeacherMobileNum.getText().toString());
                institutionCoordinatorTO.setName(binding.etTeacherCoordinatorName.getText().toString());
                institutionCoordinatorTO.setEmail(binding.etTeacherEmail.getText().toString());

                Intent intent = new Intent();
                intent.putExtra("INSTITUTION_COORDINATOR_TO", institutionCoordinatorTO);
                setResult(RESULT_OK,intent);
                finish();
                this.overridePendingTransition(-1, R.anim.slide_down_exit);
            }

        }
        catch (Exception ex) {
            Log.d("LOG", "onClick: Exception ..", ex);
        }

    }

    private boolean validateEmail() {
        String email = binding.etTeacherEmail.getText().toString().trim();

        // The input is trimmed before the pattern check, so leading or trailing spaces alone do
        // not fail validation.
        if (email.isEmpty() || !isValidEmail(email)) {
            binding.etTeacherEmail.setError(getString(R.string.err_msg_email));
        return  false;
        }

        return true;
    }

    private boolean validateMobileNumber()
    {
        // Only the length is checked, not the characters: 9 characters fail, while 10 or more
        // pass.
        if (binding.etTeacherMobileNum.getText().toString().isEmpty() || binding.etTeacherMobileNum.getText().length() < 10)
        {
            binding.etTeacherMobileNum.setError("Enter Valid Mobile Number");
            return false;
        }
        return true;
    }

    private boolean validateName()
    {
        // A name made only of spaces is not empty, so it passes.
        if (binding.etTeacherCoordinatorName.getText().toString().isEmpty())
        {
            binding.etTeacherCoordinatorName.setError("Enter Name");
            return false;
        }
        return true;
    }

    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // This reads the field, not s, and runs after every edit, so deleting from 11 characters
        // back to 10 also hides the keyboard.
        if (binding.etTeacherMobileNum.getText().length() == 10) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etTeacherMobileNum.getWindowToken(), 0);

        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

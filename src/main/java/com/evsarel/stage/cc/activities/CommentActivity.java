/*
 * Collects the details that go with moving an institution to a new campaign state and posts them.
 * onCreate decides from the chosen state which cards are shown, and submitInstitutionState later
 * reads that visibility back to choose which fields to send, so the two must stay in step. Date,
 * reject reason and teacher coordinators are gathered into fields by onDateSet,
 * RejectReasonAdapter and onActivityResult, while the hour, minute and AM/PM spinners are read
 * only at submit. InstCampStatusPostCompleteListener either re-enables the button or returns to
 * InstitutionCampaignStatusActivity.
 */
package com.evsarel.stage.cc.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.daos.StageUserDao;
import com.evsarel.stage.cc.databinding.ActivityCommentBinding;
import com.evsarel.stage.cc.fragments.DatePickerFragment;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateRespTO;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO;
import com.evsarel.stage.cc.generated.model.InstitutionCoordinatorTO;
import com.evsarel.stage.cc.recycler.adapters.TeacherCoordinatorsListAdapter;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.common.asynctasks.InstCampaignStatusTask;
import com.evsarel.stage.common.pojos.StageUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The state-change form of one institution in a campaign, opened from EditInstitutionStateActivity
 * with the chosen state (INSTITUTION_STATE_POSITION, its label INSTITUTION_STATE_TEXT) and the
 * institution's current state (INTENT_INST_CAMPAING_STATE_TO). A rejection asks for a reason, a
 * meeting or a confirmation for the date and time, a confirmation also for the place and the
 * teacher coordinators; every state takes a comment. Submit posts the new state and goes back to
 * the institution's status screen.
 */
public class CommentActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Matched in onActivityResult to pick up a coordinator added on AddTeacherCoordinator.
     */
    private static final int REQUEST_CODE_ADD_TEACHER_COORDINATOR = 1;
    private static final String DATE_PICKER_FRAGMENT = "DATE_PICKER_FRAGMENT";

    private ActivityCommentBinding binding = null;
    private InstitutionCampaignStateTO institutionCampaignStateTO = null;
    /**
     * Ordinal of the chosen state; may be null, in which case no optional card is shown.
     */
    private Integer newInstitutionState = null;
    /**
     * The signed-in user's row, looked up by the id kept in shared preferences; null when the
     * table has no such row.
     */
    private StageUser stageUser = null;

    // Chosen schedule date (start of the day), null until the date picker is used
    private Calendar scheduleDay = null;
    /**
     * 1-based index of the reason picked in RejectReasonAdapter, null until one is picked; sent
     * only while the reject card is shown.
     */
    private Integer rejectReason = null;
    /**
     * Shared with teacherCoordinatorsListAdapter and sent as it is for a confirmation; grows by
     * one for each coordinator added.
     */
    private List<InstitutionCoordinatorTO> teacherCoordinators = new ArrayList<>();
    private TeacherCoordinatorsListAdapter teacherCoordinatorsListAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);

            newInstitutionState = (Integer) getIntent().getSerializableExtra(AppConstants.INSTITUTION_STATE_POSITION);
            institutionCampaignStateTO = (InstitutionCampaignStateTO) getIntent().getSerializableExtra(AppConstants.INTENT_INST_CAMPAING_STATE_TO);

            setSupportActionBar(binding.toolbarCoomentActivity);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            binding.tvInstitutionStateInCommentActivity.setText(getIntent().getStringExtra(AppConstants.INSTITUTION_STATE_TEXT));

            // Header: who changes the state, today, and the institution
            List<StageUser> stageUsers = DAORegistry.getInstance().getDAO(StageUser.class.getName()).queryBuilder()
                    .where(StageUserDao.Properties.Id.eq(String.valueOf(AppSharedPrefHandler.getInstance().getStageUserInUse()))).list();
            // Without a matching row the user name shows empty and is sent as null.
            stageUser = stageUsers.isEmpty() ? null : stageUsers.get(0);
            binding.tvCCNameComment.setText(stageUser == null ? null : stageUser.getName());
            binding.tvDateComment.setText(AppUtils.getInstance().getTimeAndDate(System.currentTimeMillis(), "dd MMM yyy"));
            // The address is appended after a comma only when present.
            binding.tvAddressComment.setText(institutionCampaignStateTO.getInstitutionAddress() == null
                    ? institutionCampaignStateTO.getInstitutionName()
                    : institutionCampaignStateTO.getInstitutionName() + ", " + institutionCampaignStateTO.getInstitutionAddress());

            // -1 matches no state ordinal, so a missing state hides all optional cards. A
            // confirmation counts as scheduled too, so it shows the date and time cards as well as
            // the place and coordinator cards.
            int state = newInstitutionState == null ? -1 : newInstitutionState;
            boolean rejected = state == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REJECTED.ordinal();
            boolean confirmed = state == AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CONFIRMED.ordinal();
            boolean scheduled = confirmed || state == AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_SCHEDULED.ordinal()
                    || state == AppConstants.INSTITUTION_CAMPAIGN_STATE.MEETING_RESCHEDULED.ordinal();
            binding.cvRejectReasonComponent.setVisibility(rejected ? View.VISIBLE : View.GONE);
            binding.cvDateComponent.setVisibility(scheduled ? View.VISIBLE : View.GONE);
            binding.cvScheduleTime.setVisibility(scheduled ? View.VISIBLE : View.GONE);
            binding.cvLocationInputs.setVisibility(confirmed ? View.VISIBLE : View.GONE);
            binding.cvTeacherCoordinator.setVisibility(confirmed ? View.VISIBLE : View.GONE);

            binding.rvRejectionReasons.setLayoutManager(new LinearLayoutManager(this));
            binding.rvRejectionReasons.setAdapter(new RejectReasonAdapter(new String[]{AppConstants.REASON_1, AppConstants.REASON_2, AppConstants.REASON_3}));

            // Hours 01 to 12 in steps of 1 and minutes 00, 05 up to 55 in steps of 5.
            setSpinnerValues(binding.hourSpinner, 1, 12, 1);
            setSpinnerValues(binding.minSpinner, 0, 55, 5);
            binding.ampmSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{"AM", "PM"}));

            binding.rvTeacherCoordinatorComment.setLayoutManager(new LinearLayoutManager(this));
            teacherCoordinatorsListAdapter = new TeacherCoordinatorsListAdapter(teacherCoordinators, 10, 10, this);
            binding.rvTeacherCoordinatorComment.setAdapter(teacherCoordinatorsListAdapter);

            binding.tvDateInComment.setOnClickListener(this);
            binding.tvAddTeacherCoordinator.setOnClickListener(this);
            binding.btnSubmit.setOnClickListener(this);
        } catch (Exception e) {
            Log.d("LOG", "Exception in CommentActivity::onCreate() = ", e);
        }
    }

    private void setSpinnerValues(Spinner spinner, int from, int to, int step) {
        List<String> values = new ArrayList<>();
        // The upper bound is inclusive; with from 0, to 55 and step 5 this makes 12 entries.
        for (int value = from; value <= to; value += step) {
            // %02d pads to two digits, e.g. 5 becomes "05"; submit turns the text back into a
            // number with Integer.parseInt.
            values.add(String.format("%02d", value));
        }
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, values));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvDateInComment) {
            new DatePickerFragment().show(getSupportFragmentManager(), DATE_PICKER_FRAGMENT);
        } else if (v.getId() == R.id.tvAddTeacherCoordinator) {
            // The added coordinator arrives in onActivityResult under
            // REQUEST_CODE_ADD_TEACHER_COORDINATOR.
            startActivityForResult(new Intent(this, AddTeacherCoordinator.class), REQUEST_CODE_ADD_TEACHER_COORDINATOR);
        } else if (v.getId() == R.id.btnSubmit) {
            submitInstitutionState();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        scheduleDay = Calendar.getInstance();
        // clear() zeroes the time fields, so scheduleDay is midnight of the picked day and the
        // clone made at submit only gains hour, minute and AM/PM.
        scheduleDay.clear();
        scheduleDay.set(year, month, dayOfMonth);
        // Removes the error submit sets when no date was picked.
        binding.tvDateInComment.setError(null);
        binding.tvDateInComment.setText(AppUtils.getInstance().getTimeAndDate(scheduleDay.getTimeInMillis(), "dd MMM yyy"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or an empty result adds nothing.
        if (requestCode == REQUEST_CODE_ADD_TEACHER_COORDINATOR && resultCode == RESULT_OK && data != null) {
            teacherCoordinators.add((InstitutionCoordinatorTO) data.getSerializableExtra(AppConstants.INSTITUTION_COORDINATOR_TO));
            // Hands the grown list to the adapter so the new coordinator is listed.
            teacherCoordinatorsListAdapter.setRecyclerAndroidToList(teacherCoordinators);
        }
    }

    private void submitInstitutionState() {
        try {
            // A date is required only when the date card is shown; the form stays open with the
            // error on the date text.
            if (binding.cvDateComponent.getVisibility() == View.VISIBLE && scheduleDay == null) {
                binding.tvDateInComment.setError(getString(R.string.inst_err_select_date));
                return;
            }
            String campaignId = institutionCampaignStateTO.getCampaignId();
            InstitutionCampaignStateTO newStateTO = new InstitutionCampaignStateTO();
            newStateTO.setCampaignId(campaignId);
            newStateTO.setInstitutionId(institutionCampaignStateTO.getInstitutionId());
            newStateTO.setInstitutionName(institutionCampaignStateTO.getInstitutionName());
            newStateTO.setInstitutionAddress(institutionCampaignStateTO.getInstitutionAddress());
            newStateTO.setInstitutionCity(institutionCampaignStateTO.getInstitutionCity());
            newStateTO.setCcUserId(AppSharedPrefHandler.getInstance().getStageUserInUse());
            newStateTO.setCcUserName(stageUser == null ? null : stageUser.getName());
            newStateTO.setInstitutionState(newInstitutionState);
            newStateTO.setStateChangeDate(System.currentTimeMillis());
            newStateTO.setStatusMessage(binding.tvComments.getText().toString());
            newStateTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
            // Cleared by default and set again below only when the coordinator card is shown, that
            // is for a confirmation.
            newStateTO.setInstitutionCoordinator(null);

            // Each optional block is sent only if its card was made visible in onCreate.
            if (binding.cvRejectReasonComponent.getVisibility() == View.VISIBLE) {
                newStateTO.setRejectReason(rejectReason);
            }
            if (binding.cvDateComponent.getVisibility() == View.VISIBLE) {
                // scheduleDate is the chosen day, scheduleTime that day at the chosen hour and minute
                Calendar scheduleTime = (Calendar) scheduleDay.clone();
                // Spinner hours run 01 to 12 while Calendar.HOUR takes 0 to 11, so % 12 maps 12 to
                // 0: 12, 30 and PM give 12:30, 12 and AM give midnight, and 03, 00 and PM give
                // 15:00.
                scheduleTime.set(Calendar.HOUR, Integer.parseInt((String) binding.hourSpinner.getSelectedItem()) % 12);
                scheduleTime.set(Calendar.MINUTE, Integer.parseInt((String) binding.minSpinner.getSelectedItem()));
                scheduleTime.set(Calendar.AM_PM, binding.ampmSpinner.getSelectedItemPosition() == 0 ? Calendar.AM : Calendar.PM);
                newStateTO.setScheduleDate(scheduleDay.getTimeInMillis());
                newStateTO.setScheduleTime(scheduleTime.getTimeInMillis());
            }
            if (binding.cvLocationInputs.getVisibility() == View.VISIBLE) {
                newStateTO.setSchedulePlaceName(binding.etLocationName.getText().toString());
                newStateTO.setSchedulePlace(binding.etEventLocationAddress.getText().toString());
            }
            if (binding.cvTeacherCoordinator.getVisibility() == View.VISIBLE) {
                newStateTO.setInstitutionCoordinator(teacherCoordinators);
            }

            // Disabled until the task answers so a second tap cannot post the state twice; the
            // listener enables it again only on failure.
            binding.btnSubmit.setEnabled(false);
            InstCampaignStatusTask instCampaignStatusTask = new InstCampaignStatusTask(InstCampaignStatusTask.INST_CAMPAIGN_STATUS_TASK_ID, null,
                    new InstCampStatusPostCompleteListener(), newStateTO, "POST", null, newStateTO.getRespToName());
            instCampaignStatusTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
            instCampaignStatusTask.execute(new String[0]);
        } catch (Exception e) {
            Log.d("LOG", "Exception in CommentActivity::submitInstitutionState() = ", e);
        }
    }

    private class InstCampStatusPostCompleteListener extends AsyncTaskCompletedListenerImpl<InstitutionCampaignStateRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, InstitutionCampaignStateRespTO respTO) {
            // An answer for another task id, or one with no response items, counts as a failure
            // and keeps the form open with its input.
            if (taskId != InstCampaignStatusTask.INST_CAMPAIGN_STATUS_TASK_ID.intValue() || respTO == null
                    || respTO.getResponse() == null || respTO.getResponse().size() < 1) {
                Log.d("LOG", "In CommentActivity::InstCampStatusPostCompleteListener, posting the state failed, respTO = " + respTO);
                binding.btnSubmit.setEnabled(true);
                Toast.makeText(CommentActivity.this, AppConstants.SOME_THING_WENT_WRONG, Toast.LENGTH_LONG).show();
                return;
            }
            // Back to the status screen below the state list, which reloads the history on restart
            Intent intent = new Intent(CommentActivity.this, InstitutionCampaignStatusActivity.class);
            intent.putExtra("INTENT_CAMPAIGN_ID", institutionCampaignStateTO.getCampaignId());
            intent.putExtra("INST_ID", institutionCampaignStateTO.getInstitutionId());
            // CLEAR_TOP removes the screens above an existing status screen in the task, this one
            // included, and SINGLE_TOP hands that screen the intent through onNewIntent instead of
            // creating a new instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    /**
     * The reasons a rejection can give; the one picked is sent as rejectReason 1, 2 or 3 (REASON_1..3).
     */
    private class RejectReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final String[] reasons;

        RejectReasonAdapter(String[] reasons) {
            this.reasons = reasons;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row
            // layout's root must be a RadioButton, as onBindViewHolder casts itemView to one.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reject_reason_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RadioButton rbRejectReason = (RadioButton) holder.itemView;
            rbRejectReason.setText(reasons[position]);
            // The check mark is recomputed from rejectReason on every bind, so recycled rows never
            // keep a stale one.
            rbRejectReason.setChecked(rejectReason != null && rejectReason == position + 1);
            rbRejectReason.setOnClickListener(v -> {
                // Reads the holder's position at click time rather than the one it was bound with;
                // notifyDataSetChanged then rebinds every row so only the picked one stays
                // checked. Picking the second row stores 2.
                rejectReason = holder.getAdapterPosition() + 1;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return reasons.length;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this screen
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, closes the form without posting anything.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

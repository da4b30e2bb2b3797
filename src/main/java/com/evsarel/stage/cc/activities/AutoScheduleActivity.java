/*
 * Lets the coordinator put an institution into one of its campaign's auto-schedule rounds on a
 * chosen day, or move an existing schedule to another round or day. onCreate reads either an
 * Institution or a Schedule from the intent and fills the round spinner from the local event and
 * round tables. It also wires the date text to a date picker and the button to saveSchedule.
 * saveSchedule combines the spinner position, the picked date and the intent object into a
 * StageScheduleTO and sends it with ScheduleTask. ScheduleTaskCompleteListener then stores the
 * answer locally and closes the screen.
 */
package com.evsarel.stage.cc.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityAutoScheduleBinding;
import com.evsarel.stage.cc.fragments.DatePickerFragment;
import com.evsarel.stage.cc.generated.model.CampaignInstGoalTO;
import com.evsarel.stage.cc.generated.model.CoordinatorTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CampaignTenantUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.asynctasks.ScheduleTask;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.Schedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Schedules an institution of a custom-institution campaign in one of the campaign's auto-schedule
 * rounds on a chosen day (INTENT_INSTITUTION_POJO: POST), or moves a scheduled one
 * (INTENT_SCHEDULE_OBJ: PUT). The saved schedule is written to the local table and the screen
 * returns RESULT_OK.
 */
public class AutoScheduleActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Fragment-manager tag under which the date picker dialog is shown.
     */
    private static final String DATE_PICKER_FRAGMENT = "DATE_PICKER_FRAGMENT";

    private ActivityAutoScheduleBinding binding = null;
    /**
     * A non-null schedule selects the update path in onCreate, loadAutoScheduleRounds and
     * saveSchedule; otherwise institution is expected to be set.
     */
    private Institution institution = null;
    private Schedule schedule = null;
    private String campaignId = null;
    /**
     * Parallel lists filled together by loadAutoScheduleRounds: entry i of each is the round and
     * the event behind spinner row i, so saveSchedule reads both with the spinner's selected
     * position.
     */
    private final List<RoundTO> roundTOList = new ArrayList<>();
    private final List<EventTO> roundEventList = new ArrayList<>();
    /**
     * Null until a date is picked or an existing schedule supplies one; saveSchedule refuses to
     * send while it is null.
     */
    private Calendar scheduleDate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_schedule);
            setSupportActionBar(binding.toolbarAutoSchedule);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.auto_schedule_title);

            institution = (Institution) getIntent().getSerializableExtra(AppConstants.INTENT_INSTITUTION_POJO);
            schedule = (Schedule) getIntent().getSerializableExtra(AppConstants.INTENT_SCHEDULE_OBJ);
            if (schedule != null) {
                campaignId = schedule.getCampaignId();
                binding.tvInstitutionNameAutoSchedule.setText(schedule.getInstitutionName());
                // Prefilling the old date lets an update be saved without picking a date again.
                if (schedule.getScheduleDate() != null) {
                    scheduleDate = Calendar.getInstance();
                    scheduleDate.setTimeInMillis(schedule.getScheduleDate());
                    showDate();
                }
            } else {
                campaignId = institution.getCampaignId();
                binding.tvInstitutionNameAutoSchedule.setText(institution.getName());
            }

            // Runs after campaignId is set because both queries bind it, and it is called only
            // here, so the two lists are filled once.
            loadAutoScheduleRounds();

            binding.tvDateAutoSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DatePickerFragment().show(getSupportFragmentManager(), DATE_PICKER_FRAGMENT);
                }
            });
            binding.btnAutoSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveSchedule();
                }
            });
        } catch (Exception e) {
            Log.d("LOG", "Exception in AutoScheduleActivity::onCreate() = ", e);
        }
    }

    /**
     * Fills the round spinner with the auto-schedule rounds of the campaign's auto-schedule events,
     * selecting the schedule's own round when one is updated.
     */
    private void loadAutoScheduleRounds() {
        // The placeholder is replaced together with its surrounding quotes by a bind marker, so
        // the id is passed as a selection argument to rawQuery instead of being pasted into the
        // SQL text.
        String eventsQry = QueryConstants.QRY_EVENTS_BY_CAMP_ID_AND_AUTO_SCHEDULE
                .replace("\"" + QueryConstants.CAMPAIGN_ID_PLACEHOLDER + "\"", "?");
        String roundsQry = QueryConstants.QRY_ROUNDS_BY_EVENT_ID_AND_AUTO_SCHEDULE
                .replace("\"" + QueryConstants.EVENT_ID_PLACEHOLDER + "\"", "?");
        List<String> labels = new ArrayList<>();
        // Spinner row to select; stays 0, the first round, for a new schedule or when the
        // schedule's round is not among the auto-schedule rounds.
        int selected = 0;

        Cursor eventCursor = DAORegistry.getInstance().getDAO(EventTO.class.getName()).getDatabase()
                .rawQuery(eventsQry, new String[]{campaignId});
        List<EventTO> eventTOList = CursorConversionFactory.getInstance().getEventTOList(eventCursor);
        // Closed once converted; each round cursor below is closed after its loop in the same way.
        eventCursor.close();
        for (EventTO eventTO : eventTOList) {
            Cursor roundCursor = DAORegistry.getInstance().getDAO(RoundTO.class.getName()).getDatabase()
                    .rawQuery(roundsQry, new String[]{eventTO.getEventId()});
            for (RoundTO roundTO : CursorConversionFactory.getInstance().getRoundTOs(roundCursor)) {
                if (schedule != null && roundTO.getRoundId().equals(schedule.getRoundId())) {
                    // Taken before the add, so it is the index the matching round is about to get:
                    // event A with rounds r1 and r2, then event B with r3, and a schedule in r3
                    // give selected 2.
                    selected = roundTOList.size();
                }
                roundTOList.add(roundTO);
                roundEventList.add(eventTO);
                // Label reads event name, colon, round name, e.g. "A : r1".
                labels.add(eventTO.getName() + " : " + roundTO.getName());
            }
            roundCursor.close();
        }
        // The spinner stays empty in this case, and saveSchedule refuses to send with the same
        // message.
        if (roundTOList.isEmpty()) {
            Toast.makeText(this, R.string.auto_schedule_no_round, Toast.LENGTH_LONG).show();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spRoundAutoSchedule.setAdapter(adapter);
        binding.spRoundAutoSchedule.setSelection(selected);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (scheduleDate == null) {
            scheduleDate = Calendar.getInstance();
        }
        // Only year, month and day change; the time of day stays as it was, the current time for a
        // fresh Calendar or the existing schedule's time when updating.
        scheduleDate.set(year, month, dayOfMonth);
        showDate();
    }

    private void showDate() {
        binding.tvDateAutoSchedule.setText(AppUtils.getInstance().getTimeAndDate(scheduleDate.getTimeInMillis(), "dd-MMM-yy"));
    }

    private void saveSchedule() {
        // getSelectedItemPosition returns -1 on an empty spinner, which the range check rejects
        // along with any position past the round list.
        int pos = binding.spRoundAutoSchedule.getSelectedItemPosition();
        if (scheduleDate == null || pos < 0 || pos >= roundTOList.size()) {
            // A missing date is reported before a missing round.
            Toast.makeText(this, scheduleDate == null ? R.string.auto_schedule_pick_date : R.string.auto_schedule_no_round,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        StageScheduleTO stageScheduleTO = new StageScheduleTO();
        stageScheduleTO.setCampaignId(campaignId);
        stageScheduleTO.setTenantUri(CampaignTenantUtils.getInstance().getCampaignTenantAlias(campaignId));
        stageScheduleTO.setEventId(roundEventList.get(pos).getEventId());
        stageScheduleTO.setRoundId(roundTOList.get(pos).getRoundId());
        stageScheduleTO.setWhen(scheduleDate.getTimeInMillis());
        // A new or moved schedule is always sent in the SCHEDULED state.
        stageScheduleTO.setState(AppConstants.SCHEDULE_STATES.SCHEDULED.ordinal());

        // The schedule belongs to the signed-in CC, as the sync asks for it.
        CoordinatorTO coordinatorTO = new CoordinatorTO();
        coordinatorTO.setEcuserid(AppSharedPrefHandler.getInstance().getStageUserInUse());
        stageScheduleTO.addEcdataItem(coordinatorTO);

        CampaignInstGoalTO instGoalTO = new CampaignInstGoalTO();
        String httpMethod;
        // An update carries the schedule's id, venue and CC details unchanged alongside the new
        // round, event and date, and rebuilds the institution goal from the schedule's own fields.
        if (schedule != null) {
            httpMethod = "PUT";
            stageScheduleTO.setId(schedule.getId());
            stageScheduleTO.setTopicCity(schedule.getTopicCity());
            stageScheduleTO.setWhereName(schedule.getVenueName());
            stageScheduleTO.setWhere(schedule.getVenueAddress());
            stageScheduleTO.setCcName(schedule.getCcName());
            stageScheduleTO.setCcMobileNum(schedule.getCcMobileNum());
            instGoalTO.setInstitutionId(schedule.getInstitutionId());
            instGoalTO.setName(schedule.getInstitutionName());
            instGoalTO.setBranch(schedule.getInstitutionBranch());
            instGoalTO.setCity(schedule.getTopicCity());
        } else {
            // A new schedule has no id, and uses the institution's name as the place name and its
            // city as the topic city.
            httpMethod = "POST";
            stageScheduleTO.setTopicCity(institution.getCity());
            stageScheduleTO.setWhereName(institution.getName());
            instGoalTO.setInstitutionId(institution.getInstitutionId());
            instGoalTO.setName(institution.getName());
            instGoalTO.setBranch(institution.getBranch());
            instGoalTO.setCity(institution.getCity());
            instGoalTO.setState(institution.getState());
            instGoalTO.setCountry(institution.getCountry());
            instGoalTO.setInstitutionState(institution.getInstitutionState());
        }
        stageScheduleTO.addInstitutionDataItem(instGoalTO);

        // Disabled until the task answers, so a second tap cannot send the same schedule twice;
        // the listener enables it again only on failure.
        binding.btnAutoSchedule.setEnabled(false);
        // The request's own response type name tells the task which response class to build,
        // ScheduleRespTO here as the listener expects.
        ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null, new ScheduleTaskCompleteListener(),
                stageScheduleTO, httpMethod, null, stageScheduleTO.getRespToName());
        scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        scheduleTask.execute();
    }

    /**
     * An answer for another task id, or one with no response items, re-enables the button and
     * shows a toast; otherwise the returned schedule is stored locally and the screen closes.
     */
    private class ScheduleTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ScheduleRespTO> {

        @Override
        public void asyncTaskCompleted(int taskId, ScheduleRespTO scheduleRespTO) {
            try {
                if (taskId != ScheduleTask.SCHEDULE_TASK_ID || scheduleRespTO == null
                        || scheduleRespTO.getResponse() == null || scheduleRespTO.getResponse().size() < 1) {
                    Log.d("LOG", "In AutoScheduleActivity::ScheduleTaskCompleteListener, incorrect taskId or respTO is empty");
                    binding.btnAutoSchedule.setEnabled(true);
                    Toast.makeText(AutoScheduleActivity.this, AppConstants.CREATING_SCHEDULE_FAILED, Toast.LENGTH_LONG).show();
                    return;
                }
                // The server's answer, not the request, is written to the local table, so the
                // local row holds what the server saved.
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(scheduleRespTO, 620, "PUT",
                        FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                // The schedule tab's loaders reload, and its screen comes back on the schedule tab.
                getContentResolver().notifyChange(AppConstants.SCHEDULE_CONTENT_URI, null);
                AppSharedPrefHandler.getInstance().setScheduleFragmentOnAutoSchedule(true);
                // RESULT_OK tells the opening screen that a schedule was saved.
                setResult(RESULT_OK);
                finish();
                // Called after finish so the closing screen slides out to the right.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            } catch (Exception e) {
                Log.d("LOG", "Exception in AutoScheduleActivity::ScheduleTaskCompleteListener = ", e);
            }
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
        // Every menu item, the up arrow included, closes the screen without saving, with the same
        // slide-back animation as a successful save.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

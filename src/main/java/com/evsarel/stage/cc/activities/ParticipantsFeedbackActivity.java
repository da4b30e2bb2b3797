/*
 * Builds the form in onCreate from the FeedbackConfig flags and fills each field from the
 * FeedbackModResult passed in. When students are counted class by class, a RecyclerView of class
 * rows is added. The class rows and the activity share classWiseData: each holder's TextWatcher
 * copies typed text into its ParticipantDataModel, so onClick reads class counts from that list
 * and not from row views that may have been recycled. onClick checks and totals the counts, keeps
 * them in participantTO and starts a GET for the schedule's stored result. That GET's listener
 * sends a PUT or POST carrying participantTO, and the PUT or POST listener writes the response
 * locally and finishes.
 */
package com.evsarel.stage.cc.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ActivityParticipantsFeedbackBinding;
import com.evsarel.stage.cc.generated.model.FeedbackModResultParticipantTO;
import com.evsarel.stage.cc.generated.model.FeedbackModResultRespTO;
import com.evsarel.stage.cc.generated.model.FeedbackModResultTO;
import com.evsarel.stage.cc.generated.model.ParticipantDataModel;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.FeedbackModResult;
import com.evsarel.stage.common.pojos.Schedule;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Participant counts of a schedule (extras INTENT_SCHEDULE_OBJ, INTENT_FEEDBACK_CONFIG,
 * INTENT_FEEDBACK_MOD_RESULT): a student, teacher and parent count as the feedback config asks for
 * them, the students class by class when the config gives class keys. Save refuses a count that is
 * asked for and left empty, else posts the schedule's FeedbackModResult (or updates the one the
 * server holds), writes it locally and closes.
 */
public class ParticipantsFeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra keys that callers use to pass the FeedbackConfig and the stored
     * FeedbackModResult, which may be absent.
     */
    public static final String INTENT_FEEDBACK_CONFIG = "INTENT_FEEDBACK_CONFIG";
    public static final String INTENT_FEEDBACK_MOD_RESULT = "INTENT_FEEDBACK_MOD_RESULT";
    /**
     * Task id given to the GET and to the PUT or POST task; neither listener branches on the id it
     * receives.
     */
    public static final Integer FEEDBACK_RESULT_TASK_ID = 311;

    private ActivityParticipantsFeedbackBinding binding = null;
    private Schedule schedule = null;
    private FeedbackConfig feedbackConfig = null;
    private FeedbackModResult feedbackModResult = null;
    /**
     * One row per class key, filled once in onCreate. The adapter shows these rows and its holders
     * write typed counts back into them, so onClick uses this list as its only source of class
     * counts.
     */
    private final List<ParticipantDataModel> classWiseData = new ArrayList<>();
    /**
     * Counts built by the last onClick that passed its checks, kept for
     * GetResultTaskCompleteListener, which attaches them to the result it sends.
     */
    private FeedbackModResultParticipantTO participantTO = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participants_feedback);
        setSupportActionBar(binding.toolbarDataEntry);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.binding_participants);
        // The schedule and config extras are needed: feedbackConfig is read just below and
        // schedule in onClick, neither with a null check. Only the result extra may be missing.
        schedule = (Schedule) getIntent().getSerializableExtra("INTENT_SCHEDULE_OBJ");
        feedbackConfig = (FeedbackConfig) getIntent().getSerializableExtra(INTENT_FEEDBACK_CONFIG);
        feedbackModResult = (FeedbackModResult) getIntent().getSerializableExtra(INTENT_FEEDBACK_MOD_RESULT);

        // The single student field is hidden in class-wise mode, because the class rows then
        // collect the student count.
        binding.rlIsStudentAllowedWrapper.setVisibility(isAsked(feedbackConfig.getIsStudentParticipant()) && !isClassWise() ? View.VISIBLE : View.GONE);
        binding.rlIsTeachersAllowedWrapper.setVisibility(isAsked(feedbackConfig.getIsTeacherParticipant()) ? View.VISIBLE : View.GONE);
        binding.rlIsParentAllowedWrapper.setVisibility(isAsked(feedbackConfig.getIsParentParticipant()) ? View.VISIBLE : View.GONE);
        binding.tvGenericErrorMsg.setVisibility(View.GONE);

        // Only counts that are non-null in the stored result are filled in; fields of groups that
        // are not asked may get text too, but they stay hidden.
        if (feedbackModResult != null) {
            setCount(binding.etTotalStudentCount, feedbackModResult.getStudentCount());
            setCount(binding.etTotalTeachersCount, feedbackModResult.getTeacherCount());
            setCount(binding.etTotalParentsCount, feedbackModResult.getParentCount());
        }
        // The total shown comes from the stored participant count, or 0 when there is no stored
        // result or no count. onClick replaces it with the new total once the checks pass.
        int reached = feedbackModResult == null || feedbackModResult.getParticipantCount() == null ? 0 : feedbackModResult.getParticipantCount();
        binding.tvTotalReachedData.setText(getString(R.string.participants_total_reached, reached));

        if (isClassWise()) {
            // Keys are split on commas and trimmed, so the config "1st, 2nd" gives the rows "1st"
            // and "2nd". An empty piece, as in "1st,,2nd", still gives a row, with an empty key.
            for (String classKey : feedbackConfig.getClasswiseKeys().split(",")) {
                ParticipantDataModel row = new ParticipantDataModel();
                row.setClassWiseKeys(classKey.trim());
                // Fills the row with this class's stored count; when there is none it is null and
                // the row starts empty.
                row.setDataInputString(storedClassCount(classKey.trim()));
                classWiseData.add(row);
            }
        }
        // The adapter is set even when the form is not class-wise; classWiseData is then empty and
        // the list is hidden.
        binding.rvClassWiseStudentDataCollection.setLayoutManager(new LinearLayoutManager(this));
        binding.rvClassWiseStudentDataCollection.setAdapter(new ClassWiseAdapter());
        binding.rvClassWiseStudentDataCollection.setVisibility(isClassWise() ? View.VISIBLE : View.GONE);

        binding.tvAddParticipantData.setOnClickListener(this);
    }

    /**
     * A flag counts as asked only when it equals the ordinal of FEEDBACK_CONFIG_PARAM.TRUE. Null
     * or any other value means the group is not collected.
     */
    private static boolean isAsked(Integer flag) {
        return flag != null && flag == AppConstants.FEEDBACK_CONFIG_PARAM.TRUE.ordinal();
    }

    /**
     * Class-wise mode needs all three: students asked, class-wise asked, and a key list that is
     * not blank. Without any one of them, a single student count is used even if the class-wise
     * flag is set.
     */
    private boolean isClassWise() {
        return isAsked(feedbackConfig.getIsStudentParticipant()) && isAsked(feedbackConfig.getIsStudentClasswise())
                && feedbackConfig.getClasswiseKeys() != null && !feedbackConfig.getClasswiseKeys().trim().isEmpty();
    }

    /**
     * A null count leaves the field as the layout had it.
     */
    private static void setCount(EditText editText, Integer count) {
        if (count != null) {
            editText.setText(String.valueOf(count));
        }
    }

    /**
     * The stored result keeps each class as "class:count".
     */
    private String storedClassCount(String classKey) {
        if (feedbackModResult == null || feedbackModResult.getClasswiseKeys() == null) {
            return null;
        }
        // Entries are split on commas, then on colons. With "A:12,B:7" and classKey "B" this
        // returns "7". An entry without exactly one colon is skipped, and a key that is not found
        // gives null.
        for (String entry : feedbackModResult.getClasswiseKeys().split(",")) {
            String[] parts = entry.split(":");
            if (parts.length == 2 && parts[0].trim().equals(classKey)) {
                return parts[1].trim();
            }
        }
        return null;
    }

    /**
     * The count typed in, or null when empty.
     */
    private static Integer count(String text) {
        // Blank text gives null, and so does text that is not an int, such as "12a" or a number
        // beyond the int range; onClick treats both as a missing count. A sign is accepted, so
        // "-3" parses to -3.
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The one error line shows the latest failure; onClick hides it again only after every asked
     * count passes.
     */
    private void showError(int messageId) {
        binding.tvGenericErrorMsg.setText(messageId);
        binding.tvGenericErrorMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order: students (class rows or the single field), then teachers,
        // then parents. The first missing count shows its message and returns before anything is
        // sent or the button is disabled.
        FeedbackModResultParticipantTO participant = new FeedbackModResultParticipantTO();
        int total = 0;
        if (isClassWise()) {
            int students = 0;
            List<String> classwiseKeys = new ArrayList<>();
            for (ParticipantDataModel row : classWiseData) {
                Integer classCount = count(row.getDataInputString());
                if (classCount == null) {
                    showError(R.string.participants_err_class_count);
                    return;
                }
                // Class counts add up to the student count, and each row becomes "key:count". For
                // example, rows A=12 and B=7 give 19 students and the keys ["A:12","B:7"], the
                // same key:count form that storedClassCount parses.
                students += classCount;
                classwiseKeys.add(row.getClassWiseKeys() + ":" + classCount);
            }
            participant.setStudentCount(students);
            participant.setClasswiseKeys(classwiseKeys);
            total += students;
        } else if (isAsked(feedbackConfig.getIsStudentParticipant())) {
            Integer students = count(binding.etTotalStudentCount.getText().toString());
            if (students == null) {
                showError(R.string.participants_err_student_count);
                return;
            }
            participant.setStudentCount(students);
            total += students;
        }
        if (isAsked(feedbackConfig.getIsTeacherParticipant())) {
            Integer teachers = count(binding.etTotalTeachersCount.getText().toString());
            if (teachers == null) {
                showError(R.string.participants_err_teacher_count);
                return;
            }
            participant.setTeacherCount(teachers);
            total += teachers;
        }
        if (isAsked(feedbackConfig.getIsParentParticipant())) {
            Integer parents = count(binding.etTotalParentsCount.getText().toString());
            if (parents == null) {
                showError(R.string.participants_err_parent_count);
                return;
            }
            participant.setParentCount(parents);
            total += parents;
        }
        // The total adds only the asked groups: 19 students and 3 teachers, with parents not
        // asked, give 22.
        participant.setParticipantCount(total);
        binding.tvGenericErrorMsg.setVisibility(View.GONE);
        binding.tvTotalReachedData.setText(getString(R.string.participants_total_reached, total));
        // Disabled so that a second tap cannot start a second save while this one runs; postFailed
        // turns it back on.
        binding.tvAddParticipantData.setEnabled(false);
        participantTO = participant;

        // The server's result of the schedule, if any, is updated; else a new one is posted.
        FeedbackModResultTO getResultTO = new FeedbackModResultTO();
        // The lookup request carries only the campaign and schedule ids.
        getResultTO.setCampaignId(schedule.getCampaignId());
        getResultTO.setScheduleId(schedule.getId());
        startTask(getResultTO, "GET", new GetResultTaskCompleteListener());
    }

    /**
     * Runs one request through EvsaRelGenericAsyncTask with the given HTTP method and the
     * LISTENER_CALLBACK post-execute state. The chain goes on from the listener's
     * asyncTaskCompleted.
     */
    private void startTask(FeedbackModResultTO requestTO, String httpMethod, AsyncTaskCompletedListenerImpl<FeedbackModResultRespTO> listener) {
        EvsaRelGenericAsyncTask<FeedbackModResultTO, FeedbackModResultRespTO> task = new EvsaRelGenericAsyncTask<>(FEEDBACK_RESULT_TASK_ID, null, listener,
                requestTO, null, httpMethod, requestTO.getRespToName());
        task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        task.execute();
    }

    /**
     * Turns Save back on so the user can run the whole GET then PUT or POST chain again, with the
     * counts still in the fields.
     */
    private void postFailed() {
        binding.tvAddParticipantData.setEnabled(true);
        Toast.makeText(this, AppConstants.FEEDBACK_PARTICIPANTS_POST_FAILED, Toast.LENGTH_LONG).show();
    }

    private class GetResultTaskCompleteListener extends AsyncTaskCompletedListenerImpl<FeedbackModResultRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, FeedbackModResultRespTO respTO) {
            // Only a null response stops the chain here. An empty response list means no result is
            // stored yet, and a new one is posted.
            if (respTO == null) {
                postFailed();
                return;
            }
            FeedbackModResultTO resultTO;
            String httpMethod;
            if (respTO.getResponse() != null && !respTO.getResponse().isEmpty()) {
                // Only the first result returned is reused; it keeps its own fields and goes back
                // as a PUT carrying the new counts.
                resultTO = respTO.getResponse().get(0);
                httpMethod = "PUT";
            } else {
                // The new result links the config id, the schedule's campaign, event, round, city
                // and schedule id, with attach type ROUND.
                resultTO = new FeedbackModResultTO();
                resultTO.setModulePostConfigId(feedbackConfig.getId());
                resultTO.setAttachType(AppConstants.MODULE_ATTACH_TYPE.ROUND.ordinal());
                resultTO.setCampaignId(schedule.getCampaignId());
                resultTO.setEventId(schedule.getEventId());
                resultTO.setRoundId(schedule.getRoundId());
                resultTO.setCityName(schedule.getTopicCity());
                resultTO.setScheduleId(schedule.getId());
                httpMethod = "POST";
            }
            // participantTO was set in onClick before the GET started, so here it holds this
            // save's counts.
            resultTO.setParticipant(participantTO);
            startTask(resultTO, httpMethod, new PostResultTaskCompleteListener());
        }
    }

    private class PostResultTaskCompleteListener extends AsyncTaskCompletedListenerImpl<FeedbackModResultRespTO> {
        @Override
        public void asyncTaskCompleted(int taskId, FeedbackModResultRespTO respTO) {
            try {
                // Success needs a response list that is not empty; a null or empty response turns
                // Save back on and shows the failure toast.
                if (respTO == null || respTO.getResponse() == null || respTO.getResponse().isEmpty()) {
                    postFailed();
                    return;
                }
                // What goes to the local database is the server's response, not the request that
                // was sent.
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, 56, "PUT",
                        FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                Toast.makeText(ParticipantsFeedbackActivity.this, AppConstants.FEEDBACK_PARTICIPANTS_POST_SUCCESS, Toast.LENGTH_SHORT).show();
                // RESULT_OK tells the caller that the counts were saved.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            } catch (Exception e) {
                // An exception here is only logged: Save stays disabled and the screen stays open.
                Log.d("LOG", "Exception in ParticipantsFeedbackActivity::PostResultTaskCompleteListener = ", e);
            }
        }
    }

    /**
     * One row per class key: the class and the count of its students.
     */
    private class ClassWiseAdapter extends RecyclerView.Adapter<ClassWiseAdapter.ClassWiseHolder> {

        @NonNull
        @Override
        public ClassWiseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ClassWiseHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.class_wise_student_data_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ClassWiseHolder holder, int position) {
            // row is cleared before setText because setText fires the TextWatcher. With row null,
            // the new text is not written into the row this holder showed before. row is set only
            // after the field shows the new row's value.
            holder.row = null;
            ParticipantDataModel row = classWiseData.get(position);
            holder.tvClassWiseKey.setText(row.getClassWiseKeys());
            holder.etClassWiseCount.setText(row.getDataInputString());
            holder.row = row;
        }

        @Override
        public int getItemCount() {
            return classWiseData.size();
        }

        /**
         * Each holder watches its own field for as long as it lives and copies every edit into
         * whichever row it is bound to at that moment.
         */
        class ClassWiseHolder extends RecyclerView.ViewHolder implements TextWatcher {
            final TextView tvClassWiseKey;
            final EditText etClassWiseCount;
            ParticipantDataModel row = null;

            ClassWiseHolder(View itemView) {
                super(itemView);
                tvClassWiseKey = itemView.findViewById(R.id.tvClassWiseKey);
                etClassWiseCount = itemView.findViewById(R.id.etClassWiseCount);
                etClassWiseCount.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // row is null only during binding; see onBindViewHolder.
                if (row != null) {
                    row.setDataInputString(s.toString());
                }
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with Calligraphy so that its font settings apply to this screen's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen with the slide-back animation and sets no result.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        return super.onOptionsItemSelected(item);
    }
}

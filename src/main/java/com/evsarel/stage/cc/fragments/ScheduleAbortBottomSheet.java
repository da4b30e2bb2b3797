/*
 * Runs a two-step network exchange through a single listener object: a GET for the schedule by id
 * and campaign, then a PUT of the record that comes back. The listener's sent flag tells it which
 * of the two responses it is handling. Only after the PUT response is saved locally does the sheet
 * notify observers, close itself and post the close event. The submit button stays disabled for
 * the whole exchange and is re-enabled only when a response is missing or does not match.
 */
package com.evsarel.stage.cc.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.databinding.ScheduleAbortDialogBottomSheetBinding;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.EvsaRelDebounceOnClickListener;
import com.evsarel.stage.common.asynctasks.ScheduleTask;
import com.evsarel.stage.common.pojos.Schedule;

import org.greenrobot.eventbus.EventBus;

/**
 * The abort sheet of ScheduleExecutionActivity (menu action_settings), with the Schedule in the
 * argument INTENT_SCHEDULE_OBJ: a reason is required; abort fetches the stored schedule and sends
 * it back with the SCHEDULE_ABORT state and the reason (stage schedule GET, PUT), writes the answer to
 * the local schedule table and posts event 9, which closes the schedule screens.
 */
public class ScheduleAbortBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    private ScheduleAbortDialogBottomSheetBinding binding = null;
    /**
     * Set from the arguments in onCreate; abortSchedule reads its id and campaign id, so the sheet
     * has to be created with INTENT_SCHEDULE_OBJ.
     */
    private Schedule schedule = null;

    public ScheduleAbortBottomSheet() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            schedule = (Schedule) getArguments().getSerializable("INTENT_SCHEDULE_OBJ");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScheduleAbortDialogBottomSheetBinding.inflate(inflater, container, false);
        // A debounced listener with an interval of 1000; the button is also disabled as soon as an
        // abort starts.
        binding.btnSubmitAbortSchedule.setOnClickListener(new AbortOnClickListener(1000));
        return binding.getRoot();
    }

    private class AbortOnClickListener extends EvsaRelDebounceOnClickListener {

        AbortOnClickListener(long debounceInterval) {
            super(debounceInterval);
        }

        @Override
        public void debounceOnClick(View v) {
            String reason = binding.etReasonForAbort.getText().toString().trim();
            // A reason made only of whitespace counts as empty after trim, so the error is shown
            // and no request is made.
            if (reason.isEmpty()) {
                binding.etReasonForAbort.setError(getString(R.string.abort_reason_required));
                return;
            }
            abortSchedule(reason);
        }
    }

    private void abortSchedule(String reason) {
        // This TO carries only the id and campaign id that are used to look up the stored
        // schedule.
        StageScheduleTO getScheduleTO = new StageScheduleTO();
        getScheduleTO.setId(schedule.getId());
        getScheduleTO.setCampaignId(schedule.getCampaignId());
        // Disabled before the task starts so that a second submit cannot begin a parallel
        // exchange.
        binding.btnSubmitAbortSchedule.setEnabled(false);
        // Each submit gets a new listener holding the reason and a fresh sent flag; that listener
        // receives the GET response and then, passed as this, the PUT response.
        ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null, new AbortTaskCompleteListener(reason),
                getScheduleTO, "GET", null, getScheduleTO.getRespToName());
        scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        scheduleTask.execute();
    }

    private class AbortTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ScheduleRespTO> {
        private final String reason;
        /**
         * false while the GET response is awaited and true once the PUT has been sent; reusing the
         * same listener for the PUT is what lets this flag route its response to the save step.
         */
        private boolean sent = false;

        AbortTaskCompleteListener(String reason) {
            this.reason = reason;
        }

        @Override
        public void asyncTaskCompleted(int taskId, ScheduleRespTO scheduleRespTO) {
            try {
                // The sheet may have been detached while the request ran; in that case nothing is
                // touched, not even the binding.
                if (getActivity() == null) {
                    return;
                }
                // Both the GET and the PUT response need at least one record; a failure at either
                // step re-enables the button, and a retry then starts again from the GET.
                if (taskId != ScheduleTask.SCHEDULE_TASK_ID || scheduleRespTO == null
                        || scheduleRespTO.getResponse() == null || scheduleRespTO.getResponse().size() < 1) {
                    Log.d("LOG", "In ScheduleAbortBottomSheet::AbortTaskCompleteListener, incorrect taskId or respTO is empty");
                    binding.btnSubmitAbortSchedule.setEnabled(true);
                    Toast.makeText(getActivity(), AppConstants.SCHEDULE_ABORT_FAILED, Toast.LENGTH_LONG).show();
                    return;
                }
                if (!sent) {
                    // The stored schedule goes back whole, aborted with the reason.
                    sent = true;
                    StageScheduleTO stageScheduleTO = scheduleRespTO.getResponse().get(0);
                    // The state is sent as the enum's ordinal, so reordering SCHEDULE_STATES would
                    // change the value stored on the server.
                    stageScheduleTO.setState(AppConstants.SCHEDULE_STATES.SCHEDULE_ABORT.ordinal());
                    stageScheduleTO.setAbortReason(reason);
                    ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null, this,
                            stageScheduleTO, "PUT", null, stageScheduleTO.getRespToName());
                    scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    scheduleTask.execute();
                    return;
                }
                // Saves the PUT response rather than the GET one, so the local row matches the
                // server's aborted record.
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(scheduleRespTO, 620, "PUT",
                        FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
                // The schedule tab's loaders reload.
                getActivity().getContentResolver().notifyChange(AppConstants.SCHEDULE_CONTENT_URI, null);
                Toast.makeText(getActivity(), AppConstants.SCHEDULE_ABORTED, Toast.LENGTH_SHORT).show();
                dismiss();
                EvsaRelEvent closeScheduleScreens = new EvsaRelEvent();
                closeScheduleScreens.setEventId(9);
                EventBus.getDefault().post(closeScheduleScreens);
            } catch (Exception e) {
                // Failures are only logged; the button is not re-enabled here and the sheet stays
                // open.
                Log.d("LOG", "Exception in ScheduleAbortBottomSheet::AbortTaskCompleteListener = ", e);
            }
        }
    }
}

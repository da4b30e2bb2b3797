/*
 * Builds the feedback tab of a schedule screen from local database rows and keeps those rows fresh
 * from the server. showCards reads the stored schedule, the round's three configs and the
 * schedule's results through first and list. Those helpers turn a query template into a greenDAO
 * string condition with one bound argument, and showCards then toggles each card, with
 * showFeedbackCards filling the feedback-config cards. fetchResults starts three GET tasks that
 * share ResultTaskCompleteListener and the pendingResultTasks counter; the last answer stops the
 * spinner and calls showCards again. Checkout is a GET then PUT chain in
 * CheckoutTaskCompleteListener, started from the EventBus subscriber that is registered only
 * between onStart and onStop.
 */
package com.evsarel.stage.cc.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evsarel.framework.common.asynctasks.base.EvsaRelGenericAsyncTask;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.impls.AsyncTaskCompletedListenerImpl;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.activities.CustomCCListingActivity;
import com.evsarel.stage.cc.activities.ExternalUrlFeedbackActivity;
import com.evsarel.stage.cc.activities.ParticipantsFeedbackActivity;
import com.evsarel.stage.cc.activities.ScheduleCheckinActivity;
import com.evsarel.stage.cc.activities.ScheduleExecutionActivity;
import com.evsarel.stage.cc.activities.WinnerListingActivity;
import com.evsarel.stage.cc.databinding.FragmentFeedBackModuleBinding;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.cc.generated.model.FeedbackModResultTO;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.generated.model.WinnerModResultTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.common.asynctasks.ScheduleTask;
import com.evsarel.stage.common.events.InternetEvent;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.FeedbackModResult;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.StageUser;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * The Feedback tab of ScheduleExecutionActivity: one card per part of the round's feedback,
 * winner and custom-CC configs (location, media rules, photos, videos, participants,
 * testimonials, Google form, winners, custom CCs) with the counts of the schedule's results, and
 * "not configured" notes for the configs the round has none of. The cards are read from the local
 * tables; the schedule's results are fetched from the server on start and on pull to refresh.
 * The host's checkout button ends here: a main CC or the CC who checked in checks the schedule
 * out once the internet check that the button starts answers; any other CC gets the host's
 * "checkout is not allowed" listener instead.
 * Activities that host this fragment must implement the
 * {@link FeedBackModuleFragment.OnFragmentInteractionListener} interface.
 */
public class FeedBackModuleFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key for the serialized Schedule; onClick uses the same string as the extra key when
     * it opens the card screens.
     */
    private static final String ARG_SCHEDULE = "INTENT_SCHEDULE_OBJ";
    /**
     * Task ids of the three result fetches, which ResultTaskCompleteListener maps back to table
     * ids; being Integer, they are unboxed when compared with the int task id, so the comparison
     * is by value.
     */
    public static final Integer FEEDBACK_RESULT_TASK_ID = 301;
    public static final Integer WINNER_RESULT_TASK_ID = 302;
    public static final Integer CUSTOM_CC_RESULT_TASK_ID = 303;
    /**
     * Same value as ScheduleExecutionActivity.INTENT_REQ_CODE_FOR_FEEDBACK: the host hands these
     * results back to this fragment.
     */
    public static final int INTENT_REQ_CODE_FOR_FEEDBACK = 3;
    /**
     * Request code that the host forwards for the location-settings result; onActivityResult
     * rereads the cards for it.
     */
    public static final int REQUEST_CHECK_SETTINGS_GPS = 1;

    /**
     * Null outside the view lifecycle: set in onCreateView and cleared in onDestroyView, so
     * showCards and the result listener check it before touching views.
     */
    private FragmentFeedBackModuleBinding binding = null;
    private OnFragmentInteractionListener mListener;
    /**
     * Starts as the argument copy and is replaced in showCards by the stored row when one exists,
     * so check-in time and venue follow local updates.
     */
    private Schedule schedule = null;
    /**
     * This and the next three fields are filled by showCards; null means no row was found, which
     * hides the matching cards. onClick passes them to the screens it opens.
     */
    private FeedbackConfig feedbackConfig = null;
    private WinnerConfig winnerConfig = null;
    private CustomCCOnboardConfig customCCOnboardConfig = null;
    private FeedbackModResult feedbackModResult = null;
    /**
     * Number of result fetches still unanswered; fetchResults sets it to 3 and each callback
     * decrements it, whether the fetch succeeded or failed.
     */
    private int pendingResultTasks = 0;

    public FeedBackModuleFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the schedule in the arguments so it survives fragment recreation; onCreate reads it
     * back.
     */
    public static FeedBackModuleFragment newInstance(Schedule schedule) {
        FeedBackModuleFragment fragment = new FeedBackModuleFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SCHEDULE, schedule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, schedule stays null: showCards does nothing, fetchResults only
            // stops the spinner and isMainOrCheckedInCC returns false.
            schedule = (Schedule) getArguments().getSerializable(ARG_SCHEDULE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFeedBackModuleBinding.inflate(inflater, container, false);
        binding.pullFeedbackModuleFragment.setOnRefreshListener(this);
        binding.cvLocationBar.setOnClickListener(this);
        binding.cvParticipantsBar.setOnClickListener(this);
        binding.cvWinnerBar.setOnClickListener(this);
        binding.cvOnBoardCustomCC.setOnClickListener(this);
        binding.cvGoogleFormCustomCC.setOnClickListener(this);
        binding.btnCopyToClipBoard.setOnClickListener(this);
        // Cards are first drawn from local data; fetchResults then refreshes the tables and
        // redraws once all three answers arrive.
        showCards();
        fetchResults();
        // The flag is set only when the host is ScheduleExecutionActivity; a null schedule also
        // counts as not allowed, because isMainOrCheckedInCC returns false for it.
        if (!isMainOrCheckedInCC() && getActivity() instanceof ScheduleExecutionActivity) {
            ((ScheduleExecutionActivity) getActivity()).setCheckoutButtonFlag();
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to start and stop, so internet events posted while the fragment is
        // stopped are not seen here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The main CC of the schedule's city, or the CC whose mobile number the schedule was checked
     * in with.
     */
    private boolean isMainOrCheckedInCC() {
        if (schedule == null) {
            return false;
        }
        // Main-CC status is looked up by the schedule's campaign and city, and it wins before any
        // mobile-number match is tried.
        if (AppUtils.getInstance().getIsMainCC(schedule.getCampaignId(), schedule.getTopicCity())) {
            return true;
        }
        StageUser stageUser = AppUtils.getInstance().getStageUser(AppSharedPrefHandler.getInstance().getStageUserInUse());
        // The null checks guard the comparison, and a schedule whose CC mobile is null never
        // matches because equals(null) is false.
        return stageUser != null && stageUser.getMobileNum() != null && stageUser.getMobileNum().equals(schedule.getCcMobileNum());
    }

    /**
     * ScheduleExecutionActivity's checkout button sets isUserClickCheckOut and starts the internet
     * check; its answer checks the schedule out or asks for internet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvsaRelEvent evsaRelEvent) {
        // The whole handler runs in one try, so any failure is only logged and that button press
        // is dropped.
        try {
            if (evsaRelEvent == null || evsaRelEvent.getEventId() != InternetEvent.INTERNET_EVENT_ID
                    || !(getActivity() instanceof ScheduleExecutionActivity)) {
                return;
            }
            ScheduleExecutionActivity host = (ScheduleExecutionActivity) getActivity();
            // Ignores internet events that were not triggered by the checkout button.
            if (!host.isUserClickCheckOut) {
                return;
            }
            // Cleared before acting, so a second internet event for the same press cannot start a
            // second checkout.
            host.isUserClickCheckOut = false;
            if (((InternetEvent) evsaRelEvent).getEventType() == InternetEvent.INTERNET_EVENT_TYPE.AVAILABLE.ordinal()) {
                // Only id and campaign are set: the GET fetches the current stored copy, which the
                // listener then changes and PUTs back.
                StageScheduleTO getScheduleTO = new StageScheduleTO();
                getScheduleTO.setId(schedule.getId());
                getScheduleTO.setCampaignId(schedule.getCampaignId());
                ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null, new CheckoutTaskCompleteListener(),
                        getScheduleTO, "GET", null, getScheduleTO.getRespToName());
                scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                scheduleTask.execute();
            } else {
                Toast.makeText(host, AppConstants.ENABLE_INTERNET_TO_DO_CHECKOUT, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.d("LOG", "Exception in FeedBackModuleFragment::onMessageEvent() = ", e);
        }
    }

    /**
     * The stored schedule comes back and is sent checked out with the time; the answer is written
     * locally and event 9 closes the schedule screen.
     */
    class CheckoutTaskCompleteListener extends AsyncTaskCompletedListenerImpl<ScheduleRespTO> {
        /**
         * False while waiting for the GET answer and true once the PUT is sent; the same instance
         * receives both callbacks, in that order, because the PUT passes this.
         */
        private boolean sent = false;

        @Override
        public void asyncTaskCompleted(int taskId, ScheduleRespTO scheduleRespTO) {
            try {
                // A missing or empty response at either step shows a retry toast and stops; after
                // a failed GET, sent stays false and nothing is written locally.
                if (scheduleRespTO == null || scheduleRespTO.getResponse() == null || scheduleRespTO.getResponse().isEmpty()) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), AppConstants.CHECK_INTERNET_AND_RERTY, Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                if (!sent) {
                    sent = true;
                    // Only the first schedule in the GET answer is used, and it is changed in
                    // place before being sent.
                    StageScheduleTO stageScheduleTO = scheduleRespTO.getResponse().get(0);
                    stageScheduleTO.setState(AppConstants.SCHEDULE_STATES.CHECKED_OUT.ordinal());
                    // Checkout time is the device clock in epoch milliseconds.
                    stageScheduleTO.setCheckouttime(System.currentTimeMillis());
                    ScheduleTask scheduleTask = new ScheduleTask(ScheduleTask.SCHEDULE_TASK_ID, null, this,
                            stageScheduleTO, "PUT", null, stageScheduleTO.getRespToName());
                    scheduleTask.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
                    scheduleTask.execute();
                    return;
                }
                // Second callback: the PUT answer is written to the local table through the
                // framework's local DB operation.
                FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(scheduleRespTO, 620, "PUT",
                        FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                // The application context from FrameworkUtils is used so the toast and the notify
                // still work if the fragment no longer has an activity.
                Context context = FrameworkUtils.getInstance().getContext();
                // Observers of the schedule content URI are told that the data changed, so cursors
                // on it reload.
                context.getContentResolver().notifyChange(AppConstants.SCHEDULE_CONTENT_URI, null);
                Toast.makeText(context, AppConstants.CHECKED_OUT, Toast.LENGTH_SHORT).show();
                EvsaRelEvent closeScheduleScreens = new EvsaRelEvent();
                closeScheduleScreens.setEventId(9);
                EventBus.getDefault().post(closeScheduleScreens);
            } catch (Exception e) {
                Log.d("LOG", "Exception in FeedBackModuleFragment::CheckoutTaskCompleteListener = ", e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screens behind the cards write their results locally before they close.
        showCards();
    }

    @Override
    public void onRefresh() {
        // A pull starts the same three fetches as view creation; the result listener stops the
        // spinner.
        fetchResults();
    }

    /**
     * Request codes 1 (location settings) and 3 (the feedback screens) are handed here by the
     * host; either way the cards are read again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("LOG", "In FeedBackModuleFragment::onActivityResult(), requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Other request codes are ignored, and resultCode is not checked, so a cancelled screen
        // also triggers a reread.
        if (requestCode == REQUEST_CHECK_SETTINGS_GPS || requestCode == INTENT_REQ_CODE_FOR_FEEDBACK) {
            showCards();
        }
    }

    /**
     * Reads the schedule, the round's configs and the schedule's results from the local tables
     * and shows or hides each card.
     */
    public void showCards() {
        // Called from onCreateView, onResume, onActivityResult and the result listener; after
        // onDestroyView, binding is null and the method returns.
        if (binding == null || schedule == null) {
            return;
        }
        // Any query or view error is logged and leaves the cards as they were.
        try {
            Schedule stored = first(Schedule.class, QueryConstants.QRY_SCHEDULES_BY_SCHEDULE_ID,
                    QueryConstants.SCHEDULE_ID_PLACEHOLDER, schedule.getId());
            if (stored != null) {
                schedule = stored;
            }
            // A null round id is replaced so the bound query argument is never null.
            String roundId = schedule.getRoundId() == null ? "" : schedule.getRoundId();
            feedbackConfig = first(FeedbackConfig.class, QueryConstants.QRY_FEEDBACK_CONFIG_BY_MODULE_ATTACH_ID,
                    QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER, roundId);
            winnerConfig = first(WinnerConfig.class, QueryConstants.QRY_WINNER_CONFIG_BY_MODULE_ATTACH_ID,
                    QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER, roundId);
            customCCOnboardConfig = first(CustomCCOnboardConfig.class, QueryConstants.QRY_CUSTOM_CC_ONBAORD_CONFIG_BY_MODULE_ATTACH_ID,
                    QueryConstants.MODULE_ATTACH_ID_PLACEHOLDER, roundId);
            // At most one feedback result row is used, while every winner row is counted.
            feedbackModResult = first(FeedbackModResult.class, QueryConstants.QRY_FEEDBACK_RESULT_BY_SCHEDULE_ID,
                    QueryConstants.SCHEDULE_ID_PLACEHOLDER, schedule.getId());
            List<WinnerModResult> winners = list(WinnerModResult.class, QueryConstants.QRY_WINNER_RESULT_BY_SCHEDULE_ID,
                    QueryConstants.SCHEDULE_ID_PLACEHOLDER, schedule.getId());

            // The general note appears only when none of the three configs exists; feedback and
            // winner also have their own not-configured cards below.
            binding.tvNoFeedbackAttached.setVisibility(feedbackConfig == null && winnerConfig == null
                    && customCCOnboardConfig == null ? View.VISIBLE : View.GONE);

            // Without a feedback config, every card drawn from it is hidden, including the form
            // card.
            if (feedbackConfig == null) {
                binding.cvFeedbackNotConfigured.setVisibility(View.VISIBLE);
                binding.cvLocationBar.setVisibility(View.GONE);
                binding.cvMediaRules.setVisibility(View.GONE);
                binding.cvMediaBar.setVisibility(View.GONE);
                binding.cvVideoBar.setVisibility(View.GONE);
                binding.cvParticipantsBar.setVisibility(View.GONE);
                binding.cvTestimonials.setVisibility(View.GONE);
                binding.cvGoogleFormCustomCC.setVisibility(View.GONE);
            } else {
                binding.cvFeedbackNotConfigured.setVisibility(View.GONE);
                showFeedbackCards();
            }

            if (winnerConfig == null) {
                binding.cvWinnerNotConfigured.setVisibility(View.VISIBLE);
                binding.cvWinnerBar.setVisibility(View.GONE);
            } else {
                binding.cvWinnerNotConfigured.setVisibility(View.GONE);
                binding.cvWinnerBar.setVisibility(View.VISIBLE);
                // Example: 2 stored winners with a winner count of 3 show "2/3", and with no
                // positive count set they show "2".
                binding.tvWinnerCount.setText(countOf(winners.size(), winnerConfig.getWinnerCount()));
            }

            binding.cvOnBoardCustomCC.setVisibility(customCCOnboardConfig == null ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            Log.d("LOG", "Exception in FeedBackModuleFragment::showCards() = ", e);
        }
    }

    private void showFeedbackCards() {
        // A null or 0 check-in time both mean not checked in; onClick uses the same test to decide
        // whether the location card opens check-in.
        boolean checkedIn = schedule.getCheckintime() != null && schedule.getCheckintime() != 0L;
        // The location card shows only when the check-in flag equals the TRUE ordinal.
        binding.cvLocationBar.setVisibility(isTrue(feedbackConfig.getIsCheckin()) ? View.VISIBLE : View.GONE);
        if (checkedIn) {
            String place = schedule.getVenueName() != null ? schedule.getVenueName() : "";
            if (schedule.getLatlong() != null) {
                // Example: venue "Hall" with latlong "12.9,77.6" shows "Hall (12.9,77.6)"; with no
                // venue only the latlong shows, and with neither the text is empty.
                place = place.isEmpty() ? schedule.getLatlong() : place + " (" + schedule.getLatlong() + ")";
            }
            binding.tvCurrentLocation.setText(place);
        } else {
            binding.tvCurrentLocation.setText(R.string.feedback_not_checked_in);
        }

        String rules = feedbackConfig.getMediaFeedbackRules();
        binding.cvMediaRules.setVisibility(rules != null && !rules.isEmpty() ? View.VISIBLE : View.GONE);
        // The text is set even when the card is hidden, and null rules clear the view.
        binding.tvMediaRules.setText(rules);

        // Without a result row, each count is null, and countOf shows it as 0.
        Integer photos = feedbackModResult == null ? null : feedbackModResult.getPhotoCount();
        Integer videos = feedbackModResult == null ? null : feedbackModResult.getVideoCount();
        Integer testimonials = feedbackModResult == null ? null : feedbackModResult.getTestimonialCount();
        Integer participants = feedbackModResult == null ? null : feedbackModResult.getParticipantCount();

        // Each media card is shown only when the config asks for a positive number; the count is
        // still written into the hidden view.
        binding.cvMediaBar.setVisibility(positive(feedbackConfig.getMediaPhotosCount()) ? View.VISIBLE : View.GONE);
        binding.tvTotalPhotoCount.setText(countOf(photos, feedbackConfig.getMediaPhotosCount()));
        binding.cvVideoBar.setVisibility(positive(feedbackConfig.getMediaVideosCount()) ? View.VISIBLE : View.GONE);
        binding.tvTotalVideoCount.setText(countOf(videos, feedbackConfig.getMediaVideosCount()));
        binding.cvTestimonials.setVisibility(positive(feedbackConfig.getTestimonialVideoCount()) ? View.VISIBLE : View.GONE);
        binding.tvTestimonialCount.setText(countOf(testimonials, feedbackConfig.getTestimonialVideoCount()));

        // The participants card appears if any one of the student, teacher or parent flags is
        // TRUE.
        boolean participantsAsked = isTrue(feedbackConfig.getIsStudentParticipant()) || isTrue(feedbackConfig.getIsTeacherParticipant())
                || isTrue(feedbackConfig.getIsParentParticipant());
        binding.cvParticipantsBar.setVisibility(participantsAsked ? View.VISIBLE : View.GONE);
        // Shows only the stored total, with no target beside it.
        binding.tvParticipantNumber.setText(String.valueOf(participants == null ? 0 : participants));

        String formUrl = feedbackConfig.getExternalFormUrl();
        // A null or empty form URL hides the card; the link text set here is what the copy button
        // puts on the clipboard.
        binding.cvGoogleFormCustomCC.setVisibility(formUrl != null && !formUrl.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvGoogleFormLink.setText(formUrl);
    }

    /**
     * Fetches the schedule's feedback, winner and custom-CC results from the server and writes them
     * to the local tables; the cards are read again when all three have answered.
     */
    private void fetchResults() {
        // Without a schedule id nothing is fetched, and the spinner is stopped so a pull to
        // refresh still ends.
        if (schedule == null || schedule.getId() == null) {
            binding.pullFeedbackModuleFragment.setRefreshing(false);
            return;
        }
        // The counter must be set before any task starts, since each callback decrements it and
        // the redraw happens at 0.
        pendingResultTasks = 3;
        binding.pullFeedbackModuleFragment.setRefreshing(true);

        // Each request object is filled with only the campaign and schedule ids.
        FeedbackModResultTO feedbackModResultTO = new FeedbackModResultTO();
        feedbackModResultTO.setCampaignId(schedule.getCampaignId());
        feedbackModResultTO.setScheduleId(schedule.getId());
        startResultTask(FEEDBACK_RESULT_TASK_ID, feedbackModResultTO);

        WinnerModResultTO winnerModResultTO = new WinnerModResultTO();
        winnerModResultTO.setCampaignId(schedule.getCampaignId());
        winnerModResultTO.setScheduleId(schedule.getId());
        startResultTask(WINNER_RESULT_TASK_ID, winnerModResultTO);

        CustomCCOnboardModResultTO customCCOnboardModResultTO = new CustomCCOnboardModResultTO();
        customCCOnboardModResultTO.setCampaignId(schedule.getCampaignId());
        customCCOnboardModResultTO.setScheduleId(schedule.getId());
        startResultTask(CUSTOM_CC_RESULT_TASK_ID, customCCOnboardModResultTO);
    }

    private void startResultTask(Integer taskId, com.evsarel.framework.common.tos.EvsaRelAndroidTO requestTO) {
        // Each task gets its own listener, and the response type is named by the request's
        // getRespToName.
        EvsaRelGenericAsyncTask<com.evsarel.framework.common.tos.EvsaRelAndroidTO, BaseResponse> task = new EvsaRelGenericAsyncTask<>(taskId, getContext(),
                new ResultTaskCompleteListener(), requestTO, null, "GET", requestTO.getRespToName());
        // The post-execute state is set to the listener callback so that
        // ResultTaskCompleteListener receives the answer.
        task.setPost_execute_states(FrameworkConstants.EVSAREL_TASK_POST_EXECUTE_STATES.LISTENER_CALLBACK);
        task.execute();
    }

    /**
     * Writes each answer to its local table (56 feedback result, 57 winner result, 60 custom-CC
     * result); a failed fetch leaves the stored rows as they are.
     */
    class ResultTaskCompleteListener extends AsyncTaskCompletedListenerImpl<BaseResponse> {
        @Override
        public void asyncTaskCompleted(int taskId, BaseResponse respTO) {
            try {
                // toId stays null for an unknown task id, which is then logged like a failed
                // fetch.
                Integer toId = null;
                if (FEEDBACK_RESULT_TASK_ID == taskId) {
                    toId = 56;
                } else if (WINNER_RESULT_TASK_ID == taskId) {
                    toId = 57;
                } else if (CUSTOM_CC_RESULT_TASK_ID == taskId) {
                    toId = 60;
                }
                if (respTO != null && toId != null) {
                    FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(respTO, toId,
                            "PUT", FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());
                } else {
                    Log.d("LOG", "In FeedBackModuleFragment, result fetch " + taskId + " failed");
                }
            } catch (Exception e) {
                Log.d("LOG", "Exception in FeedBackModuleFragment::asyncTaskCompleted() = ", e);
            }
            // Decremented outside the try, so a task whose storing threw still counts as answered
            // and the spinner can stop.
            pendingResultTasks--;
            // Once all three have answered, the spinner stops and the cards are reread from the
            // tables the answers were written to; a destroyed view skips this.
            if (pendingResultTasks <= 0 && binding != null) {
                binding.pullFeedbackModuleFragment.setRefreshing(false);
                showCards();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive after the fragment has left its activity are ignored.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        int id = v.getId();
        Intent intent = null;
        if (id == R.id.cvLocationBar) {
            // Only a schedule not checked in yet opens the check-in screen.
            if (schedule.getCheckintime() == null || schedule.getCheckintime() == 0L) {
                intent = new Intent(activity, ScheduleCheckinActivity.class);
            }
        } else if (id == R.id.cvParticipantsBar) {
            intent = new Intent(activity, ParticipantsFeedbackActivity.class);
            // The config and the result row are sent as extras, and a missing result row is passed
            // as null.
            intent.putExtra(ParticipantsFeedbackActivity.INTENT_FEEDBACK_CONFIG, feedbackConfig);
            intent.putExtra(ParticipantsFeedbackActivity.INTENT_FEEDBACK_MOD_RESULT, feedbackModResult);
        } else if (id == R.id.cvWinnerBar) {
            intent = new Intent(activity, WinnerListingActivity.class);
            intent.putExtra("INTENT_WINNER_CONFIG", winnerConfig);
        } else if (id == R.id.cvOnBoardCustomCC) {
            intent = new Intent(activity, CustomCCListingActivity.class);
            intent.putExtra("INTENT_CUSTOM_CC_ONBOARD_CONFIG", customCCOnboardConfig);
        } else if (id == R.id.cvGoogleFormCustomCC) {
            intent = new Intent(activity, ExternalUrlFeedbackActivity.class);
            intent.putExtra(ExternalUrlFeedbackActivity.INTENT_EXTERNAL_URL, feedbackConfig.getExternalFormUrl());
        } else if (id == R.id.btnCopyToClipBoard) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is the link view's text, which showFeedbackCards set to the form
            // URL.
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.binding_google_form),
                    binding.tvGoogleFormLink.getText()));
            Toast.makeText(activity, R.string.feedback_link_copied, Toast.LENGTH_SHORT).show();
            // Returns early because copying opens no screen.
            return;
        }
        // A click that sets no intent, such as the location card of a schedule already checked in,
        // does nothing.
        if (intent != null) {
            intent.putExtra("INTENT_SCHEDULE_OBJ", schedule);
            // The activity starts the screen, so the result goes to the host first under request
            // code 3.
            activity.startActivityForResult(intent, INTENT_REQ_CODE_FOR_FEEDBACK);
            // Replaces the default transition with a slide in from the right.
            activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    private static boolean isTrue(Integer flag) {
        // Flags are ints compared with the ordinal of the TRUE entry, and null counts as false.
        return flag != null && flag == AppConstants.FEEDBACK_CONFIG_PARAM.TRUE.ordinal();
    }

    private static boolean positive(Integer count) {
        return count != null && count > 0;
    }

    /**
     * "done/asked", or just the count when nothing is asked.
     */
    private static String countOf(Integer done, Integer asked) {
        int count = done == null ? 0 : done;
        // Example: done null and asked 5 give "0/5"; done 4 and asked 0 give "4".
        return positive(asked) ? count + "/" + asked : String.valueOf(count);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Class<T> entity, String query, String placeholder, String value) {
        // Queries the DAO registered under the entity's class name; the unchecked cast relies on
        // the registry returning the DAO for that entity.
        return (List<T>) DAORegistry.getInstance().getDAO(entity.getName()).queryBuilder()
                .where(boundCondition(query, placeholder, value)).list();
    }

    private static <T> T first(Class<T> entity, String query, String placeholder, String value) {
        List<T> rows = list(entity, query, placeholder, value);
        // Returns null when nothing matches; with several matches, the first in query order is
        // taken.
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The placeholder, with the quotes around it, becomes a "?" argument bound to value.
     */
    private static WhereCondition boundCondition(String query, String placeholder, String value) {
        // Both the double-quoted and the single-quoted placeholder are swapped for "?", for
        // example ID = 'X' with placeholder X becomes ID = ?, and the value is then bound rather
        // than spliced into the SQL.
        String sql = query.replace("\"" + placeholder + "\"", "?").replace("'" + placeholder + "'", "?");
        return new WhereCondition.StringCondition(sql, value);
    }

    /**
     * Passes the URI to the attached host, and does nothing after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails as soon as the fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not hold the old views; showCards and the result listener
        // then skip drawing.
        binding = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

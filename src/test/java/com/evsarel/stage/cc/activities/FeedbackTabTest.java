/*
 * Tests the Feedback tab of the schedule execution screen and the screens behind its cards, using
 * Robolectric and a StubServer loaded from a JSON resource. setUp moves the first schedule record
 * to the current time, signs in, grants permissions, runs the app's full sync and waits until the
 * synced rows are in the local DB. Each test reaches the tab through the feedbackTab helper: it
 * opens the schedule list, clicks the schedule's row, builds the activity that the click started,
 * switches the pager to the Feedback page and waits for the first refresh to end. Sub-screens are
 * built from intents taken off Robolectric's started lists. Their results go back to the tab
 * through returnTo. Assertions read both the server's records and the local DB rows.
 */
package com.evsarel.stage.cc.activities;

import static com.evsarel.stage.cc.TestBackend.await;
import static com.evsarel.stage.cc.TestBackend.internetAvailable;
import static com.evsarel.stage.cc.TestBackend.row;
import static com.evsarel.stage.cc.TestBackend.rows;
import static com.evsarel.stage.cc.TestBackend.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.AppStart;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.TestBackend;
import com.evsarel.stage.cc.broadcast_receivers.NotificationPublisher;
import com.evsarel.stage.cc.fragments.FeedBackModuleFragment;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.CustomCCOnboardConfig;
import com.evsarel.stage.common.pojos.FeedbackModResult;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.pojos.WinnerConfig;
import com.evsarel.stage.common.pojos.WinnerModResult;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.StubServer;

/**
 * The Feedback tab of ScheduleExecutionActivity and the screens behind its cards, against the
 * backend stand-in (src/test/resources/feedback/feedback-data.json: round r1 with feedback, winner
 * and custom-CC configs, its schedule sch1 with a feedback result and a winner; round r2 and its
 * schedule sch2 with none), synced into the local DB by the app's own sync; each test opens the
 * schedule from the schedule tab. The stand-in runs on a free port that a ProxySelector routes
 * the app's :8080 calls to; the app's connectivity check is answered by posting the
 * InternetEvent that it posts when the server can be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTabTest {

    /**
     * The link that the form card is expected to show, copy and load; the assertions pass only
     * while it equals the link that the synced data gives the tab.
     */
    private static final String FORM_URL = "https://forms.example.com/quiz-feedback";

    /**
     * A new server is started for each test in setUp and stopped in tearDown. Tests read its
     * records to see what the app sent, and add records to it to simulate changes made elsewhere.
     */
    private StubServer backend;

    @Before
    public void setUp() throws Exception {
        // Loads the server's records from the resource, so each test begins from the same data.
        backend = TestBackend.start("/feedback/feedback-data.json");
        // sch1 is today: check-in is allowed only on the schedule day
        backend.getRecords("stageschedule").get(0).addProperty("when", System.currentTimeMillis());
        // The record edit above happens before the full sync below, which is what carries the new
        // date into the local Schedule rows.
        TestBackend.signIn(backend);
        // Grants these permissions on the shadow application, so that the screens' permission
        // checks pass without a runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        TestBackend.startFullSync();
        // Polls until the sync has stored both schedules and one row each of winner config,
        // custom-CC config and city summary. Tests rely on these rows, so the wait checks the
        // counts instead of treating startFullSync's return as the end of the sync.
        await(() -> rows(Schedule.class).size() == 2 && rows(WinnerConfig.class).size() == 1
                && rows(CustomCCOnboardConfig.class).size() == 1 && rows(CityInstSummary.class).size() == 1);
    }

    @After
    public void tearDown() {
        // Destroys the activities started through AppStart first, and only then stops the server
        // they talk to.
        AppStart.destroyStarted();
        TestBackend.stop(backend);
    }

    /**
     * Scans the Schedule rows read at the time of the call, so a state written by check-in or
     * checkout is visible. It throws AssertionError naming the id when no row matches.
     */
    private static Schedule schedule(String id) {
        for (Schedule schedule : rows(Schedule.class)) {
            if (id.equals(schedule.getId())) {
                return schedule;
            }
        }
        throw new AssertionError("no schedule " + id);
    }

    /**
     * Returns the controller rather than the activity, so callers can either call get() or drive
     * the lifecycle, as the listing tests do with pause().resume().
     */
    private <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        return AppStart.build(type, intent);
    }

    private Activity scheduleTab() {
        // Starts the schedule list for campaign camp1 in Pune, passing the first synced CampaignTO
        // as the campaign extra.
        return build(CampaignScheduleActivity.class, new Intent(RuntimeEnvironment.getApplication(), CampaignScheduleActivity.class)
                .putExtra("INTENT_CAMPAIGN_ID", "camp1").putExtra("CITY_NAME", "Pune")
                .putExtra(AppConstants.CAMPAIGN_TO_CC, rows(CampaignTO.class).get(0))).get();
    }

    /**
     * Opens the schedule from the schedule tab and goes to the Feedback tab of its execution
     * screen, once the schedule's results have been fetched.
     */
    private ScheduleExecutionActivity feedbackTab(String scheduleId) throws InterruptedException {
        ExpandableListView schedules = scheduleTab().findViewById(R.id.elvSchedules);
        // Waits until an adapter is attached and the list has grown past five flattened rows, and
        // only then searches it for the schedule.
        await(() -> schedules.getExpandableListAdapter() != null && schedules.getCount() > 5);
        clickSchedule(schedules, scheduleId);
        // The row click starts the execution screen through the application. Its intent is taken
        // off the application's started list and built into a running activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ScheduleExecutionActivity activity = build(ScheduleExecutionActivity.class, opened).get();
        ((ViewPager) activity.findViewById(R.id.vpScheduleExecution)).setCurrentItem(2);
        // Runs the queued main-thread work, so the page change and the fragment's creation happen
        // before the refresh view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.pullFeedbackModuleFragment);
        // The refresh indicator turning off is the sign that the schedule's results have been
        // fetched and the cards are filled.
        await(() -> !refresh.isRefreshing());
        return activity;
    }

    /** Clicks the row of the schedule in the schedule tab's list. */
    private static void clickSchedule(ExpandableListView list, String scheduleId) {
        // Walks every group and child of the adapter and casts each child to Schedule, so every
        // child of the list must be a Schedule.
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            for (int child = 0; child < list.getExpandableListAdapter().getChildrenCount(group); child++) {
                if (scheduleId.equals(((Schedule) list.getExpandableListAdapter().getChild(group, child)).getId())) {
                    // getPackedPositionForChild packs the group and child indexes.
                    // getFlatListPosition turns that into the flat list position that
                    // performItemClick expects.
                    list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
                    return;
                }
            }
        }
        // Reached only when no child's id matches, so a wrong or unsynced id fails with its name.
        throw new AssertionError("no schedule row " + scheduleId);
    }

    private static FeedBackModuleFragment fragment(Activity activity) {
        // Returns the first FeedBackModuleFragment that the activity's fragment manager holds. The
        // cast means the activity passed in must be a ScheduleExecutionActivity.
        for (androidx.fragment.app.Fragment fragment : ((ScheduleExecutionActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FeedBackModuleFragment) {
                return (FeedBackModuleFragment) fragment;
            }
        }
        throw new AssertionError("no feedback fragment");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        // Counts only VISIBLE as shown; INVISIBLE and GONE both give false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The screen that the tab started for a result, taken off the started list. */
    private static Intent startedForResult(Activity host) {
        // Takes the intent that the host started for a result.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        // Also pops the same start off the application's list, so later reads of that list, such
        // as AppStart.startNext, do not return this screen again.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started;
    }

    /** Hands the result of the screen that the tab started back to the tab's activity. */
    private static void returnTo(Activity host, Intent started, Activity done) {
        // Delivers the finished screen's result code and data to the host as an activity result.
        // Idling afterwards lets the tab update its cards before the caller asserts.
        shadowOf(host).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardsShowTheConfiguredPartsWithTheirCountsAndRefreshOnPull() throws Exception {
        ScheduleExecutionActivity activity = feedbackTab("sch1");
        // Each count reads as done/required; these values come from sch1's synced feedback and
        // winner results and configs.
        assertEquals("2/5", text(activity, R.id.tvTotalPhotoCount));
        assertEquals("1/2", text(activity, R.id.tvTotalVideoCount));
        assertEquals("1/2", text(activity, R.id.tvTestimonialCount));
        assertEquals("43", text(activity, R.id.tvParticipantNumber));
        assertEquals("1/3", text(activity, R.id.tvWinnerCount));
        assertEquals("Photos of the quiz and the prize giving", text(activity, R.id.tvMediaRules));
        assertTrue(shown(activity, R.id.cvOnBoardCustomCC));
        assertTrue(shown(activity, R.id.cvLocationBar));
        assertEquals(View.GONE, activity.findViewById(R.id.cvFeedbackNotConfigured).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cvWinnerNotConfigured).getVisibility());

        // A second winner for sch1 is added on the server only, so the card can change only
        // through a refetch.
        Map<String, Object> winner = new HashMap<>();
        winner.put("id", "w2");
        winner.put("scheduleId", "sch1");
        winner.put("campaignId", "camp1");
        winner.put("name", "Kabir Das");
        backend.addRecord("winnerResult", winner);
        // Calling onRefresh directly runs the same fetch as a pull. The wait below then sees the
        // winner count go from 1/3 to 2/3.
        fragment(activity).onRefresh();
        await(() -> "2/3".equals(text(activity, R.id.tvWinnerCount)));

        // sch2 has no configs or results, so its tab shows the not-configured cards and hides the
        // participants and custom-CC cards.
        ScheduleExecutionActivity other = feedbackTab("sch2");
        assertTrue(shown(other, R.id.cvFeedbackNotConfigured));
        assertTrue(shown(other, R.id.cvWinnerNotConfigured));
        assertTrue(shown(other, R.id.tvNoFeedbackAttached));
        assertEquals(View.GONE, other.findViewById(R.id.cvParticipantsBar).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.cvOnBoardCustomCC).getVisibility());
    }

    @Test
    public void checkInSendsTheScheduleCheckedInWithTimeAndPlaceAndTheTabsShowIt() throws Exception {
        ScheduleExecutionActivity activity = feedbackTab("sch1");
        // Before check-in the location card shows the not-checked-in text rather than a place.
        assertEquals(activity.getString(R.string.feedback_not_checked_in), text(activity, R.id.tvCurrentLocation));
        activity.findViewById(R.id.cvLocationBar).performClick();
        // Peeks rather than pops, so the intent stays queued for AppStart.startNext and is kept
        // for returnTo later.
        Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
        Activity checkin = AppStart.startNext();
        assertEquals(ScheduleCheckinActivity.class, checkin.getClass());
        assertEquals("Green Valley School", text(checkin, R.id.tvInstitutionNameInCheckin));
        assertEquals("9876543210", text(checkin, R.id.tvCCPhoneNumberCheckin));

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5074);
        here.setLongitude(73.8077);
        // Sets a fixed GPS fix as the last known location. The check-in sends it as
        // "latitude,longitude", which the latlong assertion checks.
        shadowOf((LocationManager) checkin.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Lower bound for the check-in time the server must receive.
        long before = System.currentTimeMillis();
        checkin.findViewById(R.id.btnCheckIn).performClick();
        // Called after the click, so the check-in that is waiting on the connectivity check can go
        // ahead and the screen can finish.
        internetAvailable();
        await(checkin::isFinishing);

        // Record 0 is sch1, the record whose date setUp moved to today.
        JsonObject sent = backend.getRecords("stageschedule").get(0);
        assertEquals(AppConstants.SCHEDULE_STATES.CHECKED_IN.ordinal(), sent.get("state").getAsInt());
        assertTrue(sent.get("checkintime").getAsLong() >= before);
        assertEquals("18.5074,73.8077", sent.get("latlong").getAsString());
        assertEquals(AppConstants.SCHEDULE_STATES.CHECKED_IN.ordinal(), (int) schedule("sch1").getState());

        // After the result comes back, the location card shows the institution name followed by
        // the sent coordinates in parentheses.
        returnTo(activity, started, checkin);
        assertEquals("Green Valley School (18.5074,73.8077)", text(activity, R.id.tvCurrentLocation));

        ExpandableListView schedules = scheduleTab().findViewById(R.id.elvSchedules);
        // Each poll expands every group, then measures and lays the list out at 480 by 4000
        // pixels, so that child rows exist as views for showsText to find the checked-in label in.
        await(() -> {
            for (int group = 0; group < schedules.getExpandableListAdapter().getGroupCount(); group++) {
                schedules.expandGroup(group);
            }
            schedules.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            schedules.layout(0, 0, 480, 4000);
            return showsText(schedules, AppConstants.CHECKED_IN);
        });
    }

    @Test
    public void checkInBeforeTheScheduleDayIsRefusedAndTheReminderIsSetForTheVenueTime() throws Exception {
        // sch2 keeps its date from the data, because setUp moved only the first schedule record,
        // so today is not its schedule day.
        Schedule later = schedule("sch2");
        Activity checkin = build(ScheduleCheckinActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScheduleCheckinActivity.class)
                .putExtra("INTENT_SCHEDULE_OBJ", later)).get();
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm reminder = null;
        // Keeps the scheduled alarm whose PendingIntent targets NotificationPublisher; if several
        // match, the last one wins.
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) checkin.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms()) {
            if (alarm.operation != null && shadowOf(alarm.operation).getSavedIntent().getComponent() != null
                    && NotificationPublisher.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                reminder = alarm;
            }
        }
        // The reminder fires at the schedule's own date value.
        assertEquals((long) later.getScheduleDate(), reminder.triggerAtTime);
        assertEquals(NotificationPublisher.class.getName(), shadowOf(reminder.operation).getSavedIntent().getComponent().getClassName());
        checkin.findViewById(R.id.btnCheckIn).performClick();
        assertTrue(ShadowToast.showedToast(AppConstants.CHECK_IN_ALLOWED_ONLY_ON_SCHEDULE_DAY));
        // Record 1 is sch2; its state staying SCHEDULED shows that the refused check-in sent
        // nothing.
        assertEquals(AppConstants.SCHEDULE_STATES.SCHEDULED.ordinal(), backend.getRecords("stageschedule").get(1).get("state").getAsInt());
    }

    @Test
    public void checkoutByTheMainCCSendsTheScheduleCheckedOutAndClosesTheScreen() throws Exception {
        ScheduleExecutionActivity activity = feedbackTab("sch1");
        long before = System.currentTimeMillis();
        // The synced summary marks this coordinator as main CC, so checkout goes through.
        activity.findViewById(R.id.btnActivityLevelCheckout).performClick();
        internetAvailable();
        await(activity::isFinishing);
        JsonObject sent = backend.getRecords("stageschedule").get(0);
        assertEquals(AppConstants.SCHEDULE_STATES.CHECKED_OUT.ordinal(), sent.get("state").getAsInt());
        // The checkout time must not be earlier than the moment before the click.
        assertTrue(sent.get("checkouttime").getAsLong() >= before);
        assertEquals(AppConstants.SCHEDULE_STATES.CHECKED_OUT.ordinal(), (int) schedule("sch1").getState());
    }

    @Test
    public void checkoutByAnotherCCIsNotAllowed() throws Exception {
        CityInstSummary summary = rows(CityInstSummary.class).get(0);
        summary.setMainCC(AppConstants.IS_MAIN_CC.FALSE.ordinal());
        // Writes the changed summary through the DAO, so the tab opened next reads this
        // coordinator as not main CC.
        DAORegistry.getInstance().getDAO(CityInstSummary.class.getName()).update(summary);
        // sch2 was not checked in by this coordinator
        ScheduleExecutionActivity activity = feedbackTab("sch2");
        activity.findViewById(R.id.btnActivityLevelCheckout).performClick();
        // The toast text must match the app's message word for word.
        assertTrue(ShadowToast.showedToast("checkout is not allowed since you are not mainCC or a checkedInCC"));
        internetAvailable();
        // Connectivity is answered and the clock is advanced one second, giving any request time
        // to be sent, before checking that sch2's record was left unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(AppConstants.SCHEDULE_STATES.SCHEDULED.ordinal(), backend.getRecords("stageschedule").get(1).get("state").getAsInt());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void participantsAreRefusedWithoutARequiredCountThenUpdateTheResultAndTheCard() throws Exception {
        ScheduleExecutionActivity activity = feedbackTab("sch1");
        activity.findViewById(R.id.cvParticipantsBar).performClick();
        Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
        Activity participants = AppStart.startNext();
        // The parent-allowed option is hidden on this screen for sch1.
        assertEquals(View.GONE, participants.findViewById(R.id.rlIsParentAllowedWrapper).getVisibility());
        // The form is prefilled from sch1's existing participant result.
        assertEquals("40", text(participants, R.id.etTotalStudentCount));
        ((EditText) participants.findViewById(R.id.etTotalTeachersCount)).setText("");
        // With the teacher count emptied, submitting shows the teacher-count error in the generic
        // message view and sends nothing.
        participants.findViewById(R.id.tvAddParticipantData).performClick();
        assertEquals(participants.getString(R.string.participants_err_teacher_count), text(participants, R.id.tvGenericErrorMsg));
        assertTrue(shown(participants, R.id.tvGenericErrorMsg));

        ((EditText) participants.findViewById(R.id.etTotalStudentCount)).setText("45");
        ((EditText) participants.findViewById(R.id.etTotalTeachersCount)).setText("4");
        participants.findViewById(R.id.tvAddParticipantData).performClick();
        await(participants::isFinishing);
        // A single feedbackResult record shows that the server's result was replaced or updated,
        // not added a second time.
        assertEquals(1, backend.getRecords("feedbackResult").size());
        JsonObject sent = backend.getRecords("feedbackResult").get(0).getAsJsonObject("participant");
        assertEquals(45, sent.get("studentCount").getAsInt());
        assertEquals(4, sent.get("teacherCount").getAsInt());
        // The participant total is derived as students plus teachers: 45 + 4 = 49.
        assertEquals(49, sent.get("participantCount").getAsInt());
        // The media part is sent along unchanged; its photo count of 2 matches the card's 2/5.
        assertEquals(2, backend.getRecords("feedbackResult").get(0).getAsJsonObject("media").get("photoCount").getAsInt());
        // The local result row is updated to the same total the server received.
        assertEquals(49, (int) rows(FeedbackModResult.class).get(0).getParticipantCount());

        returnTo(activity, started, participants);
        assertEquals("49", text(activity, R.id.tvParticipantNumber));
    }

    @Test
    public void winnersAreAddedAndEditedAndCountedOnTheCard() throws Exception {
        ScheduleExecutionActivity activity = feedbackTab("sch1");
        activity.findViewById(R.id.cvWinnerBar).performClick();
        // The listing is built from the popped intent and kept as a controller, so the test can
        // pause and resume it to reload rows.
        Intent started = startedForResult(activity);
        ActivityController<WinnerListingActivity> listing = build(WinnerListingActivity.class, started);
        RecyclerView winners = listing.get().findViewById(R.id.rvWinnerListing);

        listing.get().findViewById(R.id.fabAddWinner).performClick();
        // The add button starts the add screen, and AppStart.startNext builds it.
        Activity add = AppStart.startNext();
        ((EditText) add.findViewById(R.id.etWinnerName)).setText("Meera Kulkarni");
        ((EditText) add.findViewById(R.id.etWinnerMobileNum)).setText("9811122233");
        ((EditText) add.findViewById(R.id.etWinnerScore)).setText("91");
        add.findViewById(R.id.btnSubmitWinner).performClick();
        await(add::isFinishing);
        // Index 1 is the new winner, placed after the existing winner that the data puts at index
        // 0.
        JsonObject posted = backend.getRecords("winnerResult").get(1);
        assertEquals("Meera Kulkarni", posted.get("name").getAsString());
        assertEquals("sch1", posted.get("scheduleId").getAsString());
        assertEquals("wm1", posted.get("modulePostConfigId").getAsString());

        // Pausing and resuming makes the listing rebuild its rows, so the new winner appears in
        // them.
        listing.pause().resume();
        assertEquals("9811122233", ((TextView) row(winners, "Meera Kulkarni").findViewById(R.id.tvWinnerMobNumber)).getText().toString());
        // Clicking an existing winner's row opens the same form, prefilled with that winner's
        // values.
        row(winners, "Riya Shah").performClick();
        Activity edit = AppStart.startNext();
        assertEquals("95", text(edit, R.id.etWinnerScore));
        ((EditText) edit.findViewById(R.id.etWinnerScore)).setText("97");
        edit.findViewById(R.id.btnSubmitWinner).performClick();
        await(edit::isFinishing);
        // The record count stays at two, so editing changed the existing record instead of posting
        // a new one.
        assertEquals(2, backend.getRecords("winnerResult").size());
        assertEquals(97, backend.getRecords("winnerResult").get(0).get("score").getAsInt());
        listing.pause().resume();
        // The listing shows the score in the tvWinnerStandard view.
        assertEquals("97", ((TextView) row(winners, "Riya Shah").findViewById(R.id.tvWinnerStandard)).getText().toString());

        // Both winners are also stored locally, and returning to the tab counts them as 2 of the 3
        // required.
        assertEquals(2, rows(WinnerModResult.class).size());
        returnTo(activity, started, listing.get());
        assertEquals("2/3", text(activity, R.id.tvWinnerCount));
    }

    @Test
    public void customCCsNeedAValidMobileAndEmailAndArePostedAndListed() throws Exception {
        ScheduleExecutionActivity activity = feedbackTab("sch1");
        activity.findViewById(R.id.cvOnBoardCustomCC).performClick();
        Intent started = startedForResult(activity);
        ActivityController<CustomCCListingActivity> listing = build(CustomCCListingActivity.class, started);

        listing.get().findViewById(R.id.fabAddCustomCC).performClick();
        Activity onboard = AppStart.startNext();
        ((EditText) onboard.findViewById(R.id.etNameOnBoardCustomCc)).setText("Vikram Joshi");
        ((EditText) onboard.findViewById(R.id.etMobileNumberOnBoardCustomCc)).setText("98-abc");
        ((EditText) onboard.findViewById(R.id.etEmailOnBoardCustomCc)).setText("vikram@example.com");
        onboard.findViewById(R.id.btnAddCustomCC).performClick();
        // A mobile number containing letters and a dash is refused, and the error is set on the
        // mobile number's TextInputLayout.
        assertEquals(AppConstants.INVALID_MOBILE_NUM, ((com.google.android.material.textfield.TextInputLayout)
                onboard.findViewById(R.id.tilMobileNumberOnBoardCustomCc)).getError().toString());

        ((EditText) onboard.findViewById(R.id.etMobileNumberOnBoardCustomCc)).setText("9833344455");
        ((EditText) onboard.findViewById(R.id.etEmailOnBoardCustomCc)).setText("vikram.example.com");
        onboard.findViewById(R.id.btnAddCustomCC).performClick();
        // With a valid mobile number, an email address without an @ is refused, and the error is
        // set on the email's TextInputLayout.
        assertEquals(onboard.getString(R.string.err_msg_email), ((com.google.android.material.textfield.TextInputLayout)
                onboard.findViewById(R.id.tilEmailOnBoardCustomCc)).getError().toString());
        // Neither refused attempt posted anything to the server.
        assertTrue(backend.getRecords("customCcOnboardResult").isEmpty());

        ((EditText) onboard.findViewById(R.id.etEmailOnBoardCustomCc)).setText("vikram@example.com");
        onboard.findViewById(R.id.btnAddCustomCC).performClick();
        await(onboard::isFinishing);
        // The accepted entry is sent with the schedule id and the custom-CC post-config id.
        JsonObject posted = backend.getRecords("customCcOnboardResult").get(0);
        assertEquals("Vikram Joshi", posted.get("name").getAsString());
        assertEquals("9833344455", posted.get("mobileNum").getAsString());
        assertEquals("sch1", posted.get("scheduleId").getAsString());
        assertEquals("ccm1", posted.get("modulePostConfigId").getAsString());
        assertEquals(1, rows(CustomCCOnboardModResultTO.class).size());

        // The listing reloads on resume and shows the new entry's email in its row.
        listing.pause().resume();
        View row = row(listing.get().findViewById(R.id.rvCustomCCListing), "Vikram Joshi");
        assertEquals("vikram@example.com", ((TextView) row.findViewById(R.id.tvCustomCCEmail)).getText().toString());
    }

    @Test
    public void formCardShowsTheLinkCopiesItAndOpensIt() throws Exception {
        ScheduleExecutionActivity activity = feedbackTab("sch1");
        assertEquals(FORM_URL, text(activity, R.id.tvGoogleFormLink));
        // The copy button puts the link on the system clipboard as the primary clip's first item.
        activity.findViewById(R.id.btnCopyToClipBoard).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FORM_URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Clicking the form card opens the external-URL screen, whose web view loads the same
        // link.
        activity.findViewById(R.id.cvGoogleFormCustomCC).performClick();
        Activity form = AppStart.startNext();
        assertEquals(ExternalUrlFeedbackActivity.class, form.getClass());
        assertEquals(FORM_URL, shadowOf((WebView) form.findViewById(R.id.wvExternalUrlFeedback)).getLastLoadedUrl());
    }
}

/*
 * Drives the campaign institution screens under Robolectric against a StubServer and checks both
 * what they show and the JSON records they post back. Each test starts from a signed-in user whose
 * full sync has already filled the local tables, so setUp must finish before any screen is built.
 * Screens are built through AppStart. The activities they start are either read as intents, with
 * nextStarted or the shadow's peek, or built in turn with AppStart.startNext. Server searches also
 * need a main-looper clock advance and an internetAvailable call before their hits arrive, and
 * tearDown destroys the started screens before it stops the server.
 */
package com.evsarel.stage.cc.activities;

import static com.evsarel.stage.cc.TestBackend.await;
import static com.evsarel.stage.cc.TestBackend.internetAvailable;
import static com.evsarel.stage.cc.TestBackend.row;
import static com.evsarel.stage.cc.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.AppStart;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.TestBackend;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.Institution;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StubServer;

/**
 * The institutions of a campaign's city, against the backend stand-in (loaded with
 * src/test/resources/sync/sync-data.json and synced into the local DB by the app's own sync):
 * the institutions tab, the server search and adding a hit, the state change, the local search.
 * The stand-in runs on a free port that a ProxySelector routes the app's :8080 calls to, so the
 * app's own connectivity check (a plain socket to localhost:8080) is answered here by posting the
 * InternetEvent that it posts when the server can be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class InstitutionsFlowTest {

    /**
     * The server for one test, started fresh in setUp from the sync fixture; tests add records to
     * it before opening a screen and read back the records the app posts to it.
     */
    private StubServer backend;

    @Before
    public void setUp() throws Exception {
        // The app calls localhost:8080 and its tenant host 127.0.0.1:8080: route both to the stand-in
        backend = TestBackend.start("/sync/sync-data.json");
        TestBackend.signIn(backend);

        // The full sync fills the local tables that every test reads, so setUp blocks until it is
        // done.
        TestBackend.startFullSync();
        // Waits for all three conditions together: the three institution rows, the one city
        // summary row, and an institution sync job count below zero as read from the shared
        // preferences.
        await(() -> rows(Institution.class).size() == 3 && rows(CityInstSummary.class).size() == 1
                && AppSharedPrefHandler.getInstance().getInstSyncJobCount() < 0);
    }

    @After
    public void tearDown() {
        // Started screens go first and the server last, so no screen is still running when its
        // server is gone.
        AppStart.destroyStarted();
        TestBackend.stop(backend);
    }

    /**
     * Builds the screen through AppStart, the same helper whose startNext and destroyStarted the
     * tests use for the screens that follow.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return AppStart.build(type, intent).get();
    }

    /**
     * Every screen opened through this gets campaign camp1 and the city Pune; the institution rows
     * and search hits the tests expect belong to that city.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("INTENT_CAMPAIGN_ID", "camp1").putExtra("CITY_NAME", "Pune");
    }

    /**
     * Takes, and so removes, the application's next started activity intent, or null when none was
     * started; tests use the null to prove that a tap opened nothing.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Taps the first list entry whose toString equals text, passing its index as both position and
     * id and no row view; an absent entry fails the test with an AssertionError instead of tapping
     * nothing.
     */
    private static void clickItem(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /**
     * The schedule screen's institutions tab is expected to list the three synced institutions,
     * show the target 3 and open the server search with the campaign's id and name.
     */
    @Test
    public void institutionsTabListsTheCitysInstitutionsWithTheTargetsAndOpensTheSearch() throws Exception {
        // The synced campaign row is handed in whole under CAMPAIGN_TO_CC; intent() passes no
        // campaign name, so the name on the search intent has to come from this row.
        Activity schedule = start(CampaignScheduleActivity.class, intent(CampaignScheduleActivity.class)
                .putExtra(AppConstants.CAMPAIGN_TO_CC, rows(CampaignTO.class).get(0)));
        RecyclerView institutions = schedule.findViewById(R.id.rvCCInstitutionList);
        // The list fills asynchronously, so its count is polled rather than read once.
        await(() -> institutions.getAdapter().getItemCount() == 3);
        // row finds the list entry showing this name, so the address check is tied to the right
        // institution whatever the list order.
        View riverside = row(institutions, "Riverside Academy");
        assertEquals("Aundh, PUNE", ((TextView) riverside.findViewById(R.id.tvInstitutionAddress)).getText().toString());
        // The target value is awaited as well; contentEquals compares the shown CharSequence
        // without building a String.
        await(() -> "3".contentEquals(((TextView) schedule.findViewById(R.id.tvTargetValue)).getText()));

        View add = schedule.findViewById(R.id.btnAddInstitution);
        // The add button is awaited until it is visible before it is tapped.
        await(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        // The search screen is not built here; only its intent and extras are checked.
        Intent search = nextStarted();
        assertEquals(SearchInstitutionActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("camp1", search.getStringExtra("INTENT_CAMPAIGN_ID"));
        assertEquals("SchoolConnect", search.getStringExtra("INTENT_CAMPAIGN_NAME"));
    }

    /**
     * Seeds three server institutions whose names start with Green, so the search must leave out
     * the one in Mumbai and flag the one the campaign already has.
     */
    @Test
    public void serverSearchListsTheCitysMatchesAndAddsANewOneToTheCampaign() throws Exception {
        // One map is reused for all three records, each put changing only what differs; the first
        // two are handed over as copies so the later puts cannot alter them, and the last goes as
        // is since nothing changes it afterwards.
        Map<String, String> institution = new HashMap<>();
        institution.put("id", "inst9");
        institution.put("name", "Greenfield Academy");
        institution.put("branch", "Hadapsar");
        institution.put("city", "Pune");
        backend.addRecord("institution", new HashMap<>(institution));
        // inst1 keeps Greenfield's branch and city, so it is a second Pune match for Green.
        institution.put("id", "inst1");
        institution.put("name", "Green Valley School");
        backend.addRecord("institution", new HashMap<>(institution));
        // inst8 keeps the name Green Valley School but moves to Mumbai, so a city-filtered search
        // returns only two hits.
        institution.put("id", "inst8");
        institution.put("city", "Mumbai");
        backend.addRecord("institution", institution);

        Activity search = start(SearchInstitutionActivity.class, intent(SearchInstitutionActivity.class));
        ((EditText) search.findViewById(R.id.etInstitutionSearch)).setText("Green");
        // Moves the main looper clock 600 ms on, so work that the search box delayed after the
        // text change runs, then reports the server reachable so the query can go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        internetAvailable();
        ListView hits = search.findViewById(R.id.lvInstitutionSearchFilterList);
        // The adapter may still be null before the first answer, hence the null check; the 2 hits
        // are inst9 and inst1, both in Pune.
        await(() -> hits.getAdapter() != null && hits.getAdapter().getCount() == 2);

        clickItem(hits, "Green Valley School");
        // Tapping a hit the campaign already holds only shows a toast; the null intent proves no
        // add screen was started.
        assertTrue(ShadowToast.showedToast("Institution already added"));
        assertNull(nextStarted());

        clickItem(hits, "Greenfield Academy");
        // Unlike the tap above, this hit starts the add screen, which is built here so its button
        // can be tapped.
        Activity add = AppStart.startNext();
        assertEquals("Greenfield Academy", ((TextView) add.findViewById(R.id.tvAddInstName)).getText().toString());
        add.findViewById(R.id.btnAddInstToCampaign).performClick();
        // The add screen finishing is the sign that the add request has been sent.
        await(add::isFinishing);
        // The first instAdd record is the only post expected; its campaign name again comes from
        // the synced campaign, since the intent carries none.
        JsonObject posted = backend.getRecords("instAdd").get(0);
        assertEquals("inst9", posted.get("institutionId").getAsString());
        assertEquals("camp1", posted.get("campaignId").getAsString());
        assertEquals("SchoolConnect", posted.get("campaignName").getAsString());
        // The posted state is the ordinal of INSTITUTION_ADDED, so reordering that enum would
        // change the number sent.
        assertEquals(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_ADDED.ordinal(), posted.get("institutionState").getAsInt());
    }

    /**
     * With the campaign's supported state list emptied, the state screen still has to offer the
     * rejected state among its defaults.
     */
    @Test
    public void aCampaignWithAnEmptySupportedStateListOffersTheDefaultStates() throws Exception {
        CampaignTO campaign = rows(CampaignTO.class).get(0);
        // An empty string, not null, is the case covered here; the DAO update writes it to the
        // local DB before the screen reads it.
        campaign.setInstStatusSupported("");
        DAORegistry.getInstance().getDAO(CampaignTO.class.getName()).update(campaign);
        // Only the campaign id is set on the current state handed to the screen.
        InstitutionCampaignStateTO current = new InstitutionCampaignStateTO();
        current.setCampaignId(campaign.getCampaignId());
        Activity states = start(EditInstitutionStateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EditInstitutionStateActivity.class).putExtra("INTENT_INST_CAMPAING_STATE_TO", current));
        // row returns the list entry showing that text, so a non-null row means the rejected state
        // was offered.
        assertNotNull(row(states.findViewById(R.id.rvInstitutionStates), AppConstants.INSTITUTION_REJECTED));
    }

    /**
     * Rejects an invited institution with a reason and a comment, checks the posted record, then
     * follows the CLEAR_TOP return to the status screen and its history.
     */
    @Test
    public void stateChangePostsTheNewStateAndTheStatusScreenShowsIt() throws Exception {
        // The current state is both seeded on the server as status record 0 and handed to the
        // state screen, so after the change the server holds two status records and the history
        // shows two entries.
        InstitutionCampaignStateTO current = new InstitutionCampaignStateTO();
        current.setCampaignId("camp1");
        current.setInstitutionId("inst1");
        current.setInstitutionName("Green Valley School");
        current.setInstitutionState(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_INVITED_ONCALL.ordinal());
        // A fixed state change date keeps the seeded record the same on every run.
        current.setStateChangeDate(1700000000000L);
        backend.addRecord("instCampaignStatus", current);

        Activity states = start(EditInstitutionStateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EditInstitutionStateActivity.class).putExtra("INTENT_INST_CAMPAING_STATE_TO", current));
        // Picking rejected starts the comment screen, which is built next so it can be filled in.
        row(states.findViewById(R.id.rvInstitutionStates), AppConstants.INSTITUTION_REJECTED).performClick();
        Activity comment = AppStart.startNext();
        assertEquals(AppConstants.INSTITUTION_REJECTED,
                ((TextView) comment.findViewById(R.id.tvInstitutionStateInCommentActivity)).getText().toString());
        // For a rejection the date card is hidden; the confirm test below checks the reverse,
        // where the reason card is hidden.
        assertEquals(View.GONE, comment.findViewById(R.id.cvDateComponent).getVisibility());
        // Choosing REASON_2 is expected to be posted as reject reason 2.
        row(comment.findViewById(R.id.rvRejectionReasons), AppConstants.REASON_2).performClick();
        ((EditText) comment.findViewById(R.id.tvComments)).setText("Exams all month");
        comment.findViewById(R.id.btnSubmit).performClick();
        await(comment::isFinishing);

        // Index 1 because index 0 is the seeded record; ccUserId su1 is the user that setUp signed
        // in.
        JsonObject posted = backend.getRecords("instCampaignStatus").get(1);
        assertEquals(AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_REJECTED.ordinal(), posted.get("institutionState").getAsInt());
        assertEquals(2, posted.get("rejectReason").getAsInt());
        assertEquals("Exams all month", posted.get("statusMessage").getAsString());
        assertEquals("su1", posted.get("ccUserId").getAsString());

        // Peeking leaves the intent queued, so AppStart.startNext can build the status screen from
        // it afterwards.
        Intent back = shadowOf(comment).peekNextStartedActivity();
        assertEquals(InstitutionCampaignStatusActivity.class.getName(), back.getComponent().getClassName());
        // Masking with the flag checks that CLEAR_TOP is set whatever other flags the intent has.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Activity status = AppStart.startNext();
        // The status screen needs the reachability event before its state text, loaded from the
        // server, is awaited.
        internetAvailable();
        TextView state = status.findViewById(R.id.tvInstitutionStatusInStatus);
        await(() -> AppConstants.INSTITUTION_REJECTED.contentEquals(state.getText()));
        assertEquals("Green Valley School", ((TextView) status.findViewById(R.id.tvInstitutionNameStatus)).getText().toString());
        // Two history entries: the seeded invited state and the new rejection.
        assertEquals(2, ((RecyclerView) status.findViewById(R.id.rvInstitutionStateHistory)).getAdapter().getItemCount());
    }

    /**
     * The local search filters the synced institutions without the server, and tapping a hit opens
     * its status screen by institution id.
     */
    @Test
    public void localSearchFiltersTheCitysInstitutionsAndOpensTheStatus() throws Exception {
        // Here the campaign travels under the key CampaignTO, unlike the schedule screen's
        // CAMPAIGN_TO_CC.
        Activity search = start(LocalDBSearchInstitutionActivity.class, intent(LocalDBSearchInstitutionActivity.class)
                .putExtra("CampaignTO", rows(CampaignTO.class).get(0)));
        ((EditText) search.findViewById(R.id.etLocalInstSearch)).setText("Green");
        ListView hits = search.findViewById(R.id.lvLocalInstSearchFilterList);
        // Green matches two of the three synced institutions.
        await(() -> hits.getAdapter().getCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((Institution) hits.getAdapter().getItem(i)).getName());
        }
        // The adapter order is not fixed by the test, so the names are sorted in natural order
        // before comparing.
        names.sort(null);
        assertEquals(List.of("Green Valley School", "Greenwood High"), names);

        hits.performItemClick(null, 0, 0);
        Intent status = nextStarted();
        assertEquals(InstitutionCampaignStatusActivity.class.getName(), status.getComponent().getClassName());
        // The status intent must carry the id of whichever institution sits at position 0.
        assertEquals(((Institution) hits.getAdapter().getItem(0)).getInstitutionId(), status.getStringExtra("INST_ID"));
    }

    /**
     * An empty search result shows a button for submitting the school by hand; the form refuses a
     * blank name and posts the school with the intent's city and campaign name.
     */
    @Test
    public void searchWithoutHitsOffersSubmittingTheSchool() throws Exception {
        // This test passes the campaign name in the intent, and the posted campaignName is checked
        // against it.
        Activity search = start(SearchInstitutionActivity.class, intent(SearchInstitutionActivity.class)
                .putExtra("INTENT_CAMPAIGN_NAME", "SchoolConnect"));
        ((EditText) search.findViewById(R.id.etInstitutionSearch)).setText("Unlisted");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        internetAvailable();
        View submitSchool = search.findViewById(R.id.btnAddSchoolInfo);
        // The submit button is awaited, since it becomes visible only after the empty answer has
        // arrived.
        await(() -> submitSchool.getVisibility() == View.VISIBLE);
        submitSchool.performClick();

        Activity submit = AppStart.startNext();
        assertEquals(SubmitSchoolInfoActivity.class, submit.getClass());
        // Submitting with no name must set the app's own error string on the name field; since
        // get(0) later holds the typed name, this first submit must post nothing.
        submit.findViewById(R.id.btnSubmitSchoolInfo).performClick();
        assertEquals(submit.getString(R.string.inst_err_enter_name), ((EditText) submit.findViewById(R.id.etSchoolName)).getError().toString());
        ((EditText) submit.findViewById(R.id.etSchoolName)).setText("Unlisted Public School");
        ((EditText) submit.findViewById(R.id.etSchoolStrength)).setText("850");
        // The strength is typed as the text 850 and expected to be posted as the number 850.
        submit.findViewById(R.id.btnSubmitSchoolInfo).performClick();
        await(submit::isFinishing);
        JsonObject posted = backend.getRecords("instAdd").get(0);
        assertEquals("Unlisted Public School", posted.get("name").getAsString());
        assertEquals("Pune", posted.get("city").getAsString());
        assertEquals("SchoolConnect", posted.get("campaignName").getAsString());
        assertEquals(850, posted.get("strengthOfSchool").getAsInt());
        // customInstitution is expected to be 0 for a school entered through this form.
        assertEquals(0, posted.get("customInstitution").getAsInt());
    }

    /**
     * Confirming needs a date: a submit without one sets an error, and the full submit posts the
     * picked day, the time, the place and an added coordinator.
     */
    @Test
    public void confirmingAnInstitutionNeedsADateAndSendsTheScheduleThePlaceAndTheCoordinators() throws Exception {
        InstitutionCampaignStateTO current = new InstitutionCampaignStateTO();
        current.setCampaignId("camp1");
        current.setInstitutionId("inst2");
        current.setInstitutionName("Greenwood High");
        // The comment screen is opened directly with the confirmed state's position and text,
        // without going through the state list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("INSTITUTION_STATE_POSITION", AppConstants.INSTITUTION_CAMPAIGN_STATE.INSTITUTION_CONFIRMED.ordinal())
                .putExtra("INTENT_INST_CAMPAING_STATE_TO", current)
                .putExtra("INSTITUTION_STATE_TEXT", AppConstants.INSTITUTION_CONFIRMED);
        Activity comment = start(CommentActivity.class, intent);
        // For a confirmation the rejection reason card is hidden.
        assertEquals(View.GONE, comment.findViewById(R.id.cvRejectReasonComponent).getVisibility());
        comment.findViewById(R.id.btnSubmit).performClick();
        // The date error is set on the date text view itself.
        assertEquals(comment.getString(R.string.inst_err_select_date), ((TextView) comment.findViewById(R.id.tvDateInComment)).getError().toString());

        comment.findViewById(R.id.tvDateInComment).performClick();
        // The picker dialog is shown through the main looper, so the looper is idled before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker to 15 January 2030 and confirms it with the positive button, as a user
        // would.
        picker.updateDate(2030, Calendar.JANUARY, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) comment.findViewById(R.id.hourSpinner)).setSelection(9);
        ((Spinner) comment.findViewById(R.id.minSpinner)).setSelection(6);
        ((Spinner) comment.findViewById(R.id.ampmSpinner)).setSelection(1);
        ((EditText) comment.findViewById(R.id.etLocationName)).setText("Main hall");

        // The coordinator screen is started for a result; its intent is peeked first so that the
        // result can be handed back against it.
        comment.findViewById(R.id.tvAddTeacherCoordinator).performClick();
        Intent addCoordinator = shadowOf(comment).peekNextStartedActivity();
        Activity coordinator = AppStart.startNext();
        ((EditText) coordinator.findViewById(R.id.etTeacherCoordinatorName)).setText("Meera Joshi");
        ((EditText) coordinator.findViewById(R.id.etTeacherMobileNum)).setText("9811122233");
        ((EditText) coordinator.findViewById(R.id.etTeacherEmail)).setText("meera@example.com");
        coordinator.findViewById(R.id.btnTeacherAdd).performClick();
        // Robolectric does not pass results between the screens built here, so the coordinator's
        // result code and data are given to the comment screen by hand.
        shadowOf(comment).receiveResult(addCoordinator, shadowOf(coordinator).getResultCode(), shadowOf(coordinator).getResultIntent());

        comment.findViewById(R.id.btnSubmit).performClick();
        // The comment screen finishing marks the post as sent; index 0 because no status record
        // was seeded in this test.
        await(comment::isFinishing);
        JsonObject posted = backend.getRecords("instCampaignStatus").get(0);
        // The expected date is built in the default zone; clear resets every field, including the
        // hour, so the set day is taken at midnight.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2030, Calendar.JANUARY, 15);
        assertEquals(day.getTimeInMillis(), posted.get("scheduleDate").getAsLong());
        // The spinner selections 9, 6 and 1 made above are expected to come out as 22:30 on the
        // picked day.
        day.set(Calendar.HOUR_OF_DAY, 22);
        day.set(Calendar.MINUTE, 30);
        assertEquals(day.getTimeInMillis(), posted.get("scheduleTime").getAsLong());
        assertEquals("Main hall", posted.get("schedulePlaceName").getAsString());
        // The coordinator goes out as the first object of the institutionCoordinator array,
        // carrying the typed name.
        assertEquals("Meera Joshi", posted.getAsJsonArray("institutionCoordinator").get(0).getAsJsonObject().get("name").getAsString());
    }
}

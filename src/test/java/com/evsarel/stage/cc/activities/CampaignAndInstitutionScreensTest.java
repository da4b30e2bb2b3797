/*
 * Drives campaign and institution screens under Robolectric against a StubServer loaded with the
 * sync test resource plus the records each test adds. setUp starts the server and signs su1 in. A
 * test seeds records through add, runs the app's own full sync through fullSync so the local
 * database holds them, opens screens with AppStart, and then polls with TestBackend.await, which
 * steps the main looper, until the views or the local rows reach the expected state. tearDown
 * destroys the started activities first, then puts the default ProxySelector back and stops the
 * server.
 */
package com.evsarel.stage.cc.activities;

import static com.evsarel.stage.cc.TestBackend.await;
import static com.evsarel.stage.cc.TestBackend.internetAvailable;
import static com.evsarel.stage.cc.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.stage.cc.AppStart;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.TestBackend;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.CustomInstTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/**
 * Campaign and institution screens against the backend stand-in (src/test/resources/sync/sync-data.json
 * plus the records each test adds, synced by the app's own sync): agreeing to a campaign, the
 * custom-institution search, events by category, About, the connectivity receiver and the team
 * after an add. The stand-in runs on a free port that a ProxySelector routes the app's :8080 calls to.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignAndInstitutionScreensTest {

    /**
     * One server per test, created in setUp and stopped in tearDown; add and the assertions read
     * and write its records.
     */
    private StubServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start("/sync/sync-data.json");
        // Stores the OTP login's access token, the tenancy scope "stage" and su1 as the stage
        // user, which every later sync and screen reads.
        TestBackend.signIn(backend);
    }

    @After
    public void tearDown() {
        // Runs before TestBackend.stop, so the started activities are gone before the
        // ProxySelector is restored and the server shuts down.
        AppStart.destroyStarted();
        TestBackend.stop(backend);
    }

    /** The full sync of the user's campaigns, as after login. */
    private static void fullSync() throws InterruptedException {
        // The sync runs for su1 with full sync on, the same call the app makes after login.
        TestBackend.startFullSync();
        // Done only when exactly one CityInstSummary row exists and the inst sync job count has
        // gone below zero. If a seeded record made a second city sync, the size check would never
        // hold and await would fail after 30 s.
        await(() -> rows(CityInstSummary.class).size() == 1 && AppSharedPrefHandler.getInstance().getInstSyncJobCount() < 0);
    }

    /**
     * Gson's parseString reads the lenient JSON used here (single quotes, bare keys) and stores it
     * under the resource name, so the next sync from the app returns it.
     */
    private void add(String resource, String json) {
        backend.addRecord(resource, JsonParser.parseString(json));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Goes through AppStart, the same helper whose destroyStarted tearDown calls.
        return AppStart.build(type, intent).get();
    }

    /**
     * Most screens here take the campaign and city from these two extras, camp1 and Pune being the
     * seed data's campaign and city.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("INTENT_CAMPAIGN_ID", "camp1").putExtra("CITY_NAME", "Pune");
    }

    /**
     * Searches the synced CampaignTO rows by id and fails the test rather than returning null when
     * the sync did not bring the campaign.
     */
    private static CampaignTO campaign(String campaignId) {
        for (CampaignTO campaign : rows(CampaignTO.class)) {
            if (campaignId.equals(campaign.getCampaignId())) {
                return campaign;
            }
        }
        throw new AssertionError("no campaign " + campaignId);
    }

    /**
     * Elements come in as Object, so each caller's lambda casts them, for example to Institution.
     */
    private static boolean has(List<?> list, java.util.function.Predicate<Object> test) {
        return list.stream().anyMatch(test);
    }

    @Test
    public void agreeingToACampaignPostsTheStateAndSyncsItsCitiesAndInstitutions() throws Exception {
        // Seeds camp2 as scoped to su1 but not yet agreed to, together with its event, round,
        // terms, Mumbai coordinator, one Mumbai institution, city summary and gallery config.
        add("ccscopedcampaign", "{id:'sc2', campaignId:'camp2', campaignType:1, campaignTenantAlias:'stage', ccUserId:'su1'}");
        add("mcampaign", "{id:'camp2', campaignId:'camp2', name:'ArtReach', title:'Art Reach', startDate:1735689600000, endDate:1924905600000, type:1, ccInstAdd:1, disableInstStatusChange:0}");
        add("cccampaigntopics", "{id:'tp2', campaignId:'camp2', eventId:'ev5', roundId:'r5', ccUserId:'su1'}");
        add("mevent", "{id:'ev5', eventId:'ev5', campaignId:'camp2', name:'Art day'}");
        add("mround", "{id:'r5', roundId:'r5', eventId:'ev5', campaignId:'camp2', name:'City round', roundOrder:1}");
        add("campaignterms", "{id:'ct2', campaignId:'camp2', ccTerms:'I will run the art days in my city.'}");
        add("coordinator", "{id:'cc2', campaignId:'camp2', city:'Mumbai', topicCityName:'Mumbai',"
                + " ecdata:[{ecuserid:'su1', ecid:'ec5', name:'Asha Rao', mainCC:1, customCC:0}]}");
        add("instscope", "{id:'is2', campaignId:'camp2', city:'Mumbai', incarnationNum:1, institutionData:["
                + "{institutionId:'inst7', name:'Harbour School', branch:'Colaba', city:'Mumbai', state:'Maharashtra', institutionState:0}]}");
        add("instCitySummary", "{id:'ics2', campaignId:'camp2', city:'Mumbai', targetCount:1, scheduledCount:0, inprogressCount:0, reachCount:0, instRejected:0}");
        add("galleryConfig", "{id:'gc2', campaignId:'camp2', city:'Mumbai', resultTable:'gallery_camp2'}");
        fullSync();
        // Before agreeing, only the seed data's campaign is participating, so camp2 has to appear
        // among the other campaigns.
        assertEquals(1, rows(ParticipatingCampaign.class).size());
        CampaignListActivity list = start(CampaignListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CampaignListActivity.class));
        // The list activity's second fragment holds the other campaigns; its adapter is filled
        // later, so the test waits until it holds exactly camp2.
        RecyclerView otherCampaigns = list.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvTotalCampaigns);
        await(() -> otherCampaigns.getAdapter() != null && otherCampaigns.getAdapter().getItemCount() == 1);

        // Tab index 2 is the Agreement page. ViewPager creates it only after the switch, so the
        // agree button is awaited before it is read.
        Activity details = start(CampaignDetailsActivityCC.class, new Intent(RuntimeEnvironment.getApplication(), CampaignDetailsActivityCC.class)
                .putExtra(AppConstants.CAMPAIGN_TO_CC, campaign("camp2")));
        ((ViewPager) details.findViewById(R.id.vpCampaignDetailCCTabs)).setCurrentItem(2);
        await(() -> details.findViewById(R.id.btnAgreeCampaign) != null);
        View agree = details.findViewById(R.id.btnAgreeCampaign);
        assertEquals("I will run the art days in my city.", ((TextView) details.findViewById(R.id.tvCampaignAgreement)).getText().toString());
        assertEquals(View.VISIBLE, agree.getVisibility());
        // Agreeing must post the participant state and then sync camp2's city data.
        agree.performClick();

        // Done once a second participating campaign exists and inst7, the Mumbai instscope's only
        // institution, is stored locally.
        await(() -> rows(ParticipatingCampaign.class).size() == 2 && has(rows(Institution.class), i -> "inst7".equals(((Institution) i).getInstitutionId())));
        assertEquals(View.GONE, agree.getVisibility());
        // The posted state sits at index 1, so the loaded records already contain one
        // userCampaignState record before the click.
        JsonObject posted = backend.getRecords("userCampaignState").get(1);
        assertEquals("camp2", posted.get("keyId").getAsString());
        assertEquals("su1", posted.get("stageUserId").getAsString());
        assertEquals(AppConstants.STAGE_PARTICIPANT_STATES.PARTICIPATING.ordinal(), posted.get("state").getAsInt());
        // The Mumbai city summary arrives only through the sync that follows agreeing, since camp2
        // was not participating during fullSync.
        assertTrue(has(rows(CityInstSummary.class), c -> "Mumbai".equals(((CityInstSummary) c).getCity())));

        // findViewById on the activity gives the first rvTotalCampaigns in the hierarchy, used
        // here as the my-campaigns list. camp2 must move there and leave the other list empty.
        RecyclerView myCampaigns = list.findViewById(R.id.rvTotalCampaigns);
        await(() -> myCampaigns.getAdapter().getItemCount() == 2 && otherCampaigns.getAdapter().getItemCount() == 0);
    }

    @Test
    public void customInstitutionSearchListsTheHitsAndOffersTheSchoolOnAMiss() throws Exception {
        // Both names contain "hill", but only Hillside School is in Pune, the intent's city, so
        // the search is expected to give one hit.
        add("customInstitution", "{id:'ci1', campaignId:'camp1', city:'Pune', name:'Hillside School', branch:'Wakad'}");
        add("customInstitution", "{id:'ci2', campaignId:'camp1', city:'Mumbai', name:'Hilltop School', branch:'Andheri'}");
        fullSync();
        Activity search = start(SearchInstitutionActivity.class, intent(SearchInstitutionActivity.class)
                .putExtra("INTENT_IS_CUSTOM_INST", AppConstants.IS_CUSTOM_INST.TRUE.ordinal()));
        EditText name = search.findViewById(R.id.etInstitutionSearch);
        name.setText("hill");
        // Moves the main looper clock 600 ms past the text change so delayed work queued by typing
        // can run. internetAvailable then posts the AVAILABLE InternetEvent that the app's
        // connectivity check would post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        internetAvailable();
        ListView hits = search.findViewById(R.id.lvInstitutionSearchFilterList);
        // In this adapter the items are plain strings, the institution names.
        await(() -> hits.getAdapter() != null && "Hillside School".equals(hits.getAdapter().getItem(0)));
        assertEquals(1, hits.getAdapter().getCount());
        // Clicking the hit must open AddInstitutionActivity with that institution's CustomInstTO,
        // and ci1 shows that the Pune record was chosen.
        hits.performItemClick(null, 0, 0);
        // The started intent is read from the application's shadow, not the activity's.
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddInstitutionActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("ci1", ((CustomInstTO) add.getSerializableExtra(AppConstants.INTENT_CUSTOM_INST_TO)).getId());

        // A name that matches nothing: the list shows a single "No Results Found" item and the
        // add-school button becomes visible.
        name.setText("Lakeview");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        internetAvailable();
        View submitSchool = search.findViewById(R.id.btnAddSchoolInfo);
        await(() -> submitSchool.getVisibility() == View.VISIBLE);
        assertEquals("No Results Found", hits.getAdapter().getItem(0));
    }

    @Test
    public void categoryScreenListsTheSyncedEventsOfThatCategory() throws Exception {
        // Two of the three events are in Arts. Relay, in Sports, has to be left out of the Arts
        // screen.
        add("mevent", "{id:'ev2', eventId:'ev2', campaignId:'camp1', name:'Painting', categoryName:'Arts', description:'Colours of the city'}");
        add("mevent", "{id:'ev3', eventId:'ev3', campaignId:'camp1', name:'Relay', categoryName:'Sports'}");
        add("mevent", "{id:'ev4', eventId:'ev4', campaignId:'camp1', name:'Sculpture', categoryName:'Arts'}");
        fullSync();
        Activity category = start(EventListingFromCategoryTagActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EventListingFromCategoryTagActivity.class).putExtra(AppConstants.EVENT_CATEGORY_NAME, "Arts"));
        RecyclerView events = category.findViewById(R.id.rvEventListFromCategory);
        await(() -> events.getAdapter().getItemCount() == 2);
        // Laid out 2000 px tall so both rows get child views; getChildCount counts only rows that
        // have been laid out.
        events.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        events.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < events.getChildCount(); i++) {
            names.add(((TextView) events.getChildAt(i).findViewById(R.id.tvRoundName)).getText().toString());
        }
        // Sorted because the test does not fix the order of the rows.
        names.sort(null);
        assertEquals(List.of("Painting", "Sculpture"), names);
        // The header text is built from the category name, not from any event's description.
        assertEquals("This is Arts Category", ((TextView) category.findViewById(R.id.tvCategoryDescription)).getText().toString());
    }

    @Test
    public void aboutShowsTheAppsTextsAndVersion() {
        // Reads only the app's texts and version, so the server and sign-in from setUp play no
        // part here.
        Activity about = start(AboutUsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        assertTrue(((TextView) about.findViewById(R.id.tvAboutUs)).getText().toString().startsWith("Stage CC is the app"));
        assertEquals("Stage CC", ((TextView) about.findViewById(R.id.tvOwnerShip)).getText().toString());
        assertEquals("Check for update", ((TextView) about.findViewById(R.id.tvCheckForUpdate)).getText().toString());
        assertEquals("Version: 1.20.0", ((TextView) about.findViewById(R.id.tvVersionName)).getText().toString());
    }

    @Test
    public void connectivityChangeWithoutTheServerReachesTheOpenScreen() throws Exception {
        // Takes a free loopback port and closes the socket right away, so connections to that port
        // are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // The app's connectivity probe now targets the refused port, standing for a device whose
        // server cannot be reached.
        FrameworkUtils.getInstance().setConnectivityProbe("127.0.0.1:" + closedPort);
        start(SearchInstitutionActivity.class, intent(SearchInstitutionActivity.class));
        // The broadcast is timed on the main thread: if handling it, including the probe, took 2 s
        // or more there, the assertion fails.
        long sent = System.nanoTime();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the main thread waited for the probe", System.nanoTime() - sent < 2_000_000_000L);
        // Both messages are expected in turn, after the probe has failed.
        await(() -> ShadowToast.showedToast("Enable Internet and retry"));
        await(() -> ShadowToast.showedToast("Internet not available"));
    }

    @Test
    public void teamScreenShowsTheMemberJustAdded() throws Exception {
        // Ravi exists as a coordinator with a mobile number but has not been onboarded, so the
        // team list starts empty.
        add("coordinator", "{campaignId:'camp1', city:'Pune', ecdata:[{ecuserid:'su2', ecid:'ec2', name:'Ravi', mobile:'9876500002'}]}");
        fullSync();
        Activity team = start(ShowTeamMembersActivity.class, intent(ShowTeamMembersActivity.class));
        // The team screen's list is awaited only after the AVAILABLE event is posted.
        internetAvailable();
        await(() -> team.findViewById(R.id.tvNoTeamMembers).getVisibility() == View.VISIBLE);

        team.findViewById(R.id.fabAddTeamMember).performClick();
        // The FAB starts the add screen for a result. Its intent is kept so the result can be
        // handed back to the team screen later.
        Intent addIntent = shadowOf(team).peekNextStartedActivityForResult().intent;
        // AppStart.startNext builds the activity that the FAB click started.
        Activity add = AppStart.startNext();
        ((TextView) add.findViewById(R.id.etTeamMemberMobileNum)).setText("9876500002");
        add.findViewById(R.id.btnAddTeamMember).performClick();
        await(add::isFinishing);
        // receiveResult passes the add screen's result code and intent to the team screen's
        // onActivityResult, with the request that started it.
        shadowOf(team).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        // A second AVAILABLE event is posted after the result, and the list is awaited after it.
        internetAvailable();
        RecyclerView rows = team.findViewById(R.id.rvShowTeamMembers);
        // One row, Ravi, the member onboarded through the add screen.
        await(() -> rows.getChildCount() == 1);
        assertEquals("Ravi", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTeamMemberName)).getText().toString());
    }
}

/*
 * Tests the schedule-area screens for camp1 in Pune. setUp starts the StubServer on port 8080
 * itself, with no records file and without TestBackend's proxy routing, logs in, makes su1 the
 * stage user and inserts by hand the CampaignTenant (tenant uri localhost) and the Pune
 * CityInstSummary with su1 as main CC, which the screens read. Schedules reach the local database
 * as ScheduleRespTO passed to the factory's doLocalDBOperation. Server records are added with
 * addRecord and read back with getRecords to check what each screen posted. tearDown destroys the
 * started activities before stopping the server.
 */
package com.evsarel.stage.cc.activities;

import static com.evsarel.stage.cc.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.AppStart;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.TestBackend;
import com.evsarel.stage.cc.generated.model.CampaignInstGoalTO;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.cc.utils.ScheduleCategory;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.Schedule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import backend.StubServer;

/**
 * The campaign's city screens of the schedule area against the backend stand-in: the schedule tab,
 * auto-scheduling an institution, the CC team list with its delete, and adding a team member.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignScheduleScreensTest {

    /**
     * Campaign and city shared by the seeded rows, the built schedules and every intent in this
     * class.
     */
    private static final String CAMPAIGN = "camp1";
    private static final String CITY = "Pune";
    private StubServer backend;

    @Before
    public void setUp() throws Exception {
        // Fixed port 8080 with a null records file, so the server starts with only what each test
        // adds. The app's :8080 URLs reach it without proxy routing, which also means setUp fails
        // if that port is taken.
        backend = StubServer.start(8080, null, 3600);
        // Only the OTP login happens here; unlike signIn, no tenancy scope is stored.
        TestBackend.login(backend);
        AppSharedPrefHandler.getInstance().setStageUserInUse("su1");
        CampaignTenant tenant = new CampaignTenant();
        tenant.setCampaignId(CAMPAIGN);
        tenant.setCampaignTenantAlias("stage");
        // The tenant row gives camp1 the alias "stage" and the uri localhost.
        tenant.setCampaignTenantUri("localhost");
        DAORegistry.getInstance().getDAO(CampaignTenant.class.getName()).insert(tenant);
        CityInstSummary city = new CityInstSummary();
        city.setCampaignId(CAMPAIGN);
        city.setCity(CITY);
        city.setCcUserId("su1");
        // su1 is recorded as the main CC and not a custom CC for Pune.
        city.setMainCC(AppConstants.IS_MAIN_CC.TRUE.ordinal());
        city.setCustomCC(AppConstants.IS_CUSTOM_CC.FALSE.ordinal());
        DAORegistry.getInstance().getDAO(CityInstSummary.class.getName()).insert(city);
    }

    @After
    public void tearDown() {
        AppStart.destroyStarted();
        backend.stop();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return AppStart.build(type, intent).get();
    }

    /**
     * Shifts today by days and sets the hour; minutes and seconds stay as now. For example, days 1
     * and hour 10 gives tomorrow at 10 with the current minutes.
     */
    private static long daysFromNow(int days, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return calendar.getTimeInMillis();
    }

    /**
     * Builds a schedule for ev1 and round r1 with one institution whose id is "inst-" plus the
     * schedule id, so "sch1" gives "inst-sch1", which the move test checks on the server.
     */
    private static StageScheduleTO schedule(String id, String city, long when, AppConstants.SCHEDULE_STATES state) {
        StageScheduleTO to = new StageScheduleTO();
        to.setId(id);
        to.setCampaignId(CAMPAIGN);
        to.setEventId("ev1");
        to.setRoundId("r1");
        to.setTopicCity(city);
        to.setWhen(when);
        to.setState(state.ordinal());
        CampaignInstGoalTO inst = new CampaignInstGoalTO();
        inst.setInstitutionId("inst-" + id);
        inst.setName("School " + id);
        to.addInstitutionDataItem(inst);
        return to;
    }

    private Intent withCampaignAndCity(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("INTENT_CAMPAIGN_ID", CAMPAIGN)
                .putExtra("CITY_NAME", CITY);
    }

    @Test
    public void scheduleTabListsTheCitysSchedulesByCategory() throws Exception {
        ScheduleRespTO synced = new ScheduleRespTO();
        // Four Pune schedules, one per category, plus a Mumbai one that the city filter must leave
        // out.
        synced.addResponseItem(schedule("s-today", CITY, daysFromNow(0, 23), AppConstants.SCHEDULE_STATES.SCHEDULED));
        synced.addResponseItem(schedule("s-tomorrow", CITY, daysFromNow(1, 10), AppConstants.SCHEDULE_STATES.SCHEDULED));
        synced.addResponseItem(schedule("s-later", CITY, daysFromNow(5, 10), AppConstants.SCHEDULE_STATES.SCHEDULED));
        // Checked in at 01:00 today; its CHECKED_IN state, not its time, puts it in the first
        // group.
        synced.addResponseItem(schedule("s-checkedin", CITY, daysFromNow(0, 1), AppConstants.SCHEDULE_STATES.CHECKED_IN));
        synced.addResponseItem(schedule("s-mumbai", "Mumbai", daysFromNow(0, 23), AppConstants.SCHEDULE_STATES.SCHEDULED));
        // Stores the response in the local database through the factory, with the FORCE_GET
        // incarnation type.
        FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(synced, 620, "PUT",
                FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
        CampaignTO campaignTO = new CampaignTO();
        campaignTO.setCampaignId(CAMPAIGN);
        campaignTO.setName("SchoolConnect");

        Activity screen = start(CampaignScheduleActivity.class,
                withCampaignAndCity(CampaignScheduleActivity.class).putExtra(AppConstants.CAMPAIGN_TO_CC, campaignTO));
        ExpandableListView list = screen.findViewById(R.id.elvSchedules);
        // Four children across all groups means the Mumbai schedule was dropped.
        await(() -> list.getExpandableListAdapter() != null && count(list.getExpandableListAdapter()) == 4);

        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Indexed by ScheduleCategory ordinal, so the enum's order has to be checked-in, today,
        // tomorrow, later, with one schedule in each group.
        String[] expected = {"s-checkedin", "s-today", "s-tomorrow", "s-later"};
        for (ScheduleCategory category : ScheduleCategory.values()) {
            int group = category.ordinal();
            assertEquals(1, adapter.getChildrenCount(group));
            assertEquals(expected[group], ((Schedule) adapter.getChild(group, 0)).getId());
        }
        // Group 1 is the Today group, and its header view gets the label.
        assertEquals("Today", ((TextView) adapter.getGroupView(1, true, null, list).findViewById(R.id.tvScheduleHeader)).getText().toString());
    }

    private static int count(ExpandableListAdapter adapter) {
        // Sums children over every group; an adapter with no groups gives 0.
        int children = 0;
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            children += adapter.getChildrenCount(i);
        }
        return children;
    }

    /**
     * Both the event and its round are flagged for auto-schedule, which the auto-schedule screen
     * works from.
     */
    private static void insertAutoScheduleRound() {
        EventTO event = new EventTO();
        event.setEventId("ev1");
        event.setCampaignId(CAMPAIGN);
        event.setName("Quiz");
        event.setAutoSchedule(AppConstants.TRUE_OR_FALSE.TRUE.ordinal());
        DAORegistry.getInstance().getDAO(EventTO.class.getName()).insert(event);
        RoundTO round = new RoundTO();
        round.setRoundId("r1");
        round.setEventId("ev1");
        round.setCampaignId(CAMPAIGN);
        round.setName("School round");
        round.setAutoSchedule(AppConstants.TRUE_OR_FALSE.TRUE.ordinal());
        DAORegistry.getInstance().getDAO(RoundTO.class.getName()).insert(round);
    }

    private static void pickDateAndSave(AutoScheduleActivity screen, Calendar day) throws Exception {
        // Calls onDateSet directly with no picker view; the month is Calendar's zero-based month,
        // as the DatePicker callback passes it.
        screen.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        screen.findViewById(R.id.btnAutoSchedule).performClick();
        // Saving is done when the screen finishes, and it has to finish with RESULT_OK.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void autoScheduleCreatesTheInstitutionsScheduleOnTheServer() throws Exception {
        insertAutoScheduleRound();
        Institution institution = new Institution();
        institution.setCampaignId(CAMPAIGN);
        institution.setCity(CITY);
        institution.setInstitutionId("inst9");
        institution.setName("Sunrise School");

        AutoScheduleActivity screen = start(AutoScheduleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AutoScheduleActivity.class).putExtra(AppConstants.INTENT_INSTITUTION_POJO, institution));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        pickDateAndSave(screen, day);

        // Exactly one schedule posted, for round r1 in Pune with inst9 as its institution.
        List<JsonObject> stored = backend.getRecords("stageschedule");
        assertEquals(1, stored.size());
        assertEquals("r1", stored.get(0).get("roundId").getAsString());
        assertEquals(CITY, stored.get(0).get("topicCity").getAsString());
        assertEquals("inst9", stored.get(0).getAsJsonArray("institutionData").get(0).getAsJsonObject().get("institutionId").getAsString());
        List<?> local = DAORegistry.getInstance().getDAO(Schedule.class.getName()).loadAll();
        // The local schedule carries the id the server gave, so the app stored what the server
        // returned.
        assertEquals(stored.get(0).get("id").getAsString(), ((Schedule) local.get(0)).getId());
        // After saving, the schedule fragment is flagged as being on auto-schedule.
        assertTrue(AppSharedPrefHandler.getInstance().isScheduleFragmentOnAutoSchedule());
    }

    @Test
    public void autoScheduleMovesAScheduledOneToTheNewDay() throws Exception {
        insertAutoScheduleRound();
        StageScheduleTO scheduled = schedule("sch1", CITY, daysFromNow(1, 10), AppConstants.SCHEDULE_STATES.SCHEDULED);
        // The same schedule goes to the server and to the local database, so moving it changes one
        // existing record.
        backend.addRecord("stageschedule", scheduled);
        ScheduleRespTO synced = new ScheduleRespTO();
        synced.addResponseItem(scheduled);
        FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(synced, 620, "PUT",
                FrameworkConstants.INCARNATION_TYPE.FORCE_GET.ordinal());
        // The locally stored Schedule is what the screen gets as INTENT_SCHEDULE_OBJ.
        Schedule local = (Schedule) DAORegistry.getInstance().getDAO(Schedule.class.getName()).loadAll().get(0);

        AutoScheduleActivity screen = start(AutoScheduleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AutoScheduleActivity.class).putExtra(AppConstants.INTENT_SCHEDULE_OBJ, local));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 4);
        pickDateAndSave(screen, day);

        List<JsonObject> stored = backend.getRecords("stageschedule");
        // Still one record: the schedule was moved, not copied.
        assertEquals(1, stored.size());
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(stored.get(0).get("when").getAsLong());
        // Only the day of the year is compared, since the time of day is set by the app.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), when.get(Calendar.DAY_OF_YEAR));
        assertEquals("inst-sch1", stored.get(0).getAsJsonArray("institutionData").get(0).getAsJsonObject().get("institutionId").getAsString());
        Schedule moved = (Schedule) DAORegistry.getInstance().getDAO(Schedule.class.getName()).loadAll().get(0);
        // The local schedule's date must equal the server's new when value.
        assertEquals(Long.valueOf(stored.get(0).get("when").getAsLong()), moved.getScheduleDate());
    }

    @Test
    public void teamScreenListsTheTeamAndDeletesAMember() throws Exception {
        // Ravi and Meena are coordinators of Pune, and each has an onboardCc record under su1, so
        // both are expected on the team screen.
        backend.addRecord("coordinator", JsonParser.parseString("{campaignId:'camp1', city:'Pune', ecdata:["
                + "{ecid:'ec2', name:'Ravi', mobile:'9876500002'}, {ecid:'ec3', name:'Meena', mobile:'9876500003'}]}"));
        for (String ecid : new String[]{"ec2", "ec3"}) {
            backend.addRecord("onboardCc", JsonParser.parseString("{campaignId:'camp1', city:'Pune', mainCCStageUserId:'su1',"
                    + " tenantUriOfCampaign:'stage', eventCoordinatorID:'" + ecid + "'}"));
        }

        Activity screen = start(ShowTeamMembersActivity.class, withCampaignAndCity(ShowTeamMembersActivity.class));
        RecyclerView rows = screen.findViewById(R.id.rvShowTeamMembers);
        // Both rows must be laid out, with Ravi first.
        await(() -> rows.getChildCount() == 2);
        assertEquals("Ravi", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTeamMemberName)).getText().toString());

        // Deleting Ravi must remove his onboardCc record on the server.
        rows.getChildAt(0).findViewById(R.id.ibDeleteTeamMember).performClick();
        // The adapter count drops first; the laid-out child count is awaited separately, since it
        // follows the next layout.
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, backend.getRecords("onboardCc").size());
        await(() -> rows.getChildCount() == 1);
        assertEquals("Meena", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTeamMemberName)).getText().toString());
    }

    private void addCoordinator() {
        // Ravi, with stage user su2 and mobile 9876500002, is the only coordinator these tests can
        // find by mobile.
        JsonObject coordinator = JsonParser.parseString("{campaignId:'camp1', city:'Pune', ecdata:["
                + "{ecuserid:'su2', ecid:'ec2', name:'Ravi', mobile:'9876500002'}]}").getAsJsonObject();
        backend.addRecord("coordinator", coordinator);
    }

    @Test
    public void addTeamMemberPostsTheCoordinatorAndReturnsOk() throws Exception {
        addCoordinator();
        // FLOW_FLAG and the result-code extra start the screen in the flow that returns a result
        // to the team screen.
        Activity screen = start(AddTeamMemberActivity.class, withCampaignAndCity(AddTeamMemberActivity.class)
                .putExtra("FLOW_FLAG", true).putExtra("ACTIVITY_FOR_RESULT_SHOW_TEAM_MEMBER", 1));
        ((TextView) screen.findViewById(R.id.etTeamMemberMobileNum)).setText("9876500002");
        screen.findViewById(R.id.btnAddTeamMember).performClick();
        await(screen::isFinishing);

        // RESULT_OK plus one onboardCc record naming ec2 under main CC su1 for Pune.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<JsonObject> posted = backend.getRecords("onboardCc");
        assertEquals(1, posted.size());
        assertEquals("ec2", posted.get(0).get("eventCoordinatorID").getAsString());
        assertEquals("su1", posted.get(0).get("mainCCStageUserId").getAsString());
        assertEquals(CITY, posted.get(0).get("city").getAsString());
    }

    @Test
    public void addTeamMemberWithAnUnknownMobileStaysWithAnError() throws Exception {
        // No coordinator has mobile 9876500009, so the click must set an error on the field, keep
        // the screen open and post nothing.
        addCoordinator();
        Activity screen = start(AddTeamMemberActivity.class, withCampaignAndCity(AddTeamMemberActivity.class));
        TextView mobile = screen.findViewById(R.id.etTeamMemberMobileNum);
        mobile.setText("9876500009");
        screen.findViewById(R.id.btnAddTeamMember).performClick();
        await(() -> mobile.getError() != null);

        assertFalse(screen.isFinishing());
        assertTrue(backend.getRecords("onboardCc").isEmpty());
    }
}

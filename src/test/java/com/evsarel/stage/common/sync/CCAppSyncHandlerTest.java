/*
 * Drives the coordinator app's sync end to end over HTTP: setUp starts the test backend, sets up
 * the app's singletons, signs in over OTP so the tokens sit in the preference handler, and
 * registers this test on the default EventBus. Each test then runs a job or a CCAppSyncHandler,
 * pumps the main looper with runUntil until an event or row shows up, and checks the tables
 * through TestBackend.rows and the events list. Events arrive on whatever thread posts them, which
 * is why they are kept in a thread-safe list.
 */
package com.evsarel.stage.common.sync;

import static com.evsarel.stage.cc.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.AppConf;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.stage.cc.TestBackend;
import com.evsarel.stage.cc.events.CCAppSyncCompleteEvent;
import com.evsarel.stage.cc.events.CampaignsSyncCompleteEvent;
import com.evsarel.stage.cc.events.InstSyncEvent;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.EventTO;
import com.evsarel.stage.cc.generated.model.RoundTO;
import com.evsarel.stage.cc.jobs.SingleCampaignSyncJob;
import com.evsarel.stage.cc.jobs.StartupJob;
import com.evsarel.stage.cc.jobs.SyncCityInstitutionSummaryJob;
import com.evsarel.stage.cc.jobs.SyncInstitutionsJob;
import com.evsarel.stage.cc.utils.AppDBFactory;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.common.pojos.CampaignTenant;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.FeedbackConfig;
import com.evsarel.stage.common.pojos.Institution;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.utils.IncarnationFactory;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * The sync after login (StartupJob, SingleCampaignSyncJob -> CCAppSyncHandler.startSync) against
 * the backend stand-in, loaded with src/test/resources/sync/sync-data.json. The app's set-up is
 * done here through its own init methods, as the Application does. app.conf's server URL is the
 * dev one (:8080), so the stage wrappers call the tenant hosts on port 8080; a ProxySelector routes
 * that loopback traffic to the stand-in's free port.
 */
@RunWith(RobolectricTestRunner.class)
public class CCAppSyncHandlerTest {

    /**
     * The stage user in use; the tests expect it back on the participating campaign and city
     * summary rows.
     */
    private static final String USER = "su1";

    private StubServer server;
    private HttpServer refusingServer;
    /**
     * Copy-on-write because onEvent can be called from the sync's background threads while posted
     * iterates on the test thread.
     */
    private final List<EvsaRelEvent> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Loads the backend with the data set the assertions below name (camp1, ev1, r1, sch1,
        // three institutions in Pune).
        server = TestBackend.start("/sync/sync-data.json");

        Application app = RuntimeEnvironment.getApplication();
        FrameworkUtils.getInstance().setContext(app);
        AppConf.getInstance().init(app);
        SharedPreferenceHandler.getInstance().setSharedPrefName(app.getPackageName());
        SharedPreferenceHandler.getInstance().init(app);
        AppSharedPrefHandler.getInstance().init(app);
        AppDBFactory.initDB(app);
        EvsaRelJobManager.getInstance().init(app);
        // Comes after the preference handler is set up, since the tokens are written there; the
        // user in use is set only once signed in.
        signIn();
        AppSharedPrefHandler.getInstance().setStageUserInUse(USER);

        // AsyncTask background work now runs on the thread that executes the task, so only the
        // callbacks wait on the paused main looper, which runUntil drains.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registered last, so only events posted by the tests themselves are collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives this test instance; without unregistering, later tests would
        // also deliver into this instance's list.
        EventBus.getDefault().unregister(this);
        TestBackend.stop(server);
        // Only the refusing-server test creates this second server.
        if (refusingServer != null) {
            refusingServer.stop(0);
        }
    }

    @Subscribe
    public void onEvent(EvsaRelEvent event) {
        // Subscribed on the base type, so every EvsaRelEvent subclass posted on the default bus
        // lands here and posted can match by type.
        events.add(event);
    }

    /** OTP sign-in against the stand-in, keeping the tokens where the wrappers read them. */
    private void signIn() throws Exception {
        ApiClient client = new ApiClient();
        // Points at the test backend's real port directly, so sign-in needs no proxy routing.
        client.setBasePath("http://127.0.0.1:" + server.getPort() + "/service");
        Map<String, String> body = new HashMap<>();
        body.put("mobileNum", "9876543210");
        client.send("/otpgen", "POST", body, JsonObject.class);
        // /otpgen must run first so the backend has an OTP for the number, which getOtp then hands
        // over without any message.
        body.put("otp", server.getOtp("9876543210"));
        ApiResponse<JsonObject> login = client.send("/login", "POST", body, JsonObject.class);
        JsonObject tokens = login.getData().getAsJsonArray("response").get(0).getAsJsonObject();
        // The access token comes from the Authorization response header, while the refresh token
        // and tenancy scope come from the first element of the body's response array.
        SharedPreferenceHandler.getInstance().setAccessToken(login.getHeaders().get("Authorization").get(0));
        SharedPreferenceHandler.getInstance().setRefreshToken(tokens.get("refreshToken").getAsString());
        SharedPreferenceHandler.getInstance().setTenancyScope(tokens.get("tenancyScope").getAsString());
    }

    /** Runs the main looper (the tasks' callbacks) until the condition holds. */
    private void runUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Fails after 30 seconds rather than hanging when the awaited event or row never appears.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // Runs every task queued on the main looper, such as the tasks' callbacks, before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Gives background threads (HTTP calls, job manager jobs) time to post more work
            // before the next pass.
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * True when any collected event is an instance of type, subclasses included, whatever its
     * position in the list.
     */
    private boolean posted(Class<? extends EvsaRelEvent> type) {
        for (EvsaRelEvent event : events) {
            if (type.isInstance(event)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startupJobSyncsTheCoordinatorsDataAndChecksTheAppVersion() throws Throwable {
        // onRun is called directly rather than through the job manager, so the job's own work
        // starts on the test thread.
        new StartupJob().onRun();
        runUntil("CCAppSyncCompleteEvent", () -> posted(CCAppSyncCompleteEvent.class));
        // The institutions are written by a separate job, so the completion event alone does not
        // mean they are in the table yet.
        runUntil("the institutions write job", () -> rows(Institution.class).size() == 3);

        assertTrue(posted(CampaignsSyncCompleteEvent.class));
        assertEquals("camp1", rows(CampaignTO.class).get(0).getCampaignId());
        assertEquals("ev1", rows(EventTO.class).get(0).getEventId());
        assertEquals("r1", rows(RoundTO.class).get(0).getRoundId());
        assertEquals(USER, rows(ParticipatingCampaign.class).get(0).getStageUserId());

        List<CityInstSummary> cities = rows(CityInstSummary.class);
        assertEquals(1, cities.size());
        assertEquals("Pune", cities.get(0).getCity());
        assertEquals(USER, cities.get(0).getCcUserId());
        assertEquals(Integer.valueOf(3), cities.get(0).getTarget());
        assertEquals("gallery_camp1", cities.get(0).getGalleryResultTableName());

        assertEquals("sch1", rows(Schedule.class).get(0).getId());
        assertEquals(-1, AppSharedPrefHandler.getInstance().getInstSyncJobCount());

        // The server's STAGE_CC_APP_VERSION 1.21.0 is a minor version above this build's 1.20.0.
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(update);
        assertEquals("com.evsarel.stage.cc.activities.ForceAppUpdateActivity", update.getComponent().getClassName());
    }

    @Test
    public void campaignTheServerNoLongerHasIsDroppedAndTheNextOneSynced() throws Throwable {
        // A tenant row left by an earlier sync comes first in the table; the server has no
        // campaign, status or topics for it any more.
        CampaignTenant old = new CampaignTenant();
        old.setCampaignId("campOld");
        old.setCampaignTenantAlias("stage");
        // Tenant calls go to the loopback host, which the routing sends to the test backend, where
        // campOld has no data left.
        old.setCampaignTenantUri("127.0.0.1");
        DAORegistry.getInstance().getDAO(CampaignTenant.class.getName()).insert(old);

        // No activity is passed; this test only checks the tables and the completion event.
        CCAppSyncHandler handler = new CCAppSyncHandler(null);
        handler.setFullSync(true);
        handler.startSync(USER);
        runUntil("CCAppSyncCompleteEvent", () -> posted(CCAppSyncCompleteEvent.class));

        List<CampaignTO> campaigns = rows(CampaignTO.class);
        // One row: campOld was dropped, and camp1, which follows it in the tenant table, was still
        // synced.
        assertEquals(1, campaigns.size());
        assertEquals("camp1", campaigns.get(0).getCampaignId());
        assertEquals(1, rows(EventTO.class).size());
        assertEquals(1, rows(ParticipatingCampaign.class).size());
        assertEquals("camp1", rows(ParticipatingCampaign.class).get(0).getCampaignId());
    }

    @Test
    public void singleCampaignSyncFetchesTheReportModuleFeedbackConfigAndItsResultTable() throws Throwable {
        // Round r1 names its feedback module only among its attached (report) modules, so the
        // config is found through the campaign's report-module rows and its result table through
        // the module's attach config: both queries bind a value into a double-quoted template.
        new SingleCampaignSyncJob("camp1", "SYNC_camp1").onRun();
        runUntil("CCAppSyncCompleteEvent", () -> posted(CCAppSyncCompleteEvent.class));

        List<FeedbackConfig> configs = rows(FeedbackConfig.class);
        assertEquals(1, configs.size());
        assertEquals("fbm1", configs.get(0).getId());
        assertEquals("fb_result_r1", configs.get(0).getResultTable());
    }

    @Test
    public void pushRefreshJobsReplaceTheCitysInstitutionsAndSummary() throws Throwable {
        Institution gone = new Institution();
        gone.setCampaignId("camp1");
        gone.setCity("Pune");
        gone.setInstitutionId("instGone");
        DAORegistry.getInstance().getDAO(Institution.class.getName()).insert(gone);

        // Both jobs run in turn on the test thread, so their rows are in place by the next line
        // without waiting on the looper.
        new SyncInstitutionsJob("camp1", "Pune").onRun();
        new SyncCityInstitutionSummaryJob("camp1", "Pune").onRun();

        List<Institution> institutions = rows(Institution.class);
        // The row inserted above is not among the three, so the job replaced the city's list
        // instead of adding to it.
        assertEquals(3, institutions.size());
        for (Institution institution : institutions) {
            assertTrue(!"instGone".equals(institution.getInstitutionId()));
        }
        // The server's incarnation of the city's list is kept for the next delta request.
        assertEquals(Integer.valueOf(1), IncarnationFactory.getInstance().getIncarnation(50, "camp1", "Pune"));
        assertTrue(posted(InstSyncEvent.class));
        List<CityInstSummary> cities = rows(CityInstSummary.class);
        assertEquals(1, cities.size());
        assertEquals(Integer.valueOf(3), cities.get(0).getTarget());
        assertEquals(Integer.valueOf(1), cities.get(0).getScheduled());
        assertEquals(USER, cities.get(0).getCcUserId());
    }

    @Test
    public void serverRefusingEveryCallFailsOnboardingWipesTheTablesAndOpensLogin() throws Throwable {
        // Port 0 lets the system pick a free loopback port.
        refusingServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusingServer.createContext("/", exchange -> {
            // 401 with a length of -1 sends no body, so every call the sync makes fails
            // unauthorised.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        refusingServer.start();
        // From here on the wrappers' calls on the tenant port reach this server instead of the
        // test backend.
        TestBackend.routeTo(refusingServer.getAddress().getPort());

        // Rows seeded beforehand, so the empty tables below show the failed onboarding wiped them.
        CampaignTO campaign = new CampaignTO();
        campaign.setCampaignId("camp1");
        DAORegistry.getInstance().getDAO(CampaignTO.class.getName()).insert(campaign);
        Schedule schedule = new Schedule();
        schedule.setId("sch1");
        DAORegistry.getInstance().getDAO(Schedule.class.getName()).insert(schedule);

        // An activity is passed because the login screen is opened from it and is read back
        // through its shadow.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new CCAppSyncHandler(activity).startSync(USER);
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity to take
        // below.
        runUntil("the login screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.evsarel.stage.cc.activities.LoginActivity", login.getComponent().getClassName());
        assertEquals(0, rows(CampaignTO.class).size());
        assertEquals(0, rows(Schedule.class).size());
        assertTrue(!posted(CCAppSyncCompleteEvent.class));
    }
}

/*
 * Runs the app's start-up screens under Robolectric against a StubServer on port 8080 and checks
 * sign-in, the first and later syncs, and the sign-in errors. The test registers itself on the
 * default EventBus and keeps the id of every event it sees, so waitForSync can count sync-complete
 * events. setUp registers before any screen starts, and tearDown unregisters before the started
 * screens are destroyed and the server stops. Helpers walk the splash and welcome screens into the
 * login screen and request an OTP, whose code the tests read from the server.
 */
package com.evsarel.stage.cc.activities;

import static com.evsarel.stage.cc.AppStart.startNext;
import static com.evsarel.stage.cc.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.stage.cc.AppStart;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.events.CCAppSyncCompleteEvent;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StubServer;

/**
 * The app's start against the backend stand-in: OTP sign-in and the first sync, the next start of
 * the signed-in user, the sign-in's error paths, and the campaign list waiting for the sync.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * The number used for a valid OTP request; the short-number test types a five-digit one
     * instead.
     */
    private static final String MOBILE = "9876543210";
    private StubServer backend;
    /**
     * Ids of every EvsaRelEvent seen; a copy-on-write list lets ids be added while waitFor streams
     * over it.
     */
    private final List<Integer> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Unlike the other flow tests, the server is started directly on port 8080 from the sample
        // data file.
        backend = StubServer.start(8080, new File("stubs/backend/sample-data.json"), 3600);
        // RECEIVE_SMS is granted before any screen is built.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering first keeps events posted while the screens are destroyed out of the list.
        EventBus.getDefault().unregister(this);
        AppStart.destroyStarted();
        backend.stop();
    }

    @Subscribe
    public void onEvent(EvsaRelEvent event) {
        // Keeps only the id; waitForSync filters these for the sync-complete id.
        events.add(event.getEventId());
    }

    /**
     * Taps skip on a fresh splash, then continue on the welcome screen it started, and returns the
     * screen that continue started, which for a user not yet signed in is the login screen.
     */
    private Activity openWelcomeAndContinue() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.btn_skip).performClick();
        startNext().findViewById(R.id.btnWelcomeContinue).performClick();
        return startNext();
    }

    /**
     * Types the number and asks for an OTP, then waits for the OTP field to become visible before
     * returning it.
     */
    private TextView requestOtp(Activity login, String mobile) throws Exception {
        ((TextView) login.findViewById(R.id.etMobileNum)).setText(mobile);
        login.findViewById(R.id.btnGetOtp).performClick();
        TextView otp = login.findViewById(R.id.etOtp);
        waitFor(() -> otp.getVisibility() == View.VISIBLE);
        return otp;
    }

    /**
     * Counts the sync-complete events seen so far; the list is not cleared within a test, so count
     * 2 means a second sync after the first.
     */
    private void waitForSync(int count) throws Exception {
        waitFor(() -> events.stream().filter(id -> id == CCAppSyncCompleteEvent.CC_APP_SYNC_COMPLETE_EVENT_ID).count() >= count);
    }

    /**
     * A first sign-in through OTP leads to a delayed campaign list and a sync; a second start of
     * the app goes straight to the list and syncs again.
     */
    @Test
    public void newUserSignsInSyncsAndSkipsLoginNextTime() throws Exception {
        Activity login = openWelcomeAndContinue();
        assertEquals(LoginActivity.class, login.getClass());
        // The code is read from the server, so the test does not depend on its value.
        requestOtp(login, MOBILE).setText(backend.getOtp(MOBILE));
        login.findViewById(R.id.btnVerifyOtp).performClick();
        // Verification goes through the server, so the test waits until some activity has been
        // started.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(CampaignListActivity.class.getName(), list.getComponent().getClassName());
        // The delay flag makes the list wait for the sync; the next test covers that wait.
        assertTrue(list.getBooleanExtra("INTENT_DELAY_CAMPAIGN_LISTING", false));
        assertEquals("stage", SharedPreferenceHandler.getInstance().getTenancyScope());
        assertEquals("su1", AppSharedPrefHandler.getInstance().getStageUserInUse());
        Activity campaignList = startNext();
        waitForSync(1);
        // The synced campaigns are read back through the app's content provider;
        // try-with-resources closes the cursor.
        try (Cursor campaigns = login.getContentResolver().query(AppConstants.CAMPAIGN_CONTENT_URI, null, null, null, null)) {
            assertTrue(campaigns.moveToFirst());
            assertEquals("SchoolConnect", campaigns.getString(campaigns.getColumnIndex("NAME")));
            // Exactly one campaign, named SchoolConnect, is expected from the fixture.
            assertEquals(1, campaigns.getCount());
        }
        // campaignsListed is polled so the first row is read only after the list has filled.
        waitFor(() -> AppStart.campaignsListed(campaignList));
        View row = ((ViewGroup) campaignList.findViewById(R.id.rvTotalCampaigns)).getChildAt(0);
        assertEquals("SchoolConnect", ((TextView) row.findViewById(R.id.tvCampaignTitle)).getText().toString());

        // A new splash for the same app: with the user stored, the welcome screen's continue is
        // expected to go straight to the campaign list, skipping login.
        Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.btn_skip).performClick();
        startNext().findViewById(R.id.btnWelcomeContinue).performClick();
        assertEquals(CampaignListActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The second start must also end in a sync, making two sync-complete events in all.
        waitForSync(2);
    }

    /**
     * A list opened with the delay flag shows the sync notice and no pager adapter until a
     * sync-complete event, then two tabs; a recreated list shows the tabs at once.
     */
    @Test
    public void campaignListWaitsForTheSyncThenShowsBothTabs() throws Exception {
        // Sets the user directly instead of signing in; no sync runs, so the sync-complete event
        // below is posted by hand.
        AppSharedPrefHandler.getInstance().setStageUserInUse("su1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignListActivity.class)
                .putExtra("INTENT_DELAY_CAMPAIGN_LISTING", true);
        ActivityController<CampaignListActivity> controller = Robolectric.buildActivity(CampaignListActivity.class, intent).setup();
        Activity list = controller.get();
        ViewPager tabs = list.findViewById(R.id.vpCampaignList);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvSyncInProgress).getVisibility());
        // No adapter means the tabs are not built while the sync is pending.
        assertNull(tabs.getAdapter());

        EventBus.getDefault().post(new CCAppSyncCompleteEvent());
        // The empty-campaigns text sits inside a tab built after the event, so the view may still
        // be missing, hence the null check; it is visible because no campaign was synced.
        waitFor(() -> list.findViewById(R.id.tvNoCampaigns) != null
                && list.findViewById(R.id.tvNoCampaigns).getVisibility() == View.VISIBLE);
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals(View.GONE, list.findViewById(R.id.tvSyncInProgress).getVisibility());
        // Recreated (e.g. on rotation) after the sync event, it shows the tabs again
        Activity recreated = controller.recreate().get();
        assertEquals(View.GONE, recreated.findViewById(R.id.tvSyncInProgress).getVisibility());
        assertNotNull(((ViewPager) recreated.findViewById(R.id.vpCampaignList)).getAdapter());
        // This controller was built here rather than through AppStart, so the test takes it down
        // itself.
        controller.pause().stop().destroy();
    }

    /**
     * The same OTP delivered twice, as when two receivers both read one SMS, must still sign in
     * and leave no error on the OTP field.
     */
    @Test
    public void anOtpSmsThatBothReceiversReadSignsInOnce() throws Exception {
        LoginActivity login = (LoginActivity) openWelcomeAndContinue();
        TextView otp = requestOtp(login, MOBILE);
        String code = backend.getOtp(MOBILE);
        // onOtpReceived is called directly, twice with the same code, instead of delivering an
        // SMS.
        login.onOtpReceived(code);
        login.onOtpReceived(code);
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertNull(otp.getError());
    }

    /**
     * A five-digit number is refused before any request; a wrong OTP then keeps the user on login
     * with an error and no access token.
     */
    @Test
    public void shortNumberAndWrongOtpStayOnLoginWithAnError() throws Exception {
        Activity login = openWelcomeAndContinue();
        TextView mobile = login.findViewById(R.id.etMobileNum);
        mobile.setText("98765");
        login.findViewById(R.id.btnGetOtp).performClick();
        // The error is on the field at once and the server holds no OTP for that number, so no
        // request was sent.
        assertNotNull(mobile.getError());
        assertNull(backend.getOtp("98765"));

        TextView otp = requestOtp(login, MOBILE);
        // Picks a code that differs from the real one: if the server issued 1000 the test types
        // 1001, otherwise 1000.
        otp.setText(backend.getOtp(MOBILE).equals("1000") ? "1001" : "1000");
        login.findViewById(R.id.btnVerifyOtp).performClick();
        waitFor(() -> otp.getError() != null);
        // No started activity and no stored access token show that the wrong code signed nobody
        // in.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertNull(SharedPreferenceHandler.getInstance().getAccessToken());
    }
}

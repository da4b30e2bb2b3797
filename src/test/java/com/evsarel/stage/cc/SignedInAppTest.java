/*
 * Each test starts a fresh backend from the sync-data file plus one quiz round. It then builds
 * LoginActivity and listens on the default EventBus for the sync-complete event. enterOtp drives
 * the login screen until the sign-in ends either way, and signIn also requires success and waits
 * until that event has arrived. tearDown unregisters the listener, destroys the login activity and
 * any activities AppStart built, and stops the backend, so no state reaches the next test.
 */
package com.evsarel.stage.cc;

import static com.evsarel.stage.cc.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.utils.AppS3Data;
import com.evsarel.framework.utils.S3Data;
import com.evsarel.framework.utils.SharedPreferenceHandler;

import com.evsarel.stage.cc.activities.ForceAppUpdateActivity;
import com.evsarel.stage.cc.activities.LoginActivity;
import com.evsarel.stage.cc.events.CCAppSyncCompleteEvent;

import com.evsarel.stage.cc.utils.AppConstants;

import com.evsarel.upload.impls.ServerUploadInterfaceImpl;
import com.google.firebase.messaging.FirebaseMessaging;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StubServer;

/**
 * After an OTP sign-in through LoginActivity against the backend stand-in (sync-data.json, on a
 * free port that a ProxySelector routes the app's :8080 calls to) and the start-up sync: the S3
 * settings, the push topics, the update screen, text and album posts, and the framework's delete.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInAppTest {

    private static final String MOBILE = "9876543210";
    private StubServer backend;
    /**
     * The field is volatile because EventBus delivers onEvent on the posting thread, which may not
     * be the thread that polls this flag in waitFor.
     */
    private volatile boolean synced;
    private ActivityController<LoginActivity> loginController;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start("/sync/sync-data.json");
        // A city-level round of the quiz, for the posts
        Map<String, Object> round = new HashMap<>(Map.of("id", "r2", "roundId", "r2", "eventId", "ev1", "campaignId", "camp1"));
        // The level is stored as the enum's ordinal, so reordering ROUND_LEVEL changes the number
        // the backend holds.
        round.putAll(Map.of("name", "City round", "roundOrder", 2, "level", AppConstants.ROUND_LEVEL.CITY.ordinal()));
        backend.addRecord("mround", round);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        // Registration happens before any sign-in, so the sync-complete event cannot arrive
        // unseen.
        EventBus.getDefault().register(this);
        // setup() creates, starts and resumes the activity, so its views exist for enterOtp.
        loginController = Robolectric.buildActivity(LoginActivity.class).setup();
    }

    /** Types the number and its OTP on the login screen; gives the OTP field once the sign-in has ended. */
    private TextView enterOtp() throws Exception {
        Activity login = loginController.get();
        ((TextView) login.findViewById(R.id.etMobileNum)).setText(MOBILE);
        login.findViewById(R.id.btnGetOtp).performClick();
        TextView otp = login.findViewById(R.id.etOtp);
        waitFor(() -> otp.getVisibility() == View.VISIBLE);
        otp.setText(backend.getOtp(MOBILE));
        login.findViewById(R.id.btnVerifyOtp).performClick();
        // Waits for either outcome: a finishing activity marks success, and an error on the OTP
        // field marks failure. waitFor throws if neither happens in time.
        waitFor(() -> login.isFinishing() || otp.getError() != null);
        return otp;
    }

    private void signIn() throws Exception {
        TextView otp = enterOtp();
        // If the sign-in failed, the assertion message shows the OTP field's error.
        assertTrue(String.valueOf(otp.getError()), loginController.get().isFinishing());
        // Without this wait, the tests would read the S3 settings, topics or started activities
        // before the sync has stored them.
        waitFor(() -> synced);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The login activity is not in AppStart's list, so it is destroyed here before
        // destroyStarted handles the activities that list holds.
        loginController.pause().stop().destroy();
        AppStart.destroyStarted();
        TestBackend.stop(backend);
    }

    @Subscribe
    public void onEvent(EvsaRelEvent event) {
        // The |= keeps the flag true once any sync-complete event arrives, and other events leave
        // it unchanged.
        synced |= event.getEventId() == CCAppSyncCompleteEvent.CC_APP_SYNC_COMPLETE_EVENT_ID;
    }

    @Test
    public void signInWithoutTheServersS3SettingsStopsWithItsMessage() throws Exception {
        // Removing uri from the first "data" record makes the S3 step fail. The field then shows
        // GET_S3_DATA_FAILED_MSG, and the login screen stays open.
        backend.getRecords("data").get(0).remove("uri");
        TextView otp = enterOtp();
        assertEquals(AppConstants.GET_S3_DATA_FAILED_MSG, otp.getError().toString());
        assertFalse(loginController.get().isFinishing());
    }

    @Test
    public void signInFetchesTheS3SettingsOfTheAppServer() throws Exception {
        signIn();
        S3Data s3Data = new S3Data();
        s3Data.setUri("stage");
        AppS3Data.getInstance().getS3Data(s3Data);
        // These values come from the backend's "data" record, stored under uri "stage".
        assertEquals("stage-media", s3Data.getBucketName());
        assertEquals("ap-south-1", s3Data.getBucketRegion());
    }

    @Test
    public void syncSubscribesToTheUsersCampaignsAndCitysTopics() throws Exception {
        signIn();
        // containsAll allows other subscribed topics besides these three.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(List.of("su1-topic", "camp1", "Pune")));
    }

    @Test
    public void newerMinorVersionOpensTheUpdateScreenWhoseButtonOpensTheStore() throws Exception {
        signIn();
        Intent started;
        // Takes and discards each started activity that is not ForceAppUpdateActivity, then waits
        // for the next one. If none comes in time, waitFor fails the test.
        while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) == null
                || !ForceAppUpdateActivity.class.getName().equals(started.getComponent().getClassName())) {
            if (started != null) {
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        }
        Activity update = AppStart.startNext();
        assertEquals(update.getString(R.string.force_update_text),
                ((TextView) update.findViewById(R.id.tvForceAppUpdate)).getText().toString());
        update.findViewById(R.id.btnForceAppUpdate).performClick();
        // The store intent is read from the update activity's own shadow, because that activity
        // started it.
        Intent store = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + update.getPackageName(), store.getDataString());
    }

    @Test
    public void frameworkDeleteRenewsAnExpiredTokenAndDeletesOnTheServer() throws Exception {
        signIn();
        Map<String, String> resource = new HashMap<>(Map.of("fileName", "report", "fileType", "pdf"));
        // Two records are seeded. delete receives the name with its extension, and the test
        // expects only the record whose fileName and fileType match to be removed.
        backend.addRecord("upload", resource);
        backend.addRecord("upload", new HashMap<>(Map.of("fileName", "photo", "fileType", "jpg")));
        // A stale token forces a renewal before the delete can succeed. The asserts below check
        // that a new token replaced it.
        SharedPreferenceHandler.getInstance().setAccessToken("expired");

        ServerUploadInterfaceImpl.getInstance().delete("report.pdf");
        // The count is polled because the delete may finish off the test thread.
        waitFor(() -> backend.getRecords("upload").size() == 1);
        assertEquals("photo", backend.getRecords("upload").get(0).get("fileName").getAsString());
        assertNotNull(SharedPreferenceHandler.getInstance().getAccessToken());
        assertFalse("expired".equals(SharedPreferenceHandler.getInstance().getAccessToken()));
    }
}

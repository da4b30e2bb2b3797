package com.evsarel.stage.cc;

import static com.evsarel.stage.cc.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.jobmanager.EvsaRelJobManager;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.framework.utils.AppS3Data;
import com.evsarel.framework.utils.S3Data;
import com.evsarel.framework.utils.SharedPreferenceHandler;
import com.evsarel.stage.cc.activities.AlbumActivity;
import com.evsarel.stage.cc.activities.ForceAppUpdateActivity;
import com.evsarel.stage.cc.activities.LoginActivity;
import com.evsarel.stage.cc.events.CCAppSyncCompleteEvent;
import com.evsarel.stage.cc.jobs.PostAlbumFeedJob;
import com.evsarel.stage.cc.jobs.PostTextFeedJob;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.ArtifactWithCaption;
import com.evsarel.stage.common.pojos.AlbumFeed;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.upload.impls.ServerUploadInterfaceImpl;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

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
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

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
    private ProxySelector defaultProxySelector;
    private volatile boolean synced;
    private ActivityController<LoginActivity> loginController;

    @Before
    public void setUp() throws Exception {
        backend = StubServer.start(0, new File(getClass().getResource("/sync/sync-data.json").toURI()), 3600);
        defaultProxySelector = ProxySelector.getDefault();
        Proxy toBackend = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), backend.getPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of("localhost".equals(uri.getHost()) || "127.0.0.1".equals(uri.getHost()) ? toBackend : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        // A city-level round of the quiz, for the posts
        Map<String, Object> round = new HashMap<>(Map.of("id", "r2", "roundId", "r2", "eventId", "ev1", "campaignId", "camp1"));
        round.putAll(Map.of("name", "City round", "roundOrder", 2, "level", AppConstants.ROUND_LEVEL.CITY.ordinal()));
        backend.addRecord("mround", round);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        EventBus.getDefault().register(this);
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
        waitFor(() -> login.isFinishing() || otp.getError() != null);
        return otp;
    }

    private void signIn() throws Exception {
        TextView otp = enterOtp();
        assertTrue(String.valueOf(otp.getError()), loginController.get().isFinishing());
        waitFor(() -> synced);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        loginController.pause().stop().destroy();
        AppStart.destroyStarted();
        ProxySelector.setDefault(defaultProxySelector);
        backend.stop();
    }

    @Subscribe
    public void onEvent(EvsaRelEvent event) {
        synced |= event.getEventId() == CCAppSyncCompleteEvent.CC_APP_SYNC_COMPLETE_EVENT_ID;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Class<T> entity) {
        return (List<T>) DAORegistry.getInstance().getDAO(entity.getName()).loadAll();
    }

    /** The local feed row of a post, as the posting screen writes it before queuing the job. */
    private static FeedTimeline pendingFeed(int transNum, int feedType) {
        FeedTimeline feed = new FeedTimeline();
        feed.setTransNum(transNum);
        feed.setFeedType(feedType);
        feed.setCampaignId("camp1");
        feed.setEventId("ev1");
        feed.setRoundId("r2");
        feed.setTopicCity("Pune");
        feed.setUploadStatus(AppConstants.FEED_UPLOAD_STATE.PENDING.ordinal());
        DAORegistry.getInstance().getDAO(FeedTimeline.class.getName()).insert(feed);
        return feed;
    }

    private static boolean posted(int transNum) {
        for (FeedTimeline feed : rows(FeedTimeline.class)) {
            if (feed.getTransNum() == transNum && feed.getUploadStatus() == AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal()) {
                return true;
            }
        }
        return false;
    }

    private static void awaitPosted(int transNum) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!posted(transNum)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("post " + transNum + " not posted");
            }
            waitFor(() -> true);
            Thread.sleep(200);
        }
    }

    @Test
    public void signInWithoutTheServersS3SettingsStopsWithItsMessage() throws Exception {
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
        assertEquals("stage-media", s3Data.getBucketName());
        assertEquals("ap-south-1", s3Data.getBucketRegion());
    }

    @Test
    public void syncSubscribesToTheUsersCampaignsAndCitysTopics() throws Exception {
        signIn();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(List.of("su1-topic", "camp1", "Pune")));
    }

    @Test
    public void newerMinorVersionOpensTheUpdateScreenWhoseButtonOpensTheStore() throws Exception {
        signIn();
        Intent started;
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
        Intent store = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + update.getPackageName(), store.getDataString());
    }

    @Test
    public void textPostReachesTheServerAndTheLocalRowTurnsPosted() throws Exception {
        signIn();
        pendingFeed(7, AppConstants.FEED_MODULE_TYPE.TEXT.ordinal());
        PostTextFeedJob job = new PostTextFeedJob("camp1", "ev1", "Pune", "sch1", "r2", "inst1", "Quiz held in the hall");
        job.setTransNum(7);
        EvsaRelJobManager.getInstance().addJobInBackground(job);
        awaitPosted(7);

        JsonObject feed = backend.getRecords("feed").get(0);
        assertEquals("Quiz held in the hall", feed.get("displayText").getAsString());
        assertEquals("CITY", feed.get("publishTag").getAsString());
        assertEquals("Pune", feed.get("publishVal").getAsString());
        assertEquals("Asha Rao", feed.get("createdBy").getAsString());
    }

    @Test
    public void albumPostUploadsCompressedPhotosAndPostsTheAlbumAndItsFeed() throws Exception {
        signIn();
        // A noisy photo over the 500 KB compression limit
        Bitmap photo = Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 700; y++) {
            for (int x = 0; x < 700; x++) {
                photo.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hall.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        assertTrue(file.length() > 500 * 1024);

        pendingFeed(8, AppConstants.FEED_MODULE_TYPE.ALBUM.ordinal());
        AlbumFeed albumFeed = new AlbumFeed();
        albumFeed.setTransNum(8);
        albumFeed.setArtifactUrl(file.getAbsolutePath());
        DAORegistry.getInstance().getDAO(AlbumFeed.class.getName()).insert(albumFeed);
        ArtifactWithCaption artifact = new ArtifactWithCaption();
        artifact.setArtifactUrl(file.getAbsolutePath());
        artifact.setDescription("Prize giving");
        PostAlbumFeedJob job = new PostAlbumFeedJob("camp1/feeds", List.of(artifact), "camp1", "ev1", "Pune",
                "sch1", "r2", "inst1", "Green Valley School", "Kothrud");
        job.setTransNum(8);
        EvsaRelJobManager.getInstance().addJobInBackground(job);
        awaitPosted(8);

        JsonObject gallery = backend.getRecords("galleryData").get(0);
        assertEquals("Prize giving", gallery.get("description").getAsString());
        assertTrue(gallery.get("artifactUrl").getAsString().startsWith("camp1/feeds/"));
        JsonObject album = backend.getRecords("albumModule").get(0);
        assertEquals(gallery.get("id"), album.getAsJsonArray("galleryItems").get(0).getAsJsonObject().get("galleryId"));
        JsonObject feed = backend.getRecords("feed").get(0);
        assertEquals(album.get("id"), feed.get("feedModuleId"));
        AlbumFeed stored = rows(AlbumFeed.class).get(0);
        assertEquals(album.get("id").getAsString(), stored.getFeedModuleId());
        assertEquals(gallery.get("id").getAsString(), stored.getGalleryArtifactId());

        // The album opened by its module id shows the posted photo
        Activity albumScreen = Robolectric.buildActivity(AlbumActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AlbumActivity.class).putExtra("ALBUM_MEDIA", stored.getFeedModuleId())).setup().get();
        assertEquals(1, ((RecyclerView) albumScreen.findViewById(R.id.rvAlbumView)).getAdapter().getItemCount());
    }

    @Test
    public void frameworkDeleteRenewsAnExpiredTokenAndDeletesOnTheServer() throws Exception {
        signIn();
        Map<String, String> resource = new HashMap<>(Map.of("fileName", "report", "fileType", "pdf"));
        backend.addRecord("upload", resource);
        backend.addRecord("upload", new HashMap<>(Map.of("fileName", "photo", "fileType", "jpg")));
        SharedPreferenceHandler.getInstance().setAccessToken("expired");

        ServerUploadInterfaceImpl.getInstance().delete("report.pdf");
        waitFor(() -> backend.getRecords("upload").size() == 1);
        assertEquals("photo", backend.getRecords("upload").get(0).get("fileName").getAsString());
        assertNotNull(SharedPreferenceHandler.getInstance().getAccessToken());
        assertFalse("expired".equals(SharedPreferenceHandler.getInstance().getAccessToken()));
    }
}

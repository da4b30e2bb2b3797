/*
 * Exercises the media posts of the schedule execution screen under Robolectric. Photo, album,
 * video and location posts go through their caption screens into the app's upload jobs, and the
 * tests then check the StubServer's S3 objects and records and the feed and gallery rows. setUp
 * signs in through the login screen with an OTP and waits for its sync, so every test starts with
 * a synced schedule and gallery table. Helpers open the post menu, answer the activity started for
 * a result, and poll the main looper through a long await because the upload jobs wait 10 s. The
 * serverDown flag is read by the server routing while a test runs, and tearDown resets the media
 * player shadow and stops the server.
 */
package com.evsarel.stage.cc.activities;

import static com.evsarel.stage.cc.TestBackend.findRow;
import static com.evsarel.stage.cc.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.events.EvsaRelEvent;
import com.evsarel.stage.cc.AppStart;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.TestBackend;
import com.evsarel.stage.cc.events.CCAppSyncCompleteEvent;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.common.pojos.CityInstSummary;
import com.evsarel.stage.common.pojos.Schedule;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * Photo, album, video and location posts from ScheduleExecutionActivity's post menu, after an OTP
 * sign-in through LoginActivity and the start-up sync against the backend stand-in
 * (sync-data.json, its round given an institution level here, on a free port that a ProxySelector
 * routes the app's :8080 calls to): the caption screen, the upload job, the stand-in's S3 object
 * and records, the feed and gallery rows, the players, and a failed post's retry.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPostsTest {

    private static final String MOBILE = "9876543210";
    /**
     * Camera, location, storage and SMS permissions are all granted in setUp, so no post path
     * stops at a permission request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECEIVE_SMS};

    private StubServer backend;
    /**
     * Set by onEvent when the sync-complete event arrives, on whatever thread posts it, and read
     * by setUp's await, hence volatile.
     */
    private volatile boolean synced;
    /** While set, the app's :8080 calls go to a closed port, as other hosts' always do: the server is down. */
    private volatile boolean serverDown;

    @Before
    public void setUp() throws Exception {
        // Other hosts (the static map) are not reached from the tests: they go to the closed port too
        backend = TestBackend.start("/sync/sync-data.json", () -> serverDown);
        // Gives the fixture's first round the institution level before sign-in, so the sync brings
        // it down with that level; the photo test expects its feed post to be tagged INSTITUTION.
        backend.getRecords("mround").get(0).addProperty("level", AppConstants.ROUND_LEVEL.INSTITUTION.ordinal());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // FileProvider keeps the roots it read in a static cache, which would still hold an earlier test's folders
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        EventBus.getDefault().register(this);

        // Handed to AppStart.keep, the same helper whose destroyStarted tearDown calls.
        ActivityController<LoginActivity> loginScreen = AppStart.keep(Robolectric.buildActivity(LoginActivity.class).setup());
        Activity login = loginScreen.get();
        ((TextView) login.findViewById(R.id.etMobileNum)).setText(MOBILE);
        login.findViewById(R.id.btnGetOtp).performClick();
        TextView otp = login.findViewById(R.id.etOtp);
        await(() -> otp.getVisibility() == View.VISIBLE);
        // The OTP is read from the server, so the test needs no fixed code.
        otp.setText(backend.getOtp(MOBILE));
        login.findViewById(R.id.btnVerifyOtp).performClick();
        // The login screen finishing marks the sign-in as done; the sync goes on after it.
        await(login::isFinishing);
        // A sync of an earlier test may also post its end: wait for this one's schedule and gallery table too
        await(() -> synced && !rows(Schedule.class).isEmpty() && !rows(CityInstSummary.class).isEmpty()
                && rows(CityInstSummary.class).get(0).getGalleryResultTableName() != null);
        // Clears the activities the sign-in started, so a test's next started activity is one that
        // its own taps caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppStart.destroyStarted();
        // The media info provider that the video test sets is static, so it is reset for the next
        // test.
        ShadowMediaPlayer.resetStaticState();
        TestBackend.stop(backend);
    }

    @Subscribe
    public void onEvent(EvsaRelEvent event) {
        // OR-assigning keeps the flag set once the sync-complete id has been seen, whatever events
        // come later.
        synced |= event.getEventId() == CCAppSyncCompleteEvent.CC_APP_SYNC_COMPLETE_EVENT_ID;
    }

    /** Runs the main looper, its clock going on 100 ms a round, until the condition holds (the jobs wait 10 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        TestBackend.await(90000, condition);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return AppStart.build(type, intent).get();
    }

    /** The execution screen of the synced schedule. */
    private ScheduleExecutionActivity execution() {
        // The first synced schedule; the posted records and paths expect it to be sch1 of campaign
        // camp1 and event ev1.
        Schedule schedule = rows(Schedule.class).get(0);
        return start(ScheduleExecutionActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScheduleExecutionActivity.class)
                .putExtra("INTENT_SCHEDULE_OBJ", schedule));
    }

    /** Taps an item of the screen's post menu and gives the activity it started for a result. */
    private static ShadowActivity.IntentForResult post(Activity screen, int item) {
        // The menu's last child is tapped before the item, and the item is then looked up within
        // the menu itself and tapped.
        View menu = screen.findViewById(R.id.fabFeedAtActivityLevel);
        ((ViewGroup) menu).getChildAt(((ViewGroup) menu).getChildCount() - 1).performClick();
        menu.findViewById(item).performClick();
        // Null when the tap started nothing for a result.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Hands an activity's result back to the screen that started it. */
    private static void answer(Activity screen, ShadowActivity.IntentForResult request, int resultCode, Intent data) {
        shadowOf(screen).receiveResult(request.intent, resultCode, data);
    }

    /** The upload state that the feed row showing text shows in its state label. */
    private static String state(RecyclerView feed, String text, int stateLabel) {
        View row = findRow(feed, text);
        // Null while no row shows the text yet, so the awaits can poll it without failing.
        return row == null ? null : ((TextView) row.findViewById(stateLabel)).getText().toString();
    }

    /** A noisy JPEG photo of size x size pixels. */
    private static File photo(File file, int size, int seed) throws IOException {
        Bitmap photo = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the same picture on every run.
        Random random = new Random(seed);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Full alpha with a random 24-bit colour per pixel: the noise keeps the
                // quality-100 JPEG large, which lets the photo test see a compressed upload that
                // is smaller than the file.
                photo.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            }
        }
        // The camera test writes to a path the screen chose, whose folders may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** The length of the object that the stand-in's S3 holds under the posted artifact path. */
    private long s3ObjectLength(String artifactUrl) throws IOException {
        // Fetches the object under /stage-media/ straight from the server's port with NO_PROXY, so
        // the ProxySelector that routes the app's calls is bypassed.
        HttpURLConnection get = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.getPort() + "/stage-media/" + artifactUrl)
                .openConnection(Proxy.NO_PROXY);
        // A missing object fails here instead of showing up as a wrong length.
        assertEquals(200, get.getResponseCode());
        try {
            return get.getInputStream().readAllBytes().length;
        } finally {
            get.disconnect();
        }
    }

    /** Lets the camera intent resolve, as on a device with a camera app. */
    private static void cameraApp() {
        // Registers a made-up camera activity for ACTION_IMAGE_CAPTURE with the package manager
        // shadow, so a lookup for that intent finds one.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Takes a picture with fab_camera and captions it; gives the caption screen once it has queued the post. */
    private static Activity cameraPost(ScheduleExecutionActivity screen, String caption) throws Exception {
        // The capture intent must carry an output URI under the app's own FileProvider authority.
        ShadowActivity.IntentForResult shot = post(screen, R.id.fab_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.file_provider), output.getAuthority());
        // Plays the camera's part: writes a 1000 x 1000 noisy photo to the path the screen made
        // for the shot, then answers OK with no data.
        photo(new File(screen.mCurrentPhotoPath), 1000, 1);
        answer(screen, shot, Activity.RESULT_OK, null);
        Activity captionScreen = AppStart.startNext();
        assertEquals(ArtifactsCaptionActivity.class, captionScreen.getClass());
        ((EditText) captionScreen.findViewById(R.id.etPhotoCaption)).setText(caption);
        captionScreen.findViewById(R.id.ibAddCaption).performClick();
        // The caption screen finishes once the post is queued; the upload runs on after it.
        await(captionScreen::isFinishing);
        return captionScreen;
    }

    /**
     * A camera photo should go Pending then Success in the feed, reach S3 smaller than the taken
     * file, be posted as gallery and feed records, and show in the gallery dated as the server
     * stamped it.
     */
    @Test
    public void cameraPhotoIsCompressedUploadedPostedAndShownInTheFeedAndTheGallery() throws Exception {
        cameraApp();
        ScheduleExecutionActivity screen = execution();
        RecyclerView feed = screen.findViewById(R.id.rvFeed);
        cameraPost(screen, "Prize giving");
        // Pending is awaited before Success, so the test sees the queued state and not only the
        // end.
        await(() -> "Pending".equals(state(feed, "Prize giving", R.id.tvImageFeedState)));
        await(() -> "Success".equals(state(feed, "Prize giving", R.id.tvImageFeedState)));

        JsonObject gallery = backend.getRecords("galleryData").get(0);
        assertEquals("Prize giving", gallery.get("description").getAsString());
        assertEquals(AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal(), gallery.get("mediaType").getAsInt());
        assertEquals("sch1", gallery.get("scheduleId").getAsString());
        // The artifact path is built from campaign camp1 and event ev1 under feed/images with a
        // .jpg name; the assert message shows the path when it differs.
        String artifactUrl = gallery.get("artifactUrl").getAsString();
        assertTrue(artifactUrl, artifactUrl.startsWith("campaigns/camp1/events/ev1/feed/images/") && artifactUrl.endsWith(".jpg"));
        // A smaller object than the 1000 x 1000 quality-100 file shows the photo was compressed
        // before upload.
        assertTrue(s3ObjectLength(artifactUrl) < new File(screen.mCurrentPhotoPath).length());
        JsonObject posted = backend.getRecords("feed").get(0);
        // The feed record points to the gallery record by its id and carries the round's
        // INSTITUTION level, set in setUp, as its tag.
        assertEquals(gallery.get("id").getAsString(), posted.get("feedModuleId").getAsString());
        assertEquals("INSTITUTION", posted.get("publishTag").getAsString());

        RecyclerView galleryTab = screen.findViewById(R.id.rvGallery);
        await(() -> findRow(galleryTab, "Prize giving") != null);
        // Dated as the server stamped the record, not 01 Jan 1970
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date(gallery.get("createdOn").getAsLong())),
                ((TextView) findRow(galleryTab, "Prize giving").findViewById(R.id.tvCreatedDate)).getText().toString());
    }

    /**
     * Two photos picked in the image picker become one album post with a caption each, and the
     * album screen opened from the feed shows both.
     */
    @Test
    public void pickedPhotosArePostedAsAnAlbumWhoseScreenShowsThemWithTheirCaptions() throws Exception {
        // Two 200 x 200 photos in a DCIM folder on external storage, for the picker to find.
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Quiz");
        photo(new File(folder, "stage.jpg"), 200, 2);
        photo(new File(folder, "audience.jpg"), 200, 3);
        ScheduleExecutionActivity screen = execution();
        ShadowActivity.IntentForResult pick = post(screen, R.id.fab_gallery);
        // The picker is built from the intent the menu item started for a result.
        Activity picker = start(com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity.class, pick.intent);
        ListView list = listView(picker);
        // Three taps on the picker's list; the caption screen is then expected to show exactly two
        // thumbnails.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        // The picker's view with id android.R.id.button1 is tapped, and the picker's result code
        // and data are handed back to the execution screen by hand.
        picker.findViewById(android.R.id.button1).performClick();
        answer(screen, pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Activity caption = AppStart.startNext();
        RecyclerView thumbnails = caption.findViewById(R.id.rvHorizontalImages);
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        EditText text = caption.findViewById(R.id.etPhotoCaption);
        // The picked order is not fixed, so the caption typed first is the one for whichever photo
        // the intent lists first.
        String first = ((com.nguyenhoanglam.imagepicker.model.Image) caption.getIntent()
                .getParcelableArrayListExtra("list").get(0)).getName().equals("stage.jpg") ? "On stage" : "In the audience";
        text.setText(first);
        // A RecyclerView makes no child views until it is measured and laid out, so it gets a 480
        // x 72 box; without it getChildAt(1) would be null.
        thumbnails.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(72, View.MeasureSpec.EXACTLY));
        thumbnails.layout(0, 0, 480, 72);
        // After the second thumbnail is tapped the other caption is typed, so each photo is
        // expected to end with its own caption.
        thumbnails.getChildAt(1).performClick();
        text.setText(first.equals("On stage") ? "In the audience" : "On stage");
        caption.findViewById(R.id.ibAddCaption).performClick();
        await(caption::isFinishing);

        RecyclerView feed = screen.findViewById(R.id.rvFeed);
        // The album's feed row is looked up by its state text, Success.
        await(() -> "Success".equals(state(feed, "Success", R.id.tvAlbumFeedState)));
        // One gallery record per photo, two in all.
        assertEquals(2, backend.getRecords("galleryData").size());
        findRow(feed, "Success").performClick();
        Activity album = AppStart.startNext();
        assertEquals(AlbumActivity.class, album.getClass());
        // The posted album is opened by its module id, which the server's feed answer gave
        assertEquals(backend.getRecords("albumModule").get(0).get("id").getAsString(), album.getIntent().getStringExtra("ALBUM_MEDIA"));
        RecyclerView photos = album.findViewById(R.id.rvAlbumView);
        // Both captions must show in the album screen.
        await(() -> findRow(photos, "On stage") != null && findRow(photos, "In the audience") != null);
    }

    /**
     * Looks only at the direct children of the content view's first child and returns the first
     * ListView; fails with an AssertionError when there is none.
     */
    private static ListView listView(Activity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ListView) {
                return (ListView) root.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    /**
     * A picked video is previewed full screen, uploaded unchanged and played from the feed and the
     * gallery through a signed S3 URL; an unplayable video brings up the player's error dialog.
     */
    @Test
    public void pickedVideoIsPreviewedUploadedAndPlayedFromTheFeedAndTheGallery() throws Exception {
        List<String> played = new ArrayList<>();
        // Records every data source the media player opens and gives each a 3000 ms clip with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            played.add(ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        File clip = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "final.mp4");
        clip.getParentFile().mkdirs();
        // 1536 x 1024 gives 1,572,864 random bytes, 1.5 MiB; the S3 object must have exactly this
        // length, so the video is expected to be uploaded without recompression.
        byte[] bytes = new byte[1536 * 1024];
        new Random(4).nextBytes(bytes);
        Files.write(clip.toPath(), bytes);
        ScheduleExecutionActivity screen = execution();
        ShadowActivity.IntentForResult pick = post(screen, R.id.fab_video);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        // Answers the pick with a file URI for the clip.
        answer(screen, pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));

        Activity caption = AppStart.startNext();
        // The preview starts from the caption screen before the caption is typed; the caption
        // screen is still used afterwards.
        caption.findViewById(R.id.ivPlayVideoFeed).performClick();
        Activity preview = AppStart.startNext();
        assertEquals(VideoInFullScreen.class, preview.getClass());
        // The full-screen preview must play the local clip's URI.
        assertEquals(Uri.fromFile(clip).toString(), shadowOf((VideoView) preview.findViewById(R.id.vvFullScreen)).getVideoURIString());
        ((EditText) caption.findViewById(R.id.etVideoCaption)).setText("Quiz final");
        caption.findViewById(R.id.ibAddVideoCaption).performClick();
        await(caption::isFinishing);

        RecyclerView feed = screen.findViewById(R.id.rvFeed);
        await(() -> "Success".equals(state(feed, "Quiz final", R.id.tvVideoFeedState)));
        JsonObject gallery = backend.getRecords("galleryData").get(0);
        assertEquals(AppConstants.MEDIA_MODULE_SUB_TYPE.VIDEO.ordinal(), gallery.get("mediaType").getAsInt());
        String artifactUrl = gallery.get("artifactUrl").getAsString();
        assertTrue(artifactUrl, artifactUrl.startsWith("campaigns/camp1/events/ev1/feed/videos/") && artifactUrl.endsWith(".mp4"));
        assertEquals(clip.length(), s3ObjectLength(artifactUrl));

        findRow(feed, "Quiz final").findViewById(R.id.ibVideoPlayInFeed).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(artifactUrl, play.getStringExtra("MEDIA_URL"));
        // FEED_TRANS_NUM is expected to be 0 when played from this feed row.
        assertEquals(0, play.getIntExtra("FEED_TRANS_NUM", 0));
        Activity player = AppStart.startNext();
        assertEquals(ExoPlayerVideoFeedActivity.class, player.getClass());
        // The player opens its source asynchronously, so the recorded data source is awaited.
        await(() -> !played.isEmpty());
        // The played URL must hold the object's S3 path and a Signature parameter, so a signed
        // link is played rather than the bare artifact path.
        assertTrue(played.get(0), played.get(0).contains("/stage-media/campaigns/camp1/events/ev1/feed/videos/")
                && played.get(0).contains("Signature"));
        // Four seconds of looper time run past the 3000 ms clip, after which the player is
        // expected to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(player.isFinishing());

        RecyclerView galleryTab = screen.findViewById(R.id.rvGallery);
        await(() -> findRow(galleryTab, "Quiz final") != null);
        findRow(galleryTab, "Quiz final").findViewById(R.id.btnPlayVideoInGallery).performClick();
        // The gallery's play button sends the same artifact URL to the player.
        assertEquals(artifactUrl, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("MEDIA_URL"));

        // A video that can't be opened: the player's error dialog says so
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        // Builds the player that the gallery tap started, now under a provider that returns no
        // media info.
        AppStart.startNext();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Unable to find Trailer Video file", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * A simulated GPS location is sent from the location screen, captioned and posted as a
     * location record, and the feed shows both the caption and the coordinates.
     */
    @Test
    public void locationIsSentWithItsCaptionAndShownInTheFeed() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52043);
        here.setLongitude(73.856744);
        here.setTime(System.currentTimeMillis());
        // The location manager shadow is given the location before any screen starts, so it is
        // already there when the location screen asks.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ScheduleExecutionActivity screen = execution();
        ShadowActivity.IntentForResult ask = post(screen, R.id.fab_location);
        assertEquals(SendYourLocationActivity.class.getName(), ask.intent.getComponent().getClassName());
        Activity send = start(SendYourLocationActivity.class, ask.intent);
        // The location screen shows six decimals per coordinate, so 18.52043 reads 18.520430.
        assertEquals("18.520430, 73.856744", ((TextView) send.findViewById(R.id.tvYourLocation)).getText().toString());
        send.findViewById(R.id.btnSendYourLocation).performClick();
        answer(screen, ask, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());

        Activity caption = AppStart.startNext();
        ((EditText) caption.findViewById(R.id.etLocationCaption)).setText("School gate");
        caption.findViewById(R.id.ibMapCaption).performClick();
        await(caption::isFinishing);

        RecyclerView feed = screen.findViewById(R.id.rvFeed);
        await(() -> "Success".equals(state(feed, "School gate", R.id.tvLocationFeedState)));
        // The feed row shows the coordinates unpadded and without a space, as 18.52043,73.856744.
        assertTrue(findRow(feed, "18.52043,73.856744") != null);
        JsonObject gallery = backend.getRecords("galleryData").get(0);
        assertEquals(AppConstants.MEDIA_MODULE_SUB_TYPE.LOCATION.ordinal(), gallery.get("mediaType").getAsInt());
        // Coordinates are compared to within 1e-9.
        assertEquals(18.52043, gallery.getAsJsonObject("location").get("latitude").getAsDouble(), 1e-9);
        assertEquals(73.856744, gallery.getAsJsonObject("location").get("longitude").getAsDouble(), 1e-9);
        // A single feed record is expected for the one post.
        assertEquals(1, backend.getRecords("feed").size());
    }

    /**
     * A photo posted while the server is down ends as Failed with nothing recorded; tapping its
     * state label once the server is back retries it through Pending to Success with one feed
     * record.
     */
    @Test
    public void photoPostedWhileTheServerIsDownShowsFailedAndItsRetryPostsIt() throws Exception {
        cameraApp();
        ScheduleExecutionActivity screen = execution();
        RecyclerView feed = screen.findViewById(R.id.rvFeed);
        // Set before the post, so the upload's calls go to the closed port from the start.
        serverDown = true;
        cameraPost(screen, "Quiz winners");
        await(() -> "Failed".equals(state(feed, "Quiz winners", R.id.tvImageFeedState)));
        assertTrue(backend.getRecords("galleryData").isEmpty());

        serverDown = false;
        // The state label itself is the retry control.
        findRow(feed, "Quiz winners").findViewById(R.id.tvImageFeedState).performClick();
        await(() -> "Pending".equals(state(feed, "Quiz winners", R.id.tvImageFeedState)));
        await(() -> "Success".equals(state(feed, "Quiz winners", R.id.tvImageFeedState)));
        JsonObject gallery = backend.getRecords("galleryData").get(0);
        assertEquals("Quiz winners", gallery.get("description").getAsString());
        assertEquals("sch1", gallery.get("scheduleId").getAsString());
        // One feed record shows that the failed attempt left nothing on the server and the retry
        // posted once.
        assertEquals(1, backend.getRecords("feed").size());
    }
}

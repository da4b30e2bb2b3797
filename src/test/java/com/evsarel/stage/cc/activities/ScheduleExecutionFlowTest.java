/*
 * Tests the schedule execution flow under Robolectric, end to end against a StubServer. setUp
 * seeds and syncs the backend data into the local DB and waits for the sync to finish, because
 * scheduleTab reads the synced CampaignTO row. Each test then opens the schedule tab, clicks its
 * schedule row and builds the execution screen from the intent that click started. The tests check
 * the results on screen, in the local DB and in the records the backend received. The tab field is
 * the one piece of state kept between the helpers and a test: execution() sets it, and the abort
 * test brings that same tab back.
 */
package com.evsarel.stage.cc.activities;

import static com.evsarel.stage.cc.TestBackend.findRow;
import static com.evsarel.stage.cc.TestBackend.rows;
import static com.evsarel.stage.cc.TestBackend.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.stage.cc.AppStart;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.TestBackend;
import com.evsarel.stage.cc.fragments.ScheduleAbortBottomSheet;
import com.evsarel.stage.cc.generated.model.CampaignTO;
import com.evsarel.stage.cc.generated.model.StageUserRespTO;
import com.evsarel.stage.cc.generated.model.StageUserTO;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.cc.utils.AppSharedPrefHandler;
import com.evsarel.stage.common.pojos.FeedTimeline;
import com.evsarel.stage.common.pojos.FeedTimelineResp;
import com.evsarel.stage.common.pojos.Gallery;
import com.evsarel.stage.common.pojos.Schedule;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/**
 * The schedule execution screen, opened from the schedule tab on data that the app's own sync put
 * in the local DB from the backend stand-in (src/test/resources/sync/sync-data.json, its round
 * given an institution level here): the tabs, the Activity tab with a text post and its job, the
 * Gallery tab, the post menu and the abort. The stand-in runs on a free port to which a
 * ProxySelector routes the app's :8080 calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleExecutionFlowTest {

    /**
     * The order matters: the permission test compares the request with this array as a list, and
     * it denies index 1, the location permission.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * A fresh server is started per test and stopped in tearDown, so records posted by one test
     * never show up in another.
     */
    private StubServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start("/sync/sync-data.json");
        // The round level is changed on the server record before sign-in and sync, so the synced
        // round arrives already at the institution level.
        backend.getRecords("mround").get(0).addProperty("level", AppConstants.ROUND_LEVEL.INSTITUTION.ordinal());
        TestBackend.signIn(backend);
        // The stage user that the login stores
        StageUserTO stageUser = new StageUserTO();
        stageUser.setId("su1");
        stageUser.setName("Asha Patil");
        stageUser.setMobileNum("9876543210");
        StageUserRespTO stageUsers = new StageUserRespTO();
        stageUsers.addResponseItem(stageUser);
        // The user is written straight into the local DB, because the screen reads the stage user
        // from there and not through the sync.
        FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(stageUsers, 633, "PUT",
                FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());

        TestBackend.startFullSync();
        // Waits until the sync has stored exactly one schedule and the institution sync job count
        // has dropped below zero; the tests rely on both before they open any screen.
        await(() -> rows(Schedule.class).size() == 1 && AppSharedPrefHandler.getInstance().getInstSyncJobCount() < 0);
    }

    @After
    public void tearDown() {
        // Started activities are destroyed before the server goes down, so no screen is still
        // calling a backend that has already stopped.
        AppStart.destroyStarted();
        TestBackend.stop(backend);
    }

    /** Runs the main looper, its clock going on 100 ms a round, until the condition holds; fails after 40 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        TestBackend.await(40000, condition);
    }

    /**
     * All activities go through AppStart.build, so tearDown's AppStart.destroyStarted can reach
     * each one.
     */
    private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        return AppStart.build(type, intent);
    }

    private ActivityController<CampaignScheduleActivity> scheduleTab() {
        // rows(CampaignTO.class).get(0) needs the sync from setUp to have stored at least one
        // campaign, or it throws.
        return start(CampaignScheduleActivity.class, new Intent(RuntimeEnvironment.getApplication(), CampaignScheduleActivity.class)
                .putExtra("INTENT_CAMPAIGN_ID", "camp1").putExtra("CITY_NAME", "Pune")
                .putExtra(AppConstants.CAMPAIGN_TO_CC, rows(CampaignTO.class).get(0)));
    }

    /** The schedule tab (stopped once it has opened the execution screen). */
    private ActivityController<CampaignScheduleActivity> tab;

    /** Opens the synced schedule from the schedule tab, the four permissions granted. */
    private ScheduleExecutionActivity execution() throws InterruptedException {
        tab = scheduleTab();
        ExpandableListView schedules = tab.get().findViewById(R.id.elvSchedules);
        // The list must have an adapter and more than four flat rows before clickSchedule can find
        // a group that has a child.
        await(() -> schedules.getExpandableListAdapter() != null && schedules.getCount() > 4);
        clickSchedule(schedules);
        // The tab is paused and stopped, as it would be under a new screen, so the abort test can
        // later restart and resume it.
        tab.pause().stop();
        // The permissions are granted before the execution screen starts, so its own permission
        // check passes without a result callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The execution screen is built from the exact intent that the row click started, extras
        // included.
        return start(ScheduleExecutionActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
    }

    /** Clicks the schedule row of the schedule tab's list. */
    private static void clickSchedule(ExpandableListView list) {
        // Returns after clicking the first child of the first group that has children; groups with
        // no children are skipped.
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            if (list.getExpandableListAdapter().getChildrenCount(group) > 0) {
                // A child is turned into a packed position and then into the flat index that
                // performItemClick expects, which counts group headers too. For example, if group
                // 0 is empty and group 1 has one child, that child's flat position is 2.
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
                list.performItemClick(null, flat, 0);
                return;
            }
        }
        // Throws when no group has any children, so a sync that stored no schedule fails here with
        // a clear message.
        throw new AssertionError("no schedule row");
    }

    private static String feedState(RecyclerView list, String text) {
        // Returns null when no visible row shows the text; the await conditions treat that as not
        // yet true and keep polling.
        View row = findRow(list, text);
        return row == null ? null : ((TextView) row.findViewById(R.id.tvTextFeedState)).getText().toString();
    }

    private static FeedTimeline feed(String id, String text, int uploadStatus, long updateTime) {
        FeedTimeline feed = new FeedTimeline();
        feed.setId(id);
        // The update time doubles as the transaction number through an int cast.
        feed.setTransNum((int) updateTime);
        feed.setScheduleId("sch1");
        feed.setCampaignId("camp1");
        feed.setEventId("ev1");
        feed.setRoundId("r1");
        feed.setTopicCity("Pune");
        // Every feed built here is a text feed for sch1 in camp1, so the Activity tab of the
        // synced schedule lists it.
        feed.setFeedType(AppConstants.FEED_MODULE_TYPE.TEXT.ordinal());
        feed.setDisplayText(text);
        feed.setCreatedBy("Asha Patil");
        feed.setUploadStatus(uploadStatus);
        feed.setUpdateTime(updateTime);
        return feed;
    }

    @Test
    public void scheduleRowOpensTheExecutionScreenWhichAsksThePermissionsAndShowsTheTabs() throws Exception {
        CampaignScheduleActivity tab = scheduleTab().get();
        ExpandableListView schedules = tab.findViewById(R.id.elvSchedules);
        await(() -> schedules.getExpandableListAdapter() != null && schedules.getCount() > 4);
        clickSchedule(schedules);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScheduleExecutionActivity.class.getName(), opened.getComponent().getClassName());
        // The schedule travels as a serializable extra, and its id has to match the synced sch1.
        assertEquals("sch1", ((Schedule) opened.getSerializableExtra("INTENT_SCHEDULE_OBJ")).getId());

        ScheduleExecutionActivity granted = start(ScheduleExecutionActivity.class, opened).get();
        ShadowActivity.PermissionsRequest request = shadowOf(granted).getLastRequestedPermission();
        assertEquals(List.of(PERMISSIONS), List.of(request.requestedPermissions));
        int[] all = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // All four permissions granted: the screen stays open and shows a toast.
        granted.onRequestPermissionsResult(request.requestCode, PERMISSIONS, all);
        assertFalse(granted.isFinishing());
        assertTrue(ShadowToast.showedToast("Permission Granted"));
        TabLayout tabs = granted.findViewById(R.id.tlScheduleExecution);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Activity", tabs.getTabAt(0).getText().toString());
        assertEquals("Gallery", tabs.getTabAt(1).getText().toString());
        assertEquals("Feedback", tabs.getTabAt(2).getText().toString());
        // The title: the event name, else the institution, else the city
        assertEquals("Quiz", ((TextView) granted.findViewById(R.id.tvInstitutionNameScheduleExecution)).getText().toString());
        // checkPermission asks for location alone under the same request code
        granted.onRequestPermissionsResult(request.requestCode, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A result for location alone, under the same request code, must not finish the screen
        // either.
        assertFalse(granted.isFinishing());

        ScheduleExecutionActivity denied = start(ScheduleExecutionActivity.class, opened).get();
        // Denying only location, one of the four, is enough to finish a second instance of the
        // screen.
        all[1] = PackageManager.PERMISSION_DENIED;
        denied.onRequestPermissionsResult(shadowOf(denied).getLastRequestedPermission().requestCode, PERMISSIONS, all);
        assertTrue(denied.isFinishing());
    }

    @Test
    public void activityTabListsTheFeedPostsATextThroughItsJobAndRetriesAFailedOne() throws Exception {
        List<FeedTimeline> stored = new ArrayList<>();
        stored.add(feed("f1", "Assembly talk done", AppConstants.FEED_UPLOAD_STATE.SUCCESS.ordinal(), 1700000000000L));
        // A null id together with the FAILED state stands for a post that never reached the
        // server, which makes the row retryable.
        stored.add(feed(null, "Quiz round one", AppConstants.FEED_UPLOAD_STATE.FAILED.ordinal(), 1700000100000L));
        FeedTimelineResp resp = new FeedTimelineResp();
        resp.setResponse(stored);
        // Both feeds go into the local DB before the screen opens, so the first load should show
        // exactly two rows.
        FrameworkUtils.getInstance().getEvsaRelBaseFactory().doLocalDBOperation(resp, 58, "POST",
                FrameworkConstants.INCARNATION_TYPE.NONE.ordinal());

        ScheduleExecutionActivity screen = execution();
        RecyclerView feed = screen.findViewById(R.id.rvFeed);
        await(() -> feed.getAdapter().getItemCount() == 2);
        assertEquals("Success", feedState(feed, "Assembly talk done"));
        assertEquals("Failed", feedState(feed, "Quiz round one"));

        // fab_text is looked up inside the floating menu, and clicking it starts the text editor
        // for a result.
        screen.findViewById(R.id.fabFeedAtActivityLevel).findViewById(R.id.fab_text).performClick();
        ShadowActivity.IntentForResult text = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddTextFeedActivity.class.getName(), text.intent.getComponent().getClassName());
        // Returning RESULT_OK with FEED_TEXT makes the screen store a new feed and list it as
        // Pending until its upload job finishes.
        shadowOf(screen).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("FEED_TEXT", "Visited class 5"));
        await(() -> "Pending".equals(feedState(feed, "Visited class 5")));

        // Tapping the state label of the failed row queues it again, so its label changes from
        // Failed to Pending.
        findRow(feed, "Quiz round one").findViewById(R.id.tvTextFeedState).performClick();
        await(() -> "Pending".equals(feedState(feed, "Quiz round one")));

        // The queued jobs post both texts, and their rows turn to posted
        await(() -> "Success".equals(feedState(feed, "Visited class 5")) && "Success".equals(feedState(feed, "Quiz round one")));
        List<String> posted = new ArrayList<>();
        for (JsonObject record : backend.getRecords("feed")) {
            posted.add(record.get("displayText").getAsString());
            assertEquals("sch1", record.get("scheduleId").getAsString());
            assertEquals("Asha Patil", record.get("createdBy").getAsString());
        }
        // Sorted into natural order because the two upload jobs may finish in either order.
        posted.sort(null);
        assertEquals(List.of("Quiz round one", "Visited class 5"), posted);
    }

    @Test
    public void galleryTabPagesTheSchedulesArtifacts() throws Exception {
        // Thirty items with increasing createdOn, so Photo 29 is the newest and Photo 0 the
        // oldest.
        for (int i = 0; i < 30; i++) {
            Gallery gallery = new Gallery();
            gallery.setId("g" + i);
            gallery.setScheduleId("sch1");
            gallery.setDescription("Photo " + i);
            gallery.setCreatedOn(1700000000000L + i * 1000L);
            gallery.setMediaType(AppConstants.MEDIA_MODULE_SUB_TYPE.IMAGE.ordinal());
            DAORegistry.getInstance().getDAO(Gallery.class.getName()).insert(gallery);
        }
        ScheduleExecutionActivity screen = execution();
        RecyclerView gallery = screen.findViewById(R.id.rvGallery);
        // The first page holds 25 items, and it starts with the newest (Photo 29), so the list
        // sorts by creation time, newest first.
        await(() -> gallery.getAdapter().getItemCount() == 25);
        assertNotNull(findRow(gallery, "Photo 29"));

        // Scrolling to index 24, the last item of the first page, loads the next page; 30 minus 25
        // leaves 5, bringing the total to 30.
        gallery.scrollToPosition(24);
        findRow(gallery, "Photo 29");
        await(() -> gallery.getAdapter().getItemCount() == 30);
        gallery.scrollToPosition(29);
        // Photo 0, the oldest, is shown only after the second page has loaded.
        assertNotNull(findRow(gallery, "Photo 0"));
    }

    @Test
    public void postMenuStartsWhatEachItemNamesAndBackClosesItFirst() throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registers an app for ACTION_IMAGE_CAPTURE, so the camera item's intent finds an activity
        // to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ScheduleExecutionActivity screen = execution();
        View menu = screen.findViewById(R.id.fabFeedAtActivityLevel);

        int[] items = {R.id.fab_location, R.id.fab_camera, R.id.fab_text, R.id.fab_video, R.id.fab_gallery};
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (int item : items) {
            ((ViewGroup) menu).getChildAt(((ViewGroup) menu).getChildCount() - 1).performClick();
            assertTrue(menu.findViewById(item).isShown());
            menu.findViewById(item).performClick();
            assertFalse(menu.findViewById(item).isShown());
            // Each item is expected to start exactly one activity for a result, collected in the
            // same order as items.
            started.add(shadowOf(screen).getNextStartedActivityForResult());
        }
        assertEquals(SendYourLocationActivity.class.getName(), started.get(0).intent.getComponent().getClassName());
        assertEquals(201, started.get(0).requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.get(1).intent.getAction());
        assertEquals(123, started.get(1).requestCode);
        // The camera path creates a .jpg file and passes its Uri as EXTRA_OUTPUT.
        assertTrue(screen.mCurrentPhotoPath.endsWith(".jpg"));
        assertNotNull(started.get(1).intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals(AddTextFeedActivity.class.getName(), started.get(2).intent.getComponent().getClassName());
        assertEquals(ScheduleExecutionActivity.INTENT_REQ_CODE_FOR_TEXT_FEED, started.get(2).requestCode);
        assertEquals(Intent.ACTION_PICK, started.get(3).intent.getAction());
        assertEquals("video/*", started.get(3).intent.getType());
        assertEquals(200, started.get(3).requestCode);
        assertEquals(ImagePickerActivity.class.getName(), started.get(4).intent.getComponent().getClassName());
        assertEquals(Config.RC_PICK_IMAGES, started.get(4).requestCode);

        ((ViewGroup) menu).getChildAt(((ViewGroup) menu).getChildCount() - 1).performClick();
        // With the menu open, the first back press only closes the menu and the second finishes
        // the screen.
        screen.onBackPressed();
        assertFalse(menu.findViewById(R.id.fab_text).isShown());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    private static ScheduleAbortBottomSheet abortSheet(ScheduleExecutionActivity screen) {
        // Idling the main looper lets the bottom sheet's fragment transaction commit before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScheduleAbortBottomSheet) {
                return (ScheduleAbortBottomSheet) fragment;
            }
        }
        throw new AssertionError("no abort sheet");
    }

    @Test
    public void abortNeedsAReasonThenSendsTheAbortedScheduleAndTheScheduleTabShowsIt() throws Exception {
        ScheduleExecutionActivity screen = execution();
        // The schedule tab's list is read now, and the same view is checked again after the tab is
        // restarted.
        ExpandableListView schedules = tab.get().findViewById(R.id.elvSchedules);

        shadowOf(screen).clickMenuItem(R.id.action_settings);
        ScheduleAbortBottomSheet sheet = abortSheet(screen);
        View submit = sheet.getView().findViewById(R.id.btnSubmitAbortSchedule);
        EditText reason = sheet.getView().findViewById(R.id.etReasonForAbort);
        submit.performClick();
        assertEquals(screen.getString(R.string.abort_reason_required), reason.getError().toString());
        // Two idle seconds pass after an empty submit, so any delayed work it posted has run
        // before the checks that nothing was sent and the screen stayed open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(screen.isFinishing());
        // The server record still has SCHEDULED, so no update was sent without a reason.
        assertEquals(AppConstants.SCHEDULE_STATES.SCHEDULED.ordinal(), backend.getRecords("stageschedule").get(0).get("state").getAsInt());

        reason.setText("School closed for the day");
        submit.performClick();
        await(screen::isFinishing);
        JsonObject sent = backend.getRecords("stageschedule").get(0);
        assertEquals("sch1", sent.get("id").getAsString());
        assertEquals(AppConstants.SCHEDULE_STATES.SCHEDULE_ABORT.ordinal(), sent.get("state").getAsInt());
        assertEquals("School closed for the day", sent.get("abortReason").getAsString());
        // The sent schedule carries its ecdata, and the first entry keeps the synced ec1 id.
        assertEquals("ec1", sent.getAsJsonArray("ecdata").get(0).getAsJsonObject().get("ecid").getAsString());
        // The local row is updated to the aborted state as well, so the tab can show it without a
        // new sync.
        assertEquals(AppConstants.SCHEDULE_STATES.SCHEDULE_ABORT.ordinal(), (int) rows(Schedule.class).get(0).getState());

        // Restart, start and resume make the tab reload its list, which is where the abort should
        // appear.
        tab.restart().start().resume();
        assertFalse(tab.get().isFinishing());
        await(() -> {
            for (int i = 0; i < schedules.getCount(); i++) {
                // Each row is built through the adapter, so rows below the visible area are
                // checked too.
                View row = schedules.getAdapter().getView(i, null, schedules);
                if (showsText(row, AppConstants.SCHEDULE_ABORT)) {
                    return true;
                }
            }
            return false;
        });
    }
}

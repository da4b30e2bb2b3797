package com.evsarel.stage.cc.services;

import static com.evsarel.stage.cc.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.TestBackend;
import com.evsarel.stage.cc.activities.CampaignListActivity;
import com.evsarel.stage.cc.utils.AppConstants;
import com.evsarel.stage.common.pojos.Schedule;
import com.firebase.jobdispatcher.JobService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.StubServer;

/**
 * The reminders of today's and tomorrow's schedules: the app's sync (against the backend
 * stand-in, loaded with src/test/resources/sync/sync-data.json plus the schedules each test adds)
 * schedules both JobServices through the firebase-jobdispatcher stand-in, which sets an alarm for
 * each job's window. Each test moves the main looper's clock to the job's alarm, whose receiver
 * binds the job's service and runs the job, and reads the notifications. Robolectric moves only
 * SystemClock: the wall clock (Calendar) stays, so "today" at the run is the day of the test.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulesNotifyJobServiceTest {

    private StubServer backend;

    @Before
    public void setUp() throws Exception {
        ShadowAlarmManager.setAutoSchedule(true);
        // The app calls localhost:8080 and its tenant host 127.0.0.1:8080: route both to the stand-in
        backend = TestBackend.start("/sync/sync-data.json");
        TestBackend.signIn(backend);
    }

    @After
    public void tearDown() {
        TestBackend.stop(backend);
    }

    @Test
    public void todaysReminderNamesTodaysSchedulesAndComesAgain() throws Exception {
        addSchedule("sch-today", 0, 10, 30, "Sunrise Public School");
        addSchedule("sch-tomorrow", 1, 15, 45, "Lakeview High");
        sync(3);

        runAtAlarm(TodaySchedulesNotifyJobService.class);

        List<String> texts = notificationTexts();
        assertEquals(List.of("Today you have a schedule at 10:30 AM, Sunrise Public School, inst1."), texts);
        assertEquals("STAGE_CC_NOTIFICATIONS", notifications().get(0).getChannelId());
        assertTrue(alarmFor(TodaySchedulesNotifyJobService.class).getTriggerAtMs() > SystemClock.elapsedRealtime());
    }

    @Test
    public void tomorrowsReminderNamesTomorrowsSchedulesAndComesAgain() throws Exception {
        addSchedule("sch-today", 0, 10, 30, "Sunrise Public School");
        addSchedule("sch-tomorrow", 1, 15, 45, "Lakeview High");
        sync(3);

        runAtAlarm(TomorrowSchedulesNotifyJobService.class);

        assertEquals(List.of("Tomorrow you have a schedule at 03:45 PM, Lakeview High, inst1."), notificationTexts());
        assertTrue(alarmFor(TomorrowSchedulesNotifyJobService.class).getTriggerAtMs() > SystemClock.elapsedRealtime());
    }

    @Test
    public void tappingTheReminderOpensTheCampaignList() throws Exception {
        addSchedule("sch-today", 0, 10, 30, "Sunrise Public School");
        sync(2);
        runAtAlarm(TodaySchedulesNotifyJobService.class);

        notifications().get(0).contentIntent.send();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CampaignListActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void dayWithoutSchedulesPostsNoReminderButComesAgain() throws Exception {
        addSchedule("sch-tomorrow", 1, 15, 45, "Lakeview High");
        sync(2);

        runAtAlarm(TodaySchedulesNotifyJobService.class);

        assertTrue(notifications().isEmpty());
        assertTrue(alarmFor(TodaySchedulesNotifyJobService.class).getTriggerAtMs() > SystemClock.elapsedRealtime());
    }

    /** A schedule of coordinator su1 in camp1 at hour:minute, days from today. */
    private void addSchedule(String id, int days, int hour, int minute, String venue) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, days);
        when.set(Calendar.HOUR_OF_DAY, hour);
        when.set(Calendar.MINUTE, minute);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        JsonObject schedule = backend.getRecords("stageschedule").get(0).deepCopy();
        schedule.addProperty("id", id);
        schedule.addProperty("when", when.getTimeInMillis());
        schedule.addProperty("whereName", venue);
        backend.addRecord("stageschedule", schedule);
    }

    /** The app's full sync; done when the schedules are stored and both reminders have an alarm. */
    private void sync(int schedules) throws InterruptedException {
        TestBackend.startFullSync();
        await(() -> DAORegistry.getInstance().getDAO(Schedule.class.getName()).count() == schedules
                && alarmFor(TodaySchedulesNotifyJobService.class) != null
                && alarmFor(TomorrowSchedulesNotifyJobService.class) != null);
    }

    /**
     * Moves the clock to the job's alarm: it is still pending a millisecond before, and has run
     * (the job has set its next alarm) right after. Robolectric creates no service on a bind, so
     * the service is created first and bound to what it answers (as Android would); the other
     * job's service stays unbound, so that its alarm (set again from the wall clock, which stays)
     * runs nothing.
     */
    private void runAtAlarm(Class<? extends JobService> service) {
        bindable(service);
        ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(service);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(alarm.getTriggerAtMs() - SystemClock.elapsedRealtime() - 1));
        assertSame(alarm, alarmFor(service));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNotSame(alarm, alarmFor(service));
    }

    private static void bindable(Class<? extends JobService> service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent execute = new Intent(JobService.ACTION_EXECUTE).setClass(app, service);
        IBinder binder = Robolectric.buildService(service).create().get().onBind(execute);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(execute, new ComponentName(app, service), binder);
    }

    /** The pending alarm of the job that runs the service (its tag is the service's job tag). */
    private static ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> service) {
        String tag = service == TodaySchedulesNotifyJobService.class ? AppConstants.TODAY_SCHEDULES_NOTIFY_JOB_TAG : AppConstants.TOMORROW_SCHEDULES_NOTIFY_JOB_TAG;
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getData() != null && tag.equals(intent.getData().getSchemeSpecificPart())) {
                return alarm;
            }
        }
        return null;
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static List<String> notificationTexts() {
        List<String> texts = new ArrayList<>();
        for (Notification notification : notifications()) {
            texts.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }
}

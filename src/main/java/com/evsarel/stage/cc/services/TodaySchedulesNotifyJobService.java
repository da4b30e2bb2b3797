package com.evsarel.stage.cc.services;

import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.stage.cc.activities.CampaignListActivity;
import com.evsarel.stage.cc.utils.AppUtils;
import com.evsarel.stage.cc.utils.CursorConversionFactory;
import com.evsarel.stage.cc.utils.QueryConstants;
import com.evsarel.stage.common.pojos.ParticipatingCampaign;
import com.evsarel.stage.common.pojos.Schedule;
import com.evsarel.stage.common.utils.DateTimeUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.AbstractDao;

/**
 * JobService to perform the logic for notifying today's schedules.
 * JobSchedular executes it everyday between 6 am and 7 am
 */

public class TodaySchedulesNotifyJobService extends JobService {
    /**
     * Seeded with the start time of each run. It is used only to pick notification ids.
     */
    private Random random = null;
    private Long todayDate = null;

    /**
     * All work runs synchronously here. The finally block reschedules even when notifying throws,
     * because the job is one-off and each run must queue the next one.
     */
    @Override
    public boolean onStartJob(JobParameters job) {
        try {
            random = new Random(System.currentTimeMillis());

            Log.d("LOG", "In TodaySchedulesNotifyJobService::onStartJob(), execution time = " + DateTimeUtils.getInstance().getCurTimeInReadableFormat());
            notifyTodaySchedules();
        } catch (Exception e) {
            Log.d("LOG", "Exception in TodaySchedulesNotifyJobService::onStartJob() = ", e);
        } finally {
            //Tells the JobManager that the job has finished.
            jobFinished(job, false);

            //rescheduling the job service, if it has not been unscheduled it will be executed every 24 hours
            reScheduleTodaySchedulesNotifyJobService();
        }
        // False tells the dispatcher that no work is still running on another thread.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        try {
            Log.d("LOG", "In TodaySchedulesNotifyJobService::onStopJob()");
        } catch (Exception e) {
            Log.d("LOG", "Exception in TodaySchedulesNotifyJobService::onStopJob() = ", e);
        }
        // False asks the dispatcher not to retry a run that was stopped.
        return false;
    }

    /**
     * Method which calls this.getRefDatesOfSchedules() method,  and fetches all participating campaigns from the db, builds
     * the query and queries schedule table for today's schedules and builds tray notifications for each of them
     */
    private void notifyTodaySchedules() {
        try {
            getRefDatesOfSchedules();

            // Null means no stored schedule falls on today, so nothing is queried or posted.
            if(this.todayDate == null) {
                Log.d("LOG", "In TodaySchedulesNotifyJobService::notifyTodaySchedules(), todayDate is null, it means that there are no schedules for today.");
                return;
            }

            AbstractDao<ParticipatingCampaign, String> partCampDao = DAORegistry.getInstance().getDAO(ParticipatingCampaign.class.getName());
            AbstractDao<Schedule, String> scheduleDao = DAORegistry.getInstance().getDAO(Schedule.class.getName());

            List<ParticipatingCampaign> partCampList = partCampDao.loadAll();
            // With no participating campaigns there is no campaign id to build a query from.
            if(partCampList == null || partCampList.size() < 1) {
                Log.d("LOG", "In TodaySchedulesNotifyJobService::notifyTodaySchedules(), partCampList is null or partCampList.size() < 1,returning without creating any notifications for today schedules");
                return;
            }
            else {
                Cursor c = null;
                // The day placeholder is filled once, outside the loop. replaceAll matches the
                // placeholder as a regular expression and replaces every occurrence.
                String queryTemplate = QueryConstants.RAW_QUERY_FOR_SCHEDULES_BY_SCHEDULE_DAY.replaceAll(QueryConstants.SCHEDULE_DAY_PLACEHOLDER, todayDate.toString());
                for(ParticipatingCampaign pc : partCampList) {
                    // Each campaign gets its own query, built from the template that already has
                    // the day filled in.
                    String query = queryTemplate.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, pc.getCampaignId());
                    Log.d("LOG", "In TodaySchedulesNotifyJobService::notifyTodaySchedules(), today schedules selection = "+query);
                    c = scheduleDao.getDatabase().rawQuery(query, null);

                    List<Schedule> schedules = CursorConversionFactory.getInstance().getSchedules(c);
                    // Each schedule gets its own tray notification under a random id.
                    // Notifications posted with an equal id replace one another.
                    for(Schedule schedule : schedules) {
                        // "hh:mm a" is a 12-hour time with an AM/PM marker, giving text such as
                        // "Today you have a schedule at 09:30 AM, venue, address."
                        String notifyText = "Today you have a schedule at " + AppUtils.getInstance().getTimeAndDate(schedule.getScheduleDate(), "hh:mm a") + ", " + schedule.getVenueName() + ", " + schedule.getVenueAddress() + ".";

                        Log.d("LOG", "today schedule notifyText = " +notifyText);

                        Intent notificationIntent = new Intent(FrameworkUtils.getInstance().getContext(), CampaignListActivity.class);
                        Notification notification = AppUtils.getInstance().getNotification(notifyText, notificationIntent);

                        //Show Tray Notification
                        AppUtils.getInstance().getNotificationManager().notify(random.nextInt(), notification);
                    }
                }
            }
        }catch (Exception e) {
            Log.d("LOG", "Exception in TodaySchedulesNotifyJobService::notifyTodaySchedules() = ", e);
        }
    }

    /**
     * set todayDate to the schedule day of the first schedule falling on today
     * so that it can be used to build schedule query to pick
     * just today schedules.
     */
    private void getRefDatesOfSchedules() {
        try {
            Calendar cal = Calendar.getInstance();
            // The reference is today at 23:59:00.000 in the device's default time zone. A run at
            // 06:20 gives 23:59 of that same day.
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            Long todayRefDate = cal.getTimeInMillis();

            Log.d("LOG", "today ref date = "+todayRefDate);

            List<Schedule> schedules = DAORegistry.getInstance().getDAO(Schedule.class.getName()).loadAll();

            Log.d("LOG", "schedules size = "+schedules.size());

            // Only the first match is kept, and the query later matches its scheduleDay exactly.
            // So all of today's schedules are expected to share one scheduleDay value.
            for(Schedule s : schedules) {
                if(DateTimeUtils.isDatesEqual(s.getScheduleDay(), todayRefDate)) {
                    todayDate = s.getScheduleDay();
                    return;
                }
            }
        }catch(Exception e) {
            Log.d("LOG", "Exception in TodaySchedulesNotifyJobService::getRefDatesOfSchedules() = ",e);
        }
    }

    /**
     * Method to reschedule the job(if not unscheduled, else if unscheduled, it would not be rescheduled)
     * within the window between 6 am and 7 am.
     */
    public static void reScheduleTodaySchedulesNotifyJobService() {
        try {
            Log.d("LOG", "In TodaySchedulesNotifyJobService::reScheduleTodaySchedulesNotifyJobService(), rescheduling today schedules notify job service");
            FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(FrameworkUtils.getInstance().getContext()));

            //Get timestamps at 6 am and 7 am and then subtract current timestamp from them to get rounded seconds, to be used for window start and end
            //these windowStart and windowEnd are to be used to run job service
            long timeAtCurrentHour = DateTimeUtils.getInstance().getCurrentTime();
            long timeAt6AM = DateTimeUtils.getInstance().getTimeAtHourOfDay(6);
            long timeAt7AM = DateTimeUtils.getInstance().getTimeAtHourOfDay(7);

            Log.d("LOG", "getTimeAt6AM = " + timeAt6AM);
            Log.d("LOG", "getTimeAt7AM = " + timeAt7AM);

            // Rescheduling happens only when both hour timestamps are positive.
            if(timeAt6AM > 0 && timeAt7AM > 0) {
                // Milliseconds from now until timeAt6AM, held in an int, which fits gaps up to
                // 2,147,483,647 ms (about 24.8 days). If 6 am is 23.5 hours ahead, this is
                // 84,600,000 ms.
                int timeToWindowStart = (int)(timeAt6AM - timeAtCurrentHour);
                int windowStart = timeToWindowStart / 1000;
                // The end is the start plus the one-hour width from 6 am to 7 am, in seconds. With
                // the example above, windowStart is 84600 and windowEnd is 88200.
                int windowEnd = (int)(timeToWindowStart + (timeAt7AM - timeAt6AM)) / 1000;

                Log.d("LOG", "scheduleNotifyJobwindowStart = "+windowStart);
                Log.d("LOG", "scheduleNotifyJobwindowEnd = "+windowEnd);

                // setReplaceCurrent(false) keeps an already pending job with this tag instead of
                // replacing it.
                Job sampleJob = dispatcher.newJobBuilder()
                        .setService(TodaySchedulesNotifyJobService.class)                // the JobService that will be called
                        .setTag("TODAY_SCHEDULES_NOTIFY_JOB_TAG")
                        .setRecurring(false)                                             // one-off task
                        .setLifetime(Lifetime.FOREVER)                                   // can be FOREVER or UNTIL_NEXT_BOOT. If set to UNTIL_NEXT_BOOT, the job will be cancelled and won't be executed even after device reboot
                        .setTrigger(Trigger.executionWindow(windowStart, windowEnd))     // call job service to run within the provided start and end seconds i.e.,  6 am and 7 am window
                        .setReplaceCurrent(false)
                        .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)             // providing the retry strategy of the default exponential, helps in scheduling the job later, if it fails
                        .build();

                // mustSchedule throws when scheduling fails. The catch below only logs it, and
                // then no next run is queued.
                dispatcher.mustSchedule(sampleJob);
            } else{
                Log.d("LOG", "In TodaySchedulesNotifyJobService::reScheduleTodaySchedulesNotifyJobService(), timeAt6AM or timeAt7AM returned negative value. Not reScheduling TodaySchedulesNotifyJobService");
            }
        }catch(Exception e) {
            Log.d("LOG", "Exception in TodaySchedulesNotifyJobService::reScheduleTodaySchedulesNotifyJobService() = ", e);
        }
    }
}

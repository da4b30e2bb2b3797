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
 * JobService to perform the logic for notifying tomorrow's schedules.
 * JobSchedular executes it everyday between 1 pm and 2 pm
 */

public class TomorrowSchedulesNotifyJobService extends JobService {
    /**
     * Seeded with the start time of each run. It is used only to pick notification ids.
     */
    private Random random = null;
    private Long tomorrowDate = null;

    /**
     * All work runs synchronously here. The finally block reschedules even when notifying throws,
     * because the job is one-off and each run must queue the next one.
     */
    @Override
    public boolean onStartJob(JobParameters job) {
        try {
            random = new Random(System.currentTimeMillis());

            Log.d("LOG", "In TomorrowSchedulesNotifyJobService::onStartJob(), execution time = " + DateTimeUtils.getInstance().getCurTimeInReadableFormat());

            notifyTomorrowSchedules();
        } catch (Exception e) {
            Log.d("LOG", "Exception in TomorrowSchedulesNotifyJobService::onStartJob() = ", e);
        } finally {
            //Tells the JobManager that the job has finished.
            jobFinished(job, false);

            //rescheduling the job service, if it has not been unscheduled it will be executed every 24 hours
            reScheduleTomorrowSchedulesNotifyJobService();
        }
        // False tells the dispatcher that no work is still running on another thread.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        try {
            Log.d("LOG", "In TomorrowSchedulesNotifyJobService::onStopJob()");
        } catch (Exception e) {
            Log.d("LOG", "Exception in TomorrowSchedulesNotifyJobService::onStopJob() = ", e);
        }
        // False asks the dispatcher not to retry a run that was stopped.
        return false;
    }

    /**
     * Method which calls this.getRefDatesOfSchedules() method,  and fetches all participating campaigns from the db, builds
     * the query and queries schedule table for tomorrow's schedules and builds tray notifications for each of them
     */
    private void notifyTomorrowSchedules() {
        try {
            getRefDatesOfSchedules();

            // Null means no stored schedule falls on tomorrow, so nothing is queried or posted.
            if(this.tomorrowDate == null) {
                Log.d("LOG", "In TomorrowSchedulesNotifyJobService::notifyTomorrowSchedules(), tomorrowDate is null, it means that there are no schedules for tomorrow.");
                return;
            }

            AbstractDao<ParticipatingCampaign, String> partCampDao = DAORegistry.getInstance().getDAO(ParticipatingCampaign.class.getName());
            AbstractDao<Schedule, String> scheduleDao = DAORegistry.getInstance().getDAO(Schedule.class.getName());

            List<ParticipatingCampaign> partCampList = partCampDao.loadAll();
            // With no participating campaigns there is no campaign id to build a query from.
            if(partCampList == null || partCampList.size() < 1) {
                Log.d("LOG", "In TomorrowSchedulesNotifyJobService::notifyTomorrowSchedules(), partCampList is null or partCampList.size() < 1,returning without creating any notifications for tomorrow schedules");
                return;
            }
            else {
                Cursor c = null;
                // The day placeholder is filled once, outside the loop. replaceAll matches the
                // placeholder as a regular expression and replaces every occurrence.
                String queryTemplate = QueryConstants.RAW_QUERY_FOR_SCHEDULES_BY_SCHEDULE_DAY.replaceAll(QueryConstants.SCHEDULE_DAY_PLACEHOLDER, tomorrowDate.toString());

                for(ParticipatingCampaign pc : partCampList) {
                    String query = queryTemplate.replaceAll(QueryConstants.CAMPAIGN_ID_PLACEHOLDER, pc.getCampaignId());

                    Log.d("LOG", "In TomorrowSchedulesNotifyJobService::notifyTomorrowSchedules(), tomorrow schedules selection = "+query);
                    c = scheduleDao.getDatabase().rawQuery(query, null);

                    List<Schedule> schedules = CursorConversionFactory.getInstance().getSchedules(c);
                    // Each schedule gets its own tray notification under a random id.
                    // Notifications posted with an equal id replace one another.
                    for(Schedule schedule : schedules) {
                        // "hh:mm a" is a 12-hour time with an AM/PM marker, giving text such as
                        // "Tomorrow you have a schedule at 09:30 AM, venue, address."
                        String notifyText = "Tomorrow you have a schedule at " + AppUtils.getInstance().getTimeAndDate(schedule.getScheduleDate(), "hh:mm a") + ", " + schedule.getVenueName() + ", " + schedule.getVenueAddress() + ".";

                        Log.d("LOG", "tomorrow schedule notifyText = " +notifyText);

                        Intent notificationIntent = new Intent(FrameworkUtils.getInstance().getContext(), CampaignListActivity.class);
                        Notification notification = AppUtils.getInstance().getNotification(notifyText, notificationIntent);

                        //Show Tray Notification
                        AppUtils.getInstance().getNotificationManager().notify(random.nextInt(), notification);
                    }
                }
            }
        }catch (Exception e) {
            Log.d("LOG", "Exception in TomorrowSchedulesNotifyJobService::notifyTomorrowSchedules() = ", e);
        }
    }

    /**
     * set tomorrowDate to the schedule day of the first schedule falling on tomorrow
     * so that it can be used to build schedule query to pick
     * just tomorrow schedules.
     */
    private void getRefDatesOfSchedules() {
        try {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            // Calendar is lenient by default, so adding one day past month end rolls over. For
            // example, 31 January 23:59 becomes 1 February 23:59.
            cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) + 1);
            Long tomorrowRefDate = cal.getTimeInMillis();

            Log.d("LOG", "tomorrow ref date = "+tomorrowRefDate);

            List<Schedule> schedules = DAORegistry.getInstance().getDAO(Schedule.class.getName()).loadAll();

            Log.d("LOG", "schedules size = "+schedules.size());

            // Only the first match is kept, and the query later matches its scheduleDay exactly.
            // So all of tomorrow's schedules are expected to share one scheduleDay value.
            for(Schedule s : schedules) {
                if(DateTimeUtils.isDatesEqual(s.getScheduleDay(),tomorrowRefDate)) {
                    tomorrowDate = s.getScheduleDay();
                    return;
                }
            }
        }catch(Exception e) {
            Log.d("LOG", "Exception in TomorrowSchedulesNotifyJobService::getRefDatesOfSchedules() = ",e);
        }
    }

    /**
     * Method to reschedule the job(if not unscheduled, else if unscheduled, it would not be rescheduled)
     * within the window between 1 pm and 2 pm.
     */
    public static void reScheduleTomorrowSchedulesNotifyJobService() {
        try {
            Log.d("LOG", "In TomorrowSchedulesNotifyJobService::reScheduleTomorrowSchedulesNotifyJobService(), rescheduling tomorrow schedules notify job service");
            FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(FrameworkUtils.getInstance().getContext()));

            //Get timestamps at 1 pm and 2 pm and then subtract current timestamp from them to get rounded seconds, to be used for window start and end
            //these windowStart and windowEnd are to be used to run job service
            long timeAtCurrentHour = DateTimeUtils.getInstance().getCurrentTime();
            // Hours are 24-hour values, so 13 and 14 are 1 pm and 2 pm.
            long timeAt1PM = DateTimeUtils.getInstance().getTimeAtHourOfDay(13);
            long timeAt2PM = DateTimeUtils.getInstance().getTimeAtHourOfDay(14);

            Log.d("LOG", "getTimeAt1PM = "+timeAt1PM);
            Log.d("LOG", "getTimeAt2PM = "+timeAt2PM);

            // Rescheduling happens only when both hour timestamps are positive.
            if(timeAt1PM > 0 && timeAt2PM > 0) {
                // Milliseconds from now until timeAt1PM, held in an int, which fits gaps up to
                // 2,147,483,647 ms (about 24.8 days). If 1 pm is 2 hours ahead, this is 7,200,000
                // ms.
                int timeToWindowStart = (int)(timeAt1PM - timeAtCurrentHour);
                int windowStart = timeToWindowStart / 1000;
                // The end is the start plus the one-hour width from 1 pm to 2 pm, in seconds. With
                // the example above, windowStart is 7200 and windowEnd is 10800.
                int windowEnd = (int)(timeToWindowStart + (timeAt2PM - timeAt1PM)) / 1000;

                Log.d("LOG", "tomorrowScheduleJobWindowStart = "+windowStart);
                Log.d("LOG", "tomorrowScheduleJobWindowEnd = "+windowEnd);

                // setReplaceCurrent(false) keeps an already pending job with this tag instead of
                // replacing it.
                Job sampleJob = dispatcher.newJobBuilder()
                        .setService(TomorrowSchedulesNotifyJobService.class)                // the JobService that will be called
                        .setTag("TOMORROW_SCHEDULES_NOTIFY_JOB_TAG")
                        .setRecurring(false)                                             // one-off task
                        .setLifetime(Lifetime.FOREVER)                                   // can be FOREVER or UNTIL_NEXT_BOOT. If set to UNTIL_NEXT_BOOT, the job will be cancelled and won't be executed even after device reboot
                        .setTrigger(Trigger.executionWindow(windowStart, windowEnd))     // call job service to run within the provided start and end seconds i.e.,  1 pm and 2 pm window
                        .setReplaceCurrent(false)
                        .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)             // providing the retry strategy of the default exponential, helps in scheduling the job later, if it fails
                        .build();

                // mustSchedule throws when scheduling fails. The catch below only logs it, and
                // then no next run is queued.
                dispatcher.mustSchedule(sampleJob);
            }else{
                Log.d("LOG", "In TomorrowSchedulesNotifyJobService::reScheduleTomorrowSchedulesNotifyJobService(), timeAt1PM or timeAt2PM returned negative value. Not reScheduling TodaySchedulesNotifyJobService");
            }
        }catch(Exception e) {
            Log.d("LOG", "Exception in TomorrowSchedulesNotifyJobService::reScheduleTomorrowSchedulesNotifyJobService() = ", e);
        }
    }
}

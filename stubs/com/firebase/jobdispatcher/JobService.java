package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for firebase-jobdispatcher's JobService (not served here). A plain Service, declared in
 * the manifest with an intent filter for ACTION_EXECUTE; the driver's alarm starts it with that
 * action, and it runs the job: onStartJob on the main thread, and the job counts as running until
 * jobFinished is called or onStartJob returns false. jobFinished(job, true) runs the job again
 * after its retry strategy's backoff; a recurring job is set again for its window once it finishes.
 * A job still running when the service is destroyed gets onStopJob, and is retried if that
 * returns true.
 */
public abstract class JobService extends Service {

    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";

    private final List<JobParameters> runningJobs = new ArrayList<>();

    /**
     * Runs the job; true when work goes on on another thread, which then calls jobFinished.
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * The job has to stop before it has finished; true to have it retried.
     */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !ACTION_EXECUTE.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Job job = GooglePlayDriver.jobFrom(intent, getClass());
        new GooglePlayDriver(this).clearPending(job);
        JobParameters params = new JobParameters(job, startId, intent.getIntExtra(GooglePlayDriver.EXTRA_ATTEMPT, 0));
        runningJobs.add(params);
        if (!onStartJob(params)) {
            jobFinished(params, false);
        }
        return START_NOT_STICKY;
    }

    /**
     * Tells the dispatcher that the job is done; needsReschedule asks for it to be run again.
     * A job that has already finished is ignored.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (!runningJobs.remove(job)) {
            return;
        }
        reschedule(job, needsReschedule);
        stopSelf(job.getStartId());
    }

    @Override
    public void onDestroy() {
        for (JobParameters job : new ArrayList<>(runningJobs)) {
            runningJobs.remove(job);
            reschedule(job, onStopJob(job));
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void reschedule(JobParameters job, boolean needsReschedule) {
        GooglePlayDriver driver = new GooglePlayDriver(this);
        if (needsReschedule) {
            driver.scheduleRetry(job.getJob(), job.getAttempt());
        } else if (job.getJob().isRecurring()) {
            driver.schedule(job.getJob());
        }
    }
}

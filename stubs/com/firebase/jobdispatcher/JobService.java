package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for firebase-jobdispatcher's JobService (not served here). A plain Service, declared in
 * the manifest with an intent filter for ACTION_EXECUTE; when a job's alarm goes off,
 * JobTriggerReceiver binds it with that action and has it run the job: onStartJob on the main
 * thread, and the job counts as running until jobFinished is called or onStartJob returns false.
 * The app's jobs are one-off and schedule their next run themselves, so none is run again here.
 */
public abstract class JobService extends Service {

    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";

    /** Each running job and what to do once it has finished (JobTriggerReceiver unbinds). */
    private final Map<JobParameters, Runnable> runningJobs = new ConcurrentHashMap<>();

    /**
     * Runs the job; true when work goes on on another thread, which then calls jobFinished.
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * The job has to stop before it has finished; true to have it retried.
     */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return ACTION_EXECUTE.equals(intent.getAction()) ? new JobBinder() : null;
    }

    /**
     * Tells the dispatcher that the job is done. A job that has already finished is ignored.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Runnable onFinished = runningJobs.remove(job);
        if (onFinished != null) {
            onFinished.run();
        }
    }

    /** What JobTriggerReceiver gets when it binds the service. */
    final class JobBinder extends Binder {
        /**
         * Runs the job that the alarm's intent carries; onFinished runs once it has finished.
         */
        void execute(Intent intent, Runnable onFinished) {
            JobParameters params = new JobParameters(GooglePlayDriver.jobFrom(intent));
            runningJobs.put(params, onFinished);
            if (!onStartJob(params)) {
                jobFinished(params, false);
            }
        }
    }
}

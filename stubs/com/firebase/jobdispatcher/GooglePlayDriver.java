package com.firebase.jobdispatcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

/**
 * Stand-in for firebase-jobdispatcher's GooglePlayDriver (not served here). Google Play services
 * can't be reached, so a job goes to the platform AlarmManager: an ELAPSED_REALTIME_WAKEUP alarm
 * over the job's execution window, whose PendingIntent is a broadcast to JobTriggerReceiver with
 * the job in its extras; the receiver has the job's JobService run it. One PendingIntent per tag:
 * while it is pending, a job with the same tag and replaceCurrent false is left alone; the
 * receiver cancels it when the alarm goes off.
 */
public class GooglePlayDriver {

    private static final String EXTRA_SERVICE = "com.firebase.jobdispatcher.SERVICE";
    private static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";
    private static final String EXTRA_RECURRING = "com.firebase.jobdispatcher.RECURRING";
    private static final String EXTRA_LIFETIME = "com.firebase.jobdispatcher.LIFETIME";
    private static final String EXTRA_WINDOW_START = "com.firebase.jobdispatcher.WINDOW_START";
    private static final String EXTRA_WINDOW_END = "com.firebase.jobdispatcher.WINDOW_END";
    private static final String EXTRA_REPLACE_CURRENT = "com.firebase.jobdispatcher.REPLACE_CURRENT";
    private static final String EXTRA_RETRY_POLICY = "com.firebase.jobdispatcher.RETRY_POLICY";
    private static final String EXTRA_RETRY_INITIAL = "com.firebase.jobdispatcher.RETRY_INITIAL";
    private static final String EXTRA_RETRY_MAXIMUM = "com.firebase.jobdispatcher.RETRY_MAXIMUM";
    static final String EXTRA_ATTEMPT = "com.firebase.jobdispatcher.ATTEMPT";

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    /**
     * Sets the alarm for the job's window; false when the job's service is not declared in the
     * manifest with ACTION_EXECUTE.
     */
    boolean schedule(Job job) {
        if (!isDeclared(job.getService())) {
            return false;
        }
        if (!job.shouldReplaceCurrent() && pendingIntent(job, PendingIntent.FLAG_NO_CREATE) != null) {
            return true;
        }
        setAlarm(job, job.getTrigger().getWindowStart(), job.getTrigger().getWindowEnd(), 0);
        return true;
    }

    /**
     * Runs the job again after its retry strategy's backoff for this attempt.
     */
    void scheduleRetry(Job job, int attempt) {
        int backoff = job.getRetryStrategy().getBackoffSeconds(attempt);
        setAlarm(job, backoff, backoff, attempt + 1);
    }

    /**
     * The job's alarm has gone off: its PendingIntent no longer counts as pending.
     */
    void clearPending(Job job) {
        PendingIntent pending = pendingIntent(job, PendingIntent.FLAG_NO_CREATE);
        if (pending != null) {
            pending.cancel();
        }
    }

    /**
     * The job that an alarm's intent carries; null when its service class can't be loaded.
     */
    static Job jobFrom(Intent intent) {
        Class<? extends JobService> service;
        try {
            service = Class.forName(intent.getStringExtra(EXTRA_SERVICE)).asSubclass(JobService.class);
        } catch (Exception e) {
            return null;
        }
        RetryStrategy retryStrategy = new RetryStrategy(intent.getIntExtra(EXTRA_RETRY_POLICY, RetryStrategy.RETRY_POLICY_EXPONENTIAL),
                intent.getIntExtra(EXTRA_RETRY_INITIAL, 30), intent.getIntExtra(EXTRA_RETRY_MAXIMUM, 3600));
        return new Job(service, intent.getStringExtra(EXTRA_TAG), intent.getBooleanExtra(EXTRA_RECURRING, false),
                intent.getIntExtra(EXTRA_LIFETIME, Lifetime.UNTIL_NEXT_BOOT),
                Trigger.executionWindow(intent.getIntExtra(EXTRA_WINDOW_START, 0), intent.getIntExtra(EXTRA_WINDOW_END, 0)),
                intent.getBooleanExtra(EXTRA_REPLACE_CURRENT, false), retryStrategy);
    }

    private void setAlarm(Job job, int windowStartSeconds, int windowEndSeconds, int attempt) {
        Intent intent = alarmIntent(job)
                .putExtra(EXTRA_SERVICE, job.getService().getName())
                .putExtra(EXTRA_TAG, job.getTag())
                .putExtra(EXTRA_RECURRING, job.isRecurring())
                .putExtra(EXTRA_LIFETIME, job.getLifetime())
                .putExtra(EXTRA_WINDOW_START, job.getTrigger().getWindowStart())
                .putExtra(EXTRA_WINDOW_END, job.getTrigger().getWindowEnd())
                .putExtra(EXTRA_REPLACE_CURRENT, job.shouldReplaceCurrent())
                .putExtra(EXTRA_RETRY_POLICY, job.getRetryStrategy().getPolicy())
                .putExtra(EXTRA_RETRY_INITIAL, job.getRetryStrategy().getInitialBackoff())
                .putExtra(EXTRA_RETRY_MAXIMUM, job.getRetryStrategy().getMaximumBackoff())
                .putExtra(EXTRA_ATTEMPT, attempt);
        PendingIntent pending = PendingIntent.getBroadcast(context, job.getTag().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | immutable());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + windowStartSeconds * 1000L,
                (windowEndSeconds - windowStartSeconds) * 1000L, pending);
    }

    private PendingIntent pendingIntent(Job job, int flags) {
        return PendingIntent.getBroadcast(context, job.getTag().hashCode(), alarmIntent(job), flags | immutable());
    }

    private Intent alarmIntent(Job job) {
        return new Intent(JobService.ACTION_EXECUTE).setClass(context, JobTriggerReceiver.class)
                .setData(Uri.fromParts("jobdispatcher", job.getTag(), null));
    }

    private boolean isDeclared(Class<? extends JobService> service) {
        Intent query = new Intent(JobService.ACTION_EXECUTE).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(query, 0)) {
            if (info.serviceInfo != null && service.getName().equals(info.serviceInfo.name)) {
                return true;
            }
        }
        return false;
    }

    private static int immutable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }
}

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
        setAlarm(job);
        return true;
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
     * The job (its service and tag) that an alarm's intent carries; null when its service class
     * can't be loaded.
     */
    static Job jobFrom(Intent intent) {
        Class<? extends JobService> service;
        try {
            service = Class.forName(intent.getStringExtra(EXTRA_SERVICE)).asSubclass(JobService.class);
        } catch (Exception e) {
            return null;
        }
        return new Job(service, intent.getStringExtra(EXTRA_TAG), Trigger.executionWindow(0, 0), false);
    }

    private void setAlarm(Job job) {
        int windowStartSeconds = job.getTrigger().getWindowStart();
        int windowEndSeconds = job.getTrigger().getWindowEnd();
        Intent intent = alarmIntent(job)
                .putExtra(EXTRA_SERVICE, job.getService().getName())
                .putExtra(EXTRA_TAG, job.getTag());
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

package com.evsarel.framework.common.jobmanager;

import android.content.Context;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

/**
 * The app's one job queue; init(Context) is called once when the application starts.
 */
public class EvsaRelJobManager {

    private JobManager jobManager = null;

    private EvsaRelJobManager() {
    }

    private static class LazyHolder {
        private static final EvsaRelJobManager INSTANCE = new EvsaRelJobManager();
    }

    public static EvsaRelJobManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public synchronized void init(Context context) {
        if (jobManager == null) {
            jobManager = new JobManager(new Configuration.Builder(context.getApplicationContext()).build());
        }
    }

    public void addJobInBackground(Job job) {
        jobManager.addJobInBackground(job);
    }

    public void addJobInBackground(Job job, AsyncAddCallback callback) {
        jobManager.addJobInBackground(job, callback);
    }
}

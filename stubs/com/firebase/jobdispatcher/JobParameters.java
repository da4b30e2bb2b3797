package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's JobParameters (not served here): the job that a
 * JobService is asked to run, handed back with JobService.jobFinished.
 */
public class JobParameters {

    private final Job job;

    JobParameters(Job job) {
        this.job = job;
    }

    public String getTag() {
        return job.getTag();
    }
}

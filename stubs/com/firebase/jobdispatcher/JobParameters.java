package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's JobParameters (not served here): the job that a
 * JobService is asked to run, handed back with JobService.jobFinished.
 */
public class JobParameters {

    private final Job job;
    private final int attempt;

    JobParameters(Job job, int attempt) {
        this.job = job;
        this.attempt = attempt;
    }

    public String getTag() {
        return job.getTag();
    }

    Job getJob() {
        return job;
    }

    int getAttempt() {
        return attempt;
    }
}

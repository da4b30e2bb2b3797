package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's RetryStrategy (not served here): how long a job that asks
 * to be run again (JobService.jobFinished(job, true)) waits before its next run.
 */
public class RetryStrategy {

    static final int RETRY_POLICY_EXPONENTIAL = 1;

    /** 30 seconds, doubled on each further retry, at most an hour. */
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy(RETRY_POLICY_EXPONENTIAL, 30, 3600);

    private final int policy;
    private final int initialBackoff;
    private final int maximumBackoff;

    RetryStrategy(int policy, int initialBackoff, int maximumBackoff) {
        this.policy = policy;
        this.initialBackoff = initialBackoff;
        this.maximumBackoff = maximumBackoff;
    }

    int getPolicy() {
        return policy;
    }

    int getInitialBackoff() {
        return initialBackoff;
    }

    int getMaximumBackoff() {
        return maximumBackoff;
    }

    /**
     * Seconds to wait before retry number attempt (0 for the first retry).
     */
    int getBackoffSeconds(int attempt) {
        long backoff = (long) initialBackoff << Math.min(attempt, 30);
        return (int) Math.min(backoff, maximumBackoff);
    }
}

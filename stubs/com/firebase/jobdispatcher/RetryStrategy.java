package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's RetryStrategy (not served here): the strategy that the
 * app's jobs name. They never ask to be run again, so no retry is ever scheduled.
 */
public class RetryStrategy {

    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}

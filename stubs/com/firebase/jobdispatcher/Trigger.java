package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's Trigger (not served here): when a job may run, as a window
 * of seconds from the time it is scheduled.
 */
public class Trigger {

    private final int windowStart;
    private final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    /**
     * The job runs between windowStart and windowEnd seconds from now.
     */
    public static Trigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Invalid execution window: " + windowStart + " - " + windowEnd);
        }
        return new Trigger(windowStart, windowEnd);
    }

    int getWindowStart() {
        return windowStart;
    }

    int getWindowEnd() {
        return windowEnd;
    }
}

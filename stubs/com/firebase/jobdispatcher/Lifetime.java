package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's Lifetime (not served here): how long a scheduled job is
 * kept. The stand-in's alarms (GooglePlayDriver) are cleared by a reboot either way; the app's
 * sync schedules its jobs again.
 */
public final class Lifetime {

    public static final int UNTIL_NEXT_BOOT = 1;
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}

package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's FirebaseJobDispatcher (not served here): builds jobs and
 * hands them to the driver, which sets a platform alarm for each (see GooglePlayDriver).
 */
public class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Throws ScheduleFailedException when the job can't be scheduled (its JobService is not
     * declared in the manifest with the ACTION_EXECUTE action).
     */
    public void mustSchedule(Job job) {
        if (!driver.schedule(job)) {
            throw new ScheduleFailedException("Could not schedule job " + job.getTag() + ": "
                    + job.getService().getName() + " is not declared with " + JobService.ACTION_EXECUTE);
        }
    }

    public static final class ScheduleFailedException extends RuntimeException {
        public ScheduleFailedException(String message) {
            super(message);
        }
    }
}

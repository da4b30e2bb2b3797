package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's Job and Job.Builder (not served here): which JobService
 * to run, under which tag and when (Trigger). The app's jobs are one-off and never ask for a retry,
 * so the builder takes recurrence, lifetime and retry strategy without acting on them.
 */
public class Job {

    private final Class<? extends JobService> service;
    private final String tag;
    private final Trigger trigger;
    private final boolean replaceCurrent;

    Job(Class<? extends JobService> service, String tag, Trigger trigger, boolean replaceCurrent) {
        this.service = service;
        this.tag = tag;
        this.trigger = trigger;
        this.replaceCurrent = replaceCurrent;
    }

    Class<? extends JobService> getService() {
        return service;
    }

    String getTag() {
        return tag;
    }

    Trigger getTrigger() {
        return trigger;
    }

    boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    public static class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private Trigger trigger = Trigger.executionWindow(0, 0);
        private boolean replaceCurrent = false;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            return this;
        }

        public Builder setLifetime(int lifetime) {
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            return this;
        }

        /**
         * Throws IllegalStateException when the service or the tag is missing.
         */
        public Job build() {
            if (service == null || tag == null || tag.isEmpty() || trigger == null) {
                throw new IllegalStateException("A job needs a service, a tag and a trigger");
            }
            return new Job(service, tag, trigger, replaceCurrent);
        }
    }
}

package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's Job and Job.Builder (not served here): which JobService
 * to run, under which tag, when (Trigger), whether again after each run, and how a run that asks
 * for it is retried.
 */
public class Job {

    private final Class<? extends JobService> service;
    private final String tag;
    private final boolean recurring;
    private final int lifetime;
    private final Trigger trigger;
    private final boolean replaceCurrent;
    private final RetryStrategy retryStrategy;

    Job(Class<? extends JobService> service, String tag, boolean recurring, int lifetime, Trigger trigger,
            boolean replaceCurrent, RetryStrategy retryStrategy) {
        this.service = service;
        this.tag = tag;
        this.recurring = recurring;
        this.lifetime = lifetime;
        this.trigger = trigger;
        this.replaceCurrent = replaceCurrent;
        this.retryStrategy = retryStrategy;
    }

    Class<? extends JobService> getService() {
        return service;
    }

    String getTag() {
        return tag;
    }

    boolean isRecurring() {
        return recurring;
    }

    int getLifetime() {
        return lifetime;
    }

    Trigger getTrigger() {
        return trigger;
    }

    boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    public static class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private boolean recurring = false;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private Trigger trigger = Trigger.executionWindow(0, 0);
        private boolean replaceCurrent = false;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;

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
            this.recurring = recurring;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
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
            this.retryStrategy = retryStrategy;
            return this;
        }

        /**
         * Throws IllegalStateException when the service or the tag is missing.
         */
        public Job build() {
            if (service == null || tag == null || tag.isEmpty() || trigger == null || retryStrategy == null) {
                throw new IllegalStateException("A job needs a service, a tag, a trigger and a retry strategy");
            }
            return new Job(service, tag, recurring, lifetime, trigger, replaceCurrent, retryStrategy);
        }
    }
}

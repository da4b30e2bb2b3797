package com.evsarel.framework.utils;

import com.evsarel.framework.common.utils.FrameworkUtils;

/**
 * The S3 data of each server uri, kept through S3DataWrapper in the secure preferences (so it
 * outlives the process); needs FrameworkUtils' context.
 */
public class AppS3Data {

    private SecurePreferencesHandler securePreferencesHandler = null;

    private AppS3Data() {
    }

    private static class LazyHolder {
        private static final AppS3Data INSTANCE = new AppS3Data();
    }

    public static AppS3Data getInstance() {
        return LazyHolder.INSTANCE;
    }

    private synchronized S3DataWrapper wrapper(String uri) {
        if (securePreferencesHandler == null) {
            securePreferencesHandler = new SecurePreferencesHandler(FrameworkUtils.getInstance().getContext());
        }
        return new S3DataWrapper(uri, securePreferencesHandler);
    }

    /**
     * Stores the S3 data under its uri.
     */
    public void setS3Data(S3Data s3Data) {
        S3DataWrapper stored = wrapper(s3Data.getUri());
        stored.setBucketName(s3Data.getBucketName());
        stored.setBucketRegion(s3Data.getBucketRegion());
        stored.setaKey(s3Data.getaKey());
        stored.setsKey(s3Data.getsKey());
    }

    /**
     * Fills s3Data with what is stored under its uri (nulls if nothing is) and returns it.
     */
    public S3Data getS3Data(S3Data s3Data) {
        S3DataWrapper stored = wrapper(s3Data.getUri());
        s3Data.setBucketName(stored.getBucketName());
        s3Data.setBucketRegion(stored.getBucketRegion());
        s3Data.setaKey(stored.getaKey());
        s3Data.setsKey(stored.getsKey());
        return s3Data;
    }
}

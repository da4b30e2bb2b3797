/*
 * Holds two shared AmazonS3 clients in one lazily created instance, in separate fields for stage
 * and user. Both stay null until their setter runs, and each getter returns whatever was last set.
 */
package com.evsarel.stage.common.utils;

import com.amazonaws.services.s3.AmazonS3;

public class S3ClientFactory {
    /**
     * Neither field is synchronized or volatile.
     */
    private AmazonS3 stageS3 = null;
    private AmazonS3 userS3 = null;

    private S3ClientFactory() {
    }

    public static S3ClientFactory getInstance() {
        return LazySharedPrefFactoryHolder.S_3_CLIENT_FACTORY;
    }

    public AmazonS3 getStageS3() {
        return stageS3;
    }

    public AmazonS3 getUserS3() {
        return userS3;
    }

    public void setStageS3(AmazonS3 stageS3) {
        this.stageS3 = stageS3;
    }

    public void setUserS3(AmazonS3 userS3) {
        this.userS3 = userS3;
    }

    private static class LazySharedPrefFactoryHolder {
        private static final S3ClientFactory S_3_CLIENT_FACTORY = new S3ClientFactory();
    }
}

/*
 * Holds one server uri and the S3 bucket name, region and two keys that go with it; every field
 * starts as null. AppS3Data reads the uri to pick the stored entry, so the uri must be set before
 * calling setS3Data or getS3Data, which copy the other four fields to or from the store.
 */
package com.evsarel.framework.utils;

/**
 * S3 bucket and keys that serve one server uri (see AppS3Data).
 */
public class S3Data {

    private String uri = null;
    private String bucketName = null;
    private String bucketRegion = null;
    private String aKey = null;
    private String sKey = null;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketRegion() {
        return bucketRegion;
    }

    public void setBucketRegion(String bucketRegion) {
        this.bucketRegion = bucketRegion;
    }

    public String getaKey() {
        return aKey;
    }

    public void setaKey(String aKey) {
        this.aKey = aKey;
    }

    public String getsKey() {
        return sKey;
    }

    public void setsKey(String sKey) {
        this.sKey = sKey;
    }
}

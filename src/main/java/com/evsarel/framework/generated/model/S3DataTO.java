/*
 * Serializable Gson model of one S3 bucket: its name, its region, and the aKey and sKey strings,
 * all starting null and set without checks. Each SerializedName pins the JSON key to the field's
 * own spelling, so accessor names such as getAKey do not change what Gson reads or writes.
 */
package com.evsarel.framework.generated.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * S3 bucket and keys of one running mode, as the /data resource gives them.
 */
public class S3DataTO implements Serializable {

    @SerializedName("bucketName")
    private String bucketName = null;

    @SerializedName("bucketRegion")
    private String bucketRegion = null;

    @SerializedName("aKey")
    private String aKey = null;

    @SerializedName("sKey")
    private String sKey = null;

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

    public String getAKey() {
        return aKey;
    }

    public void setAKey(String aKey) {
        this.aKey = aKey;
    }

    public String getSKey() {
        return sKey;
    }

    public void setSKey(String sKey) {
        this.sKey = sKey;
    }
}

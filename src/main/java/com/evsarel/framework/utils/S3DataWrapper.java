/*
 * Stores four string values per URI in a SecurePreferencesHandler, each under a fixed prefix
 * joined to the URI's String hash code. Wrappers built for equal URIs therefore read and write the
 * same entries. A hash code of -1 is treated as having no key, so getters return null and setters
 * do nothing.
 */
package com.evsarel.framework.utils;

public class S3DataWrapper {

    private String uri = null;
    /**
     * -1 marks "no key". Because the constructor always assigns uri.hashCode(), it stays -1 only
     * when the URI itself hashes to -1.
     */
    private int hashCode = -1;

    private SecurePreferencesHandler securePreferencesHandler = null;

    public S3DataWrapper(String uri, SecurePreferencesHandler securePreferencesHandler) {
        this.uri = uri;
        // A null uri throws NullPointerException here. The hash is computed once, since uri is
        // never reassigned.
        this.hashCode = uri.hashCode();
        this.securePreferencesHandler = securePreferencesHandler;
    }

    public String getBucketName() {
        if (hashCode != -1) {
            // The key is the prefix plus the decimal hash, so a hash of 12345 reads
            // "BUCKET_NAME_12345".
            return securePreferencesHandler.getString("BUCKET_NAME_" + hashCode);
        }
        return null;
    }

    public void setBucketName(String bucketName) {
        if (hashCode != -1) {
            securePreferencesHandler.put("BUCKET_NAME_" + hashCode, bucketName);
        }
    }


    public String getaKey() {
        if (hashCode != -1) {
            return securePreferencesHandler.getString("A_KEY_" + hashCode);
        }
        return null;
    }

    public void setaKey(String aKey) {
        if (hashCode != -1) {
            securePreferencesHandler.put("A_KEY_" + hashCode, aKey);
        }
    }

    public String getsKey() {
        if (hashCode != -1) {
            return securePreferencesHandler.getString("S_KEY_" + hashCode);
        }
        return null;
    }

    public void setsKey(String sKey) {
        if (hashCode != -1) {
            securePreferencesHandler.put("S_KEY_" + hashCode, sKey);
        }
    }

    public String getBucketRegion() {
        if (hashCode != -1) {
            return securePreferencesHandler.getString("REGION_" + hashCode);
        }
        return null;
    }

    public void setBucketRegion(String bucketRegion) {
        if (hashCode != -1) {
            securePreferencesHandler.put("REGION_" + hashCode, bucketRegion);
        }
    }
}

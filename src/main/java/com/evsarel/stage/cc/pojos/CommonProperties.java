/*
 * Holds one key and string value with a local primary key and a last-updated time, as a plain
 * object with no JSON mapping; getRespToName returns null and so names no reply type.
 */
package com.evsarel.stage.cc.pojos;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

/**
 * A key-value pair kept on the device (table COMMON_PROPERTIES), such as the pending feed count.
 */
public class CommonProperties extends EvsaRelAndroidTO implements Serializable {
    /**
     * Fixed so Java serialization checks this value rather than a computed one; changing it makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 50L;
    private Long pkId = null;
    private String key = null;
    private String value = null;
    /**
     * Boxed like pkId, so null means unset rather than zero.
     */
    private Long lastUpdatedTime = null;

    public CommonProperties() {
    }

    /**
     * Sets all four fields at once; the no-argument constructor leaves each of them null.
     */
    public CommonProperties(Long pkId, String key, String value, Long lastUpdatedTime) {
        this.pkId = pkId;
        this.key = key;
        this.value = value;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    @Override
    public String getToName() {
        return CommonProperties.class.getName();
    }

    @Override
    public String getRespToName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(Long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}

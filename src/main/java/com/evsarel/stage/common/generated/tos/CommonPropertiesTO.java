/*
 * Holds one key/value pair that Gson maps from the "key" and "value" JSON fields. It names
 * CommonPropertiesRespTO as its response type, the same type PropsApi returns for GET /props.
 */
package com.evsarel.stage.common.generated.tos;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.io.Serializable;

/**
 * A server property, e.g. STAGE_CC_APP_VERSION = "1.20.0:57".
 */
public class CommonPropertiesTO extends EvsaRelAndroidTO implements Serializable {

    @SerializedName("key")
    private String key = null;

    @SerializedName("value")
    private String value = null;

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

    /**
     * Unset fields print as null, e.g. "class CommonPropertiesTO { key: null, value: null }".
     */
    @Override
    public String toString() {
        return "class CommonPropertiesTO { key: " + key + ", value: " + value + " }";
    }

    @Override
    public String getToName() {
        return CommonPropertiesTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return CommonPropertiesRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}

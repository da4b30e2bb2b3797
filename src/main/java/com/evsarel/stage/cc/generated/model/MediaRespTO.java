/*
 * Wraps a reply of media items: an error code, null when absent, and a list of MediaTO, both
 * mapped by Gson.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response holding media items.
 */
public class MediaRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list, which stays in place when the JSON has no response key.
     */
    @SerializedName("response")
    private List<MediaTO> response = new ArrayList<MediaTO>();

    public MediaRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public MediaRespTO response(List<MediaTO> response) {
        // Keeps the given list itself and returns this, so it can follow errorCode in one chain.
        this.response = response;
        return this;
    }

    public List<MediaTO> getResponse() {
        return response;
    }

    public void setResponse(List<MediaTO> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "class MediaRespTO { errorCode: " + errorCode + ", response: " + response + " }";
    }
}

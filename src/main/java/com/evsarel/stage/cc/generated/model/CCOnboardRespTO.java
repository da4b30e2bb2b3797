/*
 * Wraps the JSON reply to an onboard request: an optional error code and a list of CCOnboardTO
 * records, read and written by Gson through the SerializedName keys.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of the /onboardCc resource.
 */
public class CCOnboardRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list, so getResponse gives a non-null list when the JSON has no response
     * key.
     */
    @SerializedName("response")
    private List<CCOnboardTO> response = new ArrayList<CCOnboardTO>();

    public CCOnboardRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public CCOnboardRespTO response(List<CCOnboardTO> response) {
        // Keeps the caller's list itself, not a copy, and returns this for chaining.
        this.response = response;
        return this;
    }

    public List<CCOnboardTO> getResponse() {
        return response;
    }

    public void setResponse(List<CCOnboardTO> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "class CCOnboardRespTO { errorCode: " + errorCode + ", response: " + response + " }";
    }
}

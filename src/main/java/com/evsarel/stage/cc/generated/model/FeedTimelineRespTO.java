/*
 * Wraps the feed reply: an error code, null unless the JSON sets it, and a list of FeedTimelineTO
 * items mapped by Gson.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of the /feed resource: feed timeline items.
 */
public class FeedTimelineRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Initialised empty, so a reply with no response key still gives a usable list.
     */
    @SerializedName("response")
    private List<FeedTimelineTO> response = new ArrayList<FeedTimelineTO>();

    public FeedTimelineRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public FeedTimelineRespTO response(List<FeedTimelineTO> response) {
        // Keeps the passed list itself, so later changes the caller makes to it show through
        // getResponse; returns this for chaining.
        this.response = response;
        return this;
    }

    public List<FeedTimelineTO> getResponse() {
        return response;
    }

    public void setResponse(List<FeedTimelineTO> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // Items print through their own toString.
        return "class FeedTimelineRespTO { errorCode: " + errorCode + ", response: " + response + " }";
    }
}

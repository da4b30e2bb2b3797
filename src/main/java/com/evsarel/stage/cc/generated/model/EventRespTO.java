/*
 * Wraps the reply that lists a campaign's events: an Integer error code, null when the key is
 * absent, and a list of EventTO items, both mapped by Gson.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of GET /mevent: the events of a campaign.
 */
public class EventRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts empty, so callers can iterate without a null check when the reply omits response.
     */
    @SerializedName("response")
    private List<EventTO> response = new ArrayList<EventTO>();

    public EventRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public EventRespTO response(List<EventTO> response) {
        // Replaces the list with the caller's own list, not a copy, and returns this for chaining.
        this.response = response;
        return this;
    }

    public List<EventTO> getResponse() {
        return response;
    }

    public void setResponse(List<EventTO> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "class EventRespTO { errorCode: " + errorCode + ", response: " + response + " }";
    }
}

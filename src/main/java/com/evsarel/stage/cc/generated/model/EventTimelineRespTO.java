/*
 * Wraps a reply of event timeline items: an error code and a list of EventTimelineTO, filled by
 * Gson from the keys errorCode and response.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response holding event timeline items.
 */
public class EventTimelineRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Empty list by default; it stays empty, not null, when the JSON carries no response key.
     */
    @SerializedName("response")
    private List<EventTimelineTO> response = new ArrayList<EventTimelineTO>();

    public EventTimelineRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public EventTimelineRespTO response(List<EventTimelineTO> response) {
        // Fluent form of setResponse: stores the list as given and returns this, so it chains with
        // errorCode.
        this.response = response;
        return this;
    }

    public List<EventTimelineTO> getResponse() {
        return response;
    }

    public void setResponse(List<EventTimelineTO> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "class EventTimelineRespTO { errorCode: " + errorCode + ", response: " + response + " }";
    }
}

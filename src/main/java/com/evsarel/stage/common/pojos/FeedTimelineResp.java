/*
 * Wraps FeedTimeline rows under the JSON key "response" beside BaseResponse's fields. The list is
 * created empty, so reads before any set see an empty list, not null.
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.generated.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Local response wrapper: a list of FeedTimeline rows handed to doLocalDBOperation.
 */
public class FeedTimelineResp extends BaseResponse implements Serializable {

    @SerializedName("response")
    private List<FeedTimeline> response = new ArrayList<>();

    public List<FeedTimeline> getResponse() {
        return response;
    }

    public void setResponse(List<FeedTimeline> response) {
        this.response = response;
    }
}

/*
 * Wraps CityInstSummary rows under the JSON key "response" beside BaseResponse's fields.
 * getResponse hands back the held list itself, which starts empty rather than null.
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.generated.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Local response wrapper: a list of CityInstSummary rows handed to doLocalDBOperation.
 */
public class CityInstSummaryRespTO extends BaseResponse implements Serializable {

    @SerializedName("response")
    private List<CityInstSummary> response = new ArrayList<>();

    public List<CityInstSummary> getResponse() {
        return response;
    }

    public void setResponse(List<CityInstSummary> response) {
        this.response = response;
    }
}

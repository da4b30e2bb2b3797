/*
 * Wraps Institution rows under the JSON key "response" beside BaseResponse's fields. The initial
 * list is empty, and getResponse returns that same list object.
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.generated.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Local response wrapper: a list of Institution rows handed to doLocalDBOperation.
 */
public class InstitutionRespTO extends BaseResponse implements Serializable {

    @SerializedName("response")
    private List<Institution> response = new ArrayList<>();

    public List<Institution> getResponse() {
        return response;
    }

    public void setResponse(List<Institution> response) {
        this.response = response;
    }
}

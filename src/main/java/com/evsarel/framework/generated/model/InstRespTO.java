/*
 * Gson model of an /institution answer: errorCode and the list of matching InstitutionTO records,
 * alongside payloadSize from BaseResponse.
 */
package com.evsarel.framework.generated.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of an /institution GET.
 */
public class InstRespTO extends BaseResponse {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list, so a new object's getResponse is empty rather than null;
     * setResponse replaces the list itself.
     */
    @SerializedName("response")
    private List<InstitutionTO> response = new ArrayList<>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<InstitutionTO> getResponse() {
        return response;
    }

    public void setResponse(List<InstitutionTO> response) {
        this.response = response;
    }
}

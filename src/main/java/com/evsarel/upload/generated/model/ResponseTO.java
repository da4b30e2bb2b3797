/*
 * Holds the answer to an /upload call as an error code and a list of ResourceTO records, which
 * Gson fills from the JSON keys errorCode and response.
 */
package com.evsarel.upload.generated.model;

import com.evsarel.framework.generated.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of an /upload call.
 */
public class ResponseTO extends BaseResponse {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list, but setResponse or a JSON null can still replace it with null.
     */
    @SerializedName("response")
    private List<ResourceTO> response = new ArrayList<>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<ResourceTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResourceTO> response) {
        this.response = response;
    }
}

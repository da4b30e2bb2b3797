/*
 * Wraps a reply of media modules: an error code and a list of MediaModuleTO, read by Gson from the
 * keys errorCode and response.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response holding media modules.
 */
public class MediaModuleRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Empty by default, so getResponse is non-null when the reply lacks the response key.
     */
    @SerializedName("response")
    private List<MediaModuleTO> response = new ArrayList<MediaModuleTO>();

    public MediaModuleRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public MediaModuleRespTO response(List<MediaModuleTO> response) {
        // Stores the caller's list itself rather than a copy and returns this, e.g. new
        // MediaModuleRespTO().errorCode(0).response(list).
        this.response = response;
        return this;
    }

    public List<MediaModuleTO> getResponse() {
        return response;
    }

    public void setResponse(List<MediaModuleTO> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "class MediaModuleRespTO { errorCode: " + errorCode + ", response: " + response + " }";
    }
}

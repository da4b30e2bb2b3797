/*
 * Gson-mapped response holding an integer error code and a list of AlbumModuleTO records, readable
 * through getters and settable through setters or through fluent methods that return this for
 * chaining.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of the /albumModule resource: album modules.
 */
public class AlbumModuleRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list, so a fresh instance reports no albums rather than null; setResponse
     * or response(null) can still make it null.
     */
    @SerializedName("response")
    private List<AlbumModuleTO> response = new ArrayList<AlbumModuleTO>();

    public AlbumModuleRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public AlbumModuleRespTO response(List<AlbumModuleTO> response) {
        this.response = response;
        return this;
    }

    public List<AlbumModuleTO> getResponse() {
        return response;
    }

    public void setResponse(List<AlbumModuleTO> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "class AlbumModuleRespTO { errorCode: " + errorCode + ", response: " + response + " }";
    }
}

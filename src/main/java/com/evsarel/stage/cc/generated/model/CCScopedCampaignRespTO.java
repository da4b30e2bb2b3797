/*
 * Wraps the reply that lists the campaigns scoped to a CC user: an error code, null when absent,
 * and a list of CCScopedCampaignTO read by Gson.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of GET /ccscopedcampaign: the campaigns scoped to a CC user.
 */
public class CCScopedCampaignRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Empty by default, so a reply without a response key yields an empty list rather than null.
     */
    @SerializedName("response")
    private List<CCScopedCampaignTO> response = new ArrayList<CCScopedCampaignTO>();

    public CCScopedCampaignRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public CCScopedCampaignRespTO response(List<CCScopedCampaignTO> response) {
        // Stores the given list itself and returns this, so calls chain, for example new
        // CCScopedCampaignRespTO().errorCode(0).response(list).
        this.response = response;
        return this;
    }

    public List<CCScopedCampaignTO> getResponse() {
        return response;
    }

    public void setResponse(List<CCScopedCampaignTO> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // Each campaign is printed by its own toString inside the list's brackets.
        return "class CCScopedCampaignRespTO { errorCode: " + errorCode + ", response: " + response + " }";
    }
}

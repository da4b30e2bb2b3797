/*
 * Gson-mapped response carrying an integer error code and a list of CCCampaignTopicsTO records,
 * with getters, setters and fluent errorCode and response methods that set the field and return
 * this so calls can chain.
 */
package com.evsarel.stage.cc.generated.model;

import com.google.gson.annotations.SerializedName;
import com.evsarel.framework.generated.model.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of GET /cccampaigntopics: one page of (campaign, event, round) topics of a CC user.
 */
public class CCCampaignTopicsRespTO extends BaseResponse implements Serializable {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * A fresh instance holds an empty list, so getResponse yields an empty list rather than null
     * until something sets it otherwise.
     */
    @SerializedName("response")
    private List<CCCampaignTopicsTO> response = new ArrayList<CCCampaignTopicsTO>();

    /**
     * For example new CCCampaignTopicsRespTO().errorCode(0).response(list) builds a filled
     * instance in one expression.
     */
    public CCCampaignTopicsRespTO errorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public CCCampaignTopicsRespTO response(List<CCCampaignTopicsTO> response) {
        this.response = response;
        return this;
    }

    public List<CCCampaignTopicsTO> getResponse() {
        return response;
    }

    public void setResponse(List<CCCampaignTopicsTO> response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "class CCCampaignTopicsRespTO { errorCode: " + errorCode + ", response: " + response + " }";
    }
}

/*
 * Wraps a list of CampaignTenant rows under the JSON key "response", on top of BaseResponse's
 * fields. The list starts empty, so getResponse returns null only after setResponse(null).
 */
package com.evsarel.stage.common.pojos;

import com.evsarel.framework.generated.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Local response wrapper: a list of CampaignTenant rows handed to doLocalDBOperation.
 */
public class CampaignTenantRespTO extends BaseResponse implements Serializable {

    @SerializedName("response")
    private List<CampaignTenant> response = new ArrayList<>();

    public List<CampaignTenant> getResponse() {
        return response;
    }

    public void setResponse(List<CampaignTenant> response) {
        this.response = response;
    }
}

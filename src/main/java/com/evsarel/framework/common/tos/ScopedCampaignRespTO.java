package com.evsarel.framework.common.tos;

import com.evsarel.framework.generated.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a /scopedcampaign GET.
 */
public class ScopedCampaignRespTO extends BaseResponse {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<ScopedCampaignTO> response = new ArrayList<>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<ScopedCampaignTO> getResponse() {
        return response;
    }

    public void setResponse(List<ScopedCampaignTO> response) {
        this.response = response;
    }
}

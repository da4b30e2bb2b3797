package com.evsarel.framework.common.tos;

import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.generated.model.CampaignTopicsTO;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a /campaigntopics GET.
 */
public class CampaignTopicsRespTO extends BaseResponse {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<CampaignTopicsTO> response = new ArrayList<>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<CampaignTopicsTO> getResponse() {
        return response;
    }

    public void setResponse(List<CampaignTopicsTO> response) {
        this.response = response;
    }
}

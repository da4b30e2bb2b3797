package com.evsarel.framework.common.tos;

import com.evsarel.framework.generated.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a /tenant GET.
 */
public class TenantRespTO extends BaseResponse {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<TenantTO> response = new ArrayList<>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<TenantTO> getResponse() {
        return response;
    }

    public void setResponse(List<TenantTO> response) {
        this.response = response;
    }
}

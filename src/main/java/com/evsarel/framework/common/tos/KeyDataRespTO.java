package com.evsarel.framework.common.tos;

import com.evsarel.framework.generated.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a /data GET.
 */
public class KeyDataRespTO extends BaseResponse {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<KeyDataTO> response = new ArrayList<>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<KeyDataTO> getResponse() {
        return response;
    }

    public void setResponse(List<KeyDataTO> response) {
        this.response = response;
    }
}

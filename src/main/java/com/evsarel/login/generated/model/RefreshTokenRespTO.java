/*
 * Gson model of the /refreshtoken answer, the return type of
 * RefreshTokenApi.refreshtokenGetWithHttpInfo. It has the same shape as AccessTokenRespTO: an
 * error code under "errorCode" and a list of RefreshTokenTO under "response".
 */
package com.evsarel.login.generated.model;

import com.evsarel.framework.generated.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of /refreshtoken; the new refresh token comes in the Authorization header.
 */
public class RefreshTokenRespTO extends BaseResponse {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list rather than null, though setResponse can replace it with null.
     */
    @SerializedName("response")
    private List<RefreshTokenTO> response = new ArrayList<>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<RefreshTokenTO> getResponse() {
        return response;
    }

    public void setResponse(List<RefreshTokenTO> response) {
        this.response = response;
    }
}

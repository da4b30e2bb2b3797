package com.evsarel.framework.common.tos;

import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.generated.model.UserTO;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a /user call.
 */
public class UserRespTO extends BaseResponse {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    @SerializedName("response")
    private List<UserTO> response = new ArrayList<>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<UserTO> getResponse() {
        return response;
    }

    public void setResponse(List<UserTO> response) {
        this.response = response;
    }
}

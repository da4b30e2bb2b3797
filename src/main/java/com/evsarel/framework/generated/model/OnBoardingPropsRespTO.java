/*
 * Gson model of an /onboarding answer: errorCode and the list of OnBoardingPropsTO records,
 * alongside payloadSize from BaseResponse.
 */
package com.evsarel.framework.generated.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of an /onboarding GET.
 */
public class OnBoardingPropsRespTO extends BaseResponse {

    @SerializedName("errorCode")
    private Integer errorCode = null;

    /**
     * Starts as an empty list, so a new object's getResponse is empty rather than null;
     * setResponse replaces the list itself.
     */
    @SerializedName("response")
    private List<OnBoardingPropsTO> response = new ArrayList<>();

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public List<OnBoardingPropsTO> getResponse() {
        return response;
    }

    public void setResponse(List<OnBoardingPropsTO> response) {
        this.response = response;
    }
}

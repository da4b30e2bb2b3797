package com.evsarel.login.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.login.generated.model.OtpGenRespTO;

/**
 * OtpGenApi: swagger-style client of the /otpgen resource, one line per operation over the shared ApiClient calls.
 */
public class OtpGenApi extends BaseApi {

    /**
     * POST /otpgen with the TO as the JSON body.
     */
    public ApiResponse<OtpGenRespTO> otpgenPostWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/otpgen", "POST", body, OtpGenRespTO.class);
    }
}

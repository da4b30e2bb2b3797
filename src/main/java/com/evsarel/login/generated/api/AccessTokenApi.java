package com.evsarel.login.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.login.generated.model.AccessTokenRespTO;

/**
 * AccessTokenApi: swagger-style client of the /accesstoken resource, one line per operation over the shared ApiClient calls.
 */
public class AccessTokenApi extends BaseApi {

    /**
     * GET /accesstoken; the token travels in the Authorization header.
     */
    public ApiResponse<AccessTokenRespTO> accesstokenGetWithHttpInfo() throws ApiException {
        return apiClient.get("/accesstoken", null, null, null, null, null, AccessTokenRespTO.class);
    }
}

package com.evsarel.login.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.login.generated.model.RefreshTokenRespTO;

/**
 * RefreshTokenApi: swagger-style client of the /refreshtoken resource, one line per operation over the shared ApiClient calls.
 */
public class RefreshTokenApi extends BaseApi {

    /**
     * GET /refreshtoken; the token travels in the Authorization header.
     */
    public ApiResponse<RefreshTokenRespTO> refreshtokenGetWithHttpInfo() throws ApiException {
        return apiClient.get("/refreshtoken", null, null, null, null, null, RefreshTokenRespTO.class);
    }
}

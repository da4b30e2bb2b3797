package com.evsarel.login.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.login.generated.model.LoginRespTO;

/**
 * LoginApi: swagger-style client of the /login resource, one line per operation over the shared ApiClient calls.
 */
public class LoginApi extends BaseApi {

    /**
     * GET /login with the JSON of a TO as the filter.
     */
    public ApiResponse<LoginRespTO> loginGetWithHttpInfo(String filter) throws ApiException {
        return apiClient.get("/login", filter, null, null, null, null, LoginRespTO.class);
    }

    /**
     * POST /login with the TO as the JSON body.
     */
    public ApiResponse<LoginRespTO> loginPostWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/login", "POST", body, LoginRespTO.class);
    }
}

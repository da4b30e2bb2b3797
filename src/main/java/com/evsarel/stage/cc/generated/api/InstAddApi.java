package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.InstAddRespTO;

/**
 * InstAddApi: swagger-style client of the /instAdd resource, one line per operation
 * over the shared ApiClient calls.
 */
public class InstAddApi extends BaseApi {

    /**
     * POST /instAdd with the TO as the JSON body.
     */
    public ApiResponse<InstAddRespTO> instAddPostWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/instAdd", "POST", body, InstAddRespTO.class);
    }
}

package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CCOnboardRespTO;
import com.evsarel.stage.cc.generated.model.CCOnboardTO;
import com.google.gson.Gson;

/**
 * OnboardCCApi: swagger-style client of the /onboardCc resource, one line per operation
 * over the shared ApiClient calls.
 */
public class OnboardCCApi extends BaseApi {

    /**
     * POST /onboardCc with the TO as the JSON body.
     */
    public ApiResponse<CCOnboardRespTO> onboardCcPostWithHttpInfo(CCOnboardTO body) throws ApiException {
        return apiClient.send("/onboardCc", "POST", body, CCOnboardRespTO.class);
    }

    /**
     * DELETE /onboardCc: the records that match the given TO, sent as the filter JSON.
     */
    public ApiResponse<CCOnboardRespTO> onboardCcDeleteWithHttpInfo(CCOnboardTO body) throws ApiException {
        return apiClient.delete("/onboardCc", new Gson().toJson(body), CCOnboardRespTO.class);
    }
}

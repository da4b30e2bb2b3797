package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModResultTO;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardResultRespTO;

/**
 * CustomCCOnboardResultApi: swagger-style client of the /customCcOnboardResult resource, one line per operation
 * over the shared ApiClient calls.
 */
public class CustomCCOnboardResultApi extends BaseApi {

    /**
     * GET /customCcOnboardResult: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CustomCCOnboardResultRespTO> customCcOnboardResultGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/customCcOnboardResult", filter, pageno, pagesize, orderby, asc, CustomCCOnboardResultRespTO.class);
    }

    /**
     * POST /customCcOnboardResult with the TO as the JSON body.
     */
    public ApiResponse<CustomCCOnboardResultRespTO> customCcOnboardResultPostWithHttpInfo(CustomCCOnboardModResultTO body) throws ApiException {
        return apiClient.send("/customCcOnboardResult", "POST", body, CustomCCOnboardResultRespTO.class);
    }

    /**
     * PUT /customCcOnboardResult with the TO as the JSON body.
     */
    public ApiResponse<CustomCCOnboardResultRespTO> customCcOnboardResultPutWithHttpInfo(CustomCCOnboardModResultTO body) throws ApiException {
        return apiClient.send("/customCcOnboardResult", "PUT", body, CustomCCOnboardResultRespTO.class);
    }
}

package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CustomCCOnboardModConfigRespTO;

/**
 * CustomCCOnboardModuleApi: swagger-style client of the /customCcOnboardMod resource, one line per operation
 * over the shared ApiClient calls.
 */
public class CustomCCOnboardModuleApi extends BaseApi {

    /**
     * GET /customCcOnboardMod: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CustomCCOnboardModConfigRespTO> customCcOnboardModGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/customCcOnboardMod", filter, pageno, pagesize, orderby, asc, CustomCCOnboardModConfigRespTO.class);
    }
}

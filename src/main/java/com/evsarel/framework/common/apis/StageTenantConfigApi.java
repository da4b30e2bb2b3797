package com.evsarel.framework.common.apis;

import com.evsarel.framework.common.tos.StageTenantConfigRespTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;

/**
 * StageTenantConfigApi: swagger-style client of the /stageTenantConfig resource, one line per operation over the shared ApiClient calls.
 */
public class StageTenantConfigApi extends BaseApi {

    /**
     * GET /stageTenantConfig: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<StageTenantConfigRespTO> stageTenantConfigGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/stageTenantConfig", filter, pageno, pagesize, orderby, asc, StageTenantConfigRespTO.class);
    }
}

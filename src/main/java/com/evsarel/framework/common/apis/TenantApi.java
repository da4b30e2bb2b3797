package com.evsarel.framework.common.apis;

import com.evsarel.framework.common.tos.TenantRespTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;

/**
 * TenantApi: swagger-style client of the /tenant resource, one line per operation over the shared ApiClient calls.
 */
public class TenantApi extends BaseApi {

    /**
     * GET /tenant: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<TenantRespTO> tenantGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/tenant", filter, pageno, pagesize, orderby, asc, TenantRespTO.class);
    }
}

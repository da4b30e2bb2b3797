package com.evsarel.framework.common.apis;

import com.evsarel.framework.common.tos.KeyDataRespTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;

/**
 * DataApi: swagger-style client of the /data resource, one line per operation over the shared ApiClient calls.
 */
public class DataApi extends BaseApi {

    /**
     * GET /data: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<KeyDataRespTO> dataGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/data", filter, pageno, pagesize, orderby, asc, KeyDataRespTO.class);
    }
}

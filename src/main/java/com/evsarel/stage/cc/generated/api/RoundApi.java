package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.RoundRespTO;

/**
 * RoundApi: swagger-style client of the /mround resource, one line per operation
 * over the shared ApiClient calls.
 */
public class RoundApi extends BaseApi {

    /**
     * GET /mround: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<RoundRespTO> mroundGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/mround", filter, pageno, pagesize, orderby, asc, RoundRespTO.class);
    }
}

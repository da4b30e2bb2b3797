package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.InstCitySummaryRespTO;

/**
 * InstCitySummaryApi: swagger-style client of the /instCitySummary resource, one line per operation
 * over the shared ApiClient calls.
 */
public class InstCitySummaryApi extends BaseApi {

    /**
     * GET /instCitySummary: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<InstCitySummaryRespTO> instCitySummaryGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/instCitySummary", filter, pageno, pagesize, orderby, asc, InstCitySummaryRespTO.class);
    }
}

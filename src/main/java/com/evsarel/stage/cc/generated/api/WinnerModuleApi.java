package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.WinnerModConfigRespTO;

/**
 * WinnerModuleApi: swagger-style client of the /winnerModule resource, one line per operation
 * over the shared ApiClient calls.
 */
public class WinnerModuleApi extends BaseApi {

    /**
     * GET /winnerModule: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<WinnerModConfigRespTO> winnerModuleGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/winnerModule", filter, pageno, pagesize, orderby, asc, WinnerModConfigRespTO.class);
    }
}

package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.WinnerModResultRespTO;
import com.evsarel.stage.cc.generated.model.WinnerModResultTO;

/**
 * WinnerResultApi: swagger-style client of the /winnerResult resource, one line per operation
 * over the shared ApiClient calls.
 */
public class WinnerResultApi extends BaseApi {

    /**
     * GET /winnerResult: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<WinnerModResultRespTO> winnerResultGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/winnerResult", filter, pageno, pagesize, orderby, asc, WinnerModResultRespTO.class);
    }

    /**
     * POST /winnerResult with the TO as the JSON body.
     */
    public ApiResponse<WinnerModResultRespTO> winnerResultPostWithHttpInfo(WinnerModResultTO body) throws ApiException {
        return apiClient.send("/winnerResult", "POST", body, WinnerModResultRespTO.class);
    }

    /**
     * PUT /winnerResult with the TO as the JSON body.
     */
    public ApiResponse<WinnerModResultRespTO> winnerResultPutWithHttpInfo(WinnerModResultTO body) throws ApiException {
        return apiClient.send("/winnerResult", "PUT", body, WinnerModResultRespTO.class);
    }
}

package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CampaignCoordinatorRespTO;

/**
 * CampaignCoordinatorApi: swagger-style client of the /coordinator resource, one line per operation
 * over the shared ApiClient calls.
 */
public class CampaignCoordinatorApi extends BaseApi {

    /**
     * GET /coordinator: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CampaignCoordinatorRespTO> coordinatorGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/coordinator", filter, pageno, pagesize, orderby, asc, CampaignCoordinatorRespTO.class);
    }
}

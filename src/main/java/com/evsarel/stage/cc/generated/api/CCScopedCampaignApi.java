package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CCScopedCampaignRespTO;

/**
 * CCScopedCampaignApi: swagger-style client of the /ccscopedcampaign resource, one line per operation
 * over the shared ApiClient calls.
 */
public class CCScopedCampaignApi extends BaseApi {

    /**
     * GET /ccscopedcampaign: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CCScopedCampaignRespTO> ccscopedcampaignGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/ccscopedcampaign", filter, pageno, pagesize, orderby, asc, CCScopedCampaignRespTO.class);
    }
}

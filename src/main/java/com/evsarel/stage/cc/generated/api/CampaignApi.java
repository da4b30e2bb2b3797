package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CampaignRespTO;

/**
 * CampaignApi: swagger-style client of the /mcampaign resource, one line per operation
 * over the shared ApiClient calls.
 */
public class CampaignApi extends BaseApi {

    /**
     * GET /mcampaign: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CampaignRespTO> mcampaignGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/mcampaign", filter, pageno, pagesize, orderby, asc, CampaignRespTO.class);
    }
}

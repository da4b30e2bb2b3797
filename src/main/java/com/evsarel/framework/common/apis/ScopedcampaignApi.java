package com.evsarel.framework.common.apis;

import com.evsarel.framework.common.tos.ScopedCampaignRespTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;

/**
 * ScopedcampaignApi: swagger-style client of the /scopedcampaign resource, one line per operation over the shared ApiClient calls.
 */
public class ScopedcampaignApi extends BaseApi {

    /**
     * GET /scopedcampaign: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<ScopedCampaignRespTO> scopedcampaignGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/scopedcampaign", filter, pageno, pagesize, orderby, asc, ScopedCampaignRespTO.class);
    }
}

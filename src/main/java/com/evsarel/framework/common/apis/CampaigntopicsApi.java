package com.evsarel.framework.common.apis;

import com.evsarel.framework.common.tos.CampaignTopicsRespTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;

/**
 * CampaigntopicsApi: swagger-style client of the /campaigntopics resource, one line per operation over the shared ApiClient calls.
 */
public class CampaigntopicsApi extends BaseApi {

    /**
     * GET /campaigntopics: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CampaignTopicsRespTO> campaigntopicsGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/campaigntopics", filter, pageno, pagesize, orderby, asc, CampaignTopicsRespTO.class);
    }
}

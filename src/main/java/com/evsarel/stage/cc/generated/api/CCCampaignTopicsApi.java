package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CCCampaignTopicsRespTO;

/**
 * CCCampaignTopicsApi: swagger-style client of the /cccampaigntopics resource, one line per operation
 * over the shared ApiClient calls.
 */
public class CCCampaignTopicsApi extends BaseApi {

    /**
     * GET /cccampaigntopics: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CCCampaignTopicsRespTO> cccampaigntopicsGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/cccampaigntopics", filter, pageno, pagesize, orderby, asc, CCCampaignTopicsRespTO.class);
    }
}

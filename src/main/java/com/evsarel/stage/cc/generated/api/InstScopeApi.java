package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeRespTO;
import com.evsarel.stage.cc.generated.model.CampaignGoalInstScopeTO;

/**
 * InstScopeApi: swagger-style client of the /instscope resource, one line per operation
 * over the shared ApiClient calls.
 */
public class InstScopeApi extends BaseApi {

    /**
     * GET /instscope: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CampaignGoalInstScopeRespTO> instscopeGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/instscope", filter, pageno, pagesize, orderby, asc, CampaignGoalInstScopeRespTO.class);
    }

    /**
     * POST /instscope with the TO as the JSON body.
     */
    public ApiResponse<CampaignGoalInstScopeRespTO> instscopePostWithHttpInfo(CampaignGoalInstScopeTO body) throws ApiException {
        return apiClient.send("/instscope", "POST", body, CampaignGoalInstScopeRespTO.class);
    }

    /**
     * PUT /instscope with the TO as the JSON body.
     */
    public ApiResponse<CampaignGoalInstScopeRespTO> instscopePutWithHttpInfo(CampaignGoalInstScopeTO body) throws ApiException {
        return apiClient.send("/instscope", "PUT", body, CampaignGoalInstScopeRespTO.class);
    }
}

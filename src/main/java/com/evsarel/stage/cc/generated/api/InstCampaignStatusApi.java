package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateRespTO;
import com.evsarel.stage.cc.generated.model.InstitutionCampaignStateTO;

/**
 * InstCampaignStatusApi: swagger-style client of the /instCampaignStatus resource, one line per operation
 * over the shared ApiClient calls.
 */
public class InstCampaignStatusApi extends BaseApi {

    /**
     * GET /instCampaignStatus: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<InstitutionCampaignStateRespTO> instCampaignStatusGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/instCampaignStatus", filter, pageno, pagesize, orderby, asc, InstitutionCampaignStateRespTO.class);
    }

    /**
     * POST /instCampaignStatus with the TO as the JSON body.
     */
    public ApiResponse<InstitutionCampaignStateRespTO> instCampaignStatusPostWithHttpInfo(InstitutionCampaignStateTO body) throws ApiException {
        return apiClient.send("/instCampaignStatus", "POST", body, InstitutionCampaignStateRespTO.class);
    }
}

package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CampaignTermsRespTO;

/**
 * CampaignTermsApi: swagger-style client of the /campaignterms resource, one line per operation
 * over the shared ApiClient calls.
 */
public class CampaignTermsApi extends BaseApi {

    /**
     * GET /campaignterms: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CampaignTermsRespTO> campaigntermsGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/campaignterms", filter, pageno, pagesize, orderby, asc, CampaignTermsRespTO.class);
    }
}

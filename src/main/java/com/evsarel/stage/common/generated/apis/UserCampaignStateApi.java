package com.evsarel.stage.common.generated.apis;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.common.generated.tos.UserCampaignStatusRespTO;

/**
 * UserCampaignStateApi: swagger-style client of the /userCampaignState resource, one line per operation
 * over the shared ApiClient calls.
 */
public class UserCampaignStateApi extends BaseApi {

    /**
     * GET /userCampaignState: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<UserCampaignStatusRespTO> userCampaignStateGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/userCampaignState", filter, pageno, pagesize, orderby, asc, UserCampaignStatusRespTO.class);
    }

    /**
     * POST /userCampaignState with the TO as the JSON body.
     */
    public ApiResponse<UserCampaignStatusRespTO> userCampaignStatePostWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/userCampaignState", "POST", body, UserCampaignStatusRespTO.class);
    }

    /**
     * PUT /userCampaignState with the TO as the JSON body.
     */
    public ApiResponse<UserCampaignStatusRespTO> userCampaignStatePutWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/userCampaignState", "PUT", body, UserCampaignStatusRespTO.class);
    }
}

package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CCTeamRespTO;
import com.evsarel.stage.cc.generated.model.CCTeamTO;
import com.google.gson.Gson;

/**
 * CCTeamApi: swagger-style client of the /ccteam resource, one line per operation
 * over the shared ApiClient calls.
 */
public class CCTeamApi extends BaseApi {

    /**
     * GET /ccteam: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CCTeamRespTO> ccteamGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/ccteam", filter, pageno, pagesize, orderby, asc, CCTeamRespTO.class);
    }

    /**
     * PUT /ccteam with the TO as the JSON body.
     */
    public ApiResponse<CCTeamRespTO> ccteamPutWithHttpInfo(CCTeamTO body) throws ApiException {
        return apiClient.send("/ccteam", "PUT", body, CCTeamRespTO.class);
    }

    /**
     * DELETE /ccteam: the records that match the given TO, sent as the filter JSON.
     */
    public ApiResponse<CCTeamRespTO> ccteamDeleteWithHttpInfo(CCTeamTO body) throws ApiException {
        return apiClient.delete("/ccteam", new Gson().toJson(body), CCTeamRespTO.class);
    }
}

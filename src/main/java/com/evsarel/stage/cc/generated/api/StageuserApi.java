package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.StageUserRespTO;

/**
 * StageuserApi: swagger-style client of the /stageuser resource, one line per operation
 * over the shared ApiClient calls.
 */
public class StageuserApi extends BaseApi {

    /**
     * GET /stageuser: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<StageUserRespTO> stageuserGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/stageuser", filter, pageno, pagesize, orderby, asc, StageUserRespTO.class);
    }

    /**
     * POST /stageuser with the TO as the JSON body.
     */
    public ApiResponse<StageUserRespTO> stageuserPostWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/stageuser", "POST", body, StageUserRespTO.class);
    }

    /**
     * PUT /stageuser with the TO as the JSON body.
     */
    public ApiResponse<StageUserRespTO> stageuserPutWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/stageuser", "PUT", body, StageUserRespTO.class);
    }
}

package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.EventCoordinatorRespTO;

/**
 * EventCoordinatorApi: swagger-style client of the /eventcoordinator resource, one line per operation
 * over the shared ApiClient calls.
 */
public class EventCoordinatorApi extends BaseApi {

    /**
     * GET /eventcoordinator: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<EventCoordinatorRespTO> eventcoordinatorGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/eventcoordinator", filter, pageno, pagesize, orderby, asc, EventCoordinatorRespTO.class);
    }

    /**
     * POST /eventcoordinator with the TO as the JSON body.
     */
    public ApiResponse<EventCoordinatorRespTO> eventcoordinatorPostWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/eventcoordinator", "POST", body, EventCoordinatorRespTO.class);
    }
}

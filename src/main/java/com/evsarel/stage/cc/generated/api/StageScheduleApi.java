package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.ScheduleRespTO;
import com.evsarel.stage.cc.generated.model.StageScheduleTO;

/**
 * StageScheduleApi: swagger-style client of the /stageschedule resource, one line per operation
 * over the shared ApiClient calls.
 */
public class StageScheduleApi extends BaseApi {

    /**
     * GET /stageschedule: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<ScheduleRespTO> stagescheduleGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/stageschedule", filter, pageno, pagesize, orderby, asc, ScheduleRespTO.class);
    }

    /**
     * POST /stageschedule with the TO as the JSON body.
     */
    public ApiResponse<ScheduleRespTO> stageschedulePostWithHttpInfo(StageScheduleTO body) throws ApiException {
        return apiClient.send("/stageschedule", "POST", body, ScheduleRespTO.class);
    }

    /**
     * PUT /stageschedule with the TO as the JSON body.
     */
    public ApiResponse<ScheduleRespTO> stageschedulePutWithHttpInfo(StageScheduleTO body) throws ApiException {
        return apiClient.send("/stageschedule", "PUT", body, ScheduleRespTO.class);
    }
}

package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.EventRespTO;

/**
 * EventApi: swagger-style client of the /mevent resource, one line per operation
 * over the shared ApiClient calls.
 */
public class EventApi extends BaseApi {

    /**
     * GET /mevent: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<EventRespTO> meventGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/mevent", filter, pageno, pagesize, orderby, asc, EventRespTO.class);
    }
}

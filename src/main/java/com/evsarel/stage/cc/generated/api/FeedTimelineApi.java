package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.FeedTimelineRespTO;
import com.evsarel.stage.cc.generated.model.FeedTimelineTO;

/**
 * FeedTimelineApi: swagger-style client of the /feed resource, one line per operation
 * over the shared ApiClient calls.
 */
public class FeedTimelineApi extends BaseApi {

    /**
     * GET /feed: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<FeedTimelineRespTO> feedGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/feed", filter, pageno, pagesize, orderby, asc, FeedTimelineRespTO.class);
    }

    /**
     * POST /feed with the TO as the JSON body.
     */
    public ApiResponse<FeedTimelineRespTO> feedPostWithHttpInfo(FeedTimelineTO body) throws ApiException {
        return apiClient.send("/feed", "POST", body, FeedTimelineRespTO.class);
    }

    /**
     * PUT /feed with the TO as the JSON body.
     */
    public ApiResponse<FeedTimelineRespTO> feedPutWithHttpInfo(FeedTimelineTO body) throws ApiException {
        return apiClient.send("/feed", "PUT", body, FeedTimelineRespTO.class);
    }
}

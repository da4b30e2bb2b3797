package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.FeedbackModConfigRespTO;

/**
 * FeedbackModuleApi: swagger-style client of the /feedbackModule resource, one line per operation
 * over the shared ApiClient calls.
 */
public class FeedbackModuleApi extends BaseApi {

    /**
     * GET /feedbackModule: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<FeedbackModConfigRespTO> feedbackModuleGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/feedbackModule", filter, pageno, pagesize, orderby, asc, FeedbackModConfigRespTO.class);
    }
}

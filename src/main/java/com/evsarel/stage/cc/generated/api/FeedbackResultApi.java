package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.FeedbackModResultRespTO;
import com.evsarel.stage.cc.generated.model.FeedbackModResultTO;

/**
 * FeedbackResultApi: swagger-style client of the /feedbackResult resource, one line per operation
 * over the shared ApiClient calls.
 */
public class FeedbackResultApi extends BaseApi {

    /**
     * GET /feedbackResult: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<FeedbackModResultRespTO> feedbackResultGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/feedbackResult", filter, pageno, pagesize, orderby, asc, FeedbackModResultRespTO.class);
    }

    /**
     * POST /feedbackResult with the TO as the JSON body.
     */
    public ApiResponse<FeedbackModResultRespTO> feedbackResultPostWithHttpInfo(FeedbackModResultTO body) throws ApiException {
        return apiClient.send("/feedbackResult", "POST", body, FeedbackModResultRespTO.class);
    }

    /**
     * PUT /feedbackResult with the TO as the JSON body.
     */
    public ApiResponse<FeedbackModResultRespTO> feedbackResultPutWithHttpInfo(FeedbackModResultTO body) throws ApiException {
        return apiClient.send("/feedbackResult", "PUT", body, FeedbackModResultRespTO.class);
    }
}

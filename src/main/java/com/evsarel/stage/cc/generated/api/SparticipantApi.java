package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.SParticipantRespTO;

/**
 * SparticipantApi: swagger-style client of the /sparticipant resource, one line per operation
 * over the shared ApiClient calls.
 */
public class SparticipantApi extends BaseApi {

    /**
     * GET /sparticipant: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<SParticipantRespTO> sparticipantGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/sparticipant", filter, pageno, pagesize, orderby, asc, SParticipantRespTO.class);
    }

    /**
     * POST /sparticipant with the TO as the JSON body.
     */
    public ApiResponse<SParticipantRespTO> sparticipantPostWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/sparticipant", "POST", body, SParticipantRespTO.class);
    }
}

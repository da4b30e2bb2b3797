package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.ParticipantRespTO;

/**
 * ParticipantApi: swagger-style client of the /participant resource, one line per operation
 * over the shared ApiClient calls.
 */
public class ParticipantApi extends BaseApi {

    /**
     * GET /participant: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<ParticipantRespTO> participantGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/participant", filter, pageno, pagesize, orderby, asc, ParticipantRespTO.class);
    }

    /**
     * POST /participant with the TO as the JSON body.
     */
    public ApiResponse<ParticipantRespTO> participantPostWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/participant", "POST", body, ParticipantRespTO.class);
    }
}

package com.evsarel.framework.common.apis;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.tos.UserRespTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;

/**
 * UserApi: swagger-style client of the /user resource, one line per operation over the shared ApiClient calls.
 */
public class UserApi extends BaseApi {

    /**
     * GET /user: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<UserRespTO> userGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/user", filter, pageno, pagesize, orderby, asc, UserRespTO.class);
    }

    /**
     * POST /user with the TO as the JSON body.
     */
    public ApiResponse<UserRespTO> userPostWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/user", "POST", body, UserRespTO.class);
    }

    /**
     * PUT /user with the TO as the JSON body.
     */
    public ApiResponse<UserRespTO> userPutWithHttpInfo(EvsaRelAndroidTO body) throws ApiException {
        return apiClient.send("/user", "PUT", body, UserRespTO.class);
    }
}

package com.evsarel.stage.common.generated.apis;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.common.generated.tos.CommonPropertiesRespTO;

/**
 * PropsApi: swagger-style client of the /props resource, one line per operation
 * over the shared ApiClient calls.
 */
public class PropsApi extends BaseApi {

    /**
     * GET /props: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CommonPropertiesRespTO> propsGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/props", filter, pageno, pagesize, orderby, asc, CommonPropertiesRespTO.class);
    }
}

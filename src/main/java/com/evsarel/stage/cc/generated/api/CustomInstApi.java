package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.CustomInstRespTO;

/**
 * CustomInstApi: swagger-style client of the /customInstitution resource, one line per operation
 * over the shared ApiClient calls.
 */
public class CustomInstApi extends BaseApi {

    /**
     * GET /customInstitution: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<CustomInstRespTO> customInstitutionGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/customInstitution", filter, pageno, pagesize, orderby, asc, CustomInstRespTO.class);
    }
}

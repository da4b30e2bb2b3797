package com.evsarel.framework.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.framework.generated.model.InstRespTO;

/**
 * InstitutionApi: swagger-style client of the /institution resource, one line per operation over the shared ApiClient calls.
 */
public class InstitutionApi extends BaseApi {

    /**
     * GET /institution: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<InstRespTO> institutionGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/institution", filter, pageno, pagesize, orderby, asc, InstRespTO.class);
    }
}

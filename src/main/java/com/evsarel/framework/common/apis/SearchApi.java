package com.evsarel.framework.common.apis;

import com.evsarel.framework.common.tos.SearchRespTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;

/**
 * SearchApi: swagger-style client of the /search resource, one line per operation over the shared ApiClient calls.
 */
public class SearchApi extends BaseApi {

    /**
     * GET /search: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<SearchRespTO> searchGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/search", filter, pageno, pagesize, orderby, asc, SearchRespTO.class);
    }
}

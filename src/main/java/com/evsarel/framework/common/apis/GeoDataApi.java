package com.evsarel.framework.common.apis;

import com.evsarel.framework.common.tos.GeoDataRespTO;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;

/**
 * GeoDataApi: swagger-style client of the /geodata resource, one line per operation over the shared ApiClient calls.
 */
public class GeoDataApi extends BaseApi {

    /**
     * GET /geodata: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<GeoDataRespTO> geodataGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/geodata", filter, pageno, pagesize, orderby, asc, GeoDataRespTO.class);
    }
}

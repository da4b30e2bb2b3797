package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.GalleryConfigRespTO;

/**
 * GalleryConfigApi: swagger-style client of the /galleryConfig resource, one line per operation
 * over the shared ApiClient calls.
 */
public class GalleryConfigApi extends BaseApi {

    /**
     * GET /galleryConfig: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<GalleryConfigRespTO> galleryConfigGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/galleryConfig", filter, pageno, pagesize, orderby, asc, GalleryConfigRespTO.class);
    }
}

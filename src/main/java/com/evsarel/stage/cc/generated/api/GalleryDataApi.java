package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.GalleryArtifactRespTO;
import com.evsarel.stage.cc.generated.model.GalleryArtifactTO;

/**
 * GalleryDataApi: swagger-style client of the /galleryData resource, one line per operation
 * over the shared ApiClient calls.
 */
public class GalleryDataApi extends BaseApi {

    /**
     * GET /galleryData: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<GalleryArtifactRespTO> galleryDataGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/galleryData", filter, pageno, pagesize, orderby, asc, GalleryArtifactRespTO.class);
    }

    /**
     * POST /galleryData with the TO as the JSON body.
     */
    public ApiResponse<GalleryArtifactRespTO> galleryDataPostWithHttpInfo(GalleryArtifactTO body) throws ApiException {
        return apiClient.send("/galleryData", "POST", body, GalleryArtifactRespTO.class);
    }

    /**
     * PUT /galleryData with the TO as the JSON body.
     */
    public ApiResponse<GalleryArtifactRespTO> galleryDataPutWithHttpInfo(GalleryArtifactTO body) throws ApiException {
        return apiClient.send("/galleryData", "PUT", body, GalleryArtifactRespTO.class);
    }
}

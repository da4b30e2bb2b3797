package com.evsarel.upload.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.upload.generated.model.ResourceTO;
import com.evsarel.upload.generated.model.ResponseTO;

/**
 * UploadApi: swagger-style client of the /upload resource, one line per operation over the shared ApiClient calls.
 */
public class UploadApi extends BaseApi {

    /**
     * GET /upload with the JSON of a TO as the filter.
     */
    public ApiResponse<ResponseTO> uploadGetWithHttpInfo(String filter) throws ApiException {
        return apiClient.get("/upload", filter, null, null, null, null, ResponseTO.class);
    }

    /**
     * POST /upload with the TO as the JSON body.
     */
    public ApiResponse<ResponseTO> uploadPostWithHttpInfo(ResourceTO body) throws ApiException {
        return apiClient.send("/upload", "POST", body, ResponseTO.class);
    }

    /**
     * DELETE /upload with the JSON of a TO as the filter.
     */
    public ApiResponse<ResponseTO> uploadDeleteWithHttpInfo(String filter) throws ApiException {
        return apiClient.delete("/upload", filter, ResponseTO.class);
    }
}

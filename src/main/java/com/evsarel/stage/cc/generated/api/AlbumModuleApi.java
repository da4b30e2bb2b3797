package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.AlbumModuleRespTO;
import com.evsarel.stage.cc.generated.model.AlbumModuleTO;

/**
 * AlbumModuleApi: swagger-style client of the /albumModule resource, one line per operation
 * over the shared ApiClient calls.
 */
public class AlbumModuleApi extends BaseApi {

    /**
     * GET /albumModule: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<AlbumModuleRespTO> albumModuleGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/albumModule", filter, pageno, pagesize, orderby, asc, AlbumModuleRespTO.class);
    }

    /**
     * POST /albumModule with the TO as the JSON body.
     */
    public ApiResponse<AlbumModuleRespTO> albumModulePostWithHttpInfo(AlbumModuleTO body) throws ApiException {
        return apiClient.send("/albumModule", "POST", body, AlbumModuleRespTO.class);
    }

    /**
     * PUT /albumModule with the TO as the JSON body.
     */
    public ApiResponse<AlbumModuleRespTO> albumModulePutWithHttpInfo(AlbumModuleTO body) throws ApiException {
        return apiClient.send("/albumModule", "PUT", body, AlbumModuleRespTO.class);
    }
}

package com.evsarel.stage.cc.generated.api;

import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.BaseApi;
import com.evsarel.stage.cc.generated.model.ModuleAttachConfigRespTO;

/**
 * ModuleAttachConfigApi: swagger-style client of the /moduleAttachConfig resource, one line per operation
 * over the shared ApiClient calls.
 */
public class ModuleAttachConfigApi extends BaseApi {

    /**
     * GET /moduleAttachConfig: the records that match the filter (the JSON of a TO), paged and sorted as asked.
     */
    public ApiResponse<ModuleAttachConfigRespTO> moduleAttachConfigGetWithHttpInfo(String filter, Integer pageno, Integer pagesize, String orderby, String asc) throws ApiException {
        return apiClient.get("/moduleAttachConfig", filter, pageno, pagesize, orderby, asc, ModuleAttachConfigRespTO.class);
    }
}

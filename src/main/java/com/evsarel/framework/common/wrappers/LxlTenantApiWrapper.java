/*
 * Fetches tenants with one GET on the service-framework base path, sending the tenant and
 * access-token headers. doGet requires a TenantTO. It removes the paging options with getOptions,
 * then serializes the object with a new default Gson and passes the JSON and the options to the
 * generated tenant API.
 */
package com.evsarel.framework.common.wrappers;

import android.util.Log;

import com.google.gson.Gson;
import com.evsarel.framework.common.apis.TenantApi;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.tos.TenantRespTO;
import com.evsarel.framework.common.tos.TenantTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;

public class LxlTenantApiWrapper extends LxlApiWrapper<TenantRespTO> {

    /**
     * Static, so it is fixed when the class is initialized; later changes to the server URL or
     * base path in FrameworkUtils are not reflected.
     */
    private final static String basePath = FrameworkUtils.getInstance().getServerUrl()
            + FrameworkUtils.getInstance().getServiceFrameworkBasePath();

    @Override
    public ApiResponse<TenantRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
        Log.d("log", "TenantApi doGet() basepath = " + basePath);
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(basePath);
        addHeader(Token.ACCESS_TOKEN, apiClient);
        TenantApi tenantApi = new TenantApi();
        tenantApi.setApiClient(apiClient);
        OptionsTO optionsTO = getOptions(to);
        // Throws ClassCastException for any transfer object that is not a TenantTO; the options
        // have already been cleared on it by then.
        TenantTO tenantTO = (TenantTO) to;
        Gson gson = new Gson();
        String jsonStr = gson.toJson(tenantTO);
        Log.d("log", "jsonStr = " + jsonStr);
        return tenantApi.tenantGetWithHttpInfo(jsonStr, optionsTO.getPageno(), optionsTO.getPagesize(),
                optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<TenantRespTO> doPost(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<TenantRespTO> doPut(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<TenantRespTO> doDelete(EvsaRelAndroidTO to) {
        return null;
    }
}

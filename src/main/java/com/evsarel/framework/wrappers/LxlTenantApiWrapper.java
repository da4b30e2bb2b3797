package com.evsarel.framework.wrappers;

import android.util.Log;

import com.google.gson.Gson;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.common.apis.TenantApi;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.common.tos.TenantRespTO;
import com.evsarel.framework.common.tos.TenantTO;
import com.evsarel.framework.common.utils.FrameworkUtils;

/**
 * Fetches tenants with a single GET. doGet builds a new ApiClient for the server URL plus the
 * event framework base path, attaches tenant and access-token headers, strips paging options from
 * the request, serializes the rest to JSON and calls TenantApi with the JSON and options. A client
 * is created per call.
 */
public class LxlTenantApiWrapper extends LxlApiWrapper<TenantRespTO>{

    private static final String basePath = "/event/api/v1/framework";

    /**
     * Read once at construction and never refreshed, so create the wrapper only after the
     * FrameworkUtils server URL has been configured.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();


    @Override
    public ApiResponse<TenantRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        Log.d("log", "TenantApi doGet() basepath = " + serverUrl + FrameworkUtils.getInstance().getEventBasePath());
        ApiClient apiClient = new ApiClient();

        // Requests go to the event framework base path, not the plain event base path.
        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getEventFrameworkBasePath());
        addHeader(Token.ACCESS_TOKEN,apiClient);
        TenantApi tenantApi = new TenantApi();
        tenantApi.setApiClient(apiClient);
        // Must precede serialization: it nulls the paging fields so they are sent only as the
        // trailing options and not in the JSON.
        OptionsTO optionsTO = getOptions(evsaRelAndroidTO);
        Gson gson = new Gson();
        // Throws ClassCastException for any other EvsaRelAndroidTO subtype.
        String jsonStr = gson.toJson((TenantTO)evsaRelAndroidTO);
        Log.d("log","jsonStr = " + jsonStr);
        return tenantApi.tenantGetWithHttpInfo(jsonStr,
                optionsTO.getPageno(),optionsTO.getPagesize(), optionsTO.getOrderby(),optionsTO.getAsc());
    }

    @Override
    public ApiResponse<TenantRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<TenantRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<TenantRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

}

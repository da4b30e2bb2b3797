package com.evsarel.framework.wrappers;

import android.util.Log;

import com.google.gson.Gson;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.api.InstitutionApi;
import com.evsarel.framework.generated.model.InstRespTO;
import com.evsarel.framework.generated.model.InstitutionTO;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.common.utils.FrameworkUtils;

/**
 * Fetches institutions with a single GET against the server URL plus the db base path. doGet
 * builds a fresh ApiClient with tenant and access-token headers, overwrites the request's tenant
 * URI, removes paging options, serializes the request to JSON and passes it with the options to
 * InstitutionApi.
 */
public class LxlInstitutionApiWrapper extends LxlApiWrapper<InstRespTO>{
    private static final String basePath = "/db/api/v1/db";

    /**
     * Copied once at construction; later changes to the FrameworkUtils server URL are not seen, so
     * build the wrapper after the URL is set.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();


    @Override
    public ApiResponse<InstRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        Log.d("log", "InstitutionApi doGet() basepath = " + serverUrl + FrameworkUtils.getInstance().getDbBasePath());
        ApiClient apiClient = new ApiClient();

        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getDbBasePath());
        addHeader(Token.ACCESS_TOKEN,apiClient);
        InstitutionApi institutionApi = new InstitutionApi();
        institutionApi.setApiClient(apiClient);
        // Tenant URI is hardcoded
        ((InstitutionTO)evsaRelAndroidTO).setTenantUri("585cb824b06749d11271242f");
        // Runs after the tenant URI is set and before toJson, so only the paging fields are
        // removed from the JSON and sent as separate arguments.
        OptionsTO optionsTO = getOptions(evsaRelAndroidTO);
        Gson gson = new Gson();
        String jsonStr = gson.toJson((InstitutionTO)evsaRelAndroidTO);
        Log.d("log","jsonStr = " + jsonStr);
        return institutionApi.institutionGetWithHttpInfo(jsonStr,
                optionsTO.getPageno(),optionsTO.getPagesize(), optionsTO.getOrderby(),optionsTO.getAsc());

    }

    @Override
    public ApiResponse<InstRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<InstRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<InstRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }
}

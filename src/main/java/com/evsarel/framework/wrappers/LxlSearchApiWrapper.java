package com.evsarel.framework.wrappers;

import android.util.Log;

import com.google.gson.Gson;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.common.apis.SearchApi;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.common.tos.SearchRespTO;
import com.evsarel.framework.common.tos.SearchTO;
import com.evsarel.framework.common.utils.FrameworkUtils;

/**
 * Runs a search with a single GET against the server URL plus the db framework base path. doGet
 * builds a fresh ApiClient with tenant and access-token headers, overwrites the request's tenant
 * URI, removes paging options, serializes the request to JSON and hands it with the options to
 * SearchApi.
 */
public class LxlSearchApiWrapper extends LxlApiWrapper<SearchRespTO>{

    private static final String basePath = "/db/api/v1/framework";

    /**
     * Fixed at construction time; an existing instance never picks up a later change to the
     * FrameworkUtils server URL.
     */
    private String serverUrl = FrameworkUtils.getInstance().getServerUrl();


    @Override
    public ApiResponse<SearchRespTO> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException {
        Log.d("log", "SearchApi doGet() basepath = " + serverUrl + FrameworkUtils.getInstance().getDbFrameworkBasePath());
        ApiClient apiClient = new ApiClient();

        apiClient.setBasePath(serverUrl + FrameworkUtils.getInstance().getDbFrameworkBasePath());
        addHeader(Token.ACCESS_TOKEN,apiClient);
        SearchApi searchApi = new SearchApi();
        searchApi.setApiClient(apiClient);
        // Tenant URI is hardcoded
        ((SearchTO)evsaRelAndroidTO).setTenantUri("585cb824b06749d11271242f");
        // Comes after the tenant URI and before toJson, so only the paging fields leave the JSON
        // and go out as separate arguments.
        OptionsTO optionsTO = getOptions(evsaRelAndroidTO);

        Gson gson = new Gson();
        String jsonStr = gson.toJson((SearchTO)evsaRelAndroidTO);
        Log.d("log","jsonStr = " + jsonStr);
        return searchApi.searchGetWithHttpInfo(jsonStr,
                optionsTO.getPageno(),optionsTO.getPagesize(), optionsTO.getOrderby(),optionsTO.getAsc());
    }

    @Override
    public ApiResponse<SearchRespTO> doPost(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<SearchRespTO> doPut(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

    @Override
    public ApiResponse<SearchRespTO> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) {
        return null;
    }

}

/*
 * Runs a search GET against the database framework base path and picks the host at call time from
 * the framework's mode flags. doGet writes the stored DB tenant alias into the SearchTO before
 * serializing it, so the search is sent scoped to that tenant. As in the other wrappers, the
 * paging options are lifted out before serialization. Each call overwrites the chosen URL kept in
 * the serverUrl field.
 */
package com.evsarel.framework.common.wrappers;

import android.util.Log;

import com.evsarel.framework.common.apis.SearchApi;
import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.common.tos.SearchRespTO;
import com.evsarel.framework.common.tos.SearchTO;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.framework.common.utils.GsonSerializationFactory;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.utils.SharedPreferenceHandler;

public class LxlSearchApiWrapper extends LxlApiWrapper<SearchRespTO> {

    private String serverUrl = null;

    public LxlSearchApiWrapper() {
    }

    @Override
    public ApiResponse<SearchRespTO> doGet(EvsaRelAndroidTO to) throws ApiException {
        // Staging is checked first, so with both the staging and dev flags set the staging host
        // wins. Dev mode uses the configured server URL, and with neither flag set the fixed
        // production host is used. The DB framework base path is appended in each branch.
        if (FrameworkUtils.getInstance().getStagingMode()) {
            serverUrl = "https://staging.service.example"
                    + FrameworkUtils.getInstance().getDbFrameworkBasePath();
            Log.d("LOG", "LxlSearchApiWrapper doGet() STAGING MODE url = " + serverUrl);
        } else if (FrameworkUtils.getInstance().getDevMode()) {
            serverUrl = FrameworkUtils.getInstance().getServerUrl()
                    + FrameworkUtils.getInstance().getDbFrameworkBasePath();
            Log.d("LOG", "LxlSearchApiWrapper doGet() DEV MODE url = " + serverUrl);
        } else {
            serverUrl = "https://service.example"
                    + FrameworkUtils.getInstance().getDbFrameworkBasePath();
            Log.d("LOG", "LxlSearchApiWrapper doGet() EC2 Mode url = " + serverUrl);
        }
        ApiClient apiClient = new ApiClient();
        apiClient.setBasePath(serverUrl);
        addHeader(Token.ACCESS_TOKEN, apiClient);
        SearchApi searchApi = new SearchApi();
        searchApi.setApiClient(apiClient);

        // Any transfer object that is not a SearchTO throws ClassCastException here, before any
        // request is made.
        SearchTO searchTO = (SearchTO) to;

        // Must come before serialization so the alias is inside jsonStr; it overwrites any tenant
        // URI the caller had set on the object.
        searchTO.setTenantUri(SharedPreferenceHandler.getInstance().getLxlDBTenantAlias());

        OptionsTO optionsTO = getOptions(to);
        String jsonStr = GsonSerializationFactory.getInstance().getJsonString(searchTO);
        Log.d("LOG", "jsonStr = " + jsonStr);
        return searchApi.searchGetWithHttpInfo(jsonStr, optionsTO.getPageno(),
                optionsTO.getPagesize(), optionsTO.getOrderby(), optionsTO.getAsc());
    }

    @Override
    public ApiResponse<SearchRespTO> doPost(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<SearchRespTO> doPut(EvsaRelAndroidTO to) {
        return null;
    }

    @Override
    public ApiResponse<SearchRespTO> doDelete(EvsaRelAndroidTO to) {
        return null;
    }
}
